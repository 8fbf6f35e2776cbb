package qualetec.lanvomex.horoscope.calendar.activity

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import app.calendar.dao.NoteDao
import app.params.AppUtils
import app.prefs.PrefsUtil
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.room.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Has no layout and is opened with an "alarm_id" extra. It cancels the notification with that id
 * and, if the note has a date, opens Notes_Fragment. It finishes once the lookup is done.
 */
class EditActivity : AppCompatActivity() {

    // Shared database instance, built once under the lock
    private val db: AppDatabase by lazy {
        AppDatabase.instance ?: synchronized(AppDatabase.lock) {
            val builder = Room.databaseBuilder(this, AppDatabase::class.java, "myDB")
            builder.allowMainThreadQueries()
            val database = builder.build()
            AppDatabase.instance = database
            database
        }
    }
    private val dao: NoteDao by lazy { db.dao }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setFinishOnTouchOutside(false)

        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 when "alarm_id" is absent, so 0 is then used for both the lookup
            // and the cancel.
            val id = extras.getInt("alarm_id")


            // The lookup runs on IO; the result is only used back on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val dateSuspend = dao.getNoteDate(id)

                withContext(Dispatchers.Main) {
                    Log.i("shadow_clone", "date : $dateSuspend")
                    // A null date (no such note) or an empty one means there is no note to open.
                    // Prefs are written only for a non-empty date, and before Notes_Fragment is
                    // started.
                    if (!dateSuspend.isNullOrEmpty()) {
                        PrefsUtil.setString(this@EditActivity, "notes_date", dateSuspend)
                        PrefsUtil.setString(this@EditActivity, "notes_id", "" + id)
                        startActivity(Intent(this@EditActivity, Notes_Fragment::class.java))
                    }
                    finish()
                }
            }

            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(id)
        } else {
            // Without extras there is no lookup to wait for.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle: Bundle = AppUtils.analyticsBundle(mFirebaseAnalytics, "getInstance(...)", "screen_name", "HC3_Month_view")

        bundle.putString("screen_class", javaClass.simpleName)
        mFirebaseAnalytics.logEvent("screen_view", bundle)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Everything the superclass saved, including view state, is dropped, so nothing is
        // restored after recreation.
        outState.clear()
    }
}
