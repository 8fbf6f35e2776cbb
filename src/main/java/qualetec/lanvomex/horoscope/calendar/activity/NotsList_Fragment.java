/*
 * Lists the reminder notes from the "notes" table of "myDB", creating the table on first launch so
 * that the later query always has a table to read. Each onResume sorts the rows by date, copies
 * the columns into parallel arrays and hands them to a new NotesAdapter. The floating button
 * writes today's date and a notes_id of "0" into preferences through PrefsHelper, then opens
 * Notes_Fragment1. Because the list is rebuilt on resume, changes made there show on return.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import adapter.NotesAdapter;
import app.util.CalendarUtils;
import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.Calendar;

public class NotsList_Fragment extends AppCompatActivity {
    public FirebaseAnalytics firebaseAnalytics;
    public SQLiteDatabase database;
    public ListView listView;
    public RelativeLayout noNotesLayout;
    public FloatingActionButton fab;
    /**
     * Parallel arrays: index i in every array describes the same row, and onResume sizes them all
     * to the row count.
     */
    public int[] ids;
    public String[] dates;
    public String[] descriptions;
    public int[] reminders;
    public String[] times;
    public int[] closedFlags;
    public String[] dateValues;
    public String tableName = "notes";
    public PrefsHelper prefsHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE; window features must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.noti_view1);
        // A touch outside the window does not close the activity.
        setFinishOnTouchOutside(false);

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.prefsHelper = new PrefsHelper();

        this.database = openOrCreateDatabase("myDB", 0, null);
        // Day, month and year are stored as VARCHAR, which is why the list query casts them to
        // integers before sorting.
        this.database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");

        LinearLayout linearLayout = findViewById(R.id.ads_lay);
        this.noNotesLayout = findViewById(R.id.txtNoNotification);
        this.listView = findViewById(R.id.listView1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        
        toolbar.setTitle("अनुस्मारक");
        getSupportActionBar().setTitle("अनुस्मारक");

        this.fab = findViewById(R.id.fab);
        this.fab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NotsList_Fragment notsList_Fragment = NotsList_Fragment.this;
                // Both preference values are written before Notes_Fragment1 starts, so they are in
                // place when it opens.
                notsList_Fragment.prefsHelper.putString(notsList_Fragment, "notes_date", "" + notsList_Fragment.getCurrentDate());
                NotsList_Fragment notsList_Fragment2 = NotsList_Fragment.this;
                notsList_Fragment2.prefsHelper.putString(notsList_Fragment2, "notes_id", "0");
                Intent intent = new Intent(NotsList_Fragment.this, Notes_Fragment1.class);
                NotsList_Fragment.this.startActivity(intent);
            }
        });

        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        this.fab.setBackgroundTintList(ColorStateList.valueOf(CalendarUtils.getThemeColor(this)));
    }

    // Today's date as day/month/year, month counted from 1
    public final String getCurrentDate() {
        Calendar instance = Calendar.getInstance();
        // Calendar field 2 is MONTH, counted from 0, so 1 is added. Field 1 is YEAR and field 5 is
        // DAY_OF_MONTH. Day 5 of the third month gives "5/3/" followed by the year.
        int month = instance.get(2);
        int year = instance.get(1);
        return instance.get(5) + "/" + (month + 1) + "/" + year;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home arrow closes the screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "HC3_REMAINDER_NOTES_LIST");
        bundle.putString("screen_class", getClass().getSimpleName());
        this.firebaseAnalytics.logEvent("screen_view", bundle);

        // The query sorts by year, then by month, then by day.
        // The casts compare numbers, so day "9" sorts before "10", where text comparison
        // would put "10" first.
        Cursor rawQuery = this.database.rawQuery("SELECT * FROM " + this.tableName + " ORDER BY cast (year as integer), cast (month as integer), cast (day as integer)", null);
        
        if (rawQuery.getCount() != 0) {
            this.listView.setVisibility(0);
            this.noNotesLayout.setVisibility(8);
            // All seven arrays are sized to the current row count, so each array lines up with the
            // cursor positions.
            this.ids = new int[rawQuery.getCount()];
            this.dates = new String[rawQuery.getCount()];
            this.descriptions = new String[rawQuery.getCount()];
            this.reminders = new int[rawQuery.getCount()];
            this.times = new String[rawQuery.getCount()];
            this.dateValues = new String[rawQuery.getCount()];
            this.closedFlags = new int[rawQuery.getCount()];

            for (int i = 0; i < rawQuery.getCount(); i++) {
                rawQuery.moveToPosition(i);
                this.ids[i] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                
                String day = CalendarUtils.padTwoDigits(rawQuery.getString(rawQuery.getColumnIndexOrThrow("day")));
                String month = CalendarUtils.padTwoDigits(rawQuery.getString(rawQuery.getColumnIndexOrThrow("month")));
                // The date is joined as day/month/year, with day and month passed through
                // CalendarUtils.padTwoDigits.
                this.dates[i] = day + "/" + month + "/" + rawQuery.getString(rawQuery.getColumnIndexOrThrow("year"));
                
                this.descriptions[i] = rawQuery.getString(rawQuery.getColumnIndexOrThrow("des"));
                this.reminders[i] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("isremaind"));
                
                String timeRaw = rawQuery.getString(rawQuery.getColumnIndexOrThrow("time"));
                // The time is stored as hour:minute text. Text with no colon throws
                // ArrayIndexOutOfBoundsException, and non-numeric parts throw
                // NumberFormatException.
                String[] timeSplit = timeRaw.split(":");
                int h = Integer.parseInt(timeSplit[0]);
                int m = Integer.parseInt(timeSplit[1]);
                this.times[i] = CalendarUtils.formatTime(h, m);
                
                this.dateValues[i] = rawQuery.getString(rawQuery.getColumnIndexOrThrow("date"));
                this.closedFlags[i] = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("isclose"));
            }
            
            // A new adapter is built on every resume from the freshly filled arrays.
            this.listView.setAdapter(new NotesAdapter(this, this.descriptions, this.dates, this.times, this.reminders, this.closedFlags, this.ids, this.dateValues));
        } else {
            // With no rows the list is hidden (8 is View.GONE) and the empty layout is shown.
            this.listView.setVisibility(8);
            this.noNotesLayout.setVisibility(0);
        }
        rawQuery.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Clearing after super discards the state just saved, including the view hierarchy state,
        // so a recreated activity starts fresh and rebuilds its list in onResume.
        bundle.clear();
    }
}
