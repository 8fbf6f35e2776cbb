/*
 * Fills the lanvomex activity's page and title lists with one page per weekday name, then on the
 * main thread refreshes the adapter, opens the tab at tabIndex, links the tabs to the pager, shows
 * both views and dismisses the loading dialog.
 */
package app.callbacks2

import android.view.View
import app.calendar.fragments.PanchagamFragment
import app.callbacks.ForwardingCallback
import app.databinding.ViewPagerScreenBinding
import adapter.FragmentListAdapter
import app.util.CalendarUtils
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainPanchagam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanvomexPagerLoader(
    private val tabIndex: Int,
    private val panchagam: MainPanchagam,
    private val adapter: FragmentListAdapter,
    private val binding: ViewPagerScreenBinding,
) {
    suspend fun load() {
        // Pages and titles are appended in the same order, one pair per weekday, so tab labels
        // line up with pages.
        for (dayName in CalendarUtils.weekDayNames) {
            panchagam.fragments.add(
                PanchagamFragment(
                    panchagam.dao.value,
                    dayName,
                    binding.spinYear.selectedItem.toString(),
                ),
            )
            panchagam.titles.add(dayName)
        }
        withContext(Dispatchers.Main) {
            adapter.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(tabIndex, false)
            val panchagamBinding = panchagam.binding
            // attach() reads the pager's adapter to create the tabs, so it comes after the pages
            // are added and announced.
            TabLayoutMediator(
                panchagamBinding.tabs,
                panchagamBinding.viewPager,
                ForwardingCallback(panchagam, 10),
            ).attach()
            panchagamBinding.tabs.visibility = View.VISIBLE
            panchagamBinding.viewPager.visibility = View.VISIBLE
            panchagam.loadingDialog.value.dismiss()
        }
    }
}
