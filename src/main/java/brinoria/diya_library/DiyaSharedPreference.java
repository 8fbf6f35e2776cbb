package brinoria.diya_library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shop's settings and login state (user id, mobile, counts of cart and wishlist), kept in one
 * private preferences file. A missing key reads as "", 0 or false.
 */
public final class DiyaSharedPreference {

    public static final String PREFS_NAME = "DiyaSharedPreference";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public final void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public final int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public final void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public final boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
