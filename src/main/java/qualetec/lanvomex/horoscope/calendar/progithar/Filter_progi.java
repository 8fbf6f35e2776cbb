/*
 * Edits the single search filter kept as the first map in the shared progithar_main.dataList. When
 * the screen opens, it restores its fields and radio buttons from that map. Tapping the district
 * or taluk field starts a background fetch of district data; ResultHandler and DistrictParser
 * parse the reply on the UI thread and open a picker, chosen by selectedField. The apply button
 * replaces the shared list with one freshly built map, resets progithar_main.pageIndex to 1 and
 * closes. The menu's clear action empties the filter, and each resume logs a Firebase screen_view
 * event.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.TextHelpers;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import dialog.PickerDialogBuilder;
import app.calendar.feedback.DistrictItem;
import network.ApiClient;
import picker.ItemSelectListener;
import picker.PickerDialog;
import app.prefs.PrefsHelper;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Filter_progi extends AppCompatActivity {

    /**
     * Used only in onResume, to log the screen_view event.
     */
    public FirebaseAnalytics analytics;
    /**
     * Read for two keys: "fess_title" sets the education label and "progithar_type" sets the
     * analytics screen name.
     */
    public PrefsHelper prefs;

    public Toolbar toolbar;
    /**
     * Each field keeps the chosen display name as its text and the matching id as its tag. The
     * apply button stores both, and showCityPicker reads the district tag to find the matching
     * cities.
     */
    public AppCompatEditText districtField,talukField;
    public AppCompatRadioButton maleRadio,femaleRadio;
    public AppCompatRadioButton eduButton1,eduButton2;
    public AppCompatRadioButton expButton1,expButton2,expButton3,expButton4;

    /**
     * Records which field was tapped last: 0 for district, 1 for taluk. DistrictParser reads it
     * after a fetch finishes to decide which picker to open.
     */
    public int selectedField=0;
    /**
     * Filled by DistrictParser from the server reply. Each item's city value holds that district's
     * cities as a raw JSON array string, which showCityPicker parses later.
     */
    public ArrayList<DistrictItem> districts = new ArrayList<>();
    /**
     * Rebuilt by showCityPicker from whichever district matches the district field's tag.
     */
    public ArrayList<DistrictItem> cities = new ArrayList<>();

    /**
     * Kept so onOptionsItemSelected can find the clear-filter item again and hide it.
     */
    public Menu optionsMenu;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progi_filtter_layout);
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = new PrefsHelper();

        AppBarLayout appbar = (AppBarLayout) findViewById(R.id.appbar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("फ़िल्टर करें");
        getSupportActionBar().v("फ़िल्टर करें");
        getSupportActionBar().o(true);
        getSupportActionBar().p(true);
        // The same theme colour is applied to the toolbar, the app bar and the apply button's
        // card, so they match.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appbar.setBackgroundColor(CalendarUtils.getThemeColor(this));

        maleRadio = (AppCompatRadioButton) findViewById(R.id.gendar1);
        femaleRadio = (AppCompatRadioButton) findViewById(R.id.gendar2);
        eduButton1 = (AppCompatRadioButton) findViewById(R.id.yes_no1);
        eduButton2 = (AppCompatRadioButton) findViewById(R.id.yes_no2);
        expButton1 = (AppCompatRadioButton) findViewById(R.id.exp1);
        expButton2 = (AppCompatRadioButton) findViewById(R.id.exp2);
        expButton3 = (AppCompatRadioButton) findViewById(R.id.exp3);
        expButton4 = (AppCompatRadioButton) findViewById(R.id.exp4);
        districtField = (AppCompatEditText) findViewById(R.id.district_spinner);
        talukField = (AppCompatEditText) findViewById(R.id.taluk_spinner);

        Button set_btn = (Button) findViewById(R.id.set_btn);
        TextView edu_txt = (TextView) findViewById(R.id.edu_txt);

        CardView cardView = (CardView)findViewById(R.id.but_card);
        cardView.setCardBackgroundColor(CalendarUtils.getThemeColor(this));

        // The education heading depends on the saved "fess_title". Four known titles get fixed
        // headings; any other title gets the suffix appended to the title itself.
        if (prefs.getString(this, "fess_title").equals("पंडित / पुजारी")){
            edu_txt.setText("पंडित / पुजारी की शिक्षा");
        }else if (prefs.getString(this, "fess_title").equals("ज्योतिषियों")){
            edu_txt.setText("ज्योतिषी शिक्षा");
        }
        else if (prefs.getString(this, "fess_title").equals("वास्तु सलाहकार")){
            edu_txt.setText("वास्तु विशेषज्ञ शिक्षा");
        } else if (prefs.getString(this, "fess_title").equals("अंक विशेषज्ञ")) {
            edu_txt.setText("अंक विशेषज्ञ शिक्षा");
        }
        else{
            edu_txt.setText(prefs.getString(this, "fess_title")+" शिक्षा");
        }

        // Restores controls only when a filter was saved earlier, and only entry 0 is read. Maps
        // written by the apply button always carry every key read here, with an empty string for
        // an unset value.
        if (progithar_main.dataList.size() != 0){
            // An empty district_txt leaves the district field as laid out, with no text and no
            // tag.
            if (progithar_main.dataList.get(0).get("district_txt").toString().length() != 0){
                districtField.setText(""+progithar_main.dataList.get(0).get("district_txt").toString());
                districtField.setTag(""+progithar_main.dataList.get(0).get("district").toString());
            }if (progithar_main.dataList.get(0).get("city_txt").toString().length() != 0){
                talukField.setText(""+progithar_main.dataList.get(0).get("city_txt").toString());
                talukField.setTag(""+progithar_main.dataList.get(0).get("city").toString());
            }if (o_2.y(progithar_main.dataList.get(0), "gender", "male")){
                maleRadio.setChecked(true);
                femaleRadio.setChecked(false);
            }else if (o_2.y(progithar_main.dataList.get(0), "gender", "female")){
                maleRadio.setChecked(false);
                femaleRadio.setChecked(true);
            }else {
                maleRadio.setChecked(false);
                femaleRadio.setChecked(false);
            }
            // Education is stored as "1" or "2"; any other value unchecks both buttons.
            if (o_2.y(progithar_main.dataList.get(0), "education", "1")){
                eduButton1.setChecked(true);
                eduButton2.setChecked(false);
            }else if (o_2.y(progithar_main.dataList.get(0), "education", "2")){
                eduButton1.setChecked(false);
                eduButton2.setChecked(true);
            }else {
                eduButton1.setChecked(false);
                eduButton2.setChecked(false);
            }
            // An empty exp_minValue clears all four experience buttons. A non-empty value is
            // matched against the four range codes the apply button writes.
            if (progithar_main.dataList.get(0).get("exp_minValue").toString().length() != 0){
                if (o_2.y(progithar_main.dataList.get(0), "exp_minValue", "equal-1")){
                    expButton1.setChecked(true);
                    expButton2.setChecked(false);
                    expButton3.setChecked(false);
                    expButton4.setChecked(false);
                }else if (o_2.y(progithar_main.dataList.get(0), "exp_minValue", "2-3")){
                    expButton1.setChecked(false);
                    expButton2.setChecked(true);
                    expButton3.setChecked(false);
                    expButton4.setChecked(false);
                }else if (o_2.y(progithar_main.dataList.get(0), "exp_minValue", "3-5")){
                    expButton1.setChecked(false);
                    expButton2.setChecked(false);
                    expButton3.setChecked(true);
                    expButton4.setChecked(false);
                }else if (o_2.y(progithar_main.dataList.get(0), "exp_minValue", "above-5")){
                    expButton1.setChecked(false);
                    expButton2.setChecked(false);
                    expButton3.setChecked(false);
                    expButton4.setChecked(true);
                }else {
                    expButton1.setChecked(false);
                    expButton2.setChecked(false);
                    expButton3.setChecked(false);
                    expButton4.setChecked(false);
                }
            }else {
                expButton1.setChecked(false);
                expButton2.setChecked(false);
                expButton3.setChecked(false);
                expButton4.setChecked(false);
            }
        }

        // Each listener acts only when its button becomes checked: it unchecks its siblings, so
        // only one choice stays on. An unchecked sibling fires its own listener with false, which
        // does nothing, so the listeners never call each other in a loop.
        maleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    maleRadio.setChecked(true);
                    femaleRadio.setChecked(false);
                }
            }
        });
        femaleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    femaleRadio.setChecked(true);
                    maleRadio.setChecked(false);
                }
            }
        });
        // The same single-choice rule applies across the four experience buttons, one branch per
        // button.
        expButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    expButton1.setChecked(true);
                    expButton2.setChecked(false);
                    expButton3.setChecked(false);
                    expButton4.setChecked(false);
                }
            }
        });
        expButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    expButton1.setChecked(false);
                    expButton2.setChecked(true);
                    expButton3.setChecked(false);
                    expButton4.setChecked(false);
                }
            }
        });
        expButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    expButton1.setChecked(false);
                    expButton2.setChecked(false);
                    expButton3.setChecked(true);
                    expButton4.setChecked(false);
                }
            }
        });
        expButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    expButton1.setChecked(false);
                    expButton2.setChecked(false);
                    expButton3.setChecked(false);
                    expButton4.setChecked(true);
                }
            }
        });

        // The same rule applies to the two education buttons.
        eduButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    eduButton1.setChecked(true);
                    eduButton2.setChecked(false);
                }
            }
        });
        eduButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    eduButton2.setChecked(true);
                    eduButton1.setChecked(false);
                }
            }
        });

        // selectedField is set before the network check, so a fetch started here opens the
        // district picker afterwards. Cached data is reused only when both lists are non-empty.
        // Example: right after the first district is chosen, cities is still empty, so tapping the
        // district field again fetches the districts anew.
        districtField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedField = 0;
                if (!CalendarUtils.isNetworkAvailable(Filter_progi.this)){
                    CalendarUtils.showCenteredToast(Filter_progi.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                    return;
                }
                if (districts.size() != 0 && cities.size() != 0){
                    showDistrictPicker();
                } else {
                    fetchDistricts();
                }
            }
        });
        // A taluk can be picked only once the district field passes this length check. Its cities
        // come from the cached districts, so a fetch is needed only when districts is empty.
        talukField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedField = 1;
                if (!CalendarUtils.isNetworkAvailable(Filter_progi.this)){
                    CalendarUtils.showCenteredToast(Filter_progi.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                    return;
                }
                if (TextHelpers.appCompatTextLength(districtField) != 0){
                    if (districts.size() != 0){
                        showCityPicker();
                    } else {
                        fetchDistricts();
                    }
                } else {
                    CalendarUtils.showCenteredToast(Filter_progi.this, "जिले का चयन करें");
                }
            }
        });

        // Builds a single map holding every filter key, using an empty string for anything unset.
        // It then swaps that map into the shared list, resets the paging counter and closes the
        // screen.
        set_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CalendarUtils.isNetworkAvailable(Filter_progi.this)){
                    CalendarUtils.showCenteredToast(Filter_progi.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                    return;
                }
                // The list is cleared first so it holds at most one map, the one onCreate reads at
                // index 0.
                progithar_main.dataList.clear();

                HashMap map = new HashMap<>();

                // The shown text goes under district_txt and the tag id under district; otherwise
                // both keys are stored empty so later reads find them.
                if (c1_2.c(districtField) != 0){
                    map.put("district_txt", TextHelpers.builderOf("").append(districtField.getText().toString()).toString());
                    map.put("district", ""+districtField.getTag().toString());

                    System.out.println(TextHelpers.builderOf("filter_val : district_txt - ").append(districtField.getText().toString()).toString());
                    System.out.println(TextHelpers.builderOf("filter_val : district - ").append(districtField.getTag().toString()).toString());
                }else {
                    map.put("district", "");
                    map.put("district_txt", "");

                    System.out.println("filter_val : district_txt - ");
                    System.out.println("filter_val : district - ");
                }

                // The taluk field is saved under the city and city_txt keys, with the same
                // empty-string fallback.
                if (c1_2.c(talukField) != 0){
                    map.put("city_txt", TextHelpers.builderOf("").append(talukField.getText().toString()).toString());
                    map.put("city", ""+talukField.getTag().toString());
                    System.out.println(TextHelpers.builderOf("filter_val : taluk_txt - ").append(talukField.getText().toString()).toString());
                    System.out.println(TextHelpers.builderOf("filter_val : taluk - ").append(talukField.getTag().toString()).toString());
                }else {
                    map.put("city", "");
                    map.put("city_txt", "");

                    System.out.println("filter_val : taluk_txt - ");
                    System.out.println("filter_val : taluk - ");
                }

                // The "cate" key is always written empty from this screen.
                map.put("cate", "");

                // The first checked button wins. The listeners keep at most one of each group
                // checked, so the order rarely matters.
                if (maleRadio.isChecked()){
                    map.put("gender", "male");
                }else if (femaleRadio.isChecked()){
                    map.put("gender", "female");
                }else {
                    map.put("gender", "");
                }

                if (eduButton1.isChecked()){
                    map.put("education", "1");
                }else if (eduButton2.isChecked()){
                    map.put("education", "2");
                }else {
                    map.put("education", "");
                }

                // Experience is saved as one of four range codes, which the restore block in
                // onCreate matches back to the same buttons.
                if (expButton1.isChecked()){
                    map.put("exp_minValue", "equal-1");
                }else if (expButton2.isChecked()){
                    map.put("exp_minValue", "2-3");
                }else if (expButton3.isChecked()){
                    map.put("exp_minValue", "3-5");
                }else if (expButton4.isChecked()){
                    map.put("exp_minValue", "above-5");
                }else {
                    map.put("exp_minValue", "");
                }



                progithar_main.dataList.add(map);
                // The paging counter goes back to 1 together with the new filter.
                progithar_main.pageIndex = 1;

                finish();
            }
        });

    }

    /**
     * The clear-filter item is shown only when a saved filter exists in the shared list.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dash_menu, menu);
        optionsMenu = menu;
        MenuItem viewed = menu.findItem(R.id.action_dash);
        viewed.setIcon(R.drawable.filter_remove);
        if (progithar_main.dataList.size() != 0){
            viewed.setVisible(true);
        }else {
            viewed.setVisible(false);
        }
        return super.onCreateOptionsMenu(optionsMenu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home case has no break or return, so it falls through to the check below and to the
        // super call.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }

        // Clears the saved filter and every control but keeps the screen open. The user can then
        // apply a new filter, or leave with none.
        if (item.getItemId() == R.id.action_dash){
            MenuItem viewed = optionsMenu.findItem(R.id.action_dash);
            viewed.setIcon(R.drawable.filter_remove);
            viewed.setVisible(false);
            progithar_main.dataList.clear();

            districtField.setText("");districtField.setTag("");
            talukField.setText("");talukField.setTag("");
            expButton1.setChecked(false);expButton2.setChecked(false);expButton3.setChecked(false);expButton4.setChecked(false);
            maleRadio.setChecked(false); femaleRadio.setChecked(false);
            eduButton1.setChecked(false); eduButton2.setChecked(false);

            progithar_main.pageIndex = 1;
        }

        return super.onOptionsItemSelected(item);
    }

    // Loads the district list in the background; the handler then opens the picker for the selected field
    public final void fetchDistricts() {
        // The progress dialog opened here is closed by DistrictParser through
        // CalendarUtils.progressDialog once the reply has been handled.
        CalendarUtils.showProgress(this, "लोड हो रहा है कृपया प्रतीक्षा करें", false).show();
        // fetchDistricts is called from click listeners, so Looper.myLooper() is the main looper,
        // and the handler delivers the reply on the UI thread.
        ResultHandler handler = new ResultHandler(this, Looper.myLooper());

        // The request runs on its own thread; its raw response comes back as the obj field of a
        // Message.
        DistrictFetcher districtFetcher = new DistrictFetcher(handler);
        districtFetcher.start();

    }

    /**
     * Shows nothing when districts is empty. Picking a district clears the taluk field, because a
     * city from the previous district would not belong to the new one.
     */
    public final void showDistrictPicker() {
        if (!districts.isEmpty()) {
            new PickerDialogBuilder<DistrictItem>(this, "राज्य का चयन करें", "राज्य की खोज करने के लिए", districts, new ItemSelectListener<DistrictItem>() {
                @Override
                public void onSelected(PickerDialog dialog, DistrictItem item) {
                    districtField.setText(TextHelpers.builderOf("").append(item.districtName).toString());
                    // The id goes into the tag; showCityPicker later compares it with each
                    // district's districtId.
                    districtField.setTag(TextHelpers.builderOf("").append(item.districtId).toString());
                    talukField.setText("");  // Reset taluk field
                    talukField.setTag("");  // Reset taluk field
                    dialog.dismiss();

                    CalendarUtils.hideKeyboard(Filter_progi.this, districtField);
                }
            }).show();
        }
    }

    public final void showCityPicker() {
        // cities is rebuilt on every call. If no district id matches the field's tag, it stays
        // empty and no picker is shown.
        this.cities.clear();
        // The loop compares every district's id with the district field's tag. Only a match has
        // its city JSON parsed.
        for(int i = 0; i < districts.size(); ++i) {
            if (districts.get(i).districtId.equals(TextHelpers.builderOf("").append(districtField.getTag().toString()).toString())) {
                try {
                    this.cities.clear();
                    // Example: a city value of [{"city_id":"7","city_name":"A"}] gives one item
                    // that the picker shows as A and stores with tag 7.
                    JSONArray jArray = new JSONArray(districts.get(i).city);

                    for(int j = 0; j < jArray.length(); ++j) {
                        JSONObject json = jArray.getJSONObject(j);
                        DistrictItem item = new DistrictItem(json.getString("city_id"), json.getString("city_name"), json.getString("city_name"));
                        this.cities.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (!cities.isEmpty()) {
            new PickerDialogBuilder<DistrictItem>(Filter_progi.this, "जिले का चयन करें", "जिला को खोजें", cities,

                    new ItemSelectListener<DistrictItem>() {
                        @Override
                        public void onSelected(PickerDialog dialog, DistrictItem item) {
                            // City items are read through the same districtName and districtId
                            // fields as district items.
                            talukField.setText(TextHelpers.builderOf("").append(item.districtName).toString());
                            talukField.setTag(TextHelpers.builderOf("").append(item.districtId).toString());

                            dialog.dismiss();

                            CalendarUtils.hideKeyboard(Filter_progi.this, talukField);
                        }
                    }).show();
        }

    }

    /**
     * Receives the fetch result on the looper it was built with. It wraps the message in a
     * DistrictParser and runs it through runOnUiThread, which runs it at once when already on the
     * UI thread.
     */
    public final class ResultHandler extends Handler {
        private final Filter_progi activity;

        public ResultHandler(Filter_progi activity, Looper looper) {
            super(looper);
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message message) {
            DistrictParser dp = new DistrictParser(this, message);
            this.activity.runOnUiThread(dp);
        }


        /**
         * Parses the district JSON array, closes the progress dialog, and then opens the picker
         * for the field recorded in selectedField.
         */
        public final class DistrictParser implements  Runnable {

            private final Message message;
            private final ResultHandler handler;

            @Override
            public void run() {
                System.out.println("onPostExecute");
                try {
                    // Clearing first keeps a repeated fetch from duplicating entries.
                    this.handler.activity.districts.clear();
                    // Each object supplies district_id, district_name and its city value, which is
                    // kept as a raw string. Any failure, including a null result, is caught and
                    // leaves districts empty or partly filled.
                    JSONArray jArray = new JSONArray(this.message.obj.toString());

                    for(int json = 0; json < jArray.length(); json++) {
                        JSONObject obj = jArray.getJSONObject(json);
                        DistrictItem item = new DistrictItem(obj.getString("district_id"), obj.getString("district_name"), obj.getString("city"));
                        this.handler.activity.districts.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The dismiss sits in its own try block, so it still runs after a parsing failure.
                try {
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With an empty district list no picker opens, so the user sees only the progress
                // dialog close.
                if(this.handler.activity.selectedField == 0) {
                    if (this.handler.activity.districts.size() != 0){
                        this.handler.activity.showDistrictPicker();
                    }

                } else if (this.handler.activity.districts.size() != 0) {
                    this.handler.activity.showCityPicker();
                }

            }

            public DistrictParser(ResultHandler handler, Message message) {
                this.handler = handler;
                this.message = message;
            }
        }
    }
    /**
     * Runs the network request off the main thread. The request body is a list holding one map
     * whose action is "get_district".
     */
    public final class DistrictFetcher extends Thread {
        private final Handler handler;

        @Override
        public void run() {
            ApiClient apiClient = new ApiClient();
            ArrayList request = new ArrayList<>();
            HashMap reqMap = new HashMap<>();
            reqMap.put("action", "get_district");
            request.add(reqMap);
            // The response string is passed on unchanged; all parsing happens later in
            // DistrictParser.
            String result = ApiClient.post("https://api.calendar-host.example/hindicalendar/services/api/data.php", request);
            Message msg = new Message();
            msg.obj = result;
            this.handler.sendMessage(msg);
        }

        public DistrictFetcher(ResultHandler handler) {
            this.handler = handler;
        }
    }

    /**
     * Logs a screen_view on every resume. The screen name depends on "progithar_type" values "1"
     * to "4"; any other value logs only the screen class.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Bundle entry = new Bundle();
        if (prefs.getString(Filter_progi.this, "progithar_type").equals("1")){
            entry.putString("screen_name", "HC3_Jothidar_Filter" );
        }else if (prefs.getString(Filter_progi.this, "progithar_type").equals("2")){
            entry.putString("screen_name", "HC3_Iyer_Filter" );
        }else if (prefs.getString(Filter_progi.this, "progithar_type").equals("3")){
            entry.putString("screen_name", "HC3_Numerologist_Filter" );
        }else if (prefs.getString(Filter_progi.this, "progithar_type").equals("4")){
            entry.putString("screen_name", "HC3_Vasthu_Filter" );
        }
        entry.putString("screen_class", this.getClass().getSimpleName());
        this.analytics.logEvent("screen_view", entry);
    }
}
