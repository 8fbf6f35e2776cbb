/*
 * Routes a click to one of several screens, choosing the action by the integer `index` given at
 * construction and casting `target` to the screen type that action expects. Index 0 collapses a
 * `SearchView`, 8 computes a date a number of days before the selected date, 9 checks the
 * time-zone selection count, 10 opens the cashbook filter, and 11 hands off to the order screen.
 * Every other index treats `target` as a `WebDetails` and either downloads the PDF, records
 * purchase details and opens `MainActivity`, or fetches the payment type.
 */
package app.clicks

import android.content.Intent
import android.view.View
import app.util.CalendarUtils
import com.google.android.material.search.SearchView
import qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus.Dateplus_MainActivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone
import java.text.SimpleDateFormat
import java.util.Calendar
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.WebDetails
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds
import brinoria.diya_library.activity.DiyaActivityPlaceOrder

/**
 * The runtime type of `target` must match `index`; for example, index 9 with a `WebDetails` target
 * throws `ClassCastException` at the cast, and any index other than 0 and 8 to 11 reaches the
 * `WebDetails` branch.
 */
class ClickDispatcher(val target: Any, val index: Int) : View.OnClickListener {

    override fun onClick(p: View?) {
        when (index) {
            0 -> {
                val v = target as SearchView
                // Only a view that is shown or in its showing transition is hidden; a view already
                // hidden or on its way there is left alone.
                if (v.currentTransitionState != SearchView.TransitionState.HIDDEN && v.currentTransitionState != SearchView.TransitionState.HIDING) {
                    v.hide()
                }
            }
            // Kinds 1 to 7 and 12 to 17 (Material's search-view clear button, the homam and older shop
            // screens' clicks) are not routed here: nothing builds them, and those screens set their own listeners.
            8 -> (target as Dateplus_MainActivity).let { a ->
                CalendarUtils.hideKeyboard(a, p)
                // The raw text is stored on the activity before parsing, so it keeps whatever was
                // typed even when parsing fails.
                a.daysText = a.daysInput.text.toString()
                // Only an exactly empty field takes the toast branch; text of spaces passes this
                // check and then fails to parse below.
                if (a.daysText != "") {
                    a.resultLayout.visibility = View.VISIBLE
                    a.resultTitle.visibility = View.VISIBLE
                    a.resultDayText.visibility = View.VISIBLE
                    // Non-numeric input, or a count beyond Int range, hides the result and no
                    // date is computed.
                    try { a.days = a.daysText.toInt(); println("entered number=${a.days}") } catch (e: Exception) {
                        // The `return` leaves `onClick` at once, so no date is computed or shown.
                        e.printStackTrace(); a.resultLayout.visibility = View.GONE; CalendarUtils.showCenteredToast(a, "Enter the days"); return
                    }
                    val cal = Calendar.getInstance(); cal.time = a.selectedDate
                    // Subtracting moves the date backwards, for example 10 March minus 15 days
                    // gives 23 February in a non-leap year; a negative count such as -5 moves it 5
                    // days forward.
                    cal.add(Calendar.DAY_OF_YEAR, -a.days)
                    val date = cal.time
                    // The pattern gives two-digit day, abbreviated month name in the default
                    // locale and four-digit year, joined by hyphens.
                    val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
                    val dateFormatted = dateFormat.format(date)
                    println("newdate2==$date")
                    a.resultDateText.text = dateFormatted
                    // `DAY_OF_WEEK` runs from 1 for Sunday to 7 for Saturday.
                    a.showWeekDay(cal.get(Calendar.DAY_OF_WEEK))
                } else {
                    CalendarUtils.showCenteredToast(a, "Enter the days")
                }
            }
            9 -> (target as Filter_Time_Zone).let { a ->
                when {
                    // Only 1 to 10 selected zones are accepted; the else branch sets
                    // `Clock_Activity.needsRefresh` to 1 before finishing, and 0 or more than 10
                    // zones only show a toast and keep the screen open.
                    a.selectedZones.size == 0 -> CalendarUtils.showCenteredToast(a, "Time Zone - चुनें")
                    a.selectedZones.size > 10 -> CalendarUtils.showCenteredToast(a, "आप केवल 10 Time Zone - ही चुन सकते हैं।")
                    else -> { Clock_Activity.needsRefresh = 1; a.finish() }
                }
            }
            10 -> (target as Expense_MainActivity).let { a ->
                val intent = Intent(a, Expense_Cashbook_Filter::class.java)
                a.activityLauncher.launch(intent)
            }
            // The old shop's order screen: its cash-on-delivery row.
            11 -> DiyaActivityPlaceOrder.onPlaceOrderClick(target as DiyaActivityPlaceOrder, p)
            else -> (target as WebDetails).let { a ->
                if (!QuadeVikUtils.isNetworkAvailable(a)) {
                    QuadeVikUtils.showToast(a, a.resources.getString(PdfStringIds.no_network_pdf))
                } else {
                    // A button labelled "View PDF2" downloads the file, named locally by the
                    // segment after the first "/", so "pdfs/book.pdf" is saved as "book.pdf";
                    // trailing empty segments are dropped first.
                    if (a.txtBuyBook1!!.text.toString() == "View PDF2") {
                        val link = "https://www.books.example/pdf_store/admin/" + a.fileName1
                        val str = a.fileName1!!
                        val linkname = str.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        a.downloadPdf(link, linkname[1], "download_pdf1", a.fileName1Size)
                    } else if (a.prefs.getString(a, "status") == "") {
                        a.prefs.putString(a, "PDR_STORE_BUY_url", "https://books.example/pdf_store/paytm/pgRedirect_app.php")
                        a.prefs.putString(a, "PDR_STORE_BUY_product_id", a.productId)
                        a.prefs.putString(a, "PDR_STORE_BUY", "yes")
                        a.prefs.putString(a, "view_pdf", "yes")
                        a.prefs.putString(a, "PDR_STORE_BUY_amount", "" + a.amount)
                        a.prefs.putString(a, "PDR_STORE_BUY_dis_amount", "" + a.discountAmount)
                        a.prefs.putString(a, "PDR_STORE_BUY_title", "" + a.title)
                        a.prefs.putString(a, "account_click", "no")
                        a.startActivity(Intent(a, MainActivity::class.java))
                    } else {
                        // Any other status value goes to `fetchPaymentType`, which is given the
                        // activity itself.
                        a.fetchPaymentType(a)
                    }
                }
            }
        }
    }
}
