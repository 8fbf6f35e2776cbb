/*
 * Receives the fetch thread's response on the looper it was built with and forwards the message to
 * a DistrictListUpdater run on Filter_Activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DistrictHandler extends Handler {
    public final Filter_Activity activity;

    public DistrictHandler(Filter_Activity filter_Activity, Looper looper) {
        super(looper);
        this.activity = filter_Activity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        this.activity.runOnUiThread(new DistrictListUpdater(this, msg));
    }
}
