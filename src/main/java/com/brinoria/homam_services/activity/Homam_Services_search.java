/*
 * Searches services by name against a remote endpoint, shows matches in a two-column grid and lets
 * the user mark favourites or open a detail screen. onCreate binds the views, resets the shared
 * check_fav flag and, when online, calls searchload; the search button, swipe refresh and both
 * retry controls also lead to searchload, which posts a form map and refills service_list or shows
 * a warning. The adapter calls back into adapterclick, which stores the selection in preferences
 * and opens Homam_View_more, and into fav_adapterclick, which updates the check value of matching
 * list items. A RESULT_OK from the detail screen sets check_fav to 1 and reloads, and
 * onBackPressed then reports RESULT_OK to this screen's own caller.
 */
package com.brinoria.homam_services.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_Adapter_Interface;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Service_adapter;
import com.brinoria.homam_services.model.Homam_GetHome;
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;
import com.brinoria.homam_services.support.Homam_AppString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements Homam_Adapter_Interface so the grid adapter, built with this activity in onCreate,
 * can route item and favourite taps back here.
 */
public final class Homam_Services_search extends AppCompatActivity implements Homam_Adapter_Interface {

    public static final Companion Companion = new Companion();
    /**
     * Static, so it is shared by every instance: 0 after onCreate, 1 once the detail screen has
     * returned RESULT_OK, and read and reset in onBackPressed.
     */
    private static int check_fav;
    public LinearLayout layout;
    public RelativeLayout layout_warning;
    public RelativeLayout nodatalayout;
    public RelativeLayout nointernet;
    public ImageView nonetimage;
    public Homam_SharedPreference preference;
    public TextView retry;
    public Button retryswipe;
    /**
     * Set back to 0 by the refresh and retry paths; within this class it is otherwise only exposed
     * through getSearch and setSearch.
     */
    private int search;
    public Button searchbutton;
    public EditText searchedit;
    public RecyclerView searchrecycle;
    public LinearLayout searchrecyclelay;
    public Homam_Service_adapter serviceadapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout swipelayout;
    /**
     * The same list object is handed to the adapter in onCreate, and searchload, fav_adapterclick
     * and onResume all change it in place instead of assigning a new list.
     */
    private ArrayList<Homam_GetHome.Service> service_list = new ArrayList<>();
    public TextView warning_text;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches the STARTED state.
     */
    private ActivityResultLauncher<Intent> restoreactivty;
    /**
     * Despite the name, holds the value stored under the "language" preference key and is sent as
     * the "lang" parameter.
     */
    private String uid = "";

    public Homam_Services_search() {
        ActivityResultLauncher<Intent> c = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK reacts; any other result code, such as a plain back from the
                    // detail screen returning RESULT_CANCELED, leaves the list as it is.
                    if (result.getResultCode() == RESULT_OK) {
                        if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
                            // Records that data may have changed so a later back press passes
                            // RESULT_OK up to this screen's caller.
                            Companion.setCheck_fav(1);
                            searchload();
                        } else {
                            Toast.makeText(this, "Oops went wrong", Toast.LENGTH_SHORT).show();
                            getNonetimage().setVisibility(View.VISIBLE);
                            getRetry().setVisibility(View.VISIBLE);
                        }
                    }
                }
        );
        this.restoreactivty = c;
    }

    /**
     * Handles the search button: the text must be non-blank after trimming, so "   " trims to
     * length 0 and only a centred toast appears, with no request sent.
     */
    private static void performSearch(Homam_Services_search activity, View v) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            CharSequence q = activity.getSearchedit().getText();
            String sq = q.toString();

            if (sq.trim().length() > 0) {
                Homam_Utils.hideKeyboardFrom(activity, v);
                // 8 is View.GONE; the warning and retry area are hidden before loading so a
                // previous "not found" state does not stay on screen during the new request.
                activity.getLayout_warning().setVisibility(8);
                activity.getSwipelayout().setVisibility(8);
                activity.searchload();
            } else {
                Homam_Utils.toast_center(activity, "Enter homam name to search");
            }

        } else {
            // Offline: the no-internet panel lives under swipelayout, so that container is shown
            // while the result list is hidden.
            activity.getLayout_warning().setVisibility(View.GONE);
            activity.getSwipelayout().setVisibility(View.VISIBLE);
            activity.getNointernet().setVisibility(View.VISIBLE);

            activity.getSearchrecyclelay().setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Swipe-to-refresh handler: clearing the text box first means searchload sends an empty search
     * term rather than the last query.
     */
    private static final void refreshSwipe(Homam_Services_search activity) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.search = 0;
            activity.getSearchedit().setText("");
            // 0 is View.VISIBLE; the result area is shown again in case an earlier offline or
            // not-found state had hidden it.
            activity.getSearchrecyclelay().setVisibility(0);
            activity.getNointernet().setVisibility(8);
            activity.getLayout_warning().setVisibility(8);
            activity.getSwipelayout().setVisibility(8);
            activity.searchload();
        } else {
            // No request will be made, so the spinner started by the swipe gesture has to be
            // stopped here or it keeps spinning.
            activity.getSwipeRefreshLayout().setRefreshing(false);
            activity.getNointernet().setVisibility(View.VISIBLE);
            activity.getLayout_warning().setVisibility(8);
            activity.getSearchrecyclelay().setVisibility(8);
            activity.getRetryswipe().setVisibility(8);
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, "Check your internet connection", 1).show();
        }
    }

    /**
     * Handler for the retryswipe button; it runs the same steps as refreshSwipe, and the clicked
     * view v is not used.
     */
    private static final void retrySwipe(Homam_Services_search activity, View v) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.search = 0;
            activity.getSearchedit().setText("");
            activity.getSearchrecyclelay().setVisibility(0);
            activity.getNointernet().setVisibility(8);
            activity.getLayout_warning().setVisibility(8);
            activity.getSwipelayout().setVisibility(8);
            activity.searchload();
        } else {
            activity.getSwipeRefreshLayout().setRefreshing(false);
            activity.getNointernet().setVisibility(0);
            activity.getSearchrecyclelay().setVisibility(8);
            activity.getLayout_warning().setVisibility(8);
            activity.getRetryswipe().setVisibility(8);
            Toast.makeText(activity, "Check your internet connection", 1).show();
        }
    }

    /**
     * Handler for the retry text; same steps as refreshSwipe, so a retry always reloads with an
     * empty search term.
     */
    private static final void retryClick(Homam_Services_search activity, View v) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.search = 0;
            activity.getSearchedit().setText("");
            activity.getSearchrecyclelay().setVisibility(0);
            activity.getNointernet().setVisibility(8);
            activity.getLayout_warning().setVisibility(8);
            activity.getSwipelayout().setVisibility(8);
            activity.searchload();
        } else {
            activity.getSwipeRefreshLayout().setRefreshing(false);
            activity.getNointernet().setVisibility(0);
            activity.getSearchrecyclelay().setVisibility(8);
            activity.getLayout_warning().setVisibility(8);
            activity.getRetryswipe().setVisibility(8);
            Toast.makeText(activity, "Check your internet connection", 1).show();
        }
    }

    /**
     * Shows a blocking progress dialog, builds the get_service request from the current language,
     * search text and user id, and enqueues it; each callback stops the swipe spinner and
     * dismisses the dialog through Homam_Utils.INSTANCE.getMProgress().
     */
    private final void searchload() {
        Homam_Utils.mProgress(this, "Loading.....", false).show();
        // String.valueOf turns a null preference into the text "null", so uid is never null here.
        uid = String.valueOf(getPreference().getString(this, "language"));
        Homam_RetrofitApiInterFace cr = null;
        // The API interface is created on each call from the shared Retrofit instance.
        Retrofit retrofit = Homam_RetrofitInstance.getRetrofitInstance();
        if (retrofit != null) {
            cr = retrofit.create(Homam_RetrofitApiInterFace.class);
        }

        Map<String, String> map = new HashMap<>();
        map.put("action", "get_service");
        map.put("lang", uid);
        String q = getSearchedit().getText().toString();
        // Trimmed text is sent, so "  abc " goes out as "abc"; after a refresh or retry the box is
        // empty and the value is "".
        map.put("search", "" + q.trim());
        // Concatenation with "" turns a missing user id into the string "null".
        map.put("user_id", "" + getPreference().getString(this, "user_id"));
        System.out.println("-- retrofit input : " + map);

        Call<ArrayList<Homam_GetHome>> call = cr != null ? cr.getservice(map) : null;

        call.enqueue(new Callback<ArrayList<Homam_GetHome>>() {
            @Override
            public void onFailure(Call<ArrayList<Homam_GetHome>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t.getMessage());
                call.cancel();
                getSwipeRefreshLayout().setRefreshing(false);
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onResponse(Call<ArrayList<Homam_GetHome>> call, Response<ArrayList<Homam_GetHome>> response) {
                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));

                    ArrayList<Homam_GetHome> result = response.body();
                    // Only the first element of the response array is read, and the status of its
                    // first service decides whether the list is shown.
                    List<Homam_GetHome.Service> services = result.get(0).getService();

                    Homam_GetHome.Service servicerespnse = services.get(0);

                    // The third argument false makes the comparison case-sensitive, so "Success"
                    // falls into the not-found branch.
                    if (StringsKt.equals(servicerespnse.getStatus(), "success", false)) {
                        // Clearing and refilling keeps the adapter's list reference valid; the
                        // adapter is then reattached so the grid redraws from the new contents.
                        getService_list().clear();
                        getService_list().addAll(response.body().get(0).getService());
                        getSearchrecycle().setAdapter(getServiceadapter());
                        getSearchrecyclelay().setVisibility(View.VISIBLE);
                        // Hides the retry button that the not-found branch may have shown on a
                        // previous search.
                        getRetryswipe().setVisibility(View.GONE);
                    } else {
                        // A non-success status is treated as no match: the grid is hidden and the
                        // warning with a retry button is shown.
                        getSearchrecyclelay().setVisibility(View.GONE);
                        getLayout_warning().setVisibility(View.VISIBLE);
                        getSwipelayout().setVisibility(View.VISIBLE);
                        getRetryswipe().setVisibility(View.VISIBLE);
                        getWarning_text().setText("Homam is not found");
                    }
                } else {
                    // HTTP error: shows the shared response message, but unlike the not-found
                    // branch it leaves retryswipe's visibility unchanged.
                    getSearchrecyclelay().setVisibility(View.GONE);
                    getLayout_warning().setVisibility(View.VISIBLE);
                    getSwipelayout().setVisibility(View.VISIBLE);
                    TextView warning_text = getWarning_text();
                    warning_text.setText(Homam_AppString.INSTANCE.getRESPONSE_MSG());
                }
                // Runs after both successful and unsuccessful HTTP responses so the spinner and
                // dialog never outlive the request.
                getSwipeRefreshLayout().setRefreshing(false);
                Homam_Utils.INSTANCE.getMProgress().dismiss();

            }
        });
    }


    @Override
    public void adapterclick(String service, String language, String title, String languageName) {
        // The selection is passed through preferences, not intent extras; writing "language" also
        // changes the lang that the next searchload or fav_adapterclick sends.
        Intent i = new Intent(this, Homam_View_more.class);
        getPreference().putString(this, "language", language);
        getPreference().putString(this, "service", service);
        getPreference().putString(this, "title", title);
        getPreference().putString(this, "languageName", languageName);
        // Launching through restoreactivty is what lets a RESULT_OK from the detail screen trigger
        // the reload in the constructor's callback.
        restoreactivty.launch(i);
    }

    @Override
    public void fav_adapterclick(final String sid, final ImageView favourite) {
        Homam_Utils.mProgress(this, "Loading", false).show();
        uid = String.valueOf(getPreference().getString(this, "language"));
        System.out.println("uid language :" + uid);
        Homam_RetrofitApiInterFace cr = null;
        Retrofit retrofit = Homam_RetrofitInstance.getRetrofitInstance();
        if (retrofit != null) {
            cr = retrofit.create(Homam_RetrofitApiInterFace.class);
        }

        Map<String, String> map = new HashMap<>();
        map.put("action", "check_favourite");
        map.put("user_id", "" + getPreference().getString(this, "user_id"));
        // "" + sid turns a null id into "null" rather than failing.
        map.put("fav_id", "" + sid);
        map.put("lang", "" + uid);
        System.out.println("-- retrofit input : " + map);

        Call<ArrayList<Homam_Get_Checkfavourite>> call = cr != null ? cr.getcheck_fav(map) : null;
        call.enqueue(new Callback<ArrayList<Homam_Get_Checkfavourite>>() {
            @Override
            public void onFailure(Call<ArrayList<Homam_Get_Checkfavourite>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t.getMessage());
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(Call<ArrayList<Homam_Get_Checkfavourite>> call, Response<ArrayList<Homam_Get_Checkfavourite>> response) {
                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
                    // Exact string match; any other status skips both the list update and the
                    // toast, although the dialog is still dismissed below.
                    if (Objects.equals(response.body().get(0).getStatus(), "success")) {
                        // Every item with that sid is updated, so duplicates in the list all get
                        // the same check value.
                        for (Homam_GetHome.Service item : service_list) {
                            if (Objects.equals(item.getSid(), sid)) {
                                item.setCheck(response.body().get(0).getCheck());
                            }
                        }
                        Toast.makeText(Homam_Services_search.this, response.body().get(0).getMsg(), Toast.LENGTH_SHORT).show();
                        // A full redraw is used because the list does not track which position
                        // changed.
                        getServiceadapter().notifyDataSetChanged();
                    }
                }
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // A non-zero flag means a detail screen returned RESULT_OK; -1 is RESULT_OK, and the flag
        // is reset first so a later instance does not inherit it.
        if (check_fav != 0) {
            check_fav = 0;
            setResult(-1, new Intent());
            finish();
            return;
        }
        // Without a change the default back behaviour runs, and no result is set for the caller.
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_services_search);

        Homam_Utils utils = Homam_Utils.INSTANCE;
        // Added to the shared list of open activities; onDestroy removes it again, so the two
        // calls must stay paired.
        utils.getHomamOpenedActivities().add(this);

        // Must be set before searchload, which reads the language and user id from it.
        setPreference(new Homam_SharedPreference());
        View findViewById = findViewById(R.id.searchedit1);
        setSearchedit((EditText) findViewById);
        View findViewById2 = findViewById(R.id.search_button);
        setSearchbutton((Button) findViewById2);
        View findViewById3 = findViewById(R.id.searchrecycle);
        setSearchrecycle((RecyclerView) findViewById3);
        View findViewById4 = findViewById(R.id.searchrecyclelay);
        setSearchrecyclelay((LinearLayout) findViewById4);
        View findViewById5 = findViewById(R.id.layout_warning);
        setLayout_warning((RelativeLayout) findViewById5);
        View findViewById6 = findViewById(R.id.swipelayout);
        setSwipelayout((LinearLayout) findViewById6);
        View findViewById7 = findViewById(R.id.warning_text);
        setWarning_text((TextView) findViewById7);
        View findViewById8 = findViewById(R.id.layout);
        setLayout((LinearLayout) findViewById8);
        View findViewById9 = findViewById(R.id.swipeRefreshLayout);
        setSwipeRefreshLayout((SwipeRefreshLayout) findViewById9);
        View findViewById10 = findViewById(R.id.no_net_symbol);
        setNonetimage((ImageView) findViewById10);



        View findViewById11 = findViewById(R.id.retrybutton);
        setRetry((TextView) findViewById11);
        View findViewById12 = findViewById(R.id.nodatalayout);
        setNodatalayout((RelativeLayout) findViewById12);
        View findViewById13 = findViewById(R.id.nointernet);
        setNointernet((RelativeLayout) findViewById13);
        View findViewById14 = findViewById(R.id.retryswipe);
        setRetryswipe((Button) findViewById14);
        // Starts each new screen with no pending change, even if an earlier instance left the flag
        // at 1.
        Companion.setCheck_fav(0);

        // searchload runs before the adapter is created further down; this works because Retrofit
        // delivers callbacks on the main thread, which cannot run until onCreate has returned.
        if (utils.isNetworkAvailable(this)) {
            getNointernet().setVisibility(8);
            searchload();
        } else {
            getNointernet().setVisibility(View.VISIBLE);
        }
        // The same colour is given three times, so the refresh spinner does not change colour as
        // it cycles.
        getSwipeRefreshLayout().setColorSchemeResources(R.color.orange, R.color.orange, R.color.orange);
        getSearchbutton().setOnClickListener(v -> performSearch(this, v));
        setServiceadapter(new Homam_Service_adapter(this, service_list));
        getSearchrecycle().setHasFixedSize(true);
        // Two columns, so for example five results fill three rows with the last row half empty.
        getSearchrecycle().setLayoutManager(new GridLayoutManager(this, 2));
        getSwipeRefreshLayout().setOnRefreshListener(() -> refreshSwipe(this));
        getRetry().setOnClickListener(v -> retryClick(this, v));
        getRetryswipe().setOnClickListener(v -> retrySwipe(this, v));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the add in onCreate so the shared list does not keep a finished activity.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }


    @Override
    public void onResume() {
        // Reapplies favourites recorded in Homam_Otp_activity's companion: each listed service
        // whose sid appears in its split array gets check "1", e.g. split ids "5" and "9" against
        // list sids 3, 5, 9 mark the second and third items, and items not listed are never reset
        // to "0".
        super.onResume();
        Homam_Otp_activity.Companion companion = Homam_Otp_activity.Companion;
        // Runs when either the split id string is non-empty or the split array has entries; the
        // loop itself only reads the array.
        if (!Objects.equals(companion.getFavourite_splitid(), "") || !companion.getSplitarray().isEmpty()) {
            int i = 0;
            for (Homam_GetHome.Service item : service_list) {
                // i counts positions in step with the for-each loop, so service_list.get(i) is the
                // same object as item.
                int i2 = i + 1;
                Iterator<String> it = Homam_Otp_activity.Companion.getSplitarray().iterator();
                while (true) {
                    if (it.hasNext()) {
                        // Case-sensitive match; the break stops at the first matching id because
                        // one match is enough to mark the item.
                        if (StringsKt.equals(item.getSid(), it.next(), false)) {
                            service_list.get(i).setCheck("1");
                            break;
                        }
                    } else {
                        break;
                    }
                }
                i = i2;
            }
            // Redraws even if no id matched.
            getServiceadapter().notifyDataSetChanged();
        }
    }

    public final LinearLayout getLayout() {
        return this.layout;
    }

    public final RelativeLayout getLayout_warning() {
        return this.layout_warning;
    }

    public final RelativeLayout getNodatalayout() {
        return this.nodatalayout;
    }

    public final RelativeLayout getNointernet() {
        return this.nointernet;
    }

    public final ImageView getNonetimage() {
        return this.nonetimage;
    }

    public final Homam_SharedPreference getPreference() {
        return this.preference;
    }

    public final TextView getRetry() {
        return this.retry;
    }

    public final Button getRetryswipe() {
        return this.retryswipe;
    }

    public final int getSearch() {
        return this.search;
    }

    public final Button getSearchbutton() {
        return this.searchbutton;
    }

    public final EditText getSearchedit() {
        return this.searchedit;
    }

    public final RecyclerView getSearchrecycle() {
        return this.searchrecycle;
    }

    public final LinearLayout getSearchrecyclelay() {
        return this.searchrecyclelay;
    }

    public final ArrayList<Homam_GetHome.Service> getService_list() {
        return this.service_list;
    }

    public final Homam_Service_adapter getServiceadapter() {
        return this.serviceadapter;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public final LinearLayout getSwipelayout() {
        return this.swipelayout;
    }

    /**
     * Returns the language value last read from preferences, not a user id.
     */
    public final String getUid() {
        return this.uid;
    }

    public final TextView getWarning_text() {
        return this.warning_text;
    }

    public final void setLayout(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    public final void setLayout_warning(RelativeLayout relativeLayout) {
        this.layout_warning = relativeLayout;
    }

    public final void setNodatalayout(RelativeLayout relativeLayout) {
        this.nodatalayout = relativeLayout;
    }

    public final void setNointernet(RelativeLayout relativeLayout) {
        this.nointernet = relativeLayout;
    }

    public final void setNonetimage(ImageView imageView) {
        this.nonetimage = imageView;
    }

    public final void setPreference(Homam_SharedPreference homam_SharedPreference) {
        this.preference = homam_SharedPreference;
    }

    public final void setRetry(TextView textView) {
        this.retry = textView;
    }

    public final void setRetryswipe(Button button) {
        this.retryswipe = button;
    }

    public final void setSearch(int i) {
        this.search = i;
    }

    public final void setSearchbutton(Button button) {
        this.searchbutton = button;
    }

    public final void setSearchedit(EditText editText) {
        this.searchedit = editText;
    }

    public final void setSearchrecycle(RecyclerView recyclerView) {
        this.searchrecycle = recyclerView;
    }

    public final void setSearchrecyclelay(LinearLayout linearLayout) {
        this.searchrecyclelay = linearLayout;
    }

    /**
     * searchload, fav_adapterclick and onResume all read the list through this field, so a
     * replacement list becomes the one they change from then on.
     */
    public final void setService_list(ArrayList<Homam_GetHome.Service> arrayList) {
        this.service_list = arrayList;
    }

    public final void setServiceadapter(Homam_Service_adapter homam_Service_adapter) {
        this.serviceadapter = homam_Service_adapter;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public final void setSwipelayout(LinearLayout linearLayout) {
        this.swipelayout = linearLayout;
    }

    public final void setUid(String str) {
        this.uid = str;
    }

    public final void setWarning_text(TextView textView) {
        this.warning_text = textView;
    }

    /**
     * Static accessor for check_fav: set to 1 by the result callback, to 0 by onCreate, and read
     * in onBackPressed.
     */
    public static final class Companion {

        /**
         * Private, so the static Companion field holds the only instance.
         */
        private Companion() {
        }

        public final int getCheck_fav() {
            return Homam_Services_search.check_fav;
        }

        public final void setCheck_fav(int i) {
            Homam_Services_search.check_fav = i;
        }
    }
}
