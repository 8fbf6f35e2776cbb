/*
 * Builds twelve month pages for the activity's shared fragment and title lists. Each page carries
 * the dao, a saved title, the month name and the chosen year. On the main thread the adapter is
 * refreshed and the selected page opened without animation. The tabs are then attached and both
 * views shown, and the loading dialog is closed.
 */
package app.callbacks2

import android.view.View
import adapter.FragmentListAdapter
import app.callbacks.ForwardingCallback
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ViewPagerScreenBinding
import app.calendar.fragments.LanvomexPageFragment
import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.CalendarUtils

/** Suspend pipeline that populates OtherMoogurthams ViewPager. */
suspend fun loadOtherMoogurthamsTabs(
    activity: OtherMoogurthams, binding: ViewPagerScreenBinding,
    adapter: FragmentListAdapter, selection: Int,
) {
    // Build per-month Lanvomex fragments.
    val months = CalendarUtils.monthNames
    for (i in 0..11) {
        val name = months[i]
        activity.fragments.add(
            LanvomexPageFragment(
                activity.dao.value,
                activity.getSharedPreferences("pref", 0).getString("fess_title", "")!!,
                name,
                binding.spinYear.selectedItem.toString(),
            )
        )
        activity.titles.add(name)
    }
    withContext(Dispatchers.Main) {
        adapter.notifyDataSetChanged()
        // Passing false jumps straight to the page instead of scrolling through the others.
        binding.viewPager.setCurrentItem(selection, false)
        val screen = activity.binding
        TabLayoutMediator(screen.tabs, screen.viewPager, ForwardingCallback(activity, 11)).attach()
        screen.tabs.visibility = View.VISIBLE
        screen.viewPager.visibility = View.VISIBLE
        activity.loadingDialog.value.dismiss()
    }
}
