package helpers

import android.content.Context
import app.prefs.SharedPrefs

/**
 * Reads a per-type profile value: the key is the base name followed by the provider type, so
 * ("progithar_reg_name", "2") reads "progithar_reg_name2".
 */
object PrefsHelper {
    @JvmStatic
    fun getAdvanceFees(key: String, type: String?, prefs: SharedPrefs, context: Context): String? {
        return prefs.getString(context, key + type)
    }
}
