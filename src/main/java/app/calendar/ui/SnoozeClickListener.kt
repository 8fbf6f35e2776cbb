/*
 * Handles taps on the snooze screen. Positions 0, 1 and 2 each pick a snooze length, and any other
 * position confirms it. A pick stores a unit flag in minutes (1 means hours) and an amount in
 * defaultSnoozeMinutes on the activity, and highlights that option's card. Confirming uses
 * whatever those two fields hold at that moment: it reads the reminder's stored time, moves it
 * forward, writes it back to the notes table, schedules a new alarm and closes the activity.
 */
package app.calendar.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import app.ads.UiHelpers.Companion.setCardColor
import qualetec.lanvomex.horoscope.calendar.activity.Snooze_Activity
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManager
import java.util.Calendar

/**
 * i is fixed at construction, so each card needs its own listener instance.
 */
class SnoozeClickListener(val activity: Snooze_Activity, private val i: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (i) {
            0 -> {
                // The picked card gets the second colour and the other five get the first. minutes
                // 0 with 10 means a 10-minute snooze.
                setCardColor(activity.snoozeOption1, "#ffaa66cc")
                setCardColor(activity.snoozeOption2, "#ff669900")
                setCardColor(activity.snoozeOption3, "#ffaa66cc")
                setCardColor(activity.snoozeOption4, "#ffaa66cc")
                setCardColor(activity.snoozeOption5, "#ffaa66cc")
                setCardColor(activity.snoozeOption6, "#ffaa66cc")
                activity.minutes = 0
                activity.defaultSnoozeMinutes = 10
            }

            1 -> {
                setCardColor(activity.snoozeOption1, "#ffaa66cc")
                setCardColor(activity.snoozeOption2, "#ffaa66cc")
                setCardColor(activity.snoozeOption3, "#ffaa66cc")
                setCardColor(activity.snoozeOption4, "#ff669900")
                setCardColor(activity.snoozeOption5, "#ffaa66cc")
                setCardColor(activity.snoozeOption6, "#ffaa66cc")
                activity.minutes = 0
                activity.defaultSnoozeMinutes = 30
            }

            2 -> {
                setCardColor(activity.snoozeOption1, "#ffaa66cc")
                setCardColor(activity.snoozeOption2, "#ffaa66cc")
                setCardColor(activity.snoozeOption3, "#ffaa66cc")
                setCardColor(activity.snoozeOption4, "#ffaa66cc")
                setCardColor(activity.snoozeOption5, "#ffaa66cc")
                setCardColor(activity.snoozeOption6, "#ff669900")
                // minutes = 1 switches the unit to hours, so this option snoozes for 2 hours, not
                // 2 minutes.
                activity.minutes = 1
                activity.defaultSnoozeMinutes = 2
            }

            else -> {
                // The visible notification is cancelled by the reminder id before the new time is
                // worked out.
                val notificationManager =
                    activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(activity.alarmId)
                val noteCursor = activity.database!!
                    .rawQuery(
                        "select id,time from notes where id = '" + activity.alarmId + "'",
                        null
                    )
                // Closes without snoozing when no row has this id; assumes the time column holds
                // "H:M" text.
                if (!noteCursor.moveToFirst()) {
                    noteCursor.close()
                    activity.finish()
                    return
                }
                val timee = noteCursor.getString(1)
                val min = activity.defaultSnoozeMinutes
                val h = activity.minutes
                val id = activity.alarmId
                val debugMsg = "timee : $timee"
                println(debugMsg)
                // Example: "9:50" splits into 9 and 50, giving today at 09:50, with the current
                // seconds left as they are.
                val timeArray = timee.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val alarmCal = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, timeArray[0].toInt())
                    set(Calendar.MINUTE, timeArray[1].toInt())
                }

                // With the 10-minute pick, 9:50 becomes 10:00. With the 2-hour pick (h = 1, min =
                // 2), it becomes 11:50. Adding past midnight rolls the date forward.
                if (h == 1) {
                    alarmCal.add(Calendar.HOUR_OF_DAY, min)
                } else {
                    alarmCal.add(Calendar.MINUTE, min)
                }
                // A snooze that would already lie in the past (the reminder was answered late)
                // counts from now instead.
                if (alarmCal.before(Calendar.getInstance())) {
                    // Example: at 14:00, a result of 10:00 lies in the past, so the alarm is reset
                    // to 14:10.
                    alarmCal.timeInMillis = System.currentTimeMillis()
                    alarmCal.add(if (h == 1) Calendar.HOUR_OF_DAY else Calendar.MINUTE, min)
                }

                // The time is stored without zero padding, so 10:00 is written as "10:0", which
                // still splits back into hour and minute on the next read.
                val time =
                    alarmCal[Calendar.HOUR_OF_DAY].toString() + ":" + alarmCal[Calendar.MINUTE]
                val debugMessage = "Snooze time$time"
                println(debugMessage)
                val db = activity.database!!

                // Setting isclose to '0' marks the reminder open again. This update comes before
                // scheduling, so it stays even when no alarm is set below.
                db.execSQL("update notes set time='$time',isclose='0' where id = '$id'")
                AlarmManager()
                val alarmManager =
                    activity.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
                // On Android 12 and later, the alarm is scheduled only when exact alarms are
                // allowed. Otherwise nothing is scheduled and nothing is shown, while the notes
                // row keeps the new time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        try {
                            AlarmManager.scheduleAlarm(activity, alarmCal, id)
                            Log.i("uncheck", "ma set")
                        } catch (la: Exception) {
                            la.printStackTrace()
                        }
                    }
                } else {
                    try {
                        AlarmManager.scheduleAlarm(activity, alarmCal, id)
                        Log.i("uncheck", "ma set")
                    } catch (la: Exception) {
                        la.printStackTrace()
                    }
                }
                // The cursor is closed and the screen finished whether or not scheduling
                // succeeded.
                noteCursor.close()
                activity.finish()
            }
        }
    }
}
