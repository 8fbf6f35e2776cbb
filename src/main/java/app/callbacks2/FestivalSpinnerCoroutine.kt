package app.callbacks2

import adapter.FragmentListAdapter
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.databinding.ViewPagerScreenBinding
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transformer.DepthPageTransformer
import java.util.Calendar

class FestivalSpinnerCoroutine(
    private val festival: MainFestival,
    private val binding: ViewPagerScreenBinding
) {


    /**
     * getYears runs on the caller's dispatcher. All view changes happen inside the Main block
     * below.
     */
    suspend fun invokeSuspend() {
        val list = festival.dao.value.getYears()
        val ad = ArrayAdapter(
            festival,
            android.R.layout.simple_spinner_dropdown_item,
            list
        )

        withContext(Dispatchers.Main) {
            binding.spinYear.adapter = ad
            val c = Calendar.getInstance()
            // If no entry equals the current year, the spinner keeps its default selection.
            for (i in list.indices) {
                if (list[i] == c[Calendar.YEAR]) {
                    binding.spinYear.setSelection(i)
                    break
                }
            }
            binding.spinYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {

                    // commit() writes synchronously on the main thread. The year is stored as text
                    // under "fess_year".
                    festival.getSharedPreferences("pref", 0).edit().let { editor ->
                        editor.putString("fess_year", "" + binding.spinYear.selectedItem)
                        editor.commit()
                    }

                    festival.apply {
                        // Open on the current month only when the current year is selected
                        var currentPosition = if (getBinding().spinYear.selectedItem.toString()==Calendar.getInstance()[Calendar.YEAR].toString())
                            // Calendar.MONTH is zero-based, so January opens page 0 and December
                            // page 11.
                            Calendar.getInstance()[Calendar.MONTH]
                        else 0
                        // Cleared before the new adapter is built so pages from the previous year
                        // do not remain.
                        fragments.clear()
                        titles.clear()
                        getBinding().apply {

                            val adapter = FragmentListAdapter(festival,fragments)
                            viewpager.adapter = adapter
                            viewpager.setPageTransformer(DepthPageTransformer())
                            viewpager.offscreenPageLimit = 2
                            // Pages load on IO from currentPosition into the adapter just
                            // attached.
                            lifecycleScope.launch(
                                Dispatchers.IO,
                                block = FestivalPagesLoader(currentPosition, festival, adapter, this)
                            )

                        }

                    }
                    // Hide the pager while the pages for the chosen year load
                    binding.tabs.visibility = View.INVISIBLE
                    binding.viewpager.visibility = View.INVISIBLE
                    festival.loading.value.show()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
        }


    }
}
