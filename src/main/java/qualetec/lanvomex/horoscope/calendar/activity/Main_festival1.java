/*
 * Shows the festival screen. Each time the year spinner reports a selection, the year is stored
 * under "fess_year" and the shared fragments and titles lists are rebuilt. The "fess_catt"
 * category decides whether the pager gets one list page per AppUtils.festivalTitles entry or a
 * single info page, and the inner adapter reads those lists. Tabs are bound to the pager only for
 * the list category. When MoPub finishes initialising, a banner loads and a stored counter decides
 * whether an interstitial loads; that interstitial then decides whether leaving shows a confirm
 * dialog or finishes at once.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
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
import listeners.FestivalAdListener;
import listeners.FestivalCancelListener;
import listeners.FestivalConfirmListener;
import ui.FestivalListFragment;
import ui.FestivalInfoFragment;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Main_festival1 extends AppCompatActivity
{

    public Toolbar toolbar;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public ViewPager viewPager;
    public AdsInitializer dataHelper;

    public MoPubView bannerView;
    public PrefsHelper prefs;
    public FirebaseAnalytics analytics;
    public AppBarLayout appBarLayout;
    public MoPubInterstitial interstitial;
    /**
     * Pages and their tab titles, kept index-aligned. Both are cleared and refilled together on
     * every spinner selection, and FestivalPagerAdapter reads them by position.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    /**
     * Page to open after a rebuild. It is the Calendar.MONTH index (0 for January) when the chosen
     * year is the current year, and 0 otherwise.
     */
    public int selectedMonth = 0;
    /**
     * Back and toolbar-home both end up here. A confirm dialog appears only when an interstitial
     * exists and reports ready; in each other case the activity finishes directly. What each
     * button does is left to the listener classes, which receive this activity and the dialog.
     */
    public void showExitDialog() {
        if (interstitial != null) {
            if (interstitial.isReady())
            {
                final Dialog alertdialog = new Dialog(Main_festival1.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                alertdialog.setContentView(R.layout.info_dia);
                AppCompatButton ok = (AppCompatButton) alertdialog.findViewById(R.id.btnSend);
                AppCompatButton cancel = (AppCompatButton) alertdialog.findViewById(R.id.btncancel);
                AppCompatTextView text = (AppCompatTextView) alertdialog.findViewById(R.id.textt);
                CardView cancel_card = (CardView) alertdialog.findViewById(R.id.cancel_card);
                CardView ok_card = (CardView) alertdialog.findViewById(R.id.ok_card);
                TextView text1 = ( AppCompatTextView)alertdialog.findViewById(R.id.textView1);
                // The cards and the header strip take the same theme colour that onCreate applies
                // to the toolbar.
                cancel_card.setCardBackgroundColor(AppUtils.getThemeColor(this));
                ok_card.setCardBackgroundColor(AppUtils.getThemeColor(this));
                text1.setBackgroundColor(AppUtils.getThemeColor(this));
                cancel_card.setVisibility( View.VISIBLE);
                // Concatenating with "" turns a null preference value into the text "null" instead
                // of throwing.
                text1.setText(""+prefs.getString(this,"fess_title"));
                cancel.setText("नहीं");
                ok.setText("हां");
                text.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");
                cancel.setOnClickListener(new FestivalCancelListener(this,alertdialog));
                ok.setOnClickListener(new FestivalConfirmListener(this,alertdialog));
                // The dialog is shown only while the activity is not finishing.
                if (!Main_festival1.this.isFinishing()){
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        prefs = new PrefsHelper();
        dataHelper=new AdsInitializer(this);
        analytics= FirebaseAnalytics.getInstance(this);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout =(AppBarLayout) findViewById(R.id.app_bar_lay);

        // The toolbar must be installed as the support action bar before getSupportActionBar() can
        // return it for the next calls.
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);

        toolbar.setTitle(""+ prefs.getString(this,"fess_title"));
        getSupportActionBar().s( ""+prefs.getString(this,"fess_title"));

        AppCompatSpinner spinner=(AppCompatSpinner)findViewById(R.id.spin_year);
        spinner.setVisibility( View.VISIBLE);
        // AppUtils.getYears is called again for the adapter, for the loop bound and for each
        // element, so this code assumes every call returns the same entries in the same order.
        spinner.setAdapter(
                new ArrayAdapter(
                        this, android.R.layout.simple_spinner_dropdown_item, AppUtils.getYears(dataHelper) ) );
        // Preselects the entry whose text equals the current year. For example, if getYears gives
        // three entries and the second matches, the spinner starts at index 1; if none matches,
        // the spinner's default selection stays.
        Calendar cc= Calendar.getInstance();
        for(int i=0;i<AppUtils.getYears(dataHelper).length;i++){
            String year=AppUtils.getYears(dataHelper)[i];
            if((""+cc.get(Calendar.YEAR)).equals(year)){
                spinner.setSelection(i);
                break;
            }
        }
        viewPager =  findViewById(R.id.viewpager);
        // The pager adapter is set only inside this listener, so pages appear only once the
        // spinner reports a selection.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar c=Calendar.getInstance();
                String syear=spinner.getSelectedItem().toString();
                if((""+c.get(Calendar.YEAR)).equals(syear))
                    selectedMonth=c.get(Calendar.MONTH);
                else selectedMonth=0;
                // The chosen year is persisted before any fragment is built for it.
                prefs.putString(Main_festival1.this,"fess_year",""+spinner.getSelectedItem().toString());
                // Calling equals on the stored value assumes "fess_catt" has been set before this
                // screen opens.
                if(prefs.getString(Main_festival1.this,"fess_catt").equals("मुख्य दिन")){
                    ViewPager viewPager=Main_festival1.this.viewPager;
                    // The lists are emptied first so the new adapter sees only this rebuild's
                    // pages, with each fragment's title passed in its "title" argument.
                    fragments.clear();
                    titles.clear();
                    int fes = 0;
                    while ( fes < AppUtils.festivalTitles.length) {
                        Fragment fragment = new FestivalListFragment();
                        Bundle args = new Bundle();
                        args.putString("title",AppUtils.festivalTitles[fes]);
                        fragment.setArguments(args);
                        fragments.add(fragment);
                        titles.add(AppUtils.festivalTitles[fes]);
                        fes++;
                    }
                    // A new adapter is attached on every selection instead of updating the old
                    // one. setCurrentItem then opens the month page; for example, month index 4
                    // shows the fifth title.
                    FestivalPagerAdapter adapter = new FestivalPagerAdapter(getSupportFragmentManager(), 1);
                    viewPager.setAdapter(adapter);
                    viewPager.setCurrentItem(selectedMonth);
                }else {
                    ViewPager viewPager=Main_festival1.this.viewPager;
                    fragments.clear();
                    titles.clear();

                        // Any other category gets a single FestivalInfoFragment with an empty
                        // title, and no current item is set because only page 0 exists.
                        Fragment fragment = new FestivalInfoFragment();
                        Bundle args = new Bundle();
                        args.putString("title","");
                        fragment.setArguments(args);
                        fragments.add(fragment);
                        titles.add("");
                    FestivalPagerAdapter adapter = new FestivalPagerAdapter(getSupportFragmentManager(), 1);
                    viewPager.setAdapter(adapter);
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        tabLayout =  findViewById(R.id.tabs);
        // The tabs are bound before the pager has any adapter. Their pages come from whichever
        // adapter the spinner listener attaches later.
        if(prefs.getString(this,"fess_catt").equals("मुख्य दिन")) {
            tabLayout.setVisibility(TabLayout.VISIBLE);
            tabLayout.setupWithViewPager(viewPager);
        }else
        {
            tabLayout.setVisibility(View.GONE);
        }

        final LinearLayout layout = (LinearLayout) findViewById(R.id.ads_lay);
        // mopub settings
        final SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder("YOUR_FESTIVAL_BANNER_AD_UNIT_ID");
        MoPub.initializeSdk(this, configBuilder.build(), new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                bannerView = AppUtils.loadBanner(Main_festival1.this,layout,"YOUR_FESTIVAL_BANNER_AD_UNIT_ID",1);
                Log.i("AdListener","MF1 ad count : "+ prefs.getInt(Main_festival1.this,"Festivals_ads_shown"));
                // "Festivals_ads_shown" counts openings of this screen. A value other than 3 is
                // incremented; at 3 it resets to 1 and an interstitial is requested. Starting from
                // 1 it goes 1, 2, 3, then load and back to 1.
                if(prefs.getInt(Main_festival1.this,"Festivals_ads_shown")==3)
                {
                    prefs.putInt(Main_festival1.this,"Festivals_ads_shown",1);
                    /**
                     * requested new interstitial ad.
                     */
                    interstitial = new MoPubInterstitial(Main_festival1.this, "YOUR_FESTIVAL_INTERSTITIAL_AD_UNIT_ID");
                    // The listener receives this activity; isReady() in showExitDialog is what
                    // later decides between showing the dialog and finishing directly.
                    interstitial.setInterstitialAdListener(new FestivalAdListener(Main_festival1.this));
                    interstitial.load();
                }
                else
                {
                    prefs.putInt(Main_festival1.this,"Festivals_ads_shown",prefs.getInt(Main_festival1.this,"Festivals_ads_shown")+1);
                }
            }
        });
        // Runs right after initializeSdk is called, independent of when its callback fires.
        toolbar.setBackgroundColor(AppUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(AppUtils.getThemeColor(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        // The screen name includes the current category, so each category is logged as its own
        // screen on every resume.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_"+prefs.getString(Main_festival1.this,"fess_catt")); // Analytics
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
        // The ad objects are set only inside the SDK callback, and the interstitial only on the
        // counter's reset, so either may still be null here.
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
        // Home/up takes the same exit path as back, and the item is still passed on to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds no page data of its own: every call reads the outer activity's lists directly, so
     * those lists must be filled before this adapter is attached.
     */
    public class FestivalPagerAdapter extends androidx.fragment.app.d0_2
    {
        public FestivalPagerAdapter(androidx.fragment.app.FragmentManager fm, int behavior) {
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
