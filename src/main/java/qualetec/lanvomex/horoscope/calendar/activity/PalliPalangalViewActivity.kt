/*
 * Shows a list for the "gender" extra, loading it off the main thread through PalangalListJob. The
 * ad area is filled with ads unless the network is down or sp.getAddRemoveDefault returns true. A
 * counter in SharedPrefs decides on which openings an interstitial load is requested. The back
 * callback checks interstitialAd: when it holds an ad, back shows a confirm dialog with
 * ShowInterstitialAction instead of closing. The Up button goes through the same dispatcher, so it
 * follows that back path too.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.AbstractHeaderBinding
import app.db.AppUtils
import app.db.DialogHelper
import app.model.PalanEntity
import app.calendar.ui.InterstitialLoadCallback
import app.calendar.ui.PalangalListJob
import app.calendar.ui.ShowInterstitialAction
import app.prefs.SharedPrefs
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PalliPalangalViewActivity : AppCompatActivity() {
    /**
     * Opened only on first use, through the dao delegate below.
     */
    private val database by lazy { AssetDatabase.getInstance(this) }
    val dao by lazy { database.getCalendarDao() }
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // With an interstitial loaded, leaving goes through a confirm dialog titled from
        // "fess_title" whose action is ShowInterstitialAction; otherwise the activity finishes at
        // once.
        override fun handleOnBackPressed() {
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@PalliPalangalViewActivity,
                    sp.getString(this@PalliPalangalViewActivity, "fess_title").toString(),
                    ShowInterstitialAction(this@PalliPalangalViewActivity)
                )
            } else { finish() }
        }
    }

    lateinit var binding: AbstractHeaderBinding

    /**
     * Both stay empty when the intent carries no extras; PalliPalangalActivity sends "male" or
     * "female" together with a title.
     */
    var gender: String = ""
    var toolbarTitle: String = ""
    lateinit var items: ArrayList<PalanEntity>
    var interstitialAd: AdManagerInterstitialAd? = null
    lateinit var sp: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first in onCreate because the back callback reads from it to build the dialog
        // title.
        sp = SharedPrefs()
        binding = DataBindingUtil.setContentView(this, R.layout.abstract_header)
        intent.extras?.apply {
            gender = getString("gender", "")
            toolbarTitle = getString("toolbarTitle", "")
        }
        val toolbar = binding.mToolbar
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        toolbar.title = toolbarTitle
        supportActionBar!!.setTitle(toolbarTitle)
        toolbar.setBackgroundColor(AppUtils.getThemeColor(this))
        binding.mAppBar.setBackgroundColor(AppUtils.getThemeColor(this))
        binding.mBody.setBackgroundColor(AppUtils.getThemeColor(this))


        // With no network the whole ad area is hidden and no ad is requested.
        if (!AppUtils.isNetworkAvailable(this)) {
            binding.adsLayLayout.visibility = View.GONE

        } else//count show
        {
            if (!sp.getAddRemoveDefault(this)) {
                sp.setInt(this, "banner_count_new", 2)
                if (sp.getInt(this, "banner_count_new") == 2) {
                    if (!AppUtils.isNetworkAvailable(this)) {
                        binding.adsLayLayout.visibility = View.GONE
                    } else { binding.adsLay!!.removeAllViews()
                        // Clears any earlier banner views and then loads a banner for the stored
                        // "BannerId".
                        AppUtils.loadBanner(this, binding.adsLay!!, sp.getString(this, "BannerId"), binding.adsLayLayout)

                        println("ad show position : " + sp.getInt(this, "Other_content_show_fresh"))

                        // Counts openings in "Other_content_show_fresh". At or below the limit the
                        // counter goes up by one; above the limit it is reset to 0 and an
                        // interstitial load starts. With a limit of 3 and a start of 0, openings
                        // one to four raise it to 4, and the fifth resets it and loads an ad.
                        if (sp.getInt(this, "Other_content_show_fresh") > AppUtils.getAdShowLimit(this)) {
                            sp.setInt(this, "Other_content_show_fresh", 0);
                            val adManagerAdRequest = AdManagerAdRequest.Builder().build()
                            val adId = sp.getString(this, "InterstitialId")!!
                            AdManagerInterstitialAd.load(this, adId, adManagerAdRequest, InterstitialLoadCallback(this, 8))
                        } else {
                            sp.setInt(this,"Other_content_show_fresh",((sp.getInt(this, "Other_content_show_fresh")) + 1))
                        }
                        binding.adsLayLayout.visibility = View.VISIBLE


                    }
                } else {
                    sp.setInt(this, "banner_count_new", (sp.getInt(this, "banner_count_new")) + 1)
                    binding.adsLayLayout.visibility = View.VISIBLE
                    MainActivity.loadBannerAd(this, binding.adsLay)
                }
            } else {
                // The ad area is hidden when sp.getAddRemoveDefault returns true.
                binding.adsLayLayout.visibility = View.GONE
            }
        }

        items = ArrayList<PalanEntity>()

        items.clear()
        // Runs on Dispatchers.IO inside lifecycleScope, so it is cancelled when the activity is
        // destroyed. It starts after gender has been read from the extras, so the job receives the
        // value passed in the intent.
        lifecycleScope.launch(Dispatchers.IO) { PalangalListJob(this@PalliPalangalViewActivity, gender, binding).run() }
        onBackPressedDispatcher.addCallback(this, backPressCallback)

    }

    /**
     * Sends Up through the dispatcher so it gets the same interstitial-dialog handling as the back
     * button.
     */
    override fun onSupportNavigateUp(): Boolean { onBackPressedDispatcher.onBackPressed(); return super.onSupportNavigateUp() }
}
