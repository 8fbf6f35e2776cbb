/*
 * Handles the date chosen in the end-date picker: the year, month and day go into the activity's
 * secondCalendar, whose formatted date becomes the end-date text and whose epoch milliseconds
 * become that view's tag.
 */
package app.cashbook.listeners

import android.app.DatePickerDialog
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter

class EndDateListener(
    private val activity: Expense_Cashbook_Filter,
    private val dateFormat: SimpleDateFormat
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: android.widget.DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Only the date fields change, so the time of day already in secondCalendar survives into
        // the stored tag.
        activity.secondCalendar.set(Calendar.YEAR, year)
        activity.secondCalendar.set(Calendar.MONTH, monthOfYear)
        activity.secondCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        (activity.sheetHolder.endDate as TextView).text = (dateFormat.format(activity.secondCalendar.time)).toString()

        (activity.sheetHolder.endDate as TextView).tag = "" + activity.secondCalendar.timeInMillis

    }
}
