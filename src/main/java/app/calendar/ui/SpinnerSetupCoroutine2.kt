/*
 * Loads the year list from the activity's DAO, then fills the year spinner on the main thread,
 * preselects the current calendar year, and installs a listener that rebuilds the month pager
 * whenever a year is chosen. run() is a suspend function: it reads the DAO on the caller's
 * dispatcher and switches to Dispatchers.Main only for view work. Each selection saves the year,
 * clears the fragment and title lists, hides the tabs and pager, and shows the loading dialog. It
 * then hands page creation to ViewPagerSetupCoroutine3 on Dispatchers.IO, which fills the lists
 * and shows the views again.
 */
package app.calendar.ui

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import adapter.FragmentPageAdapter
import app.databinding.MoogurthamBinding
import transformer.DepthPageTransformer
import qualetec.lanvomex.horoscope.calendar.activity.MainViratha
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class SpinnerSetupCoroutine2(private val activity: MainViratha, private val binding: MoogurthamBinding) {

    suspend fun run() {
        val yearList = activity.daoLazy.value.years
        val yearsAdapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, yearList)

        withContext(Dispatchers.Main) {
            YearSelectionCoroutine(binding,yearsAdapter,yearList,activity).run()
        }
    }

    class YearSelectionCoroutine (
        private val binding: MoogurthamBinding,
        private val yearsAdapter: ArrayAdapter<Int>,
        private val yearList: List<Int>,
        private val activity: MainViratha
    ) {
        fun run() {
            binding.spinner.setAdapter(yearsAdapter)
            val cal = Calendar.getInstance()
            // If no entry equals the current year, setSelection is never called and the spinner
            // keeps its default item.
            for (i in yearList.indices) {
                if (yearList.get(i) == cal.get(Calendar.YEAR)) {
                    Log.i("shadow_clone", "yearList[i] : " + yearList.get(i))
                    Log.i(
                        "shadow_clone",
                        "cal[Calendar.YEAR] : " + cal.get(Calendar.YEAR)
                    )
                    binding.spinner.setSelection(i)
                    break
                }
            }
            binding.spinner.onItemSelectedListener = YearItemSelectedListener(activity, binding)
        }

        class YearItemSelectedListener(
            private val activity: MainViratha,
            private val binding: MoogurthamBinding
        ) : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                entireYearPosition: Int,
                id: Long
            ) {
                // Saves the chosen year as a string under "fess_year" before the pages are
                // rebuilt.
                activity.prefs!!.setString(activity, "fess_year", "" + binding.spinner.selectedItem)
                // This local binding shadows the constructor's binding. Below, plain binding means
                // activity.binding, while this.binding means the one passed in.
                val binding = activity.binding
                val fragments = activity.fragments
                // Both lists are cleared here and refilled on the main thread by
                // ViewPagerSetupCoroutine3, so the adapter never sees a stale year's pages mixed
                // with new ones.
                fragments.clear()
                activity.titles.clear()
                // Determine starting position based on current month of current year
                val cal = Calendar.getInstance()
                var selectedPosition = 0 // Default: January
                // Example: if the spinner shows the current year and it is March, Calendar.MONTH
                // is 2, so the pager opens on the third month. Any other year opens on index 0.
                if (binding.spinner.selectedItem.toString() == ("" + cal[Calendar.YEAR])) {
                    selectedPosition = cal[Calendar.MONTH]
                }
                // The adapter wraps the just-cleared fragments list, which is why the later
                // coroutine must add pages and then call notifyDataSetChanged.
                val pagerFragmentAdapter = FragmentPageAdapter(activity, fragments)
                binding.viewpager.apply {
                    adapter = pagerFragmentAdapter
                    setPageTransformer(DepthPageTransformer())
                    // Keeps two pages retained on each side of the visible month.
                    offscreenPageLimit = 2
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        ViewPagerSetupCoroutine3(
                            selectedPosition,
                            pagerFragmentAdapter,
                            activity,
                            binding
                        ).run()
                    }
                }
                // Hide tabs and viewpager until data is loaded
                this.binding.tabs.visibility = View.INVISIBLE
                this.binding.viewpager.visibility = View.INVISIBLE
                (activity.loadingDialogLazy.value as Dialog).show()
            }

            /**
             * Losing the selection leaves the current pages and saved year unchanged.
             */
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
