package app.callbacks2;

import kotlin.jvm.internal.Ref;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.lanvomex.DispatchRunnable;

import qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity;

/**
 * Handler on the given looper. For any message it posts a DispatchRunnable (kind 8) with the stored
 * callback and message to the deeplink activity's UI thread.
 */
public final class DeeplinkHandler2 extends Handler {

    public final DeeplinkActivity deeplinkActivity;
    public final Ref.IntRef callback;
    public final String message;

    public static final int WHAT_UPDATE = 0;

    public DeeplinkHandler2(DeeplinkActivity deeplinkActivity, Ref.IntRef callback, String message, Looper looper) {
        super(looper);

        this.deeplinkActivity = deeplinkActivity;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void handleMessage(Message msg) {
        // msg.what is not read, so every message runs the same runnable.
        deeplinkActivity
            .runOnUiThread(
                new DispatchRunnable(
                    deeplinkActivity,
                    callback,
                    message,
                    8)
            );
    }
}
