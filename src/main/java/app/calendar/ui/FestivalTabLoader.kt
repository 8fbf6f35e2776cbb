/*
 * Builds twelve month pages of FestivalFragmentAlt for the MainFestival1 pager. Each page gets the
 * asset DAO, a month name and the spinner's current selection. On the main thread it then
 * publishes the pages, jumps to position and rebinds the tab strip to the pager.
 */
package app.calendar.ui

import android.view.View
import app.callbacks.CallbackRouter
import app.databinding.MoogurthamBinding
import app.db.AppUtils
import app.lanvomex.FestivalFragmentAlt
import adapter.FragmentPageAdapter
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FestivalTabLoader(
    private val position: Int,
    private val adapter: FragmentPageAdapter,
    private val festival: MainFestival1,
    private val binding: MoogurthamBinding,
) {
    suspend fun load() {
        val months = AppUtils.months
        val pages = ArrayList<FestivalFragmentAlt>()
        val titles = ArrayList<String>()
        // Only the first twelve entries of AppUtils.months are read, so that list must hold at
        // least twelve or the indexing throws.
        for (i in 0 until 12) {
            val string = months[i]
            pages.add(
                FestivalFragmentAlt(
                    festival.assetDao.value,
                    string, binding.spinner.selectedItem.toString()
                )
            )
            titles.add(string)
        }
        withContext(Dispatchers.Main) {
            // Pages and titles are built in full beforehand and added together, so both lists stay
            // aligned when the adapter is notified.
            festival.fragments.addAll(pages)
            festival.labels.addAll(titles)
            adapter.notifyDataSetChanged()
            // Passing false jumps straight to the page without animating through the pages before
            // it.
            binding.viewpager.setCurrentItem(position, false)
            MainFestival1.DEFAULT_CODE
            val festivalBinding = festival.binding
            (festivalBinding.tabs.tag as? TabLayoutMediator)?.detach()
            festivalBinding.tabs.tag = TabLayoutMediator(
                festivalBinding.tabs,
                festivalBinding.viewpager,
                CallbackRouter(festival, 9)
            ).also { it.attach() }
            festivalBinding.tabs.visibility = View.VISIBLE
            festivalBinding.viewpager.visibility = View.VISIBLE
            festival.loadingDialog.value.dismiss()
        }
    }
}
