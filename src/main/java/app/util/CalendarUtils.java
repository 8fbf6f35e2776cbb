/*
 * Static helpers for the calendar app. They hold Hindi month, weekday and tithi name tables and
 * monthly calendar image names, format dates and times, insert, update and look up rows in a
 * "notes" table, and schedule a rate prompt. They also launch Custom Tabs tinted by the stored
 * "color_codee" colour and answer small UI, device and network queries. Shared static state is the
 * progressDialog from showProgress, the PrefsHelper in prefs and the mutable name arrays.
 * shouldShowRateDialog and setRateDelay work together through the "rate_show" and "rate_date"
 * keys.
 */
package app.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

import app.prefs.PrefsHelper;

public final class CalendarUtils {
  /**
   * Holds the dialog from the latest showProgress call; each call replaces it.
   */
  public static ProgressDialog progressDialog;

  /**
   * Index 0 is January; getMonthName returns the same strings by position.
   */
  public static String[] monthNames = {
          "जनवरी", // Hindi for "जनवरी" (January)
          "\u092b\u093c\u0930\u0935\u0930\u0940", // Hindi for "फरवरी" (February)
          "मार्च", // Hindi for "मार्च" (March)
          "अप्रैल", // Hindi for "अप्रैल" (April)
          "मई", // Hindi for "मई" (May)
          "जून", // Hindi for "जून" (June)
          "जुलाई", // Hindi for "जुलाई" (July)
          "अगस्त", // Hindi for "अगस्त" (August)
          "सितंबर", // Hindi for "सितंबर" (September)
          "अक्टूबर", // Hindi for "अक्टूबर" (October)
          "नवंबर", // Hindi for "नवंबर" (November)
          "दिसंबर"  // Hindi for "दिसंबर" (December)
  };

  /**
   * Index 0 is Sunday, matching the numbers weekdayIndex returns for these names.
   */
  public static String[] weekDayNames = {
          "रविवार", // Hindi for "रविवार" (Sunday)
          "सोमवार", // Hindi for "सोमवार" (Monday)
          "मंगलवार", // Hindi for "मंगलवार" (Tuesday)
          "बुधवार", // Hindi for "बुधवार" (Wednesday)
          "गुरुवार", // Hindi for "गुरुवार" (Thursday)
          "शुक्रवार", // Hindi for "शुक्रवार" (Friday)
          "शनिवार"  // Hindi for "शनिवार" (Saturday)
  };

  public static String[] tithiNames = {
          "अमावस्या", // Hindi for "अमावस्या" (New Moon)
          "पूर्णिमा", // Hindi for "पूर्णिमा" (Full Moon)
          "कृत्तिका", // Hindi for "कृत्तिका" (Krittika)
          "षष्ठी", // Hindi for "षष्ठी" (sixth day of the waxing or waning fortnight)
          "त्रयोदशी", // Hindi for "त्रयोदशी" (thirteenth day of the waxing or waning fortnight)
          "चतुर्दशी", // Hindi for "चतुर्दशी" (fourteenth day of the waxing or waning fortnight)
          "चतुर्थी", // Hindi for "चतुर्थी" (fourth day of the waxing or waning fortnight)
          "एकादशी", // Hindi for "एकादशी" (eleventh day of the waxing or waning fortnight)
          "शिवरात्रि", // Hindi for "शिवरात्रि" (Shivratri, dedicated to Lord Shiva)
          "दुर्गाष्टमी", // Hindi for "दुर्गाष्टमी" (a holy day in Hindu culture, dedicated to the goddess Durga)
          "संकष्टी चतुर्थी व्रत" // Hindi for "संकष्टी चतुर्थी व्रत" (a fasting day dedicated to Lord Ganesha)
  };

  public static String[] calendarImageNames;

  static {
    // The twelve 2023 .webp names come first, then the twelve 2024 .png names, so month m (0 =
    // January) of year y sits at (y - 2023) * 12 + m; May 2024 is 12 + 4 = 16, "May_2024.png".
    calendarImageNames = new String[]{
            "Jan_2023.webp", "Feb_2023.webp", "Mar_2023.webp", "April_2023.webp", "May_2023.webp", "June_2023.webp",
            "July_2023.webp", "Aug_2023.webp", "Sep_2023.webp", "Oct_2023.webp", "Nov_2023.webp", "Dec_2023.webp",
            "Jan_2024.png", "Feb_2024.png", "Mar_2024.png","April_2024.png",
            "May_2024.png","June_2024.png","July_2024.png","Aug_2024.png",
            "Sep_2024.png","Oct_2024.png","Nov_2024.png","Dec_2024.png"
    };
  }

  /**
   * Shared instance used by openCustomTab; shouldShowRateDialog builds its own PrefsHelper.
   */
  public static PrefsHelper prefs = new PrefsHelper();

  /**
   * Runs a staged prompt schedule in "rate_show". Stage 0 shows at once and sets the next date 15
   * days ahead. Stage 1 shows once that date arrives and schedules 30 days. Stage 2 shows each
   * time its date arrives and reschedules 60 days. Other stage values and dates not yet reached
   * return false.
   */
  public static boolean shouldShowRateDialog(Context context) {

    PrefsHelper Prefs = new PrefsHelper();

    long curTime = Calendar.getInstance().getTimeInMillis();

    SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy");

    String currentDate = sdf.format(new Date(curTime));

    StringTokenizer stringTokenizer = new StringTokenizer(currentDate, "/");
    int dd = Integer.parseInt(stringTokenizer.nextToken());
    // The month is lowered by one before reparsing, the same shift setRateDelay applies to
    // "rate_date", so both dates carry it; the lenient parser rolls month 0 back, so 5/1/2024
    // becomes 5/0/2024, read as 5 December 2023.
    int mm = Integer.parseInt(stringTokenizer.nextToken()) - 1;
    int yyyy = Integer.parseInt(stringTokenizer.nextToken());

    Date today = null;
    Date rateDate = null;

    currentDate = dd + "/" + mm + "/" + yyyy;

    try {
      today = sdf.parse(currentDate);

      if (!Prefs.getString(context, "rate_date").equals("")) {
        rateDate = sdf.parse(Prefs.getString(context, "rate_date"));
      } else {
        // With no stored date the due date equals today, so stage 1 or 2 counts as due.
        rateDate = sdf.parse(currentDate);
      }

    } catch (ParseException e) {
      e.printStackTrace();
    }

    if (Prefs.getInt(context, "rate_show") == 0) {
      Prefs.putInt(context, "rate_show", 1);
      setRateDelay(context, 15);
      return true;
    } else if (Prefs.getInt(context, "rate_show") == 1) {
      if (today.compareTo(rateDate) >= 0) {
        Prefs.putInt(context, "rate_show", 2);
        setRateDelay(context, 30);
        return true;
      } else {
        return false;
      }
    } else if (Prefs.getInt(context, "rate_show") == 2) {
      if (today.compareTo(rateDate) >= 0) {

        // Stage 2 is kept, so every later due date repeats the 60-day interval.
        Prefs.putInt(context, "rate_show", 2);
        setRateDelay(context, 60);
        return true;

      } else {
        return false;
      }
    }

    return false;
  }


  /**
   * Opens a "hindicalendar" scheme link carrying the message after "share:"; % is escaped to %25
   * first, so a receiver that decodes the URI gets the literal character.
   */
  public static void shareLink(FragmentActivity activity, String msg) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setData(Uri.parse("hindicalendar://hindicalendar/share" + ":" + msg.replaceAll("%", "%25")));
    activity.startActivity(intent);
  }

  /**
   * Prefixing "" turns a null message into the text "null" instead of failing.
   */
  public static void showCenteredToast(Context context, String message) {
    Toast toast = Toast.makeText(context, "" + message, Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }

  public static int getVersionCode(Context context) {
    PackageInfo pInfo = null;
    try {
      pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return pInfo.versionCode;
  }

  public static String getVersionName(Context context) {
    PackageInfo pInfo = null;
    try {
      pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return pInfo.versionName;
  }


  /**
   * Converts a 0 to 23 hour to 12-hour form: 0 becomes 12 AM, 12 stays PM and 13 to 23 drop by 12,
   * so (15, 5) gives "3 : 05 PM" and (0, 30) gives "12 : 30 AM"; only minutes are padded.
   */
  public static String formatTime(int hour, int minutes) {
    String timeSet = "";
    if (hour > 12) {
      hour -= 12;
      timeSet = "PM";
    } else if (hour == 12)
      timeSet = "PM";
    else if (hour == 0) {
      hour += 12;
      timeSet = "AM";
    } else
      timeSet = "AM";

    String minutesString = CalendarUtils.padTwoDigits("" + minutes);
    return hour + " : " + minutesString + " " + timeSet;
  }


  /**
   * Opens url in a Custom Tab tinted with the stored "color_codee" colour, or a fixed default
   * colour when none is stored; with no activity for the tab it falls back to a plain browsable
   * ACTION_VIEW intent.
   */
  public static void openCustomTab(Context context, String url) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // Creating an animation.
      Bundle animBundle =
              androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                      .toBundle();
      intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", animBundle);
      CustomTabColorSchemeParams builder;
      // OR-ing the constant with itself leaves it unchanged; in the stored branch OR 0xFF000000
      // forces full alpha on toolbar and navigation bar, while the secondary toolbar keeps the
      // parsed alpha. A malformed stored value makes Color.parseColor throw
      // IllegalArgumentException out of this method.
      if (prefs.getString(context, "color_codee").isEmpty()) {
        builder = new CustomTabColorSchemeParams.Builder().setToolbarColor(0xFF990100 | 0xFF990100)
                .setSecondaryToolbarColor(0xFF990100 | 0xFF990100).setNavigationBarColor(0xFF990100 | 0xFF990100).build();
      } else {
        builder = new CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor(prefs.getString(context, "color_codee")) | 0xFF000000)
                .setSecondaryToolbarColor(Color.parseColor(prefs.getString(context, "color_codee"))).setNavigationBarColor(Color.parseColor(prefs.getString(context, "color_codee")) | 0xFF000000).build();
      }

      // Only this builder intent's extras are kept; they carry the colour scheme and are merged
      // into intent below, overriding any earlier key of the same name.
      Bundle extras = new CustomTabsIntent.Builder().setDefaultColorSchemeParams(builder).build().intent.getExtras();
      // The intent was just created, so the session extra is absent here; a null binder under that
      // key is what marks an intent as a Custom Tabs request.
      if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
        Bundle extrasss = new Bundle();
        androidx.core.app.BundleCompat.putBinder(extrasss, "android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extrasss);
      }

      // Enables instant apps and sets share state 0, the library's default share state.
      intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
      intent.putExtras(new Bundle());
      intent.putExtras(extras);
      intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

      CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
      // replaceExtras swaps the built intent's extras for everything gathered on intent; launchUrl
      // then sets the URI and starts it.
      customTabsIntent.intent.replaceExtras(intent);

      customTabsIntent.launchUrl(context, Uri.parse(url));


    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      // This startActivity is not wrapped, so an ActivityNotFoundException here reaches the
      // caller.
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      intent.addCategory(Intent.CATEGORY_BROWSABLE);
      intent.setData(Uri.parse(url));
      context.startActivity(intent);

    }

  }

  /**
   * Adds a "notes" row with isclose "0", storing isalarm in the "isremaind" column; the row id or
   * -1 that insert returns is discarded.
   */
  public static void insertNote(SQLiteDatabase db, String des, String date, String time, String day, String month, String year, String isalarm) {
    ContentValues data = new ContentValues();
    data.put("des", des);
    data.put("date", date);
    data.put("time", time);
    data.put("day", day);
    data.put("month", month);
    data.put("year", year);
    data.put("isremaind", isalarm);
    data.put("isclose", "0");
    System.out.println("data_insert == " + data);
    db.insert("notes", null, data);

  }

  /**
   * Parameter order differs from insertNote: id comes second and date last. Every listed column of
   * the matching row is rewritten and isclose is reset to the integer 0; an absent id changes
   * nothing.
   */
  public static void updateNote(SQLiteDatabase db, String des, String id, String time, String day, String month, String year, String isalarm, String date) {
    ContentValues data = new ContentValues();
    data.put("des", des);
    data.put("date", date);
    data.put("time", time);
    data.put("day", day);
    data.put("month", month);
    data.put("year", year);
    data.put("isremaind", isalarm);
    data.put("isclose", 0);
    System.out.println("data_update == " + data);
    db.update("notes", data, "id=?", new String[]{id});
  }

  /**
   * Takes the text before the first space and reorders "yyyy-MM-dd" to "dd/MM/yyyy", so
   * "2024-03-07 10:15:00" gives "07/03/2024"; fewer than three hyphen parts throws
   * ArrayIndexOutOfBoundsException.
   */
  public static String formatDate(String dateTime) {
    String[] sName = dateTime.split("\\ ");

    String detail = "";
    String date = sName[0];

    String[] sIncome = date.split("\\-");
    detail += sIncome[2] + "/" + sIncome[1] + "/" + sIncome[0];
    return detail;
  }


  /**
   * Stores the date delay days ahead under "rate_date" in the "pref" file with the month lowered
   * by one; 15 days after 10 June 2024 is stored as "25/5/2024". commit writes synchronously.
   */
  public static void setRateDelay(Context c, int delay) {

    long curTime = Calendar.getInstance().getTimeInMillis();
    // 24L keeps the product long; 60 days in int milliseconds, 5,184,000,000, would overflow.
    long newTime = curTime + (delay * 24L * 60 * 60 * 1000);

    SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy");
    String futureDate = sdf.format(new Date(newTime));

    StringTokenizer stringTokenizer = new StringTokenizer(futureDate, "/");
    int dd = Integer.parseInt(stringTokenizer.nextToken());
    int mm = Integer.parseInt(stringTokenizer.nextToken()) - 1;
    int yyyy = Integer.parseInt(stringTokenizer.nextToken());

    futureDate = dd + "/" + mm + "/" + yyyy;

    SharedPreferences sp = c.getSharedPreferences("pref", Context.MODE_PRIVATE);
    SharedPreferences.Editor spe = sp.edit();
    spe.putString("rate_date", futureDate);
    spe.commit();


  }

  /**
   * Deletes children depth first and returns false at the first failure, leaving remaining entries
   * in place; null or nonexistent paths return false.
   */
  public static boolean deleteRecursive(File fileOrDirectory) {


    if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
      String chidren[] = fileOrDirectory.list();
      for (int i = 0; i < chidren.length; i++) {
        boolean isSuccess = deleteRecursive(new File(fileOrDirectory, chidren[i]));

        if (!isSuccess) {
          return false;
        }
      }
      // The directory is now empty so delete it
      return fileOrDirectory.delete();
    } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
      return fileOrDirectory.delete();
    } else {
      return false;
    }
  }

  /**
   * Every slot holds "" rather than null; size 0 gives an empty array and a negative size throws
   * NegativeArraySizeException.
   */
  public static String[] emptyStrings(int size) {
    String[] str = new String[size];
    for (int i = 0; i < size; i++) {
      str[i] = "";
    }
    return str;
  }

  /**
   * Builds d/M/yyyy with no padding; Calendar.MONTH is 0-based, hence + 1, so 7 March 2024 gives
   * "7/3/2024".
   */
  public static String getTodayDate() {
    Calendar c = Calendar.getInstance();
    int month = c.get(Calendar.MONTH);
    int year = c.get(Calendar.YEAR);
    int day = c.get(Calendar.DATE);
    return day + "/" + (month + 1) + "/" + year;
  }

  /**
   * Joins four Build fields with hyphens, so a hyphen inside a field cannot be told apart from the
   * separator.
   */
  public static String getDeviceName() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    String BRAND = Build.BRAND; //to get device brand name
    String PRODUCT = Build.PRODUCT;
    return manufacturer + "-" + model + "-" + BRAND + "-" + PRODUCT;
  }

  /**
   * Reads the third slash field as the year, so "7/3/2024" gives 2024; null, fewer fields or an
   * empty third field give 0, and non-digits throw NumberFormatException.
   */
  public static int parseYear(String string) {
    if (string != null) {
      String[] parts = string.split("\\/");
      return parts.length > 2 && !parts[2].isEmpty() ? Integer.parseInt(parts[2]) : 0;
    }
    return 0;
  }

  /**
   * Falls back to #6A7980 when "color_codee" is missing or empty; otherwise an invalid stored
   * string makes parseColor throw IllegalArgumentException.
   */
  public static int getThemeColor(Context context) {
    if (context.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("color_codee", "").equals("")) {
      return Color.parseColor("#6A7980");
    } else
      return Color.parseColor(context.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("color_codee", ""));
  }

  /**
   * Same output as getTodayDate.
   */
  public static String getCurrentDate() {
    Calendar c = Calendar.getInstance();
    int month = c.get(Calendar.MONTH);
    int year = c.get(Calendar.YEAR);
    int day = c.get(Calendar.DATE);

    return day + "/" + (month + 1) + "/" + year;
  }

  /**
   * Returns the highest matching id, or 0 when nothing matches or the query throws. With no db
   * passed in, "myDB" is opened from the activity and closed before returning.
   */
  public static int getNoteId(Activity ma, SQLiteDatabase db, String date, String time, String description) {
    int id = 0;
    // Records whether this method opened the database, so a database passed in by the caller is
    // never closed here.
    boolean opened = db == null;
    if (db == null)
      db = ma.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
    try {
      // Values are bound as arguments and matched exactly; among duplicates the highest id is
      // returned.
      Cursor cursor = db.rawQuery("select id from notes where date = ? AND time = ? AND des = ? order by id desc limit 1",
              new String[]{date, time, description});
      if (cursor.getCount() != 0) {
        cursor.moveToFirst();
        id = cursor.getInt(0);
      }
      cursor.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (opened)
      db.close();
    return id;
  }

  /**
   * Maps weekDayNames back to 0 (Sunday) through 6 (Saturday); any other string also gives 0, so
   * an unknown name looks like Sunday, and null throws NullPointerException.
   */
  public static int weekdayIndex(String dayName) {
    int weekDay;
    if (dayName.equals("रविवार")) {
      weekDay = 0;
    } else if (dayName.equals("सोमवार")) {
      weekDay = 1;
    } else if (dayName.equals("मंगलवार")) {
      weekDay = 2;
    } else if (dayName.equals("बुधवार")) {
      weekDay = 3;
    } else if (dayName.equals("गुरुवार")) {
      weekDay = 4;
    } else if (dayName.equals("शुक्रवार")) {
      weekDay = 5;
    } else if (dayName.equals("शनिवार")) {
      weekDay = 6;
    } else {
      weekDay = 0;
    }
    return weekDay;
  }

  /**
   * Does nothing for a null view; the view only supplies the window token.
   */
  public static void hideKeyboard(Context context, View view) {
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Only Wi-Fi and cellular transports count, so other transports such as Ethernet report false;
   * no active network gives null capabilities and false.
   */
  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager != null) {
      Network network = connectivityManager.getActiveNetwork();
      NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
      return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }
    return false;
  }

  /**
   * Only builds the dialog, so the caller must call show(); outsideClick sets whether back cancels
   * it, and a null Boolean throws on unboxing.
   */
  public static ProgressDialog showProgress(Context context, String msg, Boolean outsideClick) {
    progressDialog = new ProgressDialog(context);
    progressDialog.setMessage(msg);
    progressDialog.setCancelable(outsideClick);
    return progressDialog;
  }

  /**
   * Copies first, then second, into a new array of their combined length, leaving both inputs
   * unchanged.
   */
  public static String[] concatArrays(String[] first, String[] second) {
    String[] finalArray = new String[(first.length + second.length)];
    System.arraycopy(first, 0, finalArray, 0, first.length);
    System.arraycopy(second, 0, finalArray, first.length, second.length);
    return finalArray;
  }

  /**
   * Pads only a one-character string: "5" gives "05", while "12" and "" are returned as given.
   */
  public static String padTwoDigits(String number) {

    return number.length() == 1 ? "0" + number : number;
  }

  /**
   * Logs a screen_view event always named "HC3_Month_view", with the context's simple class name
   * as the screen class.
   */
  public static void logScreenView(Context mContext) {
    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view");
    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, mContext.getClass().getSimpleName());
    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
  }

  public static void showShortToast(Context context, String message) {
    Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
  }

  public static String getAndroidId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(),
            Settings.Secure.ANDROID_ID);
  }

  public static int getPendingIntentFlags() {
    // Android 12 and later require a mutability flag on every PendingIntent, so that branch
    // adds FLAG_IMMUTABLE to FLAG_UPDATE_CURRENT.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // For Android 12 and later (S+)
      return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    } else {
      // For Android versions lower than 12
      return PendingIntent.FLAG_UPDATE_CURRENT;
    }
  }

  public static int getPrimaryColor() {
    return Color.parseColor("#6538B6");
  }

  /**
   * Returns the same strings as monthNames for 0 to 11; any other position gives "" instead of
   * throwing.
   */
  public static String getMonthName(int position) {

    String month = "";
    if (position == 0) {
      month = "जनवरी";
    } else if (position == 1) {
      month = "\u092b\u093c\u0930\u0935\u0930\u0940";
    } else if (position == 2) {
      month = "मार्च";
    } else if (position == 3) {
      month = "अप्रैल";
    } else if (position == 4) {
      month = "मई";
    } else if (position == 5) {
      month = "जून";
    } else if (position == 6) {
      month = "जुलाई";
    } else if (position == 7) {
      month = "अगस्त";
    } else if (position == 8) {
      month = "सितंबर";
    } else if (position == 9) {
      month = "अक्टूबर";
    } else if (position == 10) {
      month = "नवंबर";
    } else if (position == 11) {
      month = "दिसंबर";

    }
    return month;
  }


  public static Spanned fromHtml(String string) {
    // This two-argument overload needs API 24 or later.
    return Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT);
  }
}
