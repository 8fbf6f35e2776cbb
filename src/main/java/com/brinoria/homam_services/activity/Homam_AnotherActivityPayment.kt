/*
 * Shows a payment page from the "link" extra in a WebView and turns the result the page reports
 * into navigation. The page calls WebAppInterface.showToast through the "Android" JavaScript
 * bridge with a status and an id. That method only acts while the page being shown has the same
 * scheme and authority as the starting link, using pageUrl as set by the WebViewClient. It then
 * stores the status in Homam_SharedPreference and opens the matching screen. Back presses and long
 * clicks are swallowed, so leaving the page depends on the page's own report.
 */
package com.brinoria.homam_services.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import java.lang.reflect.Type
import java.util.Locale

class Homam_AnotherActivityPayment : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    lateinit var webView: WebView
    /**
     * The link handed in through the "link" extra; an absent extra leaves it empty. showToast
     * compares against it.
     */
    var url: String = ""
    /** The page now loading or shown; only a page from the link's own site may report the payment. */
    var pageUrl: String = ""
    var gson: Gson? = null
    var type: Type? = null
    lateinit var sp: Homam_SharedPreference

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_aonther_payment)
        sp = Homam_SharedPreference()
        // Registered in the shared Homam_Utils list; onDestroy removes it again so the list does
        // not hold a finished activity.
        Homam_Utils.homamOpenedActivities.add(this)
        gson = Gson()
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        webView = findViewById<WebView>(R.id.web)
        url = intent.getStringExtra("link") ?: ""

        sp.getString(this, "activity")
        println("url=== : " + url);
        webView.loadUrl(url)
        // Exposes WebAppInterface to the page's JavaScript as the global object "Android".
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        // Scale 1 together with overview mode and a wide viewport lets the page open zoomed out to
        // fit the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // History, form data and cache are cleared, and caching is turned off, so each load of the
        // payment page is fetched fresh.
        webView.clearHistory()
        webView.clearFormData()
        webView.clearCache(true)
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(object : WebViewClient() {
            // Runs for every navigation, including redirects. It keeps pageUrl current so
            // showToast checks the page that is actually loading.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageUrl = url
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
            }


            // Handles each link the page follows. tel: links go to the dialer, and any other link
            // is loaded in this same WebView. Returning true tells the WebView the navigation was
            // already handled.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("==== link $url")
                if (url.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        // startActivity throws if no app can dial, and that exception is swallowed
                        // so the payment page stays open.
                        startActivity(intent)
                    } catch (_: Exception) {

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
        })
        // Consume long clicks so the page text cannot be selected
        webView.setOnLongClickListener { view -> consumeLongClick(view) }
    }

    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
    }
    override fun onBackPressed() {
        // Back press is ignored on the payment page
    }

    /**
     * The bridge object the page calls. It keeps the activity as its context for preferences,
     * toasts and intents.
     */
    inner class WebAppInterface(anotherActivityPayment: Homam_AnotherActivityPayment) {
        var context: Context
        var preference = Homam_SharedPreference()

        @JavascriptInterface
        fun showToast(response: String, id: String) {
            println("==  response : $response")
            println("==  response : $id")
            // Compares scheme and authority, meaning host and port, of the current page and the
            // starting link. Any report from a page on another site is ignored.
            val page = Uri.parse(pageUrl)
            val link = Uri.parse(url)
            if (page.scheme != link.scheme || page.authority != link.authority) return


            // Each status is its own if, and matching ignores case, so "TXN_FAILURE" and
            // "txn_failure" act alike. The transacstatus flag is written for any id, but
            // navigation only happens when id is "back".
            if (response.lowercase(Locale.ROOT) == "txn_failure") {
                preference.putBoolean(context, "transacstatus", true)
                if (id.lowercase(Locale.ROOT) == "back") {
                    if (Homam_Utils.isNetworkAvailable(context)) {
                        Homam_Utils.finishAllActivity()

                        val intent = Intent(context, Homam_Customer_account::class.java)
                        intent.putExtra("Payment_activity", "payment_activity")

                        preference.putString(context, "transaction", "TXN_FAILURE")
                        startActivity(intent)
                        finish()
                    } else {
                        Homam_Utils.toast_center(context, "Check your internet connection")
                    }


                }
            }

            // Retry does not look at id. It reopens the payment screen, and the stored "activity"
            // value picks where it says it came from: "customeraccountadapter" gives
            // "historypage", and anything else gives "edit".
            if (response.lowercase(Locale.ROOT) == "retry") {
                if (Homam_Utils.isNetworkAvailable(context)) {
                    Homam_Utils.finishAllActivity()
                    val intent = Intent(
                        this@Homam_AnotherActivityPayment, Homam_Payment_Activity::class.java
                    )
                    val spa = sp.getString(
                        this@Homam_AnotherActivityPayment, "activity"
                    )

                    if (spa == "customeraccountadapter") {
                        intent.putExtra("activity_from", "historypage")
                    } else {
                        intent.putExtra("activity_from", "edit")
                    }

                    startActivity(intent)


                    finish()
                } else {
                    Homam_Utils.toast_center(context, "Check your internet connection")
                }
            }
            if (response.lowercase(Locale.ROOT) == "pending") {
                preference.putBoolean(context, "transacstatus", true)
                if (id.lowercase(Locale.ROOT) == "back") {
                    if (Homam_Utils.isNetworkAvailable(context)) {
                        Homam_Utils.finishAllActivity()

                        val intent = Intent(context, Homam_Customer_account::class.java)
                        intent.putExtra("Payment_activity", "payment_activity")

                        preference.putString(context, "transaction_pending", "PENDING")
                        startActivity(intent)
                        finish()
                    } else {
                        Homam_Utils.toast_center(context, "Check your internet connection")
                    }


                }
            }
            // Success stores false for transacstatus, while failure and pending store true. Unlike
            // those branches, it opens the payment list without calling finishAllActivity first.
            if (response.lowercase(Locale.ROOT) == "txn_success") {
                preference.putBoolean(context, "transacstatus", false)
                if (id.lowercase(Locale.ROOT) == "back") {
                    if (Homam_Utils.isNetworkAvailable(context)) {
                        val intent = Intent(context, Homam_PaymentListActivity::class.java)
                        intent.putExtra("activity_from", "payment")
                        preference.putString(context, "transaction_suc", "TXN_SUCCESS")
                        startActivity(intent)
                        finish()

                    } else {
                        Homam_Utils.toast_center(context, "Check your internet connection")
                    }


                }
            }
        }

        /** Instantiate the interface and set the context  */
        init {
            context = anotherActivityPayment
        }
    }

    companion object {
        @JvmStatic
        fun consumeLongClick(view: View?): Boolean {
            return true
        }
    }
}
