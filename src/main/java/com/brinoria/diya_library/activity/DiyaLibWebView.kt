/*
 * Shows one URL, read from the launching intent's "url" extra, in a portrait-only WebView with
 * JavaScript enabled. onCreate stores the URL before the first load, and loadUrlBasedOnMode
 * asserts it non-null, so the extra must be present or the activity throws. The WebViewClient
 * keeps every navigation inside this activity or hands it to another app, and shows a loading
 * layout in place of the WebView between page start and finish. Back presses read a
 * shared-preference flag: when it is 1 the flag is cleared and the home page activity is started
 * fresh; otherwise the activity just finishes.
 */
package com.brinoria.diya_library.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.diya_library.databinding.DiyaLibLayoutWebViewBinding
import com.brinoria.diya_library.support.DiyaLibSharedPreference

class DiyaLibWebView : AppCompatActivity() {

    lateinit var binding : DiyaLibLayoutWebViewBinding
    /**
     * Starts empty, then holds the intent extra, which is null when the extra is absent.
     */
    var url : String? = ""

    var diyaSharedPreference  =DiyaLibSharedPreference()

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only the value 1 triggers the relaunch; any other stored value just finishes.
            val value = diyaSharedPreference.getInt(this@DiyaLibWebView, "DIYA_OTHERS")
            if(value == 1){
                // Cleared first, so a later back press in another instance finishes instead of
                // relaunching home again.
                diyaSharedPreference.putInt(this@DiyaLibWebView, "DIYA_OTHERS", 0)

                val intent = Intent(this@DiyaLibWebView, DiyaLibActivityHomePageDynamic::class.java)
                // NEW_TASK with CLEAR_TASK discards the current back stack, leaving the home page
                // as the task's only activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("activity_from","deeplink")
                startActivity(intent)
                finish()
            }else{
                finish()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // getStringExtra returns null for a missing extra, which makes url!! throw at the load
        // below.
        intent?.let { url = it.getStringExtra("url") }

        val settings = binding.webView.getSettings()
        settings.javaScriptEnabled = true
        loadUrlBasedOnMode()
        // Consume long clicks so the web content shows no selection menu
        binding.webView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean = true
        })

        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true means the WebView never navigates on its own. tel: links open the
            // dialer, and a missing dialer is silently ignored. Web links load in this same view,
            // and other schemes are handed to an app that can open them.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("==== link $url")
                if (url.startsWith( "tel:")) {
                    try {
                        val intent =
                            android.content.Intent(android.content.Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                } else if (url.startsWith( "http://") || url.startsWith( "https://")) {
                    try {
                        view.loadUrl(url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Hides the WebView behind the loading layout until onPageFinished swaps them
                // back; any exception here is swallowed.
                runOnUiThread {
                    try {
                        binding.layoutLoading.visibility = View.VISIBLE
                        binding.webView.visibility = View.GONE
                    } catch (e: Exception) {
                    }
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                try{
                    binding.layoutLoading.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } catch (e: Exception){}
                super.onPageFinished(view, url)}

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {

            }
        }
    }

    /**
     * Each time this callback runs, the current URL is loaded again from the start.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        loadUrlBasedOnMode()
    }

    private fun loadUrlBasedOnMode() {
        // Keeps only the night bits of uiMode; both YES and NO load the same URL, while
        // UI_MODE_NIGHT_UNDEFINED matches neither branch and loads nothing.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.webView.loadUrl(url!!)
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                binding.webView.loadUrl(url!!)
            }
        }
    }
}
