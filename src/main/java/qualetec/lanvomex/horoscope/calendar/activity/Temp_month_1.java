/*
 * Shows one page per distinct month/year row of `main_table` in a `ViewPager`, each backed by a
 * `MonthFragment2` whose "title" argument is "month,year". The start page is the row matching the
 * stored "click_date1"/"click_year" preferences, or the current month and year when both are
 * empty. The visible page index is kept in the "View_page_poss" preference, so `onResume` returns
 * to it. A page change, or a delayed task on start, calls `onPageVisible` on that page's fragment.
 * Online, it shows a native ad and an interstitial on every third visit; back presses ask for
 * confirmation while an ad loads.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.k0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensazo.app.RensaZoSdk;
import com.rensazo.app.TemplateView;

import app.callbacks2.DemoDialogDismissListener;
import app.callbacks2.DialogCancelClickListener;
import app.callbacks2.DialogDismissOnClickListener;
import app.callbacks2.TempMonthAdListener;
import app.callbacks2.TempMonthDialogClick;

import app.calendar.fragments.MonthFragment2;

import app.db.CalendarDbHelper;

import app.util.CalendarUtils;

import listeners.FragmentVisibilityListener;

import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.Calendar;

public class Temp_month_1 extends AppCompatActivity {
    /**
     * Static so code outside this instance, such as the offline refresh runnable, can reach the
     * current pager; a new instance replaces it.
     */
    public static ViewPager pager;
    public static TemplateView templateView;
    public MonthPagerAdapter pagerAdapter;
    public PrefsHelper prefs = new PrefsHelper();
    public CalendarDbHelper notesDatabase;
    public FirebaseAnalytics analytics;
    /**
     * Stays -1 when no row matches; `onResume` restores the saved page only when a match was
     * found.
     */
    public int selectedIndex = -1;
    public RensaZoSdk adSdk = null;
    public Handler handler = new Handler();
    /**
     * Pending delayed refresh of the start page; cleared on the first page change so it cannot
     * refresh a page the user has already left.
     */
    public RefreshPageRunnable refreshTask = null;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.temp_date_lay);
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = new PrefsHelper();

        notesDatabase = new CalendarDbHelper(this);

        // `IF NOT EXISTS` makes repeat launches a no-op for the `notes` table in "myDB", which is
        // separate from the `CalendarDbHelper` database queried below.
        SQLiteDatabase mydatabase = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));";
        mydatabase.execSQL(CREATE_TABLE);
        mydatabase.close();

        pagerAdapter = new MonthPagerAdapter(this.getSupportFragmentManager());

        pager = this.findViewById(R.id.viewpager);

        // No ORDER BY, so pages follow the row order SQLite returns, and `selectedIndex` is a
        // cursor position.
        Cursor c = notesDatabase.query("select DISTINCT month,year from main_table");
        this.pager.setOffscreenPageLimit(0);

        for (int a = 0; a < c.getCount(); a++) {
            c.moveToPosition(a);

            Calendar cal = Calendar.getInstance();
            // The current date is used only when both stored values are empty; if either is set,
            // both stored strings are compared instead.
            if (prefs.getString(this, "click_date1").equals("") && prefs.getString(this, "click_year").equals("")) {

                // Matching is exact string equality: the month column must hold the same text that
                // `CalendarUtils.getMonthName` gives for the zero-based `Calendar.MONTH`, and the
                // year must be plain digits such as "2024". If several rows match, the last one
                // wins.
                String month = c.getString(c.getColumnIndexOrThrow("month"));
                String month1 = CalendarUtils.getMonthName(cal.get(Calendar.MONTH));
                String year = c.getString(c.getColumnIndexOrThrow("year"));
                String year1 = new StringBuilder("").append(cal.get(Calendar.YEAR)).toString();
                if (month.equals(month1) && year.equals(year1)) {
                    selectedIndex = a;
                    Log.i("almighty", "date : " + prefs.getString(this, "click_date1"));
                    Log.i("almighty", "date : " + prefs.getString(this, "click_year"));
                }
            } else {
                String month = c.getString(c.getColumnIndexOrThrow("month"));
                String month1 = prefs.getString(this, "click_date1");
                String year = c.getString(c.getColumnIndexOrThrow("year"));
                String year1 = prefs.getString(this, "click_year");
                if (month.equals(month1) && year.equals(year1)) {
                    selectedIndex = a;
                    Log.i("almighty", "date1 : " + prefs.getString(this, "click_date1"));
                    Log.i("almighty", "date1 : " + prefs.getString(this, "click_year"));

                }
            }

            // Fragments and titles are appended together, so index i in both lists refers to
            // cursor row i.
            MonthFragment2 fragment = new MonthFragment2();
            String title = new StringBuilder("").append(c.getString(c.getColumnIndexOrThrow("month"))).append(",").append(c.getString(c.getColumnIndexOrThrow("year"))).toString();
            Bundle args = new Bundle();
            args.putString("title", title);
            fragment.setArguments(args);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(title);
        }

        c.close();
        this.pager.setAdapter(pagerAdapter);

        this.pager.setCurrentItem(selectedIndex);

        // Saved at once so `onResume` can restore the start page even if the user never swipes.
        prefs.putInt(this, "View_page_poss", selectedIndex);
        pager.b(new ViewPager.i_2() {

            @Override
            public void onPageSelected(int position) {

                // The first real page change cancels the delayed start-page refresh.
                if (refreshTask != null) {
                    handler.removeCallbacks(refreshTask);
                    refreshTask = null;
                }
                // Saving each selected page is what lets `onResume` return to it after the
                // activity is paused.
                prefs.putInt(Temp_month_1.this, "View_page_poss", position);
                ((FragmentVisibilityListener) pagerAdapter.instantiateItem(pager, position)).onPageVisible();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The flag is set before the dialog shows, so the intro appears only once even if it is
        // never dismissed normally.
        if (prefs.getInt(this, "intro") == 0) {
            prefs.putInt(this, "intro", 1);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("महिना दर्शक में किसी एक को क्लिक करने पर आपको सब जानकारी मिलेगी, देर तक दबाना पर टिप्पणियाँ ओर अनुस्मारक सेट कर सकते हो");
            builder.setPositiveButton("Ok", new DialogDismissOnClickListener());
            builder.setOnDismissListener(new DemoDialogDismissListener(this));
            AlertDialog alert11 = builder.create();
            alert11.show();
        }
        if (CalendarUtils.isNetworkAvailable(this)) {
            adSdk = new RensaZoSdk(Temp_month_1.this);
            // Captures the start index now; `RefreshPageRunnable` refreshes this page one second
            // later unless a page change cancels it first.
            int position = this.selectedIndex;
            LayoutInflater layoutInflater = getLayoutInflater();
            View adView = layoutInflater.inflate(R.layout.native_template_view, null);

            templateView = adView.findViewById(R.id.template);
            adSdk.showNativeAds(this, templateView);
            refreshTask = new RefreshPageRunnable(this, position);
            handler.postDelayed(refreshTask, 1000);
            Log.i("AdListener", "TM1 ad count : " + prefs.readInt(this, "Content_ads_shown_new"));
            // Visit counter: a value below 3 is increased, and 3 resets it to 1 and shows an
            // interstitial. Starting from 1, visits go 1→2, 2→3, then 3 shows the ad and resets to
            // 1, so every third online visit gets one.
            if (prefs.readInt(this, "Content_ads_shown_new") == 3) {
                prefs.putInt(this, "Content_ads_shown_new", 1);
                adSdk.showinterStitalad(new TempMonthAdListener(this));
            } else {
                prefs.putInt(this, "Content_ads_shown_new", prefs.readInt(this, "Content_ads_shown_new") + 1);
            }
        } else {
            // Offline, the start page is refreshed after 200 ms, once the pager has had time to
            // attach its fragments; any exception, such as from an unmatched index of -1, is
            // printed and ignored.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                public void run() {
                    try {
                        if (Temp_month_1.this.pagerAdapter != null) {
                            Temp_month_1.this.pagerAdapter.notifyDataSetChanged();
                            (((FragmentVisibilityListener) Temp_month_1.this.pagerAdapter.instantiateItem(Temp_month_1.pager, Temp_month_1.this.selectedIndex))).onPageVisible();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 200);
        }
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key (code 4) is handled here; all others fall through.
        if (keyCode != 4)
            return super.onKeyDown(keyCode, event);
        // While the ad SDK reports a load in progress, a yes/no dialog asks before leaving; "yes"
        // is handled by `TempMonthDialogClick`.
        if (adSdk != null && adSdk.adIsLoading()) {
            Dialog myDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            myDialog.setContentView(R.layout.info_dia);
            AppCompatButton yes = (AppCompatButton) myDialog.findViewById(R.id.btnSend);
            AppCompatButton no = (AppCompatButton) myDialog.findViewById(R.id.btncancel);
            AppCompatTextView title = myDialog.findViewById(R.id.textt);
            AppCompatTextView headTitle = myDialog.findViewById(R.id.textView1);
            CardView noCard = myDialog.findViewById(R.id.cancel_card);
            CardView yesCard = myDialog.findViewById(R.id.ok_card);
            noCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
            yesCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
            headTitle.setBackgroundColor(CalendarUtils.getThemeColor(this));
            noCard.setVisibility(View.VISIBLE);
            headTitle.setText("सूचना देना");
            no.setText("नहीं");
            yes.setText("हाँ");

            title.setText("क्या आप इस पृष्ठ से बाहर निकलना चाहते हैं?");
            no.setOnClickListener(new DialogCancelClickListener(myDialog));
            yes.setOnClickListener(new TempMonthDialogClick(this, myDialog));
            // Showing a dialog on a finishing activity would fail, so it is skipped.
            if (!isFinishing()) {
                myDialog.show();
            }
        } else {
            // With "adss_val" at 0 the activity just closes; otherwise `MainActivity` is started
            // as it closes.
            if (prefs.getInt(this, "adss_val") == 0) {
                finish();
            } else {
                Intent i = new Intent(this, MainActivity.class);
                finish();
                startActivity(i);
            }
        }
        // Returning true consumes the back key, so the default back handling never runs.
        return true;

    }

    public final void onPause() {
        super.onPause();
        // The progress dialog is shared through `CalendarUtils`, so it is closed here to keep it
        // from lingering over the paused screen.
        if (!isFinishing() && CalendarUtils.progressDialog != null) {
            CalendarUtils.progressDialog.dismiss();
        }
    }

    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "HC3_Month_view");
        bundle.putString("screen_class", this.getClass().getSimpleName());
        this.analytics.logEvent("screen_view", bundle);
        if (selectedIndex >= 0) {
            pager.setCurrentItem(prefs.getInt(this, "View_page_poss"));
        }
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Discard the saved state
        outState.clear();
    }

    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both lists are filled by `onCreate` before `setAdapter`; the page count and each page come
     * straight from `fragments`.
     */
    public static final class MonthPagerAdapter extends k0_2 {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();

        public MonthPagerAdapter(f0_2 fm) {
            super(fm);
        }

        public final int getCount() {
            return this.fragments.size();
        }

        public final Fragment getItem(int position) {
            return (Fragment) this.fragments.get(position);
        }
    }
}
