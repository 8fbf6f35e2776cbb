/*
 * Runs a payment screen for one order whose ids, amount, token and return link arrive as intent
 * extras. There are two payment routes. Tapping an installed UPI app starts a native SDK
 * transaction, and its outcome arrives through the CardProcessTransactionListener overrides.
 * Tapping net banking, debit or credit card calls startPaytmPayment, which opens the app-invoke or
 * payment-page flow with its own callback object. Both routes turn the outcome into a URL-encoded
 * query string of TXNAMOUNT, ORDERID, TXNID and similar keys, hand it with response_url and
 * via_mock_test to Homam_AnotherActivityPayment, and finish. onCreate must read the extras before
 * initPaytmSDK, and initPaytmSDK must run before any UPI tap.
 */
package com.brinoria.homam_services.activity

import com.paytm.pgsdk.PaytmAnalytics
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_NewPayment_Adapter

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.Utils.Server
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is its own native-SDK listener: initPaytmSDK passes this to the builder, so every
 * UPI transaction result comes back to the overrides below on this same instance.
 */
class Homam_New_Payment_Activity : AppCompatActivity(), CardProcessTransactionListener {
    /**
     * Log tag used by the startPaytmPayment callback methods and the callback URL log line.
     */
    var TAG: String = "Paytmnew"

    private lateinit var debitcard: RelativeLayout
    private lateinit var netbanking: RelativeLayout
    private lateinit var creditcard: RelativeLayout

    /**
     * Null until initPaytmSDK builds it; UPI taps call it through ?. so a tap while it is null
     * starts nothing.
     */
    private var paytmSDK: PaytmSDK? = null
    /**
     * mid, orderid, amount and txnToken are lateinit and filled from extras in onCreate;
     * initPaytmSDK and startPaytmPayment both read them, so neither may run before that point.
     */
    private lateinit var mid: String
    private lateinit var orderid: String
    private lateinit var amount: String
    private lateinit var txnToken: String

    /**
     * Sent as via_mock_test_value with every result on both routes; no code in this class assigns
     * it.
     */
    var via_mock_test = false
    private lateinit var pay_urls: String
    private lateinit var planname: String
    lateinit var amount_txt_top: TextView
    /**
     * Forwarded as the link extra with every result; it is empty text when the extra is missing.
     */
    private lateinit var response_url: String


    private lateinit var lineupi: LinearLayout
    private lateinit var upi_apps: RecyclerView
    /**
     * Installed UPI apps as returned by the payments helper; the same list backs the adapter.
     */
    private var upiAppsInstalled: ArrayList<UpiOptionsModel>? = null
    private var pd: AlertDialog? = null
    /**
     * Request code for the external app launch in startPaytmPayment.
     */
    private val ActivityRequestCode = 2

    var upiAppListAdapter: Homam_NewPayment_Adapter? = null
    /**
     * Holds only the most recent dialog from showDialog, so dismissDialog can close only that one.
     */
    private var progressDialog: ProgressDialog? = null
    private lateinit var activityname: String
    var prefs = Homam_SharedPreference()
    /**
     * Set to the tapped UPI app's name in the click handler and sent as PAYMENTMODE in
     * onTransactionResponse; being lateinit, it has no value before the first tap.
     */
    private lateinit var pay_app_name: String
    /**
     * Does nothing when no dialog was created or it is already hidden, so every callback calls it
     * without checks.
     */
    private fun dismissDialog() {
        println("dismissdia ==" + progressDialog)
        progressDialog?.let { if (it.isShowing) it.dismiss() }
    }

    /**
     * Result of a native UPI transaction. A null p0 only closes the dialog and leaves the screen
     * open. With txnInfo present its fields are forwarded; without it, only amount, orderid and
     * the result status are.
     */
    override fun onTransactionResponse(p0: TransactionInfo?) {
        dismissDialog()

        System.out.println("p0 === :" + p0)

        if (p0 != null) {
            if (p0.getTxnInfo() != null) {
                // Gson serializes the object by its fields. The replacements below expect the
                // values nested under nameValuePairs keys: text of the form
                // {"nameValuePairs":{"nameValuePairs":{"nameValuePairs":{"STATUS":"TXN_FAILURE"}}}}
                // becomes {"nameValuePairs":{"STATUS":"TXN_FAILURE"}}, whose inner object is read
                // next. Both replacements are global, so every "}}}}" in the text becomes "}}".
                val toJson: String = Gson().toJson(p0.getTxnInfo())
                println("Payment response: $toJson")

                Log.d("MainActivity", "Response (onTransactionResponse) : $toJson")

                // Parse the JSON string
                var toJson1 =
                    toJson.replace("{\"nameValuePairs\":{\"nameValuePairs\":", "")
                        .replace("}}}}", "}}")
                // A field that is absent is sent on as an empty value.
                val jsonObject = JSONObject(toJson1).optJSONObject("nameValuePairs") ?: JSONObject()

                // Keys are joined in a fixed order and each value is form-encoded, so a value "A
                // B" is sent as "A+B". This string starts with "TXNAMOUNT=" with no leading "&".
                var data: String? = ""
                try {
                    data = "TXNAMOUNT=" + URLEncoder.encode(
                        jsonObject.optString("TXNAMOUNT"),
                        "UTF-8"
                    )

                    data += "&ORDERID=" + URLEncoder.encode(
                        jsonObject.optString("ORDERID"),
                        "UTF-8"
                    )
                    data +=
                        "&TXNID=" + URLEncoder.encode(jsonObject.optString("TXNID"), "UTF-8")
                    data +=
                        "&TXNDATE=" + URLEncoder.encode(
                            jsonObject.optString("TXNDATE"),
                            "UTF-8"
                        )
                    data +=
                        "&BANKTXNID=" + URLEncoder.encode(
                            jsonObject.optString("BANKTXNID"),
                            "UTF-8"
                        )
                    // BANKNAME is always sent empty on this route.
                    data +=
                        "&BANKNAME=" + URLEncoder.encode(
                            "",
                            "UTF-8"
                        )
                    // PAYMENTMODE comes from the UPI app name recorded at tap time, not from the
                    // response.
                    data += "&PAYMENTMODE=" + URLEncoder.encode(pay_app_name, "UTF-8")
                    data +=
                        "&CHECKSUMHASH=" + URLEncoder.encode(
                            jsonObject.optString("CHECKSUMHASH"),
                            "UTF-8"
                        )
                    data +=
                        "&STATUS=" + URLEncoder.encode(
                            jsonObject.optString("STATUS"),
                            "UTF-8"
                        )
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    // UTF-8 is a charset every JVM must support, so this branch is not expected to
                    // run.
                    data = null
                }

                println("Payment response: $data")
                // The result screen receives the return link, the mock flag and the query string.
                // finish then removes this screen, so back does not lead here again.
                val intent = Intent(this, Homam_AnotherActivityPayment::class.java)
                intent.putExtra("link", response_url)
                System.out.println("responseurl ===2 : " + response_url)
                intent.putExtra("via_mock_test_value", via_mock_test)
                // Concatenating with "" turns a null data into the text "null" instead of a null
                // extra.
                intent.putExtra("data", "" + data)
                startActivity(intent)

                finish()
            } else {
                // Without txnInfo every key is still sent, but only TXNAMOUNT, ORDERID and STATUS
                // carry values, e.g. amount "100" and orderid "7" give
                // TXNAMOUNT=100&ORDERID=7&TXNID=&…&STATUS=<resultStatus>. These values are not
                // URL-encoded.
                val resultStatus = p0.getResultInfo()!!.getResultStatus()!!
                val resultInfo =
                    "TXNAMOUNT=" + amount + "&ORDERID=" + orderid + "&TXNID=" + "&TXNDATE=" + "&BANKTXNID=" + "&BANKNAME=" + "&PAYMENTMODE=" + "&CHECKSUMHASH=" + "&STATUS=" + resultStatus
                println("resultInfo=== $resultInfo")
                val intent = Intent(this, Homam_AnotherActivityPayment::class.java)
                intent.putExtra("link", response_url)
                System.out.println("responseurl ===2 : " + response_url)
                intent.putExtra("via_mock_test_value", via_mock_test)
                intent.putExtra("data", "" + resultInfo)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Generic, back-press and network errors all end the same way: the dialog closes and the
     * screen finishes without starting the result screen.
     */
    override fun onGenericError(p0: Int, p1: String?) {
        dismissDialog()
        finish()
    }

    override fun onBackPressedCancelTransaction() {
        dismissDialog()
        finish()
    }

    override fun networkError() {
        dismissDialog()
        finish()
    }

    /**
     * Shows the whole response as JSON in a toast; unlike the other callbacks, the screen stays
     * open.
     */
    override fun onCardProcessTransactionResponse(p0: ProcessTransactionInfo?) {
        dismissDialog()
        if (p0 != null) {
            Toast.makeText(this, Gson().toJson(p0), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds the native SDK for the current order, passing this activity as both context and
     * listener. A non-numeric amount makes parseDouble throw NumberFormatException here. The
     * server is set to production before build() is called.
     */
    private fun initPaytmSDK() {

        val amount = java.lang.Double.parseDouble(amount)
        val transactionAmount = amount

        val builder = PaytmSDK.Builder(
            this, mid, orderid, txnToken, transactionAmount, this
        )
        BasePaytmSDK.setServer(Server.PRODUCTION)
        paytmSDK = builder.build()
    }

    /**
     * Fills the UPI list with installed apps. Any exception is caught and printed, including one
     * from a null list at the size print, and the list section then keeps its layout visibility.
     */
    private fun setUpiIntentItems() {

        try {
            Uri.Builder().scheme("upi").authority("pay")

            upiAppsInstalled = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(this)

            println("upipay == :" + upiAppsInstalled!!.size)
            upiAppsInstalled?.let { upiAppsInstalled ->
                println("Upi size value : " + upiAppsInstalled.size)
                // On tap, the app's activityInfo goes into the intent request. The name is saved
                // for PAYMENTMODE, and the spinner stays up until a listener callback calls
                // dismissDialog.
                val onClickUpiApp = object : Homam_NewPayment_Adapter.OnClickUpiApp {
                    override fun onClick(upiOptionsModel: UpiOptionsModel, isDefaultApp: Boolean) {
                        val appName = upiOptionsModel.appName

                        val resolveInfo = upiOptionsModel.resolveInfo
                        val activityInfo = resolveInfo.activityInfo

                        val upiOptionsModel1 =
                            UpiIntentRequestModel("NONE", appName, activityInfo)

                        pay_app_name = appName

                        showDialog()
                        paytmSDK?.startTransaction(this@Homam_New_Payment_Activity, upiOptionsModel1)
                    }
                }
                upiAppListAdapter = Homam_NewPayment_Adapter(upiAppsInstalled, onClickUpiApp)
                // The layout manager reports that the list cannot scroll vertically, so the list
                // does not scroll itself.
                val myLinearLayoutManager: LinearLayoutManager =
                    object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                this.upi_apps.layoutManager = myLinearLayoutManager
                upi_apps.adapter = upiAppListAdapter

                // The UPI section is hidden when no app is installed and shown otherwise.
                if (upiAppsInstalled.size == 0) {
                    lineupi.visibility = View.GONE
                } else {
                    lineupi.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("paylistexcep === :" + e.message)
        }
    }

    /**
     * Creates a new spinner on each call and replaces the stored reference. setCancelable(false)
     * keeps back from closing it, so it stays until dismissDialog runs.
     */
    private fun showDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Loading...")
        progressDialog!!.setTitle("Homam")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.show()
        progressDialog!!.setCancelable(false)
    }

    /**
     * The extras are read before initPaytmSDK because it uses them. initPaytmSDK runs before
     * setUpiIntentItems, so UPI taps find a built SDK.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homam_new_payment2)

        // Added here and removed in onDestroy.
        Homam_Utils.homamOpenedActivities.add(this)

        netbanking = findViewById(R.id.net_banking)
        debitcard = findViewById(R.id.debit_card)
        creditcard = findViewById(R.id.credit_card)

        lineupi = findViewById(R.id.line_upi)
        upi_apps = findViewById(R.id.upi_apps)
        amount_txt_top = findViewById(R.id.amount_txt_top)

        // A missing extra becomes empty text, except amount, which defaults to "0" so that
        // parseDouble in initPaytmSDK gets a number.
        mid = intent.getStringExtra("mid") ?: ""

        // Kotlin's toString on a null String? returns "null", so a missing orderId becomes that
        // text rather than empty.
        orderid = (intent.getStringExtra("orderId") as String?).toString()

        amount = intent.getStringExtra("amount") ?: "0"
        txnToken = intent.getStringExtra("txnToken") ?: ""

        response_url = intent.getStringExtra("response_url") ?: ""

        pay_urls = intent.getStringExtra("pay_urls") ?: ""

        planname = intent.getStringExtra("planname") ?: ""
        activityname = intent.getStringExtra("customeraccount") ?: ""
        prefs.putString(this, "activity", activityname)

        // The amount text is shown exactly as received, e.g. "100" appears as ₹100 to Homam.
        amount_txt_top.text = "₹$amount to Homam"

        var stringBuilder = StringBuilder()

        stringBuilder.append("intentkeys == ")
            .append(orderid)
            .append(mid)
            .append(amount)
            .append("txnToken\n")
            .append("[hidden]")
            .append("response_url\n")
            .append(response_url)
            .append("pay_urls\n")
            .append(pay_urls)
            .append("planname\n")
            .append(planname)

        println(stringBuilder.toString())

        initPaytmSDK()
        setUpiIntentItems()

        // All three options make the same call, because onViewClick ignores which view was tapped.
        netbanking.setOnClickListener { view -> onViewClick(this, view) }

        debitcard.setOnClickListener { view -> onViewClick(this, view) }

        creditcard.setOnClickListener { view -> onViewClick(this, view) }

    }

    /**
     * SDK data is cleared on every destroy, including one caused by a configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        BasePaytmSDK.clearPaytmSDKData()
        Homam_Utils.homamOpenedActivities.remove(this)
    }


    /**
     * Starts the non-UPI payment. An empty orderid, mid or txnToken throws
     * IllegalArgumentException, and since the call comes from a click listener the throw leaves
     * that listener. The callback URL always contains its fixed prefix, so its check never fails.
     */
    private fun startPaytmPayment() {

        val callBackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderid
        Log.e(TAG, " callback URL " + callBackUrl)

        val paymentRequest = PaytmOrder()

        //Create a Hashmap to pass all params to the SDK
        val map = HashMap<String, String>()
        // The map is attached to the order here and filled below, after the checks pass.
        paymentRequest.requestParamMap = map

        if (TextUtils.isEmpty(orderid)) {
            throw IllegalArgumentException("Invalid orderId")
        }
        if (TextUtils.isEmpty(mid)) {
            throw IllegalArgumentException("Invalid mid")
        }
        if (TextUtils.isEmpty(txnToken)) {
            throw IllegalArgumentException("Invalid txnToken")
        }
        if (TextUtils.isEmpty(callBackUrl)) {
            throw IllegalArgumentException("Invalid callbackurl")
        }
        // TXN_AMOUNT is the raw amount text, not a parsed number.
        map["ORDER_ID"] = orderid
        map["TXN_AMOUNT"] = amount
        map["MID"] = mid
        map["TXN_TOKEN"] = txnToken
        map["CALLBACK_URL"] = callBackUrl

        // instantiate transactionCallback
        val transactionCallback: PaytmPaymentTransactionCallback = object : PaytmPaymentTransactionCallback {

            // Result of the app-invoke or payment-page flow. Unlike the UPI route, this query
            // string begins with "&TXNAMOUNT=", and TXNDATE, BANKTXNID, BANKNAME and PAYMENTMODE
            // are always empty.
            override fun onTransactionResponse(bundle: Bundle?) {
                if (bundle != null) {
                    Log.e(TAG, "Response (onTransactionResponse) : $bundle")

                    // JSONObject.wrap converts each bundle value into a form org.json can store,
                    // so optString below can read it.
                    val jsonObject1 = JSONObject()
                    // A key whose value cannot be converted is skipped. The lookups below then
                    // send that key on as an empty value.
                    for (key in bundle.keySet()) {
                        try {
                            jsonObject1.put(key, JSONObject.wrap(bundle.get(key)))
                        } catch (e: JSONException) {
                            // values that cannot be stored are skipped
                        }
                    }
                    println("value: $jsonObject1")

                    var data: String? = ""
                    try {

                        data = "&TXNAMOUNT=" + URLEncoder.encode(jsonObject1.optString("TXNAMOUNT"), "UTF-8")
                        data += "&ORDERID=" + URLEncoder.encode(jsonObject1.optString("ORDERID"), "UTF-8")
                        data += "&TXNID=" + URLEncoder.encode(jsonObject1.optString("TXNID"), "UTF-8")
                        data += "&TXNDATE=" + URLEncoder.encode("", "UTF-8")
                        data += "&BANKTXNID=" + URLEncoder.encode("", "UTF-8")
                        data += "&BANKNAME=" + URLEncoder.encode("", "UTF-8")
                        data += "&PAYMENTMODE=" + URLEncoder.encode("", "UTF-8")
                        data += "&CHECKSUMHASH=" + URLEncoder.encode(jsonObject1.optString("CHECKSUMHASH"), "UTF-8")
                        data += "&STATUS=" + URLEncoder.encode(jsonObject1.optString("STATUS"), "UTF-8")

                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        data = null
                    }

                    println("Payment response: $data")
                    val intent = Intent(this@Homam_New_Payment_Activity, Homam_AnotherActivityPayment::class.java)
                    intent.putExtra("link", "" + response_url)
                    intent.putExtra("via_mock_test_value", via_mock_test)
                    System.out.println("responseurl ===1 : " + response_url)
                    // Here data is passed as it is, so an encoding failure would send a null extra
                    // rather than the text "null".
                    intent.putExtra("data", data)
                    startActivity(intent)

                    finish()

                } else {


                    // A null bundle is treated as a failure: only ORDERID and STATUS=TXN_FAILURE
                    // carry values, and TXNAMOUNT is empty.
                    var data: String? = ""
                    try {

                        data = "&TXNAMOUNT=" + URLEncoder.encode("", "UTF-8")
                        data += "&ORDERID=" + URLEncoder.encode(orderid, "UTF-8")
                        data += "&TXNID=" + URLEncoder.encode("", "UTF-8")
                        data += "&TXNDATE=" + URLEncoder.encode("", "UTF-8")
                        data += "&BANKTXNID=" + URLEncoder.encode("", "UTF-8")
                        data += "&BANKNAME=" + URLEncoder.encode("", "UTF-8")
                        data += "&PAYMENTMODE=" + URLEncoder.encode("", "UTF-8")
                        data += "&CHECKSUMHASH=" + URLEncoder.encode("", "UTF-8")
                        data += "&STATUS=" + URLEncoder.encode("TXN_FAILURE", "UTF-8")

                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        data = null
                    }
                    val intent = Intent(this@Homam_New_Payment_Activity, Homam_AnotherActivityPayment::class.java)
                    intent.putExtra("link", "" + response_url)
                    System.out.println("responseurl ===2 : " + response_url)
                    intent.putExtra("via_mock_test_value", via_mock_test)
                    intent.putExtra("data", data)
                    startActivity(intent)

                    finish()

                }
            }


            // The remaining callbacks only log; the screen stays open and no result is forwarded.
            override fun networkNotAvailable() {
                Log.e(TAG, "Response network not available ")
            }

            override fun onErrorProceed(s: String) {
                Log.e(TAG, "Response onErrorProcess " + s)
            }

            override fun clientAuthenticationFailed(s: String) {
                Log.e(TAG, "Response Clientauth " + s)
            }

            override fun someUIErrorOccurred(s: String) {
                Log.e(TAG, "Response  UI error " + s)
            }

            override fun onErrorLoadingWebPage(i: Int, s: String, s1: String) {
                Log.e(TAG, "Response error loading web " + s + "--" + s1)
            }

            override fun onBackPressedCancelTransaction() {
                Log.e(TAG, "Response backPress ")
            }

            override fun onTransactionCancel(s: String, bundle: Bundle) {
                Log.e(TAG, "Response transaction cancel " + s)
            }
        }

        // initialize the transaction
        val paymentTask = TransactionManager(paymentRequest, transactionCallback)

        // app invoke is turned off
        paymentTask.appInvokeEnabled = false

        paymentTask.showPaymentUrl = "https://securegw.paytm.in/theia/api/v1/showPaymentPage"

        // The request is read back from paymentTask, and both branches below take their values
        // from it.
        val request: PaytmOrder = paymentTask.paytmOrder
        PaytmAnalytics.getInstance().logEvent(
            "SDK_initialized",
            "",
            PaytmAnalytics.getInstance().describe(request),
            ""
        )

        val version: String = TransactionManager.getPaytmVersion(this)

        // App invoke needs all three conditions: the external app installed, appInvokeEnabled
        // true, and a version that isAppInvokeVersion accepts. Otherwise the payment page opens in
        // the else branch.
        if (TransactionManager.isPaytmAppInstalled(this) && paymentTask.appInvokeEnabled && TransactionManager.isAppInvokeVersion(version)) {

            val intent = Intent()
            val bundle = Bundle()

            // The parameters read here are the ones put into map above, so TXN_AMOUNT is still
            // text.
            val params = request.requestParamMap as HashMap<*, *>

            // If TXN_AMOUNT is not numeric, the amount stays 0.0 and the error is logged through
            // PaytmAnalytics instead of being thrown.
            var amount: Double = 0.0
            try {
                amount = java.lang.Double.parseDouble(params["TXN_AMOUNT"] as String?)
            } catch (e: NumberFormatException) {
                PaytmAnalytics.getInstance().logError("AppInvoke", e.message)
            }

            // The bill bundle repeats the order id, token, merchant id and parsed amount for the
            // external app.
            bundle.putBoolean("nativeSdkEnabled", true)
            bundle.putString("orderid", params["ORDER_ID"] as String?)
            bundle.putString("txnToken", params["TXN_TOKEN"] as String?)
            bundle.putString("mid", params["MID"] as String?)
            bundle.putDouble("nativeSdkForMerchantAmount", amount)

            val version1: String = TransactionManager.getPaytmVersion(this)
            PaytmAnalytics.getInstance().logEvent(
                "app-invoke-bridge",
                "AppInvoke",
                PaytmAnalytics.getInstance().describe(request),
                version1
            )

            try {
                // The target activity depends on how versionCompare ranks version1 against "8.6.0". Only
                // the non-negative branch adds the invoke extras and FLAG_ACTIVITY_SINGLE_TOP.
                if (TransactionManager.versionCompare(version1, "8.6.0") < 0) {
                    intent.setComponent(
                        ComponentName(
                            "net.calnero.paytm",
                            "net.calnero.paytm.AJRJarvisSplash"
                        )
                    )
                } else {
                    intent.setComponent(
                        ComponentName(
                            "net.calnero.paytm",
                            "net.calnero.paytm.AJRRechargePaymentActivity"
                        )
                    )
                    intent.putExtra("enable_paytm_invoke", true)
                    intent.putExtra("paytm_invoke", true)
                    intent.putExtra(
                        "price",
                        params["TXN_AMOUNT"] as String?
                    )
                    intent.putExtra("nativeSdkEnabled", true)
                    intent.putExtra("orderid", params["ORDER_ID"] as String?)
                    intent.putExtra("txnToken", params["TXN_TOKEN"] as String?)
                    intent.putExtra("mid", params["MID"] as String?)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                // These extras are added in both version branches.
                intent.putExtra("isFromAIO", true)
                intent.putExtra("paymentmode", 2)
                intent.putExtra("bill", bundle)
                intent.putExtra("isFromAIO", true)

                var extraParams: HashMap<String, String>? = HashMap()
                if (extraParams!!.isEmpty()) {
                    extraParams = null
                }
                if (extraParams != null) {
                    intent.putExtra("extraParams", extraParams)
                }

                PaytmAnalytics.getInstance()
                    .logEvent(
                        "Paytm_App_invoke",
                        "AppInvoke",
                        "status=" + "success",
                        version1
                    )

                // launch the Paytm app for the payment
                startActivityForResult(intent, ActivityRequestCode)
            } catch (e: Exception) {
                PaytmAnalytics.getInstance()
                    .logEvent(
                        "Paytm_App_invoke",
                        "AppInvoke",
                        "status=" + "fail",
                        version1
                    )
                // If launching the external activity throws, for example because it is not
                // installed, the payment continues through the payment page instead.
                paymentTask.startWebViewPayment(this)
            }
        } else {
            // Logs the skipped invoke and then the redirect before opening the payment page.
            PaytmAnalytics.getInstance()
                .logEvent("Paytm_App_invoke", "AppInvoke", "status", "fail")

            PaytmAnalytics.getInstance().logEvent(
                "webview-bridge",
                "Redirection",
                PaytmAnalytics.getInstance().describe(request),
                ""
            )

            paymentTask.startWebViewPayment(this)
        }
    }

    /**
     * Static entry point for the click listeners set in onCreate.
     */
    companion object {
        /** A payment option (net banking, debit or credit card): starts the Paytm payment. */
        @JvmStatic
        fun onViewClick(activity: Homam_New_Payment_Activity, view: View?) {
            activity.startPaytmPayment()
        }
    }
}
