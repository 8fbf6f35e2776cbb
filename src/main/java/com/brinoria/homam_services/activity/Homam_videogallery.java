/*
 * Shows a gallery of videos filtered by service. On start, on retry or on swipe-to-refresh it asks
 * the Retrofit API for the service list and fills a spinner with a "Select Service" placeholder
 * followed by the server's services. Each spinner selection sends the same API action again with a
 * service_id and fills a RecyclerView with the returned videos. Both requests run asynchronously
 * behind a progress dialog from Homam_Utils, which each callback branch dismisses.
 * getvideohomam_List holds the services the spinner listener reads by position, and getvideo_list
 * holds the videos handed to the adapter.
 */
package com.brinoria.homam_services.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.n_2;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.clicks.ClickDispatcher2;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Videogallery_adapter;
import com.brinoria.homam_services.model.Homam_Gethomam_videogallery;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import factory.LazyFactory;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import strategy.OthersTabStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Homam_videogallery extends AppCompatActivity {

    /**
     * Replaced with a new adapter on every successful video fetch; until the first one its getter
     * throws.
     */
    public Homam_Videogallery_adapter videoadapter;

    /**
     * Videos from the latest successful service request; it is cleared and refilled rather than
     * reassigned, so its reference stays the same.
     */
    private ArrayList<Homam_Gethomam_videogallery.Video> getvideo_list = new ArrayList();

    /**
     * Services for the spinner, with the "Select Service" placeholder (id "0") at index 0 after a
     * successful fetch; the selection listener reads it by spinner position.
     */
    private ArrayList<Homam_Gethomam_videogallery.ServiceSpinner> getvideohomam_List = new ArrayList();

    /**
     * Display names built from getvideohomam_List by spinnerlist(); it stays null until that
     * method first runs.
     */
    public ArrayList<String> spinnerlist;

    public Homam_SharedPreference sp;

    public RecyclerView recyclerView;

    public LinearLayout nointernet;
    public LinearLayout noimagelayout;
    public RelativeLayout spinnerback;

    public Toolbar toolbar;

    public SwipeRefreshLayout swipeRefreshLayout;

    public TextView nodata;

    public Spinner spinner;

    public Button button;

    /**
     * Language code sent as "lang" on every request; it is read from shared preferences in
     * onCreate before the first fetch.
     */
    private String langid = "";

    /**
     * Fetches the service list for the spinner. Its callback drives the visibility of the spinner
     * container and the no-image layout, and it always turns off the swipe-refresh indicator.
     */
    private final void Gethomamservice() {
        Homam_Utils.mProgress(this, "Loading.....", false);
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace apiInterface =
            (retrofitInstance != null) ?
            (Homam_RetrofitApiInterFace) retrofitInstance.create(Homam_RetrofitApiInterFace.class)
            : null;
        // The request carries the gallery action and the language, but no service_id, so the reply
        // is read for its service spinner list.
        Map<String, String> hashMap = n_2.o("action", "get_gallery_video");
        hashMap.put("lang", this.langid);
        String str = "-- retrofit input : " + hashMap;
        System.out.println((Object) str);
        Call<ArrayList<Homam_Gethomam_videogallery>> call =
            apiInterface != null ?
                apiInterface.getvideo_homam(hashMap)
                : null;
        // Throws NullPointerException if no Retrofit instance was available, before anything is
        // enqueued.
        Intrinsics.checkNotNull(call);
        call.enqueue(
            new Callback<ArrayList<Homam_Gethomam_videogallery>>() {
                @Override
                public void onFailure
                    (Call<ArrayList<Homam_Gethomam_videogallery>> call,
                        Throwable t) {
                    // Failure path: logs the error, cancels the call, dismisses the progress
                    // dialog and stops the refresh spinner so the screen is not left busy.
                    String str = "-- retrofit error : " + t_2.d(call, "call", t, "t");
                    System.out.println((Object) str);
                    call.cancel();
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    Homam_videogallery.this.getSwipeRefreshLayout().setRefreshing(false);
                }

                @Override
                public void onResponse
                    (Call<ArrayList<Homam_Gethomam_videogallery>> call,
                        Response<ArrayList<Homam_Gethomam_videogallery>> response) {
                    // Only when this check passes is the body parsed; otherwise the else branch
                    // just dismisses the dialog and stops refreshing, leaving the views as they
                    // were.
                    if (o_2.x(call, "call", response, "response")) {
                        String str = "-- retrofit output : " + new Gson().toJson(response.body());
                        System.out.println((Object) str);
                        Homam_Utils mutils = Homam_Utils.INSTANCE;
                        // The dialog is dismissed before parsing, so a parse exception below would
                        // not leave it showing.
                        mutils.getMProgress().dismiss();
                        Object obj = response.body();
                        Intrinsics.checkNotNull(obj);
                        // Only the first element of the response list is read. An empty list, or
                        // an empty service list, makes get(0) throw IndexOutOfBoundsException.
                        List<Homam_Gethomam_videogallery.ServiceSpinner> arrayList =
                            ((Homam_Gethomam_videogallery) ((ArrayList) obj).get(0))
                                .getServiceSpinner();
                        Intrinsics.checkNotNull(arrayList);
                        // The first service entry's status decides success; ignoreCase is false,
                        // so the status must be exactly "success".
                        if
                        (StringsKt.equals
                            (((Homam_Gethomam_videogallery.ServiceSpinner)
                                    arrayList.get(0)).getStatus(),
                                "success",
                                false)) {
                            // Clearing before adding keeps repeated refreshes from stacking
                            // duplicate services.
                            Homam_videogallery.this.getGetvideohomam_List().clear();
                            Homam_videogallery.this.getSpinnerback().setVisibility(0);
                            Homam_videogallery.this.getNoimagelayout().setVisibility(8);
                            // The placeholder goes in first so that spinner position 0 maps to it;
                            // its id "0" is what the selection listener tests for.
                            Homam_Gethomam_videogallery.ServiceSpinner serviceSpinner =
                                new Homam_Gethomam_videogallery.ServiceSpinner();
                            serviceSpinner.setServices("0");
                            serviceSpinner.setServiceName("Select Service");
                            Homam_videogallery.this.getGetvideohomam_List().add(serviceSpinner);
                            ArrayList<Homam_Gethomam_videogallery.ServiceSpinner> arr =
                                Homam_videogallery.this.getGetvideohomam_List();
                            Object obj2 = response.body();
                            Intrinsics.checkNotNull(obj2);
                            List<Homam_Gethomam_videogallery.ServiceSpinner> serviceSpinner2 =
                                ((Homam_Gethomam_videogallery) ((ArrayList) obj2).get(0))
                                    .getServiceSpinner();
                            Intrinsics.checkNotNull(serviceSpinner2);
                            // The server's entries, including the first one that carried the
                            // status, follow the placeholder in server order.
                            arr.addAll(serviceSpinner2);
                            // The network is checked again before the spinner is built; without a
                            // connection the service list stays filled but the spinner is not
                            // rebuilt.
                            if (!mutils.isNetworkAvailable(Homam_videogallery.this)) {
                                Toast.makeText
                                        (Homam_videogallery.this,
                                              "Check" +
                                              " your internet connection",
                                            0)
                                    .show();
                            } else {
                                Homam_videogallery.this.spinnerlist();
                            }
                            Homam_videogallery.this.getSwipeRefreshLayout()
                                               .setRefreshing
                                                   (false);
                        } else {
                            // A status other than "success" hides both the list and the spinner
                            // and shows the no-image layout instead.
                            Homam_videogallery.this.getRecyclerView().setVisibility(8);
                            Homam_videogallery.this.getSpinnerback().setVisibility(8);
                            Homam_videogallery.this.getNoimagelayout().setVisibility(0);
                        }
                        Homam_videogallery.this.getSwipeRefreshLayout().setRefreshing(false);
                    } else {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        Homam_videogallery.this.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            }
        );
    }

    /**
     * Navigation icon handler: behaves like the system back button.
     */
    private static final void onCreate$lambda$0(
        Homam_videogallery activity,
        View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Retry button handler. When online it starts the service fetch and hides the offline panel
     * and the retry button; otherwise it keeps them visible and hides the spinner and the no-data
     * text.
     */
    private static final void onCreate$lambda$1(
        Homam_videogallery activity,
        View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.Gethomamservice();
            activity.getNointernet().setVisibility(8);
            activity.getButton().setVisibility(8);
            return;
        }
        Toast.makeText(activity, "Check your internet connection", 0).show();
        activity.getNodata().setVisibility(8);
        activity.getNointernet().setVisibility(0);
        activity.getButton().setVisibility(0);
        activity.getSpinnerback().setVisibility(8);
    }

    /**
     * Swipe-to-refresh handler. When online the fetch's callback clears the refresh indicator.
     * When offline no request is made, so the indicator is cleared here and the offline panel
     * replaces the list, spinner and no-image layout.
     */
    private static final void onCreate$lambda$2(
        Homam_videogallery activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.getNointernet().setVisibility(8);
            activity.Gethomamservice();
        } else {
            activity.getSwipeRefreshLayout().setRefreshing(false);
            activity.getNointernet().setVisibility(0);
            activity.getNoimagelayout().setVisibility(8);
            activity.getRecyclerView().setVisibility(8);
            activity.getSpinnerback().setVisibility(8);
        }
    }

    /**
     * Fetches videos for one service. service_id is "" when the placeholder is chosen. Unlike
     * Gethomamservice, its callbacks do not touch the swipe-refresh indicator.
     */
    private final void spinneritemclick(String service_id) {
        Homam_Utils.mProgress(this, "Loading.....", false);
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace apiInterface =
            (retrofitInstance != null) ?
            (Homam_RetrofitApiInterFace) retrofitInstance.create(Homam_RetrofitApiInterFace.class)
            : null;
        Map<String, String> hashMap = new HashMap();
        hashMap.put("action", "get_gallery_video");
        hashMap.put("service_id", service_id);
        // The map holds action, service_id and lang; a new HashMap is built per call, so no state
        // carries over between selections.
        hashMap.put("lang", this.langid);
        String str = "-- retrofit input : " + hashMap;
        System.out.println((Object) str);
        Call<ArrayList<Homam_Gethomam_videogallery>> call =
            apiInterface != null ?
                apiInterface.getvideo_homam(hashMap)
                : null;
        Intrinsics.checkNotNull(call);
        call.enqueue(
            new Callback<ArrayList<Homam_Gethomam_videogallery>>() {

                @Override
                public void onFailure
                    (Call<ArrayList<Homam_Gethomam_videogallery>> call,
                        Throwable t) {
                    String str = "-- retrofit error : " + t_2.d(call, "call", t, "t");
                    System.out.println((Object) str);
                    // Failure only cancels and dismisses the dialog; the list shown before stays
                    // on screen.
                    call.cancel();
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                }

                @Override
                public void onResponse
                    (Call<ArrayList<Homam_Gethomam_videogallery>> call,
                        Response<ArrayList<Homam_Gethomam_videogallery>> response) {
                    if (o_2.x(call, "call", response, "response")) {
                        String str = "-- retrofit output : " + new Gson().toJson(response.body());
                        System.out.println((Object) str);
                        Object obj = response.body();
                        Intrinsics.checkNotNull(obj);
                        // As in the service fetch, only element 0 of the response is read and the
                        // first video's status decides success; an empty list throws at get(0).
                        List<Homam_Gethomam_videogallery.Video> video =
                            ((Homam_Gethomam_videogallery) ((ArrayList) obj).get(0)).getVideo();
                        Intrinsics.checkNotNull(video);
                        Object obj2 = video.get(0);
                        if
                        (StringsKt.equals
                            (((Homam_Gethomam_videogallery.Video) obj2)
                                    .getStatus(),
                                "success",
                                false)) {
                            Homam_Utils.INSTANCE.getMProgress().dismiss();
                            // The list is cleared and refilled in place before a fresh adapter is
                            // built around it and attached, so the RecyclerView shows only this
                            // service's videos.
                            Homam_videogallery.this.getGetvideo_list().clear();
                            ArrayList arr = Homam_videogallery.this.getGetvideo_list();
                            Object obj3 = response.body();
                            Intrinsics.checkNotNull(obj3);
                            List<Homam_Gethomam_videogallery.Video> video2 =
                                ((Homam_Gethomam_videogallery) ((ArrayList) obj3).get(0)).getVideo();
                            Intrinsics.checkNotNull(video2);
                            arr.addAll(video2);
                            Homam_videogallery.this.getRecyclerView().setVisibility(0);
                            Homam_videogallery.this.getNodata().setVisibility(8);
                            Homam_videogallery.this.getNoimagelayout().setVisibility(8);
                            Homam_videogallery.this.setVideoadapter
                                (new Homam_Videogallery_adapter
                                    (Homam_videogallery.this,
                                        Homam_videogallery.this.getGetvideo_list()));
                            Homam_videogallery.this.getRecyclerView().setAdapter
                                (Homam_videogallery.this.getVideoadapter());
                            // Returning here keeps the "No videos" branch below for non-success
                            // statuses only.
                            return;
                        }
                        // Non-success status: hides the list and shows the no-image layout with
                        // the "No videos" text.
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        Homam_videogallery.this.getRecyclerView().setVisibility(8);
                        Homam_videogallery.this.getNoimagelayout().setVisibility(0);
                        Homam_videogallery.this.getNodata().setText("No videos");
                        Homam_videogallery.this.getNodata().setVisibility(0);
                    } else {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                    }
                }
            }
        );
    }

    /**
     * Builds the spinner from getvideohomam_List and attaches the selection listener. It runs only
     * from the service fetch's success path, after the placeholder and the server's entries have
     * been added.
     */
    private final void spinnerlist() {
        Homam_Utils.mProgress(this, "Loading.....", false);
        setSpinnerlist(new ArrayList());
        // i$ caches the size. When an entry with a null name is removed, both i and i$ are
        // decremented so the element that moves into slot i is checked next and the bound shrinks.
        // Example: [placeholder, A(null), B] keeps the placeholder at i=0, removes A at i=1 (i
        // back to 0, i$ to 2), then adds B at i=1.
        for ( int i = 0, i$ = this.getvideohomam_List.size(); i < i$; i++) {
            if ((this.getvideohomam_List.get(i)).getServiceName() == null) {
                this.getvideohomam_List.remove(i);
                i--;
                i$--;
                continue;
            }
            ArrayList<String> spinnerlist = getSpinnerlist();
            String serviceName = (this.getvideohomam_List.get(i)).getServiceName();
            Intrinsics.checkNotNull(serviceName);
            // The name is passed through LazyFactory.names and every string it returns is appended
            // to the display list.
            spinnerlist.addAll(LazyFactory.names(serviceName));
        }
        // The dialog opened at the top is dismissed here in the same call, since no network work
        // happens in this method.
        Homam_Utils.INSTANCE.getMProgress().dismiss();
        ArrayAdapter adapter =
            new ArrayAdapter
                (this, android.R.layout.simple_spinner_item, getSpinnerlist());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getSpinner().setAdapter(adapter);
        // The listener is attached after the adapter and reads getvideohomam_List by the selected
        // position to get the service id.
        getSpinner().setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected
                    (AdapterView<?> view,
                        View view1,
                        int i,
                        long l) {
                    // When offline, the selection is ignored apart from a toast, and the current
                    // video list stays.
                    if (!Homam_Utils.INSTANCE.isNetworkAvailable(Homam_videogallery.this)) {
                        Toast.makeText
                            (Homam_videogallery.this, "Check your internet connection",
                                0)
                            .show();
                        return;
                    }
                    String service =
                        (Homam_videogallery.this.getGetvideohomam_List().get(i))
                            .getServices();
                    Intrinsics.checkNotNull(service);
                    // Position of the placeholder (id "0") requests with an empty service_id; any
                    // other entry sends its own id.
                    if (!Intrinsics.areEqual(service, "0")) {
                        String service2 =
                            (Homam_videogallery.this.getGetvideohomam_List().get(i))
                                .getServices();
                        Intrinsics.checkNotNull(service2);
                        spinneritemclick(service2);
                    } else {
                        Homam_videogallery.this.spinneritemclick("");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                    throw new NotImplementedError();
                }
            }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View lookups below run before any request is started, because both callbacks and the
        // click handlers reach these fields through getters that throw if a field is unset.
        setContentView(R.layout.homam_activity_homam_photogallery);
        // Registered in Homam_Utils' list of open activities; onDestroy removes it again, so the
        // two calls must stay paired.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        setSp(new Homam_SharedPreference());
        View findViewById = findViewById(R.id.toolbar);
        // Each lookup is checked for null right away, so a missing view id fails here in onCreate
        // instead of later inside a callback.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        setToolbar((Toolbar) findViewById);
        View findViewById2 = findViewById(R.id.photorecycle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.photorecycle)");
        setRecyclerView((RecyclerView) findViewById2);
        View findViewById3 = findViewById(R.id.spinner);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.spinner)");
        setSpinner((Spinner) findViewById3);
        View findViewById4 = findViewById(R.id.notext);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.notext)");
        setNodata((TextView) findViewById4);
        View findViewById5 = findViewById(R.id.nointernet);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.nointernet)");
        setNointernet((LinearLayout) findViewById5);
        View findViewById6 = findViewById(R.id.retrybutton);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.retrybutton)");
        setButton((Button) findViewById6);
        View findViewById7 = findViewById(R.id.swipeRefreshLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.swipeRefreshLayout)");
        setSwipeRefreshLayout((SwipeRefreshLayout) findViewById7);
        View findViewById8 = findViewById(R.id.noimagelayout);
        Intrinsics.checkNotNullExpressionValue(
            findViewById8,
            "findViewById(R.id.noimagelayout)");
        setNoimagelayout((LinearLayout) findViewById8);
        View findViewById9 = findViewById(R.id.spinnerback);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.spinnerback)");
        setSpinnerback((RelativeLayout) findViewById9);
        getNodata().setText("No Videos");
        getToolbar().setTitle("Homam Videos");
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.o(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.r(R.drawable.homam_ic_back);
        getToolbar()
            .setNavigationOnClickListener(
                new ClickDispatcher2(this, 9));
        // langid must be assigned before Gethomamservice is called below, since the request reads
        // it.
        this.langid = c1_2.h(getSp().getString(this, "language"));
        // Offline at start: no request is sent, so the offline panel is shown and the spinner
        // container hidden until retry or refresh.
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
            Gethomamservice();
        } else {
            getNodata().setVisibility(8);
            getNointernet().setVisibility(0);
            getSpinnerback().setVisibility(8);
        }
        // The layout manager is set after the fetch is enqueued; this works because the Retrofit
        // callback runs later and only then sets an adapter.
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getButton()
            .setOnClickListener(
                new HomamClickListener2(this, 5));
        getSwipeRefreshLayout().setOnRefreshListener(new OthersTabStrategy(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from Homam_Utils' list of open activities, undoing the add in
        // onCreate.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    // Entry points used by the listener classes created in onCreate.
    public static void onRetryClicked(Homam_videogallery homam_videogallery, View view) {
        onCreate$lambda$1(homam_videogallery, view);
    }

    public static void onSwipeRefresh(Homam_videogallery homam_videogallery) {
        onCreate$lambda$2(homam_videogallery);
    }

    public static void onNavigationClicked(Homam_videogallery homam_videogallery, View view) {
        onCreate$lambda$0(homam_videogallery, view);
    }

    /**
     * Each view getter follows the same pattern: it returns the field, or throws
     * UninitializedPropertyAccessException naming it if onCreate has not bound it yet; the
     * trailing return null is never reached.
     */
    public final Button getButton() {
        Button button = this.button;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("button");
        return null;
    }

    /**
     * Returns the live list instead of a copy, so callers that change it change the gallery's
     * data.
     */
    public final ArrayList<Homam_Gethomam_videogallery.Video> getGetvideo_list() {
        return this.getvideo_list;
    }

    public final ArrayList
        <Homam_Gethomam_videogallery.ServiceSpinner>
    getGetvideohomam_List() {
        return this.getvideohomam_List;
    }

    /**
     * Empty string until onCreate reads the stored language.
     */
    public final String getLangid() {
        return this.langid;
    }

    public final TextView getNodata() {
        TextView textView = this.nodata;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nodata");
        return null;
    }

    public final LinearLayout getNoimagelayout() {
        LinearLayout linearLayout = this.noimagelayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noimagelayout");
        return null;
    }

    public final LinearLayout getNointernet() {
        LinearLayout linearLayout = this.nointernet;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nointernet");
        return null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        return null;
    }

    public final Homam_SharedPreference getSp() {
        Homam_SharedPreference homam_SharedPreference = this.sp;
        if (homam_SharedPreference != null) {
            return homam_SharedPreference;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        return null;
    }

    public final Spinner getSpinner() {
        Spinner spinner = this.spinner;
        if (spinner != null) {
            return spinner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("spinner");
        return null;
    }

    public final RelativeLayout getSpinnerback() {
        RelativeLayout relativeLayout = this.spinnerback;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("spinnerback");
        return null;
    }

    /**
     * Throws until spinnerlist() has run at least once, that is, until the first successful
     * service fetch while online.
     */
    public final ArrayList<String> getSpinnerlist() {
        ArrayList<String> arrayList = this.spinnerlist;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("spinnerlist");
        return null;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        return null;
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        return null;
    }

    /**
     * Throws until a service request has succeeded and built the first adapter.
     */
    public final Homam_Videogallery_adapter getVideoadapter() {
        Homam_Videogallery_adapter homam_Videogallery_adapter = this.videoadapter;
        if (homam_Videogallery_adapter != null) {
            return homam_Videogallery_adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoadapter");
        return null;
    }

    /**
     * Each setter rejects null with an exception from checkNotNullParameter, so these fields can
     * be cleared only by never setting them.
     */
    public final void setButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.button = button;
    }

    public final void setGetvideo_list
        (ArrayList<Homam_Gethomam_videogallery.Video> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.getvideo_list = arrayList;
    }

    /**
     * Replacing the list here changes what the spinner listener reads by position, but the
     * spinner's display names stay as they were until spinnerlist() runs again.
     */
    public final void setGetvideohomam_List
        (ArrayList<Homam_Gethomam_videogallery.ServiceSpinner> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.getvideohomam_List = arrayList;
    }

    /**
     * A new value is used only by requests started after this call; the current spinner and videos
     * are not reloaded.
     */
    public final void setLangid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.langid = str;
    }

    public final void setNodata(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.nodata = textView;
    }

    public final void setNoimagelayout(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.noimagelayout = linearLayout;
    }

    public final void setNointernet(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.nointernet = linearLayout;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    public final void setSp(Homam_SharedPreference homam_SharedPreference) {
        Intrinsics.checkNotNullParameter(homam_SharedPreference, "<set-?>");
        this.sp = homam_SharedPreference;
    }

    public final void setSpinner(Spinner spinner) {
        Intrinsics.checkNotNullParameter(spinner, "<set-?>");
        this.spinner = spinner;
    }

    public final void setSpinnerback(RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        this.spinnerback = relativeLayout;
    }

    /**
     * spinnerlist() calls this with a new empty list on every rebuild, so old names never stay in
     * the list.
     */
    public final void setSpinnerlist(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.spinnerlist = arrayList;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "<set-?>");
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public final void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }

    /**
     * spinneritemclick sets a new adapter here on each success and then attaches it to the
     * RecyclerView; setting it alone does not change what is shown.
     */
    public final void setVideoadapter
        (Homam_Videogallery_adapter homam_Videogallery_adapter) {
        Intrinsics.checkNotNullParameter(homam_Videogallery_adapter, "<set-?>");
        this.videoadapter = homam_Videogallery_adapter;
    }
}
