/*
 * Lets the user snooze a reminder held in the notes table of myDB by 5, 10, 15 or 30 minutes, or
 * by 1 or 2 hours. Each card's click highlights that card, resets the other five, and stores the
 * choice in unitType and snoozeAmount, which start at 5 minutes. The reminder id arrives in the
 * alarm_id extra and is also used as the notification id. Cancel marks the row closed. Save reads
 * the stored time, moves it forward, writes it back and hands the new moment to the project's
 * AlarmManager. Both buttons dismiss the notification and finish the screen.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManager;

import java.util.Calendar;

public class Snooze_Activity extends Activity {

    public Button saveButton, cancelButton;

    public SQLiteDatabase database;
    /**
     * unitType 0 means snoozeAmount counts minutes and 1 means it counts hours. alarmId stays 0
     * when no extras arrive.
     */
    public int alarmId, unitType = 0, snoozeAmount = 5;
    public CardView cardFive, cardTen, cardFifteen, cardThirty, cardHourOne, cardHourTwo;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.snooze_lay);
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);

        // A touch outside the window does not close this screen.
        setFinishOnTouchOutside(false);

        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        // Creates notes only when it does not exist. Of its columns, this screen uses id, time and
        // isclose.
        database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");

        cardFive = findViewById(R.id.but_1);
        cardTen = findViewById(R.id.but_2);
        cardFifteen = findViewById(R.id.but_3);
        cardThirty = findViewById(R.id.but_4);
        cardHourOne = findViewById(R.id.but_5);
        cardHourTwo = findViewById(R.id.but_6);

        cancelButton = findViewById(R.id.cncl_but);
        saveButton = findViewById(R.id.save_but);

        cardFive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In every card listener, the first colour marks the tapped card and the second
                // resets the other five, so exactly one card is highlighted after any tap.
                cardFive.setCardBackgroundColor(Color.parseColor("#ff669900"));
                cardTen.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardFifteen.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardThirty.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardHourOne.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardHourTwo.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                unitType = 0;
                snoozeAmount = 5;
            }
        });

        cardTen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cardFive.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardTen.setCardBackgroundColor(Color.parseColor("#ff669900"));
                cardFifteen.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardThirty.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardHourOne.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardHourTwo.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                unitType = 0;
                snoozeAmount = 10;
            }
        });

        cardFifteen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cardFive.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardTen.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardFifteen.setCardBackgroundColor(Color.parseColor("#ff669900"));
                cardThirty.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardHourOne.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardHourTwo.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                unitType = 0;
                snoozeAmount = 15;
            }
        });

        cardThirty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cardFive.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardTen.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardFifteen.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardThirty.setCardBackgroundColor(Color.parseColor("#ff669900"));
                cardHourOne.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardHourTwo.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                unitType = 0;
                snoozeAmount = 30;
            }
        });

        cardHourOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cardFive.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardTen.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardFifteen.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardThirty.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardHourOne.setCardBackgroundColor(Color.parseColor("#ff669900"));
                cardHourTwo.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                // The hour cards switch unitType to 1, so snoozeAmount 1 here means one hour, not
                // one minute.
                unitType = 1;
                snoozeAmount = 1;
            }
        });

        cardHourTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cardFive.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardTen.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardFifteen.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardThirty.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardHourOne.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                cardHourTwo.setCardBackgroundColor(Color.parseColor("#ff669900"));
                unitType = 1;
                snoozeAmount = 2;
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without alarm_id also leaves
            // the id at 0.
            alarmId = bundle.getInt("alarm_id");
        }

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets isclose to 1 for this row; a later snooze through setAlarm sets it back to
                // 0.
                database.execSQL("update notes set isclose='1' where id = '" + alarmId + "'");
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Cancels the notification posted under the same id as the reminder row.
                notificationManager.cancel(alarmId);
                finish();
            }
        });
        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancel(alarmId);

                // The snooze starts from the stored time, or from now once that is past. If the
                // row is missing, no alarm is set and the screen just closes.
                Cursor cursor = database.rawQuery("select id,time from notes where id = '" + alarmId + "'", null);
                if (cursor.moveToFirst()) {
                    // Column 1 is time, stored as hour:minute text such as 9:50.
                    setAlarm(cursor.getString(1), snoozeAmount, unitType, alarmId);
                }
                cursor.close();
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after the superclass fills it, so a recreated screen restores no
        // saved view state. unitType and snoozeAmount are not saved either, so they start again at
        // 5 minutes.
        outState.clear();
    }

    /**
     * Rebuilds the reminder moment from today's date plus the stored hour and minute, then adds
     * the snooze. Example: stored 9:50 with 15 minutes gives 10:05 today, and if it is already
     * 11:00 the result becomes 11:15. Calendar.add rolls the date, so 23:30 plus 1 hour lands at
     * 00:30 the next day. Seconds and milliseconds keep their current values, since only hour and
     * minute are set.
     */
    public void setAlarm(String time, int amount, int type, int id) {

        System.out.println("timee : " + time);
        // Text without a colon leaves times with one element, so times[1] throws. Non-numeric
        // parts make parseInt throw NumberFormatException.
        String[] times = time.split("\\:");

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(times[1]));

        if (type == 1) {
            cal.add(Calendar.HOUR_OF_DAY, amount);
        } else {
            cal.add(Calendar.MINUTE, amount);
        }
        // A snooze that would already lie in the past (the reminder was answered late) counts
        // from now instead.
        if (cal.before(Calendar.getInstance())) {
            cal.setTimeInMillis(System.currentTimeMillis());
            cal.add(type == 1 ? Calendar.HOUR_OF_DAY : Calendar.MINUTE, amount);
        }

        // Written back without zero padding, so 10:05 is stored as 10:5. parseInt reads it the
        // same way on the next snooze.
        String tempTime = cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE);
        System.out.println("Snooze time" + tempTime);
        // isclose goes back to 0, so the row counts as open again.
        database.execSQL("update notes set time='" + tempTime + "',isclose='0' where id = '" + id + "'");

        // This is the project's AlarmManager from broadcast_receiver, not the Android system
        // service. It is given cal and the row id.
        new AlarmManager().setAlarm(this, cal, id);

    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_REMAINDER_SNOOZE");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

    @Override
    public void onDestroy() {
        // database is null only when onCreate did not reach the open call.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }


}
