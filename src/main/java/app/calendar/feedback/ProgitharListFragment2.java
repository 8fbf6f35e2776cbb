/*
 * A fragment that lists saved profiles of the type stored under the "progithar_type" preference,
 * paging through their ids five at a time. onCreateView and the swipe-refresh listener read the
 * first five saved ids from the local progithar_saved table and join them with commas into
 * fav_id_values. loadProfiles posts that list with the other request fields to the server on a
 * background thread. A Handler then parses the JSON reply into the shared items list on the UI
 * thread and sets up paging or the empty-state panel. PagingScrollListener reads the next five ids
 * by offset, and ProfileAdapter draws each row, with a consent dialog before a phone number is
 * shown.
 */
package app.calendar.feedback;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import app.util.CalendarUtils;
import app.util.GlideRequests;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi;

import network.ApiClient;
import app.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgitharListFragment2 extends Fragment {
    /**
     * Page counter for the saved-id query offset (pageIndex * 5). The response handler increments
     * it after each reply that is not a no-data reply, and refresh resets it to 0.
     */
    public int pageIndex = 0;
    public ProfileAdapter adapter;
    /**
     * Set to 1 when the last reply contained "status:No Data", which skips the paging setup in the
     * response handler.
     */
    public int emptyResponse = 0;
    /**
     * The one list of rows, shared by reference with ProfileAdapter, so clearing or adding here
     * changes what the adapter shows once notifyDataSetChanged runs.
     */
    public ArrayList<HashMap<String, Object>> items;
    PrefsHelper prefs;

    AppCompatEditText taluk_spinner, district_spinner;
    public SQLiteDatabase database;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Running total of rows received from the server, added to only when a reply fills a page of
     * more than four rows. The scroll listener fires only while it is non-zero.
     */
    public int loadedCount;
    /**
     * Value of loadedCount when paging last fired. Keeping it lets onScroll start one request per
     * growth of loadedCount instead of one per scroll event at the bottom.
     */
    public int lastRequestedCount;
    /**
     * Set lazily by the adapter's getView on first use and reused for every later row.
     */
    public LayoutInflater inflater;

    RelativeLayout empty_lay;
    TextView empty_txt;
    ImageView empty_img;
    ListView listView;
    /**
     * Footer views inflated without a parent and added to or removed from the ListView as paging
     * starts and finishes.
     */
    View loading, footer;
    /**
     * Server filter fields, all reset to "" before each first-page load, plus fav_id_values, the
     * comma-joined saved ids sent as the "favorite" parameter.
     */
    String district = "", city = "", category = "", gender = "", is_education = "", experience = "",
            fav_id_values = "";
    /**
     * The paging query only runs while load is 0.
     */
    int prev = 0, pages = 0, load = 0;
    String msg = "";

    /**
     * Content type read once in onCreateView and sent as the "type" request parameter. The
     * database queries read the same preference again on each call.
     */
    String strTypes = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Closes the database opened in onCreateView. A recreated view opens it again, so the two
     * calls stay paired per view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        database.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Builds the view, opens the local database, wires the list and refresh handling, then
        // starts the first load or shows the empty state.
        View mainView = inflater.inflate(R.layout.progi_post_list, container,
                false);
        prefs = new PrefsHelper();
        // Opens or creates the app-private SQLite database; the handle is shared by onCreateView,
        // onRefresh and the scroll listener until onDestroyView closes it.
        database = getActivity().openOrCreateDatabase("myDB1",
                Context.MODE_PRIVATE, null);
        // id is a VARCHAR column, so the later ORDER BY id DESC compares ids as text: "9" sorts
        // before "10".
        database.execSQL("CREATE TABLE IF NOT EXISTS " + "progithar_saved"
                + " (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT," + "" + "id"
                + " VARCHAR,types VARCHAR);");

        empty_lay = (RelativeLayout) mainView.findViewById(R.id.empty_lay);
        empty_img = (ImageView) mainView.findViewById(R.id.empty_imgg);
        empty_txt = (TextView) mainView.findViewById(R.id.empty_txttt);
        district_spinner = (AppCompatEditText) mainView
                .findViewById(R.id.district_spinner);
        taluk_spinner = (AppCompatEditText) mainView
                .findViewById(R.id.taluk_spinner);
        // The filter fields are made visible here but hidden again a few lines below, so their
        // final state in this fragment is GONE.
        district_spinner.setVisibility(View.VISIBLE);
        taluk_spinner.setVisibility(View.VISIBLE);
        listView = (ListView) mainView.findViewById(R.id.list);
        refreshLayout = (SwipeRefreshLayout) mainView
                .findViewById(R.id.swipe_refresh_layout);
        items = new ArrayList<HashMap<String, Object>>();
        // The adapter receives the same list object, not a copy, so later changes to items reach
        // the ListView through notifyDataSetChanged.
        adapter = new ProfileAdapter(getActivity(), items);

        strTypes = prefs.getPref(getActivity(), "progithar_type");

        refreshLayout.setColorSchemeResources(
                android.R.color.holo_green_light, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Both footers come from the activity's inflater service with no parent, since ListView
        // attaches them itself in addFooterView.
        loading = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.loading_item, null, false);
        footer = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.footer_layout, null, false);
        listView.setAdapter(adapter);
        listView.setDivider(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        // Empty-state text shown when there are no saved rows and the network is up.
        msg = "कोई सहेजे गए विवरण नहीं हैं।";
        district_spinner.setVisibility(View.GONE);
        taluk_spinner.setVisibility(View.GONE);


        // Pull-to-refresh resets paging and filters, clears the list and footers, then repeats the
        // first-page query on the saved table.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Counters are reset before the list is cleared so that a scroll event fired by
                // notifyDataSetChanged cannot start paging with old values.
                pageIndex = 0;
                loadedCount = 0;
                lastRequestedCount = 0;
                items.clear();
                listView.removeFooterView(loading);
                listView.removeFooterView(footer);
                listView.removeFooterView(footer);
                adapter.notifyDataSetChanged();

                district = "";
                city = "";
                category = "";
                gender = "";
                is_education = "";
                experience = "";

                district_spinner.setText("");
                district_spinner.setTag("");

                taluk_spinner.setText("");
                taluk_spinner.setTag("");

                pageIndex = 0;
                loadedCount = 0;
                lastRequestedCount = 0;
                refreshLayout.setRefreshing(true);
                empty_lay.setVisibility(View.GONE);
                // Clearing load re-enables the paging query in the scroll listener.
                load = 0;


                // Takes the five highest ids (by text order) saved for the current type, the same
                // first page as in onCreateView.
                Cursor dbcursor = database.rawQuery(
                        "select * from " + "progithar_saved"
                                + " where types = ? ORDER BY id DESC limit 5",
                        new String[]{String.valueOf(prefs.getPref(getActivity(), "progithar_type"))});
                // With no saved rows there is nothing to request, so the empty panel is shown and
                // the spinner stopped.
                if (dbcursor.getCount() != 0) {

                    fav_id_values = "";

                    // Joins the ids with commas: rows "12", "9", "7" give "12,9,7".
                    for (int i = 0; i < dbcursor.getCount(); i++) {

                        dbcursor.moveToPosition(i);

                        if (i == 0) {
                            fav_id_values = ""
                                    + dbcursor.getString(dbcursor
                                    .getColumnIndexOrThrow("id"));
                        } else {
                            fav_id_values = fav_id_values
                                    + ","
                                    + dbcursor.getString(dbcursor
                                    .getColumnIndexOrThrow("id"));
                        }
                    }

                    System.out.println("fav_id_values : " + fav_id_values);
                    // The joined string can only be empty when the single row's id is empty, since
                    // any second row adds a comma.
                    if (fav_id_values.length() != 0) {
                        loadProfiles();
                    } else {
                        // The empty panel shows the saved-items message when online, otherwise the
                        // connection message and icon.
                        empty_lay.setVisibility(View.VISIBLE);
                        if (CalendarUtils.isNetworkAvailable(getActivity())) {
                            empty_img.setImageResource(R.drawable.search_empty_state);
                            empty_txt.setText(msg);
                        } else {
                            empty_img.setImageResource(R.drawable.no_data_icon);
                            empty_txt.setText("कृपया अपना इंटरनेट कनेक्शन जांच करें...");
                        }
                        listView.setVisibility(View.GONE);
                    }
                } else {
                    empty_lay.setVisibility(View.VISIBLE);
                    if (CalendarUtils.isNetworkAvailable(getActivity())) {
                        empty_img.setImageResource(R.drawable.search_empty_state);
                        empty_txt.setText(msg);
                    } else {
                        empty_img.setImageResource(R.drawable.no_data_icon);
                        empty_txt.setText("कृपया अपना इंटरनेट कनेक्शन जांच करें...");
                    }
                    // Stops the spinner started above, because no network request will stop it on
                    // this path.
                    refreshLayout.setRefreshing(false);
                    listView.setVisibility(View.GONE);
                }
                dbcursor.close();

            }
        });

        // First load on view creation; it repeats the refresh listener's query and join so the
        // list fills without a swipe.
        Cursor dbcursor = database.rawQuery(
                "select * from " + "progithar_saved"
                        + " where types = ? ORDER BY id DESC limit 5",
                new String[]{String.valueOf(prefs.getPref(getActivity(), "progithar_type"))});
        if (dbcursor.getCount() != 0) {

            fav_id_values = "";

            for (int i = 0; i < dbcursor.getCount(); i++) {

                dbcursor.moveToPosition(i);

                if (i == 0) {
                    fav_id_values = ""
                            + dbcursor.getString(dbcursor
                            .getColumnIndexOrThrow("id"));
                } else {
                    fav_id_values = fav_id_values
                            + ","
                            + dbcursor.getString(dbcursor
                            .getColumnIndexOrThrow("id"));
                }
            }

            System.out.println("fav_id_values : " + fav_id_values);
            if (fav_id_values.length() != 0) {
                // Same reset as onRefresh, done before loadProfiles so its request and the paging
                // counters start from page 0.
                pageIndex = 0;
                loadedCount = 0;
                lastRequestedCount = 0;

                district = "";
                city = "";
                category = "";
                gender = "";
                is_education = "";
                experience = "";

                items.clear();
                listView.removeFooterView(loading);
                listView.removeFooterView(footer);
                listView.removeFooterView(footer);
                adapter.notifyDataSetChanged();
                // The spinner stays on until the response handler in loadProfiles calls
                // setRefreshing(false).
                refreshLayout.setRefreshing(true);
                empty_lay.setVisibility(View.GONE);
                loadProfiles();
            } else {
                // Empty-state path: the list is hidden and the panel explains why, based on
                // current connectivity.
                empty_lay.setVisibility(View.VISIBLE);
                if (CalendarUtils.isNetworkAvailable(getActivity())) {
                    empty_img.setImageResource(R.drawable.search_empty_state);
                    empty_txt.setText(msg);
                } else {
                    empty_img.setImageResource(R.drawable.no_data_icon);
                    empty_txt.setText("कृपया अपना इंटरनेट कनेक्शन जांच करें...");
                }
                listView.setVisibility(View.GONE);
            }
        } else {
            empty_lay.setVisibility(View.VISIBLE);
            if (CalendarUtils.isNetworkAvailable(getActivity())) {
                empty_img.setImageResource(R.drawable.search_empty_state);
                empty_txt.setText(msg);
            } else {
                empty_img.setImageResource(R.drawable.no_data_icon);
                empty_txt.setText("कृपया अपना इंटरनेट कनेक्शन जांच करें...");
            }
            listView.setVisibility(View.GONE);
        }
        // Cursor is closed on every path once the ids are copied into fav_id_values.
        dbcursor.close();
        return mainView;
    }

    // Loads the next page of saved profiles once the list is scrolled to its end.
    public final class PagingScrollListener implements AbsListView.OnScrollListener {

        /**
         * No action on scroll state changes; paging is decided in onScroll alone.
         */
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        /**
         * Runs on every scroll; starts the next page only when the list is scrolled to the bottom
         * and new rows have arrived since the last request.
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Example: after a first page of 5 rows, loadedCount is 5 and lastRequestedCount is 0.
            // Reaching the bottom passes all three tests, and further bottom scrolls fail until
            // loadedCount exceeds 5.
            if ((loadedCount != 0)
                    && (loadedCount > lastRequestedCount)
                    && (firstVisibleItem == totalItemCount - visibleItemCount)) {

                // Recorded before the query so a fast run of scroll events at the bottom starts
                // only one load.
                lastRequestedCount = loadedCount;

                if (load == 0) {
                    // LIMIT offset,count pages by five. With pageIndex 1 this is "limit 5,5", the
                    // sixth to tenth saved ids in the same text order as the first query.
                    Cursor dbcursor = database.rawQuery(
                            "select * from " + "progithar_saved"
                                    + " where types = ? ORDER BY id DESC limit " + pageIndex
                                    * 5 + ",5",
                            new String[]{String.valueOf(prefs.getPref(getActivity(), "progithar_type"))});
                    // When the offset passes the last saved row the cursor is empty, so no footer
                    // is added and no thread starts.
                    if (dbcursor.getCount() != 0) {
                        fav_id_values = "";
                        for (int i = 0; i < dbcursor.getCount(); i++) {
                            dbcursor.moveToPosition(i);
                            if (i == 0) {
                                fav_id_values = ""
                                        + dbcursor.getString(dbcursor
                                        .getColumnIndexOrThrow("id"));
                            } else {
                                fav_id_values = fav_id_values
                                        + ","
                                        + dbcursor.getString(dbcursor
                                        .getColumnIndexOrThrow("id"));
                            }
                        }

                        System.out
                                .println("fav_id_values : " + fav_id_values);
                        // Shows the loading footer, then hands loading to a handler bound to the
                        // calling thread's looper and a thread that is given this fragment and
                        // that handler.
                        if (fav_id_values.length() != 0) {
                            listView.addFooterView(loading);
                            UserListLoadHandler fav_handler = new UserListLoadHandler(
                                    ProgitharListFragment2.this, Looper.myLooper());
                            FavoriteUsersListLoadThread fav_thread = new FavoriteUsersListLoadThread(
                                    ProgitharListFragment2.this, fav_handler);
                            fav_thread.start();
                        }
                    }
                    dbcursor.close();

                }
                // Records the list size at the moment paging fired.
                prev = items.size();
            }
        }
    }

    // Fetches the first page of saved profiles from the server and fills the list.
    public void loadProfiles() {
        // Blocks the screen with a non-cancelable progress dialog; it is dismissed inside the
        // response Runnable whether or not parsing succeeds.
        final ProgressDialog dialog = CalendarUtils.showProgress(getActivity(), "लोड हो रहा है कृपया प्रतीक्षा करें ", false);
        dialog.show();


        final String url = "https://api.calendar-service.example/hindicalendar/services/api/data.php";

        // Bound to the looper of the calling thread, so the reply Message sent by the worker
        // thread below is handled there, not on the worker.
        final Handler handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                // All view changes are wrapped in this Runnable and run through runOnUiThread.
                // They are skipped when getActivity() is null, so a reply that arrives after the
                // fragment detaches changes nothing.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {

                        JSONArray jarray = null;
                        System.out.println("onPostExecute");
                        try {
                            // A reply that is not a JSON array throws here, before items.clear(),
                            // so the old rows stay, jarray stays null and emptyResponse keeps its
                            // previous value.
                            jarray = new JSONArray(msg.obj.toString());
                            items.clear();

                            if (jarray.length() > 0) {
                                // Quotes are stripped before the check, so a reply such as
                                // [{"status":"No Data"}] becomes [{status:No Data}] and matches.
                                if (msg.obj.toString().replaceAll("\"", "")
                                        .contains("status:No Data")) {
                                    emptyResponse = 1;
                                } else {
                                    emptyResponse = 0;

                                    // Each object must carry all nineteen keys below. getString
                                    // throws JSONException on a missing one, which ends the loop
                                    // and keeps only the rows added before it.
                                    for (int i = 0; i < jarray.length(); i++) {

                                        JSONObject json = jarray.getJSONObject(i);

                                        HashMap<String, Object> map = new HashMap<String, Object>();

                                        map.put("userid", json.getString("userid"));
                                        map.put("name", json.getString("name"));
                                        map.put("type", json.getString("type"));
                                        map.put("category", json.getString("category"));
                                        map.put("gender", json.getString("gender"));
                                        map.put("address", json.getString("address"));
                                        map.put("district", json.getString("district"));
                                        map.put("city", json.getString("city"));
                                        map.put("mobileno", json.getString("mobileno"));
                                        map.put("email", json.getString("email"));
                                        map.put("is_education", json.getString("is_education"));
                                        map.put("education", json.getString("education"));
                                        map.put("experience", json.getString("experience"));
                                        map.put("other_details", json.getString("other_details"));
                                        map.put("photo", json.getString("photo"));
                                        map.put("other_photo", json.getString("other_photo"));
                                        map.put("district_name", json.getString("district_name"));
                                        map.put("city_name", json.getString("city_name"));
                                        map.put("category_name", json.getString("category_name"));

                                        items.add(map);

                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Dismissing is wrapped separately so a dismiss failure cannot stop the
                        // list update that follows.
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        listView.removeFooterView(loading);
                        refreshLayout.setRefreshing(false);
                        // Paging is set up only after a reply without "status:No Data".
                        if (emptyResponse == 0) {
                            pageIndex++;
                            // More than four rows means a full page of five, so more may follow.
                            // Example: 5 rows add 5 to loadedCount and turn paging on, while 3
                            // rows only refresh the list.
                            if (items.size() > 4) {
                                if (jarray != null) {
                                    loadedCount += jarray.length();
                                }
                                adapter.notifyDataSetChanged();
                                listView.removeFooterView(footer);
                                listView.addFooterView(loading);
                                // A new listener is attached after each full page; it reads the
                                // shared counters, so any instance sees the current state.
                                listView.setOnScrollListener(new ProgitharListFragment2.PagingScrollListener());
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // An empty list after parsing covers a no-data reply, a parse failure and
                        // a request that brought no rows.
                        if (items.size() == 0) {
                            empty_lay.setVisibility

                                    (View.VISIBLE);

                            if (CalendarUtils.isNetworkAvailable(getActivity())) {
                                empty_img.setImageResource(R.drawable.search_empty_state);
                                empty_txt.setText("चयनित क्षेत्र पर कोई विवरण नहीं हैं।");
                            } else {
                                empty_img.setImageResource(R.drawable.no_data_icon);
                                empty_txt.setText("कृपया अपना इंटरनेट कनेक्शन जांच करें...");
                            }

                            listView.setVisibility(View.GONE);
                        } else {
                            empty_lay.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }


                    }
                };
                // getActivity() is checked first because the reply can arrive after the fragment
                // has left its activity.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(r);
                }
            }
        };
        // The network call runs off the main thread. It reads the filter fields, strTypes and
        // fav_id_values as they are when the thread runs.
        new Thread() {
            public void run() {

                ApiClient client = new ApiClient();
                ArrayList<HashMap<String, String>> postParamList = new ArrayList<HashMap<String, String>>();
                HashMap<String, String> params = new HashMap<String, String>();

                // The first-page request sends "0" for load.
                params.put("load", "0");

                params.put("district", "" + district);
                params.put("city", "" + city);
                params.put("gender", "" + gender);
                params.put("is_education", "" + is_education);
                params.put("category", "" + category);
                params.put("experience", experience);
                params.put("action", "get_user_details");
                params.put("type", "" + strTypes);
                // The comma-joined saved ids, for example "12,9,7", from the query that ran just
                // before this call.
                params.put("favorite", "" + fav_id_values);
                postParamList.add(params);

                // The raw reply string is passed on as the Message object and parsed in the
                // handler above.
                String response = client.post(url, postParamList);
                Log.i("EVENT", "response : profile " + response);
                Message msg = new Message();
                msg.obj = response;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Adapter over the fragment's items list; each row shows photo, name, phone label, city and
     * district and opens a preview on tap.
     */
    public final class ProfileAdapter extends BaseAdapter {
        public final Context context;
        /**
         * Holds the same list object as the fragment's items field, so both names refer to one
         * list.
         */
        public ArrayList<HashMap<String, Object>> items;

        public ProfileAdapter(FragmentActivity activity,
                              ArrayList<HashMap<String, Object>> items) {
            this.context = activity;
            this.items = items;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // The inflater lives on the fragment and is created once from the adapter's context.
            if (inflater == null) {
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }


            // Recycled row views are reused; the child views are looked up again each time and
            // every field is overwritten, so no value from the old row remains.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.progi_list_item1, null);
            }
            TextView name = (TextView) convertView.findViewById(R.id.name_txt);
            final TextView phoneno = (TextView) convertView.findViewById(R.id.phone_txt);
            TextView city = (TextView) convertView.findViewById(R.id.city_txt);
            TextView district = (TextView) convertView.findViewById(R.id.district_txt);
            final ImageView img = (ImageView) convertView.findViewById(R.id.img);

            TextView more = (TextView) convertView.findViewById(R.id.more_txt);
            more.setBackgroundColor(CalendarUtils.getThemeColor(context));

            // Only a photo value longer than five characters is loaded through Glide; shorter
            // values, including "", get the placeholder directly.
            if (items.get(position).get("photo").toString().length() > 5) {
                ((GlideRequests) Glide.with(context))
                        .load(items.get(position).get("photo").toString())
                        .d()
                        .B(true)
                        .u(R.drawable.progithar_empty)
                        .k(R.drawable.progithar_empty)
                        .into(img);
            } else {
                img.setImageResource(R.drawable.progithar_empty);
            }
            name.setText("" + items.get(position).get("name").toString());
            // Only a mobileno equal to this exact masked value is shown as is. Any other number is
            // hidden behind the "Show phone number" label until the consent dialog is accepted.
            if (items.get(position).get("mobileno").equals("+91XXXXXXXXXX")) {
                phoneno.setText("" + items.get(position).get("mobileno").toString());
            } else {
                phoneno.setText("Show phone number");
            }
            city.setText("" + items.get(position).get("city_name").toString());
            district.setText("" + items.get(position).get("district_name").toString());

            // A new listener per bind carries the current TextView and position, so a recycled row
            // never acts on its previous item.
            phoneno.setOnClickListener(new ProgitharListFragment2.ProfileAdapter.PhoneClickListener(phoneno, position));
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opening the preview needs the network; offline the user gets a centered
                    // toast and nothing is stored.
                    if (CalendarUtils.isNetworkAvailable(context)) {
                        // The selected row's userid and other_photo are written to preferences
                        // before Preview_progi starts.
                        getFragment().prefs.putPref(context, "item_type_id", items.get(position).get("userid").toString());
                        getFragment().prefs.putPref(context, "item_other_photo", items.get(position).get("other_photo").toString());
                        Intent intent = new Intent(context, Preview_progi.class);
                        startActivity(intent);
                    } else {

                        CalendarUtils.showCenteredToast(context, "कृपया अपना इंटरनेट कनेक्शन जांच करें...");

                    }
                }
            });
            return convertView;
        }

        /**
         * Gives the nested listeners a reference to the enclosing fragment for its prefs and
         * activity.
         */
        private ProgitharListFragment2 getFragment() {
            return ProgitharListFragment2.this;
        }

        // Shows a privacy notice before revealing a hidden phone number.
        private final class PhoneClickListener implements View.OnClickListener {
            private final TextView phoneno;
            private final int position;

            private PhoneClickListener(final TextView phoneno, final int position) {
                this.phoneno = phoneno;
                this.position = position;
            }

            @Override
            public void onClick(final View v) {
                // Acts only while the label is still the placeholder; once the number is shown,
                // taps do nothing.
                if (phoneno.getText().toString().equals("Show phone number")) {
                    // A full-screen translucent dialog that fills the window because of the
                    // MATCH_PARENT layout below.
                    final Dialog dialog = new Dialog(
                            getFragment().getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.setContentView(R.layout.nodate_dia);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    Button yes = (Button) dialog.findViewById(R.id.btnSet);
                    Button no = (Button) dialog.findViewById(R.id.btnok);
                    // The title view id comes from a separate library's R class, while the other
                    // ids come from the app's R.
                    AppCompatTextView title_txt = (AppCompatTextView) dialog.findViewById(brinoria.diya_library.R.id.head_txt1);
                    View no_txt = (AppCompatTextView) dialog.findViewById(R.id.head_txt);
                    TextView edit = (AppCompatTextView) dialog.findViewById(R.id.editText1);
                    yes.setText("हां");
                    no.setText("नहीं");
                    title_txt.setText("Privacy notice");
                    no_txt.setVisibility(View.GONE);
                    title_txt.setVisibility(View.VISIBLE);
                    // The consent text is chosen by the row's type, "1" to "4". Any other type
                    // leaves the layout's own text in place.
                    if (items.get(position).get("type").equals("1")) {
                        edit.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ ज्योतिष के बारे में जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।");

                    } else if (items.get(position).get("type").equals("2")) {
                        edit.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ पूजा के लिए जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।");

                    } else if (items.get(position).get("type").equals("3")) {
                        edit.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ वास्तु के बारे में जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।");

                    } else if (items.get(position).get("type").equals("4")) {
                        edit.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ अंक ज्योतिष के जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।");

                    }
                    yes.setBackgroundColor(CalendarUtils
                            .getThemeColor(getFragment().getActivity()));
                    no.setBackgroundColor(CalendarUtils
                            .getThemeColor(getFragment().getActivity()));
                    title_txt.setBackgroundColor(CalendarUtils
                            .getThemeColor(getFragment().getActivity()));

                    // Each button gets its own listener holding this dialog, so it can close the
                    // dialog it belongs to.
                    yes.setOnClickListener(new ProgitharListFragment2.ProfileAdapter.PhoneClickListener.ConsentYesListener(dialog));
                    no.setOnClickListener(new ConsentNoListener(dialog));
                    dialog.show();
                }

            }

            private final class ConsentYesListener implements View.OnClickListener {
                private final Dialog dialog;

                private ConsentYesListener(Dialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void onClick(View v) {
                    // Puts the real number in place of the label. The masked value is skipped,
                    // though such rows never show the label.
                    if (!items.get(position).get("mobileno").equals("+91XXXXXXXXXX")) {
                        phoneno.setText(""
                                + items.get(position).get("mobileno")
                                .toString());
                    }
                    dialog.dismiss();
                }
            }

            /**
             * Declining only closes the dialog, so the label stays and a later tap opens the
             * dialog again.
             */
            private final class ConsentNoListener implements View.OnClickListener {
                private final Dialog dialog;

                private ConsentNoListener(Dialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }
        }
    }


}
