/*
 * Receives both device-boot broadcasts and the app's own note-alarm broadcasts, using raw SQL on
 * the "myDB" database. On BOOT_COMPLETED it reads every note whose isclose is '0', rebuilds its
 * date and time, and re-registers an exact alarm for each one still in the future. Any other
 * intent is routed by its "type" extra. "Snooze" opens Snooze_Activity, "complete" sets isclose to
 * '1', "delete" removes the row, and "alarm_set" sets isclose to '2' and posts a notification with
 * Snooze, Edit and Complete actions. scheduleAlarm registers alarms whose broadcast returns here
 * with type "alarm_set". The database is opened at the start of every onReceive and closed at the
 * end of each branch.
 */
package qualetec.lanvomex.horoscope.calendar.broadcast_receiver

import app.util.CalendarUtils

import androidx.core.app.TaskStackBuilder
import qualetec.lanvomex.horoscope.calendar.R
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import app.db.AppUtils
import app.notify.NotificationHelper
import qualetec.lanvomex.horoscope.calendar.activity.CompleteActivity
import qualetec.lanvomex.horoscope.calendar.activity.EditActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.Snooze_Activity
import java.util.Calendar
import java.util.regex.Pattern

class AlarmManager : BroadcastReceiver() {

    /**
     * Opened afresh on each onReceive and closed before that call returns.
     */
    var db: SQLiteDatabase? = null

    override fun onReceive(context: Context, intent: Intent) {

        // permitAll stops StrictMode from flagging the disk and database work that onReceive does
        // on the main thread.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        println("-------On Resume")
        val mNotificationHelper = NotificationHelper(context)
        val str = intent.action
        val equal: Boolean = str.equals("android.intent.action.BOOT_COMPLETED", true)
        db = context.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        if (equal){
            try {
                val c =
                    db!!.rawQuery("select *  from notes where isclose='0'", null)
                if (c != null && c.count!= 0) {
                    val count = c.count

                    for (i in 0 until count) {
                        c.moveToPosition(i)
                        var index = c.getColumnIndexOrThrow("day")
                        val x = c.getString(index)
                        // A value that toInt cannot parse throws NumberFormatException. The catch
                        // below then ends the loop, so the remaining rows get no alarm.
                        val d = AppUtils.normalizeNumber(x).toInt()

                        index = c.getColumnIndexOrThrow("month")
                        val y = c.getString(index)
                        val m = AppUtils.normalizeNumber(y).toInt()

                        index = c.getColumnIndexOrThrow("year")
                        val z = c.getString(index)
                        val year = AppUtils.normalizeNumber(z).toInt()

                        index = c.getColumnIndexOrThrow("time")
                        val time = c.getString(index)
                        // Splits the time on ':' the way String.split does, dropping trailing
                        // empty parts. "07:30" gives ["07", "30"]; "07:30:00" gives three parts
                        // and the seconds are ignored; a value with no colon gives one part, so
                        // parts[1] throws.
                        val regex = "\\:"
                        val p: Pattern = Pattern.compile(regex)
                        val m1 = p.matcher(time)
                        val parts: Array<String> = (if(!m1.find()) {
                            listOf(time.toString())
                        }
                        else {
                            var lastStart = 0
                            val list = ArrayList<String>(10)
                            do {
                                val start = m1.start()
                                val end = m1.end()
                                list.add(time.subSequence(lastStart, start).toString())
                                lastStart = end
                            } while (m1.find())
                            list.add(time.subSequence(lastStart, time.length).toString())
                            list
                        }).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val hour = parts[0].toInt()
                        val minutes = parts[1].toInt()
                        val calendar = Calendar.getInstance()
                        // The stored month is 1-based and Calendar months are 0-based, so 3
                        // becomes 2. Seconds are set to 0, but the milliseconds from getInstance
                        // are kept.
                        calendar[year, m-1, d, hour, minutes] = 0
                        // Notes whose time has already passed at boot are skipped and never fire.
                        if (calendar <= Calendar.getInstance()) continue

                        val alarmManager =
                            context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
                        // From API 31, setExact throws SecurityException without exact-alarm
                        // permission. Here the note is skipped instead when the permission is
                        // missing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // Call requires API level 31
                            if (alarmManager.canScheduleExactAlarms()) {
                                scheduleAlarm(
                                    context,
                                    calendar,
                                    c.getInt(c.getColumnIndexOrThrow("id"))
                                )
                            }
                        }else {
                            scheduleAlarm(
                                context,
                                calendar,
                                c.getInt(c.getColumnIndexOrThrow("id"))
                            )
                        }
                    }
                }
                c.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                db!!.close()
            }

        }
        else {
            val extras: Bundle? = intent.extras
            if (extras != null) {
                // getInt returns 0 when the extra is missing.
                val alarmId = extras.getInt("alarm_id")
                val type = extras.getString("type")
                println("Reaminderr  ")

                // Kotlin's String?.equals returns false for a null type, so a missing type matches
                // no branch and only the database is closed.
                if(type.equals("Snooze")){
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's
                    // context.
                    var intent = Intent(context, Snooze_Activity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("alarm_id", alarmId)
                    intent.putExtra("type", "complete")
                    context.startActivity(intent)
                }
               else if(type.equals("complete")){
                    // alarmId is an Int, so only a number is interpolated into the SQL.
                    db!!.execSQL("update notes set isclose='1' where id = '${alarmId}'")
                    CalendarUtils.showShortToast(context,"Notes Complete")
                }
               else if(type.equals("delete")){
                    db!!.execSQL("delete from notes where id = '${alarmId}'")
                    CalendarUtils.showShortToast(context,"Notes delete")
                }
               else if (type.equals("alarm_set")) {
                   val nc = db!!.rawQuery(
                       "select id,des  from notes where id = '${alarmId}'",
                       null
                   )

                   println("Reaminderr  "+nc.count)

                   if(nc.count != 0){
                    nc.moveToFirst()
                    // The row is marked '2' before the notification is built, so a later boot scan
                    // skips it even if posting fails.
                    db!!.execSQL("update notes set isclose='2' where id = '${nc.getInt(0)}'")
                       val n_msg = nc.getString(1)
                       val n_id = nc.getInt(0)
                       val helperContext = mNotificationHelper.context
                       try {
                           val mainIntent = Intent(helperContext, MainActivity::class.java)
                           mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                           mainIntent.putExtra("alarm_id", n_id)
                           mainIntent.putExtra("type", "alm")
                           mainIntent.putExtra("title", "no")
                           val stackBuilder = TaskStackBuilder.create(helperContext)
                           stackBuilder.addParentStack(MainActivity::class.java)
                           stackBuilder.addNextIntent(mainIntent)
                           // A request code taken from the current time differs between calls, so
                           // each note's content PendingIntent is distinct.
                           val contentIntent = stackBuilder.getPendingIntent(System.currentTimeMillis().toInt(), CalendarUtils.getPendingIntentFlags())

                           val snoozeIntent = Intent(helperContext, Snooze_Activity::class.java)
                           snoozeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                           snoozeIntent.putExtra("alarm_id", n_id)
                           // The snooze, complete and edit PendingIntents share the request code
                           // n_id but target different activities, so they remain three separate
                           // PendingIntents.
                           val snoozePending = PendingIntent.getActivity(helperContext, n_id, snoozeIntent, CalendarUtils.getPendingIntentFlags())

                           val completeIntent = Intent(helperContext, CompleteActivity::class.java)
                           completeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                           completeIntent.putExtra("alarm_id", n_id)
                           val completePending = PendingIntent.getActivity(helperContext, n_id, completeIntent, CalendarUtils.getPendingIntentFlags())

                           val editIntent = Intent(helperContext, EditActivity::class.java)
                           editIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                           editIntent.putExtra("alarm_id", n_id)
                           val editPending = PendingIntent.getActivity(helperContext, n_id, editIntent, CalendarUtils.getPendingIntentFlags())

                           // Posted on channel id "default" and grouped by the note text, so notes
                           // with identical text share a group.
                           val mBuilder: Notification.Builder = Notification.Builder(helperContext, "default")
                               .setContentTitle("आपका नोट")
                               .setGroup(n_msg)
                               .setContentText(n_msg)
                               .setContentIntent(contentIntent)
                               .setSmallIcon(R.drawable.ic_stat_noti_icon)
                               .setColor(Color.parseColor("#6460AA"))
                               .setLargeIcon(mNotificationHelper.loadBitmap(""))
                               .setStyle(NotificationHelper.createBigTextStyle("आपका नोट", n_msg))
                               .addAction(Notification.Action.Builder(Icon.createWithResource(helperContext, R.drawable.ic_noti_snooze), "Snooze", snoozePending).build())
                               .addAction(Notification.Action.Builder(Icon.createWithResource(helperContext, R.drawable.ic_stat_content_create), "Edit", editPending).build())
                               .addAction(Notification.Action.Builder(Icon.createWithResource(helperContext, R.drawable.ic_noti_complete), "Complete", completePending).build())
                               .setAutoCancel(true)

                          // n_id is the notification id, so a later alarm for the same note
                          // replaces its notification.
                          mNotificationHelper.notifyBuilder(mBuilder, n_id)
                       } catch (e: Exception) {
                           e.printStackTrace()
                       }

                   }
                   nc.close()

                }
            }
            // Closes the handle for every non-boot path, whether or not extras were present.
            db!!.close()
        }
    }

    companion object {
        @JvmStatic
        fun scheduleAlarm(context: Context, time: Calendar, alarmId: Int) {

            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
            val i = Intent(context, AlarmManager::class.java)
            i.putExtra("alarm_id", alarmId)
            i.putExtra("type", "alarm_set")
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    alarmId,
                    i,
                    CalendarUtils.getPendingIntentFlags()
                )
            // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
            alarmManager.setExact(
                android.app.AlarmManager.RTC_WAKEUP,
                time.timeInMillis,
                pendingIntent
            )
            println(
                String.format(
                    "%s SetAlarm%s",
                    *arrayOf<Any>(alarmId.toString() + "", time.timeInMillis.toString())
                )
            )
        }
    }
}
