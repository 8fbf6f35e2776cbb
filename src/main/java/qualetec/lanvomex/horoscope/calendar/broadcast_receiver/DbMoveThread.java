/*
 * Worker started by AlarmManagerEvening when the database copy for the current version code has
 * not been done. Its run method queues the copy work onto the main looper and then sends message 0
 * to the EveningAlarmHandler. The handler's looper comes from onReceive. When that looper is also
 * the main looper, the message is queued after the copy task, so the notification query sees the
 * copied database.
 */
package qualetec.lanvomex.horoscope.calendar.broadcast_receiver;

import android.os.Handler;
import android.os.Looper;

import app.db.CalendarDbHelper;
import app.util.CalendarUtils;

public final class DbMoveThread extends Thread {
    public final AlarmManagerEvening evening;
    public final Handler handler;

    public DbMoveThread(AlarmManagerEvening evening, EveningAlarmHandler handler) {
        super();
        this.evening = evening;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The try covers only building the handler and posting. Exceptions thrown later inside the
        // posted task are not caught here.
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    CalendarDbHelper databaseHalper = new CalendarDbHelper(evening.context);
                    databaseHalper.copyDatabase();
                    databaseHalper.createDatabase();
                    databaseHalper.database.close();

                    // Storing 1 under the version-specific key makes later onReceive calls skip
                    // the copy and show the notification directly.
                    AlarmManagerEvening.prefs.putInt(evening.context, "DB_MOVE_neww" + CalendarUtils.getVersionCode(evening.context), 1);
                    AlarmManagerEvening.prefs.putInt(evening.context, "DB_MOVE_YES", 1);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The message is sent whether or not the post succeeded, so the notification step runs in
        // either case.
        handler.sendEmptyMessage(0);
    }
}
