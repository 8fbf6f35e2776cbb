/*
 * Handler bound to the looper passed in. FeedbackSubmitListener2 passes the UI thread's looper, so
 * FeedbackSendThread2's final empty message is handled there.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class FeedbackResultHandler2 extends Handler {

    public final FeedbackSubmitListener2 listener;

    public FeedbackResultHandler2(FeedbackSubmitListener2 feedbackSubmitListener2, Looper looper) {
        super(looper);
        this.listener = feedbackSubmitListener2;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // The message contents are ignored; each message only posts a do-nothing EmptyUiRunnable2
        // to the listener's activity.
        this.listener.activity.runOnUiThread(new EmptyUiRunnable2());
    }
}
