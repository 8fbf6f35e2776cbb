/*
 * Shows a quotes list and manages banner and interstitial ads around it. onCreate reads "per_id"
 * and "toolbarTitle" from the launching intent and titles the toolbar from them or from the
 * "fess_title" preference. It then starts QuotesAdapterSetup on an IO coroutine and applies the ad
 * rules kept as counters in SharedPrefs. Tapping an item opens another QuotesActivity for that
 * item, so the same screen nests for deeper levels. System back and toolbar up both go through
 * backPressCallback, which shows a confirm dialog when interstitialAd is set and otherwise
 * finishes.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.QuotesAdapterSetup
import app.calendar.ui.ShowInterstitialAdFunction
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.ToolbarListBinding
import kotlinx.coroutines.Dispatchers
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import app.prefs.SharedPrefs
import app.db.AppUtils
import app.db.DialogHelper

class QuotesActivity : AppCompatActivity(), ItemClickListener {

    private lateinit var preferences: SharedPrefs
    private lateinit var binding: ToolbarListBinding

    val databaseLazy = lazy { AssetDatabase.getInstance(this) }
    val daoLazy = lazy { databaseLazy.value.getCalendarDao() }

    /**
     * Both default to empty, so a launch without extras keeps perId empty and falls back to the
     * stored title.
     */
    var perId: String = ""
    var toolbarTitle: String = ""

    var interstitialAd: AdManagerInterstitialAd? = null

    /**
     * binding and preferences are lateinit, so these accessors throw
     * UninitializedPropertyAccessException if called before onCreate assigns them.
     */
    fun getBinding(): ToolbarListBinding { return binding }
    fun getPreferences(): SharedPrefs { return preferences }

    override fun onItemClick(itemName: String, colorCode: String) {
        // Restarts this same activity: itemName becomes the child's "per_id" and colorCode its
        // "toolbarTitle", which the new instance reads back in onCreate.
        val i = Intent(this, QuotesActivity::class.java)
        i.putExtra("toolbarTitle", colorCode)
        i.putExtra("per_id", itemName)
        startActivity(i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.toolbar_list)
        preferences = SharedPrefs()

        // Bundle.getString returns null for a missing key, and the elvis operator turns that into
        // "".
        intent.extras?.let {
            perId = it.getString("per_id") ?: ""
            toolbarTitle = it.getString("toolbarTitle") ?: ""
        }

        val b = getBinding()
        setSupportActionBar(b.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        // Example: opened from onItemClick with colorCode "X", the title is "X"; opened with no
        // extras, toolbarTitle is empty and the stored "fess_title" is used.
        b.toolbar.title = if (toolbarTitle.isEmpty()) getPreferences().getString(this, "fess_title") else toolbarTitle
        supportActionBar!!.setTitle(if (toolbarTitle.isEmpty()) getPreferences().getString(this, "fess_title") else toolbarTitle)
        b.toolbar.setBackgroundColor(AppUtils.getThemeColor(this))
        b.appBar.setBackgroundColor(AppUtils.getThemeColor(this))

        // QuotesAdapterSetup receives the activity and binding and is invoked as a function on
        // Dispatchers.IO, tied to lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) { QuotesAdapterSetup(this@QuotesActivity, getBinding())() }

        // Banner and interstitial handling, driven by counters kept in the preferences
        if (!AppUtils.canShowAds(this)) {
            // With ads not allowed, the container is hidden and no ad request is made.
            getBinding().adsLayLayout.visibility = View.GONE
        } else {
            if (!AppUtils.canShowAds(this)) {
                getBinding().adsLayLayout.visibility = View.GONE
            } else if (!getPreferences().getAddRemoveDefault(this)) {
                // Reached only when canShowAds allows ads and getAddRemoveDefault is false;
                // otherwise the container stays hidden.
                getPreferences().setInt(this, "banner_count_new", 2)
                if (getPreferences().getInt(this, "banner_count_new") == 2) {
                    if (AppUtils.canShowAds(this)) {
                        // Old banner views are cleared first so the new banner, loaded with the
                        // stored "BannerId", does not stack on a previous one.
                        getBinding().adsLay.removeAllViews()
                        AppUtils.loadBannerAd(this, getBinding().adsLay, getPreferences().getString(this, "BannerId"), getBinding().adsLayLayout)
                        println("ad show position : ${getPreferences().getInt(this, "Other_content_show_fresh")}")
                        // "Other_content_show_fresh" counts qualifying openings, and an
                        // interstitial is requested only once it exceeds getInterstitialInterval.
                        // With an interval of 3 and the counter at 0, openings one to four raise
                        // it to 4. The fifth opening sees 4 > 3, resets the counter to 0 and loads
                        // an ad.
                        if (getPreferences().getInt(this, "Other_content_show_fresh") > AppUtils.getInterstitialInterval(this)) {
                            getPreferences().setInt(this, "Other_content_show_fresh", 0)
                            val adRequest = AdManagerAdRequest.Builder().build()
                            // The interstitial request uses the stored "InterstitialId", and its
                            // result goes to an InterstitialAdCallback built with this activity.
                            AdManagerInterstitialAd.load(this, getPreferences().getString(this, "InterstitialId")!!, adRequest, InterstitialAdCallback(this,10))
                        } else {
                            getPreferences().setInt(this, "Other_content_show_fresh", getPreferences().getInt(this, "Other_content_show_fresh") + 1)
                        }
                        getBinding().adsLayLayout.visibility = View.VISIBLE
                    } else {
                        getBinding().adsLayLayout.visibility = View.GONE
                    }
                } else {
                    getPreferences().setInt(this, "banner_count_new", getPreferences().getInt(this, "banner_count_new") + 1)
                    getBinding().adsLayLayout.visibility = View.VISIBLE
                    MainActivity.loadBannerAd(this, getBinding().adsLay)
                }
            } else {
                getBinding().adsLayLayout.visibility = View.GONE
            }
        }

        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When interstitialAd is non-null, back opens a confirm dialog titled with the stored
            // "fess_title" and given a ShowInterstitialAdFunction for this activity; otherwise the
            // activity simply finishes.
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(this@QuotesActivity, getPreferences().getString(this@QuotesActivity, "fess_title").toString(),
                    ShowInterstitialAdFunction(this@QuotesActivity)
                )
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() { super.onDestroy() }

    override fun onResume() {
        super.onResume()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        // Logs a screen view under this fixed screen name, with the runtime class's simple name as
        // the screen class.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routing through the dispatcher runs backPressCallback, so the toolbar up button gets the
        // same dialog-or-finish handling as system back.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
