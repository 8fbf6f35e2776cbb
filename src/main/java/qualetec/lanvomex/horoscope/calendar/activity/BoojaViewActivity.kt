/*
 * Displays a locally stored page for a chosen category, with a toolbar themed from saved
 * preferences. onCreate reads the category title from the fess_title preference and maps it to a
 * folder under filesDir/data. It joins that folder with the message extra to form a file URL for
 * the binding. It also decides whether to show a banner and, using a counter kept in preferences,
 * whether to request an interstitial. The interstitialAd field links ad state to back handling:
 * when it is set, leaving first shows a confirmation dialog; otherwise leaveToMainOrFinish runs
 * directly.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import app.databinding.AbstractPageBinding
import app.databinding.WebToolbarBinding
import qualetec.lanvomex.horoscope.calendar.R
import app.prefs.SharedPrefs
import app.calendar.ui.InterstitialLoadCallback
import app.calendar.ui.ShowInterstitialAction
import app.db.AppUtils
import app.db.DialogHelper

class BoojaViewActivity: AppCompatActivity() {
    private lateinit var binding: WebToolbarBinding
    private var message: String? = null
    /**
     * A non-null value makes the back handler show the confirmation dialog instead of leaving at
     * once.
     */
    var interstitialAd: AdManagerInterstitialAd?=null
    private lateinit var prefs: SharedPrefs
    private var title=""
    private val dialog: Dialog by lazy {
        Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(
                DataBindingUtil.inflate<AbstractPageBinding>(
                    layoutInflater,
                    R.layout.loading_dialog_lay, null, false
                ).root
            )
        }
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@BoojaViewActivity, prefs.getString(this@BoojaViewActivity, "fess_title").toString(),
                    ShowInterstitialAction(this@BoojaViewActivity)
                )
            } else {
                leaveToMainOrFinish()
            }
        }
    }

    /**
     * When Main_Daily_Click is 1, it starts MainActivity with CLEAR_TOP and NEW_TASK before this
     * activity finishes. That reuses an existing MainActivity in the task and drops the activities
     * above it. Any other value only finishes, which returns to the screen beneath.
     */
    fun leaveToMainOrFinish() {
        if (prefs.getInt(this, "Main_Daily_Click") == 1) {
            val upIntent =
                Intent(this@BoojaViewActivity, qualetec.lanvomex.horoscope.calendar.activity.MainActivity::class.java)
            upIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(upIntent)
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_toolbar)
        prefs=SharedPrefs()
        val extras = intent.extras
        // With extras but no message key, message becomes empty, so the URL ends at the folder.
        // Without any extras it stays null.
        if (extras != null) {
            message = extras.getString("message") ?: ""
        }

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeButtonEnabled(true)
        title= prefs.getString(this,"fess_title").toString()
        toolbar.title = title
        actionBar.setTitle(title)
        // color_codee must hold a string that Color.parseColor accepts, such as #RRGGBB; otherwise
        // parsing throws and onCreate fails.
        toolbar.setBackgroundColor(Color.parseColor(prefs.getString(this,"color_codee")))

        val color = Color.parseColor(prefs.getString(this,"color_codee"))
        binding.appBar.setBackgroundColor(color)

        // share_show is reset to 0 here, so the flag is consumed by a single visit.
        if (prefs.getInt(this,"share_show")==1){
            prefs.setInt(this,"share_show",0)
            binding.fab.hide()
        }


        binding.fab.hide()
        binding.webView.settings.allowFileAccess = true
         // Each known fess_title value picks its folder name; any unmatched or missing title falls
         // through to yantra.
         val c: String = if (prefs.getString(this,"fess_title") == "आरती") {
            "aarthi"
        } else if (prefs.getString(this,"fess_title")== "भजन") {
            "bajan"
        } else if (prefs.getString(this,"fess_title") == "स्तोत्र") {
            "stotram"
        }else if (prefs.getString(this,"fess_title") == "चालीसा") {
            "chalisa"
        }else if (prefs.getString(this,"fess_title") == "कवच") {
            "Kavcham"
        }else if (prefs.getString(this,"fess_title") == "व्रत कथा") {
            "vratkatha"
        }else if (prefs.getString(this,"fess_title") == "भगवान") {
            "aboutgod"
        }else if (prefs.getString(this,"fess_title") == "मंत्र") {
            "mantra"
        }else if (prefs.getString(this,"fess_title") == "अंक ज्योतिष") {
            "ankjothish"
        }else if (prefs.getString(this,"fess_title") == "नवग्रह") {
            "navagrah"
        }else if (prefs.getString(this,"fess_title") == "पंचांग") {
            "lanvomex"
        }else if (prefs.getString(this,"fess_title") == "रुद्राक्ष") {
            "rudrksha"
        }else if (prefs.getString(this,"fess_title") == "राशि रत्न") {
            "rashi_ratan"
        }else if (prefs.getString(this,"fess_title") == "जन्मदिन का फल") {
            "birthday"
        }else {
            "yantra"
        }

        binding.setTitle("file:///" + filesDir.absolutePath + "/data/" + c + "/" + message)


        // When offline, the whole ad area is collapsed and no ad is requested.
        if (!AppUtils.isNetworkConnected(this)){
            binding.adsLayLayout.setVisibility(View.GONE)
        }else{

            // When getAddRemoveDefault returns true, ads are switched off and the ad area is
            // hidden.
            if (!prefs.getAddRemoveDefault(this)) {
                prefs.setInt(this,"banner_count_new", 2)

                if (prefs.getInt(this,"banner_count_new") == 2) {
                    if (!AppUtils.isNetworkConnected(this)){
                        binding.adsLayLayout.setVisibility(View.GONE)
                    }else{
                        binding.adsLay.removeAllViews()
                        AppUtils.loadBannerAd(this,
                            binding.adsLay,
                            prefs.getString(this,"BannerId"),
                            binding.adsLayLayout
                        )

                        println("ad show position : ${prefs.getInt(this,"Other_content_show_fresh")}")
                        // Example with an interval of 3: successive visits raise the counter
                        // 0→1→2→3→4. The fifth visit sees 4 > 3, resets the counter to 0 and loads
                        // an interstitial, with InterstitialLoadCallback given this activity.
                        if (prefs.getInt(this,"Other_content_show_fresh")> AppUtils.getAdInterval(this)) {
                            prefs.setInt(this,"Other_content_show_fresh",0)
                            val adRequest = AdManagerAdRequest.Builder().build()
                            AdManagerInterstitialAd.load(
                                this,
                                prefs.getString(this,"InterstitialId")!!,
                                adRequest,
                                InterstitialLoadCallback(this, 0))
                        }else{
                            prefs.setInt(this,"Other_content_show_fresh", prefs.getInt(this,"Other_content_show_fresh")+1)
                        }

                        binding.adsLayLayout.setVisibility(View.VISIBLE)
                    }
                } else {
                    prefs.setInt(this,"banner_count_new", prefs.getInt(this,"banner_count_new")+1)
                    binding.adsLayLayout.setVisibility(View.VISIBLE)
                    MainActivity.loadBannerAd(this, binding.adsLay)

                }
            }else{
                binding.adsLayLayout.setVisibility(View.GONE)
            }
        }
        // The callback is registered with this activity as owner, so the dispatcher drops it when
        // the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Sends the up arrow through the dispatcher, so it follows the same ad-confirmation path as
     * the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
       onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
