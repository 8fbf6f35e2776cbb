/*
 * Closes an activity after its full-screen ad has been dismissed, choosing what to do from an
 * integer code. The code passed with the activity decides which activity class it is cast to and
 * whether preference flags are reset or the main screen is opened. The failure, impression and
 * shown callbacks pass straight to the superclass in every branch, so their behaviour does not
 * depend on the code. The caller must pair each code with an activity of the matching class,
 * because each dismiss branch casts without checking.
 */
package app.calendar.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import qualetec.lanvomex.horoscope.calendar.activity.BabyNameActivity
import qualetec.lanvomex.horoscope.calendar.activity.DreamPalangalViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1
import qualetec.lanvomex.horoscope.calendar.activity.MainKalangal
import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham
import qualetec.lanvomex.horoscope.calendar.activity.MainOra
import qualetec.lanvomex.horoscope.calendar.activity.MainOthers
import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams
import qualetec.lanvomex.horoscope.calendar.activity.QuotesActivity
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1
import qualetec.lanvomex.horoscope.calendar.activity.WebViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity

/**
 * Codes 0 to 13 each name one activity class. Any other value falls to notiview_Activity, so
 * `activity` must be an instance of the class that matches `type`.
 */
class AdDismissCallback(
    private val activity: AppCompatActivity,
    private val type: Int
) : FullScreenContentCallback() {

    /**
     * Each branch calls the superclass first, then casts and finishes the activity. A wrong
     * pairing of code and class throws ClassCastException at the cast, before finish runs.
     */
    override fun onAdDismissedFullScreenContent() {
        when (type) {
            0 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as BabyNameActivity
                // Stores 0 under "Other_content_show_fresh" through the activity's own `sp` helper
                // before finishing. Code 6 does the same for MainMoogurtham.
                a.sp.setInt(a, "Other_content_show_fresh", 0)
                a.finish()
            }
            1 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as DreamPalangalViewActivity
                a.finish()
            }
            2 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as ImageMonthViewActivity
                a.finish()
            }
            3 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as MainFestival
                a.finish()
            }
            4 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as MainFestival1
                a.finish()
            }
            5 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as MainKalangal
                a.finish()
            }
            6 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as MainMoogurtham
                a.sp.setInt(a, "Other_content_show_fresh", 0)
                a.finish()
            }
            7 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as MainOra
                a.finish()
            }
            8 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as MainOthers
                a.finish()
            }
            9 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as OtherMoogurthams
                a.finish()
            }
            10 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as QuotesActivity
                a.finish()
            }
            11 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as ST_Activity
                // "Noti_add" acts as a one-shot flag. Example: at 1 it is stored as 0, this
                // activity finishes and MainActivity starts. A later dismiss then reads 0 and only
                // finishes.
                if (a.prefs!!.getInt(a, "Noti_add") == 1) {
                    a.prefs!!.setInt(a, "Noti_add", 0)
                    val intent = Intent(a, MainActivity::class.java)
                    // finish does not end this method, so startActivity still runs and launches
                    // MainActivity from the finishing activity.
                    a.finish()
                    a.startActivity(intent)
                } else {
                    a.finish()
                }
            }
            12 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as Temp_month_1
                a.finish()
            }
            13 -> {
                super.onAdDismissedFullScreenContent()
                val a = activity as WebViewActivity
                a.finish()
            }
            else -> {
                super.onAdDismissedFullScreenContent()
                // Reached for any code outside 0 to 13, such as 14 or -1. The activity must then
                // be a notiview_Activity.
                val a = activity as notiview_Activity
                a.finish()
            }
        }
    }

    /**
     * All fifteen branches make the same super call, so a failed show neither finishes nor changes
     * the activity here.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (type) {
            0 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            1 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            2 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            3 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            4 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            5 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            6 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            7 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            8 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            9 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            10 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            11 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            12 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            13 -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
            else -> {
                super.onAdFailedToShowFullScreenContent(adError)
            }
        }
    }

    /**
     * Each branch only forwards the impression event to the superclass.
     */
    override fun onAdImpression() {
        when (type) {
            0 -> {
                super.onAdImpression()
            }
            1 -> {
                super.onAdImpression()
            }
            2 -> {
                super.onAdImpression()
            }
            3 -> {
                super.onAdImpression()
            }
            4 -> {
                super.onAdImpression()
            }
            5 -> {
                super.onAdImpression()
            }
            6 -> {
                super.onAdImpression()
            }
            7 -> {
                super.onAdImpression()
            }
            8 -> {
                super.onAdImpression()
            }
            9 -> {
                super.onAdImpression()
            }
            10 -> {
                super.onAdImpression()
            }
            11 -> {
                super.onAdImpression()
            }
            12 -> {
                super.onAdImpression()
            }
            13 -> {
                super.onAdImpression()
            }
            else -> {
                super.onAdImpression()
            }
        }
    }

    /**
     * Each branch only forwards the shown event to the superclass. Closing happens only in the
     * dismiss callback.
     */
    override fun onAdShowedFullScreenContent() {
        when (type) {
            0 -> {
                super.onAdShowedFullScreenContent()
            }
            1 -> {
                super.onAdShowedFullScreenContent()
            }
            2 -> {
                super.onAdShowedFullScreenContent()
            }
            3 -> {
                super.onAdShowedFullScreenContent()
            }
            4 -> {
                super.onAdShowedFullScreenContent()
            }
            5 -> {
                super.onAdShowedFullScreenContent()
            }
            6 -> {
                super.onAdShowedFullScreenContent()
            }
            7 -> {
                super.onAdShowedFullScreenContent()
            }
            8 -> {
                super.onAdShowedFullScreenContent()
            }
            9 -> {
                super.onAdShowedFullScreenContent()
            }
            10 -> {
                super.onAdShowedFullScreenContent()
            }
            11 -> {
                super.onAdShowedFullScreenContent()
            }
            12 -> {
                super.onAdShowedFullScreenContent()
            }
            13 -> {
                super.onAdShowedFullScreenContent()
            }
            else -> {
                super.onAdShowedFullScreenContent()
            }
        }
    }
}
