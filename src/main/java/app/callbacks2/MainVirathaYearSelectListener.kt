/*
 * Reacts to a year chosen in the spinner. It saves the year, empties the activity's shared
 * fragment and title lists, and attaches a fresh FragmentListAdapter over those lists. It then
 * fills the pages in a background coroutine. Tabs and pager stay hidden behind the loading dialog
 * while the pages are built.
 */
package app.callbacks2

import adapter.FragmentListAdapter
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import app.databinding.ViewPagerScreenBinding
import transformer.DepthPageTransformer
import qualetec.lanvomex.horoscope.calendar.activity.MainViratha
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class MainVirathaYearSelectListener(
    private val mainActivity: MainViratha,
    private val binding: ViewPagerScreenBinding
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View,
        i: Int,
        l: Long
    ) {
        mainActivity.getSharedPreferences(
            "pref",
            Context.MODE_PRIVATE
        ).edit().let {
            // commit() writes synchronously, so the stored year is saved before the coroutine
            // below is launched.
            it.putString("fess_year", "" + binding.spinYear.selectedItem)
            it.commit()
        }
        // This local binding shadows the constructor property. The later this.binding calls refer
        // to the binding passed in.
        val binding = mainActivity.binding
        // Both lists are cleared before the new adapter wraps the same fragments list, so pages
        // from a previous year are never mixed in.
        mainActivity.fragments.clear()
        mainActivity.titles.clear()
        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based. If the chosen year is the current one and it is March,
        // currentMonth is 2; any other year starts at 0.
        var currentMonth = 0
        if (binding.spinYear.selectedItem.toString().equals(cal[Calendar.YEAR].toString() + "")) {
            currentMonth = cal[Calendar.MONTH]
        }
        val adapter = FragmentListAdapter(
            mainActivity, mainActivity.fragments
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(DepthPageTransformer())
        binding.viewPager.offscreenPageLimit = 2
        // The page setup runs on the IO dispatcher inside the activity's lifecycle scope, so it is
        // cancelled when the activity is destroyed.
        mainActivity.lifecycleScope.launch(Dispatchers.IO) {
            viewPagerSetupViratha(currentMonth, mainActivity, adapter, binding)
        }
        // These views are hidden and the loading dialog is shown while the coroutine fills the
        // pages.
        this.binding.tabs.setVisibility(View.INVISIBLE)
        this.binding.viewPager.setVisibility(View.INVISIBLE)
        (mainActivity.loadingDialogLazy.value as Dialog).show()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
