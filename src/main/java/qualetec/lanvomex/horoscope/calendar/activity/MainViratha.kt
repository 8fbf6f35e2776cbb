/*
 * Shows a screen whose toolbar and header take their title and color from stored prefs, then fills
 * the screen through SpinnerSetupCoroutine2 on a background dispatcher. When the device is online
 * and getAddRemove is false, it loads a banner into adsLay and advances a stored visit counter
 * that decides when an interstitial is requested. Back presses and the toolbar up arrow both reach
 * backPressCallback, which either asks for confirmation or closes the screen. prefs is only
 * assigned in onCreate, and every later read forces it with !!.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Dialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.AbstractPageBinding
import app.databinding.MoogurthamBinding
import androidx.activity.OnBackPressedCallback
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import androidx.databinding.DataBindingUtil
import app.prefs.SharedPrefs
import app.calendar.ui.InterstitialLoadCallback
import app.calendar.ui.ShowInterstitialAction
import app.calendar.ui.SpinnerSetupCoroutine2
import app.db.AppUtils
import app.db.DialogHelper

class MainViratha : AppCompatActivity() {

    /**
     * Set in onCreate from the moogurtham layout, and also handed to SpinnerSetupCoroutine2, which
     * works on the same views.
     */
    lateinit var binding: MoogurthamBinding
    val fragments = ArrayList<Fragment>()
    val titles = mutableListOf<String>()
    /**
     * Opened on the first read of databaseLazy.value; daoLazy is the only reader here, so the
     * database is only opened when the DAO is first needed.
     */
    private val databaseLazy = lazy { AssetDatabase.getInstance(this) }
    var prefs:SharedPrefs? = null
    var interstitialAd: AdManagerInterstitialAd? = null
    val daoLazy = lazy { databaseLazy.value.getCalendarDao() }
    /**
     * The loader is built on the first read of .value. Touching outside it and the back key cannot
     * dismiss it, so code that shows it has to dismiss it.
     */
    val loadingDialogLazy = lazy {
        Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val binding: AbstractPageBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.base_loader_fullscreen, null, false
            )
            setContentView(binding.root)
        }
    }
    /**
     * The callback is enabled from construction, so once onCreate registers it, it takes every
     * back press that reaches the dispatcher. While an interstitial is held, it shows a confirm
     * dialog titled with the stored fess_title and passes ShowInterstitialAction as the yes
     * action; otherwise the screen is closed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interstitialAd!=null) {

                DialogHelper.showConfirmDialog(
                    this@MainViratha,
                    prefs!!.getString(this@MainViratha, "fess_title").toString(),
                    ShowInterstitialAction(this@MainViratha)
                )
            } else
                finish() // Execute default behavior
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.moogurtham)

        prefs= SharedPrefs()

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setTitle(prefs!!.getString(this,"fess_title").toString())
        supportActionBar!!.setTitle(prefs!!.getString(this,"fess_title").toString())
        // parseColor throws IllegalArgumentException on a string it cannot read, and the !! throws
        // if the pref is absent. color_codee must therefore hold a color string such as #RRGGBB
        // before this screen opens.
        val countDeff = Color.parseColor(prefs!!.getString(this, "color_codee")!!)
        toolbar.setBackgroundColor(countDeff)
        var color=Color.parseColor(prefs!!.getString(this, "color_codee")!!)
        binding.headerLayout.setBackgroundColor(color)

        // When offline, or when getAddRemove is true, the ad strip is hidden and no ad is
        // requested.
        if (!AppUtils.isOnline(this)) {
            binding.adsLayLayout.visibility=View.GONE}
        else {
            if (prefs!!.getAddRemove(this)){
                binding.adsLayLayout.visibility = View.GONE
            }
            else {
                prefs!!.setInt(this,"banner_count_new",2)
                if(prefs!!.getInt(this,"banner_count_new")==2){
                    if (!AppUtils.isOnline(this)) {
                        binding.adsLayLayout.visibility=View.GONE
                    }
                    else {
                        // Clears any earlier banner from the container before loadBannerAd adds a
                        // new one.
                        binding.adsLay.removeAllViews()
                        AppUtils.loadBannerAd(
                            this,
                            binding.adsLay,
                            prefs!!.getString(this, "BannerId"),
                            binding.adsLayLayout
                        )
                        println("ad show position : " + prefs!!.getInt(this, "Other_content_show_fresh").toString())
                        // The counter is read, then either reset or incremented on each visit. For
                        // example, if getTotalShow returns 3, stored values 0 to 3 are each bumped
                        // by one. The visit that reads 4 resets the counter to 0 and requests an
                        // interstitial, so with that limit one request is made every fifth visit.
                        val number =
                            prefs!!.getInt(this, "Other_content_show_fresh")
                        if (number > AppUtils.getTotalShow(this)) {
                            prefs!!.setInt(
                                this,
                                "Other_content_show_fresh",
                                0
                            )
                            // The interstitial id is forced with !!, so a missing InterstitialId
                            // pref throws here. The loaded ad is handed to
                            // InterstitialLoadCallback.
                            val adRequest = AdManagerAdRequest.Builder().build()
                            AdManagerInterstitialAd.load(
                                this,
                                prefs!!.getString(this, "InterstitialId")!!,
                                adRequest,
                                InterstitialLoadCallback(
                                    this,
                                    5
                                ))
                        } else {
                            prefs!!.setInt(
                                this,
                                "Other_content_show_fresh",
                                prefs!!.getInt(this, "Other_content_show_fresh") + 1
                            )
                        }
                        // The strip is shown as soon as the banner is requested, before the ad has
                        // loaded.
                        binding.adsLayLayout.visibility= View.VISIBLE
                    }

                }
                else {
                    prefs!!.setInt(
                        this,
                        "banner_count_new",
                        prefs!!.getInt(this, "banner_count_new") + 1
                    )
                    binding.adsLayLayout.visibility = View.VISIBLE
                    MainActivity.loadBannerAd(this,binding.adsLay)
                }

            }

        }


        // Runs the spinner setup on the IO dispatcher inside the activity's lifecycleScope, so the
        // coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            SpinnerSetupCoroutine2(this@MainViratha, binding).run()
        }

        // Register the callback
        onBackPressedDispatcher.addCallback(this, backPressCallback)

    }
    override fun onResume() {
        super.onResume()
        // Logs a screen_view event on every resume, including returns from other screens, not only
        // the first display.
        FirebaseAnalytics.getInstance(this)
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super discards the saved view and fragment state, so a
        // recreated activity rebuilds everything in onCreate.
        outState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow is sent through the back dispatcher, so it gets the same
        // confirm-or-finish handling as the back key.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    companion object {
        private const val INITIAL_INDEX: Int = 0
    }



}
