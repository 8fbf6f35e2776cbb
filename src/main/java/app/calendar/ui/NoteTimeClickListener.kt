package app.calendar.ui

import android.app.TimePickerDialog
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1
import java.util.Calendar

class NoteTimeClickListener(
    private val fragment: Notes_Fragment1,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Mode 0 closes the database and leaves the screen. Any other mode opens a time picker.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.database!!.close()
                fragment.finish()
            }
            else -> {
                val calendar = Calendar.getInstance()
                // The picker always starts at the current time rather than an earlier choice; hour
                // and minute change only when a time is set. The final false selects a 12-hour clock.
                TimePickerDialog(
                    fragment,
                    TimeSetListener(fragment, 1),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    false
                ).show()
            }
        }
    }
}
