/*
 * Loads the nakshatra list from the asset DAO, then fills the BabyNameActivity spinner with it on
 * the main thread and wires its selection handling. execute must run inside a coroutine, and the
 * DAO query runs on the caller's dispatcher. Position 0 holds a prompt entry: choosing it shows
 * the placeholder, while any real entry starts BabyNameAdapterSetup for that name in the
 * background and shows the content layout.
 */
package app.calendar.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityBabyNameBinding
import qualetec.lanvomex.horoscope.calendar.activity.BabyNameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpinnerSetupCoroutine3(
    private val activity: BabyNameActivity,
    private val binding: ActivityBabyNameBinding
) {

    suspend fun execute() {

        val list = activity.assetDao.getNakshatras()

        withContext(Dispatchers.Main) {
            // A fresh list replaces any earlier one, so repeated calls don't duplicate entries;
            // the prompt goes first, so real names start at position 1.
            activity.nakstraList = ArrayList<String>()
            activity.nakstraList.add("नक्षत्र चुने")
            // The cast requires the DAO to return an ArrayList; any other List type throws
            // ClassCastException.
            activity.nakstraList.addAll(list as ArrayList<String>)

            binding.nakshatraSpinner.adapter = ArrayAdapter(
                activity,
                android.R.layout.simple_spinner_dropdown_item,
                activity.nakstraList
            )
            binding.nakshatraSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    j: Long
                ) {
                    val v: Int = binding.nakshatraSpinner.selectedItemPosition
                    if (v == 0) {
                        binding.placeholderLayout.visibility = View.VISIBLE
                        binding.contentLayout.visibility = View.GONE
                    } else {
                        val text2 = binding.nakshatraSpinner.selectedItem.toString()
                        val activityBinding = activity.binding
                        // Setup runs on IO, and the layouts below switch at once without waiting
                        // for it to finish.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            BabyNameAdapterSetup(activity, text2, activityBinding)()
                        }
                        binding.placeholderLayout.visibility = View.GONE
                        binding.contentLayout.visibility = View.VISIBLE
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }
    }
}
