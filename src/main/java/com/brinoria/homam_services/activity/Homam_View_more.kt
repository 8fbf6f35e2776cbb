/*
 * Shows one homam service fetched from the server, with its title, date, place, first plan price
 * and tabbed descriptions, and lets the user mark it as a favourite, share it, dial its contact
 * numbers and slide a bottom panel open or closed. onCreate binds the views, opens the local
 * SQLite table Favorite and reads the service id and language from shared preferences, then
 * requests the details only when a network is available. ViewHomamDetailsCallback fills viewlist,
 * tabviewlist and amountlist from a successful response, and the later handlers read element 0 of
 * these lists, so they rely on that load having succeeded. Favourites live in SQLite when no
 * user_id is stored and are toggled on the server through checkfavourite otherwise. The companion
 * object holds click handlers that take the activity as a parameter, plus check_fav_view, which
 * onBackPressed turns into RESULT_OK.
 */
package com.brinoria.homam_services.activity

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_MyAdapter
import com.brinoria.homam_services.adapter.Homam_Popup_adapter
import com.brinoria.homam_services.adapter.Homam_TabAdapter
import com.brinoria.homam_services.fragment.Homam_View_tab_fragment
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite
import com.brinoria.homam_services.model.Homam_Getmoreservice
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance

import androidx.multidex.MultiDex

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class Homam_View_more : AppCompatActivity() {

    lateinit var cardtext: TextView
    lateinit var eventtext: TextView
    lateinit var planamount: TextView
    lateinit var requiredfield: TextView
    lateinit var bookticket: CardView
    lateinit var selectpayment_card: CardView
    lateinit var imageView: ImageView
    lateinit var select_menu: ImageView
    lateinit var backpress: ImageView
    lateinit var arrow: ImageView

    lateinit var favourite: ImageView
    lateinit var share: ImageView

    lateinit var sharelayout: RelativeLayout
    lateinit var scrollbutton: RelativeLayout
    lateinit var viewhomam: RelativeLayout
    lateinit var dynamicradiolay: RelativeLayout
    lateinit var nodatalayout: RelativeLayout

    lateinit var bookhomamtext: TextView
    lateinit var location_area: TextView
    lateinit var wholescroll: LinearLayout

    lateinit var locationlay: LinearLayout
    lateinit var viewmorelayout: RelativeLayout
    var context: Context? = null
    /**
     * Opened in onCreate and closed in onDestroy; the !! uses in onFavouriteClick depend on
     * onCreate having run first.
     */
    var mydb: SQLiteDatabase? = null

    /**
     * Plans from the view_more response; only element 0 is shown, so a success response must carry
     * at least one amount.
     */
    var amountlist: ArrayList<Homam_Getmoreservice.Amount> = ArrayList()
    var shareamount = ""
    /**
     * Holds the "language" preference and is sent as the lang parameter in both requests.
     */
    var uid = ""
    lateinit var tool: Toolbar
    /**
     * Services from the response; element 0 is the one displayed, and its check field "1" marks it
     * as a favourite.
     */
    var viewlist: ArrayList<Homam_Getmoreservice.Service> = ArrayList()
    lateinit var tabs: TabLayout
    /**
     * Service id taken from the "service" preference; used as the SQLite serviceid, the fav_id and
     * service_id request parameters and the favourite view's tag.
     */
    var sid = ""
    var title = ""
    var summary = ""
    lateinit var viewPager2: ViewPager2
    val mimeType = "text/html"
    val encoding = "UTF-8"
    var value = ""

    lateinit var prefs: Homam_SharedPreference
    lateinit var webView: WebView

    /**
     * Indexed in parallel with the tabs and with tabviewlist_fragment, one heading per page.
     */
    var tabviewlist: ArrayList<Homam_Getmoreservice.Heading> = ArrayList()
    /**
     * Only ever appended to, in addtabs, and the tab adapter is built from the whole list.
     */
    var tabviewlist_fragment: ArrayList<Fragment> = ArrayList()
    lateinit var tabAdapter: Homam_TabAdapter

    var mobilenumbers: ArrayList<String> = ArrayList()
    lateinit var popupadapter: Homam_Popup_adapter
    /**
     * Share targets resolved on each share tap; a dialog row's position indexes this list.
     */
    var listApp: List<ResolveInfo>? = null
    var animationclick = 0
    var bookclick = 0
    /**
     * Both start from the first heading on load and follow the current pager page on scroll.
     */
    var sharetabheading = ""
    var sharetabcontent = ""

    var amountposition = 0
    /**
     * Title after HTML stripping and percent-escaping in shareLinks, passed on to shar.
     */
    var finalResult = ""

    lateinit var belowhide: RelativeLayout
    lateinit var areaName: TextView
    lateinit var areaLay: LinearLayout
    lateinit var radioButton: RadioButton
    /**
     * Filled from intent extras; a missing extra is stored as the text "null", because Kotlin's
     * toString on a null String? returns "null".
     */
    var activityhomescreen = ""
    var activity_from = ""
    var productId = ""

    var source = ""
    var medium = ""
    var compagain = ""

    companion object {

        /**
         * Set to 1 by a favourite tap made while online; onBackPressed then reports RESULT_OK and
         * clears it. As a companion field it is shared by every instance, so onCreate resets it.
         */
        var check_fav_view = 0

        @JvmStatic
        fun onFavouriteClick(view_more: Homam_View_more, it: View) {
            if (Homam_Utils.isNetworkAvailable(view_more)) {
                check_fav_view = 1

                // No user_id means there is no server account, so the favourite exists only in the
                // local table.
                if (view_more.prefs.getString(view_more, "user_id") == "") {
                    // The service id is bound as a parameter instead of being pasted into the SQL
                    val cursor = view_more.mydb!!.rawQuery("SELECT serviceid FROM Favorite WHERE serviceid=?", arrayOf(view_more.sid))
                    // A count of 0 means the service is not stored yet, so it is inserted; any
                    // other count deletes every row with that id.
                    val count = cursor.count
                    cursor.close()

                    if (count == 0) {
                        view_more.favourite.setBackgroundResource(R.drawable.homam_after_fav)
                        val insertsql = "INSERT INTO Favorite (serviceid)VALUES (?)"
                        view_more.mydb!!.execSQL(insertsql, arrayOf<Any>(view_more.sid))
                        Toast.makeText(view_more, "Added to favourite", Toast.LENGTH_SHORT).show()

                    } else {
                        view_more.favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                        view_more.mydb!!.execSQL("delete from Favorite where serviceid=?", arrayOf<Any>(view_more.sid))
                        Toast.makeText(view_more, "Removed from favourite", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Paints the icon from the cached check value before the request;
                    // checkfavourite repaints it from the server's answer.
                    if (view_more.viewlist[0].check == "1") {
                        view_more.favourite.setBackgroundResource(R.drawable.homam_after_fav)
                    } else {
                        view_more.favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                    }

                    view_more.checkfavourite()
                }
            } else
                Toast.makeText(view_more, "Check your internet connection", Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onBackButtonClick(view_more: Homam_View_more, view: View) {
            view_more.onBackPressed()
        }

        @JvmStatic
        fun onPhoneClick(view_more: Homam_View_more, it: View) {
            if (Homam_Utils.isNetworkAvailable(view_more)) {
                // Builds the dialog of numbers from viewlist[0].mobile.
                view_more.popupnumbers_view()
            } else
                Toast.makeText(view_more, "Check your internet connection", Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onShareClick(view_more: Homam_View_more, it: View) {
            if (Homam_Utils.isNetworkAvailable(view_more)) {
                shareLinks(view_more)
            } else
                Toast.makeText(view_more, "Check your internet connection", Toast.LENGTH_SHORT).show()
        }


        @JvmStatic
        fun onToggleLayoutClick(view_more: Homam_View_more, view: View) {
            if (Homam_Utils.isNetworkAvailable(view_more)) {
                // Hidden panel: slide it in, make it visible at once, and point the arrow down.
                if (view_more.dynamicradiolay.visibility == View.GONE) {
                    val animation = AnimationUtils.loadAnimation(view_more.applicationContext, R.anim.homam_slide_in_bottom)
                    view_more.belowhide.startAnimation(animation)

                    view_more.dynamicradiolay.visibility = View.VISIBLE
                    view_more.arrow.setImageDrawable(ContextCompat.getDrawable(view_more, R.drawable.homam_ic_baseline_keyboard_arrow_down_24))
                } else {
                    val animation = AnimationUtils.loadAnimation(view_more.applicationContext, R.anim.homam_slide_out_bottom)
                    view_more.belowhide.startAnimation(animation)
                    // The panel is set GONE only after 500 ms so the slide-out can play first;
                    // hiding it at once would cut the animation off.
                    Handler(view_more.mainLooper).postDelayed({ resetBelowHideAfterBack(view_more) }, 500)

                    view_more.arrow.setImageDrawable(ContextCompat.getDrawable(view_more, R.drawable.homam_ic_baseline_keyboard_arrow_up_24))

                }
            } else
                Toast.makeText(view_more, "Check your internet connection", Toast.LENGTH_SHORT).show()
        }


        @JvmStatic
        fun resetBelowHideAfterBack(view_more: Homam_View_more) {
            view_more.belowhide.clearAnimation()
            view_more.dynamicradiolay.visibility = View.GONE
        }


        @JvmStatic
        fun resetBelowHide(view_more: Homam_View_more) {
            view_more.belowhide.clearAnimation()
            view_more.dynamicradiolay.visibility = View.GONE
        }


        /**
         * Shows a dialog listing every app that accepts text/plain ACTION_SEND. When an app is
         * picked, shar builds the text from the title, date, place and meta-data content, and the
         * dialog closes.
         */
        private fun shareLinks(view_more: Homam_View_more) {
            val progress = Homam_Utils.mProgress(view_more, "Sharing...", false)
            progress.show()

            val value = view_more.prefs.getString(view_more, "language")!!.trim().toString()
            // The !! calls require both meta-data lookups to return non-null.
            val deepLink = Homam_Utils.getContentFromMetaData(view_more, "apn_for_diya_homam")!!
            val pageLink = Homam_Utils.getContentFromMetaData(view_more, "page_link_for_diya_homam")!!

            val dialog = Dialog(view_more, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
            dialog.setContentView(R.layout.homam_share_dialog)
            val share_list = dialog.findViewById<ListView>(R.id.share_list)
            view_more.listApp = view_more.showAllShareApp()

            // With a null list the dialog is still shown, but without an adapter or click handler.
            if (view_more.listApp != null) {
                share_list.adapter = Homam_MyAdapter(
                    view_more,
                    view_more.packageManager,
                    view_more.listApp!!
                )
                HtmlCompat.fromHtml(view_more.sharetabcontent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                HtmlCompat.fromHtml(view_more.sharetabheading, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // String templates turn a null field into the text "null", which is then parsed as
                // HTML.
                val heading = HtmlCompat.fromHtml("${view_more.viewlist[0].langTitle}", HtmlCompat.FROM_HTML_MODE_LEGACY)
                val eventdate = HtmlCompat.fromHtml("${view_more.viewlist[0].eventDate}", HtmlCompat.FROM_HTML_MODE_LEGACY)
                val place = HtmlCompat.fromHtml("${view_more.viewlist[0].place}", HtmlCompat.FROM_HTML_MODE_LEGACY)
                // trimIndent removes the common leading indentation and any blank first and last
                // lines.
                view_more.finalResult = heading.toString().trimIndent()
                view_more.finalResult = view_more.finalResult.replace("%", "%25")
                view_more.finalResult = view_more.finalResult.replace("&", "%26")
                view_more.finalResult = view_more.finalResult.replace("+", "%2B")
                view_more.finalResult = view_more.finalResult.replace("#", "%23")
                // String.replace matches literally, so only the exact sequence of two quotes
                // followed by a star is shortened to two quotes.
                view_more.finalResult = view_more.finalResult.replace("''*", "''")
                System.out.println("finalresult == : " + view_more.finalResult)
                System.out.println("value == : ".plus(view_more.value))
                val final_share_content = view_more.share_content()
                System.out.println("finalshare : ".plus(final_share_content))
                // position lines up with listApp because the adapter was built from that same
                // list; eventdate and place were captured when the dialog was built.
                share_list.setOnItemClickListener { parent, v, position, id ->
                    view_more.shar(view_more.listApp!![position], eventdate, view_more.finalResult, place, final_share_content)
                    dialog.dismiss()
                }
            }

            dialog.show()
            Homam_Utils.mProgress.dismiss()
        }

        @JvmStatic
        fun dialMobileNumber(i: String, view_more: Homam_View_more, it: View) {
            val number = "tel:$i"
            // Create the intent with the dial URI
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse(number)
            view_more.startActivity(callIntent)
        }

        @JvmStatic
        fun dialPopupNumber(s: String, view_more: Homam_View_more, it: View) {
            val number = "tel:$s"
            // Create the intent with the dial URI
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse(number)
            view_more.startActivity(callIntent)
        }

    }

    /**
     * Handles the favourite flag, then leaves for the home screen when the screen was opened from
     * payview or from a deeplink. Otherwise the first back closes an open panel and a second back
     * finishes.
     */
    override fun onBackPressed() {

        if (check_fav_view != 0) {
            check_fav_view = 0
            belowhide.visibility = View.GONE
            // Tells the caller with RESULT_OK that a favourite tap happened during this visit; the
            // screen is not finished at this point.
            setResult(RESULT_OK, Intent())
        }

        // Both branches open Homam_Home_screen tagged with where this screen came from, then
        // finish it.
        if (activity_from == "payview") {
            belowhide.visibility = View.GONE
            val intent = Intent(this, Homam_Home_screen::class.java)
            intent.putExtra("activity_from", "viewmore")
            startActivity(intent)
            finish()
        } else if (activity_from != null && activity_from == "deeplink") {
            belowhide.visibility = View.GONE
            val intent = Intent(this, Homam_Home_screen::class.java)
            intent.putExtra("activity_from", "deeplink")
            startActivity(intent)
            finish()
        } else {

            // An open panel slides out and is hidden after 500 ms, and the activity stays open.
            if (dynamicradiolay.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.homam_slide_out_bottom)
                belowhide.startAnimation(animation)
                Handler(mainLooper).postDelayed({ resetBelowHide(this) }, 500)

                arrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.homam_ic_baseline_keyboard_arrow_up_24))
            } else
                finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_view_more)
        // Registered here and removed in onDestroy.
        Homam_Utils.homamOpenedActivities.add(this)
        MultiDex.install(this)

        prefs = Homam_SharedPreference()
        cardtext = findViewById(R.id.homam_name)
        eventtext = findViewById(R.id.event_date)
        planamount = findViewById(R.id.plan_amount)
        bookticket = findViewById(R.id.book_ticket)
        imageView = findViewById(R.id.view_image)
        select_menu = findViewById(R.id.select_menu)
        backpress = findViewById(R.id.backpress)
        requiredfield = findViewById(R.id.required)
        favourite = findViewById(R.id.add_fav)
        share = findViewById(R.id.add_share)
        sharelayout = findViewById(R.id.sharelayout)
        viewmorelayout = findViewById(R.id.viewmorelayout)
        tabs = findViewById(R.id.tabs)
        viewPager2 = findViewById(R.id.viewPager2)
        location_area = findViewById(R.id.location_area)
        selectpayment_card = findViewById(R.id.selectpayment_card)
        dynamicradiolay = findViewById(R.id.dynamicradiolay)
        belowhide = findViewById(R.id.belowhide)
        bookhomamtext = findViewById(R.id.bookhomamtext)
        scrollbutton = findViewById(R.id.scrollbutton)
        wholescroll = findViewById(R.id.wholescroll)
        arrow = findViewById(R.id.arrow)
        viewhomam = findViewById(R.id.viewhomam)
        nodatalayout = findViewById(R.id.nodatalayout)
        locationlay = findViewById(R.id.locationlay)
        areaLay = findViewById(R.id.areaLay)
        areaName = findViewById(R.id.areaName)
        tool = findViewById(R.id.tool)

        // Open a SQLite database
        mydb = openOrCreateDatabase("homam_db", Context.MODE_PRIVATE, null)

        // Create table if it doesn't exist
        mydb!!.execSQL(
            "create table if not exists Favorite(ID integer not null primary key autoincrement,serviceid integer)"
        )

        // check_fav_view is static and may still hold 1 from an earlier instance.
        check_fav_view = 0
        animationclick = 0
        bookclick = 0

        uid = prefs.getString(this, "language").toString()

        sid = prefs.getString(this, "service").toString()
        title = prefs.getString(this, "title").toString()

        // Clears the amount and servicename preferences so no selection from an earlier visit is
        // left behind.
        prefs.putString(this, "amount_id", "")
        prefs.putString(this, "amount", "")
        prefs.putString(this, "servicename", "")

        val intent = intent
        if (intent != null) {
            // Each extra goes through the nullable toString, so a missing one becomes "null".
            activityhomescreen = (intent.getStringExtra("activityhomescreen") as String?).toString()
            activity_from = (intent.getStringExtra("activity_from") as String?).toString()
            source = (intent.getStringExtra("homam_source") as String?).toString()
            medium = (intent.getStringExtra("homam_medium") as String?).toString()
            compagain = (intent.getStringExtra("homam_compagain") as String?).toString()
            productId = (intent.getStringExtra("product_id") as String?).toString()
        }

        println("source == ".plus(source).plus(" ").plus(medium).plus(" ").plus(compagain))

        // Set up toolbar
        tool.title = "View Homam"
        setSupportActionBar(tool)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        // The toolbar's up arrow follows the same back logic as the system back button.
        tool.setNavigationOnClickListener {
            onBackPressed()
        }


        // Offline, the lists stay empty, and later handlers that read element 0 need loaded data.
        if (Homam_Utils.isNetworkAvailable(this)) {
            viewhomamdetails()
        } else
            Homam_Utils.toast_center(this, "Check your internet connection")

        favourite.tag = sid
        favourite.setOnClickListener { onFavouriteClick(this, it) }
        backpress.setOnClickListener { onBackButtonClick(this, it) }
        sharelayout.setOnClickListener { onShareClick(this, it) }


        // Swiping is disabled, so pages change only through the tabs.
        viewPager2.isUserInputEnabled = false
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the share text on the current page; indexing by currentItem requires
            // tabviewlist to have an entry for every page.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                sharetabcontent = "${tabviewlist[viewPager2.currentItem].description}"
                sharetabheading = "${tabviewlist[viewPager2.currentItem].descriptionHeading}"
            }

            override fun onPageSelected(position: Int) {
                // The !! requires a tab to exist at every pager position, which addtabs provides
                // by adding one tab per fragment.
                val tab: TabLayout.Tab = tabs.getTabAt(position)!!
                tab.select()
            }
        })

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {


            override fun onTabReselected(tab: TabLayout.Tab) {
                val position = tab.position
                System.out.println("===noti position3 " + position)
                // Reselecting sets the pager page again.
                viewPager2.currentItem = position
            }


            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                System.out.println("===noti position2 " + position)

                viewPager2.currentItem = position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }


        })


        select_menu.setOnClickListener { onPhoneClick(this, it) }
        scrollbutton.setOnClickListener { onToggleLayoutClick(this, it) }



    }

    /**
     * For each heading, adds a custom tab and a fragment whose "tabdesc" argument wraps the
     * description in an HTML page. For example "<p>Hi</p>" becomes "<!DOCTYPE html>
     * <html><body><p>Hi</p></body></html>". A new adapter is then set over all the fragments.
     */
    fun addtabs(tabviewlist : List<Homam_Getmoreservice.Heading>) {
        // Tabs are cleared before rebuilding, but the fragment list is not.
        tabs.removeAllTabs()

        for (position in tabviewlist.indices) {
            System.out.println("=== product_id1 $")
            System.out.println("=== product_id2 " + tabviewlist[position].descriptionHeading)
            // summary is overwritten on each pass; every fragment keeps the string it was given.
            summary = "<!DOCTYPE html> <html><body>" + tabviewlist[position].description + "</body></html>"
            val tab = tabs.newTab()
                .setCustomView(createTabView(this, tabviewlist[position].descriptionHeading.toString()))
            tabs.addTab(tab)
            tabviewlist_fragment.add(

                Homam_View_tab_fragment().apply {
                    arguments = Bundle().apply {
                        putString("tabdesc", summary)
                    }
                })
        }

        // The adapter is created only after the loop, so the pager receives the full list.
        tabAdapter = Homam_TabAdapter(this, tabviewlist_fragment)
        viewPager2.adapter = tabAdapter


    }

    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
        // Closes the database opened in onCreate.
        mydb?.close()

    }

    /**
     * When this screen did not come from the home screen, marks as favourites the services whose
     * id appears in the id list of Homam_Otp_activity. Only the check values change here, not the
     * icon.
     */
    override fun onResume() {
        super.onResume()
        if (activityhomescreen != "homescreen")
            // Entered when either the split id string or the array is non-empty.
            if (Homam_Otp_activity.favourite_splitid != "" || !Homam_Otp_activity.splitarray.isEmpty()) {
                for ((i,viewlist) in viewlist.withIndex()) {
                    for (ids in Homam_Otp_activity.splitarray) {
                        // The ignoreCase argument is false, so the match is case-sensitive; break
                        // stops at the first matching id.
                        if (viewlist.serviceId.equals(ids, false)) {
                            // The loop variable shadows the field, so this.viewlist is used for
                            // the write.
                            this.viewlist[i].check = "1"
                            break
                        }
                    }
                }
            }
    }

    /**
     * Posts a check_favourite request with user_id, fav_id set to sid and lang. A success reply
     * with check "1" or "0" updates viewlist[0].check and the icon.
     */
    private fun checkfavourite() {
        val progress = Homam_Utils.mProgress(this, "Loading", false)
        progress.show()
        val retIn = Homam_RetrofitInstance.getRetrofitInstance()
        // serviceapi stays null when no Retrofit instance is returned, and the !! on the call then
        // requires an instance.
        var serviceapi: Homam_RetrofitApiInterFace? = null
        if (retIn != null) {
            serviceapi = retIn.create(Homam_RetrofitApiInterFace::class.java)
        }
        uid = prefs.getString(this, "language").toString()
        println("uid language :".plus(uid))
        val map = mapOf(
            "action" to "check_favourite",
            "user_id" to "${prefs.getString(this, "user_id")}",
            "fav_id" to "$sid",
            "lang" to "$uid"
        )
        println("-- retrofit input : $map")
        val login = serviceapi?.getcheck_fav(map)

        // enqueue delivers both callbacks on Android's main thread, so the views can be changed
        // directly.
        login!!.enqueue(object : Callback<ArrayList<Homam_Get_Checkfavourite>> {
            override fun onFailure(call: Call<ArrayList<Homam_Get_Checkfavourite>>, t: Throwable) {
                println("-- retrofit error : $t")
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }

            override fun onResponse(
                call: Call<ArrayList<Homam_Get_Checkfavourite>>,
                response: Response<ArrayList<Homam_Get_Checkfavourite>>
            ) {

                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))

                    // Reads element 0, so a successful reply must have a non-empty body.
                    if (response.body()!![0].status == "success") {

                        if (response.body()!![0].check == "1") {
                            viewlist[0].check = "1"
                            println("change1 : ".plus( viewlist[0].check))
                            favourite.setBackgroundResource(R.drawable.homam_after_fav)
                            Toast.makeText(this@Homam_View_more, response.body()!![0].msg, Toast.LENGTH_SHORT)
                                .show()
                        } else if (response.body()!![0].check == "0") {
                            viewlist[0].check = "0"
                            println("change : ".plus( viewlist[0].check))
                            favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                            Toast.makeText(this@Homam_View_more, response.body()!![0].msg, Toast.LENGTH_SHORT)
                                .show()
                        }

                    }

                    // Runs for every successful HTTP reply, so with status success and check "1"
                    // or "0" the same message appears a second time.
                    Toast.makeText(this@Homam_View_more, response.body()!![0].msg, Toast.LENGTH_SHORT).show()

                }
                // The progress dialog is dismissed both here and in onFailure, so either outcome
                // removes it.
                Homam_Utils.mProgress.dismiss()


            }

        })

    }

    /**
     * Fills a dialog with one underlined, tappable row per number in viewlist[0].mobile, and each
     * tap opens the dialer.
     */
    private fun popupnumbers_view() {
        val pd = Homam_Utils.mProgress(this, "loading.....", false)
        pd.show()
        //dialog defined
        val dialogPopUp = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialogPopUp.setContentView(R.layout.homam_listof_popup)

        // The transparent window background lets the layout's own shape show through.
        val window: Window = dialogPopUp.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // The progress dialog is dismissed right away, before the rows are built.
        Homam_Utils.mProgress.dismiss()

        val add_popup: LinearLayout = dialogPopUp.findViewById(R.id.dynamic_mobilenumber)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The !! requires the service to carry a mobile field.
        val totalnum = viewlist[0].mobile!!
        val totlang =
            SpannableString(
                totalnum
            )
        totlang.setSpan(UnderlineSpan(), 0, totlang.length, 0)
        // "111,222" gives two rows, "111" and "222"; nothing is trimmed, so "111, 222" passes "
        // 222" to the dialer.
        if (totalnum.contains(",")) {
            mobilenumbers = totalnum.split(",") as ArrayList<String>
            add_popup.removeAllViews()
            for (values in mobilenumbers) {

                val mainview = inflater.inflate(R.layout.homam_popuplang_dialogue, null)
                val tvmobilenumber =
                    mainview.findViewById<TextView>(R.id.mobile)


                val tmporary_lang =
                    SpannableString(values)
                tmporary_lang.setSpan(UnderlineSpan(), 0, tmporary_lang.length, 0)
                tvmobilenumber.text =
                    tmporary_lang
                tvmobilenumber.setOnClickListener {
                    dialPopupNumber(values, this@Homam_View_more, it)
                }
                add_popup.addView(mainview)
            }
        } else {
            val mainview = inflater.inflate(R.layout.homam_popuplang_dialogue, null)
            val tvmobilenumber =
                mainview.findViewById<TextView>(R.id.mobile)
            // toString drops the underline span, so a single number is shown as plain text.
            tvmobilenumber.text = totlang.toString()
            tvmobilenumber.setOnClickListener {
                dialMobileNumber(totalnum, this@Homam_View_more, it)
            }
            add_popup.addView(mainview)
        }

        dialogPopUp.show()
    }

    private fun shar(
        appInfo: ResolveInfo, eventdate : Spanned, finalResult: String,
        place : Spanned, final_share_content: String
    ) {
        if (appInfo.activityInfo.packageName == "com.whatsapp") {
            println("packageda ".plus(appInfo.activityInfo.packageName))
            val waIntent = Intent()
            waIntent.action = Intent.ACTION_SEND
            waIntent.type = "text/*"
            waIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            val url =
                "whatsapp://send?text=Sri Diya Homam Service \n\n${finalResult.trimIndent()}" +
                        "\n\n$eventdate\n\n" +
                        "$place\n\n$final_share_content"
            // The action is switched from SEND to VIEW, and setting data clears the type set
            // above, so the URI alone selects the target.
            waIntent.action = Intent.ACTION_VIEW
            val uri = Uri.parse(url)
            waIntent.data = uri
            startActivity(waIntent)
        } else {
            val createdtxt =
                "Sri Diya Homam Service  \n \n ${finalResult.trimIndent()}\n $eventdate\n" +
                        "$place\n\n$final_share_content"
            val share = Intent(Intent.ACTION_SEND)


            //setting share content as per the user selection
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, createdtxt)
            println("sharing file : ".plus(final_share_content))
            // The explicit component sends the intent straight to the chosen app without another
            // chooser.
            share.component =
                ComponentName(appInfo.activityInfo.packageName, appInfo.activityInfo.name)
            share.type = "text/*"
            startActivity(share)
        }
    }


    /**
     * Reads the "app_share_homam_content" meta-data of this app. The fallback text is used only
     * when the package lookup fails, and the !! throws if the key is absent.
     */
    private fun share_content(): String {
        val ai: ApplicationInfo
        try {
            ai = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            val aBundle = ai.metaData
            return aBundle.getString("app_share_homam_content")!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return "Shared by Sri Diya Homam Service"
        }
    }

    /**
     * Returns every activity that accepts a text/plain ACTION_SEND; flags 0 applies no extra
     * filtering.
     */
    private fun showAllShareApp(): List<ResolveInfo> {
        val packageNameList = ArrayList<String>()
        val allShareAppList = Intent(Intent.ACTION_SEND, null)
        allShareAppList.putExtra(Intent.EXTRA_TEXT, "")
        allShareAppList.type = "text/plain"
        return packageManager.queryIntentActivities(allShareAppList, 0)
    }

    /**
     * Handles a view_more reply by filling the screen on "success" or showing the no-data layout
     * for any other status.
     */
    private class ViewHomamDetailsCallback(private val view_more: Homam_View_more) : Callback<ArrayList<Homam_Getmoreservice>> {
        override fun onFailure(call: Call<ArrayList<Homam_Getmoreservice>>, t: Throwable) {
            println("-- retrofit error : $t")
            call.cancel()
            Homam_Utils.mProgress.dismiss()
        }

        override fun onResponse(
            call: Call<ArrayList<Homam_Getmoreservice>>,
            response: Response<ArrayList<Homam_Getmoreservice>>
        ) {
            if (response.isSuccessful) {
                println("-- retrofit output : " + Gson().toJson(response.body()))

                // "Failure" and every other status lead to the same result: details hidden and the
                // no-data layout shown.
                when (response.body()!![0].status) {
                    "success" -> {
                        view_more.viewhomam.visibility = View.VISIBLE
                        view_more.nodatalayout.visibility = View.GONE
                        // service, heading and amount must all be present and non-empty, because
                        // each one's element 0 is read below.
                        view_more.viewlist = response.body()!![0].service!!
                        view_more.tabviewlist = response.body()!![0].heading!!
                        view_more.value = response.body()!![0].value.toString()
                        // The tabs are built from the headings just stored, and the share text
                        // then starts at the first heading.
                        view_more.addtabs(view_more.tabviewlist)
                        view_more.sharetabcontent = response.body()!![0].heading!![0].description.toString()
                        view_more.sharetabheading = response.body()!![0].heading!![0].descriptionHeading.toString()
                        view_more.amountlist = response.body()!![0].amount!!
                        view_more.title = view_more.viewlist[0].langTitle!!
                        view_more.cardtext.text = HtmlCompat.fromHtml("${view_more.viewlist[0].langTitle}", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // Shown as the rs_amount string, a space, then the first plan's amount.
                        view_more.planamount.text =
                            view_more.resources.getString(R.string.rs_amount) + " " + "${view_more.amountlist[0].amount}"
                        view_more.eventtext.text = HtmlCompat.fromHtml("${view_more.viewlist[0].eventDate}", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        view_more.location_area.text = HtmlCompat.fromHtml("${view_more.viewlist[0].place}", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        if (view_more.viewlist[0].check == "1") {
                            view_more.favourite.setBackgroundResource(R.drawable.homam_after_fav)
                        } else {
                            view_more.favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                        }
                        // Resets the plan position to the first amount, the one displayed.
                        view_more.amountposition = 0
                    }
                    "Failure" -> {
                        view_more.viewhomam.visibility = View.GONE
                        view_more.nodatalayout.visibility = View.VISIBLE
                    }
                    else -> {
                        view_more.viewhomam.visibility = View.GONE
                        view_more.nodatalayout.visibility = View.VISIBLE
                    }
                }
            }
            Homam_Utils.mProgress.dismiss()

        }

    }

    /**
     * Requests the service details with action view_more, service_id, lang and user_id.
     */
    private fun viewhomamdetails() {
        val pd = Homam_Utils.mProgress(this, "Loading....", false)
        pd.show()
        val retIn = Homam_RetrofitInstance.getRetrofitInstance()
        var serviceapi: Homam_RetrofitApiInterFace? = null
        if (retIn != null) {
            serviceapi = retIn.create(Homam_RetrofitApiInterFace::class.java)
        }

        println("langoid :".plus( uid))

        val map = HashMap<String, String>()
        map["action"] = "view_more"
        map["service_id"] = "$sid"
        map["lang"] = "$uid"
        // Prefixing "" turns a null preference into the text "null".
        map["user_id"] = "" + prefs.getString(this, "user_id")
        println("-- retrofit input : $map")
        val viewdetails = serviceapi?.getview(map)


        // Execute the call asynchronously. Get a positive or negative callback.
        viewdetails!!.enqueue(com.brinoria.homam_services.activity.ViewHomamDetailsCallback(this)) // the fuller one: plans, book button
    }

    /**
     * Inflates the custom tab layout with no parent, so the layout's root parameters apply only
     * after the tab adds the view; the title is set from text.
     */
    private fun createTabView(context: Context, text: String): View {
        val tabView: View =
            LayoutInflater.from(context).inflate(R.layout.homam_layout_custom_tab_view, null, false)
        val tabTitleText = tabView.findViewById<TextView>(R.id.tabTitleText)
        tabTitleText.text = text
        return tabView
    }
}
