/*
 * A no-argument function that either shows the interstitial ad of one of twelve activity types or
 * closes that activity when it has no ad. Each public constructor takes one activity type and
 * records a matching code from 0 to 11. invoke switches on that code and casts ref back to the
 * same type, so the code and the cast always agree. For codes 0 to 10, a missing ad ends in
 * finish(); the WebViewActivity case calls exitOrOpenMain() instead.
 */
package app.calendar.ui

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
import qualetec.lanvomex.horoscope.calendar.activity.WebViewActivity

/**
 * Private, so i and ref can only be paired through the typed constructors below.
 */
class ShowInterstitialAdFunction private constructor(
    private val i: Int,
    private val ref: Any
) : Function0<Unit> {

    constructor(activity: BabyNameActivity) : this(
        0,
        activity
    )

    constructor(activity: DreamPalangalViewActivity) : this(
        1,
        activity
    )

    constructor(activity: ImageMonthViewActivity) : this(
        2,
        activity
    )

    constructor(activity: MainFestival) : this(
        3,
        activity
    )

    constructor(activity: MainFestival1) : this(
        4,
        activity
    )

    constructor(activity: MainKalangal) : this(
        5,
        activity
    )

    constructor(activity: MainMoogurtham) : this(
        6,
        activity
    )

    constructor(activity: MainOra) : this(
        7,
        activity
    )

    constructor(activity: MainOthers) : this(
        8,
        activity
    )

    constructor(activity: OtherMoogurthams) : this(
        9,
        activity
    )

    constructor(activity: QuotesActivity) : this(
        10,
        activity
    )

    constructor(activity: WebViewActivity) : this(
        11,
        activity
    )

    override fun invoke() {
        when (i) {

            // The cast also smart-casts ref, so show and finish act on that same activity. When
            // interstitialAd is null the safe call yields null and the elvis closes the activity;
            // codes 1 to 10 repeat this pattern.
            0 -> {
                (ref as BabyNameActivity).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            1 -> {
                (ref as DreamPalangalViewActivity).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            2 -> {
                (ref as ImageMonthViewActivity).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            3 -> {
                (ref as MainFestival).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            4 -> {
                (ref as MainFestival1).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            5 -> {
                (ref as MainKalangal).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            6 -> {
                (ref as MainMoogurtham).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            7 -> {
                (ref as MainOra).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            8 -> {
                (ref as MainOthers).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            9 -> {
                (ref as OtherMoogurthams).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            10 -> {
                (ref as QuotesActivity).interstitialAd?.show(ref)
                    ?: ref.finish()
            }

            else -> {
                // Only code 11 reaches this branch, and only the WebViewActivity constructor sets
                // it.
                val activity = ref as WebViewActivity
                if (activity.interstitialAd != null) {
                    activity.interstitialAd!!.show(activity)
                } else {
                    // Without an ad, WebViewActivity leaves through exitOrOpenMain rather than a
                    // plain finish.
                    activity.exitOrOpenMain()
                }
            }
        }
    }
}
