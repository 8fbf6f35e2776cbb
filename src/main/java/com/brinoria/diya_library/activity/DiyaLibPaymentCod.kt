package com.brinoria.diya_library.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.brinoria.diya_library.R
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import java.util.Locale

/**
 * The cash-on-delivery order's result: the page at the URL the server returned for the placed order. The page's
 * buttons lead home or to the orders.
 */
class DiyaLibPaymentCod : AppCompatActivity() {
    lateinit var webView: WebView

    inner class WebAppInterface {
        @JavascriptInterface
        fun showToast(text: String) {
            val target = when (text.lowercase(Locale.getDefault())) {
                "home" -> DiyaLibActivityHomePageDynamic::class.java
                "my_order" -> DiyaLibMyOrder::class.java
                else -> return
            }
            if (DiyaLibUtils.isNetworkAvailable(this@DiyaLibPaymentCod)) {
                val i = Intent(this@DiyaLibPaymentCod, target)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("activity_from", "payment")
                startActivity(i)
                finish()
            } else {
                DiyaLibUtils.showToastMessage(this@DiyaLibPaymentCod, NET_CHECK)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.title = "Order"

        webView = findViewById(R.id.web)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(WebAppInterface(), "Android")
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
