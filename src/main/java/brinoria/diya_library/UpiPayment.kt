/*
 * Turns the query-style response string a UPI payment app returns into a toast for success,
 * cancellation or failure. upiPaymentDataOperation parses the first list element into a status and
 * a transaction id, then calls Send_Transaction_Details, which opens DiyaActivityPayment and
 * closes the calling activity for all three outcomes.
 */
package brinoria.diya_library

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.webkit.WebView
import brinoria.diya_library.activity.DiyaActivityPayment
import java.util.Locale

object UpiPayment {

    private fun Send_Transaction_Details(activity: Activity, status: String, responseStr: String, plan_id: String, type: String, preference: DiyaSharedPreference) {
        val intent = Intent(activity, DiyaActivityPayment::class.java)
        // The new screen is started before finish(), so the caller is replaced rather than kept on
        // the back stack.
        activity.startActivity(intent)
        activity.finish()
    }
    fun isAppInstalled(context: Activity, uri: String?): Boolean {
        val pm: PackageManager = context.packageManager;
        var app_installed: Boolean = false;
        try {
            // A NameNotFoundException means the package is absent; a null uri throws
            // NullPointerException here instead of returning false.
            pm.getApplicationInfo(uri!!, 0);
            app_installed = true;
        } catch ( e:PackageManager.NameNotFoundException) {
            app_installed = false;
            println("==== erroe : " + e.message)
        };
        return app_installed;
    }

    fun upiPaymentDataOperation(context: Activity, dataList: ArrayList<String>, pref: DiyaSharedPreference, view: WebView?) {
        // When offline, nothing is parsed, shown or navigated beyond this toast.
        if (!UseMe.isNetworkAvailable(context)) {
            UseMe.toast_center(context, UseString.NET_CHECK)
            return
        }
        val str: String? = dataList[0]
        Log.d("=====", "upiPaymentDataOperation: $str")
        Log.d("UPIPAY", "upiPaymentDataOperation: $str")
        var payment_cancel = ""
        var KEY_TRANSACTION_ID: String? = ""
        var r = ""
        // A missing response is parsed as "discard", which has no key/value pair
        for (decode_buuff in (str ?: "discard").split("&".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()) {

            // For "Status=SUCCESS&txnRef=T1", the segment "Status=SUCCESS" splits into ["Status",
            // "SUCCESS"].
            val equalStr = decode_buuff.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            // A segment with no "=value", such as the "discard" fallback, is treated as a user
            // cancellation.
            if (equalStr.size >= 2) {
                if (equalStr[0].lowercase(Locale.getDefault()) == "Status".lowercase(Locale.getDefault())) {
                    r = equalStr[1].lowercase(Locale.getDefault())
                } else if (equalStr[0].lowercase(Locale.getDefault()) == "ApprovalRefNo".lowercase(Locale.getDefault()) || equalStr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())) {
                    KEY_TRANSACTION_ID = equalStr[1]
                }
            } else {
                payment_cancel = "Payment cancelled by user."
            }

        }
        pref.getString(context, "EMPLOYER_PLAN_AMOUND")
        val plan_id = pref.getString(context, "EMPLOYER_PLAN_ID")
        // The status was lowercased, so "SUCCESS" matches, and success takes priority even if
        // another segment marked a cancellation.
        if (r == "success") {
            UseMe.toast_center(context, "Transaction successful.")
            Log.d("UPI", "responseStr: $KEY_TRANSACTION_ID")
            Send_Transaction_Details(
                context,
                "TXN_" + r.uppercase(Locale.getDefault()),
                "" + KEY_TRANSACTION_ID,plan_id,
                "1",pref
            )
        } else if ("Payment cancelled by user." == payment_cancel) {
            UseMe.toast_center(context, "Payment cancelled by user.")
            Send_Transaction_Details(
                context,
                "TXN_FAILURE",
                "" + KEY_TRANSACTION_ID,plan_id,
                "1",pref
            )
        } else {
            Send_Transaction_Details(
                context,
                "TXN_FAILURE",
                "" + KEY_TRANSACTION_ID,plan_id,
                "1",pref
            )
            // This failure toast is shown after navigation has already started.
            UseMe.toast_center(context, "Transaction failed.Please try again")
        }
    }
}
