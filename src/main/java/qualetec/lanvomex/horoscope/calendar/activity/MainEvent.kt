/*
 * Shows two tabs that each list events for one date, loading the list for the selected tab on a
 * background thread and handing it back to the main thread through a Handler. The tab index and
 * the optional chosen date live in SharedPrefs under "eve_select" and "event_dateeee". Both are
 * read again inside loadEvents and getSelectedDate, so onCreate resets them before the first load.
 * Each server reply is stored in prefs under the date plus tab index, so a later load for the same
 * pair reads it back without a request. onCreate also uses network state and prefs counters to
 * decide whether to show a banner and load an interstitial.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.callbacks.DialogClickListener2
import network.ApiClient
import app.lanvomex.ContentFragment
import app.lanvomex.DispatchRunnable
import app.lanvomex.ViewClickListener
import app.prefs.SharedPrefs
import app.calendar.ui.InterstitialLoadCallback
import app.db.AppUtils
import com.brinoria.diya_library.activity.CacheEventHandler
import qualetec.lanvomex.horoscope.calendar.R

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

class MainEvent : AppCompatActivity() {

    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    var contentLayout: RelativeLayout? = null

    var prefs: SharedPrefs? = null

    var adLayout: RelativeLayout? = null
    var adContainer: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_event)

        prefs = SharedPrefs()

        viewPager = findViewById(R.id.myviewpager)
        contentLayout = findViewById(R.id.mainrelativelayout)

        tabLayout = findViewById(R.id.tablayout)

        adContainer = findViewById(R.id.bannerContainer)
        adLayout = findViewById(R.id.adLayout)


        // Both tabs reuse one custom layout, and only the text set on the inflated TextView
        // differs. The order they are added fixes the position that later becomes "eve_select": 0
        // for the first tab and 1 for the second.
        val tabColor = AppUtils.getThemeColor(this)
        tabLayout!!.setBackgroundColor(tabColor)
        val inflater = LayoutInflater.from(this)
        val tab1 = tabLayout!!.newTab()
        val customTabPublic = inflater.inflate(R.layout.moogurtham_spinner, null, false)
        val moogurthamPublic = customTabPublic.findViewById<TextView>(R.id.moogurthamsss)
        moogurthamPublic.text  = "आज का इतिहास"
        tab1.setCustomView(customTabPublic)
        tabLayout!!.addTab(tab1)
        val tab2 = tabLayout!!.newTab()
        val customTabPrivate = inflater.inflate(R.layout.moogurtham_spinner, null, false)
        val moogurthamPrivate = customTabPrivate.findViewById<TextView>(R.id.moogurthamsss)
        moogurthamPrivate.text  = "आज का जन्मदिन"
        tab2.setCustomView(customTabPrivate)
        tabLayout!!.addTab(tab2)

        // Clearing the chosen date makes getSelectedDate fall back to today's date. Resetting the
        // tab to 0 matches the first tab added above, before the initial load reads both values.
        prefs!!.setString(this,"event_dateeee","")
        prefs!!.setInt(this,"eve_select",0)
        loadEvents()

        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // The new position is written to prefs before loadEvents runs, because loadEvents
                // and the stale check in its handler read the tab from prefs, not from this
                // listener. The pager is emptied first so the old tab's content is not shown while
                // loading.
                val position = tab.position
                prefs!!.setInt(this@MainEvent,"eve_select",position)
                viewPager!!.removeAllViews()
                viewPager!!.setAdapter(null)
                loadEvents()

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })


        val btnCal = findViewById<FloatingActionButton>(R.id.btnBack)
        btnCal.setOnClickListener(ViewClickListener(this, 14))

        // The flag is set to 1 before the dialog is shown, so the demo dialog appears only on the
        // first creation where "demo_dialog_1" reads 0.
        val isFirst = prefs!!.getInt(this,"demo_dialog_1")
        if (isFirst == 0){

            prefs!!.setInt(this,"demo_dialog_1",1)

            val dialog_demo = Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
            dialog_demo.setContentView(R.layout.demo_dailog_new)
            val window_demo = dialog_demo.window
            window_demo!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            val show_it_now = dialog_demo.findViewById<Button>(R.id.show_demo_btn)
            show_it_now.setOnClickListener(DialogClickListener2(dialog_demo,12))

            dialog_demo.show()

        }

        if (AppUtils.isNetworkAvailable(this)){
            if (prefs!!.getAddRemoveDefault(this)){
                adLayout!!.setVisibility(View.GONE)
            }else{
                prefs!!.setInt(this,"banner_count_new",2)

                if (prefs!!.getInt(this,"banner_count_new") == 2){
                    if (AppUtils.isNetworkAvailable(this)){
                        adContainer!!.removeAllViews()

                        AppUtils.loadBannerAd(this, adContainer!!,prefs!!.getString(this,"BannerId"),adLayout!!)

                        println("ad show position : " + prefs!!.getInt(this,"Other_content_show_fresh"))

                        // An interstitial is loaded once the counter passes the configured interval
                        if (prefs!!.getInt(this,"Other_content_show_fresh") > AppUtils.getAdInterval(this)){
                            prefs!!.setInt(this,"Other_content_show_fresh",0)
                            val adRequest = AdManagerAdRequest.Builder().build()
                            AdManagerInterstitialAd.load(this,prefs!!.getString(this,"InterstitialId")!!,adRequest, InterstitialLoadCallback(this,1))
                        }else{
                            // Each opening that does not load an interstitial adds one. With an
                            // interval of 3 and a counter starting at 0, the first four openings
                            // raise it to 4. The fifth sees 4 > 3, resets it to 0 and requests an
                            // interstitial.
                            prefs!!.setInt(this,"Other_content_show_fresh",(prefs!!.getInt(this,"Other_content_show_fresh") + 1))
                        }

                        adLayout!!.setVisibility(View.VISIBLE)
                    }else{
                        adLayout!!.setVisibility(View.GONE)
                    }

                }else{
                    prefs!!.setInt(this,"banner_count_new",prefs!!.getInt(this,"banner_count_new") + 1)
                    adLayout!!.setVisibility(View.VISIBLE)
                    MainActivity.loadBannerAd(this, adContainer!!)
                }

            }
        }else{
            // Without a network no banner request is made and the ad area is hidden.
            adLayout!!.setVisibility(View.GONE)
        }

    }

    /**
     * Shows a progress dialog, then fetches or reads the event list for the current date and tab
     * on a new thread. The result comes back through a Handler bound to the calling thread's
     * Looper, so this must be called from a thread with a Looper, as the main thread is in
     * onCreate and the tab listener.
     */
    fun loadEvents() {
        viewPager!!.setAdapter(null)
        // A one-element array lets the worker thread pass its result to the handler and on to
        // DispatchRunnable, since a local val cannot be reassigned from inside the anonymous
        // Thread.
        val responsefrmapi = arrayOf<String?>("")
        val pd = ProgressDialog(this)
        pd.setMessage("लदान हो रहा है। कृपया प्रतीक्षा करें ")
        pd.show()
        println("response : " + getSelectedDate())
        Log.i("EVENT", "response : " + getSelectedDate())
        // The tab is captured once, so the cache key, the request type and the stale check all
        // refer to the tab that was selected when this load began.
        val selectedTab = prefs!!.getInt(this,"eve_select")
        val h: android.os.Handler = @SuppressLint("HandlerLeak")
        object : android.os.Handler(Looper.myLooper()!!) {
            override fun handleMessage(s: Message) {

                // If the user switched tabs while this load ran, prefs now hold a different index.
                // In that case this result is dropped and only its own progress dialog is
                // dismissed, leaving the newer load to fill the pager.
                if (selectedTab != prefs!!.getInt(this@MainEvent,"eve_select")) {
                    pd.dismiss()
                    return
                }
                // Only a load whose tab is still selected reaches this point, so each tab switch
                // passes on just the response of its own load.
                this@MainEvent.runOnUiThread(DispatchRunnable(responsefrmapi,this@MainEvent,pd,10))
            }
        }
        object : Thread() {
            override fun run() {
                println("response : " + getSelectedDate())
                Log.i("EVENT", "response : " + getSelectedDate())
                var apiResp: String? = ""
                // The server is asked only when nothing is cached for this date and tab
                if (prefs!!.getString(this@MainEvent,getSelectedDate() + "_" + selectedTab) == "") {
                    println("response : " + getSelectedDate())
                    Log.i("EVENT", "response : " + getSelectedDate())
                    val apiClient = ApiClient()
                    prefs!!.getInt(this@MainEvent,"eve_select")
                    val jsonObject = JSONObject()
                    try {
                        // The server type is one-based, so tab 0 is sent as "1" and tab 1 as "2".
                        // A JSONException is only printed, so the request still goes out with
                        // whatever fields were put.
                        jsonObject.put("type", "" + (selectedTab + 1))
                        jsonObject.put("date", getSelectedDate())
                        println("response event: " + (prefs!!.getInt(this@MainEvent,"eve_select") + 1) + "  +  " + getSelectedDate())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    apiResp = ApiClient.postJson(
                        "https://api.example/hindicalendar/calevents/getevents.php", jsonObject
                    )
                    println("response event: " + apiResp)
                    Log.i("EVENT", "response : " + apiResp)
                    // The reply is stored under the same key checked above, for example the
                    // selected date followed by "_1" for the second tab. Reopening that tab for
                    // that date then takes the else branch and uses the stored reply as is.
                    prefs!!.setString(this@MainEvent,getSelectedDate() + "_" + selectedTab,apiResp)
                } else {
                    println("response : " + prefs!!.getString(this@MainEvent,getSelectedDate() + "_" + prefs!!.getInt(this@MainEvent,"eve_select")))
                    apiResp = prefs!!.getString(this@MainEvent,getSelectedDate() + "_" + selectedTab)
                }
                responsefrmapi[0] = apiResp
                // The result is written into the array before the message is sent, so
                // handleMessage on the Looper thread sees the finished value.
                h.sendEmptyMessage(0)
            }
        }.start()
    }

    /**
     * Returns today's day, one-based month and year joined by hyphens, unless a value is stored
     * under "event_dateeee". In that case the stored value is passed through
     * CacheEventHandler.stringify instead. Each call reads prefs and the clock again.
     */
    fun getSelectedDate() : String {
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, which is why month + 1 is used below, so the third month
        // gives 3.
        val month = today[Calendar.MONTH]
        val year = today[Calendar.YEAR]
        val day = today[Calendar.DAY_OF_MONTH]
        return if (prefs!!.getString(this, "event_dateeee") == "") {
            AppUtils.formatNumber("" + day) + "-" + AppUtils.formatNumber("" + (month + 1)) + "-" + year
        } else {
            CacheEventHandler.stringify(prefs!!.getString(this,"event_dateeee"))
        }
    }

    public override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        // Clearing the bundle after super saves nothing, so on recreation the activity and its
        // fragments start without restored state.
        InstanceState.clear()
    }

    /**
     * Back closes this screen, and when "Main_Daily_Click" is nonzero it also starts MainActivity
     * in its place. Returning true consumes the key so the default back handling does not also
     * run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (prefs!!.getInt(this,"Main_Daily_Click") == 0){
                finish()
            }else{
                val horoscope = Intent(this, MainActivity::class.java)
                finish()
                startActivity(horoscope)
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class EventPagerAdapter(fragmentManager: FragmentManager?) : FragmentPagerAdapter(fragmentManager!!, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

        val fragments: ArrayList<Fragment> = ArrayList()
        val titles: ArrayList<String> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        fun addFragment(fragment: ContentFragment, title: String,count: Int) {
            val args = Bundle()
            args.putInt("pos", count)
            fragment.setArguments(args)
            fragments.add(fragment)
            titles.add(title)
        }

    }

    companion object {

        const val DEFAULT_TAB: Int = 0
    }

}
