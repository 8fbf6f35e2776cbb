/*
 * Drives a screen that binds activity_festival and takes its toolbar title and colour from
 * preferences. When a network is found, it creates rensaZoSdk, loads a banner and counts visits
 * under "Viratha_ads_shown" to decide when to show an interstitial. When offline, no SDK object
 * exists and both ad containers stay hidden. HolidayLoadCoroutine then receives the activity and
 * binding. The back key and the up arrow share one method that checks rensaZoSdk, and inner
 * initializer classes build the database, DAO and loading dialog from this activity.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.rensazo.app.RensaZoSdk;

import app.callbacks2.HolidayLoadCoroutine;
import app.callbacks2.ShowInterstitialRef;
import app.callbacks2.StateHolidayAdListener;

import app.databinding.LoadingBaseBinding;
import app.databinding.ViewPagerScreenBinding;

import app.util.CalendarUtils;
import app.util.DialogUtils;

import prefs.PrefUtils;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;

import kotlin.UninitializedPropertyAccessException;

import java.util.ArrayList;

public final class MainStateWiseHoliday extends AppCompatActivity {

    /**
     * Left null when onCreate finds no network, and otherwise set once there; onBackPressed reads
     * it.
     */
    public RensaZoSdk rensaZoSdk;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public final mg.h_2 assetDatabase$delegate = w6.a_2.s(new AssetDatabaseInitializer());
    public final mg.h_2 dao$delegate = w6.a_2.s(new DaoInitializer());
    /**
     * Only onCreate assigns it; other code should use getBinding, which fails loudly if it is
     * unset.
     */
    public ViewPagerScreenBinding binding;
    public final mg.h_2 loadingDialog$delegate = w6.a_2.s(new LoadingDialogInitializer());
    public static final int INITIAL_VALUE = 0;

    final class AssetDatabaseInitializer extends xg.j_2 implements wg.a_2 {
        AssetDatabaseInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            AssetDatabase.Companion companion = AssetDatabase.Companion;
            return companion.getInstance(MainStateWiseHoliday.this);
        }
    }

    final class DaoInitializer extends xg.j_2 implements wg.a_2 {
        DaoInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Asks assetDatabase$delegate for the database rather than building one, so both
            // fields agree on which AssetDatabase is used.
            return ((AssetDatabase) MainStateWiseHoliday.this.assetDatabase$delegate.getValue()).getAssetDao();
        }
    }

    final class LoadingDialogInitializer extends xg.j_2 implements wg.a_2 {
        LoadingDialogInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MainStateWiseHoliday context = MainStateWiseHoliday.this;
            Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            // Turning off both cancel paths means only code can close the loading dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // A transparent background drawable keeps the window frame from showing around the
            // loading layout.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // No parent is given because the dialog, not a view group, hosts the inflated layout.
            LoadingBaseBinding loadingBaseBinding = (LoadingBaseBinding) DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.loading_dialog_lay, (ViewGroup) null, false);
            dialog.setContentView(loadingBaseBinding.L);
            return dialog;
        }
    }

    /**
     * rensaZoSdk stays null when onCreate ran offline, so the null test has to come first. If
     * there is no SDK or no ad loading, the screen closes at once. Otherwise an alert takes over,
     * titled with "fess_title" from the "pref" file, or empty if that key is unset.
     */
    @Override
    public final void onBackPressed() {
        RensaZoSdk rensaZoSdk = this.rensaZoSdk;
        if (rensaZoSdk == null || !rensaZoSdk.adIsLoading()) {
            finish();
            return;
        }
        MainStateWiseHoliday mainPanchagam = this;
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        String string = sharedPreferences.getString("fess_title", "");
        DialogUtils.showAlertDialog(mainPanchagam, string, new ShowInterstitialRef(mainPanchagam));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_festival layout is bound as a ViewPagerScreenBinding and stored before any
        // call to getBinding.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_festival);
        this.binding = (ViewPagerScreenBinding) viewDataBinding;
        ViewPagerScreenBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.o(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.p(true);
        }
        // Title text comes from "fess_title", the key also used for the back-press alert title.
        binding.toolbar.setTitle("" + PrefUtils.getString(this, "fess_title"));
        ActionBar supportActionBar3 = getSupportActionBar();
        supportActionBar3.v("" + PrefUtils.getString(this, "fess_title"));
        // parseColor throws IllegalArgumentException for a string it cannot read, so a bad
        // "color_codee" value stops onCreate at this line.
        binding.toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        binding.appBar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));

        // Offline, both ad containers are hidden and rensaZoSdk is never created.
        if (CalendarUtils.isNetworkAvailable(this)) {
            // adsLayRectLayout is hidden whether online or not; the network only decides
            // adsLayLayout.
            getBinding().adsLayRectLayout.setVisibility(View.GONE);
            getBinding().adsLayLayout.setVisibility(View.VISIBLE);
            // Kept in the field so onBackPressed can later ask whether an ad is loading.
            rensaZoSdk = new RensaZoSdk(this);
            RensaZoSdk rensaZoSdk = this.rensaZoSdk;
            MainStateWiseHoliday mainStateWiseHoliday = this;
            LinearLayout linearLayout = getBinding().adsLay;
            rensaZoSdk.adaptiveBanner(mainStateWiseHoliday, linearLayout);

            // Every third visit shows an interstitial and restarts the count
            String str = "Viratha_ads_shown";
            // Worked count: reading 1 writes 2, reading 2 writes 3, and reading 3 shows the
            // interstitial and writes 1.
            if (PrefUtils.getInt(this, str) == 3) {
                PrefUtils.putInt(this, str, 1);
                RensaZoSdk rensaZoSdk2 = this.rensaZoSdk;
                rensaZoSdk2.showinterStitalad(new StateHolidayAdListener(mainStateWiseHoliday));
            } else {
                // This key is separate from "Others_ads_shown", so the two screens count their
                // visits independently.
                PrefUtils.putInt(mainStateWiseHoliday, str, PrefUtils.getInt(mainStateWiseHoliday, str) + 1);
            }
        } else {
            getBinding().adsLayRectLayout.setVisibility(View.GONE);
            getBinding().adsLayLayout.setVisibility(View.GONE);
        }

        // Started after the toolbar and ad setup, with this activity and the bound layout passed
        // to HolidayLoadCoroutine.
        w6.a_2.r(a2.f_2.i(this), gh.g0_2.b, new HolidayLoadCoroutine(this, binding, null), 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fires on each resume, including returns from other screens.
        CalendarUtils.logScreenView(this);
    }


    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow takes the same ad-aware path as the back key; true tells the framework it
        // was handled.
        onBackPressed();
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Emptying the bundle after super discards all saved view and fragment state, so
        // recreation rebuilds everything in onCreate.
        outState.clear();
    }

    public final ViewPagerScreenBinding getBinding() {
        ViewPagerScreenBinding viewPagerScreenBinding = this.binding;
        if (viewPagerScreenBinding != null) {
            return viewPagerScreenBinding;
        }
        // Reached only if something asks for binding before onCreate has set it.
        throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
    }
}
