/*
 * Turns taps on main-screen views into one of four kinds of action, picked by the mode given at
 * construction. The actions are: opening a remote page through the activity's downloadFile when
 * the network is up; checking main_table for rows on a view's date before opening Main_panchag;
 * seeding shared preferences before opening NotsList_Fragment or Noti_Fragment; and opening
 * MainPolicy. All state passes through the static MainActivityOld.prefs and the activity's db and
 * date views. These must be non-null when a click arrives, or the !! checks throw
 * NullPointerException.
 */
package app.calendar.ui

import android.database.Cursor
import android.view.View
import app.ads.UiHelpers
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.NotsList_Fragment

// Click handler for the main screen; mode selects which action runs.
class MainClickListener(val activity: MainActivityOld, val mode: Int): View.OnClickListener {
    /**
     * The clicked view v is never read; only the mode fixed at construction picks the branch, so
     * each button needs its own listener instance with its own mode.
     */
    override fun onClick(v: View?) {
        val activity = this.activity
        when(mode){
            // Modes 0, 1 and 11 to 14 share one shape: they check connectivity first and call
            // downloadFile only when a network is reported. Otherwise they show a toast and do
            // nothing else.
            0 -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.downloadFile("https://cdn.example/hindi3/HC3_Link3.html")
                } else {
                    AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
            // Same check-then-download flow as mode 0, aimed at a different page.
            1 -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.downloadFile("https://cdn.example/hindi3/HC3_Link4.html")
                } else {
                    AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
            // Modes 2, 3, 4 and 6 to 9 repeat this flow and differ only in which date view's tag
            // they read, so a change to the flow must be made in all seven branches.
            2 -> {
                // The tag is saved under click_date1 before the lookup, so it is stored even when
                // the date has no rows. Prepending "" turns a null tag into the text null instead
                // of failing.
                MainActivityOld.prefs!!.setString(activity, "click_date1", "" + activity.weekdayMinus3View!!.tag)
                // Matches rows whose date column equals the tag's text. The query result is
                // force-unwrapped, so a null cursor throws here.
                val cursor: Cursor = activity.db!!.query(
                    "select * from main_table where date = '" + activity.weekdayMinus3View!!.tag + "'"
                )!!
                // use closes the cursor once count is read, even if reading it throws. Zero rows
                // shows a toast and opens nothing.
                if (cursor.use { it.count } == 0) {
                    AppUtils.showToast(activity, "कोई डेटा नहीं है")
                } else {
                    // Adds one to Panchag_ads_shown unless it is exactly 5: 3 becomes 4, 4 becomes
                    // 5, 5 stays 5. A value already above 5 keeps rising, because only equality
                    // stops it.
                    if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) MainActivityOld.prefs!!.setInt(activity, "Panchag_ads_shown",
                        MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1)
                    // Both click_date1 and fess_title are stored before startMainActivityOld is
                    // called.
                    MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                    UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                }
            }
            3 -> {
                // Same flow as mode 2, keyed on dateMinus1View's tag.
                MainActivityOld.prefs!!.setString(activity, "click_date1", "" + activity.dateMinus1View!!.tag)
                val cursor: Cursor = activity.db!!.query(
                    "select * from main_table where date = '" + activity.dateMinus1View!!.tag + "'"
                )!!
                if (cursor.use { it.count } == 0) {
                    AppUtils.showToast(activity, "कोई डेटा नहीं है")
                } else {
                    if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) MainActivityOld.prefs!!.setInt(activity, "Panchag_ads_shown",
                        MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1)
                    MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                    UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                }
            }
            4 -> {
                // Same flow as mode 2, keyed on datePlus1WeekdayView's tag.
                MainActivityOld.prefs!!.setString(activity, "click_date1", "" + activity.datePlus1WeekdayView!!.tag)
                val cursor: Cursor = activity.db!!.query(
                    "select * from main_table where date = '" + activity.datePlus1WeekdayView!!.tag + "'"
                )!!
                if (cursor.use { it.count } == 0) {
                    AppUtils.showToast(activity, "कोई डेटा नहीं है")
                } else {
                    if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) MainActivityOld.prefs!!.setInt(activity, "Panchag_ads_shown",
                        MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1)
                    MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                    UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                }
            }
            // Sets the notes context before opening NotsList_Fragment: a colour string, today's
            // date from getTodayDateString, and notes_id as the text 0. All three are stored as
            // strings.
            5 -> {
                MainActivityOld.prefs!!.setString(activity, "color_codee", "#E08C51")
                MainActivityOld.prefs!!.setString(activity, "notes_date", "" + activity.getTodayDateString())
                MainActivityOld.prefs!!.setString(activity, "notes_id", "0")
                UiHelpers.startMainActivityOld(activity, NotsList_Fragment::class.java)
            }
            6 -> {
                // Same flow as mode 2, keyed on dateMinus3View's tag.
                MainActivityOld.prefs!!.setString(activity, "click_date1", "" + activity.dateMinus3View!!.tag)
                val cursor: Cursor = activity.db!!.query(
                    "select * from main_table where date = '" + activity.dateMinus3View!!.tag + "'"
                )!!
                if (cursor.use { it.count } == 0) {
                    AppUtils.showToast(activity, "कोई डेटा नहीं है")
                } else {
                    if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) MainActivityOld.prefs!!.setInt(activity, "Panchag_ads_shown",
                        MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1)
                    MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                    UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                }
            }
            7 -> {
                // Same flow as mode 2, keyed on dateMinus2View's tag.
                MainActivityOld.prefs!!.setString(activity, "click_date1", "" + activity.dateMinus2View!!.tag)
                val cursor: Cursor = activity.db!!.query(
                    "select * from main_table where date = '" + activity.dateMinus2View!!.tag + "'"
                )!!
                if (cursor.use { it.count } == 0) {
                    AppUtils.showToast(activity, "कोई डेटा नहीं है")
                } else {
                    if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) MainActivityOld.prefs!!.setInt(activity, "Panchag_ads_shown",
                        MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1)
                    MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                    UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                }
            }
            8 -> {
                // Same flow as mode 2, keyed on datePlus1View's tag.
                MainActivityOld.prefs!!.setString(activity, "click_date1", "" + activity.datePlus1View!!.tag)
                val cursor: Cursor = activity.db!!.query(
                    "select * from main_table where date = '" + activity.datePlus1View!!.tag + "'"
                )!!
                if (cursor.use { it.count } == 0) {
                    AppUtils.showToast(activity, "कोई डेटा नहीं है")
                } else {
                    if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) MainActivityOld.prefs!!.setInt(activity, "Panchag_ads_shown",
                        MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1)
                    MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                    UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                }
            }
            9 -> {
                // Same flow as mode 2, keyed on datePlus2View's tag.
                MainActivityOld.prefs!!.setString(activity, "click_date1", "" + activity.datePlus2View!!.tag)
                val cursor: Cursor = activity.db!!.query(
                    "select * from main_table where date = '" + activity.datePlus2View!!.tag + "'"
                )!!
                if (cursor.use { it.count } == 0) {
                    AppUtils.showToast(activity, "कोई डेटा नहीं है")
                } else {
                    if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) MainActivityOld.prefs!!.setInt(activity, "Panchag_ads_shown",
                        MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1)
                    MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                    UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                }
            }
            // Only the colour is written here. notes_date and notes_id keep whatever they last
            // held when Noti_Fragment opens.
            10 -> {
                MainActivityOld.prefs!!.setString(activity, "color_codee", "#6A7980")
                UiHelpers.startMainActivityOld(activity, Noti_Fragment::class.java)
            }
            11 -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.downloadFile("https://cdn.example/hindi3/HC3_Link1.html")
                } else {
                    AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
            12 -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.downloadFile("https://cdn.example/hindi3/HC3_Link1.html")
                } else {
                    AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
            13 -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.downloadFile("https://cdn.example/hindi3/HC3_Link2.html")
                } else {
                    AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
            14 -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.downloadFile("https://cdn.example/hindi3/HC3_Link3.html")
                } else {
                    AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
            else -> {
                // Any mode not listed above, including negatives and values over 14, lands here.
                // It opens MainPolicy only when online, and reports being offline through
                // showErrorToast rather than showToast.
                if (AppUtils.isNetworkAvailable(activity)) {
                    UiHelpers.startMainActivityOld(activity, MainPolicy::class.java)
                } else {
                    AppUtils.showErrorToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
        }
    }
}
