package app.dates

import android.util.Log
import app.result.Pair2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Date ranges of the cash book's period filters.
 */
object DateRangeUtils {
    @JvmStatic
    fun currentMonthRange(): Pair2<Long, Long> {
        // Start of the month
        val startCal = Calendar.getInstance()
        startCal.time = Date() // Set current date
        // The start is the first day of the current month at 00:00:00.000 in the default time
        // zone.
        startCal.set(Calendar.DAY_OF_MONTH, startCal.getActualMinimum(Calendar.DAY_OF_MONTH))
        startCal[Calendar.HOUR_OF_DAY] = 0
        startCal[Calendar.MINUTE] = 0
        startCal[Calendar.SECOND] = 0
        startCal[Calendar.MILLISECOND] = 0

        // End of the month
        val endCal = Calendar.getInstance()
        endCal.time = Date() // Set current date
        // The end is the last day of the month at 23:59:59.999, so the range includes both
        // ends; a 30-day month ends on day 30.
        endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        endCal[Calendar.HOUR_OF_DAY] = 23
        endCal[Calendar.MINUTE] = 59
        endCal[Calendar.SECOND] = 59
        endCal[Calendar.MILLISECOND] = 999

        // Format dates
        val sdf = SimpleDateFormat("dd-MM-yyyy")

        Log.i(
            "shadow_clone",
            " start date : ${sdf.format(startCal.time)} and end date : ${sdf.format(endCal.time)}"
        )

        // Return a Pair of milliseconds
        return Pair2(startCal.timeInMillis, endCal.timeInMillis)
    }
}
