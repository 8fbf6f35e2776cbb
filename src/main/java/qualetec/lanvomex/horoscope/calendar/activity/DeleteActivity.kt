/*
 * Deletes a reminder note and closes at once. onCreate reads alarm_id and removes the note on an
 * IO coroutine. It then cancels the notification with the same id, shows a toast and finishes.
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

class DeleteActivity : AppCompatActivity() {
    private val database by lazy {
        // Shares AppDatabase.instance with other screens; it builds under AppDatabase.lock only
        // when unset.
        AppDatabase.instance ?: synchronized(AppDatabase.lock) {
            AppDatabase.instance ?: run {
                val builder = Room.databaseBuilder(this, AppDatabase::class.java, "myDB")
                builder.allowMainThreadQueries()
                builder.build().also { AppDatabase.instance = it }
            }
        }
    }
    private val alarmDao by lazy { database.getDao() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setFinishOnTouchOutside(false)

        // When alarm_id is absent, getInt returns 0, and that 0 is used for both the delete and
        // the cancel.
        intent.extras?.let { bundle ->
            val noteId = bundle.getInt("alarm_id")
            lifecycleScope.launch(Dispatchers.IO) {
                  alarmDao.deleteNote(noteId)
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The note id doubles as the notification id for the cancel call.
            notificationManager.cancel(noteId)
        }

        // Uses the application context, so the toast does not depend on this activity, which
        // finishes on the next line.
        CalendarUtils.showShortToast(applicationContext, "Notes deleted")
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Logged under the same HC3_Month_view screen name as the other screens; only screen_class
        // tells them apart.
        FirebaseAnalytics.getInstance(this).logEvent(
            "screen_view",
            Bundle().apply {
                putString("screen_name", "HC3_Month_view")
                putString("screen_class", this@DeleteActivity::class.java.simpleName)
            }
        )
    }
}
