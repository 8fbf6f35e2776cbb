/*
 * Builds one festival page per month name and fills the festival activity's shared page and title
 * lists in the calling coroutine, then switches to the main thread for all view work.
 */
package app.callbacks2

import android.view.View
import app.calendar.fragments.FragmentFestival
import adapter.FragmentListAdapter
import app.databinding.ViewPagerScreenBinding
import app.util.CalendarUtils
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the festival pages for the month tabs.
 *
 * It adds one [FragmentFestival] page per month, then on the main thread
 * notifies the [FragmentListAdapter], jumps to the requested tab, attaches a
 * [TabLayoutMediator], reveals the tab layout and viewpager and closes the
 * loading dialog.
 */
class FestivalPagerLoader(
    private val tabIndex: Int,
    private val festival: MainFestival,
    private val adapter: FragmentListAdapter,
    private val binding: ViewPagerScreenBinding,
) {
    suspend fun load() {
        // Every page gets the same year, read from the spinner's current selection on each pass,
        // and titles are added in step with pages, so index i of both lists names the same month.
        for (monthName in CalendarUtils.monthNames) {
            festival.fragments.add(
                FragmentFestival(
                    festival.dao.value,
                    monthName,
                    binding.spinYear.selectedItem.toString(),
                ),
            )
            festival.titles.add(monthName)
        }
        withContext(Dispatchers.Main) {
            // The adapter is told about the new pages before the jump so the pager has items to
            // move to; false skips the scroll animation.
            adapter.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(tabIndex, false)
            val festivalBinding = festival.binding
            TabLayoutMediator(
                festivalBinding.tabs,
                festivalBinding.viewPager,
                TabConfigurator(festival, 7),
            ).attach()
            festivalBinding.tabs.visibility = View.VISIBLE
            festivalBinding.viewPager.visibility = View.VISIBLE
            festival.loadingDialog.value.dismiss()
        }
    }
}
