/*
 * Sets up a screen in the months layout. onCreate colours and titles the toolbar from stored
 * preferences, runs setUpYearSpinner in a background coroutine, and chooses banner and
 * interstitial ads from the network state, an ad-removal flag and the stored counter
 * "Other_content_show_fresh", a key that MainKalangal also updates. Back and the toolbar up arrow
 * share one handler, which finishes the screen while interstitialAd is null and otherwise opens a
 * confirm dialog.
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
import app.calendar.ui.setUpYearSpinner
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

class MainMoogurtham : AppCompatActivity() {

    lateinit var sp: SharedPrefs

    lateinit var binding: MoogurthamBinding
    /**
     * Public and mutable; nothing in this class assigns it, and backPressCallback reads it on each
     * back press.
     */
    var interstitialAd: AdManagerInterstitialAd? = null


    val fragments = ArrayList<Fragment>()
    val labels = ArrayList<String>()

    /**
     * Delegated lazily, so AssetDatabase.getInstance runs on the first read rather than at
     * construction.
     */
    val assetDatabase by lazy { AssetDatabase.getInstance(this) }

    val assetDao = lazy { assetDatabase.getCalendarDao() }


    // Non-cancelable loading dialog with a transparent background
    val loadingDialog = lazy {
        // Built on the first loadingDialog.value read and reused after that; a Dialog creates its
        // window in its constructor, which the !! below relies on.
        val dialog = Dialog(this@MainMoogurtham, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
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
        toolbar.title = "" + sp.getString(this@MainMoogurtham, "fess_title")
        supportActionBar!!.setTitle("" + sp.getString(this@MainMoogurtham, "fess_title"))
        // Both the toolbar and the header take color_codee, which must parse with Color.parseColor
        // or onCreate throws.
        toolbar.setBackgroundColor(Color.parseColor(sp.getString(this@MainMoogurtham, "color_codee")))
        val windowColor: Int = Color.parseColor(sp.getString(this@MainMoogurtham, "color_codee"))
        binding.headerLayout.setBackgroundColor(windowColor)

        // lifecycleScope cancels this IO-thread job on destroy; onCreate does not wait for the
        // spinner to be set up.
        lifecycleScope.launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT
        ) { setUpYearSpinner(this@MainMoogurtham, binding) }

        if (!AppUtils.isNetworkAvailable(this@MainMoogurtham)) {
            binding.adsLayLayout.visibility = View.GONE
        } else {
            // Ads are requested only when ad removal is off; otherwise the ad area is hidden.
            if (!sp.getAddRemoveDefault(this@MainMoogurtham)) {
                sp.setInt(this@MainMoogurtham, "banner_count_new", 2)

                if (sp.getInt(this@MainMoogurtham, "banner_count_new") == 2) {
                    if (!AppUtils.isNetworkAvailable(this@MainMoogurtham)) {
                        binding.adsLayLayout.visibility = View.GONE
                    } else {
                        binding.adsLay.removeAllViews()

                        val bannerId: String? = sp.getString(this@MainMoogurtham, "BannerId")
                        AppUtils.loadBanner(this@MainMoogurtham, binding.adsLay, bannerId, binding.adsLayLayout)


                        println(



                            ("ad show position : " + sp.getInt(
                                this@MainMoogurtham, "Other_content_show_fresh"
                            )))
                        // The counter is shared: if MainKalangal leaves it at 4 and the ad limit
                        // is 3, opening this screen finds 4 above 3, resets it to 0 and loads an
                        // interstitial. At 3 it would only rise to 4.
                        if (sp.getInt(
                                this@MainMoogurtham, "Other_content_show_fresh"
                            ) > AppUtils.getAdLimit(
                                this@MainMoogurtham
                            )) {
                            // The reset comes before the load starts, so the next cycle begins
                            // even when the load fails.
                            sp.setInt(this@MainMoogurtham, "Other_content_show_fresh", DEFAULT_CODE)
                            val adRequestInterStitial = AdManagerAdRequest.Builder().build()
                            val interstitialId: String? = sp.getString(this@MainMoogurtham, "InterstitialId")
                            // InterstitialId must be stored, because !! throws on null;
                            // InterstitialAdCallback gets code 6 for this screen.
                            AdManagerInterstitialAd.load(
                                this@MainMoogurtham,
                                interstitialId!!,
                                adRequestInterStitial,
                                InterstitialAdCallback(this@MainMoogurtham, 6)
                                )



                        } else {
                            sp.setInt(
                                this@MainMoogurtham,
                                "Other_content_show_fresh",
                                sp.getInt(
                                    this@MainMoogurtham,
                                    "Other_content_show_fresh"
                                ) + 1
                            )
                        }
                        // The ad area is shown once the banner request is made, whichever counter
                        // branch ran.
                        binding.adsLayLayout.visibility = View.VISIBLE

                    }

                } else {
                    sp.setInt(
                        this@MainMoogurtham,
                        "banner_count_new",
                        sp.getInt(this@MainMoogurtham, "banner_count_new") + 1
                    )
                    binding.adsLayLayout.visibility = View.VISIBLE
                    MainActivity.loadBannerAd(this@MainMoogurtham, binding.adsLay)
                }
            } else {
                binding.adsLayLayout.visibility = View.GONE
            }
        }

        // backPressCallback already exists because it is set up during construction; registered
        // against this lifecycle, it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

    }

    public override fun onResume() {
        super.onResume()
        // Logs screen_view on every resume with the shared name "HC3_Month_view" and this class's
        // simple name as the screen class.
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
     * Calls the handler directly rather than through the dispatcher and returns true, so no
     * parent-activity up navigation follows.
     */
    override fun onSupportNavigateUp(): Boolean {
        backPressCallback.handleOnBackPressed()
        return true
    }
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back either opens a confirm dialog titled from fess_title that receives
            // ShowInterstitialAdFunction, or, with no interstitial set, finishes at once.
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@MainMoogurtham, "" + sp.getString(this@MainMoogurtham, "fess_title"),
                    ShowInterstitialAdFunction(this@MainMoogurtham)
                )
            }else{
                finish()
            }
        }
    }

    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // Clearing after super leaves nothing saved, so recreation rebuilds the screen with no
        // saved view state.
        InstanceState.clear()
    }


}
