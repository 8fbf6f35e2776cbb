/*
 * Routes a view click to one of many screen actions, chosen by the integer kind given at
 * construction and applied to the target object. The class only holds that pair. On each click,
 * onClick casts target to the type its branch expects. It then calls a static helper on that
 * screen class, starts an activity, finishes or dismisses something, or builds a bottom sheet. The
 * same listener class can be attached with different kind values across unrelated screens, and
 * each listed branch returns right after its action.
 */
package com.google.android.material.datepicker

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.clicks.ClickDispatcher2
import brinoria.budget.cashbook.cashbook_lib_new.databinding.AddReasonSheetBinding
import app.language.QuadeVikAdapter
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds
import app.util.CalendarUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinoria.homam_services.activity.HomamClickListener2
import com.brinoria.homam_services.activity.Homam_Customer_account
import com.brinoria.homam_services.activity.Homam_EditDetails
import com.brinoria.homam_services.activity.Homam_Payment_Activity
import com.brinoria.homam_services.activity.Homam_Services_search
import com.brinoria.homam_services.activity.Homam_View_more
import com.brinoria.homam_services.activity.Homam_photogallery
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone
import java.util.HashMap
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import brinoria.diya_library.activity.DiyaActivityPlaceOrder
import brinoria.diya_library.activity.DiyaMainPage
import brinoria.diya_library.activity.DiyaProductView
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.ResendOtpCallback

// Shared click listener: kind selects the action, target is the object it acts on.
class SharedClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Runs exactly one branch per click; kind 13 and every value not listed fall to the else
     * branch, which expects a QuadeVikAdapter.
     */
    override fun onClick(view: View) {
        // kind picks the branch and fixes the type target must have; a mismatched pair throws
        // ClassCastException when the view is clicked.
        when (kind) {
            1 -> {
                Homam_Customer_account.onNavigationClick(this.target as Homam_Customer_account, view)
                return
            }
            2 -> {
                Homam_EditDetails.goBack(this.target as Homam_EditDetails, view)
                return
            }
            3 -> {
                Homam_Payment_Activity.onSuccessOkClick(this.target as Homam_Payment_Activity, view)
                return
            }
            4 -> {
                Homam_Services_search.onRetrySwipeClick(this.target as Homam_Services_search, view)
                return
            }
            5 -> {
                Homam_View_more.onFavouriteClick(this.target as Homam_View_more, view)
                return
            }
            6 -> {
                Homam_photogallery.onRetryButtonClick(this.target as Homam_photogallery, view)
                return
            }
            7 -> {
                val m = this.target as SmartTools
                val i = SmartTools.DEFAULT_POS
                // Opens MainPolicy only when CalendarUtils reports a network; otherwise only a
                // short toast is shown and no activity starts.
                if (CalendarUtils.isNetworkAvailable(m)) {
                    m.startActivity(Intent(m, MainPolicy::class.java))
                } else {
                    CalendarUtils.showShortToast(m, "कृपया अंतरजाल से जोड़ना करें ")
                }
                return
            }
            8 -> {
                val m = this.target as Filter_Time_Zone
                // Closes the Filter_Time_Zone screen, returning to whatever sits below it on the
                // back stack.
                m.finish()
                return
            }
            9 -> {
                val m = this.target as Expense_AddExpenseActivity
                // A fresh bottom sheet is built on every click, so repeated taps each create and
                // show a separate dialog.
                val dialog = BottomSheetDialog(m, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                // The !! throws NullPointerException if the dialog has no window; colour 0 makes
                // the window background fully transparent so only the inflated sheet is drawn.
                val window = dialog.window!!
                window.setBackgroundDrawable(ColorDrawable(0))
                val binding = AddReasonSheetBinding.inflate(m.getLayoutInflater())
                dialog.setContentView(binding.root)
                // The delete and cancel buttons get other dispatcher classes: delete acts on the
                // activity m with kind 12, cancel on this dialog with kind 8.
                binding.deleteButton.setOnClickListener(ClickDispatcher2(m, 12))
                binding.cancelButton.setOnClickListener(HomamClickListener2(dialog, 8))
                dialog.show()
                return
            }
            10 -> {
                val m = this.target as Expense_MainActivity
                val intent = Intent(m, Expense_AddExpenseActivity::class.java)
                // Passes the string extra from=addIncome to Expense_AddExpenseActivity.
                intent.putExtra("from", "addIncome")
                m.startActivity(intent)
                return
            }
            11 -> {
                val m = this.target as BottomSheetDialog
                m.dismiss()
                return
            }
            12 -> {
                DiyaActivityPlaceOrder.forwardOnCreateView16(this.target as DiyaActivityPlaceOrder, view)
                return
            }
            14 -> {
                DiyaProductView.onBuyNowClick(this.target as DiyaProductView, view)
                return
            }
            15 -> {
                val m = this.target as MainActivity;
                // The flow runs only while the resend label reads exactly RESEND OTP, case and
                // spacing included; any other label makes the click do nothing.
                if (m.resendText.text.toString() == "RESEND OTP") {
                    // The number is stored before it is validated, so unusedText keeps it even
                    // when the checks below reject it.
                    m.unusedText = m.mobileNumber.text.toString()
                    ((m.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager).hideSoftInputFromWindow(m.mobileNumber.windowToken, 0)
                    if (QuadeVikUtils.isNetworkAvailable(m)) {
                        if (!TextUtils.isEmpty(m.unusedText)) {
                            System.out.println("moile num length==" + m.unusedText.length)
                            // Only an entry of exactly ten characters is sent; a nine- or
                            // eleven-character entry, including one padded with a space, shows the
                            // error instead.
                            if (m.unusedText.length == 10) {
                                // Shows a progress dialog with the loading text before the request
                                // is queued.
                                QuadeVikUtils.showProgressDialog(m, m.getResources().getString(PdfStringIds.loading_page_pdf), false).show()
                                // Request fields: action=check, the entered number as mobile, and
                                // send_otp=1.
                                val hashMap = HashMap<String, String>()
                                hashMap.put("action", "check")
                                hashMap.put("mobile", "" + m.unusedText)
                                hashMap.put("send_otp", "1")

                                val call = m.apiService.request(hashMap)
                                // enqueue sends the request asynchronously, so onClick returns at
                                // once and ResendOtpCallback, built with the activity, receives
                                // the outcome.
                                call.enqueue(ResendOtpCallback(m))
                            } else {
                                // The mobile number error is shown for a wrong length.
                                m.mobileNumberError.setVisibility(View.VISIBLE)
                            }
                        } else {
                            // An empty number also shows the mobile number error, with no request
                            // sent.
                            m.mobileNumberError.setVisibility(View.VISIBLE)
                        }
                    } else {
                        // Without a network only a toast appears; the number is not
                        // length-checked.
                        QuadeVikUtils.showToast(m, m.getResources().getString(PdfStringIds.no_network_pdf))
                    }
                }

                return
            }
            else -> {
                val m = this.target as QuadeVikAdapter
                // The !! throws NullPointerException if the adapter's dialog is null.
                m.dialog!!.dismiss()
                return
            }
        }
    }
}
