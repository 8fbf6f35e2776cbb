/*
 * Loads the years from the asset DAO on the caller's dispatcher. Then, on the main thread, it sets
 * them as the spinner's items and preselects the current year if it is listed. Only after that
 * does it install YearSelectionListener.
 */
package app.calendar.ui

import android.widget.ArrayAdapter
import app.databinding.MoogurthamBinding
import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setUpYearSpinner(activity: MainMoogurtham, binding: MoogurthamBinding) {
    val yearList = activity.assetDao.value.getYears()
    val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, yearList)

    withContext(Dispatchers.Main) {
        binding.spinner.apply {
            this.adapter = adapter
            val calendar = Calendar.getInstance()
            for (i in 0 until yearList.size) {
                // Each entry must parse as an Int or toInt throws; if no entry matches, the
                // spinner keeps its default selection.
                if (yearList[i].toInt() == calendar.get(Calendar.YEAR)) {
                    setSelection(i)
                    break
                }
            }

            onItemSelectedListener = YearSelectionListener(activity, binding)
        }
    }
}
