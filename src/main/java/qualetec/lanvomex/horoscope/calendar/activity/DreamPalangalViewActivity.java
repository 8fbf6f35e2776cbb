/*
 * Reads the "letter" and "toolbarTitle" extras sent by DreamPalangalActivity and themes the
 * toolbar. It sets up ads when online, then starts DreamViewLetterListLoader with the letter and
 * binding to fill the list. Online, the banner goes into rootLayout, and the shared
 * "Others_ads_shown" counter decides whether an interstitial is requested. Offline, the ad
 * container is hidden and adSdk stays null. Back and Up share onBackPressed, which shows an ad
 * dialog only while the SDK reports a loading ad.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensazo.app.RensaZoSdk;

import app.callbacks2.DreamPalangalAdListener;
import app.callbacks2.DreamViewLetterListLoader;
import app.callbacks2.ShowDreamInterstitialAd;
import coroutines.CoroutineDispatchers;
import app.databinding.ListMainBinding;
import functions.Function0;
import helpers.LazyFactory;
import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;
import internal.LambdaBase;
import lazy.LazyValue;
import lifecycle.LifecycleScopes;
import app.model.almanac.DreamPhalEntityTwo;
import prefs.PrefUtils;
import app.util.CalendarUtils;
import app.util.DialogUtils;

import java.util.ArrayList;

/**
 * Activity showing the dream palangal entries for the letter passed in the intent.
 * Also displays ads (Banner and Interstitial).
 */
public final class DreamPalangalViewActivity extends AppCompatActivity {
    /**
     * Defaults to empty, so the loader never receives null, even when the intent has no extras.
     */
    public String letter = "";
    /**
     * Has the same empty default as letter and titles both the toolbar and the action bar.
     */
    public String toolbarTitle = "";
    public ListMainBinding binding;

    /**
     * Recreated empty in each onCreate before the loader starts.
     */
    public ArrayList<DreamPhalEntityTwo> items;
    public final LazyValue database;
    public final LazyValue dao;



    /**
     * Null when the device was offline at creation, which makes back skip the ad dialog.
     */
    public RensaZoSdk adSdk;

    public DreamPalangalViewActivity() {
        this.database = LazyFactory.lazy(new DatabaseInit());
        this.dao = LazyFactory.lazy(new DaoInit());
    }

    @Override
    public void onBackPressed() {

        // While an ad is loading, back shows a dialog titled from the "fess_title" preference
        // rather than the toolbarTitle extra, and ShowDreamInterstitialAd takes over; otherwise
        // the screen finishes.
        if (this.adSdk != null && this.adSdk.adIsLoading()) {

            SharedPreferences context = getSharedPreferences("pref", Context.MODE_PRIVATE);
            String title = context.getString("fess_title", "");
            DialogUtils.showAlertDialog(this, title, new ShowDreamInterstitialAd(this));

        } else {
            finish();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_dream_palangal_view);


        this.binding = (ListMainBinding) contentView;

        // Initialize variables and binding


        Bundle extras = getIntent().getExtras();

        // Each extra is read separately, so a missing key resets only its own field to empty.
        if (extras != null) {
            String letter = extras.getString("letter");
            if (letter != null) {
                this.letter = letter;
            } else {
                this.letter = "";

            }
           String toolbarTitle = extras.getString("toolbarTitle");
            if (toolbarTitle  != null) {
                this.toolbarTitle = toolbarTitle ;
            } else {
                this.toolbarTitle  = "";

            }
        }



        ListMainBinding screenBinding = this.binding;


        setSupportActionBar(screenBinding.toolbar);

        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();

            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar actionBar2 = getSupportActionBar();

            actionBar2.setDisplayShowHomeEnabled(true);

        }
         // The title comes from the intent extra here, not from preferences.
         screenBinding.toolbar.setTitle(this.toolbarTitle);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setTitle(this.toolbarTitle );
        // The theme colour is applied to the toolbar, the app bar and the ads layout.
        screenBinding.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        screenBinding.appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        screenBinding.adsLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        // Offline, adsContainer is hidden and adSdk stays null.
        if (CalendarUtils.isNetworkAvailable(this)) {
            this.binding.adsContainer.setVisibility(View.VISIBLE);

            RensaZoSdk rensaZoSdk = new RensaZoSdk(this);
            this.adSdk = rensaZoSdk;

            // The banner is added to rootLayout, while adsContainer is the view whose visibility
            // is toggled.
            LinearLayout linearLayout = this.binding.rootLayout;
            rensaZoSdk.adaptiveBanner(this, linearLayout);

                // Counter trace: 1 becomes 2, 2 becomes 3, and 3 is reset to 1 while
                // DreamPalangalAdListener receives the interstitial; the key is shared with the
                // other ad screens.
                if (PrefUtils.getInt(this, "Others_ads_shown") == 3) {

                    PrefUtils.putInt(this, "Others_ads_shown", 1);

                    RensaZoSdk rensaZoSdk2 = this.adSdk;

                    rensaZoSdk2.showinterStitalad(new DreamPalangalAdListener(this));


                } else {
                    PrefUtils.putInt(this, "Others_ads_shown", PrefUtils.getInt(this, "Others_ads_shown") + 1);

                }


            } else {
            this.binding.adsContainer.setVisibility(View.GONE);
        }


        // The letter is captured after the extras are read, so the loader receives the value
        // passed in.
        String letter = this.letter;
        ListMainBinding launchBinding = this.binding;
        this.items = new ArrayList<>();
        this.items.clear();
        // Loading starts last, after the ad setup, on the loader dispatcher within this activity's
        // lifecycle scope.
        LazyFactory.launch(LifecycleScopes.of(this), CoroutineDispatchers.loaderContext, new DreamViewLetterListLoader(this, letter, launchBinding, null), 2);


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes through onBackPressed and returns true, so the default Up handling does not also
        // run.
        onBackPressed();
        return true;
    }

    /**
     * Lazy initializer that returns the AssetDatabase instance for this activity.
     */
    private final class DatabaseInit extends LambdaBase implements Function0 {
        DatabaseInit() {
            super(0);
        }

        @Override
        public AssetDatabase invoke() {
            AssetDatabase instance = AssetDatabase.INSTANCE;
            return AssetDatabase.Companion.getInstance(DreamPalangalViewActivity.this);
        }
    }

    /**
     * Lazy initializer that reads database to obtain the DAO.
     */
    private final class DaoInit extends LambdaBase implements Function0 {
        DaoInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return ((AssetDatabase) DreamPalangalViewActivity.this.database.getValue()).getAssetDao();
        }
    }
}
