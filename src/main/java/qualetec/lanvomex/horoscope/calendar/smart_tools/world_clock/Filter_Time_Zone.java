/*
 * Full-screen time-zone picker with a search box. allZones holds every zone, visibleZones is the
 * adapter's list of zones matching the search, and selectedZones is kept alongside them. Entries
 * are maps with zoon_id, zoon_gmt and zoon_chk keys. onCreate sets up the list, search box and
 * buttons while the lists are still empty, then posts a TaskRunner to this thread after 10 ms. It
 * opens the same "myDB" database as Clock_Activity.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock;

import app.util.CalendarUtils;

import app.lanvomex.TaskRunner;
import app.lanvomex.ViewClickListener;

import app.callbacks.MultiClickListener;
import app.callbacks.ClickHandler;
import app.callbacks.DatePickListener;


import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class Filter_Time_Zone extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public SQLiteDatabase database;
    public ListView listView;
    public TextView emptyText;

    public ArrayList<HashMap<String, Object>> visibleZones;
    public ArrayList<HashMap<String, Object>> allZones;
    public TimeZoneAdapter adapter;
    public ArrayList<HashMap<String, Object>> selectedZones;
    public final ArrayList tempList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        // Both the platform and AppCompat no-title requests are made, and both come before
        // setContentView, when window features must be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_time_zone_2);
        // A tap outside the window leaves this screen open.
        this.setFinishOnTouchOutside(false);
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        visibleZones = new ArrayList<HashMap<String, Object>>();
        allZones = new ArrayList<HashMap<String, Object>>();

        selectedZones = new ArrayList<HashMap<String, Object>>();

        listView = findViewById(R.id.listViewZones);
        emptyText = findViewById(R.id.emptyText);

        // adapter.zones is visibleZones itself, so the search filter edits exactly the list this
        // adapter shows.
        adapter = new TimeZoneAdapter(visibleZones);
        listView.setAdapter(adapter);
        final AppCompatEditText searchBar = (AppCompatEditText) findViewById(R.id.txtSearch);

        final LinearLayout layoutSearch = (LinearLayout) findViewById(R.id.layoutSearch);
        final LinearLayout layoutTitle = (LinearLayout) findViewById(R.id.layoutTitle);
        final TextView tvTitle = findViewById(R.id.tvTitle);

        tvTitle.setText("Select Time Zone");

        layoutSearch.setVisibility(View.VISIBLE);
        searchBar.requestFocus();
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Show only the zones whose id contains the search text
                String query = searchBar.getText().toString().toLowerCase(Locale.getDefault());
                // Clears and refills the shown list in place from allZones on every change,
                // comparing lowercased text in the default locale. For example, the query "lon"
                // keeps any zone whose lowercased id contains "lon". An empty query keeps every
                // zone, because contains("") is always true.
                adapter.zones.clear();
                for (HashMap<String, Object> zone : allZones) {
                    if (((String) zone.get("zoon_id")).toLowerCase(Locale.getDefault()).contains(query)) {
                        adapter.zones.add(zone);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        layoutTitle.setBackgroundColor(CalendarUtils.getThemeColor(this));

        Button popOk = (Button) findViewById(R.id.ok_btn);
        Button popCancel = (Button) findViewById(R.id.cancel_btn);
        popOk.setTextColor(CalendarUtils.getThemeColor(this));
        popCancel.setTextColor(CalendarUtils.getThemeColor(this));
        popCancel.setOnClickListener(new DatePickListener(this, 18));
        popOk.setOnClickListener(new ViewClickListener(this, 24));

        // The lists were just created empty, so the first branch runs here and the empty text
        // shows.
        if (visibleZones.size() == 0) {
            listView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);

        } else {
            listView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
        final Handler handler = new Handler();
        // postDelayed runs the task on this thread only after onCreate has returned.
        handler.postDelayed(new TaskRunner(this, 19), 10);
    }

    public final void replaceZone(String zone_id, HashMap<String, Object> zoneData) {


        for (int i = 0; i < selectedZones.size(); i++) {
            if (selectedZones.get(i).get("zoon_id").toString().equals(zone_id)) {
                allZones.remove(i);
                allZones.add(i, zoneData);
                break;
            }
        }
    }

    /**
     * zones is the filtered list, so row position i indexes the current search result, not
     * allZones.
     */
    public final class TimeZoneAdapter extends BaseAdapter {
        public final ArrayList<HashMap<String, Object>> zones;
        /** The screen the list belongs to (the row and check-box listeners update its database and selection). */
        public final Filter_Time_Zone owner = Filter_Time_Zone.this;

        public TimeZoneAdapter(ArrayList<HashMap<String, Object>> zones) {
            this.zones = zones;
        }

        @Override
        public final int getCount() {
            return zones.size();
        }

        @Override
        public final Object getItem(int i) {
            // Returns the position itself rather than the zone map.
            return i;
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup group) {
            // Inflates a new row on every call and ignores the recycled view, so check state and
            // listeners never carry over from another row.
            View rowView = ((LayoutInflater) getApplicationContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.zone_items_v227, null);
            TextView zoneNameView = rowView.findViewById(R.id.zone_name);
            TextView gmtView = rowView.findViewById(R.id.textView25);
            CheckBox chkSelect = rowView.findViewById(R.id.chkSelect);

            zoneNameView.setText("" + zones.get(i).get("zoon_id").toString());
            gmtView.setText("" + zones.get(i).get("zoon_gmt").toString());

            // Any zoon_chk value other than the string "0" shows as checked. A missing key throws
            // at toString.
            boolean checked = !zones.get(i).get("zoon_chk").toString().equals("0");

            chkSelect.setChecked(checked);
            // Both listeners receive this adapter, the same box and position i.
            chkSelect.setOnClickListener(new MultiClickListener(this, chkSelect, i, 9));
            rowView.setOnClickListener(new ClickHandler(this, chkSelect, i, 10));
            return rowView;
        }
    }
}
