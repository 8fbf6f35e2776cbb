/*
 * Shows a festival-style pager screen. Its toolbar and app bar take their title from fess_title
 * and their color from color_codee. onCreate inflates the binding and configures the action bar.
 * When the network is up it adds a banner and a counted interstitial, and it then passes the
 * binding to VirathaCoroutine. The database, DAO and loading dialog fields are built from lambdas,
 * and the DAO lambda reads the database field, so both rest on the same
 * AssetDatabase.Companion.getInstance result. Back and toolbar-up share the same ad-aware exit
 * path.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.rensazo.app.RensaZoSdk;

import app.callbacks2.VirathaAdListener;
import callbacks.VirathaCoroutine;
import app.callbacks2.VirathaInterstitialAction;
import app.databinding.LoadingBaseBinding;
import app.databinding.ViewPagerScreenBinding;
import prefs.PrefUtils;
import app.util.CalendarUtils;
import app.util.DialogUtils;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;

import java.util.ArrayList;

public final class MainViratha extends AppCompatActivity {

    public ViewPagerScreenBinding binding;
    public RensaZoSdk adSdk;

    public final ArrayList<Fragment> fragments = new ArrayList();
    public final ArrayList<String> titles = new ArrayList();

    // Database, its DAO and the loading dialog are created on first use
    public final mg.h_2 databaseLazy = w6.a_2.s(() -> {
        AssetDatabase database = AssetDatabase.INSTANCE;
        return AssetDatabase.Companion.getInstance(MainViratha.this);
    });

    /**
     * Goes through databaseLazy.getValue, so the DAO always comes from the same AssetDatabase
     * object that field holds.
     */
    public final mg.h_2 daoLazy = w6.a_2.s(() -> ((AssetDatabase) databaseLazy.getValue()).getAssetDao());

    public final mg.h_2 loadingDialogLazy = w6.a_2.s(() -> {
        MainViratha context = MainViratha.this;
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        // Neither a touch outside nor the back key dismisses this dialog, so whoever shows it must
        // also dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the loading_dialog_lay content visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        ViewDataBinding d = androidx.databinding.d_2.c(dialog.getLayoutInflater(), R.layout.loading_dialog_lay, null, null);

        dialog.setContentView(((LoadingBaseBinding) d).L);
        return dialog;
    });

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        RensaZoSdk rensaZoSdk = this.adSdk;
        // adSdk is only set when onCreate saw a network, so offline this path always finishes.
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            String string = sharedPreferences.getString("fess_title", "");
            DialogUtils.showAlertDialog(this, string, new VirathaInterstitialAction(this));
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewDataBinding d = androidx.databinding.d_2.d(this, R.layout.activity_festival);

        ViewPagerScreenBinding viewPagerScreenBinding = (ViewPagerScreenBinding) d;
        this.binding = viewPagerScreenBinding;

        ViewPagerScreenBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.o(true);
        }
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar2 = getSupportActionBar();
            supportActionBar2.p(true);
        }

        // Concatenating with an empty string always yields a String; a null preference would show
        // as the text null.
        binding.toolbar.setTitle(""+ PrefUtils.getString(this,"fess_title"));

        ActionBar supportActionBar3 = getSupportActionBar();
        supportActionBar3.v(""+ PrefUtils.getString(this,"fess_title"));

        // Both bars parse color_codee with Color.parseColor, which throws IllegalArgumentException
        // for a string it cannot read.
        binding.toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this,"color_codee")));

        binding.appBar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this,"color_codee")));


        if (CalendarUtils.isNetworkAvailable(this)) {
            // The rectangle ad area is hidden in both branches; only the banner area depends on
            // the network.
            getBinding().adsLayRectLayout.setVisibility(View.GONE);
            getBinding().adsLayLayout.setVisibility(View.VISIBLE);

            this.adSdk = new RensaZoSdk(this);

            LinearLayout adsLay2 = getBinding().adsLay;

            adSdk.adaptiveBanner(this, adsLay2);

            // An interstitial is shown on every third counted visit
            if (PrefUtils.getInt(this,"Viratha_ads_shown") == 3) {
                PrefUtils.putInt(this,"Viratha_ads_shown", 1);
                adSdk.showinterStitalad(new VirathaAdListener(this));
            } else {
                PrefUtils.putInt(this,"Viratha_ads_shown", PrefUtils.getInt(this,"Viratha_ads_shown")+1);
            }
        } else {
            getBinding().adsLayRectLayout.setVisibility(View.GONE);
            getBinding().adsLayLayout.setVisibility(View.GONE);
        }

        ViewPagerScreenBinding binding2 = getBinding();
        // VirathaCoroutine is handed this activity and the binding, the same object getBinding
        // returns.
        w6.a_2.r(a2.f_2.i(this), gh.g0_2.b, new VirathaCoroutine(this, binding2, null), 2);

    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarUtils.logScreenView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Clearing after super drops all saved state, so recreation runs onCreate as on a fresh
        // start.
        bundle.clear();
    }

    public final ViewPagerScreenBinding getBinding() {
        return this.binding;
    }
}
