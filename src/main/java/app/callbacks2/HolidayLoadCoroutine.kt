/*
 * Loads the available years from context.dao, puts them in the year spinner with the current year
 * preselected, and registers a listener that rebuilds twelve month pages for whichever year is
 * chosen. Each selection stores the year in the "pref" preferences under "fess_year", clears the
 * activity's shared fragments and titles lists, and attaches a new FragmentListAdapter over those
 * lists. The pages are created on Dispatchers.IO. Control then switches to Main to refresh the
 * adapter, jump to the default month, attach tab labels and dismiss the loading dialog.
 */
package app.callbacks2

import adapter.FragmentListAdapter
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ViewPagerScreenBinding
import app.calendar.fragments.StateWiseHolidayFragment
import qualetec.lanvomex.horoscope.calendar.activity.MainStateWiseHoliday
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transformer.DepthPageTransformer
import app.util.CalendarUtils
import java.util.Calendar

// Fills the year spinner and rebuilds the month pages whenever a year is picked.
suspend fun holidayLoadCoroutine(context: MainStateWiseHoliday, binding: ViewPagerScreenBinding) {
    // The year query runs on the caller's dispatcher; only the view work below is moved to Main.
    val yearsList = context.dao.value.getYears()
    val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, yearsList)

    withContext(Dispatchers.Main) {

        binding.spinYear.adapter = adapter

        val calendar = Calendar.getInstance()
        // Selects the first entry equal to the current calendar year; if none matches, the spinner
        // keeps its default position.
        for (i in yearsList.indices) {
            if (yearsList[i] == calendar.get(Calendar.YEAR)) {
                binding.spinYear.setSelection(i)
                break
            }
        }

        binding.spinYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            private var pagesJob: Job? = null
            private var tabMediator: TabLayoutMediator? = null
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

                val sp = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
                val editor = sp.edit()
                editor.putString("fess_year", "" + binding.spinYear.selectedItem)
                editor.commit()

                context.binding.let {

                    context.fragments.clear()
                    context.titles.clear()
                    val today = Calendar.getInstance()
                    var defaultIndex = 0
                    // For the current year the pager opens on today's month. Calendar.MONTH is
                    // zero-based, so March gives 2, which is the third page because months are
                    // added in order from index 0. Any other year opens on page 0.
                    if (it.spinYear.selectedItem.toString() == "" + today.get(Calendar.YEAR))
                        defaultIndex = today.get(Calendar.MONTH)

                    // The adapter wraps the shared list, which is filled once the pages below are
                    // built, so it starts out empty.
                    val fm = FragmentListAdapter(context, context.fragments)
                    it.viewpager.adapter = fm
                    it.viewpager.setPageTransformer(DepthPageTransformer())
                    it.viewpager.offscreenPageLimit = 2

                    val year = it.spinYear.selectedItem.toString()
                    pagesJob?.cancel()
                    pagesJob = context.lifecycleScope.launch(Dispatchers.IO) {
                        val months = CalendarUtils.monthNames
                        val newFragments = ArrayList<StateWiseHolidayFragment>()
                        val newTitles = ArrayList<String>()
                        for (i in 0 until 12) {
                            val month = months[i]
                            newFragments.add(
                                StateWiseHolidayFragment(
                                    context.dao.value,
                                    month,
                                    year
                                )
                            )
                            // Titles are appended in step with fragments, so the tab at position i
                            // reads the label of page i.
                            newTitles.add(month)
                        }

                        // This block is posted to the main thread, which is still running this
                        // listener, so it cannot run before the hide and show calls below. The
                        // dialog is therefore shown before it is dismissed.
                        withContext(Dispatchers.Main) {

                            context.fragments.clear()
                            context.fragments.addAll(newFragments)
                            context.titles.clear()
                            context.titles.addAll(newTitles)
                            fm.notifyDataSetChanged()
                            it.viewpager.setCurrentItem(defaultIndex, false)

                            val tabsBinding = context.binding
                            tabMediator?.detach()
                            tabMediator = TabLayoutMediator(
                                tabsBinding.tabs,
                                tabsBinding.viewpager
                            ) { tab, tabPosition ->
                                tab.text = context.titles[tabPosition]
                            }
                            tabMediator?.attach()
                            tabsBinding.tabs.visibility = View.VISIBLE
                            tabsBinding.viewpager.visibility = View.VISIBLE

                            context.loadingDialog.value.dismiss()
                        }
                    }

                    binding.tabs.visibility = View.INVISIBLE
                    binding.viewpager.visibility = View.INVISIBLE

                    context.loadingDialog.value.show()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
