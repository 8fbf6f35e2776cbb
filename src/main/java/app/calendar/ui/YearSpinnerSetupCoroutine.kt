/*
 * Loads the year list from the activity's CalendarDao, then on the main thread fills the year
 * spinner, preselects the current year and installs a listener that rebuilds the view pager for
 * each chosen year. execute is a suspend function: getYears runs on the caller's dispatcher, and
 * only the view work switches to Dispatchers.Main. Each selection saves the year under
 * "fess_year", clears the activity's fragments and names, and sets a fresh FragmentPageAdapter. It
 * then launches ViewPagerSetupJob on IO while the tabs and pager are hidden and the loading dialog
 * is shown.
 */
package app.calendar.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import adapter.FragmentPageAdapter
import androidx.lifecycle.lifecycleScope
import transformer.DepthPageTransformer
import app.calendar.dao.CalendarDao
import app.databinding.MoogurthamBinding
import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class YearSpinnerSetupCoroutine(private val activity: OtherMoogurthams, private val binding: MoogurthamBinding) {

    suspend fun execute() {
        val dates = (activity.dao.value as CalendarDao).getYears()
        val adp = ArrayAdapter<Int>(activity, android.R.layout.simple_spinner_dropdown_item, dates)
        withContext(Dispatchers.Main) {
            binding.spinner.adapter = adp
            val cal1 = Calendar.getInstance()
            for (i in dates.indices) {
                // If the current year is not in the list, no selection is made here and the
                // spinner keeps its first item.
                if (dates.get(i).toInt() == cal1[Calendar.YEAR]) {
                    binding.spinner.setSelection(i)
                    break
                }
            }
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                private var loadJob: Job? = null

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                    activity.sp.setString(activity, "fess_year", "" + binding.spinner.getSelectedItem())
                    // This binding is the activity's and shadows the constructor's one. The hide
                    // calls below reach the constructor's binding through
                    // this@YearSpinnerSetupCoroutine.
                    val binding = activity.binding
                    activity.fragments.clear()
                    activity.names.clear()
                    val date2 = Calendar.getInstance()
                    var position = Calendar.JANUARY
                    // The pager starts at the current month only for the current year, and
                    // otherwise at January (0). For example, choosing the current year during May
                    // passes 4.
                    if (binding.spinner.getSelectedItem().toString() == "" + date2[Calendar.YEAR]) {
                        position = date2[Calendar.MONTH]
                    }
                    val adp = FragmentPageAdapter(activity, activity.fragments)
                    binding.viewpager.adapter = adp
                    binding.viewpager.setPageTransformer(DepthPageTransformer())
                    binding.viewpager.offscreenPageLimit = 2
                    // Pages are filled on IO by ViewPagerSetupJob. Tabs and pager stay hidden and
                    // the loading dialog shows meanwhile.
                    // A load of an earlier selection is cancelled, so its pages are not added too.
                    loadJob?.cancel()
                    loadJob = activity.lifecycleScope.launch(Dispatchers.IO) { ViewPagerSetupJob(position, adp, activity, binding).run() }
                    this@YearSpinnerSetupCoroutine.binding.tabs.visibility = View.INVISIBLE
                    this@YearSpinnerSetupCoroutine.binding.viewpager.visibility = View.INVISIBLE
                    activity.loadingDialog.value!!.show()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
