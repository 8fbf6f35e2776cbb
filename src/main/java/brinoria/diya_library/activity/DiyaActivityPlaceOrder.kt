package brinoria.diya_library.activity

import android.app.Activity
import android.app.AlertDialog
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
import com.paytm.pgsdk.PaytmOrder
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import com.google.gson.Gson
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
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Html
import android.view.Window
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import net.calnero.paytm.nativesdk.BasePaytmSDK
import brinoria.diya_library.R
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel
import androidx.core.graphics.drawable.toDrawable
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.HashMap
import net.calnero.paytm.nativesdk.Utils.Server
import brinoria.diya_library.pojo.DiyaGetPayment
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import brinoria.diya_library.pojo.DiyaGetPaymentStatus
import brinoria.diya_library.pojo.DiyaPhonepe
import android.view.MenuItem
import com.google.android.material.datepicker.SharedClickDispatcher
import com.brinoria.homam_services.activity.ClickDispatcher
import java.lang.reflect.Type
import app.clicks.ClickDispatcher as IndexedClickListener
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy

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

    /**
     * getPaymentType calls this with !!, so it must be assigned before that method runs.
     */
    private var diyaApiInterface: DiyaAPIInterface? = null

    private var diyaSharedPreference = DiyaSharedPreference()

    /**
     * Empty until onResponse copies the first entry's CALLBACK_URL into it; a null value there
     * throws at the !! instead of leaving this empty.
     */

    /**
     * Counts 15 seconds in 1-second ticks, and only onFinish does any work.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Replaced on each onResume. Only element 0 is read, so an empty saved list makes the index
     * lookups throw.
     */
    private var arrayListUser = ArrayList<DiyaOtpCheck.UserDtail>()

    /**
     * Created in onCreate before any parsing, so the later gson!! calls only run once it is set.
     */
    private var gson: Gson? = null

    private var ORDER_ID: String = ""

    /**
     * Passed as the url extra by both SendNewPaymentDetails and Send_Transaction_Details.
     */

    /**
     * Stays empty until a reply with a non-blank order id arrives, and each such reply overwrites
     * it.
     */
    var CALLBACK_URL = ""

    /**
     * Sends the saved user, cart and payment data to the server and, when the reply carries
     * an order id, stores the returned values and starts the UPI payment.
     */

    private var TXNAMOUNT: String = ""

    /**
     * Indexed in step with the checkList given to newPaymentDialogClick, so position i in both
     * lists refers to the same option. It must be non-null there because of the !! dereference.
     */

    /**
     * Set by NewPaymentDialog from the Paytm SDK result, which then appends the fixed card and net
     * banking entries to it; it becomes an empty list if the SDK call throws.
     */
    private var installedUpiAppsList: ArrayList<UpiOptionsModel>? = null

    /**
     * Null until a payment response arrives; each successful response replaces it with a newly
     * built SDK.
     */
    private var paytmSDK: PaytmSDK? = null

    /**
     * These views are lateinit and get bound by findViewById in onCreate, so reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    lateinit var text_total_items : TextView

    lateinit var text_total_items_amount : TextView

    lateinit var text_total_items_quantity : TextView

    lateinit var layout_cod_charge : RelativeLayout

    lateinit var text_shipping_charge : TextView

    lateinit var text_total_amount : TextView

    lateinit var text_title_cod : TextView

    lateinit var text_cod : TextView

    lateinit var text_cod_charge : TextView

    lateinit var text_title_online_pay : TextView

    lateinit var text_online_pay : TextView

    lateinit var radio_button_cod : RadioButton

    lateinit var card_pay : androidx.cardview.widget.CardView

    lateinit var radio_button_online_pay : RadioButton

    lateinit var layout_radio1 : LinearLayout

    lateinit var layout_radio2 : LinearLayout

    lateinit var text_name: TextView

    lateinit var text_address : TextView

    lateinit var text_state: TextView

    /**
     * Started at the top of onTransactionResponse and cancelled once the reply carries txnInfo.
     */

    lateinit var text_pincode : TextView

    lateinit var text_email : TextView

    lateinit var text_number : TextView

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
        /** Online payment row: selects online payment. */
        @JvmStatic
        fun forwardOnCreateView14(activity: DiyaActivityPlaceOrder, view: View?) {
            if (!activity.radio_button_online_pay.isChecked) {
                activity.radio_button_online_pay.isChecked = true
            }
        }

        /** Cash-on-delivery row: selects cash on delivery. */
        @JvmStatic
        fun onPlaceOrderClick(activity: DiyaActivityPlaceOrder, view: View?) {
            if (!activity.radio_button_cod.isChecked) {
                activity.radio_button_cod.isChecked = true
            }
        }

        /** Pay: online payment opens the payment picker; cash on delivery asks to confirm first. */
        @JvmStatic
        fun forwardOnCreateView16(activity: DiyaActivityPlaceOrder, view: View) {
            if (activity.radio_button_online_pay.isChecked) {
                activity.paymentLambda(view)
            } else {
                if (!UseMe.isNetworkAvailable(view.context)) {
                    UseMe.toast_center(view.context, UseString.NET_CHECK)
                } else {
                    activity.warningDialog()
                }
            }
        }

        // Preference key of the payee name shown in the UPI app
        private const val DIYA_APP_NAME = "DIYA_APP_NAME"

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

        @JvmStatic
        fun newPaymentDialogClick(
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
                            // When the entry's resolveInfo is set, a UPI intent transaction starts through
                            // the SDK with the entry's name and the activityInfo of resolveInfo. Otherwise the
                            // order goes through PaytmGateWay, which needs hashMap already filled.
                            if (placeOrder.installedUpiAppsList!![i].resolveInfo != null) {
                                val mProgress = UseMe.mProgress(placeOrder, "Processing...", false)
                                mProgress!!.show()

                                val intentData =
                                    placeOrder.installedUpiAppsList!![i].name
                                val upiApp =
                                    placeOrder.installedUpiAppsList!![i].resolveInfo.activityInfo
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
        @JvmStatic
        fun paymentDialogClick(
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


        val paymentParams: PaytmOrder = PaytmOrder(
            hashMap.get("upi_order_id").toString(),
            hashMap.get("upi_mid").toString(),
            hashMap.get("upi_token").toString(),
            hashMap.get("upi_amount").toString(),
            "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + hashMap.get("upi_order_id")
        )

        // Only onTransactionResponse acts on the outcome; the other listener methods just log.
        val paymentPageRequest = TransactionManager(paymentParams, object : PaytmPaymentTransactionCallback {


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



                    } catch (e: JSONException) {
                        e.printStackTrace()

                        println("onTransactionResponse error : " + e.message)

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
        paymentPageRequest.appInvokeEnabled = false
        paymentPageRequest.showPaymentUrl =
            "https://securegw.paytm.in/theia/api/v1/showPaymentPage"
        paymentPageRequest.startTransaction(this, 100)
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
        val params: MutableMap<String, String> =
            HashMap()
        params["action"] = "my_account"
        // If getString returns null, the value sent is the text "null", since "" plus null
        // gives that string.
        params["user_id"] = "" + diyaSharedPreference.getString(context, "USER_ID")
        println("Response send: $params")
        val call: Call<List<DiyaMyAddress>> = diyaApiInterface!!.getMyAccount(params)
        // The callback object passed to i0 handles both outcomes, and each outcome dismisses the
        // dialog returned by UseMe.mProgress.
        call.enqueue(object : Callback<List<DiyaMyAddress>> {
            override fun onResponse(call: Call<List<DiyaMyAddress>>, response: Response<List<DiyaMyAddress>>) {
                println("Response get: " + Gson().toJson(response.body()))
                val mProgress = UseMe.mProgress
                mProgress!!.dismiss()
                if (response.body() != null) {


                    // The status of the first address decides whether any id is stored. The trim
                    // drops spaces and control characters, and lowercase makes " Success " match
                    // "success".
                    if (response.body()!![0].addressDetails[0].status.trim { it <= ' ' }
                            .lowercase(Locale.getDefault())
                            .equals("success")) {

                        // Only the first address whose trimmed isPrimary is "1" is saved; break
                        // skips any later primary entries.
                        for (i in 0 until response.body()!![0].addressDetails.size) {
                            if (response.body()!![0].addressDetails[i].isPrimary.trim { it <= ' ' }
                                    .equals("1")) {
                                diyaSharedPreference.putString(
                                    this@DiyaActivityPlaceOrder,
                                    "USER_ADDRESS_ID",
                                    "" + response.body()!![0].addressDetails[i].id
                                )
                                break
                            }
                        }


                    }


                }
            }

            // On failure the call is cancelled and the dialog dismissed, and no address id is
            // stored.
            override fun onFailure(call: Call<List<DiyaMyAddress>>, t: Throwable) {
                call.cancel()
                val mProgress = UseMe.mProgress
                mProgress!!.dismiss()

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_place_order)

        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        toolbar = findViewById(R.id.toolbar)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        gson = Gson()

        // The saved string must be a JSON array of user details, and the TypeToken keeps the
        // generic element type so Gson builds UserDtail objects instead of maps.
        val jsonUser = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS")
        val type1: Type = object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
        arrayListUser = gson!!.fromJson(jsonUser, type1)

        card_pay = findViewById(R.id.card_pay)
        text_name = findViewById(R.id.text_name)
        text_number = findViewById(R.id.text_number)
        text_address = findViewById(R.id.text_address)
        text_email = findViewById(R.id.text_email)
        text_pincode = findViewById(R.id.text_pincode)
        text_state = findViewById(R.id.text_state)
        radio_button_online_pay = findViewById(R.id.radio_button_online_pay)
        text_title_online_pay = findViewById(R.id.text_title_online_pay)
        text_online_pay = findViewById(R.id.text_online_pay)
        radio_button_cod = findViewById(R.id.radio_button_cod)
        text_title_cod = findViewById(R.id.text_title_cod)
        text_cod = findViewById(R.id.text_cod)
        layout_cod_charge = findViewById(R.id.layout_cod_charge)
        layout_radio1 = findViewById(R.id.layout_radio1)
        layout_radio2 = findViewById(R.id.layout_radio2)

        println("=== cod flag : " + diyaSharedPreference.getInt(this,"COD_FLAG"))
        println("=== cod flag : " + jsonUser)

        // Every user field below comes from element 0, so an empty saved list makes get(0) throw
        // IndexOutOfBoundsException.
        text_name.text = (arrayListUser.get(0).name).toString().trim()
        text_number.text = ("Phone number : " + (arrayListUser.get(0).loginMobile).toString().trim())

        // The pincode row is shown only when the trimmed value is not empty; the else branch still
        // sets the text but hides the row.
        if ((arrayListUser.get(0).pincode).toString().trim().length != 0) {
            text_pincode.text = "Pincode : " + (arrayListUser.get(0).pincode).toString().trim()
            text_pincode.visibility = View.VISIBLE
        } else {
            text_pincode.text = "Pincode : " + (arrayListUser.get(0).pincode).toString().trim()
            text_pincode.visibility = View.GONE
        }

        // The landmark row reuses text_state and takes its text from the address field, and it is
        // hidden when that field is blank.
        if ((arrayListUser.get(0).address).toString().trim().length != 0) {
            text_state.text = "Landmark : " + (arrayListUser.get(0).address).toString().trim()
            text_state.visibility = View.VISIBLE
        } else {
            text_state.visibility = View.GONE
        }


        // trimIndent removes the shared leading spaces and the blank first and last lines, which
        // leaves four lines; for example door "12", street "Main Rd", town "Town", district
        // "District" and state "State" become "12, Main Rd," then "Town", "District" and "State"
        // on separate lines.
        text_address.text = StringBuilder("""
    ${(arrayListUser.get(0).door_number).toString().trim()}, ${(arrayListUser.get(0)
                .street).toString().trim()},
    ${(arrayListUser.get(0).town_city).toString().trim()}
    ${(arrayListUser.get(0).district).toString().trim()}
    ${(arrayListUser.get(0).state_name).toString().trim()}
    """.trimIndent())
        text_total_items = findViewById(R.id.text_total_items)
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity)
        text_total_items_amount = findViewById(R.id.text_total_items_amount)
        text_shipping_charge = findViewById(R.id.text_shipping_charge)
        text_cod_charge = findViewById(R.id.text_cod_charge)
        text_total_amount = findViewById(R.id.text_total_amount)

        val jsonPayment = diyaSharedPreference.getString(this, "ARRAY_USER_PAY_DETAILS")
        val type2: Type = object : TypeToken<ArrayList<DiyaCartList.ItemDetail>>() {}.type
        val arrayListPayment: ArrayList<DiyaCartList.ItemDetail> =
            gson!!.fromJson(jsonPayment, type2)
        text_total_items.text = ("" + arrayListPayment.get(0).totalCart)
        text_total_items_quantity.text = ("" + arrayListPayment.get(0).totalQty)
        text_total_items_amount.text = "\u20b9" + arrayListPayment.get(0).proAmt
        text_shipping_charge.text = "\u20b9" + arrayListPayment.get(0).shippingChages
        text_total_amount.text = "\u20b9" + arrayListPayment.get(0).totalAmt

        // This list needs at least two entries: element 0 fills the cash-on-delivery title and
        // description, and element 1 fills the online-payment ones; both descriptions are rendered
        // from HTML.
        val jsonPayDetail = diyaSharedPreference.getString(this, "ARRAY_USER_PAYMENT_DETAILS_LIST")
        val type3: Type = object : TypeToken<ArrayList<DiyaCartList.PaymentDetail>>() {}.type
        val arrayListPayDetails: ArrayList<DiyaCartList.PaymentDetail> =
            gson!!.fromJson(jsonPayDetail, type3)

        text_title_cod.text = ("" + arrayListPayDetails.get(0).title)
        text_cod.text = Html.fromHtml(("" + arrayListPayDetails.get(0).des))
        text_title_online_pay.text = ("" + arrayListPayDetails.get(1).title)
        text_online_pay.text = Html.fromHtml(("" + arrayListPayDetails.get(1).des))

        text_total_items.text = ("" + arrayListPayment.get(0).totalCart)
        text_total_items_quantity.text = ("" + arrayListPayment.get(0).totalQty)
        text_total_items_amount.text = "\u20b9" + arrayListPayment.get(0).proAmt
        text_shipping_charge.text = "\u20b9" + arrayListPayment.get(0).shippingChages
        text_total_amount.text = "\u20b9" + arrayListPayment.get(0).totalAmt

        // Checked before any listener is attached, so no listener runs for this first state.
        radio_button_online_pay.isChecked = true
        // Choosing online payment hides the COD charge row and puts back the saved total amount.
        radio_button_online_pay.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                layout_cod_charge.visibility = View.GONE
                text_total_amount.text = "\u20b9" + arrayListPayment.get(0).totalAmt
                radio_button_cod.isChecked = false
            }
        })


        // Choosing COD shows the charge row and rebuilds the total through Float.valueOf, so
        // totalAmt must be numeric text, or a NumberFormatException is thrown inside the listener.
        radio_button_cod.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                layout_cod_charge.visibility = View.VISIBLE
                text_total_amount.text =
                    "\u20b9" + (java.lang.Float.valueOf(arrayListPayment.get(0).totalAmt) + java.lang.Float.valueOf(
                        arrayListPayment.get(0).cod_shipping_amt
                    ))
                radio_button_online_pay.isChecked = false
            }
        })

        // A COD_FLAG of 0 offers only online payment by hiding the COD row, and any other value
        // shows both rows. The online button is already checked, so checking it again does not
        // fire its listener.
        if (diyaSharedPreference.getInt(this,"COD_FLAG") == 0) {
            layout_radio1.visibility = View.VISIBLE
            layout_radio2.visibility = View.GONE
            radio_button_online_pay.isChecked = true
        } else {
            layout_radio1.visibility = View.VISIBLE
            layout_radio2.visibility = View.VISIBLE
            radio_button_online_pay.isChecked = true
        }

        // Each payment row and the pay card gets a handler built from this activity and a
        // different number.
        layout_radio1.setOnClickListener(ClickDispatcher(this, 9))

        layout_radio2.setOnClickListener(IndexedClickListener(this, 11))

        card_pay.setOnClickListener(
            SharedClickDispatcher(
                    this,
                    12)
        )

        // When the 15 seconds run out, onFinish dismisses the shared progress dialog if it is
        // showing and toasts "Transaction failed"; the try block catches the exception thrown when
        // UseMe holds no progress dialog.
        countDownTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                try {
                    if (UseMe.mProgress!!.isShowing) {
                        UseMe.mProgress!!.dismiss()
                    }
                    UseMe.toast_normal(this@DiyaActivityPlaceOrder, "Transaction failed")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The address lookup runs only when a network connection is available, and offline the
        // screen keeps the saved values.
        if (UseMe.isNetworkAvailable(this)) {
            getAddressId(this)
        }
    }

    /**
     * The toolbar back arrow (android.R.id.home) acts like the system back button, and the
     * superclass result is still returned.
     */

    fun NewPaymentDialog(context: Activity, amount: String) {
        try {
            Uri.Builder().scheme("upi").authority("pay")
            installedUpiAppsList = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(this@DiyaActivityPlaceOrder)
            if (installedUpiAppsList != null) {
                println("upiAppsInstalled.size  : ${installedUpiAppsList!!.size}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            installedUpiAppsList = ArrayList()
        }

        // The ?. calls skip these three entries when the SDK gave no list.
        installedUpiAppsList?.add(UpiOptionsModel(null, "Debit Card", ContextCompat.getDrawable(this@DiyaActivityPlaceOrder, R.drawable.diya_image_credit_card)))
        installedUpiAppsList?.add(UpiOptionsModel(null, "Credit Card", ContextCompat.getDrawable(this@DiyaActivityPlaceOrder, R.drawable.diya_image_credit_card)))
        installedUpiAppsList?.add(UpiOptionsModel(null, "Net Banking", ContextCompat.getDrawable(this@DiyaActivityPlaceOrder, R.drawable.diya_image_cashless_payment)))

        // Move GPay to the top, and PhonePe right after it (or to the top when GPay is missing)
        var s: UpiOptionsModel? = null
        for (i in installedUpiAppsList!!.indices) {
            println("upi app name " + installedUpiAppsList!![i].name)
            if (installedUpiAppsList!![i].name == "GPay") {
                s = UpiOptionsModel(installedUpiAppsList!![i].resolveInfo, installedUpiAppsList!![i].name, installedUpiAppsList!![i].icon)

                installedUpiAppsList?.removeAt(i)
                installedUpiAppsList?.add(0, s)
            }
            if (installedUpiAppsList!![i].name == "PhonePe") {
                val phonePeOption = UpiOptionsModel(installedUpiAppsList!![i].resolveInfo, installedUpiAppsList!![i].name, installedUpiAppsList!![i].icon)

                installedUpiAppsList?.removeAt(i)
                if (installedUpiAppsList!!.contains(s)) {
                    installedUpiAppsList?.add(1, phonePeOption)
                } else {
                    installedUpiAppsList?.add(0, phonePeOption)
                }
            }
        }

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.diya_layout_payment_choose_dialog)
        // A transparent window background lets the rounded card in the layout show without the
        // default dialog frame.
        if (dialog.window != null) {
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val pay_crd = dialog.findViewById<CardView>(R.id.pay_crd)
        val amount_txt = dialog.findViewById<TextView>(R.id.amount_txt)
        val plan_name = dialog.findViewById<TextView>(R.id.plan_name)
        val amount_txt_top = dialog.findViewById<TextView>(R.id.amount_txt_top)
        val image_logo = dialog.findViewById<ImageView>(R.id.image_logo)
        val payment_list = dialog.findViewById<ListView>(R.id.payment_list)

        // The USER_LANGUAGE preference is trimmed of spaces and control characters, and its code
        // picks the logo drawable; any other value, including a blank one, falls through to the
        // English logo.
        val logo = if (diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_LANGUAGE")!!.trim { it <= ' ' } == "2") {
            R.drawable.diya_app_logo
        } else if (diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_LANGUAGE")!!.trim { it <= ' ' } == "3") {
            R.drawable.diya_logo_telugu
        } else if (diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_LANGUAGE")!!.trim { it <= ' ' } == "5") {
            R.drawable.diya_logo_kanada
        } else if (diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_LANGUAGE")!!.trim { it <= ' ' } == "4") {
            R.drawable.diya_logo_hindi
        } else {
            R.drawable.diya_logo_english
        }

        Glide.with(this@DiyaActivityPlaceOrder).load("").placeholder(logo).fitCenter().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(image_logo)
        amount_txt.text = "PAY NOW ₹ $amount"
        amount_txt_top.text = "₹ $amount"
        plan_name.text = "Sri Diya"
        // One flag per option, in the same order as installedUpiAppsList, all starting false.
        val checklist = ArrayList<Boolean>()
        for (i in installedUpiAppsList!!.indices) {
            checklist.add(i, false)
        }
        payment_list.adapter = NewPaymentAdapter(context, installedUpiAppsList!!, checklist)

        // The pay card acts only when at least one flag in checklist is true, handing the choice to
        // newPaymentDialogClick, which starts the payment and dismisses the dialog; with none set,
        // the tap does nothing.
        pay_crd.setOnClickListener {
            for (i in checklist.indices) {
                if (checklist[i]) {
                    newPaymentDialogClick(checklist, context, this@DiyaActivityPlaceOrder, dialog, it)
                    break
                }
            }
        }

        // The back key closes the dialog, but a touch outside it does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Builds the labels for the payment picker: the package names of the two checked UPI apps that
     * are installed, then a general UPI entry, then the net banking and card entries.
     */

    private fun paymentLambda(paymentlamb: View) {
        var Payment_list: MutableList<String> = ArrayList<String>()

        println("=== check gpay "+appInstalledOrNot("com.google.android.apps.nbu.paisa.user",this@DiyaActivityPlaceOrder))
        if (appInstalledOrNot("com.google.android.apps.nbu.paisa.user", this@DiyaActivityPlaceOrder)) {
            Payment_list.add("com.google.android.apps.nbu.paisa.user")
        }
        if (appInstalledOrNot("com.phonepe.app", this@DiyaActivityPlaceOrder)) {
            Payment_list.add("com.phonepe.app")
        }


        // The general UPI label depends on whether a named app was found. With only the second
        // package installed, the list is that package, "Other UPI Pay", "Net Banking", "Credit or
        // Debit Card"; with neither, it starts with "UPI Pay".
        if (Payment_list.size > 0) {
            Payment_list.add("Other UPI Pay")
        } else {
            Payment_list.add("UPI Pay")
        }

        Payment_list.add("Net Banking")

        Payment_list.add("Credit or Debit Card")

        // The amount passed on is the trimmed text of the total label, so it keeps the ₹ prefix
        // that onCreate writes.
        Payment_dialog(paymentlamb.context as Activity, text_total_amount.text.toString().trim{ it <= ' ' }, packageManager, Payment_list)

    }

    private fun upi_activity(upi_id: String, order_id: String, txn_amount: String, upi_package: String) {
        println("== diya response UPI_ID : $upi_id")
        println("== diya response ORDER_ID : $order_id")
        println("== diya response TXN_AMOUNT : $txn_amount")

        // The reference is the current epoch seconds followed by USER_ID, e.g. seconds 1000 and
        // user id 42 give "100042". It is stored under upi_transaction_ref_id and then read back
        // for the tr parameter.
        val transaction_ref_id = (System.currentTimeMillis() / 1000).toString()
        diyaSharedPreference.putString(
            this@DiyaActivityPlaceOrder,
            "upi_transaction_ref_id",
            transaction_ref_id + diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_ID")
        )
        println("== diya response transaction_ref_id : $transaction_ref_id")
        println("== diya response userid : " + diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_ID"))
        println("== diya response upi_transaction_ref_id : " + diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "upi_transaction_ref_id"))

        // pa is the payee address, pn the payee name, tr the transaction reference, tn the note,
        // am the amount and cu the currency, all as query parameters of the UPI link.
        val uri = Uri.Builder().scheme("upi").authority("pay")
            .appendQueryParameter("pa", "" + upi_id)
            .appendQueryParameter("pn", "Diya Store")
            .appendQueryParameter("tr", "" + diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "upi_transaction_ref_id"))
            .appendQueryParameter("tn", "Sri Diya Payment")
            .appendQueryParameter("am", "" + txn_amount)
            .appendQueryParameter("cu", "INR")
            .build()
        val upiPayIntent = Intent(Intent.ACTION_VIEW)
        upiPayIntent.data = uri

        println("====upi_package : $upi_package")

        // "others" lets the user pick any UPI app from the chooser
        if (upi_package.trim { it <= ' ' } != "others") {
            // A specific package sends the intent only to that app, so the chooser offers just
            // that app when it can handle the link.
            upiPayIntent.setPackage(upi_package)
        }

        val chooser = Intent.createChooser(upiPayIntent, "Pay with")

        // If no installed app can handle the link, a toast is shown and no activity starts.
        if (chooser.resolveActivity(packageManager) != null) {
            startActivityForResult(chooser, 10001)
        } else {
            UseMe.toast_center(this@DiyaActivityPlaceOrder, "No UPI app found, please install one to continue")
        }
    }

    /**
     * Asks the buyer to confirm cash on delivery before the COD screen opens.
     */

    // Tells the user why a payment cannot go on, e.g. that the chosen UPI app is not installed.
    private fun warningDialog(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun warningDialog() {
        val dialog = Dialog(this@DiyaActivityPlaceOrder, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val no = dialog.findViewById<TextView>(R.id.text_no)
        val yes = dialog.findViewById<TextView>(R.id.text_yes)
        val text_head = dialog.findViewById<AppCompatTextView>(R.id.text_head)
        val text_content = dialog.findViewById<AppCompatTextView>(R.id.text_content)

        // The labels are swapped on purpose: text_no reads "Proceed" and continues to payment,
        // while text_yes reads "Cancel" and only closes the dialog.
        no.text = "Proceed"
        yes.text = "Cancel"
        text_head.visibility = View.GONE

        text_content.text = Html.fromHtml("Are you sure want to proceed <font color=red>Cash On Delivery</font> payment option?")

        // Offline, the dialog stays open and only a toast is shown; online, the dialog is
        // dismissed before DiyaActivityPaymentCod starts.
        no.setOnClickListener { v ->
            if (!UseMe.isNetworkAvailable(v.context)) {
                UseMe.toast_center(v.context, UseString.NET_CHECK)
                return@setOnClickListener
            }
            dialog.dismiss()
            startActivity(Intent(v.context, DiyaActivityPaymentCod::class.java))
        }
        yes.setOnClickListener { dialog.dismiss() }

        dialog.show()

    }

    fun Payment_dialog(
        context: Activity,
        amount: String,
        packageManager: PackageManager,
        list: List<String>
    ) {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.diya_layout_payment_choose_dialog)
        // Replaces the default dialog background with a transparent one.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())


        val pay_crd = dialog.findViewById<CardView>(R.id.pay_crd)
        val amount_txt = dialog.findViewById<TextView>(R.id.amount_txt)
        val plan_name = dialog.findViewById<TextView>(R.id.plan_name)

        val amount_txt_top = dialog.findViewById<TextView>(R.id.amount_txt_top)
        val image_logo = dialog.findViewById<ImageView>(R.id.image_logo)

        val payment_list = dialog.findViewById<ListView>(R.id.payment_list)
        // Logo follows the stored language id
        Glide.with(this).load("").placeholder(if (diyaSharedPreference.getString(this, "USER_LANGUAGE")
                .trim()
                .equals("2")
        ) R.drawable.diya_app_logo
        else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim()
                .equals("3")
        ) R.drawable.diya_logo_telugu
        else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim()
                .equals("5")
        ) R.drawable.diya_logo_kanada
        else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim()
                .equals("4")
        ) R.drawable.diya_logo_hindi
        else R.drawable.diya_logo_english
        ).fitCenter().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(image_logo)

        amount_txt.setText("PAY NOW $amount")
        amount_txt_top.setText("$amount")
        plan_name.setText("${"Diya Store Payment"}")

        // Holds one false flag per option, at the same index as list; for example, three options
        // give [false, false, false]. The same list object is given to both the adapter and
        // PlaceOrderClickListener.
        val selectedList = arrayListOf<Boolean>()
        for (x in 0 until list.size) {
            selectedList.add(x, false)
        }

        payment_list.adapter = Diya_Payment_Adapter(
            context, list, selectedList,
            packageManager
        )




        // The listener receives this activity as well as context, the dialog and both option
        // lists.
        pay_crd.setOnClickListener(
            PlaceOrderClickListener(selectedList, context,
                list, dialog, this)
        )

        // A back press closes the dialog, but a tap outside it does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()


    }

    /**
     * The caller must already have a progress dialog in UseMe.mProgress, because every reply path
     * dismisses it with !!. The three stored JSON lists must parse and each must hold at least one
     * entry, because index 0 is read with no size check.
     */

    fun getNewPaymentDetails(
        context: Context
    ) {
        val diyaSharedPreference = DiyaSharedPreference()
        val gson = Gson()
        val json1 = diyaSharedPreference.getString(context, "ARRAY_USER_DETAILS")
        var detailsItemArrUser = ArrayList<DiyaOtpCheck.UserDtail>()
        val type1 = object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
        // The empty list assigned above is replaced by whatever Gson parses from the stored
        // string.
        detailsItemArrUser = gson.fromJson(json1, type1)

        val json = diyaSharedPreference.getString(context, "ARRAY_USER_PAY_DETAILS")
        var detailsItemArr = ArrayList<DiyaCartList.ItemDetail>()
        val type = object : TypeToken<ArrayList<DiyaCartList.ItemDetail>>() {}.type
        detailsItemArr = gson.fromJson(json, type)

        val json2 = diyaSharedPreference.getString(context, "ARRAY_USER_PLACE_ORDER_LIST")
        var diyaCartModelArrayList = ArrayList<DiyaCartList.CartListDetail>()
        val type2 = object : TypeToken<ArrayList<DiyaCartList.CartListDetail>>() {}.type
        diyaCartModelArrayList = gson.fromJson(json2, type2)


        var pro_id = ""
        var card_id = ""
        var total_qty = ""
        // Builds three parallel comma-joined strings in cart order. For example, items with ids 7
        // and 9, cartIds 21 and 22 and qtys 1 and 3 give pro_id "7,9", card_id "21,22" and
        // total_qty "1,3". An empty cart leaves all three as empty strings.
        for (x in 0 until diyaCartModelArrayList.size) {
            if (pro_id == "") pro_id =
                diyaCartModelArrayList[x].id else pro_id =
                pro_id + "," + diyaCartModelArrayList[x].id

            if (card_id == "") card_id =
                diyaCartModelArrayList[x].cartId else card_id =
                card_id + "," + diyaCartModelArrayList[x].cartId


            if (total_qty == "") total_qty =
                diyaCartModelArrayList[x].qty else total_qty =
                total_qty + "," + diyaCartModelArrayList[x].qty
        }

        println(
            "== diya login_mobile ${detailsItemArrUser[0].loginMobile}"
        )
        println(
            "== diya mobile ${detailsItemArrUser[0].mobile}"
        )
        println(
            "== diya pro_id $pro_id"
        )

        // The bracketed keys each get one string, so the lists travel as comma-joined text, not as
        // repeated fields. The total comes from the first pay-details entry, and every address
        // field comes from the first user record.
        val dataMap: HashMap<String, String> = HashMap<String, String>()
        dataMap["pro_id[]"] = "$pro_id"
        dataMap["card_id[]"] = "$card_id"
        dataMap["total_qty[]"] = "$total_qty"
        dataMap["total_amt"] = "${detailsItemArr[0].totalAmt}"
        dataMap["lang_id"] = "${diyaSharedPreference.getString(context, "USER_LANGUAGE")}"
        dataMap["user_id"] = "" + detailsItemArrUser[0].user_id
        dataMap["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        dataMap["name"] = "" + detailsItemArrUser[0].name
        dataMap["mobile"] = "" + detailsItemArrUser[0].mobile
        dataMap["login_mobile"] = "" + detailsItemArrUser[0].loginMobile
        dataMap["state"] = "" + detailsItemArrUser[0].state_id
        dataMap["email"] = "" + detailsItemArrUser[0].email
        dataMap["address"] = "" + detailsItemArrUser[0].address
        dataMap["pincode"] = "" + detailsItemArrUser[0].pincode
        dataMap["door_no"] = "" + detailsItemArrUser[0].door_number
        dataMap["street_name"] = "" + detailsItemArrUser[0].street
        dataMap["city"] = "" + detailsItemArrUser[0].town_city
        dataMap["district"] = "" + detailsItemArrUser[0].district
        dataMap["payment_type"] = "upi_payment"
        // c, s and m carry the stored campaign, source and medium values with surrounding spaces
        // trimmed.
        dataMap["c"] = "${diyaSharedPreference.getString(this, "USER_CAMPAIGN").trim()}"
        dataMap["s"] = "${diyaSharedPreference.getString(this, "USER_SOURCE").trim()}"
        dataMap["m"] = "${diyaSharedPreference.getString(this, "USER_MEDIUM").trim()}"


        println(
            "Request: ${dataMap}"
        )

        DiyaRetrofitInstance.getInstancePayment().create(DiyaAPIInterface::class.java)
            .getPaymentDetails(dataMap)
            .enqueue(object : Callback<MutableList<DiyaGetPayment>> {
                override fun onFailure(
                    call: Call<MutableList<DiyaGetPayment>>,
                    t: Throwable
                ) {
                    // Cancels the call, logs the error, shows the generic response message and
                    // closes the progress dialog; no retry is made.
                    call.cancel()
                    println("== diya response error : " + t.message)
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                    UseMe.mProgress!!.dismiss()
                }

                override fun onResponse(
                    call: Call<MutableList<DiyaGetPayment>>,
                    response: Response<MutableList<DiyaGetPayment>>
                ) {
                    // Only the first entry of response.body() is used, so a non-null but empty list
                    // would throw at [0].
                    if (response.body() != null) {
                        println(
                            "-- result : ${Gson().toJson(response.body())}"
                        )

                        CALLBACK_URL = response.body()!![0].CALLBACK_URL!!

                        // toString turns a null field into the text "null", which then reaches the
                        // builder unchanged.
                        hashMap["upi_mid"] = (response.body()!![0].mID).toString()
                        hashMap["upi_order_id"] = (response.body()!![0].oRDERID).toString()
                        hashMap["upi_token"] = (response.body()!![0].token).toString()
                        hashMap["upi_amount"] = (response.body()!![0].tXNAMOUNT).toString()
                        println("upi_status : $hashMap")


                        // The amount string is parsed back to a Double; for example, "49.00"
                        // becomes 49.0. Text that is not a number throws NumberFormatException
                        // here. The activity serves as both the context and the transaction
                        // listener.
                        val paytmSDKBuilder =
                            PaytmSDK.Builder(
                                this@DiyaActivityPlaceOrder,
                                "${hashMap["upi_mid"]}",
                                "${hashMap["upi_order_id"]}",
                                "${hashMap["upi_token"]}",
                                "${hashMap["upi_amount"]}".toDouble(),
                                this@DiyaActivityPlaceOrder
                            )


                        // Selects the production server globally through BasePaytmSDK, ahead of
                        // build().
                        BasePaytmSDK.setServer(
                            Server.PRODUCTION
                        )
                        paytmSDK = paytmSDKBuilder.build()
                        // NewPaymentDialog receives the amount as the original string, not the
                        // parsed Double.
                        NewPaymentDialog(this@DiyaActivityPlaceOrder, "${hashMap["upi_amount"]}")

                    } else
                        UseMe.toast_center(context, UseString.RESPONSE_MSG)
                    // Runs after both branches, so the progress dialog closes whether or not
                    // response.body() was present.
                    UseMe.mProgress!!.dismiss()
                }
            })
    }

    fun getPaymentDetails(context: Context?, upi_package: String) {
        // The `!!` throws when context is null; the dialog is later closed through
        // UseMe.mProgress rather than this local variable, because the callbacks run after
        // this method returns.
        var mProgress = UseMe.mProgress(context!!, "Loading...", false)
        mProgress!!.show()
        var diyaSharedPreference = DiyaSharedPreference()
        var gson = Gson()

        var listUser = ArrayList<DiyaOtpCheck.UserDtail>()
        // All three lists must have been saved earlier as JSON arrays, and the user and payment
        // lists need at least one element, because only index 0 of each is read below.
        listUser = gson.fromJson(
            diyaSharedPreference.getString(context, "ARRAY_USER_DETAILS"),
            object : TypeToken<List<DiyaOtpCheck.UserDtail>>() {}.type
        )

        var listPayment = ArrayList<DiyaCartList.ItemDetail>()
        listPayment = gson.fromJson(
            diyaSharedPreference.getString(context, "ARRAY_USER_PAY_DETAILS"),
            object : TypeToken<List<DiyaCartList.ItemDetail>>() {}.type
        )

        var listtoplace = ArrayList<DiyaCartList.CartListDetail>()
        listtoplace = gson.fromJson(
            diyaSharedPreference.getString(context, "ARRAY_USER_PLACE_ORDER_LIST"),
            object : TypeToken<List<DiyaCartList.CartListDetail>>() {}.type
        )

        var Pro_id = ""
        var Cart_ids = ""
        var Qty = ""

        // Joins each cart line's fields into parallel comma strings. For example, lines (id 5,
        // cartId 12, qty 1) and (id 9, cartId 14, qty 2) give "5,9", "12,14" and "1,2", so
        // position n in every string belongs to the same line.
        for (i in 0 until listtoplace.size) {

            if (Pro_id.equals("")) Pro_id = listtoplace[i].id else Pro_id =
                Pro_id + "," + listtoplace[i].id
            if (Cart_ids.equals("")) Cart_ids = listtoplace[i].cartId else Cart_ids =
                Cart_ids + "," + listtoplace[i].cartId
            if (Qty.equals("")) Qty = listtoplace[i].qty else Qty =
                Qty + "," + listtoplace[i].qty

        }

        println("== diya login_mobile ${listUser[0].loginMobile}")
        println("== diya mobile ${listUser[0].mobile}")
        println("== diya pro_id $Pro_id")

        // Every value goes in as one string; the "[]" keys still carry a single comma-joined
        // value, and the "card_id[]" key holds the cart ids.
        var map_mPaymentDetails = HashMap<String, String>()
        map_mPaymentDetails.put("pro_id[]", Pro_id)
        map_mPaymentDetails.put("card_id[]", "" + Cart_ids)
        map_mPaymentDetails.put("total_qty[]", "" + Qty)
        map_mPaymentDetails.put("total_amt", "" + listPayment[0].totalAmt)
        map_mPaymentDetails.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP"))
        map_mPaymentDetails.put("lang_id", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"))
        map_mPaymentDetails.put("user_id", "" + listUser.get(0).user_id)
        map_mPaymentDetails.put("name", "" + listUser[0].name)
        map_mPaymentDetails.put("mobile", "" + listUser[0].mobile)
        map_mPaymentDetails.put("login_mobile", "" + listUser[0].loginMobile)
        map_mPaymentDetails.put("state", "" + listUser[0].state_id)
        map_mPaymentDetails.put("email", "" + listUser[0].email)
        map_mPaymentDetails.put("address", "" + listUser[0].address)
        map_mPaymentDetails.put("pincode", "" + listUser[0].pincode)
        map_mPaymentDetails.put("door_no", "" + listUser[0].door_number)
        map_mPaymentDetails.put("street_name", "" + listUser[0].street)
        map_mPaymentDetails.put("city", "" + listUser[0].town_city)
        map_mPaymentDetails.put("district", "" + listUser[0].district)
        map_mPaymentDetails.put("payment_type", "upi_payment")
        // Campaign, source and medium are read with the activity itself as context rather than the
        // passed context, and are trimmed of leading and trailing spaces and control characters.
        map_mPaymentDetails.put("c", "" + diyaSharedPreference.getString(this, "USER_CAMPAIGN").trim { it <= ' ' })
        map_mPaymentDetails.put("s", "" + diyaSharedPreference.getString(this, "USER_SOURCE").trim { it <= ' ' })
        map_mPaymentDetails.put("m", "" + diyaSharedPreference.getString(this, "USER_MEDIUM").trim { it <= ' ' })


        println("Request: $map_mPaymentDetails")
        // enqueue returns at once; the fields below are only filled in when onResponse runs later.
        DiyaRetrofitInstance.getInstancePayment()
            .create(DiyaAPIInterface::class.java)
            .getPaymentDetails(map_mPaymentDetails)
            .enqueue(object : Callback<List<DiyaGetPayment>> {
                override fun onResponse(
                    call: Call<List<DiyaGetPayment>>,
                    response: Response<List<DiyaGetPayment>>
                ) {
                    // A non-null body is treated as holding at least one entry, since only entry 0
                    // is read.
                    if (response.body() != null) {
                        UseMe.mProgress!!.dismiss()

                        println("== diya response ORDER_ID : ${response.body()!![0].oRDERID}")
                        println("== diya response TXN_AMOUNT : ${response.body()!![0].tXNAMOUNT}")
                        println("== diya response CALLBACK_URL : ${response.body()!![0].CALLBACK_URL}")

                        // With a blank order id nothing more happens, and no message is shown; the
                        // dialog still closes below.
                        if (response.body()!![0].oRDERID.trim { it <= ' ' }.length != 0) {
                            CALLBACK_URL = response.body()!![0].CALLBACK_URL
                            TXNAMOUNT = "" + response.body()!![0].tXNAMOUNT
                            ORDER_ID = "" + response.body()!![0].oRDERID
                            // upi_initial receives the amount text exactly as received, the same
                            // value kept in TXNAMOUNT.
                            upi_initial(
                                response.body()!![0].UPI_ID_TO,
                                response.body()!![0].oRDERID,
                                "" + response.body()!![0].tXNAMOUNT,
                                upi_package
                            )
                        }

                    } else {
                        UseMe.toast_center(
                            context,
                            UseString.RESPONSE_MSG
                        )
                    }

                    // Runs on both branches, so the dialog also closes when the body was null or
                    // the order id was blank.
                    UseMe.mProgress!!.dismiss()
                }

                // Covers requests that never produced a response, for example network errors; the
                // user gets the same generic message as for an empty body.
                override fun onFailure(call: Call<List<DiyaGetPayment>>, t: Throwable) {
                    call.cancel()
                    println("== diya response error : ${t.message}")
                    UseMe.toast_center(
                        context,
                        UseString.RESPONSE_MSG
                    )
                    UseMe.mProgress!!.dismiss()
                }
            })
    }

    fun getPaymentDetailsPhonePe(context: Context) {
        // The callbacks close this dialog through UseMe.mProgress rather than through this
        // local reference, so mProgress must register it there.
        val progressDialog = UseMe.mProgress(context, "Loading...", false)!!
        progressDialog.show()
        val input = HashMap<String, String>()

        val diyaSharedPreference = DiyaSharedPreference()
        val gson = Gson()

        // Each of these three preference strings must hold a JSON array. The user and payment
        // arrays must be non-empty, because only element 0 of each is read below.
        val USER_DETAILS = diyaSharedPreference.getString(context, "ARRAY_USER_DETAILS")
        val arrayListUserDetails: ArrayList<DiyaOtpCheck.UserDtail> =
            gson.fromJson(USER_DETAILS, object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail?>?>() {}.type)

        val USER_PAY_DETAILS =
            diyaSharedPreference.getString(context, "ARRAY_USER_PAY_DETAILS")
        val arrayListUserPayDetails: ArrayList<DiyaCartList.ItemDetail> =
            gson.fromJson(USER_PAY_DETAILS, object : TypeToken<ArrayList<DiyaCartList.ItemDetail?>?>() {}.type)

        val CartListItems =
            diyaSharedPreference.getString(context, "ARRAY_USER_PLACE_ORDER_LIST")
        val CartItems: ArrayList<DiyaCartList.CartListDetail> =
            gson.fromJson(CartListItems, object : TypeToken<ArrayList<DiyaCartList.CartListDetail?>?>() {}.type)

        var pro_id = ""
        var card_id = ""
        var total_qty = ""
        // Builds comma-joined lists in cart order. For example, items with ids "5" and "9" give
        // pro_id "5,9", and also ProID[0]=5 and ProID[1]=9.
        for (i in CartItems.indices) {
            pro_id = if (pro_id == "") {
                CartItems[i].id
            } else {
                pro_id + "," + CartItems[i].id
            }
            card_id = if (card_id == "") {
                CartItems[i].cartId
            } else {
                card_id + "," + CartItems[i].cartId
            }
            total_qty = if (total_qty == "") {
                CartItems[i].qty
            } else {
                total_qty + "," + CartItems[i].qty
            }
            // Each cart line is also sent under its own indexed keys, alongside the joined forms
            // below.
            input["ProID[$i]"] = CartItems[i].id
            input["card_id[$i]"] = "" + CartItems[i].cartId
            input["Qty[$i]"] = "" + CartItems[i].qty
        }
        println("== diya login_mobile " + arrayListUserDetails[0].loginMobile)
        println("== diya mobile " + arrayListUserDetails[0].mobile)
        println("== diya pro_id $pro_id")

        // The joined strings go under keys that end in "[]", so the server receives both the
        // indexed and the joined form of the cart.
        input["pro_id[]"] = "$pro_id"
        input["card_id[]"] = "$card_id"
        input["total_qty[]"] = "$total_qty"
        // The order total comes only from the first stored payment detail and is not summed from
        // the cart lines.
        input["total_amt"] = arrayListUserPayDetails[0].totalAmt + ""
        input["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        input["lang_id"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")
        input["user_id"] = "" + arrayListUserDetails[0].user_id
        input["name"] = "" + arrayListUserDetails[0].name
        input["mobile"] = "" + arrayListUserDetails[0].mobile
        input["login_mobile"] = "" + arrayListUserDetails[0].loginMobile
        input["state"] = "" + arrayListUserDetails[0].state_id
        input["email"] = "" + arrayListUserDetails[0].email
        input["address"] = "" + arrayListUserDetails[0].address
        input["pincode"] = "" + arrayListUserDetails[0].pincode
        input["door_no"] = "" + arrayListUserDetails[0].door_number
        input["street_name"] = "" + arrayListUserDetails[0].street
        input["city"] = "" + arrayListUserDetails[0].town_city
        input["district"] = "" + arrayListUserDetails[0].district
        // This flow always sends upi_payment, whatever type getPaymentType picked.
        input["payment_type"] = "upi_payment"
        // The c, s and m values come from the stored USER_CAMPAIGN, USER_SOURCE and USER_MEDIUM
        // strings. Characters up to and including a space are trimmed from both ends.
        input["c"] = "" + diyaSharedPreference.getString(
            this,
            "USER_CAMPAIGN"
        ).trim { it <= ' ' }
        input["s"] = "" + diyaSharedPreference.getString(
            this,
            "USER_SOURCE"
        ).trim { it <= ' ' }
        input["m"] = "" + diyaSharedPreference.getString(
            this,
            "USER_MEDIUM"
        ).trim { it <= ' ' }
        // These keys were already set above, and a HashMap keeps only the last write, so the
        // values end up the same.
        input["mobile"] = "" + arrayListUserDetails[0].mobile
        input["login_mobile"] = "" +arrayListUserDetails[0].loginMobile
        input["userId"] = "" + arrayListUserDetails[0].user_id
        input["app_diya"] = "1"
        input["Order_type"] = "ONLINE"
        input["postalID"] = ""
        input["addressID"] = diyaSharedPreference.getString(
            this,
            "USER_ADDRESS_ID"
        )
        println("==== map input: $input")
        // Uses a PhonePe-specific Retrofit instance and a local interface, not the
        // diyaApiInterface field.
        val getRetrofit = DiyaRetrofitInstance.getInstancePaymentPhonepe()
        val diyaApiInterface = getRetrofit.create(
            DiyaAPIInterface::class.java
        )
        val call = diyaApiInterface.getPaymentDetailsPhonePe(input)
        call.enqueue(object : Callback<DiyaPhonepe?> {
            override fun onResponse(
                call: Call<DiyaPhonepe?>,
                response: Response<DiyaPhonepe?>
            ) {
                println("==== map output: " + Gson().toJson(response.body()))
                val user = response.body()
                // A null body, such as an unparsed or error response, only shows the generic
                // response message.
                if (user != null) {
                    UseMe.mProgress!!.dismiss()
                    println("== diya response ORDER_ID : " + user!!.orderid)
                    println("== diya response CALLBACK_URL : " + user.url)

                    // The order id must be non-blank to go on. A blank or missing id ends silently.
                    if ((user.orderid ?: "").trim { it <= ' ' }.length > 0) {
                        // The url and order id are saved in the CALLBACK_URL and ORDER_ID
                        // properties before they are passed as intent extras.
                        CALLBACK_URL = user.url ?: ""
                        ORDER_ID = "" + user.orderid
                        if (CALLBACK_URL.length > 0) {
                            val intent = Intent(this@DiyaActivityPlaceOrder, DiyaActivityPaymentUpiNewPhonePe::class.java)
                            intent.putExtra("CALLBACK_URL", "" + CALLBACK_URL)
                            intent.putExtra("ORDER_ID", ORDER_ID)
                            startActivity(intent)
                        } else {
                            UseMe.toast_center(context, "Payment URL not found")
                        }
                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
                // This runs on every response path, including after the earlier dismiss in the
                // success branch.
                UseMe.mProgress!!.dismiss()
            }

            override fun onFailure(call: Call<DiyaPhonepe?>, t: Throwable) {
                // A failed call, such as no network, is cancelled and reported with the same
                // generic message.
                call.cancel()
                println("==== map response error : " + t.message)
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
                UseMe.mProgress!!.dismiss()
            }
        })
    }

    /**
     * Asks the server which payment flow to use, then takes one of several paths. v supplies both
     * the context and the view that payment() receives.
     */

    fun getPaymentType(context: Context, v: View) {
        val progressDialog = UseMe.mProgress(context, "Loading...", false)!!
        progressDialog.show()
        val input = HashMap<String, String>()
        input["action"] = "get_payment_type"
        input["payment_method"] = "phonepe"
        println("input: $input")
        val call = diyaApiInterface!!.getPaymentType(input)
        call.enqueue(object : Callback<List<DiyaGetPaymentStatus?>?> {
            override fun onResponse(
                call: Call<List<DiyaGetPaymentStatus?>?>,
                response: Response<List<DiyaGetPaymentStatus?>?>
            ) {
                println("==== map output: " + Gson().toJson(response.body()))
                val user = response.body()
                if (user != null) {
                    // Only the first list element is read, and unless its status is "success"
                    // the dialog just closes. For example, type "web_phonepe" closes the dialog and
                    // calls getPaymentDetailsPhonePe. The "new" branch leaves the dialog open
                    // while getNewPaymentDetails runs.
                    if (user[0]!!.status == "success") {
                        when (user[0]!!.type) {
                            "new" -> {
                                getNewPaymentDetails(v.context)
                            }
                            "web_paytm" -> {
                                UseMe.mProgress!!.dismiss()
                                payment(v)
                            }
                            "web_phonepe" -> {
                                UseMe.mProgress!!.dismiss()
                                getPaymentDetailsPhonePe(v.context)
                            }
                            else -> {
                                // Any unrecognised type falls back to the same payment(v) path as
                                // "web_paytm".
                                UseMe.mProgress!!.dismiss()
                                payment(v)
                            }
                        }
                    } else {
                        UseMe.mProgress!!.dismiss()
                    }
                } else {
                    UseMe.mProgress!!.dismiss()
                }
            }

            override fun onFailure(call: Call<List<DiyaGetPaymentStatus?>?>, t: Throwable) {
                UseMe.mProgress!!.dismiss()
                call.cancel()
            }
        })
    }

    /**
     * Each card-transaction callback closes the dialog and shows a toast. The try block catches
     * the exception that getMProgress()!! throws when no dialog has been created.
     */

    override fun networkError() {
        try {
            if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
            UseMe.toast_normal(this, "Network Error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressedCancelTransaction() {
        try {
            if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
            UseMe.toast_normal(this, "On Back Pressed Cancel Transaction")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The ProcessTransactionInfo is not read. Only a fixed toast is shown.
     */

    override fun onCardProcessTransactionResponse(response: ProcessTransactionInfo) {
        try {
            if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
            UseMe.toast_normal(this, "On Card Process Transaction Response")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Override

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned "response" extra is handed on to upiPaymentDataOperation
        Log.d("=====", "onActivityResult: $data")
        // Results are handled only when data is present and the request code is 10001. The
        // "response" extra is wrapped in a one-element list, and that element may be null if the
        // extra is absent.
        if (data != null && requestCode == 10001) {
            Log.d("=====", "onActivityResult: $data")
            val response = data.getStringExtra("response")
            val dataList: ArrayList<String?> = ArrayList()
            dataList.add(response)
            Log.d("=====", "onActivityResult: $dataList")
            upiPaymentDataOperation(this, dataList)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * This callback comes from the payment SDK listener. It closes the same progress dialog that
     * the timer uses and shows a fixed message, and errCode and errMsg do not reach the user.
     */

    override fun onGenericError(errCode: Int, errMsg: String?) {
        try {
            if (UseMe.mProgress!!.isShowing) {
                UseMe.mProgress!!.dismiss()
            }
            UseMe.toast_normal(this, "On Generic Error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The block runs only while gson is non-null. Otherwise the views keep whatever they held.
        if (gson != null) {
            val arrayPrice = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS")
            val type = object : TypeToken<java.util.ArrayList<DiyaOtpCheck.UserDtail>>() {

            }.type
            arrayListUser = gson!!.fromJson(arrayPrice, type)
            println("=== cod flag : $arrayPrice")

            // Trimming with it <= ' ' drops spaces and control characters from both ends.
            text_name.text = "" + arrayListUser[0].name.toString().trim { it <= ' ' }
            text_number.text = "Phone number : " + arrayListUser[0].mobile.toString().trim { it <= ' ' }
            text_address.text = "" + arrayListUser[0].address.toString().trim { it <= ' ' }
            if (("" + arrayListUser[0].pincode).trim { it <= ' ' }.isEmpty()) {
                text_pincode.text = "Pincode : " + arrayListUser[0].pincode.toString().trim { it <= ' ' }
                text_pincode.visibility = View.GONE
            } else {
                text_pincode.text = "Pincode : " + arrayListUser[0].pincode.toString().trim { it <= ' ' }
                text_pincode.visibility = View.VISIBLE
            }
            if (("" + arrayListUser[0].address).trim { it <= ' ' }.isEmpty()) {
                text_state.visibility = View.GONE
            } else {
                text_state.text = "Landmark : " + arrayListUser[0].address.toString().trim { it <= ' ' }
                text_state.visibility = View.VISIBLE
            }
            // trimIndent drops the blank first and last lines and the common four-space indent.
            // For example, door 12 and street Main St give "12, Main St," followed by town,
            // district and state, each on its own line.
            val address = ("\n    ${arrayListUser[0].door_number.toString().trim { it <= ' ' }},"
                    + " ${arrayListUser[0].street.toString().trim { it <= ' ' }},"
                    + "\n    ${arrayListUser[0].town_city.toString().trim { it <= ' ' }}"
                    + "\n    ${arrayListUser[0].district.toString().trim { it <= ' ' }}"
                    + "\n    ${arrayListUser[0].state_name.toString().trim { it <= ' ' }}"
                    + "\n    ").trimIndent()

            text_address.text = StringBuilder(address)
        }
    }

    /**
     * After DiyaMyAccount finishes, onResume re-reads the preference and redraws these views.
     */

    fun updateAddress(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
        } else {
            val intent = Intent(view.context, DiyaMyAccount::class.java)
            intent.putExtra("activity_from", "my_place_order")
            startActivity(intent)
        }
    }

    override fun onTransactionResponse(inResponse: TransactionInfo?) {
        countDownTimer!!.start();

        if (inResponse != null) {

            if (null != inResponse.txnInfo) {

                try {
                    countDownTimer!!.cancel()
                    // A null mProgress throws here, and the catch below absorbs it along with any
                    // dismiss failure.
                    if (UseMe.mProgress!!.isShowing) {
                        UseMe.mProgress!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var jsonOutput = Gson().toJson(inResponse.txnInfo).toString()
                println("" + "onTransactionResponse from UPI APPS: $jsonOutput")
                jsonOutput = jsonOutput.replace("{\"nameValuePairs\":{\"nameValuePairs\":", "")
                jsonOutput = jsonOutput.replace("}}}}", "}}")
                var json: JSONObject = JSONObject(jsonOutput)
                json = json.getJSONObject("nameValuePairs")
                println("value: $json")
                val map = hashMapOf<String, Any>()
                try {
                    // A key missing from json throws JSONException, which the
                    // UnsupportedEncodingException catch does not handle. URLEncoder turns a space
                    // into "+", so "Txn Success" becomes "Txn+Success".
                    map.put("TXN_STATUS", (java.net.URLEncoder.encode(json["STATUS"].toString(), "UTF-8")))
                    map.put("TXN_CHECKSUMHASH", (java.net.URLEncoder.encode(json["CHECKSUMHASH"].toString(), "UTF-8")))
                    map.put("TXN_ORDERID", (java.net.URLEncoder.encode(json["ORDERID"].toString(), "UTF-8")))
                    map.put("TXN_AMOUNT", (java.net.URLEncoder.encode(json["TXNAMOUNT"].toString(), "UTF-8")))
                    map.put("TXN_MID", (java.net.URLEncoder.encode(json["MID"].toString(), "UTF-8")))
                    map.put("TXN_ID", (java.net.URLEncoder.encode(json["TXNID"].toString(), "UTF-8")))
                    map.put("TXN_RESPCODE", (java.net.URLEncoder.encode(json["RESPCODE"].toString(), "UTF-8")))
                    map.put("TXN_BANKTXNID", (java.net.URLEncoder.encode(json["BANKTXNID"].toString(), "UTF-8")))
                    map.put("TXN_CURRENCY", (java.net.URLEncoder.encode(json["CURRENCY"].toString(), "UTF-8")))
                    map.put("TXN_RESPMSG", (java.net.URLEncoder.encode(json["RESPMSG"].toString(), "UTF-8")))

                    println("" + "onTransactionResponse from UPI APPS: $map")
                    // This runs only after all ten fields are encoded without error.
                    SendNewPaymentDetails(map)


                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    println("" + "onTransactionResponse error : ${e.message}")

                }

            }


        }
    }

    /**
     * With no network, only the NET_CHECK toast is shown.
     */

    fun payment(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
        } else {
            runOnUiThread {
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Parses the UPI app's response ("key=value&key=value") and reports the transaction status

    fun upiPaymentDataOperation(activity: Activity?, dataList: ArrayList<String?>) {
        if (!UseMe.isNetworkAvailable(activity!!)) {
            UseMe.toast_center(activity, UseString.NET_CHECK)
            return
        }
        var str: String? = dataList[0]
        Log.d("=====", "upiPaymentDataOperation: $str")
        Log.d("UPIPAY", "upiPaymentDataOperation: $str")
        if (str == null) str = "discard"
        val response = str.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var status = ""
        var paymentCancel = ""
        var approvalRefNo = ""
        for (pair in response) {
            val equalStr = pair.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (equalStr.size >= 2) {
                if (equalStr[0].lowercase(Locale.getDefault()) == "Status".lowercase(Locale.getDefault())) {
                    status = equalStr[1].lowercase(Locale.getDefault())
                } else if (equalStr[0].lowercase(Locale.getDefault()) == "ApprovalRefNo".lowercase(Locale.getDefault())
                    || equalStr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())
                ) {
                    approvalRefNo = equalStr[1]
                } else if (equalStr[0].lowercase(Locale.getDefault()) == "txnId".lowercase(Locale.getDefault())) {
                    val txnId = equalStr[1]
                }
            } else {
                paymentCancel = "Payment cancelled by user."
            }
        }
        if (status == "success") {
            UseMe.toast_center(activity, "Transaction successful.")
            Log.d("UPI", "responseStr: $approvalRefNo")
            Send_Transaction_Details("TXN_" + status.uppercase(Locale.getDefault()))
        } else if ("Payment cancelled by user." == paymentCancel) {
            UseMe.toast_center(activity, "Payment cancelled by user.")
            Send_Transaction_Details("TXN_FAILURE")
        } else {
            UseMe.toast_center(activity, "Transaction failed.Please try again")
            Send_Transaction_Details("TXN_FAILURE")
        }
    }

    fun upi_initial(UPI_ID: String, ORDER_ID: String,TXN_AMOUNT: String,upi_package: String) {
        runOnUiThread {

            // UPI payment deep link
            val uri = Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", UPI_ID)
                .appendQueryParameter("pn", diyaSharedPreference.getString(this,DIYA_APP_NAME))
                .appendQueryParameter("tn", ORDER_ID)
                .appendQueryParameter("am", TXN_AMOUNT)
                .appendQueryParameter("cu", "INR")
                .build()

            Log.d("UPI", "uri: $uri")

            // Check if the chosen UPI app is installed
            println("upi_package : $upi_package")

            var isAppInstalled = if (upi_package == "others") Intent(Intent.ACTION_VIEW, uri).resolveActivity(packageManager) != null else if (upi_package.isNotEmpty()) isAppInstalled(this, upi_package) else false

            if (!isAppInstalled) {

                warningDialog(this,"$upi_package is not installed on your device")
            }
            else {
                var upiPayIntent = Intent(Intent.ACTION_VIEW)
                upiPayIntent.data = uri
                if (upi_package != "others") upiPayIntent.setPackage(upi_package)
                upiPayIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(upiPayIntent, 10001)
            }

        }
    }

    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    class Payment_ViewHolder {
        var item_crd: CardView? = null
        var item_img: ImageView? = null
        var item_check: ImageView? = null
        var item_title: TextView? = null
        var item_text: TextView? = null
    }

    /**
     * Items starting with "com." are treated as package names and shown with that app's icon and
     * label from the package manager. Any other string is shown as plain text with a drawable
     * picked by its prefix or suffix.
     */

    class Diya_Payment_Adapter(
            var context: Context,
            var listApp: List<String>,
            var check_list: MutableList<Boolean>,
            var pm: PackageManager
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return listApp.size
        }

        override fun getItem(position: Int): Any {
            return listApp.get(position)
        }

        override fun getItemId(position: Int): Long {
            return 0
        }


        /**
         * Reuses convertView and reads its holder from the tag when one is given; otherwise it
         * inflates and tags a new row. Every holder field is read with !!, so the layout must
         * contain all five ids.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val holder: Payment_ViewHolder
            val v: View
            if (convertView == null) {
                holder = Payment_ViewHolder()
                v = LayoutInflater.from(context).inflate(R.layout.diya_layout_payment_list_item, parent, false)

                holder.item_crd = v.findViewById(R.id.item_crd)
                holder.item_text = v.findViewById(R.id.item_text)
                holder.item_title = v.findViewById(R.id.item_title)
                holder.item_img = v.findViewById(R.id.item_img)
                holder.item_check = v.findViewById(R.id.item_check)
                v.tag = holder


            } else {
                v = convertView
                holder = v.tag as Payment_ViewHolder
            }


            // Entries that look like package names are installed UPI apps
            if (listApp[position].startsWith("com.", false)) {
                if (position == 0) {
                    holder.item_title!!.text = "UPI Apps"
                    holder.item_title!!.visibility = View.GONE
                } else {
                    holder.item_title!!.visibility = View.GONE
                }

                // getApplicationIcon and getApplicationInfo throw NameNotFoundException when the
                // package is absent. The exception is caught and printed so getView still returns
                // the row.
                try {
                    var icon: Drawable? = context.getPackageManager().getApplicationIcon(listApp[position]);
                    holder.item_img!!.setImageDrawable(icon)

                    var packageInfo = pm.getApplicationInfo(listApp[position], PackageManager.GET_META_DATA)

                    val applicationName =
                            pm.getApplicationLabel(packageInfo) as String

                    holder.item_text!!.text = applicationName


                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

            } else {
                // Matching is case-sensitive. For example, "Credit or Debit Card" gets the
                // credit-card image and "BHIM UPI Pay" gets the UPI image.
                holder.item_title!!.visibility = View.GONE
                if (listApp[position].startsWith("Credit or ", false)) {
                    holder.item_img!!.setImageResource(R.drawable.diya_image_credit_card)
                }
                if (listApp[position].startsWith("Net Banking", false)) {
                    holder.item_img!!.setImageResource(R.drawable.diya_image_cashless_payment)
                }
                if (listApp[position].endsWith("UPI Pay", false)) {
                    holder.item_img!!.setImageResource(R.drawable.diya_iamge_upi)
                }
                holder.item_text!!.text = listApp[position]
            }


            // The check mark is visible only for positions whose flag is true.
            if (check_list[position]) {
                holder.item_check!!.visibility = View.VISIBLE
            } else {
                holder.item_check!!.visibility = View.GONE
            }
            // The listener is replaced on every bind so it captures the current position. With
            // three rows, tapping row 2 turns [true,false,false] into [false,false,true] and
            // redraws all rows.
            holder.item_crd!!.setOnClickListener {
                for (i in 0 until check_list.size) {
                    check_list[i] = false
                }
                check_list[position] = true
                notifyDataSetChanged()
            }

            return v;
        }

    }

    /**
     * Uses the same row layout and exclusive selection as Diya_Payment_Adapter, but each
     * UpiOptionsModel supplies its own name and icon.
     */

    class NewPaymentAdapter(
            var context: Context,
            var listApp: List<UpiOptionsModel>,
            var check_list: MutableList<Boolean>
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return listApp.size
        }

        override fun getItem(position: Int): Any {
            return listApp.get(position)
        }

        override fun getItemId(position: Int): Long {
            return 0
        }


        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val holder: Payment_ViewHolder
            val v: View
            if (convertView == null) {
                holder = Payment_ViewHolder()
                v = LayoutInflater.from(context).inflate(R.layout.diya_layout_payment_list_item, parent, false)

                holder.item_crd = v.findViewById(R.id.item_crd)
                holder.item_text = v.findViewById(R.id.item_text)
                holder.item_title = v.findViewById(R.id.item_title)
                holder.item_img = v.findViewById(R.id.item_img)
                holder.item_check = v.findViewById(R.id.item_check)
                v.tag = holder


            } else {
                v = convertView
                holder = v.tag as Payment_ViewHolder
            }

            holder.item_text!!.text = listApp[position].name

            // The "Debit Card" entry carries the "Other Payment Mode" heading, and position 0
            // carries "UPI Apps". If position 0 is "Debit Card", the first branch wins. Every
            // other row hides the heading, which clears a heading left visible on a recycled view.
            if (listApp[position].name == "Debit Card") {
                holder.item_title!!.text = "Other Payment Mode"
                holder.item_title!!.visibility = View.VISIBLE
            } else {
                holder.item_title!!.visibility = View.GONE
                if (position == 0) {
                    holder.item_title!!.text = "UPI Apps"
                    holder.item_title!!.visibility = View.VISIBLE
                } else {
                    holder.item_title!!.visibility = View.GONE
                }
            }

            if (check_list[position]) {
                holder.item_check!!.visibility = View.VISIBLE
            } else {
                holder.item_check!!.visibility = View.GONE
            }
            // The icon is set on every bind, so a recycled row never keeps the previous item's
            // image.
            holder.item_img!!.setImageDrawable(listApp[position].icon)

            holder.item_crd!!.setOnClickListener {
                for (i in 0 until check_list.size) {
                    check_list[i] = false
                }
                check_list[position] = true
                notifyDataSetChanged()
            }

            return v;
        }


    }
}
