/*
 * Shows a list screen titled from the shared "fess_title" preference and starts
 * NakstraSpinnerCoroutine on this activity's lifecycle scope to fill the bound layout. When a
 * network is available it also places a banner ad and may request an interstitial. The
 * "Others_ads_shown" preference counter is state shared with the other ad screens, and it decides
 * when that interstitial appears. adSdk is created only on the online path, so back handling
 * treats a null SDK as "no ad". The database and DAO are lazy values, and reading dao first forces
 * database.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensazo.app.RensaZoSdk;

import app.callbacks2.BabyNameAdListener;
import app.callbacks2.BabyNameInterstitialFunction;
import app.callbacks2.NakstraSpinnerCoroutine;
import coroutines.CoroutineDispatchers;
import app.databinding.ListScreenBaseBinding;
import functions.Function0;
import helpers.LazyFactory;
import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;
import internal.LambdaBase;
import lazy.LazyValue;
import lifecycle.LifecycleScopes;
import prefs.PrefUtils;
import app.util.CalendarUtils;
import app.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public final class BabyNameActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public List<String> nameList;
    public ArrayList<String> babyNames;

    /**
     * Null when the device was offline during onCreate; onBackPressed relies on this to skip the
     * ad dialog.
     */
    public RensaZoSdk adSdk;
    public final LazyValue database;


    /**
     * Resolved on the first getValue call; its initializer reads database, so the database
     * instance is obtained first.
     */
    public final LazyValue dao;
    public ListScreenBaseBinding binding;


    public BabyNameActivity() {
        this.database = LazyFactory.lazy(new DatabaseInit());
        this.dao = LazyFactory.lazy(new DaoInit());
    }



    @Override
    public void onBackPressed() {

        // While the SDK reports an ad still loading, back shows a dialog titled with the stored
        // category and hands the next step to BabyNameInterstitialFunction instead of closing;
        // otherwise the screen finishes at once.
        if (this.adSdk != null && this.adSdk.adIsLoading()) {

            SharedPreferences context = getSharedPreferences("pref", Context.MODE_PRIVATE);
            String title = context.getString("fess_title", "");
            DialogUtils.showAlertDialog(this, title, new BabyNameInterstitialFunction(this));

        } else {
            finish();

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_baby_name);



        // getBinding returns this field, so it must be assigned before any getBinding call below.
        this.binding = (ListScreenBaseBinding) contentView;
        ListScreenBaseBinding screenBinding = getBinding();

        setSupportActionBar(screenBinding.toolbar);

        // Home-as-up is enabled only when the toolbar actually became the action bar.
        if (getSupportActionBar() != null) {

            ActionBar actionBar = getSupportActionBar();

            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar actionBar2 = getSupportActionBar();

            actionBar2.setDisplayShowHomeEnabled(true);

        }


        Toolbar toolbar = screenBinding.toolbar;

        // A missing "fess_title" key yields an empty string, so the toolbar and action bar titles
        // fall back to blank rather than null.
        SharedPreferences context = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String title = context.getString("fess_title", "");

        toolbar.setTitle("" + title);

        ActionBar actionBar = getSupportActionBar();



        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String title2 = sharedPreferences.getString("fess_title", "");

        actionBar.setTitle("" + title2);
        // The same theme colour goes on the toolbar, the app bar and the header text.
        screenBinding.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        screenBinding.appBar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        screenBinding.headerText.setBackgroundColor(CalendarUtils.getThemeColor(this));


        ListScreenBaseBinding launchBinding = getBinding();
        // The spinner coroutine receives this activity and the binding and runs on the loader
        // dispatcher; it is launched before the ad setup below.
        LazyFactory.launch(LifecycleScopes.of(this),
                CoroutineDispatchers.loaderContext,
                new NakstraSpinnerCoroutine(this, launchBinding, null),
                2);


        // Offline, the whole ad header is hidden and adSdk stays null.
        if (CalendarUtils.isNetworkAvailable(this)) {
            getBinding().headerLayout.setVisibility(View.VISIBLE);

            RensaZoSdk rensaZoSdk = new RensaZoSdk(this);
            this.adSdk = rensaZoSdk;

            LinearLayout linearLayout = getBinding().contentLayout;
            rensaZoSdk.adaptiveBanner(this, linearLayout);

            // Counter trace: a stored 1 becomes 2 and a stored 2 becomes 3; a stored 3 is reset to
            // 1 and the interstitial is requested. After the first show, an interstitial therefore
            // comes on every third online visit across the screens sharing this key.
            if (PrefUtils.getInt(this, "Others_ads_shown") == 3) {
                PrefUtils.putInt(this, "Others_ads_shown", 1);

                RensaZoSdk rensaZoSdk2 = this.adSdk;
                rensaZoSdk2.showinterStitalad(new BabyNameAdListener(this));

            } else {
                PrefUtils.putInt(this, "Others_ads_shown", PrefUtils.getInt(this, "Others_ads_shown") + 1);
            }

        } else {
            getBinding().headerLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        CalendarUtils.logScreenView(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through the same ad check as the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    public final ListScreenBaseBinding getBinding() {
        return this.binding;
    }


    /**
     * Lazy initializer for database; it fetches the AssetDatabase instance using this activity as
     * context.
     */
    private final class DatabaseInit extends LambdaBase implements Function0 {

        DatabaseInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            AssetDatabase instance = AssetDatabase.INSTANCE;
            return AssetDatabase.Companion.getInstance(BabyNameActivity.this);
        }
    }

    /**
     * Lazy initializer for dao; it takes the DAO from the database lazy value, forcing that value
     * if needed.
     */
    private final class DaoInit extends LambdaBase implements Function0 {

        DaoInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return ((AssetDatabase) BabyNameActivity.this.database.getValue()).getAssetDao();
        }
    }
}
