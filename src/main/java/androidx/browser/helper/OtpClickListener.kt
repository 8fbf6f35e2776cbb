package androidx.browser.helper

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import api.ApiClient
import network.PaymentTypeCallback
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
                    if (resendButton().getText().toString().equals("RESEND OTP")) {
                        mobileNumber = mobileInput().text.toString()
                        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        mgr.hideSoftInputFromWindow(mobileInput().windowToken, 0)

                        if (NetworkUtils.isNetworkAvailable(this)) {
                            if (!TextUtils.isEmpty(mobileNumber)) {

                                System.out.println("moile num length==" + mobileNumber.length)
                                if (mobileNumber.length == 10) {
                                    NetworkUtils.showProgress(
                                        this, resources.getString(StringIds.loading_page_pdf), false
                                    ).show()
                                    val stringMap: MutableMap<String, String> = HashMap()
                                    stringMap.put("action", "check")
                                    stringMap.put("mobile", mobileNumber.toString() + "")
                                    stringMap.put("send_otp", "1")
                                    apiService.request(stringMap).enqueue(MainActivity.CheckOtpCallback(this@with))
                                } else {
                                    mobileError().visibility = View.VISIBLE
                                }

                            } else {
                                mobileError().visibility = View.VISIBLE
                            }
                        } else {
                            NetworkUtils.showToast(
                                this, resources.getString(
                                    StringIds.no_network_pdf
                                )
                            )
                        }
                    }
                }

                // Verify the entered OTP and store the account details
                1 -> {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        val enteredOtp = pinView.text.toString()
                        if (!TextUtils.isEmpty(enteredOtp)) {
                            System.out.println("server== pinotp33==" + prefs().getString(this, "Uid"))
                            if (enteredOtp == serverOtp) {
                                NetworkUtils.showToast(this, "OTP verified successfully")
                                prefs().saveString(this, "Uid", user_id)
                                prefs().saveString(this, "mobile_no", mobileNumber)
                                prefs().saveString(this, "purchased_book", purchased_books)
                                prefs().saveString(this, "status", status)
                                if (sharedPreference.getString(this, "account_click") == "yes") {
                                    startActivity(Intent(this, GroupActivity::class.java))
                                    finish()
                                } else {
                                    LoadingDialog.create(this).show()
                                    val stringMap: MutableMap<String, String> = HashMap()
                                    stringMap.put("action", "get_payment_type")
                                    System.out.println("==== map input : " + stringMap)
                                    ApiClient.getService().send(stringMap).enqueue(PaymentTypeCallback(this))
                                }
                            } else {
                                NetworkUtils.showToast(this, "Enter the correct OTP")
                            }
                        } else {
                            NetworkUtils.showToast(this, "Enter the correct OTP")
                        }
                    } else {
                        NetworkUtils.showToast(
                            this, resources.getString(
                                StringIds.no_network_pdf
                            )
                        )
                    }
                }

                // Close the viewer and refresh the list
                else -> {
                    prefs().saveString(this, "view_pdf", "")
                    prefs().saveString(this, "but_click_load", "onload")
                    PdfListFragment.pdfAdapter?.notifyDataSetChanged()
                    finish()
                    dialog().dismiss()
                }
            }
        }
    }
}
