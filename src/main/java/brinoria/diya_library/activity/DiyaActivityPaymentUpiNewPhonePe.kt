/*
 * Hosts a payment web page in a WebView and hands UPI deep links from that page to an installed
 * payment app. onCreate reads CALLBACK_URL and ORDER_ID from the launching intent, loads the page,
 * exposes WebAppInterface to page scripts as "Android", and installs a WebViewClient that sends
 * tel: links to the dialer and ppe, gpay and paytmmp links to activityResultLauncher, recording
 * the chosen app in UPI_APP. When the payment app returns with any result other than RESULT_OK,
 * the launcher posts the stored status, order id and apps back into the same WebView. Button text
 * from the page reaches callIntent, which maps it to navigation, and upiPaymentDataOperation turns
 * a UPI response string into a success, cancelled or failed outcome.
 */
package brinoria.diya_library.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale

class DiyaActivityPaymentUpiNewPhonePe : AppCompatActivity() {
    /**
     * Read from the launching intent and loaded with !!, so starting this activity without a
     * CALLBACK_URL extra throws in onCreate.
     */
    var CALLBACK_URL: String? = ""
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()
    /**
     * Sent as the STATUS field of the form posted when the payment app returns without RESULT_OK.
     */
    var CALLBACK_STATUS: String? = ""
    var ORDER_ID: String? = ""
    /**
     * Set from the deep link prefix in shouldOverrideUrlLoading and posted as payment_app; stays
     * empty until a UPI link is seen.
     */
    var UPI_APP: String? = ""
    lateinit var webView: WebView
    lateinit var toolbar: Toolbar
    /**
     * Last command text received from the page through showToast.
     */
    var WEBVIEW_CLICK_TEXT: String? = ""
    /**
     * Shown as HTML in the exit dialog; replaced with a shorter prompt once a UPI link has been
     * handed to a payment app.
     */
    var EXIT_Msg: String? = "Do you want to cancel this payment?"

    /**
     * Finishes with no prompt; the exit dialog calls it directly once the user confirms.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        Log.d("=====", "onActivityResult resultCode: ${result.resultCode}")
        Log.d("=====", "onActivityResult data: ${result.data}")
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            println("activityResultLauncher : ${data?.getStringExtra("response")}")
        } else {
            println("activityResultLauncher : TXN_" + "FAILURE")
            try {
                // Every value is URL-encoded, and "" + value turns a null into the text "null";
                // for example, with ORDER_ID "A 1" and UPI_APP "GPAY" the body contains
                // transactionId=A+1&payment_app=GPAY.
                val postData = "" + "STATUS=" + URLEncoder.encode("" + CALLBACK_STATUS, "UTF-8") + "&merchantId=" + URLEncoder.encode("YOUR_MERCHANT_ID", "UTF-8") + "&transactionId=" + URLEncoder.encode("" + ORDER_ID, "UTF-8") + "&payment_app=" + URLEncoder.encode("" + UPI_APP, "UTF-8") + "&from_app=" + URLEncoder.encode("" + diyaSharedPreference.getString(this, "USER_APP"), "UTF-8")
                // postUrl sends the body as a POST, and the status page it returns replaces the
                // current page in this WebView.
                webView.postUrl("https://payments.example/payment/statusPhone?platform=1", postData.toByteArray(Charsets.UTF_8))

            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    inner class WebAppInterface(diyaActivityPayment: DiyaActivityPaymentUpiNewPhonePe) {
        var context: Context = diyaActivityPayment

        @JavascriptInterface
        fun showToast(s: String) {
            try {
                println("== diya response : $s")
                WEBVIEW_CLICK_TEXT = s
                // Any exception from the navigation is caught and printed, so a failed command
                // leaves the page as it is.
                callIntent(WEBVIEW_CLICK_TEXT!!, context)
            } catch (e: java.lang.Exception) {
                println("== diya response error : $e")
            }
        }
    }


    /**
     * Lowercases the text and compares it with four commands; text that matches none does nothing,
     * and "My_Order" becomes "my_order" and opens DiyaMyOrder. Every command except try_again
     * needs a network connection, and without one it only shows the NET_CHECK toast and stays on
     * the page.
     */
    private fun callIntent(text: String, context: Context) {

        if (text.lowercase(Locale.getDefault()) == "try_again") {
            finish()
        }

        if (text.lowercase(Locale.getDefault()) == "home") {

            if (UseMe.isNetworkAvailable(context)) {
                // A DIRECT_APP value of 0 goes to DiyaMainPage; any other value goes to the class
                // from UseMe.getOpenActivity, and when that is null nothing happens.
                if (diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                    val i = Intent(context, DiyaMainPage::class.java)
                    // NEW_TASK with CLEAR_TASK clears the existing task, so the opened page
                    // becomes its root and back cannot return to this payment page.
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    i.putExtra("activity_from", "payment")
                    startActivity(i)
                    finish()
                } else if (UseMe.getOpenActivity(context) != null) {
                    val i = Intent(context, UseMe.getOpenActivity(context))
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    i.putExtra("activity_from", "home")
                    startActivity(i)
                    finish()
                }
            } else UseMe.toast_center(context, UseString.NET_CHECK)

        }
        if (text.lowercase(Locale.getDefault()) == "my_order") {

            if (UseMe.isNetworkAvailable(context)) {
                val i = Intent(context, DiyaMyOrder::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("activity_from", "payment")
                startActivity(i)
                finish()
            } else UseMe.toast_center(context, UseString.NET_CHECK)

        }
        if (text.lowercase(Locale.getDefault()) == "my_cart") {

            if (UseMe.isNetworkAvailable(context)) {
                val i = Intent(context, DiyaMyCard::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(i)
                finish()
            } else UseMe.toast_center(context, UseString.NET_CHECK)

        }

    }

    /**
     * The view with id text_no is labelled "Yes" and confirms leaving through the back callback,
     * while text_yes is labelled "No" and only dismisses; a back press or a touch outside also
     * just dismisses.
     */
    private fun exitDialog() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val text_no = dialog.findViewById<TextView>(R.id.text_no)
        val text_yes = dialog.findViewById<TextView>(R.id.text_yes)
        val text_head = dialog.findViewById<AppCompatTextView>(R.id.text_head)
        val text_content = dialog.findViewById<AppCompatTextView>(R.id.text_content)

        text_no.text = "Yes"
        text_yes.text = "No"
        text_head.visibility = View.GONE
        text_content.text = HtmlCompat.fromHtml(EXIT_Msg!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

        text_no.setOnClickListener{
            dialog.dismiss()
            onBackPressedCallback.handleOnBackPressed()
        }

        text_yes.setOnClickListener{ dialog.dismiss() }

        dialog.show()
    }

    /**
     * The body is left empty.
     */
    override fun onBackPressed() {

    }

    /**
     * The URL is loaded first, then the script bridge, page scaling, settings and the
     * WebViewClient are attached to the same WebView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)

        val intent = intent
        if (intent != null) {
            CALLBACK_URL = intent.getStringExtra("CALLBACK_URL")
            ORDER_ID = intent.getStringExtra("ORDER_ID")
        }
        println("DiyaActivityPaymentUpiNewPhonePe CALLBACK_URL : $CALLBACK_URL")
        println("DiyaActivityPaymentUpiNewPhonePe ORDER_ID : $ORDER_ID")

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        toolbar = findViewById(R.id.toolbar)
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so the !! accesses below find an
        // action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        webView = findViewById(R.id.web)
        val webView = webView
        webView.loadUrl(CALLBACK_URL!!)

        webView.addJavascriptInterface(WebAppInterface(this), "Android")

        // Used together with overview mode and wide viewport so the page is scaled to fit the
        // screen width.
        webView.setInitialScale(1)

        val ws: WebSettings = webView.settings
        ws.loadWithOverviewMode = true
        ws.javaScriptCanOpenWindowsAutomatically = true
        ws.useWideViewPort = true
        ws.javaScriptEnabled = true

        // Replaces the WebView default user agent with this fixed mobile Chrome string for every
        // request.
        ws.userAgentString = "Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.1234.5678 Mobile Safari/537.36"

        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {

            }

            // Always returns true, so the WebView never follows a link by itself; ordinary links
            // are loaded again through view.loadUrl, and only tel: and the three UPI schemes leave
            // the page.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    println("==== link $url")
                    if (url.startsWith("tel:")) {
                        try {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call, so no call permission is needed.
                            val dialIntent = Intent(Intent.ACTION_DIAL)
                            dialIntent.data = Uri.parse(url)
                            startActivity(dialIntent)
                        } catch (_: java.lang.Exception) {
                        }
                    } else {
                        // UPI app links are handed to the installed payment app
                        if (url.startsWith("ppe://pay?pa") || url.startsWith("gpay://upi/pay?pa") || url.startsWith("paytmmp://pay?pa")) {

                            // The toolbar stays hidden while the payment app is in front; only the
                            // failure branch below shows it again.
                            toolbar.visibility = View.GONE
                            EXIT_Msg = "Do you want to exit?"

                            if (url.startsWith("ppe://pay?pa")) {
                                UPI_APP = "PHONEPE"
                            }

                            if (url.startsWith("gpay://upi/pay?pa")) {
                                UPI_APP = "GPAY"
                            }

                            if (url.startsWith("paytmmp://pay?pa")) {
                                UPI_APP = "PAYTM"
                            }

                            val Upipayintent = Intent()
                            Upipayintent.action = Intent.ACTION_VIEW
                            // CATEGORY_BROWSABLE limits the handlers to activities that accept
                            // links from a browser; if none is installed, launch throws and the
                            // catch below handles it.
                            Upipayintent.addCategory(Intent.CATEGORY_BROWSABLE)
                            Upipayintent.data = url.toUri()

                            activityResultLauncher.launch(Upipayintent)

                        } else {
                            view.loadUrl(url)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Reached when no app handles the link or a step above throws; the toolbar
                    // comes back and the user is told no payment app is available.
                    toolbar.visibility = View.VISIBLE
                    UseMe.toast_center(this@DiyaActivityPaymentUpiNewPhonePe, "Payment app not available.")
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        }

        // Returning false leaves the long press unconsumed, so the WebView default long-press
        // handling still runs.
        webView.setOnLongClickListener { false }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The up arrow asks for confirmation through exitDialog instead of leaving at once.
            android.R.id.home -> exitDialog()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Splits dataList[0] on "&" into key=value pairs, matching keys case-insensitively;
     * "txnId=1&Status=SUCCESS&ApprovalRefNo=99" gives Status "success" and txnRef "99". An empty
     * dataList or a null activity throws, and with no network only the NET_CHECK toast is shown.
     */
    fun upiPaymentDataOperation(activity: Activity?, dataList: ArrayList<String>, pref: DiyaSharedPreference, view: WebView?) {

        var responseCode = ""
        var Status = ""
        var txnRef = "" //Transaction Reference ID
        val response: Array<String>

        activity!!
        if (!UseMe.isNetworkAvailable(activity)) {
            UseMe.toast_center(activity, UseString.NET_CHECK)
        } else {
            val str = dataList[0]
            Log.d("=====", "upiPaymentDataOperation: $str")
            Log.d("UPIPAY", "upiPaymentDataOperation: $str")

            response = (str ?: "discard").split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in response) {
                // Trailing empty parts are dropped, so "Status=" becomes one element and counts as
                // a segment without a value.
                val equalStr = i.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (equalStr.size >= 2) {
                    if (equalStr[0].lowercase(Locale.getDefault()) == "Status".lowercase(Locale.getDefault())) {
                        Status = equalStr[1].lowercase(Locale.getDefault())
                    }
                    if (equalStr[0].lowercase(Locale.getDefault()) == "ApprovalRefNo".lowercase(Locale.getDefault()) || equalStr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())) {
                        txnRef = equalStr[1]
                    }
                } else {
                    // Any segment without a value marks the response as cancelled, even when other
                    // segments carry data.
                    responseCode = "Payment cancelled by user."
                }
            }

            val amount = pref.getString(activity, "EMPLOYER_PLAN_AMOUND")
            val prid = pref.getString(activity, "EMPLOYER_PLAN_ID")

            // Success is checked first, so a response with Status=SUCCESS still succeeds even if
            // some segment lacked a value; the cancelled message appears only when the status is
            // not success.
            if (Status == "success") {
                UseMe.toast_center(activity, "Transaction successful.")
                Log.d("UPI", "responseStr: $txnRef")
                Send_Transaction_Details("TXN_${Status.uppercase(Locale.getDefault())}")
            } else if ("Payment cancelled by user." == responseCode) {
                UseMe.toast_center(activity, "Payment cancelled by user.")
                Send_Transaction_Details("TXN_FAILURE")
            } else {
                UseMe.toast_center(activity, "Transaction failed.Please try again")
                Send_Transaction_Details("TXN_FAILURE")
            }
        }

    }


    private fun Send_Transaction_Details(paymentStatus: String) {

    }

}
