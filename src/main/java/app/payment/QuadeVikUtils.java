/*
 * Collects static helpers for the payment screens. They read manifest meta-data with fallbacks,
 * open links in a Custom Tab or a browser, check the network, locale and night mode, and build
 * toasts and two kinds of loading dialog. progressDialog and loadingDialog are overwritten by
 * their show methods with the newest dialog, so code that dismisses through a field reaches only
 * that dialog. The night-mode rule follows the system setting until CONFIG_MODE_CHANGE_FIRST holds
 * a value, and after that uses the stored CONFIG_MODE_CHANGE flag.
 */
package app.payment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Static helpers sharing the "quadevik_lib_pref" file with PdfPrefs. Keys here carry the same
 * "PDF_STORE_LIB_" prefix, written by hand or added by getString, so both classes read the same
 * entries.
 */
public final class QuadeVikUtils {


    /**
     * Set by setAppLocale to the last language code applied, and empty until then.
     */
    public static String language = "";
    public static ProgressDialog progressDialog;

    /**
     * Returns true when the package manager knows the package. NameNotFoundException is the only
     * signal taken to mean the package is not installed.
     */
    public static boolean isPackageInstalled(String packagename, Activity packagemanager) {
        PackageManager pm = packagemanager.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void setOpenToParentActivity(Context context) {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;

        sharedPreferences = context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Stores a fixed activity class name under OPEN_TO_PARENT_ACTIVITY, which
        // getMainActivityClass reads back when its manifest lookup fails.
        editor.putString("PDF_STORE_LIB_OPEN_TO_PARENT_ACTIVITY", "qualetec.lanvomex.horoscope.calendar.activity.MainActivity");
        editor.commit();
    }

    /**
     * Builds the Custom Tabs extras by hand on a plain VIEW intent, moves them onto a default
     * CustomTabsIntent and launches the URL. If no handler exists or a null turns up, it falls
     * back to a browsable VIEW intent, and a failure there is only logged.
     */
    public static void openCustomTab(Context context, String customTabUrl) {
        try {
            Intent extrasIntent = new Intent(Intent.ACTION_VIEW);
            extrasIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right).toBundle());

            // The intent is new and holds only the animation extra, so this branch always runs.
            // Under the Custom Tabs protocol, the presence of the session key, even with a null
            // binder, marks the intent as a Custom Tab request.
            if (!extrasIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle sessionBundle = new Bundle();
                androidx.core.app.BundleCompat.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
                extrasIntent.putExtras(sessionBundle);
            }

            extrasIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            extrasIntent.putExtras(new Bundle());
            extrasIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

            androidx.browser.customtabs.CustomTabsIntent customTabsIntent = new androidx.browser.customtabs.CustomTabsIntent.Builder().build();
            // replaceExtras drops every extra the builder set and keeps only those gathered above.
            customTabsIntent.intent.replaceExtras(extrasIntent);
            customTabsIntent.launchUrl(context, Uri.parse(customTabUrl));
        } catch (ActivityNotFoundException | NullPointerException e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(customTabUrl));
                context.startActivity(intent);
            } catch (ActivityNotFoundException browserError) {
                browserError.printStackTrace();
            }
        }
    }

    /**
     * Returns the meta-data string for the trimmed key. Only when the app's own package lookup
     * fails do two known keys get built-in defaults, and every other key then gets the empty
     * string.
     */
    public static String getMetaDataString(Activity activity, String key) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            System.out.println("==== meta data result : " + bundle.getString(key.trim()));
            return bundle.getString(key.trim());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            if (key.equals("apn_for_pdf_store")) {
                return "example.tamilcalender";
            } else if (key.equals("page_link_for_pdf_store")) {
                return "" + activity.getString(R.string.page_link);
            } else {
                return "";
            }

        }
    }

    /**
     * Resolves the class named by the QUADEVIK_MAIN_CLASS meta-data entry, or by the
     * OPEN_TO_PARENT_ACTIVITY preference if the package lookup fails. A name that cannot be loaded
     * yields null.
     */
    public static Class getMainActivityClass(Context context) {
        Class clazz = null;

        String mainActivityClass = "";

        try {
            android.content.pm.ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            android.os.Bundle bundle = app.metaData;
            // Appending to the empty string turns a missing entry into the text "null".
            // Class.forName cannot find a class by that name, so the method then returns null.
            mainActivityClass += bundle.getString("brinoria.pdf.store.library.QUADEVIK_MAIN_CLASS");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            SharedPreferences sharedPreferencesRead;
            sharedPreferencesRead = context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE);
            mainActivityClass += sharedPreferencesRead.getString("PDF_STORE_LIB_OPEN_TO_PARENT_ACTIVITY", "");
        }

        try {
            clazz = Class.forName(mainActivityClass);
        } catch (ClassNotFoundException e) {
            return null;
        }
        return clazz;
    }

    /**
     * Builds a path from the UPI_REFERRER meta-data. If the lookup fails, the result is
     * "pdf/none/".
     */
    public static String getUpiReferrerPath(Context context) {
        String literal = "placeholder";
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            literal = ai.metaData.getString("brinoria.pdf.store.library.UPI_REFERRER");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            literal = "none";
        }
        return "pdf/" + literal + "/";
    }

    /**
     * Returns the INDEXING meta-data string, or the empty string when the package lookup fails.
     */
    public static String getIndexingValue(Activity activity) {
        String indexingValue = "";
        try {
            ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            indexingValue = ai.metaData.getString("brinoria.pdf.store.library.INDEXING");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return indexingValue;
    }

    /**
     * Until CONFIG_MODE_CHANGE_FIRST holds a value, follows the system night flag. After that it
     * returns the stored CONFIG_MODE_CHANGE flag, which defaults to true when absent.
     */
    public static Boolean isDarkModeChanged(Context context) {
        boolean darkModeChanged = false;

        SharedPreferences sharedPreferencesRead;
        sharedPreferencesRead = context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE);
        // getString here is the private prefix helper, so the key read is
        // PDF_STORE_LIB_CONFIG_MODE_CHANGE_FIRST, the same key showLoadingDialog spells out.
        String mode_change_first = sharedPreferencesRead.getString(getString("CONFIG_MODE_CHANGE_FIRST"), "");

        if (mode_change_first.equals("")) {

            // Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so other uiMode flags do
            // not affect the switch.
            int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    darkModeChanged = true;
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    darkModeChanged = false;
                    break;
            }
        } else {
            sharedPreferencesRead = context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE);
            darkModeChanged = sharedPreferencesRead.getBoolean(getString("CONFIG_MODE_CHANGE"), true);
        }

        return darkModeChanged;
    }

    /**
     * Counts only Wi-Fi and cellular as connected. Another transport, or capabilities that cannot
     * be read, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isConnect = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkCapabilities info = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

            if (info != null && (info.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || info.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                isConnect = true;
            }
        }
        return isConnect;
    }

    /**
     * Creates the dialog but does not show it, and replaces progressDialog with it. The caller
     * calls show() on the returned object.
     */
    public static ProgressDialog showProgressDialog(Context context, String msg, Boolean cancelable) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    /**
     * Sets the process-wide default locale and updates the activity's resources, so strings loaded
     * afterwards come in the new language.
     */
    public static void setAppLocale(Activity activity, String languageToLoad) {
        language = languageToLoad;

        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Adds the prefix that PdfPrefs also uses, so for example "color_code" becomes
     * "PDF_STORE_LIB_color_code".
     */
    private static String getString(String key) {
        return "PDF_STORE_LIB_" + key;
    }

    public static void setCampaign(Context context) {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;

        sharedPreferences = context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Writes a fixed campaign value under the prefixed campaign key, replacing any earlier
        // value.
        editor.putString("PDF_STORE_LIB_campaign", "hindi_calendar_image_3");
        editor.commit();
    }

    public static void clearCategory(Context context) {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;

        sharedPreferences = context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Stores an empty string rather than removing the key. PdfPrefs.getString reads that the
        // same way as a missing key.
        editor.putString("PDF_STORE_LIB_category_value", "");
        editor.commit();
    }

    public static void setColorCode(Context context, String value) {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;

        sharedPreferences = context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Stored under PDF_STORE_LIB_color_code, the entry that showLoadingDialog reads through
        // PdfPrefs.
        editor.putString(getString("color_code"), value);
        editor.commit();
    }

    public static void showToast(Context context, String message) {
        // Prefixing "" turns a null message into the text "null".
        Toast toast = Toast.makeText(context, "" + message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showNoInternetToast(Context context) {
        Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds the last dialog that showLoadingDialog built, and each call replaces it.
     */
    public static Dialog loadingDialog;

    /**
     * Builds a dialog that cannot be cancelled, with a title and a progress bar tinted by the same
     * night-mode rule as isDarkModeChanged. The caller shows it.
     */
    public static Dialog showLoadingDialog(Context context, String text) {
        loadingDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        loadingDialog.setContentView(app.payment.R.layout.brinoria_pdf_layout_loading);
        if (loadingDialog.getWindow() != null) {
            // A ColorDrawable of 0 has zero alpha, so only the layout's own background shows.
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        TextView title = loadingDialog.findViewById(app.payment.R.id.title);
        ProgressBar progressBar = loadingDialog.findViewById(app.payment.R.id.progressBar);
        title.setText(text);
        SharedPreferences sharedPreference = context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE);
        boolean useNightTint;
        if (sharedPreference.getString("PDF_STORE_LIB_CONFIG_MODE_CHANGE_FIRST", "").equals("")) {
            int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            useNightTint = currentNightMode == Configuration.UI_MODE_NIGHT_YES;
        } else {
            useNightTint = sharedPreference.getBoolean("PDF_STORE_LIB_CONFIG_MODE_CHANGE", true);
        }
        if (useNightTint) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor("#FFC642")));
        } else {
            PdfPrefs pdfPrefs = new PdfPrefs();
            // In day mode, an unset color code is first stored with a default value, so the parse
            // below is given a non-empty string.
            if (pdfPrefs.getString(context, "color_code").equals("")) {
                pdfPrefs.putString(context, "color_code", "#CC004C");
            }
            // Color.parseColor throws IllegalArgumentException for text that is not a color, for
            // example an unsuitable value stored through setColorCode.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(pdfPrefs.getString(context, "color_code"))));
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }
}
