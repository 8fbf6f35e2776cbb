/*
 * A background thread that posts database setup work to the activity's UI thread and then signals
 * the handler it was given. The posted work opens the calendar database helper, runs its create
 * step, closes the database, and sets two integer preferences to 1, one of them keyed by the app
 * version. The thread does none of the database work itself; it only schedules it and then sends
 * message 0.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;

import app.db.CalendarDbHelper;
import app.util.CalendarUtils;

public final class DbMoveThread2 extends Thread {
    public final MainActivityOld2 activity;
    public final Handler handler;

    public DbMoveThread2(MainActivityOld2 activity, DismissProgressHandler dismissProgressHandler) {
        this.activity = activity;
        this.handler = dismissProgressHandler;
    }

    @Override
    public final void run() {
        // This try covers only the posting of the runnable; anything thrown inside run() happens
        // later on the UI thread and is not caught here.
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    CalendarDbHelper dbHelper = new CalendarDbHelper(activity);
                    dbHelper.openDatabase();
                    dbHelper.createDatabase();
                    dbHelper.database.close();
                    // The key is "DB_MOVE_neww" followed by the version code, so version code 42
                    // gives "DB_MOVE_neww42". The flag is therefore recorded once per installed
                    // version.
                    MainActivityOld2.prefs.setInt(activity.getApplicationContext(), android.support.v4.media.TextHelpers.builderOf("DB_MOVE_neww").append(CalendarUtils.getVersionCode(activity)).toString(), 1);
                    MainActivityOld2.prefs.setInt(activity.getApplicationContext(), "DB_MOVE_YES", 1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is sent as soon as the runnable is posted, without waiting for it to run.
        handler.sendEmptyMessage(0);
    }
}
