/*
 * Copies the time picked in a TimePickerDialog into one of two notes activities, chosen by mode,
 * and shows it in that activity's time field. Mode 0 expects Notes_Fragment and any other mode
 * expects Notes_Fragment1; a different activity type makes the cast throw ClassCastException.
 */
package app.calendar.ui

import android.app.Activity
import android.app.TimePickerDialog
import android.widget.TimePicker
import app.db.AppUtils
import util.EditTextUtil
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1

class TimeSetListener(
    val activity: Activity,
    val mode: Int
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val activity = this.activity
        when(mode){
            0 -> {
                val notesActivity = (activity as Notes_Fragment)
                notesActivity.hourOfDay = hourOfDay
                notesActivity.minuteOfHour = minute
                // The formatted text is only printed; the field instead shows getTimeString's
                // output, built from the hour and minute just stored.
                val time = EditTextUtil.formatTimeText(hourOfDay, minute, "time_txt TIME : ", ":")
                println(time)
                notesActivity.timeView!!.text = AppUtils.getTimeString(notesActivity.hourOfDay, notesActivity.minuteOfHour)
            }
            else -> {
                // Same steps as mode 0, applied to Notes_Fragment1's hour, minute and timeText
                // fields.
                val notesActivity = (activity as Notes_Fragment1)
                notesActivity.hour = hourOfDay
                notesActivity.minute = minute
                val times = EditTextUtil.formatTimeText(
                    hourOfDay,
                    minute,
                    "time_txt TIME : ",
                    ":"
                )
                println(times)
                notesActivity.timeText!!.text = AppUtils.getTimeString(notesActivity.hour,notesActivity.minute)
            }
        }
    }
}
