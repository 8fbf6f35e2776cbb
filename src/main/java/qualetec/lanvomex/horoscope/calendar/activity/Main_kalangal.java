/*
 * Shows a pager of KalangalFragment pages, one per AppUtils.kalangalTitles entry, indexed by
 * weekday. The pager is rebuilt whenever the year spinner reports a selection, and the chosen year
 * is stored under "fess_year". When the chosen year is the current one, the pager opens on today's
 * weekday; otherwise it opens on the first page. Tabs are always bound to the pager. Ads follow
 * the festival screen's pattern but use the "Others_ads_shown" counter, and the toolbar colour is
 * parsed from the "color_codee" preference.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import storage.PrefsHelper;
import app.db.AppUtils;
import data.AdsInitializer;
import listeners.KalangalAdListener;
import listeners.KalangalCancelListener;
import listeners.KalangalConfirmListener;
import ui.KalangalFragment;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Main_kalangal extends AppCompatActivity
{
    public Toolbar toolbar;
    public ViewPager viewPager;
    public PrefsHelper prefs;
    public FirebaseAnalytics analytics;
    public AppBarLayout appBarLayout;
    public MoPubView bannerView;
    public AdsInitializer dataHelper;
    public MoPubInterstitial interstitial;
    /**
     * Pages and titles, kept index-aligned. They are refilled on each spinner selection and read
     * by position by the inner adapter.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    /**
     * Calendar.DAY_OF_WEEK minus one: Sunday (1) gives 0 and Saturday (7) gives 6. It is the page
     * to open after a rebuild.
     */
    public int selectedDay = 0;

    /**
     * A confirm dialog appears only when a loaded interstitial is ready; otherwise the activity
     * finishes straight away. The Kalangal listener classes handle the button outcomes.
     */
    public void showExitDialog() {
        if (interstitial != null) {
            if (interstitial.isReady())
            {
                final Dialog alertdialog = new Dialog(Main_kalangal.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                alertdialog.setContentView(R.layout.info_dia);
                AppCompatButton ok = (AppCompatButton) alertdialog.findViewById(R.id.btnSend);
                AppCompatButton cancel = (AppCompatButton) alertdialog.findViewById(R.id.btncancel);
                AppCompatTextView text = (AppCompatTextView)alertdialog.findViewById(R.id.textt);
                CardView cancel_card = (CardView) alertdialog.findViewById(R.id.cancel_card);
                CardView ok_card = (CardView) alertdialog.findViewById(R.id.ok_card);
                TextView text1 = ( AppCompatTextView)alertdialog.findViewById(R.id.textView1);
                cancel_card.setCardBackgroundColor(AppUtils.getThemeColor(this));
                ok_card.setCardBackgroundColor(AppUtils.getThemeColor(this));
                text1.setBackgroundColor(AppUtils.getThemeColor(this));
                cancel_card.setVisibility( View.VISIBLE);
                // The header reuses the "fess_title" preference, the same text set on the toolbar.
                text1.setText(""+prefs.getString(this,"fess_title"));
                cancel.setText("नहीं");
                ok.setText("हां");
                text.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");
                cancel.setOnClickListener(new KalangalCancelListener(this,alertdialog));
                ok.setOnClickListener(new KalangalConfirmListener(this,alertdialog));
                // Skips showing the dialog if the activity is already finishing.
                if (!isFinishing()){
                    alertdialog.show();
                }
            }else
                finish();
        }else
            finish();
    }
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle sI) {
        super.onCreate(sI);
        // Reuses the festival layout, so the same spinner, pager, tabs and ad-container ids are
        // looked up below.
        setContentView(R.layout.activity_festival);
        prefs = new PrefsHelper();
        dataHelper=new AdsInitializer(this);
        analytics= FirebaseAnalytics.getInstance(this);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout =(AppBarLayout) findViewById(R.id.app_bar_lay);

        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);

        toolbar.setTitle(""+ prefs.getString(this,"fess_title"));
        getSupportActionBar().s( ""+prefs.getString(this,"fess_title"));


        AppCompatSpinner spinner=(AppCompatSpinner)findViewById(R.id.spin_year);
        spinner.setVisibility( View.VISIBLE);
        spinner.setAdapter(
                new ArrayAdapter(
                        this, android.R.layout.simple_spinner_dropdown_item, AppUtils.getYears(dataHelper) ) );
        Calendar cc= Calendar.getInstance();
        // Preselects the spinner entry equal to the current year; if no entry matches, the default
        // selection stays. getYears is assumed to return the same entries on each call.
        for(int i=0;i<AppUtils.getYears(dataHelper).length;i++){
            String year=AppUtils.getYears(dataHelper)[i];
            if((""+cc.get(Calendar.YEAR)).equals(year)){
                spinner.setSelection(i);
                break;
            }
        }
        viewPager =  findViewById(R.id.viewpager);
        // Replaces the pager's layout params with match-parent in both directions and a 5-pixel
        // top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 5, 0, 0);
        viewPager.setLayoutParams(params);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: on a Wednesday (DAY_OF_WEEK 4) with the current year chosen,
                // selectedDay becomes 3 and the fourth page opens; any other year opens page 0.
                Calendar c=Calendar.getInstance();
                String syear=spinner.getSelectedItem().toString();
                if((""+c.get(Calendar.YEAR)).equals(syear))
                    selectedDay=c.get(Calendar.DAY_OF_WEEK)-1;
                else selectedDay=0;
                // The year is persisted before the pages for it are built.
                prefs.putString(Main_kalangal.this,"fess_year",""+spinner.getSelectedItem().toString());
                ViewPager viewPager=Main_kalangal.this.viewPager;
                // Emptied first so that the new adapter sees only this rebuild's entries.
                fragments.clear();
                titles.clear();
                int fes = 0;
                while ( fes < AppUtils.kalangalTitles.length) {
                    Fragment fragment = new KalangalFragment();
                    Bundle args = new Bundle();
                    args.putString("title", AppUtils.kalangalTitles[fes]);
                    fragment.setArguments(args);
                    fragments.add(fragment);
                    titles.add(AppUtils.kalangalTitles[fes]);
                    fes++;
                }
                // A fresh adapter is attached each time; the pager adapter is set nowhere else, so
                // pages appear only after the first selection.
                FestivalPagerAdapter adapter = new FestivalPagerAdapter(getSupportFragmentManager(), 1);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(selectedDay);
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Unlike the festival screen, the tabs are bound for every category, and they pick up the
        // adapter the listener attaches later.
        TabLayout tabLayout =  findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        final LinearLayout layout = (LinearLayout) findViewById(R.id.ads_lay);
        // mopub settings
        final SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder("YOUR_KALANGAL_BANNER_AD_UNIT_ID");
        // The banner and the interstitial counter are handled only after the SDK reports that
        // initialisation has finished.
        MoPub.initializeSdk(this, configBuilder.build(), new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                bannerView = AppUtils.loadBanner(Main_kalangal.this,layout,"YOUR_KALANGAL_BANNER_AD_UNIT_ID",2);
                Log.i("AdListener","MK ad count : "+ prefs.getInt(Main_kalangal.this,"Others_ads_shown"));
                // "Others_ads_shown" is incremented on each opening until it reaches 3; at 3 it
                // resets to 1 and an interstitial is requested. For example, the count goes 1, 2,
                // 3, then load and back to 1.
                if(prefs.getInt(Main_kalangal.this,"Others_ads_shown")==3)
                {
                    prefs.putInt(Main_kalangal.this,"Others_ads_shown",1);
                    /**
                     * requested new interstitial ad.
                     */
                    interstitial = new MoPubInterstitial(Main_kalangal.this, "YOUR_KALANGAL_INTERSTITIAL_AD_UNIT_ID");
                    // The listener receives this activity; the interstitial's ready state is what
                    // showExitDialog checks.
                    interstitial.setInterstitialAdListener(new KalangalAdListener(Main_kalangal.this));
                    interstitial.load();
                }
                else
                {
                    prefs.putInt(Main_kalangal.this,"Others_ads_shown",prefs.getInt(Main_kalangal.this,"Others_ads_shown")+1);
                }
            }
        });
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
        // "color_codee" must hold a valid colour string such as "#RRGGBB" before this screen
        // opens.
        toolbar.setBackgroundColor(Color.parseColor(prefs.getString(this, "color_codee")));
        appBarLayout.setBackgroundColor(Color.parseColor(prefs.getString(this, "color_codee")));
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        // Unlike the festival screen, this uses a fixed screen name, logged on every resume.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_raghu_kethu"); // Analytics
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params);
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
        // Both ad objects are created only inside the SDK callback, the interstitial only on a
        // counter reset, so each may be null.
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (interstitial != null) {
            interstitial.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up runs the same exit logic as back, then passes the item on to super.
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the outer activity's fragments and titles lists on every call, so a rebuild must
     * refill them before this adapter is attached.
     */
    public class FestivalPagerAdapter extends d0_2
    {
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
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
