/*
 * Shows a dialog-style screen for writing, editing or deleting one note, with an optional reminder
 * date and time. onCreate opens the private SQLite database "myDB", makes sure the notes table
 * exists, and loads the row whose id matches the "notes_id" preference. If no row matches, the
 * screen starts as a new note dated now. The picker dialogs write the chosen values into the
 * shared day, month, year, hour and minute fields, and the checkbox sets reminderFlag. Save reads
 * those fields to update or insert the row through CalendarUtils, and when a reminder is on and in
 * the future it schedules an alarm keyed by the note id.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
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

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManager;
import app.prefs.PrefsHelper;
import app.util.CalendarUtils;

import java.util.Calendar;

public class Notes_Fragment extends Activity {
    public Button cancelButton, deleteButton, saveButton;
    public TextInputLayout inputLayout;
    public EditText noteEditText;
    public SQLiteDatabase database;
    public TextView dateText, timeText;
    public LinearLayout dateTimeLayout;
    /**
     * month is 1-based (January is 1), as stored in the table, so it is shifted by one whenever it
     * goes to or comes from Calendar or DatePickerDialog; hour is in 24-hour form.
     */
    public int month, year, day, hour, minute;
    /**
     * Holds "0" or "1". Save writes it as the isremaind column and checks it to decide whether the
     * time must be in the future and an alarm scheduled.
     */
    public String reminderFlag = "0";
    public CheckBox reminderCheckBox;
    public View separatorView;
    public PrefsHelper preferences;
    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; the platform rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside the window leaves the screen open, so edits are not dropped by a stray
        // tap.
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.notes_lay);

        analytics = FirebaseAnalytics.getInstance(this);

        preferences = new PrefsHelper();
        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        // Date parts are kept as text columns, and isremaind holds the reminder flag written on
        // save.
        database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");

        noteEditText = (EditText) findViewById(R.id.edit_notes);
        inputLayout = (TextInputLayout) findViewById(R.id.edit_InputLayout);
        reminderCheckBox = (CheckBox) findViewById(R.id.remaind);
        dateText = (TextView) findViewById(R.id.date_txt);
        timeText = (TextView) findViewById(R.id.time_txt);
        dateTimeLayout = (LinearLayout) findViewById(R.id.date_time);
        cancelButton = (Button) findViewById(R.id.cncl_but);
        deleteButton = (Button) findViewById(R.id.del_but);
        saveButton = (Button) findViewById(R.id.save_but);
        separatorView = (View) findViewById(R.id.view1);
        LinearLayout textLayout = (LinearLayout) findViewById(R.id.txt_lay);

        CardView dateCard = (CardView) findViewById(R.id.date_card);
        CardView timeCard = (CardView) findViewById(R.id.time_card);


        // Starts from today's date; each branch below sets hour and minute, and a stored row
        // overrides the date.
        final Calendar c = Calendar.getInstance();
        month = c.get(Calendar.MONTH) + 1;
        year = c.get(Calendar.YEAR);
        day = c.get(Calendar.DAY_OF_MONTH);

        // The column order here fixes the indexes used below: 1 is des, 3 is time, 4 is isremaind,
        // and 6 to 8 are day, month and year. An empty result means the screen edits a new note.
        Cursor cursor = database.rawQuery("select id,des,date,time,isremaind,isclose,day,month,year from notes where id = '" + preferences.getPreference(this, "notes_id") + "'", null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            noteEditText.setText(cursor.getString(1));
            // Places the cursor after the loaded text so typing continues at its end.
            noteEditText.setSelection(noteEditText.getText().length(), noteEditText.getText().length());

            // Each part is padded for display, so a stored day "5" shows as "05".
            dateText.setText(CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("day"))) + "/" + CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("month"))) + "/" + cursor.getString(cursor.getColumnIndexOrThrow("year")));

            day = Integer.parseInt(cursor.getString(6));
            month = Integer.parseInt(cursor.getString(7));
            year = Integer.parseInt(cursor.getString(8));

            // Without a stored reminder the saved time is ignored, and the picker defaults to now
            // with the date and time panel hidden.
            if (cursor.getInt(4) == 0) {
                reminderFlag = "0";
                final Calendar c1 = Calendar.getInstance();
                hour = c1.get(Calendar.HOUR_OF_DAY);
                minute = c1.get(Calendar.MINUTE);
                reminderCheckBox.setChecked(false);
                timeText.setText(CalendarUtils.formatTime(hour, minute));
                dateTimeLayout.setVisibility(View.GONE);
            } else {
                reminderFlag = "1";
                reminderCheckBox.setChecked(true);
                // The delete button is shown only here; for a new note it is hidden below, and for
                // a stored note without a reminder it keeps its layout setting.
                deleteButton.setVisibility(View.VISIBLE);
                separatorView.setVisibility(View.VISIBLE);
                dateTimeLayout.setVisibility(View.VISIBLE);

                // The time is stored as "hour:minute" without padding, so "9:5" parses back to
                // hour 9 and minute 5.
                String[] hourMinute = cursor.getString(3).split("\\:");
                hour = Integer.parseInt(hourMinute[0]);
                minute = Integer.parseInt(hourMinute[1]);

                timeText.setText(CalendarUtils.formatTime(hour, minute));
            }
        } else {
            final Calendar c1 = Calendar.getInstance();
            hour = c1.get(Calendar.HOUR_OF_DAY);
            minute = c1.get(Calendar.MINUTE);
            reminderCheckBox.setChecked(false);

            timeText.setText(CalendarUtils.formatTime(hour, minute));

            deleteButton.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);

            // A new note shows today's date, padded the same way as a loaded one.
            dateText.setText(CalendarUtils.padTwoDigits(day + "") + "/" + CalendarUtils.padTwoDigits(month + "") + "/" + year);
            System.out.println("TIME : " + hour + ":" + minute);

        }

        cursor.close();

        // The listener is attached only after the setChecked calls above, so it never saw them;
        // this block brings the flag and panel in line with the checkbox.
        if (reminderCheckBox.isChecked()) {
            reminderFlag = "1";
            dateTimeLayout.setVisibility(View.VISIBLE);
        } else {
            reminderFlag = "0";
            dateTimeLayout.setVisibility(View.GONE);
        }

        reminderCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    reminderFlag = "1";
                    dateTimeLayout.setVisibility(View.VISIBLE);
                } else {
                    reminderFlag = "0";
                    dateTimeLayout.setVisibility(View.GONE);
                }
            }
        });

        noteEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Clears the empty-note error once any non-blank text is typed.
                if (noteEditText.getText().toString().trim().length() != 0) {
                    inputLayout.setErrorEnabled(false);
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Text that is empty or only whitespace is not saved; the error message is shown
                // instead.
                if (noteEditText.getText().toString().trim().length() != 0) {

                    Calendar myCal = Calendar.getInstance();
                    // This saved string is not padded, unlike the label, so day 5 and month 3 give
                    // "5/3/" followed by the year, while the label shows "05/03/".
                    String date = day + "/" +month + "/" +year;
                    // Calendar months are 0-based, hence month - 1. Seconds are set to 0, but
                    // milliseconds keep the current value, so a reminder for the current minute
                    // normally compares as earlier than now.
                    myCal.set(year, month - 1, day, hour, minute, 0);


                    if (reminderFlag.equals("1")) {
                        // A past reminder time shows a toast and keeps the screen open, with
                        // nothing saved.
                        if (myCal.compareTo(Calendar.getInstance()) < 0) {
                            Toast.makeText(Notes_Fragment.this, "Set Reminder for Upcoming Time", Toast.LENGTH_SHORT).show();
                        } else {

                            // Whether a row with the preference id exists decides update or
                            // insert; for an existing row its id keys the alarm.
                            Cursor cursorError = database.rawQuery("select id from notes where id = '" + preferences.getPreference(Notes_Fragment.this, "notes_id") + "'", null);
                            if (cursorError.getCount() != 0) {

                                cursorError.moveToFirst();

                                CalendarUtils.updateNote(database, noteEditText.getText().toString(), preferences.getPreference(Notes_Fragment.this, "notes_id"), hour + ":" + minute,
                                        day + "", month + "", year + "",
                                        reminderFlag,date);

                                new AlarmManager().setAlarm(Notes_Fragment.this, myCal, cursorError.getInt(0));
                            } else {
                                CalendarUtils.insertNote(database, noteEditText.getText().toString(), date,
                                        hour + ":" + minute, day + "", month + "", year + "", reminderFlag);

                                // After an insert, the new row's id is found by its date, time and
                                // text, and that id keys the alarm.
                                int id = CalendarUtils.getNoteId(Notes_Fragment.this, database, date,
                                        hour + ":" + minute, noteEditText.getText().toString());

                                new AlarmManager().setAlarm(Notes_Fragment.this, myCal, id);
                            }
                            cursorError.close();
                            // The database stays open on this path; onDestroy closes it.
                            finish();
                        }
                    } else {
                        // Same update-or-insert choice as above, but no alarm is set, because the
                        // reminder is off.
                        Cursor cursorError = database.rawQuery("select * from notes where id = '" + preferences.getPreference(Notes_Fragment.this, "notes_id") + "'", null);
                        if (cursorError.getCount() != 0) {

                            CalendarUtils.updateNote(database, noteEditText.getText().toString(), preferences.getPreference(Notes_Fragment.this, "notes_id"), hour + ":" + minute,
                                    day + "", month + "", year + "",
                                    reminderFlag,date);
                            CalendarUtils.getNoteId(Notes_Fragment.this, database, date,
                                    hour + ":" + minute, noteEditText.getText().toString());
                        } else {
                            CalendarUtils.insertNote(database, noteEditText.getText().toString(), date,
                                    hour + ":" + minute, day + "", month + "", year + "", reminderFlag);
                            CalendarUtils.getNoteId(Notes_Fragment.this, database, date,
                                    hour + ":" + minute, noteEditText.getText().toString());
                        }
                        cursorError.close();
                        // Closed here before finishing; onDestroy checks isOpen, so it does not
                        // close the database twice.
                        database.close();
                        finish();
                    }

                } else {
                    inputLayout.setErrorEnabled(true);
                    // Shows the error on the input layout and leaves the screen open for the user
                    // to type a note.
                    inputLayout.setError("अपना नोट पोस्ट करें");
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                database.close();
                finish();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the row whose id is stored in the "notes_id" preference.
                database.execSQL("delete from notes  where id = '" + preferences.getPreference(Notes_Fragment.this, "notes_id") + "' ");
                database.close();
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Cancels any notification posted under the same number as the note id; the
                // preference must hold a numeric string here.
                mNotificationManager.cancel(Integer.parseInt(preferences.getPreference(Notes_Fragment.this, "notes_id")));
                finish();
            }
        });

        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current time. Hour and minute change only when a time
                // is set, not when the dialog is dismissed.
                final Calendar c = Calendar.getInstance();
                int pickerHour = c.get(Calendar.HOUR_OF_DAY);
                int pickerMinute = c.get(Calendar.MINUTE);

                // Launch Time Picker Dialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(Notes_Fragment.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // These fields are what save reads. The parameter minute shadows
                                // the field, so the field is reached through Notes_Fragment.this.
                                hour = hourOfDay;
                                Notes_Fragment.this.minute = minute;

                                System.out.println("time_txt TIME : " + hourOfDay + ":" + minute);
                                timeText.setText(CalendarUtils.formatTime(hour, Notes_Fragment.this.minute));
                            }
                        }, pickerHour, pickerMinute, false);
                timePickerDialog.show();
            }
        });

        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(Notes_Fragment.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // The parameter year shadows the field, and monthOfYear is
                                // 0-based, so March arrives as 2 and is stored as 3.
                                Notes_Fragment.this.year = year;
                                month = monthOfYear + 1;
                                day = dayOfMonth;

                                dateText.setText(CalendarUtils.padTwoDigits(day + "") + "/" + CalendarUtils.padTwoDigits(month + "") + "/" + Notes_Fragment.this.year);

                            }
                        }, year, month - 1, day);
                datePickerDialog.show();
            }
        });

        // The theme color comes from the "color_codee" preference and must be a string
        // Color.parseColor accepts, such as "#RRGGBB"; it is applied to the header, buttons, cards
        // and checkbox.
        textLayout.setBackgroundColor(Color.parseColor(preferences.getPreference(this, "color_codee")));
        cancelButton.setTextColor(Color.parseColor(preferences.getPreference(this, "color_codee")));
        deleteButton.setTextColor(Color.parseColor(preferences.getPreference(this, "color_codee")));
        saveButton.setTextColor(Color.parseColor(preferences.getPreference(this, "color_codee")));
        dateCard.setCardBackgroundColor(Color.parseColor(preferences.getPreference(this, "color_codee")));
        timeCard.setCardBackgroundColor(Color.parseColor(preferences.getPreference(this, "color_codee")));
        reminderCheckBox.setTextColor(Color.parseColor(preferences.getPreference(this, "color_codee")));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bl = new Bundle();
        // A screen-view event is logged each time the screen resumes, not only when it is first
        // created.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_REMAINDER_NOTES_ADD");
        bl.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl);
    }

    @Override
    protected void onDestroy() {
        // Save, Cancel and Delete may already have closed the database, so it is closed only if
        // still open.
        if (database != null && database.isOpen()) {
            database.close();
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after the superclass fills it means no view state is restored on
        // recreation; onCreate rebuilds the screen from the database and preferences.
        outState.clear();
    }

}
