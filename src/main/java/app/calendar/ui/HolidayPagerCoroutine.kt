/*
 * Fills the state-wise holiday screen with twelve pages, one per tab title, and links the tab
 * strip to its pager. Fragments are built in the caller's coroutine context from the holiday DAO,
 * each title and the spinner's current text. It then switches to the main thread to append them to
 * the screen's shared lists, refresh the adapter, select the requested page, attach tabs and
 * dismiss the loading dialog. Because the lists are appended to, each call adds twelve more
 * entries.
 */
package app.calendar.ui

import adapter.FragmentPageAdapter
import android.view.View
import app.databinding.MoogurthamBinding
import app.db.AppUtils
import app.lanvomex.StateWiseHolidayFragment
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainStateWiseHoliday
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HolidayPagerCoroutine(
    private val position: Int,
    private val adapter: FragmentPageAdapter,
    private val holiday: MainStateWiseHoliday,
    private val binding: MoogurthamBinding,
) {
    // Builds one holiday page per tab title, then shows the pager and tabs on the main thread
    suspend operator fun invoke(scope: CoroutineScope) {
        val pages = ArrayList<StateWiseHolidayFragment>()
        val titles = ArrayList<String>()
        // AppUtils.tabTitles must hold at least 12 entries, or the indexing throws.
        for (i in 0 until 12) {
            val title = AppUtils.tabTitles[i]
            pages.add(StateWiseHolidayFragment(
                holiday.dao.value,
                title,
                binding.spinner.selectedItem.toString()
            ))
            titles.add(title)
        }
        // The lists are filled first in this block, so the adapter refresh and the tab mediator
        // see all 12 titles.
        withContext(Dispatchers.Main) {
            holiday.fragments.addAll(pages)
            holiday.titles.addAll(titles)
            adapter.notifyDataSetChanged()
            binding.viewpager.setCurrentItem(position, false)
            val holidayBinding = holiday.binding
            val tabs = holidayBinding.tabs
            val viewpager = holidayBinding.viewpager
            (tabs.tag as? TabLayoutMediator)?.detach()
            tabs.tag = TabLayoutMediator(tabs, viewpager) { tab, tabPosition ->
                tab.text = holiday.titles[tabPosition]
            }.also { it.attach() }
            tabs.visibility = View.VISIBLE
            viewpager.visibility = View.VISIBLE
            holiday.loadingDialog.value.dismiss()
        }
    }
}
