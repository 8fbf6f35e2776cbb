package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensazo.app.RensaZoSdk;
import com.rensazo.app.TemplateView;

import app.callbacks2.FeedbackUpdateThread2;
import app.callbacks2.FeedbackUpdateThread3;
import app.callbacks2.OldNotiRefreshTask;
import app.model.SizedLink;
import app.util.CalendarUtils;
import adapter.FeedAdapter;
import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;

/**
 * An activity showing a paged list of older posts, with pull-to-refresh, loading more when the
 * user scrolls to the end, and a native ad. The first load and every refresh start a
 * FeedbackUpdateThread2 with a ListRefreshHandler; reaching the list bottom starts a
 * FeedbackUpdateThread3 with a FooterRemoveHandler. Those threads work on this activity's items
 * list and its loadedPage, page and totalItems counters. Taps open a post only when the network is
 * up and the item's size is nonzero. Back and home navigation either just finish or reopen
 * MainActivity, depending on the "Main_Daily_Click" preference.
 */
public class old_noti extends AppCompatActivity {
    /**
     * This static helper is replaced on every onCreate.
     */
    public static PrefsHelper prefs;
    /**
     * This list backs the adapter and is cleared on each pull-to-refresh.
     */
    public final ArrayList<SizedLink> items = new ArrayList<>();
    /**
     * The view is static so other classes can reach the current ad view. onDestroy clears it only
     * while it still points at this instance's view, so a newer instance's view is not wiped.
     */
    public static TemplateView nativeAdView;
    private TemplateView ownAdView;
    /**
     * A main-looper handler used only for the delayed ad refresh task; onDestroy removes all of
     * its pending callbacks.
     */
    private final Handler adHandler = new Handler(Looper.getMainLooper());
    public RensaZoSdk adSdk = null;
    public FirebaseAnalytics analytics;
    public FeedAdapter adapter;
    /**
     * totalItems must be nonzero and greater than loadedPage before the scroll listener loads
     * more. loadedPage is then set to totalItems so that the same count does not trigger a second
     * load.
     */
    public int loadedPage, page, totalItems;
    public ListView listView;
    public ProgressBar footerProgress;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // When "Main_Daily_Click" is 0 the activity just finishes; any other value finishes it and
        // opens MainActivity.
        if (prefs.getInt(this, "Main_Daily_Click") == 0) {
            finish();
            return;
        }
        Intent intentback = new Intent(this, MainActivity.class);
        finish();
        startActivity(intentback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oldnoti);
        this.analytics = FirebaseAnalytics.getInstance(this);
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        prefs = new PrefsHelper();
        this.listView = (ListView) findViewById(R.id.list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().p(true);
        toolbar.setTitle("\u092a\u0941\u0930\u093e\u0928\u0940 \u092a\u094b\u0938\u094d\u091f");
        getSupportActionBar().v("\u092a\u0941\u0930\u093e\u0928\u0940 \u092a\u094b\u0938\u094d\u091f");
        // The stored "color_codee" value must be a string Color.parseColor accepts, such as
        // #RRGGBB, or onCreate throws.
        toolbar.setBackgroundColor(Color.parseColor(prefs.getString(this, "color_codee")));
        this.adapter = new FeedAdapter(this, this.items);
        this.listView.setAdapter(this.adapter);
        LinearLayout adslay = (LinearLayout) findViewById(R.id.ads_lay);
        this.swipeRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The first load is posted so that setRefreshing runs once the layout is attached.
        // Looper.myLooper() here is the main looper, so the handler delivers its messages on the
        // UI thread.
        this.swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                old_noti.this.swipeRefresh.setRefreshing(true);
                new FeedbackUpdateThread2(old_noti.this, new ListRefreshHandler(old_noti.this, Looper.myLooper())).start();
            }
        });
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The counters and items are reset and the list is redrawn empty before the reload
                // starts, so stale rows never mix with new ones.
                old_noti.this.loadedPage = 0;
                old_noti.this.totalItems = 0;
                old_noti.this.page = 0;
                old_noti.this.items.clear();
                old_noti.this.adapter.notifyDataSetChanged();
                new FeedbackUpdateThread2(old_noti.this, new ListRefreshHandler(old_noti.this, Looper.myLooper())).start();
            }
        });
        this.footerProgress = new ProgressBar(this);
        this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A load starts only when the last adapter row is visible and its bottom edge sits
                // inside the list. With totalItems 20 and loadedPage 0 this fires and sets
                // loadedPage to 20; it will not fire again until totalItems grows beyond 20.
                if (old_noti.this.totalItems != 0 && old_noti.this.totalItems > old_noti.this.loadedPage && old_noti.this.listView.getLastVisiblePosition() == old_noti.this.listView.getAdapter().getCount() - 1 && old_noti.this.listView.getChildAt(old_noti.this.listView.getChildCount() - 1).getBottom() <= old_noti.this.listView.getHeight()) {
                    old_noti.this.loadedPage = old_noti.this.totalItems;
                    // The progress footer is added here, and this class never removes it.
                    old_noti.this.listView.addFooterView(old_noti.this.footerProgress);
                    new FeedbackUpdateThread3(old_noti.this, new FooterRemoveHandler(old_noti.this, Looper.myLooper())).start();
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Without a network connection the tap only shows a toast.
                if (CalendarUtils.isNetworkAvailable(old_noti.this)) {
                    try {
                        SizedLink sl = (SizedLink) old_noti.this.items.get(position);
                        // Items with size 0 are ignored. Otherwise size travels as the "idd"
                        // extra, alongside the name and url.
                        if (sl.size != 0) {
                            Intent intnt = new Intent(old_noti.this, notiview_Activity.class);
                            intnt.putExtra("idd", sl.size);
                            intnt.putExtra("title", sl.name);
                            intnt.putExtra("image_url", sl.url);
                            old_noti.this.startActivity(intnt);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                CalendarUtils.showCenteredToast(old_noti.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        });
        // "addlodedrec" is reset to 0 each time this activity is created.
        prefs.putInt(this, "addlodedrec", 0);
        if (CalendarUtils.isNetworkAvailable(this)) {
            this.adSdk = new RensaZoSdk(this);
            // The ad view is inflated without a parent and assigned to both fields, so onDestroy
            // can tell whether the static field still holds this instance's view.
            nativeAdView = ownAdView = (TemplateView) getLayoutInflater().inflate(R.layout.native_template_view, null).findViewById(R.id.template);
            this.adSdk.showNativeAds(this, nativeAdView);
            // The refresh task runs 1000 ms later on adHandler unless onDestroy removes it first.
            adHandler.postDelayed(new OldNotiRefreshTask(this), 1000);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button follows the same two-way rule as the back button.
        if (item.getItemId() == android.R.id.home) {
            if (prefs.getInt(this, "Main_Daily_Click") == 0) {
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                finish();
                startActivity(intent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A "screen_view" analytics event carrying screen_name and screen_class is logged on every
        // resume.
        Bundle bundle = android.support.v4.media.TextHelpers.bundleOfOne("screen_name", "HC3_old_noti");
        bundle.putString("screen_class", getClass().getSimpleName());
        this.analytics.logEvent("screen_view", bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ad tasks are removed so that none of them runs against a destroyed activity.
        adHandler.removeCallbacksAndMessages(null);
        if (nativeAdView == ownAdView) {
            nativeAdView = null;
        }
        ownAdView = null;
    }
}
