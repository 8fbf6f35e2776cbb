/*
 * Handles a click on a dialog shown by ST_Activity. It dismisses the dialog, then either uses a
 * loaded interstitial ad or leaves the screen. With no ad loaded and the "Noti_add" preference at
 * 1, it clears that flag and opens MainActivity in place of the finished activity; otherwise it
 * just finishes.
 */
package app.calendar.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity

class DialogClickListener3(
    private val dialog: Dialog,
    private val activity: ST_Activity,
    private val type: Int
) : View.OnClickListener {
    public override fun onClick(view: View) {
        var intent: Intent
        // When an ad is loaded, type 0 shows the ad directly, and any other type calls
        // showExitDialog instead.
        when (type) {
            0 -> {
                dialog.dismiss()
                if (activity.interstitialAd != null) {
                    activity.interstitialAd!!.show(activity)
                } else if (activity.prefs!!.getInt(activity, "Noti_add") == 1) {
                    // Resetting the flag to 0 before relaunching means a later exit with no ad
                    // only finishes the activity.
                    activity.prefs!!.setInt(activity.applicationContext, "Noti_add", 0)
                    intent = Intent(activity, MainActivity::class.java)
                    activity.finish()
                    activity.startActivity(intent)
                } else {
                    activity.finish()
                }
            }
            else -> {
                dialog.dismiss()
                if (activity.interstitialAd != null) {
                    activity.showExitDialog()
                } else if (activity.prefs!!.getInt(activity, "Noti_add") == 1) {
                    activity.prefs!!.setInt(activity.applicationContext, "Noti_add", 0)
                    intent = Intent(activity, MainActivity::class.java)
                    activity.finish()
                    activity.startActivity(intent)
                } else {
                    activity.finish()
                }
            }
        }
    }

}
