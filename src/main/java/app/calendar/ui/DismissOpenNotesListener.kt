/*
 * When the dialog it is attached to closes, this listener clears the stored click_date1 preference
 * and opens NotesView_Activity with the given alarm id as the alarm_id extra. It then calls
 * checkUpdateAndReview on MainActivity.
 */
package app.calendar.ui

import android.content.DialogInterface
import android.content.Intent
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.NotesView_Activity

internal class DismissOpenNotesListener(
    private val activity: MainActivity,
    private val alarmId: Int
) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        MainActivity.sharedPrefs!!.setString(activity,"click_date1", "")
        val notesViewActivity = Intent(activity, NotesView_Activity::class.java)
        notesViewActivity.putExtra("alarm_id", alarmId)
        activity.startActivity(notesViewActivity)
        activity.checkUpdateAndReview()
    }
}
