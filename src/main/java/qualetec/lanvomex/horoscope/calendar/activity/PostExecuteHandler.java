package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler for MainActivityOld that, on any message, posts a PostExecuteRunnable to the
 * activity's UI thread. That runnable only prints a log line.
 */
public final class PostExecuteHandler extends Handler {
    public final MainActivityOld activity;

    public PostExecuteHandler(MainActivityOld activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.runOnUiThread(new PostExecuteRunnable());
    }
}
