package androidx.browser.helper

import app.payment.QuadeVikUtils
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import api.ApiClient
import app.payment.PaymentResponseCallback
import brinoria.pdf.store.library.GroupActivity
import brinoria.pdf.store.library.MainActivity
import progress.LoadingDialog
import java.util.HashMap

class OtpClickListener(
    val activity: MainActivity,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(activity) {
            when (mode) {
                // Resend the OTP to the entered mobile number
                0 -> {
                    if (resendText.getText().toString().equals("RESEND OTP")) {
                        val number = mobileNumber.text.toString()
                        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        mgr.hideSoftInputFromWindow(mobileNumber.windowToken, 0)

                        if (QuadeVikUtils.isNetworkAvailable(this)) {
                            if (!TextUtils.isEmpty(number)) {

                                System.out.println("moile num length==" + number.length)
                                if (number.length == 10) {
                                    QuadeVikUtils.showProgressDialog(
                                        this, resources.getString(StringIds.loading_page_pdf), false
                                    ).show()
                                    val stringMap: MutableMap<String, String> = HashMap()
                                    stringMap.put("action", "check")
                                    stringMap.put("mobile", number + "")
                                    stringMap.put("send_otp", "1")
                                    apiService.request(stringMap).enqueue(MainActivity.SendOtpCallback(this@with))
                                } else {
                                    mobileNumberError.visibility = View.VISIBLE
                                }

                            } else {
                                mobileNumberError.visibility = View.VISIBLE
                            }
                        } else {
                            QuadeVikUtils.showToast(
                                this, resources.getString(
                                    StringIds.no_network_pdf
                                )
                            )
                        }
                    }
                }

                // Verify the entered OTP and store the account details
                1 -> {
                    if (QuadeVikUtils.isNetworkAvailable(this)) {
                        val enteredOtp = pinView.text.toString()
                        if (!TextUtils.isEmpty(enteredOtp)) {
                            System.out.println("server== pinotp33==" + pref.getString(this, "Uid"))
                            if (enteredOtp == otp) {
                                QuadeVikUtils.showToast(this, "OTP verified successfully")
                                pref.putString(this, "Uid", userId)
                                pref.putString(this, "mobile_no", mobileNumber.text.toString())
                                pref.putString(this, "purchased_book", purchasedBooks)
                                pref.putString(this, "status", status)
                                if (prefCache.getString(this, "account_click") == "yes") {
                                    startActivity(Intent(this, GroupActivity::class.java))
                                    finish()
                                } else {
                                    LoadingDialog.createLoadingDialog(this).show()
                                    val stringMap: MutableMap<String, String> = HashMap()
                                    stringMap.put("action", "get_payment_type")
                                    System.out.println("==== map input : " + stringMap)
                                    ApiClient.getService().getPaymentType(stringMap).enqueue(PaymentResponseCallback(this, this))
                                }
                            } else {
                                QuadeVikUtils.showToast(this, "Enter the correct OTP")
                            }
                        } else {
                            QuadeVikUtils.showToast(this, "Enter the correct OTP")
                        }
                    } else {
                        QuadeVikUtils.showToast(
                            this, resources.getString(
                                StringIds.no_network_pdf
                            )
                        )
                    }
                }

                // Close the viewer and refresh the list
                else -> {
                    pref.putString(this, "view_pdf", "")
                    pref.putString(this, "but_click_load", "onload")
                    PdfListFragment.pdfAdapter?.notifyDataSetChanged()
                    finish()
                    paymentDialog.dismiss()
                }
            }
        }
    }
}
