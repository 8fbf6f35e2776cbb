/*
 * Shows the signed-in user's bookings as swipeable tabs. onCreate binds the views, reads the user
 * id and the "activity_from" extra, and may call listofhomam. A successful response goes to
 * addtabs, which builds one tab and one HomamlistFragment per returned entry. Two listeners keep
 * the TabLayout and the ViewPager2 pointing at the same index. The activity adds itself to
 * Homam_Utils.homamOpenedActivities on create and removes itself on destroy, and back navigation
 * depends on where it was opened from.
 */
package com.brinoria.homam_services.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.brinoria.diya_library.activity.CacheEventHandler
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.HomamliveAdapter
import com.brinoria.homam_services.fragment.HomamlistFragment
import com.brinoria.homam_services.model.Homam_Getlive_homam
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class Homam_PaymentListActivity : AppCompatActivity() {
    var userid = ""
    var activity_from = ""
    lateinit var toolbar: Toolbar
    lateinit var prefs: Homam_SharedPreference
    lateinit var tabLayout: TabLayout
    lateinit var viewPager2: ViewPager2
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var homamliveadapter: HomamliveAdapter
    lateinit var nodatalayout: LinearLayout
    /**
     * Holds the entries of the last successful load with an empty status; it is cleared before
     * being refilled.
     */
    var getliveHomam = ArrayList<Homam_Getlive_homam>()
    /**
     * Fragments in the same order as the tabs created for them; this list is what the pager
     * adapter pages through.
     */
    var tabviewlist_fragment = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_payment_list)
        Homam_Utils.homamOpenedActivities.add(this)
        this.toolbar = this.findViewById(R.id.toolbar)
        this.tabLayout = this.findViewById(R.id.tabLayout)
        this.viewPager2 = this.findViewById(R.id.viewPager2)
        this.nodatalayout = this.findViewById(R.id.nodatalayout)

        this.toolbar.setTitle("My Bookings")
        this@Homam_PaymentListActivity.setSupportActionBar(this.toolbar)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        this.toolbar.setNavigationOnClickListener { view -> onNavigationClick(this, view) }
        prefs = Homam_SharedPreference()
        // Stored here, but listofhomam reads "user_id" from preferences again rather than using
        // this field.
        userid = prefs.getString(this@Homam_PaymentListActivity, "user_id").toString()
        if (getIntent() != null) {
            activity_from = CacheEventHandler.stringify(getIntent().getStringExtra("activity_from"))
        }
        // Only "payment" loads without a network check; "home" and "otp_activity" also need a
        // network, and any other value loads nothing, leaving no tabs.
        if (activity_from.equals("payment")) {
            listofhomam()
        }
        if (activity_from.equals("home") && Homam_Utils.isNetworkAvailable(this@Homam_PaymentListActivity)) {
            listofhomam()
        }
        if (activity_from.equals("otp_activity") && Homam_Utils.isNetworkAvailable(this@Homam_PaymentListActivity)) {
            listofhomam()
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A swipe selects the matching tab; the !! relies on addtabs creating exactly one tab
            // per page.
            override fun onPageSelected(position: Int) {
                this@Homam_PaymentListActivity.tabLayout.getTabAt(position)!!.select()
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                println("===noti position2 " + tab.position)
                // A tap moves the pager to the same index. Reselecting the current tab fires
                // onTabReselected instead, so the pager is set again there.
                viewPager2.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                println("===noti position3 " + tab.position)
                viewPager2.setCurrentItem(tab.position)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
    }


    /**
     * For example, a response of three entries gives three tabs titled from each entry's title and
     * three fragments. Each fragment receives its entry's list serialized to JSON under
     * "liveHomamlist".
     */
    private fun addtabs(livehomamList: ArrayList<Homam_Getlive_homam>) {
        tabLayout.removeAllTabs()
        for (i in livehomamList.indices) {
            println("=== product_id1 \$")
            val listdata: String = Gson().toJson(livehomamList.get(i).list)
            val tab: TabLayout.Tab = tabLayout.newTab()
            tab.setCustomView(createTabView(this, CacheEventHandler.stringify(livehomamList.get(i).title)))//tab item1
            tabLayout.addTab(tab)
            val tabFragment: Fragment = HomamlistFragment()
            val b: Bundle = Bundle()
            b.putString("liveHomamlist", listdata)
            println("livehomam list : $listdata")
            tabFragment.setArguments(b)
            tabviewlist_fragment.add(tabFragment)
        }

        // The adapter is created only after the loop, so the pager shows every fragment at once
        // rather than one at a time.
        homamliveadapter = HomamliveAdapter(this@Homam_PaymentListActivity, tabviewlist_fragment)
        viewPager2.adapter = homamliveadapter
    }


    private fun createTabView(context: Context, tabName: String): View {
        // Inflated without a parent, so the view takes its layout parameters only once TabLayout
        // attaches it as the tab's custom view.
        var tabView: View = LayoutInflater.from(context).inflate(R.layout.homam_layout_custom_tab_view, null, false)
        val tabTitleText: TextView = tabView.findViewById(R.id.tabTitleText)
        tabTitleText.text = tabName
        return tabView
    }

    /**
     * Shows a non-cancelable progress dialog, then posts action "my_booking" with the user id and
     * handles the reply asynchronously. Both callbacks dismiss the dialog.
     */
    private fun listofhomam() {
        Homam_Utils.mProgress(this@Homam_PaymentListActivity, "Loading...", false)
        val retrofit: Retrofit? = Homam_RetrofitInstance.getRetrofitInstance()
        var apiservice: Homam_RetrofitApiInterFace? = null
        if (retrofit != null)
            apiservice = retrofit.create(Homam_RetrofitApiInterFace::class.java)
        val input: MutableMap<String, String> = HashMap()
        input["action"] = "my_booking"
        input["user_id"] = "" + prefs.getString(this@Homam_PaymentListActivity, "user_id")
        println("-- retrofit input : $input")
        val call: Call<ArrayList<Homam_Getlive_homam>?>? = apiservice?.livehomam(input)
        call!!.enqueue(object : Callback<ArrayList<Homam_Getlive_homam>?> {
            override fun onResponse(call: Call<ArrayList<Homam_Getlive_homam>?>, response: Response<ArrayList<Homam_Getlive_homam>?>) {
                if (response.isSuccessful) {
                    val output = "-- retrofit output : " + Gson().toJson(response.body())
                    val modelResponses = CacheEventHandler.printAndGetBody(System.out, output, response) as ArrayList<Homam_Getlive_homam>
                    // Only the first entry's status decides the outcome: empty means bookings
                    // exist and tabs are built, while any other text hides the tabs and shows the
                    // no-data layout.
                    if (modelResponses.get(0).status.equals("")) {
                        getliveHomam.clear()
                        getliveHomam.addAll(response.body()!!)
                        addtabs(response.body()!!)
                    } else {
                        tabLayout.setVisibility(View.GONE)
                        nodatalayout.setVisibility(View.VISIBLE)
                    }
                }
                // Runs for unsuccessful HTTP responses too, which dismiss the dialog without
                // changing any views.
                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(call: Call<ArrayList<Homam_Getlive_homam>?>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    override fun onBackPressed() {
        // Opened from "home", back returns to the previous screen as usual. From any other source,
        // a new home screen is started with "deeplink" and this activity finishes, so back never
        // exits to wherever it was launched from.
        if (activity_from == "home") {
            super.onBackPressed()
        } else {
            val i = Intent(this@Homam_PaymentListActivity, Homam_Home_screen::class.java)
            i.putExtra("activity_from", "deeplink")
            startActivity(i)
            this@Homam_PaymentListActivity.finish()
        }
    }

    companion object {
        @JvmStatic
        fun onNavigationClick(activity: Homam_PaymentListActivity, view: View?) {
            // Routes the toolbar's up arrow through onBackPressed, so it follows the same
            // "activity_from" rules as the system back button.
            activity.onBackPressed()
        }
    }
}
