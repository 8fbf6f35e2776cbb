/*
 * Shows one year's dated pages in a tabbed ViewPager, picked with a year spinner, under a toolbar
 * whose title and colour come from stored preferences, and handles ads around it. Picking a year
 * queries main_table for that year's dates. It then refills the parallel fragments and pageTitles
 * lists and attaches a new FestivalPagerAdapter that reads those lists directly. MoPub is
 * initialised in onCreate, and its callback may create the interstitial. showExitDialog asks
 * before leaving only when that interstitial exists and is ready. The lifecycle methods pass
 * events on to MoPub and destroy the interstitial at the end.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;

import app.prefs.PrefsHelper;
import qualetec.lanvomex.horoscope.calendar.R;
import jc.DateUtils;
import jc.DismissDialogListener2;
import jc.ExitClickListener;
import jc.InterstitialListener5;
import app.db.AppUtils;
import vc.AdsInitializer;
import wc.FestivalFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Main_ora extends AppCompatActivity {
    public ViewPager viewPager;
    /**
     * Despite its type name, this object supplies the data: AppUtils.getYears reads the year list
     * from it, and its query method returns the Cursor of dates for the chosen year.
     */
    public AdsInitializer dbHelper;
    public FirebaseAnalytics analytics;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public PrefsHelper settings;
    /**
     * Stays null unless the SDK callback in onCreate chose to load an ad on this visit, which is
     * why showExitDialog and onDestroy both test it for null.
     */
    public MoPubInterstitial interstitial;
    /**
     * fragments and pageTitles are index-aligned: entry i of each describes page i, and both are
     * cleared and refilled together whenever a year is picked.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> pageTitles = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;

    /**
     * Reads the activity's two lists live instead of copying them, so they must stay the same
     * length; getPageTitle(i) fails if pageTitles is shorter than fragments.
     */
    public class FestivalPagerAdapter extends d0_2 {
        public FestivalPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return pageTitles.get(i);
        }
    }

    /**
     * Asks for confirmation only when an interstitial exists and reports ready. In every other
     * case the activity finishes at once, including before the SDK callback has run.
     */
    public void showExitDialog() {
        if (interstitial != null) {
            if (interstitial.isReady()) {
                final Dialog mainDia = new Dialog(Main_ora.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                mainDia.setContentView(R.layout.info_dia);

                Button no = mainDia.findViewById(R.id.btnSend);
                Button yes = mainDia.findViewById(R.id.btncancel);
                AppCompatTextView text = mainDia.findViewById(R.id.textt);
                TextView TITLE_maindia = mainDia.findViewById(R.id.textView1);
                final CardView cancelcv = mainDia.findViewById(R.id.cancel_card);
                final CardView okcv = mainDia.findViewById(R.id.ok_card);

                // Both buttons and the title bar take their colour from AppUtils.getThemeColor,
                // and the title text repeats the "fess_title" preference used for the toolbar.
                cancelcv.setCardBackgroundColor(AppUtils.getThemeColor(this));
                okcv.setCardBackgroundColor(AppUtils.getThemeColor(this));
                TITLE_maindia.setBackgroundColor(AppUtils.getThemeColor(this));
                cancelcv.setVisibility(View.VISIBLE);
                TITLE_maindia.setText(new StringBuilder("").append(settings.getString(this, "fess_title")).toString());
                yes.setText("नहीं");
                no.setText("हां");
                text.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");

                // The btncancel button, held in the variable named yes, gets
                // DismissDialogListener2, and the btnSend button, held in no, gets
                // ExitClickListener; each listener receives this dialog.
                yes.setOnClickListener(new DismissDialogListener2(this, mainDia));
                no.setOnClickListener(new ExitClickListener(Main_ora.this, mainDia));

                // Showing a dialog on an activity that is already finishing can fail with a window
                // error, so the dialog is skipped in that state.
                if (!this.isFinishing()) {
                    mainDia.show();
                }

            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; it goes through the same exit path as the toolbar's home
        // button.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        settings = new PrefsHelper();
        dbHelper = new AdsInitializer(this);
        analytics = FirebaseAnalytics.getInstance(this);

        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);

        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);

        toolbar.setTitle(new StringBuilder("").append(settings.getString(this, "fess_title")).toString());
        getSupportActionBar().s(new StringBuilder("").append(settings.getString(this, "fess_title")).toString());

        AppCompatSpinner spin;
        spin = findViewById(R.id.spin_year);
        // The spinner lists the years from AppUtils.getYears, and the loop below calls getYears
        // again on every pass, so each call must return the same array for index i to match the
        // spinner entry.
        spin.setAdapter((new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, AppUtils.getYears(dbHelper))));
        final Calendar cal = Calendar.getInstance();
        // Preselects the first year for which DateUtils.matchesDate reports a match against the
        // current Calendar; if none matches, the spinner keeps its first entry.
        for (int i = 0; i < AppUtils.getYears(dbHelper).length; i++) {
            String mYear = AppUtils.getYears(dbHelper)[i];
            if (DateUtils.matchesDate(cal, 1, new StringBuilder(""), mYear)) {
                spin.setSelection(i);
                break;
            }
        }

        viewPager = findViewById(R.id.viewpager);
        // A spinner reports its initial selection once it is laid out, so this listener also
        // builds the first set of pages, and every later pick rebuilds them.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen year is stored under "fess_year" before the pages are rebuilt.
                settings.putString(Main_ora.this, "fess_year", new StringBuilder("").append(spin.getSelectedItem().toString()).toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewPager pager = viewPager;
                        String temp_date;
                        temp_date = new StringBuilder("").append(spin.getSelectedItem().toString()).toString();
                        // Both lists are emptied before the query, so a year with no rows leaves
                        // an empty pager instead of the previous year's pages.
                        fragments.clear();
                        pageTitles.clear();

                        String QUR = "select date from main_table where year = '" + temp_date + "' ";
                        Cursor cur = dbHelper.query(QUR);
                        // A new adapter is attached before the lists are refilled, and the
                        // notifyDataSetChanged call below tells it the pages have arrived.
                        FestivalPagerAdapter pagerAdapter = new FestivalPagerAdapter(getSupportFragmentManager(), 1);
                        pager.setAdapter(pagerAdapter);
                        int day;
                        // With no rows nothing is added and the current item is left as is; the
                        // cursor is still closed below.
                        if (cur.getCount() != 0) {
                            day = 0;
                            for (int i = 0; i < cur.getCount(); i++) {
                                cur.moveToPosition(i);
                                // The opening page is the row whose date equals
                                // AppUtils.getDateAt(0). With several equal rows the last one
                                // wins, and with none it stays at page 0.
                                if(cur.getString(0).equals(AppUtils.getDateAt(0)))
                                {
                                    day = i;
                                }
                                // Each date must split on '/' into at least three parts, or
                                // date[2] throws; a stored 5/3/2021 gives the parts 5, 3 and 2021,
                                // and the fragment's "title" argument is rebuilt as 5/3/2021.
                                String[] date = cur.getString(0).split("\\/");
                                Fragment mFragment = new FestivalFragment();
                                Bundle mBundle = new Bundle();
                                mBundle.putString("title", new StringBuilder("").append(date[0]).append("/").append(date[1]).append("/").append(date[2]).toString());
                                mFragment.setArguments(mBundle);
                                fragments.add(mFragment);
                                // The tab label joins the same three parts with hyphens: the first
                                // goes through AppUtils.padTwoDigits, the second through it twice,
                                // and the third is used as is.
                                pageTitles.add(new StringBuilder("").append(AppUtils.padTwoDigits(date[0])).append("-").append(AppUtils.padTwoDigits(new StringBuilder("").append(AppUtils.padTwoDigits(date[1])).toString())).append("-").append(date[2]).toString());
                            }

                            pagerAdapter.notifyDataSetChanged();
                            pager.setCurrentItem(day);
                        }
                        // Closing here releases the cursor on both the empty and the non-empty
                        // path.
                        cur.close();
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Linking the tabs to the pager once here lets them follow each new adapter the spinner
        // callback attaches later.
        tabLayout.setupWithViewPager(viewPager);

        LinearLayout bannerlayout = findViewById(R.id.ads_lay);
        AppUtils.loadBanner(this, bannerlayout, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Color.parseColor throws IllegalArgumentException unless "color_codee" holds a colour
        // string it accepts, such as #RRGGBB, so that preference must already be set when this
        // screen opens.
        toolbar.setBackgroundColor(Color.parseColor(settings.getString(this, "color_codee")));
        appBarLayout.setBackgroundColor(Color.parseColor(settings.getString(this, "color_codee")));

        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID").build();

        // The interstitial is created only after SDK initialisation completes, so for a time after
        // onCreate it is still null and the exit path finishes at once.
        MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // The "Others_ads_shown" counter is also advanced by Main_others. Traced from 1: a
                // visit reads 1 and writes 2, the next reads 2 and writes 3, and the next reads 3,
                // resets it to 1 and loads an ad.
                Log.i("AdListener","MO ad count : "+settings.getInt(Main_ora.this,"Others_ads_shown"));
                // An interstitial is loaded on every third visit
                if(settings.getInt(Main_ora.this,"Others_ads_shown")==3) {
                    settings.putInt(Main_ora.this,"Others_ads_shown",1);
                    interstitial = new MoPubInterstitial(Main_ora.this, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID");
                    interstitial.setInterstitialAdListener(new InterstitialListener5(Main_ora.this));
                    interstitial.load();
                }
                else{
                    settings.putInt(Main_ora.this,"Others_ads_shown",settings.getInt(Main_ora.this,"Others_ads_shown")+1);
                }
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        MoPub.onRestart(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after the superclass has written to it means nothing, fragment state
        // included, comes back on recreation; onCreate and the spinner callback rebuild the pages
        // instead.
        outState.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle a_params = new Bundle();
        a_params.putString("screen_name", "HC3_Ora");
        a_params.putString("screen_class", getClass().getSimpleName());
        // Each resume logs a screen_view event with a fixed screen name and this class's simple
        // name.
        analytics.logEvent("screen_view", a_params);
        MoPub.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MoPub.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MoPub.onStop(this);
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy; the null test covers visits where the counter did not
        // trigger a load.
        if (interstitial != null) {
            interstitial.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through the exit path, and the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
        }
        return super.onOptionsItemSelected(item);
    }
}
