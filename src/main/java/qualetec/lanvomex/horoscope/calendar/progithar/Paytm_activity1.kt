/*
 * Shows a plan page from the remote viewplan.php endpoint in a WebView, keyed by the stored user
 * id and plan type. The page can ask to close the screen. onCreate reads both values from
 * SharedPrefs, loads the URL and registers PaytmBridge under the name "Android" so page script can
 * call showToast. It also installs a WebViewClient that shows a progress dialog while viewplan.php
 * pages load and dismisses it when any page finishes. The back button and a "close" call from the
 * page both finish the activity, and when the Progi_Reg_Click flag is 1 they also start
 * progithar_main; onResume logs a screen_view event named by the stored type.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import android.annotation.SuppressLint
import qualetec.lanvomex.horoscope.calendar.R
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.prefs.SharedPrefs
import app.db.AppUtils

class Paytm_activity1 : AppCompatActivity() {
    lateinit var webView: WebView
    /**
     * Read from prefs in onCreate and placed into the query string by string templates, so a null
     * value appears there as the text "null".
     */
    var userId: String? = null
    var planType: String? = null
    lateinit var linearContainer: LinearLayout
    lateinit var relativeContainer: RelativeLayout

    lateinit var analytics: FirebaseAnalytics

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paytm)
        analytics = FirebaseAnalytics.getInstance(this)
        linearContainer = findViewById(R.id.linearContainer)
        relativeContainer = findViewById(R.id.relativeContainer)


        // Both layout containers are hidden right after inflation, and nothing in this class makes
        // them visible again.
        linearContainer.visibility = View.GONE
        relativeContainer.visibility = View.GONE
        webView = findViewById(R.id.webview_paytm)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true

        // prefs is declared further down but set by its property initializer at construction, so
        // it is ready before onCreate runs.
        userId = prefs.getString(this, "progithar_reg_userid_new")
        planType = prefs.getString(this, "progithar_type")

        println("paymentss : https://lanvomex-services.example/hindicalendar/services/api/viewplan.php?type=numerologist&userid=$userId")
        webView.loadUrl("https://lanvomex-services.example/hindicalendar/services/api/viewplan.php?type=$planType&userid=$userId")

        // Add JavaScript Interface
        webView.addJavascriptInterface(PaytmBridge(this), "Android")

        // Initial scale to fit the page to the screen width
        webView.setInitialScale(1)
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // History, form data and cache are cleared and caching is turned off, so each visit
        // fetches the plan page again from the network.
        webView.clearHistory()
        webView.clearFormData()
        webView.clearCache(true)
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Consume long presses so no context menu appears
        webView.setOnLongClickListener { true }
        webView.webViewClient = object : WebViewClient() {

            // The safe call skips a null AppUtils.progressDialog. This runs for every finished
            // page, not only viewplan.php ones.
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    AppUtils.progressDialog?.dismiss()
                } catch (_: Exception) {
                }

                super.onPageFinished(view, url)
            }

            // Only URLs containing viewplan.php open the dialog. Exceptions from creating or
            // showing it are ignored, so the load goes on without it.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (url.contains("viewplan.php")) {
                    try {
                        val dialog = AppUtils.createProgressDialog(
                            this@Paytm_activity1, "लोड हो रहा है कृपया प्रतीक्षा करें", false
                        )

                        dialog!!.show()
                    } catch (_: Exception) {
                    }
                }
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {

            }

            // Returning true stops the WebView from handling the navigation itself. When online
            // the URL is loaded into this same WebView, and when offline the navigation is dropped
            // after a toast.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {
                if (!AppUtils.isNetworkAvailable(
                        this@Paytm_activity1
                    )
                ) {
                    AppUtils.showToast(
                        this@Paytm_activity1, "कृपया अपना इंटरनेट कनेक्शन जांच करें "
                    )
                    return true
                }

                view.loadUrl(url)

                return true

            }

        }

        // The callback is tied to this activity's lifecycle and enabled from the start, so it
        // replaces the default back handling.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (prefs.getInt(this@Paytm_activity1, "Progi_Reg_Click") == 1) {
                    // finish() only schedules this activity's destruction, so the startActivity
                    // call after it still runs.
                    finish()
                    startActivity(Intent(this@Paytm_activity1, progithar_main::class.java))
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * screen_name is picked from progithar_type values "1" to "4". Any other value, including
     * null, logs the event with only screen_class set.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        if (prefs.getString(this, "progithar_type") == "1") {
            bundle.putString("screen_name", "HC3_Jothidar_Paytm_activity")
        } else if (prefs.getString(this, "progithar_type") == "2") {
            bundle.putString("screen_name", "HC3_Iyer_Paytm_activity")
        } else if (prefs.getString(this, "progithar_type") == "3") {
            bundle.putString("screen_name", "HC3_Numerologist_Paytm_activity")
        } else if (prefs.getString(this, "progithar_type") == "4") {
            bundle.putString("screen_name", "HC3_Vasthu_Paytm_activity")
        }
        bundle.putString("screen_class", "Paytm_activity1")
        analytics.logEvent("screen_view", bundle)
    }

     companion object {
         const val defaultValue = 0
     }

    val prefs = SharedPrefs()

    inner class PaytmBridge(activity: Paytm_activity1) {
        @JavascriptInterface
        fun showToast(payment: String, start_date: String, end_date: String) {
            // This method will be called from JavaScript
            println("response : $payment - $start_date - $end_date");

            // Only a payment value of "close", in any letter case, acts. Other values, and the two
            // dates, are only printed.
            if (payment.equals("close", ignoreCase = true)) {

                if (prefs.getInt(this@Paytm_activity1, "Progi_Reg_Click") == 1) {
                    finish()
                    startActivity(Intent(this@Paytm_activity1, progithar_main::class.java))
                } else {
                    finish()
                }
            }
        }


    }
}
