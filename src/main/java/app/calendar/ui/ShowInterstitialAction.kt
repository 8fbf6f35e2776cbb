/*
 * Wraps one of seven host activities as a no-argument function. When invoked, it shows the host's
 * stored interstitial or, if none is stored, leaves the screen. Each public constructor fixes the
 * kind for its host type, and invoke casts the receiver back by that kind. The ad it shows is the
 * one InterstitialLoadCallback stored in the host's interstitialAd field, so showing depends on
 * that load having finished first.
 */
package app.calendar.ui

import qualetec.lanvomex.horoscope.calendar.activity.BoojaViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainPanchagam
import qualetec.lanvomex.horoscope.calendar.activity.MainStateWiseHoliday
import qualetec.lanvomex.horoscope.calendar.activity.MainStoryView
import qualetec.lanvomex.horoscope.calendar.activity.MainViratha
import qualetec.lanvomex.horoscope.calendar.activity.PalliPalangalViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.WebActivity

/**
 * Shows the host activity's loaded interstitial, or leaves the activity
 * when none is loaded.
 */
class ShowInterstitialAction private constructor(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {

    /**
     * These kinds do not match InterstitialLoadCallback's kinds. For example, MainPanchagam is 1
     * here and 2 there.
     */
    constructor(activity: BoojaViewActivity) : this(activity, 0)
    constructor(panchagam: MainPanchagam) : this(panchagam, 1)
    constructor(holiday: MainStateWiseHoliday) : this(holiday, 2)
    constructor(view: MainStoryView) : this(view, 3)
    constructor(viratha: MainViratha) : this(viratha, 4)
    constructor(activity: PalliPalangalViewActivity) : this(activity, 5)
    constructor(activity: WebActivity) : this(activity, 6)

    /**
     * show returns Unit, which is never null, so the part after ?: runs only when interstitialAd
     * is null. A stored ad is shown, and the activity is not closed here.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val host = receiver as BoojaViewActivity
                // Only this host leaves through leaveToMainOrFinish; the other six hosts call
                // finish directly.
                host.interstitialAd?.show(host) ?: host.leaveToMainOrFinish()
            }
            2 -> {
                val host = receiver as MainStateWiseHoliday
                host.interstitialAd?.show(host) ?: host.finish()
            }
            5 -> {
                val host = receiver as PalliPalangalViewActivity
                host.interstitialAd?.show(host) ?: host.finish()
            }
            3 -> {
                val host = receiver as MainStoryView
                host.interstitialAd?.show(host) ?: host.finish()
            }
            4 -> {
                val host = receiver as MainViratha
                host.interstitialAd?.show(host) ?: host.finish()
            }
            6 -> {
                val host = receiver as WebActivity
                host.interstitialAd?.show(host) ?: host.finish()
            }
            1 -> {
                val host = receiver as MainPanchagam
                host.interstitialAd?.show(host) ?: host.finish()
            }
        }
    }
}
