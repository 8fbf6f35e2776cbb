/*
 * Turns the outcome of a process-transaction request into calls on the PaymentFlowHandler,
 * according to the payment mode string fixed at construction. onResponse maps the mode to an index
 * and then does one of four things: it reports success, forwards the response for further
 * handling, hands a card result to the registered callback listener or, for UPI_INTENT, opens
 * another app through a deep link. Both paths of onErrorResponse end in handleError. For UPI_PUSH,
 * when isPaytmApp reports true, it may first show progress depending on the response code.
 */
package pay.flow

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import broadcast.LocalBroadcaster
import com.google.gson.Gson
import errors.ResponseInfo
import kotlin.jvm.internal.j_2
import launcher.DeepLinkLauncher
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import org.json.JSONObject
import progress.ProgressHost

class TransactionResponseCallback(
    val host: PaymentFlowHandler?,
    val mode: String?,
    val view: View?
) : PaymentMethodDataSource.Callback<Any?> {

    override fun onResponse(obj: Any?) {
        // obj has to be a ProcessTransactionInfo or null; anything else throws ClassCastException
        // here.
        val processTransactionInfo =
            obj as ProcessTransactionInfo?
        val mode = mode
        // -1 is left for a null or unlisted mode, which matches no branch below, so onResponse
        // then does nothing.
        var mode_index = -1
        when (mode) {
            "WALLET" -> mode_index = 1
            "GIFT_VOUCHER" -> mode_index = 2
            "CARD" -> mode_index = 7
            "NB" -> mode_index = 4
            "UPI_PUSH" -> mode_index = 0
            "UPI_COLLECT" -> mode_index = 3
            "UPI_INTENT" -> mode_index = 8
            "COD" -> mode_index = 5
            "POSTPAID" -> mode_index = 9
            "PPB" -> mode_index = 6
        }

        when (mode_index) {
            // WALLET, GIFT_VOUCHER, COD, POSTPAID and UPI_PUSH are treated as finished and go
            // straight to handleSuccess.
            0, 1, 2, 5, 9 -> {
                val paymentFlowHandler = host
                paymentFlowHandler!!.handleSuccess(processTransactionInfo)
            }

            // UPI_COLLECT, NB and PPB pass the response and the view on to onTransactionResponse.
            3, 4, 6 -> {
                val paymentFlowHandler = host
                paymentFlowHandler!!.onTransactionResponse(
                    processTransactionInfo,
                    view
                )
            }

            7 -> {
                val paymentFlowHandler = host
                // All four conditions are needed: the handler must be processing, a callback
                // listener must exist, the merchant helper must not report a null callback URL,
                // and the response must be non-null. Otherwise the card result takes the same
                // route as NB.
                if (paymentFlowHandler!!.isProcessing && DependencyProvider.getCallbackListener() != null && !DependencyProvider.getMerchantHelper()
                        .getIsPTCCallbackUrlNull() && processTransactionInfo != null
                ) {
                    // hand the result to the callback listener and close the open screens
                    val bundle = Bundle()
                    bundle.putSerializable("processTransactionInfo", processTransactionInfo)
                    DependencyProvider.getCallbackListener().onProcessTransactionResponse(bundle)
                    // host.context must be non-null here, or !! throws after the listener has
                    // already been called.
                    val context: Context = host!!.context!!
                    val intent = Intent("kill")
                    intent.putExtra("save_activity", "none")
                    LocalBroadcaster.getInstance(context.applicationContext).sendBroadcast(intent)
                } else {
                    val paymentFlowHandler = host
                    paymentFlowHandler!!.onTransactionResponse(processTransactionInfo, view)
                }
            }

            8 -> {
                var paymentFlowHandler = host
                // Both loaders are hidden before the response is examined, so they disappear even
                // when no app is opened.
                paymentFlowHandler!!.hideHostLoader()
                paymentFlowHandler = host
                paymentFlowHandler!!.hideLoading(view)
                if (processTransactionInfo != null && processTransactionInfo.getBody() != null && processTransactionInfo.getBody()
                        .getDeepLinkInfo() != null
                ) {
                    val callback = host!!.callback
                    // With no callback nothing further happens: no app is opened and no error is
                    // reported.
                    if (callback != null) {
                        val deepLinkInfo = processTransactionInfo.getBody().getDeepLinkInfo()
                        // The callback must be a DeepLinkLauncher, which supplies the context to
                        // start from and the target activity.
                        val deepLinkLauncher = callback as DeepLinkLauncher
                        val context: Context = deepLinkLauncher.context
                        val activityInfo: ActivityInfo = deepLinkLauncher.activityInfo
                        // The deep link info is serialised with Gson and reparsed as a JSONObject
                        // so that its keys can be checked generically.
                        val jSONObject = JSONObject(Gson().toJson(deepLinkInfo))
                        // the deep link sits either inside "body" or at the top level
                        var deeplink: String? = ""
                        // The nested value wins only when it is a non-empty string; an empty
                        // body.deepLink falls through to the top-level key.
                        if (jSONObject.has("body") && (jSONObject.get(
                                "body"
                            ) as JSONObject).has("deepLink") && !TextUtils.isEmpty(
                                (jSONObject.get(
                                    "body"
                                ) as JSONObject).get("deepLink") as String
                            )
                        ) {
                            if (jSONObject.has("body") && (jSONObject.get(
                                    "body"
                                ) as JSONObject).has(
                                    "deepLink"
                                )
                            ) {
                                deeplink = (jSONObject.get(
                                    "body"
                                ) as JSONObject).get("deepLink") as String
                            }
                        } else if (jSONObject.has("deepLink")) {
                            // getString throws JSONException when transId or cashierRequestId is
                            // missing. This code is outside the try below, so that exception
                            // leaves onResponse.
                            deeplink = jSONObject.getString("deepLink")
                            DependencyProvider.getPaytmHelper()
                                .setTransId(jSONObject.getString("transId"))
                            DependencyProvider.getPaytmHelper()
                                .setCashierRequestId(jSONObject.getString("cashierRequestId"))
                        }
                        // An empty or absent link ends the branch without opening an app or
                        // calling handleError.
                        if (!TextUtils.isEmpty(deeplink)) {
                            deeplink = Uri.parse(deeplink!!).buildUpon().toString()
                            try {
                                // An explicit component sends the VIEW intent straight to the
                                // activity in activityInfo rather than letting the system choose
                                // an app.
                                val componentName = ComponentName(
                                    activityInfo.applicationInfo.packageName,
                                    activityInfo.name
                                )
                                val intent = Intent("android.intent.action.VIEW")
                                intent.setData(Uri.parse(deeplink))
                                intent.setComponent(componentName)
                                // From an Activity the link is started for result with request
                                // code 187, so the result comes back to that activity; other
                                // contexts just start it.
                                if (context is Activity) {
                                    (context as Activity).startActivityForResult(
                                        intent,
                                        187
                                    )
                                } else {
                                    context.startActivity(intent)
                                }
                                // The success event is logged only after the start call returned
                                // without throwing, and only if an event logger is registered.
                                val hashMap = HashMap<String, String>()
                                hashMap["PspApp"] = activityInfo.packageName
                                hashMap["status"] = "success"
                                if (DependencyProvider.getEventLogger() != null) {
                                    DependencyProvider.getEventLogger().sendLogs(
                                        "CUI_SDK_PG",
                                        "PSP_App_invoke",
                                        hashMap
                                    )
                                }
                            } catch (e: Exception) {
                                // Any launch failure is logged as a crash log and is then passed
                                // to handleError.
                                if (DependencyProvider.getEventLogger() != null) {
                                    DependencyProvider.getEventLogger().sendCrashLogs(
                                        "net.calnero.paytm.nativesdk.data",
                                        "openUpiApplication",
                                        e
                                    )
                                }
                                j_2.h(e, "Something went wrong when opening application")
                                // Any exception from building or starting the intent ends in
                                // handleError with the same response.
                                host!!.handleError(processTransactionInfo, view)
                            }
                        }
                    }
                } else {
                    val paymentFlowHandler = host
                    paymentFlowHandler!!.handleError(
                        processTransactionInfo,
                        view
                    )
                }
            }
        }
    }

    override fun onErrorResponse(responseInfo: ResponseInfo?, obj: Any?) {
        val processTransactionInfo =
            obj as ProcessTransactionInfo?
        if (mode == "UPI_PUSH" && DependencyProvider.getPaytmHelper().isPaytmApp(host!!.context)) {
            var resCode: String? = null
            // resCode stays null unless txnInfo exists and is a Map.
            if (processTransactionInfo != null &&
                processTransactionInfo.getBody() != null &&
                processTransactionInfo.getBody().getTxnInfo() != null &&
                processTransactionInfo.getBody()
                    .getTxnInfo() is Map<*, *>
            ) {
                // A RESPCODE that is not a String throws ClassCastException, which is logged and
                // leaves resCode null.
                try {
                    @Suppress("UNCHECKED_CAST")
                    val txnInfo: Map<String?, *> =
                        processTransactionInfo.getBody().getTxnInfo() as Map<String?, *>
                    resCode = txnInfo["RESPCODE"] as String?
                } catch (e: Exception) {
                    if (DependencyProvider.getEventLogger() != null) {
                        DependencyProvider.getEventLogger().sendCrashLogs(
                            "net.calnero.paytm.nativesdk.data",
                            "handleUpiPushErrorResponse",
                            e
                        )
                    }
                    resCode = null
                }
            }
            var showProgress = false
            // Progress is shown only for these codes, compared ignoring case. For example, "372"
            // shows it, while a null or other code goes straight to handleError.
            if (resCode != null && (resCode.equals(
                    "202", ignoreCase = true
                ) || resCode.equals(
                    "372", ignoreCase = true
                ) || resCode.equals(
                    "196", ignoreCase = true
                ) || resCode.equals(
                    "196", ignoreCase = true
                ))
            ) {
                showProgress = true
            }
            if (showProgress) {
                val context = host!!.context
                // Progress needs a context that implements ProgressHost; otherwise this step is
                // skipped and only handleError runs.
                if (context is ProgressHost) {
                    (context as ProgressHost).showProgress()
                }
            }
            host!!.handleError(processTransactionInfo, view)
        } else {
            host!!.handleError(processTransactionInfo, view)
        }
    }
}
