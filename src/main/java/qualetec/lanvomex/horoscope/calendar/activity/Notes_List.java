/*
 * Lists the notes whose date column equals the "notes_date" preference. onCreate makes sure the
 * notes table exists in "myDB", applies the theme color, and attaches ClickDispatcher2 to the add
 * button and NotesItemClickListener to list items. onResume queries the table again on every
 * resume and fills arrays by row index, which NotesAdapter receives together. When nothing
 * matches, the list is hidden. The database is closed in onDestroy.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks2.NotesItemClickListener;
import app.clicks.ClickDispatcher2;
import app.db.CalendarDbHelper;
import app.util.CalendarUtils;
import adapter.NotesAdapter;

import qualetec.lanvomex.horoscope.calendar.R;

import app.prefs.PrefsHelper;

public class Notes_List extends AppCompatActivity{

    public ListView list;
    public SQLiteDatabase database;
    /**
     * Parallel arrays: index i in each one describes the same cursor row, so all of them are
     * rebuilt together with the same length.
     */
    public int id[], rem[], close[];
    public String tableName = "notes";
    public String[] des, ti, c_date, d;
    public FirebaseAnalytics analytics;
    public PrefsHelper preferences;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // AppCompatActivity gets the no-title request through both the framework call and the
        // support call.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.notes_list);

        analytics = FirebaseAnalytics.getInstance(this);
        preferences = new PrefsHelper();

        new CalendarDbHelper(this);


        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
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

        TextView addNew = (TextView) findViewById(R.id.add_new);
        RelativeLayout topColor = (RelativeLayout) findViewById(R.id.txt_lay);
        CardView addCV = (CardView) findViewById(R.id.add_card);

        ImageView closeButton = (ImageView) findViewById(R.id.close_btn);

        topColor.setBackgroundColor(CalendarUtils.getThemeColor(Notes_List.this));
        addCV.setCardBackgroundColor(CalendarUtils.getThemeColor(Notes_List.this));

        addNew.setOnClickListener(new ClickDispatcher2(Notes_List.this,11));

        list = (ListView) findViewById(R.id.list);
        list.setOnItemClickListener(new NotesItemClickListener(Notes_List.this));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Notes_List.this.finish();
            }
        });


    }//onCreate

    public final void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString("screen_name", "HC3_Ramind_list_atsame");
        params.putString("screen_class", this.getClass().getSimpleName());
        analytics.logEvent("screen_view", params);

        Log.i("almighty_push", "notes date : " + preferences.getString(Notes_List.this, "notes_date"));

        // The day and month ordering happens in nested subqueries, and the outer query filters by
        // date and orders by year. The integer casts make "10" sort after "9", which text ordering
        // would not do.
        Cursor corsur = database.rawQuery("SELECT * FROM (SELECT * FROM (SELECT * FROM " + tableName + " ORDER BY cast (day as integer)) " +
                "ORDER BY cast (month as integer) ) " +
                "where date = ? ORDER BY cast (year as integer) ",
                new String[]{String.valueOf(preferences.getString(Notes_List.this,"notes_date"))});
        try {
        // With no rows the arrays and any earlier adapter are left as they were, and only the list
        // is hidden.
        if (corsur.getCount() != 0) {
            list.setVisibility(View.VISIBLE);
            id = new int[corsur.getCount()];
            c_date = new String[corsur.getCount()];
            des = new String[corsur.getCount()];
            rem = new int[corsur.getCount()];
            ti = new String[corsur.getCount()];
            d = new String[corsur.getCount()];
            close = new int[corsur.getCount()];
            for (int i = 0; i < corsur.getCount(); i++) {
                corsur.moveToPosition(i);

                id[i] = corsur.getInt(corsur.getColumnIndexOrThrow("id"));

                // The display date is built from the day, month and year columns, with day and
                // month passed through CalendarUtils.padTwoDigits and all three joined by "/".
                c_date[i] = CalendarUtils.padTwoDigits(corsur.getString(corsur.getColumnIndexOrThrow("day")))
                        + "/"
                        + CalendarUtils.padTwoDigits(corsur.getString(corsur.getColumnIndexOrThrow("month")))
                        + "/"
                        + corsur.getString(corsur.getColumnIndexOrThrow("year"));

                des[i] = corsur.getString(corsur.getColumnIndexOrThrow("des"));

                rem[i] = corsur.getInt(corsur.getColumnIndexOrThrow("isremaind"));
                // The stored "hour:minute" text is split, so "14:7" gives hour 14 and minute 7.
                // Integer.parseInt throws on non-numeric parts.
                String arr[] = corsur.getString(corsur.getColumnIndexOrThrow("time")).split("\\:");


                int hour = Integer.parseInt(arr[0]);
                int minute = Integer.parseInt(arr[1]);

                //get time
                ti[i] = CalendarUtils.formatTime(hour, minute);

                d[i] = corsur.getString(corsur.getColumnIndexOrThrow("date"));
                Log.i("almighty_push", "in notes list : " + corsur.getString(corsur.getColumnIndexOrThrow("date")));

                close[i] = corsur.getInt(corsur.getColumnIndexOrThrow("isclose"));
            }
            // The adapter receives the arrays in this order: description, display date, time,
            // reminder flag, close flag, id, raw date.
            final NotesAdapter adapter = new NotesAdapter(this,
                    des, c_date, ti, rem, close, id, d);
            list.setAdapter(adapter);
        } else {
            list.setVisibility(View.GONE);
        }
        } finally {
            // The cursor is closed even when parsing a row throws.
            corsur.close();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle discards saved view state, so the list is rebuilt only by the query
        // in onResume.
        outState.clear();
    }

    @Override
    protected void onDestroy() {
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }
}
