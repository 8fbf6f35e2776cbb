/*
 * Shows one stored note in a title-less window that a touch outside does not close. onCreate opens
 * the myDB database, creates the notes table if needed, and reads the id passed as alarm_id. It
 * then fills the note, date and time views from the matching row. The three buttons hand off to
 * click listeners that receive this activity, and the database handle opened here stays open until
 * onDestroy closes it.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.util.CalendarUtils

import android.app.Activity
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.UiHelpers
import qualetec.lanvomex.horoscope.calendar.R
import app.lanvomex.ViewClickListener
import app.calendar.ui.NotesClickListener

class NotesView_Activity : Activity() {
    var alarmId: Int=0
    lateinit var database: SQLiteDatabase
    lateinit var analytics: FirebaseAnalytics
    lateinit var noteText: TextView
    lateinit var dateText: TextView
    lateinit var timeText: TextView
    lateinit var cancelButton: Button
    lateinit var okButton: Button
    lateinit var closeButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.notes_view)
        analytics = FirebaseAnalytics.getInstance(this)
        setFinishOnTouchOutside(false)

        // SQLite Database for Notes
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        // In this schema every field except id and the two INT flags is stored as text, so day,
        // month, year and time are read back as strings.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR," +
                    "isremaind INT(4),isclose INT(4));"
        )

        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 when the extra is absent, so a missing id queries for id 0.
            alarmId = extras.getInt("alarm_id")
        }

        noteText = findViewById(R.id.txtnotes)
        dateText = findViewById(R.id.txtdate)
        timeText = findViewById(R.id.txttime)
        cancelButton = findViewById(R.id.cancel)
        okButton = findViewById(R.id.edit)
        closeButton = findViewById(R.id.close)

        val query = "select des,day,month,year,time from notes where id = '$alarmId'"
        val cursor: Cursor? = database.rawQuery(query, null)

        // With no matching row, the views keep their layout text.
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            noteText.text = cursor.getString(0)
            val day = cursor.getString(1)
            val month = cursor.getString(2)
            val formattedDay = CalendarUtils.padTwoDigits(day)
            val formattedMonth = CalendarUtils.padTwoDigits(month)
            // The date shows as day/month/year, with day and month passed through
            // CalendarUtils.padTwoDigits and the year kept as stored.
            dateText.text = "$formattedDay/$formattedMonth/${cursor.getString(3)}"

            val time = cursor.getString(4)
            // Time is stored as hour:minute, so "14:05" splits into 14 and 5 before
            // CalendarUtils.formatTime. dropLastWhile removes trailing empty pieces. A value
            // without a colon, or with non-digits, makes the parse throw.
            val parts = time.split("\\:".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val hour = Integer.parseInt(parts[0])
            val minute = Integer.parseInt(parts[1])
            timeText.text = CalendarUtils.formatTime(hour, minute)

        }
        // Closed even when it held no rows.
        cursor?.close()

        // Button Listeners
        cancelButton.setOnClickListener(NotesClickListener(0, this))
        closeButton.setOnClickListener(ViewClickListener(this,15))
        okButton.setOnClickListener(NotesClickListener(1, this))
    }

    /**
     * The bundle is emptied after the superclass writes to it, so a recreated activity restores no
     * saved state.
     */
    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        InstanceState.clear()
    }

    override fun onResume() {
        super.onResume()

        val bundle = UiHelpers.bundleOfTwo(
            FirebaseAnalytics.Param.SCREEN_NAME, "HC3_REMAINDER_NOTES_VIEW",
            FirebaseAnalytics.Param.SCREEN_CLASS, "NotesView_Activity"
        )
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onDestroy() {
        // Closes the connection opened in onCreate before the activity goes away.
        database.close()
        super.onDestroy()
    }
}
