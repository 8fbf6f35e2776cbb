/*
 * On dialog dismissal, clears the click_date1 preference and opens NotesView_Activity with the
 * alarm id as extra "alarm_id". It then calls the host's update check. The mode picks the host
 * type: 0 means MainActivityOld with In_app_update, and any other value means MainActivityOld2
 * with checkAppUpdate.
 */
package app.calendar.ui

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.NotesView_Activity

class NotesViewDismissListener(
    private val activity: AppCompatActivity,
    private val alarmId: Int,
    private val mode: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the activity passed in does not match the
                // mode. So mode 0 must come with a MainActivityOld, and other modes with a
                // MainActivityOld2.
                val mainActivity = activity as MainActivityOld
                MainActivityOld.prefs!!.setString(mainActivity, "click_date1", "")
                val intent = Intent(mainActivity, NotesView_Activity::class.java)
                intent.putExtra("alarm_id", alarmId)
                mainActivity.startActivity(intent)
                mainActivity.In_app_update()
            }
            else -> {
                val mainActivity = activity as MainActivityOld2
                MainActivityOld2.prefs!!.setString(mainActivity, "click_date1", "")
                val intent = Intent(mainActivity, NotesView_Activity::class.java)
                intent.putExtra("alarm_id", alarmId)
                mainActivity.startActivity(intent)
                mainActivity.checkAppUpdate()
            }
        }
    }
}
