/*
 * Shows the device's current date and time zone above a list of saved world-clock zones. onCreate
 * opens the private "myDB" database and makes sure the time_zoness table exists. It then shows a
 * progress dialog and starts a WorkerThread given this activity and a ClockUpdateHandler, which
 * later updates the list and dismisses the dialog. The filter menu item opens Filter_Time_Zone,
 * and onResume reloads only when the static needsRefresh flag is non-zero. The database stays open
 * until onDestroy closes it.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock;

import app.util.CalendarUtils;

import app.lanvomex.ViewClickListener;

import app.callbacks.WorkerThread;


import app.prefs.SharedPrefs;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import details.DetailsClickListener;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.DigitalClockView.DigitalClockView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;

public class Clock_Activity extends AppCompatActivity {

    public FirebaseAnalytics analytics;
    public SQLiteDatabase database;
    public Toolbar toolbar;
    public SharedPrefs settings;

    public ListView listView;
    public RelativeLayout emptyLayout;

    /**
     * The adapter is built on this same list object, so edits to it show after
     * notifyDataSetChanged. Each entry needs non-null zoon_id, zoon_gmt, zoon_date, zoon_time_diff
     * and zoon_time values, or getView throws.
     */
    public ArrayList<HashMap<String, Object>> zones;
    public WorldClockAdapter adapter;
    /**
     * The field is static, so every instance of this activity shares it and it lasts as long as
     * the process. Zero means no reload is due.
     */
    public static int needsRefresh;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_action_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The flag is cleared before the filter screen opens, so returning from it reloads only if
        // the flag was set non-zero in the meantime.
        if (item.getItemId() == R.id.action_filter) {
            needsRefresh = 0;
            startActivity(new Intent(Clock_Activity.this, Filter_Time_Zone.class));
        }
        return super.onOptionsItemSelected(item);
    }

    public LayoutInflater inflater;
    public AppBarLayout appBar;

    @Override
    public final void onResume() {
        super.onResume();
        Bundle arg = app.params.AppUtils.singleStringBundle("screen_name", "TC_Notes");
        arg.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", arg);
        // The flag is reset first so each request reloads once. With no saved rows, the empty
        // layout shows and no worker starts, so no progress dialog is left open. Otherwise the
        // same dialog, handler and worker as in onCreate run.
        if (needsRefresh != 0) {
            needsRefresh = 0;
            // The cursor is used only for its row count and is closed at once.
            Cursor cursor = database.rawQuery("select * from time_zoness order by uid desc ", null);
            int count = cursor.getCount();
            cursor.close();
            if (count == 0) {
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);

            } else {
                CalendarUtils.showProgress(this, "लोड हो रहा है कृपया प्रतीक्षा करें ", false).show();
                ClockUpdateHandler clockUpdateHandler = new ClockUpdateHandler(this, Looper.myLooper());
                WorkerThread readMarksTask = new WorkerThread(this, clockUpdateHandler, 6);
                readMarksTask.start();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // database is null only if onCreate never reached openOrCreateDatabase.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock);
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        settings = new SharedPrefs();
        analytics = FirebaseAnalytics.getInstance(this);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ImageView addButton;
        TextView dateText;
        TextView zoneIdText;
        TextView zoneNameText;
        DigitalClockView digitalClock;
        // IF NOT EXISTS makes this a no-op on later launches. Filter_Time_Zone opens the same
        // "myDB" file.
        database.execSQL("CREATE TABLE IF NOT EXISTS time_zoness (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,zoon_id VARCHAR);");

        toolbar = findViewById(R.id.toolbar);
        appBar = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // "" + turns a null preference into the text "null".
        toolbar.setTitle("" + settings.getString(this, "fess_title")); // toolbar title
        getSupportActionBar().setTitle("" + settings.getString(this, "fess_title"));


        Calendar calendar = Calendar.getInstance();

        listView = findViewById(R.id.listView);
        emptyLayout = findViewById(R.id.emptyLayout);
        addButton = findViewById(R.id.imgAdd);
        dateText = findViewById(R.id.textView2);
        zoneIdText = findViewById(R.id.textView21);
        zoneNameText = findViewById(R.id.textView25);
        digitalClock = findViewById(R.id.digitalClock);


        zones = new ArrayList<HashMap<String, Object>>();
        adapter = new WorldClockAdapter(this, zones);
        listView.setAdapter(adapter);

        // Every header field uses the device's default zone and locale. EEEE gives the full
        // weekday name, and dd-MMM-yyyy gives a two-digit day, short month name and four-digit
        // year, shown as weekday, " | ", date. "z" then gives the zone's short name, and getID
        // gives its id.
        Calendar calendar_at = Calendar.getInstance();
        Date date = calendar_at.getTime();

        TimeZone timeZone = calendar_at.getTimeZone();
        DateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        format.setTimeZone(timeZone);
        DateFormat format_day = new SimpleDateFormat("EEEE");
        format_day.setTimeZone(timeZone);


        System.out.println("World_Clock : day." + "" + format_day.format(date));
        dateText.setText("" + format_day.format(date) + " | " + format.format(date));
        format = new SimpleDateFormat("z");
        format.setTimeZone(timeZone);
        System.out.println("World_Clock : ooo." + "" + format.format(date));
        zoneNameText.setText("" + format.format(date));
        zoneIdText.setText("" + timeZone.getID());


        // The dialog is shown before the worker starts, and ClockUpdateHandler later dismisses it
        // through CalendarUtils.progressDialog. The handler is bound to Looper.myLooper(), the
        // looper of the thread running onCreate.
        CalendarUtils.showProgress(this, "लोड हो रहा है कृपया प्रतीक्षा करें ", false).show();
        ClockUpdateHandler clockUpdateHandler = new ClockUpdateHandler(this, Looper.myLooper());
        WorkerThread readMarksTask = new WorkerThread(this, clockUpdateHandler, 6);
        readMarksTask.start();


        addButton.setOnClickListener(new ViewClickListener(this, 23));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBar.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }

    /**
     * This is an inner class, so getView can use the activity's inflater field and fill it if it
     * is null.
     */
    public final class WorldClockAdapter extends BaseAdapter {
        public final ArrayList<HashMap<String, Object>> zones;
        public final Context context;

        public WorldClockAdapter(Context context, ArrayList<HashMap<String, Object>> zones) {
            this.context = context;
            this.zones = zones;
        }

        @Override
        public final int getCount() {
            return zones.size();
        }

        @Override
        public final Object getItem(int i) {
            return zones.get(i);
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup group) {
            if (inflater == null) {
                inflater = (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
            }
            // A recycled row is reused, and only its texts and icon listener are replaced. A row
            // is inflated only when there is none to recycle.
            if (view == null) {
                view = inflater.inflate(R.layout.zone_items_v25, null);
            }
            TextView zoneIdView = view.findViewById(R.id.textView21);
            TextView gmtView = view.findViewById(R.id.textView26);
            TextView dateView = view.findViewById(R.id.txtTime);
            TextView timeDiffView = view.findViewById(R.id.txtNoti);
            TextView timeView = view.findViewById(R.id.textView22);
            ImageView img_left = view.findViewById(R.id.imgLeft);
            zoneIdView.setText("" + Objects.requireNonNull(zones.get(i).get("zoon_id")).toString());
            gmtView.setText("" + Objects.requireNonNull(zones.get(i).get("zoon_gmt")).toString());
            dateView.setText("" + Objects.requireNonNull(zones.get(i).get("zoon_date")).toString());
            timeDiffView.setText("" + Objects.requireNonNull(zones.get(i).get("zoon_time_diff")).toString());
            timeView.setText("" + Objects.requireNonNull(zones.get(i).get("zoon_time")).toString());
            // Each bind replaces the listener, so a recycled row reports its current position i.
            img_left.setOnClickListener(new DetailsClickListener(this, i, 0));

            return view;
        }

    }
}
