/*
 * Runs a festival screen in the months layout. onCreate colours and titles the toolbar from stored
 * preferences, starts spinner setup in a background coroutine, and chooses banner and interstitial
 * ads from the network state, an ad-removal flag and the stored counter "Festivals_ads_shown". The
 * interstitialAd field links ads to navigation: while it is null, back and the toolbar up arrow
 * finish the screen; once it is set, both open a confirm dialog instead.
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
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.ShowInterstitialAdFunction
import app.calendar.ui.SpinnerSetupCoroutine4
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
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainFestival1 : AppCompatActivity() {

    lateinit var sp: SharedPrefs

    lateinit var binding: MoogurthamBinding
    /**
     * Public and mutable; this class only reads it, in backPressCallback, to choose between a
     * confirm dialog and finish().
     */
    var interstitialAd: AdManagerInterstitialAd? = null


    val fragments = ArrayList<Fragment>()
    val labels = ArrayList<String>()

    val assetDatabase by lazy { AssetDatabase.getInstance(this) }

    /**
     * Unlike assetDatabase, this holds the Lazy object itself, so callers use assetDao.value, and
     * only that read opens the database.
     */
    val assetDao = lazy { assetDatabase.getCalendarDao() }

    // Non-cancelable loading dialog with a transparent background
    val loadingDialog = lazy {
        val dialog = Dialog(this@MainFestival1, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding: AbstractPageBinding = DataBindingUtil.inflate(
            dialog.layoutInflater, R.layout.custom_loading, null, false
        )
        dialog.setContentView(dialogBinding.root)
        dialog
    }
    companion object {
        const val DEFAULT_CODE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.months)
        sp = SharedPrefs()
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Prefixing "" turns the nullable stored title into a String; a null value would show as
        // the text null.
        toolbar.title = "" + sp.getString(this@MainFestival1, "fess_title")
        supportActionBar!!.setTitle("" + sp.getString(this@MainFestival1, "fess_title"))
        // color_codee must hold a string Color.parseColor accepts, such as #RRGGBB, or onCreate
        // throws here.
        toolbar.setBackgroundColor(Color.parseColor(sp.getString(this@MainFestival1, "color_codee")))
        val windowColor: Int = Color.parseColor(sp.getString(this@MainFestival1, "color_codee"))
        binding.headerLayout.setBackgroundColor(windowColor)

        // Runs on an IO thread in lifecycleScope, so onCreate does not wait for it, and the work
        // is cancelled when the activity is destroyed.
        lifecycleScope.launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT
        ) { SpinnerSetupCoroutine4(this@MainFestival1, binding).setUpSpinner() }



        // When offline, the ad area is hidden and no banner or interstitial is requested.
        if (!AppUtils.isNetworkAvailable(this@MainFestival1)) {
            binding.adsLayLayout.visibility = View.GONE
        } else {
            if (!sp.getAddRemoveDefault(this@MainFestival1)) {
                sp.setInt(this@MainFestival1, "banner_count_new", 2)

                if (sp.getInt(this@MainFestival1, "banner_count_new") == 2) {
                    if (!AppUtils.isNetworkAvailable(this@MainFestival1)) {
                        binding.adsLayLayout.visibility = View.GONE
                    } else {
                        binding.adsLay.removeAllViews()

                        val bannerId: String? = sp.getString(this@MainFestival1, "BannerId")
                        AppUtils.loadBanner(this@MainFestival1, binding.adsLay, bannerId, binding.adsLayLayout)


                        println(



                            ("ad show position : " + sp.getInt(
                                this@MainFestival1, "Festivals_ads_shown"
                            )))
                        // With an ad limit of 3 and the counter at 0, visits raise it to 1, 2, 3
                        // and 4. On the fifth visit the stored 4 exceeds 3, so the counter resets
                        // to 0 and an interstitial loads, giving one load every limit + 2 visits.
                        if (sp.getInt(
                                this@MainFestival1, "Festivals_ads_shown"
                            ) > AppUtils.getAdLimit(
                                this@MainFestival1
                            )) {
                            sp.setInt(this@MainFestival1, "Festivals_ads_shown", DEFAULT_CODE)
                            val adRequestInterStitial = AdManagerAdRequest.Builder().build()
                            val interstitialId: String? = sp.getString(this@MainFestival1, "InterstitialId")
                            // InterstitialId must be stored, because !! throws on null; the result
                            // goes to InterstitialAdCallback with code 4, where the sibling
                            // screens pass 5 and 6.
                            AdManagerInterstitialAd.load(
                                this@MainFestival1,
                                interstitialId!!,
                                adRequestInterStitial,
                                InterstitialAdCallback(this@MainFestival1,4)
                                )



                        } else {
                            sp.setInt(
                                this@MainFestival1,
                                "Festivals_ads_shown",
                                sp.getInt(
                                    this@MainFestival1,
                                    "Festivals_ads_shown"
                                ) + 1
                            )
                        }
                        binding.adsLayLayout.visibility = View.VISIBLE

                    }
                } else {
                    sp.setInt(
                        this@MainFestival1,
                        "banner_count_new",
                        sp.getInt(this@MainFestival1, "banner_count_new") + 1
                    )
                    binding.adsLayLayout.visibility = View.VISIBLE
                    MainActivity.loadBannerAd(this@MainFestival1, binding.adsLay)
                }
            } else {
                binding.adsLayLayout.visibility = View.GONE
            }
        }

        // backPressCallback is a property set up during construction, so it already exists here
        // even though it is declared below; with this as owner, it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

    }

    public override fun onResume() {
        super.onResume()
        val labelName = sp.getString(this@MainFestival1, "fess_catt")
        val CLASS_LABLE = ("HC3_$labelName")
        // Logs screen_view on every resume, including returns from other screens, with a fixed
        // screen name and this class's simple name as the screen class.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "HC3_Month_view"
        )
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            javaClass.simpleName
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    /**
     * Sends the up arrow to the same handler as the back button and reports it as handled, so no
     * parent navigation is tried.
     */
    override fun onSupportNavigateUp(): Boolean {
        backPressCallback.handleOnBackPressed()
        return true
    }
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@MainFestival1, "" + sp.getString(this@MainFestival1, "fess_title"),
                    ShowInterstitialAdFunction(this@MainFestival1)
                )
            }else{
                finish()
            }
        }
    }

    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // Clearing after super drops all saved view and fragment state, so a recreated screen is
        // rebuilt without it.
        InstanceState.clear()
    }
}
