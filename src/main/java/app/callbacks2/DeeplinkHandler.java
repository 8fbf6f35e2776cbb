/*
 * Ignores what each message on the given looper contains and posts a DeeplinkRunnable to the
 * activity's UI thread, carrying the name, listener and file name it was built with.
 */
package app.callbacks2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity;

import listener.ProgressListener;

/** Handler that posts the deeplink file check back to the UI thread. */
public final class DeeplinkHandler extends Handler {
    public final DeeplinkActivity activity;
    public final String name;
    public final ProgressListener callback;
    public final String fileName;

    public DeeplinkHandler(DeeplinkActivity activity, String str, ProgressListener callback, String str2, Looper looper) {
        super(looper);
        this.activity = activity;
        this.name = str;
        this.callback = callback;
        this.fileName = str2;
    }

    @Override
    public final void handleMessage(Message msg) {
        // name becomes the runnable's file name and fileName its click name, following the
        // runnable's parameter order.
        this.activity.runOnUiThread(new DeeplinkRunnable(this.activity, this.name, this.callback, this.fileName));
    }
}
