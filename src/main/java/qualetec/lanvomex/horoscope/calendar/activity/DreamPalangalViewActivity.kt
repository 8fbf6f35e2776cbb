/*
 * Reads the "letter" and "toolbarTitle" extras and colours the toolbar, app bar and footer with
 * the theme colour. It then decides whether to show ads, and starts DreamPalangalViewCoroutine on
 * the IO dispatcher with the letter and the binding to fill the screen. Back presses and the Up
 * arrow both go through backPressCallback. That callback shows a confirm dialog tied to
 * ShowInterstitialAdFunction when interstitialAd is set, and otherwise finishes the activity.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.calendar.ui.DreamPalangalViewCoroutine
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.ShowInterstitialAdFunction
import app.databinding.ToolbarFooterBinding
import app.db.AppUtils
import app.db.DialogHelper
import app.model.DreamPhalEntityTwo
import app.prefs.SharedPrefs
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows dream entries for the "letter" extra under the "toolbarTitle" extra, with a banner ad and
 * a periodic interstitial unless getAddRemoveDefault reports ads removed.
 */
class DreamPalangalViewActivity : AppCompatActivity() {

    /**
     * Both db and calender_dao are lazy, so no database is opened until something reads
     * calender_dao.
     */
    private val db by lazy { AssetDatabase.getInstance(this) }
    val calender_dao by lazy { db.getCalendarDao() }
    /**
     * Assigned first thing in onCreate; every later use asserts it with !!, so nothing may touch
     * it before setContentView runs.
     */
    private var bd: ToolbarFooterBinding? = null
    lateinit var items: ArrayList<DreamPhalEntityTwo>
    /**
     * A missing extras bundle or a missing key leaves these as empty strings rather than null.
     */
    private var letter: String = ""
    private var toolbarTitle: String = ""
    lateinit var prefs: SharedPrefs
    /**
     * Public and never assigned in this class; while it stays null, back simply finishes the
     * activity.
     */
    var interstitialAd: AdManagerInterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the toolbar, ad and content views are read from it below.
        bd = DataBindingUtil.setContentView(this, R.layout.toolbar_footer)
        prefs = SharedPrefs()


        val extras = intent.extras
        if (extras != null) {
            letter = extras.getString("letter") ?: ""
            toolbarTitle = extras.getString("toolbarTitle") ?: ""
        }
        val toolbar = bd!!.toolbar
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // The title is set on both the toolbar and the action bar, so both show toolbarTitle.
        toolbar.title = toolbarTitle
        (supportActionBar)!!.title = toolbarTitle
        toolbar.setBackgroundColor(AppUtils.getThemeColor(this))
        bd!!.appBar.setBackgroundColor(AppUtils.getThemeColor(this))
        bd!!.footer.setBackgroundColor(AppUtils.getThemeColor(this))

        // Offline or ads removed hides the content view; otherwise a banner is requested and the
        // content is shown.
        if (!AppUtils.isOnline(this)) {
            bd!!.content.visibility = View.GONE
        } else if (!prefs.getAddRemoveDefault(this)) {
            prefs.setInt(this, "banner_count_new", 2)
            if (prefs.getInt(this, "banner_count_new") == 2) {
                if (!AppUtils.isOnline(this)) {
                    bd!!.content.visibility = View.GONE
                } else {
                    bd!!.adLayout.removeAllViews()
                    val linearLayout = bd!!.adLayout
                    val adId = prefs.getString(this, "BannerId")
                    val content = bd!!.content
                    AppUtils.loadBannerAd(this, linearLayout, adId, content)
                    println("ad show position : " + prefs.getInt(this, "Other_content_show_fresh"))
                    // Counter example with an interval of 3: successive visits read 0, 1, 2 and 3
                    // and raise it by one each time; the fifth visit reads 4, which is above 3.
                    // That visit resets the counter to 0 and loads an interstitial, so one loads
                    // every interval + 2 visits.
                    if (prefs.getInt(this, "Other_content_show_fresh") > AppUtils.getAdInterval(this)) {
                        prefs.setInt(this, "Other_content_show_fresh", 0)
                        val adRequest = AdManagerAdRequest.Builder().build()
                        // The !! throws if no "InterstitialId" is stored.
                        val interstitialId = prefs.getString(this, "InterstitialId")!!
                        // Loading is asynchronous; the result is delivered to
                        // InterstitialAdCallback, not returned here.
                        AdManagerInterstitialAd.load(this, interstitialId, adRequest, InterstitialAdCallback(this, 1))
                    } else {
                        prefs.setInt(this, "Other_content_show_fresh", prefs.getInt(this, "Other_content_show_fresh") + 1)
                    }
                    bd!!.content.visibility = View.VISIBLE
                }
            } else {
                prefs.setInt(this, "banner_count_new", prefs.getInt(this, "banner_count_new") + 1)
                bd!!.content.visibility = View.VISIBLE
                MainActivity.loadBannerAd(this, bd!!.adLayout)
            }
        } else {
            bd!!.content.visibility = View.GONE
        }

        items = ArrayList<DreamPhalEntityTwo>()
        items.clear()
        // lifecycleScope cancels this work when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            DreamPalangalViewCoroutine(this@DreamPalangalViewActivity, letter, bd!!).load()
        }

        getOnBackPressedDispatcher().addCallback(this, backPressCallback)

    }

    /**
     * A property initializer, so the callback exists before onCreate registers it. It is created
     * enabled, so it takes every back press.
     */
    private val backPressCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun  handleOnBackPressed() {
                if (interstitialAd != null) {
                    DialogHelper.showConfirmDialog(
                        this@DreamPalangalViewActivity,
                        prefs.getString(this@DreamPalangalViewActivity, "fess_title").toString(),
                        ShowInterstitialAdFunction(this@DreamPalangalViewActivity)
                    )
                } else {
                    finish()
                }
            }
        }

    /**
     * Sends the Up arrow through the back dispatcher so it gets the same dialog-or-finish
     * handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
