package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import app.callbacks.CallbackDispatcher
import app.callbacks.DialogClickListener2
import com.brinoria.diya_library.R
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.InsidePaymentUrl
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.getUserFromApp
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

/**
 * The online payment of an order: a web page at the payment URL that the server issued for the order. A UPI link
 * on that page opens the UPI app; when the app does not report a payment, the status is posted back to the
 * payment site, whose page then shows the result. The page's buttons lead home, to the orders or to the cart.
 */
class DiyaLibPaymentUpiNewPhonePe : AppCompatActivity() {
    var CALLBACK_URL: String? = ""
    var CALLBACK_STATUS: String? = ""
    var ORDER_ID: String? = ""
    var UPI_APP: String? = ""
    lateinit var webView: WebView
    lateinit var toolbar: Toolbar
    var WEBVIEW_CLICK_TEXT: String? = ""
    var EXIT_Msg: String? = "Do you want to cancel this payment?"

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            exitDialog()
        }
    }

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 0))

    inner class WebAppInterface(activity: DiyaLibPaymentUpiNewPhonePe) {
        var context: Context = activity

        @JavascriptInterface
        fun showToast(s: String) {
            WEBVIEW_CLICK_TEXT = s
            callIntent(s, context)
        }
    }

    private fun callIntent(text: String, context: Context) {
        val target = when (text.lowercase(Locale.getDefault())) {
            "try_again" -> { finish(); return }
            "home" -> DiyaLibActivityHomePageDynamic::class.java
            "my_order" -> DiyaLibMyOrder::class.java
            "my_cart" -> DiyaLibCartList::class.java
            else -> return
        }
        if (DiyaLibUtils.isNetworkAvailable(context)) {
            val i = Intent(context, target)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra("activity_from", "payment")
            startActivity(i)
            finish()
        } else {
            DiyaLibUtils.showToastMessage(context, NET_CHECK)
        }
    }

    private fun exitDialog() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        dialog.setOwnerActivity(this)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val textNo = dialog.findViewById<TextView>(R.id.text_no)
        val textYes = dialog.findViewById<TextView>(R.id.text_yes)
        val textHead = dialog.findViewById<AppCompatTextView>(R.id.text_head)
        val textContent = dialog.findViewById<AppCompatTextView>(R.id.text_content)

        textNo.text = "Yes"
        textYes.text = "No"
        textHead.visibility = View.GONE
        textContent.text = HtmlCompat.fromHtml(EXIT_Msg!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textNo.setOnClickListener(DialogClickListener2(dialog, 26))
        textYes.setOnClickListener(DialogClickListener2(dialog, 26))
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)

        CALLBACK_URL = intent.getStringExtra("CALLBACK_URL")
        ORDER_ID = intent.getStringExtra("ORDER_ID")

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        toolbar = findViewById(R.id.toolbar)
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        webView = findViewById(R.id.web)
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        val ws: WebSettings = webView.settings
        ws.loadWithOverviewMode = true
        ws.javaScriptCanOpenWindowsAutomatically = true
        ws.useWideViewPort = true
        ws.javaScriptEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    try {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    } catch (_: Exception) {
                    }
                } else if (url.startsWith("ppe://pay?pa") || url.startsWith("gpay://upi/pay?pa") || url.startsWith("paytmmp://pay?pa")) {
                    toolbar.visibility = View.GONE
                    EXIT_Msg = "Do you want to exit?"
                    UPI_APP = when {
                        url.startsWith("ppe://pay?pa") -> "PHONEPE"
                        url.startsWith("gpay://upi/pay?pa") -> "GPAY"
                        else -> "PAYTM"
                    }
                    val upiPayIntent = Intent(Intent.ACTION_VIEW, url.toUri())
                    upiPayIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    try {
                        activityResultLauncher.launch(upiPayIntent)
                    } catch (e: Exception) {
                        CALLBACK_STATUS = "TXN_FAILURE"
                        postStatus()
                    }
                } else {
                    view.loadUrl(url)
                }
                return true
            }
        }
        webView.loadUrl(CALLBACK_URL!!)
    }

    /** Tells the payment site that the UPI app reported no payment; its page then shows the order's state. */
    fun postStatus() {
        try {
            val postData = "STATUS=" + URLEncoder.encode("" + CALLBACK_STATUS, "UTF-8") +
                "&transactionId=" + URLEncoder.encode("" + ORDER_ID, "UTF-8") +
                "&payment_app=" + URLEncoder.encode("" + UPI_APP, "UTF-8") +
                "&from_app=" + URLEncoder.encode(getUserFromApp(this), "UTF-8")
            webView.postUrl(InsidePaymentUrl, postData.toByteArray(Charsets.UTF_8))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) exitDialog()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** The exit dialog's buttons: "Yes" (text_no) leaves the payment, "No" (text_yes) stays. */
        @JvmStatic
        fun onDialogClick(dialog: Dialog, v: View) {
            dialog.dismiss()
            if (v.id == R.id.text_no) dialog.ownerActivity?.finish()
        }

        /** The UPI app's answer: a payment it reports is logged; anything else posts the status to the payment site. */
        @JvmStatic
        fun onPaymentResult(activity: DiyaLibPaymentUpiNewPhonePe, result: ActivityResult) {
            if (result.resultCode == RESULT_OK && result.data != null) {
                println("activityResultLauncher : ${result.data!!.getStringExtra("response")}")
            } else {
                activity.CALLBACK_STATUS = "TXN_FAILURE"
                activity.postStatus()
            }
        }
    }
}
