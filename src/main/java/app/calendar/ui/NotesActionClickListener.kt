/*
 * Handles taps on the notes screen's buttons, and kind picks the action: 0 saves the note, 1
 * deletes it, and any other value opens a date picker. Saving reads the date, time, text and
 * reminder flag held in Notes_Fragment's fields, plus the row id stored under the "notes_id"
 * preference. It then updates the matching row of the notes table or inserts a new one. With the
 * reminder on, it also schedules an alarm keyed by the row id through the app's AlarmManager. Save
 * and delete both end by finishing the fragment.
 */
package app.calendar.ui

import app.util.CalendarUtils

import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ads.UiHelpers
import app.ui.dates.DateSetListener
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManager
import java.util.Calendar

/**
 * Each button gets its own instance, and kind is fixed at construction to choose the branch in
 * onClick.
 */
internal class NotesActionClickListener(private val fragment: Notes_Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val f = fragment
        when (kind) {
            0 -> {
                // The trimmed text only decides whether the note is empty. The stored text is read
                // again untrimmed, so surrounding spaces are kept.
                val note: String = UiHelpers.getEditTextString(f.noteText).trim { it <= ' ' }
                if (note.isNotEmpty()) {
                    val c: Calendar = Calendar.getInstance()

                    // reminderTxt is also the lookup key passed to getNoteId after an insert, so
                    // it has to be built the same way on every save.
                    val reminderTxt = UiHelpers.concatMixed(f.dayOfMonth, f.monthOfYear, f.year, "/", "/")

                    // monthOfYear is 1-based while Calendar months are 0-based, so monthOfYear 3
                    // becomes Calendar.MARCH (value 2). Seconds are set to zero so the reminder
                    // lands on the chosen minute.
                    c.set(f.year, f.monthOfYear - 1, f.dayOfMonth, f.hourOfDay, f.minuteOfHour, 0)  // set calendar to chosen reminder date

                    if (f.reminderState == "1") { //if reminder is turned on
                        // When the chosen time has passed, a toast is shown and the screen stays
                        // open without saving, so the user can pick another time.
                        if (c.compareTo(Calendar.getInstance()) < 0) {  //if time chosen is already passed
                            Toast.makeText(f, "Set Reminder for Upcoming Time", Toast.LENGTH_SHORT).show()
                        } else {
                            // The row id comes from the notes_id preference. A count of zero means
                            // no row with that id exists yet, so the note is inserted instead of
                            // updated.
                            val b: Cursor? = f.database!!.rawQuery("select id from notes where id = ?", arrayOf(f.preferences!!.getString(f, "notes_id").toString()))
                            if (b != null && b.count != 0) { //if record exists in database
                                b.moveToFirst() // update reminder
                                // The time is stored as hour:minute without zero padding, so 9:05
                                // is written as "9:5".
                                CalendarUtils.updateNote(f.database!!, UiHelpers.getEditTextString(f.noteText), f.preferences!!.getString(f, "notes_id").toString(), f.hourOfDay.toString() + ":" + f.minuteOfHour, UiHelpers.intToString(f.dayOfMonth), UiHelpers.intToString(f.monthOfYear), UiHelpers.intToString(f.year), f.reminderState, reminderTxt)
                                val mAlarmManager = AlarmManager() // AlerMan  yah aapka android.app.AlarmManager se conflict kar raha hai.
                                val alarmManager: android.app.AlarmManager = f.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
                                // From Android 12 (API 31) exact alarms need the user's
                                // permission. Without it the note is still saved and the screen
                                // finishes, but no alarm is scheduled and no message is shown.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (alarmManager.canScheduleExactAlarms()) {
                                        try {
                                            // The existing row id is passed as the alarm's id,
                                            // tying the alarm to this note.
                                            AlarmManager.scheduleAlarm(f, c, b.getInt(0))
                                            Log.i("uncheck", "ma set")
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                } else {
                                    try {
                                        AlarmManager.scheduleAlarm(f, c, b.getInt(0))
                                        Log.i("uncheck", "ma set")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                CalendarUtils.insertNote(f.database!!, UiHelpers.getEditTextString(f.noteText), reminderTxt, f.hourOfDay.toString() + ":" + f.minuteOfHour, UiHelpers.intToString(f.dayOfMonth), UiHelpers.intToString(f.monthOfYear), UiHelpers.intToString(f.year), f.reminderState)
                                // After an insert, the new row's id is found by matching the
                                // reminder date, the time string and the note text.
                                val mNoteId: Int= CalendarUtils.getNoteId(f, f.database!!, reminderTxt, f.hourOfDay.toString() + ":" + f.minuteOfHour, f.noteText!!.text.toString())
                                val mAlarmManager = AlarmManager() // AlerMan  yah aapka android.app.AlarmManager se conflict kar raha hai.

                                val alarmManager: android.app.AlarmManager =
                                    f.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (alarmManager.canScheduleExactAlarms()) {
                                        try {
                                            AlarmManager.scheduleAlarm(f, c, mNoteId)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                } else {
                                    try {
                                        AlarmManager.scheduleAlarm(f, c, mNoteId)
                                        Log.i("uncheck", "ma set")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // The cursor is closed on both the update and the insert path before
                            // the screen finishes.
                            b?.close()
                            f.finish()
                        }
                    } else {
                        // With the reminder off, the note is updated or inserted the same way, but
                        // no alarm is scheduled.
                        val b: Cursor? = f.database!!.rawQuery(
                            "select * from notes where id = ?",
                            arrayOf(f.preferences!!.getString(f, "notes_id").toString())
                        )
                        if (b != null && b.count != 0) { // if record exists
                            CalendarUtils.updateNote(f.database!!, UiHelpers.getEditTextString(f.noteText), f.preferences!!.getString(f, "notes_id").toString(), f.hourOfDay.toString() + ":" + f.minuteOfHour, UiHelpers.intToString(f.dayOfMonth), UiHelpers.intToString(f.monthOfYear), UiHelpers.intToString(f.year), f.reminderState, reminderTxt)
                            val  mNoteId: Int  = CalendarUtils.getNoteId(f, f.database, reminderTxt, f.hourOfDay.toString() + ":" + f.minuteOfHour, f.noteText!!.text.toString())
                        } else {
                            CalendarUtils.insertNote(f.database!!, UiHelpers.getEditTextString(f.noteText), reminderTxt, f.hourOfDay.toString() + ":" + f.minuteOfHour, UiHelpers.intToString(f.dayOfMonth), UiHelpers.intToString(f.monthOfYear), UiHelpers.intToString(f.year), f.reminderState)
                            val  mNoteId: Int  = CalendarUtils.getNoteId(f, f.database, reminderTxt, f.hourOfDay.toString() + ":" + f.minuteOfHour, f.noteText!!.text.toString())

                        }
                        b?.close()
                        // The database is closed after the cursor, since both queries above read
                        // from it.
                        f.database!!.close()
                        f.finish()
                    }
                } else {
                    f.noteInputLayout!!.isErrorEnabled = true
                    f.noteInputLayout!!.error = "अपना नोट पोस्ट करें"
                }
            }

            1 -> {
                // Deletes the row whose id is stored under the notes_id preference.
                f.database!!.execSQL("delete from notes  where id = ? ", arrayOf<Any>(f.preferences!!.getString(f, "notes_id").toString()))
                f.database!!.close()
                val mNotificationManager = f.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The note id is also used as the notification id. toInt() throws
                // NumberFormatException if the stored id is not a whole number.
                mNotificationManager.cancel(f.preferences!!.getString(f, "notes_id").toString().toInt())
                f.finish()
            }

            else -> {
                // The month is again shifted to 0-based for the picker, and DateSetListener with 2
                // receives the date the user sets.
                val d: DatePickerDialog = DatePickerDialog(f, DateSetListener(f, 2), f.year, f.monthOfYear - 1, f.dayOfMonth)
                d.show()

            }
        }
    }
}
