package app.calendar.ui

import android.content.Intent
import android.view.View
import app.db.AppUtils
import app.ads.UiHelpers
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.NotsList_Fragment

/**
 * Dispatches one tap by the fixed action code given at construction. Cases 3–8 and 10 share one
 * flow: store the tapped date, look it up in main_table, then open the daily lanvomex or show a
 * toast.
 */
class MainMenuClickListener(
    val activity: MainActivityOld,
    val action: Int
) : View.OnClickListener {
    
    /**
     * The view argument is never read, so the branch is chosen only by the action code fixed at
     * construction. Every branch dereferences MainActivityOld.prefs or the activity's fields with
     * !!, so any of them being null throws a NullPointerException instead of being skipped.
     */
    override fun onClick(view: View) {
        // The local copy shadows the constructor property of the same name, and all branches below
        // use this local.
        val activity = activity
        when (action) {
            // Case 0 writes three preference strings (a colour code, today's date string and a
            // notes id of "0") before the launch. They are therefore already stored when
            // NotsList_Fragment is started.
            0 -> {
                MainActivityOld.prefs!!.setString(activity, "color_codee", "#E08C51")
                MainActivityOld.prefs!!.setString(activity, "notes_date", activity.getTodayDateString().toString() + "")
                MainActivityOld.prefs!!.setString(activity, "notes_id", "0")
                UiHelpers.startMainActivityOld(activity, NotsList_Fragment::class.java)
            }
            // Cases 1 and 2 run the same online check and pass the same page to downloadFile. When
            // offline, nothing is fetched and only the message toast appears.
            1 -> if (AppUtils.isOnline(activity)) {
                activity.downloadFile("https://calendar-content.example/hindi3/HC3_Link4.html")
            } else {
                AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
            }
            2 -> if (AppUtils.isOnline(activity)) {
                activity.downloadFile("https://calendar-content.example/hindi3/HC3_Link4.html")
            } else {
                AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
            }
            3 -> {
                // click_date1 is written before the lookup, so it is overwritten with this view's
                // tag even when the date turns out to have no row.
                MainActivityOld.prefs!!.setString(activity, "click_date1", activity.weekdayMinus2View!!.tag.toString() + "")
                // The tag text is placed between single quotes in the query string. The !! means a
                // null result from query throws rather than reaching the count check.
                val mainCursor =
                    activity.db!!.query("select * from main_table where date = '" + activity.weekdayMinus2View!!.tag.toString() + "'")!!
                when {
                    // Only the row count matters here; no column of the result is read. In both
                    // branches the cursor is closed before anything else happens, so no cursor
                    // stays open once the next screen starts.
                    mainCursor.count == 0 -> {
                        AppUtils.showToast(activity, "कोई डेटा नहीं है")
                        mainCursor.close()
                    }
                    else -> {
                        mainCursor.close()
                        // The counter goes up by one per opened lanvomex only while it is not 5.
                        // For example, 3 becomes 4 and 4 becomes 5, after which 5 stays 5. The
                        // value is read twice, once for the check and once for the increment.
                        if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) {
                            MainActivityOld.prefs!!.setInt(
                                activity,
                                "Panchag_ads_shown",
                                MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1
                            )
                        }
                        // fess_title is stored just before Main_panchag starts, and it is written
                        // the same way in each of the date cases.
                        MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                        UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                    }
                }
            }
            // Case 4 does the same flow for todayWeekdayView, but it keeps the query result
            // nullable instead of asserting it with !!.
            4 -> {
                MainActivityOld.prefs!!.setString(activity, "click_date1", activity.todayWeekdayView!!.tag.toString() + "")
                val cursor =
                    activity.db!!.query("select * from main_table where date = '" + activity.todayWeekdayView!!.tag.toString() + "'")
                when {
                    // A null cursor fails this condition and falls to the else branch. In that
                    // case Main_panchag opens without any row check.
                    cursor != null && cursor.count == 0 -> {
                        AppUtils.showToast(activity, "कोई डेटा नहीं है")
                        cursor.close()
                    }
                    else -> {
                        // A safe-call close is used because this branch also runs when query
                        // returned null.
                        cursor?.close()
                        // Only an exact value of 5 stops the increment. A stored value above it
                        // keeps rising, for example 6 becomes 7.
                        if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) {
                            MainActivityOld.prefs!!.setInt(
                                activity,
                                "Panchag_ads_shown",
                                MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1
                            )
                        }
                        MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                        UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                    }
                }
            }
            // Case 5 does the same lookup and launch, keyed by the tag of weekdayPlus2View.
            5 -> {
                MainActivityOld.prefs!!.setString(activity, "click_date1", activity.weekdayPlus2View!!.tag.toString() + "")
                val cursorPlus2 =
                    activity.db!!.query("select * from main_table where date = '" + activity.weekdayPlus2View!!.tag.toString() + "'")!!
                when {
                    // Like cases 3 and 4, this empty branch shows the toast and then closes the
                    // cursor.
                    cursorPlus2.count == 0 -> {
                        AppUtils.showToast(activity, "कोई डेटा नहीं है")
                        cursorPlus2.close()
                    }
                    else -> {
                        cursorPlus2.close()
                        if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) {
                            MainActivityOld.prefs!!.setInt(
                                activity,
                                "Panchag_ads_shown",
                                MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1
                            )
                        }
                        MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                        UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                    }
                }
            }
            // Case 6 keys the same flow on the tag of weekdayPlus3View.
            6 -> {
                MainActivityOld.prefs!!.setString(activity, "click_date1", activity.weekdayPlus3View!!.tag.toString() + "")
                val cursorPlus3 =
                    activity.db!!.query("select * from main_table where date = '" + activity.weekdayPlus3View!!.tag.toString() + "'")!!
                when {
                    cursorPlus3.count == 0 -> {
                        AppUtils.showToast(activity, "कोई डेटा नहीं है")
                        cursorPlus3.close()
                    }
                    else -> {
                        cursorPlus3.close()
                        if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) {
                            MainActivityOld.prefs!!.setInt(
                                activity,
                                "Panchag_ads_shown",
                                MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1
                            )
                        }
                        MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                        UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                    }
                }
            }
            // Case 7 keys the same flow on the tag of dateMinus2View.
            7 -> {
                MainActivityOld.prefs!!.setString(activity, "click_date1", activity.dateMinus2View!!.tag.toString() + "")
                val cursorDateMinus2 =
                    activity.db!!.query("select * from main_table where date = '" + activity.dateMinus2View!!.tag.toString() + "'")!!
                when {
                    cursorDateMinus2.count == 0 -> {
                        AppUtils.showToast(activity, "कोई डेटा नहीं है")
                        cursorDateMinus2.close()
                    }
                    else -> {
                        cursorDateMinus2.close()
                        if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) {
                            MainActivityOld.prefs!!.setInt(
                                activity,
                                "Panchag_ads_shown",
                                MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1
                            )
                        }
                        MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                        UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                    }
                }
            }
            // Case 8 keys the same flow on the tag of todayDateView.
            8 -> {
                MainActivityOld.prefs!!.setString(activity, "click_date1", activity.todayDateView!!.tag.toString() + "")
                val cursor =
                    activity.db!!.query("select * from main_table where date = '" + activity.todayDateView!!.tag.toString() + "'")!!
                when {
                    cursor.count == 0 -> {
                        AppUtils.showToast(activity, "कोई डेटा नहीं है")
                        cursor.close()
                    }
                    else -> {
                        cursor.close()
                        if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) {
                            MainActivityOld.prefs!!.setInt(
                                activity,
                                "Panchag_ads_shown",
                                MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1
                            )
                        }
                        MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                        UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                    }
                }
            }
            // Case 9 opens MainPolicy only when AppUtils.isOnline reports a connection. Offline,
            // it shows the message as a snackbar, whereas the other online checks use a toast.
            9 -> if (AppUtils.isOnline(activity)) {
                UiHelpers.startMainActivityOld(activity, MainPolicy::class.java)
            } else {
                AppUtils.showSnackbar(activity, "कृपया अंतरजाल से जोड़ना करें ")
            }
            // Case 10 keys the same flow on the tag of datePlus3View. It stores click_date1, bumps
            // the counter, writes fess_title and starts Main_panchag as cases 3 to 8 do.
            10 -> {
                MainActivityOld.prefs!!.setString(activity, "click_date1", activity.datePlus3View!!.tag.toString() + "")
                val cursor =
                    activity.db!!.query("select * from main_table where date = '" + activity.datePlus3View!!.tag.toString() + "'")!!
                when {
                    cursor.count == 0 -> {
                        AppUtils.showToast(activity, "कोई डेटा नहीं है")
                        cursor.close()
                    }
                    else -> {
                        cursor.close()
                        if (MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") != 5) {
                            MainActivityOld.prefs!!.setInt(
                                activity,
                                "Panchag_ads_shown",
                                MainActivityOld.prefs!!.getInt(activity, "Panchag_ads_shown") + 1
                            )
                        }
                        MainActivityOld.prefs!!.setString(activity, "fess_title", "दैनिक पंचांग")
                        UiHelpers.startMainActivityOld(activity, Main_panchag::class.java)
                    }
                }
            }
            // Case 11 writes a different colour code than case 0 before opening Noti_Fragment. It
            // has no online check and no date lookup.
            11 -> {
                MainActivityOld.prefs!!.setString(activity, "color_codee", "#6A7980")
                UiHelpers.startMainActivityOld(activity, Noti_Fragment::class.java)
            }
            12 -> {
                // Launch search screen
                val intent = Intent(activity, AppSearchActivity::class.java)
                // The result comes back through the activity's activityResultLauncher callback, not
                // through this listener.
                activity.activityResultLauncher.launch(intent)
            }
            // Case 13 fetches its own page through downloadFile when online, and shows the offline
            // toast otherwise.
            13 -> if (AppUtils.isOnline(activity)) {
                activity.downloadFile("https://calendar-content.example/hindi3/HC3_Link1.html")
            } else {
                AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
            }
            // Cases 14 and 15 pass the same page to downloadFile, so the two codes behave the
            // same.
            14 -> if (AppUtils.isOnline(activity)) {
                activity.downloadFile("https://calendar-content.example/hindi3/HC3_Link2.html")
            } else {
                AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
            }
            15 -> if (AppUtils.isOnline(activity)) {
                activity.downloadFile("https://calendar-content.example/hindi3/HC3_Link2.html")
            } else {
                AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
            }
            else -> if (AppUtils.isOnline(activity)) {
                // This else branch catches every code not listed above, including negative values
                // and values above 15. Each such code fetches one more page with the same online
                // check and offline toast.
                activity.downloadFile("https://calendar-content.example/hindi3/HC3_Link3.html")
            } else {
                AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
            }
        }
    }
}
