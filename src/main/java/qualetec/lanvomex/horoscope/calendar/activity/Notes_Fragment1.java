/*
 * Shows a form for creating or editing one note in the notes table of the "myDB" SQLite database,
 * with an optional reminder alarm. The "notes_id" preference picks the mode: "0" starts a new
 * note, and any other value loads that row. A new note's date comes from the "notes_date"
 * preference or, if that is empty, from today. The fields year, month, day, hour and minute are
 * shared by the date and time pickers, the save handler and saveNote. Saving inserts or updates
 * the row, and when the reminder is on it then passes the row's id to AlarmManager.setAlarm. Save,
 * cancel and delete close the database before finishing, and onDestroy closes it if it is still
 * open.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.n_2;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManager;

import java.util.Calendar;

import app.prefs.PrefsHelper;

public class Notes_Fragment1 extends Activity {

    /**
     * Holds "1" while the reminder checkbox is checked and "0" otherwise. It is stored as
     * isremaind and decides whether saving schedules an alarm.
     */
    public String reminderFlag = "0";
    // The id of the note opened for editing, or "0" for a new note.
    public String noteId = "0";
    public LinearLayout dateTimeLayout;
    public CheckBox reminderCheck;
    public Button cancelButton, saveButton, deleteButton;
    public EditText noteEditText;
    public TextInputLayout noteInputLayout;
    public TextView dateText, timeText;
    /**
     * month is kept 1-based (1 to 12) and hour runs 0 to 23. Every use with Calendar or
     * DatePickerDialog subtracts 1 from month, and the date picker callback adds it back.
     */
    public int year, month, day, hour, minute;
    public SQLiteDatabase database;
    public FirebaseAnalytics analytics;
    public PrefsHelper preferences;
    public View dividerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A touch outside the window does not finish the activity, so typed text is not lost that
        // way.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.notes_lay1);
        analytics = FirebaseAnalytics.getInstance(this);
        preferences = new PrefsHelper();
        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        // The same schema is created by Notes_List, so either screen can open first. The date,
        // time, day, month and year columns all hold text, and day, month and year are parsed back
        // with Integer.parseInt.
        database.execSQL("CREATE TABLE IF NOT EXISTS notes " +
                "(id integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "des VARCHAR," +
                "date VARCHAR," +
                "time VARCHAR," +
                "day VARCHAR," +
                "month VARCHAR," +
                "year VARCHAR," +
                "isremaind INT(4)," +
                "isclose INT(4)" +
                ");");


        noteEditText = (EditText) findViewById(R.id.edit_notes);
        noteInputLayout = (TextInputLayout) findViewById(R.id.edit_InputLayout);
        reminderCheck = (CheckBox) findViewById(R.id.remaind);
        dateText = (TextView) findViewById(R.id.date_txt);
        timeText = (TextView) findViewById(R.id.time_txt);
        dateTimeLayout = (LinearLayout) findViewById(R.id.date_time);

        cancelButton = (Button) findViewById(R.id.cncl_but);
        deleteButton = (Button) findViewById(R.id.del_but);
        saveButton = (Button) findViewById(R.id.save_but);
        dividerView = (View) findViewById(R.id.view1);

        LinearLayout topColor = (LinearLayout) findViewById(R.id.txt_lay);
        CardView dateCV = (CardView) findViewById(R.id.date_card);
        CardView timeCV = (CardView) findViewById(R.id.time_card);
        //open data from note list
        if (!preferences.getString(Notes_Fragment1.this, "notes_id").equals("0")) {

            //if call for edit and delete trough note id
            Cursor corsur = database.rawQuery("select id,des,date,time,isremaind,isclose,day,month,year from notes where id = ?",
                    new String[]{preferences.getString(this, "notes_id")});
            // Column indexes follow the select list: 0 is id, 1 is des, 3 is time, 4 is isremaind,
            // and 6 to 8 are day, month and year.
            if (corsur.getCount() != 0) {
                // found data
                corsur.moveToFirst();
                noteId = corsur.getString(0);
                noteEditText.setText(corsur.getString(1));
                // Puts the cursor at the end of the loaded text so typing continues after it.
                int pos_des = noteEditText.getText().length();
                noteEditText.setSelection(pos_des, pos_des);

                //get date
                dateText.setText(CalendarUtils.padTwoDigits(corsur.getString(corsur.getColumnIndexOrThrow("day"))) + "/" +
                        CalendarUtils.padTwoDigits(corsur.getString(corsur.getColumnIndexOrThrow("month"))) + "/" +
                        corsur.getString(corsur.getColumnIndexOrThrow("year")));
                // Integer.parseInt throws NumberFormatException if a stored part is not a plain
                // number.
                day = Integer.parseInt(corsur.getString(6));
                month = Integer.parseInt(corsur.getString(7));
                year = Integer.parseInt(corsur.getString(8));

                // With no reminder saved, the stored time is ignored and the time field shows the
                // current time instead.
                if (corsur.getInt(4) == 0) {
                    reminderFlag = "0";
                    Calendar c = Calendar.getInstance();
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                    reminderCheck.setChecked(false);

                    //get time
                    timeText.setText(CalendarUtils.formatTime(hour, minute));
                    dateTimeLayout.setVisibility(View.GONE);
                } else {
                    reminderFlag = "1";
                    reminderCheck.setChecked(true);
                    deleteButton.setVisibility(View.VISIBLE);
                    dividerView.setVisibility(View.VISIBLE);
                    dateTimeLayout.setVisibility(View.VISIBLE);

                    // Time is stored as "hour:minute" without padding. For example, "9:5" splits
                    // into hour 9 and minute 5.
                    String arr[] = corsur.getString(3).split("\\:");
                    hour = Integer.parseInt(arr[0]);
                    minute = Integer.parseInt(arr[1]);
                    timeText.setText(CalendarUtils.formatTime(hour, minute));
                }
            } else {
                // note not found
                Calendar c = Calendar.getInstance();
                hour = c.get(Calendar.HOUR_OF_DAY);
                minute = c.get(Calendar.MINUTE);
                reminderCheck.setChecked(false);

                //get time
                timeText.setText(CalendarUtils.formatTime(hour, minute));
                // No row matched the id, so noteId stays "0" and a later save inserts a new row
                // instead of updating.
                deleteButton.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);

                // On this path day, month and year are taken from today's date.
                day = c.get(Calendar.DAY_OF_MONTH);
                month = c.get(Calendar.MONTH) + 1;
                year = c.get(Calendar.YEAR);
                dateText.setText(CalendarUtils.padTwoDigits(day + "") + "/"
                        + CalendarUtils.padTwoDigits(month + "") + "/"
                        + year);

                System.out.println("TIME : " + hour + ":" + minute);
            }
            corsur.close();
        } else {

            // The preference is split on "/" into day, month (1-based) and year. A string with
            // fewer than three parts throws ArrayIndexOutOfBoundsException.
            if (preferences.getString(Notes_Fragment1.this, "notes_date") != null && !preferences.getString(Notes_Fragment1.this, "notes_date").isEmpty()) {
                // parse the stored date
                String arr[] = preferences.getString(Notes_Fragment1.this, "notes_date").split("/");

                day = Integer.parseInt(arr[0]);
                month = Integer.parseInt(arr[1]);
                year = Integer.parseInt(arr[2]);
            } else {
                Calendar c = Calendar.getInstance();
                month = c.get(Calendar.MONTH) + 1;
                year = c.get(Calendar.YEAR);
                day = c.get(Calendar.DAY_OF_MONTH);
            }
        }

        String time = (CalendarUtils.padTwoDigits(day + "") + "/" + month + "/" + year);
        System.out.println(time);
        Calendar selectDate = Calendar.getInstance();
        // selectDate carries the chosen date together with the current time of day.
        selectDate.set(year, month - 1, day);
        // currentDate takes today's date with the time of day of selectDate, so the comparison
        // below is on the date only. A past date hides the reminder checkbox.
        Calendar currentDate = (Calendar) selectDate.clone();
        Calendar today = Calendar.getInstance();
        currentDate.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

        // Today or a later date keeps the checkbox. For example, tomorrow compares greater and
        // stays visible, while yesterday compares less and is hidden.
        if (currentDate.compareTo(selectDate) == 0) {
            reminderCheck.setVisibility(View.VISIBLE);
        } else if (selectDate.compareTo(currentDate) > 0) {
            reminderCheck.setVisibility(View.VISIBLE);
        } else {
            reminderCheck.setVisibility(View.GONE);
        }

        // This runs only for a new note. The form opens with time set to now, the reminder
        // unchecked and delete hidden.
        if (preferences.getString(Notes_Fragment1.this, "notes_id").equals("0")) {
            // This overwrites any time loaded above, but on this path nothing was loaded.
            Calendar c1 = Calendar.getInstance();
            hour = c1.get(Calendar.HOUR_OF_DAY);
            minute = c1.get(Calendar.MINUTE);
            reminderCheck.setChecked(false);

            //get time
            timeText.setText(CalendarUtils.formatTime(hour, minute));
            deleteButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);

            dateText.setText(CalendarUtils.padTwoDigits(day + "") + "/"
                    + CalendarUtils.padTwoDigits(month + "") + "/"
                    + year);

            System.out.println("TIME : " + hour + ":" + minute);
        }

        // This sets the flag and the date/time row from the checkbox state at start.
        if (reminderCheck.isChecked()) {
            reminderFlag = "1";
            dateTimeLayout.setVisibility(View.VISIBLE);
        } else {
            reminderFlag = "0";
            dateTimeLayout.setVisibility(View.GONE);
        }

        // Keeps reminderFlag and the date/time row matching the checkbox after start-up.
        reminderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reminderFlag = "1";
                    dateTimeLayout.setVisibility(View.VISIBLE);
                } else {
                    reminderFlag = "0";
                    dateTimeLayout.setVisibility(View.GONE);
                }
            }
        });

        noteEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error that a failed save sets, as soon as n_2.d gives a nonzero
                // result for the edit text. Save uses the same test.
                if (n_2.d(noteEditText) != 0) {
                    noteInputLayout.setErrorEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a zero result from n_2.d nothing is saved and the error hint is shown
                // instead.
                if (n_2.d(noteEditText) != 0) {
                    Calendar cal = Calendar.getInstance();
                    // Seconds are set to 0 and Calendar takes a 0-based month, hence month - 1.
                    // Milliseconds keep the value from getInstance.
                    cal.set(year, month - 1, day, hour, minute, 0);

                    // The date string is unpadded, for example day 5 and month 3 give "5/3/"
                    // followed by the year. This value goes into the date column, and Notes_List
                    // filters on that column.
                    String date_str = "" + (day) + "/" + (month) + "/" + year;
                    if (reminderFlag.equals("1")) {

                        // The reminder must be strictly later than now. If now is 10:30:20 and
                        // 10:30 today is chosen, cal falls at 10:30:00, which is earlier than now,
                        // so only the toast appears and nothing is saved.
                        if (cal.compareTo(Calendar.getInstance()) <= 0) {
                            Toast.makeText(Notes_Fragment1.this, "Set Reminder for Upcoming Time", Toast.LENGTH_SHORT).show();
                        } else {
                            saveNote(date_str);

                            new AlarmManager();
                            // The id is looked up after the insert or update using the same date,
                            // time and text just written, so these values must match what was
                            // stored.
                            AlarmManager.setAlarm(Notes_Fragment1.this,
                                    cal,
                                    CalendarUtils.getNoteId(Notes_Fragment1.this,
                                            database,
                                            date_str,
                                            hour + ":" + minute,
                                            noteEditText.getText().toString()));
                            Toast.makeText(Notes_Fragment1.this, "Reminder added successfully", Toast.LENGTH_SHORT).show();
                            Notes_Fragment1.this.finish();
                        }
                    } else {

                        // Without a reminder no alarm is set, and the database is closed here
                        // before finishing.
                        saveNote(date_str);

                        database.close();
                        Notes_Fragment1.this.finish();
                    }
                } else {
                    noteInputLayout.setErrorEnabled(true);
                    noteInputLayout.setError("अपना नोट पोस्ट करें");
                }
            }
        });

        // Leaves without writing anything.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                database.close();
                Notes_Fragment1.this.finish();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletes the note opened for editing.
                database.execSQL("delete from notes  where id = ? ", new Object[]{noteId});
                database.close();
                Notes_Fragment1.this.finish();
            }
        });

        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // open time picker for select time
                Calendar mcurrentTime = Calendar.getInstance();
                // The picker opens at now. hour and minute change only when a time is set.
                int startHour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int startMinute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(Notes_Fragment1.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        hour = selectedHour;
                        minute = selectedMinute;
                        System.out.println(("time_txt TIME : " + hour + ":" + minute));

                        //get time
                        timeText.setText(CalendarUtils.formatTime(hour, minute));
                    }
                }, startHour, startMinute, false);
                mTimePicker.show();
            }
        });


        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open date picker for select date

                DatePickerDialog dpd = new DatePickerDialog(Notes_Fragment1.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int nyear, int nmonth, int dayOfMonth) {
                        year = nyear;
                        // DatePicker months are 0-based, so nmonth 0 becomes month 1 to keep the
                        // field 1-based.
                        month = nmonth + 1;
                        day = dayOfMonth;
                        dateText.setText(CalendarUtils.padTwoDigits(day + "") + "/"
                                + CalendarUtils.padTwoDigits(month + "") + "/"
                                + year);

                    }
                }, year, month - 1, day);
                dpd.show();
            }


        });

        // Color.parseColor throws IllegalArgumentException if the "color_codee" preference is not
        // a color string it accepts.
        topColor.setBackgroundColor(Color.parseColor(preferences.getString(Notes_Fragment1.this, "color_codee")));
        cancelButton.setTextColor(Color.parseColor(preferences.getString(Notes_Fragment1.this, "color_codee")));
        deleteButton.setTextColor(Color.parseColor(preferences.getString(Notes_Fragment1.this, "color_codee")));
        saveButton.setTextColor(Color.parseColor(preferences.getString(Notes_Fragment1.this, "color_codee")));
        dateCV.setCardBackgroundColor(Color.parseColor(preferences.getString(Notes_Fragment1.this, "color_codee")));
        timeCV.setCardBackgroundColor(Color.parseColor(preferences.getString(Notes_Fragment1.this, "color_codee")));
        reminderCheck.setTextColor(Color.parseColor(preferences.getString(Notes_Fragment1.this, "color_codee")));
    }

    @Override
    public final void onResume() {
        super.onResume();

        Bundle params = new Bundle();
        // Logged on every resume, so returning from a picker or another app logs it again.
        params.putString("screen_name", "HC3_REMAINDER_0NOTES_ADD");
        params.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", params);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Save, cancel or delete may already have closed the database, so it is closed only if
        // still open.
        if (database.isOpen()) {
            database.close();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle drops what super saved, including view state. After recreation,
        // onCreate rebuilds the form from preferences and the database rather than restoring typed
        // text.
        outState.clear();
    }

    /** Stores the note under date_str: a new note is inserted, the one opened for editing is updated. */
    private void saveNote(String date_str) {
        // noteId "0" means insert, and any other value updates that row by id. Both store time as
        // unpadded "hour:minute", for example "14:7".
        if (noteId.equals("0")) {
            CalendarUtils.insertNote(database,
                    noteEditText.getText().toString(),
                    date_str,
                    hour + ":" + minute,
                    day + "",
                    month + "",
                    year + "",
                    reminderFlag);
        } else {
            CalendarUtils.updateNote(database, noteEditText.getText().toString(), noteId,
                    hour + ":" + minute, day + "", month + "", year + "", reminderFlag, date_str);
        }
    }
}
