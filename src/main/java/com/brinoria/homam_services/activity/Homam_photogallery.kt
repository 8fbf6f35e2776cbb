/*
 * Shows gallery images in a two-column grid, filtered by a service picked from a dropdown. When
 * online, Gethomamservice first requests the service list with the stored language id. A
 * successful reply fills gethomam with a "Select Service" placeholder followed by the returned
 * services, and spinnerlist turns their names into spinner entries. Each spinner selection calls
 * spinneritemclick, which requests images for that service id and refills the shared
 * getuserhomampic list shown by the adapter. The retry button and swipe-to-refresh repeat the
 * service-list request when online, and otherwise show the no-internet layout.
 */
package com.brinoria.homam_services.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_Photogalary_adapter
import com.brinoria.homam_services.model.Homam_Gethomam_images
import com.brinoria.homam_services.model.Homam_Gethomam_images.Image
import com.brinoria.homam_services.model.Homam_Gethomam_images.ImageServiceSpinner
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Network callbacks write straight to the lateinit view fields, so onCreate binds every view
 * before it starts the first request.
 */
class Homam_photogallery : AppCompatActivity() {
    lateinit var imagerecycle: RecyclerView
    lateinit var toolbar: Toolbar
    lateinit var preference: Homam_SharedPreference
    lateinit var button: Button
    lateinit var spinner: Spinner
    lateinit var nointernet: LinearLayout
    lateinit var nodata: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var spinnerback: RelativeLayout
    lateinit var noimagelayout: LinearLayout
    /**
     * After a successful load, index 0 is always the "Select Service" placeholder, and spinner
     * positions index this list directly.
     */
    var gethomam = ArrayList<ImageServiceSpinner>()
    lateinit var photoadapter: Homam_Photogalary_adapter
    var service = ""
    /**
     * Read once in onCreate and sent as lang_id in both the service-list request and the image
     * requests.
     */
    var langid = ""
    /**
     * Rebuilt on every spinnerlist() call as a label list that runs parallel to gethomam.
     */
    lateinit var spinnerlist: ArrayList<String>

    companion object {
        @JvmStatic
        fun onRetryButtonClick(activity: Homam_photogallery, view: View?) {
            with(activity) {
                if (Homam_Utils.isNetworkAvailable(this)) {
                    Gethomamservice()
                    nointernet.visibility = View.GONE
                    button.visibility = View.GONE
                } else {
                    nointernet.visibility = View.VISIBLE
                    button.visibility = View.VISIBLE
                    spinnerback.visibility = View.GONE
                }
            }
        }

         // Held in the companion, so it is shared by every instance of this screen rather than
         // owned by one.
         var getuserhomampic = ArrayList<Image>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_homam_photogallery)
        Homam_Utils.homamOpenedActivities.add(this)
        preference = Homam_SharedPreference()
        // Cleared on each creation so a new screen does not start with images left in the shared
        // list by an earlier instance.
        getuserhomampic.clear()

        imagerecycle = findViewById(R.id.photorecycle)
        spinner = findViewById(R.id.spinner)
        toolbar = findViewById(R.id.toolbar)
        nodata = findViewById(R.id.notext)
        nointernet = findViewById(R.id.nointernet)
        button = findViewById(R.id.retrybutton)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        spinnerback = findViewById(R.id.spinnerback)
        noimagelayout = findViewById(R.id.noimagelayout)

        toolbar.title = "Homam Photos"
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // If getString returns null, Kotlin's toString on a nullable value yields the text "null",
        // and that text is what gets sent as lang_id.
        langid = preference.getString(this, "language").toString()

        // The request is asynchronous, so its callback sets adapters only after onCreate has
        // returned, by which time the grid layout manager below is in place.
        if (Homam_Utils.isNetworkAvailable(this)) {
            Gethomamservice()
        } else {
            nointernet.visibility = View.VISIBLE
            spinnerback.visibility = View.GONE
        }

        imagerecycle.setHasFixedSize(true)
        imagerecycle.layoutManager = GridLayoutManager(this, 2)

        // Delegates to the companion function so the button and any other caller share one retry
        // path.
        button.setOnClickListener { view -> onRetryButtonClick(this@Homam_photogallery, view) }

        // When offline, the refresh indicator is stopped here because no network callback will run
        // to stop it.
        swipeRefreshLayout.setOnRefreshListener {
            if (Homam_Utils.isNetworkAvailable(this)) {
                Gethomamservice()
            } else {
                swipeRefreshLayout.isRefreshing = false
                nointernet.visibility = View.VISIBLE
                noimagelayout.visibility = View.GONE
                spinnerback.visibility = View.GONE
            }
        }
    }

    /**
     * The toolbar navigation listener above also ends up here, so both back paths simply finish
     * the activity.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Sends only action and lang_id, with no service_id, and reads the serviceSpinner list from
     * the first element of the reply.
     */
    private fun Gethomamservice() {

        Homam_Utils.mProgress(this, "Loading.....", false)

        val retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance()
        val service = retrofitInstance?.create(Homam_RetrofitApiInterFace::class.java)

        val map = HashMap<String, String>()
        map["action"] = "get_gallery_image"
        map["lang_id"] = langid

        println("-- retrofit input : $map")

        val call2 = service?.get_images(map)

        call2!!.enqueue(object : Callback<ArrayList<Homam_Gethomam_images>> {
            override fun onResponse(
                call: Call<ArrayList<Homam_Gethomam_images>>,
                response: Response<ArrayList<Homam_Gethomam_images>>
            ) {
                if (response.isSuccessful) {

                    println("-- retrofit output : ${Gson().toJson(response.body())}")

                    val get = response.body()!![0].serviceSpinner

                    // Success is decided by the status of the first spinner entry, not by any
                    // top-level field of the reply.
                    val status = get!![0].status

                    if (status.equals("success")) {

                        Homam_Utils.mProgress.dismiss()
                        gethomam.clear()
                        spinnerback.visibility = View.VISIBLE
                        noimagelayout.visibility = View.GONE
                        // The placeholder goes in first so that position 0 means no service. For
                        // example, 3 returned services give gethomam a size of 4, and spinner
                        // position 2 maps to the second returned service.
                        var service = ImageServiceSpinner()
                        service.service = "0"
                        service.serviceName = "Select Service"
                        gethomam.add(service)
                        gethomam.addAll(response.body()!![0].serviceSpinner!!)
                        println("resspinner == :" + gethomam.size)

                        // Network is checked again after the response arrives. If the device is
                        // offline, a toast is shown. The spinner is rebuilt from gethomam either way.
                        if (!Homam_Utils.isNetworkAvailable(this@Homam_photogallery)) {
                            Toast.makeText(
                                this@Homam_photogallery,
                                "Check your internet connection",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Replaces the spinner adapter and listener, and the spinner's selection
                        // events then drive the image requests.
                        spinnerlist()
                        swipeRefreshLayout.isRefreshing = false
                    } else {
                        Homam_Utils.mProgress.dismiss()
                        spinnerback.visibility = View.GONE
                        noimagelayout.visibility = View.VISIBLE
                    }
                    // Stops the refresh indicator for both status branches.
                    swipeRefreshLayout.isRefreshing = false
                } else {
                    // For a non-2xx reply, only the progress dialog and refresh indicator are
                    // cleared, and all other views keep their current state.
                    Homam_Utils.mProgress.dismiss()
                    swipeRefreshLayout.isRefreshing = false
                }
            }

            override fun onFailure(call: Call<ArrayList<Homam_Gethomam_images>>, t: Throwable) {
                println("-- retrofit error : ${t.message}")
                call.cancel()
                Homam_Utils.mProgress.dismiss()
                swipeRefreshLayout.isRefreshing = false
            }

        }
        )
    }

    /**
     * Uses the same action as the service-list request but adds service_id. An empty id is sent
     * when the placeholder is selected.
     */
    private fun spinneritemclick(service: String) {

        Homam_Utils.mProgress(this, "Loading.....", false)

        val retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance()
        val service_retrofit =
            retrofitInstance?.create(Homam_RetrofitApiInterFace::class.java)

        val map = HashMap<String, String>()
        map["action"] = "get_gallery_image"
        map["service_id"] = service
        map["lang_id"] = langid

        println("-- retrofit input : $map")

        val call: Call<ArrayList<Homam_Gethomam_images>>? = service_retrofit?.get_images(map)
        call!!.enqueue(object : Callback<ArrayList<Homam_Gethomam_images>> {
            override fun onFailure(call: Call<ArrayList<Homam_Gethomam_images>>, t: Throwable) {
                println("-- retrofit error : ${t.message}")
                call.cancel()
                Homam_Utils.mProgress.dismiss()
                swipeRefreshLayout.isRefreshing = false
            }

            override fun onResponse(
                call: Call<ArrayList<Homam_Gethomam_images>>,
                response: Response<ArrayList<Homam_Gethomam_images>>
            ) {
                if (response.isSuccessful) {

                    println("-- retrofit output : "+Gson().toJson(response.body()))

                    // The image status is read from the first image entry of the first reply
                    // element.
                    val get = response.body()!![0].images

                    if (get!![0].status.equals("success")) {
                        Homam_Utils.mProgress.dismiss()
                        imagerecycle.visibility = View.VISIBLE
                        nodata.visibility = View.GONE
                        noimagelayout.visibility = View.GONE
                        // Clearing and then refilling keeps the same shared list object, and a new
                        // adapter is built around it on each successful reply.
                        getuserhomampic.clear()
                        getuserhomampic.addAll(response.body()!![0].images!!)
                        photoadapter = Homam_Photogalary_adapter(this@Homam_photogallery, getuserhomampic)
                        imagerecycle.adapter = photoadapter
                        swipeRefreshLayout.isRefreshing = false
                    } else {
                        // A non-success status hides the grid and shows both the no-image layout
                        // and the no-data text.
                        imagerecycle.visibility = View.GONE
                        noimagelayout.visibility = View.VISIBLE
                        nodata.visibility = View.VISIBLE
                        Homam_Utils.mProgress.dismiss()
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        })
    }

    /**
     * Runs after each successful service-list load. It builds labels parallel to gethomam,
     * installs an ArrayAdapter with the platform's simple spinner layouts, and attaches a fresh
     * selection listener.
     */
    private fun spinnerlist() {

        Homam_Utils.mProgress(this, "Loading.....", false)

        spinnerlist = ArrayList()

        for (i in gethomam.indices) {
            spinnerlist.add(gethomam[i].serviceName ?: "")
        }

        Homam_Utils.mProgress.dismiss()

        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerlist)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // When offline, a selection only reveals the offline view and sends no request.
                if (!Homam_Utils.isNetworkAvailable(this@Homam_photogallery)) {
                    nointernet.visibility = View.VISIBLE
                } else {

                    // The spinner position is used directly as an index into gethomam. spinnerlist()
                    // gives a null name an empty label, so the two lists stay the same length.
                    if (gethomam[position].service!! != "0") {

                        // For a real service, images are requested and the service id is stored
                        // under "spinnerid". The placeholder branch below stores nothing.
                        spinneritemclick(gethomam[position].service!!)
                        preference.putString(
                            this@Homam_photogallery,
                            "spinnerid",
                            gethomam[position].service
                        )

                    } else {
                        spinneritemclick("")
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate so the shared list does not keep finished
        // activities.
        Homam_Utils.homamOpenedActivities.remove(this)
    }
}
