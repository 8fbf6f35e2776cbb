/*
 * Dialog-style screen where the user picks a district. onCreate wires the views and starts the
 * first fetch through districtListModified, whose DistrictFetchThread, DistrictHandler and
 * DistrictListUpdater chain refills districtList and refreshes DistrictAdapter. Checkbox changes
 * edit the enabled flags in districtList directly, and Save turns the enabled entries into the
 * filters_action_district and filters_action_district_name preferences before starting
 * FilterStateUpdateThread. DistrictListUpdater writes to districtList, districtAdapter and the
 * empty-state views.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.model.FlaggedItem;
import app.prefs.PrefsHelper;
import app.callbacks2.FilterStateUpdateThread;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;

public class Filter_Activity extends AppCompatActivity {
    public FirebaseAnalytics analytics;
    public DistrictAdapter districtAdapter;
    public TextView empty_txt;
    public RelativeLayout layout_empty;
    public ListView listView;
    public PrefsHelper preferenceHelper;
    /**
     * Shared with DistrictListUpdater, which clears and refills it; each FlaggedItem holds the
     * district name in label, its id in count and its checked state in enabled.
     */
    public ArrayList<FlaggedItem> districtList = new ArrayList<>();
    public ImageView img_empty_img;
    /**
     * DistrictListUpdater sets this to the length of the saved district filter string.
     */
    public int oldDistLength = 0;

    /**
     * Rows read straight from districtList by position, so any change to the list must be followed
     * by notifyDataSetChanged.
     */
    public final class DistrictAdapter extends BaseAdapter {

        @Override // android.widget.Adapter
        public View getView(final int position, View view, ViewGroup parent) {
            // A fresh filter_item row is inflated on every call, so each row's checkbox gets its
            // own listener bound to its position.
            View inflate = ((LayoutInflater) Filter_Activity.this.getApplicationContext().getSystemService("layout_inflater")).inflate(R.layout.filter_item, null);
            CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkbox);
            checkBox.setText(Filter_Activity.this.districtList.get(position).label);
            // The checked state is applied before the listener is attached, so restoring it does
            // not fire onCheckedChanged.
            checkBox.setChecked(Filter_Activity.this.districtList.get(position).enabled);
            // The tag carries the row position, which the listener uses to find its entry in
            // districtList.
            checkBox.setTag(Integer.valueOf(position));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Only one district can be selected: uncheck every other entry
                        for (int i = 0; i < Filter_Activity.this.districtList.size(); i++) {
                            if (i == ((Integer) buttonView.getTag()).intValue()) {
                                Filter_Activity.this.districtList.get(i).enabled = true;
                            } else {
                                Filter_Activity.this.districtList.get(i).enabled = false;
                            }
                        }
                        DistrictAdapter.this.notifyDataSetChanged();
                        return;
                    }
                    // Unchecking clears only this entry and leaves the others as they are, so it
                    // is possible for no district to be selected.
                    Filter_Activity.this.districtList.get(((Integer) buttonView.getTag()).intValue()).enabled = false;
                    DistrictAdapter.this.notifyDataSetChanged();
                }
            });
            return inflate;
        }

        @Override // android.widget.Adapter
        public long getItemId(int position) {
            return position;
        }

        @Override // android.widget.Adapter
        public Object getItem(int position) {
            // Returns the boxed position rather than the FlaggedItem; code that needs the data
            // reads districtList.
            return Integer.valueOf(position);
        }

        @Override // android.widget.Adapter
        public int getCount() {
            return Filter_Activity.this.districtList.size();
        }
    }

    /**
     * Shows a progress dialog and then fetches on a new thread. The handler is bound to the
     * calling thread's looper, so the result comes back to that thread, and DistrictListUpdater
     * later dismisses CalendarUtils.progressDialog.
     */
    public final void districtListModified() {
        CalendarUtils.showProgress(this, "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", false).show();
        new DistrictFetchThread(new DistrictHandler(this, Looper.myLooper())).start();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN; window features
        // must be requested before setContentView.
        requestWindowFeature(1);
        supportRequestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.filter_lay);
        setFinishOnTouchOutside(false);
        this.preferenceHelper = new PrefsHelper();
        this.analytics = FirebaseAnalytics.getInstance(this);
        this.layout_empty = (RelativeLayout) findViewById(R.id.empty_lay);
        this.img_empty_img = (ImageView) findViewById(R.id.empty_imgg);
        this.empty_txt = (TextView) findViewById(R.id.empty_txttt);
        this.listView = (ListView) findViewById(R.id.listt);
        this.districtAdapter = new DistrictAdapter();
        this.listView.setAdapter(this.districtAdapter);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.tit_lay);
        AppCompatButton appCompatButton = (AppCompatButton) findViewById(R.id.btnSend);
        TextView textView = (TextView) findViewById(R.id.tit_txt);
        textView.setText("अपना राज्य चुनें");
        linearLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        Button button = (Button) findViewById(R.id.cncl_but);
        Button button2 = (Button) findViewById(R.id.save_but);
        button.setTextColor(CalendarUtils.getThemeColor(this));
        button2.setTextColor(CalendarUtils.getThemeColor(this));
        appCompatButton.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // Reloads the district list on demand; without network it only shows a toast.
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(Filter_Activity.this)) {
                    Filter_Activity.this.districtListModified();
                } else {
                    CalendarUtils.showCenteredToast(Filter_Activity.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            // Comma-joined ids and names of the enabled entries, reset to empty on each click.
            public String dId = "";
            public String dName = "";

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (!CalendarUtils.isNetworkAvailable(Filter_Activity.this)) {
                    CalendarUtils.showCenteredToast(Filter_Activity.this, "कृपया अंतरजाल से जोड़ना करें ");
                    return;
                }
                this.dId = "";
                this.dName = "";
                // Enabled entries are joined in list order, e.g. ids 5 and 9 with labels A and B
                // give dId "5,9" and dName "A,B"; the checkbox listener normally leaves only one
                // enabled.
                for (int i = 0; i < Filter_Activity.this.districtList.size(); i++) {
                    if (Filter_Activity.this.districtList.get(i).enabled) {
                        if (this.dId.length() == 0) {
                            this.dId = "" + Filter_Activity.this.districtList.get(i).count;
                            this.dName = "" + Filter_Activity.this.districtList.get(i).label;
                        } else {
                            this.dId += "," + Filter_Activity.this.districtList.get(i).count;
                            this.dName += "," + Filter_Activity.this.districtList.get(i).label;
                        }
                    }
                }
                // With nothing selected, a toast is shown and the saved filter stays unchanged.
                if (this.dId.length() == 0) {
                    CalendarUtils.showCenteredToast(Filter_Activity.this, "कोई एक राज्य चुनें");
                    return;
                }
                Filter_Activity filter_Activity = Filter_Activity.this;
                // The district id is saved under the key that DistrictListUpdater compares against
                // to pre-check entries on the next fetch.
                filter_Activity.preferenceHelper.putString(filter_Activity, "filters_action_district", this.dId);
                Filter_Activity filter_Activity2 = Filter_Activity.this;
                filter_Activity2.preferenceHelper.putString(filter_Activity2, "filters_action_district_name", this.dName);
                Filter_Activity filter_Activity3 = Filter_Activity.this;
                CalendarUtils.showProgress(filter_Activity3, "लदान हो रहा है। कृपया प्रतीक्षा करें ", false).show();
                // FilterResultHandler is built with the current looper, the same way
                // DistrictHandler is built for the fetch.
                new FilterStateUpdateThread(filter_Activity3, new FilterResultHandler(filter_Activity3, Looper.myLooper())).start();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Filter_Activity.this.finish();
            }
        });
        // Shows the list and hides the empty panel before the first fetch; DistrictListUpdater
        // switches them once the response arrives.
        this.layout_empty.setVisibility(8);
        this.listView.setVisibility(0);
        districtListModified();
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onResume() {
        // Logs a screen_view event on each resume; analytics is set in onCreate, which always runs
        // before onResume.
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "HC3_Dist_Heading");
        bundle.putString("screen_class", getClass().getSimpleName());
        this.analytics.logEvent("screen_view", bundle);
    }
}
