/*
 * Shows a user's history list from the server in a RecyclerView, with swipe-to-refresh, a retry
 * button and load-more paging. onCreate reads the intent extras and the saved user id, wires the
 * views and starts the first load. Every load goes through viewlisthomamview, which builds a
 * request map and handles the reply in a callback that updates customerlist, the adapter and the
 * no-data, no-internet and progress views. customerlist is shared with the adapter and may end in
 * a null row while a further page loads, and each result path removes that null before changing
 * the list further.
 */
package com.brinoria.homam_services.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.c1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.retrofit.a0_2;
import app.retrofit.b0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Customer_account_adapter;
import com.brinoria.homam_services.model.Homam_Get_Customermodel;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The public view and helper fields are set once in onCreate through the setters, then read
 * through the getters from the lambdas and the network callback.
 */
public final class Homam_Customer_account extends AppCompatActivity {

    public Homam_Customer_account_adapter customadapter;

    /**
     * Rows handed to the adapter; a trailing null entry stands for a page that is still loading
     * and is removed once a reply or a failure arrives.
     */
    public ArrayList<Homam_Get_Customermodel> customerlist;

    public LinearLayout nodatalay;
    public LinearLayout nointernetlayout;

    public Button retrybutton;

    public Homam_SharedPreference sp;

    public SwipeRefreshLayout swipeRefreshLayout;

    public Toolbar toolbar;

    public ProgressBar progress;

    public RecyclerView recycle;
    private String userid = "";
    /**
     * Decides back navigation: "home" gives a plain back, while any other value, including the
     * empty default, opens the home screen instead.
     */
    private String activity_from = "";
    /**
     * Only checked in onCreate: the value "payment_activity" makes the first load skip the network
     * check.
     */
    private String Payment_activity = "";
    private String txn_failure = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_customer_account);
        // Adds this activity to the shared opened-activities list, and onDestroy removes it again,
        // so the two calls must stay paired.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        setSp(new Homam_SharedPreference());
        // The list must exist before the adapter is built below, because the adapter is given this
        // same list object.
        setCustomerlist(new ArrayList<>());
        Intent intent = getIntent();
        // Without an intent both fields keep their empty-string defaults, which then select the
        // home-screen back path and the network-checked first load.
        if (intent != null) {
            String stringExtra = intent.getStringExtra("activity_from");
            this.activity_from = c1_2.h(stringExtra);
            String stringExtra2 = intent.getStringExtra("Payment_activity");
            this.Payment_activity = c1_2.h(stringExtra2);
        }
        System.out.println((Object) android.support.v4.media.TextHelpers.concat("==Intent activity_from :", this.activity_from));
        System.out.println((Object) android.support.v4.media.TextHelpers.concat("==Intent txt_failure :", this.txn_failure));
        this.userid = String.valueOf(getSp().getString(this, "user_id"));
        this.txn_failure = String.valueOf(getSp().getString(this, "transaction"));
        System.out.println((Object) android.support.v4.media.TextHelpers.concat("==userid== :", this.userid));
        View findViewById = findViewById(R.id.account_tool);
        setToolbar((Toolbar) findViewById);
        View findViewById2 = findViewById(R.id.customeraccount_recycle);
        setRecycle((RecyclerView) findViewById2);
        View findViewById3 = findViewById(R.id.nointernetlayout);
        setNointernetlayout((LinearLayout) findViewById3);
        View findViewById4 = findViewById(R.id.swipeRefreshLayout);
        setSwipeRefreshLayout((SwipeRefreshLayout) findViewById4);
        View findViewById5 = findViewById(R.id.retrybutton);
        setRetrybutton((Button) findViewById5);
        View findViewById6 = findViewById(R.id.nodatalay);
        setNodatalay((LinearLayout) findViewById6);
        View findViewById7 = findViewById(R.id.progress);
        setProgress((ProgressBar) findViewById7);
        getToolbar().setTitle("History");
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.o(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        supportActionBar2.r(R.drawable.homam_ic_back);
        // The toolbar arrow goes through onBackPressed, so it follows the same activity_from rule
        // as the system back key.
        getToolbar().setNavigationOnClickListener(v -> onCreate$lambda$0(this, v));
        getSwipeRefreshLayout().setOnRefreshListener(() -> onCreate$lambda$1(this));
        getRecycle().setHasFixedSize(true);
        getRecycle().setLayoutManager(new LinearLayoutManager(this));
        setCustomadapter(new Homam_Customer_account_adapter(this, getCustomerlist(), getRecycle()));
        getRecycle().setAdapter(getCustomadapter());
        // The inline progress bar stays visible until a reply or failure in viewlisthomamview
        // hides it.
        getProgress().setVisibility(0);
        getRetrybutton().setOnClickListener(v -> onCreate$lambda$2(this, v));
        // A launch marked as coming from payment loads without checking the network; other
        // launches load only when online and otherwise show the no-internet layout with no request
        // made.
        if (this.Payment_activity.equals("payment_activity")) {
            System.out.println((Object) android.support.v4.media.TextHelpers.concat("load == :", this.Payment_activity));
            viewlisthomamview(0, "3");
        } else if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
            viewlisthomamview(0, "4");
        } else {
            getNointernetlayout().setVisibility(0);
        }
        // Set after the first load has started; each load-more event is handled by the fourth
        // lambda below.
        getCustomadapter().setOnLoadMoreListener(() -> onCreate$lambda$3(this));
    }

    private static final void onCreate$lambda$0(Homam_Customer_account this$0, View v) {
        this$0.onBackPressed();
    }

    /**
     * Swipe refresh starts over from offset 0; when offline it shows the no-internet layout and
     * stops the spinner itself, since no callback will do it.
     */
    private static final void onCreate$lambda$1(Homam_Customer_account this$0) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this$0)) {
            this$0.viewlisthomamview(0, "1");
            // clear the cached view holders before the list is reloaded
            RecyclerView.RecycledViewPool recycledViewPool = this$0.getRecycle().getRecycledViewPool();
            int size = recycledViewPool.a.size();
            for (int i = 0; i < size; i++) {
                recycledViewPool.a.valueAt(i).a.clear();
            }
            // The no-internet layout is hidden here and the adapter is told to redraw straight
            // away, before the new rows arrive in the callback.
            this$0.getNointernetlayout().setVisibility(8);
            this$0.getCustomadapter().notifyDataSetChanged();
            return;
        }
        this$0.getNointernetlayout().setVisibility(0);
        this$0.getSwipeRefreshLayout().setRefreshing(false);
    }

    /**
     * The retry button repeats a fresh load from offset 0 when the network is back, and otherwise
     * leaves the no-internet layout shown.
     */
    private static final void onCreate$lambda$2(Homam_Customer_account this$0, View v) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this$0)) {
            this$0.getNointernetlayout().setVisibility(8);
            this$0.viewlisthomamview(0, "2");
            return;
        }
        this$0.getNointernetlayout().setVisibility(0);
        this$0.getSwipeRefreshLayout().setRefreshing(false);
    }

    /**
     * Load-more appends a null row so the adapter can show a loading item, then asks for the next
     * page using the list size, null included, as the load count.
     */
    private static final void onCreate$lambda$3(Homam_Customer_account this$0) {
        this$0.getCustomerlist().add(null);
        this$0.getCustomadapter().notifyDataSetChanged();
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this$0)) {
            this$0.viewlisthomamview(this$0.getCustomerlist().size(), "5");
            return;
        }
        // The last entry is removed only if it is the null placeholder, so a real row is never
        // dropped when offline.
        if (this$0.getCustomerlist().size() > 0 && this$0.getCustomerlist().get(this$0.getCustomerlist().size() - 1) == null) {
            this$0.getCustomerlist().remove(this$0.getCustomerlist().size() - 1);
        }
        this$0.getCustomadapter().notifyDataSetChanged();
    }

    /**
     * A loadCount of 0 means a fresh load that clears the list; any other value means a further
     * page. The method string is used only as the log message, telling the callers apart.
     */
    private final void viewlisthomamview(int loadCount, String method) {
        Log.e("============$ ", method);
        // Opens the shared modal progress dialog; each callback branch dismisses it through
        // getMProgress.
        Homam_Utils.mProgress(this, "Loading.....", false);
        if (getCustomadapter() != null) {
            // Marks the adapter as loading before the request; only the success branch sets it
            // back to false.
            getCustomadapter().setLoaded(true);
        }
        HashMap map = new HashMap();
        map.put("action", "get_details");
        map.put("user_id", this.userid);
        // The limit value acts as an offset: a fresh load clears the list first and so always
        // sends "0"; for a further page, with 10 rows plus the null placeholder the size is 11 and
        // the value sent is "10".
        if (loadCount == 0) {
            getCustomerlist().clear();
            map.put("limit", "" + getCustomerlist().size());
        } else {
            map.put("limit", "" + (getCustomerlist().size() - 1));
        }
        System.out.println((Object) androidx.activity.n_2.k("-- retrofit input : ", map));
        b0_2 retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace homam_RetrofitApiInterFace = null;
        Homam_RetrofitApiInterFace homam_RetrofitApiInterFace2 = retrofitInstance != null ? retrofitInstance.b(Homam_RetrofitApiInterFace.class) : null;
        if (homam_RetrofitApiInterFace2 != null) {
            homam_RetrofitApiInterFace = homam_RetrofitApiInterFace2;
        }
        // The map goes to getcustomerview, and the returned object's i0 receives the callback
        // whose onFailure and onResponse update the screen.
        b_2<ArrayList<Homam_Get_Customermodel>> customerview = homam_RetrofitApiInterFace.getcustomerview(map);
        customerview.i0(new d_2<ArrayList<Homam_Get_Customermodel>>() {

            @Override
            public void onFailure(b_2<ArrayList<Homam_Get_Customermodel>> call, Throwable t) {
                System.out.println((Object) android.support.v4.media.TextHelpers.concat("-- retrofit error : ", androidx.appcompat.app.t_2.d(call, "call", t, "t")));
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                Homam_Customer_account.this.getSwipeRefreshLayout().setRefreshing(false);
                Homam_Customer_account.this.getProgress().setVisibility(8);
                if (Homam_Customer_account.this.getCustomerlist().size() > 0 && Homam_Customer_account.this.getCustomerlist().get(Homam_Customer_account.this.getCustomerlist().size() - 1) == null) {
                    Homam_Customer_account.this.getCustomerlist().remove(Homam_Customer_account.this.getCustomerlist().size() - 1);
                }
                Homam_Customer_account.this.getCustomadapter().notifyDataSetChanged();
                Homam_Customer_account.this.getSwipeRefreshLayout().setRefreshing(false);
            }

            @Override
            public void onResponse(b_2<ArrayList<Homam_Get_Customermodel>> call, a0_2<ArrayList<Homam_Get_Customermodel>> response) {
                if (androidx.fragment.app.o_2.x(call, "call", response, "response")) {
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    System.out.println((Object) android.support.v4.media.TextHelpers.concat("-- retrofit output : ", new Gson().toJson(response.b)));
                    Object obj = response.b;
                    // An empty array shows the no-data layout only when no rows are listed.
                    if (((ArrayList) obj).size() != 0) {
                        Object obj2 = response.b;
                        // The status of the first returned row decides whether the whole batch is
                        // treated as good and appended.
                        if (eh.l_2.H(((Homam_Get_Customermodel) ((ArrayList) obj2).get(0)).getStatus(), "success", false)) {
                            Homam_Customer_account.this.getProgress().setVisibility(8);
                            // The placeholder is removed before addAll so it cannot end up between
                            // the old rows and the new ones.
                            if (Homam_Customer_account.this.getCustomerlist().size() > 0 && Homam_Customer_account.this.getCustomerlist().get(Homam_Customer_account.this.getCustomerlist().size() - 1) == null) {
                                Homam_Customer_account.this.getCustomerlist().remove(Homam_Customer_account.this.getCustomerlist().size() - 1);
                            }
                            ArrayList<Homam_Get_Customermodel> customerlist = Homam_Customer_account.this.getCustomerlist();
                            Object obj3 = response.b;
                            // After a fresh load the list was cleared before the request, so this
                            // append replaces the old contents; after load-more it extends them.
                            customerlist.addAll((ArrayList) obj3);
                            Homam_Customer_account.this.getCustomadapter().setLoaded(false);
                            Homam_Customer_account.this.getCustomadapter().notifyDataSetChanged();
                            Homam_Customer_account.this.getNodatalay().setVisibility(8);
                            Homam_Customer_account.this.getNointernetlayout().setVisibility(8);
                            Homam_Customer_account.this.getSwipeRefreshLayout().setRefreshing(false);
                        } else {
                            // For a non-success status no rows are added; the no-data layout
                            // appears only when nothing at all is listed, so earlier pages stay
                            // visible.
                            Homam_Utils.INSTANCE.getMProgress().dismiss();
                            if (Homam_Customer_account.this.getCustomerlist().size() > 0 && Homam_Customer_account.this.getCustomerlist().get(Homam_Customer_account.this.getCustomerlist().size() - 1) == null) {
                                Homam_Customer_account.this.getCustomerlist().remove(Homam_Customer_account.this.getCustomerlist().size() - 1);
                            }
                            if (Homam_Customer_account.this.getCustomerlist().size() == 0) {
                                Homam_Customer_account.this.getSwipeRefreshLayout().setRefreshing(false);
                                Homam_Customer_account.this.getNodatalay().setVisibility(0);
                                Homam_Customer_account.this.getSwipeRefreshLayout().setRefreshing(false);
                            }
                            Homam_Customer_account.this.getCustomadapter().notifyDataSetChanged();
                        }
                        Homam_Customer_account.this.getProgress().setVisibility(8);
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        return;
                    }
                    // An empty array ends paging: the placeholder is dropped and, if no rows were
                    // ever loaded, the no-data layout is shown.
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    if (Homam_Customer_account.this.getCustomerlist().size() > 0 && Homam_Customer_account.this.getCustomerlist().get(Homam_Customer_account.this.getCustomerlist().size() - 1) == null) {
                        Homam_Customer_account.this.getCustomerlist().remove(Homam_Customer_account.this.getCustomerlist().size() - 1);
                    }
                    if (Homam_Customer_account.this.getCustomerlist().size() == 0) {
                        Homam_Customer_account.this.getNodatalay().setVisibility(0);
                    }
                    Homam_Customer_account.this.getCustomadapter().notifyDataSetChanged();
                    Homam_Customer_account.this.getProgress().setVisibility(8);
                    Homam_Customer_account.this.getSwipeRefreshLayout().setRefreshing(false);
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                } else {
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    if (Homam_Customer_account.this.getCustomerlist().size() > 0 && Homam_Customer_account.this.getCustomerlist().get(Homam_Customer_account.this.getCustomerlist().size() - 1) == null) {
                        Homam_Customer_account.this.getCustomerlist().remove(Homam_Customer_account.this.getCustomerlist().size() - 1);
                    }
                    Homam_Customer_account.this.getCustomadapter().notifyDataSetChanged();
                    Homam_Customer_account.this.getProgress().setVisibility(8);
                    Homam_Customer_account.this.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen can set the "updated" preference to force a fresh load here on resume; it
        // is reset to false afterwards so the reload runs once per change.
        if (getSp().getBoolean(this, "updated")) {
            viewlisthomamview(0, "6");
            getSp().putBoolean(this, "updated", Boolean.FALSE);
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from home, normal back navigation returns there; from anywhere else the home
        // screen is started and this activity finishes, so back never leaves the user outside the
        // app's home.
        if (this.activity_from.equals("home")) {
            super.onBackPressed();
            return;
        }
        startActivity(new Intent(this, Homam_Home_screen.class));
        finish();
    }

    public final String getActivity_from() {
        return this.activity_from;
    }

    public final Homam_Customer_account_adapter getCustomadapter() {
        return this.customadapter;
    }

    public final ArrayList<Homam_Get_Customermodel> getCustomerlist() {
        return this.customerlist;
    }

    public final LinearLayout getNodatalay() {
        return this.nodatalay;
    }

    public final LinearLayout getNointernetlayout() {
        return this.nointernetlayout;
    }

    public final String getPayment_activity() {
        return this.Payment_activity;
    }

    public final ProgressBar getProgress() {
        return this.progress;
    }

    public final RecyclerView getRecycle() {
        return this.recycle;
    }

    public final Button getRetrybutton() {
        return this.retrybutton;
    }

    public final Homam_SharedPreference getSp() {
        return this.sp;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final String getTxn_failure() {
        return this.txn_failure;
    }

    public final String getUserid() {
        return this.userid;
    }

    /**
     * Changing this value changes where onBackPressed and the toolbar arrow lead.
     */
    public final void setActivity_from(String activity_from) {
        this.activity_from = activity_from;
    }

    public final void setCustomadapter(Homam_Customer_account_adapter homam_Customer_account_adapter) {
        this.customadapter = homam_Customer_account_adapter;
    }

    public final void setCustomerlist(ArrayList<Homam_Get_Customermodel> arrayList) {
        this.customerlist = arrayList;
    }

    public final void setNodatalay(LinearLayout linearLayout) {
        this.nodatalay = linearLayout;
    }

    public final void setNointernetlayout(LinearLayout linearLayout) {
        this.nointernetlayout = linearLayout;
    }

    /**
     * Setting this after onCreate has no effect, since the value is read only when the first load
     * is chosen.
     */
    public final void setPayment_activity(String payment_activity) {
        this.Payment_activity = payment_activity;
    }

    public final void setProgress(ProgressBar progressBar) {
        this.progress = progressBar;
    }

    public final void setRecycle(RecyclerView recyclerView) {
        this.recycle = recyclerView;
    }

    public final void setRetrybutton(Button button) {
        this.retrybutton = button;
    }

    public final void setSp(Homam_SharedPreference homam_SharedPreference) {
        this.sp = homam_SharedPreference;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout2) {
        this.swipeRefreshLayout = swipeRefreshLayout2;
    }

    public final void setToolbar(Toolbar toolbar2) {
        this.toolbar = toolbar2;
    }

    public final void setTxn_failure(String txn_failure) {
        this.txn_failure = txn_failure;
    }

    /**
     * The new id is sent as user_id on every later request built by viewlisthomamview.
     */
    public final void setUserid(String userid) {
        this.userid = userid;
    }
}
