/*
 * On any message, ignores its contents and posts a PrintRunnable to MainActivity's UI thread,
 * which only prints a line.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class PrintHandler extends Handler {
    public final MainActivity activity;

    @Override
    public final void handleMessage(Message message) {
        Runnable runnable = new PrintRunnable();
        activity.runOnUiThread(runnable);
    }

    public PrintHandler(MainActivity activity, Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }
}
