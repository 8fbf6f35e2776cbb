package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.CalendarUtils;

/**
 * A handler that ignores the message contents. On the UI thread it logs a line and stores the
 * app's current version code under the "fcm_update" preference, so that value always matches the
 * most recent run.
 */
public final class FcmUpdateHandler2 extends Handler {
    public final MainActivityOld2 activity;

    public FcmUpdateHandler2(MainActivityOld2 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("onPostExecute");
                MainActivityOld2.prefs.setInt(activity, "fcm_update", CalendarUtils.getVersionCode(activity));
            }
        });
    }
}
