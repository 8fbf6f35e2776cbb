/*
 * Controls the web view that shows a product description on the full view. Page start and page
 * finish show and hide the view's loading indicator, and any exception from that is ignored. Every
 * link is intercepted: tel: links open the dialer, other URLs go to UseMe.custom_tabs, and
 * returning true stops the web view from navigating itself. Load errors are ignored.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import brinoria.diya_library.UseMe

internal class FullViewWebViewClient(private val fullView: DiyaProductFullView) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        try {
            fullView.loading.visibility = View.GONE
        } catch (e: Exception) {
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        try {
            fullView.loading.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        println("==== link $url")
        if (url.startsWith("tel:")) {
            // Exceptions are swallowed, so if the dial intent cannot start, nothing happens.
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(url)
                fullView.startActivity(intent)
            } catch (e: Exception) {
            }
        } else {
            try {
                UseMe.custom_tabs(fullView, url)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {}
}
