/*
 * Does one of two jobs on MainActivity, chosen by index. Index 0 closes the activity together with
 * the activities below it in the task that share its affinity. Any other value creates and copies
 * the database through CalendarDbHelper and then sets the moved flags.
 */
package app.calendar.ui

import app.db.CalendarDbHelper
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity

class MainActivityRunnable(
    private val activity: MainActivity,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                activity.finishAffinity()
            }
            else -> {
                val holder = CalendarDbHelper(activity)
                try {
                    holder.createDatabase()
                    holder.copyDatabase()
                    val prefs = MainActivity.sharedPrefs!!
                    val context = activity.applicationContext
                    // Marks the database as moved for this app version
                    prefs.setInt(context, "DB_MOVE_neww" + AppUtils.appVersion(activity), 1)
                    val movePrefs = MainActivity.sharedPrefs!!
                    val moveContext = activity.applicationContext
                    movePrefs.setInt(moveContext, "DB_MOVE_YES", 1)
                } catch (e: Exception) {
                    val message = "exception : $e"
                    println(message)
                } finally {
                    // Closes the helper whether the copy succeeded or threw.
                    holder.close()
                }
            }
        }
    }
}
