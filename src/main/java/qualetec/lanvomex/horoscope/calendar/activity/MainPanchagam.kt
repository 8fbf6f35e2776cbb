/*
 * Builds a month screen from the moogurtham layout, with extraLayout hidden. onCreate titles and
 * colours the toolbar and header from SharedPrefs, runs the banner and interstitial logic, and
 * only then starts MainPanchagamSpinnerSetup on the IO dispatcher with the binding. The
 * interstitial counter "Other_content_show_fresh" is the same key MainOra and MainOthers use, and
 * a load starts once it exceeds AppUtils.getInterstitialInterval. backCallback reads
 * interstitialAd when back is pressed. A non-null value shows a confirm dialog wired to
 * ShowInterstitialAction, and null finishes the activity.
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
import app.calendar.ui.InterstitialLoadCallback
import app.calendar.ui.MainPanchagamSpinnerSetup
import app.calendar.ui.ShowInterstitialAction
import app.db.AppUtils
import app.db.DialogHelper

class MainPanchagam : AppCompatActivity() {
    lateinit var sp: SharedPrefs
    lateinit var binding: MoogurthamBinding
    /**
     * Nothing in this class assigns it after construction; while it stays null, back finishes at
     * once.
     */
    var interstitialAd: AdManagerInterstitialAd? = null
    val fragments = ArrayList<Fragment>()
    val labels = ArrayList<String>()

    /**
     * Opened only on first access, with this activity as context.
     */
    val database: AssetDatabase by lazy {
        AssetDatabase.getInstance(this)
    }
    /**
     * Delegated with by lazy, so assetDao is the DAO itself rather than a Lazy wrapper; the first
     * read opens database too.
     */
    val assetDao by lazy {
        database.getCalendarDao()
    }
    /**
     * Delegated as well, so progressDialog is the Dialog itself, built on first read rather than
     * in onCreate.
     */
    val progressDialog by lazy {
        Dialog(
            this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        ).apply {
            // Outside taps and back are both ignored, so whoever shows the dialog must dismiss it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(
                DataBindingUtil.inflate<AbstractPageBinding>(
                    layoutInflater,
                    R.layout.abstract_page, null, false
                ).root
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All later steps read binding, so this runs first; sp must also be set before any pref
        // read.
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
        // Color.parseColor takes forms like "#RRGGBB" and throws IllegalArgumentException on other
        // text, so a bad "color_codee" stops onCreate.
        binding.toolbar.setBackgroundColor(
            Color.parseColor(
                sp.getString(
                    this,
                    "color_codee"
                )
            )
        )
        binding.headerLayout.setBackgroundColor(
            Color.parseColor(
                sp.getString(
                    this,
                    "color_codee"
                )
            )
        )

        binding.extraLayout.visibility = View.GONE

        // Offline, the ad container is hidden and neither counter changes.
        if (!AppUtils.isNetworkAvailable(this)) {
            binding.adsLayLayout.visibility = View.GONE
        } else if (!sp.getAddRemoveDefault(this)) {
            sp.setInt(this, "banner_count_new", 2)
            if (sp.getInt(this, "banner_count_new") == 2) {
                if (!AppUtils.isNetworkAvailable(this)) {
                    binding.adsLayLayout.visibility = View.GONE
                } else {
                    // Removes any earlier ad view so the new banner does not stack on it.
                    binding.adsLay!!.removeAllViews()
                    AppUtils.loadBanner(
                        this,
                        binding.adsLay!!,
                        sp.getString(this, "BannerId"),
                        binding.adsLayLayout
                    )
                    println("ad show position : " + sp.getInt(this, "Other_content_show_fresh"))
                    // Worked example with an interval of 1: creations see 0 and 1 and store 1 and
                    // 2; the third sees 2 > 1, stores 0 and loads, so a load starts every interval
                    // + 2 creations across the screens sharing this key.
                    if (sp.getInt(this, "Other_content_show_fresh") > AppUtils.getInterstitialInterval(this)) {
                        sp.setInt(
                            this,
                            "Other_content_show_fresh",
                            0
                        )

                        val adRequest = AdManagerAdRequest.Builder().build()
                        val adId =
                            sp.getString(this, "InterstitialId")
                        // Asynchronous; the result goes to InterstitialLoadCallback, and adId!!
                        // throws if "InterstitialId" is unset.
                        AdManagerInterstitialAd.load(
                            this,
                            adId!!,
                            adRequest,
                            InterstitialLoadCallback(this, 2)
                        )
                    } else {
                        sp.setInt(
                            this,
                            "Other_content_show_fresh",
                            sp.getInt(this, "Other_content_show_fresh") + 1
                        )
                    }
                    // Shown once loading starts, before a banner has arrived.
                    binding.adsLayLayout.visibility = View.VISIBLE
                }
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
            // sp.getAddRemoveDefault returned true, so no ads are shown.
            binding.adsLayLayout.visibility = View.GONE
        }
        // A local val gives the coroutine one fixed binding instead of the lateinit property.
        val binding1 = binding
        // Started after the ad branch but not waiting for the asynchronous ad loads; it runs on IO
        // and is cancelled when lifecycleScope ends on destroy.
        lifecycleScope.launch(Dispatchers.IO) {
            MainPanchagamSpinnerSetup(
                this@MainPanchagam, binding1).run()
        }
        // Active only while this activity is started, and removed on destroy.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Starts enabled and is never disabled here, so each back press while started comes here.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@MainPanchagam, sp.getString(
                        this@MainPanchagam, "fess_title"
                    ).toString(), ShowInterstitialAction(this@MainPanchagam)
                )
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val instance = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("screen_name", "HC3_Month_view")
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName
        )
        // Logged on every resume, including returns from other screens.
        instance.logEvent("screen_view", bundle)
    }


    override fun onSaveInstanceState(InstanceState: Bundle) {
        // super stores view and fragment state first; the clear after it is what discards that
        // state.
        super.onSaveInstanceState(InstanceState)
        // Nothing is kept across recreation
        InstanceState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar's up arrow through backCallback, giving it the same confirm-or-finish
        // choice as the back key.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    companion object {
        const val ZERO = 0
    }
}
