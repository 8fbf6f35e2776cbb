/*
 * Shows one horoscope section in a pager whose pages depend on a section title stored in
 * SharedPrefs, and runs banner and interstitial ads around it. onCreate colors the bars with the
 * theme color. Only when online does it pick the page titles into action, call setupPager to build
 * matching fragments and labels, then call loadBannerAd. TabPagerAdapter reads the fragments and
 * pageTitles lists that the activity filled, so setupPager must run before the pager uses the
 * adapter. Back presses and the toolbar home button both go through showExitDialog, which either
 * asks for confirmation or finishes at once.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.callbacks.DismissClickListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.UiHelpers
import qualetec.lanvomex.horoscope.calendar.R
import app.lanvomex.DialogClickListener
import app.lanvomex.ForecastFragment
import app.lanvomex.HoroscopeFragment
import app.prefs.SharedPrefs
import app.calendar.ui.InterstitialLoadCallback
import app.db.AppUtils

class Main_rasipalan : AppCompatActivity() {
    /**
     * Pages and their tab labels are kept in step by index: setupPager adds one of each per entry
     * in action, and TabPagerAdapter serves them by position.
     */
    val fragments = ArrayList<Fragment>()
    val pageTitles = ArrayList<String>()
    /**
     * Page titles for the chosen section; assigned only inside onCreate's online branch, so
     * reading it before then throws.
     */
    lateinit var action: Array<String>
    /**
     * Checked by showExitDialog: a non-null value brings up the confirmation dialog, and null
     * finishes the activity directly.
     */
    var interstitialAd: AdManagerInterstitialAd? = null
    lateinit var adContainer: LinearLayout
    lateinit var bannerLayout: RelativeLayout
    lateinit var toolbar: Toolbar
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var appBar: AppBarLayout
    lateinit var preferences: SharedPrefs
    lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.details)
        preferences = SharedPrefs()
        analytics =FirebaseAnalytics.getInstance(this)
        toolbar = findViewById(R.id.toolbar)
        tabLayout = findViewById(R.id.information)
        viewPager = findViewById(R.id.pager)
        appBar = findViewById(R.id.appBar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The heading is the two stored strings joined by " - ", set on the toolbar and again on
        // the action bar.
        toolbar.title = preferences.getString(this, "fess_title") + " - " + preferences.getString(this, "rasii2")
        supportActionBar!!.title = preferences.getString(this, "fess_title") + " - " + preferences.getString(this, "rasii2")
        adContainer = findViewById(R.id.ad_container)
        bannerLayout = findViewById(R.id.banner_container)
        // One theme color is shared by the toolbar, tab strip and app bar so they show as one
        // band.
        val statusColor = AppUtils.getThemeColor(this)

        toolbar.setBackgroundColor(statusColor)
        tabLayout.setBackgroundColor(statusColor)
        appBar.setBackgroundColor(statusColor)

        // Offline, nothing below runs: the pager gets no adapter and no banner is loaded.
        if (AppUtils.isOnline(this)) {
            // The stored title picks the branch. The first branch gives two pages with visible
            // tabs, and every other branch gives one page with the tab strip hidden. A title that
            // matches no branch leaves action unset and builds no pages.
            when (preferences.getString(this, "fess_title")) {
                "दैनिक राशिफल" -> {
                    tabLayout.visibility = View.VISIBLE
                    action = arrayOf("दैनिक", "कल")
                    setupPager(viewPager)
                    loadBannerAd()
                }

                "गुरु गोचर" -> {
                    tabLayout.visibility = View.GONE
                    action = arrayOf("गुरु गोचर")
                    setupPager(viewPager)
                    loadBannerAd()
                }

                "मासिक राशिफल" -> {
                    tabLayout.visibility = View.GONE
                    action = arrayOf("मासिक राशिफल")
                    setupPager(viewPager)
                    loadBannerAd()
                }

                "शनि गोचर" -> {
                    tabLayout.visibility = View.GONE
                    action = arrayOf("शनि गोचर")
                    setupPager(viewPager)
                    loadBannerAd()
                }

                "राहु केतु गोचर" -> {
                    tabLayout.visibility = View.GONE
                    action = arrayOf("राहु केतु गोचर")
                    setupPager(viewPager)
                    loadBannerAd()
                }

                "साप्ताहिक राशिफल" -> {
                    tabLayout.visibility = View.GONE
                    action = arrayOf("साप्ताहिक राशिफल")
                    setupPager(viewPager)
                    loadBannerAd()
                }

                "वार्षिक राशिफल" -> {
                    tabLayout.visibility = View.GONE
                    action = arrayOf("वार्षिक राशिफल")
                    setupPager(viewPager)
                    loadBannerAd()
                }
            }

            // Links the tab labels to the adapter's getPageTitle values; it runs after setupPager,
            // so an adapter is already attached when a branch matched.
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    // Load Banner Ad Function (using AppUtils)
    fun loadBannerAd() {
        // The banner is hidden when offline or when getAddRemoveDefault is true; otherwise the
        // banner loads into adContainer and the Rasi_ads_shown counter advances.
        if (!AppUtils.isOnline(this)) {
            bannerLayout.visibility = View.GONE
            return
        }

        if (!preferences.getAddRemoveDefault(this)) {
            preferences.setInt(this, "banner_count_new_rasi", 2)

            if (preferences.getInt(this, "banner_count_new_rasi") == 2) {
                if (!AppUtils.isOnline(this)) {
                    bannerLayout.visibility = View.GONE
                    return
                }

                // The container is emptied first so that repeated calls do not stack banners.
                adContainer.removeAllViews()
                val adUnitId = preferences.getString(this, "BannerId")
                
                // Use AppUtils' loadBanner function
                AppUtils.loadBanner(this, adContainer, adUnitId, bannerLayout)

                // Show Interstitial Ad if needed
                println("ad show position : ${preferences.getInt(this, "Rasi_ads_shown")}")
                // In the counter cycle, a value at or below the limit is incremented, and a value
                // above it resets to 0 and requests an interstitial. With a limit of 3 and a start
                // of 0, calls one to four raise the counter to 4 and call five loads the ad,
                // giving one load per limit + 2 calls. The !! below throws if InterstitialId was
                // never stored.
                if (preferences.getInt(this, "Rasi_ads_shown") > AppUtils.getAdLimit(this)) {
                    preferences.setInt(this, "Rasi_ads_shown", 0)

                    val adRequest = AdManagerAdRequest.Builder().build()
                    val interstitialAdUnitId = preferences.getString(this, "InterstitialId")

                    AdManagerInterstitialAd.load(this, interstitialAdUnitId!!, adRequest, InterstitialLoadCallback(this, 7))
                } else {
                    preferences.setInt(this, "Rasi_ads_shown", preferences.getInt(this, "Rasi_ads_shown") + 1)
                }

                bannerLayout.visibility = View.VISIBLE
            } else {
                preferences.setInt(this, "banner_count_new_rasi", preferences.getInt(this, "banner_count_new_rasi") + 1)
                bannerLayout.visibility = View.VISIBLE
                MainActivity.loadBannerAd(this, adContainer)
            }
        } else {
            bannerLayout.visibility = View.GONE
        }
    }


    // Fills the pager with one fragment per title
    fun setupPager(viewPager: ViewPager) {
        // Clearing both lists first lets setupPager run again without appending duplicate pages.
        fragments.clear()
        pageTitles.clear()

        for (i in action.indices) {
            // Position 0 always gets a HoroscopeFragment and later positions get a
            // ForecastFragment; each receives its label under the "title" argument.
            if (i == 0) {
                val detailsFragment = HoroscopeFragment()
                val args = Bundle()
                args.putString("title", action[i])
                detailsFragment.arguments = args
                fragments.add(detailsFragment)
            } else {
                val forecastFragment = ForecastFragment()
                val args = Bundle()
                args.putString("title", action[i])
                forecastFragment.arguments = args
                fragments.add(forecastFragment)
            }
            pageTitles.add(action[i])
        }

        // A fresh adapter replaces any previous one on the pager.
        val adapter = TabPagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
    }

    // Adapter for ViewPager
    inner class TabPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Returns the stored instance, so position must be below fragments.size.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitles[position]
        }
    }

    // Key Event Listener for Exit Dialog
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key press so the activity does not close before showExitDialog
        // decides.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // Options Menu Listener
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Home also shows the exit dialog, though the method still returns the superclass result.
        if (menuItem.itemId == android.R.id.home) {
            showExitDialog()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    // Show Exit Dialog
    fun showExitDialog() {
        // With an interstitial present, the exit is confirmed through a themed dialog;
        // DismissClickListener and DialogClickListener handle the two buttons with codes 12 and
        // 11.
        if (interstitialAd != null) {
            val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
            dialog.setContentView(R.layout.exit_dialog)
            val btnYes = dialog.findViewById<AppCompatButton>(R.id.exit_yes)
            val btnNo = dialog.findViewById<AppCompatButton>(R.id.exit_no)
            val text = dialog.findViewById<AppCompatTextView>(R.id.text)
            val card_ads = dialog.findViewById<CardView>(R.id.card_ads)
            val card_yes = dialog.findViewById<CardView>(R.id.card_yes)
            val title = dialog.findViewById<AppCompatTextView>(R.id.title)
            card_ads.setCardBackgroundColor(AppUtils.getThemeColor(this))
            card_yes.setCardBackgroundColor(AppUtils.getThemeColor(this))
            title.setBackgroundColor(AppUtils.getThemeColor(this))
            card_ads.visibility = View.VISIBLE
            title.text = "" + preferences.getString(this, "fess_title")

            btnNo.text = "नहीं"
            btnYes.text = "हां"
            text.text = "क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?"

            btnNo.setOnClickListener(DismissClickListener(dialog, 12))
            btnYes.setOnClickListener(DialogClickListener(dialog, this, 11))

            // Skipping show while finishing avoids putting a dialog over an activity that is
            // already closing.
            if (!isFinishing) dialog.show()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Logs a screen_view event each time the screen returns to the foreground, with a fixed
        // screen name and class.
        val bundle = UiHelpers.bundleOfTwo(
            FirebaseAnalytics.Param.SCREEN_NAME, "HC3_RASIPALAN",
            FirebaseAnalytics.Param.SCREEN_CLASS, "Main_rasipalan"
        )
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
