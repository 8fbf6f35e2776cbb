/*
 * Receives the completion message from the secondary save thread on the given looper and hands the
 * next step to the activity's UI thread as a ProgressUpdateRunnable. The String[] must be the
 * array the save thread fills, so the saved path in element 0 reaches that runnable.
 */
package app.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import calendar.age.ProgressUpdateRunnable;

import qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally.Main_Cash1;

public final class SecondaryShareHandler extends Handler {
    /**
     * Zero, the same what value that the secondary save thread's empty message carries.
     */
    public static final int DEFAULT_CODE = 0;
    public final Main_Cash1 activity;
    public final String[] imagePaths;
    public final Context context;
    public final ProgressDialog progressDialog;

    public SecondaryShareHandler(Main_Cash1 activity, Looper looper, String[] imagePaths, Context context, ProgressDialog progressDialog) {
        super(looper);
        this.activity = activity;
        this.imagePaths = imagePaths;
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public void handleMessage(Message message) {
        // The message's what is never read, so any message starts the same runnable.
        String[] imagePaths = this.imagePaths;
        Context context = this.context;
        ProgressDialog progressDialog = this.progressDialog;
        ProgressUpdateRunnable progressUpdateRunnable = new ProgressUpdateRunnable(this, imagePaths, context, progressDialog, 1);
        // runOnUiThread runs the runnable at once on the UI thread and posts it from any other
        // thread, so the follow-up step always runs on the UI thread.
        activity.runOnUiThread(progressUpdateRunnable);
    }
}
