/*
 * Shows one unit-converter category as swipeable tabs. onCreate reads the "fess_title" preference
 * that UnitActivity wrote and uses it to pick the tab mode. It then fills a TabPagerAdapter with
 * one fragment per unit type and attaches icons from the matching icon array. The adapter must be
 * filled before the pager gets it, and the icons must be set after the tabs are built from it.
 * Swiping hides the soft keyboard, and both the back key and the up arrow finish the activity.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.unitconverter;

import app.util.CalendarUtils;
import app.params.AppUtils;
import app.prefs.SharedPrefs;
import app.units.InterestFragment;
import app.units.UnitConverterFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.Objects;

public class covertActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Each array is indexed like its category's tabs, so basicIcons[0] goes on the first Basic
     * tab, "Length". Their lengths are five, five, four and six, matching the fragments added in
     * onCreate. The icon switch there uses fixed indices, so the arrays and the tab lists must
     * change together.
     */
    public final int[] basicIcons = {R.drawable.ic_ruler, R.drawable.ic_scale, R.drawable.ic_weight, R.drawable.ic_measuring_cup, R.drawable.ic_angle};
    public final int[] livingIcons = {R.drawable.ic_clock, R.drawable.ic_car, R.drawable.ic_percentage, R.drawable.ic_thermometer, R.drawable.ic_cooker};
    public final int[] quantityIcons = {R.drawable.ic_gas, R.drawable.ic_calculator, R.drawable.ic_blood, R.drawable.ic_system};
    public final int[] scienceIcons = {R.drawable.ic_speed_4, R.drawable.ic_density, R.drawable.ic_air_pressure, R.drawable.ic_current, R.drawable.ic_lightbulb, R.drawable.ic_weight_1};

    public SharedPrefs settings;
    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_covert);

        settings = new SharedPrefs();
        analytics = FirebaseAnalytics.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));


        toolbar.setTitle("" + settings.getString(this, "fess_title")); // toolbar title
        setSupportActionBar(toolbar); // setting toolbar as ActionBar

        getSupportActionBar().setTitle("" + settings.getString(this, "fess_title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        tabLayout = findViewById(R.id.tab_layout);
        // The preference must be non-null here or equals throws. Quantity, with four tabs, uses
        // fixed mode, which splits the bar width evenly. The five- and six-tab categories scroll
        // instead.
        if (settings.getString(this, "fess_title").equals("Quantity")) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        viewPager = findViewById(R.id.view_pager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());


        // The order of the calls here fixes which fragment sits at each pager position, and
        // addFragment also stores each tab name as that fragment's "title" argument. Only the
        // Interest tab uses InterestFragment. A value outside these four cases adds nothing and
        // leaves the pager empty.
        switch (settings.getString(this, "fess_title")) {
            case "Living":
                adapter.addFragment(new UnitConverterFragment(), "Time");
                adapter.addFragment(new UnitConverterFragment(), "Speed");
                adapter.addFragment(new InterestFragment(), "Interest");
                adapter.addFragment(new UnitConverterFragment(), "Temp");
                adapter.addFragment(new UnitConverterFragment(), "Cooking");

                break;
            case "Quantity":
                adapter.addFragment(new UnitConverterFragment(), "Fuel");
                adapter.addFragment(new UnitConverterFragment(), "Binary");
                adapter.addFragment(new UnitConverterFragment(), "Blood");
                adapter.addFragment(new UnitConverterFragment(), "Data");
                break;
            case "Science":
                adapter.addFragment(new UnitConverterFragment(), "Work");
                adapter.addFragment(new UnitConverterFragment(), "Density");
                adapter.addFragment(new UnitConverterFragment(), "Pressure");
                adapter.addFragment(new UnitConverterFragment(), "Current");
                adapter.addFragment(new UnitConverterFragment(), "Power");
                adapter.addFragment(new UnitConverterFragment(), "Force");
                break;
            case "Basic":
                adapter.addFragment(new UnitConverterFragment(), "Length");
                adapter.addFragment(new UnitConverterFragment(), "Area");
                adapter.addFragment(new UnitConverterFragment(), "Weight");
                adapter.addFragment(new UnitConverterFragment(), "Volume");
                adapter.addFragment(new UnitConverterFragment(), "Angle");
                break;
        }


        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
        // setAdapter. Any icon set before this call would be lost along with the old tabs.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        // One tab now exists per fragment added above, so getTabAt is non-null for each index
        // below the category's count.
        switch (settings.getString(this, "fess_title")) {
            case "Living":
                Objects.requireNonNull(tabLayout.getTabAt(0)).setIcon(livingIcons[0]);
                tabLayout.getTabAt(1).setIcon(livingIcons[1]);
                tabLayout.getTabAt(2).setIcon(livingIcons[2]);
                tabLayout.getTabAt(3).setIcon(livingIcons[3]);
                tabLayout.getTabAt(4).setIcon(livingIcons[4]);
                break;
            case "Quantity":
                Objects.requireNonNull(tabLayout.getTabAt(0)).setIcon(quantityIcons[0]);
                tabLayout.getTabAt(1).setIcon(quantityIcons[1]);
                tabLayout.getTabAt(2).setIcon(quantityIcons[2]);
                tabLayout.getTabAt(3).setIcon(quantityIcons[3]);
                break;
            case "Science":
                Objects.requireNonNull(tabLayout.getTabAt(0)).setIcon(scienceIcons[0]);
                tabLayout.getTabAt(1).setIcon(scienceIcons[1]);
                tabLayout.getTabAt(2).setIcon(scienceIcons[2]);
                tabLayout.getTabAt(3).setIcon(scienceIcons[3]);
                tabLayout.getTabAt(4).setIcon(scienceIcons[4]);
                tabLayout.getTabAt(5).setIcon(scienceIcons[5]);
                break;
            case "Basic":
                Objects.requireNonNull(tabLayout.getTabAt(0)).setIcon(basicIcons[0]);
                tabLayout.getTabAt(1).setIcon(basicIcons[1]);
                tabLayout.getTabAt(2).setIcon(basicIcons[2]);
                tabLayout.getTabAt(3).setIcon(basicIcons[3]);
                tabLayout.getTabAt(4).setIcon(basicIcons[4]);
                break;
        }


        // onPageScrolled fires repeatedly while a page is dragged or settles, so the keyboard goes
        // away as soon as a swipe begins. The pager only supplies a window token for this window,
        // and the other two callbacks do nothing.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public final void onPageScrolled(int i, float v, int i1) {
                // Hide the keyboard while swiping between tabs
                InputMethodManager imm = (InputMethodManager) covertActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = viewPager;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            @Override
            public final void onPageSelected(int i) {
            }

            @Override
            public final void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true after finishing so the framework does not also handle the back key. Other
        // keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item finishes here, unlike UnitActivity, which closes on any item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the same screen_view pattern as UnitActivity, but with its own screen name so the
        // two screens are counted apart.
        Bundle arg = AppUtils.singleStringBundle("screen_name", "HC3_Unit_Converter_Activity");
        arg.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", arg);
    }

    /**
     * Keeps fragments and their tab titles in two parallel lists, so pager position i returns
     * fragments[i] and titles[i].
     */
    public static final class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * This is a raw list, which is why getItem casts each element back to Fragment.
         */
        public final ArrayList fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager, 1);
        }

        @Override
        public final Fragment getItem(int i) {
            return (Fragment) fragments.get(i);
        }

        /**
         * Sets a fresh Bundle holding the title as the fragment's arguments, replacing any it had,
         * then appends to both lists together. All calls happen before setAdapter, so the pager
         * reads the final count from getCount.
         */
        public final void addFragment(Fragment fragment, String title) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return titles.get(i);
        }
    }
}
