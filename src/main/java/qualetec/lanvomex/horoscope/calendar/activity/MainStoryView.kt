/*
 * Pages through stories in a view pager backed by a FragmentPageAdapter over the activity's
 * fragments list. StoryPagerCoroutine supplies the pages on the IO dispatcher, starting from the
 * stored story_poss position. On the first visit, a full-screen swipe hint is shown once, guarded
 * by a stored flag. The ad bar is hidden offline or when ads are removed; otherwise a banner is
 * requested and a visit counter decides whether to start an interstitial load. Back and up share
 * one callback that confirms when interstitialAd is held and otherwise finishes, and every resume
 * logs a screen view.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import adapter.FragmentPageAdapter
import app.callbacks.DialogClickListener2
import app.calendar.ui.InterstitialLoadCallback
import app.calendar.ui.ShowInterstitialAction
import app.calendar.ui.StoryPagerCoroutine
import app.databinding.ViewPagerBinding
import app.db.AppUtils
import app.db.DialogHelper
import app.prefs.SharedPrefs
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainStoryView : AppCompatActivity() {
    lateinit var preferences: SharedPrefs
    lateinit var binding: ViewPagerBinding
    val fragments = arrayListOf<Fragment>()

    /**
     * Enabled from construction and registered at the end of onCreate, so it replaces the default
     * finish on back.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A non-null interstitialAd sends the exit through a confirmation dialog with
            // ShowInterstitialAction; otherwise the activity finishes at once.
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@MainStoryView,
                    preferences.getString(this@MainStoryView, "fess_title").toString(),
                    ShowInterstitialAction(this@MainStoryView)
                )
            } else {
                (this@MainStoryView as Activity).finish()
            }
        }
    }
    /**
     * Public and mutable, and no code in this class assigns it, so it stays null until another
     * class sets it.
     */
    var interstitialAd: AdManagerInterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.story)
        preferences = SharedPrefs()
        // Swipe hint shown only on the first visit
        if (preferences.getInt(this, "demo_dialog_1") == 0) {
            // The flag is written before the dialog is built, so the hint does not return on later
            // visits even if this one is never confirmed.
            preferences.setInt(this, "demo_dialog_1", 1)
            val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
            dialog.setContentView(R.layout.swipe_left_lefr)
            // MATCH_PARENT in both directions makes the translucent dialog cover the whole screen.
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            val okButton = dialog.findViewById<Button>(R.id.okButton)
            okButton.setBackgroundColor(
                Color.parseColor(

                    preferences.getString(
                        this, "color_codee")

                )
            )
            okButton.setOnClickListener(

                DialogClickListener2(dialog,13)
            )
            dialog.show()
        }

        // Both hidden cases skip every ad request below.
        if (!AppUtils.isConnected(this)) {
            binding.adsLayLayout.visibility = View.GONE
        } else if (preferences.getAddRemoveDefault(this)) {
            binding.adsLayLayout.visibility = View.GONE
        } else {
            preferences.setInt(this, "banner_count_new", 2)
            if (preferences.getInt(this, "banner_count_new") == 2) {

                if (!AppUtils.isConnected(this)) {
                    binding.adsLayLayout.visibility = View.GONE
                } else {
                    binding.adsLay.removeAllViews()

                    AppUtils.showBanner(
                        this,
                        (binding.adsLay as LinearLayout),
                        preferences.getString(this, "BannerId"),
                        (binding.adsLayLayout)
                    )
                    println("ad show position : " + preferences.getInt(this, "Other_content_show_fresh"))
                    // This uses its own counter key. Worked example with a limit of 2: stored
                    // values 0, 1 and 2 are each incremented by one visit. On the fourth visit the
                    // stored 3 exceeds 2, so the key resets to 0 and an interstitial load begins.
                    if (preferences.getInt(this, "Other_content_show_fresh") > AppUtils.getAdLimit(this)
                    ) {
                        preferences.setInt(this, "Other_content_show_fresh", 0)
                        val adRequest = AdManagerAdRequest.Builder().build()
                        val adId =
                            preferences.getString(this, "InterstitialId")!!
                        // The load is asynchronous and its outcome reaches
                        // InterstitialLoadCallback later; back only asks for confirmation once
                        // interstitialAd is non-null.
                        AdManagerInterstitialAd.load(
                            this,
                            adId,
                            adRequest,
                            InterstitialLoadCallback(this,4)
                        )
                    } else {
                        preferences.setInt(
                            this, "Other_content_show_fresh",
                            preferences.getInt(this, "Other_content_show_fresh") + 1
                        )
                    }
                    binding.adsLayLayout.visibility = View.VISIBLE
                }

            } else {
                preferences.setInt(
                    this, "banner_count_new",
                    preferences.getInt(this, "banner_count_new") + 1
                )
                binding.adsLayLayout.visibility = View.VISIBLE
                MainActivity.loadBannerAd((this), (binding.adsLay as LinearLayout))
            }
        }

        val bind1 = binding
        // The list is emptied before the adapter is built over it, so the pager starts with no
        // pages.
        fragments.clear()
        val storyPos = preferences.getInt(this, "story_poss")

        val adapter = FragmentPageAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        // Keeps two pages on each side of the current one alive, so neighbouring stories are ready
        // before a swipe.
        binding.viewPager.offscreenPageLimit = 2
        lifecycleScope.launch(Dispatchers.IO) {
            // StoryPagerCoroutine is invoked as a function with the launched scope and is given
            // the adapter, the binding and the position read above. The position is therefore
            // fixed when the coroutine launches.
            StoryPagerCoroutine(this@MainStoryView, adapter, bind1, storyPos)(this)
        }
        onBackPressedDispatcher.addCallback(this, backCallback)


    }

    companion object {

        const val INITIAL_STATE = 0

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from another screen logs another screen view
        // with this class's simple name.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, this@MainStoryView.javaClass.simpleName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops the state that super just saved, so after recreation the pager and its fragments
        // are not restored from the bundle.
        outState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the up arrow through backCallback, giving it the same confirm-or-finish behaviour
        // as a back press.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }


}
