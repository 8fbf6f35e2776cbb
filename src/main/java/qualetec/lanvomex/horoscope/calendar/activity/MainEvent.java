/*
 * Shows a two-tab list of events for one date, loading each tab's data from a preference cache or,
 * when absent, by posting the date and tab number to a server on a background thread. onCreate
 * builds both tabs, resets the stored date and selected tab, then calls loadEvents, and selecting
 * a tab stores its index and reloads. loadEvents takes the date from getDateKey and the tab from
 * the "eve_select" preference; its handler drops a reply whose tab no longer matches that
 * preference before passing the response on. The back key opens a dialog while the ad object
 * reports loading, otherwise it finishes and may reopen MainActivity.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.rensazo.app.RensaZoSdk;

import app.callbacks2.MainEventAdListener;
import app.callbacks2.MultiActionClickListener;
import app.callbacks2.MultiTaskRunnable;

import app.clicks.ClickDispatcher2;

import app.util.CalendarUtils;

import com.brinoria.homam_services.activity.DialogClickListener;
import com.brinoria.homam_services.activity.MultiActionClickListener2;

import qualetec.lanvomex.horoscope.calendar.R;

import network.ApiClient;

import app.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MainEvent extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Stays null unless onCreate allows ads, so onKeyDown checks it for null before asking whether
     * an ad is loading.
     */
    public RensaZoSdk adSdk = null;
    public LinearLayout adsLayout;
    public LinearLayout adLayout;
    public PrefsHelper prefs;

    public ViewPager viewPager;

    public TabLayout tabLayout;

    public RelativeLayout emptyLayout;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after the super call discards everything the framework just saved, so a
        // recreated activity gets an empty bundle and rebuilds its tabs and data in onCreate.
        outState.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The dialog path ends with break, which leaves the switch and returns true, so
                // the back key is consumed and the activity stays open.
                if (adSdk != null && adSdk.adIsLoading()) {
                    final Dialog dialog = new Dialog(MainEvent.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.setContentView(R.layout.dia_exit_lay);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    RelativeLayout holeLay = dialog.findViewById(R.id.hole_relay);

                    Drawable sad = getResources().getDrawable(R.drawable.bg_border);

                    // The cast assumes bg_border is a shape drawable; any other drawable type
                    // throws ClassCastException here.
                    GradientDrawable gd = (GradientDrawable) sad;
                    // The stored "color_codee" value must parse as a color such as "#RRGGBB", or
                    // Color.parseColor throws; the same value tints the border, text and both
                    // buttons.
                    gd.setStroke(4, Color.parseColor(prefs.getString(MainEvent.this, "color_codee")));
                    TextView sub = dialog.findViewById(R.id.submit);
                    TextView can = dialog.findViewById(R.id.cancel);
                    TextView txt = dialog.findViewById(R.id.text);

                    holeLay.setBackground(gd);
                    txt.setBackgroundColor(Color.parseColor(prefs.getString(MainEvent.this, "color_codee")));
                    sub.setBackgroundColor(Color.parseColor(prefs.getString(MainEvent.this, "color_codee")));
                    can.setBackgroundColor(Color.parseColor(prefs.getString(MainEvent.this, "color_codee")));

                    can.setOnClickListener(new DialogClickListener(dialog, 1));
                    sub.setOnClickListener(new MultiActionClickListener2(MainEvent.this, dialog, 2));
                    dialog.show();
                    break;
                }
                // A "Main_Daily_Click" value of 0 just closes this screen; any other value closes
                // it and opens MainActivity. finish() only marks the activity for closing, so
                // startActivity still runs after it.
                if (prefs.getInt(MainEvent.this, "Main_Daily_Click") == 0) {
                    finish();
                } else {
                    Intent go = new Intent(MainEvent.this, MainActivity.class);
                    finish();
                    startActivity(go);
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event);

        // Every preference read below, including those in loadEvents, getDateKey and the tab
        // listener, needs this helper, so it is created first.
        prefs = new PrefsHelper();
        viewPager = findViewById(R.id.view_pager);
        emptyLayout = findViewById(R.id.empty_lay);

        tabLayout = findViewById(R.id.tab_layout);
        adsLayout = findViewById(R.id.ads_lay);
        adLayout = findViewById(R.id.adLayoutMain);

        tabLayout.setBackgroundColor(CalendarUtils.getThemeColor(MainEvent.this));

        // Both tabs come from the same custom layout and differ only in title; their order matters
        // because a tab's index is stored in "eve_select" and sent to the server as index plus
        // one.
        TabLayout.Tab firstTab = tabLayout.newTab();
        View views = LayoutInflater.from(MainEvent.this).inflate(R.layout.tab_custom1, null, false);
        TextView titleText = views.findViewById(R.id.tabTitleText);
        titleText.setText("\u0906\u091c \u0915\u093e \u0907\u0924\u093f\u0939\u093e\u0938");
        firstTab.e = views;
        firstTab.d();
        tabLayout.b(firstTab);

        TabLayout.Tab firstTab1 = tabLayout.newTab();
        View views1 = LayoutInflater.from(MainEvent.this).inflate(R.layout.tab_custom1, null, false);
        TextView titleText1 = views1.findViewById(R.id.tabTitleText);
        titleText1.setText("\u0906\u091c \u0915\u093e \u091c\u0928\u094d\u092e\u0926\u093f\u0928");
        firstTab1.e = views1;
        firstTab1.d();
        tabLayout.b(firstTab1);

        // An empty "event_dateeee" makes getDateKey fall back to today's date, so each opening
        // starts on the current day.
        prefs.putString(MainEvent.this, "event_dateeee", "");

        // Resetting to tab 0 makes the first loadEvents call load the first tab, matching the tab
        // shown as selected.
        prefs.putInt(MainEvent.this, "eve_select", 0);

        // The first load runs before the listener is attached, so showing the initial tab needs no
        // selection event.
        loadEvents();

        tabLayout.a(new TabLayout.d_2() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index is stored before loadEvents runs because loadEvents reads the tab from
                // this preference, and an older reply still in flight is then dropped by the
                // handler's check.
                prefs.putInt(MainEvent.this, "eve_select", tab.d);
                viewPager.removeAllViews();
                viewPager.setAdapter(null);
                loadEvents();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        FloatingActionButton fabSearch = findViewById(R.id.fab_search);
        fabSearch.setOnClickListener(new ClickDispatcher2(MainEvent.this, 10));

        // The flag is written before the dialog is shown, so it appears only on the first opening
        // that finds the flag at 0.
        if (prefs.getInt(MainEvent.this, "demo_dialog_1") == 0) {
            prefs.putInt(MainEvent.this, "demo_dialog_1", 1);
            Dialog demodialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            demodialog.setContentView(R.layout.demo_lay);
            demodialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Button btnok = demodialog.findViewById(R.id.btnok);
            btnok.setOnClickListener(new MultiActionClickListener(demodialog, 0));
            demodialog.show();
        }

        // When ads are allowed a banner goes into adsLayout; otherwise the whole ad container is
        // hidden.
        if (CalendarUtils.canShowAds(MainEvent.this)) {
            adLayout.setVisibility(View.VISIBLE);
            adSdk = new RensaZoSdk(this);
            adSdk.adaptiveBanner(this, adsLayout);

            System.out.println("ad show position : " + prefs.getInt(MainEvent.this, "Others_ads_shown"));
            // An interstitial is shown on every fourth opening
            if (prefs.getInt(MainEvent.this, "Others_ads_shown") == 3) {
                prefs.putInt(MainEvent.this, "Others_ads_shown", 0);
                adSdk.showinterStitalad(new MainEventAdListener(MainEvent.this));
            } else {
                // The counter moves only on openings with ads allowed, so openings with ads off do
                // not bring the interstitial closer.
                prefs.putInt(MainEvent.this, "Others_ads_shown", prefs.getInt(MainEvent.this, "Others_ads_shown") + 1);
            }
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    public void loadEvents() {
        // Detaching the adapter first keeps the previous tab's pages from showing while the new
        // data loads.
        viewPager.setAdapter(null);
        // A one-element array lets the background thread store the reply and the handler read it,
        // since anonymous classes can only capture effectively final locals.
        final String[] responseHolder = {""};
        // Tab and date are captured at call time, so the thread fetches what was selected when the
        // load started even if the user switches tabs meanwhile.
        final int selectedTab = prefs.getInt(MainEvent.this, "eve_select");
        final String dateKey = getDateKey();
        // For tab 1 the key is the date key followed by "_1", so each date and tab pair has its
        // own cache entry.
        final String cacheKey = dateKey + "_" + selectedTab;
        final ProgressDialog progressDialog = new ProgressDialog(MainEvent.this);
        progressDialog.setMessage("\u0932\u0926\u093e\u0928 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902 ");
        progressDialog.show();
        System.out.println("response : " + getDateKey());
        Log.i("EVENT", "response : " + getDateKey());

        // The handler is bound to the calling thread's looper; loadEvents is called from onCreate
        // and the tab listener, so handleMessage runs on the UI thread.
        final Handler handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // If another tab was selected after this load began, this reply is stale: its
                // progress dialog is dismissed and the result discarded, since the newer load
                // shows its own dialog.
                if (selectedTab != prefs.getInt(MainEvent.this, "eve_select")) {
                    progressDialog.dismiss();
                    return;
                }
                runOnUiThread(new MultiTaskRunnable(this, responseHolder, progressDialog, 0));
            }
        };

        // Events are cached per date and tab; only a missing entry is fetched from the server
        new Thread() {
            public void run() {
                System.out.println("response : " + getDateKey());
                Log.i("EVENT", "response : " + getDateKey());
                // A cached value equal to "" counts as missing and triggers the fetch.
                if (prefs.getString(MainEvent.this, cacheKey).equals("")) {
                    System.out.println("response : " + getDateKey());
                    Log.i("EVENT", "response : " + getDateKey());

                    final ApiClient api = new ApiClient();

                    int selected = selectedTab;
                    JSONObject param = new JSONObject();
                    try {
                        // The addition runs before the string concatenation, so tab 0 sends type
                        // "1" and tab 1 sends "2".
                        param.put("type", selected + 1 + "");
                        param.put("date", dateKey);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The post blocks this background thread until the server replies.
                    responseHolder[0] = api.post("https://events.example/hindicalendar/calevents/getevents.php", param);
                    System.out.println("response : " + responseHolder[0]);
                    Log.i("EVENT", "response : " + responseHolder[0]);
                    // The reply is cached exactly as returned; an empty reply is stored as "" and
                    // so is fetched again on the next load.
                    prefs.putString(MainEvent.this, cacheKey, responseHolder[0]);
                } else {
                    System.out.println("response : " + prefs.getString(MainEvent.this, cacheKey));
                    responseHolder[0] = prefs.getString(MainEvent.this, cacheKey);
                }

                // The message is sent on both the cached and fetched paths, so the handler always
                // runs and the progress dialog is always closed.
                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Returns the stored "event_dateeee" when it is not empty, otherwise today as day-month-year.
     * Calendar.MONTH is zero-based, so January gives 0 and becomes "1" before formatDatePart is
     * applied; the day is used unformatted.
     */
    public String getDateKey() {
        Calendar calendar = Calendar.getInstance();
        int i = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        if (prefs.getString(MainEvent.this, "event_dateeee").equals("")) {
            String day = "" + dayOfMonth;
            String month = "" + (i + 1);
            return day + "-" + CalendarUtils.formatDatePart(month) + "-" + year;
        } else {
            return "" + prefs.getString(MainEvent.this, "event_dateeee");
        }
    }

    public final class FragmentAdapter extends k0_2 {
        /**
         * Both lists are raw and public, so callers fill them; getCount follows fragments alone
         * and titles is not read here.
         */
        public ArrayList fragments = new ArrayList(), titles = new ArrayList();

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each entry must be a Fragment or the cast throws ClassCastException, and position
            // must be below getCount().
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
