/*
 * Plays two roles over one owner and position. As a native-ad listener, it swaps the newly loaded
 * ad into Temp_month_1's shared nativeAd slot and asks the pager page at position to show it. As a
 * runnable, it passes position to the owner as an int consumer. The owner must be a Temp_month_1
 * for the ad path and a FailableIntConsumer for run, or the cast throws.
 */
package app.calendar.ui

import com.google.android.gms.ads.nativead.NativeAd
import app.callbacks.AdLoadCallback
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableIntConsumer
import org.apache.commons.lang3.function.FailableRunnable

class NativeAdCallback(
    private val owner: Any,
    private val position: Int
) : NativeAd.OnNativeAdLoadedListener, FailableRunnable<Throwable> {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val index = position
        val activity = owner as Temp_month_1

        // Release the previously loaded ad before keeping the new one
        Temp_month_1.nativeAd?.destroy()
        Temp_month_1.nativeAd = nativeAd
        // A failure in the adapter refresh or the page lookup is only printed, and the new ad
        // stays stored in the static slot.
        try {
            activity.pagerAdapter?.apply {
                notifyDataSetChanged()
                val startedFragment = activity.pagerAdapter!!
                    .instantiateItem(Temp_month_1.pager!!, index) as AdLoadCallback
                startedFragment.showNativeAd()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        Failable.accept(owner as FailableIntConsumer<Throwable>, position)
    }
}
