/*
 * Handler that, on any message, posts a ResultRunnable built from the stored texts, activity and
 * title to the activity's UI thread; the message's what value is not examined.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import tasks.ResultRunnable;
import kotlin.jvm.internal.Intrinsics;
import brinoria.pdf.store.library.WebDetails;

public final class ResultHandler extends Handler {
    public static final int MESSAGE_SHOW = 0;
    public final WebDetails activity;
    public final String[] texts;
    public final String title;

    public ResultHandler(WebDetails activity, String[] texts, String title, Looper looper) {
        // The looper passed here decides which thread handleMessage runs on.
        super(looper);
        this.activity = activity;
        this.texts = texts;
        this.title = title;
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        this.activity.runOnUiThread(new ResultRunnable(this.texts, this.activity, this.title, 1));
    }
}
