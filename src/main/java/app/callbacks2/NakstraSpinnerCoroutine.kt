/*
 * Fills the nakstra spinner with a placeholder entry at index 0, followed by
 * dao.value.supportedEntries. It then reacts to selections: index 0 shows the empty text and hides
 * adsLayout, and any other entry starts a BabyNameLoader on the IO dispatcher with the selected
 * text and the activity's binding.
 */
package app.callbacks2

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.databinding.ListScreenBaseBinding
import qualetec.lanvomex.horoscope.calendar.activity.BabyNameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun BabyNameActivity.nakstraSpinnerCoroutine(binding : ListScreenBaseBinding){
 val arrayList = dao.value.supportedEntries
 // The entries are read on the caller's dispatcher, while the list, adapter and listener are set
 // on the main thread because they touch views.
 withContext(Dispatchers.Main){
  nakstraList = ArrayList()
  nakstraList.add("नक्षत्र चुने")
  nakstraList.addAll(arrayList)
  val adapter = ArrayAdapter(
   this@nakstraSpinnerCoroutine,
   android.R.layout.simple_spinner_dropdown_item,
   nakstraList
  )
  binding.nakstraSpinner.adapter = adapter
  binding.nakstraSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
   override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    if (binding.nakstraSpinner.selectedItemPosition == 0) {
     binding.emptyText.visibility = View.VISIBLE
     binding.adsLayout.visibility = View.GONE
    } else {
     val languageString = binding.nakstraSpinner.selectedItem.toString()
     // The parameter binding and the activity's binding property are separate objects, and the
     // loader is given the activity's binding.
     val bindingBase = this@nakstraSpinnerCoroutine.binding
     lifecycleScope.launch(Dispatchers.IO){
      BabyNameLoader(
       this@nakstraSpinnerCoroutine,
       languageString,
       bindingBase
      )
     }
     binding.emptyText.visibility = View.GONE
     binding.adsLayout.visibility = View.VISIBLE
    }
   }
   override fun onNothingSelected(parent: AdapterView<*>?) {}
  })
 }

}
