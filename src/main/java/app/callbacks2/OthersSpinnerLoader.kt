/*
 * Fills the year spinner from the dao's years, preselects the current calendar year and rebuilds
 * the month pager each time a year is chosen. On a selection it saves the year, clears the
 * activity's fragments and titles and sets a fresh adapter. It then builds one MonthFragment per
 * month name on an IO coroutine. Back on the main thread it adds those fragments and titles,
 * reattaches the tab mediator and shows the pager. loadJob and tabMediator carry the previous load
 * and tab link across selections so that each can be cancelled or detached first.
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
import app.calendar.fragments.MonthFragment
import qualetec.lanvomex.horoscope.calendar.activity.MainOthers
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strategies.OthersTabStrategy
import transformer.DepthPageTransformer
import app.util.CalendarUtils

class OthersSpinnerLoader(
    private val activity: MainOthers,
    private val binding: ViewPagerScreenBinding
) {
    /**
     * Holds the latest month-loading coroutine. It is cancelled on a new selection so that the old
     * load's main-thread block cannot add its fragments to the lists the new selection just
     * cleared.
     */
    private var loadJob: Job? = null
    /**
     * Holds the mediator from the previous selection, so it can be detached before a new one is
     * attached to the same tabs and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /***
     * Load the years spinner and details
     * **/
    suspend fun load() {
        val years = activity.dao.value.years
        val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, years)
        withContext(Dispatchers.Main) {
            binding.spinYear.adapter = adapter
            val calendar = Calendar.getInstance()

            // Picks the first position whose year equals the current year. If none matches, the
            // spinner keeps its default selection.
            for (i in years.indices) {
                if (years[i] == calendar[Calendar.YEAR]) {
                    binding.spinYear.setSelection(i)
                    break
                }
            }

            binding.spinYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?, view: View?, i: Int, l: Long
                ) {
                    val sharedPreferences =
                        activity.getSharedPreferences("pref", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    // The chosen year is stored as text under "fess_year"; commit writes it
                    // synchronously on the main thread.
                    editor.putString("fess_year", "" + binding.spinYear.selectedItem)
                    editor.commit()
                    val activityBinding = activity.binding
                    activity.fragments.clear()
                    activity.titles.clear()
                    val defaultPosition = 0
                    val calendar = Calendar.getInstance()
                    // For the current year the pager opens on the current month's index, because
                    // Calendar.MONTH is zero-based (for example, March gives 2). For any other
                    // year it opens on page 0.
                    val defaultIndex =
                        if (activityBinding.spinYear.selectedItem.toString() == calendar[Calendar.YEAR].toString() + "") calendar[Calendar.MONTH] else defaultPosition
                    // A new adapter over the just-cleared fragments list is set on each selection,
                    // so the pager stays empty until the coroutine adds the months.
                    val adapter = FragmentListAdapter(activity, activity.fragments)
                    activityBinding.viewpager.adapter = adapter
                    activityBinding.viewpager.setPageTransformer(DepthPageTransformer())
                    activityBinding.viewpager.apply {
                        offscreenPageLimit = 2
                    }
                    loadJob?.cancel()
                    val year = activityBinding.spinYear.selectedItem.toString() + ""
                    // Each fragment gets the dao, a month name and the year string captured before
                    // launch.
                    loadJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                        val months = CalendarUtils.monthNames
                        val monthFragments = ArrayList<MonthFragment>()
                        months.iterator().forEach {
                            monthFragments.add(
                                MonthFragment(
                                    activity.dao.value,
                                    it,
                                    year
                                )
                            )
                        }
                        // Titles are added in the same order as the fragments, so that tab i
                        // labels page i.
                        withContext(Dispatchers.Main) {
                            activity.fragments.addAll(monthFragments)
                            months.iterator().forEach { activity.titles.add(it) }
                            adapter.notifyDataSetChanged()
                            activityBinding.viewpager.setCurrentItem(defaultIndex, false)
                            val mainBinding = activity.binding
                            tabMediator?.detach()
                            val mediator = TabLayoutMediator(
                                mainBinding.tabs, mainBinding.viewpager, OthersTabStrategy(activity)
                            )
                            mediator.attach()
                            tabMediator = mediator
                            mainBinding.tabs.visibility = View.VISIBLE
                            mainBinding.viewpager.visibility = View.VISIBLE
                            activity.loadingDialog.value.dismiss()
                        }
                    }
                    // These lines run right after launch, before the coroutine completes: they
                    // hide the tabs and pager and show the loading dialog until the block above
                    // reveals them and dismisses it.
                    binding.tabs.visibility = View.INVISIBLE
                    binding.viewpager.visibility = View.INVISIBLE
                    activity.loadingDialog.value.show()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }
    }
}
