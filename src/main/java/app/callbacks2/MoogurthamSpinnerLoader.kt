/*
 * Fills the year spinner from context.dao with the current year preselected. On each selection it
 * saves the year under "fess_year", clears the shared fragments and titles lists, and installs a
 * new FragmentListAdapter over them. Building the pages is handed to OtherMoogurthamsTabLoader on
 * Dispatchers.IO, together with the default page index, the adapter and the activity binding.
 * Meanwhile the main thread hides the tabs and pager and shows the loading dialog.
 */
package app.callbacks2

import adapter.FragmentListAdapter
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.databinding.ViewPagerScreenBinding
import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transformer.DepthPageTransformer
import java.util.Calendar

// Fills the year spinner and reloads the pages whenever a year is picked.
suspend fun moogurthamSpinnerLoader(context: OtherMoogurthams, binding: ViewPagerScreenBinding) {
    val yearsList = context.dao.value.getYears()
    val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, yearsList)

    withContext(Dispatchers.Main) {

        binding.spinYear.adapter = adapter

        val calendar = Calendar.getInstance()
        for (i in yearsList.indices) {
            if (yearsList[i] == calendar.get(Calendar.YEAR)) {
                binding.spinYear.setSelection(i)
                break
            }
        }

        binding.spinYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

                val sp = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
                val editor = sp.edit()
                // The year is stored as the text form of the selected spinner item.
                editor.putString("fess_year", "" + binding.spinYear.selectedItem)
                editor.commit()

                context.binding.let {

                    context.fragments.clear()
                    context.titles.clear()
                    val today = Calendar.getInstance()
                    var defaultIndex = 0
                    // Only the current year opens on today's month, counted from 0 for January;
                    // other years start at page 0.
                    if (it.spinYear.selectedItem.toString() == "" + today.get(Calendar.YEAR))
                        defaultIndex = today.get(Calendar.MONTH)

                    val fm = FragmentListAdapter(context, context.fragments)
                    it.viewpager.adapter = fm
                    it.viewpager.setPageTransformer(DepthPageTransformer())
                    // Keeps two pages on each side of the current one alive.
                    it.viewpager.offscreenPageLimit = 2

                    context.lifecycleScope.launch(Dispatchers.IO) {
                        OtherMoogurthamsTabLoader(defaultIndex, context, fm, it)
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
