/*
 * Shows a screen whose toolbar title and colours come from shared preferences, with a banner ad
 * area and a year spinner. YearSpinnerSetupCoroutine prepares the spinner on the IO dispatcher. On
 * each onCreate, a visit counter in preferences is compared with AppUtils.getAdInterval to decide
 * whether an interstitial ad is requested. Back presses and the toolbar's up button both go
 * through backCallback. When interstitialAd is set, backCallback shows a confirm dialog that runs
 * ShowInterstitialAdFunction; otherwise it finishes the activity.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.AbstractPageBinding
import app.databinding.MoogurthamBinding
import app.db.AppUtils
import app.db.DialogHelper
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.SharedPrefs
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.ShowInterstitialAdFunction
import app.calendar.ui.YearSpinnerSetupCoroutine

class OtherMoogurthams : AppCompatActivity() {
    val fragments = ArrayList<Fragment>()
    val names = ArrayList<String>()
    lateinit var binding: MoogurthamBinding
    lateinit var sp: SharedPrefs
    /**
     * The database is opened only on first access. dao wraps the DAO in a Lazy, so callers read it
     * through dao.value.
     */
    val database: AssetDatabase by lazy { AssetDatabase.getInstance(this@OtherMoogurthams) }
    val dao = lazy { database.getCalendarDao() }
    var interstitialAd: AdManagerInterstitialAd? = null

    /**
     * The dialog is built on the first read of loadingDialog.value. It cannot be dismissed by a
     * back press or an outside touch, so whoever shows it must also dismiss it.
     */
    val loadingDialog = lazy {
        val dialog = Dialog(this@OtherMoogurthams, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding: AbstractPageBinding = DataBindingUtil.inflate(dialog.layoutInflater, R.layout.loading_dialog_lay, null, false)
        dialog.setContentView(dialogBinding.root)
        dialog
    }
    /**
     * The callback is enabled from construction. Once it is registered in onCreate, it takes every
     * back press while the activity is started.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // interstitialAd is only read here. When it is null, back simply finishes the activity
            // with no dialog.
            if (interstitialAd != null)
                DialogHelper.showConfirmDialog(this@OtherMoogurthams, "${sp.getString(this@OtherMoogurthams, "fess_title")}", ShowInterstitialAdFunction(this@OtherMoogurthams))
            else
                finish()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.moogurtham)

        sp = SharedPrefs()

        var toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        toolbar.title = "" + sp.getString(this, "fess_title")
        supportActionBar!!.setTitle("" + sp.getString(this, "fess_title"))

        // "color_codee" must hold a string that Color.parseColor accepts, such as "#RRGGBB". Any
        // other value throws while the screen is being created.
        toolbar.setBackgroundColor(Color.parseColor(sp.getString(this, "color_codee")))
        binding.headerLayout.setBackgroundColor(Color.parseColor(sp.getString(this, "color_codee")))

        if (!AppUtils.isNetworkAvailable(this)) {
            binding.adsLayLayout.setVisibility(View.GONE)
        } else {
            // The banner and interstitial are set up only when getAddRemoveDefault returns false.
            // Otherwise the ad area is hidden.
            if (!sp.getAddRemoveDefault(this)) {
                sp.setInt(this, "banner_count_new", 2)
                if (sp.getInt(this, "banner_count_new") == 2) {
                    if (!AppUtils.isNetworkAvailable(this)) {
                        binding.adsLayLayout.setVisibility(View.GONE)
                    } else {
                        // Old views are removed first, so a new banner does not stack on a
                        // previous one.
                        binding.adsLay!!.removeAllViews()
                        AppUtils.loadBannerAd(this, binding.adsLay!!, sp.getString(this, "BannerId"), binding.adsLayLayout)

                        println("ad show position : " + sp.getInt(this, "Mugooortham_ads_shown"))
                        // The counter rises by one on each visit until it exceeds the interval;
                        // then it resets to 0 and an ad is requested. With an interval of 3, the
                        // counter goes 0→1→2→3→4 over four visits, and the fifth visit sees 4 > 3
                        // and loads. So a load comes every interval + 2 visits.
                        if (sp.getInt(this, "Mugooortham_ads_shown") > AppUtils.getAdInterval(this)) {
                            sp.setInt(this, "Mugooortham_ads_shown", 0)
                            val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
                            // The !! throws if no "InterstitialId" is stored. Loading is
                            // asynchronous, and its result goes to InterstitialAdCallback.
                            AdManagerInterstitialAd.load(this, sp.getString(this, "InterstitialId")!!, adRequest, InterstitialAdCallback(this, 9))
                        }
                        else sp.setInt(this, "Mugooortham_ads_shown", sp.getInt(this, "Mugooortham_ads_shown") + 1)
                        binding.adsLayLayout.setVisibility(View.VISIBLE)
                    }
                } else {
                    sp.setInt(this, "banner_count_new", sp.getInt(this, "banner_count_new") + 1)
                    binding.adsLayLayout.setVisibility(View.VISIBLE)
                    MainActivity.loadBannerAd(this, binding.adsLay)
                }
            } else binding.adsLayLayout.setVisibility(View.GONE)
        }

        // The spinner setup runs off the main thread. lifecycleScope cancels it when the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            YearSpinnerSetupCoroutine(this@OtherMoogurthams, binding).execute()
        }

        // Registering with the activity as lifecycle owner makes the callback active only while
        // the activity is started, and removes it on destroy.
        onBackPressedDispatcher.addCallback(this@OtherMoogurthams, backCallback)
    }

    override fun onResume() {
        super.onResume()
        // A screen_view event is logged on each resume, including when returning from another
        // screen.
        val analytics = FirebaseAnalytics.getInstance(this)
        val param = Bundle()
        param.putString("screen_name", "HC3_Month_view")
        param.putString("screen_class", javaClass.simpleName)
        analytics.logEvent("screen_view", param)
    }

    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // The saved bundle is emptied after super writes it, so a recreated activity starts
        // without saved view or fragment state.
        InstanceState.clear()
    }
    override fun onSupportNavigateUp(): Boolean {
        // The up button is routed to the back dispatcher, so it gets the same
        // interstitial-or-finish handling as the system back press.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
