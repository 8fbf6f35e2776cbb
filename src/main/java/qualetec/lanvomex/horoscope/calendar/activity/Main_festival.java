/*
 * Shows one tab per month for a year picked in a spinner. The string stored under fess_title
 * decides, at each step, whether MainDaysFragment or MuhuratDaysFragment pages are built, which
 * MoPub ad unit and counter prefix are used, and which analytics screen name is logged. Choosing a
 * year clears and refills the shared fragments and titles lists, which the inner pager adapter
 * reads. The muhurat path then loads a native banner or posts a delayed pager task. Back and Up
 * open an exit dialog only when a MoPub interstitial is ready, and that interstitial exists only
 * after SDK setup finishes on a visit whose counter reads 3.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jc.FestivalInterstitialListener;

import app.db.AppUtils;

import wc.MainDaysFragment;
import wc.MuhuratDaysFragment;

public class Main_festival extends AppCompatActivity {

    /**
     * Set only in the SDK-initialization callback, so a back press before that callback runs finds
     * it null and finishes at once.
     */
    public MoPubInterstitial interstitial;
    public cd.PrefsHelper k;
    public final String tag = "Main_festival";
    public vc.AdsInitializer yearSource;
    /**
     * Filled by the spinner listener and read by FestivalPagerAdapter, which is an inner class;
     * index i of both lists is the same month page.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    /**
     * Zero-based page index to open after a rebuild, taken from Calendar.MONTH for the current
     * year and 0 for any other year.
     */
    public int selectedMonth = 0;
    public ViewPager viewPager;
    public AppBarLayout appBar;
    public LinearLayout ads_lay;
    public NativeBannerAd nativeBannerAd;
    public static NativeAdLayout nativeAdLayout;
    public FirebaseAnalytics mFirebaseAnalytics;
    public Toolbar toolbar;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event is handled here, so the matching key-up does not run the back
        // logic a second time.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (interstitial != null ) {
                        if (interstitial.isReady() ) {

                            showExitDialog();

                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                    // Returning true consumes the back key, so the default back handling does not
                    // also close the activity.
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            // The toolbar's home button goes through the same ready-check as the back key.
            case android.R.id.home:
                if (interstitial != null ) {
                    if (interstitial.isReady() ) {

                        showExitDialog();

                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds the same themed yes/no prompt as the story screen; cancel only dismisses it, while
     * confirm leads to the ad or to finish.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(Main_festival.this,android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

        dialog.setContentView(R.layout.info_dia);
        final Button okk = (AppCompatButton) dialog.findViewById(R.id.btnSend);
        final Button cancell = (AppCompatButton) dialog.findViewById(R.id.btncancel);
        final TextView ttv = (AppCompatTextView) dialog.findViewById(R.id.textt);
        final CardView cvv1 = dialog.findViewById(R.id.cancel_card);
        final CardView cvv2 = dialog.findViewById(R.id.ok_card);
        final TextView titlee = (AppCompatTextView) dialog.findViewById(R.id.textView1);
        cvv1.setCardBackgroundColor(AppUtils.getThemeColor(this));
        cvv2.setCardBackgroundColor(AppUtils.getThemeColor(this));
        titlee.setBackgroundColor(AppUtils.getThemeColor(this));
        cvv1.setVisibility(View.VISIBLE);
        titlee.setText(k.getString(Main_festival.this, "fess_title") + "");
        cancell.setText("नहीं");
        okk.setText("हां");
        ttv.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");
        cancell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Readiness is checked again at click time, because the dialog can stay open for a
                // while after it was shown.
                if (interstitial != null ) {
                    if (interstitial.isReady() ) {

                        interstitial.show();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        // The dialog is not shown if the activity is already finishing.
        if (!(isFinishing()))
            dialog.show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_festival);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Created before any fess_title lookup below, since the toolbar, spinner listener and ad
        // setup all read through it.
        k = new cd.PrefsHelper();
        yearSource = new vc.AdsInitializer(this);

        toolbar = findViewById(R.id.app_bar);
        appBar = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);

        getSupportActionBar().m( true);
        getSupportActionBar().n(true);
        toolbar.setTitle("" + k.getString(Main_festival.this, "fess_title"));
        getSupportActionBar().s("" + k.getString(Main_festival.this, "fess_title"));
        AppCompatSpinner spinner = findViewById(R.id.spin_year);
        spinner.setVisibility(View.VISIBLE);
        // The spinner's entries come from AppUtils.getYears, given the yearSource object built
        // just above.
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, AppUtils.getYears(yearSource));
        spinner.setAdapter(stringArrayAdapter);

        // Preselect the current year
        Calendar c = Calendar.getInstance();
        // Picks the spinner position whose text equals the current year written as a string; if no
        // entry matches, the spinner keeps its default position.
        for (int i = 0; i < AppUtils.getYears(yearSource).length; i++) {
            String year = AppUtils.getYears(yearSource)[i];
            if (("" + c.get(Calendar.YEAR)).equals(year)) {
                spinner.setSelection(i);
                break;
            }
        }
        // The pager is filled only from the spinner listener, so it has no pages until the spinner
        // reports a selection.
        viewPager = findViewById(R.id.viewpager);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar calendar = Calendar.getInstance();
                String selectedYear = spinner.getSelectedItem().toString();
                // Open the current month only when the current year is selected
                if (("" + calendar.get(Calendar.YEAR)).equals(selectedYear)) {
                    // Calendar.MONTH counts from 0, so its value is used directly as a page index
                    // into the month list.
                    selectedMonth = calendar.get(Calendar.MONTH);
                } else {
                    selectedMonth = 0;
                }

                // The chosen year is saved before the pages are rebuilt, so it is already stored
                // when the new fragments are created.
                k.putString(Main_festival.this, "fess_year", "" + spinner.getSelectedItem().toString());
                // An exact match on the Hindi main-days title selects MainDaysFragment pages; any
                // other title, including a null-safe non-match, goes to the muhurat branch.
                if (k.getString(Main_festival.this, "fess_title").equals("मुख्य दिन")) {


                    // Both lists are cleared before refilling, because the adapter reads them live
                    // and a second selection would otherwise append duplicate months.
                    fragments.clear();
                    titles.clear();
                    for (int i = 0; i < AppUtils.months.length; i++) {
                        String title = AppUtils.months[i];
                        Fragment fragment = new MainDaysFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        titles.add(title);

                    }
                    // A new adapter is set on every selection instead of notifying the old one, so
                    // the pager drops its old pages and starts from the rebuilt lists.
                    FestivalPagerAdapter adapter = new FestivalPagerAdapter(getSupportFragmentManager(), 1);
                    viewPager.setAdapter(adapter);
                    viewPager.setCurrentItem(selectedMonth);




                } else {


                    fragments.clear();
                    titles.clear();
                    for (int i = 0; i < AppUtils.months.length; i++) {
                        String title = AppUtils.months[i];
                        Fragment fragment = new MuhuratDaysFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        titles.add(title);

                    }
                    // Same rebuild as the main-days branch, after which this branch adds
                    // page-change handling and ad work that the main-days branch does not have.
                    FestivalPagerAdapter adapter = new FestivalPagerAdapter(getSupportFragmentManager(), 1);
                    viewPager.setAdapter(adapter);
                    viewPager.setCurrentItem(selectedMonth);

                    viewPager.b(new FestivalPageChangeListener(Main_festival.this, adapter, viewPager));
                    // Copies the month into a local so the objects built below keep the value from
                    // this selection, even if a later selection changes the field.
                    int finalSelectedMonth = selectedMonth;
                    if (AppUtils.canShowAds( Main_festival.this))
                    {
                        // Each selection creates a new native banner, so the one from the previous
                        // selection is destroyed first.
                        if (nativeBannerAd != null) {
                            nativeBannerAd.destroy();
                        }
                        nativeBannerAd  = new NativeBannerAd(Main_festival.this, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");
                        nativeBannerAd.loadAd(
                                nativeBannerAd.buildLoadAdConfig().withAdListener(new FestivalNativeAdListener(Main_festival.this, adapter, viewPager, finalSelectedMonth)).build());
                        // Clears the views held by the shared native ad layout's parent, so a
                        // banner from an earlier selection is not left on screen.
                        if (nativeAdLayout != null) {
                            ViewGroup parentView = (ViewGroup) nativeAdLayout.getParent();
                            if (parentView != null) {
                                parentView.removeAllViews();
                            }
                        }
                    }
                    else {
                        // When ads are off, the same adapter, pager and month are handed to
                        // FestivalPagerTask, which runs on the main thread 200 ms later.
                        new Handler().postDelayed(new FestivalPagerTask(Main_festival.this, adapter, viewPager, finalSelectedMonth), 200);
                    }
                }


            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ads_lay = findViewById(R.id.ads_lay);
        // Banner space is hidden entirely when ads are not allowed; onResume checks the same
        // condition before filling it.
        if (AppUtils.canShowAds( Main_festival.this))
        {
            ads_lay.setVisibility(View.VISIBLE);
        } else {
            ads_lay.setVisibility(View.GONE);
        }
        String unitId;
        String prefix;
        // The title chooses both the ad unit and the counter key; for example, a main-days screen
        // counts under Viratha_ads_shown.
        if (k.getString(Main_festival.this, "fess_title").equals("मुख्य दिन")) {
            unitId = "YOUR_MOPUB_MAIN_DAYS_AD_UNIT_ID";
            prefix = "Viratha";
        } else {
            unitId = "YOUR_MOPUB_MUHURAT_AD_UNIT_ID";
            prefix = "Mugooortham";
        }
        // The counter is checked only after the SDK reports that it is ready, so creating and
        // loading the interstitial never happens before initialization.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(unitId).build(), new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                Log.i("AdListener", "MF "+prefix+" ad count : " + k.getInt(Main_festival.this, prefix + "_ads_shown"));
                // Load an interstitial on every third visit, otherwise count this visit
                if (k.getInt(Main_festival.this, prefix +"_ads_shown")==3) {
                    k.putInt(Main_festival.this, prefix + "_ads_shown", 1);
                    // Uses the same unit id that the SDK was initialized with, and the listener
                    // receives the prefix, so the two screens keep separate counts.
                    interstitial = new MoPubInterstitial(Main_festival.this, unitId);
                    interstitial.setInterstitialAdListener(new FestivalInterstitialListener(Main_festival.this, prefix));
                    interstitial.load();
                } else {
                    k.putInt(Main_festival.this, prefix + "_ads_shown", k.getInt(Main_festival.this, prefix +"_ads_shown") + 1);
                }

            }
        });
        // The tabs take their labels from the adapter's getPageTitle, so they show the month
        // titles held in the shared list.
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        toolbar.setBackgroundColor(AppUtils.getThemeColor(Main_festival.this));
        appBar.setBackgroundColor(AppUtils.getThemeColor(Main_festival.this));
    }
    @Override
    public void onResume() {
        super.onResume();
        //Log the event
        Bundle params = new Bundle();

        // Only an exact muhurat-title match logs the muhurat screen name; every other title is
        // logged as the main-days screen.
        if (k.getString(Main_festival.this, "fess_title").equals("शुभ मुहूर्त्त दिन"))
        {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Shubh_muhoort_dinam");
        } else {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Mukiya_dinam");
        }
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        // The banner is refreshed on each resume, but only when ads are allowed, which matches the
        // visibility set in onCreate.
        if (AppUtils.canShowAds( Main_festival.this)) {
            MainActivity.showBannerAd(ads_lay);
        }
    }
    @Override
    public void onDestroy() {
        // Both ads are released and set to null before super.onDestroy, so later code cannot reach
        // objects that have already been destroyed.
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
            nativeBannerAd = null;
        }
        super.onDestroy();
    }
    /**
     * Inner, not static, so it reads the activity's current fragments and titles lists, which the
     * spinner listener replaces on every selection.
     */
    public class FestivalPagerAdapter extends d0_2 {

        public FestivalPagerAdapter(FragmentManager supportFragmentManager, int behaviour) {
            super(supportFragmentManager, behaviour);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position must be below getCount; titles and fragments are filled together, so
            // the same index is valid in both lists.
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
