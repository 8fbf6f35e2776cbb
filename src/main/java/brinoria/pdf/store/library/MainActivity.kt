/*
 * Runs a book store's sign-in by mobile number and one-time code, then takes payment for the book
 * chosen in the list. SendOtpCallback and ResendOtpCallback take the server's reply to the
 * OtpClickListener requests: they fill userId, purchasedBooks, otp and status, swap the mobile
 * page for the code layout, and run a 90-second countdown on resendText through the shared
 * secondsLeft. checkPurchaseAndPay reads the PDR_STORE_BUY_* preferences and builds the payment
 * dialog, whose option listeners share single-element holder arrays. A UPI app is opened by
 * launchUpiPayment with request code 1000, and onActivityResult posts the outcome to the server on
 * a worker thread before going back to the UI. Payment SDK results arrive through the
 * CardProcessTransactionListener callbacks and go to Payment_Webview as a form post.
 */
package brinoria.pdf.store.library

import app.payment.QuadeVikUtils
import app.payment.PdfPrefs
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import api.ApiService
import androidx.browser.helper.OtpClickListener
import api.ApiClient
import com.chaos.view.PinView
import androidx.browser.helper.HttpPoster
import app.db.AppUtils
import app.payment.SelectionClickListener
import androidx.browser.helper.PaymentOptionClickListener
import androidx.browser.helper.LayoutIds
import quadevik.MobileTouchListener
import androidx.browser.helper.PaymentOptionSelectListener
import androidx.browser.helper.PaymentOptionReorderClickListener
import androidx.browser.helper.PaymentOptionAltClickListener
import app.payment.BackKeyDismissListener
import app.payment.PdfListFragment
import adapter.ClickHandler
import app.clicks.ClickRouter
import androidx.browser.helper.StringIds
import androidx.browser.helper.ViewIds
import progress.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ui.UiRunnable
import java.util.ArrayList
import java.net.URLEncoder
import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo
import java.util.HashMap

@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity(), CardProcessTransactionListener {
    lateinit var mobileNumber: EditText
    lateinit var mobileNumberError: TextView
    lateinit var mobileNoPage: LinearLayout
    lateinit var otpLayout: LinearLayout
    lateinit var otpSubmitCard: CardView
    lateinit var apiService: ApiService
    lateinit var pinView: PinView
    lateinit var resendText: TextView
    /**
     * Set only by the OTP reply callbacks, so reading either of these before a reply arrives
     * throws UninitializedPropertyAccessException; checkPurchaseAndPay splits purchasedBooks.
     */
    lateinit var userId: String
    lateinit var purchasedBooks: String
    /**
     * The code with any decimal part removed, compared with the PinView text as the user types.
     */
    var otp: String? = null
    lateinit var pref: PdfPrefs
    lateinit var paymentDialog: Dialog
    var status = ""
    var unusedText = ""
    /**
     * Holds the countdown most recently started by a reply callback, so onBackPressed can cancel
     * it.
     */
    var timer: CountDownTimer? = null

    /**
     * Both countdowns share this value, showing it and then lowering it once per second;
     * onBackPressed and ResendOtpCallback set it back to 90.
     */
    var secondsLeft = 90

    /**
     * Sent as the tr parameter of the UPI link and as ORDERID in the post after a UPI result, each
     * with "" + so a blank value goes out as an empty string.
     */
    var orderId = ""

    lateinit var sendCard: CardView
    var lastId = ""

    val prefCache = PdfPrefs()

    // The UPI order's reply (upi_mid, upi_order_id, upi_token, upi_amount), its callback page, the
    // payment SDK built for it and the payment options the chooser lists (UpiTokenCallback).
    @JvmField var paymentUrl = ""
    @JvmField val upiDetails = HashMap<String, Any?>()
    @JvmField var paytmSDK: PaytmSDK? = null
    @JvmField var paymentOptions: ArrayList<UpiOptionsModel>? = null

    /**
     * Posts the transaction's TXN_* fields to the order's callback page in Payment_Webview, as the
     * book list does; TXN_FROM "OTP" sends the page back to the store after it.
     */
    fun SendNewPaymentDetails(resultData: HashMap<*, *>) {
        // Builds a form body in TXN_FIELDS order, using the gateway name as the field name and
        // reading the value under the TXN_* key; e.g. resultData["TXN_STATUS"] = "TXN_SUCCESS"
        // gives "STATUS=TXN_SUCCESS&CHECKSUMHASH=...", and a key with no value is sent as the text
        // "null".
        val post = TXN_FIELDS.joinToString("&") { it.first + "=" + URLEncoder.encode("" + resultData[it.second], "UTF-8") }
        pref.putString(this, "TXN_FROM", "OTP")
        val intent = Intent(this, Payment_Webview::class.java)
        intent.putExtra("url", "" + paymentUrl)
        intent.putExtra("post", post)
        // The product id comes from the same preference the store set before payment; if it is
        // missing, "" + null passes the text "null".
        intent.putExtra("product_id", "" + pref.getString(this, "PDR_STORE_BUY_product_id"))
        startActivity(intent)
    }

    /**
     * Hides the shared progress dialog and returns without doing anything if the SDK gives no
     * transaction info. Otherwise it re-keys each gateway field under its TXN_* name, which
     * SendNewPaymentDetails maps back, so txnInfo["STATUS"] ends up posted as STATUS.
     */
    override fun onTransactionResponse(transactionInfo: TransactionInfo?) {
        if (LoadingDialog.mProgress.isShowing) LoadingDialog.mProgress.dismiss()
        val txnInfo = transactionInfo?.txnInfo ?: return
        val resultData = HashMap<String, Any?>()
        for ((key, name) in TXN_FIELDS) resultData[name] = txnInfo[key]
        SendNewPaymentDetails(resultData)
    }

    /**
     * Only hides the progress dialog and shows a toast; the activity stays open so the user can
     * try again.
     */
    override fun networkError() {
        if (LoadingDialog.mProgress.isShowing) LoadingDialog.mProgress.dismiss()
        Toast.makeText(this, "Payment network error", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressedCancelTransaction() {
        if (LoadingDialog.mProgress.isShowing) LoadingDialog.mProgress.dismiss()
        Toast.makeText(this, "Payment on back pressed cancel transaction", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Equals Activity.RESULT_CANCELED, which is 0.
         */
        const val NO_VALUE = Activity.RESULT_CANCELED

        // The gateway's field names and the TXN_* keys they travel under.
        val TXN_FIELDS = listOf("STATUS" to "TXN_STATUS", "CHECKSUMHASH" to "TXN_CHECKSUMHASH", "ORDERID" to "TXN_ORDERID",
            "TXNAMOUNT" to "TXN_AMOUNT", "MID" to "TXN_MID", "TXNID" to "TXN_ID", "RESPCODE" to "TXN_RESPCODE",
            "BANKTXNID" to "TXN_BANKTXNID", "CURRENCY" to "TXN_CURRENCY", "RESPMSG" to "TXN_RESPMSG")

        // Shows the payment options unless the selected book was already purchased.
        fun checkPurchaseAndPay(activity: MainActivity) {
            // Acts only when the flag is "yes" and clears it at once. If the flag is still cleared
            // on a later call, such as the one after a successful UPI result, the else branch runs
            // and closes the activity.
            if (activity.pref.getString(activity, "PDR_STORE_BUY") == "yes") {
                activity.pref.putString(activity, "PDR_STORE_BUY", "")
                // Splits the comma list and drops trailing empty pieces: "12,7," gives ["12","7"]
                // and "" gives an empty array. The loop then needs an exact string match, so "12"
                // does not match "120".
                val purchases = activity.purchasedBooks.split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (i in purchases.indices) {
                    if (purchases[i] == "" + activity.pref.getString(activity, "PDR_STORE_BUY_product_id")) {
                        QuadeVikUtils.showToast(activity, "PDF already purchased ")
                        activity.pref.putString(activity, "view_pdf", "")
                        activity.pref.putString(activity, "but_click_load", "onload")
                        PdfListFragment.pdfAdapter?.notifyDataSetChanged()
                        activity.finish()
                        return
                    }
                }
                // Kept on the activity, not in a local, because the listeners below receive the
                // activity and not the dialog.
                activity.paymentDialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                activity.paymentDialog.setContentView(LayoutIds.payment_dialog)

                // Single-element arrays work as mutable holders shared by every option listener
                // and by the pay button's ClickHandler, so a choice made in one listener can be
                // read by the others. A local val could not be reassigned from inside them.
                val selectedItem = arrayOfNulls<View>(1)
                val selectedId = arrayOfNulls<View>(1)

                val selectedImage = arrayOfNulls<ImageView>(1)
                val selectedCheckedImage = arrayOfNulls<ImageView>(1)

                val imgClose = activity.paymentDialog.findViewById<View>(ViewIds.img_close) as ImageView
                val gPay = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.g_pay)
                val pPay = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.p_pay)
                val otherPay = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.other_pay)
                val netPay = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.net_pay)
                val cardPay = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.card_pay)
                val selectGpayImg = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_gpay_img)
                val selectPpayImg = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_ppay_img)
                val selectOthpayImg = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_othpay_img)
                val selectNetpayImg = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_netpay_img)
                val selectCardpayImg = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_cardpay_img)
                val intimateText = activity.paymentDialog.findViewById<TextView>(ViewIds.intimate_text)
                val btnOk = activity.paymentDialog.findViewById<TextView>(ViewIds.btn_ok)
                // Both labels read the discounted amount from preferences; a missing value is
                // shown as "null".
                intimateText.text = "₹ " + activity.pref.getString(activity, "PDR_STORE_BUY_dis_amount")
                btnOk.text = "PAY ₹ " + activity.pref.getString(activity, "PDR_STORE_BUY_dis_amount")
                // Each of these two options is hidden when the app with that package is not
                // installed; the other, net banking and card options always stay visible.
                if (!QuadeVikUtils.isPackageInstalled("com.google.android.apps.nbu.paisa.user", activity)) {
                    gPay.visibility = View.GONE
                }
                if (!QuadeVikUtils.isPackageInstalled("com.phonepe.app", activity)) {
                    pPay.visibility = View.GONE
                }
                // Every option gets the same shared holders, the activity and the pay button, plus
                // its own selection image; only the card listener takes an extra argument, 0.
                gPay.setOnClickListener(PaymentOptionClickListener(selectedItem, selectedId, activity, selectedImage, selectGpayImg, selectedCheckedImage, btnOk))
                pPay.setOnClickListener(
                    PaymentOptionAltClickListener(selectedItem, selectedId, activity, selectedImage, selectPpayImg, selectedCheckedImage, btnOk)
                )
                otherPay.setOnClickListener(
                    PaymentOptionReorderClickListener(selectedItem, selectedId, activity, selectedImage, selectOthpayImg, selectedCheckedImage, btnOk)
                )
                netPay.setOnClickListener(
                    PaymentOptionSelectListener(selectedItem, selectedId, activity, selectedImage, selectNetpayImg, selectedCheckedImage, btnOk)
                )
                cardPay.setOnClickListener(
                    SelectionClickListener(selectedItem, selectedId, activity, selectedImage, selectCardpayImg, selectedCheckedImage, btnOk, 0)
                )
                imgClose.setOnClickListener(ClickRouter(activity, 17))
                btnOk.setOnClickListener(ClickHandler(selectedItem, activity, 5))
                // Showing a dialog for an activity that is finishing can throw a window token
                // error, so the dialog is shown only while the activity is live.
                if (!activity.isFinishing) {
                    activity.paymentDialog.show()
                }
                activity.paymentDialog.setOnKeyListener(BackKeyDismissListener(activity))
            } else {
                // Not a buy flow: sets the list's reload flags, resets the tab position to 0 and
                // goes back.
                activity.pref.putString(activity, "but_click_load", "onload")
                activity.pref.putInt(activity, "tabs_pos_but_click", 0)
                activity.finish()
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    fun launchUpiPayment(upiId: String) {
        // appendQueryParameter URL-encodes each value. With title "Algebra" and amount "49" the
        // link carries tr=<orderId>, tn=<prefix>Algebra, am=49 and cu=INR.
        val upiUri = Uri
            .parse("upi://pay")
            .buildUpon()
            .appendQueryParameter("pa", "payee@axisbank")
            .appendQueryParameter("pn", "Book Store")
            .appendQueryParameter("tr", "" + orderId)
            .appendQueryParameter("tn", AppUtils.transactionNotePrefix(this) + pref.getString(this, "PDR_STORE_BUY_title"))
            .appendQueryParameter("am", "" + pref.getString(this, "PDR_STORE_BUY_dis_amount"))
            .appendQueryParameter("cu", "INR")
            .build()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = upiUri

        // "other_upi" is a marker value that opens a chooser; any other value is taken as the
        // package name of one UPI app. Both paths use request code 1000, which onActivityResult
        // checks for.
        if (upiId == "other_upi") {
            val chooserIntent = Intent.createChooser(intent, "Pay with")
            if (chooserIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(chooserIntent, 1000)
            } else {
                Toast.makeText(this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show()
            }
        } else {
            try {
                // Pinning the package makes startActivityForResult throw ActivityNotFoundException
                // when that app is missing; the catch turns this into a toast.
                intent.setPackage(upiId)
                startActivityForResult(intent, 1000)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Something went wrong... Please try again...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled return with no data, or any other request code, is ignored.
        if (requestCode == 1000 && data != null) {
            val status = data.getStringExtra("Status")
            val transactionID = data.getStringExtra("txnId")
            val orderID = data.getStringExtra("txnRef")
            val paymentID = data.getStringExtra("responseCode")
            println("dddd onActivityResult paymentStatus--$status")
            println("dddd onActivityResult transactionID--$transactionID")
            println("dddd onActivityResult orderID--$orderID")
            println("dddd onActivityResult paymentID--$paymentID")
            // A case-insensitive match, so "success" also counts. A null status matches neither
            // branch, and any other status, such as a pending one, falls through with nothing
            // posted.
            if (status.equals("SUCCESS", true)) {
                val result = arrayOf("")
                QuadeVikUtils.showProgressDialog(this, resources.getString(StringIds.loading_page_pdf), false).show()
                // Built on the main looper, since onActivityResult runs on the main thread, so
                // handleMessage runs on the UI thread after the worker finishes.
                val handler = object : Handler(Looper.myLooper()!!) {
                    override fun handleMessage(msg: Message) {
                        runOnUiThread {
                            checkPurchaseAndPay(this@MainActivity)
                        }
                    }
                }
                // The network post runs off the main thread, because Android throws
                // NetworkOnMainThreadException for network calls made on it.
                object : Thread() {
                    override fun run() {
                        try {
                            println("feedback_update_thread starts")
                            val api = HttpPoster()
                            val params: MutableList<HashMap<String, String>> = ArrayList()
                            val dataMap = HashMap<String, String>()
                            // Only the order id and TXNID come from this transaction. The product,
                            // last_id and amount come from stored state, and STATUS and RESPMSG
                            // are fixed for this branch.
                            dataMap["ORDERID"] = "" + orderId
                            dataMap["productid"] = "" + pref.getString(this@MainActivity, "PDR_STORE_BUY_product_id")
                            dataMap["last_id"] = "" + lastId
                            dataMap["TXNID"] = "" + transactionID
                            dataMap["TXNAMOUNT"] = "" + pref.getString(this@MainActivity, "PDR_STORE_BUY_dis_amount")
                            dataMap["PAYMENTMODE"] = "UPI"
                            dataMap["CURRENCY"] = "INR"
                            dataMap["STATUS"] = "TXN_SUCCESS"
                            dataMap["RESPMSG"] = "Txn Success"
                            params.add(dataMap)
                            result[0] = HttpPoster.makeServiceCall("https://books.example/pdf_store/paytm/response_gpay.php", params)
                            println("feedback_update_thread ends")
                        } catch (e: Exception) {
                            //no handle
                        }
                        // Sent outside the try block, so the UI step still runs when the post
                        // throws; any such exception is dropped.
                        handler.sendEmptyMessage(0)
                    }
                }.start()
            } else if (status.equals("FAILURE", true) || status.equals("FAILED", true)) {
                // Same post as the success branch but with TXN_FAILURE, then UiRunnable runs on
                // the UI thread.
                val result = arrayOf("")
                QuadeVikUtils.showProgressDialog(this, resources.getString(StringIds.loading_page_pdf), false).show()
                val handler = object : Handler(Looper.myLooper()!!) {
                    override fun handleMessage(msg: Message) {
                        runOnUiThread(UiRunnable(this@MainActivity))
                    }
                }
                object : Thread() {
                    override fun run() {
                        try {
                            println("feedback_update_thread starts")
                            val api = HttpPoster()
                            val params: MutableList<HashMap<String, String>> = ArrayList()
                            val dataMap = HashMap<String, String>()
                            dataMap["ORDERID"] = "" + orderId
                            dataMap["productid"] = "" + pref.getString(this@MainActivity, "PDR_STORE_BUY_product_id")
                            dataMap["last_id"] = "" + lastId
                            dataMap["TXNID"] = "" + transactionID
                            dataMap["TXNAMOUNT"] = "" + pref.getString(this@MainActivity, "PDR_STORE_BUY_dis_amount")
                            dataMap["PAYMENTMODE"] = "UPI"
                            dataMap["CURRENCY"] = "INR"
                            dataMap["STATUS"] = "TXN_FAILURE"
                            dataMap["RESPMSG"] = "Txn Failure"
                            params.add(dataMap)
                            result[0] = HttpPoster.makeServiceCall("https://books.example/pdf_store/paytm/response_gpay.php", params)
                            println("feedback_update_thread ends")
                        } catch (e: Exception) {
                            //no handle
                        }
                        handler.sendEmptyMessage(0)
                    }
                }.start()
            }
        }
    }

    /**
     * From the code layout, back stops the countdown, resets it to 90 and shows the mobile page
     * again. From the mobile page it closes the activity. If neither view is visible, back does
     * nothing.
     */
    override fun onBackPressed() {
        if (otpLayout.visibility == View.VISIBLE) {
            timer?.cancel()
            secondsLeft = 90
            otpLayout.visibility = View.GONE
            mobileNoPage.visibility = View.VISIBLE
        } else if (mobileNoPage.visibility == View.VISIBLE) {
            super.onBackPressed()
        }
    }

    /**
     * Views and pref must be bound here before any listener or callback runs, since they are all
     * lateinit. The send and resend views share OtpClickListener mode 0 and the code submit uses
     * mode 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_quadevik_pdf)
        mobileNumber = findViewById(ViewIds.mobile_number)
        sendCard = findViewById(ViewIds.submit_cview)
        apiService = ApiClient.getService()
        mobileNumberError = findViewById(ViewIds.mobile_number_error)
        mobileNoPage = findViewById(ViewIds.main_page)
        otpLayout = findViewById(ViewIds.otp_layout)
        otpSubmitCard = findViewById(ViewIds.otp_cview)
        pinView = findViewById(ViewIds.pinView)
        pref = PdfPrefs()
        resendText = findViewById(ViewIds.resend)
        mobileNumber.setOnTouchListener(MobileTouchListener(this))

        resendText.setOnClickListener(OtpClickListener(this, 0))

        sendCard.setOnClickListener(OtpClickListener(this, 0))
        pinView.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {}

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // A null or empty otp never matches. A match only hides the keyboard;
                    // submitting still goes through otpSubmitCard.
                    val code = pinView.text.toString()
                    if (!TextUtils.isEmpty(code) && code == otp) {
                        // Hide the keyboard once the entered code matches the OTP
                        val view = pinView
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            },
        )
        otpSubmitCard.setOnClickListener(OtpClickListener(this, 1))

        object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                try {
                    if (LoadingDialog.mProgress.isShowing) {
                        LoadingDialog.mProgress.dismiss()
                    }
                    Toast.makeText(this@MainActivity, "Transaction failed", Toast.LENGTH_SHORT).show()
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a theme colour changed on another screen is applied on return
        // here.
        AppUtils.applyTheme(this, AppUtils.themeColor)
    }


    /**
     * Reads only the first element of the reply list. A missing userid, purchased_books or status
     * key throws NullPointerException through !!, and an empty list throws
     * IndexOutOfBoundsException.
     */
    class SendOtpCallback(
        private val mainActivity: MainActivity,
    ) : Callback<ArrayList<HashMap<String, Any>>> {
        override fun onFailure(
            call: Call<ArrayList<HashMap<String, Any>>>,
            t: Throwable,
        ) {
            println("failure response   $call")
            // On a failed call the user stays on the mobile page with a retry message and the
            // progress dialog closed.
            QuadeVikUtils.showToast(mainActivity, mainActivity.resources.getString(StringIds.try_again_pdf))
            val pd = QuadeVikUtils.progressDialog
            if (pd != null && pd.isShowing) {
                pd.dismiss()
            }
        }

        override fun onResponse(
            call: Call<ArrayList<HashMap<String, Any>>>,
            response: Response<ArrayList<HashMap<String, Any>>>,
        ) {
            println("response  received")
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                val pd = QuadeVikUtils.progressDialog
                if (pd != null && pd.isShowing) {
                    pd.dismiss()
                }

                val body = response.body()!!
                mainActivity.mobileNoPage.visibility = View.GONE
                mainActivity.otpLayout.visibility = View.VISIBLE
                mainActivity.userId = body[0]["userid"]!!.toString()
                mainActivity.purchasedBooks = body[0]["purchased_books"]!!.toString()
                // No !! here, so a missing otp becomes the text "null". The split keeps only the
                // part before the first dot, so "4821.0" becomes "4821".
                mainActivity.otp = bodyResponse[0]["otp"].toString()
                mainActivity.otp = mainActivity.otp!!.split("\\.".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
                mainActivity.status = body[0]["status"]!!.toString()
                // Ticks each second, showing secondsLeft and then lowering it: 90, 89, and so on.
                // On finish it shows the resend prompt. It does not set secondsLeft itself; it
                // starts from the current value.
                mainActivity.timer = object : CountDownTimer(90 * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        mainActivity.resendText.text = "" + mainActivity.secondsLeft
                        mainActivity.secondsLeft--
                    }

                    override fun onFinish() {
                        mainActivity.resendText.text = "RESEND OTP"
                    }
                }.start()
            } else {
                QuadeVikUtils.showToast(mainActivity, mainActivity.resources.getString(StringIds.no_network_pdf))
                val pd = QuadeVikUtils.progressDialog
                if (pd != null && pd.isShowing) {
                    pd.dismiss()
                }
            }
        }
    }

    /**
     * Handles a resend reply with the same field rules as SendOtpCallback, but resets secondsLeft
     * to 90 before starting its countdown and confirms the resend with a toast.
     */
    class ResendOtpCallback(
        private val mainActivity: MainActivity,
    ) : Callback<ArrayList<HashMap<String, Any>>> {

        /**
         * Same tick and finish behaviour as the countdown in SendOtpCallback, as a named class.
         */
        class ResendTimer(private val mainActivity: MainActivity) : CountDownTimer(90000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mainActivity.resendText.text = "" + mainActivity.secondsLeft
                mainActivity.secondsLeft--
            }

            override fun onFinish() {
                mainActivity.resendText.text = "RESEND OTP"
            }
        }

        override fun onFailure(
            call: Call<ArrayList<HashMap<String, Any>>>,
            t: Throwable,
        ) {
            println("failure response   $call")
            val pd = QuadeVikUtils.progressDialog
            if (pd != null && pd.isShowing) {
                pd.dismiss()
            }
            QuadeVikUtils.showToast(mainActivity, mainActivity.resources.getString(StringIds.no_network_pdf))
        }

        override fun onResponse(
            call: Call<ArrayList<HashMap<String, Any>>>,
            response: Response<ArrayList<HashMap<String, Any>>>,
        ) {
            println("response  received")
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                val body = response.body()!!
                mainActivity.userId = body[0]["userid"]!!.toString()
                mainActivity.purchasedBooks = body[0]["purchased_books"]!!.toString()
                mainActivity.otp = bodyResponse[0]["otp"].toString()
                mainActivity.otp = mainActivity.otp!!.split("\\.".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
                mainActivity.status = body[0]["status"]!!.toString()
                mainActivity.mobileNoPage.visibility = View.GONE
                mainActivity.otpLayout.visibility = View.VISIBLE
                val pd = QuadeVikUtils.progressDialog
                if (pd != null && pd.isShowing) {
                    pd.dismiss()
                }
                QuadeVikUtils.showToast(mainActivity, "OTP has been resent")
                mainActivity.secondsLeft = 90
                // The started timer is stored so onBackPressed can cancel it.
                mainActivity.timer = ResendTimer(mainActivity).start()
            } else {
                val pd = QuadeVikUtils.progressDialog
                if (pd != null && pd.isShowing) {
                    pd.dismiss()
                }
                // A reply with no body leaves the page as it is and shows the no-network message.
                QuadeVikUtils.showToast(mainActivity, mainActivity.resources.getString(StringIds.no_network_pdf))
            }
        }
    }
}
