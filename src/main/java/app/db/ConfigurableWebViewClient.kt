/*
 * Drives a WebView's link handling, loading dialog and error handling through one integer mode
 * fixed at construction. In modes 0 and 1 clicked links go to AppUtils.openLink with the WebView's
 * context, and in mode 2 they go to it with the num_reg activity. onPageStarted shows a dialog and
 * onPageFinished dismisses it. target and extra are cast by mode: modes 0 and 1 need a WebView and
 * a Lazy holding a Dialog, and the other branches need a num_reg activity and a LinearLayout.
 */
package app.db

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg

// Modes 0 and 1 show a lazily created dialog while loading; mode 2 uses the shared
// loading dialog and reveals [extra] once the page has finished.
class ConfigurableWebViewClient(val mode: Int, val target: KeyEvent.Callback, val extra: Any) : WebViewClient() {

    /**
     * Only mode 0 intercepts in this overload, and returning true stops the WebView from loading
     * the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (mode) {
            0 -> {
                try {
                    AppUtils.openLink((target as WebView).context, request!!.url.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return true
            }
            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Modes 1 and 2 intercept through this String overload, and every other mode falls to the
     * default handling.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (mode) {
            1 -> {
                try {
                    AppUtils.openLink((target as WebView).context, url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return true
            }

            2 -> {
                try {
                    // In mode 2 the target is the num_reg activity itself, so it serves as the
                    // context for opening the link.
                    AppUtils.openLink(target as num_reg, url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return true
            }
            else -> return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (mode) {
            0 -> {
                // Reading value builds the dialog on first access, so this is the same instance
                // that onPageStarted showed.
                try {
                    (((extra as Lazy<*>).value) as Dialog).dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                super.onPageFinished(view, url)
            }
            1 -> {
                try {
                    (((extra as Lazy<*>).value) as Dialog).dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                super.onPageFinished(view, url)
            }
            else -> {
                // Expects AppUtils.loadingDialog to be non-null here, because this check sits
                // outside the try. After dismissing, the LinearLayout in extra is made visible so
                // content appears only once loading has ended.
                if (AppUtils.loadingDialog!!.isShowing) {
                    try {
                        AppUtils.loadingDialog!!.dismiss()
                    } catch (e: Exception) {

                    }
                }
                ((extra) as LinearLayout).setVisibility(View.VISIBLE)

                super.onPageFinished(view, url)
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
        when (mode) {
            0 -> {
                try {
                    (((extra as Lazy<*>).value) as Dialog).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                super.onPageStarted(view, url, bitmap)
            }
            1 -> {
                try {
                    (((extra as Lazy<*>).value) as Dialog).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                super.onPageStarted(view, url, bitmap)
            }

            else -> {
                val activity: Activity = target as num_reg
                // Skips the dialog for a closing activity, so no window is attached to an activity
                // that is going away.
                if (!activity.isFinishing) {
                    // The Hindi message asks the user to wait while the page loads.
                    val dialog: Dialog = AppUtils.showLoadingDialog(activity, "लोड हो रहा है कृपया प्रतीक्षा करें", false)!!
                    dialog.show()
                }
                super.onPageStarted(view, url, bitmap)
            }
        }
    }

    /**
     * Modes 1 and 2 ignore load errors silently, and every other mode keeps the default behaviour.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when (mode) {
            1 -> {
            }
            2 -> {
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }
}
