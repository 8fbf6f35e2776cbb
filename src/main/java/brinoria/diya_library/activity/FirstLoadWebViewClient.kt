/*
 * Drives the product page's WebView. The page-start and page-finish callbacks show and hide the
 * activity's loading view. Every link the page tries to follow is intercepted: tel: links open the
 * dialer, and all others go through UseMe.custom_tabs. Load errors are ignored.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import brinoria.diya_library.UseMe

class FirstLoadWebViewClient(private val productView: DiyaProductView) : WebViewClient() {

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {

    }

    override fun onPageFinished(view: WebView, url: String) {
        // The empty catch means a null loading view is skipped silently instead of crashing page
        // loading.
        try {
            productView.loading!!.visibility = View.GONE
        } catch (e: Exception) {
        }

        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        try {
            productView.loading!!.visibility = View.VISIBLE
        } catch (e: Exception) {
        }

        super.onPageStarted(view, url, favicon)
    }

    /**
     * Returning true for every URL stops the WebView from loading any link itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        println("==== link $url")
        // Phone links open the dialer, everything else opens in a custom tab
        if (url.startsWith("tel:", ignoreCase = true)) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(url)
                productView.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // startActivity throws when no installed app handles ACTION_DIAL, so this toast
                // replaces a crash.
                Toast.makeText(view.context, "No app available to place this call", Toast.LENGTH_SHORT).show()
            }

        } else {
            try {
                UseMe.custom_tabs(productView,url)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return true;
    }

}
