/*
 * Appends one untitled FestivalListFragment page to the pager lists of MainFestival1. It then
 * switches to the main thread to refresh the adapter, show the pager and dismiss the loading
 * dialog.
 */
package app.calendar.ui

import android.os.Bundle
import android.view.View
import app.databinding.MoogurthamBinding
import app.lanvomex.FestivalListFragment
import adapter.FragmentPageAdapter
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FestivalPagerLoader(
    private val adapter: FragmentPageAdapter,
    private val festival: MainFestival1,
    private val binding: MoogurthamBinding,
) {
    suspend fun load() {
        val fragment = FestivalListFragment().apply {
            arguments = Bundle().apply {
                putString("title", "")
            }
        }
        // Fragments and labels are appended together so that index i in each list describes the
        // same page. This runs on the caller's dispatcher.
        festival.fragments.add(fragment)
        festival.labels.add("")
        // The adapter refresh and view changes happen on the main thread.
        withContext(Dispatchers.Main) {
            adapter.notifyDataSetChanged()
            binding.viewpager.visibility = View.VISIBLE
            MainFestival1.DEFAULT_CODE
            festival.loadingDialog.value.dismiss()
        }
    }
}
