/*
 * Displays one stored reminder note, looked up in the local "myDB" notes table by the "alarm_id"
 * intent extra and shown with its text, date and formatted time. Each of the snooze, complete and
 * delete buttons forwards the same id to its own activity and closes this screen. The database
 * opened in onCreate is kept in db until onDestroy closes it, and each resume logs a screen-view
 * event.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;

public class NotesView_Activity extends Activity {
        public SQLiteDatabase db;
        public Button deleteButton;
        public FirebaseAnalytics mFirebaseAnalytics;
        public Button snoozeButton;
        public Button completeButton;
        public TextView dateText;
        public TextView timeText;
        public TextView notesText;
        public int alarmId;

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.notesview_lay);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                // Tapping outside the window does not dismiss the screen, so leaving goes through
                // a button or the back key.
                this.setFinishOnTouchOutside(false);
                db = this.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
                // Creating the table if absent lets the select below run even when no note was
                // ever saved; only des, day, month, year and time are read here.
                db.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
                Bundle bundle = this.getIntent().getExtras();
                // Without extras alarmId keeps the int default 0, which no AUTOINCREMENT id holds
                // because SQLite starts those at 1, so the query then finds nothing.
                if (bundle != null) {
                        alarmId = bundle.getInt("alarm_id");
                }
                notesText = (TextView) findViewById(R.id.notess);
                dateText = (TextView) findViewById(R.id.datee);
                timeText = (TextView) findViewById(R.id.time);

                snoozeButton = (Button) this.findViewById(R.id.snooze_but);
                completeButton = (Button) this.findViewById(R.id.complte_but);
                deleteButton = (Button) this.findViewById(R.id.del_but);


                // The id is an int, so only digits enter the concatenated SQL.
                String selectQuery = "select des,day,month,year,time from " + "notes" + " where id = '" + alarmId + "'";
                Cursor cursor = db.rawQuery(selectQuery, null);
                // With no matching row the three text views keep their layout text.
                if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        notesText.setText(new StringBuilder().append("").append(cursor.getString(0)).toString());
                        // The date is shown as day/month/year, with day and month passed through
                        // CalendarUtils.padTwoDigits and the year left as stored.
                        dateText.setText(new StringBuilder().append(CalendarUtils.padTwoDigits(cursor.getString(1)))
                                .append("/").append(CalendarUtils.padTwoDigits(cursor.getString(2)))
                                .append("/").append(cursor.getString(3)).toString());

                        // Time is stored as hour:minute; for example "14:30" splits into 14 and 30
                        // for formatTime. A value without a colon, or with non-numeric parts,
                        // throws here.
                        String hr_str = cursor.getString(4);
                        String[] hr_ary = hr_str.split("\\:");
                        int hr = Integer.parseInt(hr_ary[0]);
                        int mn = Integer.parseInt(hr_ary[1]);
                        timeText.setText(CalendarUtils.formatTime(hr,mn));
                }
                // Closed whether or not a row matched.
                cursor.close();

                // Each button hands the same alarmId to the next screen under "alarm_id" and then
                // finishes, so this screen is not left beneath it.
                snoozeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent1 = new Intent(NotesView_Activity.this, Snooze_Activity.class);
                                intent1.putExtra("alarm_id", alarmId);
                                startActivity(intent1);
                                finish();
                        }
                });

                deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                Intent intent1 = new Intent(NotesView_Activity.this, DeleteActivity.class);
                                intent1.putExtra("alarm_id", alarmId);
                                startActivity(intent1);
                                finish();
                        }
                });

                completeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent1 = new Intent(NotesView_Activity.this, CompleteActivity.class);
                                intent1.putExtra("alarm_id", alarmId);
                                startActivity(intent1);
                                finish();
                        }
                });
        }

        @Override
        public void onResume() {
                super.onResume();
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_REMAINDER_NOTES_VIEW");
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }

        @Override
        public void onDestroy() {
                if (db != null) {
                        // Releases the connection opened in onCreate.
                        db.close();
                }
                super.onDestroy();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
                super.onSaveInstanceState(outState);
                /* here clear the bundle */
                outState.clear();
        }
}
