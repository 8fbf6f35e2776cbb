/*
 * Moves handler messages onto a screen's UI thread. Kind 0 hands the message itself to a
 * JsonResultRunnable for a UserListFragment and drops it when no activity is attached. Kinds 1, 2
 * and any other value ignore the message and post a fixed task to the target activity.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.lanvomex.TaskRunner
import app.tasks.DispatchRunnable
import app.tasks.ConnectionTimeoutTask
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.old_noti

// kind selects which screen the message is forwarded to
class UiMessageHandler(
    private val target: Any,
    looper: Looper,
    private val kind: Int,
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                // target must be the class its kind expects, or the cast throws ClassCastException
                // inside handleMessage.
                val activity0 = (target as UserListFragment).activity
                if (activity0 != null) {
                    activity0.runOnUiThread(JsonResultRunnable(target, msg))
                }
            }

            1 -> (target as Filter_Activity).runOnUiThread(DispatchRunnable(target, 11))
            2 -> (target as MainActivity).runOnUiThread(ConnectionTimeoutTask(1))
            else -> (target as old_noti).runOnUiThread(TaskRunner(target, 14))
        }
    }
}
