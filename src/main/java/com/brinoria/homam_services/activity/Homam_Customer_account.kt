/*
 * Shows a signed-in user's history as a paged list loaded from a server, with pull-to-refresh, a
 * retry button and load-more at the list's end. onCreate wires the views and starts the first
 * request. The companion helpers send refresh, retry and load-more back into the single loader
 * viewlisthomamview, which clears the list for offset 0 and appends the next page otherwise. A
 * trailing null in customerlist marks a loading row; onLoadMore adds it, and each outcome of a
 * request removes it. Where back navigation leads depends on the launching screen's extra.
 */
package com.brinoria.homam_services.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_OnLoadMoreListener
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_Customer_account_adapter
import com.brinoria.homam_services.model.Homam_Get_Customermodel
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Homam_Customer_account : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    lateinit var sp: Homam_SharedPreference
    lateinit var nointernetlayout: LinearLayout
    lateinit var recycle: RecyclerView
    /**
     * Entries are nullable because a null at the end stands for the loading row; the list is
     * handed to the adapter when it is created.
     */
    lateinit var customerlist: ArrayList<Homam_Get_Customermodel?>
    lateinit var customadapter: Homam_Customer_account_adapter
    var userid = ""
    /**
     * Holds the "activity_from" extra; only the value "home" lets back navigation return normally.
     */
    var activity_from = ""
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var retrybutton: Button
    lateinit var nodatalay: LinearLayout
    lateinit var progress: ProgressBar
    var txn_failure = ""
    /**
     * Only the value "payment_activity" makes the first load skip the network check.
     */
    var Payment_activity = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_customer_account)
        // Added to Homam_Utils.homamOpenedActivities here and removed in onDestroy, so the entry
        // lasts as long as the activity.
        Homam_Utils.homamOpenedActivities.add(this)
        sp = Homam_SharedPreference()
        customerlist = ArrayList()
        val intent = intent
        if (intent != null) {
            // A missing extra becomes the text "null", because toString on a null String? yields
            // "null", so later comparisons simply fail.
            activity_from = (intent.getStringExtra("activity_from") as String?).toString()
            Payment_activity = (intent.getStringExtra("Payment_activity") as String?).toString()
        }
        println("==Intent activity_from :$activity_from")
        println("==Intent txt_failure :$txn_failure")

        userid = sp.getString(this, "user_id").toString()
        txn_failure = sp.getString(this, "transaction").toString()
        println("==userid== :$userid")
        toolbar = findViewById(R.id.account_tool)
        recycle = findViewById(R.id.customeraccount_recycle)
        nointernetlayout = findViewById(R.id.nointernetlayout)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        retrybutton = findViewById(R.id.retrybutton)
        nodatalay = findViewById(R.id.nodatalay)
        progress = findViewById(R.id.progress)
        toolbar.setTitle("History")
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        toolbar.setNavigationOnClickListener { view -> onNavigationClick(this@Homam_Customer_account, view) }
        swipeRefreshLayout.setOnRefreshListener { onRefresh(this) }
        recycle.setHasFixedSize(true)
        val manager = LinearLayoutManager(this)
        recycle.setLayoutManager(manager)
        customadapter = Homam_Customer_account_adapter(this, customerlist, recycle)
        recycle.setAdapter(customadapter)
        // The inline progress bar stays visible until a response or failure hides it.
        progress.setVisibility(View.VISIBLE)
        retrybutton.setOnClickListener { view -> onRetryClick(this, view) }
        // Example: with Payment_activity set to "payment_activity", the first page is requested at
        // once, even offline; any other value checks the network first and shows the no-internet
        // layout when offline.
        if (Payment_activity == "payment_activity") {
            println("load == :$Payment_activity")
            viewlisthomamview(0, "3")
        } else {
            if (Homam_Utils.isNetworkAvailable(this)) {
                viewlisthomamview(0, "4")
            } else {
                nointernetlayout.setVisibility(View.VISIBLE)
            }
        }
        // The adapter calls this listener, which forwards to the companion's onLoadMore.
        customadapter.setOnLoadMoreListener(object :
            Homam_OnLoadMoreListener {
            override fun onLoadMore() {
                Homam_Customer_account.onLoadMore(this@Homam_Customer_account)
            }
        })
    }

    /**
     * Offset 0 means start over and any other offset means append the next page; from is only
     * written to the log.
     */
    private fun viewlisthomamview(offset: Int, from: String) {
        Log.e("============$ ", from)
        Homam_Utils.mProgress(this, "Loading.....", false)
        if (customadapter != null) {
            customadapter.setLoaded(true)
        }
        val params = HashMap<String, String>()
        params["action"] = "get_details"
        params["user_id"] = userid
        // Example: a fresh load clears the list and sends limit 0; with 10 rows listed, onLoadMore
        // adds the loading row to make 11 and passes 11, so limit is 10.
        if (offset == 0) {
            customerlist!!.clear()
            params["limit"] = "" + customerlist!!.size
        } else {
            // The trailing loading row is not counted
            params["limit"] = "" + (customerlist!!.size - 1)
        }
        System.out.println("-- retrofit input : " + params)
        val retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance()
        val api = retrofitInstance?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        val call: Call<ArrayList<Homam_Get_Customermodel?>?>? = api?.getcustomerview(params)
        // Each outcome below removes a trailing null loading row, so the row never outlives its
        // request.
        call!!.enqueue(object : Callback<ArrayList<Homam_Get_Customermodel?>?> {
            override fun onResponse(
                call: Call<ArrayList<Homam_Get_Customermodel?>?>,
                response: Response<ArrayList<Homam_Get_Customermodel?>?>
            ) {
                if (response.isSuccessful) {
                    Homam_Utils.mProgress.dismiss()
                    System.out.println("-- retrofit output : " + Gson().toJson(response.body()))
                    // An empty body keeps any rows already loaded and shows the no-data layout
                    // only when none are listed.
                    if (response.body()!!.size != 0) {
                        // Only the first element's status is checked, and the match is
                        // case-sensitive; on "success", every element of the body, the first
                        // included, is appended as a row.
                        if (response.body()!![0]!!.status.equals("success", ignoreCase = false)) {
                            progress.setVisibility(View.GONE)
                            // The loading row is dropped first so new rows follow the last real
                            // row rather than the placeholder.
                            if (customerlist!!.size > 0 && customerlist!!.get(customerlist.size - 1) == null) {
                                customerlist.removeAt(customerlist.size - 1)
                            }
                            customerlist.addAll(response.body()!!)
                            // setLoaded(true) was called before the request; only this path calls
                            // setLoaded(false).
                            customadapter.setLoaded(false)
                            customadapter.notifyDataSetChanged()
                            nodatalay.setVisibility(View.GONE)
                            nointernetlayout.setVisibility(View.GONE)
                            swipeRefreshLayout.setRefreshing(false)

                        } else {
                            // A non-success status appends nothing; the no-data layout appears
                            // only if no real rows remain, as after a fresh load that cleared the
                            // list.
                            Homam_Utils.mProgress.dismiss()
                            if (customerlist.size > 0 && customerlist.get(customerlist.size - 1) == null) {
                                customerlist.removeAt(customerlist.size - 1)
                            }
                            if (customerlist.size == 0) {
                                swipeRefreshLayout.setRefreshing(false)
                                nodatalay.setVisibility(View.VISIBLE)
                                swipeRefreshLayout.setRefreshing(false)
                            }
                            customadapter.notifyDataSetChanged()
                        }
                        progress.setVisibility(View.GONE)
                        Homam_Utils.mProgress.dismiss()
                    } else {
                        Homam_Utils.mProgress.dismiss()
                        swipeRefreshLayout.setRefreshing(false)
                        if (customerlist.size > 0 && customerlist.get(customerlist.size - 1) == null) {
                            customerlist.removeAt(customerlist.size - 1)
                        }
                        if (customerlist.size == 0) nodatalay.setVisibility(View.VISIBLE)
                        customadapter.notifyDataSetChanged()
                    }
                    progress.setVisibility(View.GONE)
                    Homam_Utils.mProgress.dismiss()
                } else {
                    Homam_Utils.mProgress.dismiss()
                    progress.setVisibility(View.GONE)
                    swipeRefreshLayout.setRefreshing(false)
                    if (customerlist.size > 0 && customerlist.get(customerlist.size - 1) == null) {
                        customerlist.removeAt(customerlist.size - 1)
                    }
                    customadapter.notifyDataSetChanged()
                }
            }

            // A network or conversion failure is handled like an HTTP error: progress dismissed,
            // spinners stopped, loading row removed, existing rows kept.
            override fun onFailure(call: Call<ArrayList<Homam_Get_Customermodel?>?>, t: Throwable) {
                System.out.println("-- retrofit error : ${t.message}")
                Homam_Utils.mProgress.dismiss()
                call.cancel()
                swipeRefreshLayout.setRefreshing(false)
                progress.setVisibility(View.GONE)
                if (customerlist.size > 0 && customerlist.get(customerlist!!.size - 1) == null) {
                    customerlist.removeAt(customerlist!!.size - 1)
                }
                customadapter.notifyDataSetChanged()
                swipeRefreshLayout.setRefreshing(false)
            }
        })
    }

    override fun onBackPressed() {
        // Example: opened with activity_from "home", back returns to the previous screen; with any
        // other value, "null" included, Homam_Home_screen is started and this activity finishes.
        if (activity_from.equals("home")) {
            super.onBackPressed()
        } else {
            val intent = Intent(this, Homam_Home_screen::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
    }


    override fun onResume() {
        super.onResume()

        // A true "updated" flag in preferences triggers a reload from offset 0; the flag is then
        // set back to false, so the reload happens once per setting.
        if (sp.getBoolean(this, "updated") == true) {
            viewlisthomamview(0, "6")
            sp.putBoolean(this, "updated", false)
        }
    }

    /**
     * Each helper takes the activity and runs inside with(activity); it can call the private
     * viewlisthomamview because a companion object may use its class's private members.
     */
    companion object {
        /** Pull to refresh: reloads the first page when online. */
        @JvmStatic
        fun onRefresh(activity: Homam_Customer_account) {
            with(activity) {
                if (Homam_Utils.isNetworkAvailable(this)) {
                    viewlisthomamview(0, "1")
                    // Clearing the recycled view pool drops cached item views, so rows shown after
                    // the refresh get new views.
                    recycle.getRecycledViewPool().clear()
                    nointernetlayout.setVisibility(View.GONE)
                    customadapter.notifyDataSetChanged()
                } else {
                    nointernetlayout.setVisibility(View.VISIBLE)
                    // Offline, the spinner is stopped here because no request will come back to
                    // stop it.
                    swipeRefreshLayout.setRefreshing(false)
                }
            }
        }

        @JvmStatic
        fun onRetryClick(activity: Homam_Customer_account, view: View?) {
            with(activity) {
                if (Homam_Utils.isNetworkAvailable(this)) {
                    nointernetlayout.setVisibility(View.GONE)
                    // Retry always restarts from offset 0, which clears any rows already listed.
                    viewlisthomamview(0, "2")
                } else {
                    nointernetlayout.setVisibility(View.VISIBLE)
                    swipeRefreshLayout.setRefreshing(false)
                }
            }
        }

        /** The list's end: a loading row, then the next page when online. */
        @JvmStatic
        fun onLoadMore(activity: Homam_Customer_account) {
            with(activity) {
                // A null entry stands for the loading row at the end of the list
                customerlist!!.add(null)
                // Notifying at once shows the loading row while the request is pending.
                customadapter.notifyDataSetChanged()
                if (Homam_Utils.isNetworkAvailable(this)) {
                    // The offset passed includes the loading row; viewlisthomamview subtracts it
                    // again when it builds limit.
                    viewlisthomamview(customerlist!!.size, "5")
                } else {
                    // Offline, the loading row added above is removed at once and no request is
                    // made, so the list is back to its earlier size.
                    if (customerlist!!.size > 0 && customerlist!!.get(customerlist!!.size - 1) == null) {
                        customerlist!!.removeAt(customerlist!!.size - 1)
                    }
                    customadapter.notifyDataSetChanged()
                }
            }
        }

        @JvmStatic
        fun onNavigationClick(activity: Homam_Customer_account, view: View?) {
            with(activity) {
                // The toolbar arrow goes through onBackPressed, so it follows the same
                // activity_from rule as the back key.
                onBackPressed()
            }
        }
    }
}
