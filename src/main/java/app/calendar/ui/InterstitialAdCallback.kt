/*
 * Receives the result of an Ad Manager interstitial load and hands a loaded ad to the screen that
 * requested it. The integer type picks that screen: 0 through 13 each map to one activity class,
 * and any other value maps to notiview_Activity. On load, the ad is stored in that activity's
 * interstitialAd field and given an AdDismissCallback carrying the branch's number. Screens such
 * as ST_Activity then test that field to decide whether to show the ad. A failed load only reaches
 * the superclass.
 */
package app.calendar.ui

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import qualetec.lanvomex.horoscope.calendar.activity.BabyNameActivity
import qualetec.lanvomex.horoscope.calendar.activity.DreamPalangalViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity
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
 * activity is typed as AppCompatActivity but is cast in onAdLoaded to the class chosen by type.
 * The caller must therefore pass a matching pair; a mismatch throws ClassCastException when the ad
 * arrives, not when this object is built.
 */
class InterstitialAdCallback(
    private val activity: AppCompatActivity,
    private val type: Int
) : AdManagerInterstitialAdLoadCallback() {
    /**
     * Every branch, else included, does the same thing: it forwards to the superclass. No
     * activity's interstitialAd is set here, so that field keeps whatever value it had before the
     * load. For ST_Activity, DialogClickListener3 then takes its no-ad branches if the field is
     * null.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (type) {
            0 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            1 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            2 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            3 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            4 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            5 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            6 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            7 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            8 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            9 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            10 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            11 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            12 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            13 -> {
                super.onAdFailedToLoad(loadAdError)
            }
            else -> {
                super.onAdFailedToLoad(loadAdError)
            }
        }
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        // For example, type 11 casts activity to ST_Activity and stores the ad there. Once that
        // field is non-null, DialogClickListener3 shows the ad (its type 0) or calls
        // showExitDialog (other types) instead of finishing the activity.
        when (type) {
            0 -> {
                super.onAdLoaded(interstitialAd)
                // The cast comes before the assignment, so a wrong activity throws before any
                // field is changed or any callback is attached.
                val babyNameActivity = activity as BabyNameActivity
                babyNameActivity.interstitialAd = interstitialAd
                // Each branch passes AdDismissCallback its own activity together with the same
                // number as its case, so the callback receives both the screen and the number that
                // chose it.
                interstitialAd.fullScreenContentCallback = AdDismissCallback(babyNameActivity,0)
            }

            1 -> {
                super.onAdLoaded(interstitialAd)
                val dreamPalangalViewActivity = activity as DreamPalangalViewActivity
                dreamPalangalViewActivity.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(dreamPalangalViewActivity,1)
            }

            2 -> {
                super.onAdLoaded(interstitialAd)
                val imageMonthViewActivity = activity as ImageMonthViewActivity
                imageMonthViewActivity.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(imageMonthViewActivity,2)
            }

            3 -> {
                super.onAdLoaded(interstitialAd)
                val mainFestival = activity as MainFestival
                mainFestival.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(mainFestival,3)
            }

            4 -> {
                super.onAdLoaded(interstitialAd)
                val mainFestival1 = activity as MainFestival1
                mainFestival1.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(mainFestival1,4)
            }

            5 -> {
                super.onAdLoaded(interstitialAd)
                val mainKalangal = activity as MainKalangal
                mainKalangal.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(mainKalangal,5)
            }

            6 -> {
                super.onAdLoaded(interstitialAd)
                val mainMoogurtham = activity as MainMoogurtham
                mainMoogurtham.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(mainMoogurtham,6)
            }

            7 -> {
                super.onAdLoaded(interstitialAd)
                val mainOra = activity as MainOra
                mainOra.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(mainOra,7)
            }

            8 -> {
                super.onAdLoaded(interstitialAd)
                val mainOthers = activity as MainOthers
                mainOthers.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(mainOthers,8)
            }

            9 -> {
                super.onAdLoaded(interstitialAd)
                val otherMoogurthams = activity as OtherMoogurthams
                otherMoogurthams.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(otherMoogurthams,9)
            }

            10 -> {
                super.onAdLoaded(interstitialAd)
                val quotesActivity = activity as QuotesActivity
                quotesActivity.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(quotesActivity,10)
            }

            11 -> {
                super.onAdLoaded(interstitialAd)
                // The local val reuses the class name ST_Activity; inside this branch that name
                // refers to the value, not to the class.
                val ST_Activity = activity as ST_Activity
                ST_Activity.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(ST_Activity,11)
            }

            12 -> {
                super.onAdLoaded(interstitialAd)
                val temp_month_1 = activity as Temp_month_1
                temp_month_1.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(temp_month_1,12)
            }

            13 -> {
                super.onAdLoaded(interstitialAd)
                val webViewActivity = activity as WebViewActivity
                webViewActivity.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(webViewActivity,13)
            }

            else -> {
                // Every type outside 0 to 13, negative values included, lands here and is treated
                // as notiview_Activity. This branch always passes 14 to AdDismissCallback,
                // whatever the actual type value was.
                super.onAdLoaded(interstitialAd)
                val notiview_Activity = activity as notiview_Activity
                notiview_Activity.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = AdDismissCallback(notiview_Activity,14)
            }
        }
    }
}
