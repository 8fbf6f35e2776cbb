/*
 * Shows a horoscope screen whose pages are chosen by the stored "fess_title" preference. onCreate
 * reads that value, fills the titles array, then lets setupPages build the index-aligned fragments
 * and titleList, which the inner pager adapter reads live. The ad SDK, the pages, the banner and
 * the interstitial counter are all set up only when a network is available; otherwise sdk stays
 * null. The back key and the home button both go through showExitDialog, which either asks for
 * confirmation while an ad is loading or finishes at once. Each resume logs a screen-view
 * analytics event.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensazo.app.RensaZoSdk;

import app.callbacks2.CloseDialogClickListener2;
import app.callbacks2.RasipalanAdListener;
import app.callbacks2.ShowAdThenFinishClickListener;
import app.calendar.fragments.HoroscopeFirstTabFragment;
import app.calendar.fragments.HoroscopeTabFragment;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;

import app.prefs.PrefsHelper;

public class Main_rasipalan extends AppCompatActivity {
        public Toolbar toolbar;
        public TabLayout tabs;
        public ViewPager viewPager;
        /**
         * Page fragments, kept index-aligned with titleList: setupPages clears both and adds one
         * entry to each per title, so position i in one matches position i in the other.
         */
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titleList = new ArrayList<>();
        /**
         * Bound to the same R.id.ads_lay view as adsContainer in onCreate, so hiding either field
         * hides the one banner container.
         */
        public LinearLayout adsContainerCopy;
        public LinearLayout adsContainer;
        public PrefsHelper pre;

        public FirebaseAnalytics analytics;
        public AppBarLayout appBar;
        /**
         * Stays null unless onCreate found a network, which is why showExitDialog checks for null
         * before asking the SDK anything.
         */
        public RensaZoSdk sdk = null;

        /**
         * Assigned in the onCreate switch just before setupPages, which iterates it.
         */
        public String[] titles;

        /**
         * Decides how the user leaves. A themed confirmation dialog is built only when the SDK
         * exists and reports an ad loading; in every other case, including offline where sdk is
         * null, the activity finishes directly.
         */
        public void showExitDialog() {
                if (sdk != null && sdk.adIsLoading()) {// ask before leaving while an ad is loading
                        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                        dialog.setContentView(R.layout.info_dia);

                        // Find views in the custom layout
                        AppCompatButton okBtn = dialog.findViewById(R.id.btnSend);
                        AppCompatButton cancelBtn = dialog.findViewById(R.id.btncancel);
                        AppCompatTextView textView = dialog.findViewById(R.id.textt);
                        CardView cancelCard = dialog.findViewById(R.id.cancel_card);
                        CardView okCard = dialog.findViewById(R.id.ok_card);
                        AppCompatTextView textView1 = dialog.findViewById(R.id.textView1);
                        // Both cards and the header strip take the theme color from CalendarUtils,
                        // matching the toolbar, tabs and app bar colored in onCreate.
                        cancelCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
                        okCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
                        textView1.setBackgroundColor(CalendarUtils.getThemeColor(this));
                        cancelCard.setVisibility(View.VISIBLE);
                        // The header shows the same section name that picked the pages; the string
                        // concatenation turns a null preference into the text "null".
                        textView1.setText("" + pre.getString(this, "fess_title"));

                        cancelBtn.setText("नहीं");
                        okBtn.setText("हां");
                        textView.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");

                        // on below line we are adding click listener for our cancel button.
                        cancelBtn.setOnClickListener(new CloseDialogClickListener2(dialog));

                        // on below line we are adding click listener for our ok button
                        okBtn.setOnClickListener(new ShowAdThenFinishClickListener(this, dialog));

                        // Showing a dialog on a finishing activity's window can fail with a
                        // bad-token error, so it is shown only while the activity is still alive.
                        if (!isFinishing()) {
                                dialog.show();
                        }
                } else {
                        finish();
                }
        }

        /**
         * Rebuilds the page lists from titles, and clearing first keeps repeated calls from
         * stacking duplicate pages. Index 0 gets a HoroscopeFirstTabFragment and every later index
         * a HoroscopeTabFragment, each carrying its title under the "title" argument key; two
         * titles give one of each, one title gives only the first-tab type.
         */
        public void setupPages(ViewPager viewPager) {
                fragments.clear();
                titleList.clear();

                for (int i = 0; i < titles.length; i++) {
                        if (i == 0) {
                                Fragment f = new HoroscopeFirstTabFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", titles[i]);
                                f.setArguments(bundle);
                                fragments.add(f);
                        } else {
                                Fragment f = new HoroscopeTabFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", titles[i]);
                                f.setArguments(bundle);
                                fragments.add(f);
                        }
                        titleList.add(titles[i]);
                }
                // A fresh adapter is installed only after both lists are complete, so getCount
                // reports the final size when the pager first asks.
                viewPager.setAdapter(new RasiPagerAdapter(getSupportFragmentManager()));
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.rasi_view);
                // The preferences helper and analytics must exist before the title lines below and
                // onResume use them.
                pre = new PrefsHelper();
                analytics = FirebaseAnalytics.getInstance(this);
                toolbar = findViewById(R.id.app_bar);
                tabs = findViewById(R.id.tabs);
                viewPager = findViewById(R.id.viewpager);
                appBar = findViewById(R.id.app_bar_lay);
                setSupportActionBar(toolbar);
                getSupportActionBar().o(true);
                getSupportActionBar().p(true);
                // The title is the section name, " - ", then the "rasii2" preference; for example
                // section S and value R give "S - R". A missing preference is appended by
                // StringBuilder as "null". The same string is passed to the action bar just below.
                toolbar.setTitle(new StringBuilder().append("")
                        .append(pre.getString(Main_rasipalan.this, "fess_title")).append(" - ")
                        .append(pre.getString(Main_rasipalan.this, "rasii2")).toString());
                getSupportActionBar().v(new StringBuilder().append("")
                        .append(pre.getString(Main_rasipalan.this, "fess_title")).append(" - ")
                        .append(pre.getString(Main_rasipalan.this, "rasii2")).toString());
                adsContainer = findViewById(R.id.ads_lay);
                adsContainerCopy = findViewById(R.id.ads_lay);
                // The toolbar, tabs and app bar share one theme color, the same one the exit
                // dialog uses.
                toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
                tabs.setBackgroundColor(CalendarUtils.getThemeColor(this));
                appBar.setBackgroundColor(CalendarUtils.getThemeColor(this));
                // Everything from the SDK to the ad counter depends on this check. Offline, titles
                // stays null, no adapter is set so the pager shows no pages, and sdk remains null
                // so back simply finishes.
                if (CalendarUtils.isNetworkAvailable(this)) {
                        sdk = new RensaZoSdk(this);

                        // The section name picks the layout. The first case shows the tab strip
                        // with two pages; every other case hides it and uses a single page titled
                        // with the case label itself. A value matching no case leaves titles and
                        // the adapter unset.
                        switch (pre.getString(Main_rasipalan.this, "fess_title")) {
                                case "दैनिक राशिफल":
                                        tabs.setVisibility(View.VISIBLE);
                                        titles = new String[]{"दैनिक", "कल"};
                                        setupPages(viewPager);
                                        if (CalendarUtils.isNetworkAvailable(this)) {
                                                // The banner goes into adsContainer; the else branch
                                                // hides both container fields, which point at the
                                                // same view.
                                                sdk.adaptiveBanner(this, adsContainer);
                                        } else {
                                                adsContainer.setVisibility(View.GONE);
                                                adsContainerCopy.setVisibility(View.GONE);
                                        }
                                        break;
                                case "साप्ताहिक राशिफल":
                                        tabs.setVisibility(View.GONE);
                                        titles = new String[]{"साप्ताहिक राशिफल"};
                                        setupPages(viewPager);
                                        if (CalendarUtils.isNetworkAvailable(this)) {
                                                sdk.adaptiveBanner(this, adsContainer);
                                        } else {
                                                adsContainer.setVisibility(View.GONE);
                                                adsContainerCopy.setVisibility(View.GONE);
                                        }
                                        break;
                                case "मासिक राशिफल":
                                        tabs.setVisibility(View.GONE);
                                        titles = new String[]{"मासिक राशिफल"};
                                        setupPages(viewPager);
                                        if (CalendarUtils.isNetworkAvailable(this)) {
                                                sdk.adaptiveBanner(this, adsContainer);
                                        } else {
                                                adsContainer.setVisibility(View.GONE);
                                                adsContainerCopy.setVisibility(View.GONE);
                                        }
                                        break;
                                case "वार्षिक राशिफल":
                                        tabs.setVisibility(View.GONE);
                                        titles = new String[]{"वार्षिक राशिफल"};
                                        setupPages(viewPager);
                                        if (CalendarUtils.isNetworkAvailable(this)) {
                                                sdk.adaptiveBanner(this, adsContainer);
                                        } else {
                                                adsContainer.setVisibility(View.GONE);
                                                adsContainerCopy.setVisibility(View.GONE);
                                        }
                                        break;
                                case "गुरु गोचर":
                                        tabs.setVisibility(View.GONE);
                                        titles = new String[]{"गुरु गोचर"};
                                        setupPages(viewPager);
                                        if (CalendarUtils.isNetworkAvailable(this)) {
                                                sdk.adaptiveBanner(this, adsContainer);

                                        } else {
                                                adsContainer.setVisibility(View.GONE);
                                                adsContainerCopy.setVisibility(View.GONE);
                                        }

                                        break;

                                case "शनि गोचर":
                                        tabs.setVisibility(View.GONE);
                                        titles = new String[]{"शनि गोचर"};
                                        setupPages(viewPager);
                                        if (CalendarUtils.isNetworkAvailable(this)) {
                                                sdk.adaptiveBanner(this, adsContainer);

                                        } else {
                                                adsContainer.setVisibility(View.GONE);
                                                adsContainerCopy.setVisibility(View.GONE);
                                        }
                                        break;
                                case "राहु केतु गोचर":
                                        tabs.setVisibility(View.GONE);
                                        titles = new String[]{"राहु केतु गोचर"};
                                        setupPages(viewPager);
                                        if (CalendarUtils.isNetworkAvailable(this)) {
                                                sdk.adaptiveBanner(this, adsContainer);
                                        } else {
                                                adsContainer.setVisibility(View.GONE);
                                                adsContainerCopy.setVisibility(View.GONE);

                                        }
                                        break;
                        }
                        // Runs after the switch so the tabs take their labels from the adapter's
                        // getPageTitle; in single-page cases the strip is hidden anyway.
                        tabs.setupWithViewPager(viewPager);


                        // interstitial ads

                        Log.i("AdListener","MR ad count : "+pre.getInt(Main_rasipalan.this,"Rasi_ads_shown"));
                        // Interstitial counter stored under "Rasi_ads_shown", advanced once per
                        // networked creation. Starting from 1, it becomes 2, then 3, and on
                        // reading 3 it resets to 1 and shows the ad, so one ad appears every third
                        // networked visit once the cycle is running.
                        if (pre.getInt(Main_rasipalan.this,"Rasi_ads_shown")==3){
                                pre.putInt(Main_rasipalan.this,"Rasi_ads_shown", 1);
                                sdk.showinterStitalad(new RasipalanAdListener(Main_rasipalan.this));
                        }else{
                                pre.putInt(Main_rasipalan.this,"Rasi_ads_shown", pre.getInt(Main_rasipalan.this,"Rasi_ads_shown")+1);
                        }
                }

        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Returning true consumes the back press so the default finish does not run,
                // leaving showExitDialog to decide whether to leave. Other keys fall through to
                // the default handling.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_BACK) {

                        showExitDialog();

                        return true;
                }
                return super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                        // The toolbar's up arrow takes the same exit path as the back key, and the
                        // result still goes through the superclass afterwards.
                        case android.R.id.home:
                                showExitDialog();
                                break;
                }
                return super.onOptionsItemSelected(item);
        }

        @Override
        public void onResume() {
                super.onResume();
                // Logged on every resume, not only after creation, so returning to this screen
                // counts as another view.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_RASIPALAN");
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
                analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }

        /**
         * Serves pages straight from the outer fragments and titleList, so its answers track
         * whatever setupPages last built.
         */
        public final class RasiPagerAdapter extends k0_2 {

                public RasiPagerAdapter(FragmentManager fm) {
                        // 1: only the current fragment is resumed
                        super(fm, 1);
                }

                @Override
                public Fragment getItem(int position) {
                        return (Fragment) fragments.get(position);
                }

                @Override
                public int getCount() {
                        return fragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                        // Supplies the tab labels that tabs.setupWithViewPager reads.
                        return (CharSequence) titleList.get(position);
                }

        }
}
