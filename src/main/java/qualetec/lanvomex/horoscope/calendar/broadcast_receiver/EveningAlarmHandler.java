/*
 * Receives DbMoveThread's completion message and, for any message, posts to the main looper a task
 * that shows the daily notification using the receiver's saved context. The notification is
 * skipped when the saved context is null.
 */
package qualetec.lanvomex.horoscope.calendar.broadcast_receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class EveningAlarmHandler extends Handler {
    public final AlarmManagerEvening evening;

    public EveningAlarmHandler(AlarmManagerEvening evening, Looper looper) {
        super(looper);
        this.evening = evening;
    }

    @Override
    public final void handleMessage(Message msg) {
        Runnable sub = new Runnable() {
            @Override
            public void run() {
                Context context = evening.context;
                // evening.context is set at the start of onReceive, so it is null only if this
                // handler is used without onReceive having run.
                if (context != null) {
                    AlarmManagerEvening.showDailyNotification(context);
                }
                Log.i("uncheck", "am handler");
            }
        };
        new Handler(Looper.getMainLooper()).post(sub);
    }
}
