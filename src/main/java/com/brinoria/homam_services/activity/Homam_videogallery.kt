/*
 * Shows a spinner of services and a list of videos for the chosen service, both fetched through
 * Retrofit with action get_gallery_video. onCreate reads the language and, when online, calls
 * Gethomamservice, which loads the service list, puts a "Select Service" placeholder with id "0"
 * in front and hands off to spinnerlist. spinnerlist fills the spinner, and its selection listener
 * calls spinneritemclick, which fetches that service's videos into the RecyclerView. Spinner
 * positions index straight into getvideohomam_List, so that list and the spinner rows must stay in
 * step. Swipe-to-refresh and the retry button both re-run Gethomamservice when online.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_Videogallery_adapter
import com.brinoria.homam_services.model.Homam_Gethomam_videogallery
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

class Homam_videogallery : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var nodata: TextView
    lateinit var nointernet: LinearLayout
    lateinit var button: Button
    lateinit var sp: Homam_SharedPreference
    /**
     * Backs the spinner row for row; after a successful load, index 0 is the placeholder and the
     * server's services follow in order.
     */
    var getvideohomam_List = ArrayList<Homam_Gethomam_videogallery.ServiceSpinner>()
    /**
     * Holds the videos of the last successful video response; it is cleared and refilled, then
     * handed to a new adapter.
     */
    var getvideo_list = ArrayList<Homam_Gethomam_videogallery.Video>()
    lateinit var videoadapter: Homam_Videogallery_adapter
    lateinit var spinner: Spinner
    lateinit var spinnerlist: ArrayList<String>
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var noimagelayout: LinearLayout
    lateinit var spinnerback: RelativeLayout
    /**
     * Sent as "lang" in both requests, so onCreate sets it before the first call to
     * Gethomamservice.
     */
    var langid = ""
    /**
     * Shows a non-cancelable progress dialog, requests the service list without a service_id, and
     * ends every callback path by dismissing that dialog and stopping the refresh animation.
     */
    private fun Gethomamservice(){
        Homam_Utils.mProgress(this@Homam_videogallery, "Loading.....", false)
        val service : Homam_RetrofitApiInterFace? = Homam_RetrofitInstance.getRetrofitInstance()?.create(Homam_RetrofitApiInterFace::class.java)
        val inputMap : HashMap<String, String> = HashMap()
        inputMap["action"] = "get_gallery_video"
        inputMap["lang"] = langid
        println("-- retrofit input : $inputMap")
        // The call is asynchronous, and Retrofit delivers these callbacks on the Android main
        // thread, so they can touch views directly.
        service?.getvideo_homam(inputMap)!!.enqueue(object : Callback<ArrayList<Homam_Gethomam_videogallery>> {
                override fun onResponse(call: Call<ArrayList<Homam_Gethomam_videogallery>>, response: Response<ArrayList<Homam_Gethomam_videogallery>>){
                    if (response.isSuccessful){
                        println("-- retrofit output : ${ Gson().toJson(response.body())}")
                        Homam_Utils.mProgress.dismiss()
                        // Success is judged only by the status of the first serviceSpinner entry
                        // of the first array element, with a case-sensitive match, yet the whole
                        // serviceSpinner list is used below.
                        if (response.body()!![0].serviceSpinner!![0].status.equals("success",false)){
                            getvideohomam_List.clear()

                            spinnerback.visibility = View.VISIBLE
                            noimagelayout.visibility = View.GONE
                            // Placeholder first entry of the spinner
                            val nodatastringrusult = Homam_Gethomam_videogallery.ServiceSpinner()
                            nodatastringrusult.services = "0"
                            nodatastringrusult.serviceName = "Select Service"
                            getvideohomam_List.add(nodatastringrusult)
                            // Example: a reply with services A and B gives [placeholder, A, B],
                            // which becomes three spinner rows.
                            getvideohomam_List.addAll(response.body()!![0].serviceSpinner!!)
                            // Connectivity is checked again after the response. When offline, a
                            // toast is shown. The spinner is rebuilt from getvideohomam_List either way.
                            if(!Homam_Utils.isNetworkAvailable(this@Homam_videogallery)){
                                Toast.makeText(this@Homam_videogallery,"Check your internet connection",Toast.LENGTH_SHORT).show()
                            }
                            spinnerlist()
                            swipeRefreshLayout.isRefreshing = false
                        }else{
                            // A non-success status hides both the video list and the spinner and
                            // shows only the empty layout.
                            recyclerView.visibility = View.GONE
                            spinnerback.visibility = View.GONE
                            noimagelayout.visibility = View.VISIBLE
                        }
                        swipeRefreshLayout.isRefreshing = false
                    }else{
                        Homam_Utils.mProgress.dismiss()
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
                override fun onFailure(call: Call<ArrayList<Homam_Gethomam_videogallery>>, t: Throwable){
                    println("-- retrofit error : $t")
                    call.cancel()
                    Homam_Utils.mProgress.dismiss()
                    swipeRefreshLayout.isRefreshing = false

                }
            })
    }

    /**
     * Takes a service id, not a spinner index; an empty string is sent as service_id when the
     * placeholder is chosen.
     */
    private fun spinneritemclick(position:String) {
        Homam_Utils.mProgress(this@Homam_videogallery, "Loading.....", false)
        val service : Homam_RetrofitApiInterFace? = Homam_RetrofitInstance.getRetrofitInstance()?.create(Homam_RetrofitApiInterFace::class.java)
        val inputMap : HashMap<String, String> = HashMap()
        inputMap["action"] = "get_gallery_video"
        inputMap["service_id"] = position
        inputMap["lang"] = langid
        println("-- retrofit input : $inputMap")
        val call: Call<ArrayList<Homam_Gethomam_videogallery>> = service?.getvideo_homam(inputMap)!!
        call.enqueue(object : Callback<ArrayList<Homam_Gethomam_videogallery>> {
            override fun onResponse(
                call: Call<ArrayList<Homam_Gethomam_videogallery>>,
                response: Response<ArrayList<Homam_Gethomam_videogallery>>
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : ${Gson().toJson(response.body())}")
                    // As with services, only the first video's status decides whether the whole
                    // video list is shown.
                    if (response.body()!![0].video!![0].status.equals("success",false)){
                        Homam_Utils.mProgress.dismiss()
                        getvideo_list.clear()
                        getvideo_list.addAll(response.body()!![0].video!!)
                        recyclerView.visibility = View.VISIBLE
                        nodata.visibility = View.GONE
                        noimagelayout.visibility = View.GONE
                        // Each successful response gets a fresh adapter over the same
                        // getvideo_list instance rather than a change notice to the old one.
                        videoadapter =
                            Homam_Videogallery_adapter(this@Homam_videogallery,getvideo_list)
                        recyclerView.adapter = videoadapter
                    }else{
                        Homam_Utils.mProgress.dismiss()
                        recyclerView.visibility = View.GONE
                        noimagelayout.visibility = View.VISIBLE
                        // Replaces the "No Videos" text set in onCreate.
                        nodata.text = "No videos"
                        nodata.visibility = View.VISIBLE
                    }
                } else {
                    // Previously shown videos stay on screen when the HTTP status is an error.
                    Homam_Utils.mProgress.dismiss()
                }
            }
            override fun onFailure(call: Call<ArrayList<Homam_Gethomam_videogallery>>, t: Throwable) {
                println("-- retrofit error : $t")
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }
    /**
     * Rebuilds the spinner from getvideohomam_List. The progress dialog opened here is closed
     * again once the loop finishes.
     */
    private fun spinnerlist(){
        Homam_Utils.mProgress(this, "Loading.....", false)
        spinnerlist = ArrayList()

        // Entries with a null serviceName get no spinner row, so they leave the list too.
        getvideohomam_List.removeAll { it.serviceName == null }
        // After the removeAll every name is non-null, so spinnerlist ends up the same size and
        // order as getvideohomam_List.
        for (i in 0 until getvideohomam_List.size){
            getvideohomam_List[i].serviceName?.let { spinnerlist.addAll(
                listOf(it)
            ) }
        }
        Homam_Utils.mProgress.dismiss()
        val spinnerAdapter = ArrayAdapter(this,android.R.layout.simple_spinner_item,spinnerlist)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
        // The listener is replaced on each rebuild. A Spinner also reports its initial selection,
        // so a fresh service list leads to a video request for position 0, the placeholder.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // When offline, the selection only shows a toast and sends no request, so the old
                // videos stay.
                if(!Homam_Utils.isNetworkAvailable(this@Homam_videogallery)){
                    Toast.makeText(this@Homam_videogallery,"Check your internet connection",Toast.LENGTH_SHORT).show()
                }else{
                    // Spinner positions index straight into getvideohomam_List. spinnerlist drops
                    // the entries with a null name from both, so the two lists stay aligned.
                    if (getvideohomam_List[position].services!! != "0"){
                        spinneritemclick(getvideohomam_List[position].services!!)
                    }else{
                        spinneritemclick("")
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO()
            }
        }
    }
    /**
     * Wires the views, the toolbar and the listeners, then starts the first load if the device is
     * online.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_homam_photogallery)
        // Registers this activity in the shared list of open activities; onDestroy removes it
        // again.
        Homam_Utils.homamOpenedActivities.add(this)
        sp = Homam_SharedPreference()
        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.photorecycle)
        spinner = findViewById(R.id.spinner)
        nodata = findViewById(R.id.notext)
        nointernet = findViewById(R.id.nointernet)
        button = findViewById(R.id.retrybutton)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        noimagelayout = findViewById(R.id.noimagelayout)
        spinnerback = findViewById(R.id.spinnerback)
        nodata.text = "No Videos"
        toolbar.title = "Homam Videos"
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        toolbar.setNavigationOnClickListener { view -> goBack(this@Homam_videogallery, view) }
        langid = sp.getString(this,"language").toString()
        // Offline at launch, no request is made; only the no-internet layout is shown and the
        // spinner area is hidden.
        if (Homam_Utils.isNetworkAvailable(this)){
            Gethomamservice()
        }else{
            nodata.visibility = View.GONE
            nointernet.visibility = View.VISIBLE
            spinnerback.visibility = View.GONE
        }

        // Since the request above is asynchronous, the layout manager is in place before its
        // callback can attach an adapter.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)

        button.setOnClickListener { view -> retryDeityLoad(this, view) }

        // Online, a refresh reloads the services, which rebuilds the spinner and so re-triggers
        // the video request for the first row. Offline, it stops the animation and leaves only the
        // no-internet layout visible.
        swipeRefreshLayout.setOnRefreshListener {
            if (Homam_Utils.isNetworkAvailable(this)){
                nointernet.visibility = View.GONE
                Gethomamservice()
            }else{
                swipeRefreshLayout.isRefreshing = false
                nointernet.visibility = View.VISIBLE
                noimagelayout.visibility = View.GONE
                recyclerView.visibility = View.GONE
                spinnerback.visibility = View.GONE
            }

        }
    }
    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
    }

    companion object {
        /** The retry button: loads the videos again when online. */
        @JvmStatic
        fun retryDeityLoad(activity: Homam_videogallery, view: View?) {
            with(activity) {
                if (!Homam_Utils.isNetworkAvailable(this)) {
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
                    nodata.visibility = View.GONE
                    nointernet.visibility = View.VISIBLE
                    button.visibility = View.VISIBLE
                    spinnerback.visibility = View.GONE
                } else {
                    Gethomamservice()
                    nointernet.visibility = View.GONE
                    button.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun goBack(activity: Homam_videogallery, view: View?) {
            with(activity) {
                onBackPressed()
            }
        }
    }
}
