/*
 * Handles a reminder's "complete" action without showing a screen. It marks the note named by the
 * alarm_id extra as closed with its reminder off, cancels that note's notification, shows a toast
 * and finishes inside onCreate. The notification is cancelled by the note id, so it must have been
 * posted under that same number.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import app.util.CalendarUtils;

import android.app.Activity;
import android.app.NotificationManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;

import com.google.firebase.analytics.FirebaseAnalytics;


public class Complete_Activity extends Activity {

    public SQLiteDatabase db;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        analytics = FirebaseAnalytics.getInstance(this);

        db = this.openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        String notes = "CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));";
        db.execSQL(notes);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the extra is absent, and AUTOINCREMENT ids start at 1,
            // so in that case no row is updated.
            int alarm_id = bundle.getInt("alarm_id");

            db.execSQL(
                    "update notes set " + "isclose='1'" + " where id = '"
                            + alarm_id + "'");
            db.execSQL(
                    "update notes set " + "isremaind='0'" + " where id = '"
                            + alarm_id + "'");
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(alarm_id);
        }

        CalendarUtils.showShortToast(getApplicationContext(), "Notes Complete");

        // Closed before finishing because nothing after onCreate uses the database.
        db.close();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME,"HC3_NOTES_REMAINDER_COMPLETE");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS,this.getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
