/*
 * Full-screen WebView that opens the URL passed as the "message" extra and keeps browsing within a
 * fixed set of hosts, passing every other link to AppUtils.openLink. currentUrl tracks the latest
 * URL, and redirectState becomes 1 while a payment redirect page is involved; onKeyDown reads both
 * to decide what back does. Each page start shows a loading dialog, except on the payment host,
 * and each page finish dismisses it through AppUtils.loadingDialog. Page scripts can close the
 * screen by calling Android.showToast("close").
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.LongPressBlocker
import app.databinding.WebBaseBinding
import app.db.AppUtils
import java.util.Locale

class Webview_Activity1 : AppCompatActivity() {

    private lateinit var binding: WebBaseBinding
    private var currentUrl: String = ""
    /**
     * Holds DEFAULT_MODE (0) normally and 1 when the latest URL is a payment redirect, payment
     * host or payment response page; it is recomputed on every page start and link click.
     */
    private var redirectState = 0


    companion object {
        const val DEFAULT_MODE = 0
    }

    private var url: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        if (extras != null) {
            extras.getString("title")
            url = extras.getString("message")

        }

        binding.container.visibility = View.GONE

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true

        // The !! throws if the intent carried no "message" extra.
        binding.webView.loadUrl(url!!)

        binding.webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.webView.webChromeClient = WebChromeClient()
        // Exposes JsInterface to page scripts as window.Android; only its methods annotated with
        // @JavascriptInterface can be called from JavaScript.
        binding.webView.addJavascriptInterface(JsInterface(this@Webview_Activity1), "Android")

        binding.webView.setOnLongClickListener(LongPressBlocker(5))

        binding.webView.webViewClient = object : WebViewClient() {


            override fun onPageFinished(view: WebView, url: String) {

                try {

                    // Errors from dismissing, for example when the dialog's window is already
                    // gone, are swallowed so that a finished page never crashes the screen.
                    AppUtils.loadingDialog?.dismiss()
                } catch (ignored: java.lang.Exception) {

                }
                super.onPageFinished(view, url)
            }

            // SET THE LOADING DIALOG HERE
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                currentUrl = url
                // A URL containing the redirect script path, the payment host or the payment
                // response page marks a payment flow as in progress.
                redirectState =
                    if (url.contains("/pgRedirect.php") || url.contains(
                            "https://secure.paytm.in"
                        ) || url.contains(
                            "https://web.example/jathagam/paytm/response.php"
                        )
                    ) {
                        1
                    } else {
                        DEFAULT_MODE
                    }
                if (url.contains(".pdf") || url.contains(
                        "tel:"
                    ) || url.contains("api.whatsapp.com")
                ) {
                } else {
                    currentUrl = url
                }
                print(
                    "shouldOverrideUrlLoading : " + currentUrl
                )
                // Pages on the payment host get no loading dialog; every other page start calls
                // showLoadingDialog with a fixed text.
                if (url.contains("https://secure.paytm.in")) {
                    super.onPageStarted(view, url, favicon)
                } else {
                    try {
                        AppUtils.showLoadingDialog(
                            this@Webview_Activity1,
                            "\u0932\u0926\u093e\u0928 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902  ...",
                            true
                        )!!.show()
                    } catch (ignored: java.lang.Exception) {

                    }
                }
            }

            // Returns true for every URL, so the WebView never follows a link by itself: allowed
            // hosts are loaded explicitly with view.loadUrl, and everything else goes to
            // AppUtils.openLink.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                redirectState =
                    if (url.contains("/pgRedirect.php") || url.contains(
                            "https://secure.paytm.in"
                        ) || url.contains(
                            "https://web.example/jathagam/paytm/response.php"
                        )
                    ) {
                        1
                    } else {
                        DEFAULT_MODE
                    }
                currentUrl = url
                print("shouldOverrideUrlLoading : $url")
                // PDF and WhatsApp links always leave the WebView through openLink, whatever their
                // host; for example, a .pdf link on an allowed host still goes to openLink, not
                // loadUrl.
                if (!url.contains(".pdf") && !url.contains(
                        ".pdf"
                    ) && !url.contains("api.whatsapp")
                ) {
                    if (url.contains(
                            "https://web.example/"
                        ) || url.contains(
                            "https://www.web.example/"
                        ) || url.contains(
                            "https://site.example/"
                        ) || url.contains("Tamil_calendar_notification_problem")
                    ) {
                        // A click on an allowed host while offline only shows a message, and the
                        // current page stays in place.
                        if (AppUtils.isOnline(this@Webview_Activity1)) {
                            view.loadUrl(url)
                        } else {
                            AppUtils.showMessage(
                                this@Webview_Activity1,
                                "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 "
                            )
                        }
                    } else {
                        try {
                            AppUtils.openLink(this@Webview_Activity1, url)
                        } catch (e3: java.lang.Exception) {
                            e3.printStackTrace()
                        }
                    }
                } else {
                    try {
                        AppUtils.openLink(this@Webview_Activity1, url)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()

    }

    /**
     * Checks run in this order. On the history page, back loads the index page. On the index page,
     * the sample PDF, a "?lang=4" page, or any PDF, WhatsApp or tel: URL, back closes the screen.
     * During a payment redirect, back is swallowed. Otherwise back steps through the WebView
     * history, or closes the screen when there is none.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((event.action == KeyEvent.ACTION_DOWN) and (keyCode == KeyEvent.KEYCODE_BACK)) {
            println("$redirectState ==== url_back $currentUrl")
            if (currentUrl.contains("https://web.example/jathagam/jathagam_histroy.php")) {
                binding.webView.loadUrl("https://web.example/jathagam/index.php")
            } else if (currentUrl.contains(
                    "?lang=4"
                ) || currentUrl.equals("https://web.example/jathagam/index.php", false) || currentUrl.equals(
                    "https://web.example/jathagam/img/sample.pdf",
                    false
                ) || currentUrl.contains(
                    "api.whatsapp.com"
                ) || currentUrl.contains(
                    ".pdf"
                ) || currentUrl.contains("tel:")
            ) {
                finish()
            } else if (redirectState != DEFAULT_MODE) {
                // back navigation is blocked while a payment redirect is in progress
                return true
            } else if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
            // Every back key-down is consumed here, so the system's default back handling never
            // runs for it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Methods called from JavaScript run on a WebView background thread, not on the UI thread.
     */
    inner class JsInterface(activity: Webview_Activity1) {
        @JavascriptInterface
        fun showToast(toastx: String) {
            println("--showToast : $toastx")
            // The comparison ignores case, so "Close" or "CLOSE" also finish the activity; any
            // other text is only logged.
            val toast = toastx.lowercase(Locale.getDefault())
            if (toast == "close") {
                finish()
            }
        }
    }
}
