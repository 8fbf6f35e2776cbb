/*
 * Each time a page starts loading, it schedules a DispatchRunnable built with the owner, the
 * WebView, the activity and code 4. The runnable runs one second later on the current looper.
 */
package app.expense

import app.lanvomex.DispatchRunnable
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

class WebPageClient(val owner: ExpenseFragment, val webView: WebView, activity: AppCompatActivity) :
    WebViewClient() {
    val context: Context

    init{
        context = activity
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // WebViewClient callbacks arrive on the UI thread, which has a looper, so myLooper() is
        // non-null here.
        Handler(android.os.Looper.myLooper()!!).postDelayed(DispatchRunnable(owner, webView, context, 4), 1000) // 1000ms delay
    }

}
