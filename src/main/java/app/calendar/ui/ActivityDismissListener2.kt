/*
 * Reacts to a dialog closing on MainActivityOld. Mode 0 calls In_app_update. Any other mode
 * finishes the activity, but only while savedIndex is still 0.
 */
package app.calendar.ui

import android.content.DialogInterface
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld

class ActivityDismissListener2(
    private val activity: MainActivityOld,
    private val mode: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                activity.In_app_update()
            }
            else -> {
                if (activity.savedIndex == 0) {
                    activity.finish()
                }
            }
        }
    }
}
