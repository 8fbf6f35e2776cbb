/*
 * Reads and writes typed values in one private SharedPreferences file named by PREFS_NAME, taking
 * a Context on each call instead of holding one. Every method reopens the file into prefrence, and
 * writers also take a fresh editor into editor, so both fields only reflect the most recent call.
 * Most writes use apply and return before the data reaches disk, while putStringSet uses commit
 * and blocks until it is written.
 */
package com.brinoria.diya_library.support

import android.content.Context
import android.content.SharedPreferences

class DiyaLibSharedPreference {
    /**
     * Replaced on every write call, so it never holds a batch of pending edits across calls.
     */
    var editor: SharedPreferences.Editor? = null
    var prefrence: SharedPreferences? = null

    companion object {
        /**
         * Booleans, ints, strings and string sets all share this one file and one key namespace.
         */
        const val PREFS_NAME = "SriDiya"
    }

    fun putBoolean(context: Context, text: String, value: Boolean) {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it };editor = prefrence!!.edit()
        editor!!.putBoolean(text, value)
        editor!!.apply()
    }

    fun getBoolean(context: Context, PREFS_KEY: String): Boolean {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it }
        // An absent key reads as true, not false.
        return prefrence!!.getBoolean(PREFS_KEY, true)
    }

    fun putInt(context: Context, text: String, value: Int) {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it };editor = prefrence!!.edit()
        editor!!.putInt(text, value)
        editor!!.apply()
    }

    fun getInt(context: Context, PREFS_KEY: String): Int {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it }
        // An absent key reads as 0, which looks the same as a stored 0.
        return prefrence!!.getInt(PREFS_KEY, 0)
    }

    fun getStringSet(context: Context, PREFS_KEY: String): MutableSet<String> {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it }
        // A missing key gives a new empty HashSet instead of null.
        return prefrence!!.getStringSet(PREFS_KEY, null) ?: HashSet()
    }

    fun putStringSet(context: Context, text: String, set: Set<String>): String {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it }
        (prefrence!!.edit().also { editor = it }).putStringSet(text, set)
        // This is synchronous, unlike the apply used by the other setters.
        editor!!.commit()
        return text
    }

    fun putString(context: Context, text: String, text1: String): String {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it };editor = prefrence!!.edit()
        editor!!.putString(text, text1)
        editor!!.apply()
        return text
    }

    fun getString(context: Context, PREFS_KEY: String): String {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it }
        // An absent key returns the empty default, so the non-null assertion holds.
        return prefrence!!.getString(PREFS_KEY, "")!!
    }

    /**
     * Makes the same write as putString but does not return the key.
     */
    fun putstring(context: Context, text: String, text1: String) {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it };editor = prefrence!!.edit()
        editor!!.putString(text, text1)
        editor!!.apply()
    }

    fun removeBoolean(context: Context, PREFS_KEY: String) {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it };editor = prefrence!!.edit()
        // This removes the key whatever its type, so removeBoolean, removeInt and removeString
        // behave the same.
        editor!!.remove(PREFS_KEY)
        editor!!.apply()
    }

    fun removeInt(context: Context, PREFS_KEY: String) {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it };editor = prefrence!!.edit()
        editor!!.remove(PREFS_KEY)
        editor!!.apply()
    }

    fun removeString(context: Context, PREFS_KEY: String) {
        (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it };editor =
            prefrence!!.edit()
        editor!!.remove(PREFS_KEY)
        editor!!.apply()
    }

    fun clearSharedPreference(context: Context) {
        (context.getSharedPreferences(
            PREFS_NAME, Context.MODE_PRIVATE)).also { prefrence = it };editor = prefrence!!.edit()
        // This wipes every key in the file, including keys written outside this class.
        editor!!.clear()
        editor!!.apply()
    }
}
