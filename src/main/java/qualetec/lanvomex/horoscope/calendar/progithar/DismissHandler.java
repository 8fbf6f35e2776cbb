/*
 * Receives FeedbackThread's reply on the looper it was built with. It ignores the message contents
 * and posts a DismissRunnable to the activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DismissHandler extends Handler {
    public final Preview_progi activity;

    public DismissHandler(Preview_progi activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        DismissRunnable runnable = new DismissRunnable(this);
        activity.runOnUiThread(runnable);
    }
}
