/*
 * Handles the buttons of MainActivityOld's dialogs, with mode choosing the button: 0 opens
 * ImageMonthViewActivity, 10 opens Temp_month_1, and any other value opens Filter_Activity for the
 * district filter. Each branch writes its preference values before it starts the next activity.
 */
package app.calendar.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.ads.UiHelpers
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1

class DialogClickListener2(
    val activity: MainActivityOld,
    val dialog: Dialog,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.logContentSelect("HC3_IMAGE_MONTH_VIEW_BUTTON")
                // Stores this button's colour string under "color_codee"; mode 10 writes a
                // different value under the same key.
                MainActivityOld.prefs!!.setString(activity, "color_codee", "#E9476D")
                activity.startActivity(Intent(activity, ImageMonthViewActivity::class.java))
                dialog.dismiss()
            }

            10 -> {
                // The text month view, the offer dialog's other choice; both click keys are
                // cleared first, so a date left by a week-strip tap does not carry into it.
                activity.logContentSelect("HC3_TEXT_MONTH_VIEW_BUTTON")
                MainActivityOld.prefs!!.setString(activity, "color_codee", "#98C945")
                MainActivityOld.prefs!!.setString(activity, "click_date1", "")
                MainActivityOld.prefs!!.setString(activity, "click_year", "")
                activity.startActivity(Intent(activity, Temp_month_1::class.java))
                dialog.dismiss()
            }

            else -> {
                // The dialog is dismissed and the filter opened only when AppUtils.isOnline is
                // true, with "filters_action_district_open" set to 2 and "filters_action" set to
                // "district". When offline, a message is shown and the dialog stays open.
                if (AppUtils.isOnline(activity)) {
                    dialog.dismiss()
                    MainActivityOld.prefs!!.setInt(activity, "filters_action_district_open", 2)
                    MainActivityOld.prefs!!.setString(activity, "filters_action", "district")
                    UiHelpers.startMainActivityOld(activity, Filter_Activity::class.java)
                } else {
                    AppUtils.showMessage(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
        }
    }
}
