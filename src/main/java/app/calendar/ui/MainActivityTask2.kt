/*
 * Runs one of three tasks for MainActivityOld, chosen by mode. Mode 0 creates, opens and closes
 * the calendar database and records flags, mode 1 finishes a progress step on the UI, and any
 * other mode shows a retry message.
 */
package app.calendar.ui

import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import app.db.CalendarDbHelper

/** Tasks run for the main activity; [mode] selects which one. */
class MainActivityTask2(
    val activity: MainActivityOld,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val activityHolder = CalendarDbHelper(activity)
                activityHolder.createDatabase()
                activityHolder.openDatabase()
                activityHolder.database.close()
                // The first flag's key has the app version appended, so it is set separately for
                // each version, while "DB_MOVE_YES" keeps a fixed key.
                MainActivityOld.prefs!!.setInt(activity.applicationContext, "DB_MOVE_neww" + AppUtils.getAppVersion(activity), 1)
                MainActivityOld.prefs!!.setInt(activity.applicationContext, "DB_MOVE_YES", 1)
            }

            1 -> {
                // AppUtils.progressDialog must be non-null when this runs, or the !! throws.
                AppUtils.progressDialog!!.dismiss()
                activity.setText()
            }

            else -> AppUtils.showMessage(activity, "Try again...")
        }
    }
}
