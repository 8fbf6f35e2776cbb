/*
 * Builds MainMoogurtham's month pages: one GroupExpandState per month name is added to the shared
 * fragments and titles lists. Then, on Main, the adapter is refreshed, the pager jumps to
 * selectedMonth, and tabs are linked and shown as the loading dialog closes.
 */
package app.callbacks2

import android.view.View
import app.databinding.ViewPagerScreenBinding
import app.calendar.fragments.GroupExpandState
import app.util.CalendarUtils
import adapter.FragmentListAdapter
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainMoogurtham.ViewPagerSetupMoogurtham(
    viewPagerScreenBinding: ViewPagerScreenBinding,
    adapter: FragmentListAdapter,
    selectedMonth: Int
) {
    for (i in CalendarUtils.monthNames) {
        fragments.add(GroupExpandState(dao.value, i, viewPagerScreenBinding.spinYear.selectedItem.toString()))
        titles.add(i)
    }
    withContext(Dispatchers.Main) {
        adapter.notifyDataSetChanged()
        // false skips the scroll animation; selectedMonth indexes monthNames, so 0 is the first
        // month.
        viewPagerScreenBinding.viewpager.setCurrentItem(selectedMonth, false)

        // Labels come from titles by position, so titles must stay aligned with fragments.
        TabLayoutMediator(binding.tabs, binding.viewpager) {tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.tabs.visibility = View.VISIBLE
        binding.viewpager.visibility = View.VISIBLE
        loadingDialog.value.dismiss()
    }
}
