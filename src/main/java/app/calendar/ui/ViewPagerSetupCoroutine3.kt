/*
 * Builds the twelve month pages for the year selected in the spinner. Under Dispatchers.Main it
 * then appends the pages and titles to the activity's lists, refreshes the pager adapter, jumps to
 * the starting month and links the tabs to the pager. It ends the loading state begun by
 * SpinnerSetupCoroutine2's year listener by showing the tabs and pager and dismissing the loading
 * dialog.
 */
package app.calendar.ui

import android.app.Dialog
import android.view.View
import app.databinding.MoogurthamBinding
import app.db.AppUtils
import app.lanvomex.FragmentViratham
import adapter.FragmentPageAdapter
import app.callbacks.CallbackDispatcher
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainViratha
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewPagerSetupCoroutine3(
    private val startPosition: Int,
    private val pagerAdapter: FragmentPageAdapter,
    private val activity: MainViratha,
    private val binding: MoogurthamBinding
) {
    suspend fun run() {
        val MTitles = AppUtils.monthTitles
        val pages = ArrayList<FragmentViratham>()
        val titles = ArrayList<String>()
        // Reads indices 0 to 11 of AppUtils.monthTitles, so that list needs at least twelve
        // entries. Each page gets the DAO, its month title and the selected year as a string.
        for (i in 0..<12) {
            val title = MTitles[i]
            pages.add(
                FragmentViratham(
                    activity.daoLazy.value,
                    title,
                    binding.spinner.selectedItem.toString()
                )
            )
            titles.add(title)
        }
        // The shared lists change only on the main thread, and notifyDataSetChanged runs after the
        // additions so the adapter sees all twelve pages.
        withContext(Dispatchers.Main) {
            activity.fragments.addAll(pages)
            activity.titles.addAll(titles)
            ViewPagerFinishCoroutine(pagerAdapter,binding,startPosition, activity).run()
        }
    }

    class ViewPagerFinishCoroutine (
        private val pagerAdapter: FragmentPageAdapter,
        private val binding: MoogurthamBinding,
        private val startPosition: Int,
        private val activity: MainViratha
    ) {
        fun run() {
            pagerAdapter.notifyDataSetChanged()
            // Passing false jumps straight to startPosition without animating through the earlier
            // months.
            binding.viewpager.setCurrentItem(startPosition, false)
            val activityBinding = activity.binding
            // ✅ Connect TabLayout and ViewPager2 AFTER data is ready
            (activityBinding.tabs.tag as? TabLayoutMediator)?.detach()
            // The mediator is kept in the tabs' tag so the previous one can be detached first.
            // After repeated year selections, only one mediator drives the TabLayout.
            activityBinding.tabs.tag = TabLayoutMediator(activityBinding.tabs, activityBinding.viewpager, CallbackDispatcher(activity,11)).also { it.attach() }
            // ✅ Show tabs and viewpager after everything is loaded
            activityBinding.tabs.visibility = View.VISIBLE
            activityBinding.viewpager.visibility = View.VISIBLE
            // ✅ Dismiss loading dialog
            (activity.loadingDialogLazy.value as Dialog).dismiss()
        }
    }
}
