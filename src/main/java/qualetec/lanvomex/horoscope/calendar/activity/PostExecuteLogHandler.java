package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler for MainActivityOld2 that, on any message, posts a PostExecuteLogRunnable to the
 * activity's UI thread. That runnable only prints "onPostExecute".
 */
public final class PostExecuteLogHandler extends Handler {
    public final MainActivityOld2 activity;

    public PostExecuteLogHandler(MainActivityOld2 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.runOnUiThread(new PostExecuteLogRunnable());
    }
}
