/*
 * Runs a search screen: each SQL query against search_table yields label strings, which are ranked
 * by a per-label count read from SharedPrefs and shown as tappable chips in a FlowLayout, with an
 * empty view swapped in when nothing matches. onCreate binds the views and helpers, lists every
 * 'main' row, then rebuilds the SQL on each text change and calls populateSuggestions again.
 * handleCategoryClick maps a label to preference writes and a screen launch. For content packs
 * missing under filesDir/data/, it calls downloadContent instead, whose horizontal dialog
 * onDownloadProgress advances. unzipFile extracts an archive into one directory, and DpConverter
 * sizes the chips.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import app.download.DownloadCallback
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.support.DiyaLibUtils
import app.db.AppUtils
import app.db.CalendarDbHelper
import app.calendar.ui.AppSearchHandler
import app.calendar.ui.DownloadTask
import app.calendar.ui.ToIntFunctionAdapter
import androidx.browser.helper.NetworkUtils
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.custom_views.FlexLayout.FlowLayout
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import app.model.TitledCount
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Comparator
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import app.callbacks.ClickHandler
import navigation.ActivityNavigator
import brinoria.pdf.store.library.MainProductView
import app.prefs.SharedPrefs
import app.ui.RunnableTask

/**
 * Acts as its own DownloadCallback: downloadContent passes this activity to the handler and the
 * task, so progress arrives through onDownloadProgress. The lateinit views and helpers are bound
 * in onCreate; progressDialog is not, and only handleCategoryClick assigns it, right before a
 * download.
 */
class AppSearchActivity : AppCompatActivity(), DownloadCallback {
    lateinit var flowLayout: FlowLayout
    lateinit var dbHelper: CalendarDbHelper
    /**
     * Rebuilt on every populateSuggestions call. Chip i in flowLayout is built from element i, and
     * i is also the position its ClickHandler receives.
     */
    val searchResults: ArrayList<TitledCount> = ArrayList()
    lateinit var prefs: SharedPrefs
    lateinit var searchEditText: AppCompatEditText

    /**
     * Not set in onCreate. Every download branch of handleCategoryClick assigns a fresh dialog
     * here before calling downloadContent, which configures it, and onDownloadProgress writes to
     * it. Reading it before any download throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * resultsScroll and emptyView are toggled as a pair at the end of populateSuggestions, so
     * exactly one of them is visible after each query.
     */
    lateinit var resultsScroll: ScrollView
    lateinit var emptyView: RelativeLayout
    /**
     * Takes a complete SQL statement, not search text. Its first column must hold a non-null
     * label, since the loop reads column 0 with !!. Old results and chips are discarded first, so
     * each call fully replaces the display. Each label's rank key is the integer stored under
     * SEARCH_KEY_COUNT_ followed by the label.
     */
    fun populateSuggestions(query: String) {
        // Clear existing suggestions

        searchResults.clear()
        // Clear existing views from the flow layout
        flowLayout.removeAllViews()
        // One params object is built per call and passed to every addView. Width wraps the text
        // and height is 30dp. The side margins are 2dp converted to pixels, while the top and
        // bottom margins are a raw 5 pixels on any density.
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, // Set width to wrap_content
            DpConverter.dpToPx(30f, this) // Set height to 30dp
        ).apply {
            // Add margins
            setMargins(
                DpConverter.dpToPx(2f, this@AppSearchActivity),
                5,
                DpConverter.dpToPx(2f, this@AppSearchActivity),
                5
            ) // Left, Top, Right, Bottom margins
        }
        // The count != 0 test short-circuits before moveToFirst. An empty result therefore adds
        // nothing and leaves searchResults empty, which later shows emptyView.
        val cursor: Cursor? = dbHelper.query(query)
        if (cursor != null && cursor.count != 0) {
            if (cursor.moveToFirst()) {
                do {
                    val hindiName = cursor.getString(0)!!
                    // The count is looked up by label text, so two rows with the same label get
                    // the same count and still appear as two separate chips.
                    val searchCount = prefs.getInt(this, "SEARCH_KEY_COUNT_$hindiName")
                    searchResults.add(TitledCount(hindiName, searchCount))
                } while (cursor.moveToNext())
            }
        }
        // Closed after the loop, before sorting or building any view; from here on the chips
        // depend only on searchResults and prefs.
        cursor!!.close()
        // Both comparator keys read the same count, so the second never breaks a tie, and
        // reversed() flips the whole chain to descending. The list sort is stable, so labels with
        // equal counts keep the cursor's row order. Example: counts A=0, B=4, C=4 in that row
        // order sort to B, C, A.
        searchResults.sortWith(
            Comparator.comparing(CountKeySelector::invoke).thenComparingInt(ToIntFunctionAdapter(CountTiebreakSelector))
                .reversed()
        ) // Highest search count first
        // Chips are added in sorted order, so position i in the FlowLayout matches
        // searchResults[i].
        for (i in searchResults.indices) {
            val textView = TextView(this).apply {
                // Padding is 10dp converted on the sides but a raw 5 pixels at the top and bottom.
                setPadding(
                    DpConverter.dpToPx(10f, this@AppSearchActivity),
                    5,
                    DpConverter.dpToPx(10f, this@AppSearchActivity),
                    5
                )
                // The colour test reads the stored count again rather than the TitledCount. A
                // count of 0 gives #FF3030, and any other value gives #000099.
                if (prefs.getInt(
                        this@AppSearchActivity,
                        "SEARCH_KEY_COUNT_" + searchResults.get(i).title
                    ) == 0
                ) setTextColor(Color.parseColor("#FF3030")) else setTextColor(
                    Color.parseColor("#000099"))
                // Text is 16sp, so it scales with the user's font setting, while the chip height
                // stays the fixed 30dp from the shared params.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                text = searchResults[i].title
                gravity = Gravity.CENTER_VERTICAL
                // A single line keeps the text within the fixed 30dp chip height.
                setLines(1)
                setBackgroundResource(R.drawable.custom_top_header_background)
                // Set click listener for each chip
                setOnClickListener(ClickHandler(this@AppSearchActivity, i,this, 5))
            }

            // Add the chip to the FlowLayout
            flowLayout.addView(textView, layoutParams)
        }
        // Runs after the chip loop. With no labels the loop adds nothing, and only this visibility
        // swap has any effect.
        if (searchResults.size == 0) {
            resultsScroll.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        } else {
            resultsScroll.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }


    }

    /**
     * Requires progressDialog to be freshly assigned before the call. The dialog is configured and
     * shown before the DownloadTask starts, so the first progress callback has a visible dialog to
     * write into. Type is the archive name, such as mantra.zip, and title is the label passed on
     * to AppSearchHandler.
     */
    fun downloadContent(threadInterface: DownloadCallback, Type: String, title: String) {
        progressDialog.setMessage("Downloading")
        progressDialog.setIndeterminate(false)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        // Neither back nor a touch outside closes the dialog, so the user cannot leave it while a
        // download runs.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        // With max 100 and progress 0, the values from onDownloadProgress act as percentages: 45
        // fills 45% of the bar.
        progressDialog.max = 100
        progressDialog.progress = 0
        progressDialog.show()
        // Looper.myLooper() is asserted non-null, so the caller's thread must have a Looper. The
        // main thread, where click handling runs, has one, and the handler is bound to it.
        val handler = AppSearchHandler(this, Type, threadInterface, title, Looper.myLooper()!!)
        DownloadTask(Type, this, handler, threadInterface, 0).start()
    }

    /**
     * Sets the bar directly from the reported percent; with max 100, a value of 100 fills it.
     */
    override fun onDownloadProgress(progressPercent: Int) {
        progressDialog.progress = progressPercent
    }

    /**
     * Silences deprecation warnings inside onCreate only, not in the other methods of this class.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_srch_activity)
        // Every lateinit field that populateSuggestions uses is assigned before its first call
        // below. Moving that call above these lines would throw on the first uninitialised field.
        dbHelper = CalendarDbHelper(this)
        searchEditText = findViewById(R.id.searchEditText)
        flowLayout = findViewById(R.id.flowLayout)
        resultsScroll = findViewById(R.id.resultsScroll)
        emptyView = findViewById(R.id.liEmptyView)
        prefs = SharedPrefs()
        // The initial list is every row of type 'main' with no text filter: the same base set that
        // the watcher's query narrows.
        val query = "select hindi_name FROM search_table where type='main'"

        populateSuggestions(query)
        // View.post queues the runnable on the UI thread, so it runs after onCreate returns rather
        // than inside it.
        flowLayout.post(RunnableTask(flowLayout, 2))
        // Set up a listener to filter suggestions as the user types
        searchEditText.addTextChangedListener(object : TextWatcher {
            // Both of these callbacks are no-ops; only afterTextChanged rebuilds the list, once
            // per edit.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit and queries the database each time. Only quotes are escaped, so a
            // typed % or _ still acts as a LIKE wildcard. Example: typing ra'h gives like
            // '%ra''h%' on all three columns.
            override fun afterTextChanged(s: Editable) {

                // Quotes are doubled so the typed text cannot break the SQL literal
                val engNameFilter = s.toString()
                    .replace("'".toRegex(), "''")
                val hindiNameFilter = s.toString()
                    .replace("'".toRegex(), "''")
                val searchFilter = s.toString()
                    .replace("'".toRegex(), "''")
                // Empty text yields like '%%', which matches any 'main' row where at least one of
                // eng_name, hindi_name or search is non-null.
                val query = ("select hindi_name FROM search_table "
                        + "where type='main'"
                        + " and (eng_name like '%" + engNameFilter
                        + "%' or hindi_name like '%" + hindiNameFilter
                        + "%' or search "

                        + " like '%" + searchFilter + "%')"
                        )
                // Each call clears and redraws every chip, so typing quickly redraws the whole
                // list once per keystroke.
                populateSuggestions(query)

            }
        })


    }

    /**
     * Builds day/month/year with no zero padding; Calendar.MONTH counts from 0, hence the +1.
     * Example: day 5 of month index 2 gives 5/3/ followed by the year. The main_table lookup
     * compares date text exactly, so stored dates must use this same unpadded form.
     */
    fun getTodayDate(): String {
        val calendar = Calendar.getInstance()
        val mMonth = calendar[Calendar.MONTH]
        return (calendar[Calendar.DAY_OF_MONTH].toString() + "/" + (mMonth + 1).toString() + "/"
                + calendar[Calendar.YEAR])
    }


    /**
     * Dispatches on exact string equality with the case labels. A null, a label with other spacing
     * or punctuation, or any unknown label reaches the empty else branch and does nothing. Most
     * branches store keys such as color_codee, fess_title, fess_year and fess_catt before starting
     * their screen, and a branch that skips a key leaves that key's last value in place. Several
     * stored titles differ from their case label; for example, राशिफल stores राशि फल. Editing one
     * therefore does not update the other.
     */
    fun handleCategoryClick(category: String?) {
        when (category) {
            "श्री दिया स्टोर" -> if (AppUtils.isInternetConnected(this)) {
                // Called only when connected, and before the launcher activity starts; the intent
                // carries the extra activity_from=home.
                DiyaLibUtils.insertValues(this)
                startActivity(Intent(this, DiyaLibLauncherActivity::class.java).apply {
                    putExtra("activity_from", "home")
                })
            } else AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")

            "राहु,कुलिक,यमगण्ड" -> {
                // fess_year is the current year as a string, made by concatenating onto an empty
                // string. The same pattern recurs in every branch that writes fess_year.
                prefs.setString(this, "color_codee", "#A64B4B")
                prefs.setString(this, "fess_title", "राहु, कुलिक, यम गण्ड")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                // राहु,कुलिक,यमगण्ड, व्रत दिन, ग्रह होरा and चौघड़िया each store a colour, a title
                // and the current year before starting their own screen.
                ActivityNavigator.startActivityFromSearch(this, MainKalangal::class.java)
            }

            // Downloadable sections open once their content exists locally, otherwise it is fetched first
            "पंचांग" -> {
                // Downloadable section: it opens only when data/lanvomex/ exists and holds at
                // least one entry, otherwise lanvomex.zip is downloaded. Every such branch pairs
                // the directory and the archive by the same name, as with data/mantra/ and
                // mantra.zip.
                val contentDir =
                    File(getFilesDir().toString() + "/data/lanvomex/")
                val contentFiles = contentDir.list()

                // java.io.File.list() returns null when the path is not an existing directory, so
                // the && stops before contentFiles!! when the directory is absent. A present but
                // empty directory still counts as missing and leads to a fresh download.
                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    // Colour and title are written only on the open path; the download path leaves
                    // both keys untouched.
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "पंचांग")
                    ActivityNavigator.startActivityFromSearch(this, SpirtualityActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        // A new dialog is assigned on every download click, because
                        // downloadContent reads this lateinit field.
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "lanvomex.zip", "पंचांग")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }


            "नक्षत्र के बारे में जानकारी" -> {
                // This label writes only fess_title, so color_codee keeps whatever an earlier
                // branch stored.
                prefs.setString(this, "fess_title", "नक्षत्र के बारे में जानकारी")
                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "दैनिक पंचांग" -> {
                prefs.setString(this, "color_codee", "#54A9C9")
                prefs.setString(this, "click_date1", "")
                // Looks for a main_table row whose date text equals getTodayDate(). With none, the
                // alert shows and no screen opens.
                val cursor: Cursor? = dbHelper.query("select * from main_table where date = '" + getTodayDate() + "'")
                if (cursor!!.count == 0) {
                    AppUtils.showAlert(this, "कोई डेटा नहीं है")
                    cursor.close()
                } else {
                    // The counter climbs by one on each successful open and stops at 5: 3 becomes
                    // 4, 4 becomes 5, and 5 is left alone.
                    if (prefs.getInt(this, "Panchag_ads_shown") != 5) {
                        prefs.setInt(this, "Panchag_ads_shown", prefs.getInt(this, "Panchag_ads_shown") + 1)
                    }
                    prefs.setString(this, "fess_title", "दैनिक पंचांग")
                    // The cursor is closed on both paths before any navigation happens.
                    cursor.close()
                    ActivityNavigator.startActivityFromSearch(this, Main_panchag::class.java)
                }
            }

            "व्रत दिन" -> {
                prefs.setString(this, "color_codee", "#5159BC")
                prefs.setString(this, "fess_title", "व्रत दिन")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainViratha::class.java)
            }

            "व्रत कथा" -> {
                // Opens PoojaPaathActivity with colour #0FA9EF, like the packs मंत्र, भगवान, भजन,
                // कवच, चालीसा, स्तोत्र and आरती. The packs stored with #FF713D open
                // SpirtualityActivity instead.
                val contentDir =
                    File(getFilesDir().toString() + "/data/vratkatha/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "व्रत कथा")
                    ActivityNavigator.startActivityFromSearch(this, PoojaPaathActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "vratkatha.zip", "व्रत कथा")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }

            "महीना दर्शक टेक्स्ट दृश्य" -> {
                // Starts Temp_month_1 with a plain startActivity rather than ActivityNavigator.
                // click_date1 and click_year are cleared before the start call.
                val monthViewIntent = Intent(this@AppSearchActivity, Temp_month_1::class.java)
                prefs.setString(this, "click_date1", "")
                prefs.setString(this, "click_year", "")
                startActivity(monthViewIntent)
            }

            "पुरानी पोस्ट" -> {
                prefs.setString(this, "fess_title", "पुरानी पोस्ट")
                prefs.setString(this, "color_codee", "#976D45")
                // Title and colour are stored even when offline, though only the online path opens
                // old_noti.
                if (AppUtils.isInternetConnected(this)) {
                    ActivityNavigator.startActivityFromSearch(this, old_noti::class.java)
                } else {
                    AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                }
            }

            "शनि गोचर" -> {
                // शनि गोचर, गुरु गोचर and राहु केतु गोचर share colour #960207 and MainPalan; only
                // the stored fess_title tells them apart here.
                prefs.setString(this, "color_codee", "#960207")
                prefs.setString(this, "fess_title", "शनि गोचर")
                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "ग्रह होरा" -> {
                prefs.setString(this, "color_codee", "#FF5047")
                prefs.setString(this, "fess_title", "ग्रह होरा")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainOra::class.java)
            }

            "राज्यवार छुट्टियां" -> {
                prefs.setString(this, "color_codee", "#5159BC")
                // fess_catt state_holidays pairs with MainStateWiseHoliday, while the festival
                // branches further down use other fess_catt values with MainFestival1.
                prefs.setString(this, "fess_catt", "state_holidays")
                prefs.setString(this, "fess_title", "राज्यवार छुट्टियां")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainStateWiseHoliday::class.java)
            }

            "त्योहार/छुट्टियां" -> {
                // The label and the stored title differ: the title adds सरकारी and puts spaces
                // around the slash.
                prefs.setString(this, "color_codee", "#57B441")
                prefs.setString(this, "fess_title", "त्योहार / सरकारी छुट्टियां")
                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "मंत्र" -> {
                val contentDir =
                    File(getFilesDir().toString() + "/data/mantra/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "मंत्र")
                    ActivityNavigator.startActivityFromSearch(this, PoojaPaathActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "mantra.zip", "मंत्र")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }

            "वाहन मुहूर्त" -> {
                // वाहन मुहूर्त and गृह प्रवेश मुहूर्त both open OtherMoogurthams with #760880;
                // विवाह मुहूर्त opens MainMoogurtham with the same colour.
                prefs.setString(this, "color_codee", "#760880")
                prefs.setString(this, "fess_title", "वाहन मुहूर्त")
                ActivityNavigator.startActivityFromSearch(this, OtherMoogurthams::class.java)
            }

            "विवाह मुहूर्त" -> {
                prefs.setString(this, "color_codee", "#760880")
                prefs.setString(this, "fess_title", "विवाह मुहूर्त")
                ActivityNavigator.startActivityFromSearch(this, MainMoogurtham::class.java)
            }

            "गुरु गोचर" -> {
                prefs.setString(this, "color_codee", "#960207")
                prefs.setString(this, "fess_title", "गुरु गोचर")
                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "यंत्र" -> {
                // Stored under data/yantra/, this pack opens SpirtualityActivity with #FF713D, as
                // do the other packs that use that colour.
                val contentDir =
                    File(getFilesDir().toString() + "/data/yantra/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "यंत्र")
                    ActivityNavigator.startActivityFromSearch(this, SpirtualityActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "yantra.zip", "यंत्र")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }


            "भगवान" -> {
                // The directory and the archive are both named aboutgod rather than after the
                // label, so renaming the label does not move the content.
                val contentDir =
                    File(getFilesDir().toString() + "/data/aboutgod/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "भगवान")
                    ActivityNavigator.startActivityFromSearch(this, PoojaPaathActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "aboutgod.zip", "भगवान")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }

            "अंक ज्योतिष" -> {
                val contentDir =
                    File(getFilesDir().toString() + "/data/ankjothish/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "अंक ज्योतिष")
                    ActivityNavigator.startActivityFromSearch(this, SpirtualityActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "ankjothish.zip", "अंक ज्योतिष")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }

            "स्वप्न का फल" -> {
                prefs.setString(this, "color_codee", "#960207")
                prefs.setString(this, "fess_title", "स्वप्न का फल")
                ActivityNavigator.startActivityFromSearch(this, DreamPalangalActivity::class.java)
            }

            "भजन" -> {
                val contentDir =
                    File(getFilesDir().toString() + "/data/bajan/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "भजन")
                    ActivityNavigator.startActivityFromSearch(this, PoojaPaathActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "bajan.zip", "भजन")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }


            "कवच" -> {
                // The capital K must match in both the directory and the archive name, since
                // Android file paths are case-sensitive.
                val contentDir =
                    File(getFilesDir().toString() + "/data/Kavcham/")
                val contentFiles = contentDir.list()
                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "कवच")
                    ActivityNavigator.startActivityFromSearch(this, PoojaPaathActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "Kavcham.zip", "कवच")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }


            "चालीसा" -> {
                val contentDir =
                    File(getFilesDir().toString() + "/data/chalisa/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "चालीसा")
                    ActivityNavigator.startActivityFromSearch(this, PoojaPaathActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "chalisa.zip", "चालीसा")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }

            "स्तोत्र" -> {
                val contentDir =
                    File(getFilesDir().toString() + "/data/stotram/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "स्तोत्र")
                    ActivityNavigator.startActivityFromSearch(this, PoojaPaathActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "stotram.zip", "स्तोत्र")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }


            "आरती" -> {
                val contentDir =
                    File(getFilesDir().toString() + "/data/aarthi/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "आरती")
                    ActivityNavigator.startActivityFromSearch(this, PoojaPaathActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "aarthi.zip", "आरती")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }


            "दैनिक राशिफल" -> {
                // The राशिफल labels here set no colour and open MainPalan with only their title.
                prefs.setString(this, "fess_title", "दैनिक राशिफल")
                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "सफ्ताहिक राशिफल" -> {
                // The case label is spelled सफ्ताहिक while the stored title is spelled साप्ताहिक.
                prefs.setString(this, "fess_title", "साप्ताहिक राशिफल")
                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "मासिक राशिफल" -> {
                prefs.setString(this, "fess_title", "मासिक राशिफल")

                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "जन्मदिन का फल" -> {
                val contentDir =
                    File(getFilesDir().toString() + "/data/birthday/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "जन्मदिन का फल")
                    ActivityNavigator.startActivityFromSearch(this, SpirtualityActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "birthday.zip", "जन्मदिन का फल")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }

            "गृह प्रवेश मुहूर्त" -> {
                prefs.setString(this, "color_codee", "#760880")
                prefs.setString(this, "fess_title", "गृह प्रवेश मुहूर्त")
                ActivityNavigator.startActivityFromSearch(this, OtherMoogurthams::class.java)
            }

            "चौघड\u093cिया" -> {
                prefs.setString(this, "color_codee", "#20B8CA")
                prefs.setString(this, "fess_title", "चौघड\u093cिया")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainPanchagam::class.java)
            }

            "सहेजा गया" -> {
                prefs.setString(this, "color_codee", "#864DF0")
                ActivityNavigator.startActivityFromSearch(this, Noti_Mark::class.java)
            }

            "PDF Book Store" -> {
                // Colour and title are stored before the connectivity check. When online, the five
                // NetworkUtils calls run in this order before MainProductView starts, and the
                // theme colour passed matches the stored one.
                prefs.setString(this, "color_codee", "#ED6B87")
                prefs.setString(this, "fess_title", "PDF Book Store")
                if (AppUtils.isInternetConnected(this)) {
                    NetworkUtils.setThemeColor(this, "#ED6B87")
                    NetworkUtils.initProductStore(this)
                    NetworkUtils.configureStore(this)
                    NetworkUtils.setLanguage(this, "hi")
                    NetworkUtils.loadProducts(this)
                    // Create an Intent to start MainProductView.class
                    val intent = Intent(this, MainProductView::class.java)
                    startActivity(intent)
                } else {
                    AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                }
            }

            "हिंदू त्योहार" -> {
                // The four religion festival labels and सरकारी छुट्टियां open MainFestival1 and
                // differ only in fess_catt, fess_title and the stored year; none of them writes
                // color_codee.
                prefs.setString(this, "fess_catt", "hindu_fes")
                prefs.setString(this, "fess_title", "हिंदू त्योहार")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainFestival1::class.java)
            }

            "मुस्लिम त्योहार" -> {
                prefs.setString(this, "fess_catt", "muslim_fes")
                prefs.setString(this, "fess_title", "मुस्लिम त्योहार")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainFestival1::class.java)
            }

            "ईसाई त्योहार" -> {
                prefs.setString(this, "fess_catt", "chirs_fes")
                prefs.setString(this, "fess_title", "ईसाई त्योहार")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainFestival1::class.java)
            }

            "सिख त्योहार" -> {
                // The stored title uses त्यौहार while the label uses त्योहार.
                prefs.setString(this, "fess_catt", "sikh_fes")
                prefs.setString(this, "fess_title", "सिख त्यौहार")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainFestival1::class.java)
            }

            "मुख्य दिन" -> {
                // Unlike the other festival branches, fess_catt here is the Hindi label itself,
                // and the screen is MainFestival, not MainFestival1.
                prefs.setString(this, "color_codee", "#FF9575")
                prefs.setString(this, "fess_catt", "मुख्य दिन")
                prefs.setString(this, "fess_title", "मुख्य दिन")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainFestival::class.java)
            }

            "अष्टमी,नवमी" -> {
                // The label has no space after the comma, but the stored title has one.
                prefs.setString(this, "color_codee", "#E08C51")
                prefs.setString(this, "fess_title", "अष्टमी, नवमी")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainOthers::class.java)
            }

            "छिपकली ज्योतिष" -> {
                prefs.setString(this, "color_codee", "#E14040")
                prefs.setString(this, "fess_title", "छिपकली ज्योतिष")
                ActivityNavigator.startActivityFromSearch(this, PalliPalangalActivity::class.java)
            }

            "हिंदी सुविचार" -> {
                prefs.setString(this, "color_codee", "#618514")
                prefs.setString(this, "fess_title", "हिंदी सुविचार")
                ActivityNavigator.startActivityFromSearch(this, QuotesActivity::class.java)
            }

            "कहानियां /निबंधन" -> {
                // As with पुरानी पोस्ट, the title and colour are stored before the connectivity
                // check.
                prefs.setString(this, "fess_title", "कहानियां /निबंधन")
                prefs.setString(this, "color_codee", "#6A7980")
                if (AppUtils.isInternetConnected(this)) {
                    ActivityNavigator.startActivityFromSearch(this, MainStory::class.java)
                } else {
                    AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                }
            }

            "पंडित/पुजारी" -> {
                // The four consultant labels share progithar_main and differ in progithar_type: 1
                // for ज्योतिषी, 2 for पंडित/पुजारी, 3 for वास्तु सलाहकार and 4 for अंक विशेषज्ञ.
                // Colour is stored even offline; the title only when online.
                prefs.setString(this, "color_codee", "#EF7F1A")
                if (AppUtils.isInternetConnected(this)) {
                    prefs.setString(this, "fess_title", "पंडित / पुजारी")
                    prefs.setString(this, "progithar_type", "2")
                    ActivityNavigator.startActivityFromSearch(this, progithar_main::class.java)
                } else {
                    AppUtils.showAlert(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
                }
            }

            "ज्योतिषी" -> {
                prefs.setString(this, "color_codee", "#BDA757")
                if (AppUtils.isInternetConnected(this)) {
                    prefs.setString(this, "fess_title", "ज्योतिषियों")
                    prefs.setString(this, "progithar_type", "1")
                    ActivityNavigator.startActivityFromSearch(this, progithar_main::class.java)
                } else {
                    AppUtils.showAlert(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                }
            }

            "वास्तु सलाहकार" -> {
                prefs.setString(this, "color_codee", "#ED1F5D")
                if (AppUtils.isInternetConnected(this)) {
                    prefs.setString(this, "fess_title", "वास्तु सलाहकार")
                    prefs.setString(this, "progithar_type", "3")
                    ActivityNavigator.startActivityFromSearch(this, progithar_main::class.java)
                } else {
                    AppUtils.showAlert(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                }
            }

            "अंक विशेषज्ञ" -> {
                prefs.setString(this, "color_codee", "#898778")
                if (AppUtils.isInternetConnected(this)) {
                    prefs.setString(this, "fess_title", "अंक विशेषज्ञ")
                    prefs.setString(this, "progithar_type", "4")
                    ActivityNavigator.startActivityFromSearch(this, progithar_main::class.java)
                } else {
                    AppUtils.showAlert(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                }
            }

            "इतिहास" -> {
                // Uses NetworkUtils.isNetworkAvailable and a toast, where most online branches use
                // AppUtils and an alert. eve_select is reset to 0 and event_dateeee cleared before
                // MainEvent starts.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    prefs.setString(this, "color_codee", "#618514")
                    prefs.setInt(this, "eve_select", 0)
                    prefs.setString(this, "event_dateeee", "")
                    ActivityNavigator.startActivityFromSearch(this, MainEvent::class.java)
                } else {
                    NetworkUtils.showToast(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                }
            }

            "रुद्राक्ष" -> {
                // Both the archive and the directory use the spelling rudrksha, and the match is
                // by that spelling, not by the label.
                val contentDir =
                    File(getFilesDir().toString() + "/data/rudrksha/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "रुद्राक्ष")
                    ActivityNavigator.startActivityFromSearch(this, SpirtualityActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "rudrksha.zip", "रुद्राक्ष")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }

            "नवग्रह" -> {
                val contentDir =
                    File(getFilesDir().toString() + "/data/navagrah/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "नवग्रह")
                    ActivityNavigator.startActivityFromSearch(this, SpirtualityActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "navagrah.zip", "नवग्रह")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }

            "राशि रत्न" -> {
                val contentDir =
                    File(getFilesDir().toString() + "/data/rashi_ratan/")
                val contentFiles = contentDir.list()

                if (contentDir.exists() && contentFiles!!.isNotEmpty()) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "राशि रत्न")
                    ActivityNavigator.startActivityFromSearch(this, SpirtualityActivity::class.java)
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressDialog = ProgressDialog(this)
                        downloadContent(this, "rashi_ratan.zip", "राशि रत्न")
                    } else {
                        AppUtils.showAlert(this, "कृपया अंतरजाल से जोड\u093cना करें ")
                    }
                }
            }

            "राहु केतु गोचर" -> {
                prefs.setString(this, "color_codee", "#960207")
                prefs.setString(this, "fess_title", "राहु केतु गोचर")
                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "सभी मुहूर्त" -> {
                // Opens OtherMugoorthamListActivity rather than OtherMoogurthams, with the shared
                // muhurat colour #760880.
                prefs.setString(this, "color_codee", "#760880")
                prefs.setString(this, "fess_title", "सभी मुहूर्त")
                ActivityNavigator.startActivityFromSearch(this, OtherMugoorthamListActivity::class.java)
            }

            "वार्षिक राशिफल" -> {
                prefs.setString(this, "fess_title", "वार्षिक राशिफल")
                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "बच्चों के नाम" -> {
                prefs.setString(this, "color_codee", "#4F75EA")
                prefs.setString(this, "fess_title", "बच्चों के नाम")
                ActivityNavigator.startActivityFromSearch(this, BabyNameActivity::class.java)
            }

            "राशिफल" -> {
                // Stores the title as राशि फल with a space and, unlike the other MainPalan राशिफल
                // labels, also sets a colour.
                prefs.setString(this, "fess_title", "राशि फल")
                prefs.setString(this, "color_codee", "#8C49EF")
                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "राशि के बारे में जानकारी" -> {
                prefs.setString(this, "fess_title", "राशि के बारे में जानकारी")
                ActivityNavigator.startActivityFromSearch(this, MainPalan::class.java)
            }

            "अनुस्मारक" -> {
                // Writes only the colour, with no title, before opening NotsList_Fragment.
                prefs.setString(this, "color_codee", "#7A8C49")
                ActivityNavigator.startActivityFromSearch(this, NotsList_Fragment::class.java)
            }

            "मासिक छवि दृश्य पंचांग" -> ActivityNavigator.startActivityFromSearch(this, ImageMonthViewActivity::class.java)

            "सरकारी छुट्टियां" -> {
                prefs.setString(this, "fess_catt", "gov_holiday")
                prefs.setString(this, "fess_title", "सरकारी छुट्टियां")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                prefs.setString(this, "fess_year", "" + year)
                ActivityNavigator.startActivityFromSearch(this, MainFestival1::class.java)
            }

            "स्मार्ट उपकरण" -> {
                prefs.setString(this, "color_codee", "#FFC336")
                prefs.setString(this, "fess_title", "स्मार्ट उपकरण")
                ActivityNavigator.startActivityFromSearch(this, SmartTools::class.java)
            }

            "सुझाव दें" -> {
                // setResult must come before finish for code 17 to reach the activity that started
                // this one for a result; no screen is opened here.
                this.setResult(17)
                finish()
            }

            else -> {
            }
        }
    }

    /**
     * Extracts every entry of the archive at zipFilepath into destDirectory, writing files and
     * creating directory entries in archive order. mkdir creates only the last path level, so the
     * parent of destDirectory must already exist. A directory entry must come before the files
     * inside it, since nothing else creates subfolders. The path check or any I/O failure throws
     * out of the method after the finally blocks close the streams.
     */
    @Throws(Exception::class)
    fun unzipFile(callback: DownloadCallback, zipFilepath: String, destDirectory: String) {
        Log.e("length", "inside zip")
        val destDir = File(destDirectory)
        if (!destDir.exists()) {
            destDir.mkdir()
        }
        val zin = ZipInputStream(FileInputStream(zipFilepath))
        try {
        var ze: ZipEntry?
        while ((zin.nextEntry.also { ze = it }) != null) {
            // Entry names are joined to destDirectory as given, so a name with .. segments is
            // caught only by the canonical check below.
            val file = destDirectory + "" + File.separator + ze!!.name
            Log.e("length", file)
            Log.e("length", File.separator)
            Log.e("length", ze!!.name)
            // Reject entries that would resolve outside the target directory
            val canonicalPath = File(file).canonicalPath
            // Case-sensitive prefix test against the canonical destDirectory plus a separator.
            if (!canonicalPath.startsWith(destDir.canonicalPath + File.separator, false)) {
                // Example: with destDirectory /d/data/mantra, the entry ../x resolves to
                // /d/data/x, lacks the /d/data/mantra/ prefix and aborts the whole extraction,
                // leaving any files already written in place. An entry that resolves to the
                // directory itself also fails, because the prefix carries a trailing separator.
                throw Exception("SecurityException")
            }
            if (!ze!!.isDirectory) {
                val fileSize = ze!!.size
                Log.e("length", "inside extract")
                val bufferedOutputStream = BufferedOutputStream(FileOutputStream(file))
                try {
                val bytesIn = ByteArray(4096)
                var read: Int
                // zin.read returns -1 at the end of the current entry, not of the archive, so each
                // loop copies exactly one entry, up to 4096 bytes per read.
                while ((zin.read(bytesIn).also { read = it }) != -1) {
                    bufferedOutputStream.write(bytesIn, 0, read)
                }
                } finally {
                // Closed in finally so a failed write does not leave the output file open; the
                // outer finally closes the zip stream the same way.
                bufferedOutputStream.close()
                }
            } else {
                val f = File(file)
                f.mkdir()
            }
            // closeEntry skips any unread bytes, so nextEntry starts at the following entry
            // header.
            zin.closeEntry()
        }
        } finally {
        zin.close()
        }
    }

    /**
     * Converts density-independent sizes to whole pixels for the chip margins, padding and height.
     */
    object DpConverter {
        // Convert a Float (dp) to an Int (px)
        fun dpToPx(dp: Float, context: Context): Int {
            val scale = context.resources.displayMetrics.density

            // Adding 0.5 before the toInt truncation rounds positive values to the nearest pixel.
            // Example: 30dp at density 2.75 gives 82.5 + 0.5 = 83.0, so 83px; 2dp at density 1.5
            // gives 3.5, truncated to 3px.
            return (dp * scale + 0.5f).toInt()
        }
    }
}
