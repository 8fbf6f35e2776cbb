/*
 * Adds twelve month pages to the festival activity's shared fragment and title lists. On the main
 * thread it then refreshes the pager adapter and opens the chosen page. Finally it links tabs to
 * the pager, shows both and dismisses the loading dialog.
 */
package app.callbacks2

import android.view.View
import adapter.FragmentListAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ViewPagerScreenBinding
import app.calendar.fragments.FragmentFestivalSecond
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tabs.TabConfigurator
import app.util.CalendarUtils

/** Suspend pipeline that populates MainFestival1 ViewPager. */
suspend fun loadMainFestival1Tabs(
    festival: MainFestival1, binding: ViewPagerScreenBinding,
    adapter: FragmentListAdapter, selection: Int,
) {
    // Build per-month festival fragments.
    val months = CalendarUtils.monthNames
    // Entries are appended without clearing, so each call adds another twelve pages.
    for (i in 0..11) {
        val name = months[i]
        // Each page takes the spinner's currently selected year, so all twelve share one year.
        festival.fragments.add(FragmentFestivalSecond(festival.dao.value, name, binding.spinYear.selectedItem.toString()))
        festival.titles.add(name)
    }
    withContext(Dispatchers.Main) {
        // The adapter must learn of the new pages before setCurrentItem, or the selection may
        // exceed its page count.
        adapter.notifyDataSetChanged()
        binding.viewPager.setCurrentItem(selection, false)
        val screen = festival.binding
        TabLayoutMediator(screen.tabs, screen.viewPager, TabConfigurator(festival)).attach()
        screen.tabs.visibility = View.VISIBLE
        screen.viewPager.visibility = View.VISIBLE
        festival.loadingDialog.value.dismiss()
    }
}
