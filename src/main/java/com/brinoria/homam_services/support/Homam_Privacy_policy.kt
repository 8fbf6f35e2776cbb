/*
 * Shows a web page named by the URL_TERMS intent extra in a WebView, with dark-mode settings that
 * follow the app theme. onCreate configures and loads the WebView, then installs a client. That
 * client's onPageStarted and onPageFinished share the dialog field to show and hide a progress
 * dialog around each page load. onBackPressed reads a stored DIYA_OTHERS flag to choose between
 * opening the home screen in a fresh task and the normal back behaviour.
 */
package com.brinoria.homam_services.support

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.webkit.WebSettingsCompat
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.activity.Homam_Home_screen

class Homam_Privacy_policy : AppCompatActivity()
{
    lateinit var preference: Homam_SharedPreference
    /**
     * Holds the progress dialog for the page currently loading; it stays null until the first page
     * starts and is replaced on every later start.
     */
    var dialog: ProgressDialog? = null
    var url = ""

    override fun onBackPressed() {

        // Only a stored value of exactly 1 takes the home-screen path; any other value uses the
        // default back handling.
        val diyaOth = preference.getInt(this, "DIYA_OTHERS")
        if (diyaOth == 1) {
            // The flag is reset before leaving, so the next back press in a later visit takes the
            // default path.
            preference.putInt(this, "DIYA_OTHERS", 0)
            val homeIntent = Intent(this, Homam_Home_screen::class.java)
            // NEW_TASK together with CLEAR_TASK leaves the home screen as the only activity in a
            // fresh task.
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            homeIntent.putExtra("activity_from", "deeplink")
            startActivity(homeIntent)
            finish()
        } else {

            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_main_policy)

        val wv = findViewById<View>(R.id.wekipedia_webview) as WebView

        // Clearing the cache and history makes each opening fetch the page again, with nothing to
        // go back to.
        wv.clearCache(true)
        wv.clearHistory()

        wv.settings.javaScriptEnabled = true
        wv.settings.javaScriptCanOpenWindowsAutomatically = true
        url = (intent.getStringExtra("URL_TERMS") as String?).toString()+""
        println("${url}url===== : ")

        // onBackPressed reads this lateinit field, so it must be set here in onCreate.
        preference = Homam_SharedPreference()

        val webSettings : WebSettings = wv.settings
        webSettings.javaScriptEnabled = true


        if (Homam_Utils.isDarkModeOn(this)){
            // On API 33 and above, algorithmic darkening is tried first, and force-dark is the fallback
            // if that call throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    webSettings.setAlgorithmicDarkeningAllowed(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON)
                }
            } else {
                WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON)
            }

        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    webSettings.setAlgorithmicDarkeningAllowed(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF)
                }
            }else{
                WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }

        wv.loadUrl(url)
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        wv.setOnLongClickListener { true }
        wv.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {

            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Runs the dialog creation on the UI thread.
                runOnUiThread {
                    showProgressDialog(this@Homam_Privacy_policy)
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                try {
                    // When dialog is still null, !! throws and the catch ignores it, so a finish
                    // without a matching start is harmless.
                    dialog!!.dismiss()
                } catch (w: Exception) {
                }
                super.onPageFinished(view, url)
            }

            // Dial tel: links; keep http(s) links inside this WebView.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("$url==== link ")
                if (url.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // ACTION_DIAL only fills in the dialler with the number; it does not place
                        // the call.
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (af: Exception) {

                    }
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    try {
                        wv.loadUrl(url)
                    } catch (sh: Exception) {

                        sh.printStackTrace()
                    }
                }
                // Because every URL returns true, the WebView never loads a link by itself, so
                // links with any other scheme, such as mailto:, do nothing.
                return true
            }


            private fun showProgressDialog(activity: Homam_Privacy_policy) {
                try {
                    // A redirect starts the page again: the earlier dialog goes first.
                    dialog?.dismiss()
                    // The empty title leaves only the loading message showing.
                    dialog = ProgressDialog.show(activity, "", " Loading Please Wait...")
                } catch (w: java.lang.Exception) {
                }
            }

        }

    }
}
