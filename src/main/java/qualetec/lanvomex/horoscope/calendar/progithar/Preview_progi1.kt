/*
 * Opens a shared link in a WebView when it is an https link to the app's own site, and hands any
 * other link to AppUtils.openUrlExternally. onCreate takes the link from the launching Intent's
 * data, and the WebViewClient applies the same isAppUrl test to every later navigation, so links
 * to other sites also leave the WebView. Page starts and finishes show and dismiss a progress
 * dialog through AppUtils. Back returns to MainActivity, and each resume logs a screen_view.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.ads.UiHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import app.db.AppUtils

class Preview_progi1 : AppCompatActivity() {
    var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setContentView(R.layout.preview_progi)
        val web = findViewById<WebView>(R.id.webview4)
        val action = intent.action
        val string = intent.dataString
        val data = intent.data
        val webSettings = web.settings
        webSettings.javaScriptEnabled = true

        // With no data the WebView stays empty. A link that fails isAppUrl is opened outside,
        // while this activity stays on its empty page.
        if (isAppUrl(data?.toString())) {
            web.loadUrl(data.toString())
        } else if (data != null) {
            try {
                AppUtils.openUrlExternally(this@Preview_progi1, data.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webChromeClient = WebChromeClient()
        web.setOnLongClickListener(ConsumeLongClick())
        web.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {

            }

            // Always returns true, so the WebView never navigates on its own. App links are loaded
            // explicitly through view.loadUrl, and every other link goes to openUrlExternally,
            // even an http link to the same host.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (isAppUrl(url)) {
                    view.loadUrl(url)
                } else {
                    try {
                        AppUtils.openUrlExternally(this@Preview_progi1, url)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                try {
                    // A fresh dialog is shown on every page start; any failure while creating or
                    // showing it is swallowed.
                    var progressDialog: Dialog? = null
                     progressDialog = AppUtils.showProgressDialog(this@Preview_progi1,"लोड हो रहा है कृपया प्रतीक्षा करें", true);
                        progressDialog!!.show();


                } catch (e: Exception) {
                }

                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                try {
                    // Dismisses whatever AppUtils.progressDialog holds; when it is null the !!
                    // throws and the catch swallows the exception.
                    var dialog: Dialog?=AppUtils.progressDialog
                    dialog!!.dismiss()

                } catch (e: java.lang.Exception) {
                }
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * Requires an https scheme and the bare or www host, both compared case-insensitively. A null
     * URL, a URL without a host, an http URL or any other subdomain returns false.
     */
    private fun isAppUrl(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        return "https".equals(uri.scheme, ignoreCase = true) &&
                (host.equals("appmaker.example", ignoreCase = true) || host.equals("www.appmaker.example", ignoreCase = true))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back replaces this screen with MainActivity and returns true, so the default back
            // handling is skipped.
            val intent = Intent(this@Preview_progi1, MainActivity::class.java)
            finish()
            startActivity(intent)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        val bundle =  UiHelpers.bundleOfTwo(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "HC3_Progithra_Sharelink_Open",
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "Preview_progi1"
        )

        // firebaseAnalytics is set in onCreate, which always runs before onResume, so the !!
        // holds.
        firebaseAnalytics!!.logEvent("screen_view", bundle)
    }
}
