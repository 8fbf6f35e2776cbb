/*
 * Task completion callback that writes to the shared prefs of MainActivityOld2, with its action
 * chosen by variant. Variant 0 stores remote config settings only on success and logs them; any
 * other variant marks the review as completed whatever the task outcome.
 */
package app.calendar.ui

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2

class RemoteConfigCompleteListener<T>(
    private val activity: MainActivityOld2,
    private val variant: Int
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        when (variant) {
            0 -> {
                if (task.isSuccessful) {
                    // remoteConfig must already be set on the activity, or the !! throws.
                    MainActivityOld2.prefs!!.setString(activity, "firebase_remote_config", activity.remoteConfig!!.settingsValue())
                    val message = "remote config : " + MainActivityOld2.prefs!!.getString(activity, "firebase_remote_config")
                    Log.i("almighty", message)
                }
            }

            else -> {
                MainActivityOld2.prefs!!.setString(activity, "review_complete", "review_completed")
            }
        }
    }
}
