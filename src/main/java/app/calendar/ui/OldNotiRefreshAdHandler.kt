/*
 * Serves old_noti as both swipe-to-refresh listener and native-ad receiver; both paths end by
 * refreshing the adapter.
 */
package app.calendar.ui

import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks.UiMessageHandler
import com.google.android.gms.ads.nativead.NativeAd
import qualetec.lanvomex.horoscope.calendar.activity.old_noti

class OldNotiRefreshAdHandler(
    private val activity: old_noti
) : SwipeRefreshLayout.OnRefreshListener,
    NativeAd.OnNativeAdLoadedListener {
    override fun onRefresh() {
        activity.lastLoadedPage = 0
        activity.totalPages = 0
        activity.pageIndex = 0
        // Counters and items are reset before the fetch starts, so it begins from zeroed page
        // counters and an empty list.
        activity.items.clear()
        activity.adapter!!.notifyDataSetChanged()
        NewsFetchThread(activity, UiMessageHandler(activity, Looper.myLooper()!!, 3), 1).start()
    }
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The previous ad is destroyed before the shared static slot is replaced.
        old_noti.nativeAd?.destroy()
        old_noti.nativeAd = nativeAd
        activity.adapter!!.notifyDataSetChanged()
    }
}
