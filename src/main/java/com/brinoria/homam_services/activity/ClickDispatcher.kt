/*
 * Provides one click listener that many screens share, where the integer kind, fixed at
 * construction, picks a branch and that branch casts target to the one screen or dialog type it
 * expects. Kinds 0 to 4 and 9 to 13 pass the click on to handlers on the Homam and Diya screens.
 * The other branches do the work inline: a network-checked custom tab, a date-plus-days
 * calculator, dialog dismissal, a saved language choice, and the PDF store's view or buy button. A
 * target that does not match its kind's type throws ClassCastException at click time. Any kind not
 * listed, negatives included, runs the last branch, which expects WebDetailsSingle.
 */
package com.brinoria.homam_services.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.util.CalendarUtils
import qualetec.lanvomex.horoscope.calendar.activity.SmartToolsSearch
import qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus.Dateplus_MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import brinoria.diya_library.activity.DiyaActivityPlaceOrder
import brinoria.diya_library.activity.DiyaMyAccount
import brinoria.diya_library.activity.DiyaMyCard
import brinoria.diya_library.activity.DiyaProductFullView
import brinoria.diya_library.activity.DiyaProductView
import brinoria.pdf.store.library.Language_Activity
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.WebDetailsSingle
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds

/**
 * Click listener shared by several screens; [kind] selects the handler
 * that runs against [target].
 */
internal class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0 to 4 hand both the cast screen and the clicked view to that screen's handler
            // and do no work here.
            0 -> Homam_Home_screen.shareApp(target as Homam_Home_screen, view)
            1 -> Homam_Otp_activity.getOtpClick(target as Homam_Otp_activity, view)
            2 -> Homam_Payment_Activity.onRetryPaymentClick(target as Homam_Payment_Activity, view)
            3 -> Homam_Services_search.onSearchClick(target as Homam_Services_search, view)
            4 -> Homam_View_Completetrans.handleEditCardClick(target as Homam_View_Completetrans, view)
            5 -> {
                val context = target as SmartToolsSearch
                // Without a connection only a toast appears and no tab opens.
                if (!CalendarUtils.isNetworkAvailable(context)) {
                    CalendarUtils.showShortToast(context, "कृपया अंतरजाल से जोड़ना करें ")
                } else {
                    CalendarUtils.openCustomTab(context, "http://www.professionalcourier.in/")
                }
            }
            6 -> {
                val context = target as Dateplus_MainActivity
                // The keyboard is hidden from the clicked view before the input is read, on every
                // submit, empty or not.
                CalendarUtils.hideKeyboard(context, view)
                // The raw text is stored on the activity before the empty check, so daysText holds
                // "" after an empty submit.
                context.daysText = context.daysInput.text.toString()
                if (context.daysText != "") {

                    // The result views are shown before parsing; if parsing then fails, the catch
                    // block hides resultLayout again while the title and day labels stay visible.
                    context.resultLayout.setVisibility(View.VISIBLE)
                    // Set days labels visibility
                    context.resultTitle.setVisibility(View.VISIBLE)
                    context.resultDayText.setVisibility(View.VISIBLE)

                    // If parsing fails (non-numeric text, or a value beyond Int range such as
                    // 99999999999), the result is hidden and no date is computed.
                    try {
                        // A signed number is accepted, so "-3" moves the date three days back and
                        // "0" gives the selected date itself.
                        context.days = context.daysText.toInt() // Convert user input to integer
                        println("entered number=" + context.days)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        context.resultLayout.setVisibility(View.GONE)
                        CalendarUtils.showCenteredToast(context, "Enter the days")
                        // Returning here leaves onClick, so the calendar steps below never run
                        // with a stale days value.
                        return
                    }

                    // Calculate the new date by adding the specified number of days
                    val calendar = Calendar.getInstance()
                    // The arithmetic runs on a fresh Calendar, so selectedDate itself keeps its
                    // value and repeated submits always start from the chosen date.
                    calendar.setTime(context.selectedDate)
                    // Adding to DAY_OF_YEAR carries into month and year, so adding 5 three days
                    // before the year ends lands two days into the next year.
                    calendar.add(Calendar.DAY_OF_YEAR, context.days)

                    // Find the weekday
                    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

                    // Updating the weekday
                    context.showWeekDay(dayOfWeek)
                    val newDate = calendar.getTime()
                    println("newdate==" + newDate)

                    // Format the result date as "dd-MMM-yyyy"
                    val sdf = SimpleDateFormat("dd-MMM-yyyy")
                    val resultDate = sdf.format(newDate)
                    context.resultDateText.setText(resultDate)
                    // showWeekDay gets the same dayOfWeek again, now after resultDateText holds
                    // the new date.
                    context.showWeekDay(dayOfWeek)

                } else {
                    // An empty field only shows the toast, and the result views keep whatever
                    // visibility an earlier submit left them in.
                    CalendarUtils.showCenteredToast(context, "Enter the days")
                }
            }
            // Kind 7 only closes the dialog passed as target.
            7 -> run { val moreListDialog = target as Dialog; moreListDialog.dismiss() }
            8 -> {
                val expenseMainActivity = target as Expense_MainActivity
                // The account dialog is closed before showAddAccountDialog runs, so the two
                // dialogs are never shown together.
                expenseMainActivity.acDialog.dismiss()
                expenseMainActivity.showAddAccountDialog()
            }
            // Kinds 9 to 13 forward the click to the Diya screens' own handlers.
            9 -> DiyaActivityPlaceOrder.forwardOnCreateView14(target as DiyaActivityPlaceOrder, view)
            10 -> DiyaMyAccount.onStateSpinnerClick(target as DiyaMyAccount, view)
            11 -> DiyaMyCard.onRetryClick(target as DiyaMyCard, view)
            12 -> DiyaProductFullView.onAddToCartClick(target as DiyaProductFullView, view)
            13 -> DiyaProductView.handleBackNavClick(target as DiyaProductView, view)
            14 -> with(target as Language_Activity) {
                // The list's tap keeps the choice in Language1/Language_id1; Submit makes it the store's language
                // and the store's list (PdfListFragment.onResume, lang_set_load) loads again in it when this screen closes.
                prefs.putString(this, "Language", prefs.getString(this, "Language1"))
                prefs.putString(this, "Language_id", prefs.getString(this, "Language_id1"))
                prefs.putString(this, "lang_set_load", "onload")
                // finish comes after all three preference writes, so the closing screen has stored
                // its choice before control returns to the store's list.
                finish()
            }
            15 -> {
                val context = target as Language_Activity
                // With a connection the language list loads again; without one, the list is hidden
                // and check_internet is shown, with in_txt holding the same no-network text as the
                // toast.
                if (QuadeVikUtils.isNetworkAvailable(context)) {
                    context.loadLanguages()
                } else {
                    QuadeVikUtils.showToast(context, context.resources.getString(PdfStringIds.no_network_text_pdf))
                    context.lang_lay.visibility = View.GONE
                    context.in_txt.text = context.resources.getString(PdfStringIds.no_network_text_pdf)
                    context.check_internet.visibility = View.VISIBLE
                }
            }
            16 -> {
                val webView = target as WebDetails
                // Checks run in a fixed order: network first, then the button label, then the
                // stored status, so with no network nothing is downloaded or bought.
                if (!QuadeVikUtils.isNetworkAvailable(webView)) {
                    QuadeVikUtils.showToast(webView, webView.resources.getString(PdfStringIds.no_network_pdf))
                } else if (webView.txtBuyBook!!.getText().toString() == "View PDF") {
                    val urlPdf = "https://www.pdfshop.example/pdf_store/admin/" + webView.fileName
                    var st1 = webView.fileName
                    // The last segment is the file name, e.g. "books/a.pdf" gives "a.pdf", and a
                    // name with no "/" is the file name itself.
                    var strArray = st1!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    webView.downloadPdf(urlPdf, strArray.last(), "download_pdf", webView.fileNameSize)
                } else if (webView.txtBuyBook!!.getText().toString() == "View PDF1") {
                    val urlPdf = "https://www.pdfshop.example/pdf_store/admin/" + webView.fileName
                    var st1 = webView.fileName
                    var strArray = st1!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    webView.downloadPdf(urlPdf, strArray.last(), "download_pdf", webView.fileNameSize)
                } else if (webView.prefs.getString(webView, "status") == "") {
                    webView.prefs.putString(webView, "PDR_STORE_BUY_url", "https://pdfshop.example/pdf_store/paytm/pgRedirect_app.php")
                    webView.prefs.putString(webView, "PDR_STORE_BUY_product_id", webView.productId)
                    webView.prefs.putString(webView, "PDR_STORE_BUY", "yes")
                    webView.prefs.putString(webView, "view_pdf", "yes")
                    webView.prefs.putString(webView, "PDR_STORE_BUY_amount", webView.amount.toString() + "")
                    webView.prefs.putString(webView, "PDR_STORE_BUY_dis_amount", webView.discountAmount.toString() + "")
                    webView.prefs.putString(webView, "PDR_STORE_BUY_title", webView.title.toString() + "")
                    webView.prefs.putString(webView, "account_click", "no")
                    webView.startActivity(Intent(webView, MainActivity::class.java))

                } else {
                    // Any other stored status is handed to fetchPaymentType with this screen as
                    // its argument.
                    webView.fetchPaymentType(webView)
                }
            }
            else -> {
                // Every kind not matched above ends here, so target has to be a WebDetailsSingle.
                val webView = target as WebDetailsSingle
                if (!QuadeVikUtils.isNetworkAvailable(webView)) {
                    QuadeVikUtils.showToast(webView, webView.resources.getString(PdfStringIds.no_network_pdf))
                } else if (webView.txt_buybook1.getText().toString() == "View PDF2") {
                    val urlPdf = "https://www.pdfshop.example/pdf_store/admin/" + webView.filename1
                    var st1 = webView.filename1
                    var strArray = st1!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    webView.downloadPdf(urlPdf, strArray.last(), "download_pdf1", webView.filename1_size)
                } else if (webView.prefs.getString(webView, "status") == "") {
                    webView.prefs.putString(webView, "PDR_STORE_BUY_url", "https://pdfshop.example/pdf_store/paytm/pgRedirect_app.php")
                    webView.prefs.putString(webView, "PDR_STORE_BUY_product_id", webView.productId)
                    webView.prefs.putString(webView, "PDR_STORE_BUY", "yes")
                    webView.prefs.putString(webView, "view_pdf", "yes")
                    webView.prefs.putString(webView, "PDR_STORE_BUY_amount", webView.amount.toString() + "")
                    webView.prefs.putString(webView, "PDR_STORE_BUY_dis_amount", webView.discount_amount.toString() + "")
                    webView.prefs.putString(webView, "PDR_STORE_BUY_title", webView.title.toString() + "")
                    webView.prefs.putString(webView, "account_click", "no")
                    webView.startActivity(Intent(webView, MainActivity::class.java))
                } else {
                    // Any non-empty status goes to fetchPaymentTypes rather than the
                    // fetchPaymentType that kind 16 calls.
                    webView.fetchPaymentTypes(webView)
                }
            }
        }
    }
}
