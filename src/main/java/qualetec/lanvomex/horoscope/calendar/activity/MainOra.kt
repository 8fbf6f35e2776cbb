/*
 * Builds a month screen from the moogurtham layout. onCreate titles and colours the toolbar and
 * header from SharedPrefs values, hands the binding to SpinnerYearSetupCoroutine on the IO
 * dispatcher, and then runs the banner and interstitial logic. Ads are considered only when the
 * network is available and sp.getAddRemoveDefault returns false. A stored counter under
 * "Other_content_show_fresh" grows by one per onCreate until it exceeds
 * AppUtils.getInterstitialInterval; then it is reset and an interstitial load starts.
 * backCallback, registered last, reads interstitialAd at back time and picks between a confirm
 * dialog and finish.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Dialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.AbstractPageBinding
import app.databinding.MoogurthamBinding
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import app.prefs.SharedPrefs
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.ShowInterstitialAdFunction
import app.calendar.ui.SpinnerYearSetupCoroutine
import app.db.AppUtils
import app.db.DialogHelper

class MainOra : AppCompatActivity() {
    lateinit var sp: SharedPrefs
    lateinit var binding: MoogurthamBinding
    /**
     * Nothing in this class assigns it after construction; while it stays null, back simply
     * finishes the activity.
     */
    var interstitialAd: AdManagerInterstitialAd? = null
    val fragments = ArrayList<Fragment>()
    val labels = ArrayList<String>()

    /**
     * Opened only on first access, through AssetDatabase.getInstance with this activity as
     * context.
     */
    val database: AssetDatabase by lazy {
        AssetDatabase.getInstance(this)
    }
    /**
     * Unlike database, this is a Lazy object rather than a delegated property, so callers read
     * assetDao.value, and that first read also opens database.
     */
    val assetDao = lazy {
        database.getCalendarDao()
    }
    /**
     * Also a plain Lazy read through progressDialog.value; the dialog is built on that first read,
     * not in onCreate.
     */
    val progressDialog = lazy {
        Dialog(
            this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        ).apply {
            // With outside taps and back both ignored, the dialog only goes away when the code
            // that showed it dismisses it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(androidx.databinding.DataBindingUtil.inflate<AbstractPageBinding>(layoutInflater,
                R.layout.abstract_page, null, false).root)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later step reads binding, so this must run first; sp must likewise be set before
        // any pref read below.
        binding = DataBindingUtil.setContentView(this, R.layout.moogurtham)
        sp = SharedPrefs()
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Prefixing with "" turns a null "fess_title" into the text "null" instead of throwing.
        binding.toolbar.title = "" + sp.getString(this, "fess_title")
        supportActionBar!!.setTitle("" + sp.getString(this, "fess_title"))
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for other text, so a bad "color_codee" value makes onCreate
        // fail here.
        binding.toolbar.setBackgroundColor(Color.parseColor(sp.getString(this, "color_codee")))
        binding.headerLayout.setBackgroundColor(Color.parseColor(sp.getString(this, "color_codee")))
        val binding2 = binding
        // Runs off the main thread and is cancelled by lifecycleScope when the activity is
        // destroyed; the ad code below does not wait for it.
        lifecycleScope.launch(Dispatchers.IO) { SpinnerYearSetupCoroutine(this@MainOra, binding2).run() }
        // Offline, the whole ad container is hidden and no ad or counter work happens.
        if (!AppUtils.isNetworkAvailable(this)) {
            binding.adsLayLayout.visibility = View.GONE
        } else {
            val s = "banner count offline : " + sp.getInt(this, "banner_count_new")
            println(s)
            if (!AppUtils.isNetworkAvailable(this)) {
                binding.adsLayLayout.visibility = View.GONE
            } else if (!sp.getAddRemoveDefault(this)) {
                sp.setInt(this, "banner_count_new", 2)
                if (sp.getInt(this, "banner_count_new") == 2) {
                    // Clears any earlier view from the banner container so a new banner does not
                    // stack on an old one.
                    binding.adsLay!!.removeAllViews()
                    AppUtils.loadBanner(this, binding.adsLay!!, sp.getString(this, "BannerId"), binding.adsLayLayout)
                    println("ad show position : " + sp.getInt(this, "Other_content_show_fresh"))
                    // Worked example with an interval of 3: successive creations see 0, 1, 2, 3
                    // and store 1, 2, 3, 4; the fifth sees 4 > 3, resets to 0 and loads, so a load
                    // starts every interval + 2 creations.
                    if (sp.getInt(this, "Other_content_show_fresh") > AppUtils.getInterstitialInterval(this)) {
                        sp.setInt(this, "Other_content_show_fresh", 0)
                        val adRequest = AdManagerAdRequest.Builder().build()
                        val adId = sp.getString(this, "InterstitialId")
                        // The load is asynchronous and reports to InterstitialAdCallback; adId!!
                        // throws if "InterstitialId" has no stored value.
                        AdManagerInterstitialAd.load(
                            this, adId!!, adRequest, InterstitialAdCallback(this, 7)
                        )
                    } else {
                        sp.setInt(
                            this,
                            "Other_content_show_fresh",
                            sp.getInt(this, "Other_content_show_fresh") + 1
                        )
                    }
                    binding.adsLayLayout.visibility = View.VISIBLE
                } else {
                    sp.setInt(
                        this,
                        "banner_count_new",
                        sp.getInt(this, "banner_count_new") + 1
                    )
                    binding.adsLayLayout.visibility = View.VISIBLE
                    MainActivity.loadBannerAd(this, binding.adsLay)

                }
            } else {
                // Reached when sp.getAddRemoveDefault returned true: ads are hidden and no counter
                // changes.
                binding.adsLayLayout.visibility = View.GONE
            }
        }
        // Registering with this activity as lifecycle owner keeps the callback active only while
        // the activity is started, and removes it on destroy.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onResume() {
        super.onResume()
        val instance = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("screen_name", "HC3_Month_view")
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName
        )
        instance.logEvent("screen_view", bundle)
    }

    /**
     * Starts enabled and nothing here disables it, so each back press while the activity is
     * started lands here.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@MainOra, sp.getString(
                        this@MainOra, "fess_title"
                    ).toString(), ShowInterstitialAdFunction(this@MainOra)
                )
            } else {
                finish()
            }
        }
    }

    override fun onSaveInstanceState(InstanceState: Bundle) {
        // super writes view and fragment state into the bundle, so the clear must come after it to
        // remove that state.
        super.onSaveInstanceState(InstanceState)
        // Nothing is kept across recreation
        InstanceState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar's up arrow through backCallback, so it gets the same confirm-or-finish
        // choice as the back key.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    companion object {
        const val ZERO = 0
    }
}
