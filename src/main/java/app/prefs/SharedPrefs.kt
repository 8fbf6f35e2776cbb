/*
 * Instance-based wrapper over the same private pref file that PrefsUtil uses, adding booleans, an
 * optional string default and key removal. Every setter fetches the file, stores a new editor in
 * the public editor field, puts one value and commits at once. The editor field therefore only
 * ever holds the editor of the latest write made through this instance, and no call reads it
 * before assigning it.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity

class SharedPrefs {

    /**
     * Replaced on each setter call and null until the first write.
     */
    var editor: SharedPreferences.Editor? = null

    /**
     * Same key as getAddRemoveDefault, but reads true when the key was never written.
     */
    fun getAddRemove(context: Context): Boolean {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("add_remove", true);
    }

    /**
     * Same key as getAddRemove, but reads false when the key was never written.
     */
    fun getAddRemoveDefault(context: Context): Boolean {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("add_remove", false);
    }

    fun getInt(context: Context, `val`: String?): Int {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        // A missing key reads as 0.
        return sharedPreferences.getInt(`val`, 0)
    }

    /**
     * Returns defValue (an empty string unless given) when the key is absent.
     */
    @JvmOverloads
    fun getString(context: Context, `val`: String?, defValue: String? = ""): String? {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        // Passing null as defValue makes a missing key return null instead of the empty string.
        return sharedPreferences.getString(`val`, defValue)
    }

    fun setButtonDisabled(context: Context, `val`: Boolean?) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        // Stored under the fixed key button_disabled; a null argument throws at the !!.
        editor!!.putBoolean("button_disabled", `val`!!)
        editor!!.commit()
    }

    fun setInt(context: Context, `val`: String?, value: Int) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor!!.putInt(`val`, value)
        editor!!.commit()
    }

    fun setString(context: Context, `val`: String?, value: String?) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor!!.putString(`val`, value)
        // Under the SharedPreferences.Editor contract, a null value removes the key.
        editor!!.commit()
    }

    fun remove(activity: AppCompatActivity?, `val`: String?) {
        // Requires a non-null activity; a null one throws at the !!.
        val sharedPreferences: SharedPreferences = activity!!.getSharedPreferences("pref", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        // Removing an absent key changes nothing, though commit still runs.
        editor!!.remove(`val`)
        editor!!.commit()
    }
}
