package app.calendar.ui

import app.db.AppUtils
import app.db.CalendarDbHelper
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2

/**
 * Type chooses the action. 0 resets backPressCount, 1 prepares and loads the database, 2 closes the
 * progress dialog and reloads, and anything else shows a retry toast.
 */
class MainActivityTask3(
    private val activity: MainActivityOld2,
    private val type: Int
) : Runnable {
    public override fun run() {
        when (type) {
            0 -> {
                activity.backPressCount = 0
            }
            1 -> {
                val appDatabase = CalendarDbHelper(activity)
                appDatabase.createDatabase()
                appDatabase.openDatabase()
                appDatabase.database.close()
                // The flags are written only after openDatabase() and close() return, so a throw leaves
                // them unset. The key includes dbSuffix, so each suffix is tracked separately.
                MainActivityOld2.prefs!!.setInt(
                    activity.applicationContext,
                    "DB_MOVE_neww" + AppUtils.dbSuffix(activity),
                    1
                )
                MainActivityOld2.prefs!!.setInt(
                    activity.applicationContext,
                    "DB_MOVE_YES",
                    1
                )
            }
            2 -> {
                val progressDialog = AppUtils.progressDialog
                // AppUtils.progressDialog must be set before type 2 runs, or this throws.
                progressDialog!!.dismiss()
                activity.showCalendarTitle()
            }

            else -> {
                AppUtils.showToast(activity, "Try again...")
            }
        }
    }

}
