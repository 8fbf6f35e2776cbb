/*
 * Handles a reminder's "edit" action. It looks up the date of the note named by the alarm_id
 * extra, stores that date and the id in preferences and opens Notes_Fragment, then cancels the
 * notification and finishes. When no note has that id nothing opens, but the notification is still
 * cancelled and the activity still closes.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.prefs.PrefsHelper;

public class Edit_Activity extends Activity {

    public SQLiteDatabase db;
    public PrefsHelper prefs;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        prefs = new PrefsHelper();
        analytics = FirebaseAnalytics.getInstance(this);

        db = this.openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        String notes = "CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));";
        db.execSQL(notes);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int alarm_id = bundle.getInt("alarm_id");
            String id;
            Cursor c;
            // Only the date column is read, and the variable id holds that date text, which is
            // saved as notes_date.
            c = db.rawQuery(
                    "select " + "date" + " from notes where id = '" + alarm_id
                            + "'", null);
            if (c.getCount() != 0) {
                c.moveToFirst();
                id = c.getString(0);
                prefs.putString(
                        Edit_Activity.this, "notes_date", ""
                                + id);
                // Stores the real note id, unlike the month view's new-note path, which stores
                // "0".
                prefs.putString(Edit_Activity.this, "notes_id", alarm_id + "");
                Intent i = new Intent(Edit_Activity.this, Notes_Fragment.class);
                startActivity(i);
            }
            c.close();
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Cancelled after the lookup whether or not the note exists, using the note id as the
            // notification id.
            notificationManager.cancel(alarm_id);
        }
        db.close();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME,"HC3_NOTES_REMAINDER_EDIT");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS,this.getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
