/*
 * Sends feedback off the main thread, then signals a handler. The constructor used decides the
 * path: one sets listener and leaves submitListener null, the other does the reverse. run checks
 * submitListener to choose between the activity's postFeedback and sendFeedback. On both paths the
 * rating is appended to the feedback text when one is set, and the other field's text is passed as
 * the second argument.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;

public final class FeedbackSendThread extends Thread {
    public final FeedbackClickListener listener;
    /** The old home's submit listener; set instead of listener by its constructor. */
    public final FeedbackSubmitListener submitListener;
    public final Handler handler;

    public FeedbackSendThread(FeedbackClickListener listener, FeedbackHandler handler) {
        this.listener = listener;
        this.submitListener = null;
        this.handler = handler;
    }

    public FeedbackSendThread(FeedbackSubmitListener feedbackSubmitListener, FeedbackResultHandler feedbackResultHandler) {
        this.listener = null;
        this.submitListener = feedbackSubmitListener;
        this.handler = feedbackResultHandler;
    }

    @Override
    public final void run() {
        try {
            // Null here means the first constructor was used, so listener is set.
            if (submitListener != null) {
                String obj = submitListener.feedbackField.getText().toString();
                if (!submitListener.rating.isEmpty()) {
                    // For example, the text Nice with rating 5 becomes Nice, then a blank line,
                    // then " Rating : 5".
                    obj = obj + "\n\n Rating : " + submitListener.rating;
                }
                MainActivityOld mainActivityOld = submitListener.activity;
                mainActivityOld.postFeedback(obj, submitListener.emailField.getText().toString());
            } else {
                String feedback = listener.feedbackEditText.getText().toString();
                if (!listener.rating.isEmpty()) {
                    feedback += "\n\n Rating : " + listener.rating;
                }
                listener.activity.sendFeedback(feedback, listener.nameEditText.getText().toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Sent after success or after any caught exception, so the handler hears back either way;
        // the message's what is 0.
        handler.sendEmptyMessage(0);
    }
}
