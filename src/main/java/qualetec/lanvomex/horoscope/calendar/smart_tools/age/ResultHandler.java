/*
 * Receives the message sent when the image save ends and passes the shared path array, context and
 * progress dialog to a ResultRunnable posted to the activity's UI thread, whatever looper this
 * handler runs on.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.age;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import tasks.ResultRunnable;

public final class ResultHandler extends Handler {
    public static final int DEFAULT_WHAT = 0;
    
    public final age_diff outer;
    /**
     * This is the same array SaveImageThread fills, with the image path in paths[0].
     */
    public final String[] paths;
    public final Context context;
    public final ProgressDialog progressDialog;

    public ResultHandler(age_diff outer, Looper looper, String[] paths, age_diff context, ProgressDialog progressDialog) {
        super(looper);
        this.outer = outer;
        this.paths = paths;
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message's what is ignored, so every message dispatches the same runnable.
        outer.runOnUiThread(new ResultRunnable(this, paths, context, progressDialog, 1));
    }
}
