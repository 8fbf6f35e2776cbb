/*
 * Handles a click in the notes view by opening either the snooze screen or the complete screen for
 * the activity's current alarm, then finishing the notes view.
 */
package app.calendar.ui

import android.content.Intent
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.CompleteActivity
import qualetec.lanvomex.horoscope.calendar.activity.NotesView_Activity
import qualetec.lanvomex.horoscope.calendar.activity.Snooze_Activity

class NotesClickListener(private val mode: Int, private val activity: NotesView_Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 opens Snooze_Activity and any other mode opens CompleteActivity. Both pass
        // alarmId under the "alarm_id" extra and call finish after startActivity, so the notes
        // view does not stay behind the new screen.
        when (mode) {
            0 -> {
                val snooze_Intent: Intent = Intent(activity, Snooze_Activity::class.java)
                snooze_Intent.putExtra("alarm_id", activity.alarmId)
                activity.startActivity(snooze_Intent)
                activity.finish()
            }

            else -> {
                val complete_Intent: Intent = Intent(activity, CompleteActivity::class.java)
                complete_Intent.putExtra("alarm_id", activity.alarmId)
                activity.startActivity(complete_Intent)
                activity.finish()
            }
        }
   }

}
