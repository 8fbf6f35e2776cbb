/*
 * Receives the date chosen in a DatePickerDialog and writes it to one of four screens picked by
 * the type code. 0 goes to the date-plus tool, 1 to the event list, 2 to Notes_Fragment, and any
 * other value to Notes_Fragment1. Each branch casts the activity to that screen's class, so a
 * mismatched type throws ClassCastException. The picker's month is zero-based, so every month that
 * is stored as a number or shown is monthOfYear + 1.
 */
package app.ui.dates

import android.app.Activity
import android.app.DatePickerDialog
import android.widget.DatePicker
import app.db.AppUtils
import app.params.AppUtils as ParamsAppUtils
import qualetec.lanvomex.horoscope.calendar.activity.MainEvent
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1
import qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus.Dateplus_MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar

class DateSetListener(private val activity: Activity, private val type: Int) : DatePickerDialog.OnDateSetListener{
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        when (type) {
            0 -> {
                (activity as Dateplus_MainActivity).apply {
                    selectedYear = year
                    selectedMonth = monthOfYear+1
                    selectedDay = dayOfMonth

                    // Starts from the current instant, so only day, month and year are replaced
                    // and the time of day stays as it is now.
                    selectedCalendar = Calendar.getInstance()
                    selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    // Calendar.MONTH is zero-based like the picker, so monthOfYear goes in
                    // unchanged here.
                    selectedCalendar.set(Calendar.MONTH, monthOfYear)
                    selectedCalendar.set(Calendar.YEAR, year)
                    selectedDate = selectedCalendar.time
                    println("today==$selectedDate")
                    // Gives a two-digit day, the abbreviated month name in the default locale and
                    // a four-digit year, joined by hyphens.
                    val dateString = SimpleDateFormat("dd-MMM-yyyy").format(selectedDate)
                    dateText.text = dateString
                }
            }
            1 -> {
                (activity as MainEvent).apply {
                    // The date is saved and events reloaded only when online; otherwise a toast is
                    // shown and the stored date is left as it was.
                    if(AppUtils.isOnline(activity)) {
                        // Written first, so the new day-month-year string is already stored when
                        // loadEvents runs.
                        prefs!!.setString(activity, "event_dateeee", AppUtils.formatDay("" + dayOfMonth) + "-"+ ParamsAppUtils.convertInt(monthOfYear.plus(1)) + "-" + year)
                        loadEvents()
                    } else
                        AppUtils.showToast(
                            activity,
                            "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ")
                }
            }
            2 -> {
                (activity as Notes_Fragment).let {
                    it.year = year
                    it.monthOfYear = monthOfYear+1
                    it.dayOfMonth = dayOfMonth

                    // Built from the fields just assigned, in day/month/year order.
                    it.notesDate!!.text = ParamsAppUtils.convertInt(it.dayOfMonth) + "/" + ParamsAppUtils.convertInt(it.monthOfYear) + "/" + it.year

                }
            }
            else -> {
                (activity as Notes_Fragment1).let {
                    // Reached for every type other than 0, 1 and 2; the same day/month/year text
                    // goes to txtInsDate.
                    it.year = year
                    it.month = monthOfYear+1
                    it.day = dayOfMonth
                    it.txtInsDate.text = ParamsAppUtils.convertInt(it.day) + "/" + ParamsAppUtils.convertInt(it.month) + "/" + it.year
                }
            }
        }
    }

}
