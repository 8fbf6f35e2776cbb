/*
 * Sets up a themed screen, starts a spinner setup job on the IO dispatcher, and manages banner and
 * interstitial ads with counters kept in SharedPrefs. Back presses, including the toolbar's up
 * button, go through one callback that either shows a confirm dialog or finishes. Each resume logs
 * a screen_view event. The banner view is paused and destroyed with the activity.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.ShowInterstitialAdFunction
import app.calendar.ui.SpinnerSetupCoroutine3
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.ActivityBabyNameBinding
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.SharedPrefs
import app.db.AppUtils
import app.db.DialogHelper

class BabyNameActivity : AppCompatActivity() {

    lateinit var binding: ActivityBabyNameBinding
    lateinit var sp: SharedPrefs
    lateinit var nakstraList: ArrayList<String>
    lateinit var lettersList: List<String>
    /**
     * Enabled from creation. When interstitialAd is non-null, back shows the confirm dialog with
     * ShowInterstitialAdFunction instead of closing.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@BabyNameActivity,
                    sp.getString(this@BabyNameActivity, "fess_title").toString(),
                    ShowInterstitialAdFunction(this@BabyNameActivity)
                )
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned first because every later step in onCreate reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baby_name)
        sp = SharedPrefs()
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        // Concatenating with an empty string renders a null preference as the text "null".
        binding.toolbar.setTitle("" + sp.getString(this, "fess_title"))
        supportActionBar!!.setTitle("" + sp.getString(this, "fess_title"))
        binding.toolbar.setBackgroundColor(AppUtils.getThemeColor(this))


        binding.mainLayout.setBackgroundColor(AppUtils.getThemeColor(this))
        binding.bottomLayout.setBackgroundColor(AppUtils.getThemeColor(this))


        // Launched in lifecycleScope, so the job is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { SpinnerSetupCoroutine3(this@BabyNameActivity, binding).execute() }



        if (!AppUtils.canShowAds(this)) {

            binding.adsLayLayout.setVisibility(View.GONE)

        } else {

            // When getAddRemoveDefault returns true, the ads area is hidden in the else branch
            // further down.
            if (!sp.getAddRemoveDefault(this)) {
                sp.setInt(
                    this,
                    "banner_count_new",
                    2
                )
                // The counter was just set to 2, so this branch runs whenever getInt returns the
                // stored value. The increment branch runs only otherwise.
                if (sp.getInt(this, "banner_count_new") == 2) {

                    if (!AppUtils.canShowAds(this)
                    ) binding.adsLayLayout.setVisibility(View.GONE) else {
                        // Clearing the container first keeps a single banner. The returned AdView
                        // is kept for onPause and onDestroy.
                        binding.adsLay.removeAllViews()
                        bannerAdView = AppUtils.loadBannerAd(
                            this,
                            binding.adsLay,
                            sp.getString(
                                this,
                                "BannerId"
                            ),
                            binding.adsLayLayout
                        )
                        println("ad show position : " + sp.getInt(
                                this,
                                "Other_content_show_fresh"
                            )
                        )
                        // The counter rises by one on each open until it exceeds the frequency,
                        // then resets and loads an interstitial. With frequency 3, the stored
                        // values run 0, 1, 2, 3, 4, and the open that finds 4 loads the ad, so one
                        // load happens every fifth open.
                        if (sp.getInt(
                                this,
                                "Other_content_show_fresh"
                            ) > AppUtils.getAdFrequency(this)
                        ) {
                            sp.setInt(
                                this,
                                "Other_content_show_fresh",
                                0
                            )
                            val adRequest =
                                AdManagerAdRequest.Builder().build()
                            // The !! throws if no InterstitialId is stored.
                            AdManagerInterstitialAd.load(
                                this,
                                sp.getString(this, "InterstitialId")!!,
                                adRequest,
                                InterstitialAdCallback(this, 0)
                            )
                        } else {
                            sp.setInt(
                                this,
                                "Other_content_show_fresh",
                                sp.getInt(this, "Other_content_show_fresh") + 1
                            )
                        }


                        binding.adsLayLayout.setVisibility(View.VISIBLE)

                    }

                } else {
                    sp.setInt(
                        this,
                        "banner_count_new",
                        sp.getInt(this, "banner_count_new") + 1
                    )

                    binding.adsLayLayout.setVisibility(View.VISIBLE)
                    // This path leaves bannerAdView unchanged, so onPause and onDestroy do not
                    // reach this banner.
                    MainActivity.loadBannerAd(
                        this,
                        binding.adsLay
                    )

                }
            } else {
                binding.adsLayLayout.setVisibility(View.GONE)
            }

        }
        // Registering with this as owner ties the callback to the activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backCallback)    }

    override fun onSupportNavigateUp(): Boolean {
        // The up button goes through the dispatcher, so it gets the same dialog-or-finish choice
        // as the back key.
        getOnBackPressedDispatcher().onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // bannerAdView is null when ads were hidden, which the check covers.
        if (bannerAdView != null) bannerAdView!!.destroy()
    }

   override fun onPause() {
       super.onPause()
      if (bannerAdView != null) bannerAdView!!.pause()
    }


    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning to the screen logs another screen_view.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val AnalyticsBundle = Bundle()
        AnalyticsBundle.putString("screen_name", "HC3_Month_view")
        AnalyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, AnalyticsBundle)

    }

    private var bannerAdView: AdView? = null
    /**
     * Nothing in this class assigns it. The back callback reads it to choose between the dialog
     * and finish.
     */
    var interstitialAd: AdManagerInterstitialAd? = null

    /**
     * lazy defers opening the database until assetDao is first read.
     */
    private val assetDatabase by lazy { AssetDatabase.getInstance(this) }
    val assetDao by lazy { assetDatabase.getCalendarDao() }



}
