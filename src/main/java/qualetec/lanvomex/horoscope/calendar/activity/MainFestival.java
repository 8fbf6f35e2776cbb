/*
 * Shows one festival screen titled from the "fess_title" preference and colored from
 * "color_codee", with an optional ad banner and an interstitial driven by a stored counter. After
 * the header and ads are set up, the binding is handed to FestivalSpinnerCoroutine, launched on
 * the activity's lifecycle scope. The database, its festival DAO and a loading dialog are lazy
 * fields built on first getValue, and reading dao also builds database. The toolbar's up button
 * and the back button share onBackPressed, which shows a dialog through DialogUtils while the ad
 * object reports loading and otherwise finishes.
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

import app.callbacks2.FestivalInterstitialAction;
import app.callbacks2.MainFestivalAdListener;
import app.callbacks2.FestivalSpinnerCoroutine;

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

public final class MainFestival extends androidx.appcompat.app.AppCompatActivity {

    public static final int DEFAULT_INT = 0;
    public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public final ArrayList<String> titles = new ArrayList<String>();
    public ViewPagerScreenBinding binding;
    /**
     * Only set when ads are allowed; onBackPressed checks it for null first.
     */
    public RensaZoSdk adSdk;
    public final LazyValue database = LazyFactory.lazy(() -> AssetDatabase.Companion.getInstance(MainFestival.this));
    /**
     * The first read of dao forces the database value, so both are created together on demand.
     */
    public final LazyValue dao = LazyFactory.lazy(() -> ((AssetDatabase) MainFestival.this.database.getValue()).festivalDao());
    /**
     * Built once on first use, with a transparent window and no way to cancel it by touch or back,
     * so whatever shows it must also dismiss it.
     */
    public final LazyValue loadingDialog = LazyFactory.lazy(() -> {
        MainFestival festival = MainFestival.this;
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
            // The title is read straight from the "pref" file with "" as the default and passed to
            // the dialog.
            SharedPreferences pref = getSharedPreferences("pref", 0);
            String festiTitle = pref.getString("fess_title", "");
            Objects.requireNonNull(festiTitle);
            DialogUtils.showDialog(this, festiTitle, new FestivalInterstitialAction(this));
        } else {
            finish();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle InstanceState) {
        super.onSaveInstanceState(InstanceState);
        // The bundle is cleared after the super call, so a recreated activity receives no saved
        // state and rebuilds everything in onCreate.
        InstanceState.clear();
    }

    public MainFestival() {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow goes through the same ad check as the back button and always
        // reports the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_festival);
        // The binding field must be set before getBinding() is used below, since getBinding() only
        // returns this field.
        binding = (ViewPagerScreenBinding) viewDataBinding;
        ViewPagerScreenBinding binding2 = this.getBinding();
        this.setSupportActionBar(binding2.toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.o(true);
        }

        androidx.appcompat.app.ActionBar supportActionBar1 = this.getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.p(true);
        }

        binding2.toolbar.setTitle("" + PrefUtils.getString(this, "fess_title"));
        androidx.appcompat.app.ActionBar supportActionBar2 = this.getSupportActionBar();
        Objects.requireNonNull(supportActionBar2);
        supportActionBar2.v("" + PrefUtils.getString(this, "fess_title"));
        // Color.parseColor throws if the stored "color_codee" value is not a valid color string;
        // the same color is used for the toolbar and the header.
        binding2.toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        binding2.headerLay.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        if (CalendarUtils.canShowAds(this)) {
            // extraLay is hidden whether or not ads are allowed; only adLayoutMain changes with
            // the ad setting.
            this.getBinding().extraLay.setVisibility(View.GONE);
            this.getBinding().adLayoutMain.setVisibility(View.VISIBLE);
            adSdk = new RensaZoSdk(this);
            LinearLayout adsLay = this.getBinding().adsLay;
            adSdk.adaptiveBanner(this, adsLay);


            // An interstitial is shown once the counter reaches 3, then counting restarts at 1
            int adShowPosition = PrefUtils.getInt(MainFestival.this, "Viratha_ads_shown");
            if (adShowPosition == 3) {
                // Starting from 1 the counter runs 2, then 3, then the ad shows and it returns to
                // 1, so after the first cycle an interstitial appears on every third opening with
                // ads allowed.
                PrefUtils.putInt(MainFestival.this, "Viratha_ads_shown", 1);
                Objects.requireNonNull(adSdk);
                adSdk.showinterStitalad(new MainFestivalAdListener(MainFestival.this));
            } else {
                PrefUtils.putInt(MainFestival.this, "Viratha_ads_shown", adShowPosition + 1);
            }
        } else {
            this.getBinding().extraLay.setVisibility(View.GONE);
            this.getBinding().adLayoutMain.setVisibility(View.GONE);
        }
        ViewPagerScreenBinding binding = this.getBinding();
        // Launched last, once the binding, header and ad views are ready, so the coroutine works
        // with a fully built screen.
        LazyFactory.launch(QuadeVikUtils.getLifecycleScope(this), g0_2.b, new FestivalSpinnerCoroutine(this, binding, null), 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarUtils.refreshOnResume(this);
    }

    public ViewPagerScreenBinding getBinding() {
        return this.binding;
    }

}
