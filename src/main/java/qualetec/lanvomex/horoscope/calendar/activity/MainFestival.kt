/*
 * Shows a festival screen whose toolbar title and colours come from the SharedPrefs values
 * "fess_title" and "color_codee". It decides on banner and interstitial ads from network state and
 * a prefs counter, and hands loading of the page content to FestivalSpinnerCoroutine on an IO
 * coroutine. Back presses from the system and from the toolbar up arrow both go through one
 * OnBackPressedCallback. That callback asks for confirmation and shows the interstitial when one
 * is held, and otherwise finishes. The database and the loading dialog are created lazily on first
 * use.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.calendar.ui.FestivalSpinnerCoroutine
import app.calendar.ui.InterstitialAdCallback
import app.db.AppUtils
import app.db.DialogHelper
import app.databinding.AbstractPageBinding
import app.databinding.MoogurthamBinding
import app.prefs.SharedPrefs
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList

class MainFestival : AppCompatActivity()
{
    lateinit var binding: MoogurthamBinding
    var interstitialAd: AdManagerInterstitialAd? = null
    lateinit var sp: SharedPrefs

    val fragments = ArrayList<Fragment>()

    val titles = ArrayList<String>()
    val database by lazy { AssetDatabase.getInstance(this@MainFestival) }
    /**
     * dao holds a Lazy rather than the DAO itself, so the DAO is only obtained through dao.value,
     * which in turn creates the database on first read.
     */
    val dao = lazy { database.getCalendarDao() }

    /**
     * Built on first access of loadingDialog.value. It cannot be dismissed by back or by outside
     * touches, so whatever shows it must also dismiss it. The transparent window background leaves
     * only the abstract_page layout visible.
     */
    val loadingDialog = lazy {
        Dialog(this@MainFestival, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val binding: AbstractPageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.abstract_page, null, false)
            setContentView(binding.root)
        }
    }

    /**
     * Enabled from creation. When an interstitial is held, the user must confirm a dialog titled
     * with "fess_title" before the ad is shown; otherwise back simply finishes the activity.
     */
    private val backCallback = object: OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            if (interstitialAd != null){
                DialogHelper.showConfirmDialog(this@MainFestival,"${sp.getString(this@MainFestival,"fess_title")}"){
                    interstitialAd!!.show(this@MainFestival)
                }
            }else{
                finish()
            }
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.moogurtham)

        sp = SharedPrefs()

        val Mois = binding.toolbar
        setSupportActionBar(Mois)

        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        val actionBar1: ActionBar? = supportActionBar
        actionBar1?.setDisplayShowHomeEnabled(true)
        Mois.setTitle("" + sp.getString(this,"fess_title"))
        val actionBar2 = supportActionBar
        actionBar2!!.setTitle("" + sp.getString(this,"fess_title"))
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // "color_codee" must hold a colour such as "#RRGGBB" before this screen opens. The same
        // value also colours the header below.
        Mois.setBackgroundColor(Color.parseColor(sp.getString(this,"color_codee")))

        val finalColor = Color.parseColor(sp.getString(this,"color_codee"))
        binding.headerLayout.setBackgroundColor(finalColor)

        if (AppUtils.isNetworkAvailable(this)){
            if (sp.getAddRemove(this)){
                binding.adsLayLayout.setVisibility(View.GONE)
            }else{
                sp.setInt(this,"banner_count_new",2)

                if (sp.getInt(this,"banner_count_new") == 2){
                    if (AppUtils.isNetworkAvailable(this)){

                        binding.adsLay.removeAllViews()
                        AppUtils.loadBannerAd(this, binding.adsLay,
                            sp.getString(this,"BannerId"), binding.adsLayLayout)

                        println("ad show position : " + sp.getInt(this,"Viratha_ads_shown"))

                        // An interstitial is loaded once the counter passes the configured interval
                        if (sp.getInt(this,"Viratha_ads_shown") > AppUtils.getAdInterval(this)){
                            sp.setInt(this,"Viratha_ads_shown",0)
                            val adRequest = AdManagerAdRequest.Builder().build()
                            AdManagerInterstitialAd.load(this,sp.getString(this,"InterstitialId")!!,adRequest, InterstitialAdCallback(this,3))
                        }else{
                            // With an interval of 2 and a counter at 0, openings one to three
                            // raise it to 3. The fourth sees 3 > 2, resets the counter and
                            // requests an interstitial.
                            sp.setInt(this,"Viratha_ads_shown",(sp.getInt(this,"Viratha_ads_shown") + 1))
                        }

                        binding.adsLayLayout.setVisibility(View.VISIBLE)
                    }else{
                        binding.adsLayLayout.setVisibility(View.GONE)
                    }

                }else{
                    sp.setInt(this,"banner_count_new",sp.getInt(this,"banner_count_new") + 1)
                    binding.adsLayLayout.setVisibility(View.VISIBLE)
                    MainActivity.loadBannerAd(this, binding.adsLay)
                }

            }
        }else{
            binding.adsLayLayout.setVisibility(View.GONE)
        }

        // lifecycleScope cancels this coroutine when the activity is destroyed, and Dispatchers.IO
        // keeps the load off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            FestivalSpinnerCoroutine(this@MainFestival, binding).load()
        }

        // Registering with this activity as lifecycle owner keeps backCallback active only while
        // the activity is at least started, and removes it on destroy.
        onBackPressedDispatcher.addCallback(this,backCallback)
    }

    override fun onResume() {
        super.onResume()
        // A screen_view event is logged on every resume, so returning from an ad or another app
        // counts as another view.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle()
        params.putString("screen_name", "HC3_Month_view")
        params.putString("screen_class", this::class.java.simpleName)
        mFirebaseAnalytics.logEvent("screen_view", params)
    }

    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // Clearing the bundle after super saves nothing, so a recreated activity starts without
        // restored view or fragment state.
        InstanceState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routing the up arrow through the dispatcher makes it follow the same path as the system
        // back button, including the confirm-and-ad step in backCallback.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
