/*
 * Handles the date chosen in the start-date picker: the year, month and day go into the activity's
 * myCalendar, whose formatted date becomes the start-date text and whose epoch milliseconds become
 * that view's tag.
 */
package app.cashbook.listeners

import android.app.DatePickerDialog
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter

class StartDateListener(
    private val activity: Expense_Cashbook_Filter,
    private val dateFormat: SimpleDateFormat
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: android.widget.DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Only the date fields change, so the time of day already in myCalendar survives into the
        // stored tag.
        activity.myCalendar.set(Calendar.YEAR, year)
        activity.myCalendar.set(Calendar.MONTH, monthOfYear)
        activity.myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        (activity.sheetHolder.startDate as TextView).text = (dateFormat.format(activity.myCalendar.time)).toString()

        (activity.sheetHolder.startDate as TextView).tag = "" + activity.myCalendar.timeInMillis

    }
}
