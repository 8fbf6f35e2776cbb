/*
 * Logs the failure message when an ad fails to load and refreshes the story adapter, which must
 * already be set or the !! throws.
 */
package app.calendar.ui

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import qualetec.lanvomex.horoscope.calendar.activity.MainStory

class AdLoadListener(private val story: MainStory) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        System.out.println("Adload Faild : " + loadAdError.message)
        story.adapter!!.notifyDataSetChanged()
    }
}
