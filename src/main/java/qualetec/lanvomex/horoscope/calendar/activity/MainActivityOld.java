/*
 * Runs the home screen of a Hindi calendar. It opens its own SQLite databases, fills a seven-day
 * strip around today, and wires tiles, drawer entries and toolbar buttons that store preference
 * values such as color_codee, fess_title and click_date1 before starting another activity. Many
 * one-time actions are gated by integer preference flags whose keys embed today's date or the
 * version code, so each runs once per day or once per version. onCreate must run first, because it
 * creates the static prefs helper, the databases, the view fields and the analytics instance that
 * every later handler uses. Launch dialogs are chosen from the intent extras and a per-day "open"
 * flag, back presses go through a two-step exit, and onResume refreshes the notification and
 * reminder badges.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.c1_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import network.ApiClient;
import app.callbacks2.DataUploadThread;
import app.callbacks2.DialogCloseClickListener;
import app.callbacks2.ErrorClearWatcher2;
import app.callbacks2.InAppReviewListener;
import app.callbacks2.MainOldShowDialogClick;
import app.callbacks2.OldActivityDismissListener2;
import app.callbacks2.OldDialogDismissListener;
import app.callbacks2.OldMainDismissOpenNotesListener;
import app.callbacks2.OldPolicyClickListener;
import app.callbacks2.OldRateDismissListener;
import app.callbacks2.OldRatePrefClick;
import app.callbacks2.OldRateYesClick;
import app.callbacks2.OldRatingClick;
import app.callbacks2.OldRatingClickListener;
import app.callbacks2.ReferrerUploadThread;
import app.callbacks2.RemoteConfigListener2;
import app.callbacks2.SafeDialogDismissRunnable;
import app.db.CalendarDbHelper;
import app.payment.QuadeVikUtils;
import app.prefs.PrefsHelper;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManagerEvening;
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.Executor;

import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.MainProductView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two r3.b_2 methods are at the end: h, which is given a result code after onCreate calls
 * referrerClient.d0(this) and then reads the install_referrer fields, and F, which is empty.
 */
public class MainActivityOld extends AppCompatActivity implements r3.b_2 {


    /**
     * Static, and replaced with a new PrefsHelper on every onCreate. Handlers and helper methods
     * all reach preferences through it, so none of them may run before onCreate.
     */
    public static PrefsHelper prefs = null;
    /**
     * Zero until the first back press. Any nonzero value makes the next back press open the rating
     * flow instead of the press-again toast.
     */
    public int backPressCount = 0;
    public Toolbar toolbar;
    public LinearLayout navigationLayout;
    /**
     * Both are rewritten by every getTodayString call. fillWeekStrip reads them for its labels, so
     * they always describe today as of the last call, not the strip's outer dates.
     */
    public String currentYear = "";
    public int monthIndex;
    public CalendarDbHelper dbHelper;
    public TextView monthText;
    /**
     * Weekday labels for the seven strip cells. fillWeekStrip gives each one a d/m/y tag, which
     * its click handler reads as the date to open.
     */
    public TextView dayNameText1, dayNameText2, dayNameText3, dayNameText4, dayNameText5, dayNameText6, dayNameText7;
    /**
     * Day-of-month cells for the same seven dates. Each carries the same tag as the matching
     * weekday label, so tapping either view of a cell opens the same date.
     */
    public TextView day1Text, day2Text, day3Text, day4Text, day5Text, day6Text, day7Text;
    public TextView titleText, slideYearText;
    public Button notiButton;
    public FirebaseAnalytics analytics;
    public Handler delayHandler;
    /**
     * Runnable posted 5000 ms after the first back press. onDestroy removes it from delayHandler,
     * so it cannot run once the activity is gone.
     */
    public androidx.activity.k_2 delayedDismissTask;
    public cc.b_2 remoteConfig;
    public h9.b_2 adManager;
    public androidx.appcompat.app.b_2 drawerToggle;
    public DrawerLayout drawer;
    public r3.a_2 referrerClient;
    /**
     * Filled from the first three parts of the referrer string in h. They start as empty strings,
     * so any part that is absent is uploaded as an empty value.
     */
    public String referrerSource = "", referrerMedium = "", referrerCampaign = "";
    public Button alarmCountButton, notiCountButton;
    public int tapCount;
    public TextView versionText, versionCodeText, fcmText;
    /**
     * Opened in onCreate and closed in onDestroy. onResume reads its badge counts from notesDb
     * between those two calls.
     */
    public SQLiteDatabase notesDb, notifyDb;
    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed; the activity result API requires this to happen before the activity is started.
     * The search button launches through this launcher.
     */
    public androidx.activity.result.c_2<Intent> searchLauncher = registerForActivityResult(new e.c_2(),
            new androidx.activity.result.b_2() {
                @Override
                public final void b(Object result) {
                    // Only a result whose c field equals 17 opens the days info dialog. Any other
                    // result is ignored.
                    if (((androidx.activity.result.a_2) result).c == 17) {
                        showDaysInfoDialog();
                    }
                }
            });


    /**
     * Shows a full-screen launch dialog that the user cannot cancel by touch or back. With
     * isfrom_alarm true it uses the open layout with a random background. Otherwise it uses the
     * splash layout and, on dismiss, hands bm to OldMainDismissOpenNotesListener. onCreate passes
     * the alarm_id extra as bm and chooses isfrom_alarm from the per-day open flag.
     */
    public final void showSplashDialog(int bm, boolean isfrom_alarm) {
        Dialog stateDialog = new Dialog(MainActivityOld.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        stateDialog.setCanceledOnTouchOutside(false);
        stateDialog.setCancelable(false);
        if (isfrom_alarm) {

            stateDialog.setContentView(R.layout.open_lay);

            RelativeLayout layy = stateDialog.findViewById(R.id.layy);
            Random r = new Random();
            // nextInt(4) yields 0 to 3, so each of the four cases is reachable and no default
            // branch is needed.
            switch (r.nextInt(4)) {
                case 0:
                    layy.setBackgroundResource(R.drawable.opennn);
                    break;
                case 1:
                    layy.setBackgroundResource(R.drawable.opennn1);
                    break;
                case 2:
                    layy.setBackgroundResource(R.drawable.opennn2);
                    break;
                case 3:
                    layy.setBackgroundResource(R.drawable.opennn3);
                    break;
            }
        } else {
            stateDialog.setContentView(R.layout.splash_screen_new_lay);
            stateDialog.setOnDismissListener(new OldMainDismissOpenNotesListener(this, bm));
        }
        // A runnable holding the dialog is posted 5000 ms ahead on this thread's looper. This is
        // the only shown way the dialog closes, since it cannot be cancelled.
        new Handler(Looper.myLooper()).postDelayed(new SafeDialogDismissRunnable(stateDialog), 5000);

        // Showing a dialog for an activity that is finishing can fail with a bad window token, so
        // the show is skipped in that case. The delayed runnable is still posted either way.
        if (!isFinishing()) {
            stateDialog.show();
        }
    }

    /**
     * Logs a select_content analytics event that uses the same string as item id, item name and
     * content type. Tile and menu handlers call it with an HC3_ key before navigating.
     */
    public final void logSelectContent(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", content);
        bundle.putString("item_name", content);
        bundle.putString("content_type", content);
        analytics.logEvent("select_content", bundle);
    }

    /**
     * Builds the date as day/month/year without zero padding, adding 1 to the zero-based Calendar
     * month: day 5 of month index 2 in year Y gives "5/3/Y". As a side effect it refreshes
     * currentYear and monthIndex. The result serves both as the main_table lookup key and as the
     * suffix of per-day preference keys, so changing its format would stop stored rows and flags
     * from matching.
     */
    public final String getTodayString() {
        final Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        int day = c.get(Calendar.DAY_OF_MONTH);
        currentYear = "" + year;
        monthIndex = month;

        c.get(Calendar.DAY_OF_WEEK);
        String s = day + "/" + (month + 1) + "/" + year;
        return s;
    }

    /**
     * Asks the user to pick a state. setCancelable(false) means back cannot close the dialog, so
     * its two buttons are what close it. Both cards and the header take
     * CalendarUtils.getThemeColor so they follow the app colour.
     */
    public final void showStatePickerDialog() {
        Dialog stateDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        stateDialog.setContentView(R.layout.info_dia);
        stateDialog.setCancelable(false);
        AppCompatButton button = stateDialog.findViewById(R.id.btnSend);

        AppCompatButton btncancel = stateDialog.findViewById(R.id.btncancel);
        AppCompatTextView textt = stateDialog.findViewById(R.id.textt);
        CardView cancel_card = stateDialog.findViewById(R.id.cancel_card);
        CardView ok_card = stateDialog.findViewById(R.id.ok_card);
        TextView textView1 = stateDialog.findViewById(R.id.textView1);
        cancel_card.setVisibility(View.VISIBLE);
        cancel_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        ok_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        textView1.setBackgroundColor(CalendarUtils.getThemeColor(this));
        textt.setText("अधिक रोचक जानकारी प्रदान करने के लिए अपना राज्य चुनें।");
        btncancel.setText("रद्द करें");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending needs network. On success, filters_action_district_open becomes 2, which
                // stops onCreate (it checks for 0) from showing this dialog on later launches.
                // filters_action is set to district before Filter_Activity starts. Without network
                // the dialog stays open and only a toast appears.
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    stateDialog.dismiss();
                    prefs.putInt(MainActivityOld.this, "filters_action_district_open", 2);
                    prefs.putString(MainActivityOld.this, "filters_action", "district");


                    Intent i = new Intent(MainActivityOld.this, Filter_Activity.class);
                    startActivity(i);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });

        // Cancel leaves filters_action_district_open at 0, so the dialog appears again on the next
        // online launch.
        btncancel.setOnClickListener(new DialogDismissClickListener(stateDialog));

        if (!isFinishing()) {
            stateDialog.show();
        }
    }

    /**
     * Shows a progress dialog, then fetches url on a UrlFetchThread. The
     * MainActivityOldLinkHandler is bound to the calling thread's looper, so when this runs from a
     * click handler the replies are handled on the UI thread, not on the worker.
     */
    public final void openDownloadPage(String url) {
        CalendarUtils.showProgress(this, "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", false).show();
        MainActivityOldLinkHandler handler = new MainActivityOldLinkHandler(this, Looper.myLooper());
        new UrlFetchThread(url, handler).start();
    }


    /**
     * Full-screen dialog whose only control is the close image. It is opened by tile 27 and by a
     * search result whose c field is 17.
     */
    public final void showDaysInfoDialog() {
        Dialog stateDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        stateDialog.setContentView(R.layout.main_days_dia_lay);
        ImageView close = stateDialog.findViewById(R.id.close_btn);
        close.setOnClickListener(new DialogDismissClickListenerC(stateDialog));
        stateDialog.show();
    }

    /**
     * Lets the user choose between the image and text month views. click_fun and slide_click open
     * it only when firebase_remote_config is "0". Each option logs its event, sets color_codee,
     * starts its activity and only then dismisses the dialog.
     */
    public final void showMonthSwitchDialog() {
        Dialog stateDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        stateDialog.setContentView(R.layout.month_switch_dia);
        stateDialog.setCanceledOnTouchOutside(false);
        RelativeLayout title_lay = stateDialog.findViewById(R.id.title_lay);
        title_lay.setBackgroundColor(CalendarUtils.getThemeColor(this));
        LinearLayout image_month_lay = stateDialog.findViewById(R.id.image_month_lay);
        LinearLayout text_month_lay = stateDialog.findViewById(R.id.text_month_lay);
        ImageView close = stateDialog.findViewById(R.id.close_btn);
        close.setOnClickListener(new DialogDismissClickListenerB(stateDialog));

        image_month_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSelectContent("HC3_IMAGE_MONTH_VIEW_BUTTON");
                prefs.putString(MainActivityOld.this, "color_codee", "#E9476D");
                Intent i = new Intent(MainActivityOld.this, ImageMonthViewActivity.class);
                startActivity(i);
                stateDialog.dismiss();
            }
        });

        // The text month view starts with click_date1 and click_year cleared to empty strings.
        // This is the same reset that click_fun and slide_click apply on their own text month
        // paths.
        text_month_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSelectContent("HC3_TEXT_MONTH_VIEW_BUTTON");
                prefs.putString(MainActivityOld.this, "color_codee", "#98C945");
                Intent i = new Intent(MainActivityOld.this, Temp_month_1.class);
                prefs.putString(MainActivityOld.this, "click_date1", "");
                prefs.putString(MainActivityOld.this, "click_year", "");
                startActivity(i);
                stateDialog.dismiss();
            }
        });
        stateDialog.show();
    }

    /**
     * Returns a fresh Calendar for now, shifted by i days. Calendar.add carries into the month and
     * year: on day 30 of a 31-day month, an offset of 3 gives day 2 of the next month, and on day
     * 1 an offset of -3 lands in the previous month. An offset of 0 skips the add and keeps the
     * current time of day.
     */
    public static Calendar calendarOffsetDays(int i) {
        Calendar calendar = Calendar.getInstance();
        if (i != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, i);
        }

        return calendar;
    }

    /**
     * Today lands in cell 4. Each cell's visible number goes through CalendarUtils.padTwoDigits
     * and its weekday through weekdayName. Its tag stays unpadded in the form getTodayString
     * returns, so the click handlers can look it up in main_table. getTodayString runs first so
     * that currentYear and monthIndex, used for the labels at the end, are current.
     */
    public final void fillWeekStrip() {
        getTodayString();
        // seven-day strip from three days back to three days ahead; tags hold d/m/yyyy
        Calendar date_minus3 = calendarOffsetDays(-3);
        // get(7) is Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday. The value is only
        // printed; weekdayName reads it again below.
        System.out.println(date_minus3.get(7) + " day of week : -3");
        day1Text.setText("" + CalendarUtils.padTwoDigits("" + (date_minus3.get(Calendar.DAY_OF_MONTH))));
        dayNameText1.setText("" + weekdayName(date_minus3.get(Calendar.DAY_OF_WEEK)));
        day1Text.setTag("" + date_minus3.get(Calendar.DAY_OF_MONTH) + "/" + (date_minus3.get(Calendar.MONTH) + 1) + "/" + date_minus3.get(Calendar.YEAR));
        dayNameText1.setTag("" + date_minus3.get(Calendar.DAY_OF_MONTH) + "/" + (date_minus3.get(Calendar.MONTH) + 1) + "/" + date_minus3.get(Calendar.YEAR));
        Calendar date_minus2 = calendarOffsetDays(-2);
        System.out.println(date_minus2.get(7) + " day of week : -2");
        day2Text.setText("" + CalendarUtils.padTwoDigits("" + (date_minus2.get(Calendar.DAY_OF_MONTH))));
        dayNameText2.setText("" + weekdayName(date_minus2.get(Calendar.DAY_OF_WEEK)));

        day2Text.setTag("" + date_minus2.get(Calendar.DAY_OF_MONTH) + "/" + (date_minus2.get(Calendar.MONTH) + 1) + "/" + date_minus2.get(Calendar.YEAR));
        dayNameText2.setTag("" + date_minus2.get(Calendar.DAY_OF_MONTH) + "/" + (date_minus2.get(Calendar.MONTH) + 1) + "/" + date_minus2.get(Calendar.YEAR));
        Calendar date_minus1 = calendarOffsetDays(-1);
        System.out.println(date_minus1.get(7) + " day of week : -1");
        day3Text.setText("" + CalendarUtils.padTwoDigits("" + (date_minus1.get(Calendar.DAY_OF_MONTH))));
        dayNameText3.setText("" + weekdayName(date_minus1.get(Calendar.DAY_OF_WEEK)));

        day3Text.setTag("" + date_minus1.get(Calendar.DAY_OF_MONTH) + "/" + (date_minus1.get(Calendar.MONTH) + 1) + "/" + date_minus1.get(Calendar.YEAR));
        dayNameText3.setTag("" + date_minus1.get(Calendar.DAY_OF_MONTH) + "/" + (date_minus1.get(Calendar.MONTH) + 1) + "/" + date_minus1.get(Calendar.YEAR));
        Calendar date_plus0 = calendarOffsetDays(0);
        System.out.println(date_plus0.get(7) + " day of week : 0");
        day4Text.setText("" + CalendarUtils.padTwoDigits("" + (date_plus0.get(Calendar.DAY_OF_MONTH))));
        dayNameText4.setText("" + weekdayName(date_plus0.get(Calendar.DAY_OF_WEEK)));

        day4Text.setTag("" + date_plus0.get(Calendar.DAY_OF_MONTH) + "/" + (date_plus0.get(Calendar.MONTH) + 1) + "/" + date_plus0.get(Calendar.YEAR));
        dayNameText4.setTag("" + date_plus0.get(Calendar.DAY_OF_MONTH) + "/" + (date_plus0.get(Calendar.MONTH) + 1) + "/" + date_plus0.get(Calendar.YEAR));
        Calendar date_plus1 = calendarOffsetDays(1);
        System.out.println(date_plus1.get(7) + " day of week : 1");
        day5Text.setText("" + CalendarUtils.padTwoDigits("" + (date_plus1.get(Calendar.DAY_OF_MONTH))));
        dayNameText5.setText("" + weekdayName(date_plus1.get(Calendar.DAY_OF_WEEK)));

        day5Text.setTag("" + date_plus1.get(Calendar.DAY_OF_MONTH) + "/" + (date_plus1.get(Calendar.MONTH) + 1) + "/" + date_plus1.get(Calendar.YEAR));
        dayNameText5.setTag("" + date_plus1.get(Calendar.DAY_OF_MONTH) + "/" + (date_plus1.get(Calendar.MONTH) + 1) + "/" + date_plus1.get(Calendar.YEAR));
        Calendar date_plus2 = calendarOffsetDays(2);
        System.out.println(date_plus2.get(7) + " day of week : 2");
        day6Text.setText("" + CalendarUtils.padTwoDigits("" + (date_plus2.get(Calendar.DAY_OF_MONTH))));
        dayNameText6.setText("" + weekdayName(date_plus2.get(Calendar.DAY_OF_WEEK)));

        day6Text.setTag("" + date_plus2.get(Calendar.DAY_OF_MONTH) + "/" + (date_plus2.get(Calendar.MONTH) + 1) + "/" + date_plus2.get(Calendar.YEAR));
        dayNameText6.setTag("" + date_plus2.get(Calendar.DAY_OF_MONTH) + "/" + (date_plus2.get(Calendar.MONTH) + 1) + "/" + date_plus2.get(Calendar.YEAR));
        Calendar date_plus3 = calendarOffsetDays(3);
        System.out.println(date_plus3.get(7) + " day of week : 3");
        day7Text.setText("" + CalendarUtils.padTwoDigits("" + (date_plus3.get(Calendar.DAY_OF_MONTH))));
        dayNameText7.setText("" + weekdayName(date_plus3.get(Calendar.DAY_OF_WEEK)));

        day7Text.setTag("" + date_plus3.get(Calendar.DAY_OF_MONTH) + "/" + (date_plus3.get(Calendar.MONTH) + 1) + "/" + date_plus3.get(Calendar.YEAR));
        dayNameText7.setTag("" + date_plus3.get(Calendar.DAY_OF_MONTH) + "/" + (date_plus3.get(Calendar.MONTH) + 1) + "/" + date_plus3.get(Calendar.YEAR));
        // The month label and title use currentYear and monthIndex, which describe today. When the
        // strip crosses into another month or year, the label still names today's month.
        monthText.setText(currentYear + " - " + CalendarUtils.getMonthName(monthIndex));
        titleText.setText("सरल कैलेंडर " + currentYear);
        slideYearText.setText("सरल कैलेंडर");
    }

    /**
     * Order matters here. The databases and tables are created before anything reads them, and
     * prefs exists before the first preference read. View fields are found before listeners attach
     * to them, titleText and slideYearText are found before fillWeekStrip writes to them, and the
     * launch dialog is chosen last, after all setup.
     */
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);


        setContentView(R.layout.activity_main_new_3);
        // Lifts every StrictMode thread check for this thread, so disk and network work done on
        // the main thread is not reported by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        dbHelper = new CalendarDbHelper(this);
        // Two separate database files: myDB gets noti_cal, notify_mark and notes, and myDB1 gets
        // notify_saved. CREATE TABLE IF NOT EXISTS makes these statements harmless on every
        // launch, and onResume depends on noti_cal and notes existing.
        notesDb = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        notifyDb = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        notesDb.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        notesDb.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);");
        notifyDb.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");
        notesDb.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");

        prefs = new PrefsHelper();
        analytics = FirebaseAnalytics.getInstance(this);
        remoteConfig = cc.b_2.b();
        cc.g_2.a_2 settings = new cc.g_2.a_2();
        settings.a = 0L;
        cc.g_2 configs = new cc.g_2(settings);
        Executor executor = remoteConfig.c;
        w7.k_2.c(new d3.g_2(remoteConfig, configs, 1), executor);

        remoteConfig.d();
        // key: firebase_remote_config_open + today's date
        if (prefs.getInt(this, "firebase_remote_config_open" + getTodayString()) == 0) {
            if (CalendarUtils.isNetworkAvailable(this)) {
                remoteConfig.a().c(new RemoteConfigListener2(this));
            } else {
                if (prefs.getString(this, "firebase_remote_config").isEmpty()) {
                    prefs.putString(this, "firebase_remote_config", "0");
                }
            }
            //open_todays_date -  shown (1)
            prefs.putInt(this, "firebase_remote_config_open" + getTodayString(), 1);
        }


        // The toolbar becomes the action bar before the drawer toggle is built from it. The toggle
        // is then registered as a drawer listener so drawer open and close events reach it.
        drawer = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        drawerToggle = new androidx.appcompat.app.b_2(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(drawerToggle);
        drawerToggle.b();

        toolbar.setNavigationIcon(R.drawable.slide_menu);
        navigationLayout = findViewById(R.id.navigation_drawer);
        versionText = findViewById(R.id.verrsion_txt);
        versionCodeText = findViewById(R.id.vcode_txt);
        fcmText = findViewById(R.id.GCM_txt);
        LinearLayout ads_lay = findViewById(R.id.ads_lay);
        day1Text = findViewById(R.id.day1);
        day2Text = findViewById(R.id.day2);
        day3Text = findViewById(R.id.day3);
        day4Text = findViewById(R.id.day4);
        day5Text = findViewById(R.id.day5);
        day6Text = findViewById(R.id.day6);
        day7Text = findViewById(R.id.day7);
        dayNameText1 = findViewById(R.id.day_txt1);
        dayNameText2 = findViewById(R.id.day_txt2);
        dayNameText3 = findViewById(R.id.day_txt3);
        dayNameText4 = findViewById(R.id.day_txt4);
        dayNameText5 = findViewById(R.id.day_txt5);
        dayNameText6 = findViewById(R.id.day_txt6);
        dayNameText7 = findViewById(R.id.day_txt7);
        monthText = findViewById(R.id.month_txt);
        Button search_but = findViewById(R.id.search_but);
        Button alarm_but = findViewById(R.id.alarm_but);
        notiButton = findViewById(R.id.noti_but);

        notiCountButton = findViewById(R.id.noti_text);
        alarmCountButton = findViewById(R.id.alarm_text);
        LinearLayout lay1 = findViewById(R.id.lay1);
        LinearLayout lay2 = findViewById(R.id.lay2);
        LinearLayout lay3 = findViewById(R.id.lay3);
        LinearLayout lay4 = findViewById(R.id.lay4);
        ImageView image1 = findViewById(R.id.img1);
        ImageView image2 = findViewById(R.id.img2);
        ImageView image3 = findViewById(R.id.img3);
        ImageView image4 = findViewById(R.id.img4);
        ImageView image1_1 = findViewById(R.id.img_txt1);
        ImageView image2_1 = findViewById(R.id.img_txt2);
        ImageView image3_1 = findViewById(R.id.img_txt3);
        ImageView image4_1 = findViewById(R.id.img_txt4);
        // The reminder button and its count badge share one action: notes_date gets today's
        // unpadded date and notes_id gets "0" before NotsList_Fragment starts.
        alarm_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "color_codee", "#E08C51");
                prefs.putString(MainActivityOld.this, "notes_date", "" + getTodayString());
                prefs.putString(MainActivityOld.this, "notes_id", "0");
                Intent i = new Intent(MainActivityOld.this, NotsList_Fragment.class);
                startActivity(i);
            }
        });

        alarmCountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "color_codee", "#E08C51");
                prefs.putString(MainActivityOld.this, "notes_date", "" + getTodayString());
                prefs.putString(MainActivityOld.this, "notes_id", "0");
                Intent i = new Intent(MainActivityOld.this, NotsList_Fragment.class);
                startActivity(i);
            }
        });

        // Each of the four promo slots answers clicks on three views: its text image, its layout
        // and its main image. All three open the same page through openDownloadPage, and without
        // network only a toast is shown.
        image1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link1.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link1.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link1.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });

        image2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link2.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link2.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link2.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        image3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link3.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        lay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link3.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link3.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        image4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link4.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        lay4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link4.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    openDownloadPage("https://cdn.calendar-app.example/hindi3/HC3_Link4.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.b(this).h(this).r("https://cdn.calendar-app.example/hindi3/HC3_Image1.webp")
                .u(R.drawable.ic_refreshing)).B(true)).g(y3.l_2.b))
                .O(new LinearLayoutShowOnLoadListener(lay1)).M(image1);
        ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.b(this).h(this).r("https://cdn.calendar-app.example/hindi3/HC3_Image2.webp")
                .u(R.drawable.ic_refreshing)).B(true)).g(y3.l_2.b))
                .O(new LinearLayoutShowOnLoadListenerAlt(lay2)).M(image2);
        ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.b(this).h(this).r("https://cdn.calendar-app.example/hindi3/HC3_Image3.webp")
                .u(R.drawable.ic_refreshing)).B(true)).g(y3.l_2.b))
                .O(new LinearLayoutHideOnFailListener(lay3)).M(image3);
        ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.b(this).h(this).r("https://cdn.calendar-app.example/hindi3/HC3_Image4.webp")
                .u(R.drawable.ic_refreshing)).B(true)).g(y3.l_2.b))
                .O(new LinearLayoutHideOnFailListenerAlt(lay4)).M(image4);
        // The four text images load with no placeholder or listener. By contrast, each of the four
        // main images above attaches a listener built with that slot's layout.
        com.bumptech.glide.c_2.b(this).h(this).r("https://cdn.calendar-app.example/hindi3/HC3_Text1.webp").M(image1_1);
        com.bumptech.glide.c_2.b(this).h(this).r("https://cdn.calendar-app.example/hindi3/HC3_Text2.webp").M(image2_1);
        com.bumptech.glide.c_2.b(this).h(this).r("https://cdn.calendar-app.example/hindi3/HC3_Text3.webp").M(image3_1);
        com.bumptech.glide.c_2.b(this).h(this).r("https://cdn.calendar-app.example/hindi3/HC3_Text4.webp").M(image4_1);

        // The fourteen strip handlers are identical apart from the view whose tag they read. Each
        // stores the tag in click_date1, checks main_table for a row with that date, and closes
        // the cursor before branching, so no cursor stays open on either path. Panchag_ads_shown
        // counts up by one per opening and stops once it equals 5: 4 becomes 5, and 5 stays 5.
        // With no matching row, a no-data toast appears and nothing starts.
        dayNameText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + dayNameText1.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + dayNameText1.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });

        dayNameText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + dayNameText2.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + dayNameText2.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });

        dayNameText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + dayNameText3.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + dayNameText3.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });
        dayNameText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + dayNameText4.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + dayNameText4.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });

        dayNameText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + dayNameText5.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + dayNameText5.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });
        dayNameText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + dayNameText6.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + dayNameText6.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });

        dayNameText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + dayNameText7.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + dayNameText7.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });

        // Taps on a day number follow the same steps as the weekday labels, using the number
        // view's own tag, which fillWeekStrip sets to the same date.
        day1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + day1Text.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + day1Text.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });

        day2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + day2Text.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + day2Text.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }
                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });

        day3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + day3Text.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + day3Text.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });
        day4Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + day4Text.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + day4Text.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });
        day5Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + day5Text.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + day5Text.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });
        day6Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + day6Text.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + day6Text.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });
        day7Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "click_date1", "" + day7Text.getTag().toString());
                Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + day7Text.getTag().toString() + "'");
                boolean hasRows = mainCursor.getCount() != 0;
                mainCursor.close();
                if (hasRows) {

                    if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                    }

                    prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(MainActivityOld.this, Main_panchag.class);
                    MainActivityOld.this.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
                }
            }
        });

        // These two views are found here, after the listeners but still before fillWeekStrip,
        // which writes the title text into both.
        titleText = findViewById(R.id.tit_txt);
        slideYearText = findViewById(R.id.slide_year);


        // The notification button and its count badge both set color_codee and start
        // Noti_Fragment.
        notiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                prefs.putString(MainActivityOld.this, "color_codee", "#6A7980");
                Intent i = new Intent(MainActivityOld.this, Noti_Fragment.class);
                startActivity(i);
            }
        });

        notiCountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld.this, "color_codee", "#6A7980");
                Intent i = new Intent(MainActivityOld.this, Noti_Fragment.class);
                startActivity(i);
            }
        });
        // The search screen starts through searchLauncher, so its result comes back to the
        // callback registered in the field initializer.
        search_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivityOld.this, AppSearchActivity.class);
                searchLauncher.a(i);
            }
        });

        // Converts the screen size to dp by dividing pixels by density: 1080 by 2340 pixels at
        // density 2.75 gives about 392.7 by 850.9 dp, so the smallest width is 392.7. The four
        // values are then stored as strings through the application context.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Dimensions in Pixels
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        float scaleFactor = metrics.density;

        // Dimensions in DP
        float widthDp = widthPixels / scaleFactor;
        float heightDp = heightPixels / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);

        System.out.println("Width Pixels : " + widthPixels);
        System.out.println("Height Pixels : " + heightPixels);
        System.out.println("Dots per inch : " + metrics.densityDpi);
        System.out.println("Scale Factor : " + scaleFactor);
        System.out.println("Smallest Width : " + smallestWidth);
        prefs.putString(getApplicationContext(), "smallestWidth", "" + smallestWidth);
        prefs.putString(getApplicationContext(), "widthPixels", "" + widthPixels);
        prefs.putString(getApplicationContext(), "heightPixels", "" + heightPixels);
        prefs.putString(getApplicationContext(), "density", "" + metrics.densityDpi);

        // The flag key includes the version code, so DbMoveOldThread runs for each version whose
        // flag is still 0. It runs behind a progress dialog, with a DismissOldHandler on this
        // looper. On that path fillWeekStrip is not called in this method; on the other path the
        // strip is filled right away.
        if (prefs.getInt(getApplicationContext(), "DB_MOVE_neww" + CalendarUtils.getVersionCode(MainActivityOld.this)) == 0) {
            CalendarUtils.showProgress(this, "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", false).show();
            DismissOldHandler handler = new DismissOldHandler(MainActivityOld.this, Looper.myLooper());
            new DbMoveOldThread(MainActivityOld.this, handler).start();
        } else {
            fillWeekStrip();
        }
        // Uploads the stored token on a DataUploadThread only while the version-specific isvalid
        // flag is 0 and a token exists. onResume shows the same flag on the drawer's FCM line.
        if (prefs.getInt(this, "isvalid" + CalendarUtils.getVersionCode(this)) == 0 && prefs.getString(this, "token").length() > 0) {
            String[] pass = new String[]{prefs.getString(this, "token")};
            ResponseHandler handler = new ResponseHandler(MainActivityOld.this, Looper.myLooper());
            new DataUploadThread(MainActivityOld.this, pass, handler).start();
        }
        // Schedules the evening alarm once per install. alarm_sett is set to 1 after the try
        // block, even when setAlarm throws, so a failure is not retried on later launches.
        if (prefs.getInt(this, "alarm_sett") == 0) {
            AlarmManagerEvening alarm = new AlarmManagerEvening();
            Log.i("uncheck", "ma in");
            try {
                AlarmManagerEvening.setAlarm(this, AlarmManagerEvening.getAlarmTime());
                Log.i("uncheck", "ma set");
            } catch (Exception e) {
                e.printStackTrace();
            }
            prefs.putInt(this, "alarm_sett", 1);
        }
        String android_id = CalendarUtils.getAndroidId(this);
        System.out.println("Android id : " + android_id);

        // The referrer lookup starts only when online and referrerCheck is 0. The result arrives
        // in h, which sets referrerCheck to 1 only for response code 0, so any other outcome is
        // tried again on the next online launch.
        if (CalendarUtils.isNetworkAvailable(this)) {
            if (prefs.getInt(this, "referrerCheck") == 0) {
                referrerClient = new r3.a_2(this);
                System.out.println("Referrer check" + referrerClient.c0());
                referrerClient.d0(this);
                System.out.println("Referrer check" + referrerClient.c0());
            } else {
                System.out.println("=== ReferrerDetails Referrer Already Detected");
            }
        }
        // Shows the state picker on every online launch until its send button sets
        // filters_action_district_open to 2.
        if (CalendarUtils.isNetworkAvailable(MainActivityOld.this) && prefs.getInt(MainActivityOld.this, "filters_action_district_open") == 0) {
            showStatePickerDialog();
        }
        // review_time is written once, while it is still empty, from the current time in
        // milliseconds passed through c1_2.i.
        if (prefs.getString(MainActivityOld.this, "review_time").equals("")) {
            long end_Time = Calendar.getInstance().getTimeInMillis();
            prefs.putString(this, "review_time", c1_2.i("", end_Time));
        }
        // The extras decide which launch dialog appears. Type "dn" also stores click_val 1 and the
        // title as click_date1. Type "alm" shows showSplashDialog with the alarm_id extra. Every
        // other case, including no extras, shows showOpenScreenDialog. In each case the first
        // launch of the day, tracked by "open" plus today's date, gets the true variant, and later
        // launches get the false one.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String alarm = bundle.getString("title");
            String from_alarm = bundle.getString("type");
            int nId = bundle.getInt("alarm_id");
            System.out.println("TYPE" + from_alarm);

            // fall back to empty values when either extra is missing
            try {
                // Calling equals on a missing extra throws NullPointerException, which is what
                // routes into the catch. If either extra is null both are reset, so a title that
                // was present is dropped too.
                from_alarm.equals("s");
                alarm.equals("s");
            } catch (Exception e) {
                alarm = "";
                from_alarm = "";
            }

            // The per-day flag is written before the dialog is shown. So even when the activity is
            // finishing and nothing appears, that day's first-launch variant is used up.
            if (from_alarm.equals("dn")) {

                prefs.putInt(MainActivityOld.this, "click_val", 1);
                prefs.putString(MainActivityOld.this, "click_date1", "" + alarm);
                if (prefs.getInt(this, "open" + getTodayString()) == 0) {
                    prefs.putInt(this, "open" + getTodayString(), 1);//todays_date -  shown (1)
                    if (!isFinishing()) {
                        showOpenScreenDialog(true);
                    }
                } else {
                    if (!isFinishing()) {
                        showOpenScreenDialog(false);
                    }
                }
            } else if (from_alarm.equals("alm")) {

                if (prefs.getInt(this, "open" + getTodayString()) == 0) {
                    prefs.putInt(this, "open" + getTodayString(), 1);
                    if (!isFinishing()) {
                        showSplashDialog(nId, true);
                    }
                } else {
                    if (!isFinishing()) {
                        showSplashDialog(nId, false);
                    }
                }
            } else {
                if (prefs.getInt(this, "open" + getTodayString()) == 0) {
                    prefs.putInt(this, "open" + getTodayString(), 1);
                    if (!isFinishing()) {
                        showOpenScreenDialog(true);
                    }
                } else {
                    if (!isFinishing()) {
                        showOpenScreenDialog(false);
                    }
                }
            }
        } else {
            if (prefs.getInt(this, "open" + getTodayString()) == 0) {
                prefs.putInt(this, "open" + getTodayString(), 1);
                if (!isFinishing()) {
                    showOpenScreenDialog(true);
                }
            } else {
                if (!isFinishing()) {
                    showOpenScreenDialog(false);
                }

            }
        }

    }


    /**
     * Uses the same cancel rules and 5000 ms self-dismiss as showSplashDialog. With istrue, the
     * open layout gets one of four random backgrounds. Otherwise the splash layout is used, and
     * when it closes, adManager is replaced by h9.d_2.j, an InAppReviewListener is attached to its
     * a() request, and d() is called on that request.
     */
    public final void showOpenScreenDialog(boolean istrue) {
        Dialog stateDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        stateDialog.setCanceledOnTouchOutside(false);
        stateDialog.setCancelable(false);
        if (istrue) {
            stateDialog.setContentView(R.layout.open_lay);
            RelativeLayout layy = stateDialog.findViewById(R.id.layy);
            Random r = new Random();
            switch (r.nextInt(4)) {
                case 0:
                    layy.setBackgroundResource(R.drawable.opennn);
                    break;
                case 1:
                    layy.setBackgroundResource(R.drawable.opennn1);
                    break;
                case 2:
                    layy.setBackgroundResource(R.drawable.opennn2);
                    break;
                case 3:
                    layy.setBackgroundResource(R.drawable.opennn3);
                    break;
            }
        } else {
            stateDialog.setContentView(R.layout.splash_screen_new_lay);
            stateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    adManager = h9.d_2.j(MainActivityOld.this);
                    u9.n_2 request = adManager.a();
                    InAppReviewListener listener = new InAppReviewListener(MainActivityOld.this);
                    // register the completion listener on the main-thread executor
                    u9.m_2 mainExecutor = u9.e_2.a;
                    request.b.b(new u9.h_2(mainExecutor, listener));
                    request.d();
                }
            });
        }
        // Posted on this thread's looper 5000 ms ahead with MainActivityOldDismissRunnable. The
        // post happens even when the dialog is not shown because the activity is finishing.
        Handler mHandler = new Handler(Looper.myLooper());
        mHandler.postDelayed(new MainActivityOldDismissRunnable(stateDialog), 5000);
        if (!isFinishing()) {
            stateDialog.show();
        }
    }

    /**
     * Builds the feedback dialog. Only the emptiness of clr is tested, so any non-empty string
     * switches the background to feed_back_2, whatever colour it names. s_email goes to
     * FeedbackSubmitListener together with both text fields and the dialog. Tile 25 passes a
     * colour, and the drawer entry passes empty strings.
     */
    public final void showFeedbackDialog(String clr, String s_email) {
        Dialog stateDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        stateDialog.setContentView(R.layout.send_feedback);

        AppCompatButton btnSend = stateDialog.findViewById(R.id.btnSend);
        AppCompatTextView polcy_txt = stateDialog.findViewById(R.id.polcy_txt);
        LinearLayout linearLayouti = stateDialog.findViewById(R.id.sharemainlayy1);
        if (!clr.isEmpty()) {
            linearLayouti.setBackgroundResource(R.drawable.feed_back_2);
        }
        AppCompatEditText editText1 = stateDialog.findViewById(R.id.editText1);


        AppCompatEditText et_set_to_email = stateDialog.findViewById(R.id.mail_txt);
        et_set_to_email.requestFocus();
        polcy_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy screen needs network. Without it, only a short toast appears and the
                // feedback dialog stays open.
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    Intent i = new Intent(
                            MainActivityOld.this,
                            MainPolicy.class);
                    startActivity(i);

                } else {
                    CalendarUtils.showShortToast(MainActivityOld.this,
                            "कृपया अंतरजाल से जोड़ना करें ");
                }
            }
        });
        btnSend.setOnClickListener(new FeedbackSubmitListener(this, editText1, s_email, et_set_to_email, stateDialog));
        stateDialog.show();
    }

    /**
     * Posts feedback as JSON through ApiClient.postJson and waits on the calling thread for the
     * reply, which is only printed. The feedback text is URL-encoded before it goes into the JSON,
     * while the email is stored as given. A JSONException is caught inside, so the object is still
     * posted with whatever fields were added. An IOException from encoding or posting ends the
     * call after the stack trace is printed.
     */
    public final void postFeedback(String feedBackType, String email) {
        try {
            ApiClient jsonParser = new ApiClient();
            feedBackType = URLEncoder.encode(feedBackType, "UTF-8");
            JSONObject json123 = new JSONObject();
            try {
                json123.put("type", "Hindi_Calendar_Image_2020");

                json123.put("feedback", feedBackType);
                json123.put("email", email);
                json123.put("vcode", CalendarUtils.getVersionCode(this) + "");
                json123.put("model", CalendarUtils.getDeviceName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String res123 = ApiClient.postJson("https://www.calendar-app.example/apps/appfeedback.php", json123);
            System.out.println("response : " + res123);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the system chooser for a plain-text share with a fixed subject and a fixed message
     * that ends in a short link.
     */
    public final void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/*");
        send.putExtra(Intent.EXTRA_SUBJECT, "सरल कैलेंडर");
        send.putExtra(Intent.EXTRA_TEXT, "रोज दिन कि जानकारियां, त्यौहार, छुट्टियां, आज का राशिफल, आज का शुभ दिन जैसे जानकारी के लिए सरल कैलेंडर 2023 को डाउनलोड करे। निचे दि गई लिंक को क्लिक करें\n\n" + "http://bit.ly/2kjE33g");
        startActivity(Intent.createChooser(send, "Share via"));
    }

    /**
     * Handler for the home tiles. Each branch tests the view against a string key, from "1" to
     * "31", through c1_2.r, and only the first matching branch runs. Keys "2" and "29" have no
     * branch, so a view matching only those does nothing. Most branches set color_codee, often
     * also fess_title and fess_year, log an HC3_ event and then pass the target class to n_2.r.
     */
    public void click_fun(View v) {
        if (c1_2.r(v, "1")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#99B62C");
            // firebase_remote_config picks the month view: "0" asks the user through
            // showMonthSwitchDialog, "1" opens the image view and "2" the text view. Any other
            // value, including an empty string, does nothing beyond setting the colour.
            if (prefs.getString(this, "firebase_remote_config").equals("0")) {
                showMonthSwitchDialog();
            } else if (prefs.getString(this, "firebase_remote_config").equals("1")) {
                logSelectContent("HC3_IMAGE_MONTH_VIEW_BUTTON");
                Intent i = new Intent(MainActivityOld.this, ImageMonthViewActivity.class);
                startActivity(i);
            } else if (prefs.getString(this, "firebase_remote_config").equals("2")) {
                //text month view
                logSelectContent("HC3_TEXT_MONTH_VIEW_BUTTON");
                Intent i = new Intent(MainActivityOld.this, Temp_month_1.class);
                prefs.putString(MainActivityOld.this, "click_date1", "");
                prefs.putString(MainActivityOld.this, "click_year", "");
                startActivity(i);
            }
        } else if (c1_2.r(v, "3")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#EF1CB6");
            prefs.putString(MainActivityOld.this, "fess_title", "शुभ मुहूर्त्त दिन");
            Calendar c = Calendar.getInstance();
            logSelectContent("HC3_SHUBH_MUHOORTT_DIN_BUTTON");
            // fess_year comes from a fresh Calendar, not from currentYear, so it is correct even
            // if getTodayString has not run since the year changed.
            prefs.putString(MainActivityOld.this, "fess_year", "" + c.get(Calendar.YEAR));
            n_2.r(MainActivityOld.this, MainFestival.class);
        } else if (c1_2.r(v, "4")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#FF9575");
            // fess_catt is written only by this tile among the branches here. Tile 3 opens the
            // same screen without changing it, so it keeps whatever value was last stored.
            prefs.putString(MainActivityOld.this, "fess_catt", "मुख्य दिन");
            prefs.putString(MainActivityOld.this, "fess_title", "मुख्य दिन");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld.this, "fess_year", "" + c.get(Calendar.YEAR));
            logSelectContent("HC3_MUKHY_DIN_BUTTON");
            n_2.r(MainActivityOld.this, MainFestival.class);
        } else if (c1_2.r(v, "5")) {
            // Looks up today in main_table with the unpadded getTodayString key, but clears
            // click_date1, unlike the strip handlers, which store the tapped date there.
            // Panchag_ads_shown follows the same count-to-5 rule as the strip.
            prefs.putString(MainActivityOld.this, "color_codee", "#54A9C9");
            prefs.putString(MainActivityOld.this, "click_date1", "");
            Cursor mainCursor = dbHelper.query("select * from main_table where date = '" + getTodayString() + "'");
            boolean hasRows = mainCursor.getCount() != 0;
            mainCursor.close();
            if (hasRows) {

                if (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") != 5) {
                    prefs.putInt(MainActivityOld.this, "Panchag_ads_shown", (prefs.getInt(MainActivityOld.this, "Panchag_ads_shown") + 1));
                }

                logSelectContent("HC3_DAY_CALENDAR_VIEW_BUTTON");
                prefs.putString(MainActivityOld.this, "fess_title", "दैनिक पंचांग");
                n_2.r(MainActivityOld.this, Main_panchag.class);
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld.this, "कोई डेटा नहीं है");
            }
        } else if (c1_2.r(v, "6")) {

            // Opens the app's store listing through ACTION_VIEW, and only when online.
            if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar")));

            } else {
                CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (c1_2.r(v, "7")) {
            shareApp();

        } else if (c1_2.r(v, "8")) {
            // Tiles 8 to 11 open the same target and differ only in colour, title, event name and
            // progithar_type, "1" to "4". color_codee is written even when the network check then
            // fails.
            prefs.putString(MainActivityOld.this, "color_codee", "#BDA757");
            if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                logSelectContent("HC3_JOTHIDAR_BUTTON");
                prefs.putString(MainActivityOld.this, "fess_title", "ज्योतिषियों");
                prefs.putString(MainActivityOld.this, "progithar_type", "1");
                n_2.r(MainActivityOld.this, progithar_main.class);
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }

        } else if (c1_2.r(v, "9")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#EF7F1A");
            if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                logSelectContent("HC3_IYAR_BUTTON");
                prefs.putString(MainActivityOld.this, "fess_title", "पंडित / पुजारी");
                prefs.putString(MainActivityOld.this, "progithar_type", "2");
                n_2.r(MainActivityOld.this, progithar_main.class);
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ");
            }

        } else if (c1_2.r(v, "10")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#ED1F5D");
            if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                logSelectContent("HC3_VASTHUNIPUNAR_BUTTON");
                prefs.putString(MainActivityOld.this, "fess_title", "वास्तु सलाहकार");
                prefs.putString(MainActivityOld.this, "progithar_type", "3");
                n_2.r(MainActivityOld.this, progithar_main.class);
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }

        } else if (c1_2.r(v, "11")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#898778");
            if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                logSelectContent("HC3_ENKANITHAR_BUTTON");
                prefs.putString(MainActivityOld.this, "fess_title", "अंक विशेषज्ञ");
                prefs.putString(MainActivityOld.this, "progithar_type", "4");
                n_2.r(MainActivityOld.this, progithar_main.class);
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }

        } else if (c1_2.r(v, "12")) {
            // Tiles 12, 13 and 14 all open MainPalan and differ only in fess_title, colour and
            // event name.
            prefs.putString(MainActivityOld.this, "fess_title", "राशि फल");
            prefs.putString(MainActivityOld.this, "color_codee", "#8C49EF");
            logSelectContent("HC3_HOME_HOROSCOPE_BUTTON");
            n_2.r(MainActivityOld.this, MainPalan.class);
        } else if (c1_2.r(v, "13")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#14C794");
            prefs.putString(MainActivityOld.this, "fess_title", "ग्रह गोचर फल");
            logSelectContent("HC3_GRAH_GOCHAR_PHAL_BUTTON");
            n_2.r(MainActivityOld.this, MainPalan.class);
        } else if (c1_2.r(v, "14")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#57B441");
            prefs.putString(MainActivityOld.this, "fess_title", "त्योहार / सरकारी छुट्टियां");
            logSelectContent("HC3_FESTIVAL_AND_HOLIDAYS_BUTTON");
            n_2.r(MainActivityOld.this, MainPalan.class);
        } else if (c1_2.r(v, "15")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#FF5047");
            prefs.putString(MainActivityOld.this, "fess_title", "ग्रह होरा");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld.this, "fess_year", "" + c.get(Calendar.YEAR));
            logSelectContent("HC3_GRAH_HORA_BUTTON");
            n_2.r(MainActivityOld.this, MainOra.class);
        } else if (c1_2.r(v, "16")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#A64B4B");
            prefs.putString(MainActivityOld.this, "fess_title", "राहु, कुलिक, यम गण्ड");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld.this, "fess_year", "" + c.get(Calendar.YEAR));
            logSelectContent("HC3_RAAHU_KULIK_BUTTON");
            n_2.r(MainActivityOld.this, MainKalangal.class);
        } else if (c1_2.r(v, "17")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#20B8CA");
            prefs.putString(MainActivityOld.this, "fess_title", "चौघड़िया");
            logSelectContent("HC3_CHAUGHADIYA_BUTTON");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld.this, "fess_year", "" + c.get(Calendar.YEAR));
            n_2.r(MainActivityOld.this, MainPanchagam.class);
        } else if (c1_2.r(v, "18")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#E08C51");
            prefs.putString(MainActivityOld.this, "fess_title", "अष्टमी, नवमी");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld.this, "fess_year", "" + c.get(Calendar.YEAR));
            logSelectContent("HC3_ASHTAMEE_NAVAMEE_BUTTON");
            n_2.r(MainActivityOld.this, MainOthers.class);
        } else if (c1_2.r(v, "19")) {
            // notes_date gets today's unpadded date and notes_id gets "0", the same values the
            // reminder button and its badge write.
            prefs.putString(MainActivityOld.this, "color_codee", "#7A8C49");
            logSelectContent("HC3_HOME_NOTES_BUTTON");
            prefs.putString(MainActivityOld.this, "notes_date", "" + getTodayString());
            prefs.putString(MainActivityOld.this, "notes_id", "0");
            n_2.r(MainActivityOld.this, NotsList_Fragment.class);

        } else if (c1_2.r(v, "20")) {
            // fess_title and color_codee are stored before the network check, so they change even
            // when the toast is shown instead of the screen.
            prefs.putString(MainActivityOld.this, "fess_title", "पुरानी पोस्ट");
            prefs.putString(MainActivityOld.this, "color_codee", "#976D45");
            if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                logSelectContent("HC3_OLD_NOTIFICATION_BUTTON");
                Intent i = new Intent(MainActivityOld.this, old_noti.class);
                startActivity(i);
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
            }

        } else if (c1_2.r(v, "21")) {
            prefs.putString(MainActivityOld.this, "fess_title", "कहानियां /निबंधन");
            prefs.putString(MainActivityOld.this, "color_codee", "#6A7980");
            if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                logSelectContent("HC3_KAHAANIYAAN_NIBANDHAN_BUTTON");
                Intent i = new Intent(MainActivityOld.this, MainStory.class);
                startActivity(i);
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
            }

        } else if (c1_2.r(v, "22")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#5159BC");
            prefs.putString(MainActivityOld.this, "fess_title", "व्रत दिन");
            logSelectContent("HC3_FASTING_DAY_BUTTON");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld.this, "fess_year", "" + c.get(Calendar.YEAR));
            n_2.r(MainActivityOld.this, MainViratha.class);
        } else if (c1_2.r(v, "23")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#E4941E");
            n_2.r(MainActivityOld.this, Noti_Mark.class);
        } else if (c1_2.r(v, "24")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#FFC336");
            prefs.putString(MainActivityOld.this, "fess_title", "स्मार्ट उपकरण");
            logSelectContent("HC3_SMART_TOOLS_BUTTON");
            n_2.r(MainActivityOld.this, SmartTools.class);
        } else if (c1_2.r(v, "25")) {
            // Tile 25 passes a colour string, so the feedback dialog gets the feed_back_2
            // background. s_email is empty.
            showFeedbackDialog("#A518AA", "");
        } else if (c1_2.r(v, "26")) {
            // The QuadeVikUtils settings are written before MainProductView starts, so that the
            // store opens with this app's colour, locale "hi" and no category selected.
            prefs.putString(MainActivityOld.this, "color_codee", "#ED6B87");
            prefs.putString(MainActivityOld.this, "fess_title", "PDF Book Store");

            if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                logSelectContent("HC3_PDF_STORE_BUTTON");
                QuadeVikUtils.setColorCode(MainActivityOld.this, "#ED6B87");
                QuadeVikUtils.setCampaign(MainActivityOld.this);
                QuadeVikUtils.setOpenToParentActivity(MainActivityOld.this);
                QuadeVikUtils.setAppLocale(MainActivityOld.this, "hi");
                QuadeVikUtils.clearCategory(MainActivityOld.this);

                Intent pdf_store = new Intent(MainActivityOld.this, MainProductView.class);
                startActivity(pdf_store);
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
            }


        } else if (c1_2.r(v, "27")) {
            // Opens the days info dialog directly; a search result with code 17 opens the same
            // dialog.
            showDaysInfoDialog();
        } else if (c1_2.r(v, "28")) {
            // UseMe.insertValues runs before DiyaActivitySplashScreen starts, and the intent's
            // activity_from extra is set to home.
            if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {

                logSelectContent("HC3_DIYA_STORE_BUTTON");
                UseMe.insertValues(MainActivityOld.this);
                Intent i = new Intent(MainActivityOld.this, DiyaActivitySplashScreen.class);
                i.putExtra("activity_from", "home");
                startActivity(i);
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
            }

        } else if (c1_2.r(v, "30")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#4F75EA");
            prefs.putString(MainActivityOld.this, "fess_title", "बच्चों के नाम");
            logSelectContent("HC3_BACHCHON_KE_NAAM_BUTTON");
            n_2.r(MainActivityOld.this, BabyNameActivity.class);
        } else if (c1_2.r(v, "31")) {
            prefs.putString(MainActivityOld.this, "color_codee", "#E14040");
            prefs.putString(MainActivityOld.this, "fess_title", "छिपकली ज्योतिष");
            logSelectContent("HC3_CHHIPAKALEE_JYOTISH_BUTTON");
            n_2.r(MainActivityOld.this, PalliPalangalActivity.class);
        }
    }

    /**
     * Receives the referrer setup result code. The printed labels name the codes: 0 success, 1
     * service unavailable, 2 feature not supported, 3 developer error, -1 service disconnected,
     * and anything else unknown. Whatever the code, referrerClient.a0() is called at the end.
     */
    @Override
    public final void h(int i) {
        System.out.println("onInstallReferrerSetupFinished");
        System.out.println("InstallReferrerClient responseCode " + i);
        switch (i) {
            case 0:
                // referrerCheck is set as soon as the code is 0, before the details are read. A
                // RemoteException while reading therefore still prevents any later attempt.
                prefs.putInt(MainActivityOld.this, "referrerCheck", 1);
                System.out.println("Install Referrer conneceted... Successfully");
                System.out.println("Install Referrer conneceted..." + referrerClient.c0());

                try {
                    g2.b0_2 response = referrerClient.b0();

                    String referrerUrl = ((Bundle) response.m).getString("install_referrer");
                    long referrerClickTime = ((Bundle) response.m).getLong("referrer_click_timestamp_seconds");
                    long appInstallTime = ((Bundle) response.m).getLong("install_begin_timestamp_seconds");
                    boolean instantExperienceLaunched = ((Bundle) response.m).getBoolean("google_play_instant");
                    System.out.println("=== ReferrerDetails_url " + referrerUrl);
                    System.out.println("=== ReferrerDetails_click_time " + referrerClickTime);
                    System.out.println("=== ReferrerDetails_ins_time " + appInstallTime);
                    System.out.println("=== ReferrerDetails_launch " + instantExperienceLaunched);

                    if (referrerUrl != null) {
                        // first three "key=value" parts: source, medium, campaign
                        if (referrerUrl.length() > 0) {
                            // Takes the text after the first "=" in each of the first three "&"
                            // parts, in that order, and ignores later parts. For "a=x&b=y" the
                            // source is "x", the medium is "y", and the campaign keeps its earlier
                            // value. A part with no "=" gives indexOf -1, so substring(0) keeps
                            // the whole part.
                            String[] referrer = referrerUrl.split("&");
                            for (int j = 0; j < referrer.length; j++) {
                                if (j == 0) {
                                    int a = referrer[j].indexOf("=");
                                    referrerSource = referrer[j].substring(a + 1);
                                    System.out.println("Referrer_source===" + referrerSource);
                                } else if (j == 1) {
                                    int a = referrer[j].indexOf("=");
                                    referrerMedium = referrer[j].substring(a + 1);
                                    System.out.println("Referrer_medium===" + referrerMedium);
                                } else if (j == 2) {
                                    int a = referrer[j].indexOf("=");
                                    referrerCampaign = referrer[j].substring(a + 1);
                                    System.out.println("Referrer_comp===" + referrerCampaign);

                                }
                            }
                        }
                        // upload referrer details
                        if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                            // The upload also runs when the referrer string was empty, sending the
                            // current, possibly empty, field values. Its PostExecuteHandler is
                            // bound to this thread's looper.
                            String ref_source = referrerSource;
                            String ref_medium = referrerMedium;
                            String ref_compg = referrerCampaign;
                            PostExecuteHandler uiHandler = new PostExecuteHandler(MainActivityOld.this, Looper.myLooper());
                            new ReferrerUploadThread(ref_source, ref_medium, ref_compg, MainActivityOld.this, uiHandler).start();
                        }

                    } else {
                        System.out.println("=== Referrer URL NULL");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    System.out.println("=== error " + e.getMessage());
                }


                break;
            case 2:
                System.out.println("FEATURE_NOT_SUPPORTED");
                break;
            case 1:
                System.out.println("SERVICE_UNAVAILABLE");
                break;
            case 3:
                System.out.println("DEVELOPER_ERROR");
                break;
            case -1:
                System.out.println("SERVICE_DISCONNECTED");
                break;
            default:
                System.out.println("RESPONSE CODE NOT FOUND");
        }
        referrerClient.a0();
    }

    /**
     * Back closes the drawer first if it is open. Otherwise the first press only arms the exit: it
     * counts the press, shows a press-again toast and posts delayedDismissTask for 5000 ms. A
     * later press, while backPressCount is nonzero, opens the rating flow. The rate dialog appears
     * only when CalendarUtils.shouldShowRateDialog allows it; otherwise the activity finishes.
     */
    @Override
    public final void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            if (backPressCount != 0) {
                Dialog rateDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                rateDialog.setContentView(R.layout.rate);
                Button rateButton2 = rateDialog.findViewById(R.id.button2);
                Button rateButton1 = rateDialog.findViewById(R.id.button1);
                // All three dialogs are built on each such press, before any is shown, because the
                // listeners attached below need references to the other dialogs.
                Dialog starsDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                starsDialog.setContentView(R.layout.rate_us_new_lay);
                RatingBar ratingBar = starsDialog.findViewById(R.id.ratingBar);
                Button postBtn = starsDialog.findViewById(R.id.button2);
                Button submitBtn = starsDialog.findViewById(R.id.button1);
                Dialog feedbackDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                feedbackDialog.setContentView(R.layout.send_feedback);
                AppCompatTextView polcy_txt = feedbackDialog.findViewById(R.id.polcy_txt);
                AppCompatButton btnSend = feedbackDialog.findViewById(R.id.btnSend);
                AppCompatEditText editText1 = feedbackDialog.findViewById(R.id.editText1);
                AppCompatEditText et_set_to_email = feedbackDialog.findViewById(R.id.mail_txt);
                polcy_txt.setOnClickListener(new OldPolicyClickListener(this));
                et_set_to_email.requestFocus();
                editText1.addTextChangedListener(new ErrorClearWatcher2(editText1));
                btnSend.setOnClickListener(new BackFeedbackSendListener(this, editText1, et_set_to_email, feedbackDialog));
                postBtn.setOnClickListener(new OldRatingClick(this, ratingBar, starsDialog));
                submitBtn.setOnClickListener(new OldRateYesClick(this, feedbackDialog, starsDialog));
                rateButton2.setOnClickListener(new OldRatePrefClick(this, rateDialog, starsDialog));
                rateButton1.setOnClickListener(new MainOldShowDialogClick(this, rateDialog, feedbackDialog));
                starsDialog.setOnDismissListener(new OldRateDismissListener(this));
                rateDialog.setOnDismissListener(new OldDialogDismissListener(this));
                feedbackDialog.setOnDismissListener(new OldActivityDismissListener2(this));
                if (CalendarUtils.shouldShowRateDialog(this)) {
                    rateDialog.show();
                } else {
                    finish();
                }
            } else {
                backPressCount++;
                // The delayed task is posted only when the activity is not finishing, but the
                // toast shows either way.
                if (!isFinishing()) {
                    delayHandler = new Handler(Looper.myLooper());
                    delayedDismissTask = new androidx.activity.k_2(this, 4);
                    delayHandler.postDelayed(delayedDismissTask, 5000);
                }
                CalendarUtils.showCenteredToast(this, "बाहर निकलने के लिए एक और बार दबाएं");
            }
        }
    }

    /**
     * Removes the pending back-press task before the handler reference is dropped, so it cannot
     * fire on a destroyed activity. It then closes both databases opened in onCreate before the
     * superclass teardown runs.
     */
    @Override
    public final void onDestroy() {
        if (delayHandler != null) {
            delayHandler.removeCallbacks(delayedDismissTask);
            delayHandler = null;
        }
        notesDb.close();
        notifyDb.close();
        super.onDestroy();
    }

    /**
     * Runs on every return to the screen: it logs a screen_view event, fills the drawer's version
     * and FCM lines, and recomputes both badges.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = android.support.v4.media.TextHelpers.bundleOfOne("screen_name", "HC3_HOME_SCREEN");
        bundle.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", bundle);
        System.out.println("android id - " + CalendarUtils.getAndroidId(this));
        versionText.setText("V Code : " + CalendarUtils.getVersionCode(this));
        versionCodeText.setText("V Num : " + CalendarUtils.getVersionName(this));
        fcmText.setText("FCM : " + prefs.getInt(getApplicationContext(), "isvalid" + CalendarUtils.getVersionCode(this)));
        // Both badges follow one rule: zero rows hides the badge, 1 to 9 shows the count, and more
        // than 9 shows "9+", so 12 rows display as 9+. Each cursor is closed once its count has
        // been read.
        Cursor notiCursor = notesDb.rawQuery("select id from noti_cal where isclose = '0'", null);
        if (notiCursor.getCount() != 0) {
            notiCountButton.setVisibility(View.VISIBLE);
            if (notiCursor.getCount() > 9) {
                notiCountButton.setText("9+");
            } else {
                notiCountButton.setText("" + notiCursor.getCount());
            }
        } else {
            notiCountButton.setVisibility(View.GONE);
        }
        notiCursor.close();
        Cursor notesCursor = notesDb.rawQuery("select id from notes where isremaind = '1'", null);
        if (notesCursor.getCount() != 0) {
            alarmCountButton.setVisibility(View.VISIBLE);
            if (notesCursor.getCount() > 9) {
                alarmCountButton.setText("9+");
            } else {
                alarmCountButton.setText("" + notesCursor.getCount());
            }
        } else {
            alarmCountButton.setVisibility(View.GONE);
        }
        notesCursor.close();
    }

    /**
     * Clears the cache directory once per value of CalendarUtils.getClearCacheKey. The flag is set
     * after the try block even when deleteDir throws, so a failed clear is not retried for the
     * same key.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (prefs.getInt(this, "clr" + CalendarUtils.getClearCacheKey()) == 0) {
            try {
                CalendarUtils.deleteDir(getCacheDir());
            } catch (Exception e) {
                System.out.println("clr_chace : error ClearCache");
            }
            prefs.putInt(this, "clr" + CalendarUtils.getClearCacheKey(), 1);
        }
    }

    /**
     * Handles drawer entries by the view's tag string, so every drawer view wired to it needs a
     * tag. Case "2" mirrors the month branch of click_fun with VIA_MENU event names, and returns
     * after closing the drawer itself. All other cases, and tags with no matching case, reach the
     * single closeDrawer call at the end.
     */
    public void slide_click(View view) {

        switch (view.getTag().toString()) {
            case "2":
                prefs.putString(MainActivityOld.this, "color_codee", "#99B62C");
                if (prefs.getString(this, "firebase_remote_config").equals("0")) {
                    showMonthSwitchDialog();
                } else if (prefs.getString(this, "firebase_remote_config").equals("1")) {
                    logSelectContent("HC3_IMAGE_MONTH_VIEW_VIA_MENU");
                    Intent i = new Intent(MainActivityOld.this, ImageMonthViewActivity.class);
                    startActivity(i);
                } else if (prefs.getString(this, "firebase_remote_config").equals("2")) {
                    //text month view
                    logSelectContent("HC3_TEXT_MONTH_VIEW_VIA_MENU");
                    Intent i = new Intent(MainActivityOld.this, Temp_month_1.class);
                    prefs.putString(MainActivityOld.this, "click_date1", "");
                    prefs.putString(MainActivityOld.this, "click_year", "");
                    startActivity(i);
                }
                drawer.closeDrawer(navigationLayout);
                return;
            case "3":
                prefs.putString(MainActivityOld.this, "color_codee", "#6A7980");
                n_2.r(MainActivityOld.this, Noti_Fragment.class);
                break;
            case "100":
                prefs.putString(MainActivityOld.this, "color_codee", "#864DF0");
                n_2.r(MainActivityOld.this, Noti_Mark.class);
                break;
            case "12":
                // Reopens the state picker whatever the network state or the district flag.
                showStatePickerDialog();
                break;
            case "11":
                if (CalendarUtils.isNetworkAvailable(MainActivityOld.this)) {
                    n_2.r(MainActivityOld.this, MainPolicy.class);

                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld.this, "कृपया अंतरजाल से जोड़ना करें ");
                }
                break;
            case "8":
                shareApp();
                break;
            case "9":
                // Empty strings give the default feedback background and no preset email.
                showFeedbackDialog("", "");
                break;
            case "7":
                // The drawer's rating dialog wires the post button to OldRatingClickListener and
                // the other button to DialogCloseClickListener. Unlike the back-press flow, it
                // sets no dismiss listener.
                Dialog stateDialog = new Dialog(MainActivityOld.this, android.R.style.Theme_Translucent_NoTitleBar);
                stateDialog.setContentView(R.layout.rate_us_new_lay);

                RatingBar ratingBar = stateDialog.findViewById(R.id.ratingBar);
                Button postBtn = stateDialog.findViewById(R.id.button2);
                Button submitBtn = stateDialog.findViewById(R.id.button1);

                postBtn.setOnClickListener(new OldRatingClickListener(MainActivityOld.this, ratingBar, stateDialog));
                submitBtn.setOnClickListener(new DialogCloseClickListener(stateDialog));

                stateDialog.show();
                break;

        }

        drawer.closeDrawer(navigationLayout);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values, from 1 for Sunday to 7 for Saturday, to short Hindi names.
     * Any other number gives an empty string.
     */
    public static String weekdayName(int day) {
        if (day == Calendar.SUNDAY) {
            return "रवि";
        }
        if (day == Calendar.MONDAY) {
            return "सोम";
        }
        if (day == Calendar.TUESDAY) {
            return "मंगल";
        }
        if (day == Calendar.WEDNESDAY) {
            return "बुध";
        }
        if (day == Calendar.THURSDAY) {
            return "गुरु";
        }
        if (day == Calendar.FRIDAY) {
            return "शुक्";
        }
        if (day == Calendar.SATURDAY) {
            return "शनि";
        }
        return "";
    }

    /**
     * Empty implementation of the second method required by r3.b_2, so calling it has no effect.
     */
    @Override
    public final void F() {
    }
}
