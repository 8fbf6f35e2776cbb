/*
 * Drives the payment step for an order. It shows totals for the online-pay choice and routes a
 * chosen payment option to a UPI intent transaction through the Paytm native SDK, to PaytmGateWay,
 * or to a separate payment screen. Gateway values live in hashMap and must be stored there before
 * PaytmGateWay reads them. The gateway callback turns the result, or its absence, into a map of
 * URL-encoded TXN_ fields, which SendNewPaymentDetails forwards together with CALLBACK_URL.
 * getAddressId fetches the user's addresses and stores the primary one's id in shared preferences.
 */
package brinoria.diya_library.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import b7.ha1

import app.retrofit.a0_2
import app.retrofit.b_2
import app.retrofit.d_2

import com.google.gson.Gson

import gi.a_2

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaMyAddress
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface

import org.json.JSONException
import org.json.JSONObject

import pc.j_2
import pc.q_2

/**
 * The lateinit views must be bound before onlinePayCheckedChange touches them. Reading one earlier
 * throws UninitializedPropertyAccessException.
 */
class DiyaActivityPlaceOrder : AppCompatActivity() , CardProcessTransactionListener {

    /**
     * Holds gateway values under the keys upi_order_id, upi_mid, upi_token and upi_amount. A
     * missing key reads back as the text "null", because toString on a null Any? yields that
     * string.
     */
    val hashMap: HashMap<String, Any> = HashMap()


    private var diyaApiInterface: DiyaAPIInterface? = null
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()

    private var countDownTimer: CountDownTimer? = null

    private var arrayListUser: ArrayList<DiyaOtpCheck.UserDtail> = ArrayList<DiyaOtpCheck.UserDtail>()

    private var gson: Gson? = null





    /**
     * Sent as the order_id extra by Send_Transaction_Details.
     */
    private var ORDER_ID: String = ""

    /**
     * Passed as the url extra by both SendNewPaymentDetails and Send_Transaction_Details.
     */
    private var  CALLBACK_URL: String = ""

    /**
     * Sent as the amount extra. The local TXNAMOUNT inside onTransactionResponse shadows this
     * field and never changes it.
     */
    private var TXNAMOUNT: String = ""

    /**
     * Indexed in step with the checkList given to newPaymentDialogClick, so position i in both
     * lists refers to the same option. It must be non-null there because of the !! dereference.
     */
    private var installedUpiAppsList: ArrayList<a_2>? = null

    /**
     * Called with ?. in newPaymentDialogClick, so while this is null no SDK transaction starts.
     */
    private var paytmSDK: PaytmSDK? = null



    lateinit var toolbar: Toolbar
    lateinit var text_total_items: TextView
    lateinit var text_total_items_amount: TextView
    lateinit var text_total_items_quantity: TextView
    lateinit var layout_cod_charge: RelativeLayout
    lateinit var text_shipping_charge: TextView
    lateinit var text_total_amount: TextView
    lateinit var text_title_cod: TextView
    lateinit var text_cod: TextView
    lateinit var text_cod_charge: TextView
    lateinit var text_title_online_pay: TextView
    lateinit var text_online_pay: TextView
    lateinit var radio_button_cod: RadioButton
    lateinit var card_pay: CardView
    lateinit var radio_button_online_pay: RadioButton
    lateinit var layout_radio1: LinearLayout
    lateinit var layout_radio2: LinearLayout
    lateinit var text_name: TextView
    lateinit var text_address: TextView
    lateinit var text_state: TextView
    lateinit var text_pincode: TextView
    lateinit var text_email: TextView
    lateinit var text_number: TextView
    /**
     * Acts only when the online-pay option becomes checked: it hides the COD charge row and shows
     * shipping and the grand total taken from the first cart item. Unchecking changes nothing
     * here.
     */
    private fun onlinePayCheckedChange(
        placeOrder: DiyaActivityPlaceOrder,
        arrayList: ArrayList<DiyaCartList.ItemDetail>,
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            placeOrder.layout_cod_charge.visibility = View.GONE
            // The list must hold at least one item, and its totalAmt and shippingChages must parse
            // as whole numbers. For example, "500" and "40" give "₹540", while "499.50" would
            // throw NumberFormatException from toInt.
            val amount = arrayList[0].totalAmt
            val totalamt = amount.toInt()
            val shippingcharg = arrayList[0].shippingChages.toInt()
            val finalamt = totalamt + shippingcharg
            placeOrder.text_shipping_charge.text = '₹'.toString() + arrayList[0].shippingChages
            placeOrder.text_total_amount.text = "₹" + finalamt.toString()
            // Clearing the COD radio leaves only online pay selected.
            placeOrder.radio_button_cod.isChecked = false


        }
    }

    companion object {

        /**
         * Reports whether a package with the given name is installed. getPackageInfo throws
         * NameNotFoundException for an unknown package, and a null uri throws at !!. Both land in
         * the catch, so the result is false.
         */
        fun appInstalledOrNot(uri: String?, context: Context): Boolean {
            val pm: PackageManager = context.packageManager
            var app_installed = false
            try {
                pm.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
                app_installed = true
                println("=== check gpay try ")
            } catch (e: Exception) {
                app_installed = false
                println("=== check gpay2 ${e}")
            }
            return app_installed
        }

        private fun newPaymentDialogClick(
            checkList: List<Boolean>,
            context: Activity,
            placeOrder: DiyaActivityPlaceOrder,
            classDialog: Dialog,
            view: View?,
        ) {
            // With no true entry only a toast appears. With no network only the NET_CHECK toast
            // appears.
            if (!checkList.contains(true)) {

                UseMe.toast_center(context, "Select any one of the Payment method")
            } else {
                val isInternet: Boolean = UseMe.isNetworkAvailable(context)
                if (isInternet == false) {

                    UseMe.toast_center(context, UseString.NET_CHECK)
                } else {

                    // Each checked position is handled, using the same index into
                    // installedUpiAppsList.
                    for (i in 0 until checkList.size) {
                        if (checkList[i]) {
                            // When the entry's w is set, a UPI intent transaction starts through
                            // the SDK with the entry's c and the activityInfo of w. Otherwise the
                            // order goes through PaytmGateWay, which needs hashMap already filled.
                            if (placeOrder.installedUpiAppsList!![i].w != null) {
                                val mProgress = UseMe.mProgress(placeOrder, "Processing...", false)
                                mProgress!!.show()

                                val intentData =
                                    placeOrder.installedUpiAppsList!![i].c
                                val upiApp =
                                    placeOrder.installedUpiAppsList!![i].w.activityInfo
                                val upiIntentRequestModel = UpiIntentRequestModel(
                                    "NONE",
                                    intentData,
                                    upiApp
                                )
                                placeOrder.paytmSDK?.startTransaction(
                                    placeOrder,
                                    upiIntentRequestModel
                                )
                            } else {

                                placeOrder.PaytmGateWay()

                            }

                            // Dismissal is guarded. If it throws, a hint to check the account in
                            // the chosen app is shown instead of crashing.
                            try {
                                classDialog.dismiss()

                            } catch (e: Exception) {
                                UseMe.toast_center(
                                    context,
                                    "Please verify, if account added / registered in that app"
                                )
                                e.printStackTrace()
                            }
                        }
                    }

                }
            }

        }

        /**
         * Routes the chosen option by its label in upiPackageName, a list parallel to checkList. A
         * label starting with "UPI Pay" calls getPaymentDetails with "others". A label not
         * starting with "com." opens DiyaActivityPayment. Anything else, such as
         * "com.example.pay", is passed to getPaymentDetails as is.
         */
        private fun paymentDialogClick(
            checkList: List<Boolean>,
            context: Activity,
            upiPackageName: List<String>,
            classDialog: Dialog,
            placeOrder: DiyaActivityPlaceOrder,
            view: View?,
        ) {
            if (!checkList.contains(true)) {

                UseMe.toast_center(context, "Select any one of the Payment method")
            } else {
                val isInternet: Boolean = UseMe.isNetworkAvailable(context)
                if (isInternet == false) {

                    UseMe.toast_center(context, UseString.NET_CHECK)
                } else {

                    for (i in 0 until checkList.size) {
                        if (checkList[i]) {

                            if (upiPackageName[i].startsWith("UPI Pay")) {

                                try {
                                    classDialog.dismiss()
                                    placeOrder.getPaymentDetails(context, "others")

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                                // For the first two branches, break stops the loop at the first
                                // checked entry.
                                break
                            } else if (!upiPackageName[i].startsWith("com.")) {

                                classDialog.dismiss()
                                context.startActivity(Intent(context, DiyaActivityPayment::class.java))
                                break
                            } else {
                                try {


                                    classDialog.dismiss()
                                    placeOrder.getPaymentDetails(context, "" + upiPackageName[i])


                                } catch (e: Exception) {
                                    UseMe.toast_center(
                                        context,
                                        "Please verify, if account added / registered in that app"
                                    )
                                    e.printStackTrace()
                                }
                            }

                        }
                    }

                }
            }

        }


    }


    /**
     * Builds the payment parameters from hashMap in this order: order id, mid, token, amount, then
     * a callback URL made of a fixed gateway address with the order id appended. hashMap must hold
     * these keys before the call, or "null" is sent in their place.
     */
    private fun PaytmGateWay() {


        val paymentParams: ha1 = ha1(
            hashMap.get("upi_order_id").toString(),
            hashMap.get("upi_mid").toString(),
            hashMap.get("upi_token").toString(),
            hashMap.get("upi_amount").toString(),
            "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + hashMap.get("upi_order_id")
        )

        // Only onTransactionResponse acts on the outcome; the other listener methods just log.
        val paymentPageRequest = q_2(paymentParams, object : j_2 {


            override fun onTransactionResponse(bundle: Bundle?) {
                if (bundle != null) {
                    Log.e("TAG", "Response (onTransactionResponse) : " + bundle)


                    // Copies every bundle entry into JSON through JSONObject.wrap. An entry that
                    // put rejects is dropped, and the copy goes on.
                    val json = JSONObject()
                    val keys = bundle.keySet()
                    for (key in keys) {
                        try {
                            json.put(key, JSONObject.wrap(bundle.get(key)))
                        } catch (e: JSONException) {
                            // values that cannot be stored are skipped
                        }

                    }
                    println("value: " + json)
                    var map = HashMap<String, Any>()
                    // JSONObject.get throws JSONException for an absent key, so all ten gateway
                    // keys are expected in the response. Each value is URL-encoded and stored
                    // under a TXN_-prefixed key; for example, "Txn Success" becomes "Txn+Success".
                    try {
                        val STATUS = URLEncoder.encode(json.get("STATUS").toString(), "UTF-8")
                        map.put("TXN_STATUS", "" + STATUS)
                        val CHECKSUMHASH =
                            URLEncoder.encode(json.get("CHECKSUMHASH").toString(), "UTF-8")
                        map.put("TXN_CHECKSUMHASH", "" + CHECKSUMHASH)
                        val ORDERID = URLEncoder.encode(json.get("ORDERID").toString(), "UTF-8")
                        map.put("TXN_ORDERID", "" + ORDERID)
                        val TXNAMOUNT = URLEncoder.encode(json.get("TXNAMOUNT").toString(), "UTF-8")
                        map.put("TXN_AMOUNT", "" + TXNAMOUNT)
                        val MID = URLEncoder.encode(json.get("MID").toString(), "UTF-8")
                        map.put("TXN_MID", "" + MID)
                        val TXNID = URLEncoder.encode(json.get("TXNID").toString(), "UTF-8")
                        map.put("TXN_ID", "" + TXNID)
                        val RESPCODE = URLEncoder.encode(json.get("RESPCODE").toString(), "UTF-8")
                        map.put("TXN_RESPCODE", "" + RESPCODE)
                        val BANKTXNID = URLEncoder.encode(json.get("BANKTXNID").toString(), "UTF-8")
                        map.put("TXN_BANKTXNID", "" + BANKTXNID)
                        val CURRENCY = URLEncoder.encode(json.get("CURRENCY").toString(), "UTF-8")
                        map.put("TXN_CURRENCY", "" + CURRENCY)
                        val RESPMSG = URLEncoder.encode(json.get("RESPMSG").toString(), "UTF-8")
                        map.put("TXN_RESPMSG", "" + RESPMSG)

                        println("onTransactionResponse from other payment mode : "+map)

                        // Both branches end with this call, so the next screen receives the same
                        // ten keys either way.
                        SendNewPaymentDetails(map)



                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()

                        println("onTransactionResponse error : " + e.message)

                    }

                }else{
                    // With no bundle, a failure result is built locally. It holds the TXN_FAILURE
                    // status, the order id, mid and amount from hashMap, empty strings for the
                    // fields only the gateway could supply, and the encoded message
                    // "User+has+not+completed+transaction".
                    var map = HashMap<String, Any>()
                    try {
                        val ORDERID = "${hashMap.get("upi_order_id")}"
                        val MID = "${hashMap.get("upi_mid")}"
                        val TXNAMOUNT = "${hashMap.get("upi_amount")}"
                        val STATUS = URLEncoder.encode("TXN_FAILURE", "UTF-8")
                        map.put("TXN_STATUS", "" + STATUS)
                        val CHECKSUMHASH =
                            URLEncoder.encode("", "UTF-8")
                        map.put("TXN_CHECKSUMHASH", "" + CHECKSUMHASH)
                        val ORDERID1 = URLEncoder.encode(""+ORDERID, "UTF-8")
                        map.put("TXN_ORDERID", "" + ORDERID1)
                        val TXNAMOUNT1 = URLEncoder.encode(""+TXNAMOUNT, "UTF-8")
                        map.put("TXN_AMOUNT", "" + TXNAMOUNT1)
                        val MID1 = URLEncoder.encode(""+MID, "UTF-8")
                        map.put("TXN_MID", "" + MID1)
                        val TXNID = URLEncoder.encode("", "UTF-8")
                        map.put("TXN_ID", "" + TXNID)
                        val RESPCODE = URLEncoder.encode("", "UTF-8")
                        map.put("TXN_RESPCODE", "" + RESPCODE)
                        val BANKTXNID = URLEncoder.encode("", "UTF-8")
                        map.put("TXN_BANKTXNID", "" + BANKTXNID)
                        val CURRENCY = URLEncoder.encode("", "UTF-8")
                        map.put("TXN_CURRENCY", "" + CURRENCY)
                        val RESPMSG = URLEncoder.encode("User has not completed transaction", "UTF-8")
                        map.put("TXN_RESPMSG", "" + RESPMSG)

                        println("onTransactionResponse from other payment mode : "+map)

                        SendNewPaymentDetails(map)



                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()

                        println("onTransactionResponse error : " + e.message)

                    }

                }

            }

            // These callbacks only write to the log and do not start another screen.
            override fun networkNotAvailable() {
                Log.e("TAG UPI PAYMENT", "Response network not available ")
            }

            override fun onErrorProceed(s: String) {
                Log.e("TAG UPI PAYMENT", "Response onErrorProcess " + s)
            }

            override fun clientAuthenticationFailed(s: String) {
                Log.e("TAG UPI PAYMENT", "Response Clientauth " + s)
            }

            override fun someUIErrorOccurred(s: String) {
                Log.e("TAG UPI PAYMENT", "Response  UI error " + s)
            }

            override fun onErrorLoadingWebPage(i: Int, s: String, s1: String) {
                Log.e("TAG UPI PAYMENT", "Response error loading web " + s+ "--" +s1)
            }

            override fun onBackPressedCancelTransaction() {
                Log.e("TAG UPI PAYMENT", "Response backPress ")
            }

            override fun onTransactionCancel(s: String, bundle: Bundle) {
                Log.e("TAG UPI PAYMENT", "Response transaction cancel " + s)
            }
        })

        // Both fields are set on the request before the call below, which receives this activity
        // and the number 100.
        paymentPageRequest.d = false
        paymentPageRequest.c =
            "https://securegw.paytm.in/theia/api/v1/showPaymentPage"
        paymentPageRequest.c(this, 100)
    }
    /**
     * Starts DiyaActivityPaymentUpiNew with the callback URL and the TXN_ map. HashMap is
     * Serializable, so the whole map travels as the hashMap extra.
     */
    private fun SendNewPaymentDetails(map: HashMap<String, Any>) {
        val intent = Intent(this, DiyaActivityPaymentUpiNew::class.java)
        intent.putExtra("url",""+CALLBACK_URL)
        intent.putExtra("hashMap", map)
        this.startActivity(intent)
    }

    /**
     * Starts DiyaActivityPaymentUpi with url, status, amount and order_id extras. Prefixing with
     * "" turns a null status into the text "null".
     */
    private fun Send_Transaction_Details(string: String?) {
        println("==== CALLBACK : $string")
        println("==== CALLBACK : $CALLBACK_URL")
        println("==== CALLBACK : $TXNAMOUNT")

        val intent = Intent(this, DiyaActivityPaymentUpi::class.java)
        intent.putExtra("url",""+CALLBACK_URL)
        intent.putExtra("status",""+string)
        intent.putExtra("amount",""+TXNAMOUNT)
        intent.putExtra("order_id",""+ORDER_ID)
        this.startActivity(intent)
    }

    /**
     * Loads the user's account data and saves the id of the first primary address as
     * USER_ADDRESS_ID in preferences.
     */
    private fun getAddressId(context: Context) {


        val mProgress = UseMe.mProgress(context, "Loading...", false)
        mProgress!!.show()
        val params: MutableMap<String, Any> =
            HashMap()
        params["action"] = "my_account"
        // If getString returns null, the value sent is the text "null", since "" plus null
        // gives that string.
        params["user_id"] = "" + diyaSharedPreference.getString(context, "USER_ID")
        println("Response send: $params")
        val call: b_2<List<DiyaMyAddress>> = diyaApiInterface!!.getMyAccount(params)
        // The callback object passed to i0 handles both outcomes, and each outcome dismisses the
        // dialog returned by UseMe.getMProgress().
        call.i0(object : d_2<List<DiyaMyAddress>> {
            override fun onResponse(call: b_2<List<DiyaMyAddress>>, response: a0_2<List<DiyaMyAddress>>) {
                println("Response get: " + Gson().toJson(response.b))
                val mProgress = UseMe.getMProgress()
                mProgress!!.dismiss()
                if (response.b != null) {


                    // The status of the first address decides whether any id is stored. The trim
                    // drops spaces and control characters, and lowercase makes " Success " match
                    // "success".
                    if (response.b!![0].addressDetails[0].status.trim { it <= ' ' }
                            .lowercase(Locale.getDefault())
                            .equals("success")) {

                        // Only the first address whose trimmed isPrimary is "1" is saved; break
                        // skips any later primary entries.
                        for (i in 0 until response.b!![0].addressDetails.size) {
                            if (response.b!![0].addressDetails[i].isPrimary.trim { it <= ' ' }
                                    .equals("1")) {
                                diyaSharedPreference.putString(
                                    this@DiyaActivityPlaceOrder,
                                    "USER_ADDRESS_ID",
                                    "" + response.b!![0].addressDetails[i].id
                                )
                                break
                            }
                        }


                    }


                }
            }

            // On failure the call is cancelled and the dialog dismissed, and no address id is
            // stored.
            override fun onFailure(call: b_2<List<DiyaMyAddress>>, t: Throwable) {
                call.cancel()
                val mProgress = UseMe.getMProgress()
                mProgress!!.dismiss()

            }
        })
    }

}
