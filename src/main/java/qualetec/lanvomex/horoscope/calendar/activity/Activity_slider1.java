/*
 * Shows a month-by-month calendar as a swipeable pager of image pages and opens on the current
 * month's page. Previous and next arrows move between pages, and a refresh button jumps back to
 * today's page. A reminder button opens one of two note screens, depending on whether today
 * already has notes. The notes table in the local "myDB" database is created here before that
 * button can query it. Banner and interstitial ads load once the ad SDK finishes initializing, and
 * the back key asks for confirmation only when an interstitial is ready.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import ads.AdsInitializer;
import helpers.CancelClickListener;
import helpers.ConfirmClickListener;
import helpers.DateUtils;
import helpers.InterstitialListener2;
import qualetec.lanvomex.horoscope.calendar.R;
import preferences.PrefsHelper;
import app.db.AppUtils;

import java.util.Calendar;

public class Activity_slider1 extends AppCompatActivity {
    public PrefsHelper prefs;
    public ViewPager pager;
    public MoPubView bannerView;
    public MoPubInterstitial interstitialAd;
    /**
     * Thirty-six pages in order, January 2020 through December 2022, so a page's index is 12 ×
     * (year − 2020) plus the zero-based month. Each src is a file name resolved against the asset
     * base URL the adapter passes to the WebView. The index arithmetic in onCreate and in the
     * refresh handler depends on this order and length, and the last index (35) is where the next
     * arrow is disabled.
     */
    public String[] htmlPages = new String[]{
            "<html> <body><img style='width:100%;height:85%;' src='jan_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='feb_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='mar_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='april_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='may_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='june_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='july_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='aug_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='sep_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='oct_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='nov_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='dec_2020.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Jan_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Feb_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Mar_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='April_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='May_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='June_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='July_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Aug_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Sep_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Oct_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Nov_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Dec_2021.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Jan_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Feb_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Mar_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='April_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='May_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='June_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='July_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Aug_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Sep_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Oct_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Nov_2022.webp'/> </body></html>",
            "<html> <body><img style='width:100%;height:85%;' src='Dec_2022.webp'/> </body></html>",
    };

    /**
     * Builds today's date as day/month/year with no zero padding, adding 1 because Calendar.MONTH
     * counts from 0, so 5 March 2021 gives "5/3/2021". The reminder query compares notes.date with
     * this text exactly, so changing the format changes which rows count as today's.
     */
    public String getTodayDate() {
        Calendar c = Calendar.getInstance();

        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        int date = c.get(Calendar.DATE);
        return "" + date + "/" + (month + 1) + "/"
                + year;
    }

    public SQLiteDatabase database;
    /**
     * Page index of the current month, set in onCreate and by the refresh button. onPageSelected
     * compares the selected page with it to decide whether refresh shows, and it stays 0 when none
     * of the year checks matches.
     */
    public int currentMonthIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider1);
        prefs = new PrefsHelper();
        new AdsInitializer(this);
        analytics = FirebaseAnalytics.getInstance(this);

        pager = findViewById(R.id.pager);

        RelativeLayout relativeLayout = findViewById(R.id.image_month_main_lay);
        relativeLayout.setBackgroundColor(AppUtils.getThemeColor(Activity_slider1.this));

        final ImageView next = findViewById(R.id.nxt_but);
        final ImageView previous = findViewById(R.id.pre_but);
        final ImageView refresh = findViewById(R.id.refress);
        ImageView remindButton = findViewById(R.id.remaind_but);
        // The adapter must be attached before setCurrentItem, because ViewPager ignores that call
        // while it has no adapter.
        pager.setAdapter(new WebPagerAdapter(Activity_slider1.this, htmlPages));
        Calendar cal = Calendar.getInstance();
        currentMonthIndex = 0;

        // Map the current month onto the page index (pages start at January 2020)
        if (DateUtils.fieldMatches(cal, 1, new StringBuilder(""), "2020")) {
            // In the first year the index is just the zero-based month, and the later branches add
            // 12 or 24. For example, if the 2021 check matches in March (MONTH 2), the index is 12
            // + 2 = 14, the Mar_2021 page.
            currentMonthIndex = cal.get(Calendar.MONTH);
        } else if (DateUtils.fieldMatches(cal, 1, new StringBuilder(""), "2021")) {
            currentMonthIndex = 12 + cal.get(Calendar.MONTH);
        } else if (DateUtils.fieldMatches(cal, 1, new StringBuilder(""), "2022")) {
            currentMonthIndex = 24 + cal.get(Calendar.MONTH);
        }
        pager.setCurrentItem(currentMonthIndex);

        // Hidden at start because the pager opens on today's page; onPageSelected shows it once
        // the user moves to another page.
        refresh.setVisibility(View.INVISIBLE);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes the index from a fresh Calendar instead of reusing the stored value,
                // so a month change since onCreate is picked up. If no year check matches, the
                // previous index is kept.
                Calendar cal = Calendar.getInstance();
                if (DateUtils.fieldMatches(cal, 1, new StringBuilder(""), "2020")) {
                    currentMonthIndex = cal.get(Calendar.MONTH);
                } else if (DateUtils.fieldMatches(cal, 1, new StringBuilder(""), "2021")) {
                    currentMonthIndex = 12 + cal.get(Calendar.MONTH);
                } else if (DateUtils.fieldMatches(cal, 1, new StringBuilder(""), "2022")) {
                    currentMonthIndex = 24 + cal.get(Calendar.MONTH);
                }
                pager.setCurrentItem(currentMonthIndex);

                // Hidden explicitly because ViewPager reports no selection when the target page is
                // already selected, so onPageSelected would not hide it in that case.
                refresh.setVisibility(View.INVISIBLE);
            }
        });
        // The page-change listener is registered further down, so the initial setCurrentItem is
        // not reported to it, and this block sets the arrow state for the starting page by hand.
        // An alpha of 50 dims a disabled arrow, and 255 is fully opaque.
        if (pager.getCurrentItem() == 0) {
            previous.setEnabled(false);
            next.setEnabled(true);
            previous.setImageAlpha(50);
            next.setImageAlpha(255);
        } else if (pager.getCurrentItem() == htmlPages.length -1) {

            next.setEnabled(false);
            previous.setEnabled(true);
            previous.setImageAlpha(255);
            next.setImageAlpha(50);
        } else {
            previous.setEnabled(true);
            next.setEnabled(true);
            previous.setImageAlpha(255);
            next.setImageAlpha(255);
        }

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrows are disabled on the first and last pages, and ViewPager also clamps
                // the target to its page range.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });
        // The note activities run the same CREATE TABLE IF NOT EXISTS, so whichever opens first
        // creates the table and later runs leave it as it is. The column lists must stay identical
        // across them.
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        String notes = "CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));";
        database.execSQL(notes);

        remindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts notes whose date text equals today's string, closing the cursor before
                // navigating.
                Cursor c = database.rawQuery("select id from notes where date = '"
                        + getTodayDate() + "'", null);
                int count = c.getCount();
                c.close();
                Intent intent;
                // With no notes today, notes_date and notes_id "0" go into preferences before
                // Notes_Fragment1 opens. Otherwise notes_date and notes_viratha "0" are stored
                // before Notes_List opens.
                if (count == 0) {
                    prefs.putString(
                            Activity_slider1.this, "notes_date", ""
                                    + getTodayDate());
                    prefs.putString(Activity_slider1.this, "notes_id", "0");
                    Log.i("almighty", "date : " + getTodayDate());
                    intent = new Intent(Activity_slider1.this, Notes_Fragment1.class);

                    startActivity(intent);
                } else {
                    prefs.putString(
                            Activity_slider1.this, "notes_date", ""
                                    + getTodayDate());
                    prefs.putString(Activity_slider1.this, "notes_viratha", "0");

                    intent = new Intent(Activity_slider1.this, Notes_List.class);

                    startActivity(intent);
                }

            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                if (currentMonthIndex == i) {
                    refresh.setVisibility(View.INVISIBLE);
                } else {
                    refresh.setVisibility(View.VISIBLE);
                }
                // Same three-way arrow state as the initial block: the first page disables
                // previous, the last page (htmlPages.length − 1) disables next, and any other page
                // enables both.
                if (i == 0) {
                    previous.setEnabled(false);
                    next.setEnabled(true);
                    previous.setImageAlpha(50);
                    next.setImageAlpha(255);

                } else if (i == htmlPages.length - 1) {
                    next.setEnabled(false);
                    previous.setEnabled(true);
                    previous.setImageAlpha(255);
                    next.setImageAlpha(50);

                } else {
                    previous.setEnabled(true);
                    next.setEnabled(true);
                    previous.setImageAlpha(255);
                    next.setImageAlpha(255);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        final LinearLayout layout = findViewById(R.id.ads_lay);
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("41e3c0f49e7e4eca89fddebcf2cfd8e6").build();

        // The banner is requested only in the completion callback, after the SDK has finished
        // initializing.
        MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                bannerView = AppUtils.loadBanner(Activity_slider1.this, layout, "41e3c0f49e7e4eca89fddebcf2cfd8e6", 1);
                Log.i("AdListener", "AS1 ad count : " + prefs.getInt(Activity_slider1.this, "Content_ads_shown_new"));
                // Load an interstitial on every third visit
                if (prefs.getInt(Activity_slider1.this, "Content_ads_shown_new") == 3) {
                    prefs.putInt(Activity_slider1.this, "Content_ads_shown_new", 1);
                    interstitialAd = new MoPubInterstitial(Activity_slider1.this, "01527709c8674b3aabd35325f20d3480");
                    interstitialAd.setInterstitialAdListener(new InterstitialListener2(Activity_slider1.this));
                    interstitialAd.load();
                } else {
                    prefs.putInt(Activity_slider1.this, "Content_ads_shown_new", (1 + prefs.getInt(Activity_slider1.this, "Content_ads_shown_new")));
                }
            }
        });
    }

    public FirebaseAnalytics analytics;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled here, and every branch returns true, so
        // default back handling does not also close the activity. Other keys go to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Without a ready interstitial the activity just finishes. With one, a
                    // confirmation dialog is shown, and the listeners on its two buttons decide
                    // what happens next.
                    if (interstitialAd != null) {
                        if (interstitialAd.isReady()) {
                            final Dialog dialog = new Dialog(Activity_slider1.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                            dialog.setContentView(R.layout.info_dia);
                            Button dialogButton = (AppCompatButton) dialog.findViewById(R.id.btnSend);
                            Button cancelButton = (AppCompatButton) dialog.findViewById(R.id.btncancel);
                            TextView textView = (AppCompatTextView) dialog.findViewById(R.id.textt);
                            CardView cd_cancel = dialog.findViewById(R.id.cancel_card);
                            CardView ok_Card = dialog.findViewById(R.id.ok_card);
                            TextView title = (AppCompatTextView) dialog.findViewById(R.id.textView1);
                            // The dialog's cards and title take the theme color, matching the
                            // screen background set in onCreate.
                            cd_cancel.setCardBackgroundColor(AppUtils.getThemeColor(Activity_slider1.this));
                            ok_Card.setCardBackgroundColor(AppUtils.getThemeColor(Activity_slider1.this));
                            title.setBackgroundColor(AppUtils.getThemeColor(Activity_slider1.this));

                            cd_cancel.setVisibility(View.VISIBLE);
                            title.setText("महीने का दृश्य");
                            cancelButton.setText("नहीं");
                            dialogButton.setText("हां");
                            textView.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");

                            cancelButton.setOnClickListener(new CancelClickListener(Activity_slider1.this, dialog));
                            dialogButton.setOnClickListener(new ConfirmClickListener(Activity_slider1.this, dialog));
                            // Showing a dialog for an activity that is already finishing can fail
                            // as its window goes away, so it is skipped then.
                            if (!isFinishing()) {
                                dialog.show();
                            }
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        MoPub.onResume(this);
    }

    //------------------------MoPub-Life-cycle-------------------
    @Override
    public void onStop() {
        super.onStop();
        MoPub.onStop(this);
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
    public void onDestroy() {
        // Releases the ad objects and the database opened in onCreate before super.onDestroy. The
        // null checks cover an ad SDK callback that never ran or an interstitial that was never
        // created.
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }


    /**
     * Builds one WebView page per HTML string on demand, while the pager keeps only nearby pages
     * attached and calls destroyItem for the rest.
     */
    public static class WebPagerAdapter extends PagerAdapter {

        public final String[] pages;
        public final LayoutInflater inflater;
        /**
         * Holds only the most recently instantiated page's WebView, since each instantiateItem
         * call overwrites it.
         */
        public WebView webView;
        public WebPagerAdapter(Context ctx, String[] pages) {
            this.pages = pages;

            inflater = LayoutInflater.from(ctx);
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.slidingimages_layout1, container, false);
            webView = view.findViewById(R.id.image);
            webView.loadDataWithBaseURL("file:///android_asset/", pages[position], "text/html", "utf-8", null);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            // The inflated root is returned as the page key, which is why isViewFromObject
            // compares with equals and destroyItem casts the key back to View.
            container.addView(view, 0);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No adapter state is kept across recreation; pages are rebuilt from the HTML strings.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

    }
}
