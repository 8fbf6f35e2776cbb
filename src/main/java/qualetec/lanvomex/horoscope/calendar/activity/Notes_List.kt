/*
 * Lists the notes whose date column equals the "notes_date" preference and lets the user open one
 * or add a new one. onCreate opens "myDB", makes sure the notes table exists, themes the header
 * views and attaches click listeners. onResume re-runs the query each time the screen comes back,
 * so edits made elsewhere show up. It copies each row into parallel arrays at the same index and
 * hands them to DetailListAdapter. onDestroy closes the database.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.util.CalendarUtils

import adapter.DetailListAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.calendar.ui.NotesListClickListener
import app.lanvomex.CalendarItemClickListener
import app.prefs.SharedPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import app.db.CalendarDbHelper
import qualetec.lanvomex.horoscope.calendar.R
import app.db.AppUtils

class Notes_List : AppCompatActivity() {

    private lateinit var notesListView: ListView
    /**
     * ids and dates are public, unlike the other arrays. Index i in every array refers to the same
     * cursor row.
     */
    lateinit var ids: IntArray
    private val tableName = "notes"
    private lateinit var titles: Array<String>
    private lateinit var messages: Array<String>
    private lateinit var remindFlags: IntArray
    private lateinit var times: Array<String>
    private lateinit var closeFlags: IntArray
    lateinit var dates: Array<String>
    lateinit var prefs: SharedPrefs
    /**
     * Set in onCreate and read with !! in onResume, which always runs after onCreate.
     */
    private var mDatabase: SQLiteDatabase? = null
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics



    companion object {
        const val INITIAL_VALUE = 0
    }

    @SuppressLint("Recycle", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setFinishOnTouchOutside(false)
        setContentView(R.layout.activity_list_notes)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        prefs = SharedPrefs()

        CalendarDbHelper(this)

        mDatabase = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)

        // Same schema as the note editor's, so whichever screen opens first creates the table.
        mDatabase!!.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));")

        val empty_text = findViewById<View>(R.id.empty_text) as TextView


        val rly1 = findViewById<RelativeLayout>(R.id.tlay)
        val bg_cardview_tab = findViewById<CardView>(R.id.bg_cardview_tab)
        val txt_noti_add = findViewById<ImageView>(R.id.txt_noti_add)

        rly1.setBackgroundColor(CalendarUtils.getThemeColor(this))

        bg_cardview_tab.setCardBackgroundColor(CalendarUtils.getThemeColor(this))

        // The mode number tells NotesListClickListener which view was tapped: 0 for the empty-text
        // label and 1 for the add icon.
        empty_text.setOnClickListener(NotesListClickListener(this, 0))

        notesListView = findViewById<View>(R.id.notesList) as ListView

        notesListView.onItemClickListener = CalendarItemClickListener(this, 1)

        txt_noti_add.setOnClickListener(NotesListClickListener(this, 1))

    }



    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Ramind_list_atsame")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Notes_List")

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        Log.i("almighty_push", "notes date : " + prefs.getString(this, "notes_date"))

        // The casts give numeric ordering, so day "10" sorts after "9" rather than before it. Rows
        // are filtered by comparing date against the preference value after toString.
        val cursor = mDatabase!!.rawQuery("SELECT * FROM " +
                "(SELECT * FROM (SELECT * FROM " +
                "$tableName ORDER BY cast (day as integer)) " +
                "ORDER BY cast (month as integer) ) where date = ?" +
                " ORDER BY cast (year as integer) ", arrayOf(prefs.getString(this, "notes_date").toString()))

        // When nothing matches, the list is hidden but any adapter set on an earlier resume stays
        // attached.
        if (cursor != null && cursor.count != 0) {
            notesListView.visibility = View.VISIBLE
            // The arrays are recreated at the current row count on every resume, so no entries are
            // left over from an earlier query.
            ids = IntArray(cursor.count)
            titles = Array(cursor.count) { "" }
            messages = Array(cursor.count) { "" }
            remindFlags = IntArray(cursor.count)
            times = Array(cursor.count) { "" }
            dates = Array(cursor.count) { "" }
            closeFlags = IntArray(cursor.count)

            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                ids[i] = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                titles[i] = AppUtils.capitalize(cursor.getString(cursor.getColumnIndexOrThrow("day"))) + "/" + AppUtils.capitalize(cursor.getString(cursor.getColumnIndexOrThrow("month"))) + "/" + cursor.getString(cursor.getColumnIndexOrThrow("year"))
                messages[i] = cursor.getString(cursor.getColumnIndexOrThrow("des"))
                remindFlags[i] = cursor.getInt(cursor.getColumnIndexOrThrow("isremaind"))

                val time = cursor.getString(cursor.getColumnIndexOrThrow("time"))
                // Stored time "9:30" splits into hour 9 and minute 30. A value without a colon
                // makes time_array[1] throw.
                val time_array = time.split("\\:".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                val hour = time_array[0].toInt()
                val minute = time_array[1].toInt()

                times[i] = CalendarUtils.formatTime(hour, minute)
                dates[i] = cursor.getString(cursor.getColumnIndexOrThrow("date"))
                Log.i("almighty_push", "in notes list : " + cursor.getString(cursor.getColumnIndexOrThrow("date")))
                closeFlags[i] = cursor.getInt(cursor.getColumnIndexOrThrow("isclose"))
            }
            // The adapter takes the arrays in its own parameter order, with messages before
            // titles.
            val adapter = DetailListAdapter(this, messages, titles, times, remindFlags, closeFlags, ids, dates)

            notesListView.adapter = adapter
        } else {
            notesListView.visibility = View.GONE
        }
        // Closed only after every row has been copied, since the arrays keep no link to the
        // cursor.
        cursor?.close()
    }

    override fun onDestroy() {
        mDatabase?.close()
        super.onDestroy()
    }

    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // Clearing after super drops the saved state, so the list is always rebuilt by the query
        // in onResume.
        InstanceState.clear()
    }
}
