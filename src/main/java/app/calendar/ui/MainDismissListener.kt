/*
 * Handles dismissal of MainActivity dialogs through the shared prefs helper and the activity's
 * spareCounter; every type-0 branch ends in checkUpdateAndReview().
 */
package app.calendar.ui

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity

/**
 * 0 counts dismissals and asks for permission. The other types open the loading dialog depending
 * on spareCounter.
 */
class MainDismissListener(
    private val activity: MainActivity,
    private val type: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (type) {
            0 -> {
                // A stored 0 or 10 triggers the request and resets the value to 1, and any other
                // value is incremented: starting from 1, nine dismissals raise it to 10 and the
                // tenth asks again, while a value above 10 only keeps growing.
                if (MainActivity.sharedPrefs!!.getInt(activity, "permission") == 0 || MainActivity.sharedPrefs!!.getInt(activity, "permission") == 10) {
                    MainActivity.sharedPrefs!!.setInt(activity, "permission", 1)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // POST_NOTIFICATIONS needs a runtime request only from API 33; 115 is the
                        // request code.
                        activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 115)
                        activity.checkUpdateAndReview()
                    } 
                    else
                        activity.checkUpdateAndReview()
                } 
                else { 
                    MainActivity.sharedPrefs!!.setInt(activity, "permission", MainActivity.sharedPrefs!!.getInt(activity, "permission") + 1)
                    activity.checkUpdateAndReview()
                }
            }
            1 -> if (activity.spareCounter == 0) activity.showLoadingDialog()
            else -> if (activity.spareCounter == 1) activity.showLoadingDialog()
        }
    }
}
