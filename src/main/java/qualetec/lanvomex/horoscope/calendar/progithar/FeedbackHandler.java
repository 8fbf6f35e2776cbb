/*
 * Receives the message FeedbackRequestThread sends after posting feedback, and hands the cleanup
 * to the activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class FeedbackHandler extends Handler {
    final Preview_progi outer;

    @Override
    public void handleMessage(Message message) {
        // The message and its server reply are ignored; only the message's arrival matters.
        outer.runOnUiThread(new FeedbackDismissRunnable(this));
    }

    FeedbackHandler(Preview_progi outer, Looper looper) {
        super(looper);
        this.outer = outer;
    }
}
