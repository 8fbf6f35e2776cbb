/*
 * Fills the year spinner of MainFestival1 and rebuilds its pager whenever a year is chosen.
 * setUpSpinner loads the years, then on the main thread installs the adapter, preselects the
 * current year and attaches a listener. Each selection saves the year. Depending on the saved
 * category, it then prepares either a tabbed month pager driven by FestivalTabLoader or a plain
 * pager driven by FestivalPagerLoader, both started on the IO dispatcher. In both cases the pager
 * stays hidden behind the loading dialog meanwhile.
 */
package app.calendar.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import adapter.FragmentPageAdapter
import androidx.lifecycle.lifecycleScope
import app.databinding.MoogurthamBinding
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transformer.DepthPageTransformer

class SpinnerSetupCoroutine4(
    private val festival: MainFestival1,
    private val binding: MoogurthamBinding
) {

    /**
     * getYears runs on the caller's dispatcher; only the adapter and listener setup move to
     * Main.
     */
    suspend fun setUpSpinner() {
        // Load year list from dao
        val yearList = festival.assetDao.value.getYears()

        // The adapter is built before the switch to Main and is given yearList, so spinner
        // positions match indices in that list.
        val adapter = ArrayAdapter(
            festival, android.R.layout.simple_spinner_dropdown_item, yearList
        )



        // Update UI on main thread
        withContext(Dispatchers.Main) {
            binding.spinner.adapter = adapter
            val calendar = Calendar
                .getInstance()
            val item = calendar[Calendar.YEAR]
            // indexOf compares entries with the current year as an Int. When no entry equals it,
            // the spinner keeps its default position.
            val index1 = yearList.indexOf(item)
            if (index1 != -1) {
                binding.spinner.setSelection(index1)
            }

            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val prefs = festival.sp
                    // The year is stored as text under fess_year on every selection, before either
                    // branch rebuilds the pager.
                    prefs.setString(festival, "fess_year", "" + binding.spinner.selectedItem)
                    // The saved fess_catt value picks the layout. The value compared here selects
                    // the tabbed per-month pager, and any other value, or none, selects a single
                    // pager with the tabs removed.
                    if ((festival.sp.getString(festival, "fess_catt") == "मुख्य दिन")) {
                        // INVISIBLE keeps the tab strip's space in the layout while pages load,
                        // whereas the other branch uses GONE to remove it.
                        binding.tabs.visibility = View.INVISIBLE
                        val festivalBinding = festival.binding
                        // Both shared lists are emptied and a new adapter is created over
                        // fragments, so pages built for the previously selected year are dropped.
                        festival.fragments.clear()
                        festival.labels.clear()
                        val today = Calendar.getInstance()
                        // Open the current month when the current year is selected
                        val monthIndex =
                            if (festivalBinding.spinner.selectedItem.toString() == "" + today[Calendar.YEAR])
                                today[Calendar.MONTH] else 0
                        val pagerAdapter = FragmentPageAdapter(festival, festival.fragments)
                        val pager = festivalBinding.viewpager
                        pager.adapter = pagerAdapter
                        pager.setPageTransformer(DepthPageTransformer())
                        pager.offscreenPageLimit = 2
                        // Loading runs on IO without waiting. The adapter, activity and binding
                        // prepared above are handed to the loader.
                        festival.lifecycleScope.launch(Dispatchers.IO) {
                            FestivalTabLoader(monthIndex, pagerAdapter, festival, festivalBinding).load()
                        }
                    } else {
                        val festivalBinding = festival.binding
                        festivalBinding.tabs.visibility = View.GONE
                        festival.fragments.clear()
                        festival.labels.clear()
                        // Same rebuild as the tabbed branch, but without a starting month, since
                        // this layout has no month tabs.
                        val pagerAdapter = FragmentPageAdapter(festival, festival.fragments)
                        val pager = festivalBinding.viewpager
                        pager.adapter = pagerAdapter
                        pager.setPageTransformer(DepthPageTransformer())
                        pager.offscreenPageLimit = 2
                        festival.lifecycleScope.launch(Dispatchers.IO) {
                            FestivalPagerLoader(pagerAdapter, festival, festivalBinding).load()
                        }
                    }

                    // This runs in both branches right after the loader is launched, so every
                    // selection hides the pager and shows the dialog.
                    binding.viewpager.visibility = View.INVISIBLE // Hide ViewPager until data is loaded
                    festival.loadingDialog.value.show()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
