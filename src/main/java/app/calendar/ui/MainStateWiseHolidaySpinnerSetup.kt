/*
 * Fills MainStateWiseHoliday's year spinner from the DAO, preselects the current year, and on each
 * selection saves the year and rebuilds the month pager. The pages themselves are built by
 * HolidayPagerCoroutine on the IO dispatcher, while the tabs and pager stay hidden behind the
 * loading dialog.
 */
package app.calendar.ui

import adapter.FragmentPageAdapter
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.databinding.MoogurthamBinding
import transformer.DepthPageTransformer
import qualetec.lanvomex.horoscope.calendar.activity.MainStateWiseHoliday
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainStateWiseHolidaySpinnerSetup(
    private val holiday: MainStateWiseHoliday,
    private val binding: MoogurthamBinding
) {
    suspend fun run() {
        // The DAO query runs on the caller's dispatcher, before the switch to Main.
        val years = holiday.dao.value.getYears()
        val yearAdapter = ArrayAdapter(holiday, android.R.layout.simple_spinner_dropdown_item, years)
        withContext(Dispatchers.Main) {
            binding.spinner.adapter = yearAdapter
            val calendar = Calendar.getInstance()
            val size = years.size
            // Preselect the current year
            for (i in 0 until size) {
                if (years[i] == calendar.get(Calendar.YEAR)) {
                    binding.spinner.setSelection(i)
                    break
                }
            }
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    val preferences = holiday.preferences
                    // The year is stored as text, built by string concatenation, under fess_year
                    // on every selection.
                    preferences.setString(holiday, "fess_year", "" + binding.spinner.selectedItem)
                    val holidayBinding = holiday.binding
                    val fragments = holiday.fragments
                    // Clearing first means each selection starts from empty lists instead of
                    // adding to the previous year's pages.
                    fragments.clear()
                    holiday.titles.clear()
                    val now = Calendar.getInstance()
                    // Open the current month for the current year, else the first month
                    val currentMonth = if (holidayBinding.spinner.selectedItem .toString() == "" + now.get(Calendar.YEAR))
                        now.get(Calendar.MONTH)
                    else 0
                    val pagerAdapter = FragmentPageAdapter(holiday, fragments)
                    val viewpager = holidayBinding.viewpager
                    viewpager.adapter = pagerAdapter
                    viewpager.setPageTransformer(DepthPageTransformer())
                    viewpager.offscreenPageLimit = 2
                    holiday.lifecycleScope.launch(Dispatchers.IO) {
                        // The chosen month goes to HolidayPagerCoroutine, which receives the
                        // launched coroutine's own scope.
                        HolidayPagerCoroutine(currentMonth, pagerAdapter, holiday, holidayBinding)(this)
                    }
                    binding.tabs.visibility = View.INVISIBLE
                    binding.viewpager.visibility = View.INVISIBLE
                    holiday.loadingDialog.value.show()
                }
                // When nothing is selected, the existing pages and the stored year are left as
                // they are.
                override fun onNothingSelected(adapterView: AdapterView<*>?) = Unit
            }
        }
    }
}
