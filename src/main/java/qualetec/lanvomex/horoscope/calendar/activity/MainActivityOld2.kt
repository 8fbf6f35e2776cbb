/*
 * Runs the home screen of a calendar app whose texts are in Hindi. onCreate creates the local
 * SQLite tables and sets up the drawer, the two banners, the image slider and a four-column
 * feature grid. It then runs once-per-day or once-per-version jobs, each gated by a flag in the
 * shared prefs object: remote-config fetch, a data step, alarm scheduling, install-referrer lookup
 * and the launch dialog. Taps reach the screen three ways: onItemClick from the grid adapter, and
 * the tag-driven click_fun and slide_click. Most branches store a color and title in prefs before
 * starting another activity. Many flag keys are built from todayDate(), which also sets the
 * yearText that showCalendarTitle() shows, and onDestroy cancels the pending back-press task and
 * closes both databases.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.callbacks2.TextMonthViewClick
import adapter.ImageSliderAdapter
import adapter.MainListAdapter
import app.slider.animation.SliderAnimations
import app.callbacks.CallbackDispatcher
import app.callbacks.DialogActionListener
import app.callbacks.DialogClickListener2
import app.callbacks.DismissClickListener
import app.db.CalendarDbHelper
import app.calendar.ui.ActivityDismissListener3
import app.calendar.ui.BackgroundTask
import app.calendar.ui.DialogActionRunnable
import app.calendar.ui.DialogDismissTask
import app.calendar.ui.DismissListener
import app.calendar.ui.ErrorClearingTextWatcher
import app.calendar.ui.HomeMenuClickListener
import app.calendar.ui.MainActivityHandler2
import app.calendar.ui.MainActivityMessageHandler
import app.calendar.ui.MainActivityTask3
import app.calendar.ui.MainMenuClickListener2
import app.calendar.ui.MenuClickListener
import app.calendar.ui.NewsFetchThread
import app.calendar.ui.NotesViewDismissListener
import app.calendar.ui.PdfPaymentThread
import app.calendar.ui.RateDialogClickListener3
import app.calendar.ui.RatingSubmitClickListener
import app.calendar.ui.RemoteConfigCompleteListener
import app.slider.indicator.IndicatorAnimationType
import listeners.ItemClickListener
import app.items.Avatar
import app.cashbook.listeners.DialogClickListener2 as CashbookDialogClickListener2
import app.cashbook.listeners.DialogActionClickListener
import network.ApiClient
import androidx.browser.helper.NetworkUtils
import app.prefs.SharedPrefs
import app.callbacks2.ReviewRequestListener
import app.db.AppUtils
import app.db.EventItemType
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.support.DiyaLibUtils
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManagerEvening
import qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider.SliderView
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import android.app.AlarmManager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.StrictMode
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit
import brinoria.pdf.store.library.MainProductView
import org.json.JSONException
import org.json.JSONObject

/**
 * Home screen activity. It answers grid taps through onItemClick and tag-based view clicks through
 * click_fun and slide_click, and the install-referrer response code arrives in onInstallReferrerSetupFinished().
 */
class MainActivityOld2 : AppCompatActivity(), InstallReferrerStateListener, ItemClickListener {

    /**
     * Holds one SharedPrefs instance as a JVM static field, so code outside this class can reach
     * it as MainActivityOld2.prefs. It stays null until onCreate assigns it, so every prefs!! in
     * this class depends on onCreate having run first. Each new onCreate replaces it with a fresh
     * SharedPrefs().
     */
    companion object {
        @JvmField
        var prefs: SharedPrefs? = null
    }

    /**
     * Counts back presses made while the drawer is closed. At 0, the next back press only shows a
     * toast and schedules pendingRunnable; any other value makes onKeyDown open the exit dialog
     * chain instead. In this class only onKeyDown changes it.
     */
    var backPressCount = 0
    var savedIndex = 0

    /**
     * Handle to the "myDB" file opened in onCreate, which holds noti_cal, notify_mark and notes.
     * onResume queries it for the badge counts and onDestroy closes it. db1 is a separate file,
     * "myDB1", that holds only notify_saved.
     */
    var db: SQLiteDatabase? = null
    var db1: SQLiteDatabase? = null
    /**
     * handler and pendingRunnable are assigned together on the first back press and read together
     * in onDestroy, which removes the runnable so it cannot fire after the activity is gone.
     */
    var handler: Handler? = null
    var pendingRunnable: MainActivityTask3? = null

    var sliderView: SliderView? = null
    var titleView: TextView? = null
    var subtitleView: TextView? = null

    var recyclerView: RecyclerView? = null
    var appUpdateManager: AppUpdateManager? = null

    var drawerLayout: DrawerLayout? = null
    var actionBarDrawerToggle: ActionBarDrawerToggle? = null

    /**
     * Filled by onInstallReferrerSetupFinished from the first, second and third "&"-separated
     * parts of the referrer string, then handed to BackgroundTask. They stay empty strings when
     * the referrer has fewer parts.
     */
    var referrerSource = ""
    var referrerMedium = ""
    var referrerCampaign = ""
    /**
     * This is a property initializer, so it runs during construction, before the activity reaches
     * STARTED, as registerForActivityResult requires. Results go to CallbackDispatcher with code
     * 7.
     */
    val updateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 7))
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Only KEYCODE_BACK is handled, and that branch always returns true so the event never reaches
     * the default back handling; every other key falls through to super. An open start drawer is
     * closed first, so the counter only advances when the drawer is already shut.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val drawerOpen = drawerLayout!!.isDrawerOpen(Gravity.START)
                if (drawerOpen) {
                    drawerLayout!!.closeDrawers()
                } else {

                    // Second back press, when the counter is already non-zero. Three dialogs are
                    // built up front: the exit prompt noti_Dialog, the rating dialog bk_dialog and
                    // the written feedback dialog rateus_dialog. Their buttons are wired so one
                    // can lead to another, but only noti_Dialog is shown directly.
                    if (backPressCount != 0) {
                        val noti_Dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                        noti_Dialog.setContentView(R.layout.noti_layout)
                        val button_yes: Button = noti_Dialog.findViewById<View>(R.id.button_yes) as Button
                        val noti_close: Button = noti_Dialog.findViewById<View>(R.id.noti_close) as Button
                        val bk_dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                        bk_dialog.setContentView(R.layout.activity_noti_mark)
                        val ratingBar: RatingBar = bk_dialog.findViewById<View>(R.id.ratingbar) as RatingBar
                        val button_yes_bk: Button = bk_dialog.findViewById<View>(R.id.button_yes) as Button
                        val noti_close_bk: Button = bk_dialog.findViewById<View>(R.id.noti_close) as Button
                        val rateus_dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                        rateus_dialog.setContentView(R.layout.feedback_activity)
                        val rate_Title: AppCompatTextView = rateus_dialog.findViewById<View>(R.id.rate_title) as AppCompatTextView
                        val submitRating: AppCompatButton = rateus_dialog.findViewById<View>(R.id.submit_btn) as AppCompatButton
                        val rate_description: AppCompatEditText = rateus_dialog.findViewById<View>(R.id.text_message) as AppCompatEditText
                        val rate_email: AppCompatEditText = rateus_dialog.findViewById<View>(R.id.email_text) as AppCompatEditText
                        // The trailing integer given to each listener constructor is the only
                        // thing that tells apart buttons sharing a listener class.
                        // MainMenuClickListener2 gets 5 here and 6, 0, 1, 2, 3, 4 and 7 in
                        // onCreate, so keep each value paired with its view.
                        rate_Title.setOnClickListener(MainMenuClickListener2(this, 5))
                        // Focus goes to the email field, so the keyboard targets it first when
                        // this dialog opens.
                        rate_email.requestFocus()
                        // The watcher is built around the same description field it listens to, so
                        // it acts on that field while the user types.
                        rate_description.addTextChangedListener(ErrorClearingTextWatcher(rate_description))
                        // The submit listener receives both text fields and the dialog that
                        // contains them, with code 3, so it works with the description, the email
                        // and rateus_dialog together.
                        submitRating.setOnClickListener(
                            DialogActionListener(
                                rate_description,
                                this,
                                rateus_dialog,
                                rate_email,
                                3
                            )
                        )
                        // The rating dialog's yes button gets the RatingBar itself, so the chosen
                        // stars travel with the click. Code 4 separates it from button_yes further
                        // down, which uses another constructor of the same class with code 5.
                        button_yes_bk.setOnClickListener(
                            CashbookDialogClickListener2(
                                ratingBar,
                                this,
                                bk_dialog,
                                4
                            )
                        )
                        // The rating dialog's close button receives the feedback dialog and then
                        // the rating dialog. noti_close further down receives the exit prompt and
                        // the feedback dialog, so the argument order changes from button to
                        // button.
                        noti_close_bk.setOnClickListener(
                            RateDialogClickListener3(
                                this,
                                rateus_dialog,
                                bk_dialog,
                                0
                            )
                        )

                        button_yes.setOnClickListener(
                            CashbookDialogClickListener2(
                                this,
                                noti_Dialog,
                                bk_dialog,
                                5
                            )
                        )

                        noti_close.setOnClickListener(
                            RateDialogClickListener3(
                                this,
                                noti_Dialog,
                                rateus_dialog,
                                1
                            )
                        )

                        // Dismiss listeners are set on all three dialogs before any is shown, so
                        // the activity is notified whichever dialog in the chain closes. bk_dialog
                        // and rateus_dialog share DismissListener with codes 0 and 1, while
                        // noti_Dialog uses ActivityDismissListener3.
                        bk_dialog.setOnDismissListener(DismissListener(this, 0))
                        noti_Dialog.setOnDismissListener(ActivityDismissListener3(this, 1))
                        rateus_dialog.setOnDismissListener(DismissListener(this, 1))

                        // If AppUtils.canShowExitDialog says no, the activity finishes at once and
                        // the three dialogs built above are discarded without being shown.
                        if (AppUtils.canShowExitDialog(this)) {
                            noti_Dialog.show()
                        } else {
                            finish()
                        }
                    } else {
                        // First back press: the counter goes to 1 and a MainActivityTask3 is
                        // posted on the current looper to run 5000 ms later. The task is only
                        // posted while the activity is not finishing, but the toast is shown
                        // either way.
                        backPressCount++
                        if (!this@MainActivityOld2.isFinishing) {
                            handler = Handler(Looper.myLooper()!!)
                            pendingRunnable = MainActivityTask3(this, 0)
                            handler!!.postDelayed(pendingRunnable!!, 5000)
                        }
                        AppUtils.showToast(
                            this,
                            "बाहर निकलने के लिए एक और बार दबाएं"
                        )
                    }
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs on every return to the screen. It logs a Firebase screen_view with a fixed screen name
     * and class, and shows the version code, the version name and the stored "isvalid" flag for
     * this version code. It then recounts both badges from myDB; firebaseAnalytics and db are
     * non-null because onCreate always runs before the first onResume.
     */
    public override fun onResume() {
        super.onResume()
        val callbackBundle = Bundle()
        callbackBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_HOME_SCREEN")
        callbackBundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivityOld2")
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, callbackBundle)
        println("android id - " + AppUtils.getAndroidId(this))

        versionCodeView!!.text = "V Code : " + AppUtils.getVersionCode(this)
        versionNumView!!.text = "V Num : " + AppUtils.getVersionName(this)

        // Reads the same per-version key, "isvalid" plus the version code, that onCreate checks
        // before starting PdfPaymentThread. This label therefore shows that flag's value for the
        // installed build.
        fcmView!!.text =
            "FCM : " + prefs!!.getInt(applicationContext, "isvalid" + AppUtils.getVersionCode(this))

        // Badge rule used by both queries. No rows hides the badge; 1 to 9 rows shows the count,
        // so 3 rows gives "3"; more than 9 shows "9+", so 12 rows gives "9+". A null cursor counts
        // as empty, and the cursor is closed once counted.
        val c: Cursor? =
            db!!.rawQuery("select id from noti_cal where isclose = '0'", null)
        if (c == null || c.count == 0) {
            notiBadge!!.visibility = View.GONE
        } else {
            notiBadge!!.visibility = View.VISIBLE
            if (c.count > 9) {
                notiBadge!!.text = "9+"
            } else {
                notiBadge!!.text = "" + c.count
            }
        }
        c?.close()

        // Same rule for notes whose isremaind is '1'. The column is declared INT(4) and so has
        // integer affinity, which makes SQLite convert the quoted '1' to the number 1 before
        // comparing.
        val notesCursor: Cursor? =
            db!!.rawQuery("select id from notes where isremaind = '1'", null)
        if (notesCursor == null || notesCursor.count == 0) {
            notesBadge!!.visibility = View.GONE
        } else {
            notesBadge!!.visibility = View.VISIBLE
            if (notesCursor.count > 9) {
                notesBadge!!.text = "9+"
            } else {
                notesBadge!!.text = "" + notesCursor.count
            }
        }
        notesCursor?.close()
    }

    /**
     * Empty: a dropped connection is neither retried nor recorded. Because "referrerCheck" is only
     * set after a successful setup, the next onCreate with network starts the client again.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Called by InstallReferrerClient after the startConnection in onCreate. The numeric cases are
     * the library's response codes: 0 OK, 1 SERVICE_UNAVAILABLE, 2 FEATURE_NOT_SUPPORTED, 3
     * DEVELOPER_ERROR, -1 SERVICE_DISCONNECTED. Whatever the code, the connection is ended at the
     * bottom, even after a RemoteException, since that is caught inside the OK branch.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {

        println("onInstallReferrerSetupFinished")
        println("InstallReferrerClient responseCode " + responseCode)
        when (responseCode) {
            0 -> try {
                // The flag is written before the referrer is read, so a lookup that then throws
                // still counts as done and onCreate will not start the client again.
                prefs!!.setInt(this, "referrerCheck", 1)
                println("Install Referrer conneceted... Successfully")
                println("Install Referrer conneceted..." + referrerClient!!.isReady)
                val response = referrerClient!!.installReferrer

                val referrerUrl: String? = response.installReferrer
                val referrerClickTime =
                    response.referrerClickTimestampSeconds
                val appInstallTime = response.installBeginTimestampSeconds
                val instantExperienceLaunched = response.googlePlayInstantParam

                println("=== ReferrerDetails_url " + referrerUrl)
                println("=== ReferrerDetails_click_time " + referrerClickTime)
                println("=== ReferrerDetails_ins_time " + appInstallTime)
                println("=== ReferrerDetails_launch " + instantExperienceLaunched)
                if (referrerUrl != null) {
                    if (referrerUrl.length > 0) {
                        // Parsing goes by position, not by key name: part 0 goes to
                        // referrerSource, part 1 to referrerMedium, part 2 to referrerCampaign,
                        // and later parts are ignored. Each value is the text after the first "=",
                        // so "utm_source=a&utm_medium=b&utm_campaign=c" gives a, b and c. A part
                        // with no "=" makes indexOf return -1, so substring(0) keeps the whole
                        // part.
                        val ref = referrerUrl.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()

                        for (i in ref.indices) {
                            if (i == 0) {
                                val refres = ref[i]
                                val res = refres.substring(refres.indexOf("=") + 1)
                                referrerSource = res
                                println("Referrer_source===" + res)
                            } else if (i == 1) {
                                val refres = ref[i]
                                val res = refres.substring(refres.indexOf("=") + 1)
                                referrerMedium = res
                                println("Referrer_medium===" + res)
                            } else if (i == 2) {
                                val refres = ref[i]
                                val res = refres.substring(refres.indexOf("=") + 1)
                                referrerCampaign = res
                                println("Referrer_comp===" + res)
                            }
                        }
                    }

                    // Runs for any non-null URL, including an empty one; in that case the three
                    // fields keep their earlier values, which are empty on a new activity. Without
                    // network nothing is sent, and since "referrerCheck" is already 1 there is no
                    // later retry.
                    if (AppUtils.isNetworkAvailable(this)) {
                        BackgroundTask(
                            referrerSource,
                            referrerMedium,
                            referrerCampaign,
                            this@MainActivityOld2,
                            MainActivityHandler2(this, Looper.myLooper()!!, 1),
                            3
                        ).start()
                    }
                } else {
                    println("=== Referrer URL NULL")
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
                println("=== error " + e.message)
            }

            2 -> println("FEATURE_NOT_SUPPORTED")
            1 -> println("SERVICE_UNAVAILABLE")
            3 -> println("DEVELOPER_ERROR")
            -1 -> println("SERVICE_DISCONNECTED")
            else -> println("RESPONSE CODE NOT FOUND")
        }

        // referrerClient is non-null here, because this callback is only reached through
        // startConnection on the client that onCreate creates.
        referrerClient!!.endConnection()
    }

    var referrerClient: InstallReferrerClient? = null

    var versionCodeView: TextView? = null
    var versionNumView: TextView? = null
    var fcmView: TextView? = null
    var button1: Button? = null
    var notiBadge: Button? = null
    var notesBadge: Button? = null
    var card1: CardView? = null
    var card2: CardView? = null
    var card3: CardView? = null
    var card4: CardView? = null
    var card5: CardView? = null
    var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Clears app data through AppUtils.clearData at most once per date stamp. The key is "clr"
     * plus AppUtils.getDateStamp(), and it is set to 1 after clearing, so a second onStart with
     * the same stamp skips the clear. It relies on prefs having been created in onCreate.
     */
    public override fun onStart() {
        super.onStart()

        if (prefs!!.getInt(this, "clr" + AppUtils.getDateStamp()) == 0) {
            AppUtils.clearData(this)
            prefs!!.setInt(this, "clr" + AppUtils.getDateStamp(), 1)
        }
    }

    val avatars: ArrayList<Avatar> = ArrayList<Avatar>()

    var drawerMenu: LinearLayout? = null
    var toolbar: Toolbar? = null

    /**
     * The order of steps matters. The StrictMode policy and the databases come first, and prefs
     * must be assigned before any flag is read. todayDate() is first called in the remote-config
     * check, which sets yearText before showCalendarTitle can read it further down.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.home_main_old)

        // permitAll turns off StrictMode's thread checks for this thread, so disk and network
        // calls made on the main thread are neither reported nor stopped by StrictMode;
        // sendFeedback's blocking post relies on this when called from the main thread.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        )

        dbHelper = CalendarDbHelper(this@MainActivityOld2)

        // openOrCreateDatabase with MODE_PRIVATE creates each file on first launch. The CREATE
        // TABLE IF NOT EXISTS statements then add any missing tables without touching existing
        // rows, which is why they can repeat on every create.
        db = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        db1 = openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        db!!.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        db!!.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);")
        db1!!.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);")
        db!!.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));")

        // Every create puts a new SharedPrefs in the static field, and everything below reads and
        // writes its flags through it.
        prefs = SharedPrefs()
        firebaseAnalytics =
            FirebaseAnalytics.getInstance(this)

        remoteConfig = FirebaseRemoteConfig.getInstance()

        // Remote config settings with no minimum fetch interval
        val configBuilder = FirebaseRemoteConfigSettings.Builder()
        configBuilder.setMinimumFetchIntervalInSeconds(0L)
        val configSettings = configBuilder.build()
        remoteConfig!!.setConfigSettingsAsync(configSettings)

        // activate() applies the values stored by an earlier fetch without waiting for the
        // network. A new fetchAndActivate below runs at most once per calendar day, and
        // RemoteConfigCompleteListener with code 0 handles its result.
        remoteConfig!!.activate()

        // The once-per-day key is "firebase_remote_config_open" plus todayDate(). It is set to 1
        // whether or not the fetch ran or succeeded, so when the first launch of the day is
        // offline, fetching waits until the next day.
        if (prefs!!.getInt(this, "firebase_remote_config_open" + todayDate()) == 0) {
            if (AppUtils.isNetworkAvailable(this@MainActivityOld2)) {
                remoteConfig!!
                    .fetchAndActivate()
                    .addOnCompleteListener(
                        RemoteConfigCompleteListener(
                            this,
                            0
                        )
                    )
            } else {
                // Offline with no stored value, "firebase_remote_config" is seeded with "0", which
                // click_fun's tag "1" branch maps to the month-view chooser dialog. A value that
                // is already there is left alone.
                if (prefs!!.getString(this, "firebase_remote_config")!!.length == 0) {
                    prefs!!.setString(this, "firebase_remote_config", "0")
                }
            }

            prefs!!.setInt(this, "firebase_remote_config_open" + todayDate(), 1)
        }

        // Drawer layout and toolbar
        drawerLayout = findViewById(R.id.drawer_layout)
        toolbar = findViewById(R.id.toolbar)
        // The toggle is created after setSupportActionBar, so it drives the toolbar that was just
        // installed. addDrawerListener keeps it in step with the drawer as it slides, and
        // syncState sets its first state. setNavigationIcon afterwards replaces the toggle's icon
        // with menu_icon.
        setSupportActionBar(toolbar)

        actionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout!!.addDrawerListener(actionBarDrawerToggle!!)
        actionBarDrawerToggle!!.syncState()

        toolbar!!.setNavigationIcon(R.drawable.menu_icon)
        drawerMenu = findViewById(R.id.left_menu)

        versionCodeView = findViewById(R.id.versionCode)
        versionNumView = findViewById(R.id.versionNUm)
        fcmView = findViewById(R.id.fcm)
        findViewById<LinearLayout>(R.id.ads_lay)
        val reportButton = findViewById<Button>(R.id.search_button)
        val categoryButton = findViewById<Button>(R.id.categoryButton)
        button1 = findViewById(R.id.button1)
        notiBadge = findViewById(R.id.btn_notibadge)
        notesBadge = findViewById(R.id.notes_bdg)

        val ad_layout_1: CardView = findViewById(R.id.ad_layout_1)
        val ad_layout_2: CardView = findViewById(R.id.ad_layout_2)

        val ad_img_1: ImageView = findViewById(R.id.ad_img_1)
        val ad_img_2: ImageView = findViewById(R.id.ad_img_2)

        // In this method, MainMenuClickListener2 gets 6, 0, 1, 2, 3, 4 and 7, and
        // HomeMenuClickListener gets 0, 1, 2, 3 and 5. The integer is the only difference between
        // views that share a class, so it must stay with its view when views are moved.
        categoryButton.setOnClickListener(MainMenuClickListener2(this, 6))
        notesBadge!!.setOnClickListener(MainMenuClickListener2(this, 0))
        ad_layout_1.setOnClickListener(HomeMenuClickListener(this, 0))
        ad_layout_2.setOnClickListener(MainMenuClickListener2(this, 1))

        // Ad banners are shown only when their image loads
        Glide.with(this)
            .load("https://cdn.calendarapp.example/hindi3/hc3_new_img1.png")
            .placeholder(R.drawable.loading_view).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<Drawable> {
                // Returning false from either callback lets Glide go on and set the resource or
                // the error drawable on the target, so the callbacks only toggle the card. Because
                // of skipMemoryCache and DiskCacheStrategy.NONE, every create loads the image
                // again, and a card shown on an earlier visit can be hidden after a failed load.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    ad_layout_1.visibility = View.VISIBLE
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the whole card leaves the layout, not only the image, so no empty
                    // slot stays on screen.
                    ad_layout_1.visibility = View.GONE
                    return false
                }
            }).into(ad_img_1)

        // The same load-and-toggle as the first banner, this time for the second image and
        // ad_layout_2.
        Glide.with(this)
            .load("https://cdn.calendarapp.example/hindi3/hc3_new_img2.png")
            .placeholder(R.drawable.loading_view).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    ad_layout_2.visibility = View.VISIBLE
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    ad_layout_2.visibility = View.GONE
                    return false
                }
            }).into(ad_img_2)

        // Only showCalendarTitle writes titleView and subtitleView, and this method calls it
        // further down when the per-version data step is already marked done.
        titleView = findViewById(R.id.txt_title)
        subtitleView = findViewById(R.id.txt_title2)

        button1!!.setOnClickListener(HomeMenuClickListener(this, 1))
        notiBadge!!.setOnClickListener(MainMenuClickListener2(this, 2))
        reportButton.setOnClickListener(HomeMenuClickListener(this, 2))

        // Avatar list for the RecyclerView
        val avatarList = avatars
        // Twenty entries in a four-column grid make five rows, and list order is grid order. Each
        // Avatar takes a color, an image name and a text-image name. The image names here are the
        // strings that onItemClick switches on, so a new entry needs a matching case there.
        avatarList.add(Avatar("#FEDB89", "diya_store_btn_img", "diya_store_txt_img"))
        avatarList.add(Avatar("#FFEBD6", "pdf_store_icon", "pdf_store_txt"))
        avatarList.add(Avatar("#FFAB97", "other_services", "txt_img_21"))
        avatarList.add(Avatar("#DBB79B", "kurupeyarchi_icon", "txt_img_11"))
        avatarList.add(
            Avatar(
                "#AAAAF7",
                "subanikalchi_hindi",
                "txt_img_6"
            )
        )
        avatarList.add(Avatar("#FC9FBB", "kathaikal_icon", "txt_img_19"))
        avatarList.add(Avatar("#B6EDC4", "kraka_icon", "txt_img_13"))
        avatarList.add(Avatar("#C0BFB6", "ragu_icon", "txt_img_14"))
        avatarList.add(Avatar("#A4D2E7", "jothidar_iconn", "txt_img_7"))
        avatarList.add(Avatar("#E6ACAC", "prohiter_iconn", "txt_img_8"))
        avatarList.add(Avatar("#F2EC96", "vasthu_iconn", "txt_img_9"))
        avatarList.add(Avatar("#B6CEED", "number_iconn", "txt_img_10"))
        avatarList.add(Avatar("#FCBBF7", "pancha_icon", "txt_img_15"))
        avatarList.add(Avatar("#A8F0E2", "kari_icon", "txt_img_16"))
        avatarList.add(Avatar("#FADBB9", "notes_icon", "txt_img_17"))
        avatarList.add(Avatar("#E4EDB6", "old_notii", "txt_img_18"))
        avatarList.add(Avatar("#E3CACA", "baby_name_home", "baby_name_home_txt"))
        avatarList.add(Avatar("#DBDEDC", "lizard_palan", "lizard_palan_txt"))
        avatarList.add(Avatar("#D1CADE", "noti_icon", "txt_img_20"))
        avatarList.add(Avatar("#B8F0BF", "feedback_1", "txt_img_23"))

        // Image slider setup
        sliderView = findViewById(R.id.imageSlider)
        // The adapter gets the activity as its context before it is attached. The slider then
        // cycles left to right, one page every 5 seconds, starting at once.
        val adapterSlider = ImageSliderAdapter()
        adapterSlider.context = this@MainActivityOld2
        sliderView!!.setSliderAdapter(adapterSlider)
        sliderView!!.setIndicatorAnimation(IndicatorAnimationType.WORM)
        sliderView!!.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        sliderView!!.setAutoCycleDirection(View.LAYOUT_DIRECTION_LTR)
        sliderView!!.setScrollTimeInSec(5)
        sliderView!!.setAutoCycle(true)
        sliderView!!.startAutoCycle()

        // RecyclerView setup
        recyclerView = findViewById(R.id.recyclerView)
        // setHasFixedSize(true) lets RecyclerView skip re-measuring itself when the adapter's
        // content changes, and the grid is four spans wide. The activity is passed to
        // MainListAdapter twice: once as context and once as the ItemClickListener whose
        // onItemClick gets the taps.
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.layoutManager = GridLayoutManager(this, 4)
        val adapter = MainListAdapter(
            this@MainActivityOld2,
            avatarList,
            this@MainActivityOld2,
            EventItemType.MainListItem
        )
        recyclerView!!.adapter = adapter

        card1 = findViewById(R.id.cardView1)
        card2 = findViewById(R.id.cardView2)
        card3 = findViewById(R.id.cardView3)
        card4 = findViewById(R.id.cardView4)
        card5 = findViewById(R.id.cardView5)

        card1!!.setOnClickListener(MainMenuClickListener2(this, 3))
        card2!!.setOnClickListener(HomeMenuClickListener(this, 3))
        card3!!.setOnClickListener(MainMenuClickListener2(this, 4))
        card4!!.setOnClickListener(HomeMenuClickListener(this, 5))
        card5!!.setOnClickListener(MainMenuClickListener2(this, 7))

        // Screen size info
        val displayMetrics = DisplayMetrics()
        // Size in dp is pixels divided by density. For 1080 x 2340 px at density 2.75, width is
        // about 392.7 dp and height about 850.9 dp, so smallestWidth is 392.7. scaleFactor is that
        // density multiplier, while densityDpi, logged and stored below, is in dots per inch.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        val scaleFactor = displayMetrics.density
        val widthDp = widthPixels / scaleFactor
        val heightDp = heightPixels / scaleFactor
        val smallestWidth = Math.min(widthDp.toDouble(), heightDp.toDouble()).toFloat()

        println("Width Pixels : $widthPixels")
        println("Height Pixels : $heightPixels")
        println("Dots per inch : " + displayMetrics.densityDpi)
        println("Scale Factor : $scaleFactor")
        println("Smallest Width : $smallestWidth")

        // All four values are stored as strings built by concatenation, such as "392.7" for the
        // smallest width and "440" for densityDpi at a 2.75 multiplier, so whatever reads them
        // must parse them back.
        prefs!!.setString(applicationContext, "smallestWidth", "" + smallestWidth)
        prefs!!.setString(applicationContext, "widthPixels", "" + widthPixels)
        prefs!!.setString(applicationContext, "heightPixels", "" + heightPixels)
        prefs!!.setString(applicationContext, "density", "" + displayMetrics.densityDpi)

        // One-time step per version, keyed "DB_MOVE_neww" plus the version code. While the flag is
        // 0, a progress dialog is shown and NewsFetchThread reports back through
        // MainActivityHandler2 code 0 on this looper; otherwise the title is shown at once. This
        // method never writes the flag, so the step repeats on each create until something sets
        // it.
        if (prefs!!.getInt(applicationContext, "DB_MOVE_neww" + AppUtils.getVersionCode(this)) == 0) {
            val progressDialog =
                AppUtils.createProgressDialog(this@MainActivityOld2, "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", false)!!
            progressDialog.show()
            NewsFetchThread(
                this@MainActivityOld2,
                MainActivityHandler2(
                    this,
                    Looper.myLooper()!!, 0
                ), 0
            ).start()
        } else {
            showCalendarTitle()
        }

        // The payment check runs only while "isvalid" for this version code is 0 and a non-empty
        // "token" is stored. The token goes in as a one-element array, and results come back on
        // this looper through MainActivityMessageHandler code 0.
        if (prefs!!.getInt(this, "isvalid" + AppUtils.getVersionCode(this)) == 0) {
            if (prefs!!.getString(this, "token")!!.length > 0) {
                PdfPaymentThread(
                    arrayOf(prefs!!.getString(this, "token")),
                    this@MainActivityOld2,
                    MainActivityMessageHandler(this, Looper.myLooper()!!, 0)
                ).start()
            }
        }

        // Alarm setup
        if (prefs!!.getInt(this, "alarm_sett") == 0) {
            AlarmManagerEvening()
            Log.i("uncheck", "ma in")
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

            // Scheduling is tried at most once, because "alarm_sett" is set to 1 after the attempt
            // whatever its outcome. On API 31 (S) and above, the evening alarm is set only when
            // canScheduleExactAlarms() returns true. If it returns false, no alarm is set, and
            // with the flag already 1 this block will not run again; any exception from scheduling
            // is printed and swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    try {
                        AlarmManagerEvening.scheduleEveningAlarm(
                            this,
                            AlarmManagerEvening.AlarmUtils.alarmDay
                        )
                        Log.i("uncheck", "ma set")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    AlarmManagerEvening.scheduleEveningAlarm(
                        this,
                        AlarmManagerEvening.AlarmUtils.alarmDay
                    )
                    Log.i("uncheck", "ma set")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            prefs!!.setInt(this, "alarm_sett", 1)
        }

        println("Android id : " + AppUtils.getAndroidId(this))

        // Install referrer setup
        if (AppUtils.isNetworkAvailable(this)) {
            // The referrer client is built and connected only with network and while
            // "referrerCheck" is 0. The result arrives later in onInstallReferrerSetupFinished, so
            // the isReady printed right after startConnection may still be false.
            if (prefs!!.getInt(this, "referrerCheck") == 0) {
                referrerClient = InstallReferrerClient.newBuilder(this).build()
                println("Referrer check" + referrerClient!!.isReady)
                referrerClient!!.startConnection(this)
                println("Referrer check" + referrerClient!!.isReady)
            } else {
                println("=== ReferrerDetails Referrer Already Detected")
            }
        }

        if (AppUtils.isNetworkAvailable(this)) {
            // The state-choice dialog opens on every create with network while
            // "filters_action_district_open" is 0; no code in this class writes that key.
            if (prefs!!.getInt(this, "filters_action_district_open") == 0) {
                showDistrictDialog()
            }
        }

        // Review time check
        if (prefs!!.getString(this, "review_time") == "") {
            // review_time is written once, as epoch milliseconds in a string, on the first create
            // that finds it empty. checkAppUpdate counts whole days from this value before asking
            // for a review.
            val currentMillis = Calendar.getInstance().timeInMillis
            prefs!!.setString(this, "review_time", "$currentMillis")
        }

        // Handle alarm or notification intents
        val extras = intent.extras
        // Extras carry the launch reason. "type" picks the branch, "title" is stored under
        // click_date1 for "dn", and "alarm_id" is passed on for "alm", with getInt giving 0 when
        // it is absent. Every branch uses the once-per-day key "open" plus todayDate(): the first
        // launch of the day gets the full-screen variant (true), and later launches get the
        // notification box (false).
        if (extras != null) {
            var title = extras.getString("title")
            val type = extras.getString("type")
            val id = extras.getInt("alarm_id")

            println("TYPE" + type)

            var clickType: String? = ""
            try {
                clickType = type
            } catch (e: Exception) {
                title = ""
            }

            when (clickType) {
                "dn" -> {
                    // title is concatenated into the string, so a missing title extra is stored as
                    // the text "null". click_fun tags "2" and "5" later reset click_date1 to
                    // empty.
                    prefs!!.setInt(this, "click_val", 1)
                    prefs!!.setString(this, "click_date1", "" + title)
                    if (prefs!!.getInt(this, "open" + todayDate()) == 0) {
                        prefs!!.setInt(this, "open" + todayDate(), 1)
                        if (!this@MainActivityOld2.isFinishing) {
                            showOpenDialog(true)
                        }
                    } else {
                        if (!this@MainActivityOld2.isFinishing) {
                            showOpenDialog(false)
                        }
                    }
                }

                "alm" -> {
                    if (prefs!!.getInt(this, "open" + todayDate()) == 0) {
                        prefs!!.setInt(this, "open" + todayDate(), 1)
                        if (!this@MainActivityOld2.isFinishing) {
                            // The alarm id is passed through so that, in the box variant,
                            // NotesViewDismissListener receives it when the dialog closes.
                            showAlarmDialog(id, true)
                        }
                    } else {
                        if (!this@MainActivityOld2.isFinishing) {
                            showAlarmDialog(id, false)
                        }
                    }
                }

                else -> {
                    if (prefs!!.getInt(this, "open" + todayDate()) == 0) {
                        prefs!!.setInt(this, "open" + todayDate(), 1)
                        if (!this@MainActivityOld2.isFinishing) {
                            showOpenDialog(true)
                        }
                    } else {
                        if (!this@MainActivityOld2.isFinishing) {
                            showOpenDialog(false)
                        }
                    }
                }
            }

        } else {
            // A launch with no extras follows the same once-per-day rule as the else branch above.
            if (prefs!!.getInt(this, "open" + todayDate()) == 0) {
                prefs!!.setInt(this, "open" + todayDate(), 1)
                if (!this@MainActivityOld2.isFinishing) {
                    showOpenDialog(true)
                }
            } else {
                if (!this@MainActivityOld2.isFinishing) {
                    showOpenDialog(false)
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view's tag text. Most branches store a "color_codee" hex string
     * and often a "fess_title" and a "fess_year", the current year as text. They then log a
     * select_content event and start the target activity, and network-only targets show a Hindi
     * toast when offline. There is no case for tags "2" or "29", and unknown tags do nothing.
     */
    fun click_fun(view: View) {

        if (view.tag.toString() == "1") {
            // The "firebase_remote_config" value picks the month view. "0" shows a chooser dialog,
            // "1" opens ImageMonthViewActivity, and "2" opens Temp_month_1 after clearing
            // click_date1 and click_year. Any other value, including empty, does nothing beyond
            // saving the color.
            prefs!!.setString(this, "color_codee", "#99B62C")
            val click_val = prefs!!.getString(this, "firebase_remote_config")
            when (click_val) {
                "0" -> {
                    // Month view chooser
                    val monthViewDialog =
                        Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                    monthViewDialog.setContentView(R.layout.home_month_view_popup)
                    // The chooser cannot be closed by touching outside it, so cm_close, the image
                    // option and the text option are its exits. Its root takes the color returned
                    // by AppUtils.getThemeColor.
                    monthViewDialog.setCanceledOnTouchOutside(false)
                    val real_master: RelativeLayout = monthViewDialog.findViewById<View>(R.id.real_master) as RelativeLayout
                    real_master.setBackgroundColor(AppUtils.getThemeColor(this))
                    val image_view: LinearLayout = monthViewDialog.findViewById<View>(R.id.image_view) as LinearLayout
                    val text_view: LinearLayout = monthViewDialog.findViewById<View>(R.id.text_view) as LinearLayout
                    val cm_close: ImageView = monthViewDialog.findViewById<View>(R.id.cm_close) as ImageView
                    cm_close.setOnClickListener(
                        DismissClickListener(
                            monthViewDialog,
                            9
                        )
                    )
                    image_view.setOnClickListener(
                        MenuClickListener(
                            this,
                            monthViewDialog,
                            0
                        )
                    )
                    text_view.setOnClickListener(
                        TextMonthViewClick(
                            this,
                            monthViewDialog
                        )
                    )

                    monthViewDialog.show()
                }
                "1" -> {
                    logSelectContent("HC3_IMAGE_MONTH_VIEW_BUTTON")
                    startActivity(
                        Intent(
                            this@MainActivityOld2,
                            ImageMonthViewActivity::class.java
                        )
                    )
                }
                "2" -> {
                    logSelectContent("HC3_TEXT_MONTH_VIEW_BUTTON")

                    val intent = Intent(this, Temp_month_1::class.java)
                    // click_date1 and click_year are cleared before the text month view starts, so
                    // a title stored by a "dn" launch in onCreate is not carried into it.
                    prefs!!.setString(this, "click_date1", "")
                    prefs!!.setString(this, "click_year", "")
                    startActivity(intent)
                }
            }
        } else if (view.tag.toString() == "3") {
            // Tags "3" and "4" both open MainFestival and differ in color, title and log name.
            // Only "4" writes "fess_catt", so after tag "3" any earlier "fess_catt" value stays in
            // prefs.
            prefs!!.setString(this, "color_codee", "#EF1CB6")
            prefs!!.setString(this, "fess_title", "शुभ मुहूर्त्त दिन")
            val cal = Calendar.getInstance()
            val cal_curr_yer = cal[Calendar.YEAR]
            logSelectContent("HC3_SHUBH_MUHOORTT_DIN_BUTTON")
            prefs!!.setString(this, "fess_year", "" + cal_curr_yer)
            startActivity(Intent(this, MainFestival::class.java))
        } else if (view.tag.toString() == "4") {
            prefs!!.setString(this, "color_codee", "#FF9575")
            prefs!!.setString(this, "fess_catt", "मुख्य दिन")
            prefs!!.setString(this, "fess_title", "मुख्य दिन")
            val cal = Calendar.getInstance()
            val cal_curr_yer = cal[Calendar.YEAR]
            prefs!!.setString(this, "fess_year", "" + cal_curr_yer)
            logSelectContent("HC3_MUKHY_DIN_BUTTON")
            startActivity(Intent(this, MainFestival::class.java))
        } else if (view.tag.toString() == "5") {
            prefs!!.setString(this, "color_codee", "#54A9C9")
            prefs!!.setString(this, "click_date1", "")
            // Tag "5" first looks in main_table, through the helper database, for a row whose date
            // equals todayDate() in d/M/yyyy form. With no row it shows a toast and returns before
            // logging or starting Main_panchag.
            val cursor = dbHelper!!.query("select * from main_table where date = '" + todayDate() + "'")
            val rowCount = cursor!!.count
            cursor.close()
            if (rowCount == 0) {
                AppUtils.showToast(
                    this,
                    "कोई डेटा नहीं है"
                )
                return
            } else {
                // Panchag_ads_shown goes up by one on each opening until it reaches 5, then stops:
                // 0 becomes 1 and so on up to 4 becoming 5, and at 5 nothing is written.
                if (prefs!!.getInt(
                        this,
                        "Panchag_ads_shown"
                    ) != 5
                ) {
                    prefs!!.setInt(
                        this, "Panchag_ads_shown",
                        prefs!!.getInt(this, "Panchag_ads_shown") + 1
                    )
                }
                logSelectContent("HC3_DAY_CALENDAR_VIEW_BUTTON")

                prefs!!.setString(this, "fess_title", "दैनिक पंचांग")
                startActivity(Intent(this, Main_panchag::class.java))
            }
        } else if (view.tag.toString() == "6") {
            // Tag "6" opens this package's Google Play listing through ACTION_VIEW, but only when
            // online.
            if (AppUtils.isNetworkAvailable(this)) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri
                            .parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar")
                    )
                )
            } else {
                AppUtils.showToast(this, "कृपया अंतरजाल से जोड\u093Cना करें ")
            }
        } else if (view.tag.toString() == "7") {
            shareApp()
        }
        //  --------------------------- progithar -------------------------------

        else if (view.tag.toString() == "8") {
            // Tags "8" to "11" all open progithar_main and differ only in color, title, log name
            // and "progithar_type", from 1 to 4. The color is saved even when the network check
            // then fails.
            prefs!!.setString(this, "color_codee", "#BDA757")
            if (AppUtils.isNetworkAvailable(this)) {
                logSelectContent("HC3_JOTHIDAR_BUTTON")
                prefs!!.setString(this, "fess_title", "ज्योतिषियों")
                prefs!!.setString(this, "progithar_type", "1")
                startActivity(Intent(this, progithar_main::class.java))
            } else {
                AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
            }
        } else if (view.tag.toString() == "9") {
            prefs!!.setString(this, "color_codee", "#EF7F1A")
            if (AppUtils.isNetworkAvailable(this)) {
                logSelectContent("HC3_IYAR_BUTTON")
                prefs!!.setString(this, "fess_title", "पंडित / पुजारी")
                prefs!!.setString(this, "progithar_type", "2")
                startActivity(Intent(this, progithar_main::class.java))
            } else {
                AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
            }
        } else if (view.tag.toString() == "10") {
            prefs!!.setString(this, "color_codee", "#ED1F5D")
            if (AppUtils.isNetworkAvailable(this)) {
                logSelectContent("HC3_VASTHUNIPUNAR_BUTTON")
                prefs!!.setString(this, "fess_title", "वास्तु सलाहकार")
                prefs!!.setString(this, "progithar_type", "3")
                startActivity(Intent(this, progithar_main::class.java))
            } else {
                AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
            }
        } else if (view.tag.toString() == "11") {
            prefs!!.setString(this, "color_codee", "#898778")
            if (AppUtils.isNetworkAvailable(this)) {
                logSelectContent("HC3_ENKANITHAR_BUTTON")
                prefs!!.setString(this, "fess_title", "अंक विशेषज्ञ")
                prefs!!.setString(this, "progithar_type", "4")
                startActivity(Intent(this, progithar_main::class.java))
            } else {
                AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
            }
        } else if (view.tag.toString() == "12") {//raasi faln
            // Tags "12", "13" and "14" all start MainPalan and differ only in the stored title,
            // the color and the log name.
            prefs!!.setString(this, "fess_title", "राशि फल")
            prefs!!.setString(this, "color_codee", "#8C49EF")
            logSelectContent("HC3_HOME_HOROSCOPE_BUTTON")
            startActivity(Intent(this, MainPalan::class.java))
        } else if (view.tag.toString() == "13") {//gocher phalan
            prefs!!.setString(this, "color_codee", "#14C794")
            prefs!!.setString(this, "fess_title", "ग्रह गोचर फल")
            logSelectContent("HC3_GRAH_GOCHAR_PHAL_BUTTON")
            startActivity(Intent(this, MainPalan::class.java))
        } else if (view.tag.toString() == "14") {//festivals and holiydays
            prefs!!.setString(this, "color_codee", "#57B441")
            prefs!!.setString(this, "fess_title", "त्योहार / सरकारी छुट्टियां")
            logSelectContent("HC3_FESTIVAL_AND_HOLIDAYS_BUTTON")
            startActivity(Intent(this, MainPalan::class.java))
        } else if (view.tag.toString() == "15") {
            // Tags "15", "16", "17", "18" and "22" store the current year as "fess_year" before
            // opening their screens, each with its own color and title.
            prefs!!.setString(this, "color_codee", "#FF5047")
            prefs!!.setString(this, "fess_title", "ग्रह होरा")
            val cal = Calendar.getInstance()
            val cal_curr_yer = cal[Calendar.YEAR]
            prefs!!.setString(this, "fess_year", "" + cal_curr_yer)
            logSelectContent("HC3_GRAH_HORA_BUTTON")
            startActivity(Intent(this, MainOra::class.java))
        } else if (view.tag.toString() == "16") {
            prefs!!.setString(this, "color_codee", "#A64B4B")
            prefs!!.setString(this, "fess_title", "राहु, कुलिक, यम गण्ड")
            val cal = Calendar.getInstance()
            val cal_curr_yer = cal[Calendar.YEAR]
            prefs!!.setString(this, "fess_year", "" + cal_curr_yer)
            logSelectContent("HC3_RAAHU_KULIK_BUTTON")
            startActivity(Intent(this, MainKalangal::class.java))
        } else if (view.tag.toString() == "17") {//chaoghadiya
            prefs!!.setString(this, "color_codee", "#20B8CA")
            prefs!!.setString(this, "fess_title", "चौघड\u093Cिया")
            logSelectContent("HC3_CHAUGHADIYA_BUTTON")
            val cal = Calendar.getInstance()
            val cal_curr_yer = cal[Calendar.YEAR]
            prefs!!.setString(this, "fess_year", "" + cal_curr_yer)
            startActivity(Intent(this, MainPanchagam::class.java))
        } else if (view.tag.toString() == "18") {
            prefs!!.setString(this, "color_codee", "#E08C51")
            prefs!!.setString(this, "fess_title", "अष्टमी, नवमी")
            val cal = Calendar.getInstance()
            val cal_curr_yer = cal[Calendar.YEAR]
            prefs!!.setString(this, "fess_year", "" + cal_curr_yer)
            logSelectContent("HC3_ASHTAMEE_NAVAMEE_BUTTON")
            startActivity(Intent(this, MainOthers::class.java))
        } else if (view.tag.toString() == "19") {//notes
            prefs!!.setString(this, "color_codee", "#7A8C49")
            logSelectContent("HC3_HOME_NOTES_BUTTON")
            // Notes open on today's date in d/M/yyyy form, with notes_id set to "0".
            prefs!!.setString(this, "notes_date", "" + todayDate())
            prefs!!.setString(this, "notes_id", "0")
            startActivity(Intent(this, NotsList_Fragment::class.java))
        } else if (view.tag.toString() == "20") {//old
            prefs!!.setString(this, "fess_title", "पुरानी पोस्ट")
            prefs!!.setString(this, "color_codee", "#976D45")
            if (AppUtils.isNetworkAvailable(this)) {
                logSelectContent("HC3_OLD_NOTIFICATION_BUTTON")
                startActivity(Intent(this@MainActivityOld2, old_noti::class.java))
            } else {
                AppUtils.showToast(this, "कृपया अंतरजाल से जोड\u093Cना करें ")
            }
        } else if (view.tag.toString() == "21") {//stories
            prefs!!.setString(this, "fess_title", "कहानियां /निबंधन")
            prefs!!.setString(this, "color_codee", "#6A7980")
            if (AppUtils.isNetworkAvailable(this)) {
                logSelectContent("HC3_KAHAANIYAAN_NIBANDHAN_BUTTON")
                startActivity(Intent(this@MainActivityOld2, MainStory::class.java))
            } else {
                AppUtils.showToast(this, "कृपया अंतरजाल से जोड\u093Cना करें ")
            }
        } else if (view.tag.toString() == "22") {//viratha
            prefs!!.setString(this, "color_codee", "#5159BC")
            prefs!!.setString(this, "fess_title", "व्रत दिन")
            logSelectContent("HC3_FASTING_DAY_BUTTON")
            val cal = Calendar.getInstance()
            val cal_curr_yer = cal[Calendar.YEAR]
            prefs!!.setString(this, "fess_year", "" + cal_curr_yer)
            startActivity(Intent(this, MainViratha::class.java))
        } else if (view.tag.toString() == "23") {//notifications
            prefs!!.setString(this, "color_codee", "#E4941E")
            startActivity(Intent(this, Noti_Mark::class.java))
        } else if (view.tag.toString() == "24") {//smart tools
            prefs!!.setString(this, "color_codee", "#FFC336")
            prefs!!.setString(this, "fess_title", "स्मार्ट उपकरण")
            logSelectContent("HC3_SMART_TOOLS_BUTTON")
            startActivity(Intent(this, SmartTools::class.java))
        } else if (view.tag.toString() == "25") {//feedback
            // A non-empty color only switches the feedback dialog to the feedback_bg background,
            // and the rating passed here is empty.
            showFeedbackDialog("#A518AA", "")
        } else if (view.tag.toString() == "26") {//pdf store
            prefs!!.setString(this, "color_codee", "#ED6B87")
            prefs!!.setString(this, "fess_title", "PDF Book Store")
            if (AppUtils.isNetworkAvailable(this)) {
                logSelectContent("HC3_PDF_STORE_BUTTON")
                // The PDF store path sets up NetworkUtils in a fixed order: theme color,
                // initialize, prepare, language "hi", configure. Only then does MainProductView
                // start, and onItemClick repeats the same sequence for "pdf_store_icon".
                NetworkUtils.setThemeColor(this, "#ED6B87")
                NetworkUtils.initialize(this)
                NetworkUtils.prepare(this)
                NetworkUtils.setLanguage(this, "hi")
                NetworkUtils.configure(this)
                startActivity(Intent(this, MainProductView::class.java))
            } else {
                AppUtils.showToast(this, "कृपया अंतरजाल से जोड\u093Cना करें ")
            }
        } else if (view.tag.toString() == "27") {
            showImageDialog()
        } else if (view.tag.toString() == "28") {
            if (AppUtils.isNetworkAvailable(this)) {
                logSelectContent("HC3_DIYA_STORE_BUTTON")
                // DiyaLibUtils.insertValues runs before the launcher activity starts, and
                // "activity_from" is set to "home" on the intent. onItemClick's
                // "diya_store_btn_img" case does the same.
                DiyaLibUtils.insertValues(this)
                val shopIntent = Intent(this@MainActivityOld2, DiyaLibLauncherActivity::class.java)
                shopIntent.putExtra("activity_from", "home")
                startActivity(shopIntent)
            } else {
                AppUtils.showToast(this, "कृपया अंतरजाल से जोड\u093Cना करें ")
            }
        } else if (view.tag.toString() == "30") {//Baby name
            prefs!!.setString(this, "color_codee", "#4F75EA")
            prefs!!.setString(this, "fess_title", "बच्चों के नाम")
            logSelectContent("HC3_BACHCHON_KE_NAAM_BUTTON")
            startActivity(Intent(this, BabyNameActivity::class.java))
        } else if (view.tag.toString() == "31") {//lizard palan
            prefs!!.setString(this, "color_codee", "#E14040")
            prefs!!.setString(this, "fess_title", "छिपकली ज्योतिष")
            logSelectContent("HC3_CHHIPAKALEE_JYOTISH_BUTTON")
            startActivity(Intent(this, PalliPalangalActivity::class.java))
        }

    }

    /**
     * Handles drawer entries by tag and then always closes the drawer, even for tags with no case.
     * "7" builds a rating dialog inline, "8" shares the app, and "9" opens feedback with the
     * default background. "12" reopens the state chooser whatever the stored flag says.
     */
    fun slide_click(view: View) {
        when (view.tag.toString()) {
            "2" -> {
                prefs!!.setString(this, "color_codee", "#E9476D")
                logSelectContent("HC3_IMAGE_MONTH_VIEW_BUTTON")
                startActivity(Intent(this, ImageMonthViewActivity::class.java))
            }
            "3" -> {
                prefs!!.setString(this, "color_codee", "#6A7980")
                startActivity(Intent(this, Noti_Fragment::class.java))
            }
            "11" -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    startActivity(Intent(this, MainPolicy::class.java))
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड\u093Cना करें ")
                }
            }
            "12" -> {
                showDistrictDialog()
            }
            "100" -> {
                prefs!!.setString(this, "color_codee", "#864DF0")
                startActivity(Intent(this, Noti_Mark::class.java))
            }
            "7" -> {
                // This inline rating dialog reuses the activity_noti_mark layout, like bk_dialog
                // in onKeyDown. Here, though, its yes button goes to DialogActionClickListener
                // code 7 and its close button to DismissClickListener code 10.
                val rateDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                rateDialog.setContentView(R.layout.activity_noti_mark)
                val ratingBar: RatingBar = rateDialog.findViewById<View>(R.id.ratingbar) as RatingBar
                val button_yes: Button = rateDialog.findViewById<View>(R.id.button_yes) as Button
                val noti_close: Button = rateDialog.findViewById<View>(R.id.noti_close) as Button
                button_yes.setOnClickListener(DialogActionClickListener(ratingBar, this, rateDialog, 7))
                noti_close.setOnClickListener(DismissClickListener(rateDialog, 10))
                rateDialog.show()
            }
            "8" -> {
                shareApp()
            }
            "9" -> {
                showFeedbackDialog("", "")
            }
        }
        drawerLayout!!.closeDrawer(drawerMenu!!, true)
    }

    /**
     * The pending back-press task is removed before the databases close, so it cannot run after
     * teardown. handler is non-null only after a first back press, which also sets
     * pendingRunnable. db and db1 use ?. because onCreate may not have opened them.
     */
    public override fun onDestroy() {
        if (handler != null) {
            handler!!.removeCallbacks(pendingRunnable!!)
            handler = null
        }
        db?.close()
        db1?.close()
        super.onDestroy()
    }

    /**
     * Side output of todayDate(): each call overwrites it with the current year as text, and
     * showCalendarTitle reads it, so the title has a year only after todayDate() has run.
     */
    var yearText = ""
    /**
     * Returns day/month/year with no zero padding. Calendar.MONTH counts from 0, hence the +1, so
     * day 5 with month index 2 gives "5/3/" followed by the year. The string goes into several
     * per-day prefs keys and the main_table date filter, so a different format would reset those
     * daily flags and stop the date from matching.
     */
    fun todayDate(): String {
        val cal = Calendar.getInstance()
        val cal_month = cal[Calendar.MONTH]
        val cal_curr_yer = cal[Calendar.YEAR]
        val day_date = cal[Calendar.DATE]

        yearText = "" + cal_curr_yer
        val dayofWeek = cal[Calendar.DAY_OF_WEEK]
        return "" + day_date + "/" + (cal_month + 1) + "/" + cal_curr_yer
    }

    /**
     * Builds the state-choice dialog with its cards and text in the theme color.
     * setCancelable(false) blocks back presses and outside taps, so only submit (MenuClickListener
     * code 1) and cancel (DismissClickListener code 11) act on it. The dialog is not shown while
     * the activity is finishing.
     */
    fun showDistrictDialog() {
        val districtDialog =
            Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        districtDialog.setContentView(R.layout.dialog_district_hindi)
        districtDialog.setCancelable(false)
        val okBtn = districtDialog.findViewById<View>(R.id.submit_btn) as AppCompatButton
        val cancelBtn = districtDialog.findViewById<View>(R.id.okButton) as AppCompatButton
        val tv = districtDialog.findViewById<View>(R.id.theme_desc) as AppCompatTextView
        val districtCardview = districtDialog.findViewById<View>(R.id.districtCardview) as CardView
        val okCard = districtDialog.findViewById<View>(R.id.ok_card) as CardView
        val districtLLay = districtDialog.findViewById<View>(R.id.districtLLay) as TextView
        districtCardview.visibility = View.VISIBLE
        districtCardview.setCardBackgroundColor(AppUtils.getThemeColor(this))
        okCard.setCardBackgroundColor(AppUtils.getThemeColor(this))
        districtLLay.setBackgroundColor(AppUtils.getThemeColor(this))
        tv.text = "अधिक रोचक जानकारी प्रदान करने के लिए अपना राज्य चुनें।"
        cancelBtn.text = "रद्द करें"
        okBtn.setOnClickListener(MenuClickListener(this, districtDialog, 1))
        cancelBtn.setOnClickListener(DismissClickListener(districtDialog, 11))
        if (!this@MainActivityOld2.isFinishing) {
            districtDialog.show()
        }
    }

    /**
     * yearText comes from the latest todayDate() call; if it is still "", the first title ends
     * with a trailing space and no year.
     */
    fun showCalendarTitle() {
        titleView!!.text = "सुविधा कैलेंडर " + yearText
        subtitleView!!.text = "सुविधा कैलेंडर"
    }

    /**
     * Gets taps from the MainListAdapter grid, keyed by the Avatar image name. Each case repeats a
     * click_fun tag: "number_iconn" is tag "11", "pancha_icon" is "17", "kurupeyarchi_icon" is
     * "13", "subanikalchi_hindi" is "4" and "other_services" is "24". Change the two places
     * together; names with no case do nothing.
     */
    override fun onItemClick(
        itemName: String,
        colorCode: String
    ) {
        when (itemName) {
            "number_iconn" -> {
                prefs!!.setString(
                    this, "color_codee", "#898778"
                )
                if (AppUtils.isNetworkAvailable(this)) {
                    logSelectContent("HC3_ENKANITHAR_BUTTON")
                    prefs!!.setString(
                        this, "fess_title", "अंक विशेषज्ञ"
                    )
                    prefs!!.setString(
                        this, "progithar_type", "4"
                    )
                    startActivity(Intent(this, progithar_main::class.java))
                } else {
                    AppUtils.showToast(
                        this,
                        "कृपया अपना इंटरनेट कनेक्शन जांच करें"
                    )
                }
            }
            "pancha_icon" -> {
                prefs!!.setString(
                    this, "color_codee", "#20B8CA"
                )
                prefs!!.setString(
                    this, "fess_title", "चौघड\u093Cिया"
                )
                logSelectContent("HC3_CHAUGHADIYA_BUTTON")
                val calendar = Calendar.getInstance()
                val currentYear = calendar[Calendar.YEAR]
                prefs!!.setString(
                    this, "fess_year", "" + currentYear
                )
                startActivity(Intent(this, MainPanchagam::class.java))
            }
            "noti_icon" -> {
                prefs!!.setString(
                    this, "color_codee", "#E4941E"
                )
                startActivity(Intent(this, Noti_Mark::class.java))
            }
            "jothidar_iconn" -> {
                prefs!!.setString(
                    this, "color_codee", "#BDA757"
                )
                if (AppUtils.isNetworkAvailable(this)) {
                    logSelectContent("HC3_JOTHIDAR_BUTTON")
                    prefs!!.setString(
                        this, "fess_title", "ज्योतिषियों"
                    )
                    prefs!!.setString(
                        this, "progithar_type", "1"
                    )
                    startActivity(Intent(this, progithar_main::class.java))
                } else {
                    AppUtils.showToast(
                        this,
                        "कृपया अपना इंटरनेट कनेक्शन जांच करें"
                    )
                }
            }
            "lizard_palan" -> {
                prefs!!.setString(
                    this, "color_codee", "#E14040"
                )
                prefs!!.setString(
                    this, "fess_title", "छिपकली ज्योतिष"
                )
                logSelectContent("HC3_CHHIPAKALEE_JYOTISH_BUTTON")
                startActivity(Intent(this, PalliPalangalActivity::class.java))
            }
            "prohiter_iconn" -> {
                prefs!!.setString(
                    this, "color_codee", "#EF7F1A"
                )
                if (AppUtils.isNetworkAvailable(this)) {
                    logSelectContent("HC3_IYAR_BUTTON")
                    prefs!!.setString(
                        this, "fess_title", "पंडित / पुजारी"
                    )
                    prefs!!.setString(
                        this, "progithar_type", "2"
                    )
                    startActivity(Intent(this, progithar_main::class.java))
                } else {
                    AppUtils.showToast(
                        this,
                        "कृपया अपना इंटरनेट कनेक्शन जांच करें "
                    )
                }
            }
            "vasthu_iconn" -> {
                prefs!!.setString(
                    this, "color_codee", "#ED1F5D"
                )
                if (AppUtils.isNetworkAvailable(this)) {
                    logSelectContent("HC3_VASTHUNIPUNAR_BUTTON")
                    prefs!!.setString(
                        this, "fess_title", "वास्तु सलाहकार"
                    )
                    prefs!!.setString(
                        this, "progithar_type", "3"
                    )
                    startActivity(Intent(this, progithar_main::class.java))
                } else {
                    AppUtils.showToast(
                        this,
                        "कृपया अपना इंटरनेट कनेक्शन जांच करें"
                    )
                }
            }
            "baby_name_home" -> {
                prefs!!.setString(
                    this, "color_codee", "#4F75EA"
                )
                prefs!!.setString(
                    this, "fess_title", "बच्चों के नाम"
                )
                logSelectContent("HC3_BACHCHON_KE_NAAM_BUTTON")
                startActivity(Intent(this, BabyNameActivity::class.java))
            }
            "notes_icon" -> {
                prefs!!.setString(
                    this, "color_codee", "#7A8C49"
                )
                logSelectContent("HC3_HOME_NOTES_BUTTON")
                prefs!!.setString(
                    this, "notes_date", "" + todayDate()
                )
                prefs!!.setString(
                    this, "notes_id", "0"
                )
                startActivity(Intent(this, NotsList_Fragment::class.java))
            }
            "kari_icon" -> {
                prefs!!.setString(
                    this, "color_codee", "#E08C51"
                )
                prefs!!.setString(
                    this, "fess_title", "अष्टमी, नवमी"
                )
                val calendar = Calendar.getInstance()
                val currentYear = calendar[Calendar.YEAR]
                prefs!!.setString(
                    this, "fess_year", "" + currentYear
                )
                logSelectContent("HC3_ASHTAMEE_NAVAMEE_BUTTON")
                startActivity(Intent(this, MainOthers::class.java))
            }
            "kraka_icon" -> {
                prefs!!.setString(
                    this, "color_codee", "#FF5047"
                )
                prefs!!.setString(
                    this, "fess_title", "ग्रह होरा"
                )
                val cal = Calendar.getInstance()
                val cal_curr_yer = cal[Calendar.YEAR]
                prefs!!.setString(
                    this, "fess_year", "" + cal_curr_yer
                )
                logSelectContent("HC3_GRAH_HORA_BUTTON")
                startActivity(Intent(this, MainOra::class.java))
            }
            "ragu_icon" -> {
                prefs!!.setString(
                    this, "color_codee", "#A64B4B"
                )
                prefs!!.setString(
                    this, "fess_title", "राहु, कुलिक, यम गण्ड"
                )
                val calendar = Calendar.getInstance()
                val currentYear = calendar[Calendar.YEAR]
                prefs!!.setString(
                    this, "fess_year", "" + currentYear
                )
                logSelectContent("HC3_RAAHU_KULIK_BUTTON")
                startActivity(Intent(this, MainKalangal::class.java))
            }
            "kurupeyarchi_icon" -> {
                prefs!!.setString(
                    this, "color_codee", "#14C794"
                )
                prefs!!.setString(
                    this, "fess_title", "ग्रह गोचर फल"
                )
                logSelectContent("HC3_GRAH_GOCHAR_PHAL_BUTTON")
                startActivity(Intent(this, MainPalan::class.java))
            }
            "subanikalchi_hindi" -> {
                prefs!!.setString(
                    this, "color_codee", "#FF9575"
                )
                prefs!!.setString(
                    this, "fess_catt", "मुख्य दिन"
                )
                prefs!!.setString(
                    this, "fess_title", "मुख्य दिन"
                )
                val cal = Calendar.getInstance()
                val cal_curr_yer = cal[Calendar.YEAR]
                prefs!!.setString(
                    this, "fess_year", "" + cal_curr_yer
                )
                logSelectContent("HC3_MUKHY_DIN_BUTTON")
                startActivity(Intent(this, MainFestival::class.java))
            }
            "old_notii" -> {
                prefs!!.setString(
                    this, "fess_title", "पुरानी पोस्ट"
                )
                prefs!!.setString(
                    this, "color_codee", "#976D45"
                )
                if (AppUtils.isNetworkAvailable(this)) {
                    logSelectContent("HC3_OLD_NOTIFICATION_BUTTON")
                    startActivity(Intent(this@MainActivityOld2, old_noti::class.java))
                } else {
                    AppUtils.showToast(
                        this,
                        "कृपया अंतरजाल से जोड\u093Cना करें "
                    )
                }
            }
            "kathaikal_icon" -> {
                prefs!!.setString(
                    this, "fess_title", "कहानियां /निबंधन"
                )
                prefs!!.setString(
                    this, "color_codee", "#6A7980"
                )
                if (AppUtils.isNetworkAvailable(this)) {
                    logSelectContent("HC3_KAHAANIYAAN_NIBANDHAN_BUTTON")
                    startActivity(Intent(this@MainActivityOld2, MainStory::class.java))
                } else {
                    AppUtils.showToast(
                        this,
                        "कृपया अंतरजाल से जोड\u093Cना करें "
                    )
                }
            }
            "feedback_1" -> {
                showFeedbackDialog("#A518AA", "")
            }
            "diya_store_btn_img", "icon_5" -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    logSelectContent("HC3_DIYA_STORE_BUTTON")
                    DiyaLibUtils.insertValues(this)
                    val intent = Intent(this, DiyaLibLauncherActivity::class.java)
                    intent.putExtra("activity_from", "home")
                    startActivity(intent)
                } else {
                    AppUtils.showToast(
                        this,
                        "कृपया अंतरजाल से जोड\u093Cना करें "
                    )
                }
            }
            "pdf_store_icon", "icon_6" -> {
                prefs!!.setString(
                    this, "color_codee", "#ED6B87"
                )
                prefs!!.setString(
                    this, "fess_title", "PDF Book Store"
                )
                if (AppUtils.isNetworkAvailable(this)) {
                    logSelectContent("HC3_PDF_STORE_BUTTON")
                    NetworkUtils.setThemeColor(this, "#ED6B87")
                    NetworkUtils.initialize(this)
                    NetworkUtils.prepare(this)
                    NetworkUtils.setLanguage(this, "hi")
                    NetworkUtils.configure(this)
                    startActivity(Intent(this, MainProductView::class.java))
                } else {
                    AppUtils.showToast(
                        this,
                        "कृपया अंतरजाल से जोड\u093Cना करें "
                    )
                }
            }
            "other_services", "icon_7" -> {
                prefs!!.setString(
                    this, "color_codee", "#FFC336"
                )
                prefs!!.setString(
                    this, "fess_title", "स्मार्ट उपकरण"
                )
                logSelectContent("HC3_SMART_TOOLS_BUTTON")
                startActivity(Intent(this, SmartTools::class.java))
            }
        }
    }

    /**
     * Shows the full-screen share_image_dialog; only its cm_close view is wired, to
     * DialogClickListener2 code 11.
     */
    fun showImageDialog() {
        val shareImgDialog = Dialog(
            this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        shareImgDialog.setContentView(R.layout.share_image_dialog)
        val copy = shareImgDialog.findViewById<View>(R.id.cm_close) as ImageView

        copy.setOnClickListener(
            DialogClickListener2(
                shareImgDialog,
                11
            )
        )
        shareImgDialog.show()
    }

    /**
     * Builds feedback_activity afresh on each call. color is only checked for being non-empty, and
     * rating goes unchanged to RatingSubmitClickListener with both text fields and the dialog,
     * under code 1.
     */
    fun showFeedbackDialog(color: String, rating: String) {
        val feedback_dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        feedback_dialog.setContentView(R.layout.feedback_activity)
        val yes_dhalog = feedback_dialog.findViewById<View>(R.id.submit_btn) as AppCompatButton
        val noti_close = feedback_dialog.findViewById<View>(R.id.rate_title) as AppCompatTextView
        val linearLayout = feedback_dialog.findViewById<View>(R.id.l1) as LinearLayout
        if (color.length != 0) {
            linearLayout.setBackgroundResource(R.drawable.feedback_bg)
        }
        val textMessage = feedback_dialog.findViewById<View>(R.id.text_message) as AppCompatEditText
        val emailText = feedback_dialog.findViewById<View>(R.id.email_text) as AppCompatEditText
        emailText.requestFocus()
        noti_close.setOnClickListener(
            HomeMenuClickListener(
                this,
                4
            )
        )
        yes_dhalog.setOnClickListener(
            RatingSubmitClickListener(
                textMessage,
                this,
                feedback_dialog,
                rating,
                emailText,
                1
            )
        )
        feedback_dialog.show()
    }

    /**
     * Posts one JSON object with a fixed app type, the URL-encoded feedback text (so "good app"
     * becomes "good+app"), the email, the version code as text and the device model.
     * ApiClient.post runs on the calling thread and its response is only printed. A JSONException
     * while filling the object is printed, and the post still goes out with the fields added so
     * far; an IOException ends the call after printing.
     */
    fun sendFeedback(feedback: String, email: String?) {
        val url = "https://www.calendarapp.example/apps/appfeedback.php"
        try {
            val b = ApiClient()
            val feed = URLEncoder.encode(feedback, "UTF-8")
            val jObject = JSONObject()
            try {
                jObject.put("type", "Hindi_Calendar_Image_2020")
                jObject.put("feedback", feed)
                jObject.put("email", email)
                jObject.put("vcode", "" + AppUtils.getVersionCode(this))
                jObject.put("model", AppUtils.getDeviceModel())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val responsee = ApiClient.post(url, jObject)
            println("response : $responsee")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks Play Core for update info. If an update is available and IMMEDIATE is allowed, the
     * update flow starts with request code 0. Otherwise, if "review_complete" is still empty and
     * "review_time" is set, an in-app review is requested once at least 10 whole days have passed
     * since review_time.
     */
    fun checkAppUpdate() {

        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val appupdateinfo = appUpdateInfo

            if (appupdateinfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appupdateinfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager!!.startUpdateFlowForResult(
                        appupdateinfo,
                        AppUpdateType.IMMEDIATE,
                        this@MainActivityOld2,
                        0
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else {

                if (prefs!!.getString(this@MainActivityOld2, "review_complete") == "") {
                    if (prefs!!.getString(this@MainActivityOld2, "review_time") != "") {
                        val reviewTime = prefs!!.getString(this@MainActivityOld2, "review_time")

                        // review_time holds epoch milliseconds written by onCreate; toLong()
                        // throws NumberFormatException if the stored text is not a number.
                        val reviewTimeMillis = reviewTime!!.toLong()

                        val calendar = Calendar.getInstance()
                        val timeInMillis = calendar.getTimeInMillis()

                        // Both times are formatted to dd/MM/yyyy and parsed back, which drops the
                        // time of day, so the difference counts calendar days. Stored at 23:00 and
                        // checked at 01:00 two days later gives 2, not 1. On a ParseException the
                        // difference stays 0 and no review is requested.
                        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
                        val sendDate: String = simpleDateFormat.format(timeInMillis)
                        val revDate: String = simpleDateFormat.format(reviewTimeMillis)
                        var differenceDates: Long = 0
                        try {
                            val dateFirst = simpleDateFormat.parse(sendDate)
                            val dateSecond = simpleDateFormat.parse(revDate)
                            val difference = dateFirst.getTime() - dateSecond.getTime()
                            // Days between today and the stored review time
                            differenceDates = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
                            println("new Version " + differenceDates)
                        } catch (exception: ParseException) {
                            exception.printStackTrace()
                        }
                        val diffInt = differenceDates.toInt()

                        // With review_time on day 1, diffInt is 9 on day 10, so no prompt, and 10
                        // on day 11, so the request is made if online. ReviewRequestListener gets
                        // the ReviewManager together with the completed request.
                        if (diffInt >= 10) {
                            println("new Version 1 " + differenceDates)
                            if (AppUtils.isNetworkAvailable(this@MainActivityOld2)) {
                                val ready = ReviewManagerFactory.create(this@MainActivityOld2)
                                val valueTask = ready.requestReviewFlow()

                                valueTask.addOnCompleteListener(
                                    ReviewRequestListener(this@MainActivityOld2, ready)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun shareApp() {
        val share = Intent(Intent.ACTION_SEND)
        share.setType("text/*")
        share.putExtra(
            Intent.EXTRA_SUBJECT,
            "सुविधा कैलेंडर"
        )
        share.putExtra(
            Intent.EXTRA_TEXT,
            "रोज दिन कि जानकारियां, त्यौहार, छुट्टियां, आज का राशिफल, आज का शुभ दिन जैसे जानकारी के लिए सुविधा कैलेंडर 2023 को डाउनलोड करे। निचे दि गई लिंक को क्लिक करें\n\nhttp://bit.ly/2kjE33g"
        )
        startActivity(Intent.createChooser(share, "Share via"))
    }

    /**
     * The CalendarDbHelper created in onCreate; in this class only click_fun tag "5" uses it, to
     * look up today's main_table row.
     */
    var dbHelper: CalendarDbHelper? = null

    /**
     * Shows the loading dialog, then starts TextFetchThread with the URL and a FeedMessageHandler
     * bound to the current looper, so the thread's messages are handled on this thread. It must be
     * called on a thread that has a Looper, such as the main thread, or myLooper()!! throws.
     */
    fun showLoadingAndFetch(url: String) {

        val progressDialog = AppUtils.createProgressDialog(
            this@MainActivityOld2,
            "लदान हो रहा है। कृपया प्रतीक्षा करें  ...",
            false
        )!!
        progressDialog.show()

        FeedMessageHandler(this@MainActivityOld2, Looper.myLooper()!!).also {
            TextFetchThread(url, it).start()
        }
    }

    /**
     * Layout choice shared with showOpenDialog. true gives warning_dialog with one of four
     * backgrounds; nextInt(4) returns 0 to 3, so every result has a drawable. false gives
     * news_notification_box, whose dismissal hands alarId to NotesViewDismissListener. Back
     * presses and outside taps cannot cancel this dialog, so apart from its own views only the
     * DialogDismissTask posted below acts on it.
     */
    fun showAlarmDialog(alarId: Int, increase_hight: Boolean) {
        val noti_Dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        noti_Dialog.setCanceledOnTouchOutside(false)
        noti_Dialog.setCancelable(false)

        if (increase_hight) {
            noti_Dialog.setContentView(R.layout.warning_dialog)
            val rl: RelativeLayout = noti_Dialog.findViewById<View>(R.id.rl) as RelativeLayout
            val rand = Random()
            val image_id = rand.nextInt(4)
            when (image_id) {
                0 -> rl.setBackgroundResource(R.drawable.asthaelam_tham)
                1 -> rl.setBackgroundResource(R.drawable.airavatham_ettul)
                2 -> rl.setBackgroundResource(R.drawable.airavatham_ettul_1)
                3 -> rl.setBackgroundResource(R.drawable.kundali_bg_2)
            }
        } else {
            noti_Dialog.setContentView(R.layout.news_notification_box)
            noti_Dialog.setOnDismissListener(
                NotesViewDismissListener(
                    this,
                    alarId,
                    1
                )
            )
        }

        // Auto-dismiss after five seconds
        Handler(Looper.myLooper()!!).postDelayed(DialogDismissTask(noti_Dialog, 3), 5000)
        // The delayed task is posted even when the dialog is not shown because the activity is
        // finishing.
        if (!this@MainActivityOld2.isFinishing) {
            noti_Dialog.show()
        }
    }

    /**
     * Launch dialog with the same rules as showAlarmDialog, except that the box variant reports
     * its dismissal to ActivityDismissListener3 code 0 and the delayed task is
     * DialogActionRunnable code 2.
     */
    fun showOpenDialog(increase_hight: Boolean) {
        val noti_Dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        noti_Dialog.setCanceledOnTouchOutside(false)
        noti_Dialog.setCancelable(false)

        if (increase_hight) {
            noti_Dialog.setContentView(R.layout.warning_dialog)
            val rl: RelativeLayout = noti_Dialog.findViewById<View>(R.id.rl) as RelativeLayout
            val rand = Random()
            val image_id = rand.nextInt(4)
            when (image_id) {
                0 -> rl.setBackgroundResource(R.drawable.asthaelam_tham)
                1 -> rl.setBackgroundResource(R.drawable.airavatham_ettul)
                2 -> rl.setBackgroundResource(R.drawable.airavatham_ettul_1)
                3 -> rl.setBackgroundResource(R.drawable.kundali_bg_2)
            }
        } else {
            noti_Dialog.setContentView(R.layout.news_notification_box)
            noti_Dialog.setOnDismissListener(ActivityDismissListener3(this, 0))
        }

        // Auto-dismiss after five seconds
        Handler(Looper.myLooper()!!).postDelayed(DialogActionRunnable(noti_Dialog, 2), 5000)
        if (!this@MainActivityOld2.isFinishing) {
            noti_Dialog.show()
        }
    }

    /**
     * Logs a Firebase select_content event with the same string as item id, item name and content
     * type, so "HC3_PDF_STORE_BUTTON" fills all three. firebaseAnalytics must already be set by
     * onCreate.
     */
    fun logSelectContent(data: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, data)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, data)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, data)
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }
}
