/*
 * Google Mobile Ads listener that logs the error when an ad fails to load, then refreshes the
 * pager adapter held by Main_panchag.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadFailListener : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        println("Adload Faild : " + adError.message)
        // The !! throws if the adapter is still null when a failure arrives.
        Main_panchag.pagerAdapter!!.notifyDataSetChanged()
    }
}
