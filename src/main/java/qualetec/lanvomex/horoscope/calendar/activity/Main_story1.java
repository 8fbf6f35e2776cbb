/*
 * Shows a scrollable list of stories as cards, each with an image and a title, and pages more
 * stories in as the user reaches the bottom. The static storyList is the adapter's backing list
 * and is cleared in onCreate before StoryLoadTask starts. StoryMoreLoadTask is started from the
 * scroll listener for later pages, and each task gets a handler built on this activity and the
 * current looper. Tapping a card flattens the whole list into storyData, stores the tapped
 * position in prefs and opens Main_Story_view.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import model.Story;

import android.app.Activity;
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
import androidx.appcompat.widget.t_2;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.i_2;

import qualetec.lanvomex.horoscope.calendar.R;

import i3.k_2;

import java.util.ArrayList;
import java.util.List;

import helpers.StoryLoadTask;
import helpers.StoryMoreLoadTask;

import app.prefs.PrefsHelper;

import util.Utils;

public class Main_story1 extends AppCompatActivity {
    /**
     * Static, so its contents outlive this activity instance and are reachable from other classes.
     * The adapter holds this same list object rather than a copy, so adding to it changes what the
     * ListView shows.
     */
    public static List<Story> storyList = new ArrayList();
    /**
     * Filled only when a card is tapped, with one string per story in storyList order. A fresh
     * array replaces the old one on every tap.
     */
    public static String[] storyData;
    public FirebaseAnalytics mFirebaseAnalytics;
    public ListView mListView;
    public PrefsHelper prefs;
    public RelativeLayout relativeLayout;
    public StoryAdapter storyAdapter;
    public ProgressBar progressBar;
    /**
     * totalCount and loadedCount drive paging. The scroll listener requests another page only
     * while totalCount is nonzero and larger than loadedCount, then sets loadedCount equal to
     * totalCount, so only one page is requested for each change of totalCount.
     */
    public int totalCount;
    public int loadedCount;
    public int counter;

    /**
     * Adapter over the shared story list. getCount reads the list given to the constructor, while
     * getView reads Main_story1.storyList, which onCreate passes in as that same list.
     */
    public class StoryAdapter extends BaseAdapter {
        public final Activity activity;
        public LayoutInflater inflater;
        public final List<Story> stories;

        public StoryAdapter(Activity activity, List<Story> stories) {
            this.activity = activity;
            this.stories = stories;
        }

        public int getCount() {
            return this.stories.size();
        }

        public Object getItem(int i) {
            return this.stories.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(final int i, View view, ViewGroup viewGroup) {
            // The inflater is looked up on the first getView call and kept for every later row.
            if (this.inflater == null) {
                this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
            }
            // A recycled row view is reused as is and only a null one is inflated. The image, the
            // text and the click listener are all rebound below, so nothing from the row's
            // previous position remains.
            if (view == null) {
                view = this.inflater.inflate(R.layout.story_item, (ViewGroup) null);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            TextView textView = (TextView) view.findViewById(R.id.text);
            CardView cardView = (CardView) view.findViewById(R.id.item_card);
            Story story = Main_story1.storyList.get(i);
            // Appending "" turns a null imageUrl into the text "null" instead of passing null on.
            // The kathaikal drawable is given to two calls of the chain, and the result is loaded
            // into imageView.
            i_2.g(Main_story1.this).s(story.imageUrl + "").U(R.drawable.kathaikal).T(R.drawable.kathaikal).W(r3.c_2.b()).V(true).S(k_2.b).J(imageView);
            textView.setText(story.title + "");
            // The listener captures this row's position i, so each rebind replaces it with the
            // row's current position.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    // Does nothing on a null or empty list, so no empty storyData array is
                    // published and the viewer is not opened.
                    if (Main_story1.storyList != null && Main_story1.storyList.size() != 0) {
                        // Each entry is "image'title'content" for the story viewer
                        Main_story1.storyData = new String[Main_story1.storyList.size()];
                        for (int i2 = 0; i2 < Main_story1.storyList.size(); i2++) {
                            Main_story1.storyData[i2] = ((Story) Main_story1.storyList.get(i2)).imageUrl + "'" + ((Story) Main_story1.storyList.get(i2)).title + "'" + ((Story) Main_story1.storyList.get(i2)).content;
                        }
                        Intent intent = new Intent(Main_story1.this, Main_Story_view.class);
                        // The tapped position is saved under story_poss before the viewer starts.
                        // The intent itself carries no extras.
                        Main_story1.this.prefs.setInt(Main_story1.this, "story_poss", i);
                        Main_story1.this.startActivity(intent);
                    }
                }
            });
            return view;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_story1);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.prefs = new PrefsHelper();
        this.relativeLayout = (RelativeLayout) findViewById(R.id.empty_lay);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ads_lay);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        toolbar.setTitle(this.prefs.getString(this, "story_title") + "");
        getSupportActionBar().s(this.prefs.getString(this, "story_title") + "");
        toolbar.setBackgroundColor(Utils.getThemeColor(this));
        this.mListView = (ListView) findViewById(R.id.list);
        // The adapter is bound to the static list before the list is cleared. Rows left from an
        // earlier visit therefore vanish, and the list starts empty while the first load runs.
        StoryAdapter storyAdapter = new StoryAdapter(this, storyList);
        this.storyAdapter = storyAdapter;
        this.mListView.setAdapter(storyAdapter);
        // One ProgressBar is created here and reused as the list footer for every later page
        // request.
        this.progressBar = new ProgressBar(this);
        storyList.clear();
        // The empty-state layout is set to visibility 8 while the first load runs.
        this.relativeLayout.setVisibility(8);
        Utils.createLoadingDialog(this, "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", Boolean.FALSE).show();
        // In onCreate, Looper.myLooper() is the main thread's looper, so the handler built on it
        // handles its messages on the UI thread.
        new StoryLoadTask(this, new StoryLoadHandler(this, Looper.myLooper())).start();
        this.mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView absListView, int i, int i2, int i3) {
                // With two or fewer stories in the list, no paging is attempted.
                if (Main_story1.storyList.size() > 2) {
                    try {
                        // Load the next page once the last row is fully visible
                        int i4 = Main_story1.this.totalCount;
                        // Returns early unless all four conditions hold: totalCount is nonzero, it
                        // is larger than loadedCount, the last visible row is the adapter's last
                        // item, and that child's bottom is no lower than the list's height.
                        // Example: with totalCount 20, loadedCount 10 and the final row fully
                        // shown, the check passes and loadedCount becomes 20. Later scroll events
                        // then return until totalCount changes.
                        if (i4 == 0 || i4 <= Main_story1.this.loadedCount || Main_story1.this.mListView.getLastVisiblePosition() != Main_story1.this.mListView.getAdapter().getCount() - 1 || Main_story1.this.mListView.getChildAt(Main_story1.this.mListView.getChildCount() - 1).getBottom() > Main_story1.this.mListView.getHeight()) {
                            return;
                        }
                        Main_story1.this.loadedCount = Main_story1.this.totalCount;
                        Main_story1.this.mListView.addFooterView(Main_story1.this.progressBar);
                        Main_story1 main_story1 = Main_story1.this;
                        new StoryMoreLoadTask(main_story1, new StoryMoreHandler(main_story1, Looper.myLooper())).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println(" === onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen_view analytics event each time the screen comes to the front, with a fixed
        // screen name and this class's simple name.
        Bundle bundle = t_2.a("screen_name", "HC3_STORY_SUB_CAT");
        bundle.putString("screen_class", getClass().getSimpleName());
        this.mFirebaseAnalytics.a("screen_view", bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the item with id 16908332 closes the activity. Every item is still passed to the
        // superclass.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
