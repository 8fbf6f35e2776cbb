/*
 * Defers a PostPaymentRunnable, built from values fixed at construction, until a message arrives
 * on the given looper, then has the activity run it on its UI thread.
 */
package androidx.browser.helper;

import app.payment.PdfPrefs;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.payment.PostPaymentRunnable;

/**
 * A Handler bound to the given looper. Every message, whatever its contents, posts a new
 * PostPaymentRunnable onto the activity's UI thread.
 */
public final class DialogMessageHandler extends Handler {
    public final String[] strings;
    public final PdfPrefs settings;
    public final Context context;
    public final Dialog dialog;
    public final String message;

    public DialogMessageHandler(Looper looper, String[] strings, PdfPrefs settings, Activity context, Dialog dialog, String message) {

        super(looper);
        this.strings = strings;
        this.settings = settings;
        // Stored as Context, but the constructor only accepts an Activity, so the cast in
        // handleMessage always succeeds.
        this.context = context;
        this.dialog = dialog;
        this.message = message;

    }

    /**
     * Runs on the looper's thread; runOnUiThread executes the runnable at once if that is already
     * the UI thread and queues it otherwise.
     */
    @Override
    public final void handleMessage(Message msg) {

        ((Activity) context).runOnUiThread(new PostPaymentRunnable(strings, settings, context, dialog, message));

    }

}
