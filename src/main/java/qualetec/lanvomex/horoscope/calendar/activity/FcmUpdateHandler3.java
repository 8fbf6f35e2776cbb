/*
 * Handler that, on any message, stores the app's current version code under "fcm_update" in
 * preferences, doing the write through the activity's runOnUiThread. The message's contents are
 * ignored entirely.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.CalendarUtils;

import app.prefs.SharedPrefs;

public final class FcmUpdateHandler3
extends Handler {
    public final MainActivityOld activity;

    @Override
    public void handleMessage(Message _msg) {
        Runnable _Runnable = new Runnable() {

            @Override
            public void run() {
                System.out.println("onPostExecute");
                SharedPrefs prefs = MainActivityOld.prefs;
                // Uses the static prefs held by MainActivityOld, which must already be set when a
                // message arrives.
                prefs.setInt(activity, "fcm_update", CalendarUtils.getVersionCode(activity));
            }
        };
        this.activity.runOnUiThread(_Runnable);
    }

    public FcmUpdateHandler3(MainActivityOld activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }
}
