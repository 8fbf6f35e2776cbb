/*
 * Runs the app's home screen for a Hindi calendar: it fills a seven-day strip centred on today,
 * routes taps on its tiles and drawer entries to other screens, and does first-run and
 * once-per-day work such as fetching remote config, scheduling the evening alarm and reading the
 * install referrer. Most state lives in SharedPrefs under string keys, and the activity writes
 * those keys just before starting the next screen. Several keys embed today's date from
 * getTodayDateString, so their flags reset when the day changes. onCreate must run first: it
 * creates the prefs object, opens the two SQLite files and creates their tables, and onStart,
 * onResume and the click handlers depend on all of these. Background jobs are started as threads
 * together with handlers bound to the main looper, and the activity passes numeric action codes to
 * listener classes to pick their behaviour.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ads.UiHelpers
import app.db.CalendarDbHelper
import app.callbacks.DismissClickListener
import app.callbacks.CallbackDispatcher
import app.callbacks.DialogClickListener as ReportSendClickListener
import app.callbacks.WorkerThread
import app.calendar.ui.ActivityDismissListener2
import app.calendar.ui.ActivityMessageHandler2
import app.calendar.ui.DialogClickListener2
import app.calendar.ui.DialogDismissTask
import app.calendar.ui.DownloadTask
import app.calendar.ui.EditTextWatcher
import app.calendar.ui.ExitOnDismissListener
import app.calendar.ui.MainActivityHandler
import app.calendar.ui.MainActivityTask
import app.calendar.ui.MainClickListener
import app.calendar.ui.MainMenuClickListener
import app.calendar.ui.NotesViewDismissListener
import app.calendar.ui.RateDialogClickListener2
import app.calendar.ui.ReviewResultListener
import app.calendar.ui.BackgroundWorkerThread
import network.ApiClient
import androidx.browser.helper.NetworkUtils
import com.android.installreferrer.api.ReferrerDetails
import app.prefs.SharedPrefs
import app.cashbook.listeners.DialogActionClickListener
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.android.gms.tasks.Task
import app.callbacks2.ReviewRequestListener2
import app.tools.ui.ToolActionClickListener
import app.db.AppUtils
import com.brinoria.diya_library.activity.CacheEventHandler

import android.app.AlarmManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.StrictMode
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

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

import com.google.firebase.analytics.FirebaseAnalytics
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.support.DiyaLibUtils

import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManagerEvening
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main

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
 * The activity is also the InstallReferrerStateListener, so startConnection(this) in onCreate
 * delivers its result to onInstallReferrerSetupFinished and onInstallReferrerServiceDisconnected
 * below.
 */
class MainActivityOld : AppCompatActivity(), InstallReferrerStateListener {
    companion object {
        /**
         * Shared by every instance and reachable from Java as a static field; it stays null until
         * onCreate assigns it, so any prefs!! use before that throws.
         */
        @JvmField
        var prefs: SharedPrefs? = null

        /**
         * Returns a Calendar for now shifted by whole days, and Calendar.add rolls over months and
         * years. If today is the 2nd of a month, offset -3 gives the second-to-last day of the
         * previous month. Offset 0 skips the add and returns the current instant.
         */
        @JvmStatic
        fun getCalendarForOffset(offset: Int): Calendar {
            val calendar = Calendar.getInstance()
            if (offset != 0) {
                calendar.add(Calendar.DATE, offset)
            }
            return calendar
        }

        /**
         * Maps Calendar.DAY_OF_WEEK values, where 1 is Sunday and 7 is Saturday, to short Hindi
         * weekday labels. Values outside 1..7 give an empty string instead of throwing.
         */
        @JvmStatic
        fun getWeekdayName(dayOfWeek: Int): String {
            return when (dayOfWeek) {
                1 -> "रवि"
                2 -> "सोम"
                3 -> "मंगल"
                4 -> "बुध"
                5 -> "गुरु"
                6 -> "शुक्"
                7 -> "शनि"
                else -> ""
            }
        }
    }

    /**
     * Badge on the notes button, showing the count of notes flagged isremaind = '1'; onResume sets
     * its text and visibility.
     */
    var alarmCountButton: Button? = null
    var savedIndex: Int = 0
    /**
     * Zero until the first back press; onKeyDown reads a non-zero value as the second press and
     * opens the exit dialog flow instead of showing the toast.
     */
    var backCount: Int = 0
    var dateTitle: TextView? = null

    // For the calendar title display
    var hindiTitle: TextView? = null
    /**
     * Both are written as a side effect of getTodayDateString, and month holds the 0-based
     * Calendar month. setText reads them at its end, which is why it calls getTodayDateString
     * first.
     */
    var yearName: String = ""
    var month: Int = 0
    /**
     * db is the helper that answers the main_table query in click_fun. db1 opens the file myDB,
     * which holds noti_cal, notify_mark and notes. db2 opens myDB1, which holds notify_saved.
     * onDestroy closes db1 and db2.
     */
    var db: CalendarDbHelper? = null
    var db1: SQLiteDatabase? = null
    var db2: SQLiteDatabase? = null
    /**
     * Seven day-of-month labels for offsets -3 to +3 from today. setText fills them in order, and
     * onCreate gives each a click listener.
     */
    var dateMinus3View: TextView? = null
    var dateMinus2View: TextView? = null
    var dateMinus1View: TextView? = null
    var todayDateView: TextView? = null
    var datePlus1View: TextView? = null
    var datePlus2View: TextView? = null
    var datePlus3View: TextView? = null
    var monthTitle: TextView? = null
    /**
     * Weekday labels paired with the date labels above, at the same offsets. Their tags hold the
     * same full date string as their partner date view.
     */
    var weekdayMinus3View: TextView? = null
    var weekdayMinus2View: TextView? = null
    var weekdayMinus1View: TextView? = null
    var todayWeekdayView: TextView? = null
    var datePlus1WeekdayView: TextView? = null
    var weekdayPlus2View: TextView? = null
    var weekdayPlus3View: TextView? = null
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Built in onCreate only while referrerCheck is 0 and the device is online;
     * onInstallReferrerSetupFinished reads from it and then ends the connection.
     */
    var referrerClient: InstallReferrerClient? = null
    /**
     * Filled from the first three &-separated segments of the referrer string, in that order, and
     * passed to DownloadTask. They keep their previous values, starting as "", when the string has
     * fewer segments.
     */
    var referrer_source = ""
    var referrer_medium = ""
    var referrer_comp = ""
    /**
     * Registered in a field initializer so registration happens during construction; AndroidX
     * requires registerForActivityResult to be called before the activity reaches STARTED.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ReviewResultListener(this)
    )
    var mainDrawer: DrawerLayout? = null
    var mainmenu: LinearLayout? = null
    var analytics: FirebaseAnalytics? = null
    var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Set as a pair on the first back press. onDestroy removes the pending task through them, and
     * it relies on Arun being non-null whenever mHandler is.
     */
    var mHandler: Handler? = null
    var Arun: MainActivityTask? = null
    var toolbar: Toolbar? = null
    var drawerToggle: ActionBarDrawerToggle? = null
    var vname: TextView? = null
    var vnum: TextView? = null
    var fcmids: TextView? = null
    var imgcalp: Button? = null
    var nbud: Button? = null

    /**
     * Shows a full-screen dialog that the user can't cancel. With isfull it uses the aboutus
     * layout with a random background; otherwise it uses the alarm layout, and its dismiss
     * listener receives the alarm id. In both cases the dialog is closed by a delayed task after
     * five seconds.
     */
    fun alarmboxshow(id: Int, isfull: Boolean) {
        val dialog =
            Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (isfull) {
            dialog.setContentView(R.layout.aboutus)
            val ll: RelativeLayout = dialog.findViewById(R.id.mainll)
            // nextInt(4) yields 0 to 3, so one of the four branches always matches and sets one of
            // four backgrounds with equal odds.
            val since = Random().nextInt(4)
            if (since == 0) {
                ll.setBackgroundResource(R.drawable.hr_time)
            } else if (since == 1) {
                ll.setBackgroundResource(R.drawable.min_time)
            } else if (since == 2) {
                ll.setBackgroundResource(R.drawable.prati_time)
            } else if (since == 3) {
                ll.setBackgroundResource(R.drawable.chou_time)
            }
        } else {
            dialog.setContentView(R.layout.alarmcustom_view)
            dialog.setOnDismissListener(NotesViewDismissListener(this, id, 0))
        }
        // Posted on the calling thread's looper, so this must run on a looper thread such as the
        // main thread, or myLooper()!! throws. The task is posted even when the dialog is not
        // shown below.
        Handler(Looper.myLooper()!!).postDelayed(
            DialogDismissTask(
                dialog,
                2
            ), 5000L
        )
        // Showing a dialog on a finishing activity can fail with a window token error, so the show
        // is skipped in that case.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Asks Google Play whether an update exists. If an immediate update is available and allowed,
     * it starts the blocking update flow. Otherwise it may ask for an in-app review once ten
     * calendar days have passed since review_time, provided no review_complete value is saved and
     * the device is online.
     */
    fun In_app_update() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                )
            ) {
                try {
                    // Request code 0 identifies this flow; the result comes back through the
                    // activity result callbacks, not through the listener.
                    appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this@MainActivityOld, 0)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else {
                // review_complete being empty means no review has been recorded. review_time is
                // seeded with the first-launch time in onCreate, so it is normally present here.
                if (prefs!!.getString(this@MainActivityOld, "review_complete") == "") {
                    if (prefs!!.getString(this@MainActivityOld, "review_time") != "") {
                        val date: Long = prefs!!.getString(this@MainActivityOld, "review_time")!!.toLong()
                        val date2 = Calendar.getInstance()
                        // Formatting both instants to dd/MM/yyyy and parsing them back drops the
                        // time of day, so the difference counts calendar days. A review_time at
                        // 23:00 and a current time at 01:00 ten dates later give 10, even though
                        // only 9 days and 2 hours have passed.
                        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
                        val date3 = date2.timeInMillis
                        val date_cur_cal = simpleDateFormat.format(date3)
                        val date4 = simpleDateFormat.format(date)
                        var diffOfDays: Long = 0
                        try {
                            val abc = simpleDateFormat.parse(date_cur_cal)
                            val abcd = simpleDateFormat.parse(date4)
                            val difference = abc.time - abcd.time
                            // TimeUnit conversion truncates toward zero, and if a parse fails the
                            // value stays 0, which keeps the review prompt from showing.
                            diffOfDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
                            println("new Version $diffOfDays")
                        } catch (e2: ParseException) {
                            e2.printStackTrace()
                        }
                        // The review flow is requested at 10 or more days; ReviewRequestListener2
                        // receives the manager so it can continue the flow once the request
                        // completes.
                        if (diffOfDays.toInt() >= 10) {
                            val test = "new Version 1 $diffOfDays"
                            println(test)
                            if (AppUtils.isConnected(this@MainActivityOld)) {
                                val manager = ReviewManagerFactory.create(this@MainActivityOld)
                                val request = manager.requestReviewFlow()
                                request.addOnCompleteListener(
                                    ReviewRequestListener2(
                                        this@MainActivityOld,
                                        manager
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs select_content with the same string as item_id, item_name and content_type. The first
     * two pairs are built by UiHelpers.bundleOfTwo and content_type is added afterwards.
     */
    fun logContentSelect(str: String) {
        analytics!!.logEvent("select_content", UiHelpers.bundleOfTwo("item_id", str, "item_name", str)
            .apply { putString("content_type", str) })
    }

    /**
     * Returns today's date as day, 1-based month and year joined by two "/" separators through
     * UiHelpers.concatMixed. It also overwrites month and yearName, so any call refreshes state
     * that setText later reads.
     */
    fun getTodayDateString(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is 0-based (January is 0), hence the +1 in the returned string, while the
        // field keeps the 0-based value.
        month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        val day = calendar.get(Calendar.DATE)
        yearName = UiHelpers.intToString(year)
        calendar.get(Calendar.DAY_OF_WEEK)
        return UiHelpers.concatMixed(day, month + 1, year, "/", "/")
    }

    /**
     * Shows a dialog, which the user can't cancel with back, asking the user to choose their
     * state, coloured with the theme colour from AppUtils. One button goes to DialogClickListener2
     * with code 1 and the other closes the dialog through DismissClickListener with code 8.
     */
    fun showDistrictDialog() {
        val dialog =
            Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.filters_dailog_manual)
        dialog.setCancelable(false)
        // The names are crossed with the layout ids: stateButton is the view with id cancel_btn,
        // and cancel is the view with id ok_btn, which is also the one relabelled with the cancel
        // text.
        val stateButton = dialog.findViewById<AppCompatButton>(R.id.cancel_btn)
        val cancel = dialog.findViewById<AppCompatButton>(R.id.ok_btn)
        val dialogText = dialog.findViewById<AppCompatTextView>(R.id.dialog_txt)
        val image_cardview = dialog.findViewById<CardView>(R.id.main_card)
        val btn_cardview = dialog.findViewById<CardView>(R.id.btn_card)
        val view = dialog.findViewById<TextView>(R.id.view1)
        image_cardview.visibility = View.VISIBLE
        image_cardview.setCardBackgroundColor(AppUtils.getThemeColor(this))
        btn_cardview.setCardBackgroundColor(AppUtils.getThemeColor(this))
        view.setBackgroundColor(AppUtils.getThemeColor(this))
        dialogText.setText("अधिक रोचक जानकारी प्रदान करने के लिए अपना राज्य चुनें।")
        cancel.setText("रद्द करें")
        stateButton.setOnClickListener(DialogClickListener2(this, dialog, 1))
        cancel.setOnClickListener(
            DismissClickListener(
                dialog,
                8
            )
        )
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Shows a progress dialog and then fetches the given URL on a separate thread. Results are
     * posted to a MessageHandler bound to the current looper, so they are handled back on this
     * thread.
     */
    fun downloadFile(str: String) {
        val downloadDialog = AppUtils.showProgressDialog(
            this,
            "लदान हो रहा है। कृपया प्रतीक्षा करें  ...",
            false
        )!!
        downloadDialog.show()
        // The handler is created before the thread starts, so any message the thread posts has a
        // receiver. The dialog reference is not passed to either object here.
        MessageHandler(this, Looper.myLooper()!!).also {
            UrlFetchThread(
                str,
                it
            ).start()
        }
    }

    /**
     * Shows a full-screen promo layout whose image closes the dialog through DismissClickListener
     * with code 8. Unlike the other dialogs here, it doesn't check isFinishing first.
     */
    fun showPromoDialog() {
        val dialog =
            Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.promocustom_view)
        dialog.findViewById<ImageView>(R.id.ivimage).setOnClickListener(
            DismissClickListener(
                dialog,
                8
            )
        )
        dialog.show()
    }

    /**
     * Full-screen offer dialog coloured with the theme colour. The image, the continue area and
     * the close area map to DismissClickListener code 9 and DialogClickListener2 codes 0 and 10.
     */
    fun showOfferDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.temp_offer_dailog)
        // Only touches outside the dialog are ignored; setCancelable is not called, so the back
        // key can still cancel this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<RelativeLayout>(R.id.offer_round).setBackgroundColor(
            AppUtils.getThemeColor(
                this
            )
        )
        val conti_paid: LinearLayout = dialog.findViewById(R.id.conti_paid)
        val close_offer: LinearLayout = dialog.findViewById(R.id.close_offer)
        dialog.findViewById<ImageView>(R.id.ivimage).setOnClickListener(
            DismissClickListener(
                dialog,
                9
            )
        )
        conti_paid.setOnClickListener(DialogClickListener2(this, dialog, 0))
        close_offer.setOnClickListener(DialogClickListener2(this, dialog, 10))
        dialog.show()
    }

    /**
     * Fills the seven-day strip for offsets -3 to +3 around today. For each offset it writes the
     * day-of-month number, the Hindi weekday label and, as a tag on both views, the full date
     * string. It then sets the month and app titles.
     */
    fun setText() {
        getTodayDateString()
        // Each offset builds its own Calendar from the current instant, so the days cross month
        // and year boundaries correctly; -3 on the 1st of a month shows the last three days'
        // predecessor, the third-to-last day of the previous month.
        val calendar2 = getCalendarForOffset(-3)
        println("${calendar2.get(Calendar.DAY_OF_WEEK)} day of week : -3")
        dateMinus3View!!.text = UiHelpers.intToString(calendar2.get(Calendar.DATE))
        weekdayMinus3View!!.text = getWeekdayName(calendar2.get(Calendar.DAY_OF_WEEK))
        // The tag holds day/month/year with the month made 1-based, so a tap handler on either
        // view can get the full date and not only the day number shown.
        dateMinus3View!!.setTag(
            UiHelpers.concatMixed(
                calendar2.get(Calendar.DATE),
                calendar2.get(Calendar.MONTH) + 1,
                calendar2.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        weekdayMinus3View!!.setTag(
            UiHelpers.concatMixed(
                calendar2.get(Calendar.DATE),
                calendar2.get(Calendar.MONTH) + 1,
                calendar2.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        val calendar3 = getCalendarForOffset(-2)
        println("${calendar3.get(Calendar.DAY_OF_WEEK)} day of week : -2")
        dateMinus2View!!.text = UiHelpers.intToString(calendar3.get(Calendar.DATE))
        weekdayMinus2View!!.text = getWeekdayName(calendar3.get(Calendar.DAY_OF_WEEK))
        dateMinus2View!!.setTag(
            UiHelpers.concatMixed(
                calendar3.get(Calendar.DATE),
                calendar3.get(Calendar.MONTH) + 1,
                calendar3.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        weekdayMinus2View!!.setTag(
            UiHelpers.concatMixed(
                calendar3.get(Calendar.DATE),
                calendar3.get(Calendar.MONTH) + 1,
                calendar3.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        val calendar4 = getCalendarForOffset(-1)
        println("${calendar4.get(Calendar.DAY_OF_WEEK)} day of week : -1")
        dateMinus1View!!.text = UiHelpers.intToString(calendar4.get(Calendar.DATE))
        weekdayMinus1View!!.text = getWeekdayName(calendar4.get(Calendar.DAY_OF_WEEK))
        dateMinus1View!!.setTag(
            UiHelpers.concatMixed(
                calendar4.get(Calendar.DATE),
                calendar4.get(Calendar.MONTH) + 1,
                calendar4.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        weekdayMinus1View!!.setTag(
            UiHelpers.concatMixed(
                calendar4.get(Calendar.DATE),
                calendar4.get(Calendar.MONTH) + 1,
                calendar4.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        val calendar5 = getCalendarForOffset(0)
        println("${calendar5.get(Calendar.DAY_OF_WEEK)} day of week : 0")
        todayDateView!!.text = UiHelpers.intToString(calendar5.get(Calendar.DATE))
        todayWeekdayView!!.text = getWeekdayName(calendar5.get(Calendar.DAY_OF_WEEK))
        todayDateView!!.setTag(
            UiHelpers.concatMixed(
                calendar5.get(Calendar.DATE),
                calendar5.get(Calendar.MONTH) + 1,
                calendar5.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        todayWeekdayView!!.setTag(
            UiHelpers.concatMixed(
                calendar5.get(Calendar.DATE),
                calendar5.get(Calendar.MONTH) + 1,
                calendar5.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        val calendar6 = getCalendarForOffset(1)
        println("${calendar6.get(Calendar.DAY_OF_WEEK)} day of week : 1")
        datePlus1View!!.text = UiHelpers.intToString(calendar6.get(Calendar.DATE))
        datePlus1WeekdayView!!.text = getWeekdayName(calendar6.get(Calendar.DAY_OF_WEEK))
        datePlus1View!!.setTag(
            UiHelpers.concatMixed(
                calendar6.get(Calendar.DATE),
                calendar6.get(Calendar.MONTH) + 1,
                calendar6.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        datePlus1WeekdayView!!.setTag(
            UiHelpers.concatMixed(
                calendar6.get(Calendar.DATE),
                calendar6.get(Calendar.MONTH) + 1,
                calendar6.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        val calendar7 = getCalendarForOffset(2)
        println("${calendar7.get(Calendar.DAY_OF_WEEK)} day of week : 2")
        datePlus2View!!.text = UiHelpers.intToString(calendar7.get(Calendar.DATE))
        weekdayPlus2View!!.text = getWeekdayName(calendar7.get(Calendar.DAY_OF_WEEK))
        datePlus2View!!.setTag(
            UiHelpers.concatMixed(
                calendar7.get(Calendar.DATE),
                calendar7.get(Calendar.MONTH) + 1,
                calendar7.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        weekdayPlus2View!!.setTag(
            UiHelpers.concatMixed(
                calendar7.get(Calendar.DATE),
                calendar7.get(Calendar.MONTH) + 1,
                calendar7.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        val calendar8 = getCalendarForOffset(3)
        println("${calendar8.get(Calendar.DAY_OF_WEEK)} day of week : 3")
        datePlus3View!!.text = UiHelpers.intToString(calendar8.get(Calendar.DATE))
        weekdayPlus3View!!.text = getWeekdayName(calendar8.get(Calendar.DAY_OF_WEEK))
        datePlus3View!!.setTag(
            UiHelpers.concatMixed(
                calendar8.get(Calendar.DATE),
                calendar8.get(Calendar.MONTH) + 1,
                calendar8.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        weekdayPlus3View!!.setTag(
            UiHelpers.concatMixed(
                calendar8.get(Calendar.DATE),
                calendar8.get(Calendar.MONTH) + 1,
                calendar8.get(Calendar.YEAR),
                "/",
                "/"
            )
        )
        // Uses the 0-based month saved by getTodayDateString; the month title follows today, not
        // the earliest or latest day in the strip.
        monthTitle!!.text = yearName + " - " + AppUtils.getMonthName(month)
        CacheEventHandler.setConcatenatedText("सुगम पंचांग ", yearName, dateTitle!!)
        hindiTitle!!.text = "सुगम पंचांग"
    }

    /**
     * Mirrors alarmboxshow: with notes, it shows the aboutus layout on one of four random
     * backgrounds; otherwise it shows the alarm layout with ActivityDismissListener2 code 0.
     * Either way DialogDismissTask with code 1 closes it after five seconds.
     */
    fun show_aboutus_dialog(notes: Boolean) {
        val dialog =
            Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (notes) {
            dialog.setContentView(R.layout.aboutus)
            val ll: RelativeLayout = dialog.findViewById(R.id.mainll)
            val since = Random().nextInt(4)
            if (since == 0) {
                ll.setBackgroundResource(R.drawable.hr_time)
            } else if (since == 1) {
                ll.setBackgroundResource(R.drawable.min_time)
            } else if (since == 2) {
                ll.setBackgroundResource(R.drawable.prati_time)
            } else if (since == 3) {
                ll.setBackgroundResource(R.drawable.chou_time)
            }
        } else {
            dialog.setContentView(R.layout.alarmcustom_view)
            dialog.setOnDismissListener(ActivityDismissListener2(this, 0))
        }
        Handler(Looper.myLooper()!!).postDelayed(
            DialogDismissTask(
                dialog,
                1
            ), 5000L
        )
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Opens the report dialog. A non-empty color switches the card to the purple background; the
     * text itself is never parsed, so "#A518AA" from tile 25 and any other non-empty value give
     * the same result, while "" from the drawer keeps the layout default.
     */
    fun show_rate_dialog(color: String, rating: String) {

        val dialog =
            Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.rateus_dialog)
        val share = dialog.findViewById<AppCompatButton>(R.id.cancel_btn)
        val sendreport = dialog.findViewById<AppCompatTextView>(R.id.mail_report)
        val reportl = dialog.findViewById<LinearLayout>(R.id.reportl)
        // Only emptiness is tested: color.length != 0.
        if (color.length != 0) {
            reportl.setBackgroundResource(R.drawable.card_backgrouond_purple)
        }
        val editText = dialog.findViewById<AppCompatEditText>(R.id.report)
        val editText2 = dialog.findViewById<AppCompatEditText>(R.id.org_address)
        editText2.requestFocus()
        sendreport.setOnClickListener(
            MainMenuClickListener(
                this,
                9
            )
        )
        // ReportSendClickListener is an import alias of app.callbacks.DialogClickListener. It
        // receives both edit texts, the dialog and the rating string so it can read the user's
        // input when the button is pressed.
        share.setOnClickListener(
            ReportSendClickListener(
                editText,
                this,
                dialog,
                rating,
                editText2
            )
        )
        dialog.show()
    }

    /**
     * Sends feedback as JSON with a fixed type tag, the form-encoded report, the e-mail, the app
     * version number and the device model, and prints the response. ApiClient.post is called on
     * whatever thread calls this method.
     */
    fun sendfeedback(report: String, mail: String) {
        try {
            ApiClient()
            // URLEncoder applies form encoding, so a space becomes "+" and non-ASCII Hindi text
            // becomes %XX sequences before it goes into the JSON.
            val mess = URLEncoder.encode(report, "UTF-8")
            val jsonData = JSONObject()
            try {
                jsonData.put("type", "Hindi_Calendar_Image_2020")
                jsonData.put("feedback", mess)
                jsonData.put("email", mail)
                jsonData.put("vcode", "" + AppUtils.getVersionNumber(this))
                jsonData.put("model", AppUtils.getDeviceModel())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            println("response : " + ApiClient.post("https://feedback.lanvomex-app.example/apps/appfeedback.php", jsonData))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a plain text share with a subject and body through the system chooser, so the user
     * picks the target app.
     */
    fun share_app() {
        val share_intent = Intent("android.intent.action.SEND")
        share_intent.setType("text/*")
        share_intent.putExtra("android.intent.extra.SUBJECT", "सुगम पंचांग")
        share_intent.putExtra(
            "android.intent.extra.TEXT",
            "रोज दिन कि जानकारियां, त्यौहार, छुट्टियां, आज का राशिफल, आज का शुभ दिन जैसे जानकारी के लिए सुगम पंचांग 2023 को डाउनलोड करे। निचे दि गई लिंक को क्लिक करें\n\nhttp://bit.ly/2kjE33g"
        )
        startActivity(Intent.createChooser(share_intent, "Share via"))
    }

    /**
     * Handles taps on the home tiles by their view tag. Most branches store a colour in
     * color_codee and often a title in fess_title, log an analytics event and start a screen.
     * Several of them first require a network connection and show a Hindi toast if there is none.
     * Tag 29 has no branch, and an unmatched tag does nothing.
     */
    fun click_fun(v: View) {
               // Kotlin's Any?.toString() returns "null" for a missing tag, so this comparison
               // doesn't throw on an untagged view; the other branches use UiHelpers.hasTag.
               if (v.tag.toString() == "1") {
                   prefs!!.setString(this, "color_codee", "#99B62C")
            // The remote config value picks the month screen: "0" shows the offer dialog, "1"
            // opens the image month view and "2" opens the text month view after clearing
            // click_date1 and click_year. Any other value, including an empty one, only sets the
            // colour.
            val cofig_stats = prefs!!.getString(this, "firebase_remote_config")
                    if (cofig_stats == "0") {
                        showOfferDialog()
                    } else if (cofig_stats == "1") {
                        logContentSelect("HC3_IMAGE_MONTH_VIEW_BUTTON")
                        startActivity(Intent(this, ImageMonthViewActivity::class.java))
                    } else if (cofig_stats == "2") {
                        logContentSelect("HC3_TEXT_MONTH_VIEW_BUTTON")
                        val inty = Intent(this, Temp_month_1::class.java)

                        prefs!!.setString(this, "click_date1", "")
                        prefs!!.setString(this, "click_year", "")
                        startActivity(inty)
                    }
        } else if (UiHelpers.hasTag(v, "3")) {
                   prefs!!.setString(this, "color_codee", "#EF1CB6")
                   prefs!!.setString(this, "fess_title", "शुभ मुहूर्त्त दिन")
            val date = Calendar.getInstance()
                   logContentSelect("HC3_SHUBH_MUHOORTT_DIN_BUTTON")
                   prefs!!.setString(this, "fess_year", "" + date[Calendar.YEAR])
                   UiHelpers.startMainActivityOld(this, MainFestival::class.java)
               } else if (UiHelpers.hasTag(v, "4")) {
                   prefs!!.setString(this, "color_codee", "#FF9575")
                   prefs!!.setString(this, "fess_catt", "मुख्य दिन")
                   prefs!!.setString(this, "fess_title", "मुख्य दिन")
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            prefs!!.setString(this, "fess_year", "" + year)
                   logContentSelect("HC3_MUKHY_DIN_BUTTON")
                   UiHelpers.startMainActivityOld(this, MainFestival::class.java)
               } else if (UiHelpers.hasTag(v, "5")) {
                   prefs!!.setString(this, "color_codee", "#54A9C9")
                   prefs!!.setString(this, "click_date1", "")
            // Today's row is looked up by the same date string that getTodayDateString builds, so
            // main_table dates must use that exact format to match. The cursor is closed before
            // branching.
            val cursor = db!!.query("select * from main_table where date = '" + getTodayDateString() + "'")!!
                    val isEmpty = cursor.count == 0
                    cursor.close()
                    if (isEmpty) {
                        AppUtils.showToast(this, "कोई डेटा नहीं है")
                    } else {
                        // The counter stops once it reaches 5: starting from 0, five day-view taps
                        // take it 0→1→…→5, and later taps leave it at 5.
                        if (prefs!!.getInt(this, "Panchag_ads_shown") != 5) {
                            prefs!!.setInt(
                                this,
                                "Panchag_ads_shown",
                                prefs!!.getInt(this, "Panchag_ads_shown") + 1
                            )
                        }
                        logContentSelect("HC3_DAY_CALENDAR_VIEW_BUTTON")
                        prefs!!.setString(this, "fess_title", "दैनिक पंचांग")
                        UiHelpers.startMainActivityOld(this, Main_panchag::class.java)
            }
        } else if (UiHelpers.hasTag(v, "6")) {
                    // Opens the app's store page through a VIEW intent, but only when online;
                    // otherwise it shows a toast.
                    if (AppUtils.isConnected(this)) {
                        startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar")
                            )
                        )
                    } else {
                        AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                    }
        } else if (UiHelpers.hasTag(v, "7")) {
                   share_app()
        } else if (UiHelpers.hasTag(v, "8")) {
                   // Tags 8 to 11 all open progithar_main while online and differ only in colour,
                   // title, event name and progithar_type, which is set to "1" through "4".
                   prefs!!.setString(this, "color_codee", "#BDA757")
                    if (AppUtils.isConnected(this)) {
                   logContentSelect("HC3_JOTHIDAR_BUTTON")
                        prefs!!.setString(this, "fess_title", "ज्योतिषियों")
                        prefs!!.setString(this, "progithar_type", "1")
                        UiHelpers.startMainActivityOld(this, progithar_main::class.java)
                    } else {
                        AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                    }
        } else if (UiHelpers.hasTag(v, "9")) {
                   prefs!!.setString(this, "color_codee", "#EF7F1A")
                    if (AppUtils.isConnected(this)) {
                   logContentSelect("HC3_IYAR_BUTTON")
                        prefs!!.setString(this, "fess_title", "पंडित / पुजारी")
                        prefs!!.setString(this, "progithar_type", "2")
                        UiHelpers.startMainActivityOld(this, progithar_main::class.java)
                    } else {
                        AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
                    }
        } else if (UiHelpers.hasTag(v, "10")) {
                   prefs!!.setString(this, "color_codee", "#ED1F5D")
                    if (AppUtils.isConnected(this)) {
                   logContentSelect("HC3_VASTHUNIPUNAR_BUTTON")
                        prefs!!.setString(this, "fess_title", "वास्तु सलाहकार")
                        prefs!!.setString(this, "progithar_type", "3")
                        UiHelpers.startMainActivityOld(this, progithar_main::class.java)
                    } else {
                        AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                    }
        } else if (UiHelpers.hasTag(v, "11")) {
                   prefs!!.setString(this, "color_codee", "#898778")
                    if (AppUtils.isConnected(this)) {
                   logContentSelect("HC3_ENKANITHAR_BUTTON")
                        prefs!!.setString(this, "fess_title", "अंक विशेषज्ञ")
                        prefs!!.setString(this, "progithar_type", "4")
                        UiHelpers.startMainActivityOld(this, progithar_main::class.java)
                    } else {
                        AppUtils.showToast(this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                    }
        } else if (UiHelpers.hasTag(v, "12")) {
                    // Tags 12, 13 and 14 all start MainPalan; fess_title is what differs between
                    // them.
                    prefs!!.setString(this, "fess_title", "राशि फल")
                    prefs!!.setString(this, "color_codee", "#8C49EF")
                    logContentSelect("HC3_HOME_HOROSCOPE_BUTTON")
                    UiHelpers.startMainActivityOld(this, MainPalan::class.java)
        } else if (UiHelpers.hasTag(v, "13")) {
                   prefs!!.setString(this, "color_codee", "#14C794")
                   prefs!!.setString(this, "fess_title", "ग्रह गोचर फल")
                   logContentSelect("HC3_GRAH_GOCHAR_PHAL_BUTTON")
                   UiHelpers.startMainActivityOld(this, MainPalan::class.java)
               } else if (UiHelpers.hasTag(v, "14")) {
                   prefs!!.setString(this, "color_codee", "#57B441")
                   prefs!!.setString(this, "fess_title", "त्योहार / सरकारी छुट्टियां")
                   logContentSelect("HC3_FESTIVAL_AND_HOLIDAYS_BUTTON")
                   UiHelpers.startMainActivityOld(this, MainPalan::class.java)
               } else if (UiHelpers.hasTag(v, "15")) {
                   // Tags 15 to 18 store the current year in fess_year before opening their
                   // screens, so that value matches the year at the time of the tap.
                   prefs!!.setString(this, "color_codee", "#FF5047")
                   prefs!!.setString(this, "fess_title", "ग्रह होरा")
            val calendar = Calendar.getInstance()
                    prefs!!.setString(this, "fess_year", "" + calendar[Calendar.YEAR])
                    logContentSelect("HC3_GRAH_HORA_BUTTON")
                    UiHelpers.startMainActivityOld(this, MainOra::class.java)
               } else if (UiHelpers.hasTag(v, "16")) {
                   prefs!!.setString(this, "color_codee", "#A64B4B")
                   prefs!!.setString(this, "fess_title", "राहु, कुलिक, यम गण्ड")
                   val calendar = Calendar.getInstance()
                   prefs!!.setString(this, "fess_year", "" + calendar[Calendar.YEAR])
                   logContentSelect("HC3_RAAHU_KULIK_BUTTON")
                   UiHelpers.startMainActivityOld(this, MainKalangal::class.java)
               } else if (UiHelpers.hasTag(v, "17")) {
                   prefs!!.setString(this, "color_codee", "#20B8CA")
                   prefs!!.setString(this, "fess_title", "चौघड़िया")
                   logContentSelect("HC3_CHAUGHADIYA_BUTTON")
                   val calendar = Calendar.getInstance()
                   prefs!!.setString(this, "fess_year", "" + calendar[Calendar.YEAR])
                   UiHelpers.startMainActivityOld(this, MainPanchagam::class.java)
        } else if (UiHelpers.hasTag(v, "18")) {
                   prefs!!.setString(this, "color_codee", "#E08C51")
                   prefs!!.setString(this, "fess_title", "अष्टमी, नवमी")
            val calendar = Calendar.getInstance()
                   prefs!!.setString(this, "fess_year", "" + calendar[Calendar.YEAR])
                   logContentSelect("HC3_ASHTAMEE_NAVAMEE_BUTTON")
                   UiHelpers.startMainActivityOld(this, MainOthers::class.java)
        } else if (UiHelpers.hasTag(v, "19")) {
                 // Saves today's date and notes_id "0" before opening the notes list.
                 prefs!!.setString(this, "color_codee", "#7A8C49")
                    logContentSelect("HC3_HOME_NOTES_BUTTON")
                    prefs!!.setString(this, "notes_date", "" + getTodayDateString())
                    prefs!!.setString(this, "notes_id", "0")
                 UiHelpers.startMainActivityOld(this, NotsList_Fragment::class.java)
        } else if (UiHelpers.hasTag(v, "20")) {
                 prefs!!.setString(this, "fess_title", "पुरानी पोस्ट")
                 prefs!!.setString(this, "color_codee", "#976D45")
                    if (AppUtils.isConnected(this)) {
                        logContentSelect("HC3_OLD_NOTIFICATION_BUTTON")
                        val inty = Intent(this, old_noti::class.java)
                        startActivity(inty)
                    } else {
                        AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                    }
        } else if (UiHelpers.hasTag(v, "21")) {
                    prefs!!.setString(this, "fess_title", "कहानियां /निबंधन")
                    prefs!!.setString(this, "color_codee", "#6A7980")
                    if (AppUtils.isConnected(this)) {
                        logContentSelect("HC3_KAHAANIYAAN_NIBANDHAN_BUTTON")
                        startActivity(Intent(this, MainStory::class.java))
                    } else {
                        AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                    }
        } else if (UiHelpers.hasTag(v, "22")) {
                   prefs!!.setString(this, "color_codee", "#5159BC")
                   prefs!!.setString(this, "fess_title", "व्रत दिन")
                    logContentSelect("HC3_FASTING_DAY_BUTTON")
            val calendar = Calendar.getInstance()
                    prefs!!.setString(this, "fess_year", "" + calendar[Calendar.YEAR])
                    UiHelpers.startMainActivityOld(this, MainViratha::class.java)
        } else if (UiHelpers.hasTag(v, "23")) {
                    prefs!!.setString(this, "color_codee", "#E4941E")
                   UiHelpers.startMainActivityOld(this, Noti_Mark::class.java)
        } else if (UiHelpers.hasTag(v, "24")) {
                   prefs!!.setString(this, "color_codee", "#FFC336")
                   prefs!!.setString(this, "fess_title", "स्मार्ट उपकरण")
                   logContentSelect("HC3_SMART_TOOLS_BUTTON")
                   UiHelpers.startMainActivityOld(this, SmartTools::class.java)

        } else if (UiHelpers.hasTag(v, "25")) {
                   // Opens the report dialog with a non-empty colour, so it gets the purple card,
                   // and an empty rating.
                   show_rate_dialog("#A518AA", "")
        } else if (UiHelpers.hasTag(v, "26")) {
                   prefs!!.setString(this, "color_codee", "#ED6B87")
                   prefs!!.setString(this, "fess_title", "PDF Book Store")
                    if (AppUtils.isConnected(this)) {
                        logContentSelect("HC3_PDF_STORE_BUTTON")
                        // The store context (theme colour, app, user, language "hi" and store
                        // info) is written through NetworkUtils before MainProductView starts.
                        NetworkUtils.setThemeColor(this, "#ED6B87")
                        NetworkUtils.setAppInfo(this)
                        NetworkUtils.setUserInfo(this)
                        NetworkUtils.setLanguage(this, "hi")
                        NetworkUtils.setStoreInfo(this)
                        UiHelpers.startMainActivityOld(this, MainProductView::class.java)
                    } else {
                        AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                    }
        } else if (UiHelpers.hasTag(v, "27")) {
                   showPromoDialog()
        } else if (UiHelpers.hasTag(v, "28")) {
                    if (AppUtils.isConnected(this)) {
                        logContentSelect("HC3_DIYA_STORE_BUTTON")
                        // DiyaLibUtils.insertValues runs before the launch, and the extra
                        // activity_from = "home" tells the launcher activity where it was opened
                        // from.
                        DiyaLibUtils.insertValues(this)
                        val i = Intent(this, DiyaLibLauncherActivity::class.java)
                        i.putExtra("activity_from", "home")
                        startActivity(i)
                    } else {
                        AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                    }
        }
        else if (UiHelpers.hasTag(v, "30")) {

                   prefs!!.setString(this, "color_codee", "#4F75EA")
                   prefs!!.setString(this, "fess_title", "बच्चों के नाम")
                   logContentSelect("HC3_BACHCHON_KE_NAAM_BUTTON")
                   UiHelpers.startMainActivityOld(this, BabyNameActivity::class.java)
               } else if (UiHelpers.hasTag(v, "31")) {

                   prefs!!.setString(this, "color_codee", "#E14040")
                   prefs!!.setString(this, "fess_title", "छिपकली ज्योतिष")
                   logContentSelect("HC3_CHHIPAKALEE_JYOTISH_BUTTON")
                   UiHelpers.startMainActivityOld(this, PalliPalangalActivity::class.java)
               }
    }

    /**
     * Builds the home screen in a fixed order: layout, thread policy, databases and tables, prefs,
     * analytics and remote config, then views and listeners, image loads, display metrics, the
     * data gate that decides whether setText runs now, and then one-time jobs. It ends by showing
     * a dialog chosen from the launch intent and a per-day first-open flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_week1)
        // Removes the main thread's StrictMode restrictions, so disk and network calls made on
        // this thread are not flagged.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        db = CalendarDbHelper(this)
        // The tables must exist before onResume queries noti_cal and notes; CREATE TABLE IF NOT
        // EXISTS makes repeated launches a no-op.
        db1 = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        db2 = openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        db1!!.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        db1!!.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);")
        db2!!.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);")
        db1!!.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));")
        prefs = SharedPrefs()

        analytics = FirebaseAnalytics.getInstance(this)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Remote config settings with a minimum fetch interval of zero seconds
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // A zero minimum fetch interval lets every fetch go to the server. activate() applies any
        // values fetched on an earlier launch straight away.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L)
        val settings = settingsBuilder.build()
        remoteConfig!!.setConfigSettingsAsync(settings)
        remoteConfig!!.activate()

        // The key includes today's date, so the fetch runs at most once per calendar day. Each day
        // leaves a new int key in prefs.
        if (prefs!!.getInt(this, "firebase_remote_config_open${getTodayDateString()}") == 0) {
            if (AppUtils.isConnected(this)) {
                (remoteConfig!!.fetchAndActivate() as Task<Any>).addOnCompleteListener(CallbackDispatcher(this, 6))
            } else {
                // When offline with no stored value, "0" is saved, which makes the month tile open
                // the offer dialog. CallbackDispatcher with code 6 handles the online result.
                if (prefs!!.getString(this, "firebase_remote_config")!!.length == 0) {
                    prefs!!.setString(this, "firebase_remote_config", "0")
                }
            }
            // The day is marked as done right after the fetch starts, whether or not the fetch
            // later succeeds, so a failed fetch is not retried until the next day.
            prefs!!.setInt(this, "firebase_remote_config_open${getTodayDateString()}", 1)
        }
        mainDrawer = findViewById(R.id.drawer_layout)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
            // The toggle is added as a drawer listener and synced so the toolbar icon matches the
            // drawer state; the custom navigation icon is set afterwards.
            drawerToggle = ActionBarDrawerToggle(this, mainDrawer, toolbar,
                R.string.open_drawer,
                R.string.close_drawer
            )
        mainDrawer!!.addDrawerListener(drawerToggle!!)
        drawerToggle!!.syncState()
        toolbar!!.setNavigationIcon(R.drawable.menuicon)
        mainmenu = findViewById(R.id.left_drawer)
        vname = findViewById(R.id.version_name)
        vnum = findViewById(R.id.version_number)
        fcmids = findViewById(R.id.fcmids)
        val holoka_fess = findViewById<LinearLayout>(R.id.holoka_fess)
        dateMinus3View = findViewById(R.id.first_dayname)
        dateMinus2View = findViewById(R.id.second_dayname)
        dateMinus1View = findViewById(R.id.third_dayname)
        todayDateView = findViewById(R.id.forth_dayname)
        datePlus1View = findViewById(R.id.fif_dayname)
        datePlus2View = findViewById(R.id.six_dayname)
        datePlus3View = findViewById(R.id.seven_dayname)
        weekdayMinus3View = findViewById(R.id.first_dayname1)
        weekdayMinus2View = findViewById(R.id.second_dayname1)
        weekdayMinus1View = findViewById(R.id.third_dayname1)
        todayWeekdayView = findViewById(R.id.forth_dayname1)
        datePlus1WeekdayView = findViewById(R.id.fif_dayname1)
        weekdayPlus2View = findViewById(R.id.six_dayname1)
        weekdayPlus3View = findViewById(R.id.seven_dayname1)
        monthTitle = findViewById(R.id.month_name2)
        val change_cal = findViewById<Button>(R.id.change_cal)
        val updateButton = findViewById<Button>(R.id.updateButton)
        imgcalp = findViewById(R.id.promo_btn_calp)
        nbud = findViewById(R.id.notification_holiday_count)
        alarmCountButton = findViewById(R.id.notificaton_count_bud)
        val calpbapp_one = findViewById<LinearLayout>(R.id.calpbapp_one)
        val calpbapp_two = findViewById<LinearLayout>(R.id.calpbapp_two)
        val calpbapp_three = findViewById<LinearLayout>(R.id.calpbapp_three)
        val calpbapp_four = findViewById<LinearLayout>(R.id.calpbapp_four)
        val calp_one = findViewById<ImageView>(R.id.calp_one)
        val calp_two = findViewById<ImageView>(R.id.calp_two)
        val calp_three = findViewById<ImageView>(R.id.calp_three)
        val calp_four = findViewById<ImageView>(R.id.calp_four)
        val calptxt_one = findViewById<ImageView>(R.id.calptxt_one)
        val calptxt_two = findViewById<ImageView>(R.id.calptxt_two)
        val calptxt_three = findViewById<ImageView>(R.id.calptxt_three)
        val calptxt_four = findViewById<ImageView>(R.id.calptxt_four)
        // Each listener gets a numeric code. MainClickListener and MainMenuClickListener are
        // separate classes, so the same number on each, such as 13, is a separate pair, and the
        // class and code must be changed together.
        updateButton.setOnClickListener(MainMenuClickListener(this, 0))
        alarmCountButton!!.setOnClickListener(
            MainClickListener(
                this,
                5
            )
        )
        calptxt_one.setOnClickListener(
            MainClickListener(
                this,
                11
            )
        )
        calpbapp_one.setOnClickListener(
            MainClickListener(
                this,
                12
            )
        )
        calp_one.setOnClickListener(
            MainMenuClickListener(
                this,
                13
            )
        )
        calptxt_two.setOnClickListener(
            MainClickListener(
                this,
                13
            )
        )
        calpbapp_two.setOnClickListener(
            MainMenuClickListener(
                this,
                14
            )
        )
        calp_two.setOnClickListener(
            MainMenuClickListener(
                this,
                15
            )
        )
        calptxt_three.setOnClickListener(
            MainClickListener(
                this,
                14
            )
        )
        calpbapp_three.setOnClickListener(
            MainMenuClickListener(
                this,
                16
            )
        )
        calp_three.setOnClickListener(
            MainClickListener(
                this,
                0
            )
        )
        calptxt_four.setOnClickListener(
            MainMenuClickListener(
                this,
                1
            )
        )
        calpbapp_four.setOnClickListener(
            MainClickListener(
                this,
                1
            )
        )
        calp_four.setOnClickListener(
            MainMenuClickListener(
                this,
                2
            )
        )

        // Four promo images load with a placeholder and without the memory cache, so a fresh copy
        // comes from disk or network. Each attaches a listener to the layout that holds it.
        val glideUrl: String = "https://cdn.lanvomex-app.example/hindi3/HC3_Image1.webp"
        Glide.with(this)
            .load(glideUrl)
            .placeholder(R.drawable.calp_loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(LinearLayoutVisibilityListener(calpbapp_one)).into(calp_one)

        val glideUrl_two: String = "https://cdn.lanvomex-app.example/hindi3/HC3_Image2.webp"
        Glide.with(this)
            .load(glideUrl_two)
            .placeholder(R.drawable.calp_loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(LinearLayoutLoadListener(calpbapp_two)).into(calp_two)

        val glideUrl_three: String = "https://cdn.lanvomex-app.example/hindi3/HC3_Image3.webp"
        Glide.with(this)
            .load(glideUrl_three)
            .placeholder(R.drawable.calp_loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(LinearLayoutHideOnFailListener(calpbapp_three)).into(calp_three)

        val glideUrl_four: String = "https://cdn.lanvomex-app.example/hindi3/HC3_Image4.webp"
        Glide.with(this)
            .load(glideUrl_four)
            .placeholder(R.drawable.calp_loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(LinearLayoutNoOpListener(calpbapp_four)).into(calp_four)

        // The text images load without a placeholder or listener.
        val glideUrl_text_1: String = "https://cdn.lanvomex-app.example/hindi3/HC3_Text1.webp"
        Glide.with(this)
            .load(glideUrl_text_1)
            .into(calptxt_one)

        val glideUrl_text_2: String = "https://cdn.lanvomex-app.example/hindi3/HC3_Text2.webp"
        Glide.with(this)
            .load(glideUrl_text_2)
            .into(calptxt_two)

        val glideUrl_text_3: String = "https://cdn.lanvomex-app.example/hindi3/HC3_Text3.webp"
        Glide.with(this)
            .load(glideUrl_text_3)
            .into(calptxt_three)

        val glideUrl_text_4: String = "https://cdn.lanvomex-app.example/hindi3/HC3_Text4.webp"
        Glide.with(this)
            .load(glideUrl_text_4)
            .into(calptxt_four)

        // Each view in the day strip gets its own listener code; the matching date string is in
        // the view's tag set by setText.
        weekdayMinus3View!!.setOnClickListener(MainClickListener(this, 2))
        weekdayMinus2View!!.setOnClickListener(MainMenuClickListener(this, 3))
        weekdayMinus1View!!.setOnClickListener(MainClickListener(this, 3))
        todayWeekdayView!!.setOnClickListener(MainMenuClickListener(this, 4))
        datePlus1WeekdayView!!.setOnClickListener(MainClickListener(this, 4))
        weekdayPlus2View!!.setOnClickListener(MainMenuClickListener(this, 5))
        weekdayPlus3View!!.setOnClickListener(MainMenuClickListener(this, 6))
        dateMinus3View!!.setOnClickListener(MainClickListener(this, 6))
        dateMinus2View!!.setOnClickListener(MainMenuClickListener(this, 7))
        dateMinus1View!!.setOnClickListener(MainClickListener(this, 7))
        todayDateView!!.setOnClickListener(MainMenuClickListener(this, 8))
        datePlus1View!!.setOnClickListener(MainClickListener(this, 8))
        datePlus2View!!.setOnClickListener(MainClickListener(this, 9))
        datePlus3View!!.setOnClickListener(MainMenuClickListener(this, 10))
        dateTitle = findViewById(R.id.month_name_nn)
        hindiTitle = findViewById(R.id.app_title)
        imgcalp!!.setOnClickListener(MainClickListener(this, 10))
        nbud!!.setOnClickListener(MainMenuClickListener(this, 11))
        change_cal.setOnClickListener(MainMenuClickListener(this, 12))
        // Smallest width in dp is min(width, height) / density: a 1080×2400 screen at density 2.75
        // gives about 392.7. It is stored as a string with the raw pixel sizes and densityDpi.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels
        val dens = dm.density
        val smallestWidth = Math.min(width / dens, height / dens).toFloat()
        println("Width Pixels : $width")
        println("Height Pixels : $height")
        println("Dots per inch : " + dm.densityDpi)
        println("Scale Factor : $dens")
        println("Smallest Width : $smallestWidth")
        prefs!!.setString(applicationContext, "smallestWidth", "" + smallestWidth)
        prefs!!.setString(applicationContext, "widthPixels", "" + width)
        prefs!!.setString(applicationContext, "heightPixels", "" + height)

        prefs!!.setString(applicationContext, "density", "" + dm.densityDpi)

        // The key includes the version number, so this branch runs once for each new version. A
        // WorkerThread job with code 3 reports to MainActivityHandler code 0 while a progress
        // dialog is shown.
        if (prefs!!.getInt(applicationContext, "DB_MOVE_neww" + AppUtils.getVersionNumber(this)) == 0) {
            val downloadDialog = AppUtils.showProgressDialog(
                this,
                "लदान हो रहा है। कृपया प्रतीक्षा करें  ...",
                false
            )!!
            downloadDialog.show()
            WorkerThread(
                this,
                MainActivityHandler(this, Looper.myLooper()!!, 0),
                3
            ).start()
        } else {
            // setText runs only when the data step for this version is already done; the first-run
            // branch above does not call it here.
            setText()
        }
        // Runs until isvalid for this version becomes non-zero, and only when a token is stored;
        // BackgroundWorkerThread receives the token in a one-element array.
        val isvalid = prefs!!.getInt(this, "isvalid" + AppUtils.getVersionNumber(this))
        if (isvalid == 0) {
            val token = prefs!!.getString(this, "token")!!
            if (token.length > 0) {
                val tokens = arrayOf(prefs!!.getString(this, "token"))
                ActivityMessageHandler2(
                    this,
                    Looper.myLooper()!!,
                    0
                ).also { BackgroundWorkerThread(tokens, this, it, 1).start() }
            }
        }
        // alarm_sett gates the evening alarm setup so it runs on the first launch only.
        val alarm_sett = prefs!!.getInt(this, "alarm_sett")
        if (alarm_sett == 0) {
            AlarmManagerEvening()
            Log.i("uncheck", "ma in")
            val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // From Android 12 (S), scheduling exact alarms requires canScheduleExactAlarms() to be
            // true, so without that permission the call is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (am.canScheduleExactAlarms()) {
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

            // The flag is set even if scheduling was skipped or threw, so setup is not attempted
            // again on later launches.
            prefs!!.setInt(this, "alarm_sett", 1)

        }
        var test = "Android id : ${AppUtils.getAndroidId(this)}"
        println(test)
        // The referrer is read only while online and until referrerCheck is set; that flag is
        // written only in the success branch of onInstallReferrerSetupFinished.
        if (AppUtils.isConnected(this)) {
            if (prefs!!.getInt(this, "referrerCheck") == 0) {
                referrerClient = InstallReferrerClient.newBuilder(this).build()
                println("Referrer check" + referrerClient!!.isReady)
                referrerClient!!.startConnection(this)
                println("Referrer check" + referrerClient!!.isReady)
            } else {
                test = "Referrer Already Detected"
                println("=== ReferrerDetails " + test)
            }
        }
        if (AppUtils.isConnected(this)) {
            // Shown on each online launch until filters_action_district_open becomes non-zero.
            if (prefs!!.getInt(this, "filters_action_district_open") == 0) {
                showDistrictDialog()
            }
        }
        // Seeds the review countdown on the first launch with the current time in milliseconds as
        // a string; In_app_update measures the ten days from here.
        if (prefs!!.getString(this, "review_time") == "") {
            val initial_review_time = Calendar.getInstance()
            val review_time = initial_review_time.timeInMillis
            prefs!!.setString(this, "review_time", "" + review_time)
        }
        // Launch extras pick the dialog: "dn" stores the title as click_date1 and shows the
        // aboutus dialog, "alm" shows the alarm dialog for alarm_id, and any other or missing type
        // goes through the same aboutus path as a launch without extras.
        val intent_value_to_date = intent.extras
        if (intent_value_to_date != null) {
            var str_test: String? = ""
            var name = intent_value_to_date.getString("title")
            val keys = intent_value_to_date.getString("type")
            // Bundle.getInt returns 0 when alarm_id is absent.
            val holoka = intent_value_to_date.getInt("alarm_id")
            CacheEventHandler.printConcatenated("TYPE", keys, System.out)
            try {
                keys == "s"
                name == "s"
                str_test = keys
            } catch (e: Exception) {
                name = ""
            }
            if (str_test == "dn") {
                prefs!!.setInt(this, "click_val", 1)
                prefs!!.setString(this, "click_date1", "" + name)
                // The first open on a given day sets open<date> and gets the full-screen variant.
                // Later opens that day, for example a second launch, get the other layout with its
                // dismiss listener.
                if (prefs!!.getInt(this, "open" + getTodayDateString()) == 0) {
                    prefs!!.setInt(this, "open" + getTodayDateString(), 1)
                    if (!isFinishing) {
                        show_aboutus_dialog(true)
                    }
                } else {
                    if (!isFinishing) {
                        show_aboutus_dialog(false)
                    }
                }
            } else if (str_test == "alm") {
                // The "alm" path shares the per-day open flag with the other paths, so a "dn" or
                // plain launch earlier the same day makes this show the alarm layout instead of
                // the full one.
                if (prefs!!.getInt(this, "open" + getTodayDateString()) == 0) {
                    prefs!!.setInt(this, "open" + getTodayDateString(), 1)
                    if (!isFinishing) {
                        alarmboxshow(holoka, true)
                    }
                } else {
                    if (!isFinishing) {
                        alarmboxshow(holoka, false)
                    }
                }
            } else {
                if (prefs!!.getInt(this, "open" + getTodayDateString()) == 0) {
                    prefs!!.setInt(this, "open" + getTodayDateString(), 1)
                    if (!isFinishing) {
                        show_aboutus_dialog(true)
                    }
                } else {
                    if (!isFinishing) {
                        show_aboutus_dialog(false)
                    }
                }

            }
        } else {
            // Without extras, the same per-day choice is made between the two aboutus variants.
            if (prefs!!.getInt(this, "open" + getTodayDateString()) == 0) {
                prefs!!.setInt(this, "open" + getTodayDateString(), 1)
                if (!isFinishing) {
                    show_aboutus_dialog(true)
                }
            } else {
                if (!isFinishing) {
                    show_aboutus_dialog(false)
                }
            }
        }
    }

    /**
     * Removes the pending back-press task so it can't run after the activity is gone, then closes
     * the two opened databases before calling super.
     */
    override fun onDestroy() {
        if (mHandler != null) {
            // Safe only because Arun is assigned together with mHandler in onKeyDown; setting
            // mHandler without Arun would make this throw.
            mHandler!!.removeCallbacks(Arun!!)
            mHandler = null
        }
        db1?.close()
        db2?.close()
        super.onDestroy()
    }

    /**
     * Back first closes an open drawer. The first press otherwise shows a toast and posts a task
     * for five seconds later; a later press builds three linked dialogs, exit, rate and report,
     * and shows the exit dialog or finishes. Returning true consumes back, so the default
     * handling, which would finish the activity, does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mainDrawer!!.isDrawerOpen(GravityCompat.START)) {
                mainDrawer!!.closeDrawers()
            } else if (backCount != 0) {
                // Both the exit and rate layouts use the ids applybtn_two and applybtntwo, so each
                // lookup must go through its own dialog to get the right button.
                val ad_app_exit = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                ad_app_exit.setContentView(R.layout.ad_app_exit)

                val applybtn_two =
                    ad_app_exit.findViewById<Button>(R.id.applybtn_two)
                val exitApp =
                    ad_app_exit.findViewById<Button>(R.id.applybtntwo)
                val dialog =
                    Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.setContentView(R.layout.rate_dialog)
                val rateUs =
                    dialog.findViewById<RatingBar>(R.id.rateUs)
                val applybtn_rate =
                    dialog.findViewById<Button>(R.id.applybtn_two)
                val applybtntwo_no_thank =
                    dialog.findViewById<Button>(R.id.applybtntwo)

                // The report dialog is built in advance and handed to listeners of the other
                // dialogs, so they can open it from there.
                val first_report = Dialog(
                    this,
                    android.R.style.Theme_Translucent_NoTitleBar
                )
                first_report.setContentView(R.layout.rateus_dialog)
                val sendreport =
                    first_report.findViewById<AppCompatTextView>(R.id.mail_report)
                val cancel_btn =
                    first_report.findViewById<AppCompatButton>(R.id.cancel_btn)
                val report =
                    first_report.findViewById<AppCompatEditText>(R.id.report)
                val org_address =
                    first_report.findViewById<AppCompatEditText>(R.id.org_address)
                sendreport.setOnClickListener(
                    MainClickListener(
                        this,
                        15
                    )
                )
                org_address.requestFocus()
                report.addTextChangedListener(EditTextWatcher(report, 0))
                cancel_btn.setOnClickListener(
                    ToolActionClickListener(
                        report,
                        this,
                        first_report,
                        org_address,
                        3
                    )
                )

                // The listeners link the three dialogs: each gets references to the dialogs it may
                // open or close, and the dismiss listeners carry codes 0 and 1 to tell the dialogs
                // apart.
                applybtn_rate.setOnClickListener(DialogActionClickListener(rateUs,this,dialog,5))
                applybtntwo_no_thank.setOnClickListener(RateDialogClickListener2(this,first_report,dialog,0))
                applybtn_two.setOnClickListener(DialogActionClickListener(activity = this, dialogRef = ad_app_exit, data = dialog, kind = 6))
                exitApp.setOnClickListener(RateDialogClickListener2(this,ad_app_exit,first_report,1))
                dialog.setOnDismissListener(ExitOnDismissListener(this,0))
                ad_app_exit.setOnDismissListener(ActivityDismissListener2(this,1))
                first_report.setOnDismissListener(ExitOnDismissListener(this,1))

                // When AppUtils.canShowDialog is false the activity finishes directly, without
                // showing any dialog.
                if (AppUtils.canShowDialog(this)) ad_app_exit.show() else finish()
            } else {
                // After this increment the next back press goes to the exit dialog branch.
                backCount++
                if (!isFinishing) {
                    // The handler and task are kept in fields so onDestroy can cancel the pending
                    // callback.
                    mHandler = Handler(Looper.myLooper()!!)
                    Arun = MainActivityTask(this, 0)
                    mHandler!!.postDelayed(Arun!!, 5000L)
                }
                AppUtils.showToast(this, "बाहर निकलने के लिए एक और बार दबाएं")
            }
            // Back is consumed in all three branches.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Logs the home screen view and refreshes debug labels and the two badges each time the screen
     * comes to the front. The badges are updated here rather than in onCreate so changes made on
     * other screens appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        val params = UiHelpers.bundleOfTwo(
            "screen_name",
            "HC3_HOME_SCREEN",
            "screen_class",
            "MainActivityOld"
        )
        analytics!!.logEvent("screen_view", params)
        println("android id - ${AppUtils.getAndroidId(this)}")
        vname!!.text = "V Code : ${AppUtils.getVersionCode(this)}"
        vnum!!.text = "V Num : ${AppUtils.getVersionNumber(this)}"
        fcmids!!.text = "FCM : ${prefs!!.getInt(applicationContext, "isvalid" + AppUtils.getVersionNumber(this))}"
        // isclose is compared with the text '0'. SQLite applies the INT column's affinity to the
        // text operand, so it matches stored integer 0.
        val titleCheck = db1!!.rawQuery("select id from noti_cal where isclose = '0'", null)

        if (titleCheck != null && titleCheck.count != 0) {
            nbud!!.visibility = View.VISIBLE
            // Counts above nine are capped: 12 rows show "9+", 3 rows show "3", and zero rows hide
            // the badge.
            if (titleCheck.count > 9) {
                nbud!!.text = "9+"

            } else {
                nbud!!.text = "" + titleCheck.count
            }
        } else {
            nbud!!.visibility = View.GONE
        }
        titleCheck?.close()
        val notesCheck = db1!!.rawQuery("select id from notes where isremaind = '1'", null)

        if (notesCheck != null && notesCheck.count != 0) {
            alarmCountButton!!.visibility = View.VISIBLE
            if (notesCheck.count > 9) {
                alarmCountButton!!.text = "9+"

            } else {
                alarmCountButton!!.text = "" + notesCheck.count
            }
        } else {
            alarmCountButton!!.visibility = View.GONE
        }
        notesCheck?.close()


    }

    /**
     * Clears preferences once for each value returned by AppUtils.getClearKey, then records that
     * value under "clr" plus the key.
     */
    override fun onStart() {
        super.onStart()
        val clr = prefs!!.getInt(this, "clr" + AppUtils.getClearKey())
        if (clr == 0) {
            AppUtils.clearPreferences(this)
            // The flag is written after the clear, so the clear does not erase it; in the reverse
            // order it would run on every start.
            prefs!!.setInt(this, "clr" + AppUtils.getClearKey(), 1)
        }
    }

    /**
     * Handles drawer items by tag: "2" uses the same remote-config choice as tile 1 with different
     * event names, "7" shows the rating dialog, "9" the report dialog with no colour, and "12" the
     * district dialog. The drawer closes afterwards whether or not the tag matched.
     */
    fun slide_click(v: View) {
        when (v.getTag().toString()) {
            "2" -> {
                prefs!!.setString(this, "color_codee", "#99B62C")
            val cofig_stats = prefs!!.getString(this, "firebase_remote_config")
                    if (cofig_stats == "0") {
                        showOfferDialog()
                    } else if (cofig_stats == "1") {
                        logContentSelect("HC3_IMAGE_MONTH_VIEW_VIA_MENU")
                        startActivity(Intent(this, ImageMonthViewActivity::class.java))
                    } else if (cofig_stats == "2") {
                        logContentSelect("HC3_TEXT_MONTH_VIEW_VIA_MENU")
                        val inty = Intent(this, Temp_month_1::class.java)
                        prefs!!.setString(this, "click_date1", "")
                        prefs!!.setString(this, "click_year", "")
                        startActivity(inty)
                    }
            }
            "3" -> {
                prefs!!.setString(this, "color_codee", "#6A7980")
                UiHelpers.startMainActivityOld(this, Noti_Fragment::class.java)
            }
            "7" -> {
                val dialog =
                    Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.setContentView(R.layout.rate_dialog)
                val rateUs =
                    dialog.findViewById<RatingBar>(R.id.rateUs)
                val applybtn_rate =
                    dialog.findViewById<Button>(R.id.applybtn_two)
                val applybtntwo_no_thank =
                    dialog.findViewById<Button>(R.id.applybtntwo)
                applybtn_rate.setOnClickListener(DialogActionClickListener(rateUs,this,dialog,5))
                applybtntwo_no_thank.setOnClickListener(DismissClickListener(dialog,10))
                dialog.show()
            }
            "8" -> share_app()
            "9" -> show_rate_dialog("", "")
            "11" -> {
                if (AppUtils.isConnected(this)) {
                    UiHelpers.startMainActivityOld(this, MainPolicy::class.java)
                } else {
                    AppUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
            "12" -> showDistrictDialog()
            "100" -> {
                prefs!!.setString(this, "color_codee", "#864DF0")
                UiHelpers.startMainActivityOld(this, Noti_Mark::class.java)
            }

        }
        // Closing with animation after the switch applies to unmatched tags too.
        mainDrawer!!.closeDrawer(mainmenu!!, true)
    }

    /**
     * A service disconnect is ignored: no reconnect is attempted, and referrerCheck stays 0, so
     * the next online launch tries again.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Response code 0 is OK in the InstallReferrer API: it sets referrerCheck, reads the referrer
     * details, splits out source, medium and campaign and, if online, starts DownloadTask with
     * them. The other codes are only printed. The connection is ended in both branches.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        println("onInstallReferrerSetupFinished")
        println("InstallReferrerClient responseCode "+responseCode)
        var test = "RESPONSE CODE NOT FOUND"
        when (responseCode) {
            // referrerCheck is set before reading the details, so a RemoteException below still
            // counts as checked and the read is not repeated.
            0 -> {
                prefs!!.setInt(this, "referrerCheck", 1)
                test = "Install Referrer conneceted... Successfully"
                println(test)
                test="Install Referrer conneceted..."+ referrerClient!!.isReady
                println(test)
                val response: ReferrerDetails
                try {
                    response = referrerClient!!.installReferrer
                    val referrerUrl = response.installReferrer
                    val referrerClickTime: Long =
                        response.referrerClickTimestampSeconds
                    val appInstallTime: Long =
                        response.installBeginTimestampSeconds
                    val instantExperienceLaunched: Boolean =
                        response.googlePlayInstantParam
                    test = "ReferrerDetails_url $referrerUrl"
                    println("=== " + test)
                    test = "ReferrerDetails_click_time $referrerClickTime"
                    println("=== " + test)
                    test = "ReferrerDetails_ins_time $appInstallTime"
                    println("=== " + test)
                    test = "ReferrerDetails_launch $instantExperienceLaunched"
                    println("=== " + test)
                    if (referrerUrl != null) {
                        if (referrerUrl.length > 0) {
                            // The split is by position, not by key. "a=x&b=y&c=z" gives source
                            // "x", medium "y" and comp "z", and segments after the third are
                            // ignored. Trailing empty pieces from a final "&" are dropped.
                            val referrer = referrerUrl.split("&".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            // The first three parameters carry source, medium and campaign
                            for (i in referrer.indices) {
                                when (i) {
                                    0 -> {
                                        // indexOf returns -1 when there is no "=", so +1 makes
                                        // substring start at 0 and the whole segment is kept:
                                        // "organic" stays "organic".
                                        referrer_source = referrer[i].substring(
                                            referrer[i].indexOf("=") + 1
                                        )
                                        test = "Referrer_source===$referrer_source"
                                        println(test)
                                    }
                                    1 -> {
                                        referrer_medium = referrer[i].substring(
                                            referrer[i].indexOf("=") + 1
                                        )
                                        test = "Referrer_medium===$referrer_medium"
                                        println(test)
                                    }
                                    2 -> {
                                        referrer_comp = referrer[i].substring(
                                            referrer[i].indexOf("=") + 1
                                        )
                                        test = "Referrer_comp===$referrer_comp"
                                        println(test)
                                    }
                                }
                            }
                        }
                        // This check sits outside the length test, so an empty referrer string
                        // still starts DownloadTask with the fields at their previous values.
                        // MainActivityHandler code 1 receives its result on this thread's looper.
                        if (AppUtils.isConnected(this)) {
                            val handler = MainActivityHandler(
                                this, Looper.myLooper()!!, 1
                            )
                            DownloadTask(
                                referrer_source,
                                referrer_medium,
                                referrer_comp,
                                this, handler,
                            ).start()

                        }
                    } else {
                        test = "Referrer URL NULL"
                        println("=== " + test)
                    }
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    test = "=== error ${e.message}"
                    println(test)
                }
                // Ends the connection after the details are read, so the client isn't left bound
                // to the service.
                referrerClient!!.endConnection()
            }
            else -> {
                // Codes 1, 2, 3 and -1 are the API's SERVICE_UNAVAILABLE, FEATURE_NOT_SUPPORTED,
                // DEVELOPER_ERROR and SERVICE_DISCONNECTED. Any other code keeps the default
                // message. referrerCheck stays 0, so the next online launch retries.
                when (responseCode) {
                    1 -> test = "SERVICE_UNAVAILABLE"
                    2 -> test = "FEATURE_NOT_SUPPORTED"
                    3 -> test = "DEVELOPER_ERROR"
                    -1 -> test = "SERVICE_DISCONNECTED"
                }
                println(test)
                referrerClient!!.endConnection()
            }
        }
    }

   }
