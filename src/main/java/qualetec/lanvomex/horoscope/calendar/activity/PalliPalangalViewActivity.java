/*
 * Shows the screen for one gender value received in the intent, under the toolbar title that came
 * with it. onCreate reads the "gender" and "toolbarTitle" extras and colours the bars and header.
 * When online it loads a banner and, on every third visit counted under its own key, an
 * interstitial. It then hands the gender and the binding to PalliPalangalLoader. The database and
 * DAO sit in delegate fields built in the constructor, with the DAO one reading the database one.
 * The back and up paths are shared and show a confirmation dialog while an ad is loading.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.rensazo.app.RensaZoSdk;

import callbacks.PalliPalangalAdCallback;
import callbacks.PalliPalangalExitCallback;
import app.callbacks2.PalliPalangalLoader;

import app.databinding.AppBarContentBinding;

import app.model.almanac.PalanEntity;

import app.coroutines.g0_2;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;

import java.util.ArrayList;

import prefs.PrefUtils;
import app.util.CalendarUtils;
import app.util.DialogUtils;

public final class PalliPalangalViewActivity extends AppCompatActivity {

    /**
     * Null when onCreate finds no network, which lets onBackPressed finish without the dialog.
     */
    public RensaZoSdk adSdk;
    public AppBarContentBinding binding;

    /**
     * Replaced with a new empty list in each onCreate before the loader is built.
     */
    public ArrayList<PalanEntity> items;

    /**
     * Starts empty and stays empty when the intent has no extras or lacks the "gender" key.
     */
    public String gender = "";

    /**
     * Starts empty and stays empty when the intent has no extras or lacks the "toolbarTitle" key.
     */
    public String toolbarTitle = "";

    public final mg.h_2 database$delegate;

    public final mg.h_2 dao$delegate;

    public PalliPalangalViewActivity() {
        final class DatabaseProvider extends xg.j_2 implements wg.a_2 {
            public DatabaseProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AssetDatabase instance = AssetDatabase.INSTANCE;
                return AssetDatabase.Companion.getInstance(PalliPalangalViewActivity.this);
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
                return ((AssetDatabase) PalliPalangalViewActivity.this.database$delegate.getValue()).assetDao();
            }

            public DaoProvider() {
                super(0);
            }
        }
        this.dao$delegate = w6.a_2.s(new DaoProvider());
    }

    @Override // androidx.activity.ComponentActivity
    public final void onBackPressed() {
        RensaZoSdk rensaZoSdk = this.adSdk;
        // The dialog appears only when the SDK exists and reports adIsLoading. Its title comes
        // from "fess_title" in the "pref" file, not from the toolbar title received in the intent.
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            xg.i_2.e(sharedPreferences, "context.getSharedPrefere\u2026le, Context.MODE_PRIVATE)");
            String string = sharedPreferences.getString("fess_title", "");
            xg.i_2.c(string);
            DialogUtils.showAlertDialog(this, string, new PalliPalangalExitCallback(this));
            return;
        }
        finish();
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast requires activity_palli_palangal_view to generate AppBarContentBinding.
        ViewDataBinding viewDataBindingD = androidx.databinding.d_2.d(this, R.layout.activity_palli_palangal_view);
        xg.i_2.e(viewDataBindingD, "setContentView(\n        \u2026i_palangal_view\n        )");
        this.binding = (AppBarContentBinding) viewDataBindingD;
        // With no extras at all, both fields keep their empty defaults. With extras, a missing key
        // also gives an empty string rather than null: an intent carrying only gender "male"
        // yields gender "male" and toolbarTitle "".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String string = extras.getString("gender");
            if (string == null) {
                string = "";
            }
            this.gender = string;
            String string2 = extras.getString("toolbarTitle");
            this.toolbarTitle = string2 != null ? string2 : "";
        }
        AppBarContentBinding appBarContentBinding = this.binding;
        if (appBarContentBinding == null) {
            xg.i_2.l("binding");
            throw null;
        }
        setSupportActionBar(appBarContentBinding.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            xg.i_2.c(supportActionBar);
            supportActionBar.o(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            xg.i_2.c(supportActionBar2);
            supportActionBar2.p(true);
        }
        // Unlike the list screens, the title here comes from the intent extra, not from the
        // "fess_title" preference.
        appBarContentBinding.toolbar.setTitle(toolbarTitle);
        ActionBar supportActionBar3 = getSupportActionBar();
        xg.i_2.c(supportActionBar3);
        supportActionBar3.v(toolbarTitle);
        appBarContentBinding.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarContentBinding.appBar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarContentBinding.headerLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // Online: the ads area is shown (0 is View.VISIBLE) and the banner is loaded. Offline: the
        // area is hidden (8 is View.GONE) and adSdk stays null.
        if (CalendarUtils.isNetworkAvailable(this)) {
            AppBarContentBinding appBarContentBinding2 = this.binding;
            if (appBarContentBinding2 == null) {
                xg.i_2.l("binding");
                throw null;
            }
            appBarContentBinding2.adsLayout.setVisibility(0);
            RensaZoSdk rensaZoSdk = new RensaZoSdk(this);
            this.adSdk = rensaZoSdk;
            AppBarContentBinding appBarContentBinding3 = this.binding;
            if (appBarContentBinding3 == null) {
                xg.i_2.l("binding");
                throw null;
            }
            LinearLayout linearLayout = appBarContentBinding3.adsLay;
            xg.i_2.e(linearLayout, "binding.adsLay");
            rensaZoSdk.adaptiveBanner(this, linearLayout);
            // The interstitial is shown on every third opening; the counter then restarts at 1.
            if (PrefUtils.getInt(this, "Others_ads_shown") == 3) {
                PrefUtils.putInt(this, "Others_ads_shown", 1);
                RensaZoSdk rensaZoSdk2 = this.adSdk;
                xg.i_2.c(rensaZoSdk2);
                rensaZoSdk2.showinterStitalad(new PalliPalangalAdCallback(this));
            } else {
                // From 1 the stored value goes to 2 and then 3 on the next visits, and the visit
                // after that takes the branch above. Only an exact 3 resets it to 1.
                int i = PrefUtils.getInt(this, "Others_ads_shown");
                PrefUtils.putInt(this, "Others_ads_shown", i + 1);
            }
        } else {
            AppBarContentBinding appBarContentBinding4 = this.binding;
            if (appBarContentBinding4 == null) {
                xg.i_2.l("binding");
                throw null;
            }
            appBarContentBinding4.adsLayout.setVisibility(8);
        }
        String str = this.gender;
        AppBarContentBinding appBarContentBinding5 = this.binding;
        if (appBarContentBinding5 == null) {
            xg.i_2.l("binding");
            throw null;
        }
        // A fresh list is stored in items and cleared while still empty. The loader is then given
        // this activity, the gender from the extras and the binding.
        ArrayList<PalanEntity> arrayList = new ArrayList<>();
        this.items = arrayList;
        arrayList.clear();
        w6.a_2.r(
                a2.f_2.i(this),
                g0_2.b,
                new PalliPalangalLoader(this, str, appBarContentBinding5, null),
                2
        );
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public final boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through onBackPressed so it gets the same ad-loading check,
        // and returns true to mark the event handled.
        onBackPressed();
        return true;
    }
}
