package ads

import com.google.android.gms.ads.nativead.NativeAd
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag

/**
 * The daily panchang's native-ad listener: the loaded ad is kept in Main_panchag.nativeAd, from
 * where each day page shows it when it is selected.
 */
class NativeListener : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        Main_panchag.nativeAd = nativeAd
    }
}
