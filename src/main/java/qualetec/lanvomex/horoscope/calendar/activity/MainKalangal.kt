/*
 * Runs a screen in the months layout with the extra section hidden. onCreate colours and titles
 * the toolbar from stored preferences, starts spinner setup in a background coroutine, and chooses
 * banner and interstitial ads from the network state, an ad-removal flag and the stored counter
 * "Other_content_show_fresh". MainMoogurtham reads and writes that same counter key, so opening
 * either screen advances one shared interstitial cycle. The interstitialAd field decides what back
 * does: null finishes the screen, and non-null opens a confirm dialog.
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
import app.calendar.ui.spinnerSetupCoroutine5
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

class MainKalangal : AppCompatActivity() {

    lateinit var sp: SharedPrefs

    lateinit var binding: MoogurthamBinding
    /**
     * Public and mutable; within this class, only backPressCallback reads it.
     */
    var interstitialAd: AdManagerInterstitialAd? = null


    val fragments = ArrayList<Fragment>()
    val labels = ArrayList<String>()

    val assetDatabase by lazy { AssetDatabase.getInstance(this) }

    /**
     * A Lazy object, not a delegate: callers need assetDao.value, and only that read opens the
     * database through assetDatabase.
     */
    val assetDao = lazy { assetDatabase.getCalendarDao() }


    // Non-cancelable loading dialog with a transparent background
    val loadingDialog = lazy {
        val dialog = Dialog(this@MainKalangal, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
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
        /**
         * The value the interstitial counter returns to each time an interstitial load is started.
         */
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
        toolbar.title = "" + sp.getString(this@MainKalangal, "fess_title")
        supportActionBar!!.setTitle("" + sp.getString(this@MainKalangal, "fess_title"))
        // color_codee must parse with Color.parseColor, for example #RRGGBB, or onCreate throws.
        toolbar.setBackgroundColor(Color.parseColor(sp.getString(this@MainKalangal, "color_codee")))
        val windowColor: Int = Color.parseColor(sp.getString(this@MainKalangal, "color_codee"))
        binding.headerLayout.setBackgroundColor(windowColor)

        // Among the three screens, only this onCreate hides extraLayout.
        binding.extraLayout.visibility= View.GONE

        // Starts on an IO thread in lifecycleScope; onCreate goes on without waiting, and the job
        // is cancelled when the activity is destroyed.
        lifecycleScope.launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT
        ) { spinnerSetupCoroutine5(this@MainKalangal, binding) }

        // When offline, no ad is requested and the ad area stays hidden.
        if (!AppUtils.isNetworkAvailable(this@MainKalangal)) {
            binding.adsLayLayout.visibility = View.GONE
        } else {
            if (!sp.getAddRemoveDefault(this@MainKalangal)) {
                sp.setInt(this@MainKalangal, "banner_count_new", 2)

                if (sp.getInt(this@MainKalangal, "banner_count_new") == 2) {
                    if (!AppUtils.isNetworkAvailable(this@MainKalangal)) {
                        binding.adsLayLayout.visibility = View.GONE
                    } else {
                        binding.adsLay.removeAllViews()

                        val bannerId: String? = sp.getString(this@MainKalangal, "BannerId")
                        AppUtils.loadBanner(
                            this@MainKalangal,
                            binding.adsLay,
                            bannerId,
                            binding.adsLayLayout
                        )


                        println(



                            ("ad show position : " + sp.getInt(
                                this@MainKalangal, "Other_content_show_fresh"
                            )))
                        // With an ad limit of 2 and the counter at 0, opening this screen or
                        // MainMoogurtham raises it to 1, 2 and 3. The fourth opening finds 3 above
                        // 2, resets the counter to 0 and loads an interstitial.
                        if (sp.getInt(
                                this@MainKalangal, "Other_content_show_fresh"
                            ) > AppUtils.getAdLimit(
                                this@MainKalangal
                            )) {
                            sp.setInt(this@MainKalangal, "Other_content_show_fresh", DEFAULT_CODE)
                            val adRequestInterStitial = AdManagerAdRequest.Builder().build()
                            val interstitialId: String? = sp.getString(this@MainKalangal, "InterstitialId")
                            // InterstitialId must be stored, because !! throws on null; the load
                            // result is handed to InterstitialAdCallback with code 5.
                            AdManagerInterstitialAd.load(
                                this@MainKalangal,
                                interstitialId!!,
                                adRequestInterStitial,
                                InterstitialAdCallback(this@MainKalangal,5)
                                )



                        } else {
                            sp.setInt(
                                this@MainKalangal,
                                "Other_content_show_fresh",
                                sp.getInt(
                                    this@MainKalangal,
                                    "Other_content_show_fresh"
                                ) + 1
                            )
                        }
                        binding.adsLayLayout.visibility = View.VISIBLE

                    }

                } else {
                    sp.setInt(
                        this@MainKalangal,
                        "banner_count_new",
                        sp.getInt(this@MainKalangal, "banner_count_new") + 1
                    )
                    binding.adsLayLayout.visibility = View.VISIBLE
                    MainActivity.loadBannerAd(this@MainKalangal, binding.adsLay)
                }
            } else {
                binding.adsLayLayout.visibility = View.GONE
            }
        }

        // backPressCallback is built during construction, before onCreate, so it exists here even
        // though it is declared below; because it is tied to this lifecycle, it is removed on
        // destroy.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

    }

    public override fun onResume() {
        super.onResume()
        // Logs screen_view on each resume with the fixed name "HC3_Month_view", the same name
        // MainFestival1 and MainMoogurtham send, plus this class's simple name to tell them apart.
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
     * Unlike the sibling screens, the up arrow goes through the dispatcher, so the latest enabled
     * callback handles it. That is backPressCallback unless another one is added, and afterwards
     * the result of super's own up navigation is returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When interstitialAd is set, back opens a confirm dialog titled from fess_title with
            // ShowInterstitialAdFunction; without one, the screen just closes.
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@MainKalangal, "" + sp.getString(this@MainKalangal, "fess_title"),
                    ShowInterstitialAdFunction(this@MainKalangal)
                )
            }else{
                finish()
            }
        }
    }

    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // Clearing after super drops all saved view and fragment state before the bundle is
        // stored.
        InstanceState.clear()
    }
}
