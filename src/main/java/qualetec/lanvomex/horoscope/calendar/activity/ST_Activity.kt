/*
 * Shows one notification's message in a WebView, either loading it as a page when it starts with
 * "http" or wrapping it in a small HTML document that uses a bundled font, and routes each link
 * tapped inside it to library screens or to AppUtils.openUrl. onCreate reads the id, title and
 * message from the launching intent, creates the SQLite tables it touches, marks the notification
 * row closed, labels and wires the save, copy and share buttons, and decides from preference
 * counters whether to load banner and interstitial ads. onResume logs a screen view and shows a
 * timed picture dialog at most once per calendar day, keyed by the string from getCurrentDate,
 * which also stores the year later written into share text. The back key opens an exit dialog,
 * returns to MainActivity or just finishes, depending on interstitialAd and the stored "Noti_add"
 * value.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.callbacks.DialogClickListener2
import app.callbacks.DismissClickListener
import app.callbacks.LongPressBlocker
import qualetec.lanvomex.horoscope.calendar.R
import app.calendar.ui.ActivityClickListener
import app.calendar.ui.DialogClickListener3
import app.calendar.ui.DialogDismissTask
import app.calendar.ui.InterstitialAdCallback
import app.calendar.ui.NotifyClickListener
import androidx.browser.helper.NetworkUtils
import app.prefs.SharedPrefs
import app.db.AppUtils

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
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
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.putAppFCMToken
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.activity.Homam_Deep_link
import com.brinoria.homam_services.activity.Homam_Splashscreen

import java.util.Calendar
import java.util.Random

import brinoria.pdf.store.library.WebDetailsSingle

class ST_Activity : AppCompatActivity() {

    /**
     * Read from the "idd" extra and used by the isclose update at the end of onCreate; stays 0
     * when the intent has no extras.
     */
    var notificationId = 0
    var notificationTitle: String? = null
    /**
     * Used as the toolbar title, the saved-row lookup key and the share subject; starts as "" but
     * becomes null when extras exist without a "title" string, since getStringExtra returns null
     * for a missing key.
     */
    var pageTitle: String? = ""
    var notificationMessage: String? = null
    /**
     * Value of the "Noti_add" extra, copied into preferences so onKeyDown can read it back when
     * back is pressed.
     */
    var notiAddFlag = 0

    var shareTargets: List<ResolveInfo>? = null
    var appPackageManager: PackageManager? = null
    var analytics: FirebaseAnalytics? = null
    var interstitialAd: AdManagerInterstitialAd? = null
    /**
     * Written by getCurrentDate as a side effect and read by shareTo, so it stays 0 until onResume
     * has run getCurrentDate at least once.
     */
    var year = 0
    val table_name = "noti_cal"
    /**
     * One hex colour reused for the title, app bar, collapsing scrim and both dialogs' cards, line
     * and buttons.
     */
    val headerColor = "#6A7980"
    @JvmField var prefs: SharedPrefs? = null
    var webView: WebView? = null
    /**
     * Holds noti_cal and notify_mark in the file "myDB"; savedDatabase below is a separate file,
     * "myDB1", holding notify_saved. Both are opened in onCreate and closed in onDestroy.
     */
    var database: SQLiteDatabase? = null
    var savedDatabase: SQLiteDatabase? = null
    var saveFab: FloatingActionButton? = null
    var adContainer: RelativeLayout? = null
    var bannerContainer: LinearLayout? = null




    /**
     * Order matters here: the databases and tables come first because the saved-row query and the
     * isclose update later in this method need them, and the extras are read before the title, the
     * HTML and that query, which all use pageTitle and notificationMessage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_st)
        analytics = FirebaseAnalytics.getInstance(this)
        prefs = SharedPrefs()
        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        savedDatabase = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)
        appPackageManager = packageManager
        // IF NOT EXISTS lets every launch reuse the existing table and its rows instead of failing
        // on a second create.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS " + table_name + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);")
        savedDatabase!!.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);")
        webView = findViewById(R.id.TextShow)
        val mNestedScrollView = findViewById<NestedScrollView>(R.id.mNestedScrollView)
        saveFab = findViewById(R.id.save_calendar_fab)
        val test_calendar_fab = findViewById<FloatingActionButton>(R.id.test_calendar_fab)
        test_calendar_fab.visibility = View.GONE

        bannerContainer = findViewById(R.id.BannerAdView)
        adContainer = findViewById(R.id.adMobView)
        val b = intent.extras
        if (b != null) {
            notificationId = b.getInt("idd")
            notiAddFlag = b.getInt("Noti_add")
            notificationTitle = intent.getStringExtra("title")
            notificationMessage = intent.getStringExtra("message")
            // Saved so that onKeyDown, which runs later, can decide where back should lead.
            prefs!!.setInt(applicationContext, "Noti_add", notiAddFlag)
            pageTitle = notificationTitle
        }
        // Long presses on the WebView go to LongPressBlocker with code 3 instead of the default
        // handling.
        webView!!.setOnLongClickListener(LongPressBlocker(3))
        val mTitle = findViewById<TextView>(R.id.abc)
        mTitle.text = pageTitle
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar)
        val toolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
        mTitle.setBackgroundColor(Color.parseColor(headerColor))
        appBarLayout.setBackgroundColor(Color.parseColor(headerColor))
        toolbarLayout.setContentScrimColor(Color.parseColor(headerColor))
        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        // The message goes into the body as raw HTML, so any markup in it is rendered; a null
        // message leaves the body empty. The font face is loaded from the app's assets through a
        // file URL.
        val html = "<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='devlys' > }" +
                "</style><style> @font-face { font-family:'devlys'; src: url('file:///android_asset/Devlys_010.ttf') } </style> </head> <body ><br>${notificationMessage ?: ""}<br></body></html>"
        // Only a message longer than four characters whose first four are "http" is loaded as a
        // URL, so one beginning "https:" qualifies; a null, shorter or other message is shown
        // through the wrapped HTML.
        if (notificationMessage != null) {
            if (notificationMessage!!.length > 4) {
                val url = notificationMessage!!.substring(0, 4)
                if (url == "http") {
                    webView!!.loadUrl(notificationMessage!!)
                } else {
                    webView!!.loadDataWithBaseURL("", html, "text/html", "utf-8", null)
                }
            } else {
                webView!!.loadDataWithBaseURL("", html, "text/html", "utf-8", null)
            }
        } else {
            webView!!.loadDataWithBaseURL("", html, "text/html", "utf-8", null)
        }

        webView!!.webViewClient = object : WebViewClient() {
            // Dismisses the dialog held in AppUtils.progressDialog, the one onPageStarted shows; a
            // null dialog or a failing dismiss is caught and only printed.
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    AppUtils.progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                super.onPageFinished(view, url)
            }

            // A new progress dialog is shown on each page start, including the first load of the
            // wrapped HTML.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                try {
                    AppUtils.showProgressDialog(
                        this@ST_Activity,
                        "लदान हो रहा है। कृपया प्रतीक्षा करें ",
                        true
                    )!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()

                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            }

            // Every path that returns gives true, so the WebView never navigates on its own and
            // each tapped link is handled here. The tests run in order: network, the shop prefix,
            // the pdf store path, the ritual single-view path, the general ritual host, then
            // AppUtils.openUrl for anything else.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.i("almighty_push", "noti url : $url")
                val mContext=this@ST_Activity


                // Offline, a toast is shown and the link is consumed, so none of the branches
                // below run without a connection.
                if (!AppUtils.isNetworkAvailable(mContext)) {
                    AppUtils.showToast(mContext,"कृपया अंतरजाल से जो\u0921\u093cना करें ")
                    return true
                }

                if (url.startsWith("https://shop.example/")) {
                    // Category links: the text after "?catid=" becomes the category id, so a link
                    // ending "?catid=12" passes "12", while the category name sent is always
                    // "Online Store".
                    if (url.contains("?catid=")) {
                        if (!AppUtils.isNetworkAvailable(mContext)) {
                            DiyaLibUtils.showToastMessage(mContext, NET_CHECK)
                            return true
                        }
                        val catId = url.split("?catid=").toTypedArray()[1]
                        val catName = url.split("?catid=").toTypedArray()[0].split("/").toTypedArray()[1]
                        // These two calls come before each library screen started in this method;
                        // the token comes from the "token" preference.
                        DiyaLibUtils.insertValues(mContext)
                        putAppFCMToken(mContext, prefs!!.getString(mContext, "token").toString())
                        val intent = Intent(mContext, DiyaLibCategoryProductListNew::class.java)
                        intent.putExtra("activity_from", "home")
                        intent.putExtra("category_id", catId)
                        intent.putExtra("category_name", "Online Store")
                        startActivity(intent)
                    }  else if (url.contains("?id=")) {
                        if (!AppUtils.isNetworkAvailable(mContext)) {
                            DiyaLibUtils.showToastMessage(mContext, NET_CHECK)
                            return true
                        }

                        var pro_id = ""
                        var cLink = ""
                        var sLink = ""
                        var mLink = ""
                        var lang = ""



                        // Trimmed only for the emptiness test; the loop below splits the untrimmed
                        // url.
                        val c_url = url.trim { it <= ' ' }
                        if (c_url.isNotEmpty()) {
                            // the link carries the product id and campaign parameters separated by '&'
                            for (oto in url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                                Log.e("img slider", "== diya url : $oto")
                                // For a tail "/hi?id=55&c=abc&s=x" the '&' split gives
                                // ".../hi?id=55", "c=abc" and "s=x"; the first piece split on '?'
                                // sets lang to "hi" from its last '/' segment and pro_id to "55"
                                // from "id=55", and the others set cLink to "abc" and sLink to
                                // "x".
                                if (oto.contains("?id=") == true) {
                                        for (tt in oto.split("?")) {
                                            if (tt.contains("id=") == true) {
                                                pro_id = (oto.substring(oto.indexOf("id=")).trim { it <= ' ' })
                                                    .trim { it <= ' ' }.replace("id=".toRegex(), "")

                                            } else {
                                                lang = tt.split("/").toTypedArray().last()
                                            }

                                        }
                                } else {
                                    // Each piece sets at most one value, tested in the order c, s,
                                    // m, and the matched key text is removed everywhere in the
                                    // trimmed piece.
                                    when {
                                        oto.contains("c=") == true     -> cLink = oto.trim { it <= ' ' }.replace("c=".toRegex(), "")
                                        oto.contains("s=") == true -> sLink = oto.trim { it <= ' ' }.replace("s=".toRegex(), "")
                                        oto.contains("m=") == true -> mLink = oto.trim { it <= ' ' }.replace("m=".toRegex(), "")

                                    }
                                }
                            }
                        }

                        Log.e("img slider", "== diya pro_id : $pro_id")
                        Log.e("img slider", "== diya c : $cLink")
                        Log.e("img slider", "== diya lang : $lang")

                        // A blank value leaves the matching DiyaLibCampaign field as it was, so a
                        // value from an earlier link carries over.
                        if (cLink.trim { it <= ' ' }.isNotEmpty()) DiyaLibCampaign.c = cLink
                        if (sLink.trim { it <= ' ' }.isNotEmpty()) DiyaLibCampaign.s = sLink
                        if (mLink.trim { it <= ' ' }.isNotEmpty()) DiyaLibCampaign.m = mLink

                        // With a product id the product screen opens, and lang, with "%20" turned
                        // into spaces, is sent as "product_url"; without an id the whole link goes
                        // to AppUtils.openUrl.
                        if (pro_id.trim { it <= ' ' }.isNotEmpty()) {
                            DiyaLibUtils.insertValues(mContext)
                            putAppFCMToken(mContext, prefs!!.getString(mContext, "token").toString())
                            val intent = Intent(mContext, DiyaLibProductFullViewNew::class.java)
                            intent.putExtra("activity_from", "from_slider")
                            intent.putExtra("product_id", pro_id)
                            intent.putExtra("product_url", lang.replace("%20", " "))
                            startActivity(intent)
                        } else {
                            AppUtils.openUrl(mContext,url)
                        }


                    } else if (url.contains("https://shop.example/")) {
                        if (!AppUtils.isNetworkAvailable(mContext)) {
                            DiyaLibUtils.showToastMessage(mContext, NET_CHECK)
                            return true
                        }
                        DiyaLibUtils.insertValues(mContext)
                        putAppFCMToken(mContext, prefs!!.getString(mContext, "token").toString())
                        val intent = Intent(mContext, DiyaLibActivityHomePageDynamic::class.java)
                        intent.putExtra("activity_from", "home")
                        startActivity(intent)
                    } else {
                        AppUtils.openUrl(mContext, url)
                    }

                } else if(url.contains("library.example/pdf_store")){
                    NetworkUtils.setThemeColor(mContext,"#ED6B87");
                    NetworkUtils.initQuadeVik(mContext);
                    NetworkUtils.clearCache(mContext);
                    NetworkUtils.setLanguage(mContext,"hi");
                    NetworkUtils.refreshData(mContext);

                    mContext.startActivity(Intent(mContext, WebDetailsSingle::class.java).putExtra("url",url))
                }
                else if(url.contains("ritual.example/single_view.php?")) {
                    // Both ritual branches write the same "language" and "design_type" preferences
                    // before handing off.
                    Homam_SharedPreference().apply {
                        putString(mContext, "language", "7")
                        putInt(mContext, "design_type", 1)
                    }
                    Homam_Deep_link.openProducts(mContext, url, false)
                }else if(url.contains("ritual.example")){
                    Homam_SharedPreference().apply {
                        putString(mContext, "language", "7")
                        putInt(mContext, "design_type", 1)
                    }
                    mContext.startActivity(Intent(mContext, Homam_Splashscreen::class.java))
                } else {
                    // A failure from openUrl in this fallback is caught and printed rather than
                    // propagated.
                    try {
                        AppUtils.openUrl(mContext, url)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                return true
            }
        }

        val back_nxt = findViewById<AppCompatButton>(R.id.back_nxt)
        back_nxt.setOnClickListener(ActivityClickListener(this, 0))
        // Chooses the save button's label by whether notify_saved already holds a row with this
        // exact title and message; both are passed through toString, so a null message is matched
        // as the text "null".
        var cur: Cursor? = null
        try {
            cur = savedDatabase!!.rawQuery(
                "select * from notify_saved where  title = ? and message = ?",
                arrayOf(pageTitle.toString(), notificationMessage.toString())
            )
            // A count of 0 gives the first label and any match gives the second, each drawn by
            // textToBitmap at the fab_title_text_size dimension.
            if (cur!!.count == 0) saveFab!!.setImageBitmap(textToBitmap("सेव करें", resources.getDimension(R.dimen.fab_title_text_size))) else saveFab!!.setImageBitmap(
                textToBitmap(
                    "मिटाए", resources.getDimension(
                        R.dimen.fab_title_text_size
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closed in finally, so the cursor is released even when the query or the label
            // drawing throws.
            cur?.close()
        }
        // The save and share buttons go to NotifyClickListener with codes 0 and 1, the back and
        // copy buttons to ActivityClickListener with codes 0 and 1.
        saveFab!!.setOnClickListener(NotifyClickListener(this, 0))
        val shareOtherContact = findViewById<FloatingActionButton>(R.id.shareOtherContact)
        val copy_calendar_fab = findViewById<FloatingActionButton>(R.id.copy_calendar_fab)
        copy_calendar_fab.setImageBitmap(textToBitmap("प्रतिलिपि ", resources.getDimension(R.dimen.fab_title_text_size)))
        copy_calendar_fab.setOnClickListener(ActivityClickListener(this, 1))
        shareOtherContact.setOnClickListener(NotifyClickListener(this, 1))



        // Marks this notification's noti_cal row closed by id, with the id concatenated into the
        // SQL text; with no extras the id is 0.
        database!!.execSQL("update " + table_name + " set isclose='1' where id='" + notificationId + "'")
        saveFab!!.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#6a79e4"))
        shareOtherContact.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#6a79e4"))
        copy_calendar_fab.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#6a79e4"))

        // Ad flow: offline, or when getAddRemoveDefault is true, the ad container is hidden;
        // otherwise a banner is loaded and the interstitial counter is advanced.
        if (!AppUtils.isNetworkAvailable(this)) {
            adContainer!!.visibility = View.GONE

        } else {

            if (!prefs!!.getAddRemoveDefault(this)) {


                prefs!!.setInt(
                    this,
                    "banner_count_new_noti",
                    2
                )


                if (prefs!!.getInt(this, "banner_count_new_noti") == 2) {


                    if (!AppUtils.isNetworkAvailable(this)) {

                        adContainer!!.visibility = View.GONE

                    } else {
                        bannerContainer!!.removeAllViews()
                        AppUtils.loadBanner(this, bannerContainer!!, prefs!!.getString(this, "BannerId"), adContainer!!)

                        println("ad show position : " + prefs!!.getInt(this, "Noti_ads_shown_Change"))

                        // Noti_ads_shown_Change counts visits. With an ad show limit of 3 it goes
                        // 0, 1, 2, 3, 4 over four visits without a load; on the fifth, 4 > 3
                        // resets it to 0 and loads an interstitial, so loads come every limit + 2
                        // visits.
                        if (prefs!!.getInt(this, "Noti_ads_shown_Change") > AppUtils.getAdShowLimit(this)) {
                            prefs!!.setInt(this, "Noti_ads_shown_Change", 0)


                            var adRequest = AdManagerAdRequest.Builder().build()
                            // The "InterstitialId" preference must be set, since the !! throws on
                            // null; the load result goes to InterstitialAdCallback with code 11.
                            AdManagerInterstitialAd.load(
                                this,
                                prefs!!.getString(this, "InterstitialId")!!,
                                adRequest,
                                InterstitialAdCallback(this, 11)
                            )
                        } else {
                            prefs!!.setInt(
                                this,
                                "Noti_ads_shown_Change",
                                prefs!!.getInt(this, "Noti_ads_shown_Change") + 1
                            )
                        }
                        adContainer!!.visibility = View.VISIBLE

                    }


                } else {
                    // Increments banner_count_new_noti, hides the ad container and hands the
                    // banner container to MainActivity.loadBannerAd.
                    prefs!!.setInt(
                        this,
                        "banner_count_new_noti",
                        prefs!!.getInt(this, "banner_count_new_noti") + 1
                    )
                    adContainer!!.visibility = View.GONE
                    MainActivity.loadBannerAd(this, bannerContainer!!)

                }
            } else {
                adContainer!!.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a non-cancelable yes/no dialog, so back and outside taps do not close it; the yes
     * button goes to DialogClickListener3 with code 1, the cancel button to DialogClickListener2
     * with code 19.
     */
    fun showSaveExitDialog() {
        val showInputs: Dialog? = Dialog(this,android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        showInputs!!.setContentView(R.layout.dialog_yes_no)
        showInputs.setCancelable(false)
        val buttonll = showInputs.findViewById<CardView>(R.id.buttonll)
        val yes_d = showInputs.findViewById<AppCompatButton>(R.id.yes_d)
        val cancel_d = showInputs.findViewById<AppCompatButton>(R.id.cancel_d)
        val dialog_title = showInputs.findViewById<AppCompatTextView>(R.id.dialog_title)
        buttonll.visibility= View.VISIBLE

        yes_d.text = "बाहर जाएं"
        cancel_d.text = "जारी रहना"
        dialog_title.text =
            "इस जानकारी को सहेजते है। सहेजी गयी जानकारी को देखने के लिए होम पेज में सहेजा गया आइकॉन को क्लिक करें।"
        val card_head = showInputs.findViewById<CardView>(R.id.card_head)
        val mLine = showInputs.findViewById<AppCompatTextView>(R.id.mLine)
        buttonll.setCardBackgroundColor(Color.parseColor(headerColor))
        card_head.setCardBackgroundColor(Color.parseColor(headerColor))
        mLine.setBackgroundColor(Color.parseColor(headerColor))
        yes_d.setOnClickListener(DialogClickListener3(showInputs!!,this,1))
        cancel_d.setOnClickListener(DialogClickListener2(showInputs, 19))
        showInputs.show()
    }

    /**
     * Full-screen translucent confirmation shown by onKeyDown while interstitialAd is set; its
     * window is stretched to match the parent both ways and its heading is hidden. Yes goes to
     * DialogClickListener3 with code 0, no to DismissClickListener with code 15.
     */
    fun showExitDialog() {
        val showInputs: Dialog? =
            Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        showInputs!!.setContentView(R.layout.two_buttom_dialog)
        val lp = showInputs.window
        lp!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val yes_d: Button? = showInputs.findViewById(R.id.yes_d1)
        val cancel_d: Button? = showInputs.findViewById(R.id.cancel_d1)
        val abc = showInputs.findViewById<AppCompatTextView>(R.id.dialog_heading)
        val dialog_title = showInputs.findViewById<AppCompatTextView>(R.id.dialog_message)
        yes_d!!.text = "हाँ"
        cancel_d!!.text = "नहीं"
        abc.visibility = View.GONE
        dialog_title.text = "क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?"

        yes_d.setBackgroundColor(Color.parseColor(headerColor))
        cancel_d.setBackgroundColor(Color.parseColor(headerColor))
        yes_d.setOnClickListener(DialogClickListener3(showInputs!!,this,0))
        cancel_d.setOnClickListener(DismissClickListener(showInputs, 15))
        showInputs.show()
    }

    /**
     * Returns day/month/year without zero padding; Calendar.MONTH is zero-based, hence the +1, so
     * day 5 of the third month gives "5/3/" followed by the year. It also stores the year in the
     * year field for shareTo.
     */
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.MONTH)
        year = calendar.get(Calendar.YEAR)
        return calendar.get(Calendar.DAY_OF_MONTH).toString() + "/" + (month + 1) + "/" + year
    }

    /**
     * Back is consumed in all three paths by returning true; other keys fall through to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interstitialAd != null) {
                showExitDialog()
            } else {
                // The stored value is reset to 0 before MainActivity starts, so a later back press
                // with the same preferences just finishes.
                if (prefs!!.getInt(this, "Noti_add") == 1) {
                    prefs!!.setInt(applicationContext, "Noti_add", 0)
                    val mainIntent = Intent(this@ST_Activity, MainActivity::class.java)
                    finish()
                    startActivity(mainIntent)
                } else {
                    finish()
                }

            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * The once-a-day key is "open" plus getCurrentDate's string and is set before the dialog is
     * built, so the dialog shows at most once per calendar day across launches.
     */
    override fun onResume() {
        super.onResume()
        val par = Bundle().apply {
            putString("screen_name", "HC3_Noti_read")
            putString("screen_class", "ST_Activity")
        }
        analytics!!.logEvent("screen_view", par)
        if (prefs!!.getInt(this, "open" + getCurrentDate()) == 0) {
            prefs!!.setInt(this, "open" + getCurrentDate(), 1)

            // Skips the dialog when the activity is already finishing.
            if (!isFinishing) {
                val dialog: Dialog? =
                    Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                dialog!!.setContentView(R.layout.dialog_hid)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                val rl = dialog.findViewById<RelativeLayout>(R.id.rl)
                val rand = Random()
                // nextInt(4) yields 0 to 3, one value per background drawable below.
                val no = rand.nextInt(4)
                when (no) {
                    0 -> rl.setBackgroundResource(R.drawable.pic5)
                    1 -> rl.setBackgroundResource(R.drawable.pic6)
                    2 -> rl.setBackgroundResource(R.drawable.pic7)
                    3 -> rl.setBackgroundResource(R.drawable.pic8)
                }
                // Handler() binds to this thread's looper, the main one in onResume;
                // DialogDismissTask gets the dialog and code 4 and runs after 5000 ms.
                Handler().postDelayed(DialogDismissTask(dialog,4), 5000)
                dialog.show()
            }
        }
    }

    /**
     * Closes both databases opened in onCreate before the superclass teardown.
     */
    override fun onDestroy() {
        database?.close()
        savedDatabase?.close()
        super.onDestroy()
    }

    /**
     * Returns every activity that accepts an ACTION_SEND of type text/plain, queried with flags 0;
     * the list depends on the installed apps and can be empty.
     */
    fun showAllShareApp(): List<ResolveInfo> {
        val shareTargets: MutableList<ResolveInfo> = ArrayList()
        val shareIntent = Intent(Intent.ACTION_SEND, null)
        val str = "This is my text to send."
        shareIntent.putExtra(Intent.EXTRA_TEXT, str)
        shareIntent.type = "text/plain"
        return packageManager.queryIntentActivities(shareIntent, 0)
    }


    fun shareTo(resolveInfo: ResolveInfo, content: String) {
        var content = content
        // Two paths: for this package the content goes into a custom-scheme URI opened with
        // ACTION_VIEW; every other target gets an ACTION_SEND aimed at its own component, so no
        // chooser appears.
        if (resolveInfo.activityInfo.packageName == "com.whatsapp") {
            // escape characters that would break the whatsapp:// URI
            content = content.replace("%".toRegex(), "%25")
            // '%' is escaped first, on the line above, so the "%26", "%2B" and "%23" added here
            // are not escaped again; "a&b" becomes "a%26b", not "a%2526b".
            content = content.replace("&".toRegex(), "%26")
            content = content.replace("\\+".toRegex(), "%2B")
            content = content.replace("#".toRegex(), "%23")
            val whatsappIntent1 = Intent()
            whatsappIntent1.action = Intent.ACTION_SEND
            whatsappIntent1.type = "text/*"
            whatsappIntent1.putExtra(Intent.EXTRA_SUBJECT, pageTitle)
            // Only the four escaped characters are encoded; the rest of the text, including the
            // year field, goes into Uri.parse as it is.
            val url =
                ("whatsapp://send?text=" + "यह जानकारी पंचांग ऐप" + year
                        + "से लि गई है इस एप को डाउनलोड करें  http://app.example/download" + content
                        + " पंचांग ऐप " + year
                        + " को डाउनलोड करने के लिए लिंक पर क्लिक करें,    http://app.example/download")
            whatsappIntent1.action = Intent.ACTION_VIEW
            whatsappIntent1.data = Uri.parse(url)
            whatsappIntent1.setPackage("com.whatsapp")
            // If that package is missing or cannot handle the URI, startActivity throws
            // ActivityNotFoundException.
            startActivity(whatsappIntent1)
        } else {
            val share1Intent = Intent()
            share1Intent.action = Intent.ACTION_SEND
            share1Intent.putExtra(Intent.EXTRA_SUBJECT, pageTitle)
            share1Intent.putExtra(
                Intent.EXTRA_TEXT,
                ("यह जानकारी पंचांग ऐप " + year
                        + " से लि गई है इस एप को डाउनलोड करें  http://app.example/download" + content
                        + "पंचांग ऐप " + year
                        + " को डाउनलोड करने के लिए लिंक पर क्लिक करें,    http://app.example/download")
            )
            // An explicit component from the resolved activity sends the intent straight to that
            // activity.
            share1Intent.component =
                ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
            share1Intent.type = "text/*"
            startActivity(share1Intent)
        }
    }

    /**
     * Shows a progress dialog, then fetches ur on an HtmlFetchThread; the one-element array
     * fetchedHtml is a mutable slot shared by the thread and StringListHandler, and value is
     * passed to the handler. The dialog is not dismissed in this method.
     */
    fun loadContent(value: Int, ur: String) {
        val fetchedHtml = arrayOf("")
        val showInputs: Dialog? = AppUtils.showProgressDialog(
            this,
            "लदान हो रहा है। कृपया प्रतीक्षा करें ",
            false
        )
        showInputs!!.show()
        val handler: StringListHandler =
            StringListHandler(
                this,
                fetchedHtml,
                value,
                Looper.myLooper()!!
            )
        val htmlFetchThread: HtmlFetchThread =
            HtmlFetchThread(
                ur,
                fetchedHtml,
                handler
            )
        htmlFetchThread.start()
    }

    /**
     * Named companion: code in this class calls textToBitmap unqualified, and Java callers reach
     * it through ST_Activity.TextBitmapFactory.
     */
    companion object TextBitmapFactory {
        /**
         * Draws text bold, anti-aliased and opaque white (-0x1 is 0xFFFFFFFF) on a bitmap sized to
         * fit it: width is the measured text width and height is baseline plus descent, both
         * truncated, so an ascent of -30.5 and a descent of 8.2 give a 38-pixel height. Text must
         * be non-empty, since Bitmap.createBitmap rejects a zero width.
         */
        fun textToBitmap(text: String, textSize: Float): Bitmap {
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            textPaint.textSize = textSize
            textPaint.color = -0x1
            textPaint.textAlign = Paint.Align.LEFT
            textPaint.typeface = Typeface.create(textPaint.typeface, Typeface.BOLD)
            val baseline = -textPaint.ascent() // ascent() is negative
            val width = (textPaint.measureText(text) + 0.0f).toInt()
            val height = (baseline + textPaint.descent() + 0.0f).toInt()
            val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(image)
            // Drawing at y = baseline puts the top of the ascent on the bitmap's top edge.
            canvas.drawText(text, 0f, baseline, textPaint)
            return image
        }
    }


}
