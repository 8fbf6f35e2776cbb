/*
 * Mode 0 resets the activity's backCount to zero, and any other mode saves AppUtils.getFcmId's
 * result as the int fcm_update through MainActivityOld.prefs, which must be non-null.
 */
package app.calendar.ui

import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld

class MainActivityTask(
    val activity: MainActivityOld,
    val mode: Int
) : Runnable {
    override fun run() {
        val activity = this.activity
        when(mode){
            0 -> activity.backCount = 0
            else -> {
                println("onPostExecute")
                MainActivityOld.prefs!!.setInt(
                    activity, "fcm_update",
                    AppUtils.getFcmId(activity)
                )
            }
        }
    }
}
