/*
 * Handler bound to the looper passed in. FeedbackSubmitListener passes the UI thread's looper, so
 * messages are handled there.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class FeedbackResultHandler extends Handler {

    public final FeedbackSubmitListener listener;

    public FeedbackResultHandler(FeedbackSubmitListener feedbackSubmitListener, Looper looper) {
        super(looper);
        this.listener = feedbackSubmitListener;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // The message contents are ignored; each message only posts a do-nothing EmptyUiRunnable
        // to the listener's activity.
        this.listener.activity.runOnUiThread(new EmptyUiRunnable());
    }
}
