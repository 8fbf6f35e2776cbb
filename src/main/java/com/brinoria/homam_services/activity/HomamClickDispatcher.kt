/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with an integer kind, and onClick casts the target to the type that kind expects before
 * running that kind's handler. Kinds 0 to 4, 15 and 16 hand the click and the view to static
 * methods of other classes. The remaining kinds act inline on activities from the calendar,
 * smart-tool, shop and PDF store modules. Because the cast is unchecked, a listener built with a
 * mismatched target throws ClassCastException only when it is clicked, not when it is created.
 */
package com.brinoria.homam_services.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.HomeBaseBinding
import app.lanvomex.DateSetListener
import qualetec.lanvomex.horoscope.calendar.activity.MainPalan
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools
import qualetec.lanvomex.horoscope.calendar.activity.SmartToolsSearch
import qualetec.lanvomex.horoscope.calendar.activity.WebActivity
import qualetec.lanvomex.horoscope.calendar.activity.WebViewActivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.bmi.Bmirange
import qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus.Dateplus_MainActivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.internet_speed.Fuelcost_Activity
import brinoria.diya_library.activity.DiyaMainPage
import brinoria.diya_library.activity.DiyaMyAccount
import brinoria.diya_library.activity.DiyaProductFullView
import brinoria.diya_library.autoimageslider.SliderAdapterExample
import brinoria.diya_library.fragment.DiyaFragmentProductList
import brinoria.diya_library.fragment.WishlistCallback
import brinoria.diya_library.pojo.DiyaSliderItem
import brinoria.pdf.store.library.GroupActivity
import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.WebDetailsSingle
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds
import app.util.CalendarUtils

/** Shared click listener; [kind] selects which handler runs for [target]. */
class HomamClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Branch order is irrelevant since each kind is distinct; a kind with no branch of its own
        // falls through to the WebDetailsSingle handler at the end.
        when (kind) {
            // Kinds 0 to 4 pass both the screen and the clicked view, so one static handler can
            // serve several buttons by checking which view was clicked.
            0 -> Homam_New_Payment_Activity.onViewClick(target as Homam_New_Payment_Activity, v)
            1 -> Homam_SecondUser_Details.onViewClick(target as Homam_SecondUser_Details, v)
            2 -> Homam_User_details.onViewClick(target as Homam_User_details, v)
            3 -> Homam_View_Completetrans.onViewClick(target as Homam_View_Completetrans, v)
            4 -> Homamimages_View.onViewClick(target as Homamimages_View, v)
            // Steps the pager back one page from the current position.
            5 -> with(target as HomeBaseBinding) { pager.setCurrentItem(pager.currentItem - 1) }
            6 -> with(target as MainPalan) {
                // The online check comes first, so with no connection only a toast appears and no
                // screen is opened.
                if (CalendarUtils.isNetworkAvailable(this)) {
                    // The page address travels under the "title" extra key rather than a key named
                    // for a URL.
                    startActivity(Intent(this, WebActivity::class.java).putExtra("title", "https://app-host.example/hindicalendar/rasipalan/rasipalan/rasifullviewhindi.php?from=hc_image_2"))
                } else CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ")
            }
            7 -> with(target as SmartTools) {
                // Same check as kind 6 but inverted and with a short toast; when online the page
                // opens in a custom tab instead of an app activity.
                if (!CalendarUtils.isNetworkAvailable(this)) {
                    CalendarUtils.showShortToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ")
                } else CalendarUtils.openCustomTab(this, "http://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html?locale=en")
            }
            8 -> with(target as SmartToolsSearch) {
                if (!CalendarUtils.isNetworkAvailable(this)) {
                    CalendarUtils.showShortToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ")
                } else CalendarUtils.openCustomTab(this, "https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx")
            }
            9 -> with(target as Bmirange) {
                // Both flags are written as 1 before WebViewActivity starts, so they are already
                // stored when that screen is created.
                utils.setInt(this, "Webview_Activity_add", 1)
                utils.setInt(this, "share_show", 1)
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("title", "बीएमआई क्या है?").putExtra("message", "file:///android_asset/bmiunic.html"))
            }
            10 -> with(target as Dateplus_MainActivity) {
                // DatePickerDialog counts months from 0, so selectedMonth must hold a 1-based
                // month: December stored as 12 opens the picker at 11.
                DatePickerDialog(this, DateSetListener(this, 2), selectedYear, selectedMonth - 1, selectedDay).show()
            }
            11 -> with(target as Fuelcost_Activity) {
                // Clears all four inputs, puts the cursor back in the first field, and resets the
                // stored "last_reading" to 0, so the calculator starts over with no saved state.
                startReading.setText("")
                endReading.setText("")
                fuelQuantityInput.setText("")
                fuelCostInput.setText("")
                startReading.requestFocus()
                sharedPref.setInt(this, "last_reading", 0)
            }
            // The account sheet's close button, as DiyaMyAccount sets it.
            13 -> with(target as BottomSheetDialog) { if (isShowing) dismiss() }
            // Kinds 15 and 16 use a data item or fragment as the target rather than an activity.
            15 -> SliderAdapterExample.onSliderItemClick(target as DiyaSliderItem, v)
            16 -> WishlistCallback.openWishlist(target as DiyaFragmentProductList, v)
            17 -> with(target as GroupActivity) {
                if (!QuadeVikUtils.isNetworkAvailable(this)) {
                    QuadeVikUtils.showToast(this, resources.getString(PdfStringIds.no_network_pdf))
                } else {
                    // Stores the load flag and tab position 0, then closes this activity.
                    prefs.putString(this, "but_click_load", "onload"); prefs.putInt(this, "tabs_pos_but_click", 0); finish()
                }
            }
            18 -> with(target as WebDetails) {
                if (!QuadeVikUtils.isNetworkAvailable(this)) {
                    QuadeVikUtils.showToast(this, resources.getString(PdfStringIds.no_network_pdf))
                } else if (sample1 != null && sample1 != "") downloadPdf(sample1!!, sample1!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last(), "sample_pdf", spdfFileNameSize)
            }
            else -> with(target as WebDetailsSingle) {
                // Reached by every kind without a branch above, so the target must be a
                // WebDetailsSingle.
                if (!QuadeVikUtils.isNetworkAvailable(this)) {
                    QuadeVikUtils.showToast(this, resources.getString(PdfStringIds.no_network_pdf))
                } else if (spdf_filename1 != null && spdf_filename1 != "") downloadPdf("https://books-host.example/pdf_store/admin/" + spdf_filename1, spdf_filename1!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last(), "sample_pdf1", spdf_filename1_size)
            }
        }
    }
}
