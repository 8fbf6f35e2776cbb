/*
 * Background thread that builds the feedback text from FeedbackSubmitListener2's fields and passes
 * it, with the e-mail field's text, to the activity's sendFeedback. It then signals resultHandler
 * with an empty message.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;

public final class FeedbackSendThread2 extends Thread {

    public final FeedbackSubmitListener2 listener;

    public final Handler resultHandler;

    public FeedbackSendThread2(FeedbackSubmitListener2 feedbackSubmitListener2, FeedbackResultHandler2 feedbackResultHandler2) {
        this.listener = feedbackSubmitListener2;
        this.resultHandler = feedbackResultHandler2;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            String obj = this.listener.feedbackField.getText().toString();
            // The rating is appended only when it is non-empty. For example, text "Nice app" with
            // rating "4" gives "Nice app\n\n Rating : 4".
            if (!this.listener.rating.isEmpty()) {
                obj = obj + "\n\n Rating : " + this.listener.rating;
            }
            MainActivityOld2 mainActivityOld2 = this.listener.activity;
            mainActivityOld2.sendFeedback(obj, this.listener.emailField.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the handler is signalled even when reading the fields or
        // sending threw.
        this.resultHandler.sendEmptyMessage(0);
    }
}
