/*
 * Handles a click on one main-menu entry, choosing what to do from the kind fixed at construction
 * and never reading the clicked view. Most branches first write values into
 * MainActivity.sharedPrefs, such as a color under color_codee, a title under fess_title or note
 * keys, and only then start the target screen through UiHelpers, so those values are already
 * stored when the screen starts. The daily branch looks for a database row with today's date
 * before it opens anything, and two branches act only while the device is online. Branches that
 * touch sharedPrefs or dbHelper use !!, so they throw if either is still null when a click
 * arrives.
 */
package app.calendar.ui

import android.view.View
import app.ads.UiHelpers
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainPalan
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.NotsList_Fragment

/**
 * One instance is made per menu entry: kind 0 to 5 picks a fixed screen, and any other value,
 * negative ones included, falls to the download branch.
 */
class MainMenuClickListener3(
    private val activity: MainActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                MainActivity.sharedPrefs!!.setString(
                    activity,
                    "color_codee",
                    "#6A7980"
                )
                UiHelpers.startMainActivity(activity, Noti_Fragment::class.java)
            }

            1 -> {
                MainActivity.sharedPrefs!!.setString(
                    activity,
                    "color_codee",
                    "#E9476D"
                )
                activity.logContentSelect("HC3_IMAGE_MONTH_VIEW_BUTTON")
                UiHelpers.startMainActivity(activity, ImageMonthViewActivity::class.java)
            }

            2 -> {
                MainActivity.sharedPrefs!!.setString(
                    activity,
                    "color_codee",
                    "#54A9C9"
                )

                MainActivity.sharedPrefs!!.setString(
                    activity,
                    "click_date1",
                    ""
                )

                // Today's date from the activity is concatenated into the query text, so rows
                // match only if main_table.date holds exactly the string getTodayDate returns.
                val cursor = activity.dbHelper!!.query(
                    "select * from main_table where date = '" + activity.getTodayDate() + "'"
                )
                // Only a non-null cursor with zero rows stops here, and the cursor is closed on
                // both paths before the branch goes on.
                if (cursor != null && cursor.count == 0) {
                    AppUtils.showToast(activity, "कोई डेटा नहीं है")
                    cursor.close()
                } else {
                    cursor?.close()
                    // Panchag_ads_shown counts lanvomex opens until it reads 5. For example, 3
                    // becomes 4, while 5 stays 5.
                    if (MainActivity.sharedPrefs!!.getInt(
                            activity,
                            "Panchag_ads_shown"
                        ) != 5
                    ) {
                        MainActivity.sharedPrefs!!.setInt(
                            activity,
                            "Panchag_ads_shown",
                            MainActivity.sharedPrefs!!.getInt(
                                activity,
                                "Panchag_ads_shown"
                            ) + 1
                        )
                    }

                    activity.logContentSelect("HC3_DAY_CALENDAR_VIEW_BUTTON")
                    // The title is written after the counter update and just before the start
                    // call, so fess_title already holds it when the daily screen starts.
                    MainActivity.sharedPrefs!!.setString(
                        activity,
                        "fess_title",
                        "दैनिक पंचांग"
                    )
                    UiHelpers.startMainActivity(activity, Main_panchag::class.java)
                }
            }

            3 -> {
                MainActivity.sharedPrefs!!.setString(
                    activity,
                    "fess_title",
                    "राशि फल"
                )

                MainActivity.sharedPrefs!!.setString(
                    activity,
                    "color_codee",
                    "#8C49EF"
                )

                activity.logContentSelect("HC3_HOME_HOROSCOPE_BUTTON")
                UiHelpers.startMainActivity(activity, MainPalan::class.java)
            }

            4 -> {
                // Offline, the policy screen is not opened and an error is shown, while the
                // fallback branch below shows a toast instead of this error.
                if (AppUtils.isOnline(activity)) {
                    UiHelpers.startMainActivity(activity, MainPolicy::class.java)
                } else {
                    AppUtils.showError(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            5 -> {
                MainActivity.sharedPrefs!!.setString(
                    activity,
                    "color_codee",
                    "#E08C51"
                )

                // Today's date and an id of "0" are both written before the notes list screen is
                // started.
                MainActivity.sharedPrefs!!.setString(
                    activity,
                    "notes_date",
                    activity.getTodayDate()
                )

                MainActivity.sharedPrefs!!.setString(
                    activity,
                    "notes_id",
                    "0"
                )
                UiHelpers.startMainActivity(activity, NotsList_Fragment::class.java)
            }

            else -> {
                if (AppUtils.isOnline(activity)) {
                    // Any kind outside 0 to 5 reaches this branch, which hands the fixed page link
                    // to the activity only while online.
                    activity.downloadAndUnzip("https://content.example/hindi3/hc3_new_link1.html")
                } else {
                    AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
        }
    }
}
