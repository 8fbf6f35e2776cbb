/*
 * Handles a year picked in the spinner. It stores the year, clears the activity's shared fragment
 * and title lists, and installs a new FragmentListAdapter over them. It then launches the page
 * setup on the IO dispatcher. Tabs and pager are hidden and the loading dialog is shown while the
 * setup runs.
 */
package app.callbacks2

import adapter.FragmentListAdapter
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import app.databinding.ViewPagerScreenBinding
import transformer.DepthPageTransformer
import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class MainMoogurthamYearSelectListener(
    private val mainActivity: MainMoogurtham,
    private val binding: ViewPagerScreenBinding
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View,
        i: Int,
        l: Long
    ) {
        mainActivity.getSharedPreferences(
            "pref",
            Context.MODE_PRIVATE
        ).edit().let {
            // The selected item is turned into a string, and commit() saves it synchronously
            // before the setup coroutine is launched.
            it.putString("fess_year", "" + binding.spinYear.selectedItem)
            it.commit()
        }
        // This local binding hides the constructor property, so this.binding below still means the
        // binding given to the constructor.
        val binding = mainActivity.binding
        // The lists are emptied first because the new adapter is built over the same fragments
        // list, which stops earlier pages from staying around.
        mainActivity.fragments.clear()
        mainActivity.titles.clear()
        val cal = Calendar.getInstance()
        var currentMonth = 0
        // Calendar.MONTH counts from 0. If the current year is chosen in March, currentMonth is 2;
        // any other year uses 0.
        if (binding.spinYear.selectedItem.toString().equals(cal[Calendar.YEAR].toString() + "")
        ) currentMonth = cal[Calendar.MONTH]
        val adapter = FragmentListAdapter(
            mainActivity, mainActivity.fragments
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(DepthPageTransformer())
        binding.viewPager.offscreenPageLimit = 2
        // Launched in lifecycleScope, so the setup stops if the activity is destroyed.
        mainActivity.lifecycleScope.launch(Dispatchers.IO) {
            viewPagerSetupMoogurtham(currentMonth, mainActivity, adapter, binding)
        }
        // These views stay invisible while the coroutine builds the pages behind the loading
        // dialog.
        this.binding.tabs.setVisibility(View.INVISIBLE)
        this.binding.viewPager.setVisibility(View.INVISIBLE)
        (mainActivity.loadingDialog.value as Dialog).show()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
