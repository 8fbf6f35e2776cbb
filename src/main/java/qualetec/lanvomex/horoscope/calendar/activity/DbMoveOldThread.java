/*
 * Sets up the calendar database for MainActivityOld, records that setup in its preferences, then
 * signals a DismissOldHandler. Though this is a thread, run only posts the database and preference
 * work to the UI thread and then at once sends message 0 to the handler.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;

import app.db.CalendarDbHelper;
import app.util.CalendarUtils;

public final class DbMoveOldThread extends Thread {
    public final Handler handler;

    public final MainActivityOld activity;

    @Override
    public final void run() {
        try {
            // When run off the UI thread, this only queues the runnable, so the try covers the
            // posting and not errors thrown later inside the runnable.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CalendarDbHelper databaseHelper = new CalendarDbHelper(DbMoveOldThread.this.activity);
                    databaseHelper.createDatabase();
                    databaseHelper.openDatabase();
                    // Closing straight after opening keeps only what createDatabase and
                    // openDatabase leave behind, holding no connection.
                    databaseHelper.database.close();
                    // Marks the database as moved for the current version
                    MainActivityOld.prefs.setInt(DbMoveOldThread.this.activity.getApplicationContext(), android.support.v4.media.TextHelpers.builderOf("DB_MOVE_neww").append(CalendarUtils.getVersionCode(DbMoveOldThread.this.activity)).toString(), 1);
                    MainActivityOld.prefs.setInt(DbMoveOldThread.this.activity.getApplicationContext(), "DB_MOVE_YES", 1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent after a caught exception too, so the handler still gets its signal.
        this.handler.sendEmptyMessage(0);
    }

    public DbMoveOldThread(MainActivityOld activity, DismissOldHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }
}
