/*
 * Fills a month-by-month festival pager and binds its tab strip to it. setUpPager builds twelve
 * FestivalFragment pages, each given the festival DAO, a month name and the year shown in the
 * spinner. It then switches to the main thread to append them to the activity's shared lists,
 * refresh the adapter, open the requested page, and reveal the tabs and pager as the loading
 * dialog closes.
 */
package app.calendar.ui

import android.view.View
import adapter.FragmentPageAdapter
import app.databinding.MoogurthamBinding
import app.db.AppUtils
import app.lanvomex.FestivalFragment
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * index is the pager position selected, without animation, after the new pages are added.
 */
class PagerSetupCoroutine(
    private val index: Int,
    private val pagerAdapter: FragmentPageAdapter,
    private val festival: MainFestival,
    private val binding: MoogurthamBinding
) {

    suspend fun setUpPager() {
        // Build one page per month
        val pages = ArrayList<FestivalFragment>()
        val titles = ArrayList<String>()
        // Positions 0 to 11 of months are read, so it must hold at least twelve names. l follows
        // the loop counter, so for example l = 0 gives the first month and its page title.
        AppUtils.months .also {  // Month Names
            var l = 0
            for (index in 0..11) {
                pages.add(
                    FestivalFragment(
                        festival.dao.value,
                        AppUtils.months[l],
                        binding.spinner.selectedItem.toString()
                    )
                )

                titles.add(AppUtils.months[l])
                l++
            }
        }


        // Update UI on main thread
        withContext(Dispatchers.Main) {
            // addAll appends, so any pages already in these lists stay ahead of the new ones
            // unless they were cleared before this call.
            festival.fragments.addAll(pages)
            festival.titles.addAll(titles)
            pagerAdapter.notifyDataSetChanged()
            binding.viewpager.setCurrentItem(index, false)
            with(festival.binding) {
                (tabs.tag as? TabLayoutMediator)?.detach()
                tabs.tag = TabLayoutMediator(tabs, viewpager) { tab, i ->
                    tab.text = AppUtils.months[i]
                }.also { it.attach() }

                tabs.visibility = View.VISIBLE
                viewpager.visibility = View.VISIBLE // Show ViewPager when data is loaded
                festival.loadingDialog.value.dismiss()
            }
        }

    }
}
