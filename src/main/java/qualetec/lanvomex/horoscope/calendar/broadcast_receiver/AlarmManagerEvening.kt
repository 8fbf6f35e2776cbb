/*
 * Each broadcast, including boot completion, cancels and then re-arms one exact 17:30 wake-up
 * alarm aimed back at this receiver, set for today or tomorrow depending on the current time.
 * After a non-boot broadcast, a stored integer decides what happens next: a stored 0 starts a
 * NewsFetchThread that reports back through an AlarmHandler, and any other value posts a
 * notification at once. The notification lists tomorrow's rows from the virathaday table whose
 * time is "-". A per-date preference key keeps it from being posted twice for the same date.
 * onReceive must set the companion's prefs before any AlarmUtils method reads it.
 */
package qualetec.lanvomex.horoscope.calendar.broadcast_receiver

import app.util.CalendarUtils

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Looper
import android.os.StrictMode
import android.text.format.Time
import android.util.Log
import android.widget.RemoteViews
import app.calendar.ui.NewsFetchThread
import app.db.AppUtils
import app.notify.NotificationHelper
import app.prefs.SharedPrefs
import androidx.core.app.TaskStackBuilder
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import app.db.CalendarDbHelper

class AlarmManagerEvening : BroadcastReceiver() {
    var context: Context? = null

    override fun onReceive(context: Context, intent: Intent) {
        // Lifts every StrictMode check on the calling thread, so the database and preference reads
        // that follow run here without StrictMode penalties.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        println("-------On Resume")
        this.context = context

        // After a boot broadcast the alarm is only re-armed; no fetch is started and no
        // notification is posted.
        var isBootReceive = false
        val action = intent.action
        if (action != null) {
            if (action.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = true)) {
                isBootReceive = true
            }
        }

        // Assigned on every broadcast because showLanvomexNotification dereferences prefs with !!.
        prefs = SharedPrefs()
        try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // On S and later, exact alarms need permission. If canScheduleExactAlarms is false,
            // nothing is cancelled or scheduled, so any alarm already set stays as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    // Cancelling first with the same request code (1001) and target lets the
                    // setExact in scheduleEveningAlarm act as a replacement rather than add a
                    // second alarm.
                    helper.cancelAlarm(context)
                    val day: String = helper.alarmDay
                    scheduleEveningAlarm(context, day)
                }
            } else {
                helper.cancelAlarm(context)
                val day: String = helper.alarmDay
                scheduleEveningAlarm(context, day)
            }
        } catch (e: ParseException) {
            println("ALARM ERROR")
            e.printStackTrace()
        }

        if (!isBootReceive) {
            // The key is "DB_MOVE_neww" followed by AppUtils.keySuffix(context). A stored 0 sends
            // the work to the fetch thread.
            if (prefs!!.getInt(context, "DB_MOVE_neww" + "" + AppUtils.keySuffix(context)) == 0) {
                // onReceive runs on the main thread by default, which has a looper; the !! below
                // relies on that, and the handler's messages arrive on that thread.
                val looper = Looper.myLooper()
                val handler = AlarmHandler(this@AlarmManagerEvening, looper!!)
                val newsThread = NewsFetchThread(handler, this@AlarmManagerEvening)
                newsThread.start()
                Log.i("uncheck", "am in")
            } else {
                helper.showLanvomexNotification(context)
                Log.i("uncheck", "am out")
            }
        }
    }

    object AlarmUtils {
        fun cancelAlarm(context: Context) {
            val intent = Intent(context, AlarmManagerEvening::class.java)
            val pendingIntent =
                PendingIntent.getBroadcast(context, 1001, intent, CalendarUtils.getPendingIntentFlags())
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }

        /**
         * Compares the current hour and minute with 17:30. At 18:05 the text "18:5" parses to
         * 18:05, which is not before 17:30, so the result is "tomo". At 17:29 the result is
         * "today". At exactly 17:30 the result is "tomo".
         */
        val alarmDay: String
            get() {
                val now = Time()
                now.setToNow()
                val sdf = SimpleDateFormat("HH:mm")
                val curTime = sdf.parse(now.hour.toString() + ":" + now.minute)
                val newTime = sdf.parse("17:30")
                val c = now.hour.toString() + ":" + now.minute.toString()
                println("curTime 1 : $c")
                println("newTime : 17:30")

                val newDay: String = if (curTime!! >= newTime) {
                    "tomo"
                } else {
                    "today"
                }
                println("----------$newDay")
                return newDay
            }

        /**
         * Recomputed on every read as an unpadded day/month/year string, with the month raised by
         * 1 because Calendar.MONTH starts at 0. The same text serves as the database key, the
         * preference key and the notification group.
         */
        val tomorrowDate: String
            get() {
                val cal = Calendar.getInstance()
                cal.add(Calendar.DATE, 1)
                val month = cal.get(Calendar.MONTH)
                val year = cal.get(Calendar.YEAR)
                return cal.get(Calendar.DAY_OF_MONTH).toString() + "/" + (month + 1) + "/" + year
            }

        fun createRemoteViews(context: Context, tit_txt: String): RemoteViews {
            val noti_small = RemoteViews(
                context.packageName, R.layout.custom_notification_layout
            )
            noti_small.setTextViewText(R.id.title, tit_txt)
            return noti_small
        }

        /**
         * Builds the notification text from tomorrow's database rows, then posts it at most once
         * per date, using the preference key "noti_app_" plus that date.
         */
        fun showLanvomexNotification(context: Context) {
            val notificationHelper = NotificationHelper(context)
            val databaseHelper = CalendarDbHelper(context)
            val noti_txt = StringBuilder()
            var cursor: Cursor? = null
            var layout: RemoteViews? = null
            try {
                cursor =
                    databaseHelper.query("Select * from virathaday where date = '" + tomorrowDate + "'")
                if (cursor != null && cursor.count != 0) {
                    val rowCount = cursor.count
                    for (i in 0 until rowCount) {
                        cursor.moveToPosition(i)
                        // Only rows whose time column is "-" contribute, and each adds ", " before
                        // its viratham value. Two such rows A and B give ", A, B".
                        if (cursor.getString(cursor.getColumnIndexOrThrow("time")) == "-") {
                            noti_txt.append(", ")
                            noti_txt.append(
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        "viratham"
                                    )
                                )
                            )
                        }
                    }
                }
                cursor!!.close()
                if (noti_txt.isNotEmpty()) {
                    // Removing the first character drops the leading comma but keeps the space. ",
                    // A, B" becomes " A, B", and that untrimmed text goes into the title.
                    noti_txt.deleteCharAt(0)
                    layout = createRemoteViews(context, "कल $noti_txt")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                println("Exception al : $e")
            } finally {
                cursor?.close()
                databaseHelper.close()
            }

            // The block runs only while the date's flag is 0. The flag is set to 1 at its end even
            // when nothing was posted, so the date is never tried again.
            if (prefs!!.getInt(context, "noti_app_" + tomorrowDate) == 0) {
                var miniString = noti_txt.toString()
                val stopIndex = miniString.length - 1
                var middle = stopIndex
                var startIndex = 0

                var startFound = false
                var endFound = false

                // Trim whitespace from both ends
                while (!endFound && startIndex <= middle) {
                    var index2: Int = if (!startFound) {
                        startIndex
                    } else {
                        middle
                    }
                    val cIndex = miniString[index2] <= ' ' // Space

                    if (!startFound) {
                        if (!cIndex) {
                            startFound = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (!cIndex) {
                            endFound = true
                        } else {
                            middle--
                        }
                    }
                }
                miniString = miniString.substring(startIndex, middle + 1)
                // The trimmed copy only decides whether to post. The layout keeps the untrimmed
                // text.
                if (miniString.isNotEmpty()) {
                    val group = "" + tomorrowDate
                    try {
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        val notification = Notification.Builder(
                            notificationHelper.context,
                            "default"
                        )
                            .setSmallIcon(R.drawable.noti_icon)
                            .setColor(Color.parseColor("#6460AA"))
                            .setCustomContentView(layout)
                            .setStyle(Notification.DecoratedCustomViewStyle())
                            .setGroup(group)
                            .build()

                        // Auto-cancel removes the notification once the user taps it.
                        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
                        notification.priority = notification.priority or Notification.PRIORITY_MAX

                        // Tapping opens MainActivity with extras type "dn" and title set to
                        // tomorrow's date. The parent stack is added so Back navigates up from it.
                        val resultIntent =
                            Intent(notificationHelper.context, MainActivity::class.java)
                        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        resultIntent.putExtra("type", "dn")
                        resultIntent.putExtra("title", group)
                        val stackBuilder = TaskStackBuilder.create(notificationHelper.context)
                        stackBuilder.addParentStack(MainActivity::class.java)
                        stackBuilder.addNextIntent(resultIntent)
                        // The request code and the notification id both come from the current time
                        // cut to an Int, so successive notifications normally neither replace each
                        // other nor share a PendingIntent.
                        val pendingIntent = stackBuilder.getPendingIntent(
                            System.currentTimeMillis().toInt(),
                            CalendarUtils.getPendingIntentFlags()
                        )
                        notification.contentIntent = pendingIntent
                        val id = System.currentTimeMillis().toInt()
                        notificationHelper.notificationManager!!
                            .notify(id, notification)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Marks this date as handled whatever the outcome above.
                prefs!!.setInt(context, "noti_app_" + tomorrowDate, 1)
            }
        }
    }

    companion object {
        /**
         * showLanvomexNotification dereferences this with !!, so onReceive must assign it before
         * any call.
         */
        var prefs: SharedPrefs? = null
        /**
         * Alias used by onReceive for the AlarmUtils methods.
         */
        val helper = AlarmUtils

        @SuppressLint("UnspecifiedImmutableFlag")
        fun scheduleEveningAlarm(context: Context, day: String?) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val dailyIntent = Intent(context, AlarmManagerEvening::class.java)
            dailyIntent.putExtra("onetime", false)
            val pendingIntentDaily = PendingIntent.getBroadcast(context, 1001, dailyIntent, CalendarUtils.getPendingIntentFlags())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar[Calendar.HOUR_OF_DAY] = 17
            calendar[Calendar.MINUTE] = 30
            calendar[Calendar.SECOND] = 0
            if (day == "tomo") {
                calendar[Calendar.DATE] = calendar[Calendar.DATE] + 1
            }
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntentDaily
            )
            println(AppUtils.concatLongString(calendar.timeInMillis, "SetAlarm"))
        }
    }
}
