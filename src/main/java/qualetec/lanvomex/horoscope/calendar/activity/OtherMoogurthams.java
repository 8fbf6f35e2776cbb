/*
 * Shows the screen for one entry picked in OtherMugoorthamListActivity; its title and bar colour
 * come from the "fess_title" and "color_codee" values that onItemClick there writes before
 * starting it. onCreate sets up the toolbar. When a network is available it adds a banner, plus an
 * interstitial on every third visit, and it then hands the layout binding to
 * OtherMoogurthamsLoader. The database, DAO and loading dialog sit in delegate fields built in the
 * constructor, and the DAO one reads the database one. The back and up paths are shared: they ask
 * for confirmation while an ad is still loading instead of closing at once.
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

import callbacks.OtherMoogurthamsAdCallback;
import callbacks.OtherMoogurthamsExitCallback;
import callbacks.OtherMoogurthamsLoader;

import app.databinding.LoadingBaseBinding;
import app.databinding.ViewPagerScreenBinding;

import app.coroutines.g0_2;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;

import java.util.ArrayList;

import prefs.PrefUtils;
import app.util.CalendarUtils;
import app.util.DialogUtils;

public final class OtherMoogurthams extends AppCompatActivity {
    public static final int $stable = 0;

    /**
     * Stays null when onCreate finds no network, which makes onBackPressed fall straight through
     * to finish.
     */
    public RensaZoSdk adSdk;

    /**
     * Assigned once in onCreate; other code reads it through getBinding, which fails rather than
     * return null.
     */
    public ViewPagerScreenBinding binding;

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final ArrayList<String> titles = new ArrayList<>();

    public final mg.h_2 database$delegate;
    public final mg.h_2 dao$delegate;

    public final mg.h_2 loadingDialog$delegate;

    public OtherMoogurthams() {
        final class DatabaseProvider extends xg.j_2 implements wg.a_2 {
            public DatabaseProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AssetDatabase instance = AssetDatabase.INSTANCE;
                return AssetDatabase.Companion.getInstance(OtherMoogurthams.this);
            }
        }
        // The provider obtains the AssetDatabase from AssetDatabase.Companion.getInstance, passing
        // this activity.
        this.database$delegate = w6.a_2.s(new DatabaseProvider());
        // Must be built after database$delegate is assigned, because its invoke reads that field
        // through getValue and asks the result for assetDao.
        final class DaoProvider extends xg.j_2 implements wg.a_2 {
            @Override
            public final Object invoke() {
                return ((AssetDatabase) OtherMoogurthams.this.database$delegate.getValue()).assetDao();
            }

            public DaoProvider() {
                super(0);
            }
        }
        this.dao$delegate = w6.a_2.s(new DaoProvider());
        final class LoadingDialogProvider extends xg.j_2 implements wg.a_2 {
            @Override
            public final Object invoke() {
                OtherMoogurthams context = OtherMoogurthams.this;
                xg.i_2.f(context, "context");
                // The dialog cannot be dismissed by touching outside or by the back key. Its
                // window background is made transparent, so only the inflated loading_dialog_lay
                // content shows.
                Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                xg.i_2.c(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);

                ViewDataBinding binding = androidx.databinding.d_2.c(
                        dialog.getLayoutInflater(),
                        R.layout.loading_dialog_lay,
                        null,
                        null
                );
                xg.i_2.e(binding, "inflate(\n            loa\u2026          false\n        )");

                // The cast requires loading_dialog_lay to generate LoadingBaseBinding; any other
                // binding class throws ClassCastException here.
                dialog.setContentView(((LoadingBaseBinding) binding).L);
                return dialog;
            }

            public LoadingDialogProvider() {
                super(0);
            }
        }
        this.loadingDialog$delegate = w6.a_2.s(new LoadingDialogProvider());
    }

    @Override // androidx.activity.ComponentActivity
    public final void onBackPressed() {
        RensaZoSdk rensaZoSdk = this.adSdk;
        // An ad is treated as in progress only when the SDK exists and reports adIsLoading. In
        // that case the title is read straight from the "pref" file, with an empty string if it is
        // missing, and passed with an OtherMoogurthamsExitCallback to DialogUtils.showAlertDialog.
        // Otherwise the activity finishes at once.
        boolean adLoading = rensaZoSdk != null && rensaZoSdk.adIsLoading();

        if (adLoading) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            xg.i_2.e(sharedPreferences, "context.getSharedPrefere\u2026le, Context.MODE_PRIVATE)");
            String string = sharedPreferences.getString("fess_title", "");
            xg.i_2.c(string);

            DialogUtils.showAlertDialog(
                    this,
                    string,
                    new OtherMoogurthamsExitCallback(this)
            );
        } else {
            finish();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The cast requires activity_festival to generate ViewPagerScreenBinding.
        ViewDataBinding currentBinding = androidx.databinding.d_2.d(this, R.layout.activity_festival);
        xg.i_2.e(currentBinding, "setContentView(this@Othe\u2026layout.activity_festival)");
        this.binding = (ViewPagerScreenBinding) currentBinding;

        ViewPagerScreenBinding currentBinding2 = getBinding();
        setSupportActionBar(currentBinding2.toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.o(true);
        }

        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.p(true);
        }

        // Both title setters and both colour setters depend on keys written by the list screen.
        // Color.parseColor throws IllegalArgumentException if the stored "color_codee" string is
        // not a valid colour, so that key must hold one before this screen opens.
        currentBinding2.toolbar.setTitle("" + PrefUtils.getString(this, "fess_title"));

        ActionBar supportActionBar3 = getSupportActionBar();
        xg.i_2.c(supportActionBar3);
        supportActionBar3.v("" + PrefUtils.getString(this, "fess_title"));

        currentBinding2.toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        currentBinding2.appBar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));

        // When online, the rectangle ad area stays hidden and only the banner area is shown. When
        // offline, both are hidden and adSdk is left null.
        if (CalendarUtils.isNetworkAvailable(this)) {
            getBinding().adsLayRectLayout.setVisibility(View.GONE);
            getBinding().adsLayLayout.setVisibility(View.VISIBLE);

            RensaZoSdk rensaZoSdk = new RensaZoSdk(this);
            this.adSdk = rensaZoSdk;
            LinearLayout linearLayout = getBinding().adsLay;
            xg.i_2.e(linearLayout, "binding.adsLay");
            rensaZoSdk.adaptiveBanner(this, linearLayout);

            // The interstitial is shown on every third opening; the counter then restarts at 1.
            if (PrefUtils.getInt(this, "Mugooortham_ads_shown") == 3) {
                PrefUtils.putInt(this, "Mugooortham_ads_shown", 1);
                RensaZoSdk rensaZoSdk2 = this.adSdk;
                xg.i_2.c(rensaZoSdk2);
                rensaZoSdk2.showinterStitalad(new OtherMoogurthamsAdCallback(this));
            } else {
                // Reads the counter again and stores it plus one: after a reset to 1, the next two
                // visits store 2 and then 3, and the visit after that takes the branch above. Only
                // an exact 3 resets the counter.
                PrefUtils.putInt(this, "Mugooortham_ads_shown", PrefUtils.getInt(this, "Mugooortham_ads_shown") + 1);
            }
        } else {
            getBinding().adsLayRectLayout.setVisibility(View.GONE);
            getBinding().adsLayLayout.setVisibility(View.GONE);
        }

        ViewPagerScreenBinding currentBinding3 = getBinding();
        // OtherMoogurthamsLoader is built only after the toolbar and ad views are set up, and it
        // receives this activity and the same binding.
        w6.a_2.r(
                a2.f_2.i(this),
                g0_2.b,
                new OtherMoogurthamsLoader(this, currentBinding3, null),
                2
        );
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen is logged again, not only the
        // first creation.
        CalendarUtils.logScreenView(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        xg.i_2.f(bundle, "InstanceState");
        super.onSaveInstanceState(bundle);
        // Clearing after super.onSaveInstanceState discards everything the superclass wrote. A
        // recreated activity therefore gets an empty bundle and rebuilds its state entirely in
        // onCreate.
        bundle.clear();
    }

    /**
     * If binding is still unset, which holds only before onCreate assigns it, the null branch ends
     * in throw null, so callers must not use this earlier.
     */
    public final ViewPagerScreenBinding getBinding() {
        ViewPagerScreenBinding viewPagerScreenBinding = this.binding;
        if (viewPagerScreenBinding == null) {
            xg.i_2.l("binding");
            throw null;
        }
        return viewPagerScreenBinding;
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public final boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through onBackPressed so it gets the same ad-loading check,
        // and returns true to mark the event handled.
        onBackPressed();
        return true;
    }
}
