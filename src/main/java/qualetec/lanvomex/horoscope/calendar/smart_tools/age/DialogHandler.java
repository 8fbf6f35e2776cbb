/*
 * Receives the message a background job sends when it finishes and moves the follow-up work onto
 * the UI thread. The shared result array, context and progress dialog are handed unchanged to a
 * ProgressUpdateRunnable run through the activity's runOnUiThread.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.age;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import calendar.age.ProgressUpdateRunnable;

public final class DialogHandler extends Handler {

    public final age_diff activity;
    public final String[] result;
    public final Context context;
    public final ProgressDialog dialog;

    @Override
    public final void handleMessage(Message msg) {
        // The message's contents are ignored; any message triggers the same update, with 0 as the
        // last argument.
        this.activity.runOnUiThread(new ProgressUpdateRunnable(this, this.result, this.context, this.dialog, 0));
    }

    public DialogHandler(age_diff activity, Looper looper, String[] result, age_diff context, ProgressDialog dialog) {
        super(looper);
        this.activity = activity;
        this.result = result;
        this.context = context;
        this.dialog = dialog;
    }
}
