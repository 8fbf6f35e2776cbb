/*
 * Completion callback for a remote config task started by MainActivityOld2. When p() on the task
 * returns true, it saves the activity's remoteConfig.settingsValue() under
 * "firebase_remote_config" and logs the saved value.
 */
package app.callbacks2;

import android.util.Log;

import app.prefs.PrefsHelper;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;
import w7.c_2;
import w7.h_2;

public final class RemoteConfigListener3 implements c_2<Boolean> {
    public final MainActivityOld2 activity;

    public RemoteConfigListener3(MainActivityOld2 mainActivityOld2) {
        this.activity = mainActivityOld2;
    }

    @Override
    public final void H(h_2<Boolean> task) {
        // When p() returns false nothing is stored, so any earlier saved value stays.
        if (task.p()) {
            PrefsHelper prefsHelper = MainActivityOld2.prefs;
            MainActivityOld2 mainActivityOld2 = this.activity;
            prefsHelper.putString(mainActivityOld2, "firebase_remote_config", mainActivityOld2.remoteConfig.settingsValue());
            // Reads the value back from preferences, so the log shows what was actually stored.
            Log.i("almighty", "remote config : " + MainActivityOld2.prefs.getString(this.activity, "firebase_remote_config"));
        }
    }
}
