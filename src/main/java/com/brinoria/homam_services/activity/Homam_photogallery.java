/*
 * Shows a two-column grid of gallery images for a service the user picks from a spinner. On start,
 * and on each retry or swipe refresh while online, Gethomamservice fetches the service list with
 * action get_gallery_image and the stored language id. spinnerlist then turns that list into
 * spinner labels. Each selection calls spinneritemclick, which repeats the request with a
 * service_id and puts the returned images into the shared static list behind the grid adapter.
 * Visibility of the spinner area, no-internet panel and no-image panel is switched in these
 * callbacks.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Photogalary_adapter;
import com.brinoria.homam_services.model.Homam_Gethomam_images;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Homam_photogallery extends AppCompatActivity {

    /**
     * Single holder that lets other code read or replace the static image list through the getter
     * and setter below.
     */
    public static final Companion Companion = new Companion();
    /**
     * Static, so every instance of this screen shares one list; onCreate clears it, and
     * spinneritemclick refills it before handing it to a new adapter.
     */
    private static ArrayList<Homam_Gethomam_images.Image> getuserhomampic = new ArrayList<>();
    public RecyclerView imagerecycle;
    public Homam_SharedPreference preference;
    public TextView nodata;
    public LinearLayout nointernet, noimagelayout;
    public Spinner spinner;
    public ArrayList<String> spinnerlist;
    public Homam_Photogalary_adapter photoadapter;
    public Toolbar toolbar;
    public Button button;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RelativeLayout spinnerback;

    //variable
    private ArrayList<Homam_Gethomam_images.ImageServiceSpinner> gethomam = new ArrayList<>();

    /**
     * langid is read from preferences in onCreate and sent as lang_id on both the service and the
     * image request.
     */
    private String service = "", langid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_homam_photogallery);
        // Registers this screen in the shared open-activity list; onDestroy removes it again, so
        // the two calls must stay paired.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        preference = new Homam_SharedPreference();
        // Empties images left over from an earlier instance, because the list is static and
        // outlives the previous screen.
        getuserhomampic.clear();

        imagerecycle = findViewById(R.id.photorecycle);
        spinner = findViewById(R.id.spinner);
        toolbar = findViewById(R.id.toolbar);
        nodata = findViewById(R.id.notext);
        nointernet = findViewById(R.id.nointernet);
        button = findViewById(R.id.retrybutton);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        spinnerback = findViewById(R.id.spinnerback);
        noimagelayout = findViewById(R.id.noimagelayout);

        {
            toolbar.setTitle("Homam Photos");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.homam_ic_back);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }

        // Must run before the first Gethomamservice call below, because that request reads langid.
        langid = String.valueOf(preference.getString(Homam_photogallery.this, "language"));

        // When offline at start, no request is sent; the spinner area is hidden and the
        // no-internet panel shown, and only the retry button or a swipe refresh can load data
        // later.
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
            Gethomamservice();
        } else {
            nointernet.setVisibility(View.VISIBLE);
            spinnerback.setVisibility(View.GONE);
        }

        imagerecycle.setHasFixedSize(true);
        // Lays the images out two per row.
        imagerecycle.setLayoutManager(new GridLayoutManager(this, 2));

        // Retry: reload the services when the network is back
        button.setOnClickListener(v -> {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
                Gethomamservice();
                // The panels are hidden right after the request is queued, before any answer
                // arrives; a failed response leaves them hidden.
                nointernet.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
            } else {
                nointernet.setVisibility(View.VISIBLE);
                button.setVisibility(View.VISIBLE);
                spinnerback.setVisibility(View.GONE);
            }
        });

        // A swipe reloads the service list rather than the images of the current service; the
        // refresh indicator is stopped in the request callbacks, or here at once when offline.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
                Gethomamservice();
            } else {
                swipeRefreshLayout.setRefreshing(false);
                nointernet.setVisibility(View.VISIBLE);
                noimagelayout.setVisibility(View.GONE);
                spinnerback.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the service choices: the request carries only action and lang_id, and a success answer
     * rebuilds gethomam and then the spinner through spinnerlist.
     */
    private void Gethomamservice() {
        // Opens a non-cancelable-looking progress dialog through Homam_Utils; each callback
        // dismisses it through getMProgress.
        Homam_Utils.mProgress(this, "Loading.....", false);
        Homam_RetrofitApiInterFace api = Homam_RetrofitInstance.getRetrofitInstance().create(Homam_RetrofitApiInterFace.class);
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("action", "get_gallery_image");
        stringObjectMap.put("lang_id", langid);
        System.out.println("-- retrofit input : " + stringObjectMap);
        Call<ArrayList<Homam_Gethomam_images>> call = api.get_images(stringObjectMap);
        call.enqueue(new Callback<ArrayList<Homam_Gethomam_images>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_Gethomam_images>> call, Response<ArrayList<Homam_Gethomam_images>> response) {
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
                    // The success check reads the status of the first service in the first body
                    // entry, so the answer is expected to hold at least one entry with a non-empty
                    // service list.
                    if (Intrinsics.areEqual(response.body().get(0).getServiceSpinner().get(0).getStatus(), "success")) {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        // Clearing first keeps a refresh from appending a second copy of every
                        // service.
                        getGethomam().clear();
                        spinnerback.setVisibility(View.VISIBLE);
                        noimagelayout.setVisibility(View.GONE);
                        // A placeholder with service "0" always sits at index 0, ahead of the
                        // server's services.
                        Homam_Gethomam_images.ImageServiceSpinner home = new Homam_Gethomam_images.ImageServiceSpinner();
                        home.setService("0");
                        home.setServiceName("Select Service");
                        getGethomam().add(home);
                        // Example: services with ids "5" and "7" give gethomam [placeholder "0",
                        // "5", "7"], three entries in spinner order.
                        getGethomam().addAll(response.body().get(0).getServiceSpinner());
                        System.out.println("resspinner == :" + getGethomam().size());
                        // The network is checked again before the spinner is rebuilt; when offline
                        // only a toast is shown and the spinner keeps its previous adapter.
                        if (Homam_Utils.INSTANCE.isNetworkAvailable(Homam_photogallery.this)) {
                            spinnerlist();
                        } else {
                            Toast.makeText(Homam_photogallery.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        // A non-success status hides the spinner area and shows the no-image panel
                        // instead of a service choice.
                        spinnerback.setVisibility(View.GONE);
                        noimagelayout.setVisibility(View.VISIBLE);
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Gethomam_images>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t);
                // Cancels the failed call; the dialog and the refresh indicator are then stopped
                // so the screen does not stay busy.
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Loads images for service id s with the same action as Gethomamservice plus service_id; s is
     * empty when the placeholder is chosen.
     */
    private void spinneritemclick(String s) {
        Homam_Utils.mProgress(this, "Loading.....", false);
        Homam_RetrofitApiInterFace api = Homam_RetrofitInstance.getRetrofitInstance().create(Homam_RetrofitApiInterFace.class);
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("action", "get_gallery_image");
        stringStringMap.put("service_id", s);
        stringStringMap.put("lang_id", langid);
        System.out.println("-- retrofit input : " + stringStringMap);
        Call<ArrayList<Homam_Gethomam_images>> call = api.get_images(stringStringMap);
        call.enqueue(new Callback<ArrayList<Homam_Gethomam_images>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_Gethomam_images>> call, Response<ArrayList<Homam_Gethomam_images>> response) {
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
                    // Success is judged by the status of the first image in the first body entry,
                    // so at least one image is expected there.
                    if (Intrinsics.areEqual(response.body().get(0).getImages().get(0).getStatus(), "success")) {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        imagerecycle.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.GONE);
                        noimagelayout.setVisibility(View.GONE);
                        // The static list is cleared and refilled rather than replaced, so the
                        // Companion getter sees the same list object with the new images.
                        getuserhomampic.clear();
                        getuserhomampic.addAll(response.body().get(0).getImages());
                        // A new adapter is built on each successful load instead of notifying the
                        // old one.
                        photoadapter = new Homam_Photogalary_adapter(Homam_photogallery.this, getuserhomampic);
                        imagerecycle.setAdapter(photoadapter);
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        // A non-success answer hides the grid and shows the no-image panel; the
                        // old images stay in the static list but are not visible.
                        imagerecycle.setVisibility(View.GONE);
                        noimagelayout.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Gethomam_images>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t);
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds the spinner labels from gethomam in order, using an empty label for entries whose
     * name is null.
     */
    private void spinnerlist() {
        // The dialog is shown and dismissed around the label build, which runs on the main thread.
        Homam_Utils.mProgress(this, "Loading.....", false);
        spinnerlist = new ArrayList<>();

        // One label is added per gethomam entry, even for null names, so spinner position i always
        // maps to gethomam index i.
        for (int i = 0; i < gethomam.size(); i++) {
            if (gethomam.get(i).getServiceName() != null) {
                spinnerlist.addAll(Collections.singletonList(gethomam.get(i).getServiceName()));
            } else {
                spinnerlist.add("");
            }
        }
        Homam_Utils.INSTANCE.getMProgress().dismiss();

        // The adapter holds spinnerlist, so labels only change when spinnerlist is called again
        // after a service reload.
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerlist);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(aa);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // When offline, a selection only shows the no-internet panel and sends no request.
                if (!Homam_Utils.INSTANCE.isNetworkAvailable(Homam_photogallery.this)) {
                    nointernet.setVisibility(View.VISIBLE);
                } else {
                    // Looks up the entry at the chosen position; with [placeholder, "5", "7"],
                    // position 2 calls spinneritemclick("7") and position 0 calls
                    // spinneritemclick("").
                    if (!Intrinsics.areEqual(gethomam.get(i).getService(), "0")) {
                        spinneritemclick(gethomam.get(i).getService());
                        // Only real service ids are saved under "spinnerid"; choosing the
                        // placeholder leaves the last saved id unchanged.
                        preference.putString(Homam_photogallery.this, "spinnerid", gethomam.get(i).getService());
                    } else {
                        spinneritemclick("");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                throw new NotImplementedError();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the entry that onCreate added to the shared open-activity list.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    //Attribute getter setter
    public Button getButton() {
        return button;
    }

    /**
     * Throws if given null; every setter in this class makes the same check before assigning.
     */
    public void setButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.button = button;
    }

    public ArrayList<Homam_Gethomam_images.ImageServiceSpinner> getGethomam() {
        return gethomam;
    }

    /**
     * The spinner listener reads gethomam at selection time, so replacing it after spinnerlist has
     * run can map spinner positions to the wrong services.
     */
    public void setGethomam(ArrayList<Homam_Gethomam_images.ImageServiceSpinner> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        gethomam = arrayList;
    }

    public RecyclerView getImagerecycle() {
        return imagerecycle;
    }

    public void setImagerecycle(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        imagerecycle = recyclerView;
    }

    public String getLangid() {
        return langid;
    }

    public void setLangid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        langid = str;
    }

    public TextView getNodata() {
        return nodata;
    }

    public void setNodata(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        nodata = textView;
    }

    public LinearLayout getNoimagelayout() {
        return noimagelayout;
    }

    public void setNoimagelayout(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        noimagelayout = linearLayout;
    }

    public LinearLayout getNointernet() {
        return nointernet;
    }

    public void setNointernet(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        nointernet = linearLayout;
    }

    public Homam_Photogalary_adapter getPhotoadapter() {
        return photoadapter;
    }

    public void setPhotoadapter(Homam_Photogalary_adapter homam_Photogalary_adapter) {
        Intrinsics.checkNotNullParameter(homam_Photogalary_adapter, "<set-?>");
        photoadapter = homam_Photogalary_adapter;
    }

    public Homam_SharedPreference getPreference() {
        return preference;
    }

    public void setPreference(Homam_SharedPreference homam_SharedPreference) {
        Intrinsics.checkNotNullParameter(homam_SharedPreference, "<set-?>");
        preference = homam_SharedPreference;
    }

    public String getService() {
        return service;
    }

    public void setService(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        service = str;
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public void setSpinner(Spinner spinner) {
        Intrinsics.checkNotNullParameter(spinner, "<set-?>");
        this.spinner = spinner;
    }

    public RelativeLayout getSpinnerback() {
        return spinnerback;
    }

    public void setSpinnerback(RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        spinnerback = relativeLayout;
    }

    public ArrayList<String> getSpinnerlist() {
        // spinnerlist stays null until the first spinnerlist call, so this getter throws an
        // uninitialized-property exception before the service list has loaded.
        ArrayList<String> arrayList = spinnerlist;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("spinnerlist");
        return null;
    }

    public void setSpinnerlist(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        spinnerlist = arrayList;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "<set-?>");
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly; the toolbar's up arrow also routes here.
        finish();
    }

    /**
     * Its private constructor leaves the static Companion field as its only instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public final ArrayList<Homam_Gethomam_images.Image> getGetuserhomampic() {
            return Homam_photogallery.getuserhomampic;
        }

        /**
         * Swaps the shared list object; the next spinneritemclick clears and fills whichever list
         * is stored at that time.
         */
        public final void setGetuserhomampic(ArrayList<Homam_Gethomam_images.Image> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            Homam_photogallery.getuserhomampic = arrayList;
        }
    }
}
