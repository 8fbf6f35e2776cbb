/*
 * Receives the result of an Ad Manager interstitial load and routes it by kind to one of ten host
 * activities. On success it casts the activity to the host type for that kind, stores the ad in
 * that host's interstitialAd field so a later show step can find it, and attaches a
 * FullScreenAdCallback built with the same kind number. On failure nothing is stored and only the
 * base class is told. The kind passed in must match the real class of activity, because each
 * success branch casts, and a mismatch throws ClassCastException.
 */
package app.calendar.ui

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import qualetec.lanvomex.horoscope.calendar.activity.BoojaViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainEvent
import qualetec.lanvomex.horoscope.calendar.activity.MainPanchagam
import qualetec.lanvomex.horoscope.calendar.activity.MainStateWiseHoliday
import qualetec.lanvomex.horoscope.calendar.activity.MainStoryView
import qualetec.lanvomex.horoscope.calendar.activity.MainViratha
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.activity.Main_rasipalan
import qualetec.lanvomex.horoscope.calendar.activity.PalliPalangalViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.WebActivity

/**
 * Load callback for Ad Manager interstitials shared by several activities.
 * [kind] selects the host activity: the loaded ad is stored in the host
 * (except for [MainEvent]) and gets a [FullScreenAdCallback] for that host.
 */
class InterstitialLoadCallback(
    private val activity: AppCompatActivity,
    private val kind: Int,
) : AdManagerInterstitialAdLoadCallback() {

    /**
     * Every kind, including numbers outside 0 to 8, only forwards to the base class, so the host's
     * interstitialAd field is left as this callback found it.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> super<AdManagerInterstitialAdLoadCallback>.onAdFailedToLoad(loadAdError)
            1 -> super<AdManagerInterstitialAdLoadCallback>.onAdFailedToLoad(loadAdError)
            2 -> super<AdManagerInterstitialAdLoadCallback>.onAdFailedToLoad(loadAdError)
            3 -> super<AdManagerInterstitialAdLoadCallback>.onAdFailedToLoad(loadAdError)
            4 -> super<AdManagerInterstitialAdLoadCallback>.onAdFailedToLoad(loadAdError)
            5 -> super<AdManagerInterstitialAdLoadCallback>.onAdFailedToLoad(loadAdError)
            // Plain super and super<AdManagerInterstitialAdLoadCallback> reach the same method
            // here, since the class has a single superclass.
            6 -> super.onAdFailedToLoad(loadAdError)
            7 -> super.onAdFailedToLoad(loadAdError)
            8 -> super.onAdFailedToLoad(loadAdError)
            else -> super<AdManagerInterstitialAdLoadCallback>.onAdFailedToLoad(loadAdError)
        }
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        when (kind) {
            0 -> {
                super<AdManagerInterstitialAdLoadCallback>.onAdLoaded(interstitialAd)
                (activity as BoojaViewActivity).interstitialAd = interstitialAd
                // The full-screen callback gets the same kind number as this branch, so its own
                // dispatch must use the same numbering, from 0 for BoojaViewActivity to 8 for
                // PalliPalangalViewActivity.
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, 0)
            }
            1 -> {
                super<AdManagerInterstitialAdLoadCallback>.onAdLoaded(interstitialAd)
                // The cast stores nothing. It only checks that the activity is a MainEvent and
                // throws ClassCastException otherwise.
                activity as MainEvent
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, 1)
            }
            2 -> {
                super<AdManagerInterstitialAdLoadCallback>.onAdLoaded(interstitialAd)
                (activity as MainPanchagam).interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, 2)
            }
            3 -> {
                super<AdManagerInterstitialAdLoadCallback>.onAdLoaded(interstitialAd)
                (activity as MainStateWiseHoliday).interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, 3)
            }
            4 -> {
                super<AdManagerInterstitialAdLoadCallback>.onAdLoaded(interstitialAd)
                (activity as MainStoryView).interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, 4)
            }
            5 -> {
                super<AdManagerInterstitialAdLoadCallback>.onAdLoaded(interstitialAd)
                (activity as MainViratha).interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, 5)
            }
            6 -> {
                super<AdManagerInterstitialAdLoadCallback>.onAdLoaded(interstitialAd)
                (activity as Main_panchag).interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, 6)
            }
            7 -> {
                super.onAdLoaded(interstitialAd)
                (activity as Main_rasipalan).interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, 7)
            }
            8 -> {
                super.onAdLoaded(interstitialAd)
                (activity as PalliPalangalViewActivity).interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, 8)
            }
            else -> {
                // Any kind not listed above, such as 9 or -1, lands here and is treated as
                // WebActivity. The full-screen callback gets kind 9 rather than the incoming
                // number; for example, kind 12 yields FullScreenAdCallback(activity, 9).
                super.onAdLoaded(interstitialAd)
                (activity as WebActivity).interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, 9)
            }
        }
    }
}
