/*
 * Shows a vertical list of StoryItem rows through a lazily built MainListAdapter that is given the
 * activity's storyItems list. onCreate styles the toolbar and container from stored preferences
 * and schedules a TaskRunner for one second later. It then shows a blocking loading dialog and
 * enqueues a stories request whose response goes to MainStoryCallback. When the device is
 * connected, it also starts a native ad load that reports its ad to CallbackDispatcher and its
 * listener events to AdLoadListener. Back and the toolbar up arrow both just finish the activity.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.CallbackDispatcher
import app.databinding.AbstractPageBinding
import app.databinding.StoryActivityBinding
import app.db.AppUtils
import app.db.EventItemType
import app.model.StoryItem
import app.calendar.ui.AdLoadListener
import app.lanvomex.TaskRunner
import app.prefs.PrefsUtil
import app.callbacks2.MainStoryCallback
import api.ApiClient
import api.ApiService
import adapter.MainListAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R

class MainStory : AppCompatActivity() {
    val storyItems = arrayListOf<StoryItem>()
    lateinit var binding: StoryActivityBinding
    /**
     * Receives the storyItems list object itself. Being lazy, it is constructed only when the
     * recycler view setup in onCreate reads it.
     */
    val adapter: MainListAdapter<StoryItem> by lazy {
        MainListAdapter(this, storyItems, EventItemType.StoryItem)
    }

    /**
     * Back and outside touches cannot cancel it, so once shown it remains until code dismisses it.
     */
    val loadingDialog: Dialog by lazy {
        Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
            }
            val bind = DataBindingUtil.inflate<AbstractPageBinding>(
                layoutInflater,
                R.layout.loading_dialog_lay,
                null,
                false
            )
            setContentView(bind.root)
        }
    }



    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.story_activity)

        val bind = binding
        val toolbar: Toolbar = bind.toolbar
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
        val supportActionBar1 = supportActionBar

        if (supportActionBar1 != null) {
            supportActionBar1.setHomeButtonEnabled(true)
        }

        toolbar.title = PrefsUtil.getString(this,"fess_title")
        supportActionBar!!.setTitle(PrefsUtil.getString(this,"fess_title"))

        // Color.parseColor throws on a color_codee value it cannot parse, which would stop
        // onCreate at this point.
        toolbar.setBackgroundColor(
            Color.parseColor(PrefsUtil.getString(this,"color_codee")))

        bind.container.setBackgroundColor(
            Color.parseColor(PrefsUtil.getString(this,"color_codee")))


        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // TaskRunner runs there about 1000 ms later.
        Handler().postDelayed(TaskRunner(this, 12), 1000)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MainStory, LinearLayoutManager.VERTICAL, false)
            // Tells the RecyclerView that adapter changes do not change its own size, so it can
            // skip relayout of the container.
            setHasFixedSize(true)
            adapter = this@MainStory.adapter
        }


        // The dialog is shown before the request is enqueued, so the screen is blocked while the
        // stories load.
        loadingDialog.show()

        (ApiClient.getService() as ApiService).fetchStories(hashMapOf("type" to "category"))
            .enqueue(MainStoryCallback(this))




        // Without a connection, no native ad request is made.
        if (AppUtils.isConnected(this@MainStory)) {

            val nativeId = getSharedPreferences("pref", Context.MODE_PRIVATE).getString("NativeId", "")!!
            val builder = AdLoader.Builder(this@MainStory, nativeId)

            builder.forNativeAd(CallbackDispatcher(this,10))

            val adLoader = builder
                .withAdListener(AdLoadListener(this))
                .build()
            adLoader.loadAd(AdManagerAdRequest.Builder().build())



        }


        onBackPressedDispatcher.addCallback(this, backCallback)

    }

    companion object{
        /**
         * Held in the companion object, so a single value is shared by every MainStory instance
         * and outlives any one activity.
         */
        var nativeAd: NativeAd? = null
        /** The ad view HomeListAdapter's banner row shows; nothing loads one under the ad stand-in, so it stays null. */
        var nativeAdView: android.view.View? = null
    }
    override fun onResume() {
        super.onResume()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, this@MainStory.javaClass.simpleName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }



    override fun onSupportNavigateUp(): Boolean {
        // Calls the callback directly rather than going through the dispatcher, and returns true,
        // so up always finishes this activity.
        backCallback.handleOnBackPressed()
        return true
    }

}
