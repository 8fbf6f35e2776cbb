/*
 * Works on the state held by Notes_Fragment1: day, 1-based month, year, hour, minute, remindFlag,
 * noteId and its open database. Saving goes through saveNote, which calls CalendarUtils insertNote
 * or updateNote. When a reminder is requested, the note is written first. CalendarUtils.getNoteId
 * then reads its id back, and the app's AlarmManager.scheduleAlarm sets the alarm at the chosen
 * time. The save and delete paths end by finishing the screen. The one exception is a reminder
 * time that has already passed.
 */
package app.calendar.ui

import app.util.CalendarUtils

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ui.dates.DateSetListener
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManager
import java.util.Calendar

/**
 * Serves the note screen's buttons: mode 0 saves the note, mode 1 deletes the note opened for
 * editing, and any other mode opens the date picker.
 */
class NoteActionClickListener(
    private val fragment: Notes_Fragment1,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val noteText = fragment.noteEditText?.text.toString()
                // The text is trimmed of every character up to a space, so input made only of
                // spaces or newlines has length 0 and takes the error branch.
                if (noteText.trim { it <= ' ' }
                        .length > 0
                ) {
                    val calendar =
                        Calendar.getInstance()
                    // The fragment keeps month 1-based, but Calendar counts from 0, so month 3
                    // becomes 2. Seconds are set to 0, and milliseconds keep the current value
                    // from getInstance.
                    calendar.set(
                        fragment.year,
                        fragment.month - 1,
                        fragment.day,
                        fragment.hour,
                        fragment.minute,
                        0
                    )
                    // The date is built without zero padding, so day 5 and month 3 give "5/3/"
                    // followed by the year. The same string goes to saveNote and getNoteId.
                    val date = "${fragment.day}/${fragment.month}/${fragment.year}"

                    // Only remindFlag "1" asks for an alarm. Any other value saves the note
                    // without one.
                    if (fragment.remindFlag == "1") {
                        // A time at or before now is refused with nothing saved, and the screen
                        // stays open so the user can change it.
                        if (calendar <= Calendar.getInstance()) {
                            Toast.makeText(fragment, "Set Reminder for Upcoming Time", Toast.LENGTH_SHORT).show()
                        } else {
                            // The insert or update must come first, because the alarm below is
                            // keyed by the id findNoteId reads back using this date, time and text.
                            saveNote(date)
                            val alarm_time = date
                            AlarmManager()
                            // This is the platform alarm service. It is written fully qualified
                            // because the imported AlarmManager is the app's own class.
                            val alarmManager1 =
                                fragment.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
                            // Records whether scheduling succeeded, so the right message is shown
                            // after the attempt.
                            var alarmSet = false
                            // From Android 12 on, exact alarms need the user's permission
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // Without the exact-alarm permission no alarm is set, but the note
                                // stays saved and the user is told the reminder was not set.
                                if (alarmManager1.canScheduleExactAlarms()) {
                                    // A scheduling failure is printed and reported to the user.
                                    // The note remains and the screen still closes.
                                    try {
                                        // getNoteId looks the row up by date string, time and
                                        // text. The time is also unpadded, so 9:05 is written as
                                        // "9:5", and it matches only because saveNote built it the
                                        // same way.
                                        AlarmManager.scheduleAlarm(
                                            fragment, calendar, CalendarUtils.getNoteId(
                                                fragment,
                                                fragment.database,
                                                alarm_time,
                                                "${fragment.hour}:${fragment.minute}",
                                                fragment.noteEditText!!.text.toString()
                                            )
                                        )
                                        Log.i("uncheck", "ma set")
                                        alarmSet = true
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                // Before Android 12 scheduling is tried directly, with the same
                                // failure handling as above.
                                try {
                                    AlarmManager.scheduleAlarm(
                                        fragment, calendar, CalendarUtils.getNoteId(
                                            fragment,
                                            fragment.database,
                                            alarm_time,
                                            "${fragment.hour}:${fragment.minute}",
                                            fragment.noteEditText!!.text.toString()
                                        )
                                    )
                                    Log.i("uncheck", "ma set")
                                    alarmSet = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (alarmSet) {
                                Toast.makeText(fragment, "Reminder added successfully", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(fragment, "Note saved, but the reminder could not be set", Toast.LENGTH_SHORT).show()
                            }
                            fragment.finish()
                        }

                    } else {
                        // No past-time check applies here, so a note without a reminder may carry
                        // any date and time.
                        saveNote(date)
                        fragment.database!!.close()
                        fragment.finish()
                    }


                } else {
                    // For a blank note, the input layout shows an error and nothing is saved or
                    // closed.
                    fragment.inputLayout!!.setErrorEnabled(true)
                    fragment.inputLayout!!.setError("अपना नोट पोस्ट करें")
                }
            }
            1 -> {
                // Removes the note opened for editing.
                fragment.database!!.execSQL(
                    "delete from notes  where id = ? ",
                    arrayOf<Any>(fragment.noteId)
                )
                fragment.database!!.close()
                fragment.finish()
            }
            else -> {
                // The picker opens on the fragment's current date, with the month turned back to
                // 0-based. DateSetListener mode 3 receives the chosen date.
                DatePickerDialog(
                    fragment,
                    DateSetListener(fragment, 3),
                    fragment.year,
                    fragment.month - 1,
                    fragment.day
                ).show()
            }
        }
    }

    /** Stores the note under [date]: a new note is inserted, the one opened for editing is updated. */
    private fun saveNote(date: String) {
        // noteId "0" selects an insert of a new row. Any other id updates the row with that id.
        if (fragment.noteId == "0") {
            CalendarUtils.insertNote(
                fragment.database!!,
                fragment.noteEditText?.text.toString(),
                date,
                "${fragment.hour}:${fragment.minute}",
                fragment.day.toString(),
                fragment.month.toString(),
                fragment.year.toString(),
                fragment.remindFlag
            )
        } else {
            // The argument order differs from insertNote: here the date string is passed last,
            // after remindFlag.
            CalendarUtils.updateNote(fragment.database!!, fragment.noteEditText?.text.toString(), fragment.noteId, "${fragment.hour}:${fragment.minute}",
                fragment.day.toString(), fragment.month.toString(), fragment.year.toString(), fragment.remindFlag, date)
        }
    }
}
