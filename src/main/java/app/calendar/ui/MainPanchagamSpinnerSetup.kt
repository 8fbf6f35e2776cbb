/*
 * Rebuilds MainPanchagam's weekday pager. It empties the shared fragment and label lists and
 * installs a fresh adapter, then builds seven WeekdayPanchangamFragment pages for the current year
 * on the IO dispatcher. Those pages are handed back to the main thread, which fills the lists,
 * opens today's page and attaches the tabs. Until that hand-back finishes, the pager and tabs stay
 * hidden behind the progress dialog.
 */
package app.calendar.ui

import adapter.FragmentPageAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.callbacks.CallbackDispatcher
import app.databinding.MoogurthamBinding
import app.db.AppUtils
import app.lanvomex.WeekdayPanchangamFragment
import transformer.DepthPageTransformer
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainPanchagam
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainPanchagamSpinnerSetup(
    private val panchagam: MainPanchagam,
    private val binding: MoogurthamBinding
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            val pagerBinding = panchagam.binding
            val fragments = panchagam.fragments
            fragments.clear()
            panchagam.labels.clear()
            val pagerAdapter = FragmentPageAdapter(panchagam, fragments)
            val viewpager = pagerBinding.viewpager
            viewpager.adapter = pagerAdapter

            val calendar = Calendar.getInstance()
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday (4) selects
            // page 3.
            val dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1

            viewpager.setPageTransformer(DepthPageTransformer())
            viewpager.offscreenPageLimit = 2
            // Weekday pages are built off the main thread, then the tabs are attached on it
            panchagam.lifecycleScope.launch(Dispatchers.IO) {
                val weekdays = AppUtils.weekdays
                val newPages = ArrayList<WeekdayPanchangamFragment>()
                for (index in 0 until 7) {
                    val weekday = weekdays[index]
                    val assetDao = panchagam.assetDao
                    val year = calendar.get(Calendar.YEAR).toString()
                    // Pages are only constructed here; the fragment list and the adapter are
                    // touched only inside the Main block below.
                    newPages.add(WeekdayPanchangamFragment(assetDao, weekday, year))
                }
                withContext(Dispatchers.Main) {
                    // Page i and label i both come from weekdays[i], which keeps the two lists
                    // aligned index for index.
                    panchagam.fragments.addAll(newPages)
                    for (index in 0 until 7) {
                        panchagam.labels.add(weekdays[index])
                    }
                    pagerAdapter.notifyDataSetChanged()
                    // Jumps without animation to today's page, which exists only after the notify
                    // call above.
                    pagerBinding.viewpager.setCurrentItem(dayIndex, false)
                    val tabBinding = panchagam.binding
                    val strategy = CallbackDispatcher(panchagam, 8)
                    val tabs = tabBinding.tabs
                    val tabViewpager = tabBinding.viewpager
                    TabLayoutMediator(tabs, tabViewpager, strategy).attach()
                    tabs.visibility = View.VISIBLE
                    tabViewpager.visibility = View.VISIBLE
                    panchagam.progressDialog.dismiss()
                }
            }
            // These lines run before the launched job's Main block, because that block is posted
            // to the main thread that this block still occupies, so the dialog is shown before it
            // is dismissed.
            binding.tabs.visibility = View.INVISIBLE
            binding.viewpager.visibility = View.INVISIBLE
            panchagam.progressDialog.show()
        }
    }
}
