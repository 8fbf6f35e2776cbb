/*
 * When the completed task's p() returns true, copies the activity's remote config settings value
 * into shared preferences under firebase_remote_config and logs it; otherwise it does nothing.
 */
package app.callbacks2;

import android.util.Log;

import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public final class RemoteConfigListener implements w7.c_2<Boolean> {
    public final MainActivity activity;

    public RemoteConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void H(w7.h_2<Boolean> task) {
        if (task.p()) {
            PrefsHelper prefs = MainActivity.sharedPrefs;
            MainActivity activity = this.activity;
            prefs.putString(activity, "firebase_remote_config", activity.remoteConfig.settingsValue());
            // Reads the value back from preferences, so the log shows what was stored rather than
            // the in-memory value.
            Log.i("almighty", "remote config : " + MainActivity.sharedPrefs.getString(activity, "firebase_remote_config"));
        }
    }
}
