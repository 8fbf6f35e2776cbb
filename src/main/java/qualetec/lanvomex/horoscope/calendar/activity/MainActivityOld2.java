/*
 * Runs the home screen of a Hindi calendar app. It builds a tile grid and a banner slider, then
 * sends taps from tagged layout views, drawer entries and grid actions to other screens, usually
 * after writing shared preference keys such as color_codee, fess_title and fess_year. onCreate
 * opens two local SQLite databases, starts a remote config fetch, and runs several tasks that
 * repeat only once per day or once per version, each tracked by a key in the static prefs helper;
 * every handler here needs onCreate to have created that helper first. Launch extras pick which
 * welcome dialog appears, onResume refreshes the badge counts from the database, and onBackPressed
 * needs two presses before it starts an exit rating flow or finishes.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.Context;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks2.AlarmDismissListener;
import app.callbacks2.CloseDialogClickListener;
import app.callbacks2.DataLoadThread;
import app.callbacks2.DialogSwitchClickListener;
import app.callbacks2.DismissDialogRunnable;
import app.callbacks2.ErrorClearWatcher;
import app.callbacks2.ImageMonthViewClick;
import app.callbacks2.MainActivityOld2ExitDialogListener;
import app.callbacks2.MainActivityOld2ExitListener;
import callbacks.MonthDialogCloseClick;
import app.callbacks2.OldActivityDismissListener;
import app.callbacks2.PolicyClickListener;
import app.callbacks2.RateCheckDialogClickListener;
import app.callbacks2.RateCheckShowClickListener;
import app.callbacks2.RatingClickListener;
import app.callbacks2.RatingClickListener2;
import app.callbacks2.ReferrerThread2;
import app.callbacks2.RemoteConfigListener3;
import app.callbacks2.ReviewFlowListener;
import app.callbacks2.TextMonthViewClick;

import app.db.CalendarDbHelper;
import app.util.CalendarUtils;
import app.payment.QuadeVikUtils;
import app.bridge.PaymentWebBridge;
import app.model.NamedLink;
import adapter.BannerAdapter;
import adapter.HomeListAdapter;
import app.prefs.PrefsHelper;
import updates.SharedUtils;
import review.UpdateManager;
import referrer.InstallReferrerHelper;
import referrer.InstallReferrerStateListener;
import listeners.ActionListener;
import ui.indicator.IndicatorAnimation;
import animation.SliderTransformAnimation;
import remoteconfig.TaskCombiner;
import remoteconfig.TaskConfig;
import setup.SetupTask;
import tasks.Tasks;
import network.ApiClient;
import reviewtask.ReviewCompleteTask;
import reviewtask.ReviewExecutor;
import reviewtask.ReviewExecutors;
import reviewtask.ReviewTask;
import cache.ImageOptions;
import contract.StartForResult;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManagerEvening;
import qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider.SliderView;
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.Executor;

import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.MainProductView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InstallReferrerStateListener so that connecting referrerClient in onCreate calls back
 * into onInstallReferrerSetupFinished. Implements ActionListener so that onAction receives the
 * string keys of home grid actions; onReady is required by that interface and is left empty.
 */
public class MainActivityOld2 extends AppCompatActivity implements InstallReferrerStateListener, ActionListener {
    /**
     * Registered in a field initializer, which runs while the activity is being constructed. The
     * Activity Result API requires registration before the activity reaches STARTED, and this
     * placement meets that rule. The search button launches AppSearchActivity through this
     * launcher, so its result is delivered to the lambda below.
     */
    public ActivityResultLauncher<Intent> searchLauncher = registerForActivityResult(new StartForResult(), result -> {
        if (result.c == 17) {
            showDaysDialog();
        }
    });
    public RecyclerView homepageList;
    /**
     * Filled by addHomeItem in onCreate before the HomeListAdapter is created. The adapter
     * receives this same list instance, so the grid contents come from these twenty appended
     * entries.
     */
    public ArrayList<NamedLink> homeItems = new ArrayList<>();
    public SliderView homepageSlider;
    public LinearLayout navigationDrawer;
    public Toolbar toolbar;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    /**
     * database holds the noti_cal, notify_mark and notes tables, and database1 holds notify_saved.
     * Both are opened in onCreate and closed in onDestroy, so nothing here should touch them after
     * onDestroy.
     */
    public SQLiteDatabase database, database1;
    public UpdateManager configHelper;
    /**
     * backPressCount acts as a two-state flag. At 0, the next back press only shows a hint toast
     * and sets it to 1. Any other value makes the next press start the exit flow.
     * exitResetRunnable sets it back to 0 five seconds after the first press.
     */
    public int counter, backPressCount = 0;
    public Button notiButton, notiTextButton, alarmTextButton;
    public TextView titleText, slideYearText, versionText, versionCodeText, fcmText;
    /**
     * Stays empty until getTodayDate runs, because that method writes the year here as a side
     * effect. updateTitles reads this field, so a title built before any getTodayDate call would
     * show no year.
     */
    public String currentYear = "";
    /**
     * Static, and replaced by a new PrefsHelper on every onCreate. All click handlers, dialogs and
     * lifecycle methods in this class dereference it, so they rely on onCreate having run at least
     * once in the process.
     */
    public static PrefsHelper prefs;
    /**
     * Only created in onCreate when the device is online and referrerCheck is still 0.
     * onInstallReferrerSetupFinished calls methods on it and disconnects it, so that callback
     * depends on the connect call made right after construction.
     */
    public InstallReferrerHelper referrerClient;
    public Handler handler;
    /**
     * handler and exitResetRunnable are assigned in onBackPressed. onDestroy uses them to remove a
     * pending counter reset so that it cannot run after the activity is destroyed.
     */
    public Runnable exitResetRunnable;
    public CalendarDbHelper dbHelper;
    public CardView monthImageCard, mainBtnOneCard, mainBtnTwoCard, mainBtnThreeCard, mainBtnFourCard;
    /**
     * These start empty and are filled from the first three parameters of the install referrer
     * string. When the referrer string is empty they stay empty, and they are still passed to
     * ReferrerThread2 in that case.
     */
    public String referrerSource = "", referrerMedium = "", referrerCampaign = "";

    public FirebaseAnalytics analytics;
    /**
     * The TaskCombiner singleton is configured and run in onCreate. A RemoteConfigListener3 is
     * attached to its task at most once per calendar day.
     */
    public TaskCombiner remoteConfig;

    /**
     * Shows a full-screen translucent dialog that back presses and outside touches cannot close. A
     * DismissDialogRunnable is given the dialog and posted to run 5000 ms later. When launch is
     * true, the open_lay layout gets one of four backgrounds picked at random. When launch is
     * false, the splash layout is used and an AlarmDismissListener carrying the alarm id is
     * attached. onCreate uses the true variant for the first launch of the day and the false
     * variant after that.
     */
    public void showAlarmDialog(int id, boolean launch) {
        final Dialog dialog = new Dialog(MainActivityOld2.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (launch) {
            dialog.setContentView(R.layout.open_lay);
            RelativeLayout rl_back = (RelativeLayout) dialog.findViewById(R.id.layy);
            Random r = new Random();
            // nextInt(4) returns 0 to 3, and each value has a case, so a background is always set.
            // To add a fifth drawable, both the bound and the switch must change.
            int random_interger = r.nextInt(4);
            switch (random_interger) {
                case 0:
                    rl_back.setBackgroundResource(R.drawable.opennn);
                    break;
                case 1:
                    rl_back.setBackgroundResource(R.drawable.opennn1);
                    break;
                case 2:
                    rl_back.setBackgroundResource(R.drawable.opennn2);
                    break;
                case 3:
                    rl_back.setBackgroundResource(R.drawable.opennn3);
                    break;
            }
        } else {
            dialog.setContentView(R.layout.splash_screen_new_lay);
            // Only the non-launch variant gets a dismiss listener, and the alarm id reaches
            // nothing else in this method.
            dialog.setOnDismissListener(new AlarmDismissListener(MainActivityOld2.this, id));
        }
        // The Handler is bound to the calling thread's looper. This method is only called from
        // onCreate, so the runnable runs on the main thread. The post happens even when the
        // activity is finishing and the dialog is never shown.
        new Handler(Looper.myLooper()).postDelayed(new DismissDialogRunnable(dialog), 5000);
        // A dialog window attached to an activity that is finishing may fail to show, so showing
        // is skipped in that state.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Logs a Firebase SELECT_CONTENT event that uses the same label as item id, item name and
     * content type. For example, logSelectContent("HC3_GRAH_HORA_BUTTON") sets all three
     * parameters to that string. analytics is assigned in onCreate, so this must not be called
     * before then.
     */
    public void logSelectContent(String label) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, label);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, label);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Builds the date as day/month/year with no zero padding, adding 1 because Calendar.MONTH is
     * zero-based. For example, 5 March 2024 gives "5/3/2024". The result becomes part of
     * preference keys such as "open5/3/2024" and is matched against the date column of main_table,
     * so changing the format would reset those daily flags and make the Panchang lookups find no
     * rows.
     */
    public String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar.DATE);
        // Side effect: each call refreshes the currentYear field that updateTitles displays, for
        // example "2024".
        this.currentYear = "" + currentYear;
        calendar.get(Calendar.DAY_OF_WEEK);
        return currentDay + "/" + (currentMonth + 1) + "/" + currentYear;
    }

    /**
     * Shows a dialog, not cancelable by back, that asks the user to pick a state. If Send is
     * pressed while online, it dismisses the dialog, records the choice flags and opens
     * Filter_Activity. If Send is pressed while offline, it only shows a toast and keeps the
     * dialog open. Cancel is handled by DialogDismissClickListener2 and writes no flag. onCreate
     * shows this dialog whenever filters_action_district_open is 0, so only the Send path stops it
     * from coming back on later launches.
     */
    public void showDistrictDialog() {
        final Dialog dialog = new Dialog(MainActivityOld2.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.info_dia);
        dialog.setCancelable(false);
        AppCompatButton btnSend = (AppCompatButton) dialog.findViewById(R.id.btnSend);
        AppCompatButton btncancel = (AppCompatButton) dialog.findViewById(R.id.btncancel);
        AppCompatTextView textt = (AppCompatTextView) dialog.findViewById(R.id.textt);
        CardView cancelCard = (CardView) dialog.findViewById(R.id.cancel_card);
        CardView okCard = (CardView) dialog.findViewById(R.id.ok_card);
        TextView textView1 = (TextView) dialog.findViewById(R.id.textView1);
        cancelCard.setVisibility(View.VISIBLE);
        // The cancel card, the OK card and the heading text all get the same theme color from
        // CalendarUtils, so the dialog matches the current app theme.
        cancelCard.setCardBackgroundColor(CalendarUtils.getThemeColor(MainActivityOld2.this));
        okCard.setCardBackgroundColor(CalendarUtils.getThemeColor(MainActivityOld2.this));
        textView1.setBackgroundColor(CalendarUtils.getThemeColor(MainActivityOld2.this));
        textt.setText("अधिक रोचक जानकारी प्रदान करने के लिए अपना राज्य चुनें।");
        btncancel.setText("रद्द करें");
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    dialog.dismiss();
                    // Any value other than 0 stops the automatic prompt in onCreate; 2 is what
                    // this path stores. The filters_action value "district" is written before
                    // Filter_Activity starts.
                    prefs.putInt(MainActivityOld2.this, "filters_action_district_open", 2);
                    prefs.putString(MainActivityOld2.this, "filters_action", "district");

                    Intent district_list_dialog = new Intent(MainActivityOld2.this, Filter_Activity.class);
                    startActivity(district_list_dialog);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
            }
        });
        btncancel.setOnClickListener(new DialogDismissClickListener2(dialog));
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shows a progress dialog and fetches the given URL on a new UrlFetchThread2. The thread
     * reports through a MainActivityOld2LinkHandler bound to the caller's looper, so its messages
     * are handled on that thread rather than on the worker. Both ad cards call this only after a
     * connectivity check.
     */
    public void downloadFile(String url) {
        CalendarUtils.showProgress(this, "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", Boolean.FALSE).show();

        MainActivityOld2LinkHandler handler = new MainActivityOld2LinkHandler(MainActivityOld2.this, Looper.myLooper());
        new UrlFetchThread2(url, handler).start();
    }

    /**
     * Opens a full-screen translucent dialog with a close button wired to
     * DialogDismissClickListenerD. Tag "27", mainBtnFourCard and a matching search result all
     * arrive here.
     */
    public void showDaysDialog() {
        Dialog dialog = new Dialog(MainActivityOld2.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.main_days_dia_lay);
        ImageView close_btn = (ImageView) dialog.findViewById(R.id.close_btn);
        close_btn.setOnClickListener(new DialogDismissClickListenerD(dialog));
        dialog.show();
    }

    /**
     * The main title appends currentYear, for example "... 2024", while the slider heading has no
     * year. In onCreate, getTodayDate has already run during the remote config check before this
     * is reached, so the year is filled in.
     */
    public void updateTitles() {
        titleText.setText("सुगम कैलेंडर " + currentYear);
        slideYearText.setText("सुगम कैलेंडर");
    }

    /**
     * Routes taps from views whose tag is a numeric string, from "1" to "31", with some numbers
     * unused. An unmatched tag does nothing. Most branches write color_codee and often fess_title
     * or fess_year, log an analytics label, and start the target screen. Branches that depend on
     * the network check connectivity first and show a toast when offline. Many branches repeat the
     * code of onAction cases and card listeners in onCreate, so a change to one destination
     * usually has to be made in each copy.
     */
    public void click_fun(View v) {
        if (v.getTag().equals("1")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#99B62C");

            // Tag "1" picks the month view from the stored remote config value. "0" opens a
            // chooser dialog with image and text options. "1" goes straight to
            // ImageMonthViewActivity. "2" goes to Temp_month_1. Any other value, including empty,
            // only leaves the color_codee write behind.
            String config_value = prefs.getString(MainActivityOld2.this, "firebase_remote_config");
            switch (config_value) {
                case "0": {
                    final Dialog dialog = new Dialog(MainActivityOld2.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.setContentView(R.layout.month_switch_dia);
                    dialog.setCanceledOnTouchOutside(false);
                    RelativeLayout title_lay = (RelativeLayout) dialog.findViewById(R.id.title_lay);
                    title_lay.setBackgroundColor(CalendarUtils.getThemeColor(MainActivityOld2.this));
                    LinearLayout image_month_lay = (LinearLayout) dialog.findViewById(R.id.image_month_lay);
                    LinearLayout text_month_lay = (LinearLayout) dialog.findViewById(R.id.text_month_lay);
                    ImageView close_btn = (ImageView) dialog.findViewById(R.id.close_btn);
                    close_btn.setOnClickListener(new MonthDialogCloseClick(dialog));
                    image_month_lay.setOnClickListener(new ImageMonthViewClick(MainActivityOld2.this, dialog));
                    text_month_lay.setOnClickListener(new TextMonthViewClick(MainActivityOld2.this, dialog));
                    dialog.show();
                    break;
                }
                case "1":
                    logSelectContent("HC3_IMAGE_MONTH_VIEW_BUTTON");
                    Intent month_view_intent = new Intent(MainActivityOld2.this, ImageMonthViewActivity.class);
                    startActivity(month_view_intent);
                    break;
                case "2": {
                    logSelectContent("HC3_TEXT_MONTH_VIEW_BUTTON");
                    Intent intent = new Intent(MainActivityOld2.this, Temp_month_1.class);

                    // click_date1 and click_year are cleared before Temp_month_1 starts, so no
                    // date left over from a notification tap or an earlier visit is carried into
                    // the text month view.
                    prefs.putString(MainActivityOld2.this, "click_date1", "");
                    prefs.putString(MainActivityOld2.this, "click_year", "");
                    startActivity(intent);

                }
                break;
            }
        } else if (v.getTag().equals("3")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#EF1CB6");

            prefs.putString(MainActivityOld2.this, "fess_title", "शुभ मुहूर्त्त दिन");
            Calendar c = Calendar.getInstance();
            logSelectContent("HC3_SHUBH_MUHOORTT_DIN_BUTTON");
            // fess_year is stored as the current year in text form, for example "2024", for the
            // festival screens to use.
            prefs.putString(MainActivityOld2.this, "fess_year", "" + c.get(Calendar.YEAR));
            startActivity(new Intent(MainActivityOld2.this, MainFestival.class));
        } else if (v.getTag().equals("4")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#FF9575");

            // Tag "4" is the only festival branch that also writes fess_catt, and it sets it to
            // the same text as the title.
            prefs.putString(MainActivityOld2.this, "fess_catt", "मुख्य दिन");
            prefs.putString(MainActivityOld2.this, "fess_title", "मुख्य दिन");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld2.this, "fess_year", "" + c.get(Calendar.YEAR));
            logSelectContent("HC3_MUKHY_DIN_BUTTON");
            startActivity(new Intent(MainActivityOld2.this, MainFestival.class));
        } else if (v.getTag().equals("5")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#54A9C9");

            prefs.putString(MainActivityOld2.this, "click_date1", "");

            // Tag "5" mirrors mainBtnTwoCard. It counts main_table rows whose date equals
            // getTodayDate(), for example '5/3/2024'. If there are zero rows, it shows a no-data
            // toast and returns without opening Main_panchag. If today's date is stored in another
            // format, every tap ends at the toast.
            Cursor cursor_cal = dbHelper.query("select * from main_table where date = '" + getTodayDate() + "'");
            int cal_count = cursor_cal.getCount();
            cursor_cal.close();
            if (cal_count == 0) {
                CalendarUtils.showCenteredToast(MainActivityOld2.this, "कोई डेटा नहीं है");
                return;
            } else {
                // Panchag_ads_shown rises by one on each successful open until it equals 5.
                // Starting from 0, five opens give 1, 2, 3, 4, 5, and after that the value stays
                // at 5.
                if (prefs.getInt(MainActivityOld2.this, "Panchag_ads_shown") != 5) {
                    prefs.putInt(MainActivityOld2.this, "Panchag_ads_shown", prefs.getInt(MainActivityOld2.this, "Panchag_ads_shown") + 1);
                }
            }

            logSelectContent("HC3_DAY_CALENDAR_VIEW_BUTTON");
            prefs.putString(MainActivityOld2.this, "fess_title", "दैनिक पंचांग");
            startActivity(new Intent(MainActivityOld2.this, Main_panchag.class));
        } else if (v.getTag().equals("6")) {
            if (CalendarUtils.isNetworkAvailable(this)) {
                // Opens the app's store listing through ACTION_VIEW, only when a connection is
                // available.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar")));

            } else {
                CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (v.getTag().equals("7")) {
            shareApp();
        } else if (v.getTag().equals("8")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#BDA757");

            // Tags "8" to "11" share progithar_main and tell it apart by progithar_type "1" to
            // "4". The color is written before the connectivity check, while fess_title and
            // progithar_type are written only when online.
            if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                logSelectContent("HC3_JOTHIDAR_BUTTON");
                prefs.putString(MainActivityOld2.this, "fess_title", "ज्योतिषियों");
                prefs.putString(MainActivityOld2.this, "progithar_type", "1");
                startActivity(new Intent(MainActivityOld2.this, progithar_main.class));
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        } else if (v.getTag().equals("9")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#EF7F1A");

            if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                logSelectContent("HC3_IYAR_BUTTON");
                prefs.putString(MainActivityOld2.this, "fess_title", "पंडित / पुजारी");
                prefs.putString(MainActivityOld2.this, "progithar_type", "2");
                startActivity(new Intent(MainActivityOld2.this, progithar_main.class));
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ");
            }
        } else if (v.getTag().equals("10")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#ED1F5D");

            if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                logSelectContent("HC3_VASTHUNIPUNAR_BUTTON");
                prefs.putString(MainActivityOld2.this, "fess_title", "वास्तु सलाहकार");
                prefs.putString(MainActivityOld2.this, "progithar_type", "3");
                startActivity(new Intent(MainActivityOld2.this, progithar_main.class));
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        } else if (v.getTag().equals("11")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#898778");

            if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                logSelectContent("HC3_ENKANITHAR_BUTTON");
                prefs.putString(MainActivityOld2.this, "fess_title", "अंक विशेषज्ञ");
                prefs.putString(MainActivityOld2.this, "progithar_type", "4");
                startActivity(new Intent(MainActivityOld2.this, progithar_main.class));
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        } else if (v.getTag().equals("12")) {
            prefs.putString(MainActivityOld2.this, "fess_title", "राशि फल");
            prefs.putString(MainActivityOld2.this, "color_codee", "#8C49EF");

            logSelectContent("HC3_HOME_HOROSCOPE_BUTTON");
            startActivity(new Intent(MainActivityOld2.this, MainPalan.class));
        } else if (v.getTag().equals("13")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#14C794");
            prefs.putString(MainActivityOld2.this, "fess_title", "ग्रह गोचर फल");
            logSelectContent("HC3_GRAH_GOCHAR_PHAL_BUTTON");
            startActivity(new Intent(MainActivityOld2.this, MainPalan.class));

        } else if (v.getTag().equals("14")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#57B441");

            prefs.putString(MainActivityOld2.this, "fess_title", "त्योहार / सरकारी छुट्टियां");
            logSelectContent("HC3_FESTIVAL_AND_HOLIDAYS_BUTTON");
            startActivity(new Intent(MainActivityOld2.this, MainPalan.class));
        } else if (v.getTag().equals("15")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#FF5047");

            prefs.putString(MainActivityOld2.this, "fess_title", "ग्रह होरा");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld2.this, "fess_year", "" + c.get(Calendar.YEAR));
            logSelectContent("HC3_GRAH_HORA_BUTTON");
            startActivity(new Intent(MainActivityOld2.this, MainOra.class));
        } else if (v.getTag().equals("16")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#A64B4B");
            prefs.putString(MainActivityOld2.this, "fess_title", "राहु, कुलिक, यम गण्ड");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld2.this, "fess_year", "" + c.get(Calendar.YEAR));
            logSelectContent("HC3_RAAHU_KULIK_BUTTON");
            startActivity(new Intent(MainActivityOld2.this, MainKalangal.class));
        } else if (v.getTag().equals("17")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#20B8CA");
            prefs.putString(MainActivityOld2.this, "fess_title", "\u091a\u094c\u0918\u0921\u093c\u093f\u092f\u093e");
            logSelectContent("HC3_CHAUGHADIYA_BUTTON");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld2.this, "fess_year", "" + c.get(Calendar.YEAR));
            startActivity(new Intent(MainActivityOld2.this, MainPanchagam.class));
        } else if (v.getTag().equals("18")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#E08C51");

            prefs.putString(MainActivityOld2.this, "fess_title", "अष्टमी, नवमी");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld2.this, "fess_year", "" + c.get(Calendar.YEAR));
            logSelectContent("HC3_ASHTAMEE_NAVAMEE_BUTTON");
            startActivity(new Intent(MainActivityOld2.this, MainOthers.class));
        } else if (v.getTag().equals("19")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#7A8C49");
            logSelectContent("HC3_HOME_NOTES_BUTTON");
            // The notes screen gets today's date and notes_id "0". The alarm buttons and the
            // notes_icon action write the same keys.
            prefs.putString(MainActivityOld2.this, "notes_date", "" + getTodayDate());
            prefs.putString(MainActivityOld2.this, "notes_id", "0");
            startActivity(new Intent(MainActivityOld2.this, NotsList_Fragment.class));
        } else if (v.getTag().equals("20")) {
            prefs.putString(MainActivityOld2.this, "fess_title", "पुरानी पोस्ट");
            prefs.putString(MainActivityOld2.this, "color_codee", "#976D45");
            if (CalendarUtils.isNetworkAvailable(this)) {
                logSelectContent("HC3_OLD_NOTIFICATION_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, old_noti.class));
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (v.getTag().equals("21")) {
            prefs.putString(MainActivityOld2.this, "fess_title", "कहानियां /निबंधन");
            prefs.putString(MainActivityOld2.this, "color_codee", "#6A7980");
            if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                logSelectContent("HC3_KAHAANIYAAN_NIBANDHAN_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, MainStory.class));
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (v.getTag().equals("22")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#5159BC");
            prefs.putString(MainActivityOld2.this, "fess_title", "व्रत दिन");
            logSelectContent("HC3_FASTING_DAY_BUTTON");
            Calendar c = Calendar.getInstance();
            prefs.putString(MainActivityOld2.this, "fess_year", "" + c.get(Calendar.YEAR));
            startActivity(new Intent(MainActivityOld2.this, MainViratha.class));
        } else if (v.getTag().equals("23")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#E4941E");
            startActivity(new Intent(MainActivityOld2.this, Noti_Mark.class));
        } else if (v.getTag().equals("24")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#FFC336");
            prefs.putString(MainActivityOld2.this, "fess_title", "स्मार्ट उपकरण");
            logSelectContent("HC3_SMART_TOOLS_BUTTON");
            startActivity(new Intent(MainActivityOld2.this, SmartTools.class));
        } else if (v.getTag().equals("25")) {
            String color_code_1 = "#A518AA";
            // A non-empty color code makes showFeedbackDialog use the alternate feed_back_2
            // background. The feedback type is left empty.
            showFeedbackDialog(color_code_1, "");
        } else if (v.getTag().equals("26")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#ED6B87");

            prefs.putString(MainActivityOld2.this, "fess_title", "PDF Book Store");
            if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                logSelectContent("HC3_PDF_STORE_BUTTON");

                // The PDF store settings, namely color, campaign, parent-activity return, Hindi
                // locale and cleared category, are all applied through QuadeVikUtils before
                // MainProductView starts. Keep them ahead of startActivity.
                QuadeVikUtils.setColorCode(MainActivityOld2.this, "#ED6B87");
                QuadeVikUtils.setCampaign(MainActivityOld2.this);
                QuadeVikUtils.setOpenToParentActivity(MainActivityOld2.this);
                QuadeVikUtils.setAppLocale(MainActivityOld2.this, "hi");
                QuadeVikUtils.clearCategory(MainActivityOld2.this);
                startActivity(new Intent(MainActivityOld2.this, MainProductView.class));
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (v.getTag().equals("27")) {
            showDaysDialog();
        } else if (v.getTag().equals("28")) {
            if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                logSelectContent("HC3_DIYA_STORE_BUTTON");

                // UseMe.insertValues runs before the store splash screen opens, and the extra
                // activity_from "home" marks where the user came from.
                UseMe.insertValues(MainActivityOld2.this);
                Intent intent = new Intent(MainActivityOld2.this, DiyaActivitySplashScreen.class);
                intent.putExtra("activity_from", "home");
                startActivity(intent);
            } else {
                CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (v.getTag().equals("30")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#4F75EA");
            prefs.putString(MainActivityOld2.this, "fess_title", "बच्चों के नाम");
            logSelectContent("HC3_BACHCHON_KE_NAAM_BUTTON");
            startActivity(new Intent(MainActivityOld2.this, BabyNameActivity.class));
        } else if (v.getTag().equals("31")) {
            prefs.putString(MainActivityOld2.this, "color_codee", "#E14040");

            prefs.putString(MainActivityOld2.this, "fess_title", "छिपकली ज्योतिष");
            logSelectContent("HC3_CHHIPAKALEE_JYOTISH_BUTTON");
            startActivity(new Intent(MainActivityOld2.this, PalliPalangalActivity.class));
        }
    }

    @Override
    public void onInstallReferrerSetupFinished(int connectionStatus) {
        System.out.println("onInstallReferrerSetupFinished");
        System.out.println("InstallReferrerClient responseCode " + connectionStatus);
        switch (connectionStatus) {
            case 0:
                // The flag is written before the details are read, so even if getReferrerDetails
                // throws RemoteException, onCreate will not attempt the referrer connection again.
                prefs.putInt(MainActivityOld2.this, "referrerCheck", 1);
                System.out.println("Install Referrer conneceted... Successfully");
                System.out.println("Install Referrer conneceted..." + referrerClient.getReferrerInfo());
                try {
                    PaymentWebBridge response = referrerClient.getReferrerDetails();
                    // The details object keeps its values in a Bundle, held in its delegate field,
                    // under these install referrer keys. Only the URL is used after this; the
                    // timestamps and the instant flag are just printed.
                    String referrerUrl = ((Bundle) response.delegate).getString("install_referrer");
                    long referrerClick = ((Bundle) response.delegate).getLong("referrer_click_timestamp_seconds");
                    long referrerInstall = ((Bundle) response.delegate).getLong("install_begin_timestamp_seconds");
                    boolean instantExperienceLaunched = ((Bundle) response.delegate).getBoolean("google_play_instant");
                    System.out.println("=== ReferrerDetails_url " + referrerUrl);
                    System.out.println("=== ReferrerDetails_click_time " + referrerClick);
                    System.out.println("=== ReferrerDetails_ins_time " + referrerInstall);
                    System.out.println("=== ReferrerDetails_launch " + instantExperienceLaunched);
                    if (referrerUrl != null) {
                        if (referrerUrl.length() > 0) {
                            // The first three query parameters are source, medium and campaign
                            for (int i = 0; i < referrerUrl.split("&").length; i++) {
                                if (i == 0) {
                                    // Each segment keeps only the text after its first '='. For
                                    // example, "a=src&b=med&c=camp" gives "src", "med" and "camp".
                                    // A segment without '=' has indexOf -1, so substring(0) keeps
                                    // it whole. Segments after the third are ignored, and when
                                    // there are fewer than three, the remaining fields keep their
                                    // earlier values.
                                    referrerSource = referrerUrl.split("&")[i].substring(referrerUrl.split("&")[i].indexOf("=") + 1);
                                    System.out.println("Referrer_source===" + referrerSource);
                                } else if (i == 1) {
                                    referrerMedium = referrerUrl.split("&")[i].substring(referrerUrl.split("&")[i].indexOf("=") + 1);
                                    System.out.println("Referrer_medium===" + referrerMedium);
                                } else if (i == 2) {
                                    referrerCampaign = referrerUrl.split("&")[i].substring(referrerUrl.split("&")[i].indexOf("=") + 1);
                                    System.out.println("Referrer_comp===" + referrerCampaign);
                                }
                            }
                        }
                        // Reached for any URL that is not null, including an empty one, in which
                        // case all three values are sent as empty strings. PostExecuteLogHandler
                        // is bound to the callback thread's looper so that the worker's result is
                        // handled there.
                        if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                            PostExecuteLogHandler handler = new PostExecuteLogHandler(this, Looper.myLooper());
                            new ReferrerThread2(referrerSource, referrerMedium, referrerCampaign, MainActivityOld2.this, handler).start();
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
        // Runs for every status, including failures, so the service connection is released once
        // this single callback has been handled.
        referrerClient.disconnect();
    }

    /**
     * Mirrors showAlarmDialog, including the 5000 ms delayed dismiss by DismissDialogRunnable2 and
     * the choice of one of four random backgrounds when launch is true. The difference is the
     * non-launch variant: its dismiss starts an in-app review request instead of an alarm
     * listener. onCreate chooses launch=true only for the first open of each day.
     */
    public void showStartupDialog(boolean launch) {
        final Dialog dialog = new Dialog(MainActivityOld2.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (launch) {
            dialog.setContentView(R.layout.open_lay);
            RelativeLayout rl_back = (RelativeLayout) dialog.findViewById(R.id.layy);
            Random r = new Random();
            int random_interger = r.nextInt(4);
            switch (random_interger) {
                case 0:
                    rl_back.setBackgroundResource(R.drawable.opennn);
                    break;
                case 1:
                    rl_back.setBackgroundResource(R.drawable.opennn1);
                    break;
                case 2:
                    rl_back.setBackgroundResource(R.drawable.opennn2);
                    break;
                case 3:
                    rl_back.setBackgroundResource(R.drawable.opennn3);
                    break;
            }
        } else {
            dialog.setContentView(R.layout.splash_screen_new_lay);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    // configHelper is fetched again from SharedUtils on every dismiss.
                    // requestReview returns a task whose completion is forwarded to
                    // ReviewFlowListener on the MAIN review executor.
                    configHelper = SharedUtils.getUpdateManager(MainActivityOld2.this);
                    ReviewTask task = configHelper.requestReview();
                    ReviewFlowListener reviewFlow = new ReviewFlowListener(MainActivityOld2.this);
                    ReviewExecutor executor = ReviewExecutors.MAIN;
                    // The completion listener is added before task.start(), so a task that
                    // completes immediately still reaches ReviewFlowListener.
                    task.listeners.add(new ReviewCompleteTask(executor, reviewFlow));
                    task.start();
                }
            });
        }
        new Handler(Looper.myLooper()).postDelayed(new DismissDialogRunnable2(dialog), 5000);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Opens the feedback form with focus on the email field. Any non-empty color_code switches the
     * layout background to feed_back_2; the color value itself is not applied. The policy link
     * opens MainPolicy only when online. Send is handled by FeedbackSubmitListener2, which is
     * given the message field, the type, the email field and the dialog.
     */
    public void showFeedbackDialog(String color_code, String type) {
        final Dialog dialog = new Dialog(MainActivityOld2.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.send_feedback);
        AppCompatButton btnSend = (AppCompatButton) dialog.findViewById(R.id.btnSend);
        AppCompatTextView polcy_txt = (AppCompatTextView) dialog.findViewById(R.id.polcy_txt);
        LinearLayout sharemainlayy1 = (LinearLayout) dialog.findViewById(R.id.sharemainlayy1);
        if (!color_code.isEmpty()) {
            sharemainlayy1.setBackgroundResource(R.drawable.feed_back_2);
        }
        AppCompatEditText editText1 = (AppCompatEditText) dialog.findViewById(R.id.editText1);
        AppCompatEditText mail_txt = (AppCompatEditText) dialog.findViewById(R.id.mail_txt);
        mail_txt.requestFocus();
        polcy_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    Intent intent = new Intent(MainActivityOld2.this, MainPolicy.class);
                    startActivity(intent);
                } else {
                    CalendarUtils.showShortToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
            }
        });
        btnSend.setOnClickListener(new FeedbackSubmitListener2(MainActivityOld2.this, editText1, type, mail_txt, dialog));
        dialog.show();
    }

    /**
     * Posts the feedback as JSON through ApiClient.post, with fields for the app type, the
     * message, the email, the version code and the device model. The message is URL-encoded as
     * UTF-8 before going into the JSON, so "a b" is stored as "a+b"; the email is sent as given.
     * The response is only printed, and nothing is returned to the caller.
     */
    public void sendFeedback(String mess, String email) {
        String result = "";
        try {
            ApiClient httpsURLConnection = new ApiClient();
            String encodestr = URLEncoder.encode(mess, "UTF-8");
            JSONObject paramsss = new JSONObject();
            try {
                paramsss.put("type", "Hindi_Calendar_Image_2020");
                paramsss.put("feedback", encodestr);
                paramsss.put("email", email);
                paramsss.put("vcode", "" + CalendarUtils.getVersionCode(MainActivityOld2.this));
                paramsss.put("model", CalendarUtils.getDeviceName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result = ApiClient.post("https://feedback.example/apps/appfeedback.php", paramsss);
            System.out.println("response : " + result);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void shareApp() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/*");
        i.putExtra(Intent.EXTRA_SUBJECT, "सुगम कैलेंडर");
        i.putExtra(Intent.EXTRA_TEXT, "रोज दिन कि जानकारियां, त्यौहार, छुट्टियां, आज का राशिफल, आज का शुभ दिन जैसे जानकारी के लिए सुगम कैलेंडर 2023 को डाउनलोड करे। " + "निचे दि गई लिंक को क्लिक करें" + "\n\n" + "http://link.example/app");
        startActivity(Intent.createChooser(i, "Share via"));
    }

    @Override
    public void onAction(String s, String s1) {
        switch (s) {
            case "kurupeyarchi_icon":
                prefs.putString(MainActivityOld2.this, "color_codee", "#14C794");

                prefs.putString(MainActivityOld2.this, "fess_title", "ग्रह गोचर फल");
                logSelectContent("HC3_GRAH_GOCHAR_PHAL_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, MainPalan.class));
                break;
            case "diya_store_btn_img":
            case "icon_5":
                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    logSelectContent("HC3_DIYA_STORE_BUTTON");

                    UseMe.insertValues(MainActivityOld2.this);
                    Intent intent = new Intent(MainActivityOld2.this, DiyaActivitySplashScreen.class);
                    intent.putExtra("activity_from", "home");
                    startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
                break;
            case "pdf_store_icon":
            // The color and title are written even when offline, before the connectivity check,
            // just as in tag "26" of click_fun.
            case "icon_6":
                prefs.putString(MainActivityOld2.this, "color_codee", "#ED6B87");

                prefs.putString(MainActivityOld2.this, "fess_title", "PDF Book Store");
                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    logSelectContent("HC3_PDF_STORE_BUTTON");

                    QuadeVikUtils.setColorCode(MainActivityOld2.this, "#ED6B87");
                    QuadeVikUtils.setCampaign(MainActivityOld2.this);
                    QuadeVikUtils.setOpenToParentActivity(MainActivityOld2.this);
                    QuadeVikUtils.setAppLocale(MainActivityOld2.this, "hi");
                    QuadeVikUtils.clearCategory(MainActivityOld2.this);
                    startActivity(new Intent(MainActivityOld2.this, MainProductView.class));
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
                break;
            case "other_services":
            case "icon_7":
                prefs.putString(MainActivityOld2.this, "color_codee", "#FFC336");
                prefs.putString(MainActivityOld2.this, "fess_title", "स्मार्ट उपकरण");
                logSelectContent("HC3_SMART_TOOLS_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, SmartTools.class));
                break;
            case "feedback_1":
                String color_code_1 = "#A518AA";
                showFeedbackDialog(color_code_1, "");
                break;
            // Like tag "11", the color is written first, and fess_title and progithar_type "4" are
            // set only when a connection is available.
            case "number_iconn":
                prefs.putString(MainActivityOld2.this, "color_codee", "#898778");
                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    logSelectContent("HC3_ENKANITHAR_BUTTON");
                    prefs.putString(MainActivityOld2.this, "fess_title", "अंक विशेषज्ञ");
                    prefs.putString(MainActivityOld2.this, "progithar_type", "4");
                    startActivity(new Intent(MainActivityOld2.this, progithar_main.class));
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                }
                break;
            case "noti_icon":
                prefs.putString(MainActivityOld2.this, "color_codee", "#E4941E");
                startActivity(new Intent(MainActivityOld2.this, Noti_Mark.class));
                break;
            case "jothidar_iconn":
                prefs.putString(MainActivityOld2.this, "color_codee", "#BDA757");

                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    logSelectContent("HC3_JOTHIDAR_BUTTON");
                    prefs.putString(MainActivityOld2.this, "fess_title", "ज्योतिषियों");
                    prefs.putString(MainActivityOld2.this, "progithar_type", "1");
                    startActivity(new Intent(MainActivityOld2.this, progithar_main.class));
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                }
                break;
            case "notes_icon":
                prefs.putString(MainActivityOld2.this, "color_codee", "#7A8C49");
                logSelectContent("HC3_HOME_NOTES_BUTTON");
                prefs.putString(MainActivityOld2.this, "notes_date", "" + getTodayDate());
                prefs.putString(MainActivityOld2.this, "notes_id", "0");
                startActivity(new Intent(MainActivityOld2.this, NotsList_Fragment.class));
                break;
            case "ragu_icon":
                prefs.putString(MainActivityOld2.this, "color_codee", "#A64B4B");
                prefs.putString(MainActivityOld2.this, "fess_title", "राहु, कुलिक, यम गण्ड");
                // The Calendar locals across cases are named c, c11, c2, c12 and c4 because all
                // switch cases share one block scope in Java, and redeclaring one name would not
                // compile.
                Calendar c = Calendar.getInstance();
                prefs.putString(MainActivityOld2.this, "fess_year", "" + c.get(Calendar.YEAR));
                logSelectContent("HC3_RAAHU_KULIK_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, MainKalangal.class));
                break;
            case "prohiter_iconn":
                prefs.putString(MainActivityOld2.this, "color_codee", "#EF7F1A");

                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    logSelectContent("HC3_IYAR_BUTTON");
                    prefs.putString(MainActivityOld2.this, "fess_title", "पंडित / पुजारी");
                    prefs.putString(MainActivityOld2.this, "progithar_type", "2");
                    startActivity(new Intent(MainActivityOld2.this, progithar_main.class));
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ");
                }
                break;
            case "old_notii":
                prefs.putString(MainActivityOld2.this, "fess_title", "पुरानी पोस्ट");
                prefs.putString(MainActivityOld2.this, "color_codee", "#976D45");
                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    logSelectContent("HC3_OLD_NOTIFICATION_BUTTON");
                    startActivity(new Intent(MainActivityOld2.this, old_noti.class));
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
                break;
            case "baby_name_home":
                prefs.putString(MainActivityOld2.this, "color_codee", "#4F75EA");
                prefs.putString(MainActivityOld2.this, "fess_title", "बच्चों के नाम");
                logSelectContent("HC3_BACHCHON_KE_NAAM_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, BabyNameActivity.class));
                break;
            case "pancha_icon":
                prefs.putString(MainActivityOld2.this, "color_codee", "#20B8CA");
                prefs.putString(MainActivityOld2.this, "fess_title", "\u091a\u094c\u0918\u0921\u093c\u093f\u092f\u093e");
                logSelectContent("HC3_CHAUGHADIYA_BUTTON");
                Calendar c11 = Calendar.getInstance();
                prefs.putString(MainActivityOld2.this, "fess_year", "" + c11.get(Calendar.YEAR));
                startActivity(new Intent(MainActivityOld2.this, MainPanchagam.class));
                break;
            case "kari_icon":
                prefs.putString(MainActivityOld2.this, "color_codee", "#E08C51");

                prefs.putString(MainActivityOld2.this, "fess_title", "अष्टमी, नवमी");
                Calendar c2 = Calendar.getInstance();
                prefs.putString(MainActivityOld2.this, "fess_year", "" + c2.get(Calendar.YEAR));
                logSelectContent("HC3_ASHTAMEE_NAVAMEE_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, MainOthers.class));
                break;
            case "subanikalchi_hindi":
                prefs.putString(MainActivityOld2.this, "color_codee", "#FF9575");

                prefs.putString(MainActivityOld2.this, "fess_catt", "मुख्य दिन");
                prefs.putString(MainActivityOld2.this, "fess_title", "मुख्य दिन");
                Calendar c12 = Calendar.getInstance();
                prefs.putString(MainActivityOld2.this, "fess_year", "" + c12.get(Calendar.YEAR));
                logSelectContent("HC3_MUKHY_DIN_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, MainFestival.class));
                break;
            case "kraka_icon":
                prefs.putString(MainActivityOld2.this, "color_codee", "#FF5047");

                prefs.putString(MainActivityOld2.this, "fess_title", "ग्रह होरा");
                Calendar c4 = Calendar.getInstance();

                prefs.putString(MainActivityOld2.this, "fess_year", "" + c4.get(Calendar.YEAR));
                logSelectContent("HC3_GRAH_HORA_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, MainOra.class));
                break;
            case "vasthu_iconn":
                prefs.putString(MainActivityOld2.this, "color_codee", "#ED1F5D");

                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    logSelectContent("HC3_VASTHUNIPUNAR_BUTTON");
                    prefs.putString(MainActivityOld2.this, "fess_title", "वास्तु सलाहकार");
                    prefs.putString(MainActivityOld2.this, "progithar_type", "3");
                    startActivity(new Intent(MainActivityOld2.this, progithar_main.class));
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                }
                break;
            case "kathaikal_icon":
                prefs.putString(MainActivityOld2.this, "fess_title", "कहानियां /निबंधन");
                prefs.putString(MainActivityOld2.this, "color_codee", "#6A7980");
                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    logSelectContent("HC3_KAHAANIYAAN_NIBANDHAN_BUTTON");
                    startActivity(new Intent(MainActivityOld2.this, MainStory.class));
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
                break;
            case "lizard_palan":
                prefs.putString(MainActivityOld2.this, "color_codee", "#E14040");
                prefs.putString(MainActivityOld2.this, "fess_title", "छिपकली ज्योतिष");
                logSelectContent("HC3_CHHIPAKALEE_JYOTISH_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, PalliPalangalActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (backPressCount == 0) {
            backPressCount++;
            // When the activity is already finishing, no reset is posted, so backPressCount stays
            // at 1 and the next press goes straight to the exit flow.
            if (!isFinishing()) {
                handler = new Handler(Looper.myLooper());
                exitResetRunnable = () -> backPressCount = 0;
                handler.postDelayed(exitResetRunnable, 5000);
            }
            CalendarUtils.showCenteredToast(MainActivityOld2.this, "बाहर निकलने के लिए एक और बार दबाएं");
        } else {
            // Three dialogs are built and linked: the rate prompt, the star rating dialog and the
            // feedback form. Each click listener receives the dialogs it moves between, and each
            // dialog gets its own dismiss listener that holds the activity. Only the first prompt
            // is shown here.
            final Dialog dialog = new Dialog(MainActivityOld2.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.rate);

            Button button2 = (Button) dialog.findViewById(R.id.button2);
            Button button1 = (Button) dialog.findViewById(R.id.button1);

            final Dialog rate_us = new Dialog(MainActivityOld2.this, android.R.style.Theme_Translucent_NoTitleBar);
            rate_us.setContentView(R.layout.rate_us_new_lay);
            RatingBar ratingBar = (RatingBar) rate_us.findViewById(R.id.ratingBar);

            Button rate_us_button2 = (Button) rate_us.findViewById(R.id.button2);
            Button rate_us_button1 = (Button) rate_us.findViewById(R.id.button1);

            final Dialog feedback = new Dialog(MainActivityOld2.this, android.R.style.Theme_Translucent_NoTitleBar);
            feedback.setContentView(R.layout.send_feedback);
            AppCompatTextView polcy_txt = (AppCompatTextView) feedback.findViewById(R.id.polcy_txt);
            AppCompatButton btnSend = (AppCompatButton) feedback.findViewById(R.id.btnSend);
            AppCompatEditText editText1 = (AppCompatEditText) feedback.findViewById(R.id.editText1);
            AppCompatEditText mail_txt = (AppCompatEditText) feedback.findViewById(R.id.mail_txt);
            polcy_txt.setOnClickListener(new PolicyClickListener(MainActivityOld2.this));
            mail_txt.requestFocus();
            editText1.addTextChangedListener(new ErrorClearWatcher(editText1));
            // This FeedbackSubmitListener2 is built with four arguments and no type, unlike the
            // one in showFeedbackDialog. An ErrorClearWatcher is attached to the message field
            // first.
            btnSend.setOnClickListener(new FeedbackSubmitListener2(MainActivityOld2.this, editText1, mail_txt, feedback));
            rate_us_button2.setOnClickListener(new RatingClickListener2(MainActivityOld2.this, ratingBar, rate_us));
            rate_us_button1.setOnClickListener(new DialogSwitchClickListener(MainActivityOld2.this, feedback, rate_us));
            button2.setOnClickListener(new RateCheckDialogClickListener(MainActivityOld2.this, dialog, rate_us));
            button1.setOnClickListener(new RateCheckShowClickListener(MainActivityOld2.this, dialog, feedback));
            rate_us.setOnDismissListener(new MainActivityOld2ExitListener(MainActivityOld2.this));
            dialog.setOnDismissListener(new MainActivityOld2ExitDialogListener(MainActivityOld2.this));
            feedback.setOnDismissListener(new OldActivityDismissListener(MainActivityOld2.this));
            // CalendarUtils.shouldShowRateDialog decides between showing the rate prompt and
            // finishing immediately, so a user who is not due for a prompt leaves on the second
            // press.
            if (CalendarUtils.shouldShowRateDialog(MainActivityOld2.this)) {
                dialog.show();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new_4);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // dbHelper serves the main_table lookups in click_fun tag "5" and mainBtnTwoCard, and is
        // separate from the two raw databases opened next.
        dbHelper = new CalendarDbHelper(this);

        // CREATE TABLE IF NOT EXISTS makes these statements idempotent: a first launch creates the
        // schema, and later launches keep the existing rows. Column changes would need their own
        // migration, because an existing table is left as it is.
        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        database1 = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        database.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);");
        database1.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");
        database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");

        // prefs must exist before the remote config check below reads it, and before any listener
        // registered later in this method can fire.
        prefs = new PrefsHelper();
        analytics = FirebaseAnalytics.getInstance(this);
        remoteConfig = TaskCombiner.getInstance();
        TaskConfig.Builder builder = new TaskConfig.Builder();
        // The config is built with minimumFetchInterval set to 0, then applied through SetupTask
        // on the combiner's own executor before remoteConfig.run() is called.
        builder.minimumFetchInterval = 0L;
        TaskConfig config = new TaskConfig(builder);
        TaskCombiner combiner = remoteConfig;
        Executor executor = combiner.executor;
        Tasks.call(new SetupTask(combiner, config, 1), executor);
        remoteConfig.run();

        // Runs at most once per day, using a key such as "firebase_remote_config_open5/3/2024".
        // When online, RemoteConfigListener3 is attached to the fetch task. When offline with no
        // stored value, "0" is seeded so that tag "1" shows the month chooser. The daily flag is
        // set whatever the outcome, so an offline or failed day is not retried until the date
        // changes.
        if (prefs.getInt(MainActivityOld2.this, "firebase_remote_config_open" + getTodayDate()) == 0) {
            if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                remoteConfig.getTask().addOnCompleteListener(new RemoteConfigListener3(MainActivityOld2.this));
            } else {
                if (prefs.getString(MainActivityOld2.this, "firebase_remote_config").isEmpty()) {
                    prefs.putString(MainActivityOld2.this, "firebase_remote_config", "0");
                }
            }
            prefs.putInt(MainActivityOld2.this, "firebase_remote_config_open" + getTodayDate(), 1);
        }

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // The toggle links the drawer to the toolbar's navigation button, and the slide_menu icon
        // is set on the toolbar after the toggle is wired.
        drawerToggle = new ActionBarDrawerToggle(MainActivityOld2.this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.b();
        toolbar.setNavigationIcon(R.drawable.slide_menu);

        navigationDrawer = (LinearLayout) findViewById(R.id.navigation_drawer);

        versionText = (TextView) findViewById(R.id.verrsion_txt);
        versionCodeText = (TextView) findViewById(R.id.vcode_txt);
        fcmText = (TextView) findViewById(R.id.GCM_txt);
        LinearLayout ads_lay = (LinearLayout) findViewById(R.id.ads_lay);

        Button search = (Button) findViewById(R.id.search_but);
        final Button alarm = (Button) findViewById(R.id.alarm_but);
        notiButton = (Button) findViewById(R.id.noti_but);
        notiTextButton = (Button) findViewById(R.id.noti_text);
        alarmTextButton = (Button) findViewById(R.id.alarm_text);

        CardView adCardOne = (CardView) findViewById(R.id.adCardOne);
        CardView adCardTwo = (CardView) findViewById(R.id.adCardTwo);
        ImageView adImageOne = (ImageView) findViewById(R.id.adImageOne);
        ImageView adImageTwo = (ImageView) findViewById(R.id.adImageTwo);

        // The alarm button and its badge button do the same thing: both open the notes list for
        // today with notes_id "0".
        alarm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld2.this, "color_codee", "#E08C51");
                prefs.putString(MainActivityOld2.this, "notes_date", "" + getTodayDate());
                prefs.putString(MainActivityOld2.this, "notes_id", "0");
                Intent intent = new Intent(MainActivityOld2.this, NotsList_Fragment.class);
                startActivity(intent);
            }
        });

        alarmTextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld2.this, "color_codee", "#E08C51");
                prefs.putString(MainActivityOld2.this, "notes_date", "" + getTodayDate());
                prefs.putString(MainActivityOld2.this, "notes_id", "0");
                Intent intent = new Intent(MainActivityOld2.this, NotsList_Fragment.class);
                startActivity(intent);
            }
        });

        // Each ad card opens its own hosted page through downloadFile, only when a connection is
        // available.
        adCardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    downloadFile("https://cdn.example/hindi3/HC3_Link1.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
            }
        });

        adCardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    downloadFile("https://cdn.example/hindi3/HC3_Link2.html");
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
            }
        });

        // Each ad image is loaded from its URL into its ImageView, with a listener object built
        // around the matching card.
        com.bumptech.glide.c_2.b(this).h(MainActivityOld2.this).r("https://cdn.example/hindi3/hc3_new_img1.png")
            .u(R.drawable.ic_refreshing).B(true).g(ImageOptions.DEFAULT).O(new CardVisibilityListener(adCardOne)).M(adImageOne);
        com.bumptech.glide.c_2.b(this).h(MainActivityOld2.this).r("https://cdn.example/hindi3/hc3_new_img2.png")
            .u(R.drawable.ic_refreshing).B(true).g(ImageOptions.DEFAULT).O(new CardVisibilityListenerAlt(adCardTwo)).M(adImageTwo);

        titleText = (TextView) findViewById(R.id.tit_txt);
        slideYearText = (TextView) findViewById(R.id.slide_year);
        // The notification button and its badge button both open Noti_Fragment. The badge text and
        // visibility are refreshed in onResume.
        notiButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld2.this, "color_codee", "#6A7980");
                Intent intent = new Intent(MainActivityOld2.this, Noti_Fragment.class);
                startActivity(intent);
            }
        });

        notiTextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld2.this, "color_codee", "#6A7980");
                Intent intent = new Intent(MainActivityOld2.this, Noti_Fragment.class);
                startActivity(intent);
            }
        });

        // The search screen starts through searchLauncher instead of startActivity, so that its
        // result reaches the callback registered in the field initializer.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityOld2.this, AppSearchActivity.class);
                searchLauncher.a(intent);
            }
        });

        // Each NamedLink is appended in this order with its key, its text image name and its
        // background color. Each key must keep a case in onAction, or tapping that tile does
        // nothing.
        addHomeItem("#FEDB89", "diya_store_btn_img", "diya_store_txt_img", homeItems);
        addHomeItem("#FFEBD6", "pdf_store_icon", "pdf_store_txt", homeItems);
        addHomeItem("#FFAB97", "other_services", "txt_img_21", homeItems);
        addHomeItem("#DBB79B", "kurupeyarchi_icon", "txt_img_11", homeItems);
        addHomeItem("#AAAAF7", "subanikalchi_hindi", "txt_img_6", homeItems);
        addHomeItem("#FC9FBB", "kathaikal_icon", "txt_img_19", homeItems);
        addHomeItem("#B6EDC4", "kraka_icon", "txt_img_13", homeItems);
        addHomeItem("#C0BFB6", "ragu_icon", "txt_img_14", homeItems);
        addHomeItem("#A4D2E7", "jothidar_iconn", "txt_img_7", homeItems);
        addHomeItem("#E6ACAC", "prohiter_iconn", "txt_img_8", homeItems);
        addHomeItem("#F2EC96", "vasthu_iconn", "txt_img_9", homeItems);
        addHomeItem("#B6CEED", "number_iconn", "txt_img_10", homeItems);
        addHomeItem("#FCBBF7", "pancha_icon", "txt_img_15", homeItems);
        addHomeItem("#A8F0E2", "kari_icon", "txt_img_16", homeItems);
        addHomeItem("#FADBB9", "notes_icon", "txt_img_17", homeItems);
        addHomeItem("#E4EDB6", "old_notii", "txt_img_18", homeItems);
        addHomeItem("#E3CACA", "baby_name_home", "baby_name_home_txt", homeItems);
        addHomeItem("#DBDEDC", "lizard_palan", "lizard_palan_txt", homeItems);
        addHomeItem("#D1CADE", "noti_icon", "txt_img_20", homeItems);
        addHomeItem("#B8F0BF", "feedback_1", "txt_img_23", homeItems);

        // The banner slider cycles on its own every five seconds, using the worm indicator and a
        // simple transform.
        homepageSlider = findViewById(R.id.homepageAutoSliderView);
        BannerAdapter homepageSliderAdapter = new BannerAdapter(MainActivityOld2.this);
        homepageSlider.setSliderAdapter(homepageSliderAdapter);
        homepageSlider.setIndicatorAnimation(IndicatorAnimation.WORM);
        homepageSlider.setSliderTransformAnimation(SliderTransformAnimation.SIMPLETRANSFORMATION);
        homepageSlider.setAutoCycleDirection(0);
        homepageSlider.setScrollTimeInSec(5);
        homepageSlider.setAutoCycle(true);
        homepageSlider.startAutoCycle();

        homepageList = findViewById(R.id.homepageList);
        homepageList.setHasFixedSize(true);
        // The home grid uses four columns, with a fixed size set so that item changes do not
        // trigger a layout pass for the RecyclerView itself.
        homepageList.setLayoutManager(new GridLayoutManager(MainActivityOld2.this, 4));
        HomeListAdapter<NamedLink> homepageListAdapter = new HomeListAdapter<>(MainActivityOld2.this, homeItems, 2);
        homepageList.setAdapter(homepageListAdapter);

        monthImageCard = findViewById(R.id.monthImageCard);
        mainBtnOneCard = findViewById(R.id.mainBtnOneCard);
        mainBtnTwoCard = findViewById(R.id.mainBtnTwoCard);
        mainBtnThreeCard = findViewById(R.id.mainBtnThreeCard);
        mainBtnFourCard = findViewById(R.id.mainBtnFourCard);

        // Same destination as the "1" value branch of click_fun tag "1" and slide_click tag "2",
        // but it always opens the image month view, ignoring the remote config value.
        monthImageCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld2.this, "color_codee", "#E9476D");
                logSelectContent("HC3_IMAGE_MONTH_VIEW_BUTTON");
                Intent month_view_intent = new Intent(MainActivityOld2.this, ImageMonthViewActivity.class);
                startActivity(month_view_intent);
            }
        });

        mainBtnOneCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld2.this, "color_codee", "#98C945");
                logSelectContent("HC3_TEXT_MONTH_VIEW_BUTTON");
                Intent intent = new Intent(MainActivityOld2.this, Temp_month_1.class);

                prefs.putString(MainActivityOld2.this, "click_date1", "");
                prefs.putString(MainActivityOld2.this, "click_year", "");
                startActivity(intent);
            }
        });

        // Copies click_fun tag "5": the same empty-day check against main_table, the same
        // Panchag_ads_shown cap at 5, and the same destination.
        mainBtnTwoCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld2.this, "color_codee", "#54A9C9");

                prefs.putString(MainActivityOld2.this, "click_date1", "");

                Cursor cursor_cal = dbHelper.query("select * from main_table where date = '" + getTodayDate() + "'");
                int cal_count = cursor_cal.getCount();
                cursor_cal.close();
                if (cal_count == 0) {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "कोई डेटा नहीं है");
                    return;
                } else {
                    if (prefs.getInt(MainActivityOld2.this, "Panchag_ads_shown") != 5) {
                        prefs.putInt(MainActivityOld2.this, "Panchag_ads_shown", prefs.getInt(MainActivityOld2.this, "Panchag_ads_shown") + 1);
                    }
                }

                logSelectContent("HC3_DAY_CALENDAR_VIEW_BUTTON");
                prefs.putString(MainActivityOld2.this, "fess_title", "दैनिक पंचांग");
                Intent intent = new Intent(MainActivityOld2.this, Main_panchag.class);
                startActivity(intent);
            }
        });

        mainBtnThreeCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                prefs.putString(MainActivityOld2.this, "fess_title", "राशि फल");
                prefs.putString(MainActivityOld2.this, "color_codee", "#8C49EF");

                logSelectContent("HC3_HOME_HOROSCOPE_BUTTON");
                Intent home_horoscope = new Intent(MainActivityOld2.this, MainPalan.class);
                startActivity(home_horoscope);
            }
        });

        mainBtnFourCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDaysDialog();
            }
        });

        // Smallest width is the smaller screen side in dp, found by dividing pixels by density.
        // For example, 1080x2340 px at density 2.75 gives 392.7 x 850.9 dp, so "392.72726" is
        // stored. All four values are saved as strings under the application context.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = widthPixels / scaleFactor;
        float heightDp = heightPixels / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);
        System.out.println("Width Pixels : " + widthPixels);
        System.out.println("Height Pixels : " + heightPixels);
        System.out.println("Dots per inch : " + metrics.densityDpi);
        System.out.println("Scale Factor : " + scaleFactor);
        System.out.println("Smallest Width : " + smallestWidth);
        (prefs).putString(getApplicationContext(), "smallestWidth", "" + smallestWidth);
        (prefs).putString(getApplicationContext(), "widthPixels", "" + widthPixels);
        (prefs).putString(getApplicationContext(), "heightPixels", "" + heightPixels);
        (prefs).putString(getApplicationContext(), "density", "" + metrics.densityDpi);

        // Runs once per app version, using a key such as "DB_MOVE_neww57" for version code 57. A
        // progress dialog is shown while DbMoveThread2 works, and it reports through
        // DismissProgressHandler on this looper. On that path updateTitles is not called here; the
        // title is only set directly once the move has already run for this version.
        String newChecking = "DB_MOVE_neww" + CalendarUtils.getVersionCode(MainActivityOld2.this);
        if (prefs.getInt(getApplicationContext(), newChecking) == 0) {

            CalendarUtils.showProgress(this, "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", Boolean.FALSE).show();

            DismissProgressHandler mHandler = new DismissProgressHandler(MainActivityOld2.this, Looper.myLooper());
            new DbMoveThread2(MainActivityOld2.this, mHandler).start();

        } else {
            updateTitles();
        }

        // When the isvalid flag for this version is 0 and an FCM token is stored, the token is
        // passed as a one-element array to DataLoadThread, which reports through
        // FcmUpdateHandler2. onResume shows this same flag in fcmText.
        String isvalid = "isvalid" + CalendarUtils.getVersionCode(MainActivityOld2.this);
        if (prefs.getInt(MainActivityOld2.this, isvalid) == 0) {
            if (prefs.getString(MainActivityOld2.this, "token").length() > 0) {

                String[] paramsss = new String[1];
                paramsss[0] = prefs.getString(MainActivityOld2.this, "token");

                FcmUpdateHandler2 handler = new FcmUpdateHandler2(MainActivityOld2.this, Looper.myLooper());
                new DataLoadThread(MainActivityOld2.this, paramsss, handler).start();

            }
        }

        // The evening alarm is scheduled once per install. alarm_sett is set to 1 even if
        // scheduling throws, so a failure is not retried on later launches.
        if (prefs.getInt(MainActivityOld2.this, "alarm_sett") == 0) {
            AlarmManagerEvening pr = new AlarmManagerEvening();
            Log.i("uncheck", "ma in");
            try {
                AlarmManagerEvening.scheduleAlarm(MainActivityOld2.this, AlarmManagerEvening.getAlarmDay());
                Log.i("uncheck", "ma set");
            } catch (Exception e) {
                e.printStackTrace();
            }

            prefs.putInt(MainActivityOld2.this, "alarm_sett", 1);
        }

        System.out.println("Android id : " + CalendarUtils.getAndroidId(MainActivityOld2.this));

        // The referrer lookup runs only while online and not yet recorded. An offline launch
        // leaves referrerCheck at 0, so a later online launch tries again.
        if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
            if (prefs.getInt(MainActivityOld2.this, "referrerCheck") == 0) {
                referrerClient = new InstallReferrerHelper(MainActivityOld2.this);
                System.out.println("Referrer check" + referrerClient.getReferrerInfo());
                referrerClient.connect(MainActivityOld2.this);
                System.out.println("Referrer check" + referrerClient.getReferrerInfo());
            } else {
                System.out.println("=== ReferrerDetails Referrer Already Detected");
            }
        }
        // Asks for the user's state on every online launch until the Send path in
        // showDistrictDialog sets filters_action_district_open to a nonzero value.
        if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
            if (prefs.getInt(MainActivityOld2.this, "filters_action_district_open") == 0) {
                showDistrictDialog();
            }
        }

        // Records the first launch time as epoch milliseconds in text form, for example
        // "1709600000000", and never overwrites it once set.
        String rate_dialog_show_date = prefs.getString(MainActivityOld2.this, "review_time");
        if (rate_dialog_show_date.equals("")) {
            long cur_date = Calendar.getInstance().getTimeInMillis();
            prefs.putString(MainActivityOld2.this, "review_time", "" + cur_date);
        }

        // Launch extras can carry a title, a type and an alarm_id. Bundle.getInt returns 0 when
        // alarm_id is absent.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            String msg = "";
            String type = "";
            int id = 0;

            msg = data.getString("title");
            type = data.getString("type");
            id = data.getInt("alarm_id");
            System.out.println("TYPE" + type);
            // A missing title or type falls back to empty values
            try {
                type.equals("s");
                msg.equals("s");
            } catch (Exception ex) {
                msg = "";
                type = "";
            }

            // For type "dn", click_val is set to 1 and the title text is stored as click_date1
            // before the welcome dialog. In every branch, the first open of a day, tracked by a
            // key such as "open5/3/2024", gets the launch variant, and later opens that day get
            // the other variant.
            if (type.equals("dn")) {
                prefs.putInt(MainActivityOld2.this, "click_val", 1);

                prefs.putString(MainActivityOld2.this, "click_date1", "" + msg);

                if (prefs.getInt(MainActivityOld2.this, "open" + getTodayDate()) == 0) {
                    prefs.putInt(MainActivityOld2.this, "open" + getTodayDate(), 1);
                    if (!isFinishing()) {
                        showStartupDialog(true);
                    }

                } else {
                    if (!isFinishing()) {
                        showStartupDialog(false);
                    }

                }
            } else if (type.equals("alm")) {

                if (prefs.getInt(MainActivityOld2.this, "open" + getTodayDate()) == 0) {
                    prefs.putInt(MainActivityOld2.this, "open" + getTodayDate(), 1);
                    if (!isFinishing()) {
                        showAlarmDialog(id, true);
                    }

                } else {
                    if (!isFinishing()) {
                        showAlarmDialog(id, false);
                    }

                }
            } else {
                if (prefs.getInt(MainActivityOld2.this, "open" + getTodayDate()) == 0) {
                    prefs.putInt(MainActivityOld2.this, "open" + getTodayDate(), 1);
                    if (!isFinishing()) {
                        showStartupDialog(true);
                    }

                } else {
                    if (!isFinishing()) {
                        showStartupDialog(false);
                    }

                }
            }
        } else {
            if (prefs.getInt(MainActivityOld2.this, "open" + getTodayDate()) == 0) {
                prefs.putInt(MainActivityOld2.this, "open" + getTodayDate(), 1);
                if (!isFinishing()) {
                    showStartupDialog(true);
                }

            } else {
                if (!isFinishing()) {
                    showStartupDialog(false);
                }

            }
        }
    }

    @Override
    public void onReady() {
    }

    /**
     * The parameter order differs from NamedLink's constructor: color comes first here but last in
     * NamedLink, so the key becomes the first field and the color the third.
     */
    private void addHomeItem(String color_codee, String key, String value, ArrayList<NamedLink> list) {
        list.add(new NamedLink(key, value, color_codee));
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(exitResetRunnable);
            handler = null;
        }
        database.close();
        database1.close();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params1 = new Bundle();
        params1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_HOME_SCREEN");
        params1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params1);

        System.out.println("android id - " + CalendarUtils.getAndroidId(MainActivityOld2.this));
        versionText.setText("V Code : " + CalendarUtils.getVersionCode(MainActivityOld2.this));
        versionCodeText.setText("V Num : " + CalendarUtils.getVersionName(MainActivityOld2.this));
        fcmText.setText("FCM : " + prefs.getInt(getApplicationContext(), "isvalid" + CalendarUtils.getVersionCode(MainActivityOld2.this)));

        // isclose is an INT column, and SQLite compares the quoted '0' numerically by type
        // affinity, so rows stored with 0 match.
        Cursor cursor = database.rawQuery("select id from noti_cal where isclose = '0'", null);
        if (cursor.getCount() != 0) {
            notiTextButton.setVisibility(View.VISIBLE);
            // Badge text is capped: 4 unclosed notifications show "4", 12 show "9+", and 0 hides
            // the badge.
            if (cursor.getCount() > 9) {
                notiTextButton.setText("9+");
            } else {
                notiTextButton.setText("" + cursor.getCount());
            }
        } else {
            notiTextButton.setVisibility(View.GONE);
        }
        cursor.close();

        // Counts notes whose isremaind is 1 and applies the same cap and hiding rule to the alarm
        // badge.
        Cursor cursor1 = database.rawQuery("select id from notes where isremaind = '1'", null);
        if (cursor1.getCount() != 0) {
            alarmTextButton.setVisibility(View.VISIBLE);
            if (cursor1.getCount() > 9) {
                alarmTextButton.setText("9+");
            } else {
                alarmTextButton.setText("" + cursor1.getCount());
            }
        } else {
            alarmTextButton.setVisibility(View.GONE);
        }
        cursor1.close();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (prefs.getInt(MainActivityOld2.this, "clr" + CalendarUtils.getCurrentDate()) == 0) {
            try {
                CalendarUtils.deleteRecursive(getCacheDir());
            } catch (Exception e) {
                System.out.println("clr_chace : error ClearCache");
            }
            prefs.putInt(MainActivityOld2.this, "clr" + CalendarUtils.getCurrentDate(), 1);
        }
    }

    /**
     * Handles drawer entries by their tag text. Unknown tags only close the drawer. Tags "2", "3",
     * "8", "9", "11", "12" and "100" reuse the destinations and dialogs used elsewhere in this
     * class.
     */
    public void slide_click(View view) {
        switch (view.getTag().toString()) {
            case "2":
                prefs.putString(MainActivityOld2.this, "color_codee", "#E9476D");
                logSelectContent("HC3_IMAGE_MONTH_VIEW_BUTTON");
                startActivity(new Intent(MainActivityOld2.this, ImageMonthViewActivity.class));
                break;
            case "3":
                prefs.putString(MainActivityOld2.this, "color_codee", "#6A7980");
                startActivity(new Intent(MainActivityOld2.this, Noti_Fragment.class));
                break;
            case "7":
                // Tag "7" shows only the star rating dialog, with RatingClickListener on one
                // button and CloseDialogClickListener on the other, without the exit linking used
                // in onBackPressed.
                final Dialog feedback = new Dialog(MainActivityOld2.this, android.R.style.Theme_Translucent_NoTitleBar);
                feedback.setContentView(R.layout.rate_us_new_lay);
                RatingBar ratingBar = (RatingBar) feedback.findViewById(R.id.ratingBar);
                Button rate_us_button2 = (Button) feedback.findViewById(R.id.button2);
                Button rate_us_button1 = (Button) feedback.findViewById(R.id.button1);

                rate_us_button2.setOnClickListener(new RatingClickListener(MainActivityOld2.this, ratingBar, feedback));
                rate_us_button1.setOnClickListener(new CloseDialogClickListener(feedback));
                feedback.show();
                break;
            case "8":
                shareApp();
                break;
            case "9":
                // An empty color code keeps the default feedback background, unlike tag "25" in
                // click_fun.
                showFeedbackDialog("", "");
                break;
            case "11":
                if (CalendarUtils.isNetworkAvailable(MainActivityOld2.this)) {
                    startActivity(new Intent(MainActivityOld2.this, MainPolicy.class));
                } else {
                    CalendarUtils.showCenteredToast(MainActivityOld2.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
                break;
            case "12":
                showDistrictDialog();
                break;
            case "100":
                prefs.putString(MainActivityOld2.this, "color_codee", "#864DF0");
                startActivity(new Intent(MainActivityOld2.this, Noti_Mark.class));
                break;
        }
        // The drawer closes after every tag, including ones that start another activity or open a
        // dialog.
        drawerLayout.closeDrawer(navigationDrawer);
    }
}
