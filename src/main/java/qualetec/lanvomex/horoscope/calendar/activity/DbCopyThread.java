package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;

import app.core2.ConverterEngine;

import app.db.CalendarDbHelper;

import app.core.MiscHelpers;

import app.calendar.util.CalendarUtils;

/**
 * The copy runs on this worker thread, off the main thread. Once it finishes, this thread
 * signals the handler.
 */
public final class DbCopyThread extends Thread {
    public final MainActivity activity;
    public final Handler handler;

    @Override
    public final void run() {
        try {
            // This catch covers the copy, which runs directly on this thread.
            new Runnable() {
                @Override
                public final void run() {
                    ConverterEngine converterEngine = new ConverterEngine(activity);
                    converterEngine.open();
                    converterEngine.copyDatabase();
                    ((CalendarDbHelper) converterEngine.databaseHelper).close();
                    // The key combines "DB_MOVE_neww" with the app version, so each new version
                    // gets a fresh key. "DB_MOVE_YES" does not depend on the version.
                    MainActivity.preferenceHelper.putInt(activity.getApplicationContext(), MiscHelpers.newBuilder("DB_MOVE_neww").append(CalendarUtils.getAppVersion(activity)).toString(), 1);
                    MainActivity.preferenceHelper.putInt(activity.getApplicationContext(), "DB_MOVE_YES", 1);
                }
            }.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent even if the copy threw.
        handler.sendEmptyMessage(0);
    }


    public DbCopyThread(MainActivity activity, MainDismissHandler handler) {
        super();
        this.activity = activity;
        this.handler = handler;
    }
}
