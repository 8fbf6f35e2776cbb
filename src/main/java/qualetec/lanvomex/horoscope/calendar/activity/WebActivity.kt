/*
 * Displays a content page chosen by the "title" extra, which is passed to the binding's url
 * variable, with an optional banner and a paced interstitial. onCreate uses network state and the
 * ad-removal preference to decide whether the banner row shows, and counts visits to decide when
 * to load an interstitial. Every back press, including the toolbar up arrow, goes through one
 * OnBackPressedCallback. It asks for confirmation while interstitialAd is set and otherwise
 * finishes. Each resume logs a screen-view event.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.calendar.ui.InterstitialLoadCallback
import app.calendar.ui.ShowInterstitialAction
import androidx.activity.OnBackPressedCallback
import app.databinding.WebContentBaseBinding
import androidx.databinding.DataBindingUtil
import app.db.AppUtils
import app.db.DialogHelper
import app.prefs.SharedPrefs
import qualetec.lanvomex.horoscope.calendar.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

class WebActivity : AppCompatActivity() {

    lateinit var binding: WebContentBaseBinding
    /**
     * While this is non-null, back shows the confirmation dialog instead of finishing.
     */
    var interstitialAd: AdManagerInterstitialAd? = null

    /**
     * Assigned in onCreate before the back callback is registered, so the callback always sees it
     * initialised.
     */
    lateinit var sp: SharedPrefs

    private var pageTitle = ""

    /**
     * Enabled from creation and registered in onCreate with this activity as lifecycle owner, so
     * it intercepts back only while the activity is at least started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interstitialAd != null) {
                // The string template turns a missing "fess_title" preference into the text "null"
                // for the dialog title.
                DialogHelper.showConfirmDialog(
                    this@WebActivity,
                    "${sp.getString(this@WebActivity, "fess_title")}",
                    ShowInterstitialAction(this@WebActivity)
                )
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.web_content_base)
        sp = SharedPrefs()
        val extras = getIntent().extras
        if (extras != null) {
            // A missing extras bundle or a missing title leaves pageTitle empty.
            pageTitle = extras.getString("title") ?: ""
        }

        with(binding) {
            // adsLay is hidden first, and the rest of this method only switches the outer
            // adsLayLayout.
            adsLay.visibility = View.GONE
            setUrl(pageTitle)

            if (!AppUtils.isNetworkAvailable(this@WebActivity)) {
                adsLayLayout.visibility = View.GONE
            } else {

                if (!sp.getAddRemoveDefault(this@WebActivity)) {  // Condition For removeADs

                    // The banner counter is set to 2 just before it is compared with 2, so every
                    // visit that reaches here takes the banner-and-interstitial branch.
                    sp.setInt(this@WebActivity, "banner_count_new_rasi", 2)

                    if (sp.getInt(this@WebActivity, "banner_count_new_rasi") == 2) {
                        if (!AppUtils.isNetworkAvailable(this@WebActivity)) {
                            adsLayLayout.visibility = View.GONE
                        } else {
                            adsLay.removeAllViews()

                            // The container was emptied just before, so the banner is added to an
                            // empty adsLay.
                            AppUtils.loadBannerAd(
                                this@WebActivity,
                                adsLay,
                                sp.getString(this@WebActivity, "BannerId"),
                                adsLayLayout
                            )

                            println("ad show position : ${sp.getInt(this@WebActivity, "Other_content_show_fresh")}")
                            // "Other_content_show_fresh" rises by one per visit. Once it exceeds
                            // AppUtils.getAdInterval, an interstitial is requested and the counter
                            // resets to 0. For example, with an interval of 2, visits that see 0,
                            // 1 and 2 only increment; the fourth visit sees 3, loads and resets.
                            if (sp.getInt(
                                    this@WebActivity,
                                    "Other_content_show_fresh"
                                ) > AppUtils.getAdInterval(this@WebActivity)
                            ) {
                                sp.setInt(this@WebActivity, "Other_content_show_fresh", 0)
                                val adRequestInterstitial = AdManagerAdRequest.Builder().build()
                                AdManagerInterstitialAd.load(
                                    this@WebActivity,
                                    sp.getString(this@WebActivity, "InterstitialId")!!,
                                    adRequestInterstitial,
                                    InterstitialLoadCallback(this@WebActivity,9)
                                )
                            } else {
                                sp.setInt(
                                    this@WebActivity,
                                    "Other_content_show_fresh",
                                    sp.getInt(this@WebActivity, "Other_content_show_fresh") + 1
                                )
                            }
                            adsLayLayout.visibility = View.VISIBLE
                        }
                    } else {
                        sp.setInt(
                            this@WebActivity,
                            "banner_count_new_rasi",
                            sp.getInt(this@WebActivity, "banner_count_new_rasi") + 1
                        )
                        adsLayLayout.visibility = View.VISIBLE
                        MainActivity.loadBannerAd(this@WebActivity,adsLay)
                    }
                } else {
                    adsLayLayout.visibility = View.GONE
                }

            }

        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow through the dispatcher, so it takes the same path as the
        // system back key, including the confirmation.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onResume() {
        super.onResume()
        val instance = FirebaseAnalytics.getInstance(this)
        // Screen-view event naming the screen "HC3_Month_view", with the runtime class name added
        // as the screen class.
        val bundle = app.params.AppUtils.analyticsBundle(
            instance,
            "getInstance(...)",
            FirebaseAnalytics.Param.SCREEN_NAME,
            "HC3_Month_view"
        )
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        instance.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
