/*
 * Opens a web page that receives a payment result, and lets that page steer the app's navigation.
 * onCreate reads a callback URL and a result map from the starting intent, form-encodes the map's
 * TXN_* entries and posts them to that URL in the WebView. The page calls back through the
 * "Android" JavaScript bridge (WebAppInterface.showToast) to finish, go home, open orders or open
 * the cart. Separately, a result arriving for request code 10001 is parsed by
 * upiPaymentDataOperation, which shows a success, cancel or failure toast.
 */
package brinoria.diya_library.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance

class DiyaActivityPaymentUpiNew : AppCompatActivity() {

    companion object {
        /** The page's long press: not consumed. */
        @JvmStatic
        fun handleLongClick(view: View?): Boolean {
            return false
        }
    }

    /**
     * Preference store read for USER_APP (sent with the post), DIRECT_APP (picks the home screen)
     * and the two plan keys read during parsing.
     */
    var diyaSharedPreference = DiyaSharedPreference()
    var diyaApiInterface: DiyaAPIInterface? = null

    /**
     * Target of the form post; filled from the "url" extra in onCreate and used once, when the
     * page is first loaded.
     */
    var CALLBACK_URL: String? = ""
    /**
     * Payment result from the "hashMap" extra; only its TXN_* keys are read, to build the post
     * body.
     */
    var hashMap = HashMap<String, Any>()

    /**
     * Only request code 10001 with a non-null intent is handled; other results are logged and
     * ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("=====", "onActivityResult: $data")
        if (data != null && requestCode == 10001) {
            Log.d("=====", "onActivityResult: $data")
            val a_data = data.getStringExtra("response")

            val dataList = ArrayList<String>()
            // A missing "response" extra becomes "discard", which has no '=' and so is parsed as a
            // user cancellation.
            dataList.add(a_data ?: "discard")

            // webView is lateinit but is set in onCreate, which runs before any activity result is
            // delivered.
            upiPaymentDataOperation(this@DiyaActivityPaymentUpiNew, dataList, diyaSharedPreference, webView)
        }
    }

    lateinit var webView: WebView
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)

        val bb = intent
        if (bb != null) {

            CALLBACK_URL = bb.getStringExtra("url")
            // The map must hold the TXN_* keys read below, or their values are posted as text.
            hashMap = bb.getSerializableExtra("hashMap") as HashMap<String, Any>

        }

        System.out.println("onTransactionResponse CalendarServicePaymentUpiNew : $hashMap")
        System.out.println("onTransactionResponse CalendarServicePaymentUpiNew CALLBACK_URL : $CALLBACK_URL")

        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        webView = findViewById<View>(R.id.web) as WebView

        // Each value is prefixed with "" so it becomes a string; a missing key therefore becomes
        // the text "null". Each value is URL-encoded as UTF-8. For example, an amount of 10.00 is
        // sent as TXNAMOUNT=10.00. payment_type is always upi_payment.
        var plainParams: String? = null
        try {
            plainParams =
                "STATUS=" + java.net.URLEncoder.encode("" + hashMap["TXN_STATUS"], "UTF-8") +
                        "&CHECKSUMHASH=" + java.net.URLEncoder.encode("" + hashMap["TXN_CHECKSUMHASH"], "UTF-8") +
                        "&ORDERID=" + java.net.URLEncoder.encode("" + hashMap["TXN_ORDERID"], "UTF-8") +
                        "&TXNAMOUNT=" + java.net.URLEncoder.encode("" + hashMap["TXN_AMOUNT"], "UTF-8") +
                        "&MID=" + java.net.URLEncoder.encode("" + hashMap["TXN_MID"], "UTF-8") +
                        "&TXNID=" + java.net.URLEncoder.encode("" + hashMap["TXN_ID"], "UTF-8") +
                        "&RESPCODE=" + java.net.URLEncoder.encode("" + hashMap["TXN_RESPCODE"], "UTF-8") +
                        "&BANKTXNID=" + java.net.URLEncoder.encode("" + hashMap["TXN_BANKTXNID"], "UTF-8") +
                        "&CURRENCY=" + java.net.URLEncoder.encode("" + hashMap["TXN_CURRENCY"], "UTF-8") +
                        "&RESPMSG=" + java.net.URLEncoder.encode("" + hashMap["TXN_RESPMSG"], "UTF-8") +
                        "&from_app=" + java.net.URLEncoder.encode("" + diyaSharedPreference.getString(this@DiyaActivityPaymentUpiNew, "USER_APP"), "UTF-8") +
                        "&payment_type=" + URLEncoder.encode("upi_payment", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // postUrl sends the encoded string as the request body, so the page receives these fields
        // as an HTTP POST.
        webView.postUrl(CALLBACK_URL!!, plainParams!!.toByteArray())

        // Exposes WebAppInterface to page scripts as window.Android; its showToast is the only way
        // the page drives navigation here.
        webView.addJavascriptInterface(WebAppInterface(this@DiyaActivityPaymentUpiNew), "Android")
        // Scale 1 combined with overview mode and wide viewport lets the page zoom out to fit the
        // screen width.
        webView.setInitialScale(1)

        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.useWideViewPort = true
        webView.settings.javaScriptEnabled = true


        // History, form data and cache are cleared, and LOAD_NO_CACHE makes later loads go to the
        // network rather than to stored copies.
        webView.clearHistory()
        webView.clearFormData()
        webView.clearCache(true)
        val settings = webView.settings
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.setWebViewClient(object : WebViewClient() {

            // Returning true means the WebView never follows a link on its own. tel: links open
            // the dialer, and failures there are silently dropped. Every other URL is reloaded in
            // this same WebView as a plain GET.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                System.out.println("==== link $url")

                if (url.startsWith("tel:")) {

                    try {
                        val dialIntent =
                            Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse(url)
                        startActivity(dialIntent)
                    } catch (e: java.lang.Exception) {
                    }

                } else {
                    try {
                        view.loadUrl(url)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

            }

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {

            }
        })

        // handleLongClick returns false, so the WebView's own long-press handling still runs.
        webView.setOnLongClickListener { handleLongClick(it) }

    }

    /**
     * Not calling super means the back key does nothing. The user leaves only through the page's
     * bridge actions.
     */
    override fun onBackPressed() {

    }

    /**
     * Bridge methods are called by page JavaScript on the WebView's own bridge thread, not the
     * main thread. Any exception inside showToast is caught and printed, so a failure never
     * reaches the page.
     */
    inner class WebAppInterface(diyaActivityPayment: DiyaActivityPaymentUpiNew) {
        var context: Context = diyaActivityPayment

        @JavascriptInterface
        fun showToast(s: String) {
            try {
                System.out.println("== diya response : $s")
                if (s.lowercase(Locale.getDefault()) == "try_again") {
                    finish()
                }
                // Home, orders and cart first check the network; when offline they show NET_CHECK
                // and the user stays on the page.
                if (s.lowercase(Locale.getDefault()) == "home") {
                    if (UseMe.isNetworkAvailable(context)) {
                        // DIRECT_APP of 0 opens DiyaMainPage. Any other value opens the class
                        // returned by UseMe.getOpenActivity, and nothing happens if that is null.
                        if (diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {

                            val new_question = Intent(context, DiyaMainPage::class.java)
                            // These flags start the target in a fresh task that replaces the whole
                            // existing stack.
                            new_question.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                            new_question.putExtra("activity_from", "payment")
                            startActivity(new_question)
                            finish()
                        } else {
                            if (UseMe.getOpenActivity(context) != null) {
                                val new_question = Intent(context, UseMe.getOpenActivity(context))
                                new_question.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                                new_question.putExtra("activity_from", "home")
                                startActivity(new_question)
                                finish()
                            }
                        }
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                }
                if (s.lowercase(Locale.getDefault()) == "my_order") {
                    if (UseMe.isNetworkAvailable(context)) {
                        val new_question = Intent(context, DiyaMyOrder::class.java)
                        new_question.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                        new_question.putExtra("activity_from", "payment")
                        startActivity(new_question)
                        finish()
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                }
                if (s.lowercase(Locale.getDefault()) == "my_cart") {
                    if (UseMe.isNetworkAvailable(context)) {
                        val new_question = Intent(context, DiyaMyCard::class.java)
                        new_question.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(new_question)
                        finish()
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                }
            } catch (e: Exception) {

                System.out.println("== diya response error : $e")
            }
        }
    }

    override fun onResume() {

        super.onResume()
    }

    private fun Send_Transaction_Details(Transaction_status: String) {}

    /**
     * Reads the first entry of dataList as the UPI app's reply and shows one of three toasts. The
     * activity must be non-null, and offline it returns after a toast without parsing.
     */
    fun upiPaymentDataOperation(
        activity: Activity?, dataList: ArrayList<String>,
        pref: DiyaSharedPreference, view: WebView?,
    ) {

        if (!UseMe.isNetworkAvailable(activity!!)) {
            UseMe.toast_center(activity, UseString.NET_CHECK)
            return
        }
        var str = dataList[0]
        Log.d("=====", "upiPaymentDataOperation: $str")

        Log.d("UPIPAY", "upiPaymentDataOperation: $str")
        var paymentCancel: String? = ""
        if (str == null) str = "discard"
        var status = ""
        var approvalRefNo = ""
        var responseStr = ""
        // The UPI app answers with key=value pairs joined by '&'
        val response = str.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in response.indices) {
            // A piece with no value, such as "discard" or "txnRef=", has fewer than two parts. It
            // sets the cancel message. A value containing '=' keeps only its text before the
            // second '='.
            val equalStr =
                response[i].split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // Keys match case-insensitively. Status is stored lowercased, and ApprovalRefNo or
            // txnRef fills approvalRefNo, with the last match winning. For example,
            // "Status=SUCCESS&txnRef=AB12" gives status "success" and approvalRefNo "AB12".
            if (equalStr.size >= 2) {
                if (equalStr[0].lowercase(Locale.getDefault())
                        .lowercase(Locale.getDefault()) == "Status".lowercase(Locale.getDefault())
                ) {
                    status = equalStr[1].lowercase(Locale.getDefault())
                } else if (equalStr[0].lowercase(
                        Locale.getDefault()
                    )
                        .lowercase(Locale.getDefault()) == "ApprovalRefNo".lowercase(Locale.getDefault()) || equalStr[0].lowercase(
                        Locale.getDefault()
                    )
                        .lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())
                ) {
                    approvalRefNo = equalStr[1]
                }
            } else {
                paymentCancel = "Payment cancelled by user."
            }
        }
        pref.getString(activity, "EMPLOYER_PLAN_AMOUND")
        pref.getString(activity, "EMPLOYER_PLAN_ID")
        // Success is checked before cancellation, so a success status wins even if some piece
        // lacked a value. Success gives TXN_SUCCESS. Cancel and any other status give TXN_FAILURE,
        // each with its own toast.
        if (status == "success") {
            UseMe.toast_center(activity, "Transaction successful.")
            Log.d("UPI", "responseStr: $approvalRefNo")
            responseStr = "TXN_" + status.uppercase(Locale.getDefault())
            Send_Transaction_Details(responseStr)
        } else if ("Payment cancelled by user." == paymentCancel) {
            UseMe.toast_center(activity, "Payment cancelled by user.")
            responseStr = "TXN_FAILURE"
            Send_Transaction_Details(responseStr)
        } else {
            UseMe.toast_center(activity, "Transaction failed.Please try again")
            responseStr = "TXN_FAILURE"
            Send_Transaction_Details(responseStr)
        }
    }

}
