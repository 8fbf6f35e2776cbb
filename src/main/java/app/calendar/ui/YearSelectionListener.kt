/*
 * Responds to a year chosen in the spinner. It saves the year, clears the activity's fragment and
 * label lists, and gives the pager a fresh adapter over the now-empty list. It then launches
 * setUpViewPager on the IO dispatcher to refill the pages. On the main thread, the tabs and pager
 * are hidden and the loading dialog is shown. setUpViewPager undoes both once the pages are in
 * place.
 */
package app.calendar.ui

import android.view.View
import android.widget.AdapterView
import adapter.FragmentPageAdapter
import app.databinding.MoogurthamBinding
import androidx.lifecycle.lifecycleScope
import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import transformer.DepthPageTransformer

class YearSelectionListener(
    private val activity: MainMoogurtham,
    private val binding: MoogurthamBinding
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parentAdapterView: AdapterView<*>?,
        view: View?,
        pos: Int,
        id: Long
    ) {
        activity.sp.setString(
            activity,
            "fess_year",
            "" + binding.spinner.selectedItem
        )

        val currentBinding = activity.binding
        activity.fragments.clear()
        activity.labels.clear()

        // Open on the current month only when the current year is selected
        val calendar = Calendar.getInstance()
        var currentMonth = 0
        // The year is compared as text, so any year other than the current one opens on month
        // index 0, January.
        if (currentBinding.spinner.selectedItem.toString() == "" + calendar.get(Calendar.YEAR)) {
            currentMonth = calendar.get(Calendar.MONTH)
        }

        val fragmentPageAdapter =
            FragmentPageAdapter(activity, activity.fragments)
        val viewPager = currentBinding.viewpager
        viewPager.adapter = fragmentPageAdapter
        viewPager.setPageTransformer(DepthPageTransformer())
        // Keeps two pages on each side of the visible month alive.
        viewPager.offscreenPageLimit = 2

        // Although this is launched before the views are hidden, its main-thread part cannot run
        // until this callback returns. So the hide and the show below always come before
        // setUpViewPager shows the views and dismisses the dialog.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            setUpViewPager(activity, currentBinding, fragmentPageAdapter, currentMonth)
        }

        binding.tabs.visibility = View.INVISIBLE
        binding.viewpager.visibility = View.INVISIBLE

        val loadingDialog = activity.loadingDialog.value
        loadingDialog.show()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
