package app.calendar.ui

import app.databinding.MoogurthamBinding
import app.db.AppUtils
import app.callbacks.CallbackRouter
import app.lanvomex.MonthEventsFragment
import adapter.FragmentPageAdapter
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainOthers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds one fragment per month for the selected year, then on the main thread refreshes the
 * adapter, selects the month, wires the tabs and dismisses the progress dialog.
 */
class ViewPagerSetupCoroutine(
    private val currentMonth: Int,
    private val viewPagerAdapter: FragmentPageAdapter,
    private val others: MainOthers,
    private val binding: MoogurthamBinding
) {
    /**
     * Builds the twelve pages off the main thread and puts them into the lists the spinner
     * listener has just cleared.
     */
    suspend fun run() {
        val pages = ArrayList<MonthEventsFragment>()
        for (i in 0 until 12) {
            // AppUtils.months needs at least 12 entries. Labels are added in the same order, so
            // tab i names fragment i.
            val eachMonth = AppUtils.months[i]
            pages.add(MonthEventsFragment(others.assetDao.value, eachMonth, binding.spinner.selectedItem.toString()))
        }
        withContext(Dispatchers.Main) {
            // The lists the adapter shows change only here, on the main thread.
            others.fragments.clear()
            others.fragments.addAll(pages)
            others.labels.clear()
            others.labels.addAll(AppUtils.months.take(12))
            // The adapter already holds this fragment list, so it only needs notifying once the
            // list is filled.
            viewPagerAdapter.notifyDataSetChanged()
            // Jumps straight to the month without a scroll animation.
            binding.viewpager.setCurrentItem(currentMonth, false)
            val mainBinding = others.binding
            val tabCallback = CallbackRouter(others, 13)
            val tabs = mainBinding.tabs
            val viewpager = mainBinding.viewpager
            (tabs.tag as? TabLayoutMediator)?.detach()
            tabs.tag = TabLayoutMediator(tabs, viewpager, tabCallback).also { it.attach() }
            tabs.visibility = View.VISIBLE
            viewpager.visibility = View.VISIBLE
            others.progressDialog.value.dismiss()
        }
    }
}
