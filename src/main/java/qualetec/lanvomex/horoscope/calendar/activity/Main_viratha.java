/*
 * Shows one calendar year as a row of tabs, with one ViratFragment per month name, a spinner for
 * choosing the year and ads below. Choosing a year stores it under fess_year, rebuilds the
 * parallel fragments and pageTitles lists that YearPagerAdapter reads, and opens the page held in
 * months. Banner and interstitial ads are set up once the MoPub SDK reports that it is
 * initialized, and a visit counter in prefs decides whether an interstitial is loaded. Back and
 * the home button both go through showExitDialog, which asks for confirmation only when an
 * interstitial is loaded and ready.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import ads.AdsInitializer;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.t_2;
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

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import helpers.CalendarCheck;
import helpers.DialogCancelListener;
import helpers.DialogOkListener;
import helpers.InterstitialListener4;

import app.prefs.PrefsHelper;

import util.Utils;

import fragment.ViratFragment;

public class Main_viratha extends AppCompatActivity {
    public MoPubView bannerView;
    /**
     * Stays null on visits where the counter does not trigger a load, so on those visits back
     * closes the screen straight away.
     */
    public MoPubInterstitial interstitial;
    /**
     * Used only as the argument to Utils.getYears, which produces the spinner's year list.
     */
    public AdsInitializer yearProvider;
    public PrefsHelper prefs;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Index of the month page opened after a year is chosen. It is recomputed on every selection.
     */
    public int months = 0;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public ViewPager viewPager;
    /**
     * fragments and pageTitles are parallel lists: index j in one matches index j in the other.
     * Both are cleared and refilled together on each year selection.
     */
    public final List<Fragment> fragments = new ArrayList();
    public final List<String> pageTitles = new ArrayList();

    /**
     * Serves pages straight from the activity's lists, so its count and titles follow those lists.
     * A new instance is set on the pager after each rebuild.
     */
    public class YearPagerAdapter extends d0_2 {
        public YearPagerAdapter(FragmentManager fragmentManager, int i) {
            super(fragmentManager, i);
        }

        @Override
        public int getCount() {
            return Main_viratha.this.fragments.size();
        }

        @Override
        public Fragment getItem(int index) {
            return Main_viratha.this.fragments.get(index);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return Main_viratha.this.pageTitles.get(i);
        }
    }

    // Asks before leaving while an interstitial is ready, otherwise closes directly
    public void showExitDialog() {
        // Both the null case and the not-ready case end in finish(), so the dialog appears only
        // for an interstitial that is loaded and ready.
        if (this.interstitial != null) {
            if (this.interstitial.isReady()) {
                Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(R.layout.info_dia);
                AppCompatButton btn_yes = (AppCompatButton) dialog.findViewById(R.id.btnSend);
                AppCompatButton btn_no = (AppCompatButton) dialog.findViewById(R.id.btncancel);
                AppCompatTextView sendMessage = (AppCompatTextView) dialog.findViewById(R.id.textt);
                CardView cancel_card = (CardView) dialog.findViewById(R.id.cancel_card);
                CardView ok_card = (CardView) dialog.findViewById(R.id.ok_card);
                AppCompatTextView textView = (AppCompatTextView) dialog.findViewById(R.id.textView1);
                cancel_card.setCardBackgroundColor(Utils.getThemeColor(this));
                ok_card.setCardBackgroundColor(Utils.getThemeColor(this));
                textView.setBackgroundColor(Utils.getThemeColor(this));
                cancel_card.setVisibility(View.VISIBLE);
                textView.setText(this.prefs.getString(this, "fess_title") + "");
                btn_no.setText("नहीं");
                btn_yes.setText("हां");
                sendMessage.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");
                // The buttons are handed to DialogCancelListener and DialogOkListener along with
                // this activity and the dialog. Nothing else in this method closes the dialog.
                btn_no.setOnClickListener(new DialogCancelListener(this, dialog));
                btn_yes.setOnClickListener(new DialogOkListener(this, dialog));
                // The dialog is not shown over an activity that is already finishing.
                if (!isFinishing()) {
                    dialog.show();
                }
            } else {
                finish();
            }
        }
        else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back closes the screen only through
        // showExitDialog.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        prefs = new PrefsHelper();
        yearProvider = new AdsInitializer(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        toolbar.setTitle(prefs.getString(this, "fess_title") + "");
        getSupportActionBar().s(prefs.getString(this, "fess_title") + "");
        AppCompatSpinner spinner = (AppCompatSpinner) findViewById(R.id.spin_year);
        spinner.setVisibility(View.VISIBLE);
        // Utils.getYears(yearProvider) is called again for the length and for each element in the
        // loop below. It must return the same order on each call, or the matched index will not
        // fit the adapter's items.
        spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, Utils.getYears(yearProvider)));
        Calendar cal = Calendar.getInstance();
        // Preselect the current year
        for (int i = 0; i < Utils.getYears(yearProvider).length; i++) {
            // The first year for which CalendarCheck.matches returns true is selected and the loop
            // stops. If no year matches, the spinner keeps its first item.
            if (CalendarCheck.matches(cal, 1, new StringBuilder(), Utils.getYears(yearProvider)[i])) {
                spinner.setSelection(i);
                break;
            }
        }
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Calendar now = Calendar.getInstance();
                // When the chosen year matches, the pager opens on now.get(2). For any other year
                // it opens on page 0.
                if (CalendarCheck.matches(now, 1, new StringBuilder(), spinner.getSelectedItem().toString())) {
                    months = now.get(2);
                } else {
                    months = 0;
                }
                // The year is stored before the pages are built, so it is already in prefs when
                // the new fragments are created.
                prefs.setString(Main_viratha.this, "fess_year", spinner.getSelectedItem().toString() + "");
                ViewPager pager = viewPager;
                // Clearing both lists before refilling keeps them the same length. Without this,
                // each selection would append another full set of months.
                fragments.clear();
                pageTitles.clear();
                for (int j = 0; j < Utils.monthNames.length; j++) {
                    Fragment fragment = new ViratFragment();
                    Bundle args = new Bundle();
                    args.putString("title", Utils.monthNames[j]);
                    fragment.setArguments(args);
                    fragments.add(fragment);
                    pageTitles.add(Utils.monthNames[j]);
                }
                // A new adapter is set on every selection instead of notifying the old one.
                pager.setAdapter(new YearPagerAdapter(getSupportFragmentManager(), 1));
                pager.setCurrentItem(months);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ads_lay);
        MoPub.initializeSdk(this, new SdkConfiguration.Builder("YOUR_MOPUB_BANNER_AD_UNIT_ID").build(), new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // bannerView is assigned only here, after initialization, and is destroyed in
                // onDestroy.
                bannerView = Utils.loadBanner(Main_viratha.this, linearLayout, "YOUR_MOPUB_BANNER_AD_UNIT_ID", 1);
                Log.i("AdListener", "MV ad count : " + prefs.getInt(Main_viratha.this, "Viratha_ads_shown"));
                // Load an interstitial once the visit counter reaches 3
                if (prefs.getInt(Main_viratha.this, "Viratha_ads_shown") == 3) {
                    prefs.setInt(Main_viratha.this, "Viratha_ads_shown", 1);
                    Main_viratha.this.interstitial = new MoPubInterstitial(Main_viratha.this, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID");
                    interstitial.setInterstitialAdListener(new InterstitialListener4(Main_viratha.this));
                    interstitial.load();
                } else {
                    prefs.setInt(Main_viratha.this, "Viratha_ads_shown", prefs.getInt(Main_viratha.this, "Viratha_ads_shown") + 1);
                }
            }
        });
        // The colour stored under color_codee overrides the toolbar and app bar backgrounds.
        // Color.parseColor throws IllegalArgumentException if the stored text is not a colour it
        // can parse.
        toolbar.setBackgroundColor(Color.parseColor(this.prefs.getString(this, "color_codee")));
        this.appBarLayout.setBackgroundColor(Color.parseColor(this.prefs.getString(this, "color_codee")));
    }

    @Override
    public void onDestroy() {
        // Both ads are destroyed before super.onDestroy. Each is null-checked because the banner
        // exists only after SDK initialization and the interstitial only on a counter hit.
        if (this.bannerView != null) {
            this.bannerView.destroy();
        }
        if (this.interstitial != null) {
            this.interstitial.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home button asks before leaving, as back does, and the item is still passed to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            showExitDialog();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This and the lifecycle callbacks below forward each event to MoPub after calling super.
        MoPub.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        MoPub.onRestart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen_view event on each resume, with a fixed screen name and this class's
        // simple name.
        Bundle bundle = t_2.a("screen_name", "HC3_viratha");
        bundle.putString("screen_class", getClass().getSimpleName());
        this.firebaseAnalytics.a("screen_view", bundle);
        MoPub.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MoPub.onStop(this);
    }
}
