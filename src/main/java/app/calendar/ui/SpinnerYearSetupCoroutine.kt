/*
 * Fills a year spinner from the asset DAO and, each time a year is chosen, rebuilds the activity's
 * view pager with one MuhurthamDetailFragment per date of that year. run reads the years on the
 * caller's dispatcher, then on Main binds the adapter, preselects the current year and installs
 * the selection listener. Each selection clears the activity's fragment and label lists, shows the
 * progress dialog and queries dates on IO. Back on Main, it refills the lists, jumps to today's
 * page and attaches a fresh TabLayoutMediator before dismissing the dialog.
 */
package app.calendar.ui

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import adapter.FragmentPageAdapter
import app.callbacks.CallbackRouter
import app.databinding.MoogurthamBinding
import app.lanvomex.MuhurthamDetailFragment
import app.db.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainOra
import java.util.Calendar
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transformer.DepthPageTransformer

class SpinnerYearSetupCoroutine(
    private val activity: MainOra,
    private val binding: MoogurthamBinding
) {

    /**
     * Kept between selections so the previous mediator can be detached before a new one is
     * attached to the same tabs and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Must be called from a coroutine; getYears runs on whatever dispatcher the caller uses, and
     * only the view work is moved to Main.
     */
    suspend fun run() {
        var yearValue: Int
        val yearList = activity.assetDao.value.getYears()
        val adapter = ArrayAdapter(
            activity,
            android.R.layout.simple_spinner_dropdown_item,
            yearList
        )

        withContext(Dispatchers.Main) {
            binding.spinner.adapter = adapter
            val cal = Calendar.getInstance()
            // Preselect the current year in the spinner
            for (i in yearList.indices) {
                val yearString = yearList[i]
                yearValue = yearString
                if (yearValue == cal[Calendar.YEAR]) {
                    Log.i("shadow_clone", "yearList[i] : " + yearList[i])
                    Log.i("shadow_clone", "cal[Calendar.YEAR] : " + cal[Calendar.YEAR])
                    binding.spinner.setSelection(i)
                    break
                }
            }
            binding.spinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?, position: Int, id: Long
                    ) {
                        // Stores the chosen year as text under fess_year.
                        activity.sp.setString(activity,
                            "fess_year",
                            "" + binding.spinner.selectedItem
                        )

                        val yearStringValue = binding.spinner.selectedItem.toString()
                        val binding2 = activity.binding
                        // Both lists are emptied before the new adapter is built over
                        // activity.fragments; the adapter is notified only after the coroutine
                        // refills them.
                        activity.fragments.clear()
                        activity.labels.clear()
                        // Mutable holder the coroutine can write into; it stays 0, the first page,
                        // when no date equals today.
                        val pos = Ref.IntRef()
                        val adapterViewPager =
                            FragmentPageAdapter(activity, activity.fragments)
                        binding2.viewpager.adapter = adapterViewPager
                        binding2.viewpager.setPageTransformer(DepthPageTransformer())
                        binding2.viewpager.offscreenPageLimit = 2

                        // The date query runs on IO, and all list and view changes go back to
                        // Main.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                                       val dates = activity.assetDao.value.getDatesByYear(yearStringValue)

                                withContext(Dispatchers.Main) {
                                    if (dates.isNotEmpty()) {
                                        var count = 0
                                        for (date in dates) {
                                            // Builds today's date as day/month/year with no
                                            // leading zeros. For example, day 5 of the third month
                                            // gives 5/3/ followed by the year. Any entry equal to
                                            // it sets the start page, and a later match overwrites
                                            // an earlier one.
                                            val c = Calendar.getInstance()


                                            val year = c[Calendar.YEAR]
                                            val month = c[Calendar.MONTH]
                                            val day = c[Calendar.DAY_OF_MONTH]
                                            val cd = "" + day + "/" + (month + 1) + "/" + year
                                            if (date == cd) {
                                                pos.element = count
                                            }
                                            count += 1
                                            val bundle = Bundle()
                                            bundle.putString("title", date)
                                            val moogurthamFragment = MuhurthamDetailFragment()
                                            moogurthamFragment.arguments = bundle
                                            activity.fragments.add(moogurthamFragment)
                                            // The label splits the date on slashes and joins the
                                            // formatted day, the month (passed through
                                            // formatDatePart twice) and the raw year with dashes.
                                            // Each date needs at least three parts, or the
                                            // indexing throws.
                                            activity.labels.add(
                                                "${AppUtils.formatDatePart(date.split(
                                                    Pattern.compile("\\/").toRegex()
                                                ).dropLastWhile { it.isEmpty() }.toTypedArray()[0])}-${AppUtils.formatDatePart(""+AppUtils.formatDatePart(date.split(
                                                    Pattern.compile("\\/").toRegex()
                                                ).dropLastWhile { it.isEmpty() }.toTypedArray()[1]))}-${date.split(
                                                    Pattern.compile("\\/").toRegex()
                                                ).dropLastWhile { it.isEmpty() }.toTypedArray()[2]}"
                                            )
                                        }
                                    }
                                    // The adapter learns of the refilled list before the pager
                                    // jumps, without animation, to today's page.
                                    adapterViewPager.notifyDataSetChanged()
                                    binding2.viewpager.setCurrentItem(pos.element, false)

                                    val binding3 = activity.binding
                                    // The CallbackRouter serves as the mediator's tab
                                    // configuration strategy, setting up each tab as it is
                                    // created.
                                    val handlerThread = CallbackRouter(
                                        activity,
                                        12
                                    )
                                    // Detaching first stops mediators from stacking on the same
                                    // tabs across repeated selections.
                                    tabMediator?.detach()
                                    tabMediator = TabLayoutMediator(
                                        binding3.tabs,
                                        binding3.viewpager,
                                        handlerThread
                                    ).also { it.attach() }
                                    // Shows the rebuilt tabs and pager and dismisses the progress
                                    // dialog that the listener opened.
                                    binding3.tabs.setVisibility(View.VISIBLE)
                                    binding3.viewpager.setVisibility(View.VISIBLE)
                                    (activity.progressDialog.value  as Dialog).dismiss()

                                }
                            }
                        // These lines run before the Main block above, because that block cannot
                        // start until the main thread finishes this listener. The tabs and pager
                        // are therefore hidden and the dialog shown before the dismiss happens.
                        binding.tabs.setVisibility(View.INVISIBLE)
                        binding.viewpager.setVisibility(View.INVISIBLE)
                        (activity.progressDialog.value as Dialog).show()


                    }

                    // Nothing is done when the selection is cleared.
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        }
    }
}
