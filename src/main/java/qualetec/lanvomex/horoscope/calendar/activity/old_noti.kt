/*
 * Shows a paged list of older posts with pull-to-refresh, a scroll-triggered next-page load, an
 * optional native ad, and back/home handling. In onCreate the adapter is bound to the shared items
 * list, and OldNotiTask(…, 0) is posted to the refresh view. OldNotiRefreshAdHandler serves both
 * as the refresh listener and as the native-ad callback. The scroll listener compares totalPages
 * with lastLoadedPage and, once the last row is fully on screen, adds a progress footer and starts
 * a WorkerThread. That thread reports back through an ActivityMessageHandler on the UI looper.
 * Back and Up both read "Main_Daily_Click" to choose between simply finishing and reopening
 * MainActivity.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.util.CalendarUtils

import adapter.MixedListAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.UiHelpers
import app.calendar.ui.ActivityMessageHandler
import app.calendar.ui.OldNotiAdFailListener
import app.calendar.ui.OldNotiRefreshAdHandler
import app.calendar.ui.OldNotiTask
import app.callbacks.WorkerThread
import app.lanvomex.CalendarItemClickListener
import app.prefs.SharedPrefs
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.activity.OnBackPressedCallback
import qualetec.lanvomex.horoscope.calendar.R

class old_noti: AppCompatActivity() {

    @JvmField var adapter: MixedListAdapter? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    @JvmField var pageIndex: Int = 0
    /**
     * Guards the scroll trigger: it is raised to totalPages before a load starts, so repeated
     * onScroll calls fire nothing until totalPages grows.
     */
    var lastLoadedPage = 0
    /**
     * Zero means the page count is not known yet, and the scroll listener ignores scrolling until
     * then.
     */
    @JvmField var totalPages = 0
    var loadingBar: ProgressBar? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var listView: ListView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_old_noti)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        swipeRefresh = findViewById(R.id.swipe_refresh_msgs)
        // Writes the companion's static reference, so every instance of this activity shares the
        // SharedPrefs created by the latest onCreate.
        preferences=SharedPrefs()
        listView = findViewById<ListView>(R.id.list_view)
        val topToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(topToolbar)
        val ad_install = findViewById<LinearLayout>(R.id.ad_place)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        topToolbar.setTitle("पुरानी पोस्ट")
        supportActionBar!!.setTitle("पुरानी पोस्ट")
        // Color.parseColor throws IllegalArgumentException unless the stored "color_codee" value
        // is a colour string it accepts, such as "#RRGGBB".
        topToolbar.setBackgroundColor(Color.parseColor(preferences!!.getString(this@old_noti,"color_codee")))
        // Initialize the adapter and bind the list
        adapter = MixedListAdapter(this, items)
        listView!!.setAdapter(adapter)

        // setup refresh color scheme
        (swipeRefresh as SwipeRefreshLayout).setColorSchemeResources(
            android.R.color.holo_green_light,
            android.R.color.holo_blue_dark,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )

        // Posting puts OldNotiTask on the UI thread's queue, so it runs after onCreate returns
        // instead of inside it.
        swipeRefresh!!.post(OldNotiTask(this@old_noti,0))

        // refresh listener
        swipeRefresh!!.setOnRefreshListener(OldNotiRefreshAdHandler(this@old_noti))

        // footer shown while the next page is loading
        loadingBar = ProgressBar(this@old_noti)

        // load the next page once the last item is fully visible
        (listView as ListView).setOnScrollListener(object :AbsListView.OnScrollListener{

            // Called on every scroll step and after layout, so each check below is cheap and ends
            // early. For example, totalPages 3 and lastLoadedPage 0 pass; once the load starts,
            // lastLoadedPage is 3 and the check fails.
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // more pages left to load?
                if (totalPages != 0 && totalPages > lastLoadedPage) {

                    var lastVisibleItem = listView!!.getLastVisiblePosition()
                    // Once a footer has been added, ListView wraps the adapter, and this count
                    // includes the footer row.
                    val isLastItem = lastVisibleItem == (listView!!.getAdapter().count - 1)
                    if (isLastItem) {
                        // The last child view is the last visible row, so its bottom edge tells
                        // whether that row is cut off.
                        val childView: View = listView!!.getChildAt(listView!!.getChildCount() - 1)
                        val listViewBottom: Int = childView.getBottom()
                        // Example: with a list height of 1200, a bottom of 1180 starts the load
                        // and a bottom of 1250 waits for more scrolling.
                        if (listViewBottom <= listView!!.getHeight()) {
                            // start loading
                            lastLoadedPage = totalPages
                            listView!!.addFooterView(loadingBar)
                            // Scroll callbacks run on the UI thread, so Looper.myLooper() here is
                            // the main looper, and the handler's messages come back on it.
                            WorkerThread(
                                this@old_noti,
                                ActivityMessageHandler(2, this@old_noti, Looper.myLooper()!!) ,5
                            ).start()
                        }
                    }
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                //not using
            }

        })

        listView!!.setOnItemClickListener(CalendarItemClickListener(this@old_noti,2))
        // Resets the "addlodedrec" counter each time the screen is created.
        preferences!!.setInt(this@old_noti,"addlodedrec",0)

        // Ads load only when the ad-removal preference is off and a network is available.
        if(!preferences!!.getAddRemoveDefault(this@old_noti) && CalendarUtils.isNetworkAvailable(this@old_noti)){
            // The "NativeId" preference must be set, or the !! throws before any ad request is
            // made.
            val addLoader = AdLoader.Builder(this@old_noti, preferences!!.getString(this@old_noti,"NativeId")!!)
                .forNativeAd(OldNotiRefreshAdHandler(this@old_noti))
                .withAdListener(OldNotiAdFailListener(this@old_noti))
                .build()
            addLoader.loadAd(AdManagerAdRequest.Builder().build())
            // The no-argument Handler binds to the current (main) looper. OldNotiTask(…, 1) runs
            // one second later whether or not the ad has arrived.
            Handler().postDelayed(OldNotiTask(this@old_noti,1), 1000)
        }

        // backCallback is a property initializer, so it is already built by the time onCreate
        // registers it, even though it is declared further down.
        onBackPressedDispatcher.addCallback(this@old_noti, backCallback)

    }

    /**
     * Same rule as the Up button: a "Main_Daily_Click" of 0 just closes the screen; any other
     * value closes it and opens MainActivity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (preferences!!.getInt(this@old_noti, "Main_Daily_Click") == 0) {
                finish()
            } else {
                val intent = Intent(this@old_noti, MainActivity::class.java)
                finish()
                startActivity(intent)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (preferences!!.getInt(this@old_noti, "Main_Daily_Click") == 0) {
                    finish()
                } else {
                    val intent = Intent(this@old_noti, MainActivity::class.java)
                    finish()
                    startActivity(intent)
                }

            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Created at construction, before onCreate, so the adapter receives this same list instance.
     */
    @JvmField val items: ArrayList<Any> = ArrayList()

    /**
     * Static state shared by every instance of the activity.
     */
    companion object {
         var nativeAd: NativeAd? = null
          var preferences: SharedPrefs ? = null
    }

    override fun onResume() {
        super.onResume()
        val mFirebaseAnalytics = firebaseAnalytics
        val bundle = UiHelpers.bundleOfTwo(
            FirebaseAnalytics.Param.SCREEN_NAME, "HC3_old_noti",
            FirebaseAnalytics.Param.SCREEN_CLASS, "old_noti"
        )
        // Non-null here because onCreate assigns firebaseAnalytics before any onResume.
        val analytics = mFirebaseAnalytics!!
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
