/*
 * Receives the save thread's completion message on the looper it was built with and moves the
 * share step onto the activity's UI thread. Its String[] must be the same array the save thread
 * writes, so the path stored in element 0 is visible here. The message contents are ignored, so
 * any message starts the share.
 */
package app.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally.Main_Cash1;

public final class ShareHandler extends Handler {
    public final Main_Cash1 activity;
    public final String[] imagePaths;
    public final Context context;
    public final ProgressDialog progressDialog;

    public ShareHandler(Main_Cash1 activity, Looper looper, String[] imagePaths, Context context, ProgressDialog progressDialog) {
        super(looper);
        this.activity = activity;
        this.imagePaths = imagePaths;
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public void handleMessage(Message message) {

        ShareRunnable runnable = new ShareRunnable(this, imagePaths, context, progressDialog);
        // runOnUiThread runs the share at once if the caller is already on the UI thread and posts
        // it otherwise, so startActivity and dismissing the dialog always happen on the UI thread.
        activity.runOnUiThread(runnable);
    }
}
