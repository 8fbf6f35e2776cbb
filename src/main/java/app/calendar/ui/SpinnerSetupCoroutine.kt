/*
 * Meant to be called from a background coroutine: the year list and adapter are built on the
 * caller's dispatcher, and only view work moves to Dispatchers.Main. It shares MainOthers'
 * fragments, labels, binding and progress dialog with ViewPagerSetupCoroutine, which refills them.
 */
package app.calendar.ui

import androidx.lifecycle.lifecycleScope
import adapter.FragmentPageAdapter
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.view.View
import app.databinding.MoogurthamBinding
import qualetec.lanvomex.horoscope.calendar.activity.MainOthers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transformer.DepthPageTransformer
import java.util.Calendar

/**
 * Loads the year list, then on the main thread fills the spinner, selects the current year
 * and rebuilds the month pager through [ViewPagerSetupCoroutine] whenever a year is picked.
 */
class SpinnerSetupCoroutine(
    private val others: MainOthers,
    private val binding: MoogurthamBinding
) {
    suspend fun run() {
        val yearList = others.assetDao.value.years
        val adapter = ArrayAdapter(others, android.R.layout.simple_spinner_dropdown_item, yearList)
        withContext(Dispatchers.Main) {
            binding.spinner.adapter = adapter
            val cal = Calendar.getInstance()
            // If the current year is not in the list, no selection is made and the spinner keeps
            // its default position.
            for (i in yearList.indices) {
                if (yearList[i] == cal[Calendar.YEAR]) {
                    binding.spinner.setSelection(i)
                    break
                }
            }
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    others.sp.setString(others, "fess_year", "" + binding.spinner.selectedItem)
                    val otherBinding = others.binding
                    // Cleared so the new adapter starts empty; ViewPagerSetupCoroutine fills both
                    // lists again on the main thread.
                    others.fragments.clear()
                    others.labels.clear()
                    val cal = Calendar.getInstance()
                    // The current month opens only for the current year, otherwise index 0:
                    // picking the current year in March gives 2, because Calendar.MONTH counts
                    // from 0, and any other year gives 0.
                    val currentMonth = if (otherBinding.spinner.selectedItem.toString() == "" + cal[Calendar.YEAR]) cal[Calendar.MONTH] else 0
                    val viewPagerAdapter = FragmentPageAdapter(others, others.fragments)
                    otherBinding.viewpager.adapter = viewPagerAdapter
                    otherBinding.viewpager.setPageTransformer(DepthPageTransformer())
                    otherBinding.viewpager.offscreenPageLimit = 2
                    // Fragments are built on IO; the tabs and pager stay hidden and the progress
                    // dialog stays shown until that coroutine makes them visible and dismisses it.
                    others.lifecycleScope.launch(Dispatchers.IO) {
                        ViewPagerSetupCoroutine(currentMonth, viewPagerAdapter, others, otherBinding).run()
                    }

                    binding.tabs.visibility = View.INVISIBLE
                    binding.viewpager.visibility = View.INVISIBLE
                    others.progressDialog.value.show()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
