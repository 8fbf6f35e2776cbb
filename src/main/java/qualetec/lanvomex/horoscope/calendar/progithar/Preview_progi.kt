/*
 * Shows a preview screen for one listed item. The item's id, title, type and optional second photo
 * are read from SharedPrefs, and the screen shows a swipeable picture pager plus a remote details
 * page in a WebView tinted with the app's primary colour. The options menu does three things: it
 * toggles a favourite row in a local SQLite table keyed by the id and type pair, shares a Firebase
 * short link, or opens a report dialog. A loading dialog shown in onCreate stays up until the
 * WebView reports that the page finished, through the shared AppUtils.loadingDialog reference. The
 * database opened in onCreate is used by the menu callbacks and closed in onDestroy.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import app.callbacks.DialogActionListener
import app.callbacks.DialogClickListener2
import app.callbacks.RadioCheckListener
import app.db.AppUtils
import androidx.browser.helper.NetworkUtils
import network.ApiClient
import app.prefs.SharedPrefs
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.custom_views.viewpagerindicator.CirclePageIndicator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.os.StrictMode
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Expects the SharedPrefs keys item_type_id, progithar_type, fess_title and item_other_photo to be
 * written before launch; every URL, query and analytics value below is derived from them on each
 * use rather than cached.
 */
class Preview_progi : AppCompatActivity() {
    @JvmField
    var optionsMenu:Menu? = null
    private lateinit var container: LinearLayout
    private lateinit var webView: WebView
    val settings= SharedPrefs()
    private lateinit var analytics: FirebaseAnalytics
    private lateinit var database: SQLiteDatabase
    /**
     * Built once in onCreate, then percent-encoded in place on a share tap; the encoded text
     * contains none of the replaced characters, so later taps leave it unchanged.
     */
    private var shareUrl=""
    private lateinit var viewPager: ViewPager
    /**
     * Holds one or two picture URLs; its size is the page count of the pager.
     */
    private var imageUrls = arrayOf<String?>()
    /**
     * The same URLs joined by a bare comma, used only inside the shared text.
     */
    private lateinit var imageUrlList:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preview)
        // An empty builder installs a VM policy with no detections enabled, replacing whatever
        // policy was active.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        analytics = FirebaseAnalytics.getInstance(this)
        // Opened here and shared by onCreateOptionsMenu and onOptionsItemSelected, so those
        // callbacks depend on onCreate having reached this line.
        database=openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        // A favourite is a row whose id and types pair matches the current item; the autoincrement
        // uid is never read, and IF NOT EXISTS makes repeated launches harmless.
        database.execSQL("CREATE TABLE IF NOT EXISTS progithar_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id VARCHAR,types VARCHAR);")

        val app = findViewById<AppBarLayout>(R.id.app)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Non-null here because setSupportActionBar was just given a toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setBackgroundColor(AppUtils.getColorPrimary(this@Preview_progi))
        app.setBackgroundColor(AppUtils.getColorPrimary(this@Preview_progi))
        // Concatenating with an empty string turns a missing pref into the text "null" rather than
        // a null title.
        toolbar.title = "" + settings.getString(this, "fess_title")
        supportActionBar!!.title = "" + settings.getString(this, "fess_title")
        app.setBackgroundColor(AppUtils.getColorPrimary(this))
        container = findViewById(R.id.adviewContainer)

        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        viewPager=findViewById(R.id.view_pager_profile)
        var indicator=findViewById<CirclePageIndicator>(R.id.indicator)

        println("item_other_photo : ${settings.getString(this, "item_other_photo")}")
        println("item_other_photoprogi img : https://calendar-app.example/hindicalendar/services/profile_pic/progimg_${settings.getString(this, "item_type_id")}")
        println("item_other_photoprogi img2 : https://calendar-app.example/hindicalendar/services/profile_pic/prog_otherimg_${settings.getString(this, "item_type_id")}")

        // Non-whitespace text in item_other_photo adds a second page for the other picture;
        // otherwise only the main picture is shown. Both URLs embed item_type_id and differ only
        // in their file-name prefix.
        if(settings.getString(this, "item_other_photo")!!.trim().isNotEmpty()){
            imageUrls = arrayOf(
                "https://calendar-app.example/hindicalendar/services/profile_pic/progimg_${settings.getString(this, "item_type_id")}.webp",
                "https://calendar-app.example/hindicalendar/services/profile_pic/prog_otherimg_${settings.getString(this, "item_type_id")}.webp"
            )
            imageUrlList = "https://calendar-app.example/hindicalendar/services/profile_pic/progimg_${settings.getString(this, "item_type_id")}.webp," +
                    "https://calendar-app.example/hindicalendar/services/profile_pic/prog_otherimg_${settings.getString(this, "item_type_id")}.webp"
        }else{
            imageUrls = arrayOf(
                "https://calendar-app.example/hindicalendar/services/profile_pic/progimg_${settings.getString(this, "item_type_id")}.webp"
            )

            imageUrlList = "https://calendar-app.example/hindicalendar/services/profile_pic/progimg_${settings.getString(this, "item_type_id")}.webp"

        }

        if (imageUrls.isEmpty()){
            imageUrls[DEFAULT_INDEX] = "nooo"
        }
        // The adapter is an inner class, so it reads settings and starts activities through this
        // Activity.
        val adapter = ImagePagerAdapter(this, imageUrls)
        viewPager.adapter = adapter
        indicator.setViewPager(viewPager)
        // Five density-independent pixels converted to pixels; on a density of 2.0 the indicator
        // dots get a 10 px radius.
        indicator.radius = (5 * resources.displayMetrics.density )


        // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six uppercase hex digits; a
        // primary of 0xFF3F51B5 becomes "#3F51B5", and substring(1) sends "3F51B5" as the color
        // parameter.
        var colorcode = String.format("#%06X", 0xFFFFFF and AppUtils.getColorPrimary(this))
        // Same address as the page loaded below, with a trailing share flag added.
        shareUrl ="https://calendar-app.example/hindicalendar/services/api/viewdetails.php?id=${settings.getString(this, "item_type_id")}&color=${colorcode.substring(1)}&share"
        webView.loadUrl( "https://calendar-app.example/hindicalendar/services/api/viewdetails.php?id=${
            settings.getString(this, "item_type_id")}&color=${colorcode.substring(1)}")



        println("Url_str $shareUrl")

        // Returning true consumes the long press, so the WebView's default long-press handling
        // such as text selection does not start.
        webView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                return true
            }
        })

        // This dialog is closed in onPageFinished through AppUtils.loadingDialog, not through this
        // local; a failure to create or show it is swallowed so the rest of onCreate still runs.
        try {
            val dialog = AppUtils.createLoadingDialog(
                this@Preview_progi,
                "लोड हो रहा है कृपया प्रतीक्षा करें",
                false
            )
            dialog!!.show()
        } catch (ignored: Exception) {
        }

        webView.webViewClient = object : WebViewClient() {
            // Every link followed inside the page goes to AppUtils.openUrl, and returning true
            // stops the WebView loading it, so the WebView only ever shows the initial details
            // page.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    AppUtils.openUrl(this@Preview_progi, url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Dismisses whichever dialog AppUtils.loadingDialog currently refers to; a null
            // reference or a failed dismiss is ignored.
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    val dialog = AppUtils.loadingDialog!!
                    dialog.dismiss()
                } catch (ignored: Exception) {
                }
                super.onPageFinished(view, url)
            }

            // Overrides the four-argument form and does nothing, so load errors leave the page as
            // the WebView rendered it.
            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {

            }
        }
    }


    /**
     * One page per URL: views are inflated on demand in instantiateItem and removed in
     * destroyItem, and each page's root view doubles as the key object the pager tracks.
     */
    inner class ImagePagerAdapter(private val context: Context, private val images: Array<String?>) :
        PagerAdapter() {
        private val inflater: LayoutInflater

        init {
            this.inflater = LayoutInflater.from(context)
        }



        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // For views this equality is reference identity, matching the view returned from
            // instantiateItem.
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated with attachToRoot false; the view is added to the container explicitly
            // below.
            val view = checkNotNull(inflater.inflate(R.layout.progile_pics, container, false))
            val imageView = view.findViewById<ImageView>(R.id.imageView)
            // Tapping a picture passes the raw pref values and the tapped position, not the URL
            // array, to the full-screen screen.
            imageView.setOnClickListener {
                val intent= Intent(applicationContext,
                    FullScreenImageDialogFragment::class.java)
                intent.putExtra("item_other_photoArray",settings .getString(applicationContext,"item_other_photo")!!.trim())
                intent.putExtra("item_type_idprogile",settings.getString(applicationContext, "item_type_id")!!.trim())
                intent.putExtra("position",position)
                startActivity(intent)
            }

            // Both branches set the same placeholder, error image and disabled memory and disk
            // caches, only in a different order, so activity_value does not change what is loaded.
            if (settings.getInt(this@Preview_progi, "activity_value") == 1) {
                Glide.with(context).load(images[position]).placeholder(R.drawable.placeholder_horizontal)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .error(R.drawable.placeholder_horizontal)
                    .into(imageView)

            } else {
                Glide.with(context).load(images[position])
                    .placeholder(R.drawable.placeholder_horizontal)
                    .error(R.drawable.placeholder_horizontal)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(imageView)
            }

            // Needed because inflate did not attach the view; the returned view is the key later
            // handed to isViewFromObject and destroyItem.
            container.addView(view, 0)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * No pager state is kept across recreation; saveState returns null and restoreState
         * ignores its input.
         */
        override fun restoreState(p0: Parcelable?, p1: ClassLoader?) {}
        override fun saveState(): Parcelable? {
            return null
        }
    }

    /**
     * Inflates the menu, forces the report and save items visible, and picks a filled or outline
     * heart depending on whether a saved row exists for the current id and type.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val report = "Report"
        this.optionsMenu = menu
        menuInflater.inflate(R.menu.search_menu_fess, menu)
        val reportIcon = menu.findItem(R.id.menu_report)
        val saveIcon = menu.findItem(R.id.menu_reverse)
        reportIcon.isVisible = true
        saveIcon.isVisible = true
        reportIcon.title = report
        reportIcon.setIcon(R.drawable.ic_flag_white_24dp)

        var cursor: Cursor? = null
        try {
            // toString on a missing pref yields "null", and the toggle in onOptionsItemSelected
            // converts the same way, so lookup, insert and delete always use matching keys.
            cursor = database.rawQuery(
                "select * from progithar_saved where " +
                        " id = ? and" +
                        " types = ?",
                arrayOf(
                    settings.getString(this, "item_type_id").toString(),
                    settings.getString(this,"progithar_type").toString()
                )
            )
            if (cursor.count == 0) {
                saveIcon.setIcon(R.drawable.ic_favorite_border_white_24dp)
            } else {
                saveIcon.setIcon(R.drawable.ic_favorite_white_24dp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor!!.close()
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The back key closes the screen directly and returns true so the default back handling is not
     * run as well.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Does not return, so the checks below still run, but none of their ids can match home.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Share flow: show a progress dialog, percent-encode shareUrl, wrap it in a long dynamic
        // link, request a short link asynchronously, and on success open a share chooser.
        if(item.itemId == R.id.menu_share){
            val pDialog =
                NetworkUtils.createProgressDialog(
                    this, "लदान हो रहा है। कृपया रुके ...", false
                )
            pDialog.show()

            applicationContext.packageName
            // Each replaceAll encodes one reserved character, and no replacement contains a later
            // target. For example "x?id=5&color=3F51B5" becomes "x%3Fid%3D5%26color%3D3F51B5".
            val newPattern=":"
            val regexPattern = Pattern.compile(newPattern)
            var matcher: Matcher? = regexPattern.matcher(shareUrl)
            shareUrl = matcher!!.replaceAll("%3A")
            matcher = Pattern.compile("/").matcher(shareUrl)
            shareUrl = matcher!!.replaceAll("%2F")
            matcher = Pattern.compile("\\?").matcher(shareUrl)
            shareUrl = matcher!!.replaceAll("%3F")
            matcher = Pattern.compile("&").matcher(shareUrl)
            shareUrl = matcher!!.replaceAll("%26")
            matcher = Pattern.compile("=").matcher(shareUrl)
            shareUrl = matcher!!.replaceAll("%3D")

            println("Url_strUrl_str $shareUrl")

            // Because the inner URL is encoded, its ? & = characters stay inside the single link
            // value instead of splitting the outer query.
            val pageLink = "https://calendar-app-links.example?apn=qualetec.lanvomex.horoscope.calendar&link=" + shareUrl
            print("page $pageLink")

            // Listeners registered with an Activity are removed when the activity stops, so a
            // reply arriving after that neither dismisses the dialog nor shares.
            val shortLinkTask = Firebase.dynamicLinks.shortLinkAsync {
                setLongLink(Uri.parse(pageLink))
            }.addOnCompleteListener(this) {
                pDialog.dismiss()
                // On an unsuccessful task the dialog is still dismissed above, but nothing is
                // shared.
                if (it.isSuccessful) {
                    val shortLink = it.result.shortLink
                    Log.e("shortlong", "" + shortLink)
                    val i = Intent(Intent.ACTION_SEND)
                    i.type = "text/plain"

                    i.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "" + settings.getString(baseContext, "fess_title")
                    )
                    // The text is the title with "!", the first share message, the comma-joined
                    // picture URLs, the second message and then the short link.
                    i.putExtra(Intent.EXTRA_TEXT,settings.getString(baseContext, "fess_title")+ "!\n\n " +  resources.getString(R.string.shareMsg) + " " + imageUrlList+ "\n\n " + resources.getString(R.string.shareMsg2) + shortLink.toString()
                    )
                    startActivity(Intent.createChooser(i, "Share With"))
                }

            }.addOnFailureListener(this) {
                println("shorturl error")
            }
        }
        // Builds a report dialog from the dialog_loading layout. report1, report2 and the text
        // field start hidden, report3, report4 and other get fixed labels, and the buttons and
        // radio group are handed to the listener classes.
        if (item.itemId == R.id.menu_report) {

            val mDialog = Dialog(this)
            // no title for the dialog
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDialog.setContentView(R.layout.dialog_loading)
            val window: Window = mDialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val editText_otp = mDialog.findViewById(R.id.input_report) as EditText
            val title = mDialog.findViewById(R.id.card_title_txt) as TextView
            val cardLay=mDialog.findViewById(R.id.card_lay) as LinearLayout
            val cardLayDetails=mDialog.findViewById(R.id.item_details) as RelativeLayout
            val relativeLayout=mDialog.findViewById(R.id.relativeLayout) as RelativeLayout

            title.text = "" + resources.getString(R.string.Report_Text)
            editText_otp.hint = "" + resources.getString(R.string.Report_hint_Text)

            val btnOk = mDialog.findViewById(R.id.dialogOk) as Button
            val radioGroup = mDialog.findViewById(R.id.radio_group) as RadioGroup
            var report1 = mDialog.findViewById(R.id.report1) as RadioButton
            var report2 = mDialog.findViewById(R.id.report2) as RadioButton
            val report3 = mDialog.findViewById(R.id.report3) as RadioButton
            val report4 = mDialog.findViewById(R.id.report4) as RadioButton
            val other = mDialog.findViewById(R.id.other) as RadioButton
            val cancel_btn = mDialog.findViewById(R.id.dialogCancel) as ImageView

            // Closing goes through DialogClickListener2 with code 2; OK goes through
            // DialogActionListener with the group, text field and code 1.
            cancel_btn.setOnClickListener(DialogClickListener2(mDialog, 2))
            report1.visibility=View.GONE
            report2.visibility=View.GONE
            editText_otp.visibility=View.GONE
            cardLay.setBackgroundColor(Color.WHITE)
            cardLayDetails.setBackgroundColor(Color.WHITE)
            report4.setTextColor(Color.BLACK)
            report3.setTextColor(Color.BLACK)
            other.setTextColor(Color.BLACK)
            editText_otp.setTextColor(Color.BLACK)

            report4.text="फोन नंबर गलत है"
            report3.text="सारी जानकारी गलत है"
            other.text="अन्य"
            editText_otp.setBackgroundResource(R.drawable.et_style_line)
            relativeLayout.setBackgroundColor(AppUtils.getColorPrimary(this))
            radioGroup.setOnCheckedChangeListener(RadioCheckListener(editText_otp,0))
            btnOk.setOnClickListener(DialogActionListener(radioGroup, this, mDialog, editText_otp, 1))

            mDialog.show()
        }
        // Favourite toggle: with no matching row, one is inserted and the heart filled; otherwise
        // matching rows are deleted and the heart outlined.
        if (item.itemId == R.id.menu_reverse) {
            var cursor: Cursor? = null
            try {
                cursor = database.rawQuery(
                    "select * from progithar_saved where " +
                            " id = ? and" +
                            " types = ?" ,
                    arrayOf(
                        settings.getString(this,"item_type_id").toString(),
                        settings.getString(this,"progithar_type").toString()
                    )
                )
                if (cursor.count == 0) {
                    database.execSQL(
                        "INSERT INTO progithar_saved (id,types) values (?,?);",
                        arrayOf(
                            settings.getString(this,"item_type_id").toString(),
                            settings.getString(this,"progithar_type").toString()
                        )
                    )
                    AppUtils.showToast(this, "यह जानकारी सहेज ली गई है। ")
                    // Non-null here because this handler only fires for an item of the menu stored
                    // in onCreateOptionsMenu.
                    optionsMenu!!.findItem(R.id.menu_reverse)
                        .setIcon(R.drawable.ic_favorite_white_24dp)
                } else {
                    // Deletes every row with this id and types pair, so any duplicates are removed
                    // together.
                    database.execSQL(
                        "delete from progithar_saved where " +
                                "id = ? and" +
                                " types = ?",
                        arrayOf(
                            settings.getString(this,"item_type_id").toString(),
                            settings.getString(this,"progithar_type").toString()
                        )
                    )
                    AppUtils.showToast(this, "यह सहेजी गई जानकारी हटा दी गई है")
                    optionsMenu!!.findItem(R.id.menu_reverse)
                        .setIcon(R.drawable.ic_favorite_border_white_24dp)
                }
            } catch (e: SQLException) {
                e.printStackTrace()
            } finally {
                cursor!!.close()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Logs a screen_view each time the screen returns to the foreground; progithar_type values 1
     * to 4 each add a screen name, and any other value logs only the screen class.
     */
    override fun onResume() {
        super.onResume()
        val params = Bundle()

        if (settings.getString(this,"progithar_type") == "1") {
            params.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "HC3_Jothidar_Preview"
            )
        }
        if (settings.getString(this,"progithar_type") == "2") {
            params.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "HC3_Iyer_Preview"
            )
        }
        if (settings.getString(this,"progithar_type") == "3") {
            params.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "HC3_Numerologist_Preview"
            )
        }
        if (settings.getString(this,"progithar_type") == "4") {
            params.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "HC3_Vasthu_Preview"
            )
        }

        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Preview_progi")
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun onDestroy() {
        // Guards against onDestroy running before onCreate assigned the database.
        if (::database.isInitialized) {
            database.close()
        }
        super.onDestroy()
    }

    /**
     * The message content is ignored: every reply closes the loading dialog and shows the same toast. runOnUiThread keeps it
     * on the main thread whichever looper this handler runs on.
     */
    inner class UiHandler internal constructor(looper: Looper?) : Handler(looper!!) {
        override fun handleMessage(msg: Message) {
            runOnUiThread {
                AppUtils.loadingDialog!!.dismiss()
                AppUtils.showToast(
                    this@Preview_progi,
                    "நீங்கள் வாக்களித்ததற்கு நன்றி"
                )
            }
        }
    }

    /**
     * Performs the blocking POST off the main thread. params must hold at least four values in
     * order: user id, type, query text and aid. Fewer values throw on this worker thread before
     * any request is sent.
     */
    class FeedbackThread internal constructor(
        private val params: Array<out String>,
        private val replyHandler: Handler
    ) : Thread() {
        override fun run() {
            val APIService = ApiClient()
            val values = ArrayList<HashMap<String?, String?>>()
            val map = HashMap<String?, String?>()
            map["action"] = "feedback"
            // Rating is always sent empty; only the four params vary.
            map["rating"] = ""
            map["userid"] = params[0]
            map["type"] = params[1]
            map["queres"] = params[2]
            map["aid"] = "" + params[3]
            values.add(map)
            val response = ApiClient.post(
                "https://www.calendar-app.example/hindicalendar/services/api/data.php",
                values
            )
            // The response is attached as msg.obj and posted to the handler created in
            // sendFeedback.
            val msg = Message()
            msg.obj = response
            replyHandler.sendMessage(msg)
        }
    }

    /**
     * Must be called on a thread with a Looper, such as the main thread; otherwise
     * Looper.myLooper() is null and the non-null assertion in UiHandler throws before the thread
     * starts.
     */
    fun sendFeedback(vararg params: String) {
        val dialog = AppUtils.createLoadingDialog(
            this@Preview_progi,
            "लोड हो रहा है कृपया प्रतीक्षा करें",
            false
        )
        // Also sets AppUtils.loadingDialog, which UiHandler dismisses when the reply arrives.
        dialog!!.show()
        val handler = UiHandler(Looper.myLooper())
        FeedbackThread(params, handler).start()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
