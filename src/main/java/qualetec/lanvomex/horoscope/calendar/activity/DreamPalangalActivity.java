/*
 * Fills a themed list through DreamLetterListLoader, which runs on the activity's lifecycle scope
 * with this activity and its binding. A selection arrives through the ActionListener callback.
 * That callback forwards the chosen name as the "letter" extra and the stored "fess_title" as
 * "toolbarTitle" to DreamPalangalViewActivity. No ad SDK is created here, and onResume hides the
 * ad container on every resume. The lazy database and DAO values follow the same pattern as the
 * other screens, with dao forcing database on its first read.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.DreamLetterListLoader;
import coroutines.CoroutineDispatchers;
import app.databinding.ListScreenBinding;
import functions.Function0;
import helpers.LazyFactory;
import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;
import internal.LambdaBase;
import lazy.LazyValue;
import lifecycle.LifecycleScopes;
import listeners.ActionListener;
import app.util.CalendarUtils;

/**
 * Activity listing the dream palangal items and opening the detail screen
 * for the selected one.
 */
public final class DreamPalangalActivity extends AppCompatActivity implements ActionListener {


    public final LazyValue database;
    /**
     * Its first read obtains the database through the database lazy value.
     */
    public final LazyValue dao;
    public ListScreenBinding binding;

    public DreamPalangalActivity() {
        this.database = LazyFactory.lazy(new DatabaseInit());
        this.dao = LazyFactory.lazy(new DaoInit());
    }



    /**
     * Opens DreamPalangalViewActivity for the selected letter.
     */
    @Override
    public void onLetterSelected(String itemName,String colorCode) {
        // DreamPalangalViewActivity reads "letter" and "toolbarTitle" by these exact keys; a key
        // that doesn't match falls back to an empty string there.
        Intent intent = new Intent(this, DreamPalangalViewActivity.class);
        SharedPreferences context = getSharedPreferences("pref", Context.MODE_PRIVATE);
        // A missing title is sent as an empty string rather than null.
        String title = context.getString("fess_title", "");
        intent.putExtra("toolbarTitle",title);
        intent.putExtra("letter",itemName);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_dream_palangal);



        this.binding = (ListScreenBinding) contentView;

        // Setup toolbar
        ListScreenBinding screenBinding = this.binding;

        setSupportActionBar(screenBinding.toolbar);

        // Home-as-up is enabled only when the toolbar was installed as the action bar.
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();

            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar actionBar2 = getSupportActionBar();

            actionBar2.setDisplayShowHomeEnabled(true);

        }


        Toolbar toolbar = screenBinding.toolbar;

        SharedPreferences context = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String title = context.getString("fess_title", "");
        // The toolbar and the action bar both get the same stored title, blank when the key is
        // missing.
        toolbar.setTitle("" + title);

        ActionBar actionBar = getSupportActionBar();


        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String title2 = sharedPreferences.getString("fess_title", "");
        actionBar.setTitle("" + title2);
        // The theme colour is applied to both the toolbar and the app bar layout.
        screenBinding.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        screenBinding.appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        ListScreenBinding launchBinding = this.binding;
        // The loader receives this activity, which implements ActionListener, together with the
        // binding, and runs on the loader dispatcher.
        LazyFactory.launch(LifecycleScopes.of(this),
                CoroutineDispatchers.loaderContext,
                new DreamLetterListLoader(this, launchBinding, null),
                2);


    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarUtils.logScreenView(this);
        // Both views are hidden again on every resume, not only on the first start.
        this.binding.adsContainer.setVisibility(View.GONE);
        this.binding.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply finishes; unlike the ad screens, it does not go through an ad check.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Back finishes directly, with no ad dialog.
        finish();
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
            return AssetDatabase.Companion.getInstance(DreamPalangalActivity.this);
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
            return ((AssetDatabase) DreamPalangalActivity.this.database.getValue()).getAssetDao();
        }
    }
}
