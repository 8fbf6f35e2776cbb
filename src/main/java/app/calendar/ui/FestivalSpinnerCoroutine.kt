/*
 * Fills the festival year spinner and makes each year pick rebuild the festival pager. load reads
 * the years from the dao on the calling dispatcher, then switches to the main thread to attach the
 * adapter, preselect the current year and install the listener. On each pick, the listener saves
 * the year and clears the activity's shared fragment and title lists. It then attaches a fresh
 * pager adapter over that fragment list and hands the month and adapter to PagerSetupCoroutine on
 * the IO dispatcher.
 */
package app.calendar.ui

import adapter.FragmentPageAdapter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transformer.DepthPageTransformer

/**
 * Loads the festival years into the year spinner on the main thread,
 * preselects the current year, and wires the OnItemSelectedListener that
 * stores the picked year and rebuilds the festival pager for it.
 */
class FestivalSpinnerCoroutine(
    private val festival: qualetec.lanvomex.horoscope.calendar.activity.MainFestival,
    private val binding: app.databinding.MoogurthamBinding,
) {
    suspend fun load() {
        val dao = festival.dao.value
        val yearList = dao.getYears()
        val yearAdapter = android.widget.ArrayAdapter(
            festival,
            android.R.layout.simple_spinner_dropdown_item,
            yearList,
        )
        withContext(Dispatchers.Main) {
            binding.spinner.adapter = yearAdapter
            val calendar = java.util.Calendar.getInstance()
            // Scans for the first entry equal to the current year. If none matches, no selection
            // is set and the spinner keeps its default position.
            for (y in yearList.indices) {
                if (yearList[y] == calendar.get(java.util.Calendar.YEAR)) {
                    binding.spinner.setSelection(y)
                    break
                }
            }
            binding.spinner.onItemSelectedListener =
                object : android.widget.AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
                    override fun onItemSelected(
                        parent: android.widget.AdapterView<*>?,
                        view: android.view.View?,
                        position: Int,
                        id: Long,
                    ) {
                        val prefs = festival.sp
                        prefs.setString(festival, "fess_year", "" + binding.spinner.selectedItem)
                        val b = festival.binding
                        val fr = festival.fragments
                        // The fragment list is cleared before it is handed to the new adapter, so
                        // pages from the previously picked year do not carry over.
                        fr.clear()
                        festival.titles.clear()
                        val calendar = java.util.Calendar.getInstance()
                        val myear = b.spinner.selectedItem.toString()
                        // Start on the current month only when the current year is picked
                        val month = if (myear == calendar.get(java.util.Calendar.YEAR).toString()) {
                            calendar.get(java.util.Calendar.MONTH)
                        } else {
                            0
                        }
                        val adapter = FragmentPageAdapter(festival, fr)
                        val viewPager = b.viewpager
                        viewPager.adapter = adapter
                        viewPager.setPageTransformer(DepthPageTransformer())
                        viewPager.offscreenPageLimit = 2
                        // launch returns at once, so the hiding of tabs and pager and the loading
                        // dialog below take effect while the setup may still be running.
                        festival.lifecycleScope.launch(Dispatchers.IO) {
                            PagerSetupCoroutine(month, adapter, festival, b).setUpPager()
                        }
                        binding.tabs.visibility = android.view.View.INVISIBLE
                        binding.viewpager.visibility = android.view.View.INVISIBLE
                        festival.loadingDialog.value.show()
                    }
                }
        }
    }
}
