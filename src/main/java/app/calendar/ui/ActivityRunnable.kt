/*
 * Runs one UI step for old_noti, chosen by type: 0 shows the refresh indicator and starts a
 * NewsFetchThread, 1 refreshes the list, and any other value removes the loading footer and
 * refreshes the list.
 */
package app.calendar.ui

import android.os.Looper
import app.callbacks.UiMessageHandler
import qualetec.lanvomex.horoscope.calendar.activity.old_noti

/**
 * [Runnable]s posted by old_noti, selected by [type].
 */
class ActivityRunnable(
    private val activity: old_noti,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                activity.swipeRefresh!!.isRefreshing = true
                // The running thread must have a looper, since myLooper() is asserted non-null.
                NewsFetchThread(activity, UiMessageHandler(activity, Looper.myLooper()!!, 3), 1).start()
            }
            1 -> {
                try {
                    // The refresh is skipped while items is empty.
                    if (activity.adapter != null && activity.items.size != 0)
                        activity.adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                println("onPostExecute")
                try {
                    activity.listView!!.removeFooterView(activity.loadingBar)
                    activity.adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }
        }
    }
}
