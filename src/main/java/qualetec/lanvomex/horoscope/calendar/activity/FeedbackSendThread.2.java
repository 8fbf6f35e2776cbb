package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;

public final class FeedbackSendThread extends Thread {

    public final FeedbackSubmitListener listener;

    public final Handler resultHandler;

    public FeedbackSendThread(FeedbackSubmitListener feedbackSubmitListener, FeedbackResultHandler feedbackResultHandler) {
        this.listener = feedbackSubmitListener;
        this.resultHandler = feedbackResultHandler;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            String obj = this.listener.feedbackField.getText().toString();
            // Rating is appended only when non-empty: "Nice" with rating "4" becomes "Nice\n\n
            // Rating : 4".
            if (!this.listener.rating.isEmpty()) {
                obj = obj + "\n\n Rating : " + this.listener.rating;
            }
            MainActivityOld mainActivityOld = this.listener.activity;
            mainActivityOld.postFeedback(obj, this.listener.emailField.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent even when posting failed, since the catch above swallows every exception.
        this.resultHandler.sendEmptyMessage(0);
    }
}
