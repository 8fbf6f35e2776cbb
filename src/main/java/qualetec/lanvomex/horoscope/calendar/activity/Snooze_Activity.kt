/*
 * A dialog-like screen for snoozing a reminder: it has no title bar and ignores touches outside
 * it. Six option cards plus cancel and save buttons are routed to two listener classes, each
 * listener created with an index. The alarm_id extra identifies the reminder concerned, and a
 * private notes database is opened for the activity's life and closed in onDestroy. Saved state is
 * discarded, so a recreated screen starts from its layout defaults.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Window
import android.widget.Button
import androidx.cardview.widget.CardView
import com.google.firebase.analytics.FirebaseAnalytics
import app.calendar.ui.SnoozeButtonClickListener
import app.calendar.ui.SnoozeClickListener
import qualetec.lanvomex.horoscope.calendar.R

class Snooze_Activity : Activity() {
    lateinit var snoozeOption1: CardView
    lateinit var snoozeOption2: CardView
    lateinit var snoozeOption3: CardView
    lateinit var snoozeOption4: CardView
    lateinit var snoozeOption5: CardView
    lateinit var snoozeOption6: CardView
    lateinit var cancelButton: Button
    lateinit var saveButton: Button
    /**
     * Starts at 5 and is not changed anywhere in this class.
     */
    var defaultSnoozeMinutes: Int = 5
    var minutes = 0
    lateinit var analytics: FirebaseAnalytics
    lateinit var database: SQLiteDatabase
    /**
     * Stays 0 when the intent has no extras or no alarm_id key, because getInt defaults to 0.
     */
    var alarmId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.snooze_layout)

        analytics = FirebaseAnalytics.getInstance(this)

        // Keeps the dialog open until one of its own controls is used.
        setFinishOnTouchOutside(false)
        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));")

        snoozeOption1 = findViewById(R.id.snooze_option_01)
        snoozeOption2 = findViewById(R.id.snooze_option_02)
        snoozeOption3 = findViewById(R.id.snooze_option_03)
        snoozeOption4 = findViewById(R.id.snooze_option_04)
        snoozeOption5 = findViewById(R.id.snooze_option_05)
        snoozeOption6 = findViewById(R.id.snooze_option_06)
        cancelButton = findViewById(R.id.cancelButton)
        saveButton = findViewById(R.id.saveButton)

        // Options are paired by index: cards 1 and 2 get index 0, cards 3 and 4 get 1, and cards 5
        // and 6 get 2. Within each pair, one card uses each listener class.
        snoozeOption1.setOnClickListener(SnoozeButtonClickListener(this, DEFAULT_VALUE))
        snoozeOption2.setOnClickListener(SnoozeClickListener(this, DEFAULT_VALUE))
        snoozeOption3.setOnClickListener(SnoozeButtonClickListener(this, 1))
        snoozeOption4.setOnClickListener(SnoozeClickListener(this, 1))
        snoozeOption5.setOnClickListener(SnoozeButtonClickListener(this, 2))
        snoozeOption6.setOnClickListener(SnoozeClickListener(this, 2))

        val extras = intent.extras
        if (extras != null) {
            alarmId = extras.getInt("alarm_id")
        }
        // Cancel and save share index 3, again with one button per listener class.
        cancelButton.setOnClickListener(SnoozeButtonClickListener(this, 3))
        saveButton.setOnClickListener(SnoozeClickListener(this, 3))
    }

    public override fun onResume() {
        super.onResume()
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_REMAINDER_SNOOZE")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Snooze_Activity")
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops the view state that super just stored, so nothing survives
        // recreation.
        outState.clear()
    }

    override fun onDestroy() {
        database.close()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
