package app.expense.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.callbacks2.MultiTaskRunnable

/**
 * TransactionFragment's print page client: a second after the report page starts loading, its
 * print step (MultiTaskRunnable kind 3) hands the page to the PrintManager.
 */
class PrintWebViewClient(val owner: TransactionFragment, val webView: WebView, activity: AppCompatActivity) :
    WebViewClient() {
    val context: Context = activity

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Handler(android.os.Looper.myLooper()!!).postDelayed(MultiTaskRunnable(owner, webView, context, 3), 1000)
    }
}
