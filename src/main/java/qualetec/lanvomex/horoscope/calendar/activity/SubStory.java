/*
 * Lists stories in a scrolling list whose backing store is the static `stories` list, which the
 * adapter wraps directly. `onCreate` empties that list, shows a blocking progress dialog and
 * starts `ArticleFetchThread` with a `StoryLoadHandler` on the current looper for the first page.
 * Scrolling to the fully visible last row starts `StoryArticleFetchThread` with a
 * `StoryMoreLoadHandler` for the next page, gated by `currentCount` and `lastLoadedCount`. Tapping
 * a card flattens every loaded story into `storyTitles`, stores the tapped index under
 * "story_poss" and opens `MainStoryView`.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks2.ArticleFetchThread;
import app.callbacks2.StoryArticleFetchThread;

import app.model.SubStoryItem;

import app.util.CalendarUtils;
import util.ImageRequests;

import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class SubStory extends AppCompatActivity {
    public RelativeLayout emptyLayout;
    public PrefsHelper prefs;
    public ListView listView;
    public StoryAdapter adapter;
    /**
     * Paging gate: a further page is requested only while `currentCount` is above
     * `lastLoadedCount`.
     */
    public int lastLoadedCount;
    public int currentCount;

    public ProgressBar footerProgress;
    public int position;

    /**
     * Static, so it outlives this activity and is read by other classes. The adapter holds this
     * exact object, so it must be cleared or appended to, never reassigned, or the list view stops
     * seeing changes.
     */
    public static ArrayList stories = new ArrayList();
    /**
     * Rebuilt on each card tap; entry i is image, title and content of `stories` item i, joined by
     * an apostrophe.
     */
    public static String[] storyTitles;
    public FirebaseAnalytics analytics;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story1);
        analytics = FirebaseAnalytics.getInstance(this);

        prefs = new PrefsHelper();

        emptyLayout = findViewById(R.id.empty_lay);
        LinearLayout banner_lay = findViewById(R.id.ads_lay);

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().p(true);
        // The toolbar title comes from the "story_title" preference; the empty-string prefix turns
        // a null value into the text "null" instead of throwing.
        toolbar.setTitle("" + prefs.getString(this, "story_title"));
        getSupportActionBar().v(new StringBuilder("").append(prefs.getString(this, "story_title")).toString());
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));

        listView = findViewById(R.id.list);
        // The adapter is built before `stories.clear()`, but it shares that list, so the clear
        // also empties what it shows; the clear is needed because the static list still holds a
        // previous visit's stories.
        adapter = new StoryAdapter(this, stories);
        listView.setAdapter(adapter);
        footerProgress = new ProgressBar(this);
        stories.clear();
        emptyLayout.setVisibility(View.GONE);
        CalendarUtils.showProgress(this, "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", false).show();
        // The handler is tied to the looper of the thread running `onCreate`, so results posted
        // from the fetch thread arrive back on that thread.
        StoryLoadHandler loadHandler = new StoryLoadHandler(this, Looper.myLooper());
        new ArticleFetchThread(this, loadHandler).start();

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Paging is considered only once more than two stories are loaded.
                if (stories.size() > 2)
                    try {
                        // Nothing happens when no count is known yet or no new rows have arrived
                        // since the last request. Example: lastLoadedCount 10, currentCount 20
                        // requests a page and sets lastLoadedCount to 20; scrolls are then ignored
                        // until currentCount exceeds 20.
                        if (currentCount == 0
                                || currentCount <= lastLoadedCount) {
                        } else {
                            // Load the next page once the last item is fully visible
                            if (listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1) {
                                ViewGroup group = listView;
                                View lastChild = group.getChildAt(group.getChildCount() - 1);
                                // Last row's bottom within the list height means it is fully on
                                // screen, not just partly visible.
                                if (lastChild.getBottom() <= listView.getHeight()) {
                                    // Recorded before the thread starts so the many `onScroll`
                                    // calls that fire during the fetch cannot start duplicate
                                    // requests.
                                    lastLoadedCount = currentCount;
                                    listView.addFooterView(footerProgress);
                                    StoryMoreLoadHandler moreLoadHandler = new StoryMoreLoadHandler(SubStory.this, Looper.myLooper());
                                    new StoryArticleFetchThread(SubStory.this, moreLoadHandler).start();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });
    }

    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void onPause() {
        super.onPause();
        System.out.println(" === onPause");
    }

    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "HC3_STORY_SUB_CAT");
        bundle.putString("screen_class", this.getClass().getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }


    /**
     * `getView` reads the static `stories` rather than `items`; in this activity they are the same
     * list, so positions line up.
     */
    public final class StoryAdapter extends BaseAdapter {
        public final Activity activity;
        public final List<SubStoryItem> items;
        public LayoutInflater inflater;

        public StoryAdapter(Activity activity, ArrayList items) {
            this.activity = activity;
            this.items = items;
        }

        public final int getCount() {
            return this.items.size();
        }

        public final Object getItem(int position) {
            return this.items.get(position);
        }

        public final long getItemId(int position) {
            return (long) position;
        }

        public final View getView(final int position, View view, ViewGroup parent) {
            ImageView thumbImage;
            // The inflater is looked up once, on the first row, and reused.
            if (inflater == null)
                inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled row is reused as is; only its image, text and click listener are replaced
            // below.
            if (view == null)
                view = inflater.inflate(R.layout.story_item, null);
            thumbImage = view.findViewById(R.id.image);
            TextView title = view.findViewById(R.id.text);
            CardView itemCard = view.findViewById(R.id.item_card);
            SubStoryItem item = (SubStoryItem) stories.get(position);
            ((ImageRequests) com.bumptech.glide.c_2.b(SubStory.this).h(SubStory.this)).r(new StringBuilder("").append(item.image).toString()).u(R.drawable.kathaikal).k(R.drawable.kathaikal).U(h4.d_2.c()).B(true).g(y3.l_2.b).M(thumbImage);

            title.setText(""+item.title);
            itemCard.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    if (stories != null && stories.size() != 0) {
                        // Built at tap time so it covers every page loaded so far, not just the
                        // rows visible now.
                        storyTitles = new String[stories.size()];
                        for (int a = 0; a < stories.size(); a++) {
                            storyTitles[a] = ((SubStoryItem) stories.get(a)).image + "'" + ((SubStoryItem) stories.get(a)).title + "'" + ((SubStoryItem) stories.get(a)).content;
                        }
                        Intent in = new Intent(SubStory.this, MainStoryView.class);
                        // The tapped index goes through preferences, not Intent extras, so
                        // `MainStoryView` must read it from "story_poss".
                        prefs.putInt(SubStory.this, "story_poss", position);
                        startActivity(in);

                    }
                }
            });
            return view;
        }
    }
}
