/*
 * Appends one FestivalListFragment whose "title" argument is the same value stored as its tab
 * title. Then, on the main thread, it refreshes the adapter, reveals the pager and dismisses the
 * loading dialog.
 */
package app.callbacks2

import adapter.FragmentListAdapter
import android.os.Bundle
import android.view.View
import app.databinding.ViewPagerScreenBinding
import app.calendar.fragments.FestivalListFragment
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Adds a single untitled festival page and shows the pager once it is ready.
suspend fun festivalPagerLoader2(
        context: MainFestival1,
        adapter: FragmentListAdapter,
        binding: ViewPagerScreenBinding
) {
    val type = ""
    val fragment = FestivalListFragment()
    val args = Bundle()
    args.putString("title", type)
    fragment.arguments = args
    context.fragments.add(fragment)
    context.titles.add(type)

    // The adapter is notified only after both lists are appended, so they stay the same length.
    withContext(Dispatchers.Main) {

        adapter.notifyDataSetChanged()
        binding.viewpager.visibility = View.VISIBLE
        context.loadingDialog.value.dismiss()

    }


}
