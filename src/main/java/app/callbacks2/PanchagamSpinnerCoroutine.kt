/*
 * Loads the available years from the Panchagam activity's DAO, then on the main thread fills the
 * year spinner, preselects the current year and installs a selection listener. Each selection
 * saves the chosen year, empties the activity's shared fragment and title lists, wraps them in a
 * new FragmentListAdapter on the view pager, and launches PanchagamPagesLoader on the IO
 * dispatcher with a starting page. The tabs and pager are hidden and the loading indicator shown
 * while that loader runs.
 */
package app.callbacks2

import adapter.FragmentListAdapter
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.databinding.ViewPagerScreenBinding
import qualetec.lanvomex.horoscope.calendar.activity.MainPanchagam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transformer.DepthPageTransformer
import java.util.Calendar

class PanchagamSpinnerCoroutine(
    private val panchagam: MainPanchagam,
    private val binding: ViewPagerScreenBinding
) {


    /**
     * Must be called from a coroutine; getYears and the adapter construction run on the caller's
     * dispatcher, and only the view work below moves to Main.
     */
    suspend fun invokeSuspend() {
        val list = panchagam.dao.value.getYears()
        val ad = ArrayAdapter(
            panchagam,
            android.R.layout.simple_spinner_dropdown_item,
            list
        )

        withContext(Dispatchers.Main) {

            binding.spinYear.adapter = ad
            val c = Calendar.getInstance()
            // If no entry equals the current year, nothing is selected here and the spinner keeps
            // its default position.
            for (i in list.indices) {
                if (list[i] == c[Calendar.YEAR]) {
                    binding.spinYear.setSelection(i)
                    break
                }
            }
            binding.spinYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // commit writes synchronously under the same "fess_year" key used by the
                    // festival screen.
                    panchagam.getSharedPreferences("pref", 0).edit().let { editor ->
                        editor.putString("fess_year", "" + binding.spinYear.selectedItem)
                        editor.commit()
                    }

                    panchagam.apply {
                        // Emptied before the new adapter wraps these same lists, so the pager
                        // starts with no pages until the loader adds them.
                        fragments.clear()
                        titles.clear()
                        binding.apply {

                            val adapter = FragmentListAdapter(panchagam,fragments)
                            viewpager.adapter = adapter

                            // Open on today's weekday only when the current year is selected
                            var currentPosition = if (spinYear.selectedItem.toString()==Calendar.getInstance()[Calendar.YEAR].toString())
                                 (Calendar.getInstance()[Calendar.DAY_OF_WEEK]-1)
                            else 0
                            viewpager.setPageTransformer(DepthPageTransformer())
                            // Keeps two pages on each side of the current one alive.
                            viewpager.offscreenPageLimit = 2
                            // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so the start
                            // position is 0 to 6, e.g. Wednesday gives 3; `this` is the binding,
                            // and the job is cancelled with the activity's lifecycle.
                            lifecycleScope.launch(
                                Dispatchers.IO,
                                block = PanchagamPagesLoader(currentPosition, panchagam, adapter, this)
                            )

                        }

                    }
                    // Hide the pager while the pages for the chosen year load
                    binding.tabs.visibility = View.INVISIBLE
                    binding.viewpager.visibility = View.INVISIBLE
                    panchagam.loading.value.show()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
        }


    }
}
