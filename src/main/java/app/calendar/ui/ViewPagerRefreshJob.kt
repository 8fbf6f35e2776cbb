/*
 * Shows the pager after its pages are filled: it refreshes the adapter, jumps to the requested
 * page, rebuilds the tab-to-pager link, makes both views visible and dismisses the loading dialog,
 * in that order.
 */
package app.calendar.ui

import adapter.FragmentPageAdapter
import android.app.Dialog
import android.view.View
import app.callbacks.CallbackRouter
import app.databinding.MoogurthamBinding
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams

class ViewPagerRefreshJob(
    private val position: Int,
    private val adapter: FragmentPageAdapter,
    private val activity: OtherMoogurthams,
    private val binding: MoogurthamBinding
) {
    fun run() {
        // Must follow the fragment additions made by ViewPagerSetupJob, or the pager keeps its old
        // page count.
        adapter.notifyDataSetChanged()
        // false jumps straight to position without animating through the pages between.
        binding.viewpager.setCurrentItem(position, false)
        val activityBinding = activity.binding
        val strategy = CallbackRouter(activity, 14)
        val tabs = activityBinding.tabs
        val viewpager = activityBinding.viewpager
        (tabs.tag as? TabLayoutMediator)?.detach()
        tabs.tag = TabLayoutMediator(tabs, viewpager, strategy).also { it.attach() }
        tabs.visibility = View.VISIBLE
        viewpager.visibility = View.VISIBLE
        (activity.loadingDialog.value as Dialog).dismiss()
    }
}
