package app.callbacks

import android.app.DatePickerDialog
import android.os.Looper
import android.view.View
import app.databinding.BaseProfileBinding
import app.db.AppUtils
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search1
import qualetec.lanvomex.horoscope.calendar.progithar.Filter_progi
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone
import java.util.Calendar

/**
 * Click listener of the pickers and small buttons of several screens; kind says which, and target
 * is cast to that kind's screen.
 */
class DatePickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // District field of the directory filter: the districts load when online, and their
            // picker follows the reply.
            0 -> {
                val activity = target as Filter_progi
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showToast(activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                } else {
                    activity.loadDistricts()
                }
            }
            // District field of the directory list: the district picker, after the districts are
            // fetched when none are loaded yet (page_no 0 tells the reply to open the picker, as
            // ViewClickListener kind 4 sets 1 for the city picker).
            1 -> {
                val fragment = target as UserListFragment
                fragment.page_no = 0
                if (!AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                    AppUtils.showToast(fragment.requireActivity(), "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                } else if (fragment.districtItems.size != 0) {
                    fragment.showDistrictPicker()
                } else {
                    UserListThread(UiMessageHandler(fragment, Looper.myLooper()!!, 0)).start()
                }
            }
            // End date of the cash book's custom range, picked from secondCalendar's day.
            5 -> {
                val activity = target as Expense_Cashbook_Filter
                val calendar = activity.secondCalendar
                DatePickerDialog(
                    activity,
                    activity.reportHelper,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            // Reload button of the state list, only when online.
            7 -> {
                val activity = target as Filter_Activity
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.fetchDistricts()
                } else {
                    AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
            // Next arrow of the month view: one page on.
            8 -> {
                val pager = (target as BaseProfileBinding).viewPager
                pager.currentItem = pager.currentItem + 1
            }
            // Back button of the month view: the same as the back key.
            9 -> {
                (target as ImageMonthViewActivity).onBackPressedDispatcher.onBackPressed()
            }
            // Search button of the saved notifications: searches the typed title.
            11 -> {
                val activity = target as Noti_Search1
                activity.searchNotifications(activity.searchField.text.toString())
            }
            // Cancel of the world clock's zone picker closes it.
            18 -> {
                (target as Filter_Time_Zone).finish()
            }
        }
    }
}
