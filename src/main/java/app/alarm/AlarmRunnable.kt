package app.alarm

import app.db.AppUtils
import app.db.CalendarDbHelper
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManagerEvening

/**
 * The evening alarm's work on the main thread, by kind: 0 moves the bundled calendar database
 * into place and records the move for this version; any other kind shows tomorrow's
 * notification. The receiver's context is the one its onReceive was given.
 */
class AlarmRunnable(private val receiver: AlarmManagerEvening, private val kind: Int) : Runnable {
    override fun run() {
        val context = receiver.context!!
        when (kind) {
            0 -> {
                val databaseHelper = CalendarDbHelper(context)
                databaseHelper.copyDatabase()
                databaseHelper.createDatabase()
                databaseHelper.close()
                AlarmManagerEvening.prefs!!.setInt(context, "DB_MOVE_neww" + AppUtils.keySuffix(context), 1)
                AlarmManagerEvening.prefs!!.setInt(context, "DB_MOVE_YES", 1)
            }
            else -> AlarmManagerEvening.helper.showLanvomexNotification(context)
        }
    }
}
