/*
 * Shows a list that can drill into itself: each item click reopens this activity with a per_id and
 * a title, so a non-empty perId marks a nested level. onCreate reads those extras, titles and
 * colors the toolbar, and starts QuotesLoadCoroutine on the binding. On a nested level with
 * network available, it also shows a banner and counts opens to decide when an interstitial
 * appears. The ad SDK object is created in that branch and later read by onBackPressed, which
 * holds back finishing while an ad is loading. Up navigation goes through the same path.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks2.QuotesAdListener;

import app.callbacks2.QuotesInterstitialAction;

import app.callbacks2.QuotesLoadCoroutine;

import com.rensazo.app.RensaZoSdk;

import app.databinding.ListScreenBinding;

import app.coroutines.g0_2;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.ActionListener;

import prefs.PrefUtils;

import app.util.CalendarUtils;

import app.util.DialogUtils;

public final class QuotesActivity extends AppCompatActivity implements ActionListener {
    public ListScreenBinding binding;
    /**
     * Stays null unless onCreate reached the nested-level ad branch; onBackPressed checks it
     * before asking about a loading ad.
     */
    public RensaZoSdk adSdk;
    public final Lazy assetDatabase = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            AssetDatabase instance = AssetDatabase.INSTANCE;
            return AssetDatabase.Companion.getInstance(QuotesActivity.this);
        }
    });
    public final Lazy dao = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return ((AssetDatabase) assetDatabase.getValue()).getAssetDao();
        }
    });
    /**
     * Both default to empty, so a launch with no extras, such as the top level, still has usable
     * strings.
     */
    public String perId = "";
    public String toolbarTitle = "";


    @Override
    public final void onItemClick(String itemName, String colorCode) {
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        // Opens a new instance of this same activity, so each click pushes one more level onto the
        // back stack; the second argument is the title and the first is the per_id.
        Intent intent = new Intent(this, QuotesActivity.class);
        intent.putExtra("toolbarTitle", colorCode);
        intent.putExtra("per_id", itemName);
        startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        RensaZoSdk adSdk2 = this.adSdk;
        if (adSdk2 != null) {
            Intrinsics.checkNotNull(adSdk2);
            // While an ad is loading, back shows an alert titled from 'fess_title' and passes
            // QuotesInterstitialAction to it instead of finishing; otherwise the activity
            // finishes.
            if (adSdk2.adIsLoading()) {
                String string = getSharedPreferences("pref", 0).getString("fess_title", "");
                Intrinsics.checkNotNull(string);
                DialogUtils.showAlertDialog(this, string, new QuotesInterstitialAction(this));
                return;
            }
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_dream_palangal);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l….activity_dream_palangal)");
        this.binding = (ListScreenBinding) contentView;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String string = extras.getString("per_id");
            // A missing key gives null from getString, which is mapped to empty so the length
            // checks below never see null.
            if (string == null) {
                string = "";
            }
            this.perId = string;
            String string2 = extras.getString("toolbarTitle");
            if (string2 == null) {
                string2 = "";
            }
            this.toolbarTitle = string2;
        }
        ListScreenBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar2);
            supportActionBar2.setHomeButtonEnabled(true);
        }
        Toolbar toolbar = binding.toolbar;
        String str = this.toolbarTitle;
        // An empty passed title falls back to the 'fess_title' preference. For example, the top
        // level with no extras shows the stored title, while a nested level shows the clicked
        // item's title.
        if (str.length() == 0) {
            str = getSharedPreferences("pref", 0).getString("fess_title", "");
        }
        toolbar.setTitle(str);
        ActionBar supportActionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar3);
        String str2 = this.toolbarTitle;
        if (str2.length() == 0) {
            str2 = getSharedPreferences("pref", 0).getString("fess_title", "");
        }
        supportActionBar3.setTitle(str2);
        binding.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        binding.appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // The loader runs in the lifecycle scope and is cancelled with the activity; it starts
        // before the ad code, so content loads whether or not ads are shown.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), g0_2.b, CoroutineStart.DEFAULT,
                new QuotesLoadCoroutine(this, getBinding(), null));
        if (CalendarUtils.isNetworkAvailable(this)) {
            // Only nested levels get ads; an empty perId hides the ad container, as does having no
            // network.
            if (this.perId.length() != 0) {
                getBinding().adsContainer.setVisibility(View.VISIBLE);
                RensaZoSdk rensaZoSdk = new RensaZoSdk(this);
                this.adSdk = rensaZoSdk;
                Intrinsics.checkNotNull(rensaZoSdk);
                LinearLayout linearLayout = getBinding().adsLay;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.adsLay");
                rensaZoSdk.adaptiveBanner(this, linearLayout);
                // The open counter cycles 1, 2, 3. Starting at 1, two opens raise it to 3, and the
                // third open shows the interstitial and resets the counter to 1 instead of
                // incrementing.
                if (PrefUtils.getInt(this, "Others_ads_shown") == 3) {
                    PrefUtils.putInt(this, "Others_ads_shown", 1);
                    RensaZoSdk rensaZoSdk2 = this.adSdk;
                    if (rensaZoSdk2 != null) {
                        rensaZoSdk2.showinterStitalad(new QuotesAdListener(this));
                        return;
                    }
                    return;
                }
                PrefUtils.putInt(this, "Others_ads_shown", PrefUtils.getInt(this, "Others_ads_shown") + 1);
                return;
            }
            getBinding().adsContainer.setVisibility(View.GONE);
            return;
        }
        getBinding().adsContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including a return from a nested level.
        CalendarUtils.logScreenView(this);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Routing up navigation through onBackPressed applies the same loading-ad check before
        // finishing.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Fails fast with Kotlin's uninitialized-property error if called before onCreate assigns
     * binding; the trailing return is never reached because that call throws.
     */
    public final ListScreenBinding getBinding() {
        ListScreenBinding listScreenBinding = this.binding;
        if (listScreenBinding != null) {
            return listScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
