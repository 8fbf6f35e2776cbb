/*
 * Shows a dialog-styled screen that loads the available languages and lays them out in a
 * two-column grid through Homam_Chooselang_adapter. loadlang sends a Retrofit request with action
 * "get_lang" and appends the result to langlist. langlist is the same list the adapter was built
 * with, so notifying the adapter redraws it. When there is no network or the request fails, the
 * nointernet layout appears. Its retry button hides that layout and calls loadlang again.
 */
package com.brinoria.homam_services.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_Chooselang_adapter
import com.brinoria.homam_services.model.Homam_GetLang
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Homam_Choose_language : AppCompatActivity() {
    /**
     * Shared with chooselang_adapter. Only loadlang's success path adds to it.
     */
    var langlist: ArrayList<Homam_GetLang> = ArrayList()
    lateinit var pref: Homam_SharedPreference
    lateinit var recycle: RecyclerView
    lateinit var retrybutton: Button
    lateinit var viewlang: LinearLayout
    lateinit var nointernet: LinearLayout
    lateinit var lang_layout: LinearLayout
    lateinit var chooselang_adapter: Homam_Chooselang_adapter

    /**
     * Shows a non-cancelable progress dialog and then enqueues the request, so the result comes
     * back asynchronously on a callback. Every callback path dismisses the progress dialog.
     */
    private fun loadlang() {
        Homam_Utils.mProgress(this, "Loading.....", false)

        val apiInterFace = Homam_RetrofitInstance.getRetrofitInstance()
            ?.create(Homam_RetrofitApiInterFace::class.java)
        val aHashMap = hashMapOf("action" to "get_lang")
        println("-- retrofit input : $aHashMap")
        val list = apiInterFace?.getLanguage(aHashMap)

        list!!.enqueue(object : Callback<ArrayList<Homam_GetLang>> {
            override fun onFailure(call: Call<ArrayList<Homam_GetLang>>, t: Throwable) {
                println("-- retrofit error : ${t.message}")
                // A failed request shows the nointernet layout. This is the same view the offline
                // check in onCreate shows, so retry covers both cases.
                call.cancel()
                nointernet.setVisibility(View.VISIBLE)
                Homam_Utils.mProgress.dismiss()
            }

            @SuppressLint("SuspiciousIndentation")
            override fun onResponse(
                call: Call<ArrayList<Homam_GetLang>>, response: Response<ArrayList<Homam_GetLang>>
            ) {
                // A response with an error status only dismisses the progress. Neither the
                // language view nor the nointernet layout is shown.
                if (response.isSuccessful) {
                    viewlang.visibility = View.VISIBLE
                    Homam_Utils.mProgress.dismiss()

                    println("-- retrofit output : " + (Gson().toJson(response.body())))

                    Homam_Utils.mProgress.dismiss()
                    // addAll appends rather than replaces, so each successful load adds its items
                    // after those already in langlist.
                    langlist.addAll(response.body()!!)
                    chooselang_adapter.notifyDataSetChanged()
                }
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title, a transparent window background and ignoring outside taps make this screen
        // look and behave like a dialog that a stray tap cannot close.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setFinishOnTouchOutside(false)
        setContentView(R.layout.homam_activity_choose_language)
        Homam_Utils.homamOpenedActivities.add(this)

        pref = Homam_SharedPreference()
        recycle = findViewById<RecyclerView>(R.id.chooselang_recycle)
        retrybutton = findViewById<Button>(R.id.retrybutton)
        viewlang = findViewById<LinearLayout>(R.id.viewlang)
        nointernet = findViewById<LinearLayout>(R.id.nointernet)
        lang_layout = findViewById<LinearLayout>(R.id.lang_layout)

        recycle.setHasFixedSize(true)
        // The grid has two columns, so for example five languages fill three rows.
        recycle.setLayoutManager(GridLayoutManager(this, 2))
        chooselang_adapter = Homam_Chooselang_adapter(this, langlist, pref)
        recycle.setAdapter(chooselang_adapter)
        // With no network the request is never sent. The toast and the nointernet layout appear at
        // once instead.
        if (Homam_Utils.isNetworkAvailable(this)) {
            loadlang()

        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            nointernet.setVisibility(View.VISIBLE)
        }
        retrybutton.setOnClickListener { view -> onRetryClick(this@Homam_Choose_language, view) };
    }

    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun onRetryClick(activity: Homam_Choose_language, view: View?) {
            with(activity) {
                nointernet.setVisibility(View.GONE)
                loadlang()

            }
        }
    }
}
