/*
 * Handles the server's reply to a resend-OTP request for MainActivity. If the body is not null,
 * the user fields are filled from the first map in the list. The mobile-number page is then
 * swapped for the OTP layout, secondsLeft is reset to 90 and a new ResendCountDownTimer is
 * started. A failure or a null body only shows the no-network message. Every path dismisses the
 * shared progress dialog if it is showing.
 */
package brinoria.pdf.store.library

import app.payment.QuadeVikUtils
import android.os.CountDownTimer
import android.view.View
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResendOtpCallback(private val activity: MainActivity) :
    Callback<java.util.ArrayList<HashMap<String, Any>>> {

    override fun onFailure(
        call: Call<ArrayList<HashMap<String, Any>>>,
        t: Throwable
    ) {

        println("failure response   " + t.message)

        // The dialog is held statically on QuadeVikUtils, so it is checked for null and visibility
        // before it is dismissed.
        val progressDialog = QuadeVikUtils.progressDialog
        if (progressDialog != null && progressDialog.isShowing) {
            progressDialog.dismiss()
        }

        QuadeVikUtils.showToast(
            activity,
            activity.resources.getString(R.string.no_network_pdf)
        )

    }

    override fun onResponse(
        call: Call<ArrayList<HashMap<String, Any>>>,
        response: Response<ArrayList<HashMap<String, Any>>>
    ) {

        // Only the status code is logged; the body holds the OTP
        println("response  ${response.code()}")

        val body = response.body()

        if (body != null) {

            activity.userId = body[0]["userid"]!!.toString()
            activity.purchasedBooks = body[0]["purchased_books"]!!.toString()
            activity.otp = "${body[0]["otp"]}"
            // Keeps only the text before the first dot, so an otp that renders as "4821.0" becomes
            // "4821".
            activity.otp = activity.otp!!.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
            activity.status = body[0]["status"]!!.toString()

            activity.mobileNoPage.visibility = View.GONE
            activity.otpLayout.visibility = View.VISIBLE

            val progressDialog = QuadeVikUtils.progressDialog

            if (progressDialog != null && progressDialog.isShowing) {
                progressDialog.dismiss()
            }

            QuadeVikUtils.showToast(activity, "OTP has been resent")

            // This is set before the timer starts because onTick shows this value and then
            // decrements it, giving 90, 89, and so on.
            activity.secondsLeft = 90

            // Stored on the activity so that the running timer can still be reached after this
            // callback returns.
            activity.timer = ResendCountDownTimer(activity)

            activity.timer!!.start()

        } else {

            val progressDialog = QuadeVikUtils.progressDialog
            if (progressDialog != null && progressDialog.isShowing) {
                progressDialog.dismiss()
            }

            QuadeVikUtils.showToast(
                activity,
                activity.resources.getString(R.string.no_network_pdf)
            )

        }

    }

    class ResendCountDownTimer(private val activity: MainActivity) :
        CountDownTimer(90000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            activity.resendText.text = activity.secondsLeft.toString()
            activity.secondsLeft--
        }

        override fun onFinish() {
            // Timer finished, show "Resend OTP" text
            activity.resendText.text = "RESEND OTP"
        }
    }
}
