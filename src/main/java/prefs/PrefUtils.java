package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Static access to the private "pref" file that the other preference helpers share. */
public final class PrefUtils {
  private PrefUtils() {
  }

  private static SharedPreferences pref(Context context) {
    return context.getSharedPreferences("pref", Context.MODE_PRIVATE);
  }

  /** "" when absent. */
  public static String getString(Context context, String key) {
    return pref(context).getString(key, "");
  }

  public static String getPref(Context context, String key) {
    return getString(context, key);
  }

  public static String getValue(Context context, String key) {
    return getString(context, key);
  }

  public static void putString(Context context, String key, String value) {
    pref(context).edit().putString(key, value).commit();
  }

  public static void putPref(Context context, String key, String value) {
    putString(context, key, value);
  }

  public static void setString(Context context, String key, String value) {
    putString(context, key, value);
  }

  /** 0 when absent. */
  public static int getInt(Context context, String key) {
    return pref(context).getInt(key, 0);
  }

  public static void putInt(Context context, String key, int value) {
    pref(context).edit().putInt(key, value).commit();
  }
}
