/*
 * Routes clicks from the main menu to a screen or action, chosen by the action code fixed at
 * construction. Several branches first write shared preference keys, such as a colour code, a
 * title or cleared date keys, and then start a screen. The month and daily views first query
 * main_table for today's date. When no row matches, they stay on the menu and show a message. The
 * policy page and the final download branch both need a network connection.
 */
package app.calendar.ui

import android.content.Intent
import android.view.View
import app.db.AppUtils
import app.ads.UiHelpers
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity.AdBannerHelper.sharedPrefs
import qualetec.lanvomex.horoscope.calendar.activity.MainPalan
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1

class MainMenuClickListener4(private val activity: MainActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes 0 to 4 pick fixed screens. Any other value, including negatives, falls to the
        // download branch.
        when (action) {
            0 -> {
                val intent = Intent(activity, AppSearchActivity::class.java)
                // The search screen is launched through the activity's result launcher rather than
                // startActivity, so it can hand a result back to MainActivity.
                activity.activityResultLauncher.launch(intent)
            }
            1 -> {
                // The colour is stored before the data check, so it is saved even when no screen
                // opens.
                sharedPrefs!!.setString(activity, "color_codee", "#98C945")
                val cursor =
                    activity.dbHelper!!.query("select * from main_table where date = '" + activity.getTodayDate() + "'")
                // A null cursor takes the else branch, so it is treated as having data and opens
                // the month view.
                if (cursor != null && cursor.count == 0) {
                    AppUtils.showMessage(activity, "कोई डेटा नहीं है")
                    cursor!!.close()
                } else {
                    cursor?.close()
                    activity.logContentSelect("HC3_TEXT_MONTH_VIEW_BUTTON")
                    val i = Intent(activity, Temp_month_1::class.java)
                    sharedPrefs!!.setString(activity, "click_date1", "")
                    sharedPrefs!!.setString(activity, "click_year", "")
                    activity.startActivity(i)
                }
            }
            2 -> {
                sharedPrefs!!.setString(activity, "color_codee", "#54A9C9")
                sharedPrefs!!.setString(activity, "click_date1", "")
                val cursor =
                    activity.dbHelper!!.query("select * from main_table where date = '" + activity.getTodayDate() + "'")
                if (cursor != null && cursor.count == 0) {
                    AppUtils.showMessage(activity, "कोई डेटा नहीं है")
                } else {
                    // The counter goes up on each visit unless it is exactly 5. For example, 3
                    // becomes 4, 4 becomes 5, and 5 then stays 5.
                    if (sharedPrefs!!.getInt(activity, "Panchag_ads_shown") != 5)
                        sharedPrefs!!.setInt(
                            activity,
                            "Panchag_ads_shown",
                            sharedPrefs!!.getInt(activity, "Panchag_ads_shown") + 1
                        )
                    activity.logContentSelect("HC3_DAY_CALENDAR_VIEW_BUTTON")
                    sharedPrefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                    UiHelpers.startMainActivity(activity, Main_panchag::class.java)
                }
                // The cursor is closed after both branches, so it is released whether or not the
                // daily view opens.
                cursor?.close()
            }

            3 -> {
                if (AppUtils.isOnline(activity)) {

                    UiHelpers.startMainActivity(activity, MainPolicy::class.java)

                } else {
                    AppUtils.showAlert(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
            4 -> {
                sharedPrefs!!.setString(activity, "color_codee", "#57B441")
                sharedPrefs!!.setString(activity, "fess_title", "त्योहार / सरकारी छुट्टियां")
                activity.logContentSelect("HC3_FESTIVAL_AND_HOLIDAYS_BUTTON")
                UiHelpers.startMainActivity(activity, MainPalan::class.java)
            }

            else -> {
                if (AppUtils.isOnline(activity)) {
                    activity.downloadAndUnzip("https://content.example/hindi3/hc3_new_link2.html")
                } else {
                    AppUtils.showMessage(
                        activity,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }
        }
    }
}
