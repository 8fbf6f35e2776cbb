/*
 * Shows the reminder notes kept in the app's own SQLite table "notes" and opens Notes_Fragment1 to
 * add a new one. onCreate opens or creates the database and table, sets up the toolbar and theme
 * colour, and wires the add button. onResume runs a sorted query, copies each row into parallel
 * arrays that share one index, and passes them to DetailListAdapter. When the table is empty, an
 * empty-state layout is shown instead of the list.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.util.CalendarUtils

import adapter.DetailListAdapter
import android.content.Intent
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import app.prefs.SharedPrefs

class NotsList_Fragment : AppCompatActivity() {
    var add_btn: FloatingActionButton? = null
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    var db: SharedPrefs? = null
    var myDB: SQLiteDatabase? = null
    val table: String = "notes"
    /**
     * These lateinit arrays are parallel: index i in each one holds a field of row i of the sorted
     * query. Reading them before a resume that found rows throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: Array<String?>
    lateinit var message: Array<String?>
    lateinit var isclose: IntArray
    lateinit var Datee: Array<String?>
    lateinit var timee: Array<String?>
    lateinit var Id: IntArray
    lateinit var over: IntArray
    var rl_no_notes: RelativeLayout? = null
    var listView: ListView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.act_list)
        // If the activity is shown as a dialog, a touch outside its window does not finish it.
        this@NotsList_Fragment.setFinishOnTouchOutside(false)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@NotsList_Fragment)
        db = SharedPrefs()
        // The database is opened private to the app. CREATE TABLE IF NOT EXISTS makes each later
        // onCreate a no-op for an existing table. The column names here must match the ones
        // onResume reads with getColumnIndexOrThrow.
        myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        myDB!!.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));")

        val image = findViewById<LinearLayout>(R.id.ll_adview)
        rl_no_notes = findViewById(R.id.rl_no_notes)
        listView = findViewById(R.id.list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.title = "अनुस्मारक"
        supportActionBar!!.setTitle("अनुस्मारक")
        add_btn = findViewById<View>(R.id.fab) as FloatingActionButton?
        add_btn!!.setOnClickListener {
            val intent = Intent(this@NotsList_Fragment, Notes_Fragment1::class.java)
            // The add button always sends -1 as update_reminder_flag; the form goes by "notes_id",
            // which is set back to "0" so that it opens a new, empty note.
            db!!.setString(this@NotsList_Fragment, "notes_id", "0")
            intent.putExtra("update_reminder_flag", -1);startActivity(intent)
        }

        // The toolbar and the add button take the same colour from CalendarUtils.getThemeColor, so
        // both follow the current theme.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this))
        add_btn!!.backgroundTintList =
            ColorStateList.valueOf(CalendarUtils.getThemeColor(this))
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        // The toolbar's up arrow closes this screen and returns to the previous one.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Notes are reloaded on every resume, so changes made in Notes_Fragment1 show up on return
     * without a manual refresh.
     */
    override fun onResume() {
        super.onResume()

        val params = Bundle()
        params.putString("screen_name", "HC3_REMAINDER_NOTES_LIST")
        params.putString("screen_class", "NotsList_Fragment")

        mFirebaseAnalytics!!.logEvent("screen_view", params)

        // Each key is cast to an integer so that "10" sorts after "9". Rows are ordered by year,
        // then month, then day.
        val query = "SELECT * FROM $table ORDER BY cast (year as integer), cast (month as integer), cast (day as integer)"

        val cursorHome = myDB!!.rawQuery(query, null)
        // With no rows, the list is hidden but not cleared. Any adapter set on an earlier resume
        // stays attached while hidden.
        if (cursorHome.count == 0) {
            rl_no_notes!!.visibility = View.VISIBLE
            listView!!.visibility = View.GONE
        } else {
            listView!!.visibility = View.VISIBLE
            rl_no_notes!!.visibility = View.GONE

            // All arrays are sized to the row count and built again on each non-empty resume, so
            // no data from a previous load is left in them.
            Id = IntArray(cursorHome.count)
            title = arrayOfNulls(cursorHome.count)
            message = arrayOfNulls(cursorHome.count)
            isclose = IntArray(cursorHome.count)
            timee = arrayOfNulls(cursorHome.count)
            Datee = arrayOfNulls(cursorHome.count)
            over = IntArray(cursorHome.count)
            for (i in 0 until cursorHome.count) {
                // moveToPosition(i) keeps array index i tied to cursor row i, so the sort order
                // carries into the list.
                cursorHome.moveToPosition(i)

                Id[i] = cursorHome.getInt(
                    cursorHome.getColumnIndexOrThrow("id")
                )

                // Day and month go through padTwoDigits but the year is used as stored. For
                // example, day "5", month "3" and year "2024" become
                // padTwoDigits("5")/padTwoDigits("3")/2024.
                title[i] = (CalendarUtils.padTwoDigits(cursorHome.getString(cursorHome.getColumnIndexOrThrow("day"))) + "/" + CalendarUtils.padTwoDigits(cursorHome.getString(cursorHome.getColumnIndexOrThrow("month"))) + "/"
                        + cursorHome.getString(cursorHome.getColumnIndexOrThrow("year")))
                message[i] = cursorHome.getString(cursorHome.getColumnIndexOrThrow("des"))
                // The array named isclose gets the "isremaind" column, and over gets the "isclose"
                // column.
                isclose[i] = cursorHome.getInt(cursorHome.getColumnIndexOrThrow("isremaind"))

                var sss = cursorHome.getColumnIndexOrThrow("time")
                var date = cursorHome.getString(sss)
                // Each stored time must be "hours:minutes" with numeric parts. For example,
                // "14:05" splits into "14" and "05", which become 14 and 5 for formatTime. A value
                // with no colon, or with a part that is not a number, throws and stops this
                // resume.
                val tested: List<String> = date.split("\\:".toRegex()).dropLastWhile { it.isEmpty() }
                val data = tested.toTypedArray()
                val aaa = data[0].toInt()
                val bbb = data[1].toInt()
                timee[i] = (CalendarUtils.formatTime(aaa, bbb));

                Datee[i] = cursorHome.getString(cursorHome.getColumnIndexOrThrow("date"))
                over[i] = cursorHome.getInt(cursorHome.getColumnIndexOrThrow("isclose"))
            }
            // The arrays are passed positionally in this order, and each must line up with the
            // parameter it fills in DetailListAdapter.
            val adapter =
                DetailListAdapter(this, message, title, timee, isclose, over, Id, Datee)

            listView!!.adapter = adapter
        }
        // The cursor can be closed here because the adapter only reads the copied arrays.
        cursorHome.close()
    }

    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // The bundle is cleared after super has written to it, so a recreated activity gets no
        // saved view state. The list is rebuilt from the database in onResume anyway.
        InstanceState.clear()
    }
}
