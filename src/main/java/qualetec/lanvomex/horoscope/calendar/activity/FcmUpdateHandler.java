/*
 * On any message, stores the current app version code under fcm_update in MainActivity.sharedPrefs
 * and prints a line, working on the UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.CalendarUtils;

public final class FcmUpdateHandler extends Handler {

    public final MainActivity activity;

    @Override
    public final void handleMessage(Message message) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                System.out.println("onPostExecute");
                // The stored value is the version code itself, for example 12, not a flag.
                MainActivity.sharedPrefs.setInt(FcmUpdateHandler.this.activity, "fcm_update", CalendarUtils.getVersionCode(FcmUpdateHandler.this.activity));
            }
        };
        activity.runOnUiThread(runnable);
    }

    public FcmUpdateHandler(MainActivity activity, Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }
}
