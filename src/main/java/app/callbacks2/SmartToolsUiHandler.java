/*
 * Handler on the given Looper that answers any message by posting a StaticReadRunnable to the
 * SmartTools UI thread.
 */
package app.callbacks2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;

public final class SmartToolsUiHandler extends Handler {
    /**
     * Matches the 0 that SmartToolsSaveThread sends; handleMessage does not check it.
     */
    public static final int MESSAGE_WHAT = 0;
    public final SmartTools tools;

    public SmartToolsUiHandler(SmartTools smartTools, Looper looper) {
        super(looper);
        this.tools = smartTools;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // The message is not inspected; runOnUiThread runs the runnable on the main thread.
        this.tools.runOnUiThread(new StaticReadRunnable());
    }
}
