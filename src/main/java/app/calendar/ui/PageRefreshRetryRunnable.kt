/*
 * Refreshes the pager adapter held in Main_panchag's static fields and asks the fragment at the
 * given position to show its native ad.
 */
package app.calendar.ui

import app.callbacks.AdLoadCallback
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag

/**
 * Page refresh retry runnable
 */
class PageRefreshRetryRunnable(private val position: Int) : Runnable {
    override fun run() {
        try {
            // Skips everything while the adapter is null. A null viewPager or a fragment that is
            // not an AdLoadCallback throws, and the catch only prints the exception.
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
