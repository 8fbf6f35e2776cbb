/*
 * Handles a click on one of two menu dialog buttons of MainActivityOld2, with the mode choosing
 * the action. Mode 0 logs the click, stores a colour preference, opens ImageMonthViewActivity and
 * closes the dialog. Any other mode opens Filter_Activity for districts, but only when a network
 * is available; otherwise it shows a message.
 */
package app.calendar.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.ads.UiHelpers
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2

/**
 * MenuClickListener
 * Mode 0: months image - Intent(ImageMonthViewActivity)
 * Default: districts - Filter_Activity, only when the network is available
 */
class MenuClickListener(
    private val activity: MainActivityOld2,
    private val dialog: Dialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // months image
                activity.logSelectContent("HC3_IMAGE_MONTH_VIEW_BUTTON")
                // MainActivityOld2.prefs must be set before any click, because the !! throws if it
                // is null.
                MainActivityOld2.prefs!!.setString(activity, "color_codee", "#E9476D")
                activity.startActivity(
                    Intent(activity, ImageMonthViewActivity::class.java)
                )
                dialog.dismiss()
            }
            else -> {
                // districts
                if (AppUtils.isNetworkAvailable(activity)) {
                    dialog.dismiss()
                    MainActivityOld2.prefs!!.setInt(activity, "filters_action_district_open", 2)
                    MainActivityOld2.prefs!!.setString(activity, "filters_action", "district")
                    UiHelpers.startFromOld2(activity, Filter_Activity::class.java)
                } else {
                    // Without a network the dialog is not dismissed, so the user can tap again
                    // after connecting.
                    AppUtils.showMessage(
                        activity,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }
        }
    }
}
