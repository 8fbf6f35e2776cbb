/*
 * Shows one calendar month as a day grid with Hindi labels, plus a stack of event sections, all
 * read from SQL tables through CalendarDbHelper and a private notes database. onCreateView parses
 * the "month,year" title argument, opens the notes database and wires the views. loadMonthData
 * builds nine parallel per-day arrays, pads them with blank cells to whole weeks and hands them to
 * DateAdapter for calendarGrid. onResume recolours the views from the stored colour preference,
 * rebuilds the virathaday, moogurtham, pushay_star, panchak and festival sections, and reloads the
 * grid only while pendingLoad is 1. showNativeAd fills the ad container from the ad held in
 * Temp_month_1.
 */
package app.lanvomex

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.callbacks.AdLoadCallback
import app.db.AppUtils
import app.db.CalendarDbHelper
import app.prefs.SharedPrefs
import app.tasks.DispatchRunnable
import adapter.ColorGridAdapter
import adapter.DateAdapter
import com.google.android.gms.ads.nativead.NativeAdView
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1
import qualetec.lanvomex.horoscope.calendar.custom_views.ExpandableHeightGridView
import java.util.Calendar
import java.util.Objects
import java.util.regex.Pattern

/**
 * Implements AdLoadCallback through showNativeAd. The lateinit views exist only after
 * onCreateView, and the per-day arrays only after loadMonthData has found rows; reading any of
 * them earlier throws UninitializedPropertyAccessException.
 */
class MonthFragment : Fragment(), AdLoadCallback {

    private lateinit var toolbar: Toolbar
    private lateinit var topLayout: RelativeLayout
    private lateinit var secondaryLayout: RelativeLayout
    private lateinit var headerLayout: LinearLayout
    private lateinit var tvMonth: TextView
    private lateinit var tvYear: TextView
    private lateinit var calendarGrid: ExpandableHeightGridView
    private lateinit var weekGrid: ExpandableHeightGridView
    private lateinit var event_layour: LinearLayout
    private lateinit var nativeAdLayout: RelativeLayout
    private lateinit var llAdContainer: LinearLayout
    lateinit var prefs: SharedPrefs
    /**
     * The nine per-day arrays are parallel: index i in each describes the i-th row of the month
     * query. loadMonthData allocates all of them again, with one slot per row, on every call that
     * finds rows.
     */
    lateinit var dates: Array<String?>
    lateinit var checkDays: Array<String?>
    lateinit var weekDays: Array<String?>
    lateinit var tamilDates: Array<String?>
    lateinit var holyDays: Array<String?>
    lateinit var marriageDays: Array<String?>
    lateinit var virthaFlags: Array<String?>
    /**
     * Handle to the app-private "myDB" notes database, opened in onCreateView and closed in
     * onDestroyView; loadMonthData reads each day's reminder flag from it.
     */
    lateinit var database: SQLiteDatabase
    lateinit var reminderFlags: Array<String?>
    lateinit var virthaNames: Array<String?>
    /**
     * Month text from the title argument, kept exactly as given and compared with the month
     * columns of several tables; year is the integer after the comma. Both are written straight
     * into the SQL text.
     */
    private var month = ""
    private var year = 0
    lateinit var dbHelper: CalendarDbHelper
    /**
     * Weekday name of the month's first row; AppUtils.weekdayIndex turns it into the number of
     * leading blank cells. The default only stands until loadMonthData reads a row.
     */
    private var firstDay = "Sunday"
    /**
     * Seven weekday labels for the header row, handed to ColorGridAdapter in onResume.
     */
    private val weekDaysHindi = arrayOf("रवि", "सोम", "मंगल", "बुध", "गुरु", "शुक्", "शनि")
    private lateinit var progress_var: TextView
    /**
     * Public so callers can set it; this class only reads it, in onResume.
     */
    var pendingLoad = 0

    /**
     * Joins main_table with main_table1 on date for the current month and year, fills the parallel
     * arrays one row at a time, then pads them and binds them to calendarGrid. It needs dbHelper,
     * database and the views from onCreateView. Each day runs two more queries, one on virathaday
     * and one on notes, so a 31-row month runs 62 extra queries.
     */
    fun loadMonthData() {
        // Accumulates the rastriya month names shown in tvMonth after the loop.
        var titleBuilder = StringBuilder()
        val cursor = dbHelper.query("select a.*,b.* from main_table a,main_table1 b  where a.year = '$year' AND a.month = '$month' AND a.date = b.date")
        System.out.println("monthdata ${dbHelper.query("select a.*,b.* from main_table a,main_table1 b  where a.year = '$year' AND a.month = '$month' AND a.date = b.date").also { it?.close() }}")
        val rowCount = cursor!!.count
        // With no rows the cursor is closed here and the later block is skipped. Only the year
        // label is set and the progress text hidden, and the grid keeps whatever adapter it had
        // before.
        if (rowCount == 0) cursor.close()
        tvYear.text = "$month - $year"
        if (rowCount != 0) {
            dates = arrayOfNulls(rowCount)
            checkDays = arrayOfNulls(rowCount)
            weekDays = arrayOfNulls(rowCount)
            tamilDates = arrayOfNulls(rowCount)
            holyDays = arrayOfNulls(rowCount)
            marriageDays = arrayOfNulls(rowCount)
            virthaFlags = arrayOfNulls(rowCount)
            virthaNames = arrayOfNulls(rowCount)
            reminderFlags = arrayOfNulls(rowCount)
            cursor.moveToFirst()

            // The weekday of row 0 sets the grid offset, so row 0 must be the first day of the
            // month.
            firstDay = cursor.getString(cursor.getColumnIndexOrThrow("weekday"))

            for (i in 0 until rowCount) {
                cursor.moveToPosition(i)
                dates[i] = cursor.getString(cursor.getColumnIndexOrThrow("day"))
                weekDays[i] = cursor.getString(cursor.getColumnIndexOrThrow("weekday"))

                val day = cursor.getString(cursor.getColumnIndexOrThrow("day"))
                // Maps the row's Hindi month name to its number. One name is written as a Unicode
                // escape and maps to 2. Any name that matches none of the cases gives 0, which
                // then becomes the middle field of the checkDays key.
                val monthNumber = when (cursor.getString(cursor.getColumnIndexOrThrow("month"))) {
                    "अगस्त" -> 8
                    "जनवरी" -> 1
                    "जुलाई" -> 7
                    "नवंबर" -> 11
                    "मार्च" -> 3
                    "अप्रैल" -> 4
                    "मई" -> 5
                    "जून" -> 6
                    "दिसंबर" -> 12
                    "अक्टूबर" -> 10
                    "\u092b\u093c\u0930\u0935\u0930\u0940" -> 2
                    "सितंबर" -> 9
                    else -> 0
                }
                // Builds the day/month/year key used to look up virathaday and notes. For example,
                // day "7" with a month mapped to 3 gives "7/3/" followed by the year column. No
                // zero-padding is added, so stored dates must use the same form to match.
                val dayMonthYear =
                    "$day/$monthNumber/${cursor.getString(cursor.getColumnIndexOrThrow("year"))}"
                checkDays[i] = dayMonthYear

                tamilDates[i] = cursor.getString(cursor.getColumnIndexOrThrow("rastriya_date"))

                // Collect the distinct rastriya months of this month, stopping once two are joined
                val monthCheck = titleBuilder.toString()
                // Once the builder holds " - " it is frozen, so at most two names appear. A row
                // whose name equals the whole builder is skipped. Rows named A, A, B, C give "A -
                // B"; C is ignored.
                if (!monthCheck.contains("-")) {
                    if (titleBuilder.toString() == "") {
                        titleBuilder = StringBuilder(cursor.getString(cursor.getColumnIndexOrThrow("rastriya_month")))
                    } else if (titleBuilder.toString() != cursor.getString(cursor.getColumnIndexOrThrow("rastriya_month"))) {
                        titleBuilder.append(" - ")
                        titleBuilder.append(cursor.getString(cursor.getColumnIndexOrThrow("rastriya_month")))
                    }
                }

                var virathaCursor: Cursor? = null

                // Any exception inside is swallowed, which leaves this day's entries as they were
                // written up to that point. The finally block still closes the cursor.
                try {
                    // Scans every virathaday row for this day's key. marriageFlag becomes "1" when
                    // any row equals the first literal tested. viratFlag and viratham take the
                    // last row that is neither that literal nor one of the five excluded names, so
                    // a day with two qualifying rows shows only the later name.
                    virathaCursor = dbHelper.query("select  viratham from virathaday where date = '${checkDays[i]}'")
                    // With no rows both flags read as "0" and the name is empty, but
                    // marriageDays[i] is not written here and stays null from arrayOfNulls.
                    if (virathaCursor!!.count == 0) {
                        virthaFlags[i] = "0"
                        virthaNames[i] = ""
                    } else {
                        val virathaCount = virathaCursor.count
                        var viratFlag = "0"
                        var marriageFlag = "0"
                        var viratham = ""

                        for (j in 0 until virathaCount) {
                            virathaCursor.moveToPosition(j)

                            if (virathaCursor.getString(virathaCursor.getColumnIndexOrThrow("viratham")) == "शुभ मुहूर्त्त दिन") {
                                marriageFlag = "1"
                            } else if (virathaCursor.getString(virathaCursor.getColumnIndexOrThrow("viratham")) != "पंचक" &&
                                virathaCursor.getString(virathaCursor.getColumnIndexOrThrow("viratham")) != "पंचक समाप्ति" &&
                                virathaCursor.getString(virathaCursor.getColumnIndexOrThrow("viratham")) != "पंचक प्रारंभ" &&
                                virathaCursor.getString(virathaCursor.getColumnIndexOrThrow("viratham")) != "अष्टमी" &&
                                virathaCursor.getString(virathaCursor.getColumnIndexOrThrow("viratham")) != "पंचक आरम्भ") {
                                viratFlag = "1"
                                viratham = virathaCursor.getString(virathaCursor.getColumnIndexOrThrow("viratham"))
                            }
                        }

                        virthaFlags[i] = viratFlag
                        marriageDays[i] = marriageFlag
                        virthaNames[i] = viratham
                        System.out.println("viratha name $viratham")
                    }
                } catch (e: Exception) {
                } finally {
                    virathaCursor?.close()
                }

                // leave_flag is read as an integer and stored as its decimal text, for example 1
                // becomes "1".
                holyDays[i] = cursor.getInt(cursor.getColumnIndexOrThrow("leave_flag")).toString()
                var noteCursor: Cursor? = null
                try {
                    // Only the first notes row for the key is used, and only its isremaind column.
                    // reminderFlags is "0" when there is no note; otherwise it is isremaind
                    // followed by "1", so isremaind 1 gives "11" and 0 gives "01".
                    noteCursor = database.rawQuery("select isremaind,isclose from notes  where date = ?", arrayOf(checkDays[i]))
                    if (noteCursor.count == 0) {
                        reminderFlags[i] = "0"
                    } else {
                        noteCursor.moveToFirst()
                        val isSingle = noteCursor.getInt(0)
                        reminderFlags[i] = isSingle.toString() + "1"
                    }
                } catch (e: Exception) {
                } finally {
                    noteCursor?.close()
                }
            }
            cursor.close()
            // Shows one rastriya month name or two joined ones, as built in the loop.
            tvMonth.text = titleBuilder.toString()

            // An index of 0 means day 1 already sits in the first column, so the else branch pads
            // only at the end.
            if (AppUtils.weekdayIndex(firstDay) != 0) {
                // Leading blank cells move day 1 under its weekday
                val leadingBlanks = AppUtils.blankArray(AppUtils.weekdayIndex(firstDay))
                var paddedDates = AppUtils.concatArrays(leadingBlanks, dates)
                val trailingBlankCount: Int
                // Pad the grid to five or six full weeks
                if (paddedDates.size < 35) {
                    // For example, offset 3 with 31 rows gives 34 cells, so 1 blank brings the
                    // grid to 35.
                    trailingBlankCount = 35 - paddedDates.size
                    paddedDates = AppUtils.concatArrays(paddedDates, AppUtils.blankArray(trailingBlankCount))
                } else if (paddedDates.size > 35) {
                    // For example, offset 5 with 31 rows gives 36 cells, so 6 blanks bring the
                    // grid to 42.
                    trailingBlankCount = 42 - paddedDates.size
                    paddedDates = AppUtils.concatArrays(paddedDates, AppUtils.blankArray(trailingBlankCount))
                } else {
                    // The grid is already exactly 35 cells, for example offset 4 with 31 rows, so
                    // nothing is appended.
                    trailingBlankCount = 0
                }
                val activity = requireActivity()
                // Each other array gets the same leading and trailing blanks as paddedDates. This
                // keeps all ten arrays the same length, so cell i refers to the same day in every
                // one of them.
                val paddedCheckDays = AppUtils.concatArrays(
                    AppUtils.concatArrays(AppUtils.blankArray(AppUtils.weekdayIndex(firstDay)), checkDays),
                    AppUtils.blankArray(trailingBlankCount)
                )
                val paddedTamilDates = AppUtils.concatArrays(
                    AppUtils.concatArrays(AppUtils.blankArray(AppUtils.weekdayIndex(firstDay)), tamilDates),
                    AppUtils.blankArray(trailingBlankCount)
                )
                val paddedHolyDays = AppUtils.concatArrays(
                    AppUtils.concatArrays(AppUtils.blankArray(AppUtils.weekdayIndex(firstDay)), holyDays),
                    AppUtils.blankArray(trailingBlankCount)
                )
                val paddedMarriageDays = AppUtils.concatArrays(
                    AppUtils.concatArrays(AppUtils.blankArray(AppUtils.weekdayIndex(firstDay)), marriageDays),
                    AppUtils.blankArray(trailingBlankCount)
                )
                val paddedVirathaFlags = AppUtils.concatArrays(
                    AppUtils.concatArrays(AppUtils.blankArray(AppUtils.weekdayIndex(firstDay)), virthaFlags),
                    AppUtils.blankArray(trailingBlankCount)
                )
                val paddedVirathaNames = AppUtils.concatArrays(
                    AppUtils.concatArrays(AppUtils.blankArray(AppUtils.weekdayIndex(firstDay)), virthaNames),
                    AppUtils.blankArray(trailingBlankCount)
                )
                val paddedReminderFlags = AppUtils.concatArrays(
                    AppUtils.concatArrays(AppUtils.blankArray(AppUtils.weekdayIndex(firstDay)), reminderFlags),
                    AppUtils.blankArray(trailingBlankCount)
                )
                // DateAdapter takes the activity plus ten aligned arrays; weekDays is padded
                // inline as the tenth.
                val dateAdapter = DateAdapter(
                    activity,
                    paddedDates,
                    paddedCheckDays,
                    paddedTamilDates,
                    paddedHolyDays,
                    paddedMarriageDays,
                    paddedVirathaFlags,
                    paddedVirathaNames,
                    paddedReminderFlags,
                    AppUtils.concatArrays(
                        AppUtils.concatArrays(
                            AppUtils.blankArray(AppUtils.weekdayIndex(firstDay)),
                            weekDays
                        ), AppUtils.blankArray(trailingBlankCount)
                    )
                )
                // Setting a new adapter on each call replaces the previous set of cells entirely.
                calendarGrid.adapter = dateAdapter
            } else {
                // No leading blanks in this branch; paddedDates starts as the field array itself.
                var paddedDates = dates
                var trailingBlankCount = 0

                // Same 35/42 rule as the other branch. For example, 28 rows starting in the first
                // column get 7 blanks to reach 35. Exactly 35 rows keep a trailing count of 0.
                if (paddedDates.size < 35) {
                    val blankCount = 35 - paddedDates.size
                    trailingBlankCount = blankCount
                    val blanks = AppUtils.blankArray(blankCount)
                    paddedDates = AppUtils.concatArrays(paddedDates, blanks)
                } else if (paddedDates.size > 35) {
                    val blankCount = 42 - paddedDates.size
                    trailingBlankCount = blankCount
                    val blanks = AppUtils.blankArray(blankCount)
                    paddedDates = AppUtils.concatArrays(paddedDates, blanks)
                }
                val activity = requireActivity()
                // These locals shadow the fields of the same names, so the fields keep their
                // unpadded, row-length contents.
                val checkDays = AppUtils.concatArrays(checkDays, AppUtils.blankArray(trailingBlankCount))
                val tamilDates = AppUtils.concatArrays(tamilDates, AppUtils.blankArray(trailingBlankCount))
                val holyDays = AppUtils.concatArrays(holyDays, AppUtils.blankArray(trailingBlankCount))
                val marriageDays = AppUtils.concatArrays(marriageDays, AppUtils.blankArray(trailingBlankCount))
                val virathaFlags = AppUtils.concatArrays(virthaFlags, AppUtils.blankArray(trailingBlankCount))
                val virathaNames = AppUtils.concatArrays(virthaNames, AppUtils.blankArray(trailingBlankCount))
                val reminderFlags = AppUtils.concatArrays(reminderFlags, AppUtils.blankArray(trailingBlankCount))
                val weekDays = AppUtils.concatArrays(weekDays, AppUtils.blankArray(trailingBlankCount))
                calendarGrid.adapter = DateAdapter(
                    activity,
                    paddedDates,
                    checkDays,
                    tamilDates,
                    holyDays,
                    marriageDays,
                    virathaFlags,
                    virathaNames,
                    reminderFlags,
                    weekDays
                )
            }
        }
        // Hides the progress text whether or not any rows were found.
        progress_var.visibility = View.GONE
    }

    /**
     * Must finish before onResume or loadMonthData run, because it sets dbHelper, prefs, database
     * and every view they touch. It also fixes month and year for the life of this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_temp, container, false)

        val bundle = getArguments()
        dbHelper = CalendarDbHelper(this@MonthFragment.requireActivity())
        prefs = SharedPrefs()
        // Opens the app-private "myDB" database, creating it if it is absent, and ensures the
        // notes table exists. The per-day note lookup in loadMonthData needs this table.
        database = requireActivity().openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        val createNotesTable = "CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT" + ",des VARCHAR" + ",date VARCHAR" + ",time VARCHAR" + ",day VARCHAR" + ",month VARCHAR" + ",year VARCHAR" + ",isremaind INT(4)" + ",isclose INT(4)" + ");"
        database.execSQL(createNotesTable)

        val calendar = Calendar.getInstance()

        toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        topLayout = view.findViewById<RelativeLayout>(R.id.top_layout)
        tvYear = view.findViewById<TextView>(R.id.month)
        secondaryLayout = view.findViewById<RelativeLayout>(R.id.relativeLayoutSecondary)
        tvMonth = view.findViewById<TextView>(R.id.tv_sanskrit_month)
        headerLayout = view.findViewById<LinearLayout>(R.id.header_layout)
        event_layour = view.findViewById<LinearLayout>(R.id.event_layour)
        progress_var = view.findViewById<TextView>(R.id.progress_var)
        weekGrid = view.findViewById<ExpandableHeightGridView>(R.id.gridWeek)
        calendarGrid = view.findViewById<ExpandableHeightGridView>(R.id.gridView1)
        calendarGrid.setExpanded(true)
        val btnMenu = view.findViewById<Button>(R.id.btnMenu)
        val btnToday = view.findViewById<Button>(R.id.btnToday)
        val fabAdd = view.findViewById<Button>(R.id.fab)


        fabAdd.setOnClickListener(ViewClickListener(this, 0))

        btnMenu.setOnClickListener(NavClickListener(0))

        btnToday.setOnClickListener(NavArrowListener(0))

        // The title argument holds "month,year"
        val monthYear = bundle!!.getString("title")!!
        // The comma is passed as a regex and trailing empty parts are dropped. A title of "A,7"
        // gives month "A" and year 7. A missing argument or title throws through the !! operators,
        // a non-numeric year throws NumberFormatException, and a title with no comma throws
        // ArrayIndexOutOfBoundsException at parts[1].
        val parts = monthYear.split(Pattern.compile("\\,")).dropLastWhile { it.isEmpty() }.toTypedArray()
        month = parts[0]
        year = parts[1].toInt()

        val btnShare = view.findViewById<Button>(R.id.btnShare)
        btnShare.setOnClickListener(NavClickListener(1))

        calendarGrid.onItemClickListener = CalendarItemClickListener(this, 0)

        calendarGrid.onItemLongClickListener = NoteItemLongClickListener(this)

        // Posts DispatchRunnable with argument 1 to the current thread's looper after 1 ms, so it
        // runs after this method returns, not inside it. Looper.myLooper()!! throws on a thread
        // that has no looper.
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed(DispatchRunnable(this, 1), 1L)

        nativeAdLayout = view.findViewById<RelativeLayout>(R.id.relativeLayout1)
        llAdContainer = view.findViewById<LinearLayout>(R.id.adContainer)
        // The ad areas are shown only when AppUtils.isOnline reports a connection. When they are
        // hidden here, showNativeAd can still make llAdContainer visible again later.
        val isOnline = AppUtils.isOnline(requireActivity())

        if (!isOnline) {
            nativeAdLayout.visibility = View.GONE
            llAdContainer.visibility = View.GONE
        } else {
            nativeAdLayout.visibility = View.VISIBLE
            llAdContainer.visibility = View.VISIBLE
        }

        return view
    }



    /**
     * Recolours the views from the "color_codee" preference and rebuilds every event section from
     * scratch on each resume. Sections are appended to event_layour in a fixed order: the
     * fasting-day list, muhurat days, other days, pushya, panchak, then the five festival lists.
     */
    override fun onResume() {
        super.onResume()

        // When the stored colour reads as empty, a fixed hex default is saved first, so every
        // parseColor call below has a value to parse.
        if (prefs.getString(this@MonthFragment.requireActivity(), "color_codee") == "") {
            prefs.setString(this@MonthFragment.requireActivity(), "color_codee", "#990100")
        }

        // Color.parseColor throws IllegalArgumentException for text it cannot parse. The
        // preference is read again for each view.
        toolbar.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        topLayout.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvYear.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        secondaryLayout.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        headerLayout.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        weekGrid.adapter = ColorGridAdapter(this@MonthFragment.requireActivity(), weekDaysHindi)
        // Clearing the container first keeps repeated resumes from stacking duplicate sections.
        event_layour.removeAllViews()
        val yearText = year.toString()
        val sectionInflater = this@MonthFragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The list_layout section holds fixed text slots; the loop below writes each festival
        // name's day list into one of them.
        val sectionView = sectionInflater.inflate(R.layout.list_layout, null)

        val tvVrataTitle = sectionView.findViewById<TextView>(R.id.list_title)
        val tvAmavasya = sectionView.findViewById<TextView>(R.id.as_txtAmavasya)
        val tvPurnima = sectionView.findViewById<TextView>(R.id.as_txtPurnima)
        val tvKrittika = sectionView.findViewById<TextView>(R.id.as_txtKrittika)
        val tvEkadashi = sectionView.findViewById<TextView>(R.id.as_txtEkadashi)
        val tvPradosh = sectionView.findViewById<TextView>(R.id.as_txtPradosh)
        val tvMaasik = sectionView.findViewById<TextView>(R.id.as_txtMaasik)
        val tvVinayak = sectionView.findViewById<TextView>(R.id.as_txtVinayak)
        val tvShivratri = sectionView.findViewById<TextView>(R.id.as_txtShivratri)
        val tvTrayodashi = sectionView.findViewById<TextView>(R.id.as_txtTrayodashi)
        val tvAmavasyaColon = sectionView.findViewById<TextView>(R.id.as_txtAmavasyaColon)
        val tvPurnimaColon = sectionView.findViewById<TextView>(R.id.as_txtPurnimaColon)
        val tvKrittikaColon = sectionView.findViewById<TextView>(R.id.as_txtKrittikaColon)
        val tvAmavasyaSepa = sectionView.findViewById<View>(R.id.as_divlineup)
        val tvAmavasyaSepa1 = sectionView.findViewById<View>(R.id.as_divline1)
        val tvAmavasyaSepa2 = sectionView.findViewById<View>(R.id.as_divline2)
        val tvAmavasyaSepa3 = sectionView.findViewById<View>(R.id.as_divline3)
        val tvAmavasyaSepa4 = sectionView.findViewById<View>(R.id.as_divline4)
        val tvAmavasyaSepa5 = sectionView.findViewById<View>(R.id.as_divline5)
        val tvAmavasyaSepa6 = sectionView.findViewById<View>(R.id.as_divline6)
        val tvAmavasyaSepa7 = sectionView.findViewById<View>(R.id.as_divline7)
        val tvAmavasyaSepa8 = sectionView.findViewById<View>(R.id.as_divline8)
        val tvAmavasyaSepa9 = sectionView.findViewById<View>(R.id.as_divlineupq)
        val tvAmavasyaSepa10 = sectionView.findViewById<View>(R.id.as_divline1q)
        val tvAmavasyaSepa11 = sectionView.findViewById<View>(R.id.as_divline2q)
        tvVrataTitle.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa1.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa2.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa3.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa4.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa5.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa6.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa7.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa8.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa9.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa10.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvAmavasyaSepa11.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvVrataTitle.setText("व्रत दिन")
        // Reads indices 0 to 10 of AppUtils.festivals, so that array must hold at least 11 names
        // or this throws. Each name runs one join of main_table and virathaday for the month.
        for (k in 0..10) {
            val festivals = AppUtils.festivals
            val virathaDayQuery: String
            // Only the bare चतुर्थी name uses exact equality; every other name uses a LIKE
            // substring match. Exact equality stops the bare name from also collecting rows of
            // longer entries that contain it, such as the one tested first in the branch chain
            // below.
            virathaDayQuery = if (festivals[k] == "एकादशी") {
                "select  a.day,weekday,b.viratham from main_table a, virathaday b where a.date = b.date AND a.month= '" + month + "' AND a.year= '" + yearText + "' AND b.viratham like '%" + festivals[k] + "%'"
            } else if (festivals[k] == "चतुर्थी") {
                "select  a.day,weekday,b.viratham from main_table a, virathaday b where a.date = b.date AND a.month= '" + month + "' AND a.year= '" + yearText + "' AND b.viratham ='" + festivals[k] + "'"
            } else {
                "select  a.day,weekday,b.viratham from main_table a, virathaday b where a.date = b.date AND a.month= '" + month + "' AND a.year= '" + yearText + "' AND b.viratham like '%" + festivals[k] + "%'"
            }
            val cursor = dbHelper.query(virathaDayQuery)
            System.out.println("virathdays " + "\n" + "    SELECT a.day, weekday, b.viratham\n" + "    FROM main_table a\n" + "    JOIN virathaday b ON a.date = b.date\n" + "    WHERE a.month = '" + month + "'\n" + "      AND a.year = '" + yearText + "'\n" + "      AND b.viratham LIKE '%" + festivals[k] + "%'\n")
            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    // Builds "day weekday" pairs joined by ", ". For example, rows (3, X) and (17,
                    // Y) give "3 X, 17 Y".
                    var days_nmbers = StringBuilder()
                    val cnt = cursor.getCount()
                    for (j in 0 until cnt) {
                        cursor.moveToPosition(j)
                        if (days_nmbers.toString() == "") {
                            days_nmbers = StringBuilder("${
                                cursor.getString(cursor.getColumnIndexOrThrow("day"))
                            } ${cursor.getString(cursor.getColumnIndexOrThrow("weekday"))}")
                        } else {
                            days_nmbers.append(", ").append(
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        "day"
                                    )
                                )
                            )
                            days_nmbers.append(" ").append(
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        "weekday"
                                    )
                                )
                            )
                        }
                    }
                    // contains() is tested from the top and the first match wins, so the longer
                    // name that holds चतुर्थी must be tested before the bare name. This chain
                    // alone decides which view gets each list; for example, names containing
                    // एकादशी go to tvPradosh. A name that matches no branch writes nothing.
                    if (festivals[k].contains("संकष्टी चतुर्थी व्रत")) {
                        tvKrittikaColon.setText(days_nmbers.toString())
                    } else if (festivals[k].contains("एकादशी")) {
                        tvPradosh.setText(days_nmbers.toString())
                    } else if (festivals[k].contains("अमावस्या")) {
                        tvAmavasya.setText(days_nmbers.toString())
                    } else if (festivals[k].contains("पूर्णिमा")) {
                        tvPurnima.setText(days_nmbers.toString())
                    } else if (festivals[k].contains("कृत्तिका")) {
                        tvKrittika.setText(days_nmbers.toString())
                    } else if (festivals[k].contains("षष्ठी")) {
                        tvMaasik.setText(days_nmbers.toString())
                    } else if (festivals[k].contains("चतुर्दशी")) {
                        tvVinayak.setText(days_nmbers.toString())
                    } else if (festivals[k].contains("शिवरात्रि")) {
                        tvShivratri.setText(days_nmbers.toString())
                    } else if (festivals[k].contains("त्रयोदशी")) {
                        tvTrayodashi.setText(days_nmbers.toString())
                    } else if (festivals[k].contains("चतुर्थी")) {
                        tvAmavasyaColon.setText(days_nmbers.toString())
                    } else if (festivals[k].contains("दुर्गाष्टमी")) {
                        tvPurnimaColon.setText(days_nmbers.toString())
                    }
                }
            }
            cursor?.close()
        }
        event_layour.addView(sectionView)
        // Selects the month's days that have a matching date in moogurtham_table.
        val moogurthamDaysQuery = "SELECT w.day,w.weekday,w.month,w.rastriya_date,w.rastriya_month FROM main_table w,moogurtham_table b WHERE w.date=b.date AND w.month='$month' AND w.year='$yearText'"
        val cursor = dbHelper.query(moogurthamDaysQuery)
        if (cursor != null) {
            if (cursor.getCount() != 0) {
                val layoutInflater = this@MonthFragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // This section is built only when rows exist. Each row becomes one line, "month
                // day - rastriya_month rastriya_date - weekday"; the item's second text field is
                // made invisible and the text_kutamasa block is hidden.
                val eventLayout = layoutInflater.inflate(R.layout.event_name_hindi, null)
                val textView = eventLayout.findViewById<TextView>(R.id.list_title)
                textView.setText("शुभ मुहूर्त्त दिन")
                textView.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
                val containerLayout = eventLayout.findViewById<LinearLayout>(R.id.secondary)
                val kutamasa = eventLayout.findViewById<LinearLayout>(R.id.text_kutamasa)
                val cnt = cursor.getCount()
                for (i in 0 until cnt) {
                    cursor.moveToPosition(i)
                    val itemInflater = this@MonthFragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val itemView = itemInflater.inflate(R.layout.hindi_events_kutamasa, null)
                    val tvDateTitle = itemView.findViewById<TextView>(R.id.fest_date)
                    val tvKutamasa = itemView.findViewById<TextView>(R.id.fest_kutamasa)
                    val sep = itemView.findViewById<View>(R.id.as_div1)
                    tvKutamasa.setVisibility(View.INVISIBLE)
                    val monthName = cursor.getString(cursor.getColumnIndexOrThrow("month"))
                    val day = cursor.getString(cursor.getColumnIndexOrThrow("day"))
                    val rastriyaMonth = cursor.getString(cursor.getColumnIndexOrThrow("rastriya_month"))
                    val rastriyaDate = cursor.getString(cursor.getColumnIndexOrThrow("rastriya_date"))
                    val weekday = cursor.getString(cursor.getColumnIndexOrThrow("weekday"))
                    tvDateTitle.setText("$monthName $day - $rastriyaMonth $rastriyaDate - $weekday")
                    sep.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
                    containerLayout.addView(itemView)
                }
                kutamasa.setVisibility(View.GONE)
                cursor.close()
                event_layour.addView(eventLayout)
            }
        }
        cursor?.close()
        // The other-days section is always added, even when there are no rows. Only rows whose
        // viratham exactly equals one of the two literals tested below are collected, each into
        // its own "day weekday, ..." list; all other rows are ignored.
        val virathaDaysQuery = "SELECT w.day,w.weekday,b.viratham FROM main_table w,virathaday b WHERE w.date=b.date AND w.month= '$month' AND w.year= '$yearText'"
        val storeInflater = this@MonthFragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewStore = storeInflater.inflate(R.layout.event_store_hindi, null)
        val tvOtherDaysTitle = viewStore.findViewById<TextView>(R.id.list_title)
        val tvAshtami = viewStore.findViewById<TextView>(R.id.as_txtAmavasya)
        val tvNavami = viewStore.findViewById<TextView>(R.id.as_txtPurnima)
        val divLine = viewStore.findViewById<View>(R.id.as_divlineup)
        val divLine2 = viewStore.findViewById<View>(R.id.as_divline3)
        tvOtherDaysTitle.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        divLine.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        divLine2.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
        tvOtherDaysTitle.setText("अन्य दिन")
        val vCursor = dbHelper.query(virathaDaysQuery)
        var ashtamiText = StringBuilder()
        var navamiText = StringBuilder()
        if (vCursor != null) {
            if (vCursor.getCount() != 0) {
                val cnt = vCursor.getCount()
                for (i in 0 until cnt) {
                    vCursor.moveToPosition(i)
                    val title = vCursor.getString(vCursor.getColumnIndexOrThrow("viratham"))
                    if (title == "अष्टमी") {
                        if (ashtamiText.toString() == "") {
                            ashtamiText = StringBuilder("${
                                vCursor.getString(vCursor.getColumnIndexOrThrow("day"))
                            } ${vCursor.getString(vCursor.getColumnIndexOrThrow("weekday"))}")
                        } else {
                            ashtamiText.append(", ").append(
                                vCursor.getString(
                                    vCursor.getColumnIndexOrThrow(
                                        "day"
                                    )
                                )
                            )
                            ashtamiText.append(" ").append(
                                vCursor.getString(
                                    vCursor.getColumnIndexOrThrow(
                                        "weekday"
                                    )
                                )
                            )
                        }
                    }
                    if (title == "नवमी") {
                        if (navamiText.toString() == "") {
                            navamiText = StringBuilder("${
                                vCursor.getString(vCursor.getColumnIndexOrThrow("day"))
                            } ${vCursor.getString(vCursor.getColumnIndexOrThrow("weekday"))}")
                        } else {
                            navamiText.append(", ").append(
                                vCursor.getString(
                                    vCursor.getColumnIndexOrThrow(
                                        "day"
                                    )
                                )
                            )
                            navamiText.append(" ").append(
                                vCursor.getString(
                                    vCursor.getColumnIndexOrThrow(
                                        "weekday"
                                    )
                                )
                            )
                        }
                    }
                }
                // The texts are set only when the cursor has rows; otherwise the slots keep their
                // layout text.
                tvAshtami.setText(ashtamiText.toString())
                tvNavami.setText(navamiText.toString())
            }
        }
        // Unlike the other cursors, a null result here throws NullPointerException instead of
        // being skipped.
        vCursor!!.close()
        event_layour.addView(viewStore)
        // Each pushay_star row for the month becomes one line showing its pushay_star column. The
        // section is added only when rows exist.
        val pushyaStarQuery = "select * from pushay_star where year = '" + yearText + "'" + " AND month = '" + month + "'"
        val pushyaCursor = dbHelper.query(pushyaStarQuery)
        if (pushyaCursor != null) {
            if (pushyaCursor.getCount() != 0) {
                val pushyaInflater = this@MonthFragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val pushyaView = pushyaInflater.inflate(R.layout.event_name_hindi, null)
                val tvPushyaTitle = pushyaView.findViewById<TextView>(R.id.list_title)
                tvPushyaTitle.setText("पुष्य नक्षत्र")
                tvPushyaTitle.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
                val containerLayout = pushyaView.findViewById<LinearLayout>(R.id.secondary)
                val cnt = pushyaCursor.getCount()
                for (i in 0 until cnt) {
                    pushyaCursor.moveToPosition(i)
                    val rowInflater = this@MonthFragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val contentView = rowInflater.inflate(R.layout.hindi_events, null)
                    val tv = contentView.findViewById<TextView>(R.id.fest_date)
                    val sep = contentView.findViewById<View>(R.id.as_div1)
                    tv.setText(pushyaCursor.getString(pushyaCursor.getColumnIndexOrThrow("pushay_star")))
                    sep.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
                    containerLayout.addView(contentView)
                }
                pushyaCursor.close()
                event_layour.addView(pushyaView)
            }
        }
        pushyaCursor?.close()
        // Same pattern for the panchak table, with one line per row from its panchak column.
        // SQLite treats the capitalised Month column name the same as month.
        val panchakCursor = dbHelper.query("select * from panchak where year = '" + yearText + "'" + " AND Month = '" + month + "'")
        if (panchakCursor != null) {
            if (panchakCursor.getCount() != 0) {
                val panchakInflater = this@MonthFragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val panchakView = panchakInflater.inflate(R.layout.event_name_hindi, null)
                val tvPanchakTitle = panchakView.findViewById<TextView>(R.id.list_title)
                tvPanchakTitle.setText("पंचक")
                tvPanchakTitle.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
                val containerLayout = panchakView.findViewById<LinearLayout>(R.id.secondary)
                val cnt = panchakCursor.getCount()
                for (i in 0 until cnt) {
                    panchakCursor.moveToPosition(i)
                    val rowInflater = this@MonthFragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val contentView = rowInflater.inflate(R.layout.hindi_events, null)
                    val tv = contentView.findViewById<TextView>(R.id.fest_date)
                    val sep = contentView.findViewById<View>(R.id.as_div1)
                    tv.setText(panchakCursor.getString(panchakCursor.getColumnIndexOrThrow("panchak")))
                    sep.setBackgroundColor(Color.parseColor(this@MonthFragment.prefs.getString(this@MonthFragment.requireActivity(), "color_codee")))
                    containerLayout.addView(contentView)
                }
                panchakCursor.close()
                event_layour.addView(panchakView)
            }
        }
        panchakCursor?.close()
        // Adds the festival sections in this order. Each one appears only when its column has rows
        // that are not '-'.
        addFestivalSection("hindu_fes", month, year.toString())
        addFestivalSection("muslim_fes", month, year.toString())
        addFestivalSection("chirs_fes", month, year.toString())
        addFestivalSection("sikh_fes", month, year.toString())
        addFestivalSection("gov_holiday", month, year.toString())
        // On resume, the grid is rebuilt only when pendingLoad is 1. That reload rereads the
        // note and reminder flags for each day.
        if (pendingLoad == 1) {
            loadMonthData()
        }
    }

    /**
     * festivalType serves both as a column of main_table1 and as the key that chooses the header.
     * Rows whose value is '-' count as empty and are excluded. The section is appended to
     * event_layour, so this must run after onResume clears that container.
     */
    fun addFestivalSection(festivalType: String, month: String, year: String) {
        var headerTitle = festivalType
        val festivalQuery: String

        var cursor: Cursor? = null


        festivalQuery = "select a.day,b.$festivalType" + " from main_table a,main_table1 b where b.$festivalType != '-' AND a.year = '$year' AND a.month = '$month' AND a.date = b.date"
        cursor = dbHelper.query(festivalQuery)

        if (cursor != null) {
            if (cursor.getCount() != 0) {
                val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val festivalView = inflater.inflate(R.layout.event_name_hindi, null)
                val tvTitle = festivalView.findViewById<TextView>(R.id.list_title)
                // A type with no case here keeps the raw column name as its header.
                when (festivalType) {
                    "hindu_fes" -> headerTitle = "हिंदू त्योहार"
                    "muslim_fes" -> headerTitle = "मुस्लिम त्योहार"
                    "chirs_fes" -> headerTitle = "ईसाई त्योहार"
                    "sikh_fes" -> headerTitle = " सिख त्यौहार"
                    "gov_holiday" -> headerTitle = "सरकारी छुट्टियां"
                }
                tvTitle.text = headerTitle
                tvTitle.setBackgroundColor(Color.parseColor(prefs.getString(requireActivity(), "color_codee")))
                val festivalLayout = festivalView.findViewById<LinearLayout>(R.id.secondary)
                val itemCount = cursor.getCount()
                for (i in 0 until itemCount) {
                    cursor.moveToPosition(i)
                    val festivalInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val festivalItemView = festivalInflater.inflate(R.layout.hindi_events, null)
                    val tvFestivalDate = festivalItemView.findViewById<TextView>(R.id.fest_date)
                    val divLineFestival = festivalItemView.findViewById<View>(R.id.as_div1)
                    val dayNumber = cursor.getString(cursor.getColumnIndexOrThrow("day"))

                    // Each line is the day, three spaces, then the festival text, for example "12
                    // X".
                    tvFestivalDate.text = "$dayNumber   ${cursor.getString(cursor.getColumnIndexOrThrow(festivalType))}"
                    divLineFestival.setBackgroundColor(Color.parseColor(prefs.getString(requireActivity(), "color_codee")))
                    festivalLayout.addView(festivalItemView)
                }
                cursor.close()
                event_layour.addView(festivalView)
            }
        }
        cursor?.close()
    }

    /**
     * Closes the notes database opened in onCreateView. The isInitialized check covers the case
     * where onCreateView stopped before opening it. A new view opens the database again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::database.isInitialized) database.close()
    }

    /**
     * Does nothing when the fragment is detached or Temp_month_1.nativeAd is null. Otherwise it
     * inflates native_ad_view, copies the headline, call to action, store, rating and icon,
     * registers each asset view, and replaces llAdContainer's contents. Any exception is printed
     * and leaves the container unchanged.
     */
    override fun showNativeAd() {
        if (activity != null) {
            val pager = Temp_month_1.pager
            val context: Context = requireActivity()
            val layout = llAdContainer
            try {
                if (Temp_month_1.nativeAd != null) {
                    val adInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val adView = adInflater.inflate(R.layout.native_ad_view, null, false) as NativeAdView
                    val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
                    headlineView.text = Temp_month_1.nativeAd!!.headline
                    val callToActionView: TextView = adView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
                    callToActionView.text = Temp_month_1.nativeAd!!.callToAction
                    val storeView = adView.findViewById<TextView>(R.id.ad_store)
                    storeView.text = Temp_month_1.nativeAd!!.store
                    val ratingBar = adView.findViewById<RatingBar>(R.id.ad_stars)
                    // starRating is converted through its text form to a Float; a missing rating
                    // shows 0 stars.
                    val rating = if (Temp_month_1.nativeAd!!.starRating != null) {
                        Temp_month_1.nativeAd!!.starRating.toString().toFloat()
                    } else {
                        0.0f
                    }
                    ratingBar.rating = rating
                    val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
                    val icon = Temp_month_1.nativeAd!!.icon
                    // Throws NullPointerException when the ad has no icon, which lands in the
                    // catch below before any view is added.
                    Objects.requireNonNull(icon)
                    iconView.setImageDrawable(icon!!.drawable)
                    adView.headlineView = headlineView
                    adView.iconView = iconView
                    adView.starRatingView = ratingBar
                    adView.storeView = storeView
                    adView.callToActionView = callToActionView
                    // The asset views are assigned first, then setNativeAd links the ad to this
                    // view.
                    adView.setNativeAd(Temp_month_1.nativeAd!!)
                    // Clearing the container first means a second call replaces the ad instead of
                    // stacking another one.
                    layout.removeAllViews()
                    layout.addView(adView)
                    layout.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                System.out.println("Ad Exception date $e")
            }
        }
    }
}
