/*
 * Shows one day's calendar details for a date passed in the fragment arguments, and offers share,
 * view-switch, search, alarm, reminder and calendar actions for it. onCreateView does all the
 * loading. It reads the main_table row for the date, then looks up rows in karan_suriyan and
 * main_table1 by that row's date and in ragu_kulikai_emakandam by its weekday. Each value goes
 * both to a TextView and to a String field of the same name. The click handlers later read those
 * String fields and the year field set by formatDate, and pass results to the host through the
 * listeners captured in onAttach. showNativeAd fills the ad container created in onCreateView, so
 * it must run after the view exists.
 */
package app.lanvomex

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.nativead.NativeAdView

import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainStory
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag

import app.callbacks.AdLoadCallback
import app.callbacks.FragmentCallbacks
import app.callbacks.ItemClickListener
import app.db.CalendarDbHelper
import app.prefs.SharedPrefs
import app.db.AppUtils

import java.util.Calendar

/**
 * Implements AdLoadCallback so the host can push a loaded native ad into this page through
 * showNativeAd.
 */
class LanvomexDetailFragment : Fragment(), AdLoadCallback {

    /**
     * All views are bound once in onCreateView, and each display view has a matching String field
     * further down that holds the same text.
     */
    private lateinit var dateView: TextView
    private lateinit var weekdayView: TextView

    private lateinit var sooriyaRiseView: TextView
    private lateinit var sooriyaSetView: TextView
    private lateinit var suriyaRasiView: TextView
    private lateinit var moonRiseView: TextView
    private lateinit var moonSetView: TextView
    private lateinit var chandraRasiView: TextView
    private lateinit var purnimaHindiYearView: TextView
    private lateinit var amantaMonthDateView: TextView
    private lateinit var purnimaMonthDateView: TextView
    private lateinit var pakshView: TextView
    private lateinit var thitiView: TextView
    private lateinit var starView: TextView
    private lateinit var yokamView: TextView
    private lateinit var karanView: TextView
    private lateinit var raguView: TextView
    private lateinit var kuligaiView: TextView
    private lateinit var emakandamView: TextView
    private lateinit var abijthView: TextView
    private lateinit var durationView: TextView

    /**
     * These two rows are made visible and filled only for rows whose year column is 2023 or later;
     * for earlier rows they stay as inflated.
     */
    private lateinit var amirthaKaalLayout: LinearLayout
    private lateinit var brahmaMoograthaLayout: LinearLayout
    private lateinit var amirthaKaalView: TextView
    private lateinit var brahmaMoograthaView: TextView

    /**
     * Copies of the displayed values, kept so the share text and event payloads can be built after
     * loading; when no main_table row is found, onCreateView sets every one of them to an empty
     * string.
     */
    var date: String? = null
    var weekday: String? = null
    var sooriyaRise: String? = null
    var sooriyaSet: String? = null
    var suriyaRasi: String? = null
    var moonRise: String? = null
    var moonSet: String? = null
    var chandraRasi: String? = null
    var purnimaHindiYear: String? = null
    var amantaMonthDate: String? = null
    var purnimaMonthDate: String? = null
    var paksh: String? = null
    var thiti: String? = null
    var star: String? = null
    var yokam: String? = null
    var karan: String? = null
    var ragu: String? = null
    var kuligai: String? = null
    var emakandam: String? = null
    var abijth: String? = null
    var duration: String? = null

    /**
     * The popup menu button, whose handler opens the menu only while the button is visible.
     */
    lateinit var actionButton: Button

    lateinit var prefsHelper: SharedPrefs
    private lateinit var dbHelper: CalendarDbHelper
    /**
     * Set as a side effect of formatDate to the numeric year of the loaded date, and left at 0
     * when no row was found; the reminder and calendar menu items compare it with the current
     * year.
     */
    var year: Int = 0
    /**
     * Both listeners are assigned in onAttach only when the host is Main_panchag; otherwise they
     * stay null, and the menu and share handlers, which call listener with !!, would throw.
     */
    var detailListener: FragmentCallbacks? = null
    var listener: ItemClickListener? = null

    var resolveInfos: List<ResolveInfo>? = null
    lateinit var packageManager: PackageManager
    /**
     * Assigned near the end of onCreateView; showNativeAd reads nativeAdContainer outside its try
     * block, so calling it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var nativeAdContainer: LinearLayout
    private lateinit var adLayout: RelativeLayout

    /**
     * Builds an ad view from the shared MainStory.nativeAd and replaces whatever the container
     * held; it does nothing when the fragment is detached or no ad is loaded.
     */
    override fun showNativeAd() {

        if (activity != null) {


            prefsHelper = SharedPrefs()
            val prefs = Main_panchag.prefs

            val context: Context = requireActivity()
            val ll_native_ad: LinearLayout = nativeAdContainer

            try {
                if (MainStory.nativeAd != null) {
                    // Inflated with a null parent, so the view gets its layout params only from
                    // the container it is added to below.
                    val adView: NativeAdView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.admob_nativead, null, false) as NativeAdView

                    // Set each asset view
                    val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
                    headlineView.text = MainStory.nativeAd!!.headline
                    val cta = adView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
                    cta.text = MainStory.nativeAd!!.callToAction
                    val ad_store = adView.findViewById<TextView>(R.id.ad_store)
                    ad_store.text = MainStory.nativeAd!!.store
                    val ratingBar =
                        adView.findViewById<RatingBar>(R.id.ad_stars)
                    // starRating is nullable; a missing rating shows as zero stars instead of
                    // failing the conversion to Float.
                    ratingBar.rating =
                        if (MainStory.nativeAd!!.starRating != null) MainStory.nativeAd!!.starRating.toString()
                            .toFloat() else 0.0f

                    val adIcon = adView.findViewById<ImageView>(R.id.ad_app_icon)
                    // The icon is asserted non-null; an ad without an icon throws here, and the
                    // catch below skips it before the container is cleared, so the previous
                    // contents remain.
                    adIcon.setImageDrawable(MainStory.nativeAd!!.icon!!.drawable)

                    // Registering each asset view on the NativeAdView before setNativeAd lets the
                    // ads SDK tie clicks and impressions to those views.
                    adView.headlineView = headlineView
                    adView.iconView = adIcon
                    adView.starRatingView = ratingBar
                    adView.storeView = ad_store

                    adView.callToActionView = cta

                    adView.setNativeAd(MainStory.nativeAd!!)

                    // Clearing first keeps a repeated call from stacking a second ad in the same
                    // container.
                    ll_native_ad.removeAllViews()
                    ll_native_ad.addView(adView)
                    ll_native_ad.visibility = View.VISIBLE

                }
            } catch (e: Exception) {
                // Any failure while binding is only printed to standard output, and the fragment
                // continues without the ad.
                println("Ad Exception date " + e.message)
            }
        }
        println(" === fragmentBecameVisible")
    }

    /**
     * The casts are tried only for a Main_panchag host, which must implement both
     * FragmentCallbacks and ItemClickListener, or the cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Main_panchag) {
            detailListener = context as FragmentCallbacks
            listener = context as ItemClickListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The suppression covers MenuBuilder and MenuPopupHelper, restricted AppCompat classes used
     * below to show icons in the popup menus.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        val view: View = inflater.inflate(R.layout.lanvomex_detail_fragment, container, false)
        prefsHelper = SharedPrefs()
        // A fresh database helper is created on each view creation and serves all four lookups
        // below.
        dbHelper = CalendarDbHelper(requireActivity())
        dateView = view.findViewById(R.id.tv_date)
        weekdayView = view.findViewById(R.id.tv_weekday)
        sooriyaRiseView = view.findViewById(R.id.tv_sooriya_r)
        sooriyaSetView = view.findViewById(R.id.tv_sooriya_e)
        suriyaRasiView = view.findViewById(R.id.tv_suriya_rasi)
        moonRiseView = view.findViewById(R.id.tv_moon_r)
        moonSetView = view.findViewById(R.id.tv_moon_e)
        chandraRasiView = view.findViewById(R.id.tv_chandra_rasi)
        purnimaHindiYearView = view.findViewById(R.id.tv_purnima_hindi_year)
        amantaMonthDateView = view.findViewById(R.id.tv_amanta_month_date)
        purnimaMonthDateView = view.findViewById(R.id.tv_purnima_month_date)
        pakshView = view.findViewById(R.id.tv_paksh)
        thitiView = view.findViewById(R.id.tv_thiti)
        starView = view.findViewById(R.id.tv_star)
        yokamView = view.findViewById(R.id.tv_yokam)
        karanView = view.findViewById(R.id.tv_karan)
        raguView = view.findViewById(R.id.tv_ragu)
        kuligaiView = view.findViewById(R.id.tv_kuligai)
        emakandamView = view.findViewById(R.id.tv_emakandam)
        abijthView = view.findViewById(R.id.tv_abijth)
        durationView = view.findViewById(R.id.tv_duration)

        amirthaKaalLayout = view.findViewById(R.id.amirtha_kaal_layout)
        brahmaMoograthaLayout = view.findViewById(R.id.brahma_moograta_layout)
        amirthaKaalView = view.findViewById(R.id.tv_amirtha_kaal)
        brahmaMoograthaView = view.findViewById(R.id.tv_brahma_moogurtha)

        packageManager = requireActivity().packageManager
        val backButton: Button = view.findViewById(R.id.back_btn)
        val nextButton: Button = view.findViewById(R.id.next_btn)
        val shareButton: Button = view.findViewById(R.id.share_btn)
        actionButton = view.findViewById(R.id.iv_action_search)
        val backBtn: Toolbar = view.findViewById(R.id.back_tool_bar)
        val fessTitleView: TextView = view.findViewById(R.id.festival_calendar_as_title)

        // Requires an arguments bundle. "title" carries the date text, which must match
        // main_table.date exactly, and "fess_title" optionally sets the heading.
        val arg: Bundle = arguments!!
        if (arg.getString("fess_title") != null) {
            fessTitleView.text = arg.getString("fess_title")
        } else {
            // Falls back to the heading stored in shared preferences under the same key; because
            // of the "" prefix, a null result is shown as the text null.
            fessTitleView.text = "" + prefsHelper.getString(requireActivity(), "fess_title")
        }

        Log.i("almighty", "Date FP : " + arg.getString("title"))
        // Single quotes in the date are doubled, which is SQL's escape for a quote inside a string
        // literal, so a quote cannot end the literal early.
        val lanvomex: Cursor? =
            dbHelper.query(
                "select * from main_table where date = '" + arg.getString("title")?.replace("'", "''") + "'",
            )
        // A null or empty cursor takes the else branch at the end, which blanks every view and
        // field.
        if (lanvomex != null && lanvomex.count != 0) {
            lanvomex.moveToFirst()
            // formatDate also sets the year field, which the reminder and calendar menu items test
            // later.
            dateView.text = formatDate("" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("date")))
            weekdayView.text = "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("weekday"))
            purnimaHindiYearView.text =
                "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("Purnima_Hindi_Year"))
            amantaMonthDateView.text =
                "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("Amanta_Month_Date"))
            purnimaMonthDateView.text =
                "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("Purnima_Month_Date"))
            pakshView.text = "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("paksh"))

            // Stored separately from the view so the share text and event payloads use the same
            // formatted date shown on screen.
            date = formatDate("" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("date")))
            weekday = "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("weekday"))
            purnimaHindiYear = "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("Purnima_Hindi_Year"))
            amantaMonthDate = "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("Amanta_Month_Date"))
            purnimaMonthDate = "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("Purnima_Month_Date"))
            paksh = "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("paksh"))

            abijthView.text = "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("abijth"))
            abijth = "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("abijth"))
            // This local year shadows the field. It parses the row's year column and throws
            // NumberFormatException if the text is not an integer.
            val year: Int =
                lanvomex.getString(lanvomex.getColumnIndexOrThrow("year")).toInt()
            if (year >= 2023) {
                amirthaKaalLayout.visibility = View.VISIBLE
                brahmaMoograthaLayout.visibility = View.VISIBLE
                amirthaKaalView.text =
                    "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("amirtha_kaal"))
                brahmaMoograthaView.text =
                    "" + lanvomex.getString(lanvomex.getColumnIndexOrThrow("brahma_moogurtha"))
            }
            // Builds the good-time text from the morning and evening columns, where "-" marks no
            // entry. For example, dur_mor "06:00-07:30" with dur_eve "-" gives "06:00-07:30", two
            // real values are joined with ", ", and two "-" values give an empty string.
            var du = ""
            if (lanvomex.getString(lanvomex.getColumnIndexOrThrow("dur_mor")) != "-") {
                du = lanvomex.getString(lanvomex.getColumnIndexOrThrow("dur_mor"))
            }
            if (lanvomex.getString(lanvomex.getColumnIndexOrThrow("dur_eve")) != "-") {
                du = if (du.length > 0) {
                    "$du, ${lanvomex.getString(lanvomex.getColumnIndexOrThrow("dur_eve"))}"
                } else {
                    lanvomex.getString(lanvomex.getColumnIndexOrThrow("dur_eve"))
                }
            }
            durationView.text = "" + du
            duration = "" + du
            // The dependent lookups reuse the raw date column of the loaded row, not the formatted
            // date, so they match the same stored text as main_table.
            val karan_sooriya: Cursor? =
                dbHelper.query(
                    "select sooriya_r,karan,suriya_rasi,chandra_rasi,sooriya_e," +
                        "moon_rise,moon_set from karan_suriyan  where date = '" +
                        lanvomex.getString(lanvomex.getColumnIndexOrThrow("date")) + "'",
                )
            // When this table has no matching row, only its own views and fields are blanked, and
            // the values already taken from main_table stay.
            if (karan_sooriya != null && karan_sooriya.count != 0) {
                karan_sooriya.moveToFirst()
                sooriyaRiseView.text = "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("sooriya_r"))
                sooriyaSetView.text = "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("sooriya_e"))
                suriyaRasiView.text = "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("suriya_rasi"))
                moonRiseView.text = "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("moon_rise"))
                moonSetView.text = "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("moon_set"))
                chandraRasiView.text =
                    "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("chandra_rasi"))
                karanView.text = "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("karan"))

                sooriyaRise =
                    "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("sooriya_r"))
                sooriyaSet =
                    "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("sooriya_e"))
                suriyaRasi =
                    "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("suriya_rasi"))
                moonRise =
                    "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("moon_rise"))
                moonSet =
                    "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("moon_set"))
                chandraRasi = "" +
                    karan_sooriya.getString(
                        karan_sooriya.getColumnIndexOrThrow("chandra_rasi"),
                    )
                karan =
                    "" + karan_sooriya.getString(karan_sooriya.getColumnIndexOrThrow("karan"))
            } else {
                sooriyaRiseView.text = ""
                sooriyaSetView.text = ""
                suriyaRasiView.text = ""
                moonRiseView.text = ""
                moonSetView.text = ""
                chandraRasiView.text = ""
                karanView.text = ""

                sooriyaRise = ""
                sooriyaSet = ""
                suriyaRasi = ""
                moonRise = ""
                moonSet = ""
                chandraRasi = ""
                karan = ""
            }
            karan_sooriya!!.close()

            val karan_sooriya_main_table1: Cursor? =
                dbHelper.query(
                    "select thiti,star,yokam from main_table1 where date = '" +
                        lanvomex.getString(lanvomex.getColumnIndexOrThrow("date")) + "'",
                )
            // Thiti, star and yokam come from main_table1 by the same date, with the same
            // blank-on-missing rule as the table above.
            if (karan_sooriya_main_table1 != null && karan_sooriya_main_table1.count != 0) {
                karan_sooriya_main_table1.moveToFirst()
                thitiView.text = "" + karan_sooriya_main_table1.getString(
                    karan_sooriya_main_table1.getColumnIndexOrThrow("thiti"),
                )
                starView.text = "" + karan_sooriya_main_table1.getString(
                    karan_sooriya_main_table1.getColumnIndexOrThrow("star"),
                )
                yokamView.text = "" + karan_sooriya_main_table1.getString(
                    karan_sooriya_main_table1.getColumnIndexOrThrow("yokam"),
                )
                thiti =
                    "" +
                        karan_sooriya_main_table1.getString(
                            karan_sooriya_main_table1.getColumnIndexOrThrow("thiti"),
                        )
                star = "" +
                    karan_sooriya_main_table1.getString(
                        karan_sooriya_main_table1.getColumnIndexOrThrow("star"),
                    )
                yokam =
                    "" +
                        karan_sooriya_main_table1.getString(
                            karan_sooriya_main_table1.getColumnIndexOrThrow("yokam"),
                        )
            } else {
                thitiView.text = ""
                starView.text = ""
                yokamView.text = ""

                thiti = ""
                star = ""
                yokam = ""
            }
            karan_sooriya_main_table1!!.close()

            // The weekday is trimmed of leading and trailing whitespace and control characters
            // before matching, because this table is keyed by weekday rather than by date.
            val ragu_kuligai: Cursor? =
                dbHelper.query(
                    "select * from ragu_kulikai_emakandam where weekday = '" +
                        lanvomex.getString(lanvomex.getColumnIndexOrThrow("weekday")).trim { it <= ' ' } + "' ",
                )
            if (ragu_kuligai != null && ragu_kuligai.count != 0) {
                ragu_kuligai.moveToFirst()
                raguView.text = "" + ragu_kuligai.getString(ragu_kuligai.getColumnIndexOrThrow("ragu"))
                kuligaiView.text = "" + ragu_kuligai.getString(ragu_kuligai.getColumnIndexOrThrow("kuligai"))
                emakandamView.text = "" + ragu_kuligai.getString(ragu_kuligai.getColumnIndexOrThrow("emakandam"))
                ragu =
                    "" + ragu_kuligai.getString(ragu_kuligai.getColumnIndexOrThrow("ragu"))
                kuligai =
                    "" + ragu_kuligai.getString(ragu_kuligai.getColumnIndexOrThrow("kuligai"))
                emakandam = "" +
                    ragu_kuligai.getString(ragu_kuligai.getColumnIndexOrThrow("emakandam"))
            } else {
                raguView.text = ""
                kuligaiView.text = ""
                emakandamView.text = ""
                ragu = ""
                kuligai = ""
                emakandam = ""
            }
            ragu_kuligai?.close()
        } else {
            dateView.text = ""
            weekdayView.text = ""
            sooriyaRiseView.text = ""
            sooriyaSetView.text = ""
            suriyaRasiView.text = ""
            moonRiseView.text = ""
            moonSetView.text = ""
            chandraRasiView.text = ""
            purnimaHindiYearView.text = ""
            amantaMonthDateView.text = ""
            purnimaMonthDateView.text = ""
            pakshView.text = ""
            thitiView.text = ""
            starView.text = ""
            yokamView.text = ""
            karanView.text = ""
            raguView.text = ""
            kuligaiView.text = ""
            emakandamView.text = ""
            abijthView.text = ""
            durationView.text = ""

            date = ""
            weekday = ""
            sooriyaRise = ""
            sooriyaSet = ""
            suriyaRasi = ""
            moonRise = ""
            moonSet = ""
            chandraRasi = ""
            purnimaHindiYear = ""
            amantaMonthDate = ""
            purnimaMonthDate = ""
            paksh = ""
            thiti = ""
            star = ""
            yokam = ""
            karan = ""
            ragu = ""
            kuligai = ""
            emakandam = ""
            abijth = ""
            duration = ""
        }
        // The main cursor is closed only after all three dependent queries have read its date and
        // weekday columns.
        lanvomex?.close()
        // Toolbar navigation is forwarded to the host as OnSwipe(3), and nothing happens if no
        // host callback was attached.
        backBtn.setNavigationOnClickListener(
            View.OnClickListener { _: View? ->
                if (detailListener != null) {
                    detailListener!!.OnSwipe(3)
                }
            },
        )

        // The day buttons turn the host's pager (Main_panchag.viewPager), not the fragment
        backButton.setOnClickListener(app.calendar.fragments.PreviousDayClickListener())

        nextButton.setOnClickListener(app.calendar.fragments.NextDayClickListener())

        actionButton.setOnClickListener(
            View.OnClickListener { _: View? ->
                if (actionButton.visibility == View.VISIBLE) {
                    // Offers exactly one view-switch item, chosen by the stored "setting" value,
                    // which defaults to "1": "1" offers the list view and any other value offers
                    // the grid view.
                    val menu = PopupMenu(requireActivity(), actionButton, Gravity.RIGHT or Gravity.TOP, 0, R.style.MyPopupMenu)
                    if (prefsHelper.getString(requireActivity(), "setting", "1") == "1") {
                        menu.menu.add(Menu.NONE, R.id.list_view, Menu.NONE, "Change to List View").icon =
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_list,
                            )
                    } else {
                        menu.menu.add(Menu.NONE, R.id.grid_view, Menu.NONE, "Change to Grid View").icon =
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_grid,
                            )
                    }
                    menu.menu.add(Menu.NONE, R.id.search_lanvomex, Menu.NONE, "Search Lanvomex").icon =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_search)
                    menu.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.list_view -> {
                                // Writes the opposite setting before notifying the host, so the
                                // next popup offers the other switch.
                                prefsHelper.setString(requireActivity(), "setting", "0")
                                // date here is the field holding the formatted date from
                                // formatDate, not the raw "title" argument.
                                listener!!.customItemClick(date, item.itemId)
                                true
                            }

                            R.id.grid_view -> {
                                prefsHelper.setString(requireActivity(), "setting", "1")
                                listener!!.customItemClick(date, item.itemId)
                                true
                            }

                            R.id.search_lanvomex -> {
                                listener!!.customItemClick(date, item.itemId)
                                true
                            }

                            else -> true
                        }
                    }
                    // The popup is shown through MenuPopupHelper with setForceShowIcon so that the
                    // icons set on the items above are drawn.
                    val mPopup = MenuPopupHelper(requireActivity(), menu.menu as MenuBuilder, actionButton)
                    mPopup.setForceShowIcon(true)
                    mPopup.show()
                }
            },
        )
        // Sharing happens only when the stored "offlimit" value is "0"; any other value makes the
        // tap do nothing.
        shareButton.setOnClickListener(
            View.OnClickListener { _: View? ->
                if (prefsHelper!!.getString(requireActivity(), "offlimit") == "0") {
                    try {
                        // Built from the String fields rather than from the views, so it reflects
                        // what onCreateView loaded, and a missing row shares empty values.
                        val shareText =
                            "$date\n$weekday" +
                                "\n\n \uD83C\uDF05 நாள் நேரம்:                                 - $sooriyaRise" +
                                "\n \uD83C\uDF05 நாள் மறை:                       - $sooriyaSet" +
                                "\n \uD83D\uDD30 இராசி:                                         -  $suriyaRasi" +
                                "\n \uD83C\uDF1B சந்திரன் நேரம்:                 - $moonRise" +
                                "\n \uD83C\uDF1B சந்திரன் மறை:                 - $moonSet" +
                                "\n \uD83D\uDD30 நட்சத்திர இராசி:             - $chandraRasi" +
                                "\n\n \uD83D\uDCC5 ஆங்கில மாதம்:                     - $amantaMonthDate" +
                                "\n \uD83D\uDCC5 தமிழ் மாதம்:                               - $purnimaMonthDate" +
                                "\n \uD83D\uDCC5 தமிழ் வருடம்:                              - $purnimaHindiYear" +
                                "\n \uD83D\uDD2E பக்கம்:                                              -  $paksh" +
                                "\n \uD83D\uDD2E திதி:                                                  -  $thiti" +
                                "\n \uD83D\uDD2E நட்சத்திரம்:                         -  $star" +
                                "\n \uD83D\uDD2E யோகம்:                                     -  $yokam" +
                                "\n \uD83D\uDD2E கரணம்:                                      -  $karan" +
                                "\n \uD83D\uDD25 ராகு காலம்:                            -  $ragu" +
                                "\n \uD83D\uDD25 குளிகை காலம்:                    - $kuligai" +
                                "\n \uD83D\uDD25 இமகண்டம்:                          - $emakandam" +
                                "\n \uD83D\uDD25 அபிஜித் முகூர்த்தம்:       - $abijth" +
                                "\n \uD83D\uDD25 நல்ல நேரம்:                         - $duration"

                        // The host receives the text with id 1 through the same customItemClick
                        // route that the menu items use with their menu ids.
                        listener!!.customItemClick(shareText, 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
        )
        view.findViewById<Button>(R.id.ics_download_btn).setOnClickListener(
            View.OnClickListener { v: View ->
                val menu =
                    PopupMenu(
                        requireActivity(),
                        v,
                        Gravity.RIGHT or Gravity.TOP,
                        0,
                        R.style.MyPopupMenu,
                    )

                // Unlike the action menu, these items get no icons.
                menu.menu.add(Menu.NONE, R.id.add_alarm, Menu.NONE, "Alarm for this Event")
                menu.menu.add(Menu.NONE, R.id.add_reminder, Menu.NONE, "Reminder for this Event")
                menu.menu.add(Menu.NONE, R.id.add_calendar, Menu.NONE, "Add to Calendar ICS")

                menu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        // The payload joins the good-time text and the formatted date with "::";
                        // for example, a duration of 06:00-07:30 gives 06:00-07:30, then ::, then
                        // the formatted date.
                        R.id.add_alarm -> {
                            listener!!.customItemClick(
                                """$duration::$date""",
                                item.itemId,
                            )
                            true
                        }

                        R.id.add_reminder -> {
                            // Only dates in the current calendar year pass. A 2023 date viewed in
                            // 2024 shows the dialog, and so does a missing row, since year then
                            // stays 0.
                            if (year == Calendar.getInstance().get(Calendar.YEAR)) {
                                listener!!.customItemClick(
                                    """$duration::$date""",
                                    item.itemId,
                                )
                            } else {
                                AlertDialog.Builder(requireActivity())
                                    .setTitle("Notification")
                                    .setMessage("Sorry in this year offline event is not available!")
                                    .setPositiveButton("Ok", null)
                                    .show()
                            }
                            true
                        }

                        // Uses the same current-year check and the same payload as the reminder
                        // item.
                        R.id.add_calendar -> {
                            if (year == Calendar.getInstance().get(Calendar.YEAR)) {
                                listener!!.customItemClick(
                                    """$duration::$date""",
                                    item.itemId,
                                )
                            } else {
                                AlertDialog.Builder(requireActivity())
                                    .setTitle("Notification")
                                    .setMessage("Sorry in this year offline event is not available!")
                                    .setPositiveButton("Ok", null)
                                    .show()
                            }
                            true
                        }

                        else -> true
                    }
                }

                val mPopup =
                    MenuPopupHelper(
                        requireActivity(),
                        menu.menu as MenuBuilder,
                        v,
                    )
                mPopup.setForceShowIcon(true)
                mPopup.show()
            },
        )

        // These ad containers are bound only here, at the end of onCreateView, and showNativeAd
        // depends on them.
        adLayout = view.findViewById(R.id.ad_id2)
        nativeAdContainer = view.findViewById(R.id.ll_native_ad)

        // When offline, both containers are hidden so no empty ad space shows; a later
        // showNativeAd with a loaded ad still makes the native container visible again.
        if (!AppUtils.isOnline(requireActivity())) {
            adLayout.visibility = View.GONE
            nativeAdContainer.visibility = View.GONE
        } else {
            adLayout.visibility = View.VISIBLE
            nativeAdContainer.visibility = View.VISIBLE
        }
        return view
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Splits the text on "/" into three parts, passes the first two through AppUtils.escape, and
     * joins all three with " - ". For example, "03/15/2024" sets the year field to 2024 and
     * returns the escaped 03 and 15 with 2024. Fewer than three parts throw
     * ArrayIndexOutOfBoundsException, and a non-numeric third part throws NumberFormatException.
     */
    fun formatDate(str: String): String {
        // The regex matches a literal slash, and trailing empty parts, such as those from a
        // closing slash, are dropped.
        val dateString = str.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // This assigns the fragment's year field, because the local year below is not yet declared
        // at this point.
        year = dateString[2].toInt()
        val mon: String?
        val date: String?
        val year: String
        mon = AppUtils.escape(dateString[0])
        date = AppUtils.escape(dateString[1])
        year = dateString[2]
        return "$mon - $date - $year"
    }
}
