/*
 * Handles two buttons on the detail fragment. Type 0 resets the stored date and title, finishes
 * the current activity and starts the daily view again. Any other type opens a date picker that
 * starts on today and is bounded by the years that detailListener reports; DateSetListener
 * receives the date the user picks.
 */
package app.lanvomex

import qualetec.lanvomex.horoscope.calendar.R
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import java.util.Calendar

class LanvomexMenuClickListener(private val owner: LanvomexDetailFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val f = owner
                // The button is made unclickable first, so further taps do nothing while the
                // activity is being replaced.
                f.actionButton!!.isClickable = false
                f.prefsHelper!!.setString(f.requireActivity(), "click_date1", "")
                f.prefsHelper!!.setString(f.requireActivity(), "fess_title", "दैनिक पंचांग")
                f.prefsHelper!!.setButtonDisabled(f.requireActivity(), false)
                val intent = Intent(f.requireActivity(), Main_panchag::class.java)
                // finish() only schedules the activity's end, so the activity is still usable for
                // the startActivity call that follows.
                f.requireActivity().finish()
                f.startActivity(intent)
            }
            // date picker limited to the years the data covers
            else -> {
                val f = owner
                val calendar = Calendar.getInstance()
                val currentYear = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                val datePickerDialog = DatePickerDialog(f.requireActivity(), R.style.datepickerdialog,
                    DateSetListener(f, 0), currentYear, month, day)
                val nepaliCalendar = Calendar.getInstance()
                // Sets year, month and day to 31 December of maxYear(). The time of day stays at
                // the current time, because Calendar.getInstance() fills it in.
                nepaliCalendar[f.detailListener!!.maxYear(), Calendar.DECEMBER] = 31
                val englishCalendar = Calendar.getInstance()
                // Sets the lower bound to 1 January of minYear(); like the upper bound, it keeps
                // the current time of day.
                englishCalendar[f.detailListener!!.minYear(), Calendar.JANUARY] = 1
                // Both bounds are applied before show(), so the picker never offers a day outside
                // minYear()..maxYear().
                datePickerDialog.datePicker.maxDate = nepaliCalendar.timeInMillis
                datePickerDialog.datePicker.minDate = englishCalendar.timeInMillis
                datePickerDialog.show()
            }
        }
    }
}
