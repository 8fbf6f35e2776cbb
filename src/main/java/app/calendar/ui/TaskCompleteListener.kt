/*
 * Stores the results of completed Play Services tasks in MainActivity's shared prefs. In mode 0 it
 * saves and logs the remote config settings string, but only when the task succeeded. Any other
 * mode marks the review as completed, whether or not the task succeeded.
 */
package app.calendar.ui

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity

class TaskCompleteListener<T>(private val activity: MainActivity, private val mode:Int): OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (mode) {
            0 -> if (task.isSuccessful) {
                val activity: MainActivity = activity
                MainActivity.sharedPrefs!!.setString(activity, "firebase_remote_config", activity.remoteConfig!!.settingsValue())
                Log.i("almighty", "remote config : " + MainActivity.sharedPrefs!!.getString(activity, "firebase_remote_config"))
            }
            else -> MainActivity.sharedPrefs!!.setString(activity, "review_complete", "review_completed")
        }
    }

}
