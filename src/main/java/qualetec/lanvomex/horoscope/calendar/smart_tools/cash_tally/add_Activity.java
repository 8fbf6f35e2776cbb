/*
 * A dialog-style screen that names and stores a count of cash by denomination. It receives
 * thirteen denomination counts as string extras. It pre-fills the title from the cash_tally row
 * whose id is stored in preferences under "cash_id". On save it inserts a new row stamped with the
 * current date and time when that id is "no"; otherwise it updates the matching row. A non-empty
 * title is required before either write. The database opened in onCreate is shared by the click
 * handlers and closed in onDestroy.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally;

import app.util.CalendarUtils;

import app.prefs.SharedPrefs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.Calendar;

public class add_Activity extends AppCompatActivity {
    public Button cancelButton;
    public Button deleteButton;
    public Button saveButton;
    public TextInputLayout titleLayout;
    public SQLiteDatabase database;
    public EditText titleInput;
    public TextView headerText;
    public SharedPrefs prefHelper;
    public CheckBox optionCheckBox;
    public LinearLayout optionsLayout;
    public String twoThousandNotes;
    public String thousandNotes;
    public String fiveHundredNotes;
    public String twoHundredNotes;
    public String hundredNotes;
    public String fiftyNotes;
    public String twentyNotes;
    public String tenNotes;
    public String fiveNotes;
    public String tenCoins;
    public String fiveCoins;
    public String twoCoins;
    public String oneCoin;
    public View dividerView;
    public FirebaseAnalytics analytics;
    /**
     * One filter instance is reused for the title field; it keeps no state between calls.
     */
    public final SpecialCharFilter specialCharFilter = new SpecialCharFilter();


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both calls must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Touches outside the window do not close it, so the user leaves through the buttons or
        // the back key.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.add_cash_dialog_fragment);

        analytics = FirebaseAnalytics.getInstance(add_Activity.this);
        // Keys ext1 to ext13 carry note counts from the largest note down, then coin counts from
        // ten down to one. Without extras all thirteen fields stay null; the insert then stores
        // the text "null", while the update stores SQL NULL.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.twoThousandNotes = extras.getString("ext1");
            this.thousandNotes = extras.getString("ext2");
            this.fiveHundredNotes = extras.getString("ext3");
            this.twoHundredNotes = extras.getString("ext4");
            this.hundredNotes = extras.getString("ext5");
            this.fiftyNotes = extras.getString("ext6");
            this.twentyNotes = extras.getString("ext7");
            this.tenNotes = extras.getString("ext8");
            this.fiveNotes = extras.getString("ext9");
            this.tenCoins = extras.getString("ext10");
            this.fiveCoins = extras.getString("ext11");
            this.twoCoins = extras.getString("ext12");
            this.oneCoin = extras.getString("ext13");
        }
        this.prefHelper = new SharedPrefs();

        // The handle stays open for the activity's lifetime because the save and delete handlers
        // use it after onCreate returns.
        database = openOrCreateDatabase("myDB", SQLiteDatabase.OPEN_READWRITE, null);
        titleInput = findViewById(R.id.title);
        titleLayout = findViewById(R.id.input_layout_title);
        optionCheckBox = findViewById(R.id.option);
        optionsLayout = findViewById(R.id.options);
        cancelButton = findViewById(R.id.cancel);
        deleteButton = findViewById(R.id.delete);
        saveButton = findViewById(R.id.save);
        dividerView = findViewById(R.id.divider);
        headerText = findViewById(R.id.addServicesList);

        //hide the checkbox and the options...
        optionCheckBox.setVisibility(View.GONE);
        optionsLayout.setVisibility(View.GONE);

        //for edittext setFocus...
        titleInput.requestFocus();
        // The filter only catches symbols typed one at a time; pasted text can still contain them,
        // which is why the save handler checks for the apostrophe again.
        titleInput.setFilters(new InputFilter[]{specialCharFilter});
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED opens the keyboard at once, without waiting for a tap on the field.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }

        LinearLayout root = findViewById(R.id.root_addCash);
        headerText.setText("जानकारी बचाओ");


        // The stored "cash_id" picks the row being edited; the value "no" marks a new entry and
        // matches no row here.
        String cashId = prefHelper.getString(add_Activity.this, "cash_id");
        String sql1 = "Select * from cash_tally where id = ?";
        // The id is bound as an argument rather than concatenated into the SQL. If no row matches,
        // the title stays empty.
        Cursor cursor = database.rawQuery(sql1, new String[]{String.valueOf(cashId)});
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            // getColumnIndexOrThrow throws IllegalArgumentException if the table has no title
            // column. Only the title is pre-filled; the counts come from the extras.
            titleInput.setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        }
        if (cursor != null) {
            cursor.close();
        }
        root.setBackgroundColor(Color.parseColor("#6538B6"));
        cancelButton.setTextColor(Color.parseColor("#6538B6"));
        deleteButton.setTextColor(Color.parseColor("#6538B6"));
        saveButton.setTextColor(Color.parseColor("#6538B6"));
        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The error clears as soon as any text is present. Clearing the field again does
                // not restore the error; only a failed save shows it.
                if (titleInput.getText().toString().length() != 0) {
                    titleLayout.setErrorEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        deleteButton.setVisibility(View.GONE);
        // A view keeps a single click listener, so the listener set at the end of onCreate
        // replaces this one.
        deleteButton.setOnClickListener(v -> {
            database.execSQL("delete from cash_tally " + " where id = ? ", new Object[]{String.valueOf(prefHelper.getString(add_Activity.this, "cash_id"))});

        });


        saveButton.setOnClickListener(v -> {
            // The apostrophe is checked here because pasted text can bypass the input filter.
            if (titleInput.getText().toString().contains("'")) {
                CalendarUtils.showShortToast(add_Activity.this, "निम्नलिखित प्रतीकों को हटाएं (~^|')");
            } else {
                // The string "no" selects the insert path; any other stored id selects the update
                // path.
                if (prefHelper.getString(add_Activity.this, "cash_id").equals("no")) {
                    //no cash id found
                    //so insert new data query
                    Calendar calendar = Calendar.getInstance();
                    // MONTH is 0-based. For example, day 5 and month index 2 give "05/03/"
                    // followed by the year.
                    int month = calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);
                    String dd = CalendarUtils.padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH) + "");
                    String mm = CalendarUtils.padTwoDigits((month + 1) + "");
                    String yy = year + "";
                    String date = dd
                            + "/" + mm
                            + "/" + yy;

                    // HOUR_OF_DAY is the 24-hour field, for example 17 at 5 pm; the final text
                    // format comes from CalendarUtils.
                    String time = CalendarUtils.formatTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                    if (titleInput.getText().toString().length() != 0) {
                        // Sixteen placeholders are bound in column order: title, date, time, nine
                        // note counts and four coin counts, in the same order as the extras ext1
                        // to ext13.
                        database.execSQL("INSERT INTO cash_tally(" + "title,date,time"  + "," + "n_tt,n_ot,n_fh,n_th" + "," + "n_oh,n_f,n_t,n_ten" + "," + "n_five"  + "," + "c_t,c_f,c_two,c_one" + ") " + "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
                                new Object[]{titleInput.getText().toString(), date, time,
                                        String.valueOf(twoThousandNotes), String.valueOf(thousandNotes), String.valueOf(fiveHundredNotes), String.valueOf(twoHundredNotes),
                                        String.valueOf(hundredNotes), String.valueOf(fiftyNotes), String.valueOf(twentyNotes), String.valueOf(tenNotes),
                                        String.valueOf(fiveNotes), String.valueOf(tenCoins), String.valueOf(fiveCoins), String.valueOf(twoCoins), String.valueOf(oneCoin)});

                        CalendarUtils.showShortToast(add_Activity.this, "जानकारी सहेजा गया");
                        finish();
                    } else {
                        // An empty title keeps the dialog open and writes nothing; the error shows
                        // under the field.
                        titleLayout.setErrorEnabled(true);  /*त्रुटि प्रदर्शित कर रहा है*/
                        titleLayout.setError("अपनी जानकारी पंजीकृत करें");  /*इस मामले में, इसका परिणाम टेक्स्ट संपादित करें के संदेश खेत में यह संदेश प्रदर्शित करने में होता है*/
                    }
                } else {
                    //cash id was found
                    //so do update query
                    if (titleInput.getText().toString().length() != 0) {
                        // The update rewrites the title and all thirteen counts. The date and time
                        // stay as first saved.
                        ContentValues data_update = new ContentValues();
                        //get new updated value
                        data_update.put("title", titleInput.getText().toString());
                        data_update.put("n_tt", twoThousandNotes);
                        data_update.put("n_ot", thousandNotes);
                        data_update.put("n_fh", fiveHundredNotes);
                        data_update.put("n_th", twoHundredNotes);
                        data_update.put("n_oh", hundredNotes);
                        data_update.put("n_f", fiftyNotes);
                        data_update.put("n_t", twentyNotes);
                        data_update.put("n_ten", tenNotes);
                        data_update.put("n_five", fiveNotes);
                        data_update.put("c_t", tenCoins);
                        data_update.put("c_f", fiveCoins);
                        data_update.put("c_two", twoCoins);
                        data_update.put("c_one", oneCoin);
                        System.out.println("data_update == " + data_update);
                        //run sql query
                        database.update("cash_tally", data_update, "id=?", new String[]{String.valueOf(prefHelper.getString(add_Activity.this, "cash_id"))});
                        CalendarUtils.showShortToast(add_Activity.this, "सूचना अद्यतन");
                        Main_Cash1 activity = new Main_Cash1();
                        activity.finish();
                        finish();

                    } else {
                        titleLayout.setErrorEnabled(true);  /*त्रुटि प्रदर्शित कर रहा है*/
                        titleLayout.setError("अपनी जानकारी पंजीकृत करें");  /*इस मामले में, इसका परिणाम टेक्स्ट संपादित करें के संदेश खेत में यह संदेश प्रदर्शित करने में होता है*/
                    }
                }
            }

        });


        // Cancel never writes to the database, whichever path is active.
        cancelButton.setOnClickListener(v -> {
            //if a cash id exists, reset the static
            // flag to 0, else do nothing
            if (!prefHelper.getString(add_Activity.this, "cash_id").equals("no")) {
                Main_Cash1.finishFlag = 0;
            }
            finish();
        });

        // Because this listener replaces the earlier one, a click on the hidden delete button only
        // closes the dialog.
        deleteButton.setOnClickListener(v -> finish());


    }

    @Override
    public final void onResume() {
        super.onResume();
        // A screen_view event is sent on every resume, including each return from the background,
        // so one visit can log several events.
        Bundle bundle = app.params.AppUtils.singleStringBundle(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_CASH_TALLY_SAVED_DIALOG");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        this.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    protected void onDestroy() {
        // Closing here releases the handle opened in onCreate. The click handlers that use it
        // cannot run once the activity is being destroyed.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }
}
