/*
 * Handler on the given looper that receives UrlFetchThread2's message and wraps it in
 * LinkOpenTask2 on the activity's UI thread. If the looper is the main one, the task runs
 * immediately inside handleMessage.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainActivityOld2LinkHandler extends Handler {

    public final MainActivityOld2 activity;

    public MainActivityOld2LinkHandler(MainActivityOld2 mainActivityOld2, Looper looper) {
        super(looper);
        this.activity = mainActivityOld2;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        this.activity.runOnUiThread(new LinkOpenTask2(this, message));
    }
}
