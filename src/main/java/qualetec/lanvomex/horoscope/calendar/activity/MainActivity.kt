/*
 * Runs the home screen of a Hindi calendar. onCreate creates the SQLite tables and the Room
 * singleton, assigns the shared SharedPrefs holder, fetches Remote Config at most once a day, and
 * wires the drawer, cards and a RecyclerView of icon sections before filling today's date,
 * festival and fasting text from CalendarDbHelper. Taps arrive through onItemClick, click_fun and
 * slide_click, which write keys such as color_codee and fess_title into SharedPrefs and then start
 * the next activity. Content packs missing from filesDir/data are fetched by startDownload, report
 * progress through onDownloadProgress and are extracted by unzipFile. Most members dereference the
 * companion's sharedPrefs with !!, so onCreate must assign it before they run.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import adapter.MainListAdapter3
import app.callbacks.CallbackDispatcher
import app.callbacks.DialogClickListener2
import app.callbacks.DismissClickListener
import app.callbacks.UiMessageHandler
import app.db.CalendarDbHelper
import androidx.browser.helper.NetworkUtils
import app.download.DownloadCallback
import listeners.ItemClickListener
import app.items.Avatar
import app.items.Section
import app.items.TextRecord
import app.cashbook.listeners.DialogActionClickListener
import app.callbacks2.MainRatingClickListener
import network.ApiClient
import app.callbacks2.ImageMonthClickListener
import app.lanvomex.DispatchRunnable
import app.callbacks2.SliderDataThread
import app.lanvomex.ResultHandler
import app.lanvomex.TaskRunnable
import app.prefs.SharedPrefs
import app.callbacks2.ReviewInfoListener
import app.tools.ui.ToolActionClickListener
import app.calendar.ui.ActivityDismissListener
import app.calendar.ui.BackgroundWorkerThread
import app.calendar.ui.DialogActionRunnable
import app.calendar.ui.DialogClickListener
import app.calendar.ui.DialogDismissTask
import app.calendar.ui.DismissOpenNotesListener
import app.calendar.ui.DownloadTask
import app.calendar.ui.ErrorClearingTextWatcher
import app.calendar.ui.MainActivityAction
import app.calendar.ui.MainActivityRunnable
import app.calendar.ui.MainDismissListener
import app.calendar.ui.MainMenuClickListener3
import app.calendar.ui.MainMenuClickListener4
import app.calendar.ui.RateDialogClickListener
import app.calendar.ui.RatingSubmitClickListener
import app.callbacks2.ReferrerUploadThread
import app.calendar.ui.TaskCompleteListener
import app.calendar.ui.ThreadMessageHandler
import app.db.AppUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.app.AlarmManager
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.os.StrictMode
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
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
import androidx.room.Room
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.putAppFCMToken
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.activity.Homam_Splashscreen
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManagerEvening
import qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider.SliderView
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import qualetec.lanvomex.horoscope.calendar.room.database.AppDatabase
import net.calnero.paytm.nativesdk.PaytmSDK
import brinoria.pdf.store.library.MainProductView
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

/**
 * Acts as its own ItemClickListener (MainListAdapter3 receives this), its own DownloadCallback
 * (passed to startDownload as threadInterface) and its own InstallReferrerStateListener (passed to
 * startConnection). The adapter, download and referrer callbacks below therefore all run on this
 * same instance and share its fields.
 */
class MainActivity : AppCompatActivity(), InstallReferrerStateListener, ItemClickListener, DownloadCallback {

    var viratamText: TextView? = null
    var versionCodeText: TextView? = null
    var versionNumText: TextView? = null
    var fcmText: TextView? = null
    var notificationLayout: RelativeLayout? = null
    var notesLayout: RelativeLayout? = null
    var notiBadgeButton: Button? = null
    var notesBadgeButton: Button? = null
    var spareCounter = 0
    /**
     * Counts back presses for the exit flow. backCallback treats 0 as the first press, raises it
     * to 1 and posts a delayed MainActivityAction. Any non-zero value sends the next press on to
     * the rating-or-loading dialog path.
     */
    var backPressCount = 0
    var titleText: TextView? = null
    var subtitleText: TextView? = null
    /**
     * Holds the current year as text. getTodayDate overwrites it on every call and shareApp
     * inserts it into the shared message, so it is empty only until getTodayDate first runs, which
     * onCreate does early through the per-day flag keys.
     */
    var todayText: String = ""
    /**
     * Source, medium and campaign, taken by position from the first three &-separated parts of the
     * install referrer string. They stay empty when the referrer has fewer parts, and
     * ReferrerUploadThread receives them exactly as they stand.
     */
    var referrerSource: String = ""
    var referrerMedium: String = ""
    var referrerCampaign: String = ""
    var dbHelper: CalendarDbHelper? = null
    /**
     * Raw handle on the database named myDB. Room is built with the same name in onCreate, so both
     * resolve to one file in the app's database directory. onResume reads the badge counts through
     * this handle, and onDestroy closes it.
     */
    var mainDatabase: SQLiteDatabase? = null
    /**
     * Second raw handle, on myDB1. In this class it only creates the notify_saved table, and
     * onDestroy closes it.
     */
    var secondaryDatabase: SQLiteDatabase? = null
    /**
     * Each content-pack branch of onItemClick assigns a fresh ProgressDialog here just before
     * calling startDownload. startDownload and onDownloadProgress both dereference it with !!, so
     * neither may run before a dialog has been assigned.
     */
    var downloadDialog: ProgressDialog? = null
    /**
     * Kept in a field so the success listener in checkUpdateAndReview can start the update flow on
     * the same manager that produced the update info.
     */
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Created in onCreate only when a network is available and no referrer has been recorded yet.
     * onInstallReferrerSetupFinished reads the details from it and then ends the connection.
     */
    var referrerClient: InstallReferrerClient? = null
    /**
     * The most recent dialog made by showLoadingDialog. Each call replaces it, and onDestroy
     * dismisses whichever one is current if it is still showing.
     */
    var loadingDialog: Dialog? = null
    /**
     * Registered in a field initializer, which runs during construction, before the activity
     * reaches STARTED. registerForActivityResult throws when called after that point, so the
     * registration cannot move into a click handler or a later lifecycle method.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 5))
    var itemsRecyclerView: RecyclerView? = null
    /**
     * Filled in onCreate before MainListAdapter3 receives it, so the adapter sees every section on
     * its first layout. Nothing in this class adds to the list after that.
     */
    val sectionItems: ArrayList<Section> = ArrayList<Section>()
    var bannerSlider: SliderView? = null
    var firstCard: CardView? = null
    var secondCard: CardView? = null
    var thirdCard: CardView? = null
    var fourthCard: CardView? = null
    var fifthCard: CardView? = null
    var sixthCard: CardView? = null
    var monthNameText: TextView? = null
    var monthIconView: ImageView? = null
    var drawerLayout: DrawerLayout? = null
    var drawerPanel: LinearLayout? = null
    var analytics: FirebaseAnalytics? = null
    var toolbar: Toolbar? = null
    var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * delayHandler and delayedRunnable are both set on the first back press. onDestroy reads them
     * to remove the pending runnable, so it cannot fire after the activity is gone.
     */
    var delayHandler: Handler? = null
    var delayedRunnable: Runnable? = null
    var drawerToggle: ActionBarDrawerToggle? = null
    val bannerList: ArrayList<TextRecord> = ArrayList<TextRecord>()
    var loadingView: LottieAnimationView? = null
    var todayDateText: TextView? = null
    var purnimaText: TextView? = null
    var festivalText: TextView? = null

    /**
     * Back handling works in three stages. An open drawer is simply closed. Otherwise a first
     * press only warns and arms the counter. A later press shows the loading dialog when
     * ratecheckval is set or when canShowRateDialog refuses; otherwise it shows the exit dialog,
     * whose buttons hold references to the rating and feedback dialogs built next to it. The
     * callback is created enabled and is not disabled anywhere in this class.
     */
    val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val activity: MainActivity = this@MainActivity
            // Closing the drawer consumes the press without touching backPressCount, so a press
            // that closes the drawer does not count toward the double-press exit.
            if (activity.drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout!!.closeDrawers()
                return
            }
            if (activity.backPressCount == 0) {
                activity.backPressCount++
                if (!activity.isFinishing) {
                    // This runs only when the activity is not finishing; the toast below shows
                    // either way. Back callbacks run on the main thread, so myLooper here is the
                    // main looper, and MainActivityAction with 4 runs on the UI thread 5000 ms
                    // later.
                    val handler = Handler(Looper.myLooper()!!)
                    activity.delayHandler = handler
                    activity.delayedRunnable = MainActivityAction(activity, 4)
                    val runnable = activity.delayedRunnable
                    handler.postDelayed(runnable!!, 5000L)
                }
                AppUtils.showToast(activity, "बाहर निकलने के लिए एक और बार दबाएं")
                return
            }
            // Reads the companion holder that onCreate assigned. The !! throws if this callback
            // runs before that assignment.
            val prefs = sharedPrefs!!
            // A non-zero ratecheckval skips the exit, rating and feedback dialogs entirely and
            // goes straight to showLoadingDialog.
            if (prefs.getInt(activity, "ratecheckval") != 0) {
                activity.showLoadingDialog()
                return
            }
            // Three dialogs are built on every qualifying press, before it is known whether any of
            // them will be shown: the exit dialog, the rating dialog and the feedback dialog. The
            // listeners below take references across them, so all three must exist before any
            // listener is attached.
            val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
            dialog.setContentView(R.layout.home_exit_dialog)
            // The variable names do not follow the button ids. exitCancelButton is the button_yes
            // view and exitNextButton is button_no, and the rating dialog's rateCancelButton and
            // rateNextButton follow the same pattern.
            val exitCancelButton = dialog.findViewById<Button>(R.id.button_yes)
            val exitNextButton = dialog.findViewById<Button>(R.id.button_no)
            val ratedlg = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
            ratedlg.setContentView(R.layout.home_rate_dialog)
            val rateBar = ratedlg.findViewById<RatingBar>(R.id.rating_bar)
            val rateCancelButton = ratedlg.findViewById<Button>(R.id.button_yes)
            val rateNextButton = ratedlg.findViewById<Button>(R.id.button_no)
            val feedbackDialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
            feedbackDialog.setContentView(R.layout.feedback_dialog)
            val suggestionEditText = feedbackDialog.findViewById<AppCompatTextView>(R.id.policy_text)
            val sendFeedbackButton = feedbackDialog.findViewById<AppCompatButton>(R.id.btnSend)
            val feedbackText = feedbackDialog.findViewById<AppCompatEditText>(R.id.feedback_text)
            val emailEditText = feedbackDialog.findViewById<AppCompatEditText>(R.id.email_text)
            // Every construction of a listener class in this file passes a different integer
            // alongside the same activity. For example, MainMenuClickListener3 appears with 0 to
            // 6, and this use takes 4. The integer is the only argument that tells two uses of one
            // class apart.
            suggestionEditText.setOnClickListener(
                MainMenuClickListener3(
                    activity,
                    4
                )
            )
            emailEditText.requestFocus()
            // The ErrorClearingTextWatcher is attached to the same feedback field it receives. The
            // send listener gets the feedback field, the email field and the dialog together.
            feedbackText.addTextChangedListener(ErrorClearingTextWatcher(feedbackText))
            sendFeedbackButton.setOnClickListener(
                ToolActionClickListener(
                    feedbackText,
                    activity,
                    feedbackDialog,
                    emailEditText,
                    2
                )
            )
            // The rating dialog's button_yes listener holds the rating bar and the rating dialog.
            // Its button_no listener is the only one here holding both feedbackDialog and ratedlg.
            rateCancelButton.setOnClickListener(
                DialogActionClickListener(
                    rateBar,
                    activity,
                    ratedlg,
                    3
                )
            )
            rateNextButton.setOnClickListener(
                RateDialogClickListener(
                    activity,
                    feedbackDialog,
                    ratedlg,
                    0
                )
            )
            // The exit dialog's two listeners carry, respectively, ratedlg as the data argument
            // and feedbackDialog. These are the only references from the exit dialog to the other
            // two dialogs.
            exitCancelButton.setOnClickListener(
                DialogActionClickListener(
                    activity = activity,
                    dialogRef = dialog,
                    data = ratedlg,
                    kind = 4
                )
            )
            exitNextButton.setOnClickListener(
                RateDialogClickListener(
                    activity,
                    dialog,
                    feedbackDialog,
                    1
                )
            )
            // Each of the three dialogs gets its own dismiss listener. MainDismissListener appears
            // here with 1 and 2, and showDailyPopup uses it with 0.
            ratedlg.setOnDismissListener(ActivityDismissListener(activity, 0))
            dialog.setOnDismissListener(MainDismissListener(activity, 1))
            feedbackDialog.setOnDismissListener(MainDismissListener(activity, 2))
            // The exit dialog is shown only when AppUtils.canShowRateDialog allows it. Otherwise
            // the three prebuilt dialogs are left unshown and the loading dialog appears instead.
            if (AppUtils.canShowRateDialog(activity)) {
                dialog.show()
            } else {
                activity.showLoadingDialog()
            }
        }
    }

    /**
     * Order matters here. sharedPrefs must be assigned before any !! read of it; the tables must
     * exist before refreshCalendarData or onResume queries them; views must be found before
     * listeners and data are attached; and sectionItems must be filled before the adapter is
     * built. Most one-off work is gated by SharedPrefs flags so that it runs once per day, once
     * per version or once per install.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Runs with the Application object before the databases, views or preferences are set up.
        PaytmSDK.init(this.getApplication())
        // AppDatabase.instance is built only while it is null, and the build happens under
        // AppDatabase.lock. The builder uses the name myDB, the same file the raw handle below
        // opens.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase.lock) {
                val builder = Room.databaseBuilder(this, AppDatabase::class.java, "myDB")
                // Room throws when a query runs on the main thread unless this is set. It lets
                // callers use the DAO directly from the UI thread.
                builder.allowMainThreadQueries()
                AppDatabase.instance = builder.build() as AppDatabase
            }
        }
        // Permits every operation under this thread's StrictMode policy, so the disk work done on
        // the main thread, such as the table creation and cursor queries in this class, is not
        // flagged or penalised.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        this.dbHelper = CalendarDbHelper(this)
        this.mainDatabase = this.openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        this.secondaryDatabase = this.openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        // Each statement uses CREATE TABLE IF NOT EXISTS. Running them on every launch leaves
        // existing tables and rows untouched, and a changed column list here does not alter a
        // table that already exists. noti_cal rows with isclose = '0' drive the notification badge
        // in onResume.
        mainDatabase!!.execSQL(
            "CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL " +
                "PRIMARY KEY AUTOINCREMENT,title VARCHAR,message " +
                "VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) " +
                "default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);"
        )
        // notify_saved lives in myDB1, not myDB. uid is its autoincrement key, and id is a
        // separate plain integer column.
        secondaryDatabase!!.execSQL(
            "CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT" +
                " NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);"
        )
        // onResume counts notes rows with isremaind = '1' and isclose = '0' for the notes badge.
        // Day, month and year are stored as separate text columns next to the date text.
        mainDatabase!!.execSQL(
            "CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY" +
                " AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month" +
                " VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));"
        )
        // timestamp fills itself when an insert leaves it out. SQLite reports CURRENT_TIMESTAMP in
        // UTC, and the localtime modifier converts it, so stored values are in device-local time.
        mainDatabase!!.execSQL(
            "CREATE TABLE IF NOT EXISTS tc_notes(id INTEGER PRIMARY KEY" +
                " AUTOINCREMENT,note TEXT,desc TEXT,timestamp DATETIME NOT NULL DEFAULT" +
                " (datetime(CURRENT_TIMESTAMP, 'localtime')))"
        )
        // Every count column in cash_tally is VARCHAR, so any code that adds them up has to
        // convert the text to numbers first.
        mainDatabase!!.execSQL(
            "CREATE TABLE IF NOT EXISTS cash_tally (id integer NOT NULL" +
                " PRIMARY KEY AUTOINCREMENT,title VARCHAR,date " +
                "VARCHAR,time VARCHAR,n_tt VARCHAR,n_ot " +
                "VARCHAR,n_fh VARCHAR,n_th VARCHAR,n_oh " +
                "VARCHAR,n_f VARCHAR,n_t VARCHAR,n_ten " +
                "VARCHAR, n_five VARCHAR,c_t VARCHAR,c_f " +
                "VARCHAR,c_two VARCHAR,c_one VARCHAR);"
        )
        // Assigns the companion holder that the back callback, the click handlers, onResume,
        // onStart and loadBannerAd all dereference with !!. No line before this point in onCreate
        // reads it.
        sharedPrefs = SharedPrefs()
        // logContentSelect and onResume both dereference this with !!, so it must be set before
        // the first tap or resume.
        analytics = FirebaseAnalytics.getInstance(this)

        // Remote config with no minimum fetch interval
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // setConfigSettingsAsync returns a task that is not awaited. The activate call right after
        // it promotes values fetched on an earlier launch, so anything read before today's fetch
        // completes comes from the previously activated set.
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L)
        val settings = settingsBuilder.build()
        val config = remoteConfig!!
        config.setConfigSettingsAsync(settings)
        remoteConfig!!.activate()

        // The key ends with getTodayDate(), giving one flag per calendar day, so this block runs
        // only on the first launch of each day. The flag is set at the end whether the fetch was
        // started, later failed, or the device was offline.
        if (sharedPrefs!!.getInt(this, "firebase_remote_config_open" + getTodayDate()) == 0) {
            if (AppUtils.isNetworkAvailable(this)) {
                // TaskCompleteListener with 0 receives the fetchAndActivate result. onCreate does
                // not wait for it; the rest of setup continues before the result arrives.
                remoteConfig!!.fetchAndActivate()
                    .addOnCompleteListener(TaskCompleteListener(this, 0))
            } else {
                // When offline, an empty stored value becomes "0", which click_fun treats as "show
                // the month-view chooser"; an existing value is left alone. The !! assumes
                // SharedPrefs.getString never returns null for a missing key.
                val remoteValue = sharedPrefs!!.getString(this, "firebase_remote_config")!!
                if (remoteValue.length == 0) {
                    sharedPrefs!!.setString(this, "firebase_remote_config", "0")
                }
            }
            sharedPrefs!!.setInt(this, "firebase_remote_config_open" + getTodayDate(), 1)
        }
        this.drawerLayout = this.findViewById(R.id.drawer_layout)
        this.toolbar = this.findViewById(R.id.app_bar)
        setSupportActionBar(this.toolbar)
        // Added as a drawer listener, the toggle makes the toolbar icon follow the drawer's slide,
        // and syncState matches it to the drawer's current state. The navigation icon set after
        // that replaces the toggle's default icon.
        this.drawerToggle = ActionBarDrawerToggle(
            this,
            this.drawerLayout,
            this.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        this.drawerLayout!!.addDrawerListener(this.drawerToggle!!)
        this.drawerToggle!!.syncState()
        this.toolbar!!.setNavigationIcon(R.drawable.menu_icon)

        // drawerPanel is the view that slide_click passes to closeDrawer after handling any drawer
        // tap.
        this.drawerPanel = findViewById(R.id.on)

        this.todayDateText = findViewById(R.id.today_date)
        this.purnimaText = findViewById(R.id.purnima_text)
        this.festivalText = findViewById(R.id.festival_text)
        this.viratamText = findViewById(R.id.viratam_text)

        this.versionCodeText = findViewById(R.id.version_code)
        this.versionNumText = findViewById(R.id.version_num)
        this.fcmText = findViewById(R.id.fcm_text)

        // The search_button view serves as the menu button; it gets MainMenuClickListener4 with 0
        // below.
        val menuButton = findViewById<Button>(R.id.search_button)
        this.notificationLayout = findViewById(R.id.noti_layout)

        this.notesLayout = findViewById(R.id.notes_layout)
        this.notiBadgeButton = findViewById(R.id.noti_badge)
        this.notesBadgeButton = findViewById(R.id.notes_badge)

        // adImage2 comes from the activity_chooser_view_content id rather than an ad_img id. It is
        // the image filled by the second card's Glide request.
        val adCard1 = findViewById<CardView>(R.id.ad_card1)
        val adCard2 = findViewById<CardView>(R.id.ad_card2)
        val adImage1 = findViewById<ImageView>(R.id.ad_img1)
        val adImage2 = findViewById<ImageView>(R.id.activity_chooser_view_content)

        this.notesLayout!!.setOnClickListener(MainMenuClickListener3(this, 5))
        adCard1.setOnClickListener(MainMenuClickListener3(this, 6))
        adCard2.setOnClickListener(MainMenuClickListener4(this, 5))

        // Both card images skip the memory cache and the disk cache, so every creation of this
        // activity downloads them again and the placeholder shows until each arrives. Each
        // request's listener receives the card that holds its image.
        Glide.with(this)
            .load("https://cdn.calendar-maker.example/hindi3/hc3_new_img1.png")
            .placeholder(R.drawable.card_placeholder)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(CardImageLoadListener(adCard1))
            .into(adImage1)
        Glide.with(this)
            .load("https://cdn.calendar-maker.example/hindi3/hc3_new_img2.png")
            .placeholder(R.drawable.card_placeholder)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(CardImageLoadObserver(adCard2))
            .into(adImage2)
        this.titleText = this.findViewById(R.id.title_text)
        this.subtitleText = findViewById(R.id.subtitle_text)
        notificationLayout!!.setOnClickListener(
            MainMenuClickListener3(
                this,
                0
            )
        )
        menuButton.setOnClickListener(
            MainMenuClickListener4(
                this,
                0
            )
        )

        // Home screen sections
        val masterProList = ArrayList<Avatar>()
        masterProList.add(Avatar("#262E63", "diya_store_btn_img", "diya_store_txt_img"))
        masterProList.add(Avatar("#262E63", "new_jathagam_kanithal", "txt_jathagam_kanikka"))
        masterProList.add(Avatar("#262E63", "subanikalchi_hindi", "txt_img_6"))
        masterProList.add(Avatar("#262E63", "viratha_icon", "txt_img_4"))
        val freeProList = ArrayList<Avatar>()
        freeProList.add(Avatar("#262E63", "new_design_homam", "txt_homam"))
        freeProList.add(Avatar("#262E63", "pdf_store_icon", "pdf_store_txt"))
        sectionItems.add(Section("हमारी सेवाएं", "#F2F0FF", masterProList, freeProList))

        val astrologerServiceList = ArrayList<Avatar>()
        astrologerServiceList.add(Avatar("#FC9905", "jothidar_iconn", "txt_img_7"))
        astrologerServiceList.add(Avatar("#FC9905", "prohiter_iconn", "txt_img_8"))
        astrologerServiceList.add(Avatar("#FC9905", "vasthu_iconn", "txt_img_9"))
        astrologerServiceList.add(Avatar("#FC9905", "number_iconn", "txt_img_10"))
        sectionItems.add(Section("ज्योतिष सेवाएं", "#FFEED4", astrologerServiceList))

        val auspiciousTimingsList = ArrayList<Avatar>()
        auspiciousTimingsList.add(Avatar("#760880", "vivaah_shubh_muhoortt_din", "txt_img_114"))
        auspiciousTimingsList.add(Avatar("#760880", "grh_pravesh_muhoort", "txt_img_115"))
        auspiciousTimingsList.add(Avatar("#760880", "vaahan_muhoort", "txt_img_116"))
        auspiciousTimingsList.add(Avatar("#760880", "other_mugoortham", "txt_img_117"))
        val moreAuspiciousTimingsList = ArrayList<Avatar>()
        // more_button uses the same string for image and text, and shares its onItemClick branch
        // with other_mugoortham.
        moreAuspiciousTimingsList.add(Avatar("#760880", "more_button", "more_button"))
        sectionItems.add(
            Section("शुभ मुहूर्त्त दिन", "#E9D9EB", auspiciousTimingsList, moreAuspiciousTimingsList)
        )

        val mainResultsList = ArrayList<Avatar>()
        mainResultsList.add(Avatar("#960207", "kuru", "txt_img_111"))
        mainResultsList.add(Avatar("#960207", "sani", "txt_img_112"))
        mainResultsList.add(Avatar("#960207", "raghu_kethu", "txt_img_113"))
        mainResultsList.add(Avatar("#960207", "lizard_palan", "lizard_palan_txt"))
        val dreamResultList = ArrayList<Avatar>()
        dreamResultList.add(Avatar("#960207", "dream_phal_icon", "dream_phal_txt"))
        sectionItems.add(Section("मुख्य फल", "#FFEBEC", mainResultsList, dreamResultList))

        val poojaScriptureList = ArrayList<Avatar>()
        poojaScriptureList.add(Avatar("#0FA9EF", "aarti_image_1", "aarti_txt_1"))
        poojaScriptureList.add(Avatar("#0FA9EF", "bajan_image_2", "bajan_txt_2"))
        poojaScriptureList.add(Avatar("#0FA9EF", "book_image_3", "stotram_txt_3"))
        poojaScriptureList.add(Avatar("#0FA9EF", "chalisa_image_4", "chalisa_txt_4"))
        val additionalPoojaScriptureList = ArrayList<Avatar>()
        additionalPoojaScriptureList.add(Avatar("#0FA9EF", "kavach_image_8", "kavach_txt_5"))
        additionalPoojaScriptureList.add(Avatar("#0FA9EF", "vrat_katha_image_7", "vrat_katha_txt_6"))
        additionalPoojaScriptureList.add(Avatar("#0FA9EF", "god_image_5", "god_txt_7"))
        additionalPoojaScriptureList.add(Avatar("#0FA9EF", "mantra_image_6", "mantra_txt_8"))
        sectionItems.add(Section("पूजा पाठ", "#D9F7FF", poojaScriptureList, additionalPoojaScriptureList))

        val spiritualInfoList = ArrayList<Avatar>()
        spiritualInfoList.add(Avatar("#FF713D", "rudraksh_img", "rudraksh_txt"))
        spiritualInfoList.add(Avatar("#FF713D", "rashi_stone_img", "rashi_stone_txt"))
        spiritualInfoList.add(Avatar("#FF713D", "yantra_img", "yantra_txt"))
        spiritualInfoList.add(Avatar("#FF713D", "navagrah_img", "navagrah_txt"))
        val additionalSpiritualInfoList = ArrayList<Avatar>()
        additionalSpiritualInfoList.add(Avatar("#FF713D", "birth_day_phal_img", "birth_day_phal_txt"))
        additionalSpiritualInfoList.add(Avatar("#FF713D", "numerology_img", "numerology_txt"))
        additionalSpiritualInfoList.add(Avatar("#FF713D", "lanvomex_img", "lanvomex_txt"))
        sectionItems.add(
            Section("आध्यात्मिक जानकारी", "#FFE6D9", spiritualInfoList, additionalSpiritualInfoList)
        )

        val otherInfoList = ArrayList<Avatar>()
        otherInfoList.add(Avatar("#618514", "history_img", "history_txt"))
        otherInfoList.add(Avatar("#618514", "kathaikal_icon", "txt_img_19"))
        otherInfoList.add(Avatar("#618514", "hindi_quotes_icon", "hindi_quotes_txt"))
        otherInfoList.add(Avatar("#618514", "noti_icon", "txt_img_20"))
        val additionalOtherInfoList = ArrayList<Avatar>()
        additionalOtherInfoList.add(Avatar("#618514", "old_notii", "txt_img_18"))
        sectionItems.add(Section("अन्य जानकारियां", "#EFF9DA", otherInfoList, additionalOtherInfoList))

        val templeOrientationList = ArrayList<Avatar>()
        templeOrientationList.add(Avatar("#003333", "kraka_icon", "txt_img_13"))
        templeOrientationList.add(Avatar("#003333", "ragu_icon", "txt_img_14"))
        templeOrientationList.add(Avatar("#003333", "pancha_icon", "txt_img_15"))
        templeOrientationList.add(Avatar("#003333", "kari_icon", "txt_img_16"))
        sectionItems.add(Section("शुभ/अशुभ काल", "#E3FFFF", templeOrientationList))

        val otherServicesList = ArrayList<Avatar>()
        otherServicesList.add(Avatar("#5C5EE0", "baby_name_home", "baby_name_home_txt"))
        otherServicesList.add(Avatar("#5C5EE0", "other_services", "txt_img_21"))
        otherServicesList.add(Avatar("#5C5EE0", "notes_icon", "txt_img_17"))
        otherServicesList.add(Avatar("#5C5EE0", "feedback_1", "txt_img_23"))
        sectionItems.add(Section("अन्य सेवाएं", "#F1EAFE", otherServicesList))

        bannerSlider = findViewById(R.id.imageSlider)
        loadingView = findViewById(R.id.banner_loader)
        // SliderDataThread and ResultHandler receive the same one-element array, so a value one of
        // them stores in slot 0 is visible to the other.
        val location = arrayOf("")
        // Objects.requireNonNull throws immediately if this thread has no looper. onCreate runs on
        // the main thread, which always has one.
        val looper = Objects.requireNonNull(Looper.myLooper())
        val resultHandler = ResultHandler(this, location, looper, 1)
        // The thread starts before the RecyclerView and cards are wired, but ResultHandler runs on
        // the main looper, which cannot process a message until onCreate returns. The remaining
        // setup below is therefore complete before the handler sees any result.
        SliderDataThread(location, resultHandler).start()
        itemsRecyclerView = findViewById(R.id.items_recycler)
        // Tells RecyclerView that adapter changes never resize the list view itself, so it can
        // skip a full relayout when items change.
        itemsRecyclerView!!.setHasFixedSize(true)
        itemsRecyclerView!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        itemsRecyclerView!!.adapter = MainListAdapter3(this, sectionItems, this)
        firstCard = findViewById(R.id.first_card)
        secondCard = findViewById(R.id.second_card)
        thirdCard = findViewById(R.id.third_card)
        fourthCard = findViewById(R.id.fourth_card)
        fifthCard = findViewById(R.id.fifth_card)
        sixthCard = findViewById(R.id.sixth_card)
        monthNameText = findViewById(R.id.month_name)
        monthIconView = findViewById(R.id.month_icon)
        // The six cards alternate between MainMenuClickListener3 and MainMenuClickListener4, each
        // with its own integer: 3 gets 1, 2 and 3, and 4 gets 1, 2 and 4.
        firstCard!!.setOnClickListener(MainMenuClickListener3(this, 1))
        secondCard!!.setOnClickListener(MainMenuClickListener4(this, 1))
        thirdCard!!.setOnClickListener(MainMenuClickListener3(this, 2))
        fourthCard!!.setOnClickListener(MainMenuClickListener4(this, 2))
        fifthCard!!.setOnClickListener(MainMenuClickListener3(this, 3))
        sixthCard!!.setOnClickListener(MainMenuClickListener4(this, 4))

        // getMetrics fills in the display size in pixels and the scale factor; sw is the smaller
        // side in dp. For example, 1080 by 2400 pixels at density 2.75 gives 392.7 and 872.7 dp,
        // so sw is 392.7.
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels
        val heightPixels = outMetrics.heightPixels
        val density: Float = outMetrics.density
        val sw: Float = Math.min((widthPixels / density).toDouble(), (heightPixels / density).toDouble()).toFloat()
        println("Width Pixels : $widthPixels")
        println("Height Pixels : $heightPixels")
        println("Dots per inch : " + outMetrics.densityDpi)
        println("Scale Factor : $density")
        println("Smallest Width : $sw")

        // Prefs
        sharedPrefs!!.setString(applicationContext, "smallestWidth", "" + sw)
        // All four values are stored as strings built by concatenation. The density key receives
        // densityDpi (440 for the example above), not the 2.75 scale factor.
        sharedPrefs!!.setString(applicationContext, "widthPixels", "" + widthPixels)
        sharedPrefs!!.setString(applicationContext, "heightPixels", "" + heightPixels)
        sharedPrefs!!.setString(applicationContext, "density", "" + outMetrics.densityDpi)

        // The key includes the version code, so a new version reads a fresh key that is 0 until
        // something sets it, and the loader and DbMoveThread run again for that version. On this
        // path onCreate does not call refreshCalendarData; the thread gets a MainRefreshHandler on
        // the main looper instead.
        if (sharedPrefs!!.getInt(applicationContext, "DB_MOVE_neww" + AppUtils.versioncode_get(this)) == 0) {
            val moveProgressDialog = AppUtils.createLoadingDialog(this, "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", false)
            moveProgressDialog!!.show()
            val refreshHandler = MainRefreshHandler(this, Looper.myLooper()!!)
            DbMoveThread(this, refreshHandler).start()
            println("AppUtils.versioncode_get(MainActivity.this) " + AppUtils.versioncode_get(this))
        } else {
            refreshCalendarData()
        }
        // This works the same way per version. The worker starts only when the flag for this
        // version is 0 and a non-empty token is stored, and its handler runs on the main looper.
        // onResume displays this same flag in fcmText.
        if (sharedPrefs!!.getInt(this, "isvalid" + AppUtils.versioncode_get(this)) == 0) {
            val token = sharedPrefs!!.getString(this, "token")!!
            if (token.length > 0) {
                val tokenArgs = arrayOf(sharedPrefs!!.getString(this, "token"))
                val updateHandler = MainUpdateHandler(this, Looper.myLooper()!!)
                BackgroundWorkerThread(tokenArgs, this, updateHandler, 0).start()
            }
        }
        // alarm_sett is set to 1 at the end whether or not an alarm was scheduled. On Android 12
        // and later without the exact-alarm grant, or after an exception, this block does not run
        // again on later launches.
        if (sharedPrefs!!.getInt(this, "alarm_sett") == 0) {
            AlarmManagerEvening()
            Log.i("uncheck", "ma in")
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            // canScheduleExactAlarms exists from API 31 (S). Below that level exact alarms need no
            // separate grant, so the call is made directly inside its own try.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    try {
                        AlarmManagerEvening.scheduleEveningAlarm(
                            this,
                            AlarmManagerEvening.AlarmUtils.alarmDay
                        )
                        Log.i("uncheck", "ma set")
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } else {
                try {
                    AlarmManagerEvening.scheduleEveningAlarm(
                        this,
                        AlarmManagerEvening.AlarmUtils.alarmDay
                    )
                    Log.i("uncheck", "ma set")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            sharedPrefs!!.setInt(this, "alarm_sett", 1)
        }
        println("Android id : " + AppUtils.getAndroidId(this))
        // The referrer is read only while online and only until referrerCheck becomes 1.
        // startConnection returns immediately and the result arrives in
        // onInstallReferrerSetupFinished, so the isReady printed on the next line still reflects
        // the state before setup finished.
        if (AppUtils.isNetworkAvailable(this)) {
            if (sharedPrefs!!.getInt(this, "referrerCheck") == 0) {
                referrerClient = InstallReferrerClient.newBuilder(this).build()
                println("Referrer check" + referrerClient!!.isReady)
                referrerClient!!.startConnection(this)
                println("Referrer check" + referrerClient!!.isReady)
            } else {
                println("=== ReferrerDetails Referrer Already Detected")
            }
        }
        // filters_action_district_open is not changed anywhere in this class, so the state dialog
        // keeps appearing on each online launch until other code sets that flag.
        if (AppUtils.isNetworkAvailable(this) && sharedPrefs!!.getInt(this, "filters_action_district_open") == 0) {
            showStateSelectDialog()
        }
        // review_time is written only on a launch that finds it empty. checkUpdateAndReview
        // measures its ten-day wait from the millisecond value stored here.
        if (sharedPrefs!!.getString(this, "review_time") == "") {
            val l = Calendar.getInstance().timeInMillis
            sharedPrefs!!.setString(this, "review_time", "" + l)
        }
        // Launch extras decide which popup appears first. Type dn stores the title, type alm
        // passes alarm_id to showTimedDialog, and any other type behaves like a launch without
        // extras. In every branch the open plus date flag makes the first launch of a day show the
        // image popup and later launches show the text popup.
        val options = intent.extras
        if (options != null) {
            var titleExtra = options.getString("title")
            var typeExtra = options.getString("type")
            // Bundle.getInt returns 0 when alarm_id is absent, so showTimedDialog can receive 0
            // for an alm launch without that extra.
            val alarmId = options.getInt("alarm_id")
            println("TYPE$typeExtra")
            try {
                typeExtra == "s"
                titleExtra == "s"
            } catch (ex: Exception) {
                titleExtra = ""
                typeExtra = ""
            }
            // For dn the title is kept as click_date1 and click_val is set to 1 before any popup.
            // click_fun clears click_date1 again for tag 5, and for tag 1 when the stored value is
            // 2.
            if (typeExtra == "dn") {
                sharedPrefs!!.setInt(this, "click_val", 1)
                sharedPrefs!!.setString(this, "click_date1", titleExtra)
                if (sharedPrefs!!.getInt(this, "open" + getTodayDate()) == 0) {
                    sharedPrefs!!.setInt(this, "open" + getTodayDate(), 1)
                    if (!isFinishing) {
                        showDailyPopup(true)
                    }
                } else if (!isFinishing) {
                    showDailyPopup(false)
                }
            } else if (typeExtra == "alm") {
                if (sharedPrefs!!.getInt(this, "open" + getTodayDate()) == 0) {
                    sharedPrefs!!.setInt(this, "open" + getTodayDate(), 1)
                    if (!isFinishing) {
                        showTimedDialog(alarmId, true)
                    }
                } else if (!isFinishing) {
                    showTimedDialog(alarmId, false)
                }
            } else if (sharedPrefs!!.getInt(this, "open" + getTodayDate()) == 0) {
                sharedPrefs!!.setInt(this, "open" + getTodayDate(), 1)
                if (!isFinishing) {
                    showDailyPopup(true)
                }
            } else if (!isFinishing) {
                showDailyPopup(false)
            }
        } else if (sharedPrefs!!.getInt(this, "open" + getTodayDate()) == 0) {
            sharedPrefs!!.setInt(this, "open" + getTodayDate(), 1)
            if (!isFinishing) {
                showDailyPopup(true)
            }
        } else if (!isFinishing) {
            showDailyPopup(false)
        }
        // toString() turns a null token into the text null, and that text is then what
        // putAppFCMToken receives.
        putAppFCMToken(this, sharedPrefs!!.getString(this, "token").toString())
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, this.backCallback)
    }

    // ADS
    companion object AdBannerHelper {
        /**
         * One holder shared by every MainActivity instance and by loadBannerAd. onCreate and
         * createBannerAd each replace it with a new SharedPrefs object.
         */
        @JvmField
        var sharedPrefs: SharedPrefs? = null

        /**
         * One banner view kept in the companion across calls and activity instances. loadBannerAd
         * moves it between containers instead of building a new one.
         */
        @JvmField
        var adView: AdManagerAdView? = null

        /**
         * Handles three cases. A cached adView is moved into adContainer. With no cached view and
         * getAddRemoveDefault false, a new banner is built. Otherwise the container is hidden. Any
         * exception is printed and leaves the container in whatever state it had reached.
         */
        @JvmStatic
        fun loadBannerAd(context: Context?, adContainer: LinearLayout) {
            try {
                if (adView != null) {
                    // A view can have only one parent, and addView throws IllegalStateException
                    // otherwise, so the old parent is emptied first. removeAllViews clears every
                    // child of that parent, not just the banner.
                    val parent = adView!!.parent as ViewGroup
                    parent.removeAllViews()
                    adContainer.removeAllViews()
                    adContainer.addView(adView)
                    adContainer.visibility = View.VISIBLE
                } else if (!sharedPrefs!!.getAddRemoveDefault(context!!)) {
                    // context!! makes a null context throw, which the catch turns into a printed
                    // message. createBannerAd already adds the view to adContainer, so clearing
                    // and adding it again leaves the banner as the container's only child.
                    createBannerAd(context, adContainer)
                    adContainer.removeAllViews()
                    adContainer.addView(adView)
                    adContainer.visibility = View.VISIBLE
                } else {
                    adContainer.visibility = View.GONE
                }
            } catch (e: Exception) {
                println("Ad Exception date $e")
            }
        }

        /**
         * Builds a new AdManagerAdView with the unit id stored under BannerId, attaches it to
         * adContainer and starts loading. The listener only prints load failures and successes. A
         * missing BannerId makes the !! throw before the view is attached, and nothing in this
         * method catches that.
         */
        @JvmStatic
        fun createBannerAd(context: Context?, adContainer: LinearLayout) {
            // Replaces the companion holder with a new SharedPrefs, so sharedPrefs is non-null
            // here even when this runs before any onCreate.
            sharedPrefs = SharedPrefs()
            adView = AdManagerAdView(context!!)
            // AdSize(320, 50) is a fixed banner size in dp. The request below is built with
            // defaults and nothing added.
            adView!!.setAdSizes(AdSize(320, 50))
            adView!!.adUnitId = sharedPrefs!!.getString(context, "BannerId")!!
            try {
                adContainer.removeAllViews()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adContainer.addView(adView)
            adView!!.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    println("AdListener ------------ad error : " + loadAdError.message)
                    println("AdListener ------------ad error : " + loadAdError.code)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    println("AdListener ------------ad ok")
                }
            }
            val request = AdManagerAdRequest.Builder().build()
            adView!!.loadAd(request)
        }
    }

    /**
     * Shows a full-screen popup that back presses and outside taps cannot dismiss, then posts
     * DialogActionRunnable with 0 to run 5000 ms later. With isImage, one of four backgrounds is
     * picked at random. Otherwise the text layout is used and DismissOpenNotesListener receives
     * alarmId, so only the text variant gets a dismiss listener.
     */
    fun showTimedDialog(alarmId: Int, isImage: Boolean) {
        val dialog = Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (isImage) {
            dialog.setContentView(R.layout.daily_popup)
            val imageLayout = dialog.findViewById<RelativeLayout>(R.id.layy)
            // nextInt(4) returns 0 to 3, so the four branches cover every possible value.
            when (Random().nextInt(4)) {
                0 -> imageLayout.setBackgroundResource(R.drawable.opennn)
                1 -> imageLayout.setBackgroundResource(R.drawable.opennn1)
                2 -> imageLayout.setBackgroundResource(R.drawable.opennn2)
                3 -> imageLayout.setBackgroundResource(R.drawable.opennn3)
            }
        } else {
            dialog.setContentView(R.layout.daily_popup_text)
            dialog.setOnDismissListener(DismissOpenNotesListener(this, alarmId))
        }
        // The runnable is posted even when the activity is finishing and the dialog is therefore
        // never shown.
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed(DialogActionRunnable(dialog, 0), 5000L)
        if (!this.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Asks the update manager for update info. An immediate update takes priority when one is
     * available and allowed. Otherwise an in-app review is requested, but only while
     * review_complete is still empty and at least ten calendar days have passed since review_time.
     * Nothing in this class writes review_complete.
     */
    fun checkUpdateAndReview() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // Request code 0 identifies the result of the update flow when it returns. A
                    // SendIntentException is only printed.
                    appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this@MainActivity, 0)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else if (sharedPrefs!!.getString(this@MainActivity, "review_complete") == "") {
                if (sharedPrefs!!.getString(this@MainActivity, "review_time") != "") {
                    val sharedPrefReviewTime: String =
                        sharedPrefs!!.getString(this@MainActivity, "review_time")!!
                    val savedTime: Long = sharedPrefReviewTime.toLong()
                    val lastSave: Long = Calendar.getInstance().timeInMillis
                    // Formatting both instants as dd/MM/yyyy and parsing them back drops the time
                    // of day, so the difference counts calendar days. For example, a save at 23:00
                    // checked at 01:00 ten calendar days later gives 10, although only 9 days and
                    // 2 hours passed in milliseconds.
                    val date1Format = SimpleDateFormat("dd/MM/yyyy")
                    val lastSaveDate: String = date1Format.format(lastSave)
                    val savedDate: String = date1Format.format(savedTime)
                    // Stays 0 if parsing fails, which keeps the review from being requested on
                    // this launch.
                    var days: Long = 0
                    try {
                        days = TimeUnit.DAYS.convert(
                            date1Format.parse(lastSaveDate).time - date1Format.parse(savedDate).time,
                            TimeUnit.MILLISECONDS
                        )
                        println("new Version $days")
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // Both ten or more calendar days and an available network are needed.
                    // ReviewInfoListener receives the manager together with the requestReviewFlow
                    // task.
                    if (days.toInt() >= 10) {
                        println("new Version 1 $days")
                        if (AppUtils.isNetworkAvailable(this@MainActivity)) {
                            val reviewManager = ReviewManagerFactory.create(this@MainActivity)
                            val reviewFlowTask = reviewManager.requestReviewFlow()
                            reviewFlowTask.addOnCompleteListener(
                                ReviewInfoListener(this@MainActivity, reviewManager)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs a select_content event with the same string as item id, item name and content type.
     * analytics must already have been set by onCreate.
     */
    fun logContentSelect(content: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, content)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, content)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, content)
        analytics!!.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * Each call makes a new full-screen, non-cancellable dialog and stores it in loadingDialog,
     * dropping the reference to any earlier one.
     */
    fun showLoadingDialog() {
        loadingDialog = Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        loadingDialog!!.setContentView(R.layout.home_loading)
        loadingDialog!!.setCanceledOnTouchOutside(false)
        loadingDialog!!.setCancelable(false)
        // Handler() with no argument uses the calling thread's looper. MainActivityRunnable with 0
        // runs 1200 ms later whether or not the dialog was shown.
        Handler().postDelayed(MainActivityRunnable(this, 0), 1200L)
        try {
            // A finishing activity's window can no longer take a dialog, so the dialog is
            // dismissed instead of shown. The catch prints any failure from either call.
            if (!this.isFinishing) {
                loadingDialog!!.show()
            } else {
                loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Configures and shows downloadDialog, then starts DownloadTask with a handler created on this
     * looper. The caller must assign downloadDialog first, as every branch in onItemClick does. In
     * every call in this class, threadInterface and activityInterface are this activity.
     */
    fun startDownload(
        threadInterface: DownloadCallback,
        fileName: String,
        activityInterface: ItemClickListener,
        itemName: String,
        colorCode: String
    ) {
        // With a horizontal style and max 100, the values passed to onDownloadProgress fill the
        // bar in steps of one percent; it starts at 0 and cannot be cancelled.
        downloadDialog!!.setMessage("Downloading")
        downloadDialog!!.isIndeterminate = false
        downloadDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        downloadDialog!!.setCancelable(false)
        downloadDialog!!.setCanceledOnTouchOutside(false)
        downloadDialog!!.max = 100
        downloadDialog!!.progress = 0
        downloadDialog!!.show()
        // ThreadMessageHandler is created on the current looper and carries the file name, both
        // callbacks, the item name and the colour, so whatever DownloadTask sends to it is handled
        // on this thread.
        val handler = ThreadMessageHandler(
            this,
            fileName,
            threadInterface,
            activityInterface,
            itemName,
            colorCode,
            Looper.myLooper()!!
        )
        DownloadTask(fileName, this, handler, threadInterface, 2).start()
    }

    /**
     * Does nothing on disconnection. referrerCheck stays as it was, so if setup never reported OK,
     * the next online launch tries again.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * The response codes are those of InstallReferrerClient: -1 service disconnected, 0 OK, 1
     * service unavailable, 2 feature not supported, 3 developer error. Only 0 records the check
     * and reads details; every other code just prints and ends the connection, so it is retried on
     * the next online launch.
     */
    override fun onInstallReferrerSetupFinished(i: Int) {
        println("onInstallReferrerSetupFinished")
        println("InstallReferrerClient responseCode $i")
        when (i) {
            -1 -> println("SERVICE_DISCONNECTED")
            // referrerCheck is set before the details are read, so a RemoteException below still
            // stops later launches from trying again.
            0 -> {
                sharedPrefs!!.setInt(this, "referrerCheck", 1)
                println("Install Referrer conneceted... Successfully")
                println("Install Referrer conneceted..." + referrerClient!!.isReady)
                try {
                    val details = referrerClient!!.installReferrer
                    val referrerUrl = details.installReferrer
                    val referrerClickTime = details.referrerClickTimestampSeconds
                    val appInstallTime = details.installBeginTimestampSeconds
                    val instantExperienceLaunched = details.googlePlayInstantParam
                    println("=== ReferrerDetails_url $referrerUrl")
                    println("=== ReferrerDetails_click_time $referrerClickTime")
                    println("=== ReferrerDetails_ins_time $appInstallTime")
                    println("=== ReferrerDetails_launch $instantExperienceLaunched")
                    // An empty but non-null referrer skips the parsing loop and still starts the
                    // upload, with whatever the three fields already hold (empty on a fresh
                    // instance).
                    if (referrerUrl != null) {
                        if (referrerUrl.length > 0) {
                            // split on & followed by dropLastWhile removes trailing empty parts,
                            // so a trailing & adds nothing.
                            val urlParams = referrerUrl.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            for (idx in urlParams.indices) {
                                if (idx == 0) {
                                    val paramStr = urlParams[idx]
                                    // indexOf returns -1 when a part has no '=', and substring(0)
                                    // then keeps the whole part; otherwise everything after the
                                    // first '=' is kept. Parts are matched by position, not by
                                    // key: utm_source=a&utm_medium=b&utm_campaign=c gives a, b and
                                    // c, while swapping the first two parts swaps source and
                                    // medium.
                                    referrerSource = paramStr.substring(paramStr.indexOf("=") + 1)
                                    println("Referrer_source===$referrerSource")
                                } else if (idx == 1) {
                                    val paramStr = urlParams[idx]
                                    referrerMedium = paramStr.substring(paramStr.indexOf("=") + 1)
                                    println("Referrer_medium===$referrerMedium")
                                } else if (idx == 2) {
                                    val paramStr = urlParams[idx]
                                    referrerCampaign = paramStr.substring(paramStr.indexOf("=") + 1)
                                    println("Referrer_comp===$referrerCampaign")
                                }
                            }
                        }
                        if (AppUtils.isNetworkAvailable(this)) {
                            val messageHandler = UiMessageHandler(this, Looper.myLooper()!!, 2)
                            ReferrerUploadThread(
                                referrerSource,
                                referrerMedium,
                                referrerCampaign,
                                this,
                                messageHandler
                            ).start()
                        }
                    } else {
                        println("=== Referrer URL NULL")
                    }
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    println("=== error " + e.message)
                }
            }
            1 -> println("SERVICE_UNAVAILABLE")
            2 -> println("FEATURE_NOT_SUPPORTED")
            3 -> println("DEVELOPER_ERROR")
            else -> println("RESPONSE CODE NOT FOUND")
        }
        // The connection is ended after every response code, so each client serves one setup only.
        referrerClient!!.endConnection()
    }

    /**
     * Sets the bar to the value it receives, without clamping or checks. It dereferences
     * downloadDialog, so it must not run before startDownload has assigned and shown a dialog.
     */
    override fun onDownloadProgress(progress: Int) {
        Log.e("length", "" + progress)
        downloadDialog!!.progress = progress
    }

    /**
     * Dispatches list taps by item name. Plain branches store color_codee and usually fess_title,
     * then start an activity. Network branches do the same only when online and otherwise show a
     * toast. Content-pack branches open the pack if it is present on disk, download it if online,
     * and show a toast otherwise. A name with no case does nothing.
     */
    override fun onItemClick(itemName: String, colorCode: String) {
        println("itemName $itemName")
        when (itemName) {
            "pdf_store_icon" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "PDF Book Store")
                if (AppUtils.isNetworkAvailable(this)) {
                    logContentSelect("HC3_PDF_STORE_BUTTON")
                    NetworkUtils.setThemeColor(this, colorCode)
                    NetworkUtils.setAppInfo(this)
                    NetworkUtils.setUserInfo(this)
                    NetworkUtils.setLanguage(this, "hi")
                    NetworkUtils.setStoreInfo(this)
                    startActivity(Intent(this, MainProductView::class.java))
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "navagrah_img" -> {
                // A pack counts as present when filesDir/data/navagrah/ exists and lists at least
                // one entry. Otherwise, when online, navagrah.zip is downloaded. The other pack
                // branches follow the same pattern with their own folder and zip names, and each
                // passes its own item name and colorCode on to startDownload.
                val file = File(filesDir.toString() + "/data/navagrah/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "नवग्रह")
                    logContentSelect("HC3_OTHERNAVAGRAH_BUTTON")
                    startActivity(Intent(this, SpirtualityActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    // A new ProgressDialog is created right before startDownload, because
                    // startDownload configures and shows downloadDialog but never creates one.
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "navagrah.zip", this, "navagrah_img", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "raghu_kethu" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "राहु केतु गोचर")
                startActivity(Intent(this, MainPalan::class.java))
            }

            "dream_phal_icon" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "स्वप्न का फल")
                logContentSelect("HC3_DREAM_PHAL_BUTTON")
                startActivity(Intent(this, DreamPalangalActivity::class.java))
            }

            "jothidar_iconn" -> {
                // color_codee is written even when offline, while fess_title and progithar_type
                // are written only on the online path. progithar_type values 1 to 4 tell apart the
                // four branches here that open progithar_main.
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                if (AppUtils.isNetworkAvailable(this)) {
                    logContentSelect("HC3_JOTHIDAR_BUTTON")
                    sharedPrefs!!.setString(this, "fess_title", "ज्योतिषियों")
                    sharedPrefs!!.setString(this, "progithar_type", "1")
                    startActivity(Intent(this, progithar_main::class.java))
                } else {
                    AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                }
            }

            "kari_icon" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "अष्टमी, नवमी")
                // fess_year is the current year at tap time, stored as text. Several other
                // branches also write it before starting their screen.
                val c = Calendar.getInstance()
                sharedPrefs!!.setString(this, "fess_year", "" + c[Calendar.YEAR])
                logContentSelect("HC3_ASHTAMEE_NAVAMEE_BUTTON")
                startActivity(Intent(this, MainOthers::class.java))
            }

            "numerology_img" -> {
                val file = File(filesDir.toString() + "/data/ankjothish/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "अंक ज्योतिष")
                    logContentSelect("HC3_OTHERNUMEROLOGY_BUTTON")
                    startActivity(Intent(this, SpirtualityActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "ankjothish.zip", this, "numerology_img", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "god_image_5" -> {
                val file = File(filesDir.toString() + "/data/aboutgod/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "भगवान")
                    logContentSelect("HC3_POOJAGOD_BUTTON")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "aboutgod.zip", this, "god_image_5", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "vivaah_shubh_muhoortt_din" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "विवाह मुहूर्त")
                startActivity(Intent(this, MainMoogurtham::class.java))
            }

            "pancha_icon" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "चौघड़िया")
                logContentSelect("HC3_CHAUGHADIYA_BUTTON")
                val c = Calendar.getInstance()
                sharedPrefs!!.setString(this, "fess_year", "" + c[Calendar.YEAR])
                startActivity(Intent(this, MainPanchagam::class.java))
            }

            "viratha_icon" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "व्रत दिन")
                logContentSelect("HC3_FASTING_DAY_BUTTON")
                val c = Calendar.getInstance()
                sharedPrefs!!.setString(this, "fess_year", "" + c[Calendar.YEAR])
                startActivity(Intent(this, MainViratha::class.java))
            }

            "new_jathagam_kanithal" -> {
                // Unlike most branches, this one writes no SharedPrefs keys and opens a web
                // address through NetworkUtils.openUrl.
                if (AppUtils.isNetworkAvailable(this)) {
                    NetworkUtils.openUrl(
                        this,
                        "https://calendar-maker.example/jathagam/index.php?lang=4&type=0&c=hc_home_page"
                    )
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "vasthu_iconn" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                if (AppUtils.isNetworkAvailable(this)) {
                    logContentSelect("HC3_VASTHUNIPUNAR_BUTTON")
                    sharedPrefs!!.setString(this, "fess_title", "वास्तु सलाहकार")
                    sharedPrefs!!.setString(this, "progithar_type", "3")
                    startActivity(Intent(this, progithar_main::class.java))
                } else {
                    AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                }
            }

            "rashi_stone_img" -> {
                val file = File(filesDir.toString() + "/data/rashi_ratan/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "राशि रत्न")
                    logContentSelect("HC3_OTHERRASISTONE_BUTTON")
                    startActivity(Intent(this, SpirtualityActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "rashi_ratan.zip", this, "rashi_stone_img", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "notes_icon" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                logContentSelect("HC3_HOME_NOTES_BUTTON")
                sharedPrefs!!.setString(this, "notes_date", getTodayDate())
                sharedPrefs!!.setString(this, "notes_id", "0")
                // notes_date gets today's unpadded d/m/y text, and notes_id is reset to "0" before
                // NotsList_Fragment starts.
                startActivity(Intent(this, NotsList_Fragment::class.java))
            }

            "kuru" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "गुरु गोचर")
                startActivity(Intent(this, MainPalan::class.java))
            }

            "sani" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "शनि गोचर")
                startActivity(Intent(this, MainPalan::class.java))
            }

            "other_services" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "स्मार्ट उपकरण")
                logContentSelect("HC3_SMART_TOOLS_BUTTON")
                startActivity(Intent(this, SmartTools::class.java))
            }

            "vrat_katha_image_7" -> {
                val file = File(filesDir.toString() + "/data/vratkatha/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "व्रत कथा")
                    logContentSelect("HC3_POOJAVRAT_BUTTON")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "vratkatha.zip", this, "vrat_katha_image_7", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "subanikalchi_hindi" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_catt", "मुख्य दिन")
                sharedPrefs!!.setString(this, "fess_title", "मुख्य दिन")
                val c = Calendar.getInstance()
                sharedPrefs!!.setString(this, "fess_year", "" + c[Calendar.YEAR])
                logContentSelect("HC3_MUKHY_DIN_BUTTON")
                startActivity(Intent(this, MainFestival::class.java))
            }

            "yantra_img" -> {
                val file = File(filesDir.toString() + "/data/yantra/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "यंत्र")
                    logContentSelect("HC3_OTHERYENTHARA_BUTTON")
                    startActivity(Intent(this, SpirtualityActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "yantra.zip", this, "yantra_img", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "vaahan_muhoort" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "वाहन मुहूर्त")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }

            "history_img" -> {
                // Connectivity here is checked with NetworkUtils.isOnline. eve_select is reset to
                // 0 and event_dateeee to empty before MainEvent starts, and nothing is written
                // when offline.
                if (NetworkUtils.isOnline(this)) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setInt(this, "eve_select", 0)
                    sharedPrefs!!.setString(this, "event_dateeee", "")
                    logContentSelect("HC3_HISTORY_BUTTON")
                    startActivity(Intent(this, MainEvent::class.java))
                } else {
                    NetworkUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "lanvomex_img" -> {
                val file = File(filesDir.toString() + "/data/lanvomex/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "पंचांग")
                    logContentSelect("HC3_OTHERPANCHANG_BUTTON")
                    startActivity(Intent(this, SpirtualityActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "lanvomex.zip", this, "lanvomex_img", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "aarti_image_1" -> {
                val file = File(filesDir.toString() + "/data/aarthi/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "आरती")
                    logContentSelect("HC3_POOJAAARATHI_BUTTON")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "aarthi.zip", this, "aarti_image_1", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "baby_name_home" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "बच्चों के नाम")
                logContentSelect("HC3_BACHCHON_KE_NAAM_BUTTON")
                startActivity(Intent(this, BabyNameActivity::class.java))
            }

            "chalisa_image_4" -> {
                val file = File(filesDir.toString() + "/data/chalisa/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "चालीसा")
                    logContentSelect("HC3_POOJACHALISA_BUTTON")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "chalisa.zip", this, "chalisa_image_4", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "bajan_image_2" -> {
                val file = File(filesDir.toString() + "/data/bajan/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "भजन")
                    logContentSelect("HC3_POOJABAJAN_BUTTON")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "bajan.zip", this, "bajan_image_2", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "feedback_1" -> showFeedbackDialog("#A518AA", "")

            "grh_pravesh_muhoort" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "गृह प्रवेश मुहूर्त")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }

            "rudraksh_img" -> {
                val file = File(filesDir.toString() + "/data/rudrksha/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "रुद्राक्ष")
                    logContentSelect("HC3_OTHERRUDRAKSH_BUTTON")
                    startActivity(Intent(this, SpirtualityActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "rudrksha.zip", this, "rudraksh_img", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "hindi_quotes_icon" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "हिंदी सुविचार")
                logContentSelect("HC3_HINDI_QUOTES_BUTTON")
                startActivity(Intent(this, QuotesActivity::class.java))
            }

            "kraka_icon" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "ग्रह होरा")
                val c = Calendar.getInstance()
                sharedPrefs!!.setString(this, "fess_year", "" + c[Calendar.YEAR])
                logContentSelect("HC3_GRAH_HORA_BUTTON")
                startActivity(Intent(this, MainOra::class.java))
            }

            "mantra_image_6" -> {
                val file = File(filesDir.toString() + "/data/mantra/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "मंत्र")
                    logContentSelect("HC3_POOJAMANTHRA_BUTTON")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "mantra.zip", this, "mantra_image_6", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "birth_day_phal_img" -> {
                val file = File(filesDir.toString() + "/data/birthday/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "जन्मदिन का फल")
                    logContentSelect("HC3_OTHERBIRTHDAY_BUTTON")
                    startActivity(Intent(this, SpirtualityActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "birthday.zip", this, "birth_day_phal_img", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "number_iconn" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                if (AppUtils.isNetworkAvailable(this)) {
                    logContentSelect("HC3_ENKANITHAR_BUTTON")
                    sharedPrefs!!.setString(this, "fess_title", "अंक विशेषज्ञ")
                    sharedPrefs!!.setString(this, "progithar_type", "4")
                    startActivity(Intent(this, progithar_main::class.java))
                } else {
                    AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                }
            }

            "kathaikal_icon" -> {
                sharedPrefs!!.setString(this, "fess_title", "कहानियां /निबंधन")
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                if (AppUtils.isNetworkAvailable(this)) {
                    logContentSelect("HC3_KAHAANIYAAN_NIBANDHAN_BUTTON")
                    startActivity(Intent(this, MainStory::class.java))
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "new_design_homam" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "Homam Service")
                if (AppUtils.isNetworkAvailable(this)) {
                    // Homam_SharedPreference stores language 7 and design_type 1 for
                    // Homam_Splashscreen. The colour and title go into this app's own SharedPrefs
                    // before the network check.
                    val preference = Homam_SharedPreference()
                    preference.putString(this, "language", "7")
                    preference.putInt(this, "design_type", 1)
                    startActivity(Intent(this, Homam_Splashscreen::class.java))
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "book_image_3" -> {
                val file = File(filesDir.toString() + "/data/stotram/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "स्तोत्र")
                    logContentSelect("HC3_POOJABOOK_BUTTON")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "stotram.zip", this, "book_image_3", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "diya_store_btn_img" -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    logContentSelect("HC3_DIYA_STORE_BUTTON")
                    // DiyaLibUtils.insertValues and putAppFCMToken run before
                    // DiyaLibLauncherActivity starts, with activity_from set to home. No
                    // color_codee is written in this branch.
                    DiyaLibUtils.insertValues(this)
                    putAppFCMToken(this, sharedPrefs!!.getString(this, "token").toString())
                    val shopIntent = Intent(this, DiyaLibLauncherActivity::class.java)
                    shopIntent.putExtra("activity_from", "home")
                    startActivity(shopIntent)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "prohiter_iconn" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                if (AppUtils.isNetworkAvailable(this)) {
                    logContentSelect("HC3_IYAR_BUTTON")
                    sharedPrefs!!.setString(this, "fess_title", "पंडित / पुजारी")
                    sharedPrefs!!.setString(this, "progithar_type", "2")
                    startActivity(Intent(this, progithar_main::class.java))
                } else {
                    AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
                }
            }

            "old_notii" -> {
                sharedPrefs!!.setString(this, "fess_title", "पुरानी पोस्ट")
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                if (AppUtils.isNetworkAvailable(this)) {
                    logContentSelect("HC3_OLD_NOTIFICATION_BUTTON")
                    startActivity(Intent(this, old_noti::class.java))
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "kavach_image_8" -> {
                val file = File(filesDir.toString() + "/data/Kavcham/")
                if (file.exists() && Objects.requireNonNull(file.list()).size != 0) {
                    sharedPrefs!!.setString(this, "color_codee", colorCode)
                    sharedPrefs!!.setString(this, "fess_title", "कवच")
                    logContentSelect("HC3_POOJAKAVACH_BUTTON")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))
                } else if (NetworkUtils.isOnline(this)) {
                    downloadDialog = ProgressDialog(this)
                    startDownload(this, "Kavcham.zip", this, "kavach_image_8", colorCode)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }

            "noti_icon" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                startActivity(Intent(this, Noti_Mark::class.java))
            }

            "ragu_icon" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "राहु, कुलिक, यम गण्ड")
                val c = Calendar.getInstance()
                sharedPrefs!!.setString(this, "fess_year", "" + c[Calendar.YEAR])
                logContentSelect("HC3_RAAHU_KULIK_BUTTON")
                startActivity(Intent(this, MainKalangal::class.java))
            }

            "lizard_palan" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "छिपकली ज्योतिष")
                logContentSelect("HC3_CHHIPAKALEE_JYOTISH_BUTTON")
                startActivity(Intent(this, PalliPalangalActivity::class.java))
            }

            "more_button", "other_mugoortham" -> {
                sharedPrefs!!.setString(this, "color_codee", colorCode)
                sharedPrefs!!.setString(this, "fess_title", "सभी मुहूर्त")
                // Both names share this branch and open OtherMugoorthamListActivity with the same
                // title.
                startActivity(Intent(this, OtherMugoorthamListActivity::class.java))
            }
        }
    }

    /**
     * Public, with a single View parameter, which is the signature an android:onClick layout
     * attribute requires. Dispatch is on the view's tag as text, and tags 2 and 29 have no branch.
     * Most branches store a fixed color_codee, whereas onItemClick passes the item's own colour
     * through; several branches repeat an onItemClick branch with that fixed colour.
     */
    fun click_fun(v: View) {
        if (v.tag.toString() == "1") {
            sharedPrefs!!.setString(this, "color_codee", "#99B62C")
            // The stored firebase_remote_config value picks the month view. "0" shows the chooser
            // dialog, "1" opens ImageMonthViewActivity, and "2" opens Temp_month_1 after clearing
            // click_date1 and click_year. Any other value, or null, does nothing beyond setting
            // the colour.
            val remoteValue = sharedPrefs!!.getString(this, "firebase_remote_config")
            if (remoteValue != null) {
                when (remoteValue) {
                    "0" -> {
                        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                        dialog.setContentView(R.layout.month_view_chooser)
                        dialog.setCanceledOnTouchOutside(false)
                        val llColorHeader = dialog.findViewById<RelativeLayout>(R.id.chooser_header)
                        llColorHeader.setBackgroundColor(AppUtils.getThemeColor(this))
                        val evernoteOption = dialog.findViewById<LinearLayout>(R.id.image_month_option)
                        val calendarOption = dialog.findViewById<LinearLayout>(R.id.text_month_option)
                        val closeImage = dialog.findViewById<ImageView>(R.id.close_img)
                        // The chooser's close image gets DialogClickListener2 with 6. The image
                        // option gets ImageMonthClickListener and the text option gets
                        // DialogClickListener with 0, each holding the dialog.
                        closeImage.setOnClickListener(DialogClickListener2(dialog, 6))
                        evernoteOption.setOnClickListener(ImageMonthClickListener(this, dialog))
                        calendarOption.setOnClickListener(DialogClickListener(this, dialog, 0))
                        dialog.show()
                    }

                    "1" -> {
                        logContentSelect("HC3_IMAGE_MONTH_VIEW_BUTTON")
                        startActivity(Intent(this, ImageMonthViewActivity::class.java))
                    }

                    "2" -> {
                        logContentSelect("HC3_TEXT_MONTH_VIEW_BUTTON")
                        val intent = Intent(this, Temp_month_1::class.java)
                        sharedPrefs!!.setString(this, "click_date1", "")
                        sharedPrefs!!.setString(this, "click_year", "")
                        startActivity(intent)
                    }
                }
            }
        } else if (v.tag.toString() == "3") {
            sharedPrefs!!.setString(this, "color_codee", "#EF1CB6")
            sharedPrefs!!.setString(this, "fess_title", "शुभ मुहूर्त्त दिन")
            val c = Calendar.getInstance()
            logContentSelect("HC3_SHUBH_MUHOORTT_DIN_BUTTON")
            sharedPrefs!!.setString(
                this,
                "fess_year", "" + c[Calendar.YEAR]
            )
            startActivity(Intent(this, MainFestival::class.java))
        } else if (v.tag.toString() == "4") {
            sharedPrefs!!.setString(this, "color_codee", "#FF9575")
            sharedPrefs!!.setString(this, "fess_catt", "मुख्य दिन")
            sharedPrefs!!.setString(this, "fess_title", "मुख्य दिन")
            val c = Calendar.getInstance()
            sharedPrefs!!.setString(
                this,
                "fess_year", "" + c[Calendar.YEAR]
            )
            logContentSelect("HC3_MUKHY_DIN_BUTTON")
            startActivity(Intent(this, MainFestival::class.java))
        } else if (v.tag.toString() == "5") {
            sharedPrefs!!.setString(this, "color_codee", "#54A9C9")
            sharedPrefs!!.setString(this, "click_date1", "")
            // Counts today's rows in main_table. The date column must hold the same unpadded text
            // as getTodayDate for any row to match. With no row, a toast appears and nothing
            // opens.
            val cursor = dbHelper!!.query(
                "select * from main_table where date = '" + getTodayDate() + "'"
            )
            val rowCount = cursor!!.count
            cursor.close()
            if (rowCount == 0) {
                AppUtils.showToast(this, "कोई डेटा नहीं है")
            } else {
                // Panchag_ads_shown goes up by one per opening until it reaches 5, then stays
                // there: 3 becomes 4, 4 becomes 5, and 5 stays 5.
                if (sharedPrefs!!.getInt(this, "Panchag_ads_shown") != 5) {
                    sharedPrefs!!.setInt(
                        this,
                        "Panchag_ads_shown",
                        sharedPrefs!!.getInt(this, "Panchag_ads_shown") + 1
                    )
                }
                logContentSelect("HC3_DAY_CALENDAR_VIEW_BUTTON")
                sharedPrefs!!.setString(this, "fess_title", "दैनिक पंचांग")
                startActivity(Intent(this, Main_panchag::class.java))
            }
        } else if (v.tag.toString() == "6") {
            // Opens the app's store listing with ACTION_VIEW, but only when a network is
            // available.
            if (AppUtils.isNetworkAvailable(this)) {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar")
                    )
                )
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया अंतरजाल से जोड़ना करें "
                )
            }
        } else if (v.tag.toString() == "7") {
            shareApp()
        } else if (v.tag.toString() == "8") {
            sharedPrefs!!.setString(this, "color_codee", "#BDA757")
            if (AppUtils.isNetworkAvailable(this)) {
                logContentSelect("HC3_JOTHIDAR_BUTTON")
                sharedPrefs!!.setString(this, "fess_title", "ज्योतिषियों")
                sharedPrefs!!.setString(this, "progithar_type", "1")
                startActivity(Intent(this, progithar_main::class.java))
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया अपना इंटरनेट कनेक्शन जांच करें"
                )
            }
        } else if (v.tag.toString() == "9") {
            sharedPrefs!!.setString(this, "color_codee", "#EF7F1A")
            if (AppUtils.isNetworkAvailable(this)) {
                logContentSelect("HC3_IYAR_BUTTON")
                sharedPrefs!!.setString(this, "fess_title", "पंडित / पुजारी")
                sharedPrefs!!.setString(this, "progithar_type", "2")
                startActivity(Intent(this, progithar_main::class.java))
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया अपना इंटरनेट कनेक्शन जांच करें "
                )
            }
        } else if (v.tag.toString() == "10") {
            sharedPrefs!!.setString(this, "color_codee", "#ED1F5D")
            if (AppUtils.isNetworkAvailable(this)) {
                logContentSelect("HC3_VASTHUNIPUNAR_BUTTON")
                sharedPrefs!!.setString(this, "fess_title", "वास्तु सलाहकार")
                sharedPrefs!!.setString(this, "progithar_type", "3")
                startActivity(Intent(this, progithar_main::class.java))
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया अपना इंटरनेट कनेक्शन जांच करें"
                )
            }
        } else if (v.tag.toString() == "11") {
            sharedPrefs!!.setString(this, "color_codee", "#898778")
            if (AppUtils.isNetworkAvailable(this)) {
                logContentSelect("HC3_ENKANITHAR_BUTTON")
                sharedPrefs!!.setString(this, "fess_title", "अंक विशेषज्ञ")
                sharedPrefs!!.setString(this, "progithar_type", "4")
                startActivity(Intent(this, progithar_main::class.java))
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया अपना इंटरनेट कनेक्शन जांच करें"
                )
            }
        } else if (v.tag.toString() == "12") {
            sharedPrefs!!.setString(this, "fess_title", "राशि फल")
            sharedPrefs!!.setString(this, "color_codee", "#8C49EF")
            logContentSelect("HC3_HOME_HOROSCOPE_BUTTON")
            startActivity(Intent(this, MainPalan::class.java))
        } else if (v.tag.toString() == "13") {
            sharedPrefs!!.setString(this, "color_codee", "#14C794")
            sharedPrefs!!.setString(this, "fess_title", "ग्रह गोचर फल")
            logContentSelect("HC3_GRAH_GOCHAR_PHAL_BUTTON")
            startActivity(Intent(this, MainPalan::class.java))
        } else if (v.tag.toString() == "14") {
            sharedPrefs!!.setString(this, "color_codee", "#57B441")
            sharedPrefs!!.setString(this, "fess_title", "त्योहार / सरकारी छुट्टियां")
            logContentSelect("HC3_FESTIVAL_AND_HOLIDAYS_BUTTON")
            startActivity(Intent(this, MainPalan::class.java))
        } else if (v.tag.toString() == "15") {
            sharedPrefs!!.setString(this, "color_codee", "#FF5047")
            sharedPrefs!!.setString(this, "fess_title", "ग्रह होरा")
            val c = Calendar.getInstance()
            sharedPrefs!!.setString(
                this,
                "fess_year", "" + c[Calendar.YEAR]
            )
            logContentSelect("HC3_GRAH_HORA_BUTTON")
            startActivity(Intent(this, MainOra::class.java))
        } else if (v.tag.toString() == "16") {
            sharedPrefs!!.setString(this, "color_codee", "#A64B4B")
            sharedPrefs!!.setString(this, "fess_title", "राहु, कुलिक, यम गण्ड")
            val c = Calendar.getInstance()
            sharedPrefs!!.setString(
                this,
                "fess_year", "" + c[Calendar.YEAR]
            )
            logContentSelect("HC3_RAAHU_KULIK_BUTTON")
            startActivity(Intent(this, MainKalangal::class.java))
        } else if (v.tag.toString() == "17") {
            sharedPrefs!!.setString(this, "color_codee", "#20B8CA")
            sharedPrefs!!.setString(this, "fess_title", "चौघड़िया")
            logContentSelect("HC3_CHAUGHADIYA_BUTTON")
            val c = Calendar.getInstance()
            sharedPrefs!!.setString(
                this,
                "fess_year", "" + c[Calendar.YEAR]
            )
            startActivity(Intent(this, MainPanchagam::class.java))
        } else if (v.tag.toString() == "18") {
            sharedPrefs!!.setString(this, "color_codee", "#E08C51")
            sharedPrefs!!.setString(
                this,
                "fess_title", "अष्टमी, नवमी"
            )
            val c = Calendar.getInstance()
            sharedPrefs!!.setString(
                this,
                "fess_year", "" + c[Calendar.YEAR]
            )
            logContentSelect("HC3_ASHTAMEE_NAVAMEE_BUTTON")
            startActivity(Intent(this, MainOthers::class.java))
        } else if (v.tag.toString() == "19") {
            sharedPrefs!!.setString(this, "color_codee", "#7A8C49")
            logContentSelect("HC3_HOME_NOTES_BUTTON")
            sharedPrefs!!.setString(this, "notes_date", getTodayDate())
            sharedPrefs!!.setString(this, "notes_id", "0")
            startActivity(Intent(this, NotsList_Fragment::class.java))
        } else if (v.tag.toString() == "20") {
            sharedPrefs!!.setString(
                this,
                "fess_title", "पुरानी पोस्ट"
            )
            sharedPrefs!!.setString(this, "color_codee", "#976D45")
            if (AppUtils.isNetworkAvailable(this)) {
                logContentSelect("HC3_OLD_NOTIFICATION_BUTTON")
                val intent = Intent(this, old_noti::class.java)
                startActivity(intent)
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया अंतरजाल से जोड़ना करें "
                )
            }
        } else if (v.tag.toString() == "21") {
            sharedPrefs!!.setString(
                this,
                "fess_title", "कहानियां /निबंधन"
            )
            sharedPrefs!!.setString(this, "color_codee", "#6A7980")
            if (AppUtils.isNetworkAvailable(this)) {
                logContentSelect("HC3_KAHAANIYAAN_NIBANDHAN_BUTTON")
                startActivity(Intent(this, MainStory::class.java))
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया अंतरजाल से जोड़ना करें "
                )
            }
        } else if (v.tag.toString() == "22") {
            sharedPrefs!!.setString(this, "color_codee", "#5159BC")
            sharedPrefs!!.setString(this, "fess_title", "व्रत दिन")
            logContentSelect("HC3_FASTING_DAY_BUTTON")
            val c = Calendar.getInstance()
            sharedPrefs!!.setString(
                this,
                "fess_year", "" + c[Calendar.YEAR]
            )
            startActivity(Intent(this, MainViratha::class.java))
        } else if (v.tag.toString() == "23") {
            sharedPrefs!!.setString(this, "color_codee", "#E4941E")
            startActivity(Intent(this, Noti_Mark::class.java))
        } else if (v.tag.toString() == "24") {
            sharedPrefs!!.setString(this, "color_codee", "#FFC336")
            sharedPrefs!!.setString(this, "fess_title", "स्मार्ट उपकरण")
            logContentSelect("HC3_SMART_TOOLS_BUTTON")
            startActivity(Intent(this, SmartTools::class.java))
        } else if (v.tag.toString() == "25") {
            showFeedbackDialog("#A518AA", "")
        } else if (v.tag.toString() == "26") {
            sharedPrefs!!.setString(this, "color_codee", "#ED6B87")
            sharedPrefs!!.setString(this, "fess_title", "PDF Book Store")
            if (AppUtils.isNetworkAvailable(this)) {
                logContentSelect("HC3_PDF_STORE_BUTTON")
                NetworkUtils.setThemeColor(this, "#ED6B87")
                NetworkUtils.setAppInfo(this)
                NetworkUtils.setUserInfo(this)
                NetworkUtils.setLanguage(this, "hi")
                NetworkUtils.setStoreInfo(this)
                startActivity(Intent(this, MainProductView::class.java))
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया अंतरजाल से जोड़ना करें "
                )
            }
        } else if (v.tag.toString() == "27") {
            // An info dialog with only its close image wired, through DialogClickListener2 with 7.
            val dialog = Dialog(
                this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
            )
            dialog.setContentView(R.layout.home_info)
            val closeImage = dialog.findViewById<ImageView>(R.id.close_img)
            closeImage.setOnClickListener(DialogClickListener2(dialog, 7))
            dialog.show()
        } else if (v.tag.toString() == "28") {
            if (AppUtils.isNetworkAvailable(this)) {
                logContentSelect("HC3_DIYA_STORE_BUTTON")
                DiyaLibUtils.insertValues(this)
                putAppFCMToken(this, sharedPrefs!!.getString(this, "token").toString())
                val shopIntent = Intent(this@MainActivity, DiyaLibLauncherActivity::class.java)
                shopIntent.putExtra("activity_from", "home")
                startActivity(shopIntent)
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया अंतरजाल से जोड़ना करें "
                )
            }
        } else if (v.tag.toString() == "30") {
            sharedPrefs!!.setString(
                this,
                "color_codee",
                "#4F75EA"
            )
            sharedPrefs!!.setString(
                this,
                "fess_title",
                "बच्चों के नाम"
            )
            logContentSelect("HC3_BACHCHON_KE_NAAM_BUTTON")
            startActivity(Intent(this@MainActivity, BabyNameActivity::class.java))
        } else if (v.tag.toString() == "31") {
            sharedPrefs!!.setString(
                this,
                "color_codee",
                "#E14040"
            )
            sharedPrefs!!.setString(
                this,
                "fess_title",
                "छिपकली ज्योतिष"
            )
            logContentSelect("HC3_CHHIPAKALEE_JYOTISH_BUTTON")
            startActivity(Intent(this@MainActivity, PalliPalangalActivity::class.java))
        }
    }

    /**
     * Builds d/m/y with no zero padding and a one-based month, because Calendar.MONTH is
     * zero-based; for example, day 7 of the first month gives "7/1/" followed by the year. Every
     * SQL date match and per-day SharedPrefs key in this class uses this text, so the stored date
     * columns must use the same form. As a side effect, todayText receives the year.
     */
    fun getTodayDate(): String {
        val c: Calendar = Calendar.getInstance()
        val m: Int = c.get(Calendar.MONTH)
        val y: Int = c.get(Calendar.YEAR)
        val d: Int = c.get(Calendar.DAY_OF_MONTH)
        todayText = "" + y
        c.get(Calendar.DAY_OF_WEEK)
        return "" + d + "/" + (m + 1) + "/" + y
    }

    /**
     * A non-cancellable dialog asking for a state. The header and both cards take
     * AppUtils.getThemeColor. Send goes to DialogClickListener with 1 and cancel to
     * DismissClickListener with 7, and the dialog is shown only while the activity is not
     * finishing.
     */
    fun showStateSelectDialog() {
        val stateDialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        stateDialog.setContentView(R.layout.state_select_dialog)
        stateDialog.setCancelable(false)
        val sendButton = stateDialog.findViewById<AppCompatButton>(R.id.btnSend)
        val cancelButton = stateDialog.findViewById<AppCompatButton>(R.id.btncancel)
        val messageText = stateDialog.findViewById<AppCompatTextView>(R.id.textt)
        val cancelCard = stateDialog.findViewById<CardView>(R.id.cancel_card)
        val okCard = stateDialog.findViewById<CardView>(R.id.ok_card)
        val headerText = stateDialog.findViewById<TextView>(R.id.textView1)
        cancelCard.visibility = View.VISIBLE
        cancelCard.setCardBackgroundColor(AppUtils.getThemeColor(this))
        okCard.setCardBackgroundColor(AppUtils.getThemeColor(this))
        headerText.setBackgroundColor(AppUtils.getThemeColor(this))
        messageText.text = (
            "अधिक रोचक जानकारी प्रदान करने के लिए अपना राज्य चुनें।"
            )
        cancelButton.text = ("रद्द करें")
        sendButton.setOnClickListener(DialogClickListener(this, stateDialog, 1))
        cancelButton.setOnClickListener(DismissClickListener(stateDialog, 7))
        if (!this.isFinishing) {
            stateDialog.show()
        }
    }

    /**
     * Shows a non-cancellable loader and hands url to LinkFetchThread, whose results come back
     * through an ActivityMessageHandler on the calling thread's looper. The loader object is given
     * to neither of them.
     */
    fun downloadAndUnzip(url: String) {
        val loader = AppUtils.createLoadingDialog(
            this,
            "लदान हो रहा है। कृपया प्रतीक्षा करें  ...",
            false
        )
        loader!!.show()
        val d = ActivityMessageHandler(this, Looper.myLooper()!!)
        LinkFetchThread(url, d).start()
    }

    /**
     * Fills today's header: the month name first, then three CalendarDbHelper queries keyed by
     * getTodayDate() for the date line, festivals and fasting days. A background TaskRunnable also
     * starts and shares the one-element array c with the DispatchRunnable its handler posts. Each
     * cursor is closed by use, and each block prints and swallows its own exception, so one
     * failing query does not stop the others.
     */
    fun refreshCalendarData() {
        val b = Calendar.getInstance()
        // monthNames is indexed with the zero-based month, so it needs at least twelve entries in
        // calendar order.
        monthNameText!!.text = AppUtils.monthNames[b[Calendar.MONTH]]
        val c = intArrayOf(0)
        // A handler on the current looper. Any message it receives posts DispatchRunnable with b,
        // c and 9 to the UI thread, and when this looper is the main one, runOnUiThread runs it
        // immediately.
        val pager1_2 = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                this@MainActivity.runOnUiThread(DispatchRunnable(b, c, this@MainActivity, 9))
            }
        }
        // Started after the month name is set. Its handler can only act once the current
        // main-thread work, including the queries below, has finished.
        Thread(
            TaskRunnable(
                this,
                c,
                pager1_2,
                5
            )
        ).start()
        titleText!!.text = ("हिंदी पंचांग")
        subtitleText!!.text = ("हिंदी पंचांग")
        val mainCursor = this.dbHelper!!.query(
            "select day,month,year,weekday,Purnima_Month_Date,Purnima_Hindi_Year,paksh from main_table" +
                " where date = '" + getTodayDate() + "'"
        )
        print(
            "purnima month select day,month,year,weekday,Purnima_Month_Date,Purnima_Hindi_Year,paksh from main_table" +
                " where date = '" + getTodayDate() + "'"
        )
        mainCursor.use {
            try {
                // count is checked before moveToFirst. Columns are looked up by name, and a
                // missing column throws IllegalArgumentException, which the catch prints.
                if (it != null && it.count != 0) {
                    it.moveToFirst()
                    todayDateText!!.text = AppUtils.fromHtml(
                        it.getInt(it.getColumnIndexOrThrow("day"))
                            .toString() + " " + it
                            .getString(it.getColumnIndexOrThrow("month")) + " " + it
                            .getInt(it.getColumnIndexOrThrow("year")) + ", " + it
                            .getString(it.getColumnIndexOrThrow("weekday"))
                    )
                    purnimaText!!.text = (
                        "" + AppUtils.fromHtml(
                            it
                                .getString(it.getColumnIndexOrThrow("Purnima_Hindi_Year")) + " - " + it
                                .getString(it.getColumnIndexOrThrow("Purnima_Month_Date")) + " - " + it
                                .getString(it.getColumnIndexOrThrow("paksh"))
                            )
                        )

                    println("today_date $todayDateText")
                }
            } catch (e: Exception) {
                val s = "dbmain_table " + e.message
                println(s)
            }
        }
        this.dbHelper!!.query("select festivals from Important_events where date = '" + getTodayDate() + "'")
            .use {
                try {
                    if (it != null && it.count > 0 && it.moveToFirst()) {
                        festivalText!!.text = (
                            "" + AppUtils.fromHtml(
                                it
                                    .getString(it.getColumnIndexOrThrow("festivals"))
                                )
                            )
                    } else {
                        // The festival line is hidden when today has no row or the row cannot be
                        // read to the first position. This method has no path that makes it
                        // visible again.
                        festivalText!!.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    val s = "dbfestivals " + e.message
                    println(s)
                }
            }
        this.dbHelper!!.query("select viratham,time from virathaday where date = '" + getTodayDate() + "'")
            .use {
                try {
                    if (it != null && it.count > 0) {
                        // Rows are joined in cursor order. The first row fills the empty view, and
                        // each later row appends ", " followed by its viratham and time; a time of
                        // "-" means no time is shown. The emptiness test reads the view itself, so
                        // any text already there before the loop is appended to rather than
                        // replaced.
                        for (i in 0 until it.count) {
                            it.moveToPosition(i)
                            var timeText = ""
                            if (viratamText!!.text.toString().length == 0) {
                                val viratham = it.getString(it.getColumnIndexOrThrow("viratham"))
                                if (it.getString(it.getColumnIndexOrThrow("time")) != "-") {
                                    timeText = it.getString(it.getColumnIndexOrThrow("time"))
                                }
                                viratamText!!.text = ("" + AppUtils.fromHtml("$viratham $timeText"))
                            } else {
                                val previous = viratamText!!.text
                                val viratham = it.getString(it.getColumnIndexOrThrow("viratham"))
                                if (it.getString(it.getColumnIndexOrThrow("time")) != "-") {
                                    timeText = it.getString(it.getColumnIndexOrThrow("time"))
                                }
                                viratamText!!.text = ("" + AppUtils.fromHtml("$previous, $viratham $timeText"))
                            }
                        }
                    } else {
                        viratamText!!.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    val s = "dbviratham " + e.message
                    println(s)
                }
            }
    }

    /**
     * Like showTimedDialog, except that every variant gets MainDismissListener with 0, the 5000 ms
     * task is DialogDismissTask, and showing goes through DialogActionRunnable with 1 on the UI
     * thread, only while the activity is not finishing.
     */
    fun showDailyPopup(isImage: Boolean) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (isImage) {
            dialog.setContentView(R.layout.daily_popup)
            val imageLayout = dialog.findViewById<RelativeLayout>(R.id.layy)
            when (Random().nextInt(4)) {
                0 -> imageLayout.setBackgroundResource(R.drawable.opennn)
                1 -> imageLayout.setBackgroundResource(R.drawable.opennn1)
                2 -> imageLayout.setBackgroundResource(R.drawable.opennn2)
                3 -> imageLayout.setBackgroundResource(R.drawable.opennn3)
            }
        } else {
            dialog.setContentView(R.layout.daily_popup_text)
        }
        dialog.setOnDismissListener(MainDismissListener(this, 0))
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed(DialogDismissTask(dialog, 0), 5000L)
        if (!this.isFinishing) {
            runOnUiThread(DialogActionRunnable(dialog, 1))
        }
    }

    /**
     * Only whether themeColor is empty matters here: any non-empty value switches the header to
     * the feedback_header_bg drawable, and the colour text itself is never applied. rating passes
     * unchanged into RatingSubmitClickListener, together with both text fields and the dialog.
     */
    fun showFeedbackDialog(themeColor: String, rating: String) {
        val dialog = Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar
        )
        dialog.setContentView(R.layout.feedback_dialog)
        val sendButton = dialog.findViewById<AppCompatButton>(R.id.btnSend)
        val suggestionText = dialog.findViewById<AppCompatTextView>(R.id.policy_text)
        val bgColorHeader = dialog.findViewById<LinearLayout>(R.id.sharemainlayy1)
        if (themeColor.length != 0) {
            bgColorHeader.setBackgroundResource(R.drawable.feedback_header_bg)
        }
        val feedbackEdit = dialog.findViewById<AppCompatEditText>(R.id.feedback_text)
        val emailEdit = dialog.findViewById<AppCompatEditText>(R.id.email_text)
        emailEdit.requestFocus()
        suggestionText.setOnClickListener(
            MainMenuClickListener4(
                this,
                3
            )
        )
        sendButton.setOnClickListener(
            RatingSubmitClickListener(
                feedbackEdit,
                this,
                dialog,
                rating,
                emailEdit,
                0
            )
        )
        dialog.show()
    }

    /**
     * Posts the feedback as JSON and only prints the response. A failed put is printed and the
     * remaining fields are still attempted. An UnsupportedEncodingException from the encoding step
     * propagates to the caller.
     */
    @Throws(UnsupportedEncodingException::class)
    fun sendFeedback(feedbackText: String, emailText: String) {
        val apiClient = ApiClient()
        // URLEncoder turns spaces into + and non-ASCII characters into %XX UTF-8 sequences, so "a
        // b" arrives as "a+b". The server receives this encoded form inside the JSON.
        val encodedFeedback = URLEncoder.encode(feedbackText, StandardCharsets.UTF_8.toString())
        val urlParams = JSONObject()
        try {
            urlParams.put("type", "Hindi_Calendar_Image_2020")
            urlParams.put("feedback", encodedFeedback)
            urlParams.put(
                "email",
                ("\n     " + emailText + "\n     \n     " + AppUtils.getAndroidId(this) + "\n     ").trimIndent()
            )
            urlParams.put("vcode", "" + AppUtils.versioncode_get(this))
            urlParams.put("model", AppUtils.getDeviceModel())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val response = ApiClient.postJson(
            "https://www.calendar-maker.example/apps/appfeedback.php",
            urlParams
        )
        println("response : $response")
    }

    /**
     * Shares plain text through the system chooser. The body includes todayText, which is the year
     * from the most recent getTodayDate call.
     */
    fun shareApp() {
        val i = Intent("android.intent.action.SEND")
        i.type = "text/*"
        i.putExtra(Intent.EXTRA_SUBJECT, "हिंदी पंचांग")
        i.putExtra(
            Intent.EXTRA_TEXT,
            " रोज दिन कि जानकारियां, " + "त्यौहार, छुट्टियां, आज का राशिफल," +
                " आज का शुभ दिन जैसे जानकारी के लिए हिंदी पंचांग " + this.todayText + " को डाउनलोड करे।" +
                " निचे दि गई लिंक को क्लिक करें  http://bit.ly/2kjE33g"
        )
        startActivity(Intent.createChooser(i, "Share via"))
    }

    /**
     * Extracts each entry of zipPath under targetDir, streaming files in 4096-byte chunks. Only
     * mkdir is used, so targetDir's parent must already exist, and directory entries must come
     * before the files inside them, because a file whose folder is missing cannot be opened for
     * writing. Any failure propagates to the caller, and the zip stream is closed in every case.
     */
    @Throws(Exception::class)
    fun unzipFile(threadInterface: DownloadCallback?, zipPath: String, targetDir: String) {
        Log.e(
            "length",
            "inside zip"
        )
        val destinationFile = File(targetDir)
        if (!destinationFile.exists()) {
            destinationFile.mkdir()
        }
        val fileInputStream = FileInputStream(zipPath)
        val zipInputStream = ZipInputStream(BufferedInputStream(fileInputStream))
        try {
        var zipEntry = zipInputStream.nextEntry
        while (zipEntry != null) {
            val separator = File.separator
            val filename = targetDir + separator + zipEntry.name
            Log.e("length123", filename)
            Log.e(
                "length123",
                separator
            )
            Log.e("length123", zipEntry.name)
            // Canonical paths resolve .. segments and symbolic links before the check. Appending
            // the separator also rejects a sibling that shares a prefix: for target /t/data, an
            // entry resolving to /t/data2/x fails because it does not start with /t/data/.
            val canonicalPath = File(filename).canonicalPath
            Log.e("length123", canonicalPath)
            // Reject entries that would land outside the target directory
            if (!canonicalPath.startsWith(destinationFile.canonicalPath + separator)) {
                throw Exception("SecurityException")
            }
            if (!zipEntry.isDirectory) {
                val uncompressedSize: Long = zipEntry.size
                Log.e("length", "inside extract")
                val bufferedOutputStream = BufferedOutputStream(
                    FileOutputStream(filename)
                )
                try {
                val buffer = ByteArray(4096)
                while (true) {
                    val count = zipInputStream.read(buffer)
                    if (count == -1) {
                        break
                    }
                    bufferedOutputStream.write(buffer, 0, count)
                }
                } finally {
                    // The output stream is closed in its own finally, so a failed write still
                    // releases the file before the exception reaches the outer finally.
                    bufferedOutputStream.close()
                }
            } else {
                File(filename).mkdir()
            }
            zipInputStream.closeEntry()
            zipEntry = zipInputStream.nextEntry
        }
        } finally {
            zipInputStream.close()
        }
    }

    /**
     * Cancels the pending back-press runnable and dismisses a showing loading dialog, which would
     * otherwise leak its window once the activity is gone. It then closes both raw database
     * handles before calling super.onDestroy. The Room singleton is not closed here.
     */
    override fun onDestroy() {
        if (this.delayHandler != null) {
            // delayHandler and delayedRunnable are assigned together on the first back press, so
            // the runnable is non-null whenever the handler is.
            this.delayHandler!!.removeCallbacks(this.delayedRunnable!!)
            this.delayHandler = null
        }
        if (this.loadingDialog != null) {
            if (this.loadingDialog!!.isShowing) {
                this.loadingDialog!!.dismiss()
            }
        }
        mainDatabase?.close()
        secondaryDatabase?.close()
        super.onDestroy()
    }

    /**
     * Request code 115 is the only one handled. Other codes pass to super and change nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both branches store "permission" = 1, so the flag records that an answer was given,
        // not which one.
        if (requestCode == 115) {
            println("hello notification start")
            // An empty grantResults, as when the request is interrupted, matches neither branch
            // and leaves permission unchanged.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sharedPrefs!!.setInt(
                    applicationContext,
                    "permission", 1
                )
                println("hello notification access")
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                sharedPrefs!!.setInt(
                    applicationContext,
                    "permission", 1
                )
                println("hello notification denied")
            }
        }
    }

    /**
     * Runs on every return to this screen, so the version texts and both badges are rebuilt from
     * current data each time. A screen_view event is logged first.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_HOME_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity")
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        println("android id - " + AppUtils.getAndroidId(this))
        versionCodeText!!.text = "V Code : " + AppUtils.versioncode_get(this)
        versionNumText!!.text = "V Num : " + AppUtils.versionname_get(this)
        // Shows the isvalid flag for the current version code, the same flag that gates the token
        // worker in onCreate. It displays 0 when the flag has never been set.
        fcmText!!.text = "FCM : " + sharedPrefs!!.getInt(
            applicationContext,
            "isvalid" + AppUtils.versioncode_get(this)
        )
        // A count above 9 shows "9+": 12 open rows give "9+", 3 give "3", and none hides the
        // badge. The notes query below follows the same rule, and each cursor is closed right
        // after use.
        val cursor = mainDatabase!!.rawQuery("select id from noti_cal where isclose = '0'", null)
        if (cursor != null && cursor.count != 0) {
            notiBadgeButton!!.visibility = View.VISIBLE
            if (cursor.count > 9) {
                notiBadgeButton!!.text = ("9+")
            } else {
                notiBadgeButton!!.text = ("" + cursor.count)
            }
        } else {
            notiBadgeButton!!.visibility = View.GONE
        }
        cursor?.close()
        val notesCursor = mainDatabase!!.rawQuery(
            "select id from notes where isremaind = '1' and isclose='0'",
            null
        )
        if (notesCursor != null && notesCursor.count != 0) {
            notesBadgeButton!!.visibility = View.VISIBLE
            if (notesCursor.count > 9) {
                notesBadgeButton!!.text = ("9+")
            } else {
                notesBadgeButton!!.text = ("" + notesCursor.count)
            }
        } else {
            notesBadgeButton!!.visibility = View.GONE
        }
        notesCursor?.close()
        // Gives color_codee a default when it is empty, so a screen opened next finds a colour
        // even if no tap has set one.
        if (sharedPrefs!!.getString(this, "color_codee") == "") {
            sharedPrefs!!.setString(this, "color_codee", "#6A7980")
        }
    }

    /**
     * Clearing after super empties everything super wrote, including view and fragment state, so a
     * recreated activity's onCreate receives an empty bundle and rebuilds everything from scratch.
     */
    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        InstanceState.clear()
    }

    /**
     * Clears the cache once per value of AppUtils.getClearKey(). The flag key includes that value,
     * so a new value reads 0 and triggers one more clear.
     */
    override fun onStart() {
        super.onStart()
        if (sharedPrefs!!.getInt(this, "clr" + AppUtils.getClearKey()) == 0) {
            AppUtils.clearCache(this)
            sharedPrefs!!.setInt(this, "clr" + AppUtils.getClearKey(), 1)
        }
    }

    /**
     * Handles drawer taps by view tag. Tags without a case, such as 1, still reach the closeDrawer
     * call at the end, so every drawer tap closes the drawer with animation after its action has
     * started.
     */
    fun slide_click(view: View) {
        when (view.tag.toString()) {
            "2" -> {
                sharedPrefs!!.setString(this, "color_codee", "#E9476D")
                logContentSelect("HC3_IMAGE_MONTH_VIEW_BUTTON")
                startActivity(Intent(this, ImageMonthViewActivity::class.java))
            }

            "3" -> {
                sharedPrefs!!.setString(this, "color_codee", "#6A7980")
                startActivity(Intent(this, Noti_Fragment::class.java))
            }

            "7" -> {
                // Tag 7 builds a rating dialog separate from the back-press one.
                // MainRatingClickListener handles submit, DialogClickListener2 with 5 handles
                // cancel, and no dismiss listener is attached.
                val ratingDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                ratingDialog.setContentView(R.layout.home_rate_dialog)
                val ratingBar = ratingDialog.findViewById<RatingBar>(R.id.rating_bar)
                val submitButton = ratingDialog.findViewById<Button>(R.id.button_yes)
                val cancelButton = ratingDialog.findViewById<Button>(R.id.button_no)
                submitButton.setOnClickListener(
                    MainRatingClickListener(
                        this,
                        ratingBar,
                        ratingDialog
                    )
                )
                cancelButton.setOnClickListener(DialogClickListener2(ratingDialog, 5))
                ratingDialog.show()
            }

            "8" -> {
                this.shareApp()
            }

            "9" -> {
                // An empty themeColor keeps the layout's default header, unlike the list's
                // feedback item, which passes a colour.
                this.showFeedbackDialog("", "")
            }

            "11" -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    startActivity(Intent(this, MainPolicy::class.java))
                } else {
                    AppUtils.showToast(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "12" -> {
                this.showStateSelectDialog()
            }

            "100" -> {
                sharedPrefs!!.setString(this, "color_codee", "#864DF0")
                startActivity(Intent(this, Noti_Mark::class.java))
            }
        }
        drawerLayout!!.closeDrawer(drawerPanel!!, true)
    }
}
