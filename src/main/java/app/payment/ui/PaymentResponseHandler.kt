/*
 * Receives the result of a process-transaction request and passes it to a `PaymentFlowController`,
 * choosing the path by the payment-method string fixed at construction. Errors always end in
 * `onTransactionError`. For `UPI_PUSH`, when the helper's app check on the screen's context
 * passes, certain response codes first notify a `PaymentResultCallback` context. Successful
 * responses either open the transaction page, hand a bundle to the callback listener and broadcast
 * "kill", launch a UPI app through a deep link, or complete the transaction directly. Any method
 * string not listed is ignored. The same `rootView` is passed to every screen call that needs a
 * view.
 */
package app.payment.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.broadcast.LocalBroadcaster
import app.network.ErrorResponse
import app.payment.callback.DeepLinkListener
import app.payment.callback.PaymentResultCallback
import app.payment.upi.DeepLinkLaunchState
import com.google.gson.Gson
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import org.json.JSONObject
import xg.i_2

class PaymentResponseHandler(
    val screen: PaymentFlowController,
    val paymentMethod: String,
    val rootView: View
) : PaymentMethodDataSource.Callback<Any?> {

    override fun onErrorResponse(message: ErrorResponse?, body: Any?) {
        // A null body stays null here; a body of any other type throws `ClassCastException`.
        val processTransactionInfo = body as ProcessTransactionInfo?
        if ("UPI_PUSH" == paymentMethod && DependencyProvider.getPaytmHelper().isPaytmApp(screen.context)) {
            // handle upi push error response
            val v = rootView
            handleUpiPushErrorResponse(processTransactionInfo, v)
        } else {
            val v = rootView
            screen.onTransactionError(processTransactionInfo, v)
        }
    }

    /**
     * RESPCODE is read only when `txnInfo` is a map; the map's types are not checked, so a
     * non-string value fails inside the try, is logged if an event logger exists, and leaves the
     * code null.
     */
    private fun handleUpiPushErrorResponse(message: ProcessTransactionInfo?, v: View) {
        var responsecode: String? = null
        if(message!=null &&  message!!.body != null && message!!.body.txnInfo != null && message!!.body.txnInfo is Map<*, *>){
            try {
                responsecode = (message!!.body.txnInfo  as Map<String, String>).get("RESPCODE")
            }catch ( e:Exception){
                if (DependencyProvider.getEventLogger() != null){
                    DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "handleUpiPushErrorResponse", e)
                }
            }
        }
        val responsecode1 = responsecode ?: ""
        // For codes 202, 372 or 196, compared ignoring case, a context implementing
        // `PaymentResultCallback` gets `onUpiPushError`; with or without that call,
        // `onTransactionError` still runs afterwards.
        if (responsecode != null && (responsecode1.equals("202", ignoreCase = true) || responsecode1.equals("372", ignoreCase = true) || responsecode1.equals("196",  ignoreCase = true) || responsecode1.equals("196",  ignoreCase = true))) {
            if (screen.context is PaymentResultCallback) {
                (screen.context as PaymentResultCallback).onUpiPushError()
            }
        }
        screen.onTransactionError(message, v)
    }

    /**
     * `UPI_PUSH`, `WALLET`, `GIFT_VOUCHER`, `COD` and `POSTPAID` go straight to
     * `onTransactionComplete` with the body, even a null one.
     */
    override fun onResponse(body: Any?) {
        val processTransactionInfo = body as ProcessTransactionInfo?
        when (paymentMethod) {
            "CARD" -> {
                val response = processTransactionInfo
                val v = rootView
                // All four conditions must hold; the response is then passed in a bundle under
                // "processTransactionInfo", a "kill" broadcast with "save_activity" set to "none"
                // follows, and the return skips the transaction page. A null response always falls
                // through to `openTransactionPage` with null.
                if (screen.isCallbackFlow && DependencyProvider.getCallbackListener() != null && !DependencyProvider.getMerchantHelper().getIsPTCCallbackUrlNull() && response != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("processTransactionInfo", response)
                    DependencyProvider.getCallbackListener().onProcessTransactionResponse(bundle)
                    val localBroadcastManager: LocalBroadcaster = LocalBroadcaster.getInstance(screen.context.applicationContext)
                    val mIntent = Intent("kill")
                    mIntent.putExtra("save_activity", "none")
                    localBroadcastManager.sendBroadcast(mIntent)
                    return
                }
                screen.openTransactionPage(response, v)
            }
            "UPI_COLLECT", "NB", "PPB" -> {
                // These methods open the transaction page without checking the body, which may be
                // null.
                val response = processTransactionInfo
                val view2 = rootView
                screen.openTransactionPage(response, view2)
            }
            "UPI_INTENT" -> {

                val processTransactionInfo1 = processTransactionInfo
                // The loader is hidden and the view restored before any check, so both happen even
                // when an error is reported below.
                screen.hideLoader()

                val ctt = rootView
                screen.restoreView(ctt)

                // A null response, a missing body or missing `deepLinkInfo` each report a
                // transaction error; a null `deepLinkListener` ends the branch with no error and
                // no launch.
                if (processTransactionInfo1 != null) {
                    if (processTransactionInfo1.body != null) {
                        if (processTransactionInfo1.body.deepLinkInfo != null) {
                            val deepLinkInfo: DeepLinkListener? = screen.deepLinkListener
                            if (deepLinkInfo != null) {
                                val dLink = processTransactionInfo1.body.deepLinkInfo

                                // The listener must be a `DeepLinkLaunchState`, whose context and
                                // activity info pick the app to open.
                                val mDeepLinkLaunchState = deepLinkInfo as DeepLinkLaunchState
                                val mContext = mDeepLinkLaunchState.context
                                val mActivityInfo: ActivityInfo = mDeepLinkLaunchState.activityInfo


                                var mDeepLink = ""
                                var mFlag = false
                                // The deep-link info is turned into JSON with Gson and read back,
                                // so two shapes are accepted: a non-empty `body.deepLink` wins;
                                // otherwise a top-level `deepLink` is used.
                                val innerJson = JSONObject(Gson().toJson(dLink))
                                if (innerJson.has("body")) {
                                    val body = innerJson["body"] as JSONObject
                                    if (body.has("deepLink")) {
                                        val checkDLink = body["deepLink"] as String
                                        mFlag = !TextUtils.isEmpty(checkDLink)
                                    }
                                }

                                if (mFlag) {
                                    if (innerJson.has("body")) {
                                        val body = innerJson["body"] as JSONObject
                                        if (body.has("deepLink")) {
                                            mDeepLink = body["deepLink"] as String
                                        }
                                    }
                                } else {
                                    if (innerJson.has("deepLink")) {
                                        // The top-level shape must also carry `transId` and
                                        // `cashierRequestId`, which are stored on the helper.
                                        mDeepLink = innerJson.getString("deepLink")
                                        DependencyProvider.getPaytmHelper().setTransId(innerJson.getString("transId"))
                                        DependencyProvider.getPaytmHelper().setCashierRequestId(innerJson.getString("cashierRequestId"))
                                    }
                                }

                                // An empty link launches nothing and reports no error.
                                if (!TextUtils.isEmpty(mDeepLink)) {
                                    val strReplaced = Uri.parse(mDeepLink).buildUpon().toString()
                                    try {
                                        // The intent names the exact activity from
                                        // `DeepLinkLaunchState`, so the platform opens that app
                                        // directly rather than resolving among handlers.
                                        val mResolveInfo = ComponentName(mActivityInfo.applicationInfo.packageName, mActivityInfo.name)
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse(strReplaced)
                                        intent.component = mResolveInfo
                                        // An Activity context starts the app for a result with
                                        // request code 187, so the result returns to that
                                        // activity; any other context starts it without a result.
                                        if (mContext is Activity) {
                                            mContext.startActivityForResult(intent, 187)
                                        } else {
                                            mContext.startActivity(intent)
                                        }
                                        // Success is logged only after the start call returns
                                        // without throwing.
                                        val map = HashMap<String, String>()
                                        map["PspApp"] = mActivityInfo.packageName
                                        map["status"] = "success"
                                        if (DependencyProvider.getEventLogger() != null) {
                                            DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "PSP_App_invoke", map)
                                        }
                                    } catch (e: Exception) {
                                        // Any failure while building or starting the intent is
                                        // logged as a crash if an event logger exists, and the
                                        // user sees no transaction error from this path.
                                        if (DependencyProvider.getEventLogger() != null) {
                                            DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "openUpiApplication", e)
                                        }
                                        i_2.k(e, "Something went wrong when opening application")
                                    }

                                }

                            }


                        } else {
                            screen.onTransactionError(processTransactionInfo, rootView)
                        }
                    } else {
                        screen.onTransactionError(processTransactionInfo, rootView)
                    }
                } else {
                    screen.onTransactionError(processTransactionInfo, rootView)
                }
            }
            "UPI_PUSH", "WALLET", "GIFT_VOUCHER", "COD", "POSTPAID" -> screen.onTransactionComplete(processTransactionInfo)
            else -> {
            }
        }
    }
}
