/*
 * Shows a swipeable month-by-month image calendar with optional banner and interstitial ads.
 * onCreate registers the back handler, wires the arrow and button listeners, and decides from
 * network state and preference counters whether to load ads. It then reads the first calendar date
 * from the asset database on an IO coroutine. The year of that date becomes baseYear, and back on
 * the main thread it builds the pager, opens today's month and sets the arrow states. The back
 * handler and the confirm dialog share the interstitialAd field.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import adapter.HtmlImageAdapter
import app.callbacks.DatePickListener
import app.databinding.BaseProfileBinding
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AppDatabase
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import app.lanvomex.DialogClickListener
import app.lanvomex.ViewClickListener
import app.prefs.PrefsUtil
import transformer.DepthPageTransformer
import app.calendar.ui.DayPageChangeListener
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.ShowInterstitialAdFunction
import app.db.AppUtils
import app.db.DialogHelper

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Calendar

class ImageMonthViewActivity : AppCompatActivity() {
    lateinit var binding: BaseProfileBinding
    /**
     * Pager index of today's month, counted from January of baseYear; it is set once the pager is
     * built.
     */
    @JvmField var currentMonthPosition: Int = 0
    /**
     * Year of the first date in the asset calendar. It stays 0 until the IO coroutine in onCreate
     * sets it, so any position derived from it is only valid after that.
     */
    var baseYear: Int = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Read by the back handler; this class itself never assigns it.
     */
    var interstitialAd: AdManagerInterstitialAd? = null

    /**
     * Reuses the shared AppDatabase.instance if one exists, otherwise builds it under
     * AppDatabase.lock and stores it there. The lazy wrapper defers this until the value is first
     * read.
     */
    private val appDatabaseLazy = lazy {
        AppDatabase.instance ?: synchronized(AppDatabase.lock) {
            val builder = Room.databaseBuilder(
                this,
                AppDatabase::class.java,
                "myDB",
            )
            // Lets Room queries run on the main thread instead of throwing.
            builder.allowMainThreadQueries()
            val db = builder.build()
            AppDatabase.instance = db
            db
        }
    }

    val appDaoLazy = lazy { appDatabaseLazy.value.dao }

    private val assetDatabaseLazy = lazy { AssetDatabase.getInstance(this) }
    private val settingsLazy =
        lazy { assetDatabaseLazy.value.getCalendarDao() }


    /**
     * Enabled from creation. When an interstitial is loaded, back shows a confirm dialog whose
     * action is ShowInterstitialAdFunction; when none is loaded, back closes the activity
     * directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interstitialAd != null) {
                DialogHelper.showConfirmDialog(
                    this@ImageMonthViewActivity,
                    "महीने का दृश्य",
                    ShowInterstitialAdFunction(this@ImageMonthViewActivity)
                )
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding back press callback
        onBackPressedDispatcher.addCallback(this@ImageMonthViewActivity, backPressedCallback)

        binding = DataBindingUtil.setContentView(this, R.layout.base_profile)
        binding.mainLayout.setBackgroundColor((AppUtils.getThemeColor(this)))
        binding.todayButton.setOnClickListener(
            DialogClickListener(
                this,
                binding,
                9,
            )
        )
        binding.nextArrow.setOnClickListener(
            DatePickListener(
                binding,
                8,
            )
        )
        binding.previousArrow.setOnClickListener(
            ViewClickListener(
                binding,
                13,
            )
        )
        binding.backButton.setOnClickListener(
            DatePickListener(
                this@ImageMonthViewActivity,
                9,
            )
        )

        // With no network, the ad container is hidden and no ad work is attempted.
        if (!AppUtils.isNetworkAvailable(this@ImageMonthViewActivity)) {
            binding.adParent.visibility = View.GONE
        } else {
            val sharedPreferences =
                this@ImageMonthViewActivity.getSharedPreferences("pref", Context.MODE_PRIVATE)
            // A true "add_remove" flag in the "pref" file hides the ad container and skips both
            // banner and interstitial loading.
            val adsRemoved = sharedPreferences.getBoolean("add_remove", false)
            if (!adsRemoved) {
                // banner_count_new is written as 2 just before it is read, so the read below
                // returns 2.
                PrefsUtil.setInt(
                    this@ImageMonthViewActivity,
                    "banner_count_new",
                    2
                )
                val bannerCount =
                    PrefsUtil.getInt(
                        this@ImageMonthViewActivity,
                        "banner_count_new"
                    )
                if (bannerCount == 2) {
                    if (!AppUtils.isNetworkAvailable(this@ImageMonthViewActivity)) {
                        binding.adParent.visibility = View.GONE
                    } else {
                        binding.adLayout.removeAllViews()
                        val adLayout = binding.adLayout
                        val bannerId =
                            PrefsUtil.getString(this@ImageMonthViewActivity, "BannerId")
                        val adParent = binding.adParent
                        AppUtils.loadBannerAd(
                            this@ImageMonthViewActivity,
                            adLayout, bannerId, adParent
                        )
                        val shownCount =
                            PrefsUtil.getInt(
                                this@ImageMonthViewActivity,
                                "calendar_sheet_shown_fresh"
                            )
                        println("ad show position : $shownCount")
                        // Rereads the same counter that was just logged. With an ad interval of 3,
                        // stored counts 0 to 3 are only incremented. A count of 4 exceeds the
                        // interval, so it resets to 0 and loads an interstitial, which means one
                        // load every five openings.
                        if (PrefsUtil.getInt(
                                this@ImageMonthViewActivity,
                                "calendar_sheet_shown_fresh"
                            ) > AppUtils.getAdInterval(this@ImageMonthViewActivity)
                        ) {
                            PrefsUtil.setInt(
                                this@ImageMonthViewActivity,
                                "calendar_sheet_shown_fresh", 0
                            )
                            val adRequest = AdManagerAdRequest.Builder().build()
                            val adPreferences = this@ImageMonthViewActivity.getSharedPreferences(
                                "pref",
                                Context.MODE_PRIVATE
                            )
                            // Reads the unit id from the same "pref" file; the default is an empty
                            // string.
                            val interstitialId = adPreferences.getString(
                                "InterstitialId", ""
                            )
                            // The load completes asynchronously. Its result goes to
                            // InterstitialAdCallback, not to this method.
                            AdManagerInterstitialAd.load(
                                this@ImageMonthViewActivity,
                                interstitialId!!, adRequest, InterstitialAdCallback(this@ImageMonthViewActivity, 2)
                            )
                        } else {
                            val currentCount: Int = PrefsUtil.getInt(
                                this@ImageMonthViewActivity,
                                "calendar_sheet_shown_fresh"
                            )
                            PrefsUtil.setInt(
                                this@ImageMonthViewActivity,
                                "calendar_sheet_shown_fresh", currentCount + 1
                            )
                        }
                        // The container is shown right after the banner load is started, whether
                        // or not the interstitial branch ran.
                        binding.adParent.visibility = View.VISIBLE
                    }
                } else {
                    val currentBannerCount: Int = PrefsUtil.getInt(
                        this@ImageMonthViewActivity,
                        "banner_count_new"
                    )
                    PrefsUtil.setInt(
                        this@ImageMonthViewActivity,
                        "banner_count_new", currentBannerCount + 1
                    )
                    binding.adParent.visibility = View.VISIBLE
                    MainActivity.loadBannerAd(this@ImageMonthViewActivity, binding.adLayout)
                }
            } else {
                binding.adParent.visibility = View.GONE
            }
        }



        // The first-date lookup is a database read, so it runs on IO. Everything that touches
        // views is switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // baseYear must be set before currentMonthPosition is computed below. Keeping both in
            // this one coroutine, in this order, guarantees that.
            baseYear = AppUtils.getYear(settingsLazy.value.getFirstDate())
            withContext(Dispatchers.Main) {
                val position = DEFAULT_INDEX

                val adapter =
                    HtmlImageAdapter(this@ImageMonthViewActivity, AppUtils.monthList)

                binding.viewPager.apply {
                    this.adapter = adapter
                }

                // Access RecyclerView
                val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                recyclerViewField.isAccessible = true
                val recyclerView = recyclerViewField.get(binding.viewPager) as RecyclerView

                // Multiply the RecyclerView's touch slop by six
                val mTouchSlopField =
                    RecyclerView::class.java.getDeclaredField("mTouchSlop")
                mTouchSlopField.isAccessible = true
                val touchSlop = mTouchSlopField.get(recyclerView) as Int
                // A larger slop means a finger must travel six times farther before the drag
                // counts as a page swipe. For example, a slop of 8 pixels becomes 48.
                mTouchSlopField.set(recyclerView, touchSlop * 6)

                binding.viewPager.setPageTransformer(
                    DepthPageTransformer(),
                )
                // Keeps two pages built on each side of the visible one.
                binding.viewPager.offscreenPageLimit = 2
                // The pager's position is not restored after recreation, so each onCreate reopens
                // on today's month.
                binding.viewPager.isSaveEnabled = false  // Disable saving state

                val today = Calendar.getInstance()

                val year = today.get(Calendar.YEAR)
                val month = today.get(Calendar.MONTH)
                // Each year past baseYear adds 12 pages, and Calendar.MONTH is zero-based. One
                // year after baseYear in March (MONTH 2) gives 1 * 12 + 2 = 14.
                currentMonthPosition = (year - baseYear) * 12 + month
                Log.i("shadow_clone", "currentMonthPosition : $currentMonthPosition")

                // Hidden because the pager is about to open on today's month.
                binding.todayButton.visibility = View.INVISIBLE
                // Jumps without animation. ViewPager2 clamps an index past the adapter's range to
                // its last item.
                binding.viewPager.setCurrentItem(currentMonthPosition, false)

                // The position is read back after the jump, so the arrow states match the page
                // actually shown, including a clamped one.
                val currentPosition = binding.viewPager.currentItem
                val viewPager = binding.viewPager
                viewPager.apply {
                    val nextArrow = binding.nextArrow
                    val previousArrow = binding.previousArrow

                    // Index 0 is treated as the first page and 23 as the last. A disabled arrow is
                    // dimmed with alpha 50 of 255, and every other index enables both arrows at
                    // full alpha.
                    when (currentPosition) {
                        0 -> {
                            previousArrow.apply {
                                isEnabled = false
                                imageAlpha = 50
                            }
                            nextArrow.apply {
                                isEnabled = true
                                imageAlpha = 255
                            }
                        }

                        23 -> {
                            nextArrow.apply {
                                isEnabled = false
                                imageAlpha = 50
                            }
                            previousArrow.apply {
                                isEnabled = true
                                imageAlpha = 255
                            }
                        }

                        else -> {
                            previousArrow.apply {
                                isEnabled = true
                                imageAlpha = 255
                            }
                            nextArrow.apply {
                                isEnabled = true
                                imageAlpha = 255
                            }
                        }
                    }

                    // Registered only after the initial jump, so the listener receives no event
                    // for it. The arrow state for the starting page comes from the when block
                    // above.
                    binding.viewPager.registerOnPageChangeCallback(DayPageChangeListener(this@ImageMonthViewActivity, binding))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen_view event on every resume, not only on first creation, so returning to
        // this screen counts again.
        val hc2FirebaseAnalytics = FirebaseAnalytics.getInstance(this@ImageMonthViewActivity)
        val bundle = Bundle()
        bundle.putString("screen_name", "HC3_Month_view")
        bundle.putString("screen_class", javaClass.simpleName)
        hc2FirebaseAnalytics.logEvent("screen_view", bundle)
    }


}
