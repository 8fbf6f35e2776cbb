/*
 * Shows a paged, filterable list of registered profiles fetched from a remote form endpoint, with
 * district and taluk pickers acting as filters. Each load runs on a background thread that posts
 * the page number and filter strings. A handler on the calling looper then parses the JSON array
 * into maps in profiles, which ProfileAdapter reads directly. The active filter lives both in the
 * fragment's filter strings and as one map in the static progithar_main.dataList, which
 * applyFilters and onResume read back; a nonzero progithar_main.pageIndex makes onResume reload.
 * Scrolling to the bottom after a page of more than four rows starts UserDetailsThread, and
 * tapping a phone label shows a notice before the number is shown.
 */
package app.calendar.feedback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import app.util.CalendarUtils;
import picker.PickerDialogBuilder;
import pickerdialog.ItemSelectListener;
import pickerdialog.PickerDialog;
import pickerdialog.PickerItem;
import network.ApiClient;
import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi;
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"ConstantConditions", "ResultOfMethodCallIgnored"})
public class ProgitharListFragment extends Fragment {

    // totalItems adds up the row counts of pages longer than four rows. lastRequestedItems keeps
    // the totalItems value at which the scroll listener last fired, so each growth of totalItems
    // triggers at most one further request.
    public int lastRequestedItems, totalItems;
    // Set in onAttach and cleared in onDetach; the load handler checks it, so a response that
    // arrives after detach touches no views.
    public Activity activity;
    public PrefsHelper prefs;
    public TextView emptyText;
    public ImageView emptyImage;
    public RelativeLayout emptyLayout;
    // Sent as the "load" parameter; reset to 0 before every fresh load and incremented once per
    // parsed response that is not a No Data status.
    public int pageNumber = 0;
    // Set to 1 when the response carries the No Data status and to 0 when it carries rows; an
    // empty response array leaves the previous value in place.
    public int noDataFlag = 0;
    public ListView listView;
    public SwipeRefreshLayout swipeRefresh;
    public ProfileAdapter adapter;
    public int lastListSize = 0;
    public int pageCounter = 0;
    // The pagination listener starts a request only while this is 0; each fresh load resets it to
    // 0.
    public int loadState = 0;
    // Empty-state text used when no filter map is recorded; built once in onCreateView from prefs.
    public String infoMessage = "";
    // The same list instance is handed to ProfileAdapter, so clearing or filling it changes the
    // rows as soon as notifyDataSetChanged runs.
    public ArrayList<HashMap<String, Object>> profiles;
    // Created lazily by ProfileAdapter.getView on first use and then reused for every row.
    public LayoutInflater inflater;

    public AppCompatEditText districtInput;
    public AppCompatEditText talukInput;
    // Both footers are inflated once in onCreateView. loadingFooter is attached only while further
    // pages may follow.
    public View footerView;
    public View loadingFooter;

    // 0 when the district input was tapped last and 1 for the taluk input; set before any district
    // list request starts.
    public int activeFilterIndex = 0;
    // districts feeds showDistrictPicker. Each item's city field holds a JSON array of that
    // district's taluks, which showTalukPicker parses into taluks.
    public ArrayList<DistrictItem> districts = new ArrayList<>();
    public ArrayList<DistrictItem> taluks = new ArrayList<>();


    // Read from the progithar_type pref in onCreateView and sent as "type" with every list
    // request.
    public String progitharType = "";



    // Looks up the district whose id equals districtInput's tag, replaces taluks with the cities
    // parsed from its city JSON, and shows a picker over them. Each city becomes a DistrictItem
    // with city_id as the id and city_name for both name fields, so the callback reads districtId
    // and districtName exactly as it does for districts. Precondition: districtInput must carry a
    // tag, because getTag().toString() runs for every district.
    public final void showTalukPicker() {

        for (int i = 0; i <districts.size() ; i++) {
            // Matches by id string, not by display name.
            if (districts.get(i).districtId.equals(districtInput.getTag().toString()))
            {
                try
                {
                    // Cleared only when a district matches; if none matches, taluks keeps its
                    // earlier entries.
                    taluks.clear();
                    JSONArray cityArray=new JSONArray(districts.get(i).city);

                    for (int j=0; j < cityArray.length(); j++) {
                        JSONObject cityObject = cityArray.getJSONObject(j);
                        // For example, {"city_id":"7","city_name":"A"} becomes
                        // DistrictItem("7","A","A").
                        DistrictItem item = new DistrictItem(cityObject.getString("city_id"),cityObject.getString("city_name"),cityObject.getString("city_name"));
                        taluks.add(item);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }
        }

        // With no taluks the tap shows nothing.
        if(!taluks.isEmpty())
        {
            new PickerDialogBuilder<>(
                    getActivity(),
                    "जिले का चयन करें",
                    "जिला को खोजें",
                    taluks,
                    new ItemSelectListener<DistrictItem>() {
                        @Override
                        public void onItemSelected(PickerDialog dialog, PickerItem item) {

                            DistrictItem itemm = (DistrictItem) item;
                            // The text holds the name and the tag holds the id. applyFilters reads
                            // both, and the id is sent as the city parameter.
                            talukInput.setText(itemm.districtName + "");
                            talukInput.setTag(itemm.districtId + "");
                            dialog.dismiss();
                            // The dialog is dismissed first. applyFilters then records the new
                            // filter in progithar_main.dataList and reloads from page 0.
                            applyFilters();
                        }
                    }
            ).show();

        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity. It is kept so the load handler can post its
        // work to the UI thread.
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views, builds the adapter over profiles, sets the empty-state text and wires
        // refresh and picker taps. It then starts the first load, either unfiltered or with the
        // district saved in prefs.
        View rootView = inflater.inflate(R.layout.progi_post_list, container, false);

        prefs = new PrefsHelper();
        emptyLayout = rootView.findViewById(R.id.empty_lay);
        emptyImage = rootView.findViewById(R.id.empty_imgg);
        emptyText = rootView.findViewById(R.id.empty_txttt);
        districtInput = rootView.findViewById(R.id.district_spinner);
        talukInput = rootView.findViewById(R.id.taluk_spinner);

        districtInput.setVisibility(View.VISIBLE);
        talukInput.setVisibility(View.VISIBLE);



        listView = rootView.findViewById(R.id.list);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        profiles = new ArrayList<>();
        // The adapter keeps a reference to profiles rather than a copy of its rows.
        adapter = new ProfileAdapter(getActivity(), profiles);

        progitharType = prefs.getPref(getActivity(), "progithar_type");

        // Swipe to refresh colors
        swipeRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        LayoutInflater inflaterr = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the ListView attaches them later as footers.
        loadingFooter = inflaterr.inflate(R.layout.loading_item, null, false);
        footerView = inflaterr.inflate(R.layout.footer_layout, null, false);


        listView.setAdapter(adapter);
        // A transparent divider leaves the row layouts to supply any spacing between rows.
        listView.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        // The status key is "progithar_reg_comp_status" with the progithar_type pref appended, so
        // the status is kept per type. When it equals "Registration complete" the empty message is
        // the short form. Otherwise extra guidance follows, and both forms start with the
        // fess_title pref.
        if (prefs.getPref(getActivity(), "progithar_reg_comp_status" + prefs.getPref(getActivity(), "progithar_type")).equals("Registration complete")) {

            infoMessage = prefs.getPref(getActivity(), "fess_title") + " कोई विवरण नहीं";
        } else {
            infoMessage = prefs.getPref(getActivity(), "fess_title") + " कोई विवरण नहीं. " +
                    " यदि आप एक " + prefs.getPref(getActivity(), "fess_title") + " हैं, तो शीर्ष पर + बटन पर क्लिक करें और अपनी जानकारी दर्ज करें।";
        }

        // Pull-to-refresh drops every filter, including the shared progithar_main.dataList entry,
        // so a later onResume finds no saved filter and clears the inputs.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                pageNumber = 0;
                totalItems = 0;
                lastRequestedItems = 0;
                profiles.clear();

                // removeFooterView returns false when the view is not attached, so these calls
                // work whichever footers are present.
                listView.removeFooterView(loadingFooter);
                listView.removeFooterView(footerView);
                listView.removeFooterView(footerView);
                adapter.notifyDataSetChanged();

                // Clearing the shared list means applyFilters will next take its first branch and
                // build a fresh map.
                progithar_main.dataList.clear();

                districtFilter = "";
                talukFilter = "";
                categoryFilter = "";
                genderFilter = "";
                educationFilter = "";
                experienceFilter = "";

                districtInput.setText("");
                districtInput.setTag("");

                talukInput.setText("");
                talukInput.setTag("");

                pageNumber = 0;
                totalItems = 0;
                lastRequestedItems = 0;

                // The spinner is turned on here and stays until the load handler turns it off
                // after the response.
                swipeRefresh.setRefreshing(true);
                emptyLayout.setVisibility(View.GONE);

                loadState = 0;
                loadProfiles();


            }
        });
        // District tap: it needs network, then either fetches the district list or opens the
        // picker from the cached lists.
        districtInput.setOnClickListener(v -> {

            activeFilterIndex = 0;
            if (!CalendarUtils.isNetworkAvailable(getActivity())) {

                CalendarUtils.showCenteredToast(getActivity(), "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                return;
            }

            // A fetch starts when either list is empty, so the first tap always goes through
            // DistrictListThread.
            if(districts.size()==0 || taluks.size()==0)
            {
                // Looper.myLooper() inside a click callback is the main looper, so this handler's
                // callbacks run on the UI thread.
                DistrictListHandler handler = new DistrictListHandler(ProgitharListFragment.this, Looper.myLooper());
                new DistrictListThread(handler).start();
            }
            else
            {
                showDistrictPicker();
            }

        });

        // Taluk tap: it needs network and a chosen district, because the taluks come from the
        // selected district's city data.
        talukInput.setOnClickListener(v -> {

            activeFilterIndex = 1;
            if (!CalendarUtils.isNetworkAvailable(getActivity())) {

                CalendarUtils.showCenteredToast(getActivity(), "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                return;
            }

            if (districtInput.getText().toString().length() != 0) {
                // Only districts is checked, because showTalukPicker rebuilds taluks from it.
                if(districts.size()!=0)
                {
                    showTalukPicker();
                }
                else
                {
                    DistrictListHandler handler = new DistrictListHandler(ProgitharListFragment.this, Looper.myLooper());
                    new DistrictListThread(handler).start();
                }

            }
            else
            {
                CalendarUtils.showCenteredToast(getActivity(), "जिले का चयन करें");
            }

        });




        // An empty "filters_action_district" pref means an unfiltered first load. Otherwise the
        // district input is filled from the saved id and name, and the load goes through
        // applyFilters.
        if (prefs.getPref(getActivity(), "filters_action_district").equals("")) {
            pageNumber = 0;
            totalItems = 0;
            lastRequestedItems = 0;
            // Any filter map left in the shared list from an earlier screen is dropped before the
            // unfiltered load.
            progithar_main.dataList.clear();

            districtFilter = "";
            talukFilter = "";
            categoryFilter = "";
            genderFilter = "";
            educationFilter = "";
            experienceFilter = "";

            profiles.clear();
            listView.removeFooterView(loadingFooter);
            listView.removeFooterView(footerView);
            listView.removeFooterView(footerView);
            adapter.notifyDataSetChanged();
            swipeRefresh.setRefreshing(true);
            emptyLayout.setVisibility(View.GONE);
            loadProfiles();
        }
        else
        {
            // Text and tag are set together, because applyFilters reads the tag whenever the text
            // is non-empty.
            districtInput.setText(""+prefs.getPref(getActivity(), "filters_action_district_name"));
            districtInput.setTag(""+prefs.getPref(getActivity(), "filters_action_district"));
            applyFilters();
        }

        return rootView;
    }

    // These strings are sent as request parameters. They mirror the dataList map keys district,
    // city, cate, gender, education and exp_minValue.
    public String districtFilter = "";
    public String talukFilter = "";

    public String categoryFilter = "";
    public String genderFilter = "";
    public String educationFilter = "";
    public String experienceFilter = "";

    // Reloads only when progithar_main.pageIndex is nonzero. Resetting it to 0 straight away means
    // each signal causes exactly one reload.
    @Override
    public void onResume() {
        super.onResume();
        if (progithar_main.pageIndex != 0) {
            progithar_main.pageIndex = 0;

            pageNumber = 0;
            totalItems = 0;
            lastRequestedItems = 0;
            profiles.clear();
            listView.removeFooterView(loadingFooter);
            listView.removeFooterView(footerView);
            adapter.notifyDataSetChanged();
            swipeRefresh.setRefreshing(true);
            emptyLayout.setVisibility(View.GONE);
            loadState = 0;

            // The first dataList map must hold all eight keys read here, or toString() on a
            // missing key throws. Maps built by applyFilters contain all eight.
            if(progithar_main.dataList.size()!=0) {
                districtFilter = "" + progithar_main.dataList.get(0).get("district").toString();
                talukFilter = "" + progithar_main.dataList.get(0).get("city").toString();
                categoryFilter = "" + progithar_main.dataList.get(0).get("cate").toString();
                genderFilter = "" + progithar_main.dataList.get(0).get("gender").toString();
                educationFilter = "" + progithar_main.dataList.get(0).get("education").toString();
                experienceFilter = "" + progithar_main.dataList.get(0).get("exp_minValue").toString();

                districtInput.setText(""+ progithar_main.dataList.get(0).get("district_txt").toString());
                districtInput.setTag(""+ progithar_main.dataList.get(0).get("district").toString());

                talukInput.setText(""+ progithar_main.dataList.get(0).get("city_txt").toString());
                talukInput.setTag(""+ progithar_main.dataList.get(0).get("city").toString());

            }
            else
            {
                // With no saved filter, gender is sent as "0" here, whereas applyFilters' first
                // branch stores "".
                districtFilter = "";
                talukFilter = "";
                categoryFilter = "";
                genderFilter = "0";
                educationFilter = "";
                experienceFilter = "";

                districtInput.setText("");
                districtInput.setTag("");

                talukInput.setText("");
                talukInput.setTag("");
            }

            // Logs the filter values that the next request will send.
            System.out.println("filter_val - district_txt : " + districtFilter);
            System.out.println("filter_val - taluk_txt : " + talukFilter);
            System.out.println("filter_val - cate : " + categoryFilter);
            System.out.println("filter_val - gender : " + genderFilter);
            System.out.println("filter_val - education : " + educationFilter);
            System.out.println("filter_val - exp_minValue : " + experienceFilter);

            loadProfiles();
        }

    }

    // The handler binds to the caller's looper before the worker starts, so this must run on a
    // thread with a Looper. Every caller in this class runs on the UI thread.
    @SuppressLint("HandlerLeak")
    public final void loadProfiles() {

        final Handler handler = new Handler(Looper.myLooper()) {
            public void handleMessage(final Message msg) {

                // The parsing and view updates run only while the fragment is attached to an
                // Activity.
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // results stays null when the response is not a JSON array. A null
                            // response makes toString() throw, which the second catch handles, so
                            // it also ends with results null.
                            JSONArray results = null;
                            try {

                                results = new JSONArray(msg.obj.toString());
                                // profiles is cleared before each response is added, so the list
                                // holds only the rows of the latest response.
                                profiles.clear();
                                if (results.length() > 0) {
                                    // Quotes are stripped first, so a body like [{"status":"No
                                    // Data"}] becomes [{status:No Data}] and matches the check.
                                    if (!msg.obj.toString().replaceAll("\"", "").contains("status:No Data")) {

                                        noDataFlag = 0;
                                        // Every field is read with getString, so a row missing any
                                        // key throws. The loop then stops, and the rows added
                                        // before it stay.
                                        for (int i = 0; i < results.length(); i++) {
                                            JSONObject object = results.getJSONObject(i);
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("userid", object.getString("userid"));
                                            map.put("name", object.getString("name"));
                                            map.put("type", object.getString("type"));
                                            map.put("category", object.getString("category"));
                                            map.put("gender", object.getString("gender"));
                                            map.put("address", object.getString("address"));
                                            map.put("district", object.getString("district"));
                                            map.put("city", object.getString("city"));
                                            map.put("mobileno", object.getString("mobileno"));
                                            map.put("email", object.getString("email"));
                                            map.put("is_education", object.getString("is_education"));
                                            map.put("education", object.getString("education"));
                                            map.put("experience", object.getString("experience"));
                                            map.put("other_details", object.getString("other_details"));
                                            map.put("photo", object.getString("photo"));
                                            map.put("district_name", object.getString("district_name"));
                                            map.put("city_name", object.getString("city_name"));
                                            map.put("category_name", object.getString("category_name"));
                                            map.put("other_photo", object.getString("other_photo"));

                                            profiles.add(map);
                                        }
                                    } else {
                                        noDataFlag = 1;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (
                                    Exception e) {
                                e.printStackTrace();
                            }


                            //Remove loading view
                            listView.removeFooterView(loadingFooter);
                            swipeRefresh.setRefreshing(false);
                            // Needs a parsed array and a non-No-Data result; a parse failure
                            // leaves pageNumber unchanged.
                            if (noDataFlag == 0 && results != null) {
                                pageNumber++;

                                // Only a page of more than four rows turns on pagination. With 10
                                // rows, totalItems grows by 10, the loading footer is shown and a
                                // scroll listener is set. With 3 rows, the rows are shown with no
                                // footer.
                                if (profiles.size() > 4) {
                                    if (results != null) {
                                        totalItems = totalItems
                                                + results.length();
                                    }

                                    adapter.notifyDataSetChanged();
                                    // footerView is removed before loadingFooter is added, so only
                                    // the loading footer sits at the bottom.
                                    listView.removeFooterView(footerView);
                                    listView.addFooterView(loadingFooter);


                                    // A new listener replaces any earlier one each time a long
                                    // page arrives.
                                    listView.setOnScrollListener(new PaginationScrollListener());
                                } else {
                                    adapter.notifyDataSetChanged();

                                }
                            }

                            // Picks among three empty states: the network message, the general
                            // infoMessage when no filter is recorded, or the filtered no-results
                            // message.
                            if (profiles.size() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);

                                // An empty dataList means no filter map is recorded, so the
                                // general message applies.
                                if(progithar_main.dataList.size()==0)
                                {
                                    // A null results or no network shows the connection message,
                                    // even if the server answered with something unparsable.
                                    if (results != null && CalendarUtils.isNetworkAvailable(getActivity())) {

                                        emptyImage.setImageResource(R.drawable.search_empty_state);
                                        emptyText.setText(""+infoMessage);
                                    } else {
                                        emptyImage.setImageResource(R.drawable.no_data_icon);
                                        emptyText.setText("कृपया अपना इंटरनेट कनेक्शन जांच करें...");
                                    }
                                }
                                else
                                {
                                    if (results != null && CalendarUtils.isNetworkAvailable(getActivity())) {

                                        emptyImage.setImageResource(R.drawable.search_empty_state);
                                        emptyText.setText("चयनित क्षेत्र पर कोई विवरण नहीं हैं।");


                                    } else {

                                        emptyImage.setImageResource(R.drawable.no_data_icon);
                                        emptyText.setText("कृपया अपना इंटरनेट कनेक्शन जांच करें...");
                                    }

                                }

                                // The list is hidden so that only the empty-state layout shows.
                                listView.setVisibility(View.GONE);

                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);

                            }

                        }
                    });
                }
            }
        };


        // The worker reads pageNumber and the filter fields when it runs, so the values set before
        // thread.start() are the ones sent.
        Thread thread = new Thread() {
            public void run() {

                ApiClient customHttpClient = new ApiClient();
                // A raw list holding one parameter map, the shape that postForm receives here.
                ArrayList nameValuePairs = new ArrayList<>();

                HashMap<String, String> params = new HashMap<>();

                params.put("load", "" + pageNumber);
                params.put("district", "" + districtFilter);
                params.put("city", "" + talukFilter);
                params.put("gender", "" + genderFilter);
                params.put("is_education", "" + educationFilter);
                params.put("category", "" + categoryFilter);
                params.put("experience", "" + experienceFilter);
                // The action is fixed, and type comes from the progithar_type pref.
                params.put("action", "get_user_details");
                params.put("type", "" + progitharType);

                nameValuePairs.add(params);

                // This blocking call runs on the worker thread. The response, even when null, is
                // logged and handed to the handler as msg.obj.
                String response = customHttpClient.postForm("https://www.calendar-app.example/hindicalendar/services/api/data.php", nameValuePairs);

                Log.i("EVENT", "response 1232: " + response);

                Message msg = new Message();
                msg.obj = response;
                handler.sendMessage(msg);
            }
        };
        thread.start();
    }
    //scroll listener to get the auto pagination
    public final class PaginationScrollListener implements AbsListView.OnScrollListener {

        /**
         * Fires when the last rows are visible, that is, when firstVisibleItem equals
         * totalItemCount minus visibleItemCount. With 10 rows plus the loading footer,
         * totalItemCount is 11; with 5 rows visible it fires at firstVisibleItem 6. totalItems
         * must also be nonzero and above lastRequestedItems.
         */
        public void onScroll(AbsListView view,
                             int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {



            if ((totalItems != 0)

                    && (totalItems > lastRequestedItems)
                    && (firstVisibleItem == totalItemCount - visibleItemCount)) {

                // Set before the request starts, so further scroll events at the same totalItems
                // do not fire again.
                lastRequestedItems = totalItems;

                // The next-page request runs only while loadState is 0.
                if (loadState == 0) {
                    final UserListHandler handler = new UserListHandler(ProgitharListFragment.this, Looper.myLooper());
                    new UserDetailsThread(ProgitharListFragment.this, handler).start();
                }

                // Stores the row count at the moment of the request, even when loadState blocks
                // it.
                lastListSize = profiles.size();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //ignoring empty
        }
    }

    // Row adapter over the shared profiles list; an item's id is its position.
    public final class ProfileAdapter extends BaseAdapter {
        public final Context context;
        public ArrayList<HashMap<String, Object>> items;

        public ProfileAdapter(FragmentActivity activity,
                              ArrayList<HashMap<String, Object>> newProfiles) {
            context = activity;
            items = newProfiles;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Reuses convertView when offered. Click listeners are attached on every call with the
         * current position, so a recycled row acts on the row it now shows.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (inflater == null) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            if (convertView == null) {
                // Inflated with a null parent, so the ListView supplies the layout params.
                convertView = inflater.inflate(R.layout.progi_list_item1, null);
            }

            TextView textview1 = convertView.findViewById(R.id.name_txt);
            TextView textview2 = convertView.findViewById(R.id.phone_txt);
            TextView textview3 = convertView.findViewById(R.id.city_txt);
            TextView textview4 = convertView.findViewById(R.id.district_txt);
            ImageView imageview1 = convertView.findViewById(R.id.img);
            TextView more_txt = convertView.findViewById(R.id.more_txt);
            // The "more" label takes the current theme color on every bind.
            more_txt.setBackgroundColor(CalendarUtils.getThemeColor(context));

            {
                // A photo value longer than five characters counts as an image location; shorter
                // values, including an empty one, get the placeholder.
                if (items.get(position).get("photo").toString().length() > 5) {
                    Glide.with(context)
                            .load(items.get(position).get("photo").toString())
                            .d()
                            .B(true)
                            .g(y3.l_2.b)
                            .u(R.drawable.progithar_empty)
                            .k(R.drawable.progithar_empty)
                            .into((imageview1));
                } else {
                    imageview1.setImageResource(R.drawable.progithar_empty);
                }
                // The name, city_name and district_name values come straight from the maps built
                // in loadProfiles.
                textview1.setText("" + items.get(position).get("name").toString());
                // A masked number is shown as it is; a real number is revealed only after the privacy notice
                if (items.get(position).get("mobileno").equals("+91XXXXXXXXXX")) {
                    textview2.setText("" + items.get(position).get("mobileno").toString());
                } else {
                    textview2.setText("Show phone number");
                }

                textview3.setText("" + items.get(position).get("city_name").toString());
                textview4.setText("" + items.get(position).get("district_name").toString());


                // A new listener is made per bind, holding this adapter, this row's phone view and
                // the position.
                textview2.setOnClickListener(new PhoneRevealClickListener(this, textview2, position));

            }




            // A row tap needs network. It hands the selection to Preview_progi through the
            // item_type_id and item_other_photo prefs rather than Intent extras.
            convertView.setOnClickListener(new View.OnClickListener() {

                @SuppressWarnings("unchecked")



                public void onClick(View v) {

                    if (CalendarUtils.isNetworkAvailable(context)) {
                        prefs.savePref(context, "item_type_id", items.get(position).get("userid").toString());
                        prefs.savePref(context, "item_other_photo", items.get(position).get("other_photo").toString());

                        Intent in = new Intent(context, Preview_progi.class);
                        startActivity(in);
                    } else {
                        CalendarUtils.showCenteredToast(context, "कृपया अपना इंटरनेट कनेक्शन जांच करें...");

                    }

                }
            });
            return convertView;
        }

        /**
         * Shows the privacy dialog for a row and, after confirmation, lets the phone label show
         * that row's number.
         */
        private class PhoneRevealClickListener implements View.OnClickListener {

            private final ProfileAdapter adapter;
            private final TextView phoneView;
            private final int position;

            public PhoneRevealClickListener(ProfileAdapter adapter, TextView phoneView, int position) {
                this.adapter = adapter;
                this.phoneView = phoneView;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Acts only while the label still reads "Show phone number"; once the number is
                // shown, taps do nothing.
                if (phoneView.getText().toString().equals("Show phone number")) {
                    // A full-screen translucent dialog from nodate_dia. head_txt is hidden, and
                    // head_txt1 carries the "Privacy notice" heading.
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.setContentView(R.layout.nodate_dia);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    Button btnSet = dialog.findViewById(R.id.btnSet);
                    Button cancelButton = dialog.findViewById(R.id.btnok);
                    AppCompatTextView head_txt = dialog.findViewById(R.id.head_txt);
                    // This view id comes from another library's R class, not the app's own.
                    AppCompatTextView head_txt1 = dialog.findViewById(brinoria.diya_library.R.id.head_txt1);
                    AppCompatTextView editText1 = dialog.findViewById(R.id.editText1);

                    btnSet.setText("हां");
                    cancelButton.setText("नहीं");
                    head_txt1.setText("Privacy notice");

                    head_txt.setVisibility(View.GONE);
                    head_txt1.setVisibility(View.VISIBLE);
                    // The notice text is chosen by the row's type, "1" to "4"; any other type
                    // leaves the layout's default text.
                    if (items.get(position).get("type").equals("1")) {
                        editText1.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ ज्योतिष के बारे में जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।");
                    } else if (items.get(position).get("type").equals("2")) {
                        editText1.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ पूजा के लिए जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।");
                    } else if (items.get(position).get("type").equals("3")) {
                        editText1.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ वास्तु के बारे में जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।");
                    } else if (items.get(position).get("type").equals("4")) {
                        editText1.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ अंक ज्योतिष के जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।");
                    }


                    // Buttons and heading take the theme color, as the rows do.
                    btnSet.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
                    cancelButton.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
                    head_txt1.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));

                    // The yes button confirms and the no button only dismisses.
                    btnSet.setOnClickListener(new ConfirmRevealClickListener(this, dialog));
                    cancelButton.setOnClickListener(new DismissClickListener(dialog));
                    dialog.show();
                }
            }

            private class ConfirmRevealClickListener implements View.OnClickListener {

                private final PhoneRevealClickListener listener;
                private final Dialog dialog;

                public ConfirmRevealClickListener(PhoneRevealClickListener listener, Dialog dialog) {
                    this.listener = listener;
                    this.dialog = dialog;
                }

                @Override
                public void onClick(View v) {
                    // Only a number other than the masked placeholder is written to the label.
                    if (!listener.adapter.items.get(listener.position).get("mobileno").equals("+91XXXXXXXXXX")) {
                        // The no-argument Handler binds to the current thread's looper, the main
                        // one in a click callback. The number appears 500 ms after the tap, once
                        // the dialog has been dismissed.
                        new Handler().postDelayed(new DelayedPhoneUpdateRunnable(this), 500);
                    }
                    dialog.dismiss();
                }

                private class DelayedPhoneUpdateRunnable implements Runnable {

                    private final ConfirmRevealClickListener confirmListener;

                    public DelayedPhoneUpdateRunnable(ConfirmRevealClickListener confirmListener) {
                        this.confirmListener = confirmListener;
                    }

                    @Override
                    public void run() {

                        // Reads the number from the adapter's items at run time, using the stored
                        // position.
                        confirmListener.listener.phoneView.setText("" + confirmListener.listener.adapter.items.get(confirmListener.listener.position).get("mobileno").toString());
                    }
                }
            }

            private class DismissClickListener implements View.OnClickListener {

                private final Dialog dialog;

                public DismissClickListener(Dialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void onClick(View v) {
                    // Closes the dialog and leaves the label unchanged.
                    dialog.dismiss();
                }
            }
        }




    }

    // Builds one filter map from the inputs, stores it as the only entry of
    // progithar_main.dataList, resets paging, copies the map back into the filter strings and
    // reloads.
    public final void applyFilters() {

        // If no map exists, the new one gets empty category, gender, education and experience
        // values. Otherwise the map is replaced and keeps the current values of those four
        // strings.
        if(progithar_main.dataList.size()==0)
        {
            HashMap params = new HashMap<>();
            // The tag is read only when the text is non-empty; everywhere in this class the two
            // are set together.
            if (districtInput.getText().toString().length() != 0) {
                params.put("district_txt", "" + districtInput.getText().toString());
                params.put("district", "" + districtInput.getTag().toString());
            } else {
                params.put("district", "");
                params.put("district_txt", "");
            }

            if (talukInput.getText().toString().length() != 0) {
                params.put("city_txt", "" + talukInput.getText().toString());
                params.put("city", "" + talukInput.getTag().toString());
            } else {
                params.put("city", "");
                params.put("city_txt", "");
            }



            params.put("cate", "");
            params.put("gender", "");
            params.put("education", "");
            params.put("exp_minValue", "");

            // The shared list now holds this single map, which onResume reads back later.
            progithar_main.dataList.add(params);
        }
        else
        {
            // Cleared first, so dataList never holds more than one map.
            progithar_main.dataList.clear();
            HashMap params = new HashMap<>();
            if (districtInput.getText().toString().length() != 0) {
                params.put("district_txt", "" + districtInput.getText().toString());
                params.put("district", "" + districtInput.getTag().toString());
                districtFilter = "" + districtInput.getTag().toString();
            } else {
                params.put("district", "");
                params.put("district_txt", "");
                districtFilter = "";
            }

            if (talukInput.getText().toString().length() != 0) {
                params.put("city_txt", "" + talukInput.getText().toString());
                params.put("city", "" + talukInput.getTag().toString());
                talukFilter = "" + talukInput.getTag().toString();
            } else {
                params.put("city", "");
                params.put("city_txt", "");
                talukFilter = "";
            }

            params.put("cate", categoryFilter);
            params.put("gender", genderFilter);
            params.put("education", educationFilter);
            params.put("exp_minValue", experienceFilter);

            progithar_main.dataList.add(params);
        }

        // Reset so the request asks for page 0 and pagination starts over.
        pageNumber = 0;
        totalItems = 0;
        lastRequestedItems = 0;
        profiles.clear();
        listView.removeFooterView(loadingFooter);
        listView.removeFooterView(footerView);
        adapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(true);
        emptyLayout.setVisibility(View.GONE);
        loadState = 0;


        // The map just stored is read back. For example, district text "X" with tag "12" and an
        // empty taluk give districtFilter "12" and talukFilter "".
        if(progithar_main.dataList.size()!=0) {
            districtFilter = "" + progithar_main.dataList.get(0).get("district").toString();
            talukFilter = "" + progithar_main.dataList.get(0).get("city").toString();
            categoryFilter = "" + progithar_main.dataList.get(0).get("cate").toString();
            genderFilter = "" + progithar_main.dataList.get(0).get("gender").toString();
            educationFilter = "" + progithar_main.dataList.get(0).get("education").toString();
            experienceFilter = "" + progithar_main.dataList.get(0).get("exp_minValue").toString();
        }
        else
        {
            districtFilter = "";
            talukFilter = "";
            categoryFilter = "";
            genderFilter = "0";
            educationFilter = "";
            experienceFilter = "";
        }

        // Logs the filter values that the next request will send.
        System.out.println("filter_val - district_txt : " + districtFilter);
        System.out.println("filter_val - taluk_txt : " + talukFilter);
        System.out.println("filter_val - cate : " + categoryFilter);
        System.out.println("filter_val - gender : " + genderFilter);
        System.out.println("filter_val - education : " + educationFilter);
        System.out.println("filter_val - exp_minValue : " + experienceFilter);


        loadProfiles();
    }


    // Does nothing when districts is empty.
    public final void showDistrictPicker() {

        if (!districts.isEmpty()) {
            new PickerDialogBuilder<>(
                    getActivity(),
                    "राज्य का चयन करें",
                    "राज्य की खोज करने के लिए",
                    districts,
                    new ItemSelectListener<DistrictItem>() {
                        @Override
                        public void onItemSelected(PickerDialog dialog, PickerItem item) {

                            DistrictItem itemm = (DistrictItem) item;
                            districtInput.setText(itemm.districtName + "");
                            districtInput.setTag(itemm.districtId + "");

                            // The taluk is cleared because it belonged to the previous district,
                            // so applyFilters sends city as "".
                            talukInput.setText("");
                            talukInput.setTag("");

                            dialog.dismiss();
                            applyFilters();
                        }
                    }
            ).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
