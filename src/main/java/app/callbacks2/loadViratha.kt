/*
 * Fills the year spinner with the DAO's year list and preselects the current calendar year. It
 * then attaches MainVirathaYearSelectListener, which rebuilds the pager for whichever year is
 * chosen. The year list is read in the caller's context, while the spinner work runs on the main
 * thread.
 */
package app.callbacks2

import android.util.Log
import android.widget.ArrayAdapter
import app.databinding.ViewPagerScreenBinding
import qualetec.lanvomex.horoscope.calendar.activity.MainViratha
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

suspend fun loadViratha(
    mainActivity: MainViratha,
    binding: ViewPagerScreenBinding,
) {
    val yearList = mainActivity.daoLazy.value.getYears()
    val dataAdapterYear =
        ArrayAdapter(mainActivity, android.R.layout.simple_spinner_dropdown_item, yearList)
    val cal = Calendar.getInstance()
    withContext(Dispatchers.Main) {
        binding.spinYear.adapter = dataAdapterYear
        for (i in yearList.indices) {
            // A match selects that index and stops the loop. If no year matches, the spinner keeps
            // its default first entry.
            if (yearList[i] == cal[Calendar.YEAR]) {
                // These two log calls only record the matched values and do not affect the
                // selection.
                Log.i(
                    "shadow_clone",
                    "yearList[i] : " + yearList[i]
                )
                Log.i(
                    "shadow_clone",
                    "cal[Calendar.YEAR] : " + cal[Calendar.YEAR]
                )
                binding.spinYear.setSelection(i)
                break
            }
        }
        // The listener is attached last, so its callbacks work with the adapter and preselection
        // already in place.
        binding.spinYear.onItemSelectedListener =
            MainVirathaYearSelectListener(mainActivity, binding)
    }
}
