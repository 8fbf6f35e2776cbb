/*
 * Receives the completion message from FeedbackSendThread and posts a NoOpRunnable to the
 * activity's UI thread; the message content is not read, so completion causes no UI change.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class FeedbackHandler extends Handler {
    public final FeedbackClickListener listener;

    public FeedbackHandler(FeedbackClickListener listener, Looper looper) {
        super(looper);
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        final NoOpRunnable runnableObject = new NoOpRunnable();
        listener.activity.runOnUiThread(runnableObject);
    }
}
