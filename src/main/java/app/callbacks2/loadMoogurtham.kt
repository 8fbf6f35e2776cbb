/*
 * Fills the year spinner from the DAO's year list and preselects the current calendar year. It
 * then attaches MainMoogurthamYearSelectListener, which rebuilds the pages for whichever year is
 * chosen. The year list is read in the caller's context, while the spinner updates run on the main
 * thread.
 */
package app.callbacks2

import android.widget.ArrayAdapter
import app.databinding.ViewPagerScreenBinding
import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

suspend fun loadMoogurtham(
    mainActivity: MainMoogurtham,
    binding: ViewPagerScreenBinding,
) {
    val yearList = mainActivity.dao.value.c()
    val dataAdapterYear =
        ArrayAdapter(mainActivity, android.R.layout.simple_spinner_dropdown_item, yearList)
    val cal = Calendar.getInstance()
    withContext(Dispatchers.Main) {
        binding.spinYear.adapter = dataAdapterYear
        for (i in yearList.indices) {
            // The first year equal to the current year is selected. If none matches, the spinner
            // keeps its default first entry.
            if (yearList[i] == cal[Calendar.YEAR]) {
                binding.spinYear.setSelection(i)
                break
            }
        }
        // The listener is set after the adapter and preselection, so its callbacks see the final
        // year list.
        binding.spinYear.onItemSelectedListener =
            MainMoogurthamYearSelectListener(mainActivity, binding)
    }
}
