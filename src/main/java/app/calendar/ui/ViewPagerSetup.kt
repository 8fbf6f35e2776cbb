/*
 * Fills MainMoogurtham's month pager for the year chosen in the spinner. Twelve fragments and
 * their month labels are built on the caller's dispatcher. They are then handed to the activity
 * and the adapter on the main thread. There the pager jumps to the given month without animation,
 * a fresh tab mediator replaces any earlier one, and the tabs and pager are made visible again
 * before the loading dialog is dismissed.
 */
package app.calendar.ui

import android.view.View
import adapter.FragmentPageAdapter
import app.callbacks.CallbackRouter
import app.databinding.MoogurthamBinding
import app.lanvomex.MoogurthamFragment
import app.db.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setUpViewPager(activity: MainMoogurtham, binding: MoogurthamBinding, adapter: FragmentPageAdapter, currentMonth: Int) {

    // Add all the months to the view page
    val months = AppUtils.months
    val pages = ArrayList<MoogurthamFragment>()
    val titles = ArrayList<String>()
    // Only the first 12 entries of AppUtils.months are read, so that list must hold at least 12
    // names.
    for (i in 0 until 12) {
        val month = months[i]
        val fragmentObj = MoogurthamFragment(activity.assetDao.value, month, binding.spinner.selectedItem.toString())
        pages.add(fragmentObj)
        titles.add(month)
    }

    withContext(Dispatchers.Main) {
        activity.fragments.addAll(pages)
        activity.labels.addAll(titles)
        adapter.notifyDataSetChanged()
        binding.viewpager.setCurrentItem(currentMonth, false)

        (activity.binding.tabs.tag as? TabLayoutMediator)?.detach()
        // The mediator is kept in the tabs' tag so that the next call can detach it before
        // attaching a new one, which keeps a single mediator on the TabLayout.
        activity.binding.tabs.tag = TabLayoutMediator(activity.binding.tabs, activity.binding.viewpager, CallbackRouter(activity,11)).also { it.attach() }
        activity.binding.tabs.visibility = View.VISIBLE
        activity.binding.viewpager.visibility = View.VISIBLE
        activity.loadingDialog.value.dismiss()
    }

}
