/*
 * Checks whether today has a saved note and opens the matching notes screen: the editor for a new
 * note when none exists, or the notes list when one does. The DAO query runs on the caller's
 * dispatcher. The preference writes and the activity launch run on the main thread.
 */
package app.calendar.ui

import android.content.Intent
import android.util.Log
import app.ads.UiHelpers
import app.db.AppUtils
import app.prefs.PrefsUtil
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1
import qualetec.lanvomex.horoscope.calendar.activity.Notes_List
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class MonthNotesLoader(
    private val activity: ImageMonthViewActivity,
) {
    suspend fun load() {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so for March it gives 2, and month + 1 passes 3.
        // concatMixed receives the day, the one-based month, the year and two "/" separators.
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        val hasNote = activity.appDaoLazy.value.hasNoteOnDate(
            UiHelpers.concatMixed(calendar.get(Calendar.DAY_OF_MONTH), month + 1, year, "/", "/")
        )
        withContext(Dispatchers.Main) {
            Log.i("shadow_clone", "Flag : $hasNote")
            // When there is no note, notes_date and notes_id "0" are stored before the launch so
            // that they are in place when the editor starts.
            if (!hasNote) {
                PrefsUtil.setString(
                    activity,
                    "notes_date", "${AppUtils.currentDate()}"
                )
                PrefsUtil.setString(activity, "notes_id", "0")
                Log.i("almighty", "date : ${AppUtils.currentDate()}")
                activity.startActivity(Intent(activity, Notes_Fragment1::class.java))
                // return@withContext leaves only the lambda, which skips the list branch below.
                return@withContext
            }
            val today = Calendar.getInstance()
            val todayMonth = today.get(Calendar.MONTH)
            val todayYear = today.get(Calendar.YEAR)
            PrefsUtil.setString(
                activity, "notes_date",
                "${UiHelpers.concatMixed(today.get(Calendar.DAY_OF_MONTH), todayMonth + 1, todayYear, "/", "/")}"
            )
            // This branch writes notes_viratha instead of notes_id before opening the list.
            PrefsUtil.setString(activity, "notes_viratha", "0")
            activity.startActivity(Intent(activity, Notes_List::class.java))
        }
    }
}
