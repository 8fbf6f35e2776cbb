/*
 * Builds a day-by-day pager from main_table in onCreate. Each cursor row becomes a
 * LanvomexFragment whose arguments carry the row's date as its title, plus fess_title when the
 * launching intent supplied one. The adapter and ViewPager sit in static fields so PageRefreshTask
 * can reach them. A delayed task then refreshes the starting page: RefreshPageRunnable2 when
 * online, which onPageSelected cancels once the user pages, and PageRefreshTask when offline. The
 * back key goes through showExitDialog, which confirms exit while an ad is loading and otherwise
 * finishes.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensazo.app.RensaZoSdk;
import com.rensazo.app.TemplateView;

import app.callbacks2.DialogDismissClick2;
import app.callbacks2.PanchagAdListener;
import app.callbacks2.PanchagClickListener;
import app.db.CalendarDbHelper;
import app.calendar.fragments.LanvomexFragment;
import listeners.ActionListener;
import listeners.FragmentVisibilityListener;
import listeners.YearRangeProvider;
import app.prefs.PrefsHelper;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Daily lanvomex pager with one LanvomexFragment per row of main_table, in cursor order. It
 * reports the years of the first and last rows through YearRangeProvider.
 */
public class Main_panchag extends AppCompatActivity implements YearRangeProvider, ActionListener {

    /**
     * Static so PageRefreshTask can reach the adapter without a reference to the activity; each
     * onCreate replaces it.
     */
    public static PanchagPagerAdapter pagerAdapter;

    public static TemplateView nativeAdView;

    /**
     * Holds the delayed refresh posted on handler so onPageSelected can cancel it; it is null once
     * cancelled and stays null offline.
     */
    public RefreshPageRunnable2 pendingRunnable;
    public static PrefsHelper prefsHelper;

    public CalendarDbHelper dbHelper;
    public String fessTitle = "";
    public RensaZoSdk adSdk = null;
    public Handler handler = new Handler();
    public FirebaseAnalytics analytics;
    public static ViewPager viewPager;

    /**
     * Values from CalendarUtils.parseYear for the date of the first and last rows; both stay 0
     * when main_table is empty.
     */
    public int firstDay = 0, lastDay = 0;

    @Override
    public void showExitDialog(String str, String str2) {
        RensaZoSdk rensaZoSdkM = adSdk;
        // adSdk is only created when onCreate found a network, so offline the back key finishes
        // straight away.
        if (rensaZoSdkM != null && rensaZoSdkM.adIsLoading()) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.info_dia);
            AppCompatButton appCompatButton = (AppCompatButton) dialog.findViewById(R.id.btnSend);
            AppCompatButton appCompatButton2 = (AppCompatButton) dialog.findViewById(R.id.btncancel);
            AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.textt);
            CardView cardView = (CardView) dialog.findViewById(R.id.cancel_card);

            CardView OkCard = (CardView) dialog.findViewById(R.id.ok_card);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialog.findViewById(R.id.textView1);

            // The two cards and the header all take the color returned by
            // CalendarUtils.getThemeColor.
            cardView.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
            OkCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
            appCompatTextView2.setBackgroundColor(CalendarUtils.getThemeColor(this));

            cardView.setVisibility(View.VISIBLE);
            // prefsHelper is static and set in onCreate, which must have run before this dialog
            // can be built.
            appCompatTextView2.setText("" + prefsHelper.getString(this, "fess_title"));

            appCompatButton2.setText("नहीं");
            appCompatButton.setText("हां");

            appCompatTextView.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");

            appCompatButton2.setOnClickListener(new DialogDismissClick2(dialog));
            // Cancel only dismisses; the confirm button's listener gets the dialog and this
            // activity twice, once as the host and once as the ActionListener.
            appCompatButton.setOnClickListener(new PanchagClickListener(this, dialog, this));

            // Skipping show while finishing avoids attaching a dialog window to an activity that
            // is going away.
            if (!isFinishing()) {
                dialog.show();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lanvomex);

        prefsHelper = new PrefsHelper();

        dbHelper = new CalendarDbHelper(this);
        analytics = FirebaseAnalytics.getInstance(this);

        pagerAdapter = new PanchagPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.viewpager);

        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fessTitle = extras.getString("fess_title", "");
        }

        // Each row of main_table becomes one page in cursor order; the cursor is closed only after
        // the loop, so every read below runs against an open cursor.
        Cursor cursorRawQuery = dbHelper.query("select * from main_table");

        int positionToJump = 0;
        Log.i("almighty", "Date : " + prefsHelper.getString(this, "click_date1"));

        for (int i = 0; i < cursorRawQuery.getCount(); i++) {
            cursorRawQuery.moveToPosition(i);

            // Rows 0 and count minus 1 feed firstDay and lastDay; with a single row, both come
            // from that same row.
            if (i == 0) {
                firstDay = CalendarUtils.parseYear(cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("date")));
            }
            if (i == cursorRawQuery.getCount() - 1) {
                lastDay = CalendarUtils.parseYear(cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("date")));
            }

            Log.i("almighty", "Date 3 : " + cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("date")));

            // Without a clicked date the pager opens on today's page
            if (prefsHelper.getString(this, "click_date1").equals("")) {
                String string = cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("date"));
                Calendar calendar = Calendar.getInstance();
                if (string.equals((calendar.get(Calendar.DAY_OF_MONTH) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR)))) {
                    positionToJump = i;
                }
            } else if (cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("date")).equals(prefsHelper.getString(this, "click_date1"))) {
                Log.i("almighty", "Date 3 : " + cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("date")));
                positionToJump = i;
            }

            // Both branches build the same fragment; they differ only in the extra fess_title
            // argument added when the intent supplied a non-empty one.
            if (fessTitle.isEmpty()) {
                Fragment fragment = new LanvomexFragment();
                String title = "" + cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("date"));
                Bundle arguments = new Bundle();
                arguments.putString("title", title);
                fragment.setArguments(arguments);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(title);
            } else {
                Fragment fragment = new LanvomexFragment();
                String title = "" + cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("date"));
                Bundle arguments = new Bundle();
                arguments.putString("title", title);
                arguments.putString("fess_title", fessTitle);
                fragment.setArguments(arguments);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(title);
            }
        }

        cursorRawQuery.close();

        // The fragments were added after setAdapter, so notifyDataSetChanged tells the pager about
        // them.
        viewPager.setCurrentItem(positionToJump);
        pagerAdapter.notifyDataSetChanged();

        viewPager.b(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i111, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Cancels the pending initial refresh so it cannot fire for the starting page
                // after the user has moved to another.
                if (pendingRunnable != null) {
                    handler.removeCallbacks(pendingRunnable);
                    pendingRunnable = null;
                }
                // instantiateItem returns the fragment for page i, and the cast requires every
                // page fragment to implement FragmentVisibilityListener.
                FragmentVisibilityListener currentFragment = (FragmentVisibilityListener) pagerAdapter.instantiateItem(viewPager, i);
                currentFragment.onFragmentVisible();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        ((LinearLayout) findViewById(R.id.ads_lay)).setVisibility(View.GONE);

        if (CalendarUtils.isNetworkAvailable(this)) {
            adSdk = new RensaZoSdk(this);

            LayoutInflater inflater = this.getLayoutInflater();
            // Inflated with no parent; only the template view inside it is kept, in the static
            // nativeAdView, and passed to showNativeAds.
            View nativeAdLayout = inflater.inflate(R.layout.native_template_view,null);

            nativeAdView =  nativeAdLayout.findViewById(R.id.template);

            adSdk.showNativeAds(this,nativeAdView);

            pendingRunnable = new RefreshPageRunnable2(positionToJump);
            // Posted on handler one second later and kept in pendingRunnable, so a page change
            // before then cancels it.
            handler.postDelayed(pendingRunnable, 1000);

            Log.i("AdListener", "M_Panchag ad count : " + prefsHelper.getInt(this, "Panchag_ads_shown"));

            // A stored count of 3 resets the counter to 0 and requests an interstitial with
            // PanchagAdListener; any other value leaves the counter unchanged here.
            if (prefsHelper.getInt(this, "Panchag_ads_shown") == 3) {
                prefsHelper.putInt(this, "Panchag_ads_shown", 0);
                adSdk.showinterStitalad(new PanchagAdListener(this));
            }

        } else if (!isFinishing()) {
            // Offline, PageRefreshTask runs after 200 ms on a handler for the current thread's
            // looper; it is not stored, so page changes do not cancel it.
            new Handler(Looper.myLooper()).postDelayed(new PageRefreshTask(positionToJump), 200);
        }

    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 0 is KeyEvent.ACTION_DOWN and 4 is KeyEvent.KEYCODE_BACK; every other key or action goes
        // to the default handling.
        if (keyEvent.getAction() != 0 || i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        // Returning true below consumes the press, so the default back handling does not run for
        // this key event.
        showExitDialog("", "");
        prefsHelper.editor = getSharedPreferences("pref", 0).edit();
        // button_disabled is set to true on every back press and written with commit after
        // showExitDialog has run, even when that call already finished the activity.
        prefsHelper.editor.putBoolean("button_disabled", true);
        prefsHelper.editor.commit();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // screen_name and screen_class are the Firebase Analytics screen_view parameters; the
        // class name is taken at runtime.
        bundle.putString("screen_name", "HC3_Daily_Panchag");
        bundle.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }

    // Let callbacks reach the default back handling of the activity
    public static void invokeSuperBackPressed(Main_panchag main_panchag) {
        main_panchag.superOnBackPressed();
    }
    /**
     * Does the same as invokeSuperBackPressed.
     */
    public static void invokeSuperBackPressedAlt(Main_panchag main_panchag2) {
        main_panchag2.superOnBackPressed();
    }
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.clear();
    }

    @Override
    public int getFirstPosition() {
        // Returns the value parsed from the first row's date rather than a pager index; it is 0
        // when the table is empty.
        return firstDay;
    }

    @Override
    public int getLastPosition() {
        return lastDay;
    }

    public static final class PanchagPagerAdapter extends k0_2 {
        public final ArrayList fragments;
        public final ArrayList titles;

        public PanchagPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
            this.fragments = new ArrayList();
            this.titles = new ArrayList();
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come straight from the fragments list, in the order onCreate added them.
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void superOnBackPressed() {
        // Calls AppCompatActivity's onBackPressed, which this class does not override.
        super.onBackPressed();
    }
}
