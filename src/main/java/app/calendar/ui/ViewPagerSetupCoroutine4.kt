/*
 * Fills the weekday pager of MainKalangal. It creates seven KalangalFragment pages, then on the
 * main thread appends them and their titles to the activity's lists and refreshes the adapter. It
 * then selects the requested page and binds a fresh TabLayoutMediator before showing the views and
 * dismissing the loading dialog.
 */
package app.calendar.ui

import android.app.Dialog
import android.view.View
import adapter.FragmentPageAdapter
import app.databinding.MoogurthamBinding
import app.db.AppUtils
import app.lanvomex.KalangalFragment
import app.callbacks.CallbackRouter
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainKalangal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class ViewPagerSetupCoroutine4(
    private val calendarActivity: MainKalangal,
    private val calendar: Calendar,
    private val adapterHolder: FragmentPageAdapter,
    private val binding: MoogurthamBinding,
    private val position: Int
   ) {
    // Builds one page per weekday, then attaches the tabs on the main thread.
    suspend fun run() {

        val labels = AppUtils.weekDays
        val pages = ArrayList<KalangalFragment>()
        val titles = ArrayList<String>()
        // Only the first seven entries of AppUtils.weekDays are used, so that list must hold at
        // least seven.
        for (i in 0 until 7) {
            val label = labels[i]
            pages.add(
                KalangalFragment(
                    calendarActivity.assetDao.value, label, calendar.get(
                        Calendar.YEAR
                    ).toString()
                )
            )
            titles.add(label)
        }
        // The pages are built on the caller's dispatcher. The lists the adapter reads, adapter
        // refresh, tab attach and dialog dismissal are main-thread work, so they switch to Main.
        withContext(Dispatchers.Main) {
            calendarActivity.fragments.addAll(pages)
            calendarActivity.labels.addAll(titles)
            adapterHolder.notifyDataSetChanged()
            binding.viewpager.setCurrentItem(position, false)
            val activityBinding = calendarActivity.binding
            val strategy = CallbackRouter(calendarActivity, 10)
            val tabs = activityBinding.tabs
            val viewpager = activityBinding.viewpager
            (tabs.tag as? TabLayoutMediator)?.detach()
            tabs.tag = TabLayoutMediator(tabs, viewpager, strategy).also { it.attach() }
            tabs.visibility = View.VISIBLE
            viewpager.visibility = View.VISIBLE
            (calendarActivity.loadingDialog.value as Dialog).dismiss()
        }
    }
}
