/*
 * Shows one festival screen titled from the "fess_title" preference and colored from
 * "color_codee", with an optional ad banner and an interstitial counted in "Festivals_ads_shown".
 * After the header and ads are set, the binding goes to FestivalSpinnerCoroutine1, launched on the
 * activity's lifecycle scope. Database, festival DAO and loading dialog are lazy fields created on
 * first getValue, and reading dao also creates database. Back and the toolbar's up button share
 * onBackPressed, which shows a dialog through DialogUtils while the ad object reports loading and
 * otherwise finishes.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.rensazo.app.RensaZoSdk;

import app.callbacks2.FestivalAdListener;
import callbacks.FestivalSpinnerCoroutine1;
import app.callbacks2.MainFestivalInterstitialFunction;

import app.databinding.ViewPagerScreenBinding;
import app.databinding.LoadingBaseBinding;

import app.coroutines.g0_2;

import app.util.CalendarUtils;
import app.util.DialogUtils;

import quadevik.support.QuadeVikUtils;

import core.LazyValue;
import common.LazyFactory;

import prefs.PrefUtils;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;

import java.util.ArrayList;
import java.util.Objects;

public final class MainFestival1 extends androidx.appcompat.app.AppCompatActivity {

    public static final int DEFAULT_INT = 0;
    public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public final ArrayList<String> titles = new ArrayList<String>();
    public ViewPagerScreenBinding binding;
    /**
     * Assigned only when ads are allowed, which is why onBackPressed tests it for null before
     * calling adIsLoading.
     */
    public RensaZoSdk adSdk;
    public final LazyValue database = LazyFactory.lazy(() -> AssetDatabase.Companion.getInstance(MainFestival1.this));
    /**
     * Reading dao first resolves database, so neither is created until the DAO is first needed.
     */
    public final LazyValue dao = LazyFactory.lazy(() -> ((AssetDatabase) MainFestival1.this.database.getValue()).festivalDao());
    /**
     * Created once on first access; since it cannot be canceled by touch or back, the code that
     * shows it is responsible for dismissing it.
     */
    public final LazyValue loadingDialog = LazyFactory.lazy(() -> {
        MainFestival1 festival = MainFestival1.this;
        Dialog dialog = new Dialog(festival, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ViewDataBinding loadingBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(),
                R.layout.loading_dialog_lay, null, false);
        dialog.setContentView(((LoadingBaseBinding) loadingBinding).getRoot());
        return dialog;
    });

    @Override
    public void onBackPressed() {
        if (adSdk != null && adSdk.adIsLoading()) {
            // The dialog's title comes from "fess_title" in the "pref" file, with "" as the
            // default.
            SharedPreferences pref = getSharedPreferences("pref", 0);
            String festiTitle = pref.getString("fess_title", "");
            Objects.requireNonNull(festiTitle);
            DialogUtils.showDialog(this, festiTitle, new MainFestivalInterstitialFunction(this));
        } else {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle InstanceState) {
        super.onSaveInstanceState(InstanceState);
        // Clearing the bundle after the super call leaves a recreated activity with no saved
        // state, so onCreate rebuilds the screen from scratch.
        InstanceState.clear();
    }

    public MainFestival1() {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back logic, so an ad that is still loading gets the same
        // dialog; true marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_festival);
        // getBinding() only returns this field, so it must be assigned before the calls below use
        // it.
        binding = (ViewPagerScreenBinding) viewDataBinding;
        ViewPagerScreenBinding binding2 = this.getBinding();
        this.setSupportActionBar(binding2.toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            // The up arrow shown here is handled by onSupportNavigateUp.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        androidx.appcompat.app.ActionBar supportActionBar1 = this.getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowHomeEnabled(true);
        }

        binding2.toolbar.setTitle("" + PrefUtils.getString(this, "fess_title"));
        androidx.appcompat.app.ActionBar supportActionBar2 = this.getSupportActionBar();
        Objects.requireNonNull(supportActionBar2);
        supportActionBar2.setTitle("" + PrefUtils.getString(this, "fess_title"));
        // A stored "color_codee" that is not a valid color string makes Color.parseColor throw;
        // toolbar and header share the same color.
        binding2.toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        binding2.headerLay.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        if (CalendarUtils.canShowAds(this)) {
            // extraLay is hidden in both branches, while adLayoutMain is shown only when ads are
            // allowed.
            this.getBinding().extraLay.setVisibility(View.GONE);
            this.getBinding().adLayoutMain.setVisibility(View.VISIBLE);
            adSdk = new RensaZoSdk(this);
            LinearLayout adsLay = this.getBinding().adsLay;
            adSdk.adaptiveBanner(this, adsLay);


            // An interstitial is shown once the counter reaches 3, then counting restarts at 1
            int adShowPosition = PrefUtils.getInt(MainFestival1.this, "Festivals_ads_shown");
            if (adShowPosition == 3) {
                // Resetting to 1 makes the next openings store 2 and then 3, so once the first
                // cycle is done the interstitial shows on every third opening with ads allowed.
                PrefUtils.putInt(MainFestival1.this, "Festivals_ads_shown", 1);
                Objects.requireNonNull(adSdk);
                adSdk.showinterStitalad(new FestivalAdListener(MainFestival1.this));
            } else {
                PrefUtils.putInt(MainFestival1.this, "Festivals_ads_shown", adShowPosition + 1);
            }
        } else {
            this.getBinding().extraLay.setVisibility(View.GONE);
            this.getBinding().adLayoutMain.setVisibility(View.GONE);
        }
        ViewPagerScreenBinding binding = this.getBinding();
        // Started only after the header and ad views are configured, so the coroutine receives a
        // finished binding.
        LazyFactory.launch(QuadeVikUtils.getLifecycleScope(this), g0_2.b, new FestivalSpinnerCoroutine1(this, binding, null), 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences pref = getSharedPreferences("pref", 0);
        Objects.requireNonNull(pref.getString("fess_catt", ""));
        CalendarUtils.refreshOnResume(this);
    }

    public ViewPagerScreenBinding getBinding() {
        return this.binding;
    }

}
