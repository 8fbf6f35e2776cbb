/*
 * Handles a reminder's "delete" action without showing a screen. It removes the note whose id
 * arrives in the alarm_id extra, cancels the notification posted under that id, shows a toast and
 * finishes within onCreate. The table is created first if absent, so the delete has a table to run
 * against on a fresh install.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import app.util.CalendarUtils;

import android.app.Activity;
import android.app.NotificationManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;

import com.google.firebase.analytics.FirebaseAnalytics;


public class Delete_Activity extends Activity {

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
            int alarm_id = bundle.getInt("alarm_id");

            // Removes the row outright, unlike the complete action, which only sets flags. A
            // missing extra yields id 0, which matches no AUTOINCREMENT row.
            db.execSQL("delete from notes where id = '" + alarm_id + "'");
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(alarm_id);
        }

        CalendarUtils.showShortToast(getApplicationContext(), "Notes deleted");

        db.close();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME,"HC3_NOTES_REMAINDER_DELETE");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS,this.getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
