/*
 * Shows the user's favourite services in a two-column grid. onCreate reads the serviceid column of
 * the local Favorite table into the comma-joined fav_id, and serviceload then posts a
 * get_favourite request and refills service_list from the reply. send_favourite toggles one item
 * through a check_favourite request, and onResume marks items whose sid appears in
 * Homam_Otp_activity.splitarray. The shared check_fav_list flag records that a launched detail
 * screen returned RESULT_OK, and onBackPressed then passes RESULT_OK on to this screen's own
 * caller.
 */
package com.brinoria.homam_services.activity

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_Favourite_adapter
import com.brinoria.homam_services.model.Homam_GetHome
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite
import com.brinoria.homam_services.retrofit.Homam_Favourite_interfce
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class Homam_Favourite_homamservice : AppCompatActivity(), Homam_Favourite_interfce {

    lateinit var prefs: Homam_SharedPreference
    lateinit var favouriteAdapter: Homam_Favourite_adapter
    /**
     * serviceload and send_favourite change this list in place rather than reassigning it, because
     * this instance is the one given to the adapter in onCreate.
     */
    var service_list: ArrayList<Homam_GetHome.Service> = java.util.ArrayList()
    var mydb: SQLiteDatabase? = null
    var cursor: Cursor? = null
    lateinit var recyclerView: RecyclerView
    lateinit var toolbar: Toolbar
    lateinit var textView: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var nointernet: LinearLayout
    lateinit var nofavourlay: LinearLayout
    lateinit var button: Button
    /**
     * Comma-joined serviceid values from the Favorite table; for example, rows "12" and "15" give
     * "12,15". It is built only in favouritedata, which runs once from onCreate.
     */
    var fav_id: String = ""
    /**
     * Despite the name, this holds the "language" preference and is sent as the lang parameter.
     */
    var uid: String = ""
    var sid: String = ""

    companion object {
        @JvmStatic
        fun onRetryClick(activity: Homam_Favourite_homamservice, view: View?) {
            with(activity) {
                if (Homam_Utils.isNetworkAvailable(this)) {
                    serviceload()
                    nointernet.visibility = View.GONE
                    button.visibility = View.GONE
                } else {
                    nointernet.visibility = View.VISIBLE
                    button.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Kept in the companion, so every instance shares it. onCreate resets it to 0, a RESULT_OK
         * return from a launched detail screen sets it to 1, and onBackPressed reads it and clears
         * it.
         */
        var check_fav_list: Int = 0
    }

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity is started. Only a RESULT_OK return triggers a reload.
     */
    private val restoreactivty: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (Homam_Utils.isNetworkAvailable(this)) {
                    check_fav_list = 1
                    serviceload()

                } else {
                    Toast.makeText(this, "Oops went wrong", Toast.LENGTH_SHORT).show()
                    nointernet.visibility = View.VISIBLE
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_favourite_homamservice)
        prefs = Homam_SharedPreference()
        recyclerView = findViewById(R.id.Favourite_recycle)
        button = findViewById(R.id.retrybutton)
        toolbar = findViewById(R.id.toolbar)
        nofavourlay = findViewById(R.id.nofavourlay)
        textView = findViewById(R.id.nofavourite)
        nointernet = findViewById(R.id.nointernet)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        // Registered in the shared Homam_Utils.homamOpenedActivities list; onDestroy removes it
        // again.
        Homam_Utils.homamOpenedActivities.add(this)
        // The handle stays open for the activity's lifetime. It is passed to the adapter and is
        // closed in onDestroy.
        mydb = openOrCreateDatabase("homam_db", MODE_PRIVATE, null)
        check_fav_list = 0
        toolbar.title = "Favourite"
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }


        // favouritedata runs before favouriteAdapter is assigned. This order works only because
        // serviceload's callback, the first place that uses the adapter, arrives asynchronously
        // after onCreate has returned.
        favouritedata()
        favouriteAdapter = Homam_Favourite_adapter(this, service_list, mydb!!)
        recyclerView.setHasFixedSize(true)
        val layoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = layoutManager
        button.setOnClickListener { view -> onRetryClick(this@Homam_Favourite_homamservice, view) }
    }

    private fun favouritedata() {
        recyclerView.visibility = View.VISIBLE
        // rawQuery throws if the Favorite table does not exist in homam_db.
        cursor = mydb!!.rawQuery("SELECT  serviceid FROM Favorite   ", null)
        if (cursor!!.count > 0) {
            println((cursor!!.count).toString() + "---count")
            cursor!!.moveToFirst()
            do {
                println("--service_id" + (cursor!!.getString(cursor!!.getColumnIndexOrThrow("serviceid"))))
                sid = cursor!!.getString(cursor!!.getColumnIndexOrThrow("serviceid"))
                // The first serviceid starts the string, and each later one is appended after a
                // comma, so no leading comma appears.
                fav_id = if (fav_id.equals("")) {
                    sid

                } else {
                    "$fav_id,$sid"
                }
            } while (cursor!!.moveToNext())


        } else {
            // With an empty table, the no-favourites layout is shown here. serviceload still runs
            // when the network is available, however, and it makes the recycler visible again.
            nofavourlay.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            fav_id = ""

        }
        cursor!!.close()
        println("---fav_id$fav_id")
        if (Homam_Utils.isNetworkAvailable(this)) {
            serviceload()

        } else {
            nointernet.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
        }
        // The pull-to-refresh listener is attached here, so refreshing works only after
        // favouritedata has run. Offline, the listener just stops the spinner.
        swipeRefreshLayout.setOnRefreshListener {
            if (Homam_Utils.isNetworkAvailable(this)) {
                serviceload()
            } else {
                swipeRefreshLayout.isRefreshing = false
            }

        }
    }

    private fun serviceload() {
        recyclerView.visibility = View.VISIBLE
        // The dialog is created and shown here but is dismissed in both callbacks through
        // Homam_Utils.mProgress, not through dialg.
        val dialg = Homam_Utils.mProgress(this, "Loading.....", false)
        dialg.show()
        uid = prefs.getString(this, "language").toString()
        val api: Homam_RetrofitApiInterFace? = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        val params: MutableMap<String, String> = java.util.HashMap()
        params["action"] = "get_favourite"
        params["lang"] = uid
        params["user_id"] = "" + prefs.getString(this, "user_id")
        // The locally stored fav_id is sent only when the stored user_id is empty; when a user_id
        // exists, fav_id goes out empty.
        if (!prefs.getString(this, "user_id").equals("")) {
            params["fav_id"] = ""
        } else {
            params["fav_id"] = fav_id

        }

        println("-- retrofit input : $params")
        val call: Call<ArrayList<Homam_GetHome>?>? = api!!.getservice(params)
        call!!.enqueue(object : Callback<ArrayList<Homam_GetHome>?> {
            override fun onResponse(
                call: Call<ArrayList<Homam_GetHome>?>, response: Response<ArrayList<Homam_GetHome>?>
            ) {
                Homam_Utils.mProgress.dismiss()
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    // The whole outcome rests on the status of the first service in the first
                    // element of the body, compared without regard to case. The list is replaced
                    // only on "success"; any other status hides the grid and shows the
                    // no-favourites layout.
                    if (response.body()!![0].service!![0].status.equals("success", false)) {
                        service_list.clear()
                        service_list.addAll(response.body()!![0].service!!)
                        // Setting the adapter on each successful response makes the grid rebind to
                        // the refilled list.
                        recyclerView.adapter = favouriteAdapter
                        swipeRefreshLayout.isRefreshing = false
                        nofavourlay.visibility = View.GONE

                    } else {
                        recyclerView.visibility = View.GONE
                        nofavourlay.visibility = View.VISIBLE
                    }
                }
                // The refresh spinner is stopped whether or not the response was successful.
                swipeRefreshLayout.isRefreshing = false
            }

            override fun onFailure(call: Call<ArrayList<Homam_GetHome>?>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                // The dialog is dismissed on failure as well, so a network error does not leave
                // the progress spinner showing.
                call.cancel()
                Homam_Utils.mProgress.dismiss()
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }


    /**
     * The language, service and title preferences are stored before Homam_View_more is launched
     * through restoreactivty, so that a RESULT_OK return reloads this list.
     */
    override fun favouriteclick(sid: String?, lang: String?, msg: String?) {
        val intent = Intent(this, Homam_View_more::class.java)
        prefs.putString(this, "language", lang)
        prefs.putString(this, "service", sid)
        prefs.putString(this, "title", msg)
        restoreactivty.launch(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
        mydb?.close()
    }

    override fun onResume() {
        super.onResume()
        // This runs when favourite_splitid is non-empty or splitarray has entries. For example,
        // with splitarray ["3","7"] and list sids "7" and "9", item 0 gets check "1" and item 1 is
        // untouched. Matching ignores case, and this pass only sets "1"; it never clears a flag.
        if (!Homam_Otp_activity.favourite_splitid.equals("") || !Homam_Otp_activity.splitarray.isEmpty()) {
            // serviceIndex follows the position of the for-each element so service_list can be
            // updated by index.
            var serviceIndex: Int = 0
            // serviceIndex counts positions alongside the loop, so a match can be written back to
            // service_list by index.
            for (get_home_service in service_list) {
                for (favouriteId in Homam_Otp_activity.splitarray) {
                    if (get_home_service.sid.equals(favouriteId, false)) {
                        service_list[serviceIndex].check = "1"
                        break
                    }

                }
                serviceIndex = serviceIndex + 1
            }

            favouriteAdapter.notifyDataSetChanged()
        }
    }

    /**
     * positon indexes service_list. The reply's check value sets that item to "1" or "0"; any
     * other value leaves the item unchanged, though the adapter is still notified.
     */
    override fun send_favourite(id: String?, positon: Int) {
        Homam_Utils.mProgress(this, "Loading", false)
        uid = prefs.getString(this, "language").toString()

        println("uid language :" + uid)
        val api: Homam_RetrofitApiInterFace? = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        val params: MutableMap<String, String> = java.util.HashMap()
        params["action"] = "check_favourite"
        params["user_id"] = "" + prefs.getString(this, "user_id")
        params["fav_id"] = "" + id
        params["lang"] = "" + uid
        println("-- retrofit input : $params")
        val call: Call<ArrayList<Homam_Get_Checkfavourite?>?>? = api!!.getcheck_fav(params)
        call!!.enqueue(object : Callback<ArrayList<Homam_Get_Checkfavourite?>?> {
            override fun onResponse(
                call: Call<ArrayList<Homam_Get_Checkfavourite?>?>,
                response: Response<ArrayList<Homam_Get_Checkfavourite?>?>
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))

                    // The first element's status must be "success", compared case-sensitively
                    // here, unlike in serviceload.
                    if (response.body()!![0]!!.status == "success") {
                        if (response.body()!![0]!!.check.equals("1")) {
                            service_list[positon]!!.check = "1"
                            Toast.makeText(
                                this@Homam_Favourite_homamservice,
                                response.body()!![0]!!.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (response.body()!![0]!!.check.equals("0")) {
                            service_list[positon]!!.check = "0"
                            Toast.makeText(
                                this@Homam_Favourite_homamservice,
                                response.body()!![0]!!.msg,
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                        favouriteAdapter.notifyDataSetChanged()
                    }
                }
                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(call: Call<ArrayList<Homam_Get_Checkfavourite?>?>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
                // The failure path also stops the refresh spinner and dismisses the dialog,
                // matching serviceload's handler.
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * When a detail screen has reported a change, back clears the flag and finishes with RESULT_OK
     * so that the caller can react. Otherwise the default back behaviour applies.
     */
    override fun onBackPressed() {
        if (check_fav_list != 0) {
            check_fav_list = 0
            val returnIntent = Intent()
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
