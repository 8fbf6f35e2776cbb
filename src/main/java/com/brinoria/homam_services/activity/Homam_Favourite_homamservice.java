/*
 * Shows the user's favourite services in a two-column grid. On creation it reads service ids from
 * the local SQLite Favorite table and joins them with commas. If the network is up, it posts a
 * get_favourite request, and the returned services refill the list that backs the adapter. The
 * adapter calls back through the interface methods: favouriteclick opens the detail screen for a
 * result, and send_favourite toggles one row through check_favourite. The static check_fav_list
 * flag is set after the detail screen returns OK, and the back press reads it to pass RESULT_OK on
 * to whoever opened this screen.
 */
package com.brinoria.homam_services.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Favourite_adapter;
import com.brinoria.homam_services.model.Homam_GetHome;
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite;
import com.brinoria.homam_services.retrofit.Homam_Favourite_interfce;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Homam_Favourite_homamservice extends AppCompatActivity implements Homam_Favourite_interfce {

    /**
     * Opened in onCreate and closed in onDestroy; the same handle is passed to the adapter, so
     * nothing may use it after destruction.
     */
    private SQLiteDatabase mydb;
    private Cursor cursor;
    public RecyclerView recyclerView;
    /**
     * Holds the value stored under the "language" preference key, reread before each request and
     * sent as "lang".
     */
    private String uid = "";
    private ArrayList<Homam_GetHome.Service> service_list = new ArrayList<>();
    public Button button;
    public Toolbar toolbar;
    /**
     * Comma-joined favourite ids built once by favouritedata; it starts empty, and nothing in this
     * class clears it before that single build.
     */
    private String fav_id = "";
    /**
     * Last id read from the cursor; only the value from the final row is left here after the loop.
     */
    private String sid = "";
    public Homam_Favourite_adapter favouriteAdapter;

    public Homam_SharedPreference prefs;
    public TextView textView;
    public LinearLayout nointernet, nofavourlay;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Static, so it is shared by every instance and outlives one activity; 0 means back press
     * behaves normally, 1 means it returns RESULT_OK.
     */
    private static int check_fav_list=0;

    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_favourite_homamservice);

        prefs = new Homam_SharedPreference();

        recyclerView = findViewById(R.id.Favourite_recycle);
        button = findViewById(R.id.retrybutton);
        toolbar = findViewById(R.id.toolbar);
        textView = findViewById(R.id.nofavourite);
        nointernet = findViewById(R.id.nointernet);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        nofavourlay = findViewById(R.id.nofavourlay);

        // Registers this screen in the shared list of open activities; onDestroy removes it again.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        // MODE_PRIVATE is the inherited Context constant, so the database is private to the app.
        mydb = openOrCreateDatabase("homam_db", Homam_Otp_activity.MODE_PRIVATE, null);
        // Reset here so a flag left set by an earlier instance does not change this screen's back
        // behaviour.
        check_fav_list=0;

        toolbar.setTitle("Favourite");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.homam_ic_back);

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Starts the asynchronous load before the adapter exists; the Retrofit response is
        // delivered on the main thread after onCreate returns, so the adapter is ready when the
        // callback attaches it.
        favouritedata();

        // Built over service_list itself, so later clear and addAll calls on that same list object
        // are what the adapter shows.
        favouriteAdapter = new Homam_Favourite_adapter(Homam_Favourite_homamservice.this, service_list, mydb);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Retry hides the offline views before the request; if the device is still offline they
        // stay visible.
        button.setOnClickListener(view -> {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
                serviceload();
                nointernet.setVisibility(View.GONE);
                button.setVisibility(View.GONE);

            } else {
                nointernet.setVisibility(View.VISIBLE);
                button.setVisibility(View.VISIBLE);
            }
        });


    }

    private void favouritedata() {
        recyclerView.setVisibility(View.VISIBLE);

        // Reads every stored service id; the query has no WHERE or ORDER BY, so all rows come back
        // in whatever order SQLite returns them.
        cursor = mydb.rawQuery("SELECT  serviceid FROM Favorite   ", null);

        if (cursor.getCount() > 0) {
            System.out.println("---count" + cursor.getCount());
            cursor.moveToFirst();
            // Joins ids with commas and no trailing separator, e.g. rows "3", "7", "12" give
            // "3,7,12" and a single row "5" gives "5".
            do {
                System.out.println("--service_id" + cursor.getString(cursor.getColumnIndexOrThrow("serviceid")));
                sid = cursor.getString(cursor.getColumnIndexOrThrow("serviceid"));

                if (fav_id.equals("")) {
                    fav_id = sid;
                } else {
                    fav_id = fav_id + "," + sid;
                }
            } while (cursor.moveToNext());
        } else {
            // With no local rows the empty-state layout is shown, but the server request below
            // still runs when online and makes the grid visible again.
            nofavourlay.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            fav_id = "";
        }
        cursor.close();

        System.out.println("---fav_id" + fav_id);
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
            serviceload();
        } else {
            nointernet.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
        }

        // The refresh listener is set here, so it exists only after favouritedata has run; when
        // offline it just stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
                serviceload();
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Shows a progress dialog and posts the get_favourite request; the dialog and the refresh
     * spinner are cleared in both callbacks.
     */
    private void serviceload() {
        recyclerView.setVisibility(View.VISIBLE);

        Homam_Utils.mProgress(Homam_Favourite_homamservice.this, "Loading.....", false).show();
        uid = String.valueOf(prefs.getString(Homam_Favourite_homamservice.this, "language"));

        Homam_RetrofitApiInterFace input = Homam_RetrofitInstance.getRetrofitInstance().create(Homam_RetrofitApiInterFace.class);

        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("action", "get_favourite");
        stringStringMap.put("lang", uid);
        stringStringMap.put("user_id", "" + prefs.getString(Homam_Favourite_homamservice.this, "user_id"));
        // Without a user id, the locally stored favourite ids are sent
        if (!"".equals(prefs.getString(Homam_Favourite_homamservice.this, "user_id"))) {
            stringStringMap.put("fav_id", "");
        } else {
            stringStringMap.put("fav_id", fav_id);
        }

        System.out.println("-- retrofit input : " + stringStringMap);

        Call<ArrayList<Homam_GetHome>> getrechar = input.getservice(stringStringMap);

        getrechar.enqueue(new Callback<ArrayList<Homam_GetHome>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_GetHome>> call, Response<ArrayList<Homam_GetHome>> response) {

                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));

                    Homam_Utils.INSTANCE.getMProgress().dismiss();

                    // The status is taken from the first service of the first response element;
                    // when it is "success", that element's whole service list replaces the current
                    // rows.
                    if ("success".equals(response.body().get(0).getService().get(0).getStatus())) {
                        service_list.clear();
                        service_list.addAll(response.body().get(0).getService());
                        // Setting the adapter again also covers the first load, when it has not
                        // yet been attached.
                        recyclerView.setAdapter(favouriteAdapter);
                        swipeRefreshLayout.setRefreshing(false);
                        nofavourlay.setVisibility(View.GONE);
                    } else {
                        // Any other status is treated as having no favourites.
                        recyclerView.setVisibility(View.GONE);
                        nofavourlay.setVisibility(View.VISIBLE);
                    }
                }
                // Runs for every response, including unsuccessful HTTP codes, so the dialog and
                // spinner never stay up after a reply.
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_GetHome>> call, Throwable t) {

                System.out.println("-- retrofit error : " + t.getMessage());
                // Cancels the failed call; the list and views keep whatever they showed before.
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void favouriteclick(String homam_id, String servicename, String servicetitle) {
        Intent intent;
        intent = new Intent(Homam_Favourite_homamservice.this, Homam_View_more.class);
        prefs.putString(this, "language", servicename);
        prefs.putString(this, "service", homam_id);
        prefs.putString(this, "title", servicetitle);

        restoreactivty.launch(intent);
    }

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as the
     * result API requires.
     */
    private ActivityResultLauncher<Intent> restoreactivty = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // -1 is Activity.RESULT_OK; only an OK result reloads the list and sets the flag so this
        // screen's own back press reports OK upward.
        if (result.getResultCode() == -1) {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
                check_fav_list=1;
                serviceload();
            } else {
                // Offline, the flag is left unchanged and only the offline view is shown.
                Toast.makeText(Homam_Favourite_homamservice.this, "Oops went wrong", Toast.LENGTH_SHORT).show();
                nointernet.setVisibility(View.VISIBLE);

            }
        }
    });

    @Override
    public void onBackPressed() {
        // When a reload followed an OK result, the flag is cleared and RESULT_OK is returned with
        // an empty intent; otherwise normal back handling runs.
        if (check_fav_list!=0){
            check_fav_list=0;
            Intent intent = new Intent();
            setResult(RESULT_OK,intent);
            finish();
        }else {
            super.onBackPressed();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Mark the listed services whose ids are in the split id array as favourites
        if (!"".equals(Homam_Otp_activity.Companion.getFavourite_splitid()) || !Homam_Otp_activity.Companion.getSplitarray().isEmpty()) {
            // pos follows the loop index because the enhanced for loop gives no index; e.g. with
            // ids "4" and "9" in the array and rows with sids 2, 4, 9, rows 1 and 2 get check "1".
            int pos = 0;
            for (Homam_GetHome.Service modelforexamlist : service_list) {
                for(String ss : Homam_Otp_activity.Companion.getSplitarray()) {
                    if (Objects.equals(modelforexamlist.getSid(), ss)) {
                        service_list.get(pos).setCheck("1");
                        // Stops at the first matching id; rows that match nothing keep their
                        // current check value and are never set to "0" here.
                        break;
                    }
                }
                pos++;
            }
            favouriteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
        // Closed after the activity leaves the shared list, so neither this class nor the adapter
        // should touch the database afterwards.
        mydb.close();
    }

    @Override
    public void send_favourite(String carousel_id, int featuredpo) {

        Homam_Utils.mProgress(Homam_Favourite_homamservice.this, "Loading", false);
        uid = String.valueOf(prefs.getString(Homam_Favourite_homamservice.this, "language"));
        System.out.println("uid language :" + uid);

        Homam_RetrofitApiInterFace input = Homam_RetrofitInstance.getRetrofitInstance().create(Homam_RetrofitApiInterFace.class);

        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("action", "check_favourite");
        stringStringMap.put("user_id", "" + prefs.getString(Homam_Favourite_homamservice.this, "user_id"));
        // The single service id to toggle goes under the same fav_id key that the list request
        // uses for its joined ids.
        stringStringMap.put("fav_id", "" + carousel_id);
        stringStringMap.put("lang",""+uid);

        System.out.println("-- retrofit input : " + stringStringMap);

        Call<ArrayList<Homam_Get_Checkfavourite>> checkfav = input.getcheck_fav(stringStringMap);

        checkfav.enqueue(new Callback<ArrayList<Homam_Get_Checkfavourite>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_Get_Checkfavourite>> call, Response<ArrayList<Homam_Get_Checkfavourite>> response) {

                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));

                    if ("success".equals(response.body().get(0).getStatus())) {
                        // The server's check value decides the row's new state: "1" marks it a
                        // favourite and "0" clears it; any other value leaves the row unchanged.
                        if ("1".equals(response.body().get(0).getCheck())) {
                            service_list.get(featuredpo).setCheck("1");
                            Toast.makeText(Homam_Favourite_homamservice.this, response.body().get(0).getMsg(), Toast.LENGTH_SHORT).show();
                        } else if ("0".equals(response.body().get(0).getCheck())) {
                            service_list.get(featuredpo).setCheck("0");
                            Toast.makeText(Homam_Favourite_homamservice.this, response.body().get(0).getMsg(), Toast.LENGTH_SHORT).show();
                        }

                        // Redraws the grid after a "success" reply even when the check value was
                        // neither "1" nor "0".
                        favouriteAdapter.notifyDataSetChanged();

                    }
                }
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Get_Checkfavourite>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t.getMessage());
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                // The refresh spinner is stopped here as well because a toggle can fail while a
                // swipe refresh is still showing.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Plain accessors over the fields; setters replace the reference only and do not rebind the
     * adapter or views that already hold the old object.
     */
    public Homam_SharedPreference getPrefs() {
        return prefs;
    }

    public void setPrefs(Homam_SharedPreference homamSharedPreference) {
        prefs = homamSharedPreference;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public Button getButton() {
        return button;
    }

    public void setButton(Button button) {
        this.button = button;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public LinearLayout getNointernet() {
        return nointernet;
    }

    public void setNointernet(LinearLayout linearLayout) {
        nointernet = linearLayout;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }


    public LinearLayout getNofavourlay() {
        return nofavourlay;
    }

    public void setNofavourlay(LinearLayout linearLayout) {
        nofavourlay = linearLayout;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String s) {
        uid = s;
    }

    public ArrayList<Homam_GetHome.Service> getService_list() {
        return service_list;
    }

    public void setService_list(ArrayList<Homam_GetHome.Service> serviceArrayList) {
        service_list = serviceArrayList;
    }


    public String getFav_id() {
        return fav_id;
    }

    public void setFav_id(String s) {
        fav_id = s;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String s) {
        sid = s;
    }



    public SQLiteDatabase getMydb() {
        return mydb;
    }

    /**
     * onDestroy closes whichever database is in this field when it runs.
     */
    public void setMydb(SQLiteDatabase sQLiteDatabase) {
        mydb = sQLiteDatabase;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public Homam_Favourite_adapter getFavouriteAdapter() {
        return favouriteAdapter;
    }

    public void setFavouriteAdapter(Homam_Favourite_adapter alarmadapter) {
        favouriteAdapter = alarmadapter;
    }

    /**
     * Gives static access to the shared check_fav_list flag, so other code can read or set it
     * without an instance; it holds no state of its own.
     */
    static public final class Companion {
        private Companion() {
        }

        public final int getCheck_fav_list() {
            return check_fav_list;
        }

        public final void setCheck_fav_list(int i) {
            check_fav_list = i;
        }
    }
}
