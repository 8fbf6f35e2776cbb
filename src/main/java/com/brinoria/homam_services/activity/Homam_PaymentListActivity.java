/*
 * Shows the signed-in user's bookings as swipeable tabs. onCreate reads the stored user id and the
 * "activity_from" extra, then may call listofhomam, which posts action "my_booking" through
 * Retrofit. A successful reply whose first entry has an empty status goes to addtabs, which builds
 * one tab and one HomamlistFragment per entry; any other status hides the tabs and shows the
 * no-data layout. The pager and the tab strip each listen to the other, so a swipe or a tap keeps
 * both on the same position. onBackPressed returns to the previous screen only when opened from
 * "home", and otherwise opens the home screen.
 */
package com.brinoria.homam_services.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.HomamliveAdapter;
import com.brinoria.homam_services.fragment.HomamlistFragment;
import com.brinoria.homam_services.model.Homam_Getlive_homam;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Homam_PaymentListActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public LinearLayout nodatalayout;

    public Homam_SharedPreference prefs;
    /**
     * Starts empty so the equals checks never run on null; String.valueOf turns a missing extra
     * into the text "null", which matches no branch.
     */
    private String activity_from = "";
    private String userid = "";
    /**
     * Holds the entries from the last accepted response, replaced by clear then addAll.
     */
    private ArrayList<Homam_Getlive_homam> getliveHomam = new ArrayList<>();
    /**
     * One fragment per tab, appended in the same order as the tabs, so adapter position i shows
     * tab i.
     */
    private ArrayList<Fragment> tabviewlist_fragment = new ArrayList<>();
    public TabLayout tabLayout;
    public ViewPager2 viewPager2;
    public HomamliveAdapter homamliveadapter;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_payment_list);
        // Joins the shared list of opened activities; onDestroy removes it again.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        setToolbar( findViewById(R.id.toolbar));
        setTabLayout( findViewById(R.id.tabLayout ));
        setViewPager2( findViewById(R.id.viewPager2 ));
        setNodatalayout( findViewById(R.id.nodatalayout));
        getToolbar().setTitle("My Bookings");
        setSupportActionBar(getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.homam_ic_back);
        // The toolbar arrow goes through onBackPressed, so it follows the same origin rule as the
        // system back key.
        getToolbar().setNavigationOnClickListener(view -> onBackPressed());
        setPrefs(new Homam_SharedPreference());
        userid = String.valueOf(getPrefs().getString(this, "user_id"));
        Intent intent = getIntent();
        if (intent != null) {
            activity_from = String.valueOf(getIntent().getStringExtra("activity_from"));
        }
        // A "payment" origin loads without a network check, "home" and "otp_activity" load only
        // when online, and any other origin loads nothing, leaving the pager without an adapter.
        if (activity_from.equals("payment")) listofhomam();
        if (activity_from.equals("home")) {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) listofhomam();

        }
        if (activity_from.equals("otp_activity")) {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) listofhomam();

        }
        // Moves the tab strip to match the page the user swiped to.
        getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = getTabLayout().getTabAt(position);
                tab.select();
            }
        });
        // Moves the pager to the chosen tab; reselection is handled too, so tapping the current
        // tab also sends the pager to that tab's page.
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                System.out.println("===noti position3 " + tab.getPosition());
                getViewPager2().setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                System.out.println("===noti position2 " + tab.getPosition());
                getViewPager2().setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shows a progress dialog, then enqueues the request asynchronously; both callbacks dismiss
     * the dialog, and Retrofit on Android delivers them on the main thread, so they may touch
     * views.
     */
    private void listofhomam() {
        Homam_Utils.mProgress(this, "Loading...", false);
        Retrofit retrofit = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace postService = retrofit != null ? retrofit.create(Homam_RetrofitApiInterFace.class) : null;
        Map<String, String> yearlybusi_input = new HashMap<>();
        yearlybusi_input.put("action", "my_booking");
        // The user id is read from preferences again here rather than from the userid field.
        yearlybusi_input.put("user_id", "" + getPrefs().getString(this, "user_id"));
        System.out.println("-- retrofit input : " + yearlybusi_input);
        Call<ArrayList<Homam_Getlive_homam>> call = postService != null ? postService.livehomam(yearlybusi_input) : null;
        call.enqueue(new Callback<ArrayList<Homam_Getlive_homam>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_Getlive_homam>> call, Response<ArrayList<Homam_Getlive_homam>> response) {
                // A non-2xx reply changes no views and only closes the dialog.
                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
                    // An empty status on the first entry means bookings were returned
                    if ("".equals(response.body().get(0).getStatus())) {
                        getGetliveHomam().clear();
                        getGetliveHomam().addAll(response.body());
                        addtabs(response.body());
                    } else {
                        // A non-empty status on the first entry is taken as "no bookings".
                        getTabLayout().setVisibility(View.GONE);
                        getNodatalayout().setVisibility(View.VISIBLE);

                    }

                }
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Getlive_homam>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t);
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

        });
    }

    /**
     * Clears the tab strip, then, for each entry in order, adds a tab titled by that entry and a
     * fragment carrying its list. Only after the loop is a single adapter built over the whole
     * fragment list and set on the pager. For example, 3 entries give tabs 0, 1 and 2, backed by
     * fragments 0, 1 and 2.
     */
    private void addtabs(ArrayList<Homam_Getlive_homam> response) {
        getTabLayout().removeAllTabs();
        int s = response.size();
        for (int i = 0; i < s; i++) {
            System.out.println("=== product_id1 $");
            // The entry's list is serialized with Gson so it can travel in the fragment's argument
            // Bundle as one string under "liveHomamlist".
            String ll = new Gson().toJson(response.get(i).getList());
            TabLayout.Tab tab = getTabLayout().newTab();
            // String.valueOf turns a null title into the label "null" instead of failing.
            tab.setCustomView(createTabView(this, String.valueOf(response.get(i).getTitle())));
            getTabLayout().addTab(tab);
            Fragment fragment = new HomamlistFragment();
            Bundle bundle = new Bundle();
            bundle.putString("liveHomamlist", ll);
            System.out.println("livehomam list : " + ll);
            fragment.setArguments(bundle);
            getTabviewlist_fragment().add(fragment);
        }
        setHomamliveadapter(new HomamliveAdapter(this, getTabviewlist_fragment()));
        getViewPager2().setAdapter(getHomamliveadapter());
    }

    private View createTabView(final Context context, final String tabName) {
        // Inflated without a parent; setCustomView on the tab attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.homam_layout_custom_tab_view, null, false);
        ((TextView) view.findViewById(R.id.tabTitleText)).setText(tabName);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    @Override
    public void onBackPressed() {
        // Only a "home" origin uses the normal back behaviour. Every other origin starts the home
        // screen with "activity_from" set to "deeplink" and finishes this screen, so back always
        // leads to home.
        if (activity_from.equals("home")) {
            super.onBackPressed();

        } else {
            Intent intent = new Intent(this, Homam_Home_screen.class);
            intent.putExtra("activity_from", "deeplink");
            startActivity(intent);
            finish();

        }
    }
    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final LinearLayout getNodatalayout() {
        return this.nodatalayout;
    }

    public final void setNodatalayout(LinearLayout nodatalayout) {
        this.nodatalayout = nodatalayout;
    }

    public final String getActivity_from() {
        return this.activity_from;
    }

    public final void setActivity_from(String activity_from) {
        this.activity_from = activity_from;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }


    public final ArrayList<Homam_Getlive_homam> getGetliveHomam() {
        return this.getliveHomam;
    }

    public final void setGetliveHomam(ArrayList<Homam_Getlive_homam> getliveHomam) {
        this.getliveHomam = getliveHomam;
    }

    public final Homam_SharedPreference getPrefs() {
        return this.prefs;
    }

    public final void setPrefs(Homam_SharedPreference prefs) {
        this.prefs = prefs;
    }

    public final ArrayList<Fragment> getTabviewlist_fragment() {
        return this.tabviewlist_fragment;
    }

    public final void setTabviewlist_fragment(ArrayList<Fragment> tabviewlist_fragment) {
        this.tabviewlist_fragment = tabviewlist_fragment;
    }

    public final TabLayout getTabLayout() {
        return this.tabLayout;
    }

    public final void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public final ViewPager2 getViewPager2() {
        return this.viewPager2;
    }

    public final void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }

    public final HomamliveAdapter getHomamliveadapter() {
        return this.homamliveadapter;
    }

    public final void setHomamliveadapter(HomamliveAdapter homamliveadapter) {
        this.homamliveadapter = homamliveadapter;
    }


    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
