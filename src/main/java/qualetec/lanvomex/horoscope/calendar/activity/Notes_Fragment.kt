/*
 * An Activity shown as an untitled window for adding or editing one note stored in a private
 * SQLite table. onCreate creates the table if needed and loads the row whose id is in the
 * "notes_id" preference. If no row is found, it fills in today's date and the current time.
 * Otherwise it restores the text, date and reminder time from the row. The public fields keep the
 * date, time and reminderState, and the listener objects built here are given this activity plus
 * an int code. Each control is then tinted with the preference color "color_codee".
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.util.CalendarUtils

import app.prefs.SharedPrefs
import app.params.AppUtils as ParamsAppUtils
import app.calendar.ui.NotesActionClickListener
import app.calendar.ui.NotesCloseTimeClickListener
import app.calendar.ui.ToggleCheckedListener
import app.db.AppUtils
import android.app.Activity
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
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import java.util.Calendar

class Notes_Fragment : Activity() {
    lateinit var analytics: FirebaseAnalytics
    var preferences: SharedPrefs? = null
    var database: SQLiteDatabase? = null

    var noteText: EditText? = null
    var noteInputLayout: TextInputLayout? = null
    var cbAlarm: CheckBox? = null
    var notesDate: TextView? = null
    var timeView: TextView? = null
    var timeLayout: LinearLayout? = null
    /**
     * "1" when the alarm checkbox is ticked and "0" otherwise; onCreate sets it again from the
     * checkbox after loading.
     */
    var reminderState: String? = "0"
    var btnSaveNotesClose: Button? = null
    var btnsetAlarmNote: Button? = null
    var btnCancellBtn: Button? = null
    var vwMargin: View? = null
    /**
     * Selected time and date; monthOfYear is 1-based in both the new-note and stored-note paths.
     */
    var hourOfDay = 0
    var minuteOfHour = 0
    var dayOfMonth = 0
    var monthOfYear = 0
    var year = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Keeps a touch outside the window from closing the editor and dropping unsaved input.
        this.setFinishOnTouchOutside(false)
        setContentView(R.layout.notes_layout)
        analytics = FirebaseAnalytics.getInstance(this)
        preferences = SharedPrefs()
        database = this.openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null)
        // The reads below use fixed column positions from the select list, not this table order,
        // so changing either must keep them in step.
        database!!.execSQL(
            "CREATE TABLE IF NOT EXISTS "
                    + TABLE_NAME
                    + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4)," +
                    "isclose INT(4));"
        )
        noteText = findViewById(R.id.et_note)
        noteInputLayout = findViewById(R.id.tip_txt_des)
        cbAlarm = findViewById(R.id.cb_alarm)
        notesDate = findViewById(R.id.btn_date)
        timeView = findViewById(R.id.btn_time)
        timeLayout = findViewById(R.id.ll_alarm)
        btnSaveNotesClose = findViewById(R.id.btn_save_notes_close)
        btnsetAlarmNote = findViewById(R.id.btn_set_alarm_note)
        btnCancellBtn = findViewById(R.id.cancell_note_1)
        vwMargin = findViewById(R.id.view_margin)
        val llHeaderNote = findViewById<LinearLayout>(R.id.ll_header_note)
        val cv_btnDate = findViewById<CardView>(R.id.cv_btn_date)
        val cv_btnTIme = findViewById<CardView>(R.id.cv_btn_time)
        val calendar = Calendar.getInstance()
        monthOfYear = calendar[Calendar.MONTH]
        // Calendar.MONTH counts from 0, so adding 1 turns Calendar's 2 into 3, matching how the
        // month column is read back.
        monthOfYear = monthOfYear + 1
        year = calendar[Calendar.YEAR]
        dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        // Select order fixes the indexes used later: 1 des, 3 time, 4 isremaind, 6 day, 7 month, 8
        // year. An id that matches no row takes the new-note branch.
        val cursor =
            database!!.rawQuery(
                "select id,des,date,time,isremaind,isclose,day,month,year from " + TABLE_NAME + " where id = ?",
                arrayOf(preferences!!.getString(this, "notes_id").toString())
            )
        // New note: the time defaults to now, and the set-alarm button and its margin view are
        // hidden.
        if (cursor == null || cursor.count == 0) {
            val calendar11 = Calendar.getInstance()
            hourOfDay = calendar11[Calendar.HOUR_OF_DAY]
            minuteOfHour = calendar11[Calendar.MINUTE]
            cbAlarm!!.isChecked = false
            timeView!!.text = CalendarUtils.formatTime(hourOfDay, minuteOfHour)
            btnsetAlarmNote!!.visibility = View.GONE
            vwMargin!!.visibility = View.GONE
            notesDate!!.text = ParamsAppUtils.concatFourAndInt(ParamsAppUtils.convertInt(dayOfMonth), "/", ParamsAppUtils.convertInt(monthOfYear), "/", year)
            // Logs the time without zero padding, so 9 and 5 print as 9:5.
            val ddtm = ("TIME : " + hourOfDay + ":" + minuteOfHour)
            println(ddtm)
        } else {
            cursor.moveToFirst()
            noteText!!.setText(cursor.getString(1))
            // Puts the cursor after the last character so typing continues the existing text.
            noteText!!.setSelection(noteText!!.getText().length, noteText!!.getText().length)
            notesDate!!.text = (((AppUtils.formatDatePart(cursor.getString(cursor.getColumnIndexOrThrow("day")))) + "/" + (AppUtils.formatDatePart(cursor.getString(cursor.getColumnIndexOrThrow("month")))) + "/" + (cursor.getString(cursor.getColumnIndexOrThrow("year")))))
            // Stored day, month and year must be numeric strings; toInt throws on anything else.
            dayOfMonth = cursor.getString(6).toInt()
            monthOfYear = cursor.getString(7).toInt()
            year = cursor.getString(8).toInt()
            // With no reminder stored, the time still defaults to the current time so the time
            // field shows a usable value.
            if (cursor.getInt(4) == 0) {
                reminderState = "0"
                val calendar11 = Calendar.getInstance()
                hourOfDay = calendar11[Calendar.HOUR_OF_DAY]
                minuteOfHour = calendar11[Calendar.MINUTE]
                cbAlarm!!.isChecked = false
                timeView!!.text = CalendarUtils.formatTime(
                    hourOfDay, minuteOfHour
                )
                timeLayout!!.visibility = View.GONE
            } else {
                reminderState = "1"
                cbAlarm!!.isChecked = true
                btnsetAlarmNote!!.visibility = View.VISIBLE
                vwMargin!!.visibility = View.VISIBLE
                timeLayout!!.visibility = View.VISIBLE
                // stored time is "hour:minute"
                val split = cursor.getString(3).split("\\:".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                hourOfDay = split[0].toInt()
                minuteOfHour = split[1].toInt()
                timeView!!.text = CalendarUtils.formatTime(hourOfDay, minuteOfHour)
            }
        }
        // Closed only after both branches have finished reading columns.
        cursor?.close()
        // Sets reminderState and the alarm row's visibility from the checkbox in both branches, so a
        // new note also hides the alarm row.
        if (cbAlarm!!.isChecked) {
            reminderState = "1"
            timeLayout!!.visibility = View.VISIBLE
        } else {
            reminderState = "0"
            timeLayout!!.visibility = View.GONE
        }
        // Code 0 selects this listener's behavior for the checkbox; reminderState and the alarm
        // row are set above only for the initial state.
        cbAlarm!!.setOnCheckedChangeListener(ToggleCheckedListener(0, this))
        noteText!!.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Checks the EditText's current text, not just the change, and turns off the input
                // layout's error once any text is present.
                if (noteText!!.text.toString().isNotEmpty()) {
                    noteInputLayout!!.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The same two listener classes serve several controls, told apart by the int:
        // NotesActionClickListener 0 cancel, 1 set alarm, 2 date; NotesCloseTimeClickListener 0
        // save, 1 time.
        btnCancellBtn!!.setOnClickListener(NotesActionClickListener(this, 0))

        btnSaveNotesClose!!.setOnClickListener(NotesCloseTimeClickListener(this, 0))

        btnsetAlarmNote!!.setOnClickListener(NotesActionClickListener(this, 1))

        timeView!!.setOnClickListener(NotesCloseTimeClickListener(this, 1))

        notesDate!!.setOnClickListener(NotesActionClickListener(this, 2))

        // Color.parseColor throws IllegalArgumentException if the stored "color_codee" value is
        // not a parsable color, which would stop onCreate here.
        llHeaderNote.setBackgroundColor(Color.parseColor(preferences!!.getString(this, "color_codee")))
        btnSaveNotesClose!!.setTextColor(Color.parseColor(preferences!!.getString(this, "color_codee")))
        btnsetAlarmNote!!.setTextColor(Color.parseColor(preferences!!.getString(this, "color_codee")))
        btnCancellBtn!!.setTextColor(Color.parseColor(preferences!!.getString(this, "color_codee")))
        cv_btnDate.setCardBackgroundColor(Color.parseColor(preferences!!.getString(this, "color_codee")))
        cv_btnTIme.setCardBackgroundColor(Color.parseColor(preferences!!.getString(this, "color_codee")))
        cbAlarm!!.setTextColor(Color.parseColor(preferences!!.getString(this, "color_codee")))
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another screen view.
        val firebaseEvent = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_REMAINDER_NOTES_ADD")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Notes_Fragment")
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseEvent)
    }

    override fun onDestroy() {
        // Closes the connection opened in onCreate before the Activity is torn down.
        database?.close()
        super.onDestroy()
    }

    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // Empties the bundle after super has filled it, so saved view state is not restored. A
        // recreated Activity reloads from the database in onCreate instead.
        InstanceState.clear()
    }

    /**
     * Replaces the view that the margin visibility changes act on.
     */
    fun setView1(view: View?) {
        vwMargin = view
    }

    companion object {
        private const val DATABASE_NAME = "myDB"
        private const val TABLE_NAME = "notes"
        const val ZERO_VALUE = 0
    }
}
