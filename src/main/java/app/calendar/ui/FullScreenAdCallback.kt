/*
 * Closes the screen that showed a full-screen ad once the user dismisses the ad. The mode given at
 * construction picks which activity class the stored activity is cast to. Mode 0 means
 * BoojaViewActivity, which calls leaveToMainOrFinish. Modes 1 through 8 map to eight other
 * activities, and any other value maps to WebActivity, and all of these call finish. The other
 * three callbacks only pass through to the base class.
 */
package app.calendar.ui

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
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
 * Handles ad lifecycle callbacks; once the ad is dismissed the activity is finished
 * (mode 0 hands over to BoojaViewActivity.leaveToMainOrFinish instead).
 * mode selects the activity type.
 */
class FullScreenAdCallback(
    private val activity: AppCompatActivity,
    private val mode: Int
) : FullScreenContentCallback() {

    /**
     * Each branch runs the base callback before closing the screen. The cast must match the mode:
     * an activity of another type, such as a MainEvent passed with mode 2, makes the cast throw
     * ClassCastException when the ad closes.
     */
    override fun onAdDismissedFullScreenContent() {
        when (mode) {
            0 -> {
                super.onAdDismissedFullScreenContent()
                (activity as BoojaViewActivity).leaveToMainOrFinish()
            }
            1 -> {
                super.onAdDismissedFullScreenContent()
                (activity as MainEvent).finish()
            }
            2 -> {
                super.onAdDismissedFullScreenContent()
                (activity as MainPanchagam).finish()
            }
            3 -> {
                super.onAdDismissedFullScreenContent()
                (activity as MainStateWiseHoliday).finish()
            }
            4 -> {
                super.onAdDismissedFullScreenContent()
                (activity as MainStoryView).finish()
            }
            5 -> {
                super.onAdDismissedFullScreenContent()
                (activity as MainViratha).finish()
            }
            6 -> {
                super.onAdDismissedFullScreenContent()
                (activity as Main_panchag).finish()
            }
            7 -> {
                super.onAdDismissedFullScreenContent()
                (activity as Main_rasipalan).finish()
            }
            8 -> {
                super.onAdDismissedFullScreenContent()
                (activity as PalliPalangalViewActivity).finish()
            }
            else -> {
                // Any mode outside 0..8, such as -1 or 9, reaches this branch, so those values
                // require a WebActivity.
                super.onAdDismissedFullScreenContent()
                (activity as WebActivity).finish()
            }
        }
    }

    /**
     * A failed show leaves the activity open; only dismissal closes it.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
    }
}
