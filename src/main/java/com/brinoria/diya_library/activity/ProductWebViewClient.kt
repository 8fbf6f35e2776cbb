/*
 * Drives the product page WebView. When a page finishes loading, it reveals the screen's menu,
 * share, cart and favourite controls and hides the shimmer placeholder. Link clicks never load
 * inside the WebView: phone links open the dialer, and other links need a network connection and
 * then go either to the in-app refund-policy screen or to a custom tab.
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
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.URL_REFUND

class ProductWebViewClient(private val productFullView: DiyaLibProductFullViewNew) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        try {
            // The view updates run 50 ms later on the main looper, so they happen on the UI thread
            // after the WebView's own finish handling.
            Handler(Looper.getMainLooper()).postDelayed({ updateViewsAfterPageLoad(productFullView) }, 50)
        } catch (e: Exception) {
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        println("==== link $url")
        // Any URL containing "tel:" goes to the dialer with no network check, and a failure to
        // start it is ignored.
        if (url.contains("tel:")) {
            try {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                productFullView.startActivity(intent)
            } catch (e: Exception) {
            }
        } else {
            try {
                if (!DiyaLibUtils.isNetworkAvailable(productFullView)) {
                    DiyaLibUtils.showToastMessage(productFullView, NET_CHECK)
                } else {
                    // Links mentioning refundpolicy open the in-app web screen with the fixed
                    // URL_REFUND address rather than the clicked URL.
                    if (url.contains("refundpolicy")) {
                        val webViewIntent = Intent(productFullView, DiyaLibWebView::class.java).putExtra("url", URL_REFUND)
                        productFullView.startActivity(webViewIntent)
                    } else {
                        DiyaLibUtils.custom_tabs(productFullView, url)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning true on every branch stops the WebView from loading the URL itself.
        return true
    }

    companion object {
        private fun updateViewsAfterPageLoad(productFullView: DiyaLibProductFullViewNew) {
            // The bottom bar stays hidden when the screen was opened from the order or cart lists;
            // any other source shows it.
            if (productFullView.activity_from == "myorder" || productFullView.activity_from == "mycart") {
                productFullView.binding.layoutBottom.visibility = View.GONE
            } else {
                productFullView.binding.layoutBottom.visibility = View.VISIBLE
            }
            productFullView.binding.relativeLayoutMenu.visibility = View.VISIBLE
            productFullView.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            productFullView.binding.diyalibshare.visibility = View.VISIBLE
            productFullView.binding.diyaLibProductFullViewToolbarRelativeLayoutCart.visibility = View.VISIBLE
            productFullView.binding.diyalibfav.visibility = View.VISIBLE
        }
    }
}
