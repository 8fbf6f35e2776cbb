/*
 * Runs one festival-list screen. onCreate binds the activity_festival layout and titles and
 * colours the toolbar from stored preferences. When online, it creates the ad SDK, fills the
 * rectangular banner slot and may show an interstitial on a visit count shared with the other
 * three activities, then starts YearSpinnerCoroutine with the binding. Back and Up both go through
 * onBackPressed, which finishes at once unless the SDK reports an ad loading. The database, DAO
 * and loading dialog are kotlin Lazy values, built only when first read.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.rensazo.app.RensaZoSdk;

import app.callbacks2.KalangalAdListener;
import app.callbacks2.KalangalInterstitialAction;
import app.callbacks2.YearSpinnerCoroutine;

import app.databinding.LoadingBaseBinding;
import app.databinding.ViewPagerScreenBinding;

import app.coroutines.g0_2;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;

import kotlin.Lazy;

import prefs.PrefUtils;

import app.util.CalendarUtils;
import app.util.DialogUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class MainKalangal extends AppCompatActivity {
    public static final int ZERO = 0;
    public RensaZoSdk adSdk;
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;
    public ViewPagerScreenBinding binding;

    /**
     * The lambda receives this activity and passes it to AssetDatabase.Companion.getInstance as
     * the context.
     */
    public final Lazy database$delegate = w6.a_2.s(() -> database_delegate$lambda$0(this));

    /**
     * Reading this value first forces database$delegate, because the lambda casts that value to
     * AssetDatabase before asking it for the asset DAO.
     */
    public final Lazy dao$delegate = w6.a_2.s(() -> dao_delegate$lambda$1(this));

    public final Lazy loadingDialog$delegate = w6.a_2.s(() -> loadingDialog_delegate$lambda$2(this));

    private static AssetDatabase database_delegate$lambda$0(MainKalangal mainKalangal) {
        AssetDatabase instance = AssetDatabase.INSTANCE;
        return AssetDatabase.Companion.getInstance(mainKalangal);
    }

    private static Object dao_delegate$lambda$1(MainKalangal mainKalangal) {
        return ((AssetDatabase) mainKalangal.database$delegate.getValue()).getAssetDao();
    }

    /**
     * Neither a touch outside nor the back key can dismiss this dialog, so only code can close it.
     * The transparent window background leaves only the inflated loading_dialog_lay content
     * visible, and requireNonNull throws if the dialog has no window.
     */
    private static Dialog loadingDialog_delegate$lambda$2(MainKalangal mainKalangal) {
        Dialog dialog = new Dialog(mainKalangal, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ViewDataBinding loadingBinding = DataBindingUtil.c(dialog.getLayoutInflater(), R.layout.loading_dialog_lay, null, null);
        dialog.setContentView(((LoadingBaseBinding) loadingBinding).L);
        return dialog;
    }

    public MainKalangal() {
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    @Override
    public final void onBackPressed() {
        // adSdk stays null when onCreate found no network, so going back while offline always
        // finishes straight away.
        RensaZoSdk rensaZoSdk = this.adSdk;
        if (rensaZoSdk == null || !rensaZoSdk.adIsLoading()) {
            finish();
            return;
        }
        // Mode 0 is MODE_PRIVATE, and the "" default keeps the alert title non-null when
        // "fess_title" is missing. Closing is then left to KalangalInterstitialAction instead of
        // calling finish() here.
        SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
        String string = sharedPreferences.getString("fess_title", "");
        Objects.requireNonNull(string);
        DialogUtils.showAlertDialog(this, string, new KalangalInterstitialAction(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding must be assigned before any getBinding() call below, or those calls get null.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_festival);
        this.binding = (ViewPagerScreenBinding) contentView;
        // getSupportActionBar returns the toolbar's bar only after this call, and the
        // requireNonNull on supportActionBar3 depends on it.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.o(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.p(true);
        }
        // Prefixing "" always yields a String; a null lookup shows as the text "null".
        getBinding().toolbar.setTitle("" + PrefUtils.getString(this, "fess_title"));
        ActionBar supportActionBar3 = getSupportActionBar();
        Objects.requireNonNull(supportActionBar3);
        supportActionBar3.v("" + PrefUtils.getString(this, "fess_title"));
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as an
        // empty one, so "color_codee" must hold a colour like "#RRGGBB" before this screen opens.
        getBinding().toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        getBinding().appBar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        if (CalendarUtils.isNetworkAvailable(this)) {
            // 0 is VISIBLE and 8 is GONE: this screen shows the rectangular slot and loads the
            // banner into adsLayRect.
            getBinding().adsLayRectLayout.setVisibility(0);
            getBinding().adsLayLayout.setVisibility(8);
            this.adSdk = new RensaZoSdk(this);
            RensaZoSdk rensaZoSdk = this.adSdk;
            LinearLayout linearLayout = getBinding().adsLayRect;
            rensaZoSdk.adaptiveBanner(this, linearLayout);
            // Shared visit counter: show an interstitial when it reaches 3, otherwise count up
            if (PrefUtils.getInt(this, "Others_ads_shown") == 3) {
                PrefUtils.putInt(this, "Others_ads_shown", 1);
                RensaZoSdk rensaZoSdk2 = this.adSdk;
                Objects.requireNonNull(rensaZoSdk2);
                rensaZoSdk2.showinterStitalad(new KalangalAdListener(this));
            } else {
                // Worked example: a stored 1 becomes 2, then 3, and the next visit sees 3, writes
                // 1 and shows the ad. Counting from 1, one visit in three shows it.
                PrefUtils.putInt(this, "Others_ads_shown", PrefUtils.getInt(this, "Others_ads_shown") + 1);
            }
        } else {
            // No SDK is created offline, which leaves adSdk null for onBackPressed.
            getBinding().adsLayRectLayout.setVisibility(8);
            getBinding().adsLayLayout.setVisibility(8);
        }
        // The coroutine gets this activity and the finished binding after the toolbar and ad views
        // are set up.
        w6.a_2.r(a2.f_2.i(this), g0_2.b, new YearSpinnerCoroutine(this, getBinding(), null), 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just on first creation.
        CalendarUtils.logScreenView(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Clearing after super discards everything the superclass saved, including view and
        // fragment state. A recreated activity therefore rebuilds wholly from onCreate.
        bundle.clear();
    }

    public final ViewPagerScreenBinding getBinding() {
        return this.binding;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
