/*
 * Shows one list screen whose toolbar title comes from stored preferences and whose colour comes
 * from the theme. It also makes sure a local SQLite table for saved entries exists before anything
 * else runs. onCreate prepares the table, sets up the toolbar, builds two tabs that it then hides,
 * and places the list fragment only on a fresh start; showFragment swaps that fragment into the
 * container. onResume logs a screen-view analytics event whose screen name depends on the stored
 * progithar_type value.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import fragments.ProgitharListFragment;

import qualetec.lanvomex.horoscope.calendar.R;

import app.prefs.PrefsHelper;

import util.ThemeUtils;

public class progithar_main1 extends AppCompatActivity {

    /**
     * Host view that showFragment empties before each fragment transaction.
     */
    public FrameLayout container;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public TabLayout tabLayout;

    public FirebaseAnalytics analytics;

    public PrefsHelper preferences = new PrefsHelper();

    /**
     * The position argument is not read. Every call, whether from onCreate with -1 or from a tab,
     * clears the container and places a new ProgitharListFragment into R.id.container. Any
     * exception from the transaction is printed and swallowed, which leaves the container empty.
     */
    public void showFragment(int position) {

        container.removeAllViews();
        try {
            ProgitharListFragment newFragment = new ProgitharListFragment();
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fm);
            fragmentTransaction.e(R.id.container, newFragment, null, 1);

            fragmentTransaction.h();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progithar_lay);
        analytics = FirebaseAnalytics.getInstance(this);

        SQLiteDatabase myDatabase;
        // The database is opened only to run the CREATE TABLE IF NOT EXISTS and is closed straight
        // away, so repeated launches keep existing rows. uid is filled by AUTOINCREMENT, while id
        // and types hold free text.
        myDatabase = openOrCreateDatabase("myDB1", 0, null);
        myDatabase.execSQL("CREATE TABLE IF NOT EXISTS progithar_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id VARCHAR,types VARCHAR);");
        myDatabase.close();

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().p(true);
        // Java string concatenation means that if the stored value is null, the title shows the
        // four letters null instead of receiving a null reference.
        toolbar.setTitle("" + preferences.getString(progithar_main1.this, "fess_title"));
        getSupportActionBar().v("" + preferences.getString(progithar_main1.this, "fess_title"));
        toolbar.setBackgroundColor(ThemeUtils.getThemeColor(progithar_main1.this));
        appBarLayout.setBackgroundColor(ThemeUtils.getThemeColor(progithar_main1.this));

        tabLayout = findViewById(R.id.tabs);
        container = findViewById(R.id.container);

        TabLayout.Tab tabOne = tabLayout.k();
        tabOne.c("जानकारियां");
        tabLayout.b(tabOne);
        TabLayout.Tab tabTwo = tabLayout.k();
        tabTwo.c("मेरे पेज");
        tabLayout.b(tabTwo);

        // The tab strip is hidden right after both tabs are added, so what the user sees is the
        // list placed by showFragment.
        tabLayout.setVisibility(View.GONE);

        // This is skipped on recreation because the fragment manager restores the fragment it
        // already holds; adding another would stack a second copy.
        if (savedInstanceState == null) showFragment(-1);
        tabLayout.a(new TabLayout.d_2() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.d);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The home item closes the screen, and the event is still passed on to super.
        if (id == android.R.id.home) {

            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        // The values 1 to 4 each pick a screen name. Any other value still sends the event, but
        // with only the screen class set.
        if (preferences.getString(progithar_main1.this, "progithar_type").equals("1")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Jothidar_Fav_List");
        } else if (preferences.getString(progithar_main1.this, "progithar_type").equals("2")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Iyer_Fav_List");
        } else if (preferences.getString(progithar_main1.this, "progithar_type").equals("3")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Numerologist_Fav_List");
        } else if (preferences.getString(progithar_main1.this, "progithar_type").equals("4")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Vasthu_Fav_List");
        }

        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
