/*
 * Static helpers, callable from Java through @JvmStatic, that read and write ints and strings in
 * the private pref preferences file. Each setter takes a new editor, writes one key and calls
 * commit, which blocks until the disk write ends; its boolean result is ignored.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

object PrefsUtil {

    @JvmStatic
    fun getInt(context: Context, `val`: String?): Int {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        // An absent key reads as 0, so a stored 0 and no value look the same.
        return sharedPreferences.getInt(`val`, 0)
    }

    @JvmStatic
    fun getString(context: Context, `val`: String?): String {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        // An absent key yields the empty default, so the result is non-null.
        return sharedPreferences.getString(`val`, "")!!
    }

    @JvmStatic
    fun setInt(context: Context, `val`: String?, value: Int) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putInt(`val`, value)
        editor.commit()
    }

    @JvmStatic
    fun setString(context: Context, keyValue: String, dataValue: String) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString(keyValue, dataValue)
        editor.commit()
    }
}
