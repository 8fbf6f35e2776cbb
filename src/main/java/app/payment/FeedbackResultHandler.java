/*
 * Hands the end of a background request back to the UI thread. Any message delivered on the given
 * looper, whatever its what code, posts a ResultRunnable to the activity's UI thread. That
 * runnable gets the shared results array, the stored message and the fixed argument 1.
 */
package app.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brinoria.pdf.store.library.MainActivity;

import tasks.ResultRunnable;

public final class FeedbackResultHandler extends Handler {

    public final MainActivity activity;
    public final String[] results;
    public final String message;

    public FeedbackResultHandler(MainActivity activity, String[] results, String message, Looper looper) {
        super(looper);
        this.activity = activity;
        this.results = results;
        this.message = message;
    }

    @Override
    public final void handleMessage(Message msg) {
        String[] results = this.results;
        Activity activity = this.activity;
        String message = this.message;
        activity.runOnUiThread(new ResultRunnable(results, activity, message, 1));
    }

    /**
     * This matches the what code 0 that FeedbackUpdateThread2 sends, but handleMessage never
     * checks msg.what.
     */
    public static final int DEFAULT_WHAT = 0;
}
