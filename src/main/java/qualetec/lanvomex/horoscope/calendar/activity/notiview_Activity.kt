/*
 * Displays one notification's content in a WebView, using the content id and title passed in the
 * launching intent's extras. onCreate opens a local SQLite database and makes sure its
 * notify_saved table exists, then starts a background worker for the content while a progress
 * dialog is on screen. Copy, share, save and other buttons hand the activity to listener objects
 * that do the work. Toolbar colours come from shared preferences, banner ads load when online, and
 * a per-visit counter decides when to load an interstitial. The back-press callback routes through
 * showExitDialog, which asks for confirmation only once an interstitial ad object is present.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.util.CalendarUtils

import app.util.ConsumeLongClickListener
import app.callbacks.DismissClickListener
import app.calendar.ui.BackgroundWorkerThread
import app.calendar.ui.DialogActionClickListener
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.NotiClickListener
import app.calendar.ui.NotifyActionClickListener
import app.db.AppUtils
import app.ads.UiHelpers
import app.prefs.SharedPrefs
import androidx.activity.OnBackPressedCallback

import qualetec.lanvomex.horoscope.calendar.R

import android.app.Dialog
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics

class notiview_Activity : AppCompatActivity() {

    companion object {
        /**
         * Passed as the mode flags when onCreate opens the myDB1 database.
         */
        const val DEFAULT_MODE = 0

        // Draws the text in bold white on a bitmap sized to fit it
        fun createTextBitmap(text: String, textSize: Float): Bitmap {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.textSize = textSize
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.LEFT
            paint.typeface = Typeface.create(paint.typeface, Typeface.BOLD)
            val baseline = -paint.ascent() // ascent() is negative
            val width = (paint.measureText(text) + 0.0f).toInt()
            // Height spans ascent plus descent: with ascent -15 and descent 4 the baseline sits at
            // y 15 and the bitmap is 19 px tall. Width is the measured advance truncated to an
            // int.
            val height = (baseline + paint.descent() + 0.0f).toInt()
            // The text must measure at least one pixel wide, because Bitmap.createBitmap rejects a
            // zero width or height.
            val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(image)
            canvas.drawText(text, 0.0f, baseline, paint)
            return image
        }
    }
    /**
     * AppListAdapter reads this list, so it must be assigned before that adapter is used.
     */
    var apps: List<ResolveInfo>? = null
    lateinit var database: SQLiteDatabase
    lateinit var fab: FloatingActionButton
    lateinit var prefs: SharedPrefs
    lateinit var analytics: FirebaseAnalytics
    /**
     * showExitDialog only checks this for null, which decides between showing the confirmation
     * dialog and finishing at once.
     */
    var interstitialAd: AdManagerInterstitialAd? = null
    lateinit var webView: WebView
    @JvmField
    var title: String? = null
    var message: String? = null
    /**
     * Set only when the intent carries extras. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentId: String
    var cssStyle: String? = null
    lateinit var bannerContainer: LinearLayout
    lateinit var adContainer: RelativeLayout

    /**
     * Every back press goes to showExitDialog instead of the default back handling, once
     * the back dispatcher has been given this callback below.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }

    /**
     * Needs prefs from onCreate. Without an interstitial ad object the activity finishes straight
     * away, with no prompt.
     */
    fun showExitDialog() {
        if (interstitialAd != null) {
            val exitDialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
            exitDialog.setContentView(R.layout.activity_setting_dialog)


            val btnExit = exitDialog.findViewById<AppCompatButton>(R.id.btnExit)
            val btnCancel = exitDialog.findViewById<AppCompatButton>(R.id.btnCancel)
            val tvTitle = exitDialog.findViewById<AppCompatTextView>(R.id.tvTitleDia)
            val topCard = exitDialog.findViewById<CardView>(R.id.cv11)
            val bottomCard = exitDialog.findViewById<CardView>(R.id.cv12)
            val tvDivider = exitDialog.findViewById<AppCompatTextView>(R.id.tvDivider)

            topCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this))
            bottomCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this))
            tvDivider.setBackgroundColor(CalendarUtils.getThemeColor(this))

            topCard.visibility = View.VISIBLE
            // Concatenating with an empty string turns the nullable preference value into a String
            // for the TextView.
            tvDivider.text = "" + prefs.getString(this, "fess_title")
            btnCancel.text = "नहीं"
            btnExit.text = "\u0939\u093e\u0902"

            tvTitle.text = "क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?"
            // The cancel button only dismisses the dialog, and the exit button passes the dialog
            // and activity to a shared action listener with code 0. showSavedInfoDialog uses the
            // same listener with code 1.
            btnCancel.setOnClickListener(DismissClickListener(exitDialog, 18))
            btnExit.setOnClickListener(DialogActionClickListener(exitDialog, this, 0))
            // Showing a dialog on a finishing activity can fail because its window is going away,
            // so the dialog is skipped in that case.
            if (!isFinishing) {
                exitDialog.show()
            }
        } else {
            finish()
        }
    }

    /**
     * Reuses the exit dialog's layout and theme colouring, but with its own labels, message and
     * action codes.
     */
    fun showSavedInfoDialog() {
        val savedInfoDialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        savedInfoDialog.setContentView(R.layout.activity_setting_dialog)
        // The dialog can't be closed by back or an outside tap, only through its two buttons.
        savedInfoDialog.setCancelable(false)

        val topCard = savedInfoDialog.findViewById<CardView>(R.id.cv11)
        val btnExit = savedInfoDialog.findViewById<AppCompatButton>(R.id.btnExit)
        val btnCancel = savedInfoDialog.findViewById<AppCompatButton>(R.id.btnCancel)
        val tvTitle = savedInfoDialog.findViewById<AppCompatTextView>(R.id.tvTitleDia)

        topCard.visibility = View.VISIBLE

        btnExit.text = "बाहर जाएं"
        btnCancel.text = "जारी रहना"
        tvTitle.text =
            "इस जानकारी को सहेजते \u0939\u0948\u0964 सहेजी गयी जानकारी को देखने के लिए होम पेज में सहेजा गया आइकॉन को क्लिक करें।"

        val bottomCard = savedInfoDialog.findViewById<CardView>(R.id.cv12)
        val tvDivider = savedInfoDialog.findViewById<AppCompatTextView>(R.id.tvDivider)
        topCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this))
        bottomCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this))
        tvDivider.setBackgroundColor(CalendarUtils.getThemeColor(this))

        btnExit.setOnClickListener(DialogActionClickListener(savedInfoDialog, this, 1))
        btnCancel.setOnClickListener(DismissClickListener(savedInfoDialog, 19))

        savedInfoDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notiview)
        // Open the database in the specified mode
        database = openOrCreateDatabase("myDB1", DEFAULT_MODE, null)

        // Create the table if it doesn't exist
        database.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);")

        analytics = FirebaseAnalytics.getInstance(this)

        bannerContainer = findViewById<LinearLayout>(R.id.bannerContainer)
        adContainer = findViewById<RelativeLayout>(R.id.adContainer)

        prefs = SharedPrefs()

        webView = findViewById(R.id.wv_description)
        val mNestedScrollview: NestedScrollView = findViewById(R.id.nestedScrollView)

        val headerText: TextView = findViewById(R.id.txt1)
        // On a fresh instance title is still null at this point, so the header stays empty until
        // the extras below provide one.
        headerText.text = title
        val extras = intent.extras
        if (extras != null) {
            // The integer extra under "idd" is turned into the string id that the background
            // worker is given.
            contentId = UiHelpers.intToString(extras.getInt("idd"))
            title = extras.getString("title")
            extras.getString("image_url")

            headerText.text = title

            // The progress dialog is handed to ProgressHandler along with the worker, so it is
            // never dismissed in this method.
            val progressDialog = ProgressDialog(this)
            progressDialog.setMessage("लदान हो रहा है। कृपया प्रतीक्षा करें ...")
            progressDialog.show()

            // onCreate runs on the main thread, so Looper.myLooper() is the main looper here and
            // the non-null assertion holds.
            BackgroundWorkerThread(
                contentId,
                this@notiview_Activity,
                ProgressHandler(this, progressDialog, Looper.myLooper()!!),2
            ).start()
        }
        fab = findViewById(R.id.fab)

        val webSettings = webView.settings
        // Page scripts are allowed to run, so content loaded into this WebView can run JavaScript.
        webSettings.javaScriptEnabled = true

        cssStyle =
            "<style> body { font-size:20px; } table { font-size:20px; <font face='devlys' > }</style>" + "<style> @font-face { font-family:'devlys'; src: url('file:///android_asset/Devlys_010.ttf') } </style>"


        webView.setOnLongClickListener(ConsumeLongClickListener(4))
        // Load errors are ignored, and onPageStarted only calls the superclass.
        webView.webViewClient = (object : WebViewClient() {


            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
            }

            // Returning true keeps the WebView from following links itself, so every tapped URL
            // goes to AppUtils.openUrl instead.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                AppUtils.openUrl(this@notiview_Activity, url)

                return true
            }
        })

        val button = findViewById<AppCompatButton>(R.id.button1)
        // button1 and fabShare share NotiClickListener with codes 0 and 1. fabCopy and fab share
        // NotifyActionClickListener with codes 0 and 1.
        button.setOnClickListener(NotiClickListener(this, 0))

        val fabCopy: FloatingActionButton = findViewById(R.id.fabCopy1)
        // The copy button shows a text label drawn by createTextBitmap at the demo text dimension
        // instead of an icon resource.
        fabCopy.setImageBitmap(
            createTextBitmap(
                "प्रतिलिपि ",
                resources.getDimension(R.dimen.demo_text_block_text_size)
            )
        )

        fabCopy.setOnClickListener(NotifyActionClickListener(this, 0))
        val fabShare: FloatingActionButton = findViewById(R.id.fabShare1)
        fabShare.setOnClickListener(NotiClickListener(this, 1))


        fab.show()

        fab.setOnClickListener(NotifyActionClickListener(this, 1))
        val tt = findViewById<AppBarLayout>(R.id.appbar)
        val toolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.ctl_demo)
        // The stored "color_codee" value must be a string that Color.parseColor accepts, or it
        // throws and onCreate aborts.
        headerText.setBackgroundColor(Color.parseColor(prefs.getString(this, "color_codee")))


        tt.setBackgroundColor(Color.parseColor(prefs.getString(this, "color_codee")))
        toolbarLayout.setContentScrimColor(Color.parseColor(prefs.getString(this, "color_codee")))
        fab.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#c78c54"))
        fabShare.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#c78c54")))
        fabCopy.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#c78c54")))

        // Offline, the ad container is hidden and no ad or counter work happens.
        if (!CalendarUtils.isNetworkAvailable(this)) {
            adContainer.visibility = View.GONE
        } else {
            // Ads run only while getAddRemoveDefault returns false. Otherwise the container is
            // hidden.
            if (!prefs.getAddRemoveDefault(this)) {
                prefs.setInt(this, "banner_count_new", 2)
                if (prefs.getInt(this, "banner_count_new") == 2) {
                    if (!CalendarUtils.isNetworkAvailable(this)) {
                        adContainer.visibility = View.GONE
                    } else {
                        bannerContainer.removeAllViews()
                        val unitId = prefs.getString(this, "BannerId")
                        AppUtils.showBanner(this, bannerContainer, unitId, adContainer)
                        println("ad show position : " + prefs.getInt(this, "Oldnotii_ads_shown"))
                        // Oldnotii_ads_shown counts visits. With an ad limit of 3 it goes
                        // 0→1→2→3→4, because 3 is not greater than 3. On the next visit 4 > 3, so
                        // it resets and an interstitial loads: one load every five visits.
                        if (prefs.getInt(
                                this,
                                "Oldnotii_ads_shown"
                            ) > AppUtils.getAdLimit(this)
                        ) {


                            // The counter is reset before the load starts, so a failed load still
                            // begins a new cycle.
                            prefs.setInt(this, "Oldnotii_ads_shown", 0)
                            val adRequest = AdManagerAdRequest.Builder().build()
                            // The stored "InterstitialId" must be present, because the non-null
                            // assertion throws otherwise. InterstitialAdCallback gets the activity
                            // and code 14.
                            AdManagerInterstitialAd.load(
                                this,
                                prefs.getString(this, "InterstitialId")!!,
                                adRequest,
                                InterstitialAdCallback(this, 14)
                            )
                        } else {
                            prefs.setInt(
                                this,
                                "Oldnotii_ads_shown",
                                prefs.getInt(this, "Oldnotii_ads_shown") + 1
                            )
                        }

                        // The container is shown whether or not the interstitial branch ran.
                        adContainer.visibility = View.VISIBLE
                    }

                } else {
                    prefs.setInt(this, "banner_count_new", prefs.getInt(this, "banner_count_new") + 1)

                    adContainer.visibility = View.VISIBLE
                    MainActivity.AdBannerHelper.loadBannerAd(this, bannerContainer)
                }
            } else {
                adContainer.visibility = View.GONE
            }
        }
        // backPressCallback is handed to the back dispatcher together with the activity.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Logs a screen-view event on every resume, including returns from other screens, not just the
     * first creation.
     */
    override fun onResume() {
        super.onResume()
        val screenViewParams = UiHelpers.bundleOfTwo(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "HC3_old_noti_read",
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "notiview_Activity"
        )
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenViewParams)
    }

    override fun onDestroy() {
        if (::database.isInitialized) {
            database.close()
        }
        super.onDestroy()
    }

    /**
     * List adapter over the ResolveInfo entries in apps, showing each one's icon, label and
     * package name.
     */
    inner class AppListAdapter : BaseAdapter() {
        /**
         * Captured once when the adapter is built and reused to load every row's icon and label.
         */
        val packageManager: PackageManager = getPackageManager()
        override fun getCount(): Int {
            // Throws if apps is still null when the list asks for its size.
            return apps!!.size
        }

        override fun getItem(position: Int): Any {
            return apps!![position]
        }

        /**
         * Every row reports id 0, so row ids can't tell items apart.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view: View
            val holder: ViewHolder
            // A new row is inflated and its views are cached in a ViewHolder stored as the tag.
            // Recycled rows reuse the holder and skip the findViewById lookups.
            if (convertView == null) {
                holder = ViewHolder()
                view = LayoutInflater.from(this@notiview_Activity)
                    .inflate(R.layout.activity_appslist_item, parent, false)
                holder.icon = view.findViewById(R.id.icon)
                holder.label = view.findViewById(R.id.appLabel)
                holder.packageName = view.findViewById(R.id.appPackage)
                view.tag = holder
            } else {
                view = convertView
                // Recycled views must have come from this adapter, or the tag cast fails.
                holder = convertView.tag as ViewHolder
            }
            val appInfo = apps!![position] as ResolveInfo
            holder.icon.setImageDrawable(appInfo.loadIcon(packageManager))
            holder.label.text = appInfo
                .loadLabel(packageManager)
            holder.packageName.text = appInfo.activityInfo.packageName
            return view
        }
    }

    /**
     * Holds one row's views. The fields are filled right after inflation, before getView reads
     * them.
     */
    class ViewHolder {
        lateinit var label: TextView
        lateinit var packageName: TextView
        lateinit var icon: ImageView
    }

}
