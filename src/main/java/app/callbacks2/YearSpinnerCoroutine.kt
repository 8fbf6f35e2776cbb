/*
 * Loads dao.value.years into the year spinner and preselects the current calendar year. Each
 * selection saves the year to the "pref" preferences under "fess_year" and rebuilds the pager with
 * one DayFragment per name in CalendarUtils.weekDayNames. The fragments and titles lists are
 * cleared and a new adapter is set at once. The new pages are built on the IO dispatcher and added
 * on the main thread, and any unfinished earlier build is cancelled first. The pager and tabs stay
 * invisible behind the loading dialog until the build ends.
 */
package app.callbacks2

import adapter.FragmentListAdapter
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ViewPagerScreenBinding
import fragments.DayFragment
import qualetec.lanvomex.horoscope.calendar.activity.MainKalangal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transformer.DepthPageTransformer
import app.util.CalendarUtils
import java.util.Calendar

suspend fun MainKalangal.yearSpinnerCoroutine(binding : ViewPagerScreenBinding){
 val yearList = dao.value.years
 val arrayAdapter = ArrayAdapter(
  this,
  android.R.layout.simple_spinner_dropdown_item,
  yearList
 )
 withContext(Dispatchers.Main) {
  binding.spinYear.adapter = arrayAdapter
  val cal = Calendar.getInstance()
  for (i in yearList.indices) {
   // Each entry is compared with the Int year from Calendar, and if no entry matches, the spinner
   // keeps its default first entry.
   if (yearList[i] == cal[Calendar.YEAR]) {
    Log.i("shadow_clone", "yearList[i] : " + yearList[i].toString())
    Log.i("shadow_clone", "cal[Calendar.YEAR] : " + cal[Calendar.YEAR])
    binding.spinYear.setSelection(i)
    break
   }
  }
  binding.spinYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
   private var loadJob: Job? = null

   override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
    // Remember the selected year
    val context: Context = this@yearSpinnerCoroutine
    val dataValue = "" + binding.spinYear.selectedItem
    val sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putString("fess_year", dataValue)
    editor.commit()
    val vpBinding = this@yearSpinnerCoroutine.binding
    fragments.clear()
    titles.clear()
    val fragmentAdapter = FragmentListAdapter(this@yearSpinnerCoroutine, fragments)
    vpBinding.viewPager.adapter = fragmentAdapter
    var currentPosition = 0
    val calendar = Calendar.getInstance()
    if (vpBinding.spinYear.selectedItem.toString().equals(calendar[Calendar.YEAR].toString() + "")) {
     // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday (4) opens page 3, and
     // any other year opens page 0.
     currentPosition = calendar[Calendar.DAY_OF_WEEK] - 1
    }
    vpBinding.viewPager.setPageTransformer(DepthPageTransformer())
    vpBinding.viewPager.offscreenPageLimit = 2
    // Pages are built off the main thread. They are added to the lists and the adapter is
    // notified after the loop, on the main thread.
    loadJob?.cancel()
    val year = vpBinding.spinYear.selectedItem.toString()
    loadJob = lifecycleScope.launch(Dispatchers.IO){
     val newFragments = ArrayList<DayFragment>()
     val newTitles = ArrayList<String>()
     for (week in CalendarUtils.weekDayNames) {
      val ki = dao.value
      val monthday = DayFragment(ki, week, year)
      newFragments.add(monthday)
      newTitles.add(week)
     }
     withContext(Dispatchers.Main) {
      fragments.addAll(newFragments)
      titles.addAll(newTitles)
      fragmentAdapter.notifyDataSetChanged()
      // currentPosition was fixed before the launch, so it matches the year selected when this
      // build began.
      vpBinding.viewPager.setCurrentItem(currentPosition, false)
      TabLayoutMediator(vpBinding.tabs, vpBinding.viewPager) { tab, position ->
       tab.text = titles[position]
      }.attach()
      vpBinding.tabs.visibility = View.VISIBLE
      vpBinding.viewPager.visibility = View.VISIBLE
      loadingDialog.value.dismiss()
     }
    }
    binding.viewPager.visibility = View.INVISIBLE
    binding.tabs.visibility = View.INVISIBLE
    loadingDialog.value.show()
   }

   override fun onNothingSelected(adapterView: AdapterView<*>?) {}
  }
 }
}
