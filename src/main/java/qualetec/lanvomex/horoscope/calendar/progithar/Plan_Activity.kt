/*
 * Shows the plan list for the stored progithar_type as an untitled, full-screen WebView page. The
 * heading text and list view in the layout are hidden. onCreate sets up the WebView, registers
 * PlanBridge as "Android" for page script, and loads viewplan.php with the type read from the
 * "pref" SharedPreferences file. Its WebViewClient shows a progress dialog at each page start,
 * dismisses it at each finish, and cancels all navigation the page starts. Page script closes the
 * activity by calling showToast with "close", and onResume logs a screen_view event named by the
 * type held in SharedPrefs.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import android.annotation.SuppressLint
import qualetec.lanvomex.horoscope.calendar.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.prefs.SharedPrefs
import app.db.AppUtils

class Plan_Activity : AppCompatActivity() {

    lateinit var analytics: FirebaseAnalytics

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar is removed through both the framework and AppCompat calls, and fullscreen
        // flags are set. Window features must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_plan)
        // A touch outside the window does not finish the activity.
        this.setFinishOnTouchOutside(false)
        analytics = FirebaseAnalytics.getInstance(this)

        val lv1 = findViewById<TextView>(R.id.textheading)
        val lv2 = findViewById<ListView>(R.id.arrayviewblue)
        val web_Plans = findViewById<WebView>(R.id.web_Plans)

        // The heading is styled and given text but hidden a few lines later along with the list,
        // leaving only the WebView visible.
        lv1.setBackgroundColor(Color.parseColor("#6538B6"))
        lv1.text = "Plans"
        lv1.gravity = Gravity.CENTER
        lv2.visibility = View.GONE
        lv1.visibility = View.GONE
        web_Plans.visibility = View.VISIBLE
        // Consume long presses so no context menu appears
        web_Plans.setOnLongClickListener { true }
        val webSettings = web_Plans.settings
        webSettings.javaScriptEnabled = true
        web_Plans.settings.domStorageEnabled = true
        web_Plans.setInitialScale(1)
        web_Plans.settings.loadWithOverviewMode = true
        web_Plans.settings.useWideViewPort = true
        web_Plans.settings.javaScriptEnabled = true
        web_Plans.addJavascriptInterface(PlanBridge(this), "Android")
        web_Plans.clearHistory()
        web_Plans.clearFormData()
        web_Plans.clearCache(true)
        web_Plans.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The type comes from the "pref" file directly, with an empty default when the key is
        // missing, rather than from the SharedPrefs helper used in onResume.
        val pref = getSharedPreferences("pref", Context.MODE_PRIVATE)
        web_Plans.loadUrl("https://lanvomex-services.example/hindicalendar/services/api/viewplan.php?type=" + pref.getString("progithar_type", ""))

        web_Plans.webViewClient = object : WebViewClient() {



            // The !! throws when no dialog is stored, and the catch ignores that, so
            // super.onPageFinished is still reached.
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    AppUtils.progressDialog!!.dismiss()

                } catch (_: Exception) {
                }
                super.onPageFinished(view, url)
            }

            // A dialog is created at every page start here, not only for viewplan.php URLs as in
            // Paytm_activity1.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                try {
                    val dialog = AppUtils.createProgressDialog(
                        this@Plan_Activity, "लोड हो रहा है कृपया प्रतीक्षा करें ", false
                    )

                    dialog!!.show()

                } catch (_: Exception) {
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
            }


            // Returning true without loading anything cancels every navigation the page starts, so
            // links inside the plan page do not leave it.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {

                return true

            }

        }
    }

    /**
     * Uses the same "1" to "4" mapping as Paytm_activity1 with Plans screen names. Any other value
     * logs the event with only screen_class.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        if (prefs.getString(this, "progithar_type") == "1") {
            bundle.putString("screen_name", "HC3_Jothidar_Plans")
        } else if (prefs.getString(this, "progithar_type") == "2") {
            bundle.putString("screen_name", "HC3_Iyer_Plans")
        } else if (prefs.getString(this, "progithar_type") == "3") {
            bundle.putString("screen_name", "HC3_Numerologist_Plans")
        } else if (prefs.getString(this, "progithar_type") == "4") {
            bundle.putString("screen_name", "HC3_Vasthu_Plans")
        }
        bundle.putString("screen_class", "Plan_Activity")
        analytics.logEvent("screen_view", bundle)
    }

     companion object {
         const val defaultValue = 0
     }

    val prefs = SharedPrefs()

    /**
     * Exposed to page script as the "Android" object.
     */
    inner class PlanBridge(activity: Plan_Activity) {
        @JavascriptInterface
        fun showToast(payment: String, start_date: String, end_date: String) {
            // This method will be called from JavaScript
            println("response : $payment - $start_date - $end_date")

            // A "close" value, in any letter case, just finishes the activity, with no
            // Progi_Reg_Click check or jump to progithar_main.
            if (payment.equals("close", ignoreCase = true)) {
                finish()
            }
        }
    }
}
