/*
 * Builds a month screen from the moogurtham layout. onCreate titles and colours the toolbar and
 * header from SharedPrefs, sets inner layout visibility, and decides on banner and interstitial
 * loading. It then hands the binding to SpinnerSetupCoroutine on the IO dispatcher. The
 * interstitial counter key "Other_content_show_fresh" is the same one MainOra and MainPanchagam
 * read and write through SharedPrefs. backCallback, registered last, checks interstitialAd at back
 * time: non-null leads to a confirm dialog built with ShowInterstitialAdFunction, null to finish.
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
import app.calendar.ui.SpinnerSetupCoroutine
import app.db.AppUtils
import app.db.DialogHelper

/**
 * Same toolbar, ad and back handling as the other month screens, but adsLay starts hidden,
 * extraLayout is shown, and the spinner setup runs after the ads.
 */
class MainOthers : AppCompatActivity() {
    lateinit var sp: SharedPrefs
    lateinit var binding: MoogurthamBinding
    /**
     * Nothing in this class assigns it after construction; while it stays null, back finishes the
     * activity directly.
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
     * A Lazy object, not a delegated property, so callers read assetDao.value; that first read
     * also opens database.
     */
    val assetDao = lazy {
        database.getCalendarDao()
    }
    /**
     * Also a plain Lazy: the dialog is built on the first progressDialog.value read, not during
     * onCreate.
     */
    val progressDialog = lazy {
        Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        ).apply {
            // Outside taps and back are both ignored, so only the code that shows the dialog can
            // close it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(
                androidx.databinding.DataBindingUtil.inflate<AbstractPageBinding>(
                    layoutInflater,
                    R.layout.abstract_page, null, false
                ).root
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later step reads binding, so it has to be set first; sp likewise precedes all pref
        // reads.
        binding = DataBindingUtil.setContentView(this, R.layout.moogurtham)
        sp = SharedPrefs()
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Prefixing with "" turns a null "fess_title" into the text "null" rather than throwing.
        binding.toolbar.title = "" + sp.getString(this, "fess_title")
        supportActionBar!!.setTitle("" + sp.getString(this, "fess_title"))
        // Color.parseColor takes forms like "#RRGGBB" and throws IllegalArgumentException on
        // unparsable text, so a bad "color_codee" stops onCreate here.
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

        binding.adsLay.visibility = View.GONE
        binding.extraLayout.visibility = View.VISIBLE

        // Offline, the ad container is hidden and neither counter is touched.
        if (!AppUtils.isNetworkAvailable(this)) {
            binding.adsLayLayout.visibility = View.GONE
        } else if (!sp.getAddRemoveDefault(this)) {
            sp.setInt(this, "banner_count_new", 2)
            if (sp.getInt(this, "banner_count_new") == 2) {
                if (!AppUtils.isNetworkAvailable(this)) {
                    binding.adsLayLayout.visibility = View.GONE
                } else {
                    // Clears any earlier ad view so a fresh banner does not stack on it.
                    binding.adsLay!!.removeAllViews()
                    AppUtils.loadBanner(
                        this,
                        binding.adsLay!!,
                        sp.getString(this, "BannerId"),
                        binding.adsLayLayout
                    )
                    println("ad show position : " + sp.getInt(this, "Other_content_show_fresh"))
                    // Worked example with an interval of 2: creations see 0, 1, 2 and store 1, 2,
                    // 3; the fourth sees 3 > 2, stores 0 and loads, so a load starts every
                    // interval + 2 creations counted across all screens sharing this key.
                    if (sp.getInt(this, "Other_content_show_fresh") > AppUtils.getInterstitialInterval(this)) {
                        sp.setInt(
                            this,
                            "Other_content_show_fresh",
                            0
                        )

                        val adRequest = AdManagerAdRequest.Builder().build()
                        val adId =
                            sp.getString(this, "InterstitialId")
                        // The load is asynchronous and reports to InterstitialAdCallback; adId!!
                        // throws if "InterstitialId" has no value.
                        AdManagerInterstitialAd.load(
                            this,
                            adId!!,
                            adRequest,
                            InterstitialAdCallback(this, 8)
                        )
                    } else {
                        sp.setInt(
                            this,
                            "Other_content_show_fresh",
                            sp.getInt(this, "Other_content_show_fresh") + 1
                        )
                    }
                    // The container becomes visible as soon as loading starts, before any banner
                    // arrives.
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
            // sp.getAddRemoveDefault returned true, so ads stay hidden.
            binding.adsLayLayout.visibility = View.GONE
        }
        // Copies the lateinit property into a local val so the coroutine captures one fixed
        // binding.
        val binding1 = binding
        // Launched after the ad branch, but the ad loads above only start asynchronous work, so
        // spinner setup runs alongside them and is cancelled with lifecycleScope on destroy.
        lifecycleScope.launch(Dispatchers.IO) { SpinnerSetupCoroutine(this@MainOthers, binding1).run() }
        // Tied to this activity's lifecycle: active only while started and removed on destroy.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Starts enabled and nothing here disables it, so every back press while started reaches this
     * handler.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@MainOthers, sp.getString(
                        this@MainOthers,
                        "fess_title"
                    ).toString(), ShowInterstitialAdFunction(this@MainOthers)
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
            FirebaseAnalytics.Param.SCREEN_CLASS,
            javaClass.simpleName
        )
        // Runs on every resume, so returning from another screen logs another screen_view.
        instance.logEvent("screen_view", bundle)
    }


    override fun onSaveInstanceState(InstanceState: Bundle) {
        // super writes view and fragment state into the bundle; clearing afterwards is what
        // removes it.
        super.onSaveInstanceState(InstanceState)
        // Nothing is kept across recreation
        InstanceState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar's up arrow through backCallback so it gets the same confirm-or-finish
        // choice as the back key.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    companion object {
        const val ZERO = 0
    }
}
