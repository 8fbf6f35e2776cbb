/*
 * When an ad fails to load, logs the error message and refreshes old_noti's list adapter, which
 * must already be non-null or this throws.
 */
package app.calendar.ui

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import qualetec.lanvomex.horoscope.calendar.activity.old_noti

class OldNotiAdFailListener(
    private val activity: old_noti
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        println("Adload Faild : ${adError.message}")
        activity.adapter!!.notifyDataSetChanged()
    }
}
