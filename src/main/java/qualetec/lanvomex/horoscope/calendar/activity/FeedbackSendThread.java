package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;

public final class FeedbackSendThread extends Thread {
    public final FeedbackClickListener listener;
    public final Handler handler;

    public FeedbackSendThread(FeedbackClickListener listener, FeedbackHandler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            String feedback = listener.feedbackEditText.getText().toString();
            // Rating "4" appends "\n\n Rating : 4"; an empty rating adds nothing.
            if (!listener.rating.isEmpty()) {
                feedback += "\n\n Rating : " + listener.rating;
            }
            listener.activity.sendFeedback(feedback, listener.nameEditText.getText().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Sent even when the send threw, so the handler always hears back.
        handler.sendEmptyMessage(0);
    }
}
