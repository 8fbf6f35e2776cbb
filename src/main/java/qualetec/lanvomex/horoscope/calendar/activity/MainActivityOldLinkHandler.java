/*
 * Handler on the given looper that wraps each message in LinkOpenTask and runs it on the
 * activity's UI thread. If the looper is the main one, the task runs immediately inside
 * handleMessage.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainActivityOldLinkHandler extends Handler {

    public final MainActivityOld activity;

    public MainActivityOldLinkHandler(MainActivityOld mainActivityOld, Looper looper) {
        super(looper);
        this.activity = mainActivityOld;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        this.activity.runOnUiThread(new LinkOpenTask(this, message));
    }
}
