package app.callbacks

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import app.databinding.BaseProfileBinding
import app.db.AppUtils
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search1
import qualetec.lanvomex.horoscope.calendar.progithar.Filter_progi
import qualetec.lanvomex.horoscope.calendar.smart_tools.bmi.Bmirange
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone
import java.io.File
import java.io.FileOutputStream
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
            // Share icon of the BMI result: its result part (layout) as a picture, saved under
            // files/smart_tools and shared as the age tool shares its result.
            2 -> {
                val activity = target as Bmirange
                val bitmap = Bitmap.createBitmap(activity.layout.width, activity.layout.height, Bitmap.Config.ARGB_8888)
                activity.layout.draw(Canvas(bitmap))
                val file = File(activity.filesDir, "smart_tools/Image-bmi.jpg")
                file.parentFile!!.mkdirs()
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.packageName, file))
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "कल्प कैलेंडर")
                shareIntent.putExtra(Intent.EXTRA_TEXT, "अपना बीएमआई और कल्प कैलेंडर को मुफ्त में प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।\nhttps://link.example/app")
                activity.startActivity(Intent.createChooser(shareIntent, "Share"))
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
