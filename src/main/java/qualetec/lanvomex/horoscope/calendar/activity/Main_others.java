/*
 * Shows a fixed set of tabbed pages, one for each entry in AppUtils.othersTitles, under a year
 * spinner. The chosen year is stored as the "fess_year" preference and decides which page opens.
 * Each pick refills the index-aligned fragments and pageTitles lists and attaches a new
 * OthersPagerAdapter that reads them directly. After MoPub initialises, a banner goes into the ads
 * layout, and the "Others_ads_shown" counter, shared with Main_ora, may trigger an interstitial.
 * showExitDialog asks before leaving only when that interstitial is ready, and both ads are
 * destroyed with the activity.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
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
import com.mopub.mobileads.MoPubView;

import app.prefs.PrefsHelper;
import qualetec.lanvomex.horoscope.calendar.R;
import jc.DateUtils;
import jc.DismissDialogListener;
import jc.ExitClickListener2;
import jc.InterstitialListener;
import app.db.AppUtils;
import vc.AdsInitializer;
import wc.OthersFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Main_others extends AppCompatActivity {
    public ViewPager viewPager;
    public AdsInitializer dbHelper;
    public FirebaseAnalytics analytics;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public PrefsHelper settings;
    /**
     * Null until the SDK callback creates it, so onDestroy checks it before destroying it.
     */
    public MoPubView bannerView;
    public MoPubInterstitial interstitial;
    /**
     * Page index to open: the current Calendar.MONTH value (0 for January) when the chosen year is
     * the current one, otherwise 0.
     */
    public int selectedMonth = 0;
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> pageTitles = new ArrayList<>();
    /**
     * Reads the activity lists live, so pageTitles must be at least as long as fragments for every
     * index the pager asks for.
     */
    public class OthersPagerAdapter extends d0_2 {
        public OthersPagerAdapter(FragmentManager fm, int behavior) {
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
        public CharSequence getPageTitle(int pos) {
            return pageTitles.get(pos);
        }
    }

    /**
     * Leaves at once unless an interstitial exists and is ready; only then is a confirmation
     * dialog built from the info_dia layout.
     */
    public void showExitDialog() {
        if (interstitial != null) {
            if (interstitial.isReady()) {
                final Dialog mainDia = new Dialog(Main_others.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                mainDia.setContentView(R.layout.info_dia);

                Button no = mainDia.findViewById(R.id.btnSend);
                Button yes = mainDia.findViewById(R.id.btncancel);
                AppCompatTextView text = mainDia.findViewById(R.id.textt);
                TextView TITLE_maindia = mainDia.findViewById(R.id.textView1);
                final CardView cancelcv = mainDia.findViewById(R.id.cancel_card);
                final CardView okcv = mainDia.findViewById(R.id.ok_card);

                cancelcv.setCardBackgroundColor(AppUtils.getThemeColor(this));
                okcv.setCardBackgroundColor(AppUtils.getThemeColor(this));
                TITLE_maindia.setBackgroundColor(AppUtils.getThemeColor(this));
                cancelcv.setVisibility(View.VISIBLE);
                TITLE_maindia.setText(new StringBuilder("").append(settings.getString(this, "fess_title")).toString());
                yes.setText("नहीं");
                no.setText("हां");
                text.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");

                // btncancel, held in yes, gets DismissDialogListener, and btnSend, held in no,
                // gets ExitClickListener2; both listeners receive this dialog.
                yes.setOnClickListener(new DismissDialogListener(this, mainDia));
                no.setOnClickListener(new ExitClickListener2(Main_others.this, mainDia));

                // A dialog shown on an activity that is already finishing can fail with a window
                // error, so it is skipped in that state.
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
        // Back uses the same exit path as the toolbar's home button.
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
        // The spinner is made visible explicitly here instead of relying on its state in the
        // activity_festival layout.
        spin.setVisibility(View.VISIBLE);
        spin.setAdapter((new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, AppUtils.getYears(dbHelper))));
        final Calendar cal = Calendar.getInstance();
        // Preselects the first year that DateUtils.matchesDate matches against today's Calendar;
        // with no match the spinner stays on its first entry.
        for (int i = 0; i < AppUtils.getYears(dbHelper).length; i++) {
            String mYear = AppUtils.getYears(dbHelper)[i];
            if (DateUtils.matchesDate(cal, 1, new StringBuilder(""), mYear)) {
                spin.setSelection(i);
                break;
            }
        }

        viewPager = findViewById(R.id.viewpager);
        // The pager's layout params are replaced with MATCH_PARENT in both directions and a top
        // margin of 5, which setMargins takes as pixels, not dp.
        LinearLayout.LayoutParams pagerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pagerLayoutParams.setMargins(0, 5, 0, 0);
        viewPager.setLayoutParams(pagerLayoutParams);


        // Also fires for the spinner's initial selection, so it builds the first pages as well as
        // rebuilding them on every later pick.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar cal = Calendar.getInstance();
                String currentYear = spin.getSelectedItem().toString();
                // If the chosen year matches and today falls in March, Calendar.MONTH gives 2 and
                // the pager opens on the third title; any other year opens on the first.
                boolean isCurrectYear = DateUtils.matchesDate(cal, 1, new StringBuilder(""), currentYear);
                if(isCurrectYear)
                {
                    selectedMonth = cal.get(Calendar.MONTH);
                }
                else{
                    selectedMonth = 0;
                }
                settings.putString(Main_others.this, "fess_year", new StringBuilder("").append(spin.getSelectedItem().toString()).toString());
                ViewPager pager = viewPager;
                // The page set does not depend on the year: the same titles are rebuilt on every
                // pick, and the year reaches no page argument here, only the "fess_year"
                // preference above.
                fragments.clear();
                pageTitles.clear();
                for(int k=0;k<AppUtils.othersTitles.length;k++) {
                    Fragment mFragment = new OthersFragment();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("title",AppUtils.othersTitles[k]);
                    mFragment.setArguments(mBundle);
                    fragments.add(mFragment);
                    pageTitles.add(AppUtils.othersTitles[k]);
                }
                    // The lists are filled before this adapter is attached, so it sees the full
                    // page set from the start without a change notification.
                    OthersPagerAdapter pagerAdapter = new OthersPagerAdapter(getSupportFragmentManager(), 1);
                    pager.setAdapter(pagerAdapter);
                    pager.setCurrentItem(selectedMonth);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Linking once here lets the tabs follow each adapter the spinner callback attaches later.
        tabLayout.setupWithViewPager(viewPager);

        final LinearLayout bannerlayout = findViewById(R.id.ads_lay);
        String adUnits = "YOUR_MOPUB_BANNER_AD_UNIT_ID";
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adUnits).build();

        MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // The banner is created only once the SDK is ready, inside the ads_lay layout
                // found before the call; the final local is what lets the callback reach it.
                bannerView = AppUtils.createBannerView(Main_others.this, bannerlayout, "YOUR_MOPUB_BANNER_AD_UNIT_ID", 2);
                // The counter key is shared with Main_ora, so visits to either screen advance one
                // count: readings of 1 and 2 are incremented, and a reading of 3 resets it to 1
                // and loads the interstitial.
                Log.i("AdListener","M_Others ad count : "+settings.getInt(Main_others.this,"Others_ads_shown"));
                // An interstitial is loaded on every third visit
                if(settings.getInt(Main_others.this,"Others_ads_shown")==3) {
                    settings.putInt(Main_others.this,"Others_ads_shown",1);
                    interstitial = new MoPubInterstitial(Main_others.this, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID");
                    interstitial.setInterstitialAdListener(new InterstitialListener(Main_others.this));
                    interstitial.load();
                }
                else{
                    settings.putInt(Main_others.this,"Others_ads_shown",settings.getInt(Main_others.this,"Others_ads_shown")+1);
                }
            }
        });

        // Color.parseColor throws IllegalArgumentException unless "color_codee" holds a colour
        // string it accepts, such as #RRGGBB.
        toolbar.setBackgroundColor(Color.parseColor(settings.getString(this, "color_codee")));
        appBarLayout.setBackgroundColor(Color.parseColor(settings.getString(this, "color_codee")));

    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle a_params = new Bundle();
        // Each resume logs a screen_view event with a fixed screen name and this class's simple
        // name.
        a_params.putString("screen_name", "HC3_Astami_navami");
        a_params.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", a_params);
        MoPub.onResume(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        MoPub.onRestart(this);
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
        // Both ads are released before super.onDestroy. Either may be null: the SDK callback may
        // not have run yet, or the counter did not trigger a load.
        if(bannerView!=null)
        {
            bannerView.destroy();
        }
        if(interstitial!=null)
        {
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
