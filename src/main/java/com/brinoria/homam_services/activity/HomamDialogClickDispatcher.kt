/*
 * Dispatches clicks in the same way as HomamClickDispatcher: each listener stores a target and an
 * integer kind, and onClick runs the branch for that kind. Kinds 0 to 4 and 9 to 12 hand the click
 * to static handlers on their screens. Other kinds open the time-zone filter, a bounded date
 * picker or the add-expense screen. Kind 13 checks a mobile number and, when it is valid, shows a
 * confirmation dialog whose two buttons get listeners of their own.
 */
package com.brinoria.homam_services.activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.clicklisteners.DialogClickListener
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone
import java.util.Calendar
import listeners.ExpenseDateSetListener
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import brinoria.diya_library.activity.DiyaMainPage
import brinoria.diya_library.activity.DiyaMyAccount
import brinoria.diya_library.activity.DiyaMyOrder
import brinoria.diya_library.activity.DiyaSearchProduct
import brinoria.diya_library.register.DiyaActivityUserReg
import brinoria.pdf.store.library.MainActivity
import androidx.browser.helper.LayoutIds
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds
import app.payment.ResourceIds
import app.language.QuadeVikAdapter

/** Shared click listener; [kind] selects which handler runs for [target]. */
class HomamDialogClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The cast is unchecked, so a kind paired with the wrong target type throws ClassCastException
     * when clicked. Any kind above 13 is handled by the QuadeVikAdapter branch.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> Homam_EditDetails.onViewClick(target as Homam_EditDetails, v)
            1 -> Homam_Otp_activity.onViewClick(target as Homam_Otp_activity, v)
            2 -> Homam_Payment_Activity.onViewClick(target as Homam_Payment_Activity, v)
            3 -> Homam_Services_search.onViewClick(target as Homam_Services_search, v)
            4 -> Homam_View_more.onBackButtonClick(target as Homam_View_more, v)
            5 -> with(target as Clock_Activity) {
                // Resets the static needsRefresh on Clock_Activity, which is shared across
                // instances, before the filter screen starts.
                Clock_Activity.needsRefresh = 0
                startActivity(Intent(this, Filter_Time_Zone::class.java))
            }
            6 -> with(target as Expense_AddExpenseActivity) {
                // Calendar.MONTH is already 0-based, so it is passed through unchanged. Setting
                // maxDate to the current time blocks any date after today.
                DatePickerDialog(this, ExpenseDateSetListener(this), myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).also { it.datePicker.maxDate = System.currentTimeMillis() }.show()
            }
            7 -> with(target as Expense_MainActivity) {
                val intent = Intent(this, Expense_AddExpenseActivity::class.java)
                // The "from" extra marks that the screen was opened to add an expense.
                intent.putExtra("from", "addExpense")
                startActivity(intent)
            }
            9 -> DiyaMyAccount.onWarningTextClick(target as DiyaMyAccount, v)
            10 -> DiyaMyOrder.onWarningClick(target as DiyaMyOrder, v)
            11 -> DiyaSearchProduct.onOpenWishlistClick(target as DiyaSearchProduct, v)
            12 -> DiyaActivityUserReg.onStateSpinnerClick(target as DiyaActivityUserReg, v)
            13 -> with(target as MainActivity) {
                // Reads the number before hiding the keyboard, so the typed text is kept even when
                // the check that follows fails.
                unusedText = mobileNumber.text.toString()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(mobileNumber.windowToken, 0)
                // The keyboard is hidden before the network check, so it closes whether or not the
                // device is online.
                if (!QuadeVikUtils.isNetworkAvailable(this)) {
                    QuadeVikUtils.showToast(this, resources.getString(PdfStringIds.no_network_pdf))
                } else {
                    if (!TextUtils.isEmpty(unusedText)) {
                        println("moile num length==" + unusedText.length)
                        // Only exactly 10 characters pass, with no trimming. "98765" has length 5
                        // and shows the error view, and an empty field shows the same error
                        // through the outer else.
                        if (unusedText.length == 10) {
                            val dia8 = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                            dia8.setContentView(LayoutIds.nodate_dia2_pdf)
                            dia8.setCanceledOnTouchOutside(false)
                            // Touches outside the dialog and the back key do not close it, so the
                            // user must pick one of the two buttons.
                            dia8.setCancelable(false)
                            val textno = dia8.findViewById(ResourceIds.text_no) as TextView
                            val textyes = dia8.findViewById(ResourceIds.text_yes) as TextView
                            val text_head = dia8.findViewById(ResourceIds.text_head) as AppCompatTextView
                            val text_content = dia8.findViewById(ResourceIds.text_content) as AppCompatTextView
                            // textno carries the con_txt_pdf label and textyes the edit_txt_pdf
                            // label; the same two labels reappear, colored, inside the message
                            // body.
                            textno.text = resources.getString(PdfStringIds.con_txt_pdf)
                            textyes.text = resources.getString(PdfStringIds.edit_txt_pdf)
                            text_head.text = resources.getString(PdfStringIds.head_text_pdf)
                            // The header text is set but the view is then hidden, so only the
                            // message body shows.
                            text_head.visibility = View.GONE
                            // Builds HTML from string resources, with the entered number
                            // underlined in the same color as the two button labels.
                            text_content.text = Html.fromHtml(resources.getString(PdfStringIds.dia_one_pdf) + " <font color=#1CD682><u>$unusedText</u></font> " + resources.getString(PdfStringIds.dia_mid_pdf) + " <font color=#1CD682> " + resources.getString(PdfStringIds.con_txt_pdf) + "</font> " + resources.getString(PdfStringIds.dia_mid_1_pdf) + " <font color=#1CD682> " + resources.getString(PdfStringIds.edit_txt_pdf) + " </font> " + resources.getString(PdfStringIds.dia_end_pdf))
                            // Proceeding goes through DialogClickListener kind 6 with this
                            // activity and the dialog, while the edit button uses a listener that
                            // only handles the dialog.
                            textno.setOnClickListener(DialogClickListener(this, dia8, 6))
                            textyes.setOnClickListener(DialogDismissClickListener(dia8, 2))
                            dia8.show()
                        } else {
                            mobileNumberError.visibility = View.VISIBLE
                        }
                    } else {
                        mobileNumberError.visibility = View.VISIBLE
                    }
                }
            }
            else -> (target as QuadeVikAdapter).dialog!!.dismiss()
        }
    }
}
