/*
 * Builds a screen whose toolbar and header take their title and color from stored preferences,
 * while MainStateWiseHolidaySpinnerSetup fills the content on the IO dispatcher during onCreate.
 * onCreate also decides the ad bar. With no connection or with ad removal stored, the bar is
 * hidden; otherwise a banner is requested and a stored visit counter decides whether an
 * interstitial load starts. Back presses and the toolbar up arrow go through one callback, which
 * asks for confirmation when interstitialAd is held and otherwise finishes. Each resume logs a
 * screen view to Firebase Analytics.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.calendar.ui.InterstitialLoadCallback
import app.calendar.ui.MainStateWiseHolidaySpinnerSetup
import app.calendar.ui.ShowInterstitialAction
import app.databinding.AbstractPageBinding
import app.databinding.MoogurthamBinding
import app.db.AppUtils
import app.db.DialogHelper
import app.prefs.SharedPrefs
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainStateWiseHoliday : AppCompatActivity() {


    val database by lazy { AssetDatabase.getInstance(this) }
    /**
     * Declared with = lazy rather than by lazy, so this field holds a Lazy wrapper that callers
     * read through dao.value; the DAO, and through it the database, is created only on that first
     * read.
     */
    val dao = lazy { database.getCalendarDao() }
    /**
     * Also a Lazy wrapper, reached through loadingDialog.value. Back and outside touches cannot
     * close the dialog, so once shown it stays until code dismisses it, and its transparent window
     * shows only the inflated loading layout.
     */
    val loadingDialog = lazy {
        Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
            }
            val bind = DataBindingUtil.inflate<AbstractPageBinding>(
                layoutInflater,
                R.layout.loading_dialog_lay,
                null,
                false
            )
            setContentView(bind.root)
        }
    }
    lateinit var binding: MoogurthamBinding
    lateinit var preferences: SharedPrefs
    val fragments = arrayListOf<Fragment>()
    val titles = arrayListOf<String>()


    /**
     * Enabled from construction and registered at the end of onCreate, so it replaces the default
     * finish on back.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A non-null interstitialAd sends the exit through a confirmation dialog titled with
            // the stored fess_title and acting through ShowInterstitialAction; otherwise the
            // activity closes at once.
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@MainStateWiseHoliday,
                    preferences.getString(this@MainStateWiseHoliday, "fess_title").toString(),
                    ShowInterstitialAction(this@MainStateWiseHoliday)
                )
            } else {
                (this@MainStateWiseHoliday as Activity).finish()
            }
        }
    }
    /**
     * Public and mutable, and no code in this class assigns it, so it stays null until another
     * class sets it.
     */
    var interstitialAd: AdManagerInterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.moogurtham)
        preferences = SharedPrefs()
        val bind = binding
        val toolbar: Toolbar = bind.toolbar
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
        val supportActionBar1 = supportActionBar

        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowHomeEnabled(true)
        }
        toolbar.setTitle(preferences.getString(this, "fess_title").toString())
        supportActionBar!!.setTitle("" + preferences.getString(this, "fess_title"))

        // Color.parseColor throws IllegalArgumentException unless color_codee holds a parseable
        // color such as #RRGGBB, so onCreate depends on that stored value.
        toolbar.setBackgroundColor(
            Color.parseColor(

                preferences.getString(
                    this, "color_codee")

            )
        )

        bind.headerLayout.setBackgroundColor(
            Color.parseColor(

                preferences.getString(
                    this, "color_codee")

            )
        )
        val bind1 = binding
        // The setup runs on the IO dispatcher inside lifecycleScope, so it does not block onCreate
        // and is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { MainStateWiseHolidaySpinnerSetup(this@MainStateWiseHoliday, bind1).run() }




        // Both hidden cases skip every ad request below.
        if (!AppUtils.isConnected(this)) {
            binding.adsLayLayout.visibility = View.GONE
        } else if (preferences.getAddRemoveDefault(this)) {
            binding.adsLayLayout.visibility = View.GONE
        } else {
            preferences.setInt(this, "banner_count_new", 2)
            if (preferences.getInt(this, "banner_count_new") == 2) {

                if (!AppUtils.isConnected(this)) {
                    binding.adsLayLayout.visibility = View.GONE
                } else {
                    // Clearing adsLay first keeps a repeated call from stacking banners.
                    binding.adsLay.removeAllViews()

                    AppUtils.showBanner(
                        this,
                        (binding.adsLay as LinearLayout),
                        preferences.getString(this, "BannerId"),
                        (binding.adsLayLayout)
                    )


                    // Once the visit counter passes the limit, an interstitial is preloaded for the back press
                    println("ad show position : " + preferences.getInt(this, "Viratha_ads_shown"))
                    // Worked example with a limit of 3: stored values 0, 1, 2 and 3 are each
                    // incremented by one visit. On the fifth visit the stored 4 exceeds 3, so the
                    // counter resets to 0 and an interstitial load starts.
                    if (preferences.getInt(this, "Viratha_ads_shown") > AppUtils.getAdLimit(this)) {
                        preferences.setInt(this, "Viratha_ads_shown", 0)

                        val adRequest = AdManagerAdRequest.Builder().build()
                        val adId =
                            preferences.getString(this, "InterstitialId")!!
                        // The load is asynchronous and its result goes to
                        // InterstitialLoadCallback, so onCreate continues without waiting for it.
                        AdManagerInterstitialAd.load(
                            this,
                            adId,
                            adRequest,
                            InterstitialLoadCallback(this,3))
                    } else {
                        preferences.setInt(
                            this, "Viratha_ads_shown",
                            preferences.getInt(this, "Viratha_ads_shown") + 1
                        )
                    }
                    binding.adsLayLayout.visibility = View.VISIBLE
                }




            } else {
                preferences.setInt(
                    this, "banner_count_new",
                    preferences.getInt(this, "banner_count_new") + 1
                )
                binding.adsLayLayout.visibility = View.VISIBLE
                MainActivity.loadBannerAd((this), (binding.adsLay as LinearLayout))

            }


        }

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)

    }

    companion object {
        const val INITIAL_STATE = 0
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from another screen logs a new screen view with
        // this class's simple name.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, this@MainStateWiseHoliday.javaClass.simpleName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops what the framework just saved, so a recreated activity
        // restores no view or fragment state from the bundle.
        outState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the up arrow through backCallback, so it gets the same confirm-or-finish handling
        // as a back press.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }


}
