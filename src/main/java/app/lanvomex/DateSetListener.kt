/*
 * Handles the date chosen in a date picker dialog and hands it to one of three screens, picked by
 * kind, with target cast to match. Depending on the screen, the date is saved to preferences and a
 * Main_panchag page is opened, or it is written into the screen's calendar and redrawn, or it is
 * formatted into a text view.
 */
package app.lanvomex

import android.app.DatePickerDialog
import android.content.Intent
import android.widget.DatePicker
import app.ads.UiHelpers
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus.Dateplus_MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity

/**
 * The kind value selects the target: 0 is LanvomexDetailFragment, 1 is Expense_AddExpenseActivity,
 * and any other value is Dateplus_MainActivity.
 */
class DateSetListener(val target: Any, val kind: Int) : DatePickerDialog.OnDateSetListener {

    /**
     * The picker gives the month zero-based, so picking the fifth of March arrives as month 2, day
     * 5; each branch below adds or keeps that offset as its screen expects. A target whose type
     * doesn't match kind throws ClassCastException.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        when (kind) {
            0 -> {
                val fragment = target as LanvomexDetailFragment
                val prefs = fragment.prefsHelper!!
                val activity = fragment.requireActivity()
                // Stores the day, the one-based month and the year with '/' separators; a null
                // prefsHelper throws here.
                prefs.setString(activity, "click_date1",UiHelpers.concatMixed( day , month + 1 , year ,"/","/"))
                fragment.prefsHelper!!.setString(
                    fragment.requireActivity(),
                    "fess_title",
                    "दैनिक पंचांग"
                )
                val intent = Intent(fragment.requireActivity(), Main_panchag::class.java)
                // The host activity is finished before the fragment starts Main_panchag, so the
                // new page replaces this screen rather than stacking on top of it.
                fragment.requireActivity().finish()
                fragment.startActivity(intent)
            }

            1 -> {
                val activity = target as Expense_AddExpenseActivity
                activity.myCalendar.set(Calendar.YEAR, year)
                activity.myCalendar.set(Calendar.MONTH, month)
                activity.myCalendar.set(Calendar.DAY_OF_MONTH, day)
                // Called only after all three fields are set, so the refresh sees the complete new
                // date.
                activity.updateDateText()
            }

            else -> {
                val dp = target as Dateplus_MainActivity
                dp.selectedYear = year
                dp.selectedMonth = month + 1
                dp.selectedDay = day
                // A fresh instance keeps the current time of day, and only the date fields are
                // replaced. The stored one-based month is turned back to zero-based for Calendar,
                // so a stored 3 becomes 2.
                dp.selectedCalendar = Calendar.getInstance()
                dp.selectedCalendar.set(Calendar.DATE, dp.selectedDay)
                dp.selectedCalendar.set(Calendar.MONTH, dp.selectedMonth - 1)
                dp.selectedCalendar.set(Calendar.YEAR, dp.selectedYear)
                dp.selectedDate = dp.selectedCalendar.time
                println("today==" + dp.selectedDate)
                // Produces the day, the abbreviated month name in the default locale and the
                // four-digit year, joined by hyphens. dateText must be non-null or the !! throws.
                val sdf = SimpleDateFormat("dd-MMM-yyyy")
                val s1 = sdf.format(dp.selectedDate)
                dp.dateText!!.text = s1
            }
        }
    }
}
