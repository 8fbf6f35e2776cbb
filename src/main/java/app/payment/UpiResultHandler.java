/*
 * On any message, hands the shared args array, prefs, context, dialog and text to a
 * PostPaymentRunnable and runs it on the activity's UI thread.
 */
package app.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class UpiResultHandler extends Handler {
    public final String[] args;
    public final PdfPrefs helper;
    public final Context context;
    public final Dialog dialog;
    public final String text;

    @Override
    public void handleMessage(final Message msg) {
        PostPaymentRunnable runnable = new PostPaymentRunnable(args, helper, context, dialog, text);
        ((Activity) context).runOnUiThread(runnable);
    }

    public UpiResultHandler(Looper looper, String[] args, PdfPrefs helper, Activity context, Dialog dialog, String text) {
        super(looper);
        this.args = args;
        this.helper = helper;
        // Kept as a Context, but handleMessage casts it back to Activity, so it must stay an
        // Activity.
        this.context = (Context)context;
        this.dialog = dialog;
        this.text = text;
    }
}
