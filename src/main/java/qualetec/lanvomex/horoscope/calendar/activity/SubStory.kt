/*
 * Shows a paged list of story cards under a toolbar titled from the stored "story_title"
 * preference. onCreate builds the list over the shared companion storyItems, shows a loading
 * dialog and starts an ArticleFetchThread for page 0 with StoryHandlerA. The scroll listener
 * starts a further fetch with StoryHandlerB once the last row is fully visible and pageCount is
 * ahead of loadedPage. StoryAdapter renders each item with a Glide image, a title and a click
 * listener carrying its position. A screen-view analytics event is logged on every resume.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.calendar.ui.ArticleFetchThread
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import java.util.ArrayList
import app.prefs.SharedPrefs
import app.db.AppUtils
import app.ads.UiHelpers
import app.model.SubStoryItem
import app.ledger.MultiClickListener

class SubStory : AppCompatActivity() {

    var adapter: StoryAdapter? = null
    var analytics: FirebaseAnalytics? = null
    var listView: ListView? = null
    var prefs: SharedPrefs? = null
    /**
     * A further page is fetched only while pageCount is non-zero and larger than loadedPage;
     * within this file, pageCount is only read and is copied into loadedPage when a fetch starts.
     */
    var pageCount = 0
    var loadedPage = 0
    var loadingLayout: RelativeLayout? = null
    var scrollOffset = 0
    /**
     * Spinner that is added as a list footer each time a further page is requested.
     */
    var footerProgress: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story)
        analytics = FirebaseAnalytics.getInstance(this)
        prefs = SharedPrefs()

        loadingLayout = findViewById(R.id.layout_main_progress)

        val layout = findViewById<LinearLayout>(R.id.LinearLayout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // Prefixing "" turns a missing preference into the text "null" instead of a null title.
        toolbar.setTitle("" + prefs!!.getString(this, "story_title"))
        supportActionBar!!.setTitle("" + prefs!!.getString(this, "story_title"))

        val themeColor = AppUtils.getThemeColor(this)
        toolbar.setBackgroundColor(themeColor)

        listView = findViewById(R.id.listView1)
        // The adapter gets the companion list itself, so the clear below and any later additions
        // are seen through it.
        adapter = StoryAdapter(this, storyItems)
        listView!!.setAdapter(adapter)
        footerProgress = ProgressBar(this)

        // The list lives in the companion object and keeps its contents after the activity ends,
        // so a previous visit's items are dropped before the first fetch.
        storyItems.clear()
        loadingLayout!!.visibility = View.GONE

        val dialog = AppUtils.createLoadingDialog(this,  "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", false)
        dialog.show()
        // Page 0 goes through StoryHandlerA and later pages through StoryHandlerB. Both are
        // bound to the looper of the thread running onCreate, so results come back on that thread.
        ArticleFetchThread(this, StoryHandlerA(this, Looper.myLooper()!!), 0).start()

        listView!!.setOnScrollListener(object : AbsListView.OnScrollListener {

                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

                override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    // Paging is ignored until more than two items are loaded, so a short or empty
                    // first page cannot start a fetch.
                    if (storyItems.size > 2) {
                        try {
                            if (pageCount != 0 && pageCount > loadedPage) {
                                // Both checks must hold: the adapter's last position is on screen,
                                // and the bottom of the last child is within the list height. For
                                // example, with 10 rows and row 9 ending at or above the list's
                                // bottom edge, a fetch starts.
                                if (listView!!.getLastVisiblePosition() == listView!!.getAdapter().getCount() - 1) {
                                    if (listView!!.getChildAt(listView!!.getChildCount() - 1).getBottom() <= listView!!.getHeight()) {
                                        // loadedPage is set before the thread starts, so later
                                        // scroll events for the same page fail the pageCount >
                                        // loadedPage test and do not start duplicate fetches.
                                        loadedPage = pageCount
                                        listView!!.addFooterView(footerProgress)
                                        ArticleFetchThread(this@SubStory, StoryHandlerB(this@SubStory, Looper.myLooper()!!), 1).start()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Failures in these view lookups only print a stack trace; one example
                            // is a null child when the list has no children.
                            e.printStackTrace()
                        }
                    }
                }
            }
        )
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Only the toolbar home arrow finishes the activity, and every item is still passed to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPause() {
        super.onPause()
        println(" === onPause")
    }

    override fun onResume() {
        super.onResume()
        val bundle = UiHelpers.bundleOfTwo(
            FirebaseAnalytics.Param.SCREEN_NAME, "HC3_STORY_SUB_CAT",
            FirebaseAnalytics.Param.SCREEN_CLASS, "SubStory")
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    inner class StoryAdapter(private val activity: Activity, private val items: ArrayList<SubStoryItem>) : BaseAdapter() {
        private var inflater: LayoutInflater? = null

        override fun getCount(): Int {
            return this.items.size
        }

        override fun getItem(position: Int): Any {
            return this.items.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            if (inflater == null) {
                inflater = this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            }
            // A recycled row is reused, and a new row is inflated only when the list has none to
            // offer.
            val view = convertView ?:
                inflater!!.inflate(R.layout.list_story, null)
            val storyImage = view.findViewById<ImageView>(R.id.imageView1)
            val storyTitle = view.findViewById<TextView>(R.id.textView1)
            val storyCard = view.findViewById<CardView>(R.id.cardView2)
            // Reads the shared companion list, which is the same list passed in as items.
            val storyItem = storyItems.get(position)

            // Load image with Glide
            Glide.with(this@SubStory)
                .load("" + storyItem.image) // Load the storyItem image
                .placeholder(R.drawable.app_icon)
                .error(R.drawable.app_icon)
                .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(storyImage) // Target to load image into

            // As with the toolbar, a null title is shown as "null".
            storyTitle.setText("" + storyItem.title)
            // A new listener is attached on every bind, so after recycling it carries this row's
            // current position.
            storyCard.setOnClickListener(MultiClickListener(this@SubStory, position, 3))
            return view!!
        }
    }

    companion object {
        /**
         * Single list shared by all SubStory instances; the adapter, the scroll check and getView
         * all read it.
         */
        val storyItems = ArrayList<SubStoryItem>()
        var story_str: Array<String?> = arrayOfNulls(0)
    }
}
