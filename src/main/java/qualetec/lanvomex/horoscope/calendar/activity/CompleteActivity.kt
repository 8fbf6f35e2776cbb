/*
 * Marks a reminder note as complete and closes without showing any content. onCreate reads
 * alarm_id, then closes the note and clears its reminder on an IO coroutine. It cancels the
 * notification posted under that same id, shows a toast and finishes at once.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.util.CalendarUtils

import android.app.NotificationManager
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.room.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompleteActivity : AppCompatActivity() {
    private val database by lazy {
        // Reuses the shared AppDatabase.instance; when none exists, it builds one under
        // AppDatabase.lock and stores it for other callers.
        AppDatabase.instance ?: synchronized(AppDatabase.lock) {
            val builder = Room.databaseBuilder(this, AppDatabase::class.java, "myDB")
            builder.allowMainThreadQueries()
            builder.build().also { AppDatabase.instance = it }
        }
    }
    private val alarmDao by lazy { database.getDao() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be called before any content is attached; the screen has no layout of its own.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setFinishOnTouchOutside(false)

        // A missing alarm_id makes getInt return 0, so note 0 and notification 0 become the
        // targets.
        intent.extras?.let { bundle ->
            val noteId = bundle.getInt("alarm_id")
            lifecycleScope.launch(Dispatchers.IO) {
                alarmDao.closeNote(noteId)
                // closeNote runs first and clearRemainder second, in the same coroutine, so they
                // run in sequence rather than in parallel.
                alarmDao.clearRemainder(noteId)
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(noteId)
        }
        // The toast and finish run even when the intent carries no extras.
        CalendarUtils.showShortToast(this, "Notes Complete")
        finish()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(this).logEvent(
            "screen_view",
            Bundle().apply {
                putString("screen_name", "HC3_Month_view")
                putString("screen_class", this@CompleteActivity::class.java.simpleName)
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing outState discards everything saved, so nothing is restored if the system
        // recreates the activity.
        outState.clear()
    }



}
