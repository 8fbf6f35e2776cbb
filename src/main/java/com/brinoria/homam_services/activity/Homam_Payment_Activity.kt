package com.brinoria.homam_services.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_Payment_Adapter
import com.brinoria.homam_services.model.Homam_Add_AddressDetail
import com.brinoria.homam_services.model.Homam_Add_UserDetail
import com.brinoria.homam_services.model.Homam_GetUpiModel
import com.brinoria.homam_services.model.Homam_Get_AddDetails
import com.brinoria.homam_services.model.Homam_Getretry_id
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.support.Homam_AppString
import com.brinoria.homam_services.support.Homam_HttpHandler

import java.io.UnsupportedEncodingException
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds all booking and order state in mutable fields shared by the instance methods and by the
 * companion's click handlers, which receive the activity explicitly.
 */
class Homam_Payment_Activity : AppCompatActivity() {
    lateinit var radio_button_online_pay: RadioButton
    lateinit var radio_button_cod: RadioButton
    lateinit var text_online_pay: TextView
    lateinit var text_cod: TextView
    lateinit var text_language: TextView
    lateinit var text_title_cod: TextView
    lateinit var text_servicename: TextView
    lateinit var text_eventdate: TextView
    lateinit var text_title_online_pay: TextView
    lateinit var text_total_amount: TextView
    lateinit var name: TextView
    lateinit var mobile: TextView
    lateinit var email: TextView
    lateinit var district: TextView
    lateinit var state: TextView
    lateinit var layout_radio1: LinearLayout
    lateinit var layout_radio2: LinearLayout
    lateinit var detailcard: CardView
    lateinit var paymentstatus: Dialog
    lateinit var prefs: Homam_SharedPreference
    lateinit var toolbar: Toolbar
    lateinit var paynow: CardView
    lateinit var plandesc: TextView
    /**
     * Overwritten only when a UPI result has a responseCode pair, so a value from an earlier
     * attempt stays if a later result lacks one.
     */
    var responseCode: String = ""
    /**
     * Filled by showeditdetails with the server's user detail rows, and checked in onResume.
     */
    var add_user_details_List: ArrayList<Homam_Add_UserDetail> = ArrayList()
    var userstatus: String? = null
    var userid: String? = null
    var mobilesp: String? = null
    var checklist_position: String = ""
    var serviceid: String? = null
    /**
     * Read from the "amount" preference and shown as " ₹ " plus this value; the payment chooser
     * takes its amount from that displayed text, not from this field.
     */
    var total: String = ""
    var homam_title: String = ""
    var langid: String? = null
    var eventDate: String = ""
    /**
     * Sent as post_id when asking for the order and as pay_post_id when fetching a retry id; the
     * success dialog shows it as the order number.
     */
    var postid: String = ""
    var statename: String = ""
    var amountid: String? = null
    var callbackurl: String = ""
    var languagename: String = ""

    /**
     * These six are written only by getPaymentDetails and stay empty until it succeeds. Each is
     * built as "" + field, so a null server field becomes the text "null", not an empty string.
     */
    var CALLBACK_URL: String = ""
    var PAYURL: String = ""
    var TXNAMOUNT: String = ""
    var ORDER_ID: String = ""
    var MID: String = ""
    var TRNS_TOKEN: String = ""
    /**
     * Preloaded from preferences when opened with customeraccount "customeraccountadapter",
     * otherwise set by loadretryprocess; retry fetches it only while it is still empty.
     */
    var lastpayid: String = ""
    /**
     * Built as "" + the intent extra, so a missing extra yields "null" and never a Kotlin null.
     */
    var activityname: String = ""
    /**
     * Chooses where the exit confirmation leads: "historypage", "edit", or any other value, which
     * just finishes.
     */
    var activity_from: String = ""
    var add_address_list: ArrayList<Homam_Add_AddressDetail> = ArrayList()

    /**
     * Payee address placed in every UPI intent this screen builds.
     */
    val upi_id = "merchant@examplebank"

    /**
     * Static handlers bound from listeners in this class; each needs the live activity passed in
     * because it reads and writes the instance's fields.
     */
    companion object {
        /** Pay now: asks for the payment details when online. */
        @JvmStatic
        fun handlePayNow(activity: Homam_Payment_Activity, view: View?) {
            with(activity) {
                if (!Homam_Utils.isNetworkAvailable(this)) {
                    Homam_Utils.toast_center(this, "Check your internet connection")
                    return
                }
                // The package argument is empty here because the payment chooser is only built
                // after the server's order response arrives.
                getPaymentDetails(this, "")
            }
        }

        /** The toolbar's up arrow. */
        @JvmStatic
        fun onViewClick(activity: Homam_Payment_Activity, view: View?) {
            activity.onBackPressed()
        }

        /** The booking details card: opens the booking's details. */
        @JvmStatic
        fun onViewTransactionsClick(activity: Homam_Payment_Activity, view: View?) {
            with(activity) {
                // Saves the booking keys to preferences before the details page starts. userid and
                // amountid may be null and are passed on as such.
                prefs.putString(this, "usersid", userid)
                prefs.putString(this, "postid", postid)
                prefs.putString(this, "statename", statename)
                prefs.putString(this, "amount_id", amountid)
                if (Homam_Utils.isNetworkAvailable(this)) {
                    val i = Intent(this, Homam_View_Completetrans::class.java)
                    i.putExtra("activity_from","pay")
                    startActivity(i)
                } else {
                    Toast.makeText(
                        this,
                        "Check your internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * The payment chooser's pay: the first checked option runs; UPI Pay and app packages
         * start the UPI payment, any other option the payment web page.
         */
        @JvmStatic
        fun onPaymentMethodChosen(checkList: List<Boolean>, activity: Homam_Payment_Activity, imageList: List<String>, dialog: Dialog, view: View?) {
            with(activity) {
                // With no entry checked, only the "Select any one" toast shows.
                if (checkList.contains(true)) {

                    if (Homam_Utils.isNetworkAvailable(this)) {
                        // Walks entries in list order. The "UPI Pay" and web-page branches return
                        // after the first checked entry. The app-package branch has no return, so
                        // later checked entries are still visited. "Other UPI Pay" also contains
                        // "UPI Pay", so it takes the first branch.
                        for (i in checkList.indices) {
                            if (checkList[i]) {
                                if(imageList[i].contains("UPI Pay")){
                                    try {
                                        dialog.dismiss()
                                        // Uses the order id and amount loaded by
                                        // getPaymentDetails; they are empty strings if that call
                                        // never succeeded.
                                        upi_initial(upi_id, ORDER_ID, TXNAMOUNT, imageList[i])
                                        System.out.println("upi pay : " + checkList[i])
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    return

                                }else if(imageList[i].startsWith("com.")) {

                                    try {
                                        dialog.dismiss()
                                        upi_initial(upi_id, ORDER_ID, TXNAMOUNT, imageList[i])
                                    } catch (e: Exception) {
                                        Homam_Utils.toast_center(this, "Please verify, if account added / registered in that app")
                                        e.printStackTrace()
                                    }

                                }
                                else {
                                    dialog.dismiss()
                                    // Net banking and card both open the server-supplied PAYURL in
                                    // Homam_AnotherActivityPayment instead of a UPI app.
                                    val intent = Intent(this, Homam_AnotherActivityPayment::class.java)
                                    intent.putExtra("link", PAYURL)
                                    startActivity(intent)
                                    return
                                }
                            }
                        }

                    } else {
                        Homam_Utils.toast_center(this, "Check your internet connection")
                    }
                } else {
                    Homam_Utils.toast_center(this, "Select any one of the Payment method")
                }

            }
        }

        /** The exit confirmation's yes: back to where the page was opened from, or just closes. */
        @JvmStatic
        fun onDialogActionClick(activity: Homam_Payment_Activity, dialog: Dialog, v: View?) {
            with(activity) {
                // A missing activity_from extra arrives as "null", which falls through to a plain
                // finish.
                if (activity_from == "historypage") {

                    val i = Intent(this, Homam_Customer_account::class.java)
                    i.putExtra("Payment_activity", "payment_activity")
                    startActivity(i)
                    finish()
                } else if (activity_from=="edit") {
                    val i = Intent(this, Homam_View_more::class.java)
                    i.putExtra("activity_from", "payview")
                    startActivity(i)
                    finish()
                } else
                {
                    finish()

                }
                // Dismissed after finish so the dialog's window is released together with the
                // activity.
                dialog.dismiss()
            }
        }

        /** The exit confirmation's no. */
        @JvmStatic
        fun onDialogCancelClick(dialog: Dialog, v: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogDismissed(dialog: Dialog, dialogInterface: DialogInterface?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onRetryPaymentClick(activity: Homam_Payment_Activity, view: View?) {
            with(activity) {
                // payment() rebuilds the chooser from the order fields already in memory; no new
                // order is requested on retry.
                paymentstatus.dismiss()
                payment()

                // The pay id is fetched only once: after loadretryprocess stores any value, even
                // "null", later retries skip it.
                if (lastpayid.equals("")) {
                    loadretryprocess()
                }
            }
        }

        @JvmStatic
        fun onSuccessOkClick(activity: Homam_Payment_Activity, view: View?) {
            with(activity) {
                paymentstatus.dismiss()
                Homam_Utils.finishAllActivity()
                val i = Intent(this, Homam_PaymentListActivity::class.java)
                i.putExtra("activity_from", "payment")
                // Records the success under transaction_suc before the payment list opens with
                // activity_from "payment".
                prefs.putString(this, "transaction_suc", "TXN_SUCCESS")
                startActivity(i)
                finish()
            }
        }


        /**
         * getPackageInfo throws when the package is absent, and any exception counts as not
         * installed. A null uri makes the !! throw, which is caught the same way, so null returns
         * false.
         */
        fun appInstalledOrNot(uri: String?, context: Context): Boolean {
            val pm: PackageManager = context.packageManager
            var app_installed = false
            try {
                pm.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
                app_installed = true
                System.out.println("=== check gpay try ")
            } catch (e: Exception) {
                app_installed = false
                System.out.println("=== check gpay2 " + e.message)
            }
            return app_installed
        }
    }

    /**
     * Builds a new status dialog on every call and stores it in paymentstatus. onRetryPaymentClick
     * and onSuccessOkClick dismiss whatever dialog that field holds, so it must be assigned here
     * before their buttons can be pressed.
     */
    private fun After_Finishing_Payment_dialogue(stats: String) {
        paymentstatus = Dialog(
            this@Homam_Payment_Activity,
            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        paymentstatus.setContentView(R.layout.homam_pamentstatus_dialogue)
        paymentstatus.setCanceledOnTouchOutside(false)
        paymentstatus.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        paymentstatus.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val successtxt = paymentstatus.findViewById<TextView>(R.id.paymentsuccestxt)
        val successimg = paymentstatus.findViewById<ImageView>(R.id.successimg)
        val failed_img = paymentstatus.findViewById<ImageView>(R.id.failed_img)
        val Statementtxt = paymentstatus.findViewById<TextView>(R.id.paymentstatement)
        val orderidtxt = paymentstatus.findViewById<TextView>(R.id.orderid_number)
        val customernumbertxt = paymentstatus.findViewById<TextView>(R.id.customernumber)
        val transamtxt = paymentstatus.findViewById<TextView>(R.id.trans_amt)
        val okbutton = paymentstatus.findViewById<CardView>(R.id.okbutton)
        val cancelbutton = paymentstatus.findViewById<CardView>(R.id.cancelbutton)
        val retrybutton = paymentstatus.findViewById<CardView>(R.id.retrybutton)
        val canceltxt = paymentstatus.findViewById<TextView>(R.id.canceltxt)
        val thanklay = paymentstatus.findViewById<LinearLayout>(R.id.thanklay)
        val orderlay = paymentstatus.findViewById<LinearLayout>(R.id.orderlay)
        val customerlay = paymentstatus.findViewById<LinearLayout>(R.id.customerlay)
        val service = paymentstatus.findViewById<TextView>(R.id.service)
        val transamtlay = paymentstatus.findViewById<LinearLayout>(R.id.trans_amtlay)

        prefs.getString(this@Homam_Payment_Activity, "tnxamount")
        prefs.getString(this@Homam_Payment_Activity, "order_id")
        prefs.getString(this@Homam_Payment_Activity, "custId")

        // "TXN_SUCCESS" shows the post id and the OK button and stores transacstatus false. Any
        // other status stores true, switches to the failure image, shows retry and cancel, and
        // hides the order and amount rows.
        if (stats == "TXN_SUCCESS") {
            System.out.println("transsuccess" + stats)

            orderidtxt.text = "" + postid
            okbutton.visibility = View.VISIBLE

            prefs.putBoolean(this@Homam_Payment_Activity, "transacstatus", false)

        } else {

            System.out.println("transsuccess : " + stats)
            prefs.putBoolean(this@Homam_Payment_Activity, "transacstatus", true)

            // The failure text requires the CARD_WHATSAPP preference to be set; the !! below
            // throws when it is missing.
            var string2 = prefs.getString(this@Homam_Payment_Activity, "CARD_WHATSAPP")

            var finish = SpannableString(string2)

            // Span to set text color to some RGB value
            val fcs = ForegroundColorSpan(Color.parseColor("#ff0099cc"))

            finish.setSpan(fcs, 0, string2!!.length, 0)

            successtxt.setText("Failure")
            service.setText("Click Retry Button to Make Payment")
            Statementtxt.setText("Your transaction was failure")
            customernumbertxt.setText("If your transaction is failed, kindly make your payment to Example Payee through Phonepe  number 9000000001 or Google pay number 9000000002. After amount paid,\n" +
                    "compulsory share a screenshot of the transaction id, along with the name\n" +
                    "and address to \n " + string2 + "\n")

            successimg.visibility = View.GONE
            failed_img.visibility = View.VISIBLE
            retrybutton.visibility = View.VISIBLE
            cancelbutton.visibility = View.VISIBLE
            orderlay.visibility = View.GONE
            transamtlay.visibility = View.GONE
        }

        retrybutton.setOnClickListener { view -> onRetryPaymentClick(this@Homam_Payment_Activity, view) }
        // Cancel records TXN_FAILURE under "transaction" and goes to the customer account screen
        // instead of back.
        cancelbutton.setOnClickListener {
            paymentstatus.dismiss()
            Homam_Utils.finishAllActivity()
            val i = Intent(this@Homam_Payment_Activity, Homam_Customer_account::class.java)
            i.putExtra("Payment_activity", "payment_activity")
            prefs.putString(this@Homam_Payment_Activity, "transaction", "TXN_FAILURE")
            startActivity(i)
            finish()
        }
        okbutton.setOnClickListener { view -> onSuccessOkClick(this@Homam_Payment_Activity, view) }

        paymentstatus.show()
    }

    /**
     * imageList holds package names or fixed labels, as built by payment(). checkList is a
     * parallel list of flags, one per entry, all false at first. The same list instance is given
     * to the adapter and read by onPaymentMethodChosen, so the adapter's changes to it decide
     * which method runs.
     */
    private fun Payment_dialog(activity: Activity, amount: String, pm: PackageManager, imageList: MutableList<String>) {
        val dialog = Dialog(this@Homam_Payment_Activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.homam_layout_payment_choose_dialog)
        if(dialog.window!=null){
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val pay_crd = dialog.findViewById<CardView>(R.id.pay_crd)
        val amountTxt = dialog.findViewById<TextView>(R.id.amount_txt)
        val planName = dialog.findViewById<TextView>(R.id.plan_name)
        val amount_txt_top = dialog.findViewById<TextView>(R.id.amount_txt_top)
        val image_logo = dialog.findViewById<ImageView>(R.id.image_logo)
        val paymentList = dialog.findViewById<ListView>(R.id.payment_list)
        // Both branches set the same text, and the lines after this if overwrite both of them
        // anyway.
        if (activityname.equals("customeraccountadapter")) {
            amountTxt.text = "PAY NOW " + amount
            amount_txt_top.text = ""
        } else {
            amountTxt.text = "PAY NOW " + amount
            amount_txt_top.text = ""

        }
        // Example: a displayed total of " ₹ 500" is trimmed by payment() to "₹ 500", giving "PAY
        // NOW ₹ 500" here and "₹ 500" on the top label.
        amountTxt.text = "PAY NOW " + amount
        amount_txt_top.text = "" + amount
        planName.text = "Homam Payment"

        val checkList = ArrayList<Boolean>()
        for (i in imageList.indices) {
            // Index i always equals the current size, so this simply appends one false per entry.
            checkList.add(i, false)

            // Setting the adapter and listener and showing the dialog happen inside the loop, once
            // per entry, on the same dialog.
            paymentList.adapter = Homam_Payment_Adapter(this@Homam_Payment_Activity, imageList, checkList, pm)
            pay_crd.setOnClickListener { v -> onPaymentMethodChosen(checkList, this, imageList, dialog, v) }


            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }


    }


    /**
     * Posts the outcome to CALLBACK_URL on a new thread and shows the status dialog right away on
     * the calling thread, without waiting. The dialog therefore appears whatever happens to the
     * post.
     */
    private fun Send_Transaction_Details(Transaction_status: String) {

        System.out.println("==== " + "CALLBACK : " + Transaction_status);
        println("==== " + "CALLBACK : " + this.callbackurl);

        try {
            packageManager.getPackageInfo(packageName, 0)

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        object : Thread() {
            override fun run() {
                val sh = Homam_HttpHandler()

                // CALLBACK_URL comes from the order response; callbackurl, read from preferences,
                // is only logged above.
                val url = CALLBACK_URL

                var jsonData = JSONObject()
                try {

                    jsonData.put("STATUS", Transaction_status)
                    jsonData.put("MID",""+ MID)
                    jsonData.put("TXNAMOUNT", ""+TXNAMOUNT)
                    jsonData.put("TXNDATE", "")
                    jsonData.put("PAYMENTMODE","" )
                    // "currency" and "upi_transaction_ref_id" are written by upi_initial before
                    // the UPI app opens. check_list_position and RESPCODE are not written anywhere
                    // in this class, so they carry whatever preferences already hold.
                    var paystatus = prefs.getString(this@Homam_Payment_Activity, "currency")
                    jsonData.put("CURRENCY", paystatus)
                    jsonData.put("RESPMSG", "")
                    jsonData.put("GATEWAYNAME", ""+ prefs.getString(this@Homam_Payment_Activity, "check_list_position"))
                    jsonData.put("BANKTXNID", "")
                    jsonData.put("BANKNAME", "")
                    jsonData.put("CHECKSUMHASH", "")
                    jsonData.put("RESPCODE", ""+ prefs.getString(this@Homam_Payment_Activity, "RESPCODE"))
                    // This is the same reference value sent as the tr parameter of the UPI intent,
                    // so the server can match the two.
                    jsonData.put("TXNID",""+ prefs.getString(this@Homam_Payment_Activity, "upi_transaction_ref_id"))
                    jsonData.put("payment_type", "upi_payment")

                } catch (e: JSONException) {

                    e.printStackTrace()

                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                // Runs on the worker thread, and its result is not read.
                sh.makeServiceCallNonResponse(url, jsonData)

            }
        }.start()

        After_Finishing_Payment_dialogue(Transaction_status)
    }

    /**
     * Asks for the last payment id of this post (action get_pay_id). It counts as success only
     * when the list is non-empty and the first row's status is not "failure". A null paymentId is
     * stored as "null".
     */
    private fun loadretryprocess() {
        Homam_Utils.mProgress(this@Homam_Payment_Activity, "Loading...", false).show()
        val retroInstance = Homam_RetrofitInstance.getRetrofitInstance()
        var retroInterface: Homam_RetrofitApiInterFace? = null
        var result: Call<ArrayList<Homam_Getretry_id>?>? = null
        if (retroInstance != null) {
            retroInterface = retroInstance.create<Homam_RetrofitApiInterFace>(Homam_RetrofitApiInterFace::class.java)
        }

        val jsonData = HashMap<String, String?>()

        jsonData["action"] = "get_pay_id"

        jsonData["pay_post_id"] = "" + postid

        println("-- retrofit input : $jsonData")
        if (retroInterface != null) {
            result = retroInterface.getretryview(jsonData)
        }
        // Requires a Retrofit instance; if getRetrofitInstance returns null, result stays null and
        // the !! throws.
        result!!.enqueue(object : Callback<ArrayList<Homam_Getretry_id>?> {
            override fun onResponse(call: Call<ArrayList<Homam_Getretry_id>?>, response: Response<ArrayList<Homam_Getretry_id>?>) {
                val data = response.body()

                if (data != null && data.isNotEmpty() && data[0].status != "failure") {
                    Homam_Utils.mProgress.dismiss()
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    lastpayid = "" + response.body()!![0].paymentId

                } else {
                    Homam_Utils.toast_center(this@Homam_Payment_Activity, Homam_AppString.RESPONSE_MSG)
                }
                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(call: Call<ArrayList<Homam_Getretry_id>?>, t: Throwable) {
                call.cancel()
                println("== retrofit error : " + t.message)

                Homam_Utils.toast_center(this@Homam_Payment_Activity, Homam_AppString.RESPONSE_MSG)

                Homam_Utils.mProgress.dismiss()
            }
        })

    }



    /**
     * Runs on the UI thread. It makes a fresh reference from epoch seconds plus userid, for
     * example seconds 1000 and userid "42" give "100042". It stores that reference, then reads it
     * back for the intent. ORDER_ID is only logged.
     */
    private fun upi_initial(UPI_ID: String, ORDER_ID: String, TXN_AMOUNT: String, upi_package: String)
    {
        this.runOnUiThread(Runnable {
            println("== response UPI_ID : $UPI_ID")
            println("== response ORDER_ID : " + ORDER_ID)
            println("== response TXN_AMOUNT : " + TXN_AMOUNT)

            val current_tnx_id = System.currentTimeMillis() / 1000
            val transaction_ref_id = current_tnx_id.toString()
            prefs.putString(this@Homam_Payment_Activity, "upi_transaction_ref_id", transaction_ref_id + userid)

            println("== response transaction_ref_id : $transaction_ref_id")

            println("== response userid : $userid")

            // Standard UPI deep link: payee address, payee name, transaction reference, note,
            // amount and currency, with the amount taken as received (TXNAMOUNT from the server).
            val uri = Uri.Builder().scheme("upi").authority("pay")
                    .appendQueryParameter("pa",UPI_ID)
                    .appendQueryParameter("pn","Homam Service")
                    .appendQueryParameter("tr", "" + prefs.getString(this@Homam_Payment_Activity, "upi_transaction_ref_id"))
                    .appendQueryParameter("tn","Homam Service Payment")
                    .appendQueryParameter("am", TXN_AMOUNT)
                    .appendQueryParameter("cu", "INR")
                    .build()


            prefs.putString(this@Homam_Payment_Activity, "currency", "INR")


            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri

            println("====upi_package : $upi_package")

            // Only app-package entries pin the intent to one app. "others" and any "UPI Pay" label
            // leave the choice to the system; the trim removes spaces and control characters
            // before comparing.
            if (upi_package.trim { it <= ' ' } != "others" && !upi_package.contains("UPI Pay")) {
                intent.setPackage(upi_package)
            }

            val chooser = Intent.createChooser(intent, "Pay with")

            if (chooser.resolveActivity(packageManager) != null) {
                // Request code 10001 is the one onActivityResult checks before parsing the UPI
                // reply.
                startActivityForResult(chooser, 10001)
            } else {
                Homam_Utils.toast_center(
                    this@Homam_Payment_Activity,
                    "No UPI app found, please install one to continue"
                )
            }

        })


    }

    /**
     * Sends upipay "1", the booking ids and the app version code. Each value is built as "" +
     * value, so null ids go out as "null". The upi_package argument is not used in the request.
     */
    fun getPaymentDetails(context :Context,upi_package: String) {
        Homam_Utils.mProgress(context, "Loading...", false).show()
        val retroInstance = Homam_RetrofitInstance.getRetrofitInstance()
        var retroInterface: Homam_RetrofitApiInterFace? = null
        var result: Call<Homam_GetUpiModel?>? = null
        if (retroInstance != null) {
            retroInterface = retroInstance.create<Homam_RetrofitApiInterFace>(
                Homam_RetrofitApiInterFace::class.java
            )
        }

        val jsonData = HashMap<String, String>()
        jsonData["upipay"] = "1"
        jsonData["user_id"] = "" + userid
        jsonData["post_id"] = "" + postid
        jsonData["service_id"] = "" + serviceid
        jsonData["lang"] = "" + langid
        jsonData["aid"] = "" + amountid
        jsonData["ver_code"] =
            "" + Homam_Utils.versioncode_get(
                this@Homam_Payment_Activity
            )
        jsonData["last_id"] = ""

        println("-- retrofit input : $jsonData")
        if (retroInterface != null) {
            result = retroInterface.getupipayment(jsonData)
        }
        result!!.enqueue(object : Callback<Homam_GetUpiModel?> {
            override fun onFailure(call: Call<Homam_GetUpiModel?>, t: Throwable) {
                call.cancel()
                println("== response error : " + t.message)
                Homam_Utils.toast_center(context, Homam_AppString.RESPONSE_MSG)
                Homam_Utils.mProgress.dismiss()
            }

            override fun onResponse(
                call: Call<Homam_GetUpiModel?>,
                response: Response<Homam_GetUpiModel?>
            ) {
                if (response.body() != null) {
                    Homam_Utils.mProgress.dismiss()
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    println("==  response ORDER_ID : " + (response.body() as Homam_GetUpiModel?)!!.orderId)
                    println("==  response TXN_AMOUNT : " + (response.body() as Homam_GetUpiModel?)!!.amount)
                    println("==  response CALLBACK_URL : " + (response.body() as Homam_GetUpiModel?)!!.responseUrl)

                    // A blank orderId skips everything below, so no chooser appears and fields
                    // from any earlier order stay. A null orderId throws at the !!.
                    if ((response.body() as Homam_GetUpiModel?)!!.orderId!!.trim { it <= ' ' }.length != 0) {

                        CALLBACK_URL = "" + (response.body() as Homam_GetUpiModel?)!!.responseUrl
                        TXNAMOUNT = "" + (response.body() as Homam_GetUpiModel?)!!.amount
                        ORDER_ID = "" + (response.body() as Homam_GetUpiModel?)!!.orderId
                        MID = "" + (response.body() as Homam_GetUpiModel?)!!.mid
                        PAYURL = "" + (response.body() as Homam_GetUpiModel?)!!.payurls
                        TRNS_TOKEN = "" + (response.body() as Homam_GetUpiModel?)!!.token


                        // Saved to preferences so the status dialog and other screens can read the
                        // order amount and id.
                        prefs.putString(this@Homam_Payment_Activity, "tnxamount", TXNAMOUNT)
                        prefs.putString(this@Homam_Payment_Activity, "order_id", ORDER_ID)


                        // paymentSdk "new" hands the whole order to Homam_New_Payment_Activity;
                        // any other value, including null, shows this screen's own chooser.
                        if ((response.body() as Homam_GetUpiModel?)!!.paymentSdk.equals("new")){
                            val i = Intent(context, Homam_New_Payment_Activity::class.java)
                            i.putExtra("orderId", ORDER_ID)
                            i.putExtra("amount", TXNAMOUNT)
                            i.putExtra("txnToken", TRNS_TOKEN)
                            // Logs only whether a token is present, never its value.
                            println("txntoken == :" + if (TRNS_TOKEN.isEmpty()) "" else "(hidden)")
                            i.putExtra("response_url", CALLBACK_URL)
                            i.putExtra("mid", MID)
                            i.putExtra("pay_urls", PAYURL)
                            i.putExtra("planname", homam_title)
                            i.putExtra("customeraccount", activityname)

                            startActivity(i)
                        }else {
                            payment()
                        }


                    }

                } else {
                    Homam_Utils.toast_center(context, Homam_AppString.RESPONSE_MSG)
                }
                // Runs on both the success and failure paths; it also dismisses after the earlier
                // dismiss on success.
                Homam_Utils.mProgress.dismiss()
            }


        })


    }


    /**
     * Builds the chooser entries. With both checked apps installed the list is [pkg1, pkg2, "Other
     * UPI Pay", "Net Banking", "Credit or Debit Card"]. With neither installed it is ["UPI Pay",
     * "Net Banking", "Credit or Debit Card"].
     */
    private fun payment() {

        if (!Homam_Utils.isNetworkAvailable(this@Homam_Payment_Activity)) {
            Homam_Utils.toast_center(this@Homam_Payment_Activity, "Check your internet connection")
            return
        }
        runOnUiThread(Runnable
        {
            var imagelist = mutableListOf<String>()

            // This first check is only logged; the if below repeats it.
            var googleapur_check = appInstalledOrNot("com.google.android.apps.nbu.paisa.user", this)
            println("=== check gpay $googleapur_check")
            if (appInstalledOrNot("com.google.android.apps.nbu.paisa.user", this)) {
                imagelist.add("com.google.android.apps.nbu.paisa.user")
            }
            if (appInstalledOrNot("com.phonepe.app", this)) {
                imagelist.add("com.phonepe.app")
            }
            // The label changes so the generic entry reads as "Other" only when specific app
            // entries come before it.
            if (imagelist.size > 0) {
                imagelist.add("Other UPI Pay")
            } else {
                imagelist.add("UPI Pay")
            }
            imagelist.add("Net Banking")
            imagelist.add("Credit or Debit Card")

            // Takes the amount from the displayed total text, trimmed, instead of the server's
            // TXNAMOUNT.
            var amount: String = text_total_amount.text.toString().trim()
            Payment_dialog(this, amount, packageManager, imagelist)
        })
    }

    /**
     * Does not call super, so back never closes the screen directly. It only shows this
     * confirmation, and exit happens through onDialogActionClick.
     */
    override fun onBackPressed() {

        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.homam_delete_dialogue)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val no = dialog.findViewById<TextView>(R.id.NoButton)
        val yes = dialog.findViewById<TextView>(R.id.YesButton)
        val title = dialog.findViewById<TextView>(R.id.title_msg)
        title.text = "Do you want to exit this page?"
        dialog.show()

        no.setOnClickListener { v -> onDialogCancelClick(dialog, v) }
        yes.setOnClickListener { v -> onDialogActionClick(this, dialog, v) }
        // The dismiss listener calls dismiss on a dialog that is already closing.
        dialog.setOnDismissListener { dialogInterface -> onDialogDismissed(dialog, dialogInterface) }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_payment)
        // Registered in the shared list of opened activities and removed again in onDestroy.
        Homam_Utils.homamOpenedActivities.add(this)
        prefs = Homam_SharedPreference()
        name = findViewById<TextView>(R.id.text_name)
        mobile = findViewById<TextView>(R.id.text_number)
        text_language = findViewById<TextView>(R.id.text_language)
        district = findViewById<TextView>(R.id.text_district)
        state = findViewById<TextView>(R.id.text_state)
        text_servicename = findViewById<TextView>(R.id.text_servicename)
        text_eventdate = findViewById<TextView>(R.id.text_eventdate)
        detailcard = findViewById<CardView>(R.id.detailscard)
        text_total_amount = findViewById<TextView>(R.id.amount)
        radio_button_online_pay = findViewById<RadioButton>(R.id.radio_button_online_pay)
        text_title_online_pay = findViewById<TextView>(R.id.text_title_online_pay)
        text_online_pay = findViewById<TextView>(R.id.text_online_pay)
        radio_button_cod = findViewById<RadioButton>(R.id.radio_button_cod)
        text_title_cod = findViewById<TextView>(R.id.text_title_cod)
        text_cod = findViewById<TextView>(R.id.text_cod)
        layout_radio1 = findViewById<LinearLayout>(R.id.layout_radio1)
        layout_radio2 = findViewById<LinearLayout>(R.id.layout_radio2)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        paynow = findViewById<CardView>(R.id.card_pay)
        plandesc = findViewById<TextView>(R.id.descriptionplan)

        toolbar.setTitle("Place order")
        setSupportActionBar(toolbar);
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()!!.setHomeAsUpIndicator(R.drawable.homam_ic_back);
        toolbar.setNavigationOnClickListener(View.OnClickListener { view -> onViewClick(this, view) })

        userstatus = prefs.getString(this, "user_status")
        userid = prefs.getString(this, "user_id")
        mobilesp = prefs.getString(this, "mobilenumber")
        serviceid = prefs.getString(this, "serviceid")
        langid = prefs.getString(this, "language")
        amountid = prefs.getString(this, "amount_id")
        println("amount_id : $amountid")
        languagename = "" + prefs.getString(this, "languageName")
        postid = "" + prefs.getString(this, "postid")
        prefs.getString(this, "username")
        prefs.getString(this, "gothram")
        prefs.getString(this, "wife_name")
        prefs.getString(this, "family_name")
        prefs.getString(this, "nakshatra")
        prefs.getString(this, "email")
        prefs.getString(this, "door_no")
        prefs.getString(this, "anotherphone")
        prefs.getString(this, "village")
        prefs.getString(this, "district")
        // toString on a missing preference gives the text "null"; the same applies to total,
        // homam_title, eventDate and callbackurl below.
        statename = prefs.getString(this, "statename").toString()
        prefs.getString(this, "pincode")
        total = prefs.getString(this, "amount").toString()
        homam_title = prefs.getString(this, "servicename").toString()
        eventDate = prefs.getString(this, "eventDate").toString()
        callbackurl = prefs.getString(this, "callbackurl").toString()
        System.out.println("RECEIVE CALLBACKURL : " + callbackurl)

        val intent = getIntent()
        activityname = "" + intent.getStringExtra("customeraccount")
        activity_from = "" + intent.getStringExtra("activity_from")
        // From the customer account list, the event date and language come from intent extras and
        // are written back to preferences. lastpayid is preloaded, so retry skips loadretryprocess
        // when it is non-empty.
        if (activityname == "customeraccountadapter") {
            lastpayid = "" + prefs.getString(this, "lastpayid")
            text_servicename.setText("" + homam_title)
            text_eventdate.setText("" + intent.getStringExtra("endDate"))
            text_language.setText("" + intent.getStringExtra("languageName"))
            mobile.setText("" + mobilesp)
            text_total_amount.setText(" ₹ " + total)
            println("service== : " + intent.getStringExtra("servicename"))
            plandesc.setText("" + homam_title)
            prefs.putString(this, "eventDate", intent.getStringExtra("endDate"))
            prefs.putString(this, "languageName", intent.getStringExtra("languageName"))
        } else
        {
            text_servicename.setText("" + homam_title)
            text_eventdate.setText("" + eventDate)
            text_language.setText("" + languagename)
            mobile.setText("" + mobilesp)
        }

        detailcard.setOnClickListener(View.OnClickListener { v -> onViewTransactionsClick(this, v) })
        // Set after the branch so both paths show " ₹ " plus total; a missing amount shows " ₹
        // null".
        text_total_amount.setText(" ₹ " + total)

        plandesc.setText("" + homam_title)

        paynow.setOnClickListener(View.OnClickListener { v -> handlePayNow(this, v) })

    }


    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this@Homam_Payment_Activity)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The toolbar's home item opens the same exit confirmation before the superclass
            // handles the item.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        // Closes any progress dialog left open, for example when returning from a UPI app or a web
        // payment.
        Homam_Utils.mProgress.dismiss()

        // A list never equals "", so the details are always reloaded
        if (add_user_details_List.equals("") && add_user_details_List.equals("")) {

        } else {

            // The reload runs on every resume, so each return to this screen, including from a
            // payment app, sends another dynamic_field request.
            showeditdetails()
        }



    }

    /**
     * Fetches the user's entered fields (action dynamic_field). The as String casts require
     * service_id, user_id and language preferences to be non-null. The body must hold at least one
     * element, because data[0] is read without a size check.
     */
    private fun showeditdetails() {
        Homam_Utils.mProgress(this@Homam_Payment_Activity, "Loading.....", false).show()
        val retroInstance = Homam_RetrofitInstance.getRetrofitInstance()
        var retroInterface: Homam_RetrofitApiInterFace? = null
        var result: Call<java.util.ArrayList<Homam_Get_AddDetails>>? = null
        if (retroInstance != null) {
            retroInterface = retroInstance.create(Homam_RetrofitApiInterFace::class.java)
        }

        val jsonData = HashMap<String, String>()
        jsonData["action"] = "dynamic_field"
        jsonData["service_id"] = serviceid as String
        jsonData["user_id"] = userid as String
        jsonData["post_id"] = postid
        jsonData["lang"] = langid as String
        println("-- retrofit input : $jsonData")
        if (retroInterface != null) {
            result = retroInterface.getEditdetails(jsonData)
        }
        result!!.enqueue(object : Callback<java.util.ArrayList<Homam_Get_AddDetails>> {
            override fun onResponse(call: Call<java.util.ArrayList<Homam_Get_AddDetails>>, response: Response<java.util.ArrayList<Homam_Get_AddDetails>>) {
                val data = response.body()
                if (data != null) {
                    Homam_Utils.mProgress.dismiss()
                    println("-- retrofit output : " + Gson().toJson(response.body()))

                    if (data[0].userDetails!!.isNotEmpty()) {
                        add_user_details_List.clear()
                        add_user_details_List.addAll(data[0].userDetails!!)
                        var userdetail = data[0].userDetails

                        // Scans every row, and the last row whose sendName is "name" sets the
                        // displayed name.
                        for (i in userdetail!!.indices) {
                            val expanded =
                                userdetail[i].sendName == "name"
                            if (expanded) {
                                name.text = userdetail[i].inputValue.toString()
                            }
                        }

                    }

                    if (data[0].addressDetail!!.isNotEmpty()) {
                        // Keeps the server's list itself, replacing the earlier list object.
                        add_address_list = data[0].addressDetail!!


                        // Builds the address in row order: a city row resets the text, a district
                        // row appends ",district", and a pincode row appends " - pincode".
                        // Example: city "A", district "B", pincode "600001" give " A,B - 600001".
                        // A district row placed before the city row is lost when the city row
                        // resets the text.
                        var finalfulladdress: String? = ""
                        for (i in data[0].addressDetail!!.indices) {

                            if (data[0].addressDetail!![i].sendName == "city") {

                                var village = data[0].addressDetail!![i].inputValue

                                finalfulladdress = " $village"

                            }
                            if (data[0].addressDetail!![i].sendName == "district") {
                                var districtname = data[0].addressDetail!![i].inputValue
                                finalfulladdress += ",$districtname"

                            }

                            if (data[0].addressDetail!![i].sendName == "pincode") {
                                finalfulladdress += " - ${data[0].addressDetail!![i].inputValue}"
                            }


                        }
                        district.text = "$finalfulladdress"

                        // State comes from preferences, not from the address rows.
                        state.text = "" + statename
                    }
                }

                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(call: Call<java.util.ArrayList<Homam_Get_AddDetails>>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("=====", "onActivityResult: "+data)
        // Effectively tests only requestCode, since the inner check needs 10001 anyway. A null
        // data still goes on and is treated as a cancelled payment.
        if (data != null || requestCode == 10001) {
            if (requestCode == 10001) {
                Log.d("=====", "onActivityResult: "+data)
                // The UPI app's reply is read from the "response" extra; a missing extra gives
                // null.
                val payResponseStr: String? = data?.getStringExtra("response")
                val dataList: ArrayList<String?> = ArrayList()
                dataList.add(payResponseStr)
                Log.d("=====", "onActivityResult: $dataList")
                upiPaymentDataOperation(this@Homam_Payment_Activity, dataList)
            }
        }
    }

    /**
     * Parses an &-separated key=value reply, comparing keys without case. Example:
     * "txnId=1&responseCode=00&Status=SUCCESS&txnRef=100042" gives status "success", txnRef
     * "100042" and responseCode "00". Without network only a toast shows, and nothing is sent and
     * no dialog opens.
     */
    fun upiPaymentDataOperation(context: Activity, dataList: ArrayList<String?>) {

        if (Homam_Utils.isNetworkAvailable(context)) {
            var str = dataList[0]
            Log.d("=====", "upiPaymentDataOperation: $str")
            Log.d("UPIPAY", "upiPaymentDataOperation: $str")
            var paymentCancel = ""
            // A null reply becomes "discard", which has no "=", so it marks the payment as
            // cancelled and ends as TXN_FAILURE.
            if (str == null) str = "discard"
            var paymentStatus = ""
            var txnRef = ""
            var response = str.split("&")
            for (i in response.indices) {
                val equalStr = response[i].split("=")
                if (equalStr.size >= 2) {
                    val key = equalStr[0].lowercase(Locale.getDefault())
                    if (key == "Status".lowercase(Locale.getDefault())) {
                        paymentStatus = equalStr[1].lowercase(Locale.getDefault())
                    } else if (key == "ApprovalRefNo".lowercase(Locale.getDefault()) ||
                        key == "txnRef".lowercase(Locale.getDefault())
                    ) {
                        txnRef = equalStr[1]
                    } else if (key == "responseCode".lowercase(Locale.getDefault())) {
                        responseCode = equalStr[1]
                    }
                } else {
                    paymentCancel = "Payment cancelled by user."
                }
            }
            if (paymentStatus == "success") {
                Homam_Utils.toast_center(context, "Transaction successful.")
                Log.d("UPI", "responseStr: " + txnRef)
                Log.d("UPI", "responseCode: $responseCode")
                // Upper-casing the lower-cased "success" yields exactly "TXN_SUCCESS", the value
                // the status dialog tests for.
                Send_Transaction_Details("TXN_" + paymentStatus.uppercase(Locale.getDefault()))
            } else if ("Payment cancelled by user." == paymentCancel) {
                Homam_Utils.toast_center(context, "Payment cancelled by user.")
                Send_Transaction_Details("TXN_FAILURE")

            } else {
                Homam_Utils.toast_center(
                    context,
                    "Transaction failed.Please try again"
                )
                Send_Transaction_Details("TXN_FAILURE")
            }
        }
        else
        {
            Homam_Utils.toast_center(context, "Check your internet connection")
        }
    }
}
