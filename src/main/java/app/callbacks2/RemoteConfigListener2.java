package app.callbacks2;

import android.util.Log;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

public final class RemoteConfigListener2 implements w7.c_2<Boolean> {
    public final MainActivityOld activity;

    @Override
    public void H(w7.h_2<Boolean> task) {
        // Only when task.p() holds is remoteConfig.settingsValue() stored under "firebase_remote_config". It
        // is then read back for the log.
        if (task.p()) {
            MainActivityOld.prefs.setString(activity, "firebase_remote_config", activity.remoteConfig.settingsValue());
            Log.i("almighty", "remote config : " + MainActivityOld.prefs.getString(activity, "firebase_remote_config"));
        }
    }

    public RemoteConfigListener2(MainActivityOld activity) {
        this.activity = activity;
    }
}
