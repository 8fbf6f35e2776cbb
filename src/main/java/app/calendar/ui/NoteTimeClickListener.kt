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
                // hour of day and minute
                fragment.hour = calendar.get(11)
                fragment.minute = calendar.get(12)
                // The picker always starts at the current time rather than an earlier choice. The
                // final false selects a 12-hour clock.
                TimePickerDialog(
                    fragment,
                    TimeSetListener(fragment, 1),
                    fragment.hour,
                    fragment.minute,
                    false
                ).show()
            }
        }
    }
}
