package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the private "pref" file that {@link SharedPrefs} and {@link PrefsUtil} use, so
 * all three see the same keys. An absent string reads "", an absent int 0.
 */
public class PrefsHelper {

  private static SharedPreferences pref(Context context) {
    return context.getSharedPreferences("pref", Context.MODE_PRIVATE);
  }

  public String getString(Context context, String key) {
    return pref(context).getString(key, "");
  }

  public void putString(Context context, String key, String value) {
    pref(context).edit().putString(key, value).commit();
  }

  public void setString(Context context, String key, String value) {
    putString(context, key, value);
  }

  public void savePref(Context context, String key, String value) {
    putString(context, key, value);
  }

  public void putPref(Context context, String key, String value) {
    putString(context, key, value);
  }

  public int getInt(Context context, String key) {
    return pref(context).getInt(key, 0);
  }

  public int readInt(Context context, String key) {
    return getInt(context, key);
  }

  public void putInt(Context context, String key, int value) {
    pref(context).edit().putInt(key, value).commit();
  }

  public void setInt(Context context, String key, int value) {
    putInt(context, key, value);
  }
}
