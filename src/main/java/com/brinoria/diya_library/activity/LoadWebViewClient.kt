/*
 * Handles page loads and link taps for the WebView of a DiyaLibProductFullViewNew screen. After a
 * page finishes, it reveals the screen's controls. It also intercepts every link and sends it to
 * the dialer, the refund page, or custom tabs instead of loading it inline.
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

internal class LoadWebViewClient(
    private val productView: DiyaLibProductFullViewNew
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        try {
            // Reveal the product screen controls shortly after the page has loaded
            Handler(Looper.getMainLooper()).postDelayed({
                // A null or any other activity_from value fails both comparisons and shows the
                // bottom bar.
                if (productView.activity_from == "myorder" || productView.activity_from == "mycart") {
                    productView.binding.layoutBottom.visibility = View.GONE
                } else {
                    productView.binding.layoutBottom.visibility = View.VISIBLE
                }

                productView.binding.relativeLayoutMenu.visibility = View.VISIBLE
                // Hiding the shimmer placeholder here means it stays up until some page has
                // finished loading.
                productView.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE

                productView.binding.diyalibshare.visibility = View.VISIBLE
                productView.binding.diyaLibProductFullViewToolbarRelativeLayoutCart.visibility = View.VISIBLE
                productView.binding.diyalibfav.visibility = View.VISIBLE
            }, 50)
        } catch (ignore: Exception) {
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Empty body, so a load error adds no handling of its own.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        println("==== link $url")
        // Uses contains rather than startsWith, so any URL with tel: anywhere in it goes to the
        // dialer.
        if (url.contains("tel:")) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(url)
                productView.startActivity(intent)
            } catch (ignore: Exception) {
            }
        } else {
            try {
                // With no network only a toast is shown and no link opens, including the refund
                // page.
                if (!DiyaLibUtils.isNetworkAvailable(productView)) {
                    DiyaLibUtils.showToastMessage(productView, NET_CHECK)
                } else if (url.contains("refundpolicy")) {
                    val next = Intent(productView, DiyaLibWebView::class.java)
                    next.putExtra("url", URL_REFUND)
                    productView.startActivity(next)
                } else {
                    DiyaLibUtils.custom_tabs(
                        productView,
                        url
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning true for every URL stops the WebView from navigating itself.
        return true
    }
}
