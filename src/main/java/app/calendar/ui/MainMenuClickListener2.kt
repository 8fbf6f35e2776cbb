/*
 * Handles taps on the second main menu of MainActivityOld2, with the action code picking one
 * branch. Most branches store preference values and then open a screen through
 * UiHelpers.startFromOld2. The day view branch first queries the local database for today's row
 * and counts its opens in preferences. Network-backed entries check connectivity before doing
 * anything.
 */
package app.calendar.ui

import android.database.Cursor
import android.view.View
import app.ads.UiHelpers
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.NotsList_Fragment

/**
 * Actions 0 and 6 both open the notes list, 1 fetches web content, 2 opens notifications, 3 opens
 * the image month view, 4 opens the day panchang and 5 opens the policy screen. Any other value
 * shows the district dialog.
 */
class MainMenuClickListener2(
    private val activity: MainActivityOld2,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The pref writes come before startFromOld2, so the values are stored
                // before the next screen is launched.
                MainActivityOld2.prefs!!.setString(activity, "color_codee", "#E08C51")
                // The notes list receives today's date as a string and a notes_id of "0".
                MainActivityOld2.prefs!!.setString(activity, "notes_date", "" + activity.todayDate())
                MainActivityOld2.prefs!!.setString(activity, "notes_id", "0")
                UiHelpers.startFromOld2(activity, NotsList_Fragment::class.java)
            }

            1 -> {
                if (AppUtils.isOnline(activity)) {
                    // The fetch needs the network. Offline, only a fixed message is shown.
                    activity.showLoadingAndFetch("https://content.example/hindi3/HC3_Link2.html")
                } else {
                    AppUtils.showMessage(
                        activity,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            2 -> {
                MainActivityOld2.prefs!!.setString(activity, "color_codee", "#6A7980")
                UiHelpers.startFromOld2(activity, Noti_Fragment::class.java)
            }

            3 -> {
                MainActivityOld2.prefs!!.setString(
                    activity, "color_codee", "#E9476D"
                )
                activity.logSelectContent("HC3_IMAGE_MONTH_VIEW_BUTTON")
                UiHelpers.startFromOld2(activity, ImageMonthViewActivity::class.java)

            }

            4 -> {
                MainActivityOld2.prefs!!.setString(activity, "color_codee", "#54A9C9")
                MainActivityOld2.prefs!!.setString(activity, "click_date1", "")
                // Selects today's rows from main_table, with the date from todayDate built into
                // the SQL text.
                val c: Cursor =
                    activity.dbHelper!!.query("select * from main_table where date = '" + activity.todayDate() + "'")!!
                // The row count is read before the cursor is closed, and only the boolean is kept
                // afterwards.
                val noData = c.count == 0
                c.close()
                // With no row for today, a message is shown and the day view does not open.
                if (noData) {
                    AppUtils.showMessage(
                        activity,
                        "कोई डेटा नहीं है"
                    )
                } else {
                    // counts opens of the day view, stops counting at 5
                    if (MainActivityOld2.prefs!!.getInt(
                            activity,
                            "Panchag_ads_shown"
                        ) != 5
                    ) {

                        // Example: a stored 3 becomes 4, and a stored 4 becomes 5. Because the
                        // test is != 5, only exactly 5 stops the increment.
                        MainActivityOld2.prefs!!.setInt(
                            activity,
                            "Panchag_ads_shown",
                            MainActivityOld2.prefs!!.getInt(activity, "Panchag_ads_shown") + 1
                        )
                    }
                    // These run only when today's row exists, so the event and title are recorded
                    // just for views that actually open.
                    activity.logSelectContent("HC3_DAY_CALENDAR_VIEW_BUTTON")
                    MainActivityOld2.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                    UiHelpers.startFromOld2(activity, Main_panchag::class.java)
                }
            }
            5 -> {

                if (AppUtils.isOnline(activity)) {
                    UiHelpers.startFromOld2(activity, MainPolicy::class.java)
                } else {
                    AppUtils.showAlert(
                        activity,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            // Same steps as action 0, so both codes open the notes list for today.
            6 -> {
                MainActivityOld2.prefs!!.setString(activity, "color_codee", "#E08C51")
                MainActivityOld2.prefs!!.setString(activity, "notes_date", "" + activity.todayDate())
                MainActivityOld2.prefs!!.setString(activity, "notes_id", "0")
                UiHelpers.startFromOld2(activity, NotsList_Fragment::class.java)
            }
            else -> {
                // Covers action 7 and any other code not matched above.
                activity.showDistrictDialog()
            }
        }
    }
}
