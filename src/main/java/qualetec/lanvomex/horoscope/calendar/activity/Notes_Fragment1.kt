/*
 * Shows a note editor that either loads one row of the notes table, when the "notes_id" preference
 * holds anything other than "0", or prepares a new note for the date in "notes_date", falling back
 * to today. onCreate opens "myDB" and creates the table if needed, binds the views, fills the
 * editing state (hour, minute, day, month, year, remindFlag, noteId), then sets which views are
 * visible and attaches the listeners. Each listener is built with this Activity and a mode number,
 * so the public state fields are what it can read back. The database stays open until onDestroy
 * closes it.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.util.CalendarUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.calendar.ui.NoteActionClickListener
import app.calendar.ui.NoteTimeClickListener
import app.checkbox.listeners.CheckChangeListener
import app.prefs.SharedPrefs
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import app.params.AppUtils as ParamsAppUtils
import qualetec.lanvomex.horoscope.calendar.R
import app.db.AppUtils
import java.util.Calendar

@Suppress("NAME_SHADOWING")
class Notes_Fragment1 : Activity() {

    /**
     * Hour and minute are on the 24-hour clock, taken from HOUR_OF_DAY or parsed from the stored
     * "hour:minute" text, and are shown through CalendarUtils.formatTime.
     */
    var hour : Int = 0
    var minute: Int = 0
    /**
     * Month is 1-based here (Calendar.MONTH + 1), so it must be lowered by one again before it is
     * passed to Calendar.set.
     */
    var day: Int = 0
    var month: Int = 0
    var year: Int = 0
    /**
     * Holds "1" when the reminder is on and "0" when it is off, and ends up matching the checkbox
     * state set at the end of onCreate.
     */
    var remindFlag = "0"
    // The id of the note opened for editing, or "0" for a new note.
    var noteId = "0"
    /**
     * These lateinit fields are assigned only in onCreate, so reading them any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPrefs
    lateinit var database:SQLiteDatabase
    lateinit var noteEditText: EditText
    lateinit var inputLayout:TextInputLayout
    private lateinit var insCheckBox:CheckBox
    lateinit var txtInsDate:TextView
    lateinit var timeText:TextView
    lateinit var insTimeClick:LinearLayout
    private lateinit var insDone: Button
    private lateinit var insDelete:Button
    private lateinit var insSave: Button
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Nullable, but it is read with !! after findViewById, which assumes the layout has
     * R.id.view1.
     */
    var view1: View? = null

    companion object {
        /**
         * Goes into the analytics screen name in onResume, giving "HC3_REMAINDER_0NOTES_ADD".
         */
        private const val INITIAL_VALUE = 0
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setFinishOnTouchOutside(false)
        setContentView(R.layout.activity_notes__list)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Obtain the FirebaseAnalytics instance.

        prefs = SharedPrefs()

        // The table must exist before the lookup below, or rawQuery fails on first run; day,
        // month, year and time are kept as text and isremaind/isclose as integers.
        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));")

        noteEditText = findViewById(R.id.ins_des)
        inputLayout = findViewById(R.id.input_note_lay)
        insCheckBox = findViewById(R.id.ins_checkbox)
        txtInsDate = findViewById(R.id.txt_ins_date)
        timeText = findViewById(R.id.txt_ins_time)
        insTimeClick = findViewById(R.id.txt_ins_tcc)
        insSave = findViewById<Button>(R.id.txt_ins_save)
        insDelete = findViewById<Button>(R.id.txt_ins_delete)
        insDone = findViewById<Button>(R.id.txt_ins_done)
        view1 = findViewById<View>(R.id.view1)
        val tlay = findViewById<LinearLayout>(R.id.tlay)
        var bg_cardview_note = findViewById<CardView>(R.id.bg_cardview_note)
        val bg_cardview_time = findViewById<CardView>(R.id.bg_cardview_time)
        if (prefs.getString(this, "notes_id") != "0") {

            // The positional getString/getInt calls below depend on this column order: 0 id, 1
            // des, 2 date, 3 time, 4 isremaind, 5 isclose, 6 day, 7 month, 8 year.
            val countCursor = database.rawQuery("select id,des,date,time,isremaind,isclose,day,month,year from notes where id = ?", arrayOf(prefs.getString(this, "notes_id").toString()))

            try {
            if (countCursor != null && countCursor.count != 0) {

                countCursor.moveToFirst()
                noteId = countCursor.getString(0)

                noteEditText.setText(countCursor.getString(1))
                // Places the cursor at the end of the loaded text.
                noteEditText.setSelection(noteEditText.text.length, noteEditText.text.length)

                txtInsDate.text = AppUtils.capitalize(countCursor.getString(countCursor.getColumnIndexOrThrow("day"))) + "/" + AppUtils.capitalize(countCursor.getString(countCursor.getColumnIndexOrThrow("month"))) + "/" + countCursor.getString(countCursor.getColumnIndexOrThrow("year"))

                // These toInt calls throw NumberFormatException if a stored day, month or year is
                // not a number.
                day = countCursor.getString(6).toInt()
                month = countCursor.getString(7).toInt()
                year = countCursor.getString(8).toInt()

                // isremaind 0 means there is no reminder. The time still defaults to now, so the
                // time row has a value if the checkbox is turned on later.
                if (countCursor.getInt(4) == 0) {
                    remindFlag = "0"
                    val now = Calendar.getInstance()
                    hour = now.get(Calendar.HOUR_OF_DAY)
                    minute = now.get(Calendar.MINUTE)

                    insCheckBox.isChecked = false
                    timeText.text = CalendarUtils.formatTime(hour, minute)

                    // This branch leaves the visibility of insDelete and view1 as the layout
                    // declares it, while the reminder branch makes both visible.
                    insTimeClick.visibility = View.GONE


                } else {
                    remindFlag = "1"
                    insCheckBox.isChecked = true
                    insDelete.visibility = View.VISIBLE
                    view1!!.visibility = View.VISIBLE
                    insTimeClick.visibility = View.VISIBLE


                    // The time is stored as "hour:minute", so "14:05" gives hour 14 and minute 5.
                    // A value without a colon makes timeParts[1] throw.
                    val timeParts = countCursor.getString(3).split("\\:".toRegex()).dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()
                    hour = timeParts[0].toInt()
                    minute = timeParts[1].toInt()


                    timeText.text = CalendarUtils.formatTime(hour, minute)
                }

                countCursor.close()

            } else {

                // If no row matches the id, the current time and today's date are used.
                val now = Calendar.getInstance()
                hour = now.get(Calendar.HOUR_OF_DAY)
                minute = now.get(Calendar.MINUTE)
                day = now.get(Calendar.DATE)
                month = now.get(Calendar.MONTH) + 1
                year = now.get(Calendar.YEAR)

                insCheckBox.isChecked = false
                timeText.text = CalendarUtils.formatTime(hour, minute)

                insDelete.visibility = View.GONE
                view1!!.visibility = View.GONE


                // Day and month go through ParamsAppUtils.convertInt, but year is appended
                // unchanged.
                txtInsDate.text = ParamsAppUtils.convertInt(day) + "/" + ParamsAppUtils.convertInt(month) + "/" + year

                // This text is only printed to standard output.
                val tt = "TIME : " + hour + ":" + minute

                println(tt)


            }
            } finally {
                // Runs even when parsing throws, so the cursor is released on every path out of
                // the try.
                countCursor?.close()
            }


        } else {
            // For a new note, "notes_date" is split on "/" into day, month and year in that order.
            // A value with fewer than three parts makes the index access throw.
            if (prefs.getString(this, "notes_date") != null) {
                val date = prefs.getString(this, "notes_date")
                if (date!!.isNotEmpty()) {
                    val date = prefs.getString(this, "notes_date")
                    val datearray = date!!.split("/".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    day = datearray[0].toInt()
                    month = datearray[1].toInt()
                    year = datearray[2].toInt()
                } else {
                    // An empty stored date falls back to today, just like a missing one.
                    val now = Calendar.getInstance()
                    month = now.get(Calendar.MONTH) + 1
                    year = now.get(Calendar.YEAR)
                    day = now.get(Calendar.DATE)
                }
            } else {
                val now = Calendar.getInstance()
                month = now.get(Calendar.MONTH) + 1
                year = now.get(Calendar.YEAR)
                day = now.get(Calendar.DATE)
            }
        }

        // dateString is only printed, and unlike the date label it leaves month unconverted.
        val dateString =
            ParamsAppUtils.convertInt(day) + "/" + month + "/" + year
        println(dateString)

        val selectedDate = Calendar.getInstance()
        // Converts the month back to zero-based. The time of day in selectedDate is set to
        // midnight.
        selectedDate.set(year, month - 1, day, 0, 0, 0)
        selectedDate.set(Calendar.MILLISECOND, 0)

        // Today's date at midnight, matching selectedDate, so that only the calendar day is
        // compared.
        val date = Calendar.getInstance()
        date.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE), 0, 0, 0)
        date.set(Calendar.MILLISECOND, 0)

        // Calendar.compareTo compares full millisecond timestamps, so both are set to midnight.
        // The reminder checkbox is shown only when selectedDate is not before today.
        if (date.compareTo(selectedDate) == 0) {
            // Selecting today still allows a reminder, since the equality case is checked first.
            insCheckBox.visibility = View.VISIBLE
        } else if (selectedDate.compareTo(date) > 0) {
            insCheckBox.visibility = View.VISIBLE
        } else {
            insCheckBox.visibility = View.GONE
        }
        // For a new note this sets the current time, an unchecked checkbox and a hidden delete
        // button.
        if (prefs.getString(this, "notes_id") == "0") {
            val now = Calendar.getInstance()
            hour = now.get(Calendar.HOUR_OF_DAY)
            minute = now.get(Calendar.MINUTE)

            insCheckBox.isChecked = false
            timeText.text = CalendarUtils.formatTime(hour, minute)

            insDelete.visibility = View.GONE
            view1!!.visibility = View.GONE


            // Repeats the date label for new notes so it reflects the day/month/year taken from
            // "notes_date" or today.
            txtInsDate.text = ParamsAppUtils.convertInt(day) + "/" + ParamsAppUtils.convertInt(month) + "/" + year

            val tt = "TIME : " + hour + ":" + minute

            println(tt)
        }


        // The time row is shown only when the checkbox is checked.
        if (insCheckBox.isChecked) {
            // Only a loaded note with isremaind set reaches here checked, because new notes were
            // unchecked just above.
            remindFlag = "1"
            insTimeClick.visibility = View.VISIBLE
        } else
        {
            remindFlag = "0"
            insTimeClick.visibility = View.GONE
        }


        // The listener gets this Activity and mode 1. It runs only on later user toggles, not for
        // the isChecked values set above.
        insCheckBox.setOnCheckedChangeListener(CheckChangeListener(this, 1))


        // Only onTextChanged acts. It never sets an error on inputLayout, only clears one once the
        // text has content.
        noteEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val noteTxt = noteEditText.text.toString()
                // trim { it <= ' ' } strips spaces and control characters, so text made only of
                // whitespace keeps any error showing.
                if (noteTxt.trim { it <= ' ' }.isNotEmpty()) {
                    inputLayout.isErrorEnabled = false
                }
            }


            override fun afterTextChanged(s: Editable) {

            }
        })


        // The integer picks the action inside each listener class: NoteActionClickListener uses 0
        // for Done, 1 for Delete and 2 for the date label, and NoteTimeClickListener uses 0 for
        // Save and 1 for the time label.
        insDone.setOnClickListener(NoteActionClickListener(this, 0))

        insSave.setOnClickListener(NoteTimeClickListener(this, 0))


        insDelete.setOnClickListener(NoteActionClickListener(this, 1))


        timeText.setOnClickListener(NoteTimeClickListener(this, 1))


        txtInsDate.setOnClickListener(NoteActionClickListener(this, 2))


        // The "color_codee" preference is parsed seven times. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, which would stop onCreate here.
        tlay.setBackgroundColor(Color.parseColor(prefs.getString(this, "color_codee")))
        insSave.setTextColor(Color.parseColor(prefs.getString(this, "color_codee")))
        insDelete.setTextColor(Color.parseColor(prefs.getString(this, "color_codee")))
        insDone.setTextColor(Color.parseColor(prefs.getString(this, "color_codee")))
        bg_cardview_note.setCardBackgroundColor(Color.parseColor(prefs.getString(this, "color_codee")))
        bg_cardview_time.setCardBackgroundColor(Color.parseColor(prefs.getString(this, "color_codee")))
        insCheckBox.setTextColor(Color.parseColor(prefs.getString(this, "color_codee")))


    }

    //// Firebase Log
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        // Logged on every resume, not just the first time the screen is created.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_REMAINDER_"+INITIAL_VALUE+"NOTES_ADD")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Notes_Fragment1")

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // Clearing after super drops the saved view state, so a recreated screen rebuilds
        // everything from the database and preferences in onCreate.
        InstanceState.clear()
    }

    override fun onDestroy() {
        // Closes the connection opened in onCreate before the Activity is torn down.
        database.close()
        super.onDestroy()
    }
}
