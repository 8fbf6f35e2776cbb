/*
 * Shows the home screen of service cards and banner slides, both fetched in one backend call, and
 * wraps the activity's content in a sliding side menu. `serviceload` sends the stored language and
 * user id, refills `service_list` (the list `serviceadapter` draws), `languagenumber` and the
 * slider, and switches the list, no-data and offline views. The favourite, language and restore
 * flows all end by patching `service_list` or calling `serviceload` again. The companion holds the
 * click and result handlers, which reach into the activity's fields. `onCreate` must set up
 * `prefs`, the views, the menu wrapper and both adapters before any response callback runs.
 * Retrofit callbacks run later on the main thread, so that order holds.
 */
package com.brinoria.homam_services.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_Adapter_Interface
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_Service_adapter
import com.brinoria.homam_services.autoimageslider.Homam_SliderAdapterExample
import com.brinoria.homam_services.autoimageslider.Homam_SliderAnimations
import com.brinoria.homam_services.autoimageslider.Homam_SliderView
import com.brinoria.homam_services.model.Homam_GetHome
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.support.Homam_AppString
import com.brinoria.homam_services.support.Homam_Privacy_policy
import com.yarolegovich.slidingrootnav.SlideGravity
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout
import com.yarolegovich.slidingrootnav.callback.DragListener
import com.yarolegovich.slidingrootnav.callback.DragStateListener
import com.yarolegovich.slidingrootnav.transform.CompositeTransformation
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation
import com.yarolegovich.slidingrootnav.transform.RootTransformation
import com.yarolegovich.slidingrootnav.transform.ScaleTransformation
import com.yarolegovich.slidingrootnav.util.ActionBarToggleAdapter
import com.yarolegovich.slidingrootnav.util.DrawerListenerAdapter
import com.yarolegovich.slidingrootnav.util.HiddenMenuClickConsumer
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Arrays
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity that owns the home screen state and also receives card taps and favourite taps from
 * `Homam_Service_adapter` through `Homam_Adapter_Interface`.
 */
class Homam_Home_screen : AppCompatActivity(), Homam_Adapter_Interface
{
    // Holds the `SlidingRootNavLayout` built in `onCreate`. Handlers cast it back to that class to
    // call `closeMenu` and read `isMenuClosed`.
    lateinit var slidingRootNav: SlidingRootNav
    // Overlay made visible only while the side menu is open, set by the drag-state callback in
    // `onCreate`. Tapping it closes the menu.
    lateinit var door : RelativeLayout
    lateinit var nointernet : LinearLayout
    lateinit var serviceadapter : Homam_Service_adapter
    lateinit var profile : ImageView
    lateinit var mProgress : ProgressDialog
    lateinit var recyclerView: RecyclerView
    lateinit var qr_img: ImageView
    // Stream into the most recent saved image. It is opened, written, flushed and closed within a
    // single `downloadimg` call.
    var outputStream: OutputStream? = null
    lateinit var searchcard : CardView
    // The same list instance is passed to `serviceadapter`. It is cleared and refilled in place
    // and never reassigned, so the adapter keeps seeing current data after `notifyDataSetChanged`.
    var service_list = ArrayList<Homam_GetHome.Service>()
    var sliderlist = ArrayList<Homam_GetHome.Slider>()
    // Contact entries from the last successful load. The contact and payment dialogs read the
    // `mobile` of the first entry and fall back to an empty string while this is still empty.
    var languagenumber = ArrayList<Homam_GetHome.LangMobile>()
    // Despite its name, this holds the stored language code. Both API calls overwrite it just
    // before building their parameters.
    var uid = ""
    lateinit var prefs : Homam_SharedPreference
    var flag_toast = 0
    private var exit = 0
    var favourite_check = 0
    private lateinit var name : TextView
    lateinit var nonetimg : ImageView
    var feedcheck = 0
    lateinit var textView: TextView
    lateinit var button: Button
    lateinit var nodatalayout : LinearLayout
    // Replaced by the split result when the contact number text holds commas. The contact dialog
    // then builds one row per element.
    var mobilenumbers = ArrayList<String>()
    lateinit var gallery :ImageView
    // Nullable but dereferenced with `!!` everywhere. It is assigned in `onCreate` before any code
    // that reads it can run.
    var imageSliderCard : LinearLayout? = null
    // Created at the very end of `onCreate`. `serviceload`'s callback clears and refills it, which
    // works because that callback cannot run before `onCreate` returns.
    private var adapter: Homam_SliderAdapterExample? = null
    lateinit var sliderView: Homam_SliderView
    lateinit var searchedit : TextView
    lateinit var imageView : ImageView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    var pref : SharedPreferences? = null
    var editor : SharedPreferences.Editor? = null
    lateinit var toolbar : Toolbar
    // Becomes "deeplink" only when the launching intent carries `activity_from` = "deeplink".
    // `confirmExit` then starts a main class instead of just finishing.
    var deeplinkview = ""
    lateinit var drawer: DrawerLayout
    // Opened in `onCreate`, where the `Favorite` table is created if missing, and closed in
    // `onDestroy`.
    var mydb: SQLiteDatabase? = null
    // Set by `onResume` when the OTP screen left favourite ids behind. The next successful
    // `serviceload` consumes it and marks those ids on the freshly loaded list.
    private var pendingOtpMarks = false
    private lateinit var code: TextView
    lateinit var navigationView: NavigationView

    // Registered as a field initializer, so registration happens during construction. The activity
    // result API requires registration before the activity is started.
    private val chooseLangActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onLanguageChosen(this, result) }

    // Opens the language chooser through the launcher above. `onLanguageChosen` reloads the
    // services only when the chooser returns `RESULT_OK`.
    private fun ChooseLanguage() {
        val choose = Intent(this, Homam_Choose_language::class.java)
        chooseLangActivityResultLauncher.launch(choose)
    }

    /******************************************refresh the pages**************************/
    private val restoreactivty = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onRestoreResult(this, result) }

    // Sends a `check_favourite` request for one service id and copies the returned `check` value
    // onto every `service_list` entry with that sid. It then shows the server's message and
    // redraws the grid. For example, sid "12" with a response `check` of "1" sets `check` = "1` on
    // the card whose sid is "12". The `view` argument is not used; the image changes only through
    // the adapter redraw.
    private fun checkfavourite(sid: String?,view : ImageView)
    {
        // The "language" preference goes out as the `lang` parameter, just as in `serviceload`.
        uid = prefs.getString(this, "language").toString()
        println("uid language :$uid")

        val retrofit = Homam_RetrofitInstance.getRetrofitInstance()
        val lang = retrofit?.create(Homam_RetrofitApiInterFace::class.java)
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "check_favourite"
        // String concatenation turns a null preference into the text "null" rather than dropping
        // the parameter.
        params["user_id"] = "" + prefs.getString(this, "user_id")
        params["fav_id"] = "" + sid
        params["lang"] = "" + uid
        println("-- retrofit input : $params")

        val callcheck: Call<ArrayList<Homam_Get_Checkfavourite>>? = lang?.getcheck_fav(params)
        // `callcheck` is null only when `getRetrofitInstance` returned null, and then the `!!`
        // throws before any request is sent.
        callcheck!!.enqueue(object : Callback<ArrayList<Homam_Get_Checkfavourite>>
        {
            override fun onResponse(call: Call<ArrayList<Homam_Get_Checkfavourite>>, response: Response<ArrayList<Homam_Get_Checkfavourite>>)
            {

                if (response.isSuccessful)
                {
                    println("-- retrofit output : ${Gson().toJson(response.body())}")
                    // Only the first element of the response array is read. Its `status`, `check`
                    // and `msg` drive the whole update.
                    val responsecheck = response.body()!![0]

                    if (responsecheck.status == "success")
                    {
                        // The loop has no `break`, so duplicate sids in the list all receive the
                        // new `check` value.
                        for (position in service_list.indices)
                        {
                            if (service_list[position].sid == sid)
                            {
                                service_list[position].check = response.body()!![0].check

                            }
                        }
                        Toast.makeText(this@Homam_Home_screen,response.body()!![0].msg,Toast.LENGTH_SHORT).show()

                        // Needed because the list was mutated in place, so the adapter gets no
                        // other signal that a card's favourite state changed.
                        serviceadapter.notifyDataSetChanged()
                    }
                }
                // Dismissed for any HTTP response, successful or not, so the loading dialog never
                // stays up after a reply.
                mProgress.dismiss()
            }
            override fun onFailure(call: Call<ArrayList<Homam_Get_Checkfavourite>>, t: Throwable)
            {
                println("-- retrofit error : ${t.message}")
                call.cancel()
                mProgress.dismiss()
                // A failed request also ends a pull-to-refresh, so the spinner stops on both
                // success and failure paths.
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }


    // Writes the bitmap inside the given `ImageView` as a JPEG at quality 100 into the public
    // Downloads directory. The file is named after the current epoch milliseconds plus ".jpg". The
    // cast below requires the view's drawable to be a `BitmapDrawable`; any other drawable type
    // throws `ClassCastException`.
    private fun downloadimg(img: ImageView) {
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // `mkdir` creates only the last path segment. Its result is not checked, and a failure
        // surfaces as the `FileNotFoundException` below.
        if (!folder.exists()) {
            folder.mkdir()
        }
        val draw: Drawable = img.drawable
        val bitmap: Bitmap = (draw as BitmapDrawable).bitmap
        val file1 = File(folder, System.currentTimeMillis().toString() + ".jpg")
        try {
            // If the file cannot be opened, the method returns before compressing, so no success
            // toast appears.
            outputStream = FileOutputStream(file1)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            println("output stream : $e")
            return
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        // The toast is shown before `flush` and `close`, so errors in those steps are only printed
        // and never reported to the user.
        Toast.makeText(this, "Successfuly Saved", Toast.LENGTH_SHORT).show()
        try {
            outputStream!!.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            outputStream!!.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    // Covers the screen with the splash layout in an uncancellable dialog, then finishes the
    // activity after 1500 ms. The dialog is dismissed after `finish`, and any exception from that
    // dismiss is only printed.
    private fun exit_dia() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.homam_activity_splashscreen)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Handler(mainLooper).postDelayed({

            finish()
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1500)
        dialog.show()
    }

    // Shows a popup with photo and video rows anchored below the given view. Each row's handler
    // dismisses the popup before checking the network, so a tap always closes it.
    private fun popupview(name: ImageView) {
        val mypopupwindow = PopupWindow(this)
        val layout = layoutInflater.inflate(R.layout.homam_video_popup, null)

        mypopupwindow.contentView = layout
        // A background drawable is set together with `isOutsideTouchable` and `isFocusable` so
        // that touches outside the popup and the back key dismiss it.
        mypopupwindow.setBackgroundDrawable(resources.getDrawable(androidx.appcompat.R.drawable.abc_ic_clear_material))
        mypopupwindow.isOutsideTouchable = true
        mypopupwindow.isFocusable = true

        val photo = layout.findViewById<LinearLayout>(R.id.gallery_photo)
        val video = layout.findViewById<LinearLayout>(R.id.gallery_video)

        photo.setOnClickListener { openPhotoGalleryFromPopup(mypopupwindow, this, it) }
        video.setOnClickListener { openVideoGalleryFromPopup(mypopupwindow, this, it) }

        mypopupwindow.showAsDropDown(name)
        mypopupwindow.setOnDismissListener {
            mypopupwindow.dismiss()
        }
    }

    /**************************************get service api call*********************************************/
    private fun serviceload() {

        // Fetches services, contact numbers and slider images in one `get_service` call. The
        // language and user id come from `prefs`. Each section of the first response element is
        // handled separately, in a fixed order: services first, then contact numbers, then slides.
        // A failure only hides the progress and refresh spinners and leaves the current views as
        // they are.
        uid = prefs.getString(this, "language").toString()
        println("uid language :$uid")

        val retrofit = Homam_RetrofitInstance.getRetrofitInstance()
        val request = retrofit?.create(Homam_RetrofitApiInterFace::class.java)
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "get_service"
        params["lang"] = uid
        params["user_id"] = "" + prefs.getString(this, "user_id")

        println("-- retrofit input : $params")

        // calling retrofit api
        val call: Call<ArrayList<Homam_GetHome>>? = request?.getservice(params)
        // Retrofit delivers these callbacks on the main thread, so they may touch views and the
        // adapters directly.
        call!!.enqueue(object:Callback<ArrayList<Homam_GetHome>>{
            override fun onFailure(call: Call<ArrayList<Homam_GetHome>>, t: Throwable)
            {
                println("-- retrofit error : ${t.message}")
                call.cancel()
                mProgress.dismiss()
                swipeRefreshLayout.isRefreshing = false
            }

            override fun onResponse(call: Call<ArrayList<Homam_GetHome>>, response: Response<ArrayList<Homam_GetHome>>)
            {
                if (response.isSuccessful)
                {
                    println("-- retrofit output : ${Gson().toJson(response.body())}")

                    // The status of the first service entry stands for the whole list.
                    val get = response.body()!![0].service!!

                    // `ignoreCase` is false, so the match is case-sensitive: "Success" takes the
                    // else branch.
                    if (get[0].status.equals("success", false)){
                        mProgress.dismiss()
                        service_list.clear()
                        service_list.addAll(response.body()!![0].service!!)
                        // The marks are applied here, after the list has been replaced, because
                        // any marks set earlier by `onResume` were lost when the list was cleared.
                        if (pendingOtpMarks) {
                            pendingOtpMarks = false
                            markOtpFavourites()
                        }

                        // The adapter is attached again on every load. With an empty success list,
                        // the visibility of the list, no-data and offline views stays as it was.
                        if (service_list.size !=0){
                            recyclerView.visibility = View.VISIBLE
                            recyclerView.adapter = serviceadapter
                            swipeRefreshLayout.isRefreshing = false
                            nointernet.visibility = View.GONE
                            nodatalayout.visibility = View.GONE
                        }

                    }else{
                        // A non-success status hides the grid and shows the no-data layout, but
                        // the offline layout is hidden either way.
                        recyclerView.visibility = View.GONE
                        nodatalayout.visibility = View.VISIBLE
                        swipeRefreshLayout.isRefreshing = false
                        nointernet.visibility = View.GONE
                    }

                    //language number api****************************

                    val langMobile = response.body()!![0].langMobile!!

                    // The contact list and the stored number are updated only when the first
                    // entry's status equals the empty string. Otherwise the values from the
                    // previous load are kept.
                    if (langMobile[0].status == ""){
                        languagenumber.clear()
                        languagenumber.addAll(response.body()!![0].langMobile!!)
                        val numbers = "" + response.body()!![0].langMobile!![0].mobile
                        // The first entry's `mobile` text is stored as given, including any
                        // commas, under the "CARD_WHATSAPP" key in `Homam_SharedPreference`.
                        prefs.putString(this@Homam_Home_screen, "CARD_WHATSAPP", numbers)
                    }

                    /******************Check for banner ################################# */
                    val getSlidar = response.body()!![0].slider!!

                    // Slides are rebuilt only when the first slider entry reports "success"
                    // (case-sensitive). Any other status hides the slider card.
                    if (getSlidar[0].status.equals("success", false)){
                        mProgress.dismiss()
                        sliderlist.clear()
                        sliderlist.addAll(response.body()!![0].slider!!)

                        /**************************************imageslider*********************************************/
                        // Loads all Images as a list into the SliderLayout

                        adapter!!.clearItem()
                        // Each slide is copied into a fresh `Slider` holding only `id`,
                        // `sliderImage` and `clickImage`. The `""+` turns a null field into the
                        // text "null".
                        for (i in sliderlist.indices) {
                            val sliderItem: Homam_GetHome.Slider = Homam_GetHome.Slider()
                            sliderItem.id=""+ sliderlist[i].id
                            sliderItem.sliderImage =""+ sliderlist[i].sliderImage
                            sliderItem.clickImage =""+ sliderlist[i].clickImage

                            adapter!!.addItem(sliderItem)
                        }

                        if (response.body()!![0].slider!!.size !=0)
                        {
                            imageSliderCard!!.visibility = View.VISIBLE
                            sliderView.setSliderAdapter(adapter!!)
                            sliderView.setSliderTransformAnimation(Homam_SliderAnimations.SIMPLETRANSFORMATION)
                            // Direction 0 is passed through to `Homam_SliderView` as is. Slides
                            // advance every 5 seconds once auto-cycling starts.
                            sliderView.setAutoCycleDirection(0)
                            sliderView.setIndicatorSelectedColor(Color.parseColor("#f55f36"))
                            sliderView.setIndicatorUnselectedColor(Color.GRAY)
                            sliderView.setScrollTimeInSec(5)
                            sliderView.setAutoCycle(true)
                            sliderView.startAutoCycle()

                        }else {
                            imageSliderCard!!.visibility = View.GONE
                        }

                        /**************************************End imageslider*********************************************/

                        println("== getSlidar ${response.body()!![0].slider!![0].status}" )

                        if (response.body()!![0].slider!![0].status == "No Data")
                        {
                            imageSliderCard!!.visibility = View.GONE
                        }
                        else
                        {
                            imageSliderCard!!.visibility = View.VISIBLE
                        }
                    }else{
                        // When the slider status is not "success", the banner area is hidden and
                        // the refresh spinner is stopped.
                        imageSliderCard!!.visibility = View.GONE
                        swipeRefreshLayout.isRefreshing = false
                    }

                    // Runs for every successful HTTP response, whatever the individual section
                    // statuses were.
                    swipeRefreshLayout.isRefreshing = false
                }
                // Runs for non-2xx responses too, so the progress dialog always closes once the
                // server answers.
                mProgress.dismiss()
            }
        })
    }
    // Reads the share text from the manifest meta-data key "app_share_homam_content" of this
    // package. The fixed fallback text is returned only when `getApplicationInfo` throws
    // `NameNotFoundException`.
    private fun sharecontent(): String {

        try {
            val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            return bundle.getString("app_share_homam_content")!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return "Shared by Sacred Fire Rites"
        }
    }

    // Asks whether to resume the last transaction, naming the stored "servicename". "Yes"
    // dismisses, opens `Homam_Customer_account` and finishes this screen. "No" only dismisses.
    // `onCreate` shows it once after a splash launch when "transacstatus" was set.
    private fun showretrystatus() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.homam_failuretransac_dialogue)
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)

        val No: TextView = dialog.findViewById(R.id.NoButton)
        val Yes: TextView = dialog.findViewById(R.id.YesButton)
        val title: TextView = dialog.findViewById(R.id.title_msg)

        title.text = "Do you want to continue last transaction for " + prefs.getString(this, "servicename") + "?"

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        No.setOnClickListener { cancelDialog(dialog, it) }
        Yes.setOnClickListener { openAccountAfterRetry(dialog, this, it) }
    }

    // Saves the payment QR image (`qr_img`, assigned by `showPaymentDialog`) if storage permission
    // is granted. Otherwise it explains the permission first. On the first OK tap
    // ("first_time_permission_call" = 0) it requests the permission and stores 1. On later taps it
    // re-checks: if no rationale should be shown, it opens the app's settings page, otherwise it
    // requests again. If the permission was granted in the meantime, it saves directly. `flag` is
    // the request code.
    private fun storagePermissionCheck(flag: Int) {
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {     // permission denied
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Permission Request")
            builder.setMessage("Allow the Storage permission for download this image. ")
            // After the first request has been made, if shouldShowRequestPermissionRationale returns false the message points
            // to app settings instead of asking in-app.
            if (prefs.getInt(this, "first_time_permission_call") == 1) {
                //if the user has rejected previously and checked never asked again
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    builder.setMessage("Enable the Storage permission in app settings for download this image.")
                }
            }
            builder.setPositiveButton("OK") { _, _ ->
                if (prefs.getInt(this, "first_time_permission_call") == 0) {
                    ActivityCompat.requestPermissions(this,arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), flag)
                    prefs.putInt(this, "first_time_permission_call", 1)

                } else {
                    // Checked again at tap time, since the permission may have changed while the
                    // explanation dialog was open.
                    val recheck_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (recheck_permission != PackageManager.PERMISSION_GRANTED) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // Opens this app's details page in system settings, identified by a
                            // "package:" URI. The page is started as a new task and kept out of
                            // history and recents.
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data = Uri.parse("package:$packageName")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            startActivity(intent)
                        } else {
                            ActivityCompat.requestPermissions(this,arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), flag)

                        }
                    }else{
                        downloadimg(qr_img)
                    }
                }
            }
            builder.setNegativeButton("cancel") { dialogInterface, which -> dismissStoragePermissionDialog(dialogInterface, which) }

            val dialog = builder.create()
            dialog.show()
        }else{
            downloadimg(qr_img)
        }
    }
    /*********************************************adapter interface****************************/

    override fun adapterclick(view: String?, languagename: String?, title: String?, lang: String?)
    {
        // Stores the tapped card's language, service, title and language name, then opens
        // `Homam_View_more` through `restoreactivty`. `languagename` overwrites the "language" key
        // that `serviceload` sends, so a later reload uses it. A `RESULT_OK` return triggers that
        // reload via `onRestoreResult`.
        val intent = Intent(this,Homam_View_more::class.java)

        prefs.putString(this, "language", languagename)
        prefs.putString(this, "service", view)
        prefs.putString(this, "title", title)
        prefs.putString(this, "languageName", lang)

        // Tells `Homam_View_more` which screen launched it.
        intent.putExtra("activityhomescreen","homescreen")
        restoreactivty.launch(intent)
    }

    override fun fav_adapterclick(view: String?, fav: ImageView)
    {
        // Only the service id is forwarded. The favourite image is redrawn by the adapter once
        // `checkfavourite` updates the list.
        checkfavourite(view, fav)
    }

    /*******************************************dailogue shows*********************************************/

    override fun onBackPressed() {
        // Back never finishes the screen directly. It closes the side menu and asks for
        // confirmation; "No" just dismisses, and "Yes" goes through `confirmExit`.
        val dialog = Dialog(this,android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.homam_delete_dialogue)
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val no = dialog.findViewById<TextView>(R.id.NoButton)
        val yes = dialog.findViewById<TextView>(R.id.YesButton)
        val title = dialog.findViewById<TextView>(R.id.title_msg)

        title.text = "Do you want to exit from this page?"

        (slidingRootNav as SlidingRootNavLayout).closeMenu()
        dialog.show()
        no.setOnClickListener { dismissExitDialog(dialog, it) }
        yes.setOnClickListener { confirmExit(dialog, this, it) }
    }


    // Sets up the screen in the order the later code depends on. The layout comes first, then
    // `prefs`, views and the loading dialog. Then come the database, the side-menu wrapper, menu
    // actions and the service adapter. The first load and the slider adapter come last.
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.homam_activity_main)
        // Created before any other step because almost every later branch reads or writes
        // preferences through it.
        prefs = Homam_SharedPreference()
        println("====Android id -- " + Homam_Utils.getAndroidId(this))


        // Adds this activity to a shared list of open activities; `onDestroy` removes it again.
        Homam_Utils.homamOpenedActivities.add(this)


        toolbar = findViewById(R.id.home_tool)
        recyclerView = findViewById(R.id.home_retrorecycle)
        drawer = findViewById(R.id.drawer)
        imageView = findViewById(R.id.popup)
        textView = findViewById(R.id.nodata)
        button = findViewById(R.id.retrybutton)
        nonetimg = findViewById(R.id.no_net_symbol)
        imageSliderCard = findViewById<LinearLayout>(R.id.imageSliderCard)
        sliderView = findViewById(R.id.imageSlider)
        searchcard = findViewById(R.id.searchcard)
        searchedit = findViewById(R.id.searchedit)
        profile = findViewById(R.id.profile)
        door = findViewById(R.id.door)
        nointernet = findViewById(R.id.nointernet)
        nodatalayout = findViewById(R.id.nodatalayout)
        gallery = findViewById<ImageView>(R.id.gallery)
        // Shown immediately. It is dismissed by `serviceload`'s callbacks or by the offline branch
        // below.
        mProgress = ProgressDialog(this)
        mProgress.show()
        mProgress.setMessage("Loading please wait...")
        mydb = this.openOrCreateDatabase("homam_db", Context.MODE_PRIVATE, null)
        // `if not exists` makes the statement a no-op on every start after the first one.
        mydb!!.execSQL("create table if not exists Favorite(ID integer not null primary key autoincrement,serviceid integer)")




        profile.setOnClickListener { openHistory(this, it) }

        /****************************************splash arguments**************************/
        if (prefs.getBoolean(this, "VIA_SPLASH"))
        {
            // The flag is cleared at once, so the retry prompt appears at most once per launch
            // from the splash screen.
            prefs.putBoolean(this, "VIA_SPLASH", false)
            if (prefs.getBoolean(this, "transacstatus"))
            {
                showretrystatus()
                // Cleared after the dialog is shown, so reopening the screen does not ask again.
                prefs.putBoolean(this, "transacstatus", false)
            }
        }

        gallery.setOnClickListener { showGalleryPopup(this, it) }

        searchcard.setOnClickListener { openSearch(this, it) }


        // A separate "MyPref" file, distinct from the storage used by `Homam_SharedPreference`.
        pref = applicationContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE) // 0 - for private mode

        editor = pref!!.edit()

        /**************************************swipe referesh layout*************************************/
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.orange, R.color.orange)

        toolbar.title = "Sacred Fire Rites"
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            // Shows the home indicator that the `ActionBarDrawerToggle` created below uses as the
            // menu button.
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        val args = intent.extras
        if (args != null) {
            val page = args.getString("activity_from")
            // Only the exact value "deeplink" is remembered. Any other or missing value leaves
            // `deeplinkview` empty.
            if (page != null && page == "deeplink")
            {
                deeplinkview = page
                print("==deeplink : ".plus(deeplinkview))

            }
        }

        // Builds the sliding root navigation around the current content view
        val transformations: ArrayList<RootTransformation> = ArrayList()
        // Builds the sliding menu by hand around the current content. The extra transformation and
        // drag-listener lists stay empty, so the default scale and elevation are used below.
        val dragListeners: ArrayList<DragListener> = ArrayList()
        val callbacks: ArrayList<DragStateListener> = ArrayList()
        val gravity = SlideGravity.LEFT
        // The maximum drag is 180 dp converted to pixels. For example, at density 2.0 it is 360
        // px.
        val maxDragDistance: Int = Math.round(resources.displayMetrics.density * 180)
        val navToolbar: Toolbar? = toolbar

        // When a drag settles, the `door` overlay appears only if the menu ended open. That keeps
        // taps on the shrunken content routed to `closeMenuIfOpen`.
        callbacks.add(object : DragStateListener {
            override fun onDragStart() {}
            override fun onDragEnd(isMenuOpened: Boolean) {
                if(isMenuOpened)
                {
                    door.visibility = View.VISIBLE
                } else {
                    door.visibility = View.GONE
                }
            }
        })

        val menuLayout = R.layout.homam_navigationview
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        // Requires exactly one child under `android.R.id.content`, which the `setContentView` call
        // at the start of `onCreate` supplies. This code must therefore run after that call.
        if (contentView.childCount != 1) {
            throw IllegalStateException(getString(R.string.srn_ex_bad_content_view))
        }
        // The original root is detached here and re-added below as the sliding content inside the
        // new layout.
        val oldRoot = contentView.getChildAt(0)
        contentView.removeAllViews()
        val newRoot = SlidingRootNavLayout(this)
        newRoot.id = R.id.srn_root_layout
        val transformation: CompositeTransformation
        // With no custom transformations, the content scales to 0.65 and gains an elevation of 8
        // dp in pixels. For example, at density 3.0 the elevation is 24f.
        if (transformations.isEmpty()) {
            val elevation = Math.round(resources.displayMetrics.density * 8).toFloat()
            transformation = CompositeTransformation(Arrays.asList<RootTransformation>(ScaleTransformation(0.65f), ElevationTransformation(elevation)))
        } else {
            transformation = CompositeTransformation(transformations)
        }
        newRoot.setRootTransformation(transformation)
        newRoot.setMaxDragDistance(maxDragDistance)
        newRoot.setGravity(gravity)
        newRoot.setRootView(oldRoot)
        // Keeps the shrunken content clickable while the menu is open, so taps can reach the
        // `door` overlay.
        newRoot.setContentClickableWhenMenuOpened(true)
        for (listener in dragListeners) {
            newRoot.addDragListener(listener)
        }
        for (listener in callbacks) {
            newRoot.addDragStateListener(listener)
        }
        if (menuLayout == 0) {
            throw IllegalStateException(getString(R.string.srn_ex_no_menu_view))
        }
        val menuView = LayoutInflater.from(this).inflate(menuLayout, newRoot, false)
        if (navToolbar != null) {
            val toggleAdapter = ActionBarToggleAdapter(this)
            toggleAdapter.setAdaptee(newRoot)
            // `ActionBarToggleAdapter` lets the toolbar's drawer toggle drive `newRoot` as if it
            // were a `DrawerLayout`. `syncState` sets the toggle's initial icon.
            val toggle = ActionBarDrawerToggle(this, toggleAdapter, navToolbar,
                R.string.srn_drawer_open, R.string.srn_drawer_close)
            toggle.syncState()
            val drawerListener = DrawerListenerAdapter(toggle, menuView)
            // The same drawer listener is added both as drag listener and as drag-state listener.
            newRoot.addDragListener(drawerListener)
            newRoot.addDragStateListener(drawerListener)
        }
        // Sits between the menu and the content to consume clicks while the menu is hidden.
        val clickConsumer = HiddenMenuClickConsumer(this)
        clickConsumer.setMenuHost(newRoot)
        // Children are added in drawing order: the menu, then the click consumer, then the content
        // on top.
        newRoot.addView(menuView)
        newRoot.addView(clickConsumer)
        newRoot.addView(oldRoot)
        contentView.addView(newRoot)
        // The menu starts unlocked, so both dragging and the toolbar toggle can open it.
        newRoot.setMenuLocked(false)
        // Assigned only after the wrapper is complete, because every handler casts this field to
        // `SlidingRootNavLayout`.
        slidingRootNav = newRoot

        // These views are in the menu layout, so they can be found only after `newRoot` has been
        // added to the content view.
        code = findViewById(R.id.code)
        name = findViewById(R.id.name)


        //Get code
        val settingcode = Homam_Utils.versioncode_get(this)
        // Shows the values returned by `Homam_Utils.versioncode_get` and `versionname_get` in the
        // menu.
        code.text = "$settingcode"

        // Get name
        val settingname = Homam_Utils.versionname_get(this)
        name.text = "$settingname"



        door.setOnClickListener { closeMenuIfOpen(this, it) }            //closed drawer

        // Each menu row hands the activity and the clicked view to a companion handler. Most of
        // those handlers close the menu once they finish.
        findViewById<LinearLayout>(R.id.nav_home).setOnClickListener { closeDrawer(this, it) }       //home page

        findViewById<LinearLayout>(R.id.nav_contact).setOnClickListener { showContactDialog(this, it) }     //contact us

        findViewById<LinearLayout>(R.id.payment_methods).setOnClickListener { showPaymentDialog(this, it) }    //PAYMENT methods

        findViewById<LinearLayout>(R.id.nav_account).setOnClickListener { openPaymentList(this, it) }       //payment history

        findViewById<LinearLayout>(R.id.nav_favourite).setOnClickListener { openFavourites(this, it) }      //favourite screen

        findViewById<LinearLayout>(R.id.nav_share).setOnClickListener { shareApp(this, it) }          //Share screen

        findViewById<LinearLayout>(R.id.nav_photos).setOnClickListener { openPhotoGallery(this, it) }         //PHOTOS Gallery screen

        findViewById<LinearLayout>(R.id.nav_videos).setOnClickListener { openVideoGallery(this, it) }         //Video Gallery screen

        findViewById<LinearLayout>(R.id.nav_policy).setOnClickListener { openPrivacyPolicy(this, it) }         //privacy policy screen

        findViewById<LinearLayout>(R.id.nav_history).setOnClickListener { openMyBooking(this, it) }         //customer account screen


        // Bound to `service_list` before any load runs, so responses only need to refill that
        // list.
        serviceadapter = Homam_Service_adapter(this, service_list)

        recyclerView.setHasFixedSize(true)
        // Cards are laid out two per row; fixed size lets the RecyclerView skip relayout when only
        // item contents change.
        recyclerView.layoutManager = GridLayoutManager(this, 2)

        // With no stored language, the chooser opens, but the load below still runs at once using
        // the empty language. Choosing a language later triggers another load.
        if (prefs.getString(this, "language") == "") {
            ChooseLanguage()
        }

        // Offline, the progress dialog is closed and the offline image and retry button are shown
        // instead of starting a request.
        if ( Homam_Utils.isNetworkAvailable(this) ) {
            serviceload()
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            mProgress.dismiss()
            nointernet.visibility = View.VISIBLE
            nonetimg.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
        }

        button.setOnClickListener { retryServiceLoad(this, it) }

        //opens the language chooser
        imageView.setOnClickListener { openLanguageChooser(this, it) }


        // A swipe always ends with the spinner stopped: by `serviceload`'s callbacks when online,
        // or directly by the offline branch of `refreshServices`.
        swipeRefreshLayout.setOnRefreshListener { refreshServices(this) }

        /*******************************************imageslider*********************************************/
        adapter = Homam_SliderAdapterExample(this)
    }

    /********************************************************************************************************/
    override fun onDestroy() {
        // Undoes the registration from `onCreate` and releases the database opened there.
        super.onDestroy()

        Homam_Utils.homamOpenedActivities.remove(this)
        mydb?.close()
    }

    override fun onResume() {
        super.onResume()

        // Runs only when the OTP screen left a single favourite id or a list of them. The ids are
        // marked on the current list right away for an immediate redraw. `pendingOtpMarks` makes
        // sure they are applied again once the reload replaces the list.
        if (Homam_Otp_activity.favourite_splitid != "" || Homam_Otp_activity.splitarray.isNotEmpty())
        {
            pendingOtpMarks = true
            serviceload()

            markOtpFavourites()
            if (serviceadapter != null)
            {
                serviceadapter.notifyDataSetChanged()
            }
        }
    }

    /** Marks each listed service whose sid is one of the favourite ids the OTP screen left behind. */
    private fun markOtpFavourites() {
        // For each listed service, compares its sid against every id in
        // `Homam_Otp_activity.splitarray`, case-sensitively, and sets `check` to "1" on the first
        // match. For example, ids ["3","7"] against sids 1, 3 and 7 mark only 3 and 7. Nothing is
        // ever reset to unmarked here.
        for ((index, service) in service_list.withIndex())
        {
            for (i in Homam_Otp_activity.splitarray.indices){
                if (service.sid.equals(Homam_Otp_activity.splitarray[i], false)){
                    service_list[index].check = "1"
                    break
                }
            }
        }
    }

    // Static handlers that take the activity explicitly. Being in the companion, they can reach
    // its private members, such as `prefs`, `serviceload` and `restoreactivty`.
    companion object {

        /**
         * Online, shows the contact dialog with an underlined email row, which opens `sendEmail`,
         * and one tappable row per phone number. Offline, it only shows a toast. The side menu is
         * closed in both cases.
         */
        @JvmStatic
        fun showContactDialog(activity: Homam_Home_screen, it: View) {
            if (Homam_Utils.isNetworkAvailable(activity)) {

                val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                dialog.setContentView(R.layout.homam_contact_dialogue)

                val window = dialog.window!!
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val emaillay = dialog.findViewById<LinearLayout>(R.id.emaillay)
                val mobileLayout = dialog.findViewById<LinearLayout>(R.id.dynamic_mobilenumber)
                val emailid = dialog.findViewById<TextView>(R.id.emailid)
                val emailText = dialog.findViewById<TextView>(R.id.email_txt)

                val emailContent = SpannableString("contact@services.example")
                emailContent.setSpan(UnderlineSpan(), 0, emailContent.length, 0)
                emailText.text = emailContent
                emaillay.setOnClickListener { sendEmail(activity, it) }

                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Falls back to an empty string until a load has filled `languagenumber`, giving a
                // single empty row.
                val mobile = activity.languagenumber.firstOrNull()?.mobile ?: ""
                val mobileContent = SpannableString(mobile)
                mobileContent.setSpan(UnderlineSpan(), 0, mobileContent.length, 0)

                // A comma-separated value such as "a,b" yields two rows, each dialling its own
                // number. A value without commas yields one row.
                if (mobile.contains(",")) {
                    activity.mobilenumbers = mobile.split(",") as ArrayList<String>
                    // Cleared first so rows from an earlier build of this layout are not repeated.
                    mobileLayout.removeAllViews()
                    for (number in activity.mobilenumbers) {
                        val row = inflater.inflate(R.layout.homam_popuplang_dialogue, null)
                        val mobileText = row.findViewById<TextView>(R.id.mobile)
                        val numberContent = SpannableString(number)
                        numberContent.setSpan(UnderlineSpan(), 0, numberContent.length, 0)
                        mobileText.text = numberContent
                        mobileText.setOnClickListener { dialPhone(activity, number, it) }
                        mobileLayout.addView(row)
                    }
                } else {
                    val row = inflater.inflate(R.layout.homam_popuplang_dialogue, null)
                    val mobileText = row.findViewById<TextView>(R.id.mobile)
                    mobileText.text = "" + mobileContent
                    mobileText.setOnClickListener { dialPhone(activity, mobile, it) }
                    mobileLayout.addView(row)
                }

                dialog.show()
            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()
        }

        /**
         * Online, shows the payment dialog. It holds the pay numbers, a red instruction followed
         * by the contact number in green, and three actions: download the QR image, pay through
         * one app, and pay through another. Offline, it only shows a toast. The menu is closed in
         * both cases.
         */
        @JvmStatic
        fun showPaymentDialog(activity: Homam_Home_screen, it: View) {
            if (Homam_Utils.isNetworkAvailable(activity) ) {

                val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                dialog.setContentView(R.layout.homam_join_dialogue)

                val window = dialog.window!!
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val phonepay = dialog.findViewById<LinearLayout>(R.id.phoneypay_no)
                val down_layout = dialog.findViewById<LinearLayout>(R.id.downlay)
                val gpay = dialog.findViewById<LinearLayout>(R.id.gpay)
                val gpaytext = dialog.findViewById<TextView>(R.id.gpay_text)
                val phoneypayNo = dialog.findViewById<TextView>(R.id.phoneypay_no_text)
                val text = dialog.findViewById<TextView>(R.id.downlaytext)

                val paytext = dialog.findViewById<TextView>(R.id.pay_text)
                val layout = dialog.findViewById<LinearLayout>(R.id.paylay)

                // Stores the dialog's QR view on the activity, because `storagePermissionCheck`
                // and `downloadimg` save whatever `qr_img` currently shows.
                activity.qr_img = dialog.findViewById<ImageView>(R.id.qr_img)

                // This value is sent as the `pa` (payee address) parameter by both pay buttons.
                val upiId = "UPI_ID_PLACEHOLDER"

                val paylay = "CLICK HERE DOWNLOAD QR CODE TO PAY"
                val content: SpannableString = SpannableString(paylay)
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                text.text = content

                val sb = SpannableStringBuilder()
                var n: SpannableString
                n = SpannableString("Pay amount using above payment methods and send your details through this WhatsApp number ")
                n.setSpan(ForegroundColorSpan(Color.RED), 0, n.length, 0)
                sb.append(n)

                // The same first contact number as the contact dialog, or an empty string before
                // any load.
                val payText = activity.languagenumber.firstOrNull()?.mobile ?: ""

                n = SpannableString(payText)
                var myColor = ForegroundColorSpan(Color.parseColor("#006400"))
                n.setSpan(myColor, 0, payText.length, 0)
                sb.append(n)
                paytext.setText(sb, TextView.BufferType.SPANNABLE)

                val payLando = "9000000001"
                val content1: SpannableString = SpannableString(payLando)
                content1.setSpan(UnderlineSpan(), 0, content1.length, 0)
                phoneypayNo.setText(content1)

                val paylicu = "9000000002"
                val content2: SpannableString = SpannableString(paylicu)
                content2.setSpan(UnderlineSpan(), 0, content2.length, 0)
                gpaytext.setText(content2)


                // Saving the QR image goes through the permission check with request code 100.
                down_layout.setOnClickListener { requestStoragePermission(activity, it) }        //downloadimage

                phonepay.setOnClickListener { payWithPhonePe(activity, upiId, it) }           //phonepay

                gpay.setOnClickListener { payWithGooglePay(activity, upiId, it) }             //gpay

                dialog.show()
            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()
        }

        /**
         * Called by pull-to-refresh. Online, it reloads. Offline, it shows the offline views,
         * hides the list and the slider, and stops the spinner itself, since no callback will do
         * so.
         */
        @JvmStatic
        fun refreshServices(activity: Homam_Home_screen) {
            activity.flag_toast = 0
            if ( Homam_Utils.isNetworkAvailable(activity) ) {
                activity.serviceload()

            } else {
                activity.nointernet.visibility = View.VISIBLE
                activity.button.visibility = View.VISIBLE
                activity.nonetimg.visibility = View.VISIBLE
                activity.swipeRefreshLayout.isRefreshing = false
                activity.imageSliderCard!!.visibility = View.GONE
                activity.recyclerView.visibility = View.GONE
            }
        }

        /**
         * Retry button handler. Online, it hides the offline views at once and reloads without
         * showing the progress dialog. Offline, it closes any progress dialog and keeps the
         * offline views visible.
         */
        @JvmStatic
        fun retryServiceLoad(activity: Homam_Home_screen, it: View) {
            if ( Homam_Utils.isNetworkAvailable(activity) ) {
                activity.serviceload()
                activity.nointernet.visibility = View.GONE
                activity.button.visibility = View.GONE
                activity.nonetimg.visibility = View.GONE
            } else {
                activity.mProgress.dismiss()
                activity.nointernet.visibility = View.VISIBLE
                activity.button.visibility = View.VISIBLE
                activity.nonetimg.visibility = View.VISIBLE
            }
        }

        /**
         * Only dismisses the dialog it was given. The `DialogInterface` argument is not used.
         */
        @JvmStatic
        fun onExitDialogDismiss(dialog: Dialog, d: DialogInterface) {
            dialog.dismiss()
        }

        /**
         * Profile icon handler. After OTP verification ("otp_verified" = "success") it opens the
         * payment list. Otherwise it opens the OTP screen with `activityname` "history". Offline,
         * it only shows a toast.
         */
        @JvmStatic
        fun openHistory(activity: Homam_Home_screen, it: View) {
            if ( Homam_Utils.isNetworkAvailable(activity) ) {
                if (activity.prefs.getString(activity, "otp_verified") == "success"){
                    val intent = Intent(activity, Homam_PaymentListActivity::class.java)
                    intent.putExtra("activity_from", "home")
                    activity.startActivity(intent)
                }else{
                    val otpValidity = Intent(activity, Homam_Otp_activity::class.java)
                    otpValidity.putExtra("activityname", "history")
                    activity.startActivity(otpValidity)
                }

            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * The popup is dismissed before the network check, so it closes even when the gallery
         * cannot open.
         */
        @JvmStatic
        fun openPhotoGalleryFromPopup(popup: PopupWindow, activity: Homam_Home_screen, it: View) {
            popup.dismiss()
            if ( Homam_Utils.isNetworkAvailable(activity) ) {

                val intent = Intent(activity, Homam_photogallery::class.java)
                activity.startActivity(intent)

            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun openVideoGalleryFromPopup(popup: PopupWindow, activity: Homam_Home_screen, it: View) {
            popup.dismiss()
            if ( Homam_Utils.isNetworkAvailable(activity) ) {

                val intent = Intent(activity, Homam_videogallery::class.java)
                activity.startActivity(intent)

            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Opens the photo/video popup anchored under the toolbar gallery icon.
         */
        fun showGalleryPopup(activity: Homam_Home_screen, it: View) {
            activity.popupview(activity.gallery)
        }

        /**
         * Opens `Homam_Privacy_policy` with the policy URL from `Homam_AppString`. Offline, it
         * shows a centred toast instead. The menu closes either way.
         */
        @JvmStatic
        fun openPrivacyPolicy(activity: Homam_Home_screen, it: View) {
            if ( Homam_Utils.isNetworkAvailable(activity) ) {


                val intent = Intent(activity, Homam_Privacy_policy::class.java)
                intent.putExtra("URL_TERMS", Homam_AppString.URL_POLICY)
                activity.startActivity(intent)

            } else {
                val toast = Toast.makeText(activity.applicationContext, "Check your internet connection", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()

        }

        @JvmStatic
        fun openPhotoGallery(activity: Homam_Home_screen, it: View) {
            if ( Homam_Utils.isNetworkAvailable(activity) )
            {
                val intent = Intent(activity, Homam_photogallery::class.java)
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()
        }


        @JvmStatic
        fun closeDrawer(activity: Homam_Home_screen, it: View) {
            (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()
        }

        /**
         * Launched through `restoreactivty`, so a `RESULT_OK` return from search reloads the
         * services.
         */
        @JvmStatic
        fun openSearch(activity: Homam_Home_screen, it: View) {
            if ( Homam_Utils.isNetworkAvailable(activity) ) {
                val search = Intent(activity, Homam_Services_search::class.java)
                activity.restoreactivty.launch(search)
            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_LONG).show()
            }

        }

        /**
         * Runs when exit is confirmed. For a deep-link launch, it picks a main class name by
         * "design_type": 1, 2, or anything else. It resolves that name via `getOpenActivity` and
         * starts it as the root of a fresh task. It then resets "design_type" to 0 and finishes.
         * Otherwise it just finishes. The dialog is dismissed in both cases.
         */
        @JvmStatic
        fun confirmExit(dialog: Dialog, activity: Homam_Home_screen, it: View) {
            println("deeplink == ".plus( activity.deeplinkview))
            if (activity.deeplinkview == "deeplink")
            {
                if (activity.prefs.getInt(activity, "design_type") == 1)
                {
                    val intent = Intent(activity, Homam_Utils.getOpenActivity(activity,"brinoria.homam_library.Homam_Main_Class_one"))
                    // `CLEAR_TASK` with `NEW_TASK` replaces the whole existing task, so back from
                    // the started screen does not return here.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
                else if (activity.prefs.getInt(activity, "design_type") == 2)
                {
                    val intent = Intent(activity, Homam_Utils.getOpenActivity(activity, "brinoria.homam_library.Homam_Main_Class_two"))
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
                else
                {
                    val intent = Intent(activity, Homam_Utils.getOpenActivity(activity, "brinoria.homam_library.Homam_Main_Class"))

                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
                activity.prefs.putInt(activity, "design_type", 0)
                activity.finish()
            }
            else
            {
                activity.finish()
            }
            dialog.dismiss()
            dialog.setOnDismissListener { onExitDialogDismiss(dialog, it) }
        }

        /**
         * `ACTION_DIAL` only opens the dialer with the number filled in. It does not place the
         * call and needs no call permission. A null number becomes the text "null" in the URI.
         */
        @JvmStatic
        fun dialPhone(activity: Homam_Home_screen, phoneypayNo: String?, it: View) {
            val call = Uri.parse("tel:$phoneypayNo")
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = call
            activity.startActivity(intent)
        }

        /**
         * Closes the menu only when it is not already closed and the `door` overlay is showing.
         * Both are true only after a drag that ended with the menu open.
         */
        @JvmStatic
        fun closeMenuIfOpen(activity: Homam_Home_screen, it: View) {
            if (!(activity.slidingRootNav as SlidingRootNavLayout).isMenuClosed && activity.door.visibility == View.VISIBLE)
            {
                (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()
            }

        }

        /**
         * Shares the text from `sharecontent` as `text/plain` through the system chooser, then
         * closes the menu.
         */
        @JvmStatic
        fun shareApp(activity: Homam_Home_screen, it: View) {

            println("selecting lang " + activity.prefs.getString(activity, "language"))
            val text_share = activity.sharecontent()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text_share)
            activity.startActivity(Intent.createChooser(intent, "Share via"))


            (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()
        }

        /**
         * Uses `restoreactivty`, so removing favourites there and returning `RESULT_OK` reloads
         * the grid.
         */
        @JvmStatic
        fun openFavourites(activity: Homam_Home_screen, it: View) {
            if ( Homam_Utils.isNetworkAvailable(activity) )
            {
                val intent = Intent(activity, Homam_Favourite_homamservice::class.java)
                activity.restoreactivty.launch(intent)
            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()
        }


        @JvmStatic
        fun payWithPhonePe(activity: Homam_Home_screen, upiId: String, it: View) {
            if (Homam_Payment_Activity.appInstalledOrNot("com.phonepe.app", activity)) {
                val description = ""
                val name = "Sacred Fire Rites"
                val txnRef = ""
                val amount = ""
                val agreeUri = Uri.Builder()
                    .scheme("upi")
                    .authority("pay")
                    .appendQueryParameter("pa", upiId)
                    .appendQueryParameter("pn", name)
                    .appendQueryParameter("tr", txnRef)
                    .appendQueryParameter("tn", description)
                    .appendQueryParameter("am", amount)
                    .appendQueryParameter("cu", "INR")
                    .build()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = agreeUri
                intent.setPackage("com.phonepe.app")

                val chooser = Intent.createChooser(intent, "Pay with")

                // `resolveActivity` returning null means no activity can handle the chooser
                // intent, so the toast is shown instead of starting it.
                if (chooser.resolveActivity(activity.packageManager) != null) {
                    activity.startActivityForResult(chooser, 10001)
                } else {
                    Homam_Utils.toast_center(activity,"No UPI app found, please install one to continue")

                }
            } else {
                Homam_Utils.toast_center(activity,"No UPI app found, please install to continue")

            }
        }

        /**
         * Same flow as `payWithPhonePe` for a different package. The URI also carries empty `mc`
         * and `url` parameters.
         */
        @JvmStatic
        fun payWithGooglePay(activity: Homam_Home_screen, upiId: String, it: View) {
            if (Homam_Payment_Activity.appInstalledOrNot("com.google.android.apps.nbu.paisa.user", activity)) {
                val description = ""
                val mc = ""
                val url = ""
                val name = "Sacred Fire Rites"
                val txnRef = ""
                val amount = ""
                val agreeUri = Uri.Builder()
                    .scheme("upi")
                    .authority("pay")
                    .appendQueryParameter("pa", upiId)
                    .appendQueryParameter("pn", name)
                    .appendQueryParameter("mc", mc)
                    .appendQueryParameter("tr", txnRef)
                    .appendQueryParameter("tn", description)
                    .appendQueryParameter("am", amount)
                    .appendQueryParameter("cu", "INR")
                    .appendQueryParameter("url", url)
                    .build()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = agreeUri
                intent.setPackage("com.google.android.apps.nbu.paisa.user")

                val chooser = Intent.createChooser(intent, "Pay with")

                if (chooser.resolveActivity(activity.packageManager) != null) {
                    activity.startActivityForResult(chooser, 10001)
                } else {
                    Homam_Utils.toast_center(activity,"No UPI app found, please install one to continue")

                }
            } else {
                Homam_Utils.toast_center(activity,"No UPI app found, please install one to continue")

            }
        }

        /**
         * Negative button of the storage permission dialog. It only closes the dialog.
         */
        @JvmStatic
        fun dismissStoragePermissionDialog(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }

        /**
         * Fixes the permission request code at 100 for the QR download.
         */
        @JvmStatic
        fun requestStoragePermission(activity: Homam_Home_screen, it: View) {
            activity.storagePermissionCheck(100)
        }

        /**
         * Accepting the retry prompt replaces this screen with the customer account screen,
         * because `finish` follows `startActivity`.
         */
        @JvmStatic
        fun openAccountAfterRetry(dialog: Dialog, activity: Homam_Home_screen, it: View) {
            dialog.dismiss()

            val intent = Intent(activity, Homam_Customer_account::class.java)
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Payment history menu row, handled like `openHistory`: a verified OTP opens the payment
         * list, otherwise the OTP screen opens with "history". The menu is closed in every branch.
         */
        @JvmStatic
        fun openPaymentList(activity: Homam_Home_screen, it: View) {
            if (Homam_Utils.isNetworkAvailable(activity))
            {

                if (activity.prefs.getString(activity, "otp_verified") == "success")
                {
                    val intent = Intent(activity, Homam_PaymentListActivity::class.java)
                    intent.putExtra("activity_from", "home")
                    activity.startActivity(intent)
                    (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()
                }
                else
                {
                    val otpValidity = Intent(activity, Homam_Otp_activity::class.java)
                    otpValidity.putExtra("activityname", "history")
                    activity.startActivity(otpValidity)
                    (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()

                }
            }
            else
            {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()


        }

        /**
         * `message/rfc822` limits the chooser to email apps. The fixed recipient goes in
         * `EXTRA_EMAIL` as an array, as that extra expects.
         */
        @JvmStatic
        fun sendEmail(activity: Homam_Home_screen, it: View) {

            val email = Intent(Intent.ACTION_SEND)
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@services.example"))

            email.type = "message/rfc822"

            activity.startActivity(Intent.createChooser(email, "Choose an Email client :"))

        }

        /**
         * "No" on the retry prompt only closes it; the stored transaction flag was already cleared
         * in `onCreate`.
         */
        @JvmStatic
        fun cancelDialog(dialog: Dialog, it: View) {
            dialog.dismiss()
        }

        /**
         * My-booking menu row. A verified OTP opens the customer account with `activity_from`
         * "home". Otherwise the OTP screen opens with `activityname` "mybooking". Offline, it
         * shows a centred toast. The menu is closed in every case.
         */
        @JvmStatic
        fun openMyBooking(activity: Homam_Home_screen, it: View) {
            if ( Homam_Utils.isNetworkAvailable(activity) ) {


                if (activity.prefs.getString(activity, "otp_verified") == "success") {
                    val intent = Intent(activity, Homam_Customer_account::class.java)
                    intent.putExtra("activity_from", "home")
                    activity.startActivity(intent)

                    (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()

                } else {
                    val otpValidity = Intent(activity, Homam_Otp_activity::class.java)
                    otpValidity.putExtra("activityname", "mybooking")
                    activity.startActivity(otpValidity)
                    (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()

                }

            } else {
                val toast = Toast.makeText(activity.applicationContext, "Check your internet connection", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()

        }

        @JvmStatic
        fun openVideoGallery(activity: Homam_Home_screen, it: View) {
            if ( Homam_Utils.isNetworkAvailable(activity) ) {
                val intent = Intent(activity, Homam_videogallery::class.java)
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()

            }
            (activity.slidingRootNav as SlidingRootNavLayout).closeMenu()

        }
        /**
         * "No" on the exit prompt only closes the dialog and leaves the screen open.
         */
        @JvmStatic
        fun dismissExitDialog(dialog: Dialog, it: View){
            dialog.dismiss()
        }

        /**
         * The toolbar popup icon reopens the language chooser, but only when online.
         */
        @JvmStatic
        fun openLanguageChooser(activity: Homam_Home_screen, it : View) {
            if ( Homam_Utils.isNetworkAvailable(activity) ) {
                activity.ChooseLanguage()
            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Shared result handler for `restoreactivty` (view-more, search and favourites). Only
         * `RESULT_OK` reloads. Offline, it shows the no-network image and the retry button but
         * leaves the list as it is.
         */
        @JvmStatic
        fun onRestoreResult(activity: Homam_Home_screen, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {

                if ( Homam_Utils.isNetworkAvailable(activity) ) {
                    activity.serviceload()
                } else {
                    Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
                    activity.nonetimg.visibility = View.VISIBLE
                    activity.button.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Language chooser result. On `RESULT_OK` it reloads with the newly stored language.
         * Offline, it closes the progress dialog, shows every offline view and hides the grid and
         * the slider. Any other result code leaves the screen unchanged.
         */
        private fun onLanguageChosen(activity: Homam_Home_screen, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {

                if ( Homam_Utils.isNetworkAvailable(activity) ) {
                    activity.nointernet.visibility = View.GONE
                    activity.nonetimg.visibility = View.GONE
                    activity.serviceload()
                } else {
                    Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
                    activity.mProgress.dismiss()
                    activity.nointernet.visibility = View.VISIBLE
                    activity.nonetimg.visibility = View.VISIBLE
                    activity.button.visibility = View.VISIBLE
                    activity.recyclerView.visibility = View.GONE
                    activity.imageSliderCard!!.visibility = View.GONE
                }
            }

        }
    }
}
