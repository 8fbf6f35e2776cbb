/*
 * Handles taps on the home menu of MainActivityOld2, with the action code picking the entry. Most
 * entries first write preference keys such as "color_codee" and then open a screen, so the next
 * screen can read those values. Entries that load web content first check connectivity.
 */
package app.calendar.ui

import android.content.Intent
import android.view.View
import app.ads.UiHelpers
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.MainPalan
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1

/**
 * Action 0 loads web content, 1 opens notifications, 2 opens search, 3 opens the month view and 4
 * opens the policy screen. Every other value opens the horoscope screen.
 */
class HomeMenuClickListener(
    private val activity: MainActivityOld2,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // When offline, this shows a fixed message and starts no fetch. Action 4 shows an
                // alert instead.
                if (AppUtils.isOnline(activity)) {
                    activity.showLoadingAndFetch("https://content.example/hindi3/HC3_Link1.html")
                } else {
                    AppUtils.showMessage(
                        activity,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            1 -> {
                MainActivityOld2.prefs!!.setString(activity, "color_codee", "#6A7980")
                UiHelpers.startFromOld2(activity, Noti_Fragment::class.java)
            }
            2 -> {
                val intent = Intent(activity, AppSearchActivity::class.java)
                // Search is started through updateLauncher, so a result can come back to the
                // activity. The other entries use plain launches.
                activity.updateLauncher.launch(intent)
            }

            3 -> {
                MainActivityOld2.prefs!!.setString(activity, "color_codee", "#98C945")
                activity.logSelectContent("HC3_TEXT_MONTH_VIEW_BUTTON")
                val intent = Intent(activity, Temp_month_1::class.java)
                // Both date keys are cleared to empty strings before the month view starts, so it
                // does not open on a date chosen earlier.
                MainActivityOld2.prefs!!.setString(activity, "click_date1", "")
                MainActivityOld2.prefs!!.setString(activity, "click_year", "")
                activity.startActivity(intent)
            }
            4 -> {

                if (AppUtils.isOnline(activity)) {
                    UiHelpers.startFromOld2(activity, MainPolicy::class.java)
                } else {
                    AppUtils.showAlert(
                        activity,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            else -> {
                // Writes the title, colour and analytics event before launching MainPalan, which
                // can then read them.
                MainActivityOld2.prefs!!.setString(activity, "fess_title", "राशि फल")
                MainActivityOld2.prefs!!.setString(activity, "color_codee", "#8C49EF")
                activity.logSelectContent("HC3_HOME_HOROSCOPE_BUTTON")
                UiHelpers.startFromOld2(activity, MainPalan::class.java)
            }

        }
    }
}
