/*
 * Shows one pager page for each distinct month/year pair in main_table, opening on the month last
 * clicked or, when none is stored, on the current month. onCreate makes sure a notes table exists,
 * fills MonthPagerAdapter with MonthFragment pages and picks selectedPosition. The shown page is
 * saved under "View_page_poss"; onPageSelected updates it and onResume restores it. Each page
 * change asks that page's fragment to show its native ad. Unless ads are removed, the activity
 * loads a native ad and, every few visits, an interstitial, and the back key asks for confirmation
 * while interstitialAd is set.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.lanvomex.DialogClickListener
import app.lanvomex.MonthFragment
import app.callbacks.AdLoadCallback
import app.calendar.ui.AdLoadFailListener
import app.calendar.ui.ActivityDismissListener
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.NativeAdCallback
import app.callbacks.DismissClickListener
import app.ui.DialogClickHandler
import app.prefs.SharedPrefs
import app.prefs.PrefsUtil
import app.db.AppUtils
import app.ads.UiHelpers
import app.db.CalendarDbHelper
import qualetec.lanvomex.horoscope.calendar.R
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar

class Temp_month_1 : AppCompatActivity() {
    /**
     * Read by onKeyDown: while this is non-null, back opens the exit confirmation instead of
     * leaving directly.
     */
    var interstitialAd: AdManagerInterstitialAd? = null
    @JvmField var pagerAdapter: MonthPagerAdapter? = null
    var dbHelper: CalendarDbHelper? = null

    var analytics: FirebaseAnalytics? = null

    /**
     * A Handler built without a looper binds to the creating thread, which for an activity is the
     * main thread.
     */
    val handler = Handler()
    /**
     * Any runnable held here is removed from the handler and cleared on each page change.
     */
    private var pendingRunnable: Runnable? = null

    var prefs: SharedPrefs = SharedPrefs()

    /**
     * Index of the page to open. It stays -1 when no row matches, and onResume then skips
     * restoring the page.
     */
    var selectedPosition = -1

    /**
     * BEHAVIOR_SET_USER_VISIBLE_HINT makes the pager report page visibility through
     * setUserVisibleHint. Fragments and titles sit in two parallel lists, and only addFragment
     * fills them.
     */
    class MonthPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Stores the title as the fragment's "title" argument and appends to both lists at the
         * same index. It is called before the adapter is attached, because nothing here calls
         * notifyDataSetChanged.
         */
        fun addFragment(fragment: Fragment, title: String) {
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.setArguments(bundle)
            fragments.add(fragment)
            titles.add(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.temp_month_1)
        analytics = FirebaseAnalytics.getInstance(this)



        prefs = SharedPrefs()

        dbHelper = CalendarDbHelper(this)

        // CREATE TABLE IF NOT EXISTS lets this run on every onCreate; an existing notes table and
        // its rows are kept.
        val mydatabase = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        val tablename = "CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));"
        mydatabase.execSQL(tablename)
        mydatabase.close()

        pagerAdapter =
            MonthPagerAdapter(supportFragmentManager)

        pager = findViewById(R.id.pager)
        pager!!.setOffscreenPageLimit(0)
        // Each distinct month/year pair becomes one page, in the order the query returns the rows.
        val cursor: Cursor? =
            dbHelper!!.query("select DISTINCT month,year from main_table")
        val monthyear =
            dbHelper!!.query(
                "select DISTINCT month,year from main_table"
            )
        println("monthyear $monthyear")
        monthyear?.close()

        if (cursor != null) {
            if (cursor.count > 0) {
                try {
                    for (i in 0 until cursor.count) {
                        cursor.moveToPosition(i)
                        val cale = Calendar.getInstance()

                        // When neither a clicked month nor a clicked year is stored, the match is
                        // the row whose month equals AppUtils.getMonthName of the current month
                        // and whose year equals the current year as text. Otherwise the row must
                        // match the stored "click_date1" and "click_year". For example, if the
                        // third row matches, selectedPosition becomes 2; if several rows matched,
                        // the last one would win.
                        if (prefs.getString(this, "click_date1") == "" && prefs.getString(this, "click_year") == "") {
                            if (cursor.getString(cursor.getColumnIndexOrThrow("month")) == AppUtils.getMonthName(
                                    cale[Calendar.MONTH]
                                ) && cursor.getString(cursor.getColumnIndexOrThrow("year")) == "" + cale[Calendar.YEAR]) {
                                selectedPosition = i
                                Log.i(
                                    "almighty",
                                    "date : " + prefs.getString(this, "click_date1")
                                )
                                Log.i(
                                    "almighty",
                                    "date : " + prefs.getString(this, "click_year")
                                )
                            }
                        } else {
                            if (cursor.getString(cursor.getColumnIndexOrThrow("month")) == prefs.getString(this, "click_date1") && cursor.getString(cursor.getColumnIndexOrThrow("year")) == prefs.getString(
                                    this, "click_year"
                                )
                            ) {

                                selectedPosition = i
                                Log.i(
                                    "almighty",
                                    "date1 : " + prefs.getString(this, "click_date1")
                                )
                                Log.i(
                                    "almighty",
                                    "date1 : " + prefs.getString(this, "click_year")
                                )
                            }
                        }

                        // Every row gets a page whether or not it matched, titled "month,year".
                        pagerAdapter!!.addFragment(
                            MonthFragment(), cursor.getString(
                                cursor.getColumnIndexOrThrow("month")
                            ) + "," + cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    "year"
                                )
                            )

                        )
                    }
                } catch (e: Exception) {
                    // An exception ends the loop early and leaves only the pages added so far;
                    // finally closes the cursor either way.
                    println("Tempmonthexception ${e.message}")
                } finally {
                    cursor.close()
                }
            } else {
                cursor.close()
            }
        }
        pager!!.adapter = pagerAdapter
        // If selectedPosition is still -1, ViewPager clamps the index to 0 and opens the first
        // page.
        pager!!.currentItem = selectedPosition

        // Seeds the stored position that onResume reads back; the value may be -1 here.
        prefs.setInt(this, "View_page_poss", selectedPosition)
        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                // Cancels any delayed work left from the previous page before handling the new
                // one.
                pendingRunnable?.let {
                    handler.removeCallbacks(it)
                    pendingRunnable = null
                }

                // The position is saved first. instantiateItem then returns the fragment the
                // adapter already holds for that position, or creates it, and casts it to
                // AdLoadCallback. Every page added above is a MonthFragment, so that class must
                // implement AdLoadCallback or the cast throws.
                prefs.setInt(
                    this@Temp_month_1,
                    "View_page_poss",
                    position
                )
                (pagerAdapter!!.instantiateItem(
                    pager!!,
                    position
                ) as AdLoadCallback).showNativeAd()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Shown only once: the flag is set to 1 before the dialog appears, so later launches skip
        // it even if this dialog is dismissed at once.
        if (prefs.getInt(this@Temp_month_1, "intro") == 0) {
            prefs.setInt(this@Temp_month_1, "intro", 1)
            val builder = AlertDialog.Builder(this)
            builder.setMessage("महिना दर्शक में किसी एक को क्लिक करने पर आपको सब जानकारी मिलेगी, देर तक दबाना पर टिप्पणियाँ ओर अनुस्मारक सेट कर सकते हो")
            builder.setPositiveButton("Ok", DialogClickHandler(3))
            builder.setOnDismissListener(ActivityDismissListener(this, 1))
            val alertDialog = builder.create()
            alertDialog.show()
        }
        if (prefs.getAddRemoveDefault(this)) {
            // With ads removed, only RefreshPageRunnable runs for the selected page after 200 ms,
            // and no ad is requested.
            Handler(Looper.myLooper()!!).postDelayed(RefreshPageRunnable(this, selectedPosition), 200)
        } else {
            // Without a network, no ad is requested and the visit counter stays unchanged.
            if (AppUtils.isNetworkAvailable(this)) {

                val adLoader = AdLoader.Builder(this@Temp_month_1, prefs.getString(this, "NativeId")!!).forNativeAd(NativeAdCallback(this@Temp_month_1, selectedPosition)).withAdListener(
                    AdLoadFailListener()
                ).build()
                adLoader.loadAd(AdManagerAdRequest.Builder().build())

                println(
                    "ad show position : " + PrefsUtil.getInt(
                    this,
                    "calendar_sheet_shown_fresh"
                )
                )
                // The counter grows by one per visit. Once it exceeds AppUtils.getAdInterval, an
                // interstitial is requested and the counter resets to 0. For example, with an
                // interval of 3, visits that see 0, 1, 2 and 3 only increment; the fifth visit
                // sees 4, loads and resets.
                if (PrefsUtil.getInt(this, "calendar_sheet_shown_fresh") > AppUtils.getAdInterval(this)) {
                    PrefsUtil.setInt(this, "calendar_sheet_shown_fresh", 0)
                    val adRequestInterstitial = AdManagerAdRequest.Builder().build()
                    // This local prefs hides the SharedPrefs field and reads the interstitial unit
                    // id straight from the "pref" preference file.
                    val prefs = getSharedPreferences("pref", MODE_PRIVATE)

                    AdManagerInterstitialAd.load(
                        this,
                        prefs.getString("InterstitialId", "")!!,
                        adRequestInterstitial,
                        InterstitialAdCallback(this@Temp_month_1,12)
                    )
                } else {
                    PrefsUtil.setInt(
                        this,
                        "calendar_sheet_shown_fresh",
                        PrefsUtil.getInt(this, "calendar_sheet_shown_fresh") + 1
                    )
                }
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Builds the exit confirmation used while an interstitial is held, colouring its header and
     * panels with AppUtils.getThemeColor.
     */
    private fun remindmedialog() {
        val dialog = Dialog(
            this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.dialog_alert)
        val tv = dialog.findViewById<TextView>(R.id.alert_txt) as AppCompatTextView
        val cancel = dialog.findViewById<AppCompatButton>(R.id.alert_cancel) as AppCompatButton
        val done = dialog.findViewById<AppCompatButton>(R.id.alert_done) as AppCompatButton
        val penelheader = dialog.findViewById<CardView>(R.id.alert_header) as CardView
        val checklineup = dialog.findViewById<CardView>(R.id.checklineup) as CardView
        val header = dialog.findViewById<AppCompatTextView>(R.id.t_header) as AppCompatTextView
        penelheader.setCardBackgroundColor(AppUtils.getThemeColor(this))
        checklineup.setCardBackgroundColor(AppUtils.getThemeColor(this))
        header.setBackgroundColor(AppUtils.getThemeColor(this))
        penelheader.visibility = View.VISIBLE
        header.text = "सूचना देना"
        cancel.text = "नहीं"
        done.text = "हाँ"

        tv.text = "क्या आप इस पृष्ठ से बाहर निकलना चाहते हैं?"

        cancel.setOnClickListener(DismissClickListener(dialog, 17))
        done.setOnClickListener(DialogClickListener(this, dialog, 13))
        // Showing a dialog on a finishing activity can fail with a BadTokenException, so it is
        // skipped in that case.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Consumes the back key in every branch. With an interstitial held, it asks first. Otherwise
     * an "adss_val" of 0 just finishes, and any other value finishes and opens MainActivity. Other
     * keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interstitialAd != null) {
                remindmedialog()

            } else {
                if (prefs.getInt(this, "adss_val") == 0) {
                    finish()
                } else {
                    val i = Intent(this@Temp_month_1, MainActivity::class.java)
                    finish()
                    startActivity(i)
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // A dialog still held in AppUtils.activeDialog is dismissed when the activity pauses
        // without finishing.
        if (!isFinishing) {
            if (AppUtils.activeDialog != null) {
                AppUtils.activeDialog!!.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = UiHelpers.bundleOfTwo(
            FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view",
            FirebaseAnalytics.Param.SCREEN_CLASS, "Temp_month_1")
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Restores only when a matching page was found at creation; the stored value follows the
        // last page the user selected.
        if (selectedPosition >= 0) {
            pager!!.currentItem = prefs.getInt(
                this@Temp_month_1,
                "View_page_poss"
            )
        }
    }

    public override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // Clearing after super discards everything the framework saved, including fragment and
        // pager state, so a recreated activity rebuilds its pages from the database.
        InstanceState.clear()
    }

    companion object {
        @JvmField var pager: ViewPager? = null
        var nativeAd: NativeAd? = null
    }
}
