package app.calendar.ui

import app.callbacks2.OldNotiRefreshTask
import qualetec.lanvomex.horoscope.calendar.activity.old_noti

/**
 * UI steps of the old posts screen by kind: 0 starts the first load with the refresh spinner
 * showing, 1 redraws the list once rows are there, 2 takes the paging footer away after the next
 * page has arrived and redraws the list.
 */
class OldNotiTask(private val activity: old_noti, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                activity.swipeRefresh!!.isRefreshing = true
                OldNotiRefreshAdHandler(activity).onRefresh()
            }
            1 -> OldNotiRefreshTask(activity).run()
            else -> {
                activity.listView!!.removeFooterView(activity.loadingBar)
                activity.adapter!!.notifyDataSetChanged()
            }
        }
    }
}
