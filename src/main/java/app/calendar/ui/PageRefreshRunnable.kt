/*
 * Notifies Main_panchag's static pager adapter of a data change, then has the fragment at the
 * given position show its native ad.
 */
package app.calendar.ui

import app.callbacks.AdLoadCallback
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag

/**
 * Page refresh runnable
 */
class PageRefreshRunnable(private val position: Int) : Runnable {
    override fun run() {
        try {
            // A null adapter means nothing happens. Any exception from the non-null assertions or
            // the AdLoadCallback cast is caught and printed.
            if (Main_panchag.pagerAdapter != null) {
                Main_panchag.pagerAdapter!!.notifyDataSetChanged()
                val fragment =
                    Main_panchag.pagerAdapter!!.instantiateItem(Main_panchag.viewPager!!, position)
                (fragment as AdLoadCallback).showNativeAd()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
