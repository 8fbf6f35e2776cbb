/*
 * A search screen that fetches services from a server and shows them in a two-column grid, with a
 * query string, a language value and a user id read from shared preferences. searchload drives it:
 * it shows a progress dialog, enqueues a "get_service" request, and either refills service_list or
 * switches to the warning panel. Tapping an item stores its values in preferences and opens
 * Homam_View_more through restoreactivty. When that screen returns RESULT_OK, the list reloads and
 * the companion flag check_fav is set, so the next back press also finishes with RESULT_OK.
 * Favourite taps go through fav_adapterclick, and onResume applies favourite ids held in
 * Homam_Otp_activity, both editing service_list in place.
 */
package com.brinoria.homam_services.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_Adapter_Interface
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_Service_adapter
import com.brinoria.homam_services.model.Homam_GetHome
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.support.Homam_AppString
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Homam_Services_search : AppCompatActivity(), Homam_Adapter_Interface {

    /**
     * The same object is handed to serviceadapter at construction, and searchload,
     * fav_adapterclick and onResume all change its contents in place rather than assigning a new
     * list.
     */
    var service_list = java.util.ArrayList<Homam_GetHome.Service>()
    lateinit var searchedit: EditText
    lateinit var searchbutton: Button
    /**
     * Holds the "language" preference value, re-read before each request.
     */
    var uid = ""
    var search = 0
    lateinit var serviceadapter: Homam_Service_adapter
    lateinit var searchrecycle: RecyclerView
    lateinit var searchrecyclelay: LinearLayout
    lateinit var layout_warning: RelativeLayout
    lateinit var swipelayout: LinearLayout
    lateinit var warning_text: TextView
    lateinit var layout: LinearLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var nonetimage: ImageView
    lateinit var retry: TextView
    lateinit var nodatalayout: RelativeLayout
    lateinit var nointernet: RelativeLayout
    lateinit var retryswipe: Button
    lateinit var preference: Homam_SharedPreference

    /**
     * check_fav is 1 only after a detail screen returned RESULT_OK and the list was reloaded; in
     * that case the flag is cleared and this screen finishes with RESULT_OK instead of the default
     * back behaviour.
     */
    override fun onBackPressed() {
        if (check_fav == 0) {
            super.onBackPressed()
        } else {
            check_fav = 0
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_services_search)
        // Paired with the removal in onDestroy; the two must stay matched so the shared list does
        // not keep finished activities.
        Homam_Utils.homamOpenedActivities.add(this)
        preference = Homam_SharedPreference()
        searchedit = findViewById(R.id.searchedit1)
        searchbutton = findViewById(R.id.search_button)
        searchrecycle = findViewById(R.id.searchrecycle)
        searchrecyclelay = findViewById(R.id.searchrecyclelay)
        layout_warning = findViewById(R.id.layout_warning)
        swipelayout = findViewById(R.id.swipelayout)
        warning_text = findViewById(R.id.warning_text)
        layout = findViewById(R.id.layout)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        nonetimage = findViewById(R.id.no_net_symbol)
        retry = findViewById(R.id.retrybutton)
        nodatalayout = findViewById(R.id.nodatalayout)
        nointernet = findViewById(R.id.nointernet)
        retryswipe = findViewById(R.id.retryswipe)
        // check_fav lives in the companion and outlives any single instance, so it is reset here
        // to keep an earlier screen's value from changing this one's back result.
        check_fav = 0

        // The request is asynchronous, so its callback runs after onCreate has finished and
        // serviceadapter below is assigned. The first load sends an empty search value because the
        // field starts empty.
        if (Homam_Utils.isNetworkAvailable(this)) {
            nointernet.visibility = View.GONE
            searchload()
        } else {
            nointernet.visibility = View.VISIBLE
        }

        swipeRefreshLayout.setColorSchemeResources(
            R.color.orange,
            R.color.orange,
            R.color.orange
        )

        searchbutton.setOnClickListener { view -> onSearchClick(this@Homam_Services_search, view) }
        serviceadapter = Homam_Service_adapter(this, service_list)
        searchrecycle.setHasFixedSize(true)
        searchrecycle.layoutManager = GridLayoutManager(this, 2)

        // Pull-to-refresh clears the text field before loading, so a refresh always sends an empty
        // search parameter rather than repeating the last query.
        swipeRefreshLayout.setOnRefreshListener {
            if (Homam_Utils.isNetworkAvailable(this@Homam_Services_search)) {
                search = 0
                searchedit.setText("")
                searchrecyclelay.visibility = View.VISIBLE
                nointernet.visibility = View.GONE
                layout_warning.visibility = View.GONE
                swipelayout.visibility = View.GONE
                searchload()
            } else {
                // No request is made offline, so the spinner is stopped here; otherwise nothing
                // else would clear it.
                swipeRefreshLayout.isRefreshing = false
                nointernet.visibility = View.VISIBLE
                layout_warning.visibility = View.GONE
                searchrecyclelay.visibility = View.GONE
                retryswipe.visibility = View.GONE
                Toast.makeText(
                    this@Homam_Services_search,
                    "Check your internet connection",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        retry.setOnClickListener { v: View? -> onViewClick(this@Homam_Services_search, v) }

        retryswipe.setOnClickListener { v: View? -> onRetrySwipeClick(this@Homam_Services_search, v) }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires. Results other than
     * RESULT_OK are ignored.
     */
    private val restoreactivty = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (Homam_Utils.isNetworkAvailable(this@Homam_Services_search)) {
                check_fav = 1
                searchload()
            } else {
                Toast.makeText(
                    this@Homam_Services_search,
                    "Oops went wrong",
                    Toast.LENGTH_SHORT
                ).show()
                // Offline on return: the list is left as it was and the no-network image and retry
                // text are shown.
                nonetimage.visibility = View.VISIBLE
                retry.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The tapped item's values are passed through preferences, not Intent extras, and must be
     * written before launch. The "language" key written here is the same one searchload reads, so
     * choosing an item changes the language sent by later searches.
     */
    override fun adapterclick(
        services: String?,
        s: String?,
        s1: String?,
        language1: String?
    ) {
        val normal = Intent(this, Homam_View_more::class.java)
        preference.putString(this, "language", s)
        preference.putString(this, "service", services)
        preference.putString(this, "title", s1)
        preference.putString(this, "languageName", language1)

        restoreactivty.launch(normal)
    }

    /**
     * Every path through the callback dismisses the dialog shown here and stops the swipe spinner,
     * so the screen is never left blocked.
     */
    private fun searchload() {
        Homam_Utils.mProgress(this, "Loading.....", false).show()
        // A missing preference becomes the text "null" through string concatenation.
        uid = "" + preference.getString(this, "language")
        val apiService = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java
        )

        val params = HashMap<String, String>()

        params["action"] = "get_service"
        params["lang"] = "" + uid
        // Surrounding whitespace is dropped, e.g. "  abc " is sent as "abc".
        params["search"] = "" + searchedit.text.toString().trim()
        params["user_id"] = "" + preference.getString(this, "user_id")

        println("-- retrofit input : $params")

        val call = apiService!!.getservice(params)
        call.enqueue(object : Callback<ArrayList<Homam_GetHome>> {
            override fun onResponse(
                call: Call<ArrayList<Homam_GetHome>>,
                response: Response<ArrayList<Homam_GetHome>>
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : ${Gson().toJson(response.body())}")
                    // The success flag is read from the first service entry of the first returned
                    // element, not from a separate envelope field.
                    val getService = response.body()!![0].service!!

                    if (getService[0].status.equals("success")) {
                        // The list is cleared before the new results are added, so repeated
                        // searches replace earlier results instead of appending to them. Setting
                        // the adapter again makes the RecyclerView rebind, so no separate notify
                        // call is made.
                        service_list.clear()
                        service_list.addAll(response.body()?.get(0)?.service!!)
                        searchrecycle.adapter = serviceadapter
                        searchrecyclelay.visibility = View.VISIBLE
                        retryswipe.visibility = View.GONE
                    } else {
                        searchrecyclelay.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE
                        swipelayout.visibility = View.VISIBLE
                        retryswipe.visibility = View.VISIBLE
                        warning_text.text = "Homam is not found"
                    }

                } else {
                    // An HTTP error shows the generic response message; retryswipe keeps whatever
                    // visibility it already had.
                    searchrecyclelay.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    swipelayout.visibility = View.VISIBLE
                    warning_text.text = Homam_AppString.RESPONSE_MSG
                }
                swipeRefreshLayout.isRefreshing = false
                Homam_Utils.mProgress.dismiss()
            }

            // A transport failure leaves all panels as they were; only the spinner and dialog are
            // cleared.
            override fun onFailure(call: Call<ArrayList<Homam_GetHome>>, t: Throwable) {
                println("-- retrofit error : ${t.message}")
                call.cancel()

                swipeRefreshLayout.isRefreshing = false
                Homam_Utils.mProgress.dismiss()
            }
        })
    }


    /**
     * Sends the tapped service id. On success, every entry with that sid takes the server's check
     * value, the server's message is shown, and the grid is refreshed.
     */
    override fun fav_adapterclick(sid: String?, favourite: ImageView) {
        Homam_Utils.mProgress(this@Homam_Services_search, "Loading", false).show()
        uid = "" + preference.getString(this, "language")
        println("uid language :$uid")
        val apiService = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        val params = HashMap<String, String>()
        params["action"] = "check_favourite"
        params["user_id"] = "" + preference.getString(this, "user_id")
        params["fav_id"] = "" + sid
        params["lang"] = "" + uid

        println("-- retrofit input : $params")

        val call = apiService!!.getcheck_fav(params)
        call.enqueue(object : Callback<ArrayList<Homam_Get_Checkfavourite>> {
            override fun onResponse(
                call: Call<ArrayList<Homam_Get_Checkfavourite>>,
                response: Response<ArrayList<Homam_Get_Checkfavourite>>
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : ${Gson().toJson(response.body())}")
                    val checkFav = response.body()!!

                    // On any other status, or on an HTTP error, the list is left unchanged and
                    // only the dialog is dismissed.
                    if (checkFav[0].status.equals("success")) {
                        for (service in service_list) {

                            if (service.sid.equals(sid)) {
                                service.check = response.body()!![0].check
                            }
                        }
                        Toast.makeText(
                            this@Homam_Services_search,
                            response.body()!![0].msg, Toast.LENGTH_SHORT
                        ).show()
                        serviceadapter.notifyDataSetChanged()
                    }

                }
                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(call: Call<ArrayList<Homam_Get_Checkfavourite>>, t: Throwable) {
                println("-- retrofit error : ${t.message}")
                call.cancel()

                Homam_Utils.mProgress.dismiss()
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * This also runs right after onCreate, so serviceadapter is already assigned. The block only
     * sets check to "1" and never clears it. Example: with splitarray ["3","7"] and items whose
     * sid values are 1, 3 and 5, only the item with sid 3 is marked. If only favourite_splitid is
     * non-empty, nothing is marked but the grid is still refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (!Homam_Otp_activity.favourite_splitid.equals("") || !Homam_Otp_activity.splitarray.isEmpty()) {
            // Mark services that were favourited elsewhere
            var i = 0
            for (data in service_list) {
                for (splitId in Homam_Otp_activity.splitarray) {
                    if (data.sid.equals(splitId)) {
                        // i counts positions in step with the for-each loop, so service_list[i] is
                        // the same entry as data.
                        service_list[i].check = "1"
                        break
                    }
                }
                i++
            }
            serviceadapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
    }

    /**
     * Click handlers take the activity explicitly and use with(activity) to reach its views and
     * its private searchload, which a companion object is allowed to call.
     */
    companion object {
        /** The no-network panel's retry: clears the query and reloads when online. */
        @JvmStatic
        fun onViewClick(activity: Homam_Services_search, view: View?) {
            with(activity) {
                // Online, this resets the screen the same way pull-to-refresh does and then
                // reloads with an empty query.
                if (Homam_Utils.isNetworkAvailable(this)) {
                    search = 0
                    searchedit.setText("")
                    searchrecyclelay.visibility = View.VISIBLE
                    nointernet.visibility = View.GONE
                    layout_warning.visibility = View.GONE
                    swipelayout.visibility = View.GONE
                    searchload()
                } else {
                    swipeRefreshLayout.isRefreshing = false
                    nointernet.visibility = View.VISIBLE
                    searchrecyclelay.visibility = View.GONE
                    layout_warning.visibility = View.GONE
                    retryswipe.visibility = View.GONE
                    Toast.makeText(
                        this,
                        "Check your internet connection",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        @JvmStatic
        fun onSearchClick(activity: Homam_Services_search, view: View) {
            with(activity) {
                if (Homam_Utils.isNetworkAvailable(this)) {
                    val edit = searchedit.text.toString().trim()

                    if (edit.isEmpty()) {
                        Homam_Utils.toast_center(
                            this,
                            "Enter homam name to search"
                        )
                    } else {
                        // The clicked view supplies the window token needed to hide the keyboard.
                        Homam_Utils.hideKeyboardFrom(this, view)
                        layout_warning.visibility = View.GONE
                        swipelayout.visibility = View.GONE
                        searchload()
                    }
                } else {
                    // Offline, the list is hidden and both the swipe panel and the no-network
                    // panel are shown.
                    layout_warning.visibility = View.GONE
                    swipelayout.visibility = View.VISIBLE
                    nointernet.visibility = View.VISIBLE
                    searchrecyclelay.visibility = View.GONE
                    Toast.makeText(
                        this,
                        "Check your internet connection",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        /** The swipe panel's retry does what the no-network panel's retry does. */
        @JvmStatic
        fun onRetrySwipeClick(activity: Homam_Services_search, v: View?) = onViewClick(activity, v)

        /**
         * Holds either 0 or 1. It is set to 1 by the result callback and read and cleared by
         * onBackPressed. It is shared by every instance of this activity in the process.
         */
        var check_fav = 0
    }
}
