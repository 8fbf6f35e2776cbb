/*
 * WebViewClient for the merge-product screen's web page. When a page finishes, it reveals the
 * screen's toolbar, menu and bottom bar after a short delay. Links never load inside the WebView.
 * tel links go to the dialer, refund-policy links open URL_REFUND in DiyaLibWebView, and all other
 * links go to a custom tab, provided the network is available. It reads and writes the activity's
 * activity_from and binding views directly.
 */
package com.brinoria.diya_library.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.URL_REFUND
import com.brinoria.diya_library.support.DiyaLibUtils

class DiyaLibMergeProductWebViewClient(private val activity: DiyaLibMergeProductFullViewNew) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Shortly after the page has loaded, hides the shimmer and shows the menu,
     * toolbar actions and (except for orders and cart) the bottom layout.
     */
    override fun onPageFinished(view: WebView, url: String) {
        try {
            // Posting to the main looper with a 50 ms delay runs the view changes on the UI thread
            // after this callback returns.
            Handler(Looper.getMainLooper()).postDelayed({
                // activity_from is read when the delayed task runs, not when the page finished.
                if (activity.activity_from == "myorder" || activity.activity_from == "mycart") {
                    activity.binding.layoutBottom.visibility = View.GONE
                } else {
                    activity.binding.layoutBottom.visibility = View.VISIBLE
                }
                activity.binding.relativeLayoutMenu.visibility = View.VISIBLE
                activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                activity.binding.diyalibshare.visibility = View.VISIBLE
                activity.binding.diyaLibProductFullViewToolbarRelativeLayoutCart.visibility = View.VISIBLE
                activity.binding.diyalibfav.visibility = View.VISIBLE
            }, 50)
        } catch (_: Exception) {
        }
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Load errors are ignored.
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        println("==== link $url")
        // The check matches tel: anywhere in the URL, not only as the scheme.
        if (url.contains("tel:")) {
            try {
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call. Any exception while starting it is swallowed.
                val i = Intent(Intent.ACTION_DIAL)
                i.data = Uri.parse(url)
                activity.startActivity(i)
            } catch (_: Exception) {
            }
        } else {
            try {
                // The network check comes first, so when offline no page opens, not even the
                // refund page. Only the NET_CHECK toast is shown.
                if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                    DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                } else if (url.contains("refundpolicy")) {
                    val intent = Intent(activity, DiyaLibWebView::class.java)
                    intent.putExtra("url", URL_REFUND)
                    activity.startActivity(intent)
                } else {
                    DiyaLibUtils.custom_tabs(activity, url)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning true for every URL stops the WebView from navigating itself. This holds even
        // when offline or when the dialer fails to start.
        return true
    }
}
