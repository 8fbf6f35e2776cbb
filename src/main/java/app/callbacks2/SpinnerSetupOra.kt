/*
 * Fills MainOra's year spinner from the DAO and rebuilds the month pager whenever a year is
 * picked. The years are read on the caller's dispatcher. Then, on Main, the adapter is set, the
 * current calendar year is preselected and a listener is installed. Each selection saves the year
 * to the "pref" preferences, clears the activity's shared fragments and titles lists and attaches
 * a fresh adapter. It then launches MainOraViewPagerSetup on IO and hides the tabs and pager
 * behind the loading dialog.
 */
package app.callbacks2

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.databinding.ViewPagerScreenBinding
import adapter.FragmentListAdapter
import qualetec.lanvomex.horoscope.calendar.activity.MainOra
import transformer.DepthPageTransformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.jvm.internal.Ref

suspend fun MainOra.SpinnerSetupOra(viewPagerScreenBinding: ViewPagerScreenBinding) {
    // Runs on whatever dispatcher the caller uses; only the view work below is switched to Main.
    val yearList = dao.value.getYears()
    val years = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, yearList)
    withContext(Dispatchers.Main) {
        viewPagerScreenBinding.spinYear.adapter = years
        val cal = Calendar.getInstance()
        // Selects the first entry equal to the current year; every entry up to a match must parse
        // as an Int or toInt throws. With no match the spinner keeps position 0.
        for (i in yearList.indices) {
            if (cal.get(Calendar.YEAR) == yearList[i].toInt()) {
                Log.i("shadow_clone", "yearList[i] : ${yearList[i].toString()}")
                Log.i("shadow_clone", "cal[Calendar.YEAR] : ${cal[Calendar.YEAR]}")
                viewPagerScreenBinding.spinYear.setSelection(i)
                break
            }
        }

        viewPagerScreenBinding.spinYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // remember the chosen year
                val context: Context = this@SpinnerSetupOra
                // The year is stored as the selected item's string form under "fess_year".
                val sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("fess_year", "${viewPagerScreenBinding.spinYear.selectedItem}")
                // commit writes synchronously, before the pager is rebuilt.
                editor.commit()

                val selectedYear = viewPagerScreenBinding.spinYear.selectedItem.toString()
                val binding = this@SpinnerSetupOra.binding
                // Cleared before the new adapter is attached, so the pager starts empty rather
                // than showing the previous year's pages.
                fragments.clear()
                titles.clear()
                // An IntRef starts at 0, so the holder passed on begins at the first month index.
                val selectedMonth = Ref.IntRef() //start with default
                val adapter = FragmentListAdapter(this@SpinnerSetupOra, fragments)

                binding.viewpager.setAdapter(adapter)
                binding.viewpager.setPageTransformer(DepthPageTransformer())
                // Keeps two pages on each side of the current one alive.
                binding.viewpager.setOffscreenPageLimit(2)
                // The launch does not block; the hiding and dialog lines below run without waiting
                // for it.
                lifecycleScope.launch(Dispatchers.IO) {
                    MainOraViewPagerSetup(selectedYear,adapter,binding,selectedMonth)
                }

                // The pager and tabs stay hidden while the loading dialog shows and the new pages
                // are built.
                viewPagerScreenBinding.tabs.visibility = View.INVISIBLE
                viewPagerScreenBinding.viewpager.visibility = View.INVISIBLE
                loadingDialog.value.show()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

}
