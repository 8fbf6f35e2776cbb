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
     * Appends to the lists the spinner listener has just cleared. Running twice without a clear
     * would double the pages.
     */
    suspend fun run() {
        for (i in 0 until 12) {
            // AppUtils.months needs at least 12 entries. Labels are added in the same order, so
            // tab i names fragment i.
            val eachMonth = AppUtils.months[i]
            others.fragments.add(MonthEventsFragment(others.assetDao.value, eachMonth, binding.spinner.selectedItem.toString()))
            others.labels.add(eachMonth)
        }
        withContext(Dispatchers.Main) {
            // The adapter already holds this fragment list, so it only needs notifying once the
            // list is filled.
            viewPagerAdapter.notifyDataSetChanged()
            // Jumps straight to the month without a scroll animation.
            binding.viewpager.setCurrentItem(currentMonth, false)
            val mainBinding = others.binding
            val tabCallback = CallbackRouter(others, 13)
            val tabs = mainBinding.tabs
            val viewpager = mainBinding.viewpager
            TabLayoutMediator(tabs, viewpager, tabCallback).attach()
            tabs.visibility = View.VISIBLE
            viewpager.visibility = View.VISIBLE
            others.progressDialog.value.dismiss()
        }
    }
}
