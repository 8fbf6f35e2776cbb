package app.calendar.ui

import android.app.TimePickerDialog
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment
import java.util.Calendar

/**
 * Kind 0 closes the database and leaves. Any other kind opens the time picker.
 */
internal class NotesCloseTimeClickListener(private val fragment: Notes_Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val f = fragment
        when (kind) {
            0 -> {
                f.database!!.close()
                f.finish()
            }

            else -> {
                val calendar: Calendar = Calendar.getInstance()
                // The picker starts at the current time; the fields change only when a time is set.
                // false selects a 12-hour clock.
                val timePickerDialog = TimePickerDialog(f, TimeSetListener(f, 0), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false)
                timePickerDialog.show()
            }
        }
    }
}
