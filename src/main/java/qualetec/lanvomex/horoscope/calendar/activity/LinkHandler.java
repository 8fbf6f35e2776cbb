/*
 * Handler that receives the fetched link from UrlFetchThread and posts a LinkRunnable carrying
 * that message to the activity's UI thread, where the link is opened.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class LinkHandler extends Handler {

    public final MainActivity activity;

    public LinkHandler(MainActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        final LinkRunnable RunnableObject = new LinkRunnable(this, message);
        activity.runOnUiThread(RunnableObject);
    }
}
