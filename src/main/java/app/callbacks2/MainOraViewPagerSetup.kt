/*
 * Builds the Ora screen's pages from the date strings returned for selectedDate. On the main
 * thread it creates one OraFragment per date, passing the date under "title", and adds it to
 * activity.fragments. It adds a formatted label for that page to activity.titles. It then notifies
 * the given adapter, jumps to the selected page and links the tab row to the pager. The chosen
 * index is written into the caller's selectedIndex, so the caller can read it afterwards.
 */
package app.callbacks2

import adapter.FragmentListAdapter
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ViewPagerScreenBinding
import app.calendar.fragments.OraFragment
import handlers.MainOraTabStrategy
import qualetec.lanvomex.horoscope.calendar.activity.MainOra
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.CalendarUtils

class MainOraViewPagerSetup(
    private val activity: MainOra,
    private val selectedDate: String,
    private val adapter: FragmentListAdapter,
    private val binding: ViewPagerScreenBinding,
    private val selectedIndex: Ref.IntRef
) {

    /***
     *setup the OrA Screen
     * **/
    suspend fun setUp() {
        val oraList = activity.dao.value.getDate(selectedDate)
        withContext(Dispatchers.Main) {
            if (oraList.isNotEmpty()) {
                oraList.forEachIndexed { index, item ->
                    if (item == CalendarUtils.getTodayDate()) {
                        selectedIndex.element = index
                    }
                    val bundle = Bundle()
                    bundle.putString("title", item)
                    val oraFragment = OraFragment()
                    oraFragment.arguments = bundle
                    activity.fragments.add(oraFragment)
                    // The date is split on "/" and trailing empty pieces are dropped, so a date
                    // with fewer than three pieces would throw at pieces[2].
                    val pieces =
                        item.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    activity.titles.add(
                        (CalendarUtils.padTwoDigits(pieces[0]) + "-"
                                    + CalendarUtils.padTwoDigits(
                                "" + CalendarUtils.padTwoDigits(pieces[1])
                            )
                                    + "-" + pieces[2])
                    )
                }
            }
            adapter.notifyDataSetChanged()
            // Selecting happens after notifyDataSetChanged so that the pager already holds the
            // page the index points to.
            binding.viewPager.setCurrentItem(selectedIndex.element, false)
            val activityBinding = activity.binding
            // The tabs and pager stay hidden until the mediator is attached, and then the loading
            // dialog is dismissed.
            val mediator = TabLayoutMediator(
                activityBinding.tabs, activityBinding.viewpager,
                MainOraTabStrategy(activity, 2)
            )
            mediator.attach()
            activityBinding.tabs.visibility = View.VISIBLE
            activityBinding.viewpager.visibility = View.VISIBLE
            activity.loadingDialog.value.dismiss()
        }
    }
}
