package app.db;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app.util.CalendarUtils;

/**
 * The app's static helpers as its screens name them. The calendar helpers live in
 * {@link CalendarUtils}; each member here that does the same job hands on to it.
 */
public final class AppUtils {
  /** The dialog that the last create/show call built; the screens dismiss it through any of these names. */
  public static ProgressDialog progressDialog;
  public static ProgressDialog dialog;
  public static ProgressDialog loadingDialog;
  public static ProgressDialog activeDialog;

  public static String[] months = CalendarUtils.monthNames;
  public static String[] monthNames = CalendarUtils.monthNames;
  public static String[] monthTitles = CalendarUtils.monthNames;
  public static String[] tabTitles = CalendarUtils.monthNames;
  public static String[] festivalTitles = CalendarUtils.monthNames;
  public static String[] othersTitles = CalendarUtils.monthNames;
  public static String[] moogurthamNames = CalendarUtils.monthNames;
  public static String[] weekdays = CalendarUtils.weekDayNames;
  public static String[] weekDays = CalendarUtils.weekDayNames;
  public static String[] kalangalTitles = CalendarUtils.weekDayNames;
  public static String[] festivals = CalendarUtils.tithiNames;
  public static String[] virathamNames = CalendarUtils.tithiNames;
  public static String[] hindi_viratham1 = CalendarUtils.tithiNames;
  public static String[] monthImages = CalendarUtils.calendarImageNames;
  public static String[] monthList = CalendarUtils.calendarImageNames;

  /** Language code that setLocale last applied ("" until then). */
  public static String currentLanguage = "";
  /** Theme value that applyTheme/applySettings apply: 0 follows the system. */
  public static int themeColor = 0;
  public static int themeMode = 0;
  public static int settings = 0;

  /** Interstitial pacing: an ad is due once the screen's counter passes this many opens. */
  private static final int AD_INTERVAL = 3;

  private AppUtils() {
  }

  // ---- messages

  public static void showToast(Context context, String message) {
    CalendarUtils.showShortToast(context, message);
  }

  public static void showMessage(Context context, String message) {
    CalendarUtils.showShortToast(context, message);
  }

  public static void showAlert(Context context, String message) {
    CalendarUtils.showShortToast(context, message);
  }

  public static void showInfo(Context context, String message) {
    CalendarUtils.showShortToast(context, message);
  }

  public static void showError(Context context, String message) {
    CalendarUtils.showShortToast(context, message);
  }

  public static void showErrorToast(Context context, String message) {
    CalendarUtils.showShortToast(context, message);
  }

  public static void showSnackbar(Context context, String message) {
    CalendarUtils.showShortToast(context, message);
  }

  public static void showInternetMessage(Context context, String message) {
    CalendarUtils.showCenteredToast(context, message);
  }

  // ---- progress dialogs: built, not shown; the caller shows it

  public static ProgressDialog createLoadingDialog(Context context, String message, Boolean cancelable) {
    ProgressDialog d = CalendarUtils.showProgress(context, message, cancelable);
    progressDialog = d;
    dialog = d;
    loadingDialog = d;
    activeDialog = d;
    return d;
  }

  public static ProgressDialog createProgressDialog(Context context, String message, Boolean cancelable) {
    return createLoadingDialog(context, message, cancelable);
  }

  public static ProgressDialog showProgressDialog(Context context, String message, Boolean cancelable) {
    return createLoadingDialog(context, message, cancelable);
  }

  public static ProgressDialog showLoadingDialog(Context context, String message, Boolean cancelable) {
    return createLoadingDialog(context, message, cancelable);
  }

  public static ProgressDialog showProgress(Context context, String message, Boolean cancelable) {
    return createLoadingDialog(context, message, cancelable);
  }

  public static ProgressDialog showDialog(Context context, String message, Boolean cancelable) {
    return createLoadingDialog(context, message, cancelable);
  }

  // ---- network

  public static boolean isNetworkAvailable(Context context) {
    return CalendarUtils.isNetworkAvailable(context);
  }

  public static boolean isOnline(Context context) {
    return CalendarUtils.isNetworkAvailable(context);
  }

  public static boolean isConnected(Context context) {
    return CalendarUtils.isNetworkAvailable(context);
  }

  public static boolean isInternetConnected(Context context) {
    return CalendarUtils.isNetworkAvailable(context);
  }

  public static boolean isNetworkConnected(Context context) {
    return CalendarUtils.isNetworkAvailable(context);
  }

  public static boolean isConnectingToInternet(Context context) {
    return CalendarUtils.isNetworkAvailable(context);
  }

  public static boolean isOffline(Context context) {
    return !CalendarUtils.isNetworkAvailable(context);
  }

  // ---- colours and theme

  public static int getThemeColor(Context context) {
    return CalendarUtils.getThemeColor(context);
  }

  public static int themeColor(Context context) {
    return CalendarUtils.getThemeColor(context);
  }

  public static int getColorPrimary(Context context) {
    return CalendarUtils.getThemeColor(context);
  }

  public static int getBackgroundColor(Context context) {
    return CalendarUtils.getThemeColor(context);
  }

  public static int serviceBoldColor(Context context) {
    return CalendarUtils.getThemeColor(context);
  }

  public static boolean isDarkMode(Context context) {
    return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES;
  }

  /** Applies the night mode value (AppCompatDelegate.MODE_NIGHT_*); 0 leaves the system's. */
  public static void applyTheme(Activity activity, int mode) {
    if (mode != 0) {
      androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode);
    }
  }

  public static void applySettings(Activity activity, int mode) {
    applyTheme(activity, mode);
  }

  public static void setLocale(Context context, String language) {
    currentLanguage = language;
    Locale locale = new Locale(language);
    Locale.setDefault(locale);
    Configuration config = context.getResources().getConfiguration();
    config.setLocale(locale);
    context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
  }

  // ---- text and numbers

  public static Spanned fromHtml(String text) {
    return CalendarUtils.fromHtml(text);
  }

  public static String[] concatArrays(String[] first, String[] second) {
    return CalendarUtils.concatArrays(first, second);
  }

  public static String[] blankArray(int size) {
    return CalendarUtils.emptyStrings(size);
  }

  public static int weekdayIndex(String dayName) {
    return CalendarUtils.weekdayIndex(dayName);
  }

  public static String padTwoDigits(String number) {
    return CalendarUtils.padTwoDigits(number);
  }

  public static String twoDigits(String number) {
    return CalendarUtils.padTwoDigits(number);
  }

  public static String formatDatePart(String number) {
    return CalendarUtils.padTwoDigits(number);
  }

  public static String formatTwoDigits(String number) {
    return CalendarUtils.padTwoDigits(number);
  }

  public static String formatDigits(String number) {
    return CalendarUtils.padTwoDigits(number);
  }

  public static String formatNumber(String number) {
    return CalendarUtils.padTwoDigits(number);
  }

  public static String formatDay(String number) {
    return CalendarUtils.padTwoDigits(number);
  }

  public static String capitalize(String number) {
    return CalendarUtils.padTwoDigits(number);
  }

  public static String escape(String number) {
    return CalendarUtils.padTwoDigits(number);
  }

  public static String formatText(String number) {
    return CalendarUtils.padTwoDigits(number);
  }

  /** Leading zeros off, so "05" gives "5"; the callers turn the result into an int. */
  public static String normalizeNumber(String number) {
    return String.valueOf(Integer.parseInt(number.trim()));
  }

  public static String formatTime(int hour, int minutes) {
    return CalendarUtils.formatTime(hour, minutes);
  }

  public static String getTimeString(int hour, int minutes) {
    return CalendarUtils.formatTime(hour, minutes);
  }

  public static String formatDate(String dateTime) {
    return CalendarUtils.formatDate(dateTime);
  }

  public static String currentDate() {
    return CalendarUtils.getCurrentDate();
  }

  public static String getMonthName(int position) {
    return CalendarUtils.getMonthName(position);
  }

  public static int yearOf(String date) {
    return CalendarUtils.parseYear(date);
  }

  public static int getYear(String date) {
    return CalendarUtils.parseYear(date);
  }

  /** "d/M/yyyy" as yyyyMMdd, e.g. "5/3/2024" gives 20240305; null or a short date gives 0. */
  public static int dateToInt(String date) {
    if (date == null) {
      return 0;
    }
    String[] parts = date.split("/");
    if (parts.length < 3) {
      return 0;
    }
    return Integer.parseInt(parts[2].trim()) * 10000 + Integer.parseInt(parts[1].trim()) * 100
            + Integer.parseInt(parts[0].trim());
  }

  /** Today shifted by offset days, in the d/M/yyyy form of the calendar tables. */
  public static String getDateAt(int offset) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DATE, offset);
    return c.get(Calendar.DATE) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
  }

  /** Today as yyyyMMdd: a key that changes once a day. */
  public static String getDateStamp() {
    Calendar c = Calendar.getInstance();
    return "" + (c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DATE));
  }

  public static String concat(String first, String second) {
    return first + second;
  }

  public static String concatIntString(int value, String prefix) {
    return prefix + value;
  }

  public static String concatLongString(long value, String prefix) {
    return prefix + value;
  }

  /** Puts the value under key unless it is empty or null. */
  public static void putFilterValue(String value, String key, Map<String, String> params) {
    if (value != null && !value.isEmpty()) {
      params.put(key, value);
    }
  }

  /** True when the item holds exactly value under key. */
  public static boolean hasMatchingValue(String key, String value, Map<String, ?> item) {
    return value.equals(item.get(key));
  }

  // ---- app, device and keys

  public static int getVersionCode(Context context) {
    return CalendarUtils.getVersionCode(context);
  }

  public static int versionCode(Context context) {
    return CalendarUtils.getVersionCode(context);
  }

  public static int versioncode_get(Context context) {
    return CalendarUtils.getVersionCode(context);
  }

  public static int getVersionNumber(Context context) {
    return CalendarUtils.getVersionCode(context);
  }

  public static int appVersion(Context context) {
    return CalendarUtils.getVersionCode(context);
  }

  public static int getAppVersion(Context context) {
    return CalendarUtils.getVersionCode(context);
  }

  public static int keySuffix(Context context) {
    return CalendarUtils.getVersionCode(context);
  }

  public static int getDbKeySuffix(Context context) {
    return CalendarUtils.getVersionCode(context);
  }

  public static int dbSuffix(Context context) {
    return CalendarUtils.getVersionCode(context);
  }

  public static int getFcmId(Context context) {
    return CalendarUtils.getVersionCode(context);
  }

  public static String getFcmUpdate(Context context) {
    return "" + CalendarUtils.getVersionCode(context);
  }

  public static int getClearKey() {
    return 1;
  }

  public static String getVersionName(Context context) {
    return CalendarUtils.getVersionName(context);
  }

  public static String versionname_get(Context context) {
    return CalendarUtils.getVersionName(context);
  }

  public static String getAndroidId(Context context) {
    return CalendarUtils.getAndroidId(context);
  }

  public static String getDeviceId(Context context) {
    return CalendarUtils.getAndroidId(context);
  }

  public static String getUserId(Context context) {
    return CalendarUtils.getAndroidId(context);
  }

  public static String getDeviceModel() {
    return CalendarUtils.getDeviceName();
  }

  public static String deviceModel() {
    return CalendarUtils.getDeviceName();
  }

  /** The signed-in user's e-mail as the registration stored it ("" when none). */
  public static String getEmail(Context context) {
    return context.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("email", "");
  }

  public static String getUserEmail(Context context) {
    return getEmail(context);
  }

  public static String getUserName(Context context) {
    return context.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("name", "");
  }

  public static int pendingIntentFlags() {
    return CalendarUtils.getPendingIntentFlags();
  }

  public static boolean isAppInstalled(String packageName, Context context) {
    try {
      context.getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /** The launcher activity of this app, or null when it has none. */
  public static Class<?> getHomeClass(Context context) {
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (launch == null || launch.getComponent() == null) {
      return null;
    }
    try {
      return Class.forName(launch.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** Prefix of the UPI transaction note: the app's label. */
  public static String getPrefix(Context context) {
    return context.getApplicationInfo().loadLabel(context.getPackageManager()) + " ";
  }

  public static String getNotePrefix(Context context) {
    return getPrefix(context);
  }

  public static String getAppTag(Context context) {
    return getPrefix(context);
  }

  public static String transactionNotePrefix(Context context) {
    return getPrefix(context);
  }

  public static void clearCache(Context context) {
    CalendarUtils.deleteRecursive(context.getCacheDir());
  }

  public static void clearData(Context context) {
    clearCache(context);
    clearPreferences(context);
  }

  public static void clearPreferences(Context context) {
    context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().clear().commit();
  }

  // ---- keyboard and views

  public static void hideKeyboard(Context context, View view) {
    CalendarUtils.hideKeyboard(context, view);
  }

  /** Focuses the field and opens the keyboard on it. */
  public static void bindInputField(Context context, EditText field) {
    field.requestFocus();
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /** A chosen field loses its error and the keyboard closes. */
  public static void markSelected(Context context, TextView field) {
    field.setError(null);
    hideKeyboard(context, field);
  }

  public static void onFieldSelected(Context context, TextView field) {
    markSelected(context, field);
  }

  public static void trackClick(Context context, View view) {
    hideKeyboard(context, view);
  }

  // ---- links and sharing

  public static void openUrl(Context context, String url) {
    CalendarUtils.openCustomTab(context, url);
  }

  public static void openLink(Context context, String url) {
    CalendarUtils.openCustomTab(context, url);
  }

  public static void open(Context context, String url) {
    CalendarUtils.openCustomTab(context, url);
  }

  public static void openPdf(Context context, String url) {
    CalendarUtils.openCustomTab(context, url);
  }

  public static void openUrlExternally(Context context, String url) {
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  public static void openExternalLink(Context context, String url) {
    openUrlExternally(context, url);
  }

  public static void shareText(Context context, String text) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, text);
    context.startActivity(Intent.createChooser(intent, null));
  }

  // ---- notes

  public static void insertNote(SQLiteDatabase db, String des, String date, String time, String day, String month, String year, String isalarm) {
    CalendarUtils.insertNote(db, des, date, time, day, month, year, isalarm);
  }

  public static void updateNoteWithReminder(SQLiteDatabase db, String des, String id, String time, String day, String month, String year, String isalarm, String date) {
    CalendarUtils.updateNote(db, des, id, time, day, month, year, isalarm, date);
  }

  public static int findNoteId(Activity activity, SQLiteDatabase db, String date, String time, String description) {
    return CalendarUtils.getNoteId(activity, db, date, time, description);
  }

  public static int insertNoteGetId(Activity activity, SQLiteDatabase db, String date, String time, String description) {
    return CalendarUtils.getNoteId(activity, db, date, time, description);
  }

  // ---- ads and dialogs pacing

  public static boolean canShowRateDialog(Context context) {
    return CalendarUtils.shouldShowRateDialog(context);
  }

  public static boolean canShowDialog(Context context) {
    return CalendarUtils.isNetworkAvailable(context);
  }

  public static boolean canShowExitDialog(Context context) {
    return CalendarUtils.isNetworkAvailable(context);
  }

  /** Ads are asked for only when online and the user has not bought the ad-free pass. */
  public static boolean canShowAds(Context context) {
    return CalendarUtils.isNetworkAvailable(context)
            && context.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("ad_free", 0) == 0;
  }

  public static boolean shouldShowAds(Context context) {
    return canShowAds(context);
  }

  public static int getAdInterval(Context context) {
    return AD_INTERVAL;
  }

  public static int getAdLimit(Context context) {
    return AD_INTERVAL;
  }

  public static int getAdShowLimit(Context context) {
    return AD_INTERVAL;
  }

  public static int getInterstitialInterval(Context context) {
    return AD_INTERVAL;
  }

  public static int getAdFrequency(Context context) {
    return AD_INTERVAL;
  }

  public static int getTotalShow(Context context) {
    return AD_INTERVAL;
  }

  /** Loads a banner into container; when it fails to load, layout (the ad row) is hidden. */
  public static AdView loadBanner(Context context, ViewGroup container, String unitId, View layout) {
    AdView adView = new AdView(context);
    adView.setAdUnitId(unitId);
    adView.setAdSize(AdSize.BANNER);
    container.removeAllViews();
    container.addView(adView);
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        (layout != null ? layout : container).setVisibility(View.GONE);
      }
    });
    adView.loadAd(new AdRequest.Builder().build());
    return adView;
  }

  public static AdView loadBanner(Context context, ViewGroup container, String unitId) {
    return loadBanner(context, container, unitId, null);
  }

  public static AdView loadBannerAd(Context context, ViewGroup container, String unitId, View layout) {
    return loadBanner(context, container, unitId, layout);
  }

  public static AdView loadBannerAd(Context context, ViewGroup container, String unitId) {
    return loadBanner(context, container, unitId, null);
  }

  public static AdView showBanner(Context context, ViewGroup container, String unitId, View layout) {
    return loadBanner(context, container, unitId, layout);
  }

  public static AdView ads(Context context, ViewGroup container, String unitId, View layout) {
    return loadBanner(context, container, unitId, layout);
  }

  public static AdView createBannerView(Context context, ViewGroup container, String unitId, int kind) {
    return loadBanner(context, container, unitId, null);
  }
}
