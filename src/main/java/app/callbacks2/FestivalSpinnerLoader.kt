/*
 * Fills the year spinner from the DAO and preselects the current year, then reacts to each year
 * choice by saving it, resetting the festival pager and launching a background loader. The page
 * and title lists belong to the activity and are cleared and refilled on every selection, and the
 * saved category decides which loader runs and whether tabs show.
 */
package app.callbacks2

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import adapter.FragmentListAdapter
import app.databinding.ViewPagerScreenBinding
import app.util.PrefUtils
import transformer.DepthPageTransformer
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Sets up the year spinner of [MainFestival1].
 *
 * It loads the list of years from the DAO, binds the spinner adapter, selects
 * the current year entry, and attaches a selection listener that rebuilds the
 * festival pages when the user changes the year.
 */
class FestivalSpinnerLoader(
    private val festival: MainFestival1,
    private val binding: ViewPagerScreenBinding,
) {
    suspend fun load() {
        // The year list is fetched and the ArrayAdapter is built before switching threads; only
        // binding it to the spinner happens on the main thread.
        val years = festival.dao.value.getYears()
        val adapter = ArrayAdapter(
            festival,
            android.R.layout.simple_spinner_dropdown_item,
            years,
        )
        withContext(Dispatchers.Main) {
            binding.spinYear.adapter = adapter
            val currentYear = Calendar.getInstance()
            // get(1) is Calendar.YEAR; the first entry equal to it is selected, and if none
            // matches the spinner keeps its default position.
            for (index in years.indices) {
                if (years[index].toInt() == currentYear.get(1)) {
                    binding.spinYear.setSelection(index)
                    break
                }
            }
            binding.spinYear.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long,
                    ) {
                        PrefUtils.setString(
                            festival,
                            "fess_year",
                            "" + binding.spinYear.selectedItem,
                        )
                        // The saved category is compared with one fixed string; a match gets month
                        // tabs, anything else a single untabbed list.
                        if (PrefUtils.getString(festival, "fess_catt") == "\u092e\u0941\u0916\u094d\u092f \u0926\u093f\u0928") {
                            binding.tabs.visibility = View.INVISIBLE
                            val festivalBinding = festival.binding
                            var selectedMonth = 0
                            festival.fragments.clear()
                            festival.titles.clear()
                            val calendar = Calendar.getInstance()
                            // get(2) is Calendar.MONTH, zero-based: picking the current year in
                            // March gives selectedMonth 2, the third tab, while any other year
                            // starts at 0.
                            if (festivalBinding.spinYear.selectedItem.toString() == "" + calendar.get(1)) {
                                selectedMonth = calendar.get(2)
                            }
                            // A new adapter wraps the just-cleared shared list, so the pager
                            // starts empty until the loader adds pages.
                            val adapter = FragmentListAdapter(festival, festival.fragments)
                            festivalBinding.viewPager.adapter = adapter
                            festivalBinding.viewPager.setPageTransformer(DepthPageTransformer())
                            festivalBinding.viewPager.offscreenPageLimit = 2
                            // The loader runs on the IO dispatcher, and this listener continues at
                            // once without waiting for it.
                            festival.lifecycleScope.launch(Dispatchers.IO) {
                                MainFestival1TabLoader(
                                    selectedMonth,
                                    festival,
                                    adapter,
                                    festivalBinding,
                                ).load()
                            }
                        } else {
                            val festivalBinding = festival.binding
                            festivalBinding.tabs.visibility = View.GONE
                            festival.fragments.clear()
                            festival.titles.clear()
                            val adapter = FragmentListAdapter(festival, festival.fragments)
                            festivalBinding.viewPager.adapter = adapter
                            festivalBinding.viewPager.setPageTransformer(DepthPageTransformer())
                            festivalBinding.viewPager.offscreenPageLimit = 2
                            festival.lifecycleScope.launch(Dispatchers.IO) {
                                FestivalPagerLoader2(
                                    festival,
                                    adapter,
                                    festivalBinding,
                                ).load()
                            }
                        }
                        // Runs right after launching the loader; any main-thread work the loader
                        // does can only start after this listener returns, so the pager is hidden
                        // and the dialog shown first.
                        binding.viewPager.visibility = View.INVISIBLE
                        festival.loadingDialog.value.show()
                    }

                    // Clearing the selection changes nothing.
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
    }
}
