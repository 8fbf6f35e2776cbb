/*
 * Default implementation of the UtilityHelper contract. It covers URL query building, request
 * header JSON, locale tags, device and network checks, finding UPI apps by resolving a deep link,
 * forwarding transaction responses and three dialog builders. Tokens, the event logger and the
 * callback listener come from DependencyProvider at call time. Saved last-used payment values go
 * into PaymentPrefs, and the consent flag is read from a lazily created ConsentStore. Many
 * overrides are empty or return fixed values, so their callers get no behaviour from this class.
 */
package net.calnero.paytm.nativesdk

import common.BackPressNoClickListener
import common.BackPressYesClickListener
import common.DialogDismissClickListener
import common.NoInternetDialogClickListener
import common.PaymentPrefs
import upi.UpiApp
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import strings.StringUtils
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.base.UtilityHelper
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants
import org.json.JSONObject
import consent.ConsentStore
import callback.TwoButtonCallback
import util.UpiAppUtils
import java.util.Locale

class DefaultUtilityHelper : UtilityHelper {

    override fun addParams(url: String, params: MutableMap<String, String>): String {

        if (TextUtils.isEmpty(url)) return ""

        val allParamsUrl = StringBuilder(url)

        val entries = params.entries
        for ((key, value) in entries) {
            // The check covers the whole string built so far, so a "?" anywhere, even inside a
            // value appended earlier, makes the next separator "&".
            if (!allParamsUrl.toString().contains("?")) {
                allParamsUrl.append("?")
            } else {
                allParamsUrl.append("&")
            }

            allParamsUrl.append(key)
            allParamsUrl.append("=")
            allParamsUrl.append(value)
        }

        return allParamsUrl.toString()
    }

    override fun dismissLoadingSheet(context: Context) {
    }

    override fun dropBreadCrumbs(tag: String, value: String) {
    }

    override fun getAllInOneEventParams(eventAction: String, eventLabel: String?): MutableMap<String, Any> {
        return mutableMapOf()
    }

    override fun getAllInOneEventParams(eventAction: String, eventLabel: String?, eventValue: String?): MutableMap<String, Any> {
        return mutableMapOf()
    }

    override fun getAppVersion(): String? {
        return BasePaytmSDK.getAppVersion()
    }

    override fun getAuthentication(): String? {
        AuthSession.get()
        return null
    }

    override fun getDefaultTimeout(): Int = 30000

    /**
     * Reads Settings.Secure.ANDROID_ID. Any exception is swallowed and null is returned instead.
     */
    override fun getDeviceId(context: Context): String? {
        var deviceId: String? = null
        try {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
        }

        return deviceId
    }

    override fun getEffectAfterOfferAmount(discount: String): Double {
        return 1.1
    }

    /* locale tag for the supported Indian languages, en-IN for any other language */
    override fun getLocale(): String? {
        var language = Locale.getDefault().language

        // Only the language part of the default locale is kept, and the region is always forced to
        // IN. Example: a device set to ta-LK gives "ta-IN", en-US gives "en-IN", and fr-FR falls
        // to the else branch and gives "en-IN".
        when {
            language.equals("en", ignoreCase = true) -> language = "en-IN"
            language.equals("hi", ignoreCase = true) || language.equals("ta", ignoreCase = true)
                    || language.equals("te", ignoreCase = true) || language.equals("kn", ignoreCase = true)
                    || language.equals("pa", ignoreCase = true) || language.equals("mr", ignoreCase = true)
                    || language.equals("gu", ignoreCase = true) || language.equals("bn", ignoreCase = true)
                    || language.equals("ml", ignoreCase = true) || language.equals("or", ignoreCase = true) -> language = "${Locale.getDefault().language}-IN"
            else -> language = "en-IN"
        }

        return language
    }

    override fun getNativeSDKVersion(): String {
        return BasePaytmSDK.getNativeSdkVersion()
    }

    /**
     * Builds a fresh header object on each call, with the current time in milliseconds as a
     * string, the merchant helper's txnToken, and fixed channelId and version values. Exceptions
     * are swallowed, so a partly filled object can come back. With org.json, putting a null token
     * leaves the txnToken key out.
     */
    override fun getNecessaryHeadersParams(): JSONObject {
        val headers = JSONObject()

        try {
            headers.put("requestTimestamp", "" + System.currentTimeMillis())
            headers.put("txnToken", DependencyProvider.getMerchantHelper().token)
            headers.put("channelId", "WAP")
            headers.put(SDKConstants.VERSION, "1.0")
        } catch (e: Exception) {
            e.message
        }

        return headers
    }

    /**
     * Same shape as getNecessaryHeadersParams, but it marks the token type as SSO and sends the
     * merchant helper's ssoToken under "token" instead of txnToken.
     */
    override fun getNecessaryHeadersParamsWithSSO(): JSONObject {
        val headers = JSONObject()

        try {
            headers.put("requestTimestamp", "" + System.currentTimeMillis())
            headers.put("channelId", "WAP")
            headers.put(SDKConstants.VERSION, "1.0")
            headers.put("tokenType", "SSO")
            headers.put("token", DependencyProvider.getMerchantHelper().ssoToken)
        } catch (e: Exception) {
            e.message
        }

        return headers
    }

    /**
     * Finds the activities that handle ACTION_VIEW for the deep link URI, then turns them into
     * UpiApp entries through UpiAppUtils. The first attempt passes false and, if it fails, a
     * second attempt passes true. An empty list is returned when both attempts fail. Errors from
     * queryIntentActivities itself are not caught here.
     */
    override fun getUpiAppsInstalled(context: Context, upiDeeplink: String): MutableList<UpiApp> {

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        var uri = Uri.parse(upiDeeplink)
        intent.data = uri
        val pm = context.packageManager
        val apps = pm.queryIntentActivities(intent, 0)
        var list: MutableList<UpiApp> = mutableListOf()

        try {
            val autoDevice = false
            list = UpiAppUtils.buildUpiAppList(context, apps, pm, autoDevice)
        } catch (e: Exception) {
            try {
                val autoDevice = true
                list = UpiAppUtils.buildUpiAppList(context, apps, pm, autoDevice)

                // This log is sent only when the retry succeeds, to record the first failure under
                // the "-drawable" label. When the retry also fails, only the retry's exception is
                // logged.
                DependencyProvider.getEventLogger()?.sendCrashLogs("net.calnero.paytm.nativesdk.data", "getUpiAppsInstalled-drawable", e)

            } catch (e: Exception) {
                DependencyProvider.getEventLogger()?.sendCrashLogs("net.calnero.paytm.nativesdk.data", "getUpiAppsInstalled", e)
            }
        } catch (e: AbstractMethodError) {
            try {
                val autoDevice = true
                list = UpiAppUtils.buildUpiAppList(context, apps, pm, autoDevice)

                DependencyProvider.getEventLogger()?.sendCrashLogs("net.calnero.paytm.nativesdk.data", "getUpiAppsInstalled-drawable", e)
            } catch (e: Exception) {
                DependencyProvider.getEventLogger()?.sendCrashLogs("net.calnero.paytm.nativesdk.data", "getUpiAppsInstalled", e)
            }
        }
        return list
    }

    override fun handleVerticalError(error: Any, context: Context) {
    }

    override fun invokePushTxnFailure(message: String?, error: java.lang.Exception) {
    }

    override fun isBankOfferTransactionActivity(interactor: Any): Boolean {
        return false
    }

    /**
     * Returns false when the connectivity service is missing or there is no active network.
     * Otherwise it reports whether that network is connected.
     */
    override fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Activity.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = cm?.activeNetworkInfo
        return activeNetwork?.isConnected ?: false

    }

    /**
     * If no ConsentStore instance exists, a new one is created and stored as the shared instance
     * before its isChecked flag is read. Later calls reuse that instance.
     */
    override fun isPaytmConsentCheckBoxChecked(): Boolean {
        var store = ConsentStore.instance
        if (store == null) {
            synchronized(ConsentStore.Companion) {
                store = ConsentStore()
                ConsentStore.instance = store
            }
        }
        return store!!.isChecked
    }

    override fun isServerSDK(): Boolean {
        return true
    }

    override fun isTopInstrumentActivity(): Activity? {
        return null
    }

    /**
     * Null, empty and non-numeric strings all give 0.0. Example: "12.5" gives 12.5 and "abc" gives
     * 0.0.
     */
    override fun parseDouble(value: String?): Double {

        if (TextUtils.isEmpty(value)) return 0.0

        try {
            return value!!.toDouble()
        } catch (e: NumberFormatException) {
            return 0.0;
        }
    }

    /**
     * For non-null data, the "response" string in the bundle is parsed as JSON. When the flow is
     * not a redirection flow and STATUS is TXN_SUCCESS, it saves the bank channelCode for net
     * banking or the payerAccount VPA for UPI. Null data is forwarded with "PENDING" and
     * "UNKNOWN".
     */
    override fun sendTransactionResponse(data: Bundle?, paymentFlow: String?, params: HashMap<String, String>?) {

        val callbackListener = DependencyProvider.getCallbackListener()

        if (data != null) {
            if (!StringUtils.contains(paymentFlow, "redirection_flow", false) && JSONObject(data.getString("response")).get("STATUS") == "TXN_SUCCESS") {

                // NET_BANKING is tested first, so a flow string that contains both markers only
                // records the bank.
                when {
                    StringUtils.contains(paymentFlow, "NET_BANKING", false) -> {
                        params?.let {
                            if (!TextUtils.isEmpty(it.get("channelCode"))) {
                                saveLastUsed("last_netbanking_bank_used", it.get("channelCode"))
                            }
                        }

                    }

                    StringUtils.contains(paymentFlow, "UPI", false) -> {
                        params?.let {
                            if (!TextUtils.isEmpty(it.get("payerAccount"))) {
                                saveLastUsed("last_vpa_upi_collect", it.get("payerAccount"))
                            }
                        }
                    }
                }


            }
            // The listener gets the bundle whether or not the status was a success; saving the
            // last-used value is the only extra step on success.
            callbackListener?.onTransactionResponse(data, null, null)
        } else {
            callbackListener?.onTransactionResponse(data, "PENDING", "UNKNOWN")
        }
    }

    /**
     * Calls PaymentPrefs.get() before using its editor, and skips empty keys. A null value is
     * passed straight to putString.
     */
    private fun saveLastUsed(key: String, value: String?) {
        PaymentPrefs.get()
        if (!key.isEmpty()) {
            PaymentPrefs.editor.putString(key, value)
            PaymentPrefs.editor.apply()
        }
    }

    /**
     * Shows a non-cancellable dialog from the retry layout with only the message and the OK button
     * visible. The OK click goes to DialogDismissClickListener, which gets both the dialog and the
     * caller's listener. If building or showing fails and the context is an Activity, the soft
     * keyboard is hidden instead and no dialog appears.
     */
    override fun showDialog(context: Context, text: String, onClickListener: DialogInterface.OnClickListener) {
        try {

            val builder = androidx.appcompat.app.AlertDialog.Builder(context)
            val inflate = LayoutInflater.from(context).inflate(R.layout.paytm_dialog_retry, null, false)

            builder.setView(inflate)
            builder.setCancelable(false)
            inflate.findViewById<TextView>(R.id.tv_rejection).text = text
            inflate.findViewById<View>(R.id.tv_transactionFailed).visibility = View.GONE
            inflate.findViewById<View>(R.id.iv_tip).visibility = View.GONE
            inflate.findViewById<View>(R.id.tv_retry).visibility = View.GONE
            inflate.findViewById<View>(R.id.v_underline).visibility = View.GONE

            val yes = inflate.findViewById<View>(R.id.tv_okGotIt)

            val dialog = builder.create()

            // The window is sized after show(). Only a NullPointerException from that sizing is
            // ignored, so the dialog stays visible at its default size.
            dialog!!.show()

            yes.setOnClickListener(DialogDismissClickListener(dialog, onClickListener))
            try {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Width is 70% of the system display width; for example, 1080 pixels gives 756.
                val width = (Resources.getSystem().displayMetrics.widthPixels * 0.70).toInt()
                dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            } catch (npe: NullPointerException) {
            }
        } catch (e: Exception) {
            if (context is Activity) {
                val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (inputMethodManager != null) {
                    if (context.getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0)
                    }
                }

            }
        }
    }

    /**
     * Uses the platform AlertDialog rather than the appcompat one, with no setCancelable call, so
     * the dialog stays cancellable. The title and message come from string resources, and the OK
     * click is routed through NoInternetDialogClickListener. Any exception is swallowed.
     */
    override fun showNoInternetDialog(context: Context, listener: DialogInterface.OnClickListener?) {

        try {
            val inflate = LayoutInflater.from(context).inflate(R.layout.paytm_dialog_retry, null, false)
            inflate.findViewById<TextView>(R.id.tv_transactionFailed).text = context.getResources().getString(R.string.paytm_no_connection)
            inflate.findViewById<TextView>(R.id.tv_rejection).text = context.getResources().getString(R.string.no_internet)
            inflate.findViewById<View>(R.id.v_underline).visibility = View.GONE
            inflate.findViewById<View>(R.id.iv_tip).visibility = View.GONE
            inflate.findViewById<View>(R.id.tv_retry).visibility = View.GONE

            val builder = AlertDialog.Builder(context)
            builder.setView(inflate)

            val dialog = builder.create()

            inflate.findViewById<View>(R.id.tv_okGotIt)
                    .setOnClickListener(NoInternetDialogClickListener(listener, dialog))

            if (dialog.window != null)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog!!.show()

            val window = dialog.window
            var size = Rect()
            (context as Activity).window.decorView.getWindowVisibleDisplayFrame(size)
            // Width is 85% of the activity's visible frame; a 1000-pixel frame gives 850. A
            // non-Activity context fails the cast after show(), so the dialog stays at its default
            // width.
            window!!.setLayout((size.width() * 0.85f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        } catch (e: Exception) {

        }
    }

    /**
     * Wraps the two caller listeners in a TwoButtonCallback. The yes and no click listeners read
     * the listeners from it and also receive the dialog.
     */
    override fun showTwoButtonDialogNew(context: Context, title: String?, yesBtn: String?, noBtn: String?, positiveClickListener: DialogInterface.OnClickListener, negativeClickListener: DialogInterface.OnClickListener) {

        val customCallback = object : TwoButtonCallback {
            override fun getPositiveClickListener(): DialogInterface.OnClickListener? {
                return positiveClickListener
            }

            override fun getNegativeClickListener(): DialogInterface.OnClickListener? {
                return negativeClickListener
            }

        }

        val v = LayoutInflater.from(context).inflate(R.layout.paytm_dialog_back_press, null, false)
        val builder = androidx.appcompat.app.AlertDialog.Builder(context).setView(v)
        val dialog = builder!!.create()

        val tvBackPressTitle = v.findViewById<TextView>(R.id.tv_backPressTitle)
        val tvBackPressMsg = v.findViewById<TextView>(R.id.tv_backPressMsg)
        val btnBackPressYes = v.findViewById<TextView>(R.id.tv_yes)
        val btnBackPressNo = v.findViewById<TextView>(R.id.tv_no)

        // The title view is shown only for a non-empty title and is hidden otherwise.
        if (!TextUtils.isEmpty(title)) {
            tvBackPressTitle.text = title
            tvBackPressTitle.visibility = View.VISIBLE
        } else {
            tvBackPressTitle.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(null)) {
            tvBackPressMsg.text = null
            tvBackPressMsg.visibility = View.VISIBLE
        } else {
            tvBackPressMsg.visibility = View.GONE
        }

        // Button labels are replaced only when non-empty, so null or "" keeps the text from the
        // layout.
        if (!TextUtils.isEmpty(yesBtn)) {
            btnBackPressYes.text = yesBtn
        }
        if (!TextUtils.isEmpty(noBtn)) {
            btnBackPressNo.text = noBtn
        }

        v.findViewById<View>(R.id.tv_yes).setOnClickListener(BackPressYesClickListener(customCallback, dialog))
        v.findViewById<View>(R.id.tv_no).setOnClickListener(BackPressNoClickListener(customCallback, dialog))

        // Unlike showDialog, the window is sized here before show(). Only a NullPointerException
        // from this sizing is caught, so show() still runs.
        try {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width = (Resources.getSystem().displayMetrics.widthPixels * 0.70).toInt()
            dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        } catch (npe: NullPointerException) {

        }

        dialog.show()
    }

}
