package androidx.browser.helper;

import android.app.ProgressDialog;
import android.content.Context;

import app.db.AppUtils;

/**
 * Network, message and PDF-store set-up helpers of the store screens. The checks and messages are
 * those of {@link AppUtils}; the store set-up steps keep what the store screens read: the theme
 * colour (pref "color_codee", which AppUtils.getThemeColor reads) and the language
 * (AppUtils.currentLanguage).
 */
public final class NetworkUtils {
  /** The dialog that the last createProgressDialog/showProgress built. */
  public static ProgressDialog pDialog;
  public static ProgressDialog loadingDialog;

  private NetworkUtils() {
  }

  public static boolean isNetworkAvailable(Context context) {
    return AppUtils.isNetworkAvailable(context);
  }

  public static boolean isOnline(Context context) {
    return AppUtils.isNetworkAvailable(context);
  }

  public static boolean isConnected(Context context) {
    return AppUtils.isNetworkAvailable(context);
  }

  public static void showToast(Context context, String message) {
    AppUtils.showToast(context, message);
  }

  public static void showMessage(Context context, String message) {
    AppUtils.showToast(context, message);
  }

  public static void openUrl(Context context, String url) {
    AppUtils.openUrl(context, url);
  }

  public static boolean isAppInstalled(String packageName, Context context) {
    return AppUtils.isAppInstalled(packageName, context);
  }

  public static ProgressDialog createProgressDialog(Context context, String message, Boolean cancelable) {
    ProgressDialog d = AppUtils.createProgressDialog(context, message, cancelable);
    pDialog = d;
    loadingDialog = d;
    return d;
  }

  public static ProgressDialog showProgress(Context context, String message, Boolean cancelable) {
    return createProgressDialog(context, message, cancelable);
  }

  /** A string of the shared "pref" file, "" when absent. */
  public static String readString(Context context, String key) {
    return context.getSharedPreferences("pref", Context.MODE_PRIVATE).getString(key, "");
  }

  /** First line of a shared store item: the app's name. */
  public static String getShareHeader(Context context) {
    return AppUtils.getPrefix(context).trim();
  }

  public static void clearCache(Context context) {
    AppUtils.clearCache(context);
  }

  // ---- PDF store set-up, called in this order before a store screen starts

  public static void setThemeColor(Context context, String color) {
    context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("color_codee", color).commit();
  }

  public static void setToolbarColor(Context context, String color) {
    setThemeColor(context, color);
  }

  public static void setLanguage(Context context, String language) {
    AppUtils.currentLanguage = language;
  }

  public static void setLocale(Context context, String language) {
    setLanguage(context, language);
  }

  /** The other set-up steps have nothing to keep: the store reads its data from its server. */
  public static void setAppInfo(Context context) {
  }

  public static void setUserInfo(Context context) {
  }

  public static void setStoreInfo(Context context) {
  }

  public static void initialize(Context context) {
  }

  public static void prepare(Context context) {
  }

  public static void configure(Context context) {
  }

  public static void setShowTitle(Context context) {
  }

  public static void setStartAnimations(Context context) {
  }

  public static void setPreferredPackage(Context context) {
  }

  public static void initProductStore(Context context) {
  }

  public static void configureStore(Context context) {
  }

  public static void loadProducts(Context context) {
  }

  public static void initQuadeVik(Context context) {
  }

  public static void refreshData(Context context) {
  }
}
