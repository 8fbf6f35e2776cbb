package androidx.browser.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import app.db.AppUtils;
import app.payment.QuadeVikUtils;

/**
 * Network, message and PDF-store set-up helpers of the store screens. The checks and messages are
 * those of {@link AppUtils}; the store set-up steps are the store's own {@link QuadeVikUtils} steps
 * (as the older home calls them), plus the theme colour that the store's toolbar reads (pref
 * "color_codee", read by AppUtils.getThemeColor).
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
    QuadeVikUtils.setColorCode(context, color);
  }

  public static void setToolbarColor(Context context, String color) {
    setThemeColor(context, color);
  }

  public static void setLanguage(Context context, String language) {
    QuadeVikUtils.setAppLocale((Activity) context, language);
  }

  public static void setLocale(Context context, String language) {
    setLanguage(context, language);
  }

  /**
   * The store's other set-up steps: the campaign its shared links carry, the screen it goes back to
   * and no category chosen yet. The callers call them under these names in varying order, so each
   * name takes all three.
   */
  public static void setAppInfo(Context context) {
    QuadeVikUtils.setCampaign(context);
    QuadeVikUtils.setOpenToParentActivity(context);
    QuadeVikUtils.clearCategory(context);
  }

  public static void setUserInfo(Context context) {
    setAppInfo(context);
  }

  public static void setStoreInfo(Context context) {
    setAppInfo(context);
  }

  public static void initialize(Context context) {
    setAppInfo(context);
  }

  public static void prepare(Context context) {
    setAppInfo(context);
  }

  public static void configure(Context context) {
    setAppInfo(context);
  }

  public static void setShowTitle(Context context) {
    setAppInfo(context);
  }

  public static void setStartAnimations(Context context) {
    setAppInfo(context);
  }

  public static void setPreferredPackage(Context context) {
    setAppInfo(context);
  }

  public static void initProductStore(Context context) {
    setAppInfo(context);
  }

  public static void configureStore(Context context) {
    setAppInfo(context);
  }

  public static void loadProducts(Context context) {
    setAppInfo(context);
  }

  public static void initQuadeVik(Context context) {
    setAppInfo(context);
  }

  public static void refreshData(Context context) {
    setAppInfo(context);
  }
}
