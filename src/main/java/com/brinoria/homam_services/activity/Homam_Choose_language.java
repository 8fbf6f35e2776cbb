/*
 * Shows a dialog-styled screen that fetches the available languages with Retrofit and lists them
 * in a two-column grid through Homam_Chooselang_adapter. onCreate binds the views and gives the
 * adapter langlist and the preference helper. It then loads at once if a network is available, or
 * shows the no-internet panel. The retry button hides that panel and calls loadlang again.
 * loadlang shows a progress dialog, which each callback path dismisses. The activity joins
 * Homam_Utils' opened-activity list on create and leaves it on destroy.
 */
package com.brinoria.homam_services.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Chooselang_adapter;
import com.brinoria.homam_services.model.Homam_GetLang;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import java.util.ArrayList;
import java.util.HashMap;

public final class Homam_Choose_language extends AppCompatActivity {
    /**
     * Created in the constructor and given to the adapter in onCreate; loadlang appends server
     * results to it and then notifies the adapter.
     */
    private ArrayList<Homam_GetLang> langlist;
    public Homam_Chooselang_adapter chooselang_adapter;
    public Homam_SharedPreference pref;
    public RecyclerView recycle;
    public Button retrybutton;
    public LinearLayout viewlang;
    public LinearLayout nointernet;
    public LinearLayout lang_layout;

    public Homam_Choose_language() {
        langlist = new ArrayList<>();
    }

    private final void loadlang() {
        // This progress dialog is closed in the callbacks through
        // Homam_Utils.getMProgress().dismiss().
        Homam_Utils.mProgress(this, "Loading.....", false);
        Call<ArrayList<Homam_GetLang>> call = null;
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace apiInterface;
        if (retrofitInstance != null) {
            apiInterface = retrofitInstance.create(Homam_RetrofitApiInterFace.class);
        } else {
            apiInterface = null;
        }
        // The request carries a single field, action = "get_lang".
        HashMap map = new HashMap();
        map.put("action", "get_lang");
        System.out.println("-- retrofit input : " + map);
        if (apiInterface != null) {
            call = apiInterface.getLanguage(map);
        }


        // Retrofit on Android delivers these callbacks on the main thread, so they can change
        // views directly.
        call.enqueue(new Callback<ArrayList<Homam_GetLang>>() {

            @Override
            public void onFailure(Call<ArrayList<Homam_GetLang>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t.getMessage());
                // On failure the no-internet panel is shown, so the retry button becomes reachable
                // again.
                call.cancel();
                Homam_Choose_language.this.getNointernet().setVisibility(View.VISIBLE);
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onResponse(Call<ArrayList<Homam_GetLang>> call, Response<ArrayList<Homam_GetLang>> response) {
                // Only a successful HTTP status fills the list. Any other response just dismisses
                // the progress and leaves the language view hidden.
                if (response.isSuccessful()) {
                    Homam_Choose_language.this.getViewlang().setVisibility(View.VISIBLE);
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    Gson g = new Gson();
                    System.out.println("-- retrofit output : " + g.toJson(response.body()));
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    // Appends rather than replaces, then tells the adapter the data changed so the
                    // grid redraws.
                    Homam_Choose_language.this.getLanglist().addAll(response.body());
                    Homam_Choose_language.this.getChooselang_adapter().notifyDataSetChanged();
                }

                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title and a transparent window background give the screen its dialog look;
        // setFinishOnTouchOutside(false) keeps it open when the user taps outside it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.setFinishOnTouchOutside (false);
        this.setContentView(R.layout.homam_activity_choose_language);
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        this.setPref(new Homam_SharedPreference());

        View view = this.findViewById(R.id.chooselang_recycle);
        this.setRecycle((RecyclerView) view);
        view = this.findViewById(R.id.retrybutton);
        this.setRetrybutton((Button) view);
        view = this.findViewById(R.id.viewlang);
        this.setViewlang((LinearLayout) view);
        view = this.findViewById(R.id.nointernet);
        this.setNointernet((LinearLayout) view);
        view = this.findViewById(R.id.lang_layout);
        this.setLang_layout((LinearLayout) view);
        this.getRecycle().setHasFixedSize(true);
        // Two languages per row.
        this.getRecycle().setLayoutManager(new GridLayoutManager(this, 2));
        this.setChooselang_adapter(new Homam_Chooselang_adapter(this, this.langlist, this.getPref()));
        this.getRecycle().setAdapter(this.getChooselang_adapter());
        // The first load runs only when a network is available; otherwise a toast and the
        // no-internet panel are shown instead.
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
            this.loadlang();
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            this.getNointernet().setVisibility(View.VISIBLE);
        }

        // Hides the panel before reloading; a new failure shows it again.
        this.getRetrybutton().setOnClickListener(v -> {
            this.getNointernet().setVisibility(View.GONE);
            this.loadlang();
        });
    }

    public final LinearLayout getNointernet() {
        return this.nointernet;
    }

    public final void setNointernet(LinearLayout nointernet) {
        this.nointernet = nointernet;
    }

    public final LinearLayout getLang_layout() {
        return this.lang_layout;
    }

    public final void setLang_layout(LinearLayout lang_layout) {
        this.lang_layout = lang_layout;
    }

    public final ArrayList<Homam_GetLang> getLanglist() {
        return this.langlist;
    }

    public final void setLanglist(ArrayList<Homam_GetLang> langlist) {
        this.langlist = langlist;
    }

    public final Homam_Chooselang_adapter getChooselang_adapter() {
        return this.chooselang_adapter;
    }

    public final void setChooselang_adapter(Homam_Chooselang_adapter chooselang_adapter) {
        this.chooselang_adapter = chooselang_adapter;
    }

    public final Homam_SharedPreference getPref() {
        return this.pref;
    }

    public final void setPref(Homam_SharedPreference pref) {
        this.pref = pref;
    }

    public final RecyclerView getRecycle() {
        return this.recycle;
    }

    public final void setRecycle(RecyclerView recycle) {
        this.recycle = recycle;
    }

    public final Button getRetrybutton() {
        return this.retrybutton;
    }

    public final void setRetrybutton(Button retrybutton) {
        this.retrybutton = retrybutton;
    }

    public final LinearLayout getViewlang() {
        return this.viewlang;
    }

    public final void setViewlang(LinearLayout viewlang) {
        this.viewlang = viewlang;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the add in onCreate so the shared list does not keep a destroyed activity.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
