/*
 * Screen that shows the launching intent's message under a toolbar tinted with a stored colour,
 * with an optional banner and interstitial ad. onCreate reads the title and message extras and
 * colours the toolbar and app bar from the "color_codee" preference. It then decides ad visibility
 * from connectivity and the ad-removal flag, and a counter preference throttles interstitial
 * requests. The back callback checks interstitialAd: if it is set, a confirm dialog appears first;
 * otherwise the screen exits straight away. Exiting either returns to MainActivity or simply
 * finishes, depending on a stored flag.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.db.AppUtils
import app.db.DialogHelper
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.ShowInterstitialAdFunction
import app.prefs.SharedPrefs
import app.databinding.AbstractPageBinding
import app.databinding.WebToolbarBinding
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R

class WebViewActivity : AppCompatActivity() {
    lateinit var binding : WebToolbarBinding
    var message: String? = null
    var pageTitle = ""
    lateinit var prefs: SharedPrefs
    var interstitialAd: AdManagerInterstitialAd? = null
    /**
     * Lazy, so the dialog and its inflated layout are built on first access, not in onCreate; it
     * cannot be dismissed by touch or back.
     */
    val loadingDialog by lazy {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val loadingBinding: AbstractPageBinding = DataBindingUtil.inflate(dialog.layoutInflater, R.layout.abstract_page, null, false)
        dialog.setContentView(loadingBinding.root)
        dialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.web_toolbar)
        prefs = SharedPrefs()
        setSupportActionBar(binding.toolbar)
        val extras = intent.extras
        if (extras != null) {
            // When extras exist, a missing key becomes an empty string; with no extras at all,
            // message stays null and pageTitle stays empty.
            pageTitle = extras.getString("title")?:""
            message = extras.getString("message")?:""

        }
        supportActionBar!!.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            this@WebViewActivity.binding.toolbar.setTitle(pageTitle)
            setTitle(pageTitle)
        }
        // Color.parseColor throws IllegalArgumentException if the stored value is not a valid
        // colour string such as "#RRGGBB".
        binding.toolbar.setBackgroundColor(Color.parseColor(prefs.getString(this@WebViewActivity,"color_codee")))
        val colorCode: Int = Color.parseColor(prefs.getString(this@WebViewActivity,"color_codee"))
        binding.appBar.setBackgroundColor(colorCode)

        // share_show is a one-shot flag: a value of 1 hides the share button for this opening and
        // is reset to 0, so the next opening shows it again.
        if(prefs.getInt(this@WebViewActivity,"share_show") ==1){
            prefs.setInt(this@WebViewActivity,"share_show", 0)
            binding.fab.hide()
        }
        // Hands the message to the layout's data-binding variable, which the layout renders as the
        // page text.
        binding.setTitle(message)

        run {
            // When offline, the ad container is hidden and no ad is requested.
            if (!AppUtils.isOnline(this@WebViewActivity)) {
                binding.adsLayLayout.visibility = View.GONE
            } else if (!prefs.getAddRemoveDefault(this@WebViewActivity)) {
                prefs.setInt( this@WebViewActivity,"banner_count_new_rasi", 2)
                if (prefs.getInt(this@WebViewActivity,"banner_count_new_rasi") == 2) {
                    if (!AppUtils.isOnline(this@WebViewActivity)) {
                        binding.adsLayLayout.visibility = View.GONE
                    } else {
                        binding.adsLay.removeAllViews()
                        // Old banner views are cleared first so that repeated loads do not pile up
                        // inside adsLay.
                        AppUtils.loadBanner(
                            this@WebViewActivity,
                                binding.adsLay,
                            prefs.getString(this@WebViewActivity,"BannerId"),
                                binding.adsLayLayout
                        )
                        println("ad show position : " + prefs.getInt(this@WebViewActivity,"Other_content_show_fresh"))
                        // Interstitial throttle: each visit raises the counter, and once it
                        // exceeds the frequency an ad is requested and the counter resets. With a
                        // frequency of 3, visits with counter 0 to 3 only add 1; the fifth visit
                        // (counter 4) loads an ad and resets the counter to 0.
                        if (prefs.getInt(this@WebViewActivity,"Other_content_show_fresh") > AppUtils.getAdFrequency(this@WebViewActivity)) {
                            prefs.setInt(this@WebViewActivity,"Other_content_show_fresh", 0)
                            val adRequest = AdManagerAdRequest.Builder().build()
                            // The !! throws if no InterstitialId is stored; the load result
                            // arrives later, asynchronously, in InterstitialAdCallback with code
                            // 13.
                            AdManagerInterstitialAd.load(this@WebViewActivity, prefs.getString(this@WebViewActivity,"InterstitialId")!!,
                                adRequest, InterstitialAdCallback(this@WebViewActivity, 13)
                            )
                        } else {
                            prefs.setInt(this@WebViewActivity,"Other_content_show_fresh", prefs.getInt(this@WebViewActivity,"Other_content_show_fresh") + 1)
                        }
                        binding.adsLayLayout.visibility = View.VISIBLE
                    }
                } else {
                    prefs.setInt(this@WebViewActivity,"banner_count_new_rasi", prefs.getInt(this@WebViewActivity,"banner_count_new_rasi") + 1)
                    binding.adsLayLayout.visibility = View.VISIBLE
                    MainActivity.loadBannerAd(this@WebViewActivity,
                            binding.adsLay
                    )
                }
            } else {
                // Ad-removal flag is set, so the ad area stays hidden.
                binding.adsLayLayout.visibility = View.GONE
            }
        }

        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

    /**
     * Initialised at construction, before onCreate registers it. If an interstitial is held, the
     * user first gets a confirm dialog titled from "fess_title" whose action is
     * ShowInterstitialAdFunction; otherwise the screen exits at once.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@WebViewActivity,
                    prefs.getString(this@WebViewActivity,"fess_title").toString(), ShowInterstitialAdFunction(this@WebViewActivity))
            } else {
                exitOrOpenMain()
            }
        }
    }
    /**
     * When Main_Daily_Click is 1, MainActivity is started with CLEAR_TOP, which removes any
     * activities stacked above an existing instance, and this screen finishes; any other value
     * just finishes.
     */
    fun exitOrOpenMain() {
        if (prefs.getInt(this@WebViewActivity,"Main_Daily_Click") == 1) {
            val intent = Intent(this@WebViewActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }
    override fun onResume() {
        super.onResume()

        FirebaseAnalytics.getInstance(this@WebViewActivity).run {
            val bundle = Bundle()
            // A manual screen_view event is logged on every resume, so returning to this screen
            // counts again.
            bundle.putString("screen_name", "HC3_Month_view")
            bundle.putString("screen_class", WebViewActivity::class.java.simpleName)
            logEvent("screen_view", bundle)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow goes through the same dispatcher, so it gets the same
        // confirm-or-exit logic as the system back button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
