/*
 * Acts as both an activity-result callback and a task-completion listener for MainActivityOld,
 * showing its promo dialog or storing a preference.
 */
package app.calendar.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld

class ReviewResultListener(private val activity: MainActivityOld) : ActivityResultCallback<ActivityResult>,
    OnCompleteListener<Any> {
    override fun onActivityResult(result: ActivityResult) {
        // Only result code 17 shows the promo dialog; every other result is ignored.
        if (result.resultCode == 17) {
            activity.showPromoDialog()
        }
    }

    override fun onComplete(task: Task<Any>) {
        // Runs whether the task succeeded or failed, because the task's result is never checked.
        MainActivityOld.prefs!!.setString(activity, "review_complete", "review_completed")
    }
}
