/*
 * Runs the store's home screen: a navigation drawer, a toolbar with a cart badge, an auto-cycling
 * image slider, and a tab strip whose tabs drive a pager of product-list fragments (one "All" page
 * plus one per category). onCreate reads any saved deep link into product, campaign, source,
 * medium and language values, prepares two local SQLite tables and wires the views. It then calls
 * getCategory, whose response fills the slider, stores user, cart and contact details, and builds
 * the tabs through tabs_set and tabsSetSelect. The tab and pager listeners keep each other in
 * step, and updateBadge can only run once onCreateOptionsMenu has bound the badge view. Drawer
 * items and toolbar actions open other screens, send unregistered users to mobile verification,
 * open a language picker that restarts the activity, or show a support dialog built from stored
 * HTML.
 */
package brinoria.diya_library.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebSettingsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import brinoria.diya_library.DiyaAdvanceDrawerLayout
import brinoria.diya_library.DiyaCustomViewPager
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import brinoria.diya_library.autoimageslider.SliderAdapterExample
import brinoria.diya_library.autoimageslider.SliderAnimations
import brinoria.diya_library.autoimageslider.SliderView
import brinoria.diya_library.fragment.DiyaFragmentProductList
import brinoria.diya_library.pojo.DiyaHome
import brinoria.diya_library.pojo.DiyaLanguage
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.pojo.DiyaSliderItem
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.register.DiyaActivityMobileVerify
import brinoria.diya_library.register.DiyaActivityUserReg
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the drawer's item listener and as the product-list fragment's click callback; through
 * that callback a fragment asks this screen to refresh the cart badge.
 */
class DiyaMainPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, DiyaFragmentProductList.OnClickCallbackFromFragment {
    /**
     * Language picker dialog, created anew on every languageDialog call and closed either by the
     * close icon or by confirming a choice in selectLanguage.
     */
    var dialog_lang: Dialog? = null
    lateinit var mDrawerLayout: DiyaAdvanceDrawerLayout

    /**
     * Preference helper used for all persisted state read and written here: registration status,
     * user id and mobile, language, attribution values, cart count, user details and contact text.
     */
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()
    lateinit var viewPager: DiyaCustomViewPager
    var dialog: Dialog? = null
    lateinit var toolbar: Toolbar
    var defaultMenu: Menu? = null
    var nav_defaultMenu: Menu? = null

    lateinit var textCartItemCount: TextView
    lateinit var tabLayout: TabLayout
    lateinit var text_user_name: TextView
    /**
     * Rows of the language picker, each a map with lang_id, lang_name, lang_letter and
     * lang_status. The picker's adapter is given this same list object, so its click handler and
     * onBindViewHolder read and write the same rows.
     */
    var arrayDiyaLangList: ArrayList<HashMap<String, Any>>? = null
    /**
     * Category rows from the home response, each holding "id" and "category". Row i here becomes
     * tab and pager page i + 1, because position 0 is the "All" page.
     */
    var arrayList: ArrayList<HashMap<String, Any>>? = null
    /**
     * Counter read by onBackPressed at the first page. While it is 0, back finishes the activity;
     * any other value is incremented and a prompt to press again is shown.
     */
    var back_check = 0

    /**
     * User details copied from the home response, then serialised to JSON under ARRAY_USER_DETAILS
     * for the My Account drawer entry to read back.
     */
    var arrayListUser = ArrayList<DiyaHome.UserDetail>()
    var diyaApiInterface: DiyaAPIInterface? = null
    /**
     * Language id picked in the dialog but not yet saved. It is seeded with the saved language
     * when the list loads, changed by a row tap, and written to USER_LANGUAGE only by
     * selectLanguage.
     */
    var select_id = ""
    private lateinit var adapter: SliderAdapterExample

    lateinit var sqLiteDatabase: SQLiteDatabase
    lateinit var main_layout: LinearLayout
    lateinit var parentLayout: RelativeLayout
    lateinit var icon_backward: ImageView
    lateinit var icon_forward: ImageView
    lateinit var sliderView: SliderView
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_warning: RelativeLayout
    lateinit var layout_shimmer: RelativeLayout
    lateinit var warning_text_click: TextView
    lateinit var warning_text: TextView
    lateinit var warning_imageView: ImageView
    lateinit var card_search: CardView
    lateinit var image_logo: ImageView
    /**
     * Where this screen was opened from, read from the intent. It is passed on when the activity
     * restarts after a language change, and onBackPressed checks it to choose the exit path.
     */
    var activity_from: String? = ""
    /**
     * Category id whose tab is selected after tabs load; null or empty means no category was
     * requested.
     */
    var category_id_from: String? = ""
    var url = ""
    /**
     * Values parsed from the deep link in onCreate. product_id picks the initial tab in tabs_set
     * and tabsSetSelect; c, source and medium are also copied to preferences when non-blank.
     */
    var product_id = ""
    var c = ""
    var source = ""
    var medium = ""
    var lang = ""
    var imageSliderCard: RelativeLayout? = null

    /**
     * Static state shared with other classes: the pager adapter, and flags other screens can set.
     * When load_tab is 1, onResume selects the "All" tab once and resets it. This screen sets
     * load_resume to 1 before opening the wish list or cart, and to 0 in onCreate.
     */
    companion object {
        var addFragment: Adapter? = null
        var load_tab = 0

        @JvmField
        var load_resume = 0
    }

    /**
     * Sets up everything before the first network call, in order: the layout and toolbar, intent
     * extras, deep link parsing, the database, the drawer and its header, the pager and tabs, and
     * finally the home request or the offline warning.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_home)
        imageSliderCard = findViewById(R.id.imageSliderCard)

        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)
        layout_shimmer = findViewById(R.id.layout_shimmer)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so the action bar is present for
        // these calls.
        getSupportActionBar()!!.setTitle(getString(R.string.diya_app_name))
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)

        val intent = intent
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
            category_id_from = intent.getStringExtra("category_id_from")
            print("==== category id $category_id_from")
        }

        // Attribution values are blanked on every creation, so only values in the current deep
        // link reach preferences; with no usable link they stay empty.
        diyaSharedPreference.putString(this, "USER_CAMPAIGN", "")
        diyaSharedPreference.putString(this, "USER_SOURCE", "")
        diyaSharedPreference.putString(this, "USER_MEDIUM", "")

        val urltrim = diyaSharedPreference.getString(this, "deeplink_url")
        println("==== url $urltrim")

        // The link is parsed only when it is non-blank and contains "index.php". Otherwise
        // product_id stays empty and the language preference is not touched in this block.
        if (urltrim.trim { it <= ' ' }.isNotEmpty() && urltrim.contains("index.php")) {
            val url = urltrim

            product_id = ""
            c = ""
            source = ""
            medium = ""
            lang = ""

            if (url.isNotEmpty()) {
                // Splits the link on "&" and drops trailing empty pieces. For
                // "index.php?pro_id=42&c=spring&s=mail&m=cpc&lang=3" the loop sets product_id to
                // "42", c to "spring", source to "mail", medium to "cpc" and lang to "3".
                val parts = url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (s in parts) {
                    println("== diya url : $s")

                    // Branches match by substring and the first match wins, so their order
                    // matters: a part such as "src=x" contains "c=" and is read as a campaign.
                    // Each replace strips every occurrence of the key text from the part.
                    when {
                        s.contains("index.php?pro_id") -> {
                            // Cuts the part from "pro_id=" to its end, then removes the key:
                            // "index.php?pro_id=42" becomes "pro_id=42" and then "42".
                            product_id = s.substring(s.indexOf("pro_id=")).trim { it <= ' ' }.trim { it <= ' ' }
                                .replace("pro_id=".toRegex(), "")
                        }

                        s.contains("c=") -> {
                            c = s.trim { it <= ' ' }.replace("c=".toRegex(), "")
                            if (c.trim { it <= ' ' }.isNotEmpty()) {
                                // Campaign, source and medium are stored only when non-blank, so a
                                // key with an empty value leaves the preference blank from the
                                // reset above.
                                diyaSharedPreference.putString(this, "USER_CAMPAIGN", "" + c)
                            }
                        }

                        s.contains("lang=") -> {
                            lang = s.trim { it <= ' ' }.replace("lang=".toRegex(), "")
                        }

                        s.contains("s=") -> {
                            source = s.trim { it <= ' ' }.replace("s=".toRegex(), "")
                            if (source.trim { it <= ' ' }.isNotEmpty()) {
                                diyaSharedPreference.putString(this, "USER_SOURCE", "" + source)
                            }
                        }

                        s.contains("m=") -> {
                            medium = s.trim { it <= ' ' }.replace("m=".toRegex(), "")
                            if (medium.trim { it <= ' ' }.isNotEmpty()) {
                                diyaSharedPreference.putString(this, "USER_MEDIUM", "" + medium)
                            }
                        }
                    }
                }
            }

            // Set language preference based on URL
            if (lang.trim { it <= ' ' }.isNotEmpty()) {
                // A language from the link is applied only when no language is saved yet; an
                // existing choice is not overwritten here.
                if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' }.isEmpty()) {
                    diyaSharedPreference.putString(this, "USER_LANGUAGE", lang)
                }
            } else {
                if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' }.isEmpty()) {
                    // Without a lang parameter, the fallback is whatever
                    // UseMe.getContentFromMetaData returns for app_language_id_diya_store, again
                    // only when no language is saved.
                    diyaSharedPreference.putString(this, "USER_LANGUAGE", "" + UseMe.getContentFromMetaData(this, "app_language_id_diya_store"))
                }
            }
        }
        // Opens or creates the private database and makes sure both id tables exist. CREATE TABLE
        // IF NOT EXISTS keeps rows from earlier runs, and onDestroy closes this handle.
        sqLiteDatabase = this.openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS wishlist (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, wishlist_id INTEGER)")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS addtocart (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, addtocart_id INTEGER)")
        load_resume = 0
        main_layout = findViewById(R.id.main_layout)
        parentLayout = findViewById(R.id.parentLayout)
        mDrawerLayout = findViewById(R.id.drawer_layout)

        // Users whose registration status is not "SUCCESS" have their mobile and id blanked, so
        // the home request sends empty values for them. onResume repeats the same check after
        // other screens return.
        if (diyaSharedPreference.getString(this, "USER_REG_STATUS") != "SUCCESS") {
            diyaSharedPreference.putString(this, "USER_MOBILE", "")
            diyaSharedPreference.putString(this, "USER_ID", "")
        }

        // The toggle links the drawer to the toolbar's home button. syncState after
        // addDrawerListener makes the indicator match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this,
            mDrawerLayout,
            toolbar,
            R.string.diya_app_name,
            R.string.diya_app_name
        )

        toggle.setHomeAsUpIndicator(R.drawable.diya_icon_menu)

        mDrawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        mDrawerLayout.setViewScale(Gravity.START, 1.0f)
        mDrawerLayout.setViewElevation(Gravity.START, 30.0f)
        mDrawerLayout.useCustomBehavior(Gravity.START)

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)

        val header_view = navigationView.getHeaderView(0)
        text_user_name = header_view.findViewById(R.id.text_user_name)
        image_logo = header_view.findViewById(R.id.image_logo)
        // Picks the header logo from the saved language id. Ids 2, 3, 4 and 5 each map to their
        // own drawable; any other value, including a blank one, gets the default logo.
        val diyaLogo = when {
            diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "2" -> R.drawable.diya_app_logo
            diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "3" -> R.drawable.diya_logo_telugu
            diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "5" -> R.drawable.diya_logo_kanada
            diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "4" -> R.drawable.diya_logo_hindi
            else -> R.drawable.diya_logo_english
        }

        Glide.with(this).load("").placeholder(diyaLogo).fitCenter().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(image_logo)

        nav_defaultMenu = navigationView.menu
        // The support entry is visible only to registered users; onResume re-applies this after a
        // return from registration.
        nav_defaultMenu!!.findItem(R.id.nav_query).setVisible(diyaSharedPreference.getString(this, "USER_REG_STATUS") == "SUCCESS")
        val clickListener = View.OnClickListener { toggleDrawerOnClick(it) }

        // Column index 1 is the second column, wishlist_id, so the builder ends up as a
        // comma-separated list such as "5,8,13". Both lists built here are only logged.
        val wishlistCursor: Cursor = sqLiteDatabase.rawQuery("select * from wishlist", null)
        var wishlistIds = StringBuilder()
        while (wishlistCursor.moveToNext()) {
            if (wishlistIds.isEmpty()) {
                wishlistIds = StringBuilder(wishlistCursor.getString(1))
            } else {
                wishlistIds.append(",").append(wishlistCursor.getString(1))
            }
        }

        wishlistCursor.close()

        val cartCursor: Cursor = sqLiteDatabase.rawQuery("select * from addtocart", null)
        var cartIds = StringBuilder()
        while (cartCursor.moveToNext()) {
            if (cartIds.isEmpty()) {
                cartIds = StringBuilder(cartCursor.getString(1))
            } else {
                cartIds.append(",").append(cartCursor.getString(1))
            }
        }

        cartCursor.close()

        System.out.println("==== wishlist id $wishlistIds")
        System.out.println("==== addtocart id $cartIds")

        // The header shows the stored name only when one exists; getCategory and updateBadge
        // repeat this after the name may have changed.
        if (diyaSharedPreference.getString(this, "USER_NAME").isEmpty()) {
            text_user_name.visibility = View.GONE
        } else {
            text_user_name.visibility = View.VISIBLE
            text_user_name.text = "" + diyaSharedPreference.getString(this, "USER_NAME")
        }

        card_search = findViewById(R.id.card_search)
        card_search.setOnClickListener { openSearchOnClick(it) }

        // The pager adapter is kept in the companion object and starts with no pages; tabs_set
        // fills it once categories arrive.
        viewPager = findViewById<DiyaCustomViewPager>(R.id.view_pager) as DiyaCustomViewPager
        addFragment = Adapter(getSupportFragmentManager())
        viewPager.setAdapter(addFragment)
        icon_backward = findViewById(R.id.icon_backward)
        icon_forward = findViewById(R.id.icon_forward)
        sliderView = findViewById(R.id.imageSlider)
        adapter = SliderAdapterExample(this)

        sliderView.setOnIndicatorClickListener { onSliderIndicatorClick(it) }
        // Returning true consumes touch events that reach the pager view itself, so page changes
        // come from the tabs, the arrow icons or onBackPressed.
        viewPager.setOnTouchListener { _, _ -> true }

        // Pager and tabs mirror each other: a page change selects the tab at the same position,
        // and a tab selection or reselection moves the pager to that tab's position.
        viewPager.setOnPageChangeListener(object : DiyaCustomViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                println("===noti position1 $position")
                val g = tabLayout.getTabAt(position)
                if (g != null) {
                    g.select()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The pager listener above reads tabLayout only when a page changes, which happens after
        // this assignment.
        tabLayout = findViewById<View>(R.id.tabs) as TabLayout
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                println("===noti position2 ${tab.position}")
                viewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
                println("===noti position3 ${tab.position}")
                viewPager.setCurrentItem(tab.position)
            }
        })

        icon_backward.setOnClickListener { onPreviousTabClick(it) }
        icon_forward.setOnClickListener { onNextTabClick(it) }
        warning_text_click.setOnClickListener { onRetryClick(it) }

        // The API client must exist before getCategory, which force-unwraps it.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        arrayList = ArrayList()

        // Without a network, the content is hidden and the warning layout offers a Retry action
        // that leads to onRetryClick.
        if (UseMe.isNetworkAvailable(this)) {
            layout_warning.visibility = View.GONE
            getCategory()
        } else {
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.VISIBLE
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = UseString.NET_CHECK_LOAD
            warning_text_click.text = "Retry"
        }
    }

    /**
     * Requests the home data with action "home" plus the saved mobile, app, language and user id,
     * keeping the shimmer layout visible until the call ends. Retrofit's enqueue runs the callback
     * later on Android's main thread, where the views are updated. On success it fills the slider,
     * categories and stored user data; a null body or a failure shows the warning layout with "Try
     * again".
     */
    private fun getCategory() {
        layout_shimmer.visibility = View.VISIBLE
        val hashMap = HashMap<String, String>()
        hashMap["action"] = "home"
        hashMap["mobileno"] = "" + diyaSharedPreference.getString(this, "USER_MOBILE")
        hashMap["from_app"] = "" + diyaSharedPreference.getString(this, "USER_APP")
        hashMap["lang"] = "" + diyaSharedPreference.getString(this, "USER_LANGUAGE")
        hashMap["user_id"] = "" + diyaSharedPreference.getString(this, "USER_ID")

        diyaApiInterface!!.getHome(hashMap).enqueue(object : Callback<List<DiyaHome>> {
            override fun onResponse(call: Call<List<DiyaHome>>, response: Response<List<DiyaHome>>) {
                println("Response: " + Gson().toJson(response.body()))

                // A null body, which Retrofit returns for non-2xx responses, leads to the same
                // warning as a failed call. Otherwise the list is assumed to have an element 0,
                // and element 0 of userDetails, cartWishlist and otherDetails is read as well.
                if (response.body() != null) {
                    val diyaHome = response.body()
                    // Category rows are rebuilt from this response, so a retry does not keep rows
                    // from an earlier call.
                    arrayList!!.clear()
                    for (i in 0 until diyaHome!![0].slidar.size) {
                        val sliderItem = DiyaSliderItem()
                        sliderItem.imageUrlClick = "" + diyaHome[0].slidar[i].link
                        sliderItem.imageUrl = "" + diyaHome[0].slidar[i].imageUrl

                        adapter.addItem(sliderItem)
                    }
                    for (i in 0 until diyaHome[0].category.size) {
                        val categoryRow = HashMap<String, Any>()
                        categoryRow["id"] = diyaHome[0].category[i].id
                        categoryRow["category"] = diyaHome[0].category[i].category
                        arrayList!!.add(categoryRow)
                    }
                    arrayListUser.addAll(diyaHome[0].userDetails)

                    // A user status containing "New User" blanks the stored name, so the header
                    // below hides it.
                    if (diyaHome[0].userDetails[0].userStatus.trim { it <= ' ' }.contains("New User")) {
                        diyaSharedPreference.putString(this@DiyaMainPage, "USER_NAME", "")
                    }
                    val json = Gson().toJson(arrayListUser)
                    // The My Account drawer entry reads this JSON back with Gson as
                    // DiyaOtpCheck.UserDtail, so the serialised field names of both classes must
                    // match for user_status to be filled.
                    diyaSharedPreference.putString(this@DiyaMainPage, "ARRAY_USER_DETAILS", json)
                    // cartItem is parsed with toInt, so a value that is not a whole number throws
                    // at this line.
                    diyaSharedPreference.putInt(this@DiyaMainPage, "USER_CART_COUNT", diyaHome[0].cartWishlist[0].cartItem.toInt())
                    // The contact text stored here is the HTML that callDialog shows in the
                    // support dialog.
                    diyaSharedPreference.putString(this@DiyaMainPage, "USER_ANY_QUERIES", diyaHome[0].otherDetails[0].contact)

                    // With slides present, the slider auto-cycles every 5 seconds with white
                    // selected and gray unselected indicator dots.
                    if (diyaHome[0].slidar.isNotEmpty()) {
                        imageSliderCard!!.visibility = View.VISIBLE
                        sliderView.setSliderAdapter(adapter)
                        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM)
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                        sliderView.setAutoCycleDirection(0)
                        sliderView.setIndicatorSelectedColor(Color.WHITE)
                        sliderView.setIndicatorUnselectedColor(Color.GRAY)
                        sliderView.setScrollTimeInSec(5) //set scroll delay in seconds
                        sliderView.setAutoCycle(true)
                        sliderView.startAutoCycle()
                    } else {
                        imageSliderCard!!.visibility = View.GONE
                    }

                    println("== diya getSlidar " + diyaHome[0].slidar.firstOrNull()?.status)
                    // This second check sets the final visibility: the card is hidden when there
                    // are no slides or when the first slide's status is "No Data", even if the
                    // block above showed it.
                    if (diyaHome[0].slidar.isEmpty() || diyaHome[0].slidar[0].status == "No Data") {
                        imageSliderCard!!.visibility = View.GONE
                    } else {
                        imageSliderCard!!.visibility = View.VISIBLE
                    }

                    // Tabs are built only when at least one category arrived; otherwise the pager
                    // has no pages.
                    if (arrayList!!.isNotEmpty()) {
                        tabs_set()
                    }

                    if (diyaSharedPreference.getString(this@DiyaMainPage, "USER_NAME").isEmpty()) {
                        text_user_name.visibility = View.GONE
                    } else {
                        text_user_name.visibility = View.VISIBLE
                        text_user_name.text = "" + diyaSharedPreference.getString(this@DiyaMainPage, "USER_NAME")
                    }

                    // defaultMenu is null until the options menu exists; in that case
                    // onPrepareOptionsMenu refreshes the badge instead.
                    if (defaultMenu != null) {
                        updateBadge(defaultMenu!!)
                    }
                    layout_shimmer.visibility = View.GONE
                    layout_menu.visibility = View.VISIBLE
                    layout_warning.visibility = View.GONE
                } else {
                    layout_shimmer.visibility = View.GONE
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                    warning_text.text = UseString.RESPONSE_MSG
                    warning_text_click.text = "Try again"
                }
            }

            override fun onFailure(call: Call<List<DiyaHome>>, t: Throwable) {
                println("== diya error ${t.message}")

                layout_shimmer.visibility = View.GONE
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                warning_text.text = UseString.RESPONSE_MSG
                warning_text_click.text = "Try again"
            }
        })
    }

    /**
     * Adds the "All" tab with a fragment whose cat_id is empty at position 0, then one tab and
     * fragment per category, so category i sits at position i + 1. While looping, it records which
     * row's id equals category_id_from and which equals product_id (compared after trimming).
     * Selection is deferred to tabsSetSelect. Example: with ids 7, 9 and 12 and product_id "9",
     * pos becomes 1 and tab 2 is selected.
     */
    fun tabs_set() {
        var tabPosCategory: Int? = null
        var tab = tabLayout.newTab()
        tab.setCustomView(createTabView(this, "All"))
        tabLayout.addTab(tab)
        addFragment!!.addFragment(DiyaFragmentProductList(), "")
        var pos = 0
        for (i in 0 until arrayList!!.size) {
            println("=== product_id1 $product_id")
            println("=== product_id2 " + arrayList!![i]["id"])
            if (!category_id_from.isNullOrEmpty()) {
                println("=== product_id3$category_id_from")
                // If several rows share the requested category id, the last one wins.
                if (arrayList!![i]["id"] == category_id_from) {
                    tabPosCategory = i
                }
            }
            tab = tabLayout.newTab()
            tab.setCustomView(createTabView(this, "" + arrayList!![i]["category"]))
            tabLayout.addTab(tab)
            val diyaFragmentProductList = DiyaFragmentProductList()
            addFragment!!.addFragment(diyaFragmentProductList, "" + arrayList!![i]["id"])
            // pos stays 0 when nothing matches, so a non-empty but unknown product_id leads
            // tabsSetSelect to the first category tab, not to "All".
            if (product_id.trim { it <= ' ' } == arrayList!![i]["id"].toString().trim { it <= ' ' }) {
                pos = i
                println("=== tab $i")
            }
        }

        // The pager learns of the pages just added before any tab selects one.
        addFragment!!.notifyDataSetChanged()
        val selectPos = pos
        val selectCategory = tabPosCategory
        // The indices are copied into vals for the posted lambda, which runs on the main thread
        // 500 ms after this method returns.
        Handler(Looper.getMainLooper()).postDelayed({ tabsSetSelect(selectPos, selectCategory) }, 500)
    }

    /**
     * Inflates the tab title layout without a parent; the TabLayout attaches it when the tab is
     * added.
     */
    private fun createTabView(context: Context, title: String): View {
        val tabView: View = LayoutInflater.from(context).inflate(R.layout.diya_layout_tab_title, null, false)
        val tabTitleText = tabView.findViewById<TextView>(R.id.tabTitleText)
        tabTitleText.text = title
        return tabView
    }

    /**
     * Builds and shows the picker at once, then fills it when the get_lang request returns. Each
     * language becomes a row, and the row matching the saved language gets status "set" so the
     * adapter highlights it; with no saved language, rows keep the server's status. Confirming
     * goes to selectLanguage, and the close icon goes to dismissLanguageDialog.
     */
    private fun languageDialog(context: Context) {
        arrayDiyaLangList = ArrayList()
        dialog_lang = Dialog(context)

        dialog_lang!!.setContentView(R.layout.diya_layout_language)
        dialog_lang!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layout_menu = dialog_lang!!.findViewById<LinearLayout>(R.id.layout_menu)
        val progress = dialog_lang!!.findViewById<ProgressBar>(R.id.progress)
        val card_select_lang = dialog_lang!!.findViewById<CardView>(R.id.card_select_lang)
        val recyclerView = dialog_lang!!.findViewById<RecyclerView>(R.id.lang_list)
        // Two columns. GridLayoutManager extends LinearLayoutManager, which the adapter's scroll
        // listener relies on when it casts the layout manager.
        recyclerView.layoutManager = GridLayoutManager(context, 2)

        val image_close = dialog_lang!!.findViewById<ImageView>(R.id.image_close)
        image_close.setOnClickListener { dismissLanguageDialog(it) }
        card_select_lang.setOnClickListener {
            selectLanguage(context, it)
        }
        image_close.visibility = View.VISIBLE
        dialog_lang!!.setCancelable(true)

        val hashMap = HashMap<String, String>()
        hashMap["action"] = "get_lang"
        hashMap["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        hashMap["lang"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")

        diyaApiInterface!!.getDiyaLanguage(hashMap).enqueue(object : Callback<List<DiyaLanguage>> {
            override fun onResponse(call: Call<List<DiyaLanguage>>, response: Response<List<DiyaLanguage>>) {
                if (response.body() != null) {
                    // The list is filled only when the first element has status "Success";
                    // otherwise a toast is shown and the list stays empty.
                    if (response.body()!![0].status == "Success") {
                        val diyaLanguage = response.body()
                        arrayDiyaLangList!!.clear()
                        layout_menu.visibility = View.GONE
                        progress.visibility = View.VISIBLE
                        for (i in diyaLanguage!!.indices) {
                            println("=== class name " + diyaLanguage[i].id)
                            println("=== class id " + diyaLanguage[i].id)
                            val languageRow = HashMap<String, Any>()
                            languageRow["lang_id"] = "" + diyaLanguage[i].id
                            languageRow["lang_name"] = "" + diyaLanguage[i].lname
                            languageRow["lang_letter"] = "" + diyaLanguage[i].l_letter
                            if (diyaSharedPreference.getString(this@DiyaMainPage, "USER_LANGUAGE") != "") {
                                // Seeds select_id with the saved language, so confirming without
                                // tapping a row keeps the current language.
                                select_id = ("" + diyaSharedPreference.getString(this@DiyaMainPage, "USER_LANGUAGE")).toString()
                                if (diyaSharedPreference.getString(this@DiyaMainPage, "USER_LANGUAGE") == ("" + diyaLanguage[i].id).toString()) {
                                    languageRow["lang_status"] = "set"
                                } else {
                                    languageRow["lang_status"] = "" + diyaLanguage[i].status
                                }
                            } else {
                                languageRow["lang_status"] = "" + diyaLanguage[i].status
                            }
                            arrayDiyaLangList!!.add(languageRow)
                        }

                        val recyclerViewAdapter = RecyclerViewAdapter(context, arrayDiyaLangList, recyclerView)
                        recyclerView.adapter = recyclerViewAdapter
                    } else {
                        UseMe.toast_center(context, UseString.RESPONSE_MSG)
                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
                // Runs after every response, so the progress bar made visible while the rows are
                // built is hidden again and the list area shown.
                progress.visibility = View.GONE
                layout_menu.visibility = View.VISIBLE
            }

            // On failure, the progress bar stays visible and the list area hidden, with a toast;
            // the dialog can still be closed.
            override fun onFailure(call: Call<List<DiyaLanguage>>, t: Throwable) {
                println("== diya error ${t.message}")
                call.cancel()
                layout_menu.visibility = View.GONE
                progress.visibility = View.VISIBLE
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        })

        // show is skipped while the activity is finishing, since a dialog cannot be attached to a
        // finishing window.
        if (!isFinishing) {
            dialog_lang!!.show()
        }
    }

    private fun dismissLanguageDialog(view: View) {
        dialog_lang?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Saves select_id as the language and restarts this activity, keeping activity_from, so
     * onCreate and getCategory run again with the new language and logo. Without a network,
     * nothing is saved and the dialog stays open.
     */
    private fun selectLanguage(context: Context, view: View) {
        if (!UseMe.isNetworkAvailable(this)) {
            UseMe.toast_center(context, UseString.NET_CHECK)
        } else {
            dialog_lang?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            diyaSharedPreference.putString(context, "USER_LANGUAGE", "" + select_id)
            val intent = Intent(context, DiyaMainPage::class.java)
            intent.putExtra("activity_from", activity_from)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Shows the language rows and handles selection. It holds the same list object as
     * arrayDiyaLangList, so edits made through either name are seen by both.
     */
    inner class RecyclerViewAdapter(var activity: Context, var arrayListAdapter: ArrayList<HashMap<String, Any>>?, list: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val VIEW_TYPE_ITEM = 0
        private var VIEW_TYPE_NO_DATA = 0
        private val VIEW_TYPE_LOADING = 1
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        var isLoading = false
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0

        /**
         * The scroll listener calls the load-more callback once the last visible position is
         * within visibleThreshold of the end, then sets isLoading so it does not fire again until
         * setLoaded. With 6 items, reaching position 5 gives 6 <= 5 + 1, which triggers it.
         */
        init {
            val linearLayoutManager = list.layoutManager as LinearLayoutManager?
            // Asks for more items once the list is scrolled close to its end
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager!!.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener!!.onLoadMore()
                        }
                        isLoading = true
                    }
                }
            })
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            if (viewHolder is DataViewHoldernew) {
                (viewHolder as DataViewHoldernew).text_lang_name.text = "" + arrayListAdapter!![i]["lang_name"]
                (viewHolder as DataViewHoldernew).text_letter.text = "" + arrayListAdapter!![i]["lang_letter"]

                // Rows whose status is "set" get the theme colour background and white text; every
                // other status gets the default card and text colours.
                val status = arrayListAdapter!![i]["lang_status"].toString().trim { it <= ' ' }
                when (status) {
                    "set" -> {
                        viewHolder.text_lang_name.setTextColor(this@DiyaMainPage.resources.getColor(R.color.white))
                        viewHolder.card_select.setCardBackgroundColor(this@DiyaMainPage.resources.getColor(R.color.app_theme_color))
                    }

                    else -> {
                        viewHolder.card_select.setCardBackgroundColor(this@DiyaMainPage.resources.getColor(R.color.diyaCardBackground))
                        viewHolder.text_lang_name.setTextColor(this@DiyaMainPage.resources.getColor(R.color.diyaTxt))
                    }
                }

                // Rows are replaced with fresh maps rather than edited. Every "set" row is reset
                // to "Success" before row i is marked, so at most one row stays highlighted.
                // Example: with row 0 set and row 2 tapped, row 0 becomes "Success", row 2 becomes
                // "set", and select_id takes row 2's lang_id.
                viewHolder.itemView.setOnClickListener {
                    // Clear the previously selected language, then mark the tapped one
                    val size = arrayDiyaLangList!!.size
                    for (a in 0 until size) {
                        if (arrayDiyaLangList!![a]["lang_status"].toString() == "set") {
                            val clearedRow = HashMap<String, Any>()
                            clearedRow["lang_id"] = "" + arrayDiyaLangList!![a]["lang_id"]
                            clearedRow["lang_name"] = "" + arrayDiyaLangList!![a]["lang_name"]
                            clearedRow["lang_letter"] = "" + arrayDiyaLangList!![a]["lang_letter"]
                            clearedRow["lang_status"] = "Success"
                            arrayDiyaLangList!![a] = clearedRow
                        }
                    }
                    val selectedRow = HashMap<String, Any>()
                    selectedRow["lang_id"] = "" + arrayListAdapter!![i]["lang_id"]
                    selectedRow["lang_name"] = "" + arrayListAdapter!![i]["lang_name"]
                    selectedRow["lang_letter"] = "" + arrayListAdapter!![i]["lang_letter"]
                    selectedRow["lang_status"] = "set"
                    arrayDiyaLangList!![i] = selectedRow
                    select_id = "" + arrayListAdapter!![i]["lang_id"]
                    // Rebinding every row repaints both the old and the new highlight.
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Holds the three views of one language row, looked up once when the holder is created.
         */
        inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
            lateinit var text_lang_name: TextView
            lateinit var text_letter: TextView
            lateinit var card_select: CardView

            init {
                text_lang_name = itemView.findViewById(R.id.text_lang_name)
                text_letter = itemView.findViewById(R.id.text_letter)
                card_select = itemView.findViewById(R.id.card_select)
            }
        }

        /**
         * Both branches inflate the same row layout and holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return if (i == VIEW_TYPE_ITEM) {
                val layoutView = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_language, parent, false)
                DataViewHoldernew(layoutView)
            } else {
                val layoutView = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_language, parent, false)
                DataViewHoldernew(layoutView)
            }
        }

        override fun getItemCount(): Int {
            return if (arrayListAdapter == null) {
                0
            } else {
                arrayListAdapter!!.size
            }
        }

        /**
         * Every position reports VIEW_TYPE_ITEM, so onCreateViewHolder always takes its first
         * branch.
         */
        override fun getItemViewType(position: Int): Int {
            val `object`: HashMap<String, Any>? = arrayListAdapter!![position]
            return VIEW_TYPE_ITEM
        }

        /**
         * Registers the callback that the scroll listener calls; setLoaded clears isLoading so the
         * callback can fire again.
         */
        fun setOnLoadMoreListener(diyaLoadMoreListener: DiyaOnLoadMoreListener?) {
            mDiyaOnLoadMoreListener = diyaLoadMoreListener
        }

        fun setLoaded() {
            isLoading = false
        }

        fun setLoadNoData(view_type: Int) {
            VIEW_TYPE_NO_DATA = view_type
        }
    }

    /**
     * Opens the start drawer when it is closed and closes it when it is open.
     */
    private fun toggleDrawerOnClick(view: View) {
        val drawerLayout = findViewById<DiyaAdvanceDrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Opens the search screen only with a network; otherwise a short snackbar appears on the
     * parent layout.
     */
    private fun openSearchOnClick(view: View) {
        if (UseMe.isNetworkAvailable(this)) {
            val intent = Intent(this, DiyaSearchProduct::class.java)
            startActivity(intent)
        } else {
            Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Only logs the slider's current page when an indicator is tapped.
     */
    private fun onSliderIndicatorClick(i: Int) {
        Log.i("GGG", "onIndicatorClicked: " + sliderView.getCurrentPagePosition())
    }

    /**
     * Selects the tab left of the current one. At tab 0, getTabAt(-1) returns null and nothing
     * happens.
     */
    private fun onPreviousTabClick(view: View) {
        val g = tabLayout.getTabAt(tabLayout.selectedTabPosition - 1)
        if (g != null) {
            g.select()
        }
    }

    /**
     * At the last tab, getTabAt returns null and nothing happens. With no tab selected the
     * position is -1, so this selects tab 0.
     */
    private fun onNextTabClick(view: View) {
        val g = tabLayout.getTabAt(tabLayout.selectedTabPosition + 1)
        if (g != null) {
            g.select()
        }
    }

    /**
     * Retries the home request only with a network; otherwise the warning stays up and a snackbar
     * appears.
     */
    private fun onRetryClick(v: View) {
        val context = v.context
        if (UseMe.isNetworkAvailable(context)) {
            layout_warning.visibility = View.GONE
            getCategory()
        } else {
            Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Selects "All" when no product came from the link, otherwise tab i + 1. A category from the
     * intent is applied last, so it overrides the product choice. Example: a product at index 1
     * and a category at index 2 select tab 2, then tab 3.
     */
    private fun tabsSetSelect(i: Int, tabPosCategory: Int?) {
        if (product_id.isEmpty()) {
            val g = tabLayout.getTabAt(0)
            if (g != null) {
                g.select()
            }
        } else {
            val g = tabLayout.getTabAt(i + 1)
            if (g != null) {
                g.select()
            }
        }
        if (tabPosCategory != null) {
            val g = tabLayout.getTabAt(tabPosCategory + 1)
            if (g != null) {
                g.select()
            }
        }
    }

    /**
     * Must run after onCreateOptionsMenu has initialised textCartItemCount; callers here check
     * defaultMenu first or run from onPrepareOptionsMenu. A stored count of 0 stops the blink and
     * hides the badge; any other count shows it with the number and restarts the blink. The drawer
     * header name is refreshed as well.
     */
    @SuppressLint("SetTextI18n")
    private fun updateBadge(menu: Menu) {
        println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT"))
        println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount.context, "USER_WISHLIST_COUNT"))
        if (diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT") == 0) {
            textCartItemCount.clearAnimation()
            textCartItemCount.visibility = View.GONE
        } else {
            textCartItemCount.visibility = View.VISIBLE
            val blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink)
            textCartItemCount.startAnimation(blinkAnimation)
            textCartItemCount.text = "" + diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT")
        }

        if (text_user_name != null) {
            if (diyaSharedPreference.getString(this, "USER_NAME").isEmpty()) {
                text_user_name.visibility = View.GONE
            } else {
                text_user_name.visibility = View.VISIBLE
                text_user_name.text = "" + diyaSharedPreference.getString(this, "USER_NAME")
            }
        }
    }

    /**
     * Called by DiyaFragmentProductList through its callback interface. It refreshes the badge
     * from the stored count once the menu exists.
     */
    override fun onClick() {
        if (defaultMenu != null) {
            updateBadge(defaultMenu!!)
        }
    }

    /**
     * Closes the drawer first, then acts on the chosen item. Account, order and cart send users
     * whose registration status is not "SUCCESS" to mobile verification, tagged with click_from.
     * The terms, privacy, refund, about and shipping entries open DiyaPrivacyPolicy with the
     * matching URL. Every branch except support checks the network first. Returning true shows the
     * item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        if (id == R.id.nav_my_account) {
            if (diyaSharedPreference.getString(this, "USER_REG_STATUS") != "SUCCESS") {
                if (UseMe.isNetworkAvailable(this)) {
                    val intent = Intent(this, DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from", "my_account")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            } else {
                if (UseMe.isNetworkAvailable(this)) {
                    // Reads back the JSON that getCategory stored; this line expects at least one
                    // stored user entry for arrayList[0].
                    val arrayList = Gson().fromJson<ArrayList<DiyaOtpCheck.UserDtail>>(diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS"), object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type)
                    println("== diya getUser_status " + arrayList[0].user_status)
                    // A "New User" goes to registration in add mode; others open their account
                    // screen.
                    if (arrayList[0].user_status == "New User") {
                        val intent = Intent(this, DiyaActivityUserReg::class.java)
                        intent.putExtra("click", "add")
                        intent.putExtra("activity_from", "my_account")
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, DiyaMyAccount::class.java)
                        intent.putExtra("activity_from", "home")
                        startActivity(intent)
                    }
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            }
        }
        if (id == R.id.nav_my_order) {
            if (diyaSharedPreference.getString(this, "USER_REG_STATUS") != "SUCCESS") {
                if (UseMe.isNetworkAvailable(this)) {
                    val intent = Intent(this, DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from", "my_order")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            } else {
                if (UseMe.isNetworkAvailable(this)) {
                    val intent = Intent(this, DiyaMyOrder::class.java)
                    intent.putExtra("activity_from", "home")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            }
        }
        if (id == R.id.nav_wish_list) {
            if (UseMe.isNetworkAvailable(this)) {
                // The shared flag is set before the wish list screen opens.
                load_resume = 1
                val intent = Intent(this, DiyaMyWishList::class.java)
                startActivity(intent)
            } else {
                UseMe.toast_center(this, UseString.NET_CHECK)
            }
        }
        if (id == R.id.nav_my_cart) {
            if (diyaSharedPreference.getString(this, "USER_REG_STATUS") != "SUCCESS") {
                if (UseMe.isNetworkAvailable(this)) {
                    val intent = Intent(this, DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from", "my_cart")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            } else {
                if (UseMe.isNetworkAvailable(this)) {
                    load_resume = 1
                    val intent = Intent(this, DiyaMyCard::class.java)
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            }
        }
        // Opens the same support dialog as the toolbar search action, without a network check.
        if (id == R.id.nav_query) {
            callDialog()
        }
        if (id == R.id.nav_lang) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(this, UseString.NET_CHECK)
            } else {
                languageDialog(this)
            }
        }
        if (id == R.id.nav_terms) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(this, UseString.NET_CHECK)
            } else {
                val intent = Intent(this, DiyaPrivacyPolicy::class.java)
                intent.putExtra("url", UseString.URL_TERMS)
                startActivity(intent)
            }
        }
        if (id == R.id.nav_privacy) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(this, UseString.NET_CHECK)
            } else {
                val intent = Intent(this, DiyaPrivacyPolicy::class.java)
                intent.putExtra("url", UseString.URL_PRIVACY)
                startActivity(intent)
            }
        }
        if (id == R.id.nav_refund) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(this, UseString.NET_CHECK)
            } else {
                val intent = Intent(this, DiyaPrivacyPolicy::class.java)
                intent.putExtra("url", UseString.URL_REFUND)
                startActivity(intent)
            }
        }
        if (id == R.id.nav_about_us) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(this, UseString.NET_CHECK)
            } else {
                val intent = Intent(this, DiyaPrivacyPolicy::class.java)
                intent.putExtra("url", UseString.URL_ABOUT)
                startActivity(intent)
            }
        }
        if (id == R.id.nav_shipping) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(this, UseString.NET_CHECK)
            } else {
                val intent = Intent(this, DiyaPrivacyPolicy::class.java)
                intent.putExtra("url", UseString.URL_SHIPPING)
                startActivity(intent)
            }
        }
        return true
    }

    /**
     * Shows a support dialog with the stored contact HTML in two places: as a WebView page styled
     * with the bundled bamini font face, and as text in text_content through Html.fromHtml. Links
     * tapped in the page do not load in the WebView: tel: links open the dialer, and others go to
     * UseMe.custom_tabs.
     */
    fun callDialog() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_call)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val imageView = dialog.findViewById<ImageView>(R.id.loading)
        val webView = dialog.findViewById<WebView>(R.id.webview)
        // Long clicks are consumed, so the WebView does not handle them.
        webView.setOnLongClickListener { true }
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        if (UseMe.isDarkModeOn(this)) {
            // On API 33 and above, algorithmic darkening is tried first. If it throws, the older
            // force-dark switch is used instead. Below API 33, only force dark is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    webSettings.setAlgorithmicDarkeningAllowed(true)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON)
                }
            } else {
                WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    webSettings.setAlgorithmicDarkeningAllowed(false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF)
                }
            } else {
                WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }

        // The page is HTML built around the USER_ANY_QUERIES text; JavaScript is enabled for it
        // above.
        webView.loadDataWithBaseURL("", "<!DOCTYPE html> <html><head>" + "<style> body { } table {  <font face='bamini' > }</style>" + "<style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style>" + " </head> <body >" + "" + diyaSharedPreference.getString(this, "USER_ANY_QUERIES") + "</body></html>", "text/html", "utf-8", null)
        webView.setWebViewClient(object : WebViewClient() {
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {}
            // The loading image shows between page start and page finish; errors in hiding or
            // showing it are ignored.
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    imageView.visibility = View.GONE
                } catch (ignored: java.lang.Exception) {
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                try {
                    imageView.visibility = View.VISIBLE
                } catch (ignored: java.lang.Exception) {
                }
                super.onPageStarted(view, url, favicon)
            }

            // Returning true for every URL keeps navigation out of this WebView. ACTION_DIAL only
            // opens the dialer with the number and does not place the call. A failure to start
            // either target is caught.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("==== link $url")
                if (url.contains("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    try {
                        UseMe.custom_tabs(this@DiyaMainPage, url)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }
        })

        val text_title = dialog.findViewById<AppCompatTextView>(R.id.text_title)
        val text_content = dialog.findViewById<AppCompatTextView>(R.id.text_content)
        text_title.text = "Customer Support"

        // The same contact HTML is also shown as formatted text below the title.
        text_content.text = Html.fromHtml(diyaSharedPreference.getString(this, "USER_ANY_QUERIES"))
        if (!this.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Back first closes an open drawer, then returns the pager to page 0, and only then leaves.
     * When leaving, if the screen came from deeplink, payment, my_cart or shop_now and
     * UseMe.getOpenActivity returns a class, that activity is started as the root of a new task,
     * clearing the old one, before this one finishes.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0)
            } else {
                if (back_check == 0) {
                    if (activity_from == "deeplink" || activity_from == "payment" || activity_from == "my_cart" || activity_from == "shop_now") {
                        if (UseMe.getOpenActivity(this) != null) {
                            val intent = Intent(this, UseMe.getOpenActivity(this))
                            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        } else {
                            finish()
                        }
                    } else {
                        finish()
                    }
                } else {
                    back_check++
                    UseMe.toast_center(this, "Please click one more time to exit")
                }
            }
        }
    }

    /**
     * Keeps the menu for later badge updates and binds the cart badge inside the cart item's
     * custom action view. The search action is visible only to registered users.
     */
    override fun onCreateOptionsMenu(_menu: Menu): Boolean {
        menuInflater.inflate(R.menu.diya_toolmenu_dash, _menu)
        defaultMenu = _menu
        _menu.findItem(R.id.action_search).setVisible(diyaSharedPreference.getString(this, "USER_REG_STATUS") == "SUCCESS")
        val cartItem = _menu.findItem(R.id.action_cart)
        cartItem.setVisible(true)
        val actionView = cartItem.actionView
        textCartItemCount = actionView!!.findViewById(R.id.cart_badge)
        val blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink)
        textCartItemCount.startAnimation(blinkAnimation)
        // A custom action view does not deliver menu clicks by itself, so its clicks are forwarded
        // to onOptionsItemSelected.
        actionView.setOnClickListener {
            onOptionsItemSelected(cartItem)
        }
        return super.onCreateOptionsMenu(_menu)
    }

    /**
     * The cart action sends unregistered users to mobile verification, and others to DiyaMyCard
     * after setting load_resume. The search action opens callDialog, not the search screen.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        println("====menu " + menuItem.itemId)
        if (menuItem.itemId == R.id.action_cart) {
            if (diyaSharedPreference.getString(this, "USER_REG_STATUS") != "SUCCESS") {
                if (UseMe.isNetworkAvailable(this)) {
                    val intent = Intent(this, DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from", "my_cart")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            } else {
                if (UseMe.isNetworkAvailable(this)) {
                    load_resume = 1
                    val intent = Intent(this, DiyaMyCard::class.java)
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            }
        }
        if (menuItem.itemId == R.id.action_search) {
            callDialog()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Runs before each display of the menu and after onCreateOptionsMenu, so textCartItemCount is
     * ready for updateBadge.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        defaultMenu = menu
        updateBadge(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Closes the database handle opened in onCreate; the isInitialized check covers a destroy that
     * happens before that line ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
        if (::sqLiteDatabase.isInitialized) {
            sqLiteDatabase.close()
        }
    }

    /**
     * Re-applies registration-dependent state after a return from other screens: the search and
     * support items, the badge count, and the stored user id and mobile.
     */
    override fun onResume() {
        super.onResume()
        if (defaultMenu != null) {
            defaultMenu!!.findItem(R.id.action_search).setVisible(diyaSharedPreference.getString(this, "USER_REG_STATUS") == "SUCCESS")
            updateBadge(defaultMenu!!)
        }
        if (nav_defaultMenu != null) {
            nav_defaultMenu!!.findItem(R.id.nav_query).setVisible(diyaSharedPreference.getString(this, "USER_REG_STATUS") == "SUCCESS")
        }

        // If another screen set load_tab to 1, the "All" tab is selected once and the flag is
        // reset.
        if (load_tab == 1) {
            load_tab = 0
            val g = tabLayout.getTabAt(0)
            if (g != null) {
                g.select()
            }
        }

        if (diyaSharedPreference.getString(this, "USER_REG_STATUS") != "SUCCESS") {
            diyaSharedPreference.putString(this, "USER_ID", "")
            diyaSharedPreference.putString(this, "USER_MOBILE", "")
        }
    }

    /**
     * Holds a fixed, ordered list of fragments, each given its category id under "cat_id" (empty
     * for "All"). BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the current page's fragment
     * reach the resumed state. FragmentPagerAdapter calls getItem only for positions that have no
     * fragment attached yet. A null manager throws at construction.
     */
    class Adapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragments: MutableList<Fragment> = ArrayList()
        private val mFragmentTitles: MutableList<String> = ArrayList()
        /**
         * Arguments are set before the fragment is handed to the pager, and the titles list grows
         * in step with the fragments, so both stay index-aligned.
         */
        fun addFragment(fragment: Fragment, cat_id: String) {
            val bundle = Bundle()
            bundle.putString("cat_id", cat_id)
            fragment.setArguments(bundle)
            mFragments.add(fragment)
            mFragmentTitles.add(cat_id)
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }
}
