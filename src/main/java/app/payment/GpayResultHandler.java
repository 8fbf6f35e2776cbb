/*
 * Receives the completion message from the GPay report thread and, ignoring the message's
 * contents, runs a ResultRunnable over the shared results array, activity and text on the
 * activity's UI thread.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import brinoria.pdf.store.library.WebDetailsSingle;

import tasks.ResultRunnable;

public final class GpayResultHandler extends Handler {
    public final brinoria.pdf.store.library.WebDetailsSingle activity;
    public final String[] results;
    public final String text;
    public static final int DEFAULT_WHAT = 0;

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The last argument selects the runnable's action
        ResultRunnable runnable = new ResultRunnable(this.results, this.activity, this.text, 2);
        this.activity.runOnUiThread(runnable);
    }

    /**
     * The looper passed here decides which thread handleMessage runs on before the work is moved
     * to the UI thread.
     */
    public GpayResultHandler(WebDetailsSingle activity, String[] results, String text, Looper looper) {
        super(looper);
        this.activity = activity;
        this.results = results;
        this.text = text;
    }
}
