/*
 * Shows the outcome of a UPI payment by posting the status, amount, order id, stored transaction
 * reference and user app to a callback URL inside a WebView, then lets the loaded page steer
 * navigation. onCreate reads the intent extras url, status, amount and order_id and builds the
 * form body from them. Pages call back through the JavaScript bridge named Android, whose
 * showToast command string picks the next screen and finishes this one. A UPI app result that
 * arrives with request code 10001 is parsed by upiPaymentDataOperation, which turns the key=value
 * reply into a success, cancelled or failed toast.
 */
package brinoria.diya_library.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.Locale
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance

class DiyaActivityPaymentUpi : AppCompatActivity() {

    lateinit var webView: WebView
    var diyaSharedPreference = DiyaSharedPreference()
    var diyaApiInterface: DiyaAPIInterface? = null
    var gson: Gson? = null

    lateinit var toolbar: Toolbar

    var url: String = ""
    /**
     * Filled from intent extras in onCreate; CALLBACK_URL must be non-null by the time postUrl
     * runs, because it is force-unwrapped there.
     */
    var CALLBACK_URL: String? = ""
    var CALLBACK_STATUS: String? = ""
    var TXNAMOUNT: String? = ""

    var ORDER_ID: String? = ""
    var type: Type? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("=====", "onActivityResult: $data")
        // Only results with request code 10001 and a non-null Intent are handled; the raw reply is
        // read from the response extra and wrapped in a one-element list, since
        // upiPaymentDataOperation reads index 0.
        if (data != null && requestCode == 10001) {
            Log.d("=====", "onActivityResult: $data")
            val response = data.getStringExtra("response")
            upiPaymentDataOperation(this, arrayListOf(response), diyaSharedPreference, webView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)

        val intent = intent
        if (intent != null) {
            CALLBACK_URL = intent.getStringExtra("url")
            CALLBACK_STATUS = intent.getStringExtra("status")
            TXNAMOUNT = intent.getStringExtra("amount")
            ORDER_ID = intent.getStringExtra("order_id")
        }

        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        gson = Gson()

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        webView = findViewById(R.id.web)

        var postData: String? = null
        try {
            println("==== CALLBACK : $CALLBACK_STATUS")
            println("==== CALLBACK : $CALLBACK_URL")
            println("==== CALLBACK : $ORDER_ID")
            println("==== CALLBACK : $TXNAMOUNT")

            // Builds a URL-encoded form body in which each value passes through a string template,
            // so a missing extra is sent as the text null. For example, status TXN_SUCCESS and
            // amount 10.50 give STATUS=TXN_SUCCESS&...&TXNAMOUNT=10.50, and any space would be
            // encoded as +.
            postData = "STATUS=" + URLEncoder.encode("$CALLBACK_STATUS", "UTF-8") + "&from_app=" + URLEncoder.encode("${diyaSharedPreference.getString(this, "USER_APP")}", "UTF-8") + "&TXNAMOUNT=" + URLEncoder.encode("$TXNAMOUNT", "UTF-8") + "&ORDERID=" + URLEncoder.encode("$ORDER_ID", "UTF-8") + "&TXNID=" + URLEncoder.encode("${diyaSharedPreference.getString(this, "upi_transaction_ref_id")}", "UTF-8") + "&payment_type=" + URLEncoder.encode("upi_payment", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Sends the body as an HTTP POST to the callback URL; both values are force-unwrapped, so
        // a missing url extra throws at this point.
        webView.postUrl(CALLBACK_URL!!, postData!!.toByteArray(Charsets.UTF_8))
        // Registers the bridge under the name Android, so page scripts call
        // Android.showToast(text).
        webView.addJavascriptInterface(WebAppInterface(this), "Android")

        // Initial scale 1 together with overview mode and a wide viewport zooms out so the page
        // fits the screen width.
        webView.setInitialScale(1)
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.setUseWideViewPort(true)
        webView.settings.setJavaScriptEnabled(true)

        webView.clearHistory()
        webView.clearFormData()
        webView.clearCache(true)
        // With LOAD_NO_CACHE, pages are fetched from the network rather than from the cache that
        // was just cleared.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.webViewClient = object : WebViewClient() {
            // tel: links open the dialer and any dialer failure is ignored; every other link loads
            // in this same WebView, and returning true tells WebView that the app handled the
            // navigation itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("==== link $url")
                if (url.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        view.loadUrl(url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            }

        }
        // Long presses on the page are not consumed
        webView.setOnLongClickListener { false }

    }

    inner class WebAppInterface(diyaActivityPayment: DiyaActivityPaymentUpi) {
        var context: Context = diyaActivityPayment

        /**
         * The command is matched case-insensitively. try_again just closes this screen, while
         * home, my_order and my_cart need a network and otherwise show the connection toast. Each
         * navigation clears the task, starts the target and finishes this activity. Any other text
         * is ignored, and exceptions are printed rather than thrown.
         */
        @JavascriptInterface
        fun showToast(txt: String) {
            try {
                println("== diya response : $txt")
                if (txt.lowercase(Locale.getDefault()) == "try_again") {
                    finish()
                }

                if (txt.lowercase(Locale.getDefault()) == "home") {
                    if (UseMe.isNetworkAvailable(context)) {
                        // A DIRECT_APP value of 0 sends the user to DiyaMainPage. Any other value
                        // opens the activity returned by UseMe.getOpenActivity, and nothing
                        // happens when that is null.
                        if (diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                            val intent = Intent(context, DiyaMainPage::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtra("activity_from", "payment") //variable name (activity_from)
                            startActivity(intent)
                            finish()
                        } else {
                            if (UseMe.getOpenActivity(context) != null) {
                                val intent = Intent(context, UseMe.getOpenActivity(context))
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.putExtra("activity_from", "home") //variable name (activity_from)
                                startActivity(intent)
                                finish()
                            }
                        }
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                }
                if (txt.lowercase(Locale.getDefault()) == "my_order") {
                    if (UseMe.isNetworkAvailable(context)) {
                        val intent = Intent(context, DiyaMyOrder::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("activity_from", "payment") //variable name (activity_from)
                        startActivity(intent)
                        finish()
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                }

                if (txt.lowercase(Locale.getDefault()) == "my_cart") {
                    if (UseMe.isNetworkAvailable(context)) {
                        val intent = Intent(context, DiyaMyCard::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                }

            } catch (e: Exception) {
                println("== diya response error : $e")
            }
        }
    }

    /**
     * Empty body without a call to super, so pressing Back does not close this screen.
     */
    override fun onBackPressed() {
    }

    override fun onResume() {
        super.onResume()

    }


    private fun Send_Transaction_Details(status: String) //TXN_SUCCESS

    {
    }


    /**
     * Parses a UPI app reply of the form key=value&key=value. Only the first list entry is read,
     * the activity must be non-null, and the view argument is not used.
     */
    fun upiPaymentDataOperation(activity: Activity?, dataList: ArrayList<String?>, pref: DiyaSharedPreference, view: WebView?) {

        // Without a network, only the connection toast is shown and the reply is not parsed.
        if (!UseMe.isNetworkAvailable(activity!!)) {
            UseMe.toast_center(activity, UseString.NET_CHECK)
            return
        }

        var str = dataList[0]
        var response = ""
        var approvalRefNo = ""
        var status = ""
        Log.d("=====", "upiPaymentDataOperation: $str")
        Log.d("UPIPAY", "upiPaymentDataOperation: $str")
        // The UPI response is a list of key=value pairs separated by '&'
        for (s in (str ?: "discard").split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
            // Splits one pair on '=' and drops trailing empty pieces, so key= with an empty value
            // has size 1 and counts as a cancel, while a=b=c keeps b as the value. A null reply
            // becomes discard, which has no '=' and therefore also reads as cancelled.
            val equalStr = s.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (equalStr.size >= 2) {
                // Keys are compared case-insensitively and the status value is lowercased, so
                // Status=SUCCESS sets status to success. Both ApprovalRefNo and txnRef fill
                // approvalRefNo, and a later match overwrites an earlier one.
                if (equalStr[0].lowercase(Locale.getDefault()) == "Status".lowercase(Locale.getDefault())) {
                    status = equalStr[1].lowercase(Locale.getDefault())
                } else if (equalStr[0].lowercase(Locale.getDefault()) == "ApprovalRefNo".lowercase(Locale.getDefault()) || equalStr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())) {
                    approvalRefNo = equalStr[1]
                }
            } else {
                response = "Payment cancelled by user."
            }
        }

        pref.getString(activity, "EMPLOYER_PLAN_AMOUND")
        pref.getString(activity, "EMPLOYER_PLAN_ID")


        // Success is checked before the cancel marker, so a reply with Status=SUCCESS plus one
        // malformed pair still counts as success. Example: txnRef=ab&Status=SUCCESS gives the
        // success toast and TXN_SUCCESS, while Status=FAILURE with no malformed pair falls through
        // to the failed toast.
        if (status == "success") {
            // Code to handle successful transaction here.
            UseMe.toast_center(activity, "Transaction successful.")
            Log.d("UPI", "responseStr: $approvalRefNo")
            Send_Transaction_Details("TXN_${status.uppercase(Locale.getDefault())}")
        } else if ("Payment cancelled by user." == response) {
            UseMe.toast_center(activity, "Payment cancelled by user.")
            Send_Transaction_Details("TXN_FAILURE")
        } else {
            UseMe.toast_center(activity, "Transaction failed.Please try again")
            Send_Transaction_Details("TXN_FAILURE")
        }

    }

}
