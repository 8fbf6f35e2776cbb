/*
 * Builds a day-by-day ViewPager from the rows of main_table, records the years of the first and
 * last rows for the page's date picker, and opens at the matched date. When online, it loads a
 * native ad for the banner strip and may request an interstitial based on a visit counter. In both
 * the online and offline cases, a delayed runnable refreshes the opening page. Pages call back
 * through FragmentCallbacks and ItemClickListener for share, menu, alarm, calendar and back
 * actions. The companion holds prefs, viewPager and pagerAdapter as static state assigned in
 * onCreate, which must run before any of them is read.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import ads.NativeListener
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.AlarmClock
import android.provider.CalendarContract
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.callbacks.DialogClickListener2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import app.db.CalendarDbHelper
import androidx.activity.OnBackPressedCallback
import qualetec.lanvomex.horoscope.calendar.R
import app.callbacks.AdLoadCallback
import app.callbacks.FragmentCallbacks
import app.callbacks.ItemClickListener
import app.cashbook.listeners.DialogClickListener2 as ExitConfirmClickListener
import app.lanvomex.LanvomexDetailFragment
import app.lanvomex.LanvomexMenuClickListener
import app.prefs.SharedPrefs
import app.calendar.ui.InterstitialLoadCallback
import app.calendar.ui.PageRefreshRetryRunnable
import app.calendar.ui.PageRefreshRunnable
import app.db.AppUtils
import java.util.Calendar

/**
 * Day-by-day pager with one LanvomexDetailFragment per row of main_table. It opens at the stored
 * "click_date1" date, or at today's date when that pref is empty.
 */
class Main_panchag : AppCompatActivity(), FragmentCallbacks, ItemClickListener {

    /**
     * onItemClick shows the exit dialog only while this is non-null, and otherwise closes the
     * screen at once.
     */
    var interstitialAd : AdManagerInterstitialAd? = null
    lateinit var dbHelper: CalendarDbHelper
    /**
     * Both years are set inside onCreate's cursor loop, from row 0 and from row count-1. With a
     * single row, both come from that same row.
     */
    private var firstDate = 0
    private var lastDate = 0
    lateinit var analytics: FirebaseAnalytics

    /**
     * Read from the intent's fess_title extra. When it is empty, pages are added without a
     * fess_title argument.
     */
    var fessTitle = ""
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread here. Its delayed runnables therefore run on the UI thread.
     */
    private val handler = Handler()
    /**
     * Holds the delayed retry posted in onCreate, so that the first page change can cancel it
     * before it fires.
     */
    private var pendingRunnable: Runnable? = null

    companion object {
        /**
         * These are static fields, so they outlive any single instance and are replaced each time
         * onCreate runs.
         */
        lateinit var prefs: SharedPrefs
         var viewPager: ViewPager? = null
        lateinit var pagerAdapter: LanvomexPagerAdapter
               lateinit var nativeAd: NativeAd
    }

///////////////////////// on back pressed dialog //////////////////////////////
      private val backPressCallback = object : OnBackPressedCallback(true) {
        // Every back press that reaches the dispatcher shows the exit dialog, whether or not an
        // interstitial is held.
        override fun handleOnBackPressed() {
          showExitDialog(this@Main_panchag)
          }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_lanvomex)
        prefs = SharedPrefs()
        dbHelper = CalendarDbHelper(this)

        analytics = FirebaseAnalytics.getInstance(this)

        val fragmentManager: FragmentManager = supportFragmentManager
        pagerAdapter = LanvomexPagerAdapter(fragmentManager)
        viewPager = findViewById(R.id.container2) as ViewPager
        viewPager!!.setOffscreenPageLimit(0)
        viewPager!!.setAdapter(pagerAdapter)
        // An intent without extras leaves fessTitle empty, which is the same as passing an empty
        // title.
        val extras: Bundle? = intent.extras
        if (extras != null) {
            fessTitle = extras.getString("fess_title", "")
        }
        var indexToOpen = 0
        // Pages follow the cursor's row order, which this query leaves to the database. A null or
        // empty cursor adds no pages and leaves both years at 0.
        val c = dbHelper.query("select * from main_table")
        if (c != null && c!!.getCount() > 0) {
            // Any exception while reading rows is printed and ends the loop, keeping the pages
            // already added. The finally block closes the cursor in every case.
            try {
                Log.i("almighty", "Date : " + prefs!!.getString(this, "click_date1"))
                var i = 0
                while (i < c!!.getCount()) {
                    c!!.moveToPosition(i)

                    if (i == 0) {
                        firstDate =
                            AppUtils.getYear(c!!.getString(c!!.getColumnIndexOrThrow("date")))
                    }
                    if (i == c!!.getCount() - 1) {
                        lastDate =
                            AppUtils.getYear(c!!.getString(c!!.getColumnIndexOrThrow("date")))
                    }
                    Log.i("almighty", "Date 3 : " + c!!.getString(c!!.getColumnIndexOrThrow("date")))

                    // With no stored click_date1, a row matches today's date from todayDate;
                    // otherwise it matches the stored date. Matching is exact string equality, so
                    // rows must use the same unpadded day/month/year form. If no row matches,
                    // indexToOpen stays 0 and the first page opens. If several rows match, the
                    // last one wins, because each match overwrites indexToOpen.
                    if (prefs!!.getString(this, "click_date1") == "") {
                        if (c!!.getString(c!!.getColumnIndexOrThrow("date")) == todayDate) {
                            indexToOpen = i
                        }
                    } else {
                        if (c!!.getString(c!!.getColumnIndexOrThrow("date")) ==prefs!!.getString(this, "click_date1")
                        ) {
                            indexToOpen = i
                            Log.i(
                                "almighty",
                                "Date 3 : " + c!!.getString(c!!.getColumnIndexOrThrow("date"))
                            )
                        }
                    }
                    // Every row gets a new LanvomexDetailFragment whose title argument is that
                    // row's date.
                    if (fessTitle.length == 0) {
                        pagerAdapter!!.addFragment(
                            LanvomexDetailFragment(),
                            "" + c!!.getString(c!!.getColumnIndexOrThrow("date"))
                        )
                    } else {
                        pagerAdapter!!.addFragmentWithTitle(
                            LanvomexDetailFragment(),
                            "" + c!!.getString(c!!.getColumnIndexOrThrow("date")),
                            fessTitle
                        )
                    }
                    i++
                }
            } catch (e: Exception) {
                println("mainpanchangexception " + e.message)
            } finally {
                c!!.close()
            }
        }

        viewPager!!.setCurrentItem(indexToOpen)
        pagerAdapter!!.notifyDataSetChanged()
        viewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The first page change cancels the pending refresh retry, so the retry cannot act
            // after the user has moved on.
            override fun onPageSelected(position: Int) {
                if (pendingRunnable != null) {
                    handler.removeCallbacks(pendingRunnable!!)
                    pendingRunnable = null
                }
                // page reload listener
                (pagerAdapter!!.instantiateItem(
                    viewPager!!,
                    position
                ) as AdLoadCallback).showNativeAd()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        val ad_lay = findViewById<View>(R.id.bannerLayout) as LinearLayout

        if (AppUtils.isOnline(this)) {
            ad_lay.visibility = View.VISIBLE
            // The native ad unit id is read straight from the "pref" preferences file rather than
            // through SharedPrefs. A missing key yields the empty default, so the !! does not
            // throw on absence.
            val preferences = getSharedPreferences("pref", MODE_PRIVATE)
            val nativeIDPreferences = preferences.getString("NativeId", "")
            val adLoader = AdLoader.Builder(this, nativeIDPreferences!!)
                .forNativeAd(NativeListener())
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(
                            "main",
                            "The previous native ad failed to load. Attempting to"
                        )
                    }
                }).build()
            adLoader.loadAd(AdManagerAdRequest.Builder().build())

            // The online path retries the page refresh after 1000 ms, with the runnable kept in
            // pendingRunnable so that onPageSelected can cancel it.
            handler.postDelayed(PageRefreshRetryRunnable(indexToOpen).also { pendingRunnable = it }, 1000)

            println("ad show position : " + prefs!!.getInt(this, "Other_content_show_fresh").toString())
            // This uses the same counter key and the same reset-or-increment rule as MainViratha's
            // onCreate: a value above getTotalShow resets the counter to 0 and requests an
            // interstitial, and any other value is stored plus one.
            val number = prefs!!.getInt(this, "Other_content_show_fresh")
            if (number > AppUtils.getTotalShow(this)) {
                prefs!!.setInt(this, "Other_content_show_fresh", 0)
                val adRequest = AdManagerAdRequest.Builder().build()
                AdManagerInterstitialAd.load(
                    this, prefs!!.getString(this, "InterstitialId")!!,
                    adRequest, InterstitialLoadCallback(this,6))
            } else {
                prefs!!.setInt(this, "Other_content_show_fresh", prefs!!.getInt(this, "Other_content_show_fresh") + 1)
            }
        }
        else {
            ad_lay.visibility = View.GONE
            // Offline, the page refresh is posted after 200 ms on the current looper, but only
            // while the activity is not already finishing.
            if (!isFinishing) {
                Handler(Looper.myLooper()!!).postDelayed(
                    PageRefreshRunnable(indexToOpen), 200
                )
            }
        }

        // Register the callback
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * The day and month are not zero-padded and the month is shifted from Calendar's 0-based
     * value. For example, day 5 of Calendar.MONTH 3 gives "5/4/" followed by the year.
     */
    private val todayDate: String
        private get() {
            val calendar: Calendar = Calendar.getInstance()
            val month: Int = calendar.get(Calendar.MONTH)
            val year: Int = calendar.get(Calendar.YEAR)
            return "${calendar.get(Calendar.DAY_OF_MONTH)}/${month + 1}/$year"
        }

     /**
      * Builds the exit confirmation dialog tinted with the theme color and titled with the stored
      * fess_title. The Hindi texts read "No", "Yes" and a question asking whether to leave this
      * section. The no and yes buttons get separate click listeners that receive the dialog.
      */
     fun showExitDialog(context: Activity) {
        val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.exit_alert)

        val btn_yes: AppCompatButton = dialog.findViewById(R.id.btn_yes)
        val btn_no: AppCompatButton = dialog.findViewById(R.id.btn_no)
        val tv1: AppCompatTextView = dialog.findViewById(R.id.tv1)
        val cv_tool: CardView = dialog.findViewById(R.id.cv_tool)
        val cv_buttons: CardView = dialog.findViewById(R.id.cv_buttons)
        val tv_alert_title: AppCompatTextView = dialog.findViewById(R.id.tv_alert_title)

        cv_tool.setCardBackgroundColor(AppUtils.getThemeColor(context))
        cv_buttons.setCardBackgroundColor(AppUtils.getThemeColor(context))
        tv_alert_title.setBackgroundColor(AppUtils.getThemeColor(context))
        cv_tool.visibility=View.VISIBLE
        tv_alert_title.text=""+ prefs!!.getString(context,"fess_title")
        btn_no.text="नहीं"
        btn_yes.text="हां"
        tv1.text = "क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?"

        // on below lines we are setting click listener to our buttons.
        btn_no.setOnClickListener(DialogClickListener2(dialog, 14))
        btn_yes.setOnClickListener(ExitConfirmClickListener(dialog, this, context, 6))

        // Showing a dialog on a finishing activity can fail with a BadTokenException, so the
        // dialog is only shown while the context is alive.
        if (!context.isFinishing) {
            dialog.show() }
    }
    /**
     * Both arguments are ignored. The result depends only on whether an interstitial is held.
     */
    override fun onItemClick(itemName: String, colorCode: String) {

        if (interstitialAd!=null) {
            showExitDialog(this)
        } else
            finish() // Execute default behavior
    }

    /**
     * The day page's share and menu choices. 1 shares the page's text; the search item opens the
     * page's date picker; the event items get "<duration>::<date>" and hand it to the alarm and
     * calendar apps. The list and grid items have nothing left to do here: the page has already
     * saved its "setting" choice.
     */
    override fun customItemClick(text: String?, id: Int) {
        when (id) {
            1 -> AppUtils.shareText(this, text)
            R.id.search_lanvomex -> {
                // The current page is taken from the adapter's list by the pager's index, and its
                // date picker is opened as if its search menu item had been clicked.
                val page = pagerAdapter.getItem(viewPager!!.currentItem) as LanvomexDetailFragment
                LanvomexMenuClickListener(page, 1).onClick(viewPager!!)
            }
            R.id.add_alarm -> startActivity(
                Intent(AlarmClock.ACTION_SET_ALARM).putExtra(AlarmClock.EXTRA_MESSAGE, ("" + text).replace("::", " ")),
            )
            R.id.add_reminder, R.id.add_calendar -> {
                // With text "A::B", the description is A and the title is the stored fess_title
                // followed by " B". Text without "::" gives a single part, which is used for both
                // the description and the title suffix.
                val parts = ("" + text).split("::")
                val event = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, "" + prefs.getString(this, "fess_title") + " " + parts.last())
                    .putExtra(CalendarContract.Events.DESCRIPTION, parts.first())
                // A reminder is the same event with the calendar's alarm on.
                if (id == R.id.add_reminder) {
                    event.putExtra(CalendarContract.Events.HAS_ALARM, 1)
                }
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // insert intent.
                startActivity(event)
            }
        }
    }

    // The day page's back button: the same as the back key.
    override fun OnSwipe(kind: Int) {
        onItemClick("", "")
    }

    override fun onDestroy() {


        super.onDestroy()
    }


    /**
     * Back is consumed on key down and routed through onItemClick, so the default back handling
     * does not run for this key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Besides routing back through onItemClick, the key press sets the stored button-disabled
        // flag. Returning true keeps the key from reaching the default handling.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    onItemClick("", "")
                    prefs!!.setButtonDisabled(this,true)
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        // Logs a screen_view event on every resume, with a fixed screen name and class.
        var bundleA = Bundle()
        bundleA.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Daily_Panchag")
        bundleA.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Main_panchag")
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleA)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super discards the saved pager and fragment state. A recreated
        // activity therefore rebuilds every page from the database in onCreate.
        outState.clear()
    }

    /**
     * The years of the first and last cursor rows (AppUtils.getYear), the range the day page's date picker offers. Both are 0
     * when no rows were read.
     */
    override fun maxYear(): Int {
        return lastDate
    }

    override fun minYear(): Int {
        return firstDate
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and the
     * others are held at STARTED. fragments and titles are parallel lists, filled together, so
     * index i in one matches index i in the other.
     */
    class LanvomexPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()

        /**
         * FragmentPagerAdapter calls getItem only when no fragment is already tagged for the
         * position. The stored instance is returned as-is rather than a new one.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Arguments are set before the fragment is handed to the pager; setArguments throws once a
         * fragment's state has been saved.
         */
        fun addFragmentWithTitle(fragment: LanvomexDetailFragment, title: String, fessTitle: String) {
            val args = Bundle()
            args.putString("title", title)
            args.putString("fess_title", fessTitle)
            fragment.setArguments(args)
            fragments.add(fragment)
            titles.add(title)
        }

        fun addFragment(fragment: Fragment, title: String) {
            val args = Bundle()
            args.putString("title", title)
            fragment.setArguments(args)
            fragments.add(fragment)
            titles.add(title)
        }

    }
}
