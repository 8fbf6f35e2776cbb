/*
 * Reads and writes int and string values in one private preference file for the PDF screens,
 * opening that file again on each call.
 */
package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the "quadevik_lib_pref" file and prefixes every key, so "mobile_no" is stored as
 * "PDF_STORE_LIB_mobile_no". Missing keys read as 0 or "".
 */
public final class PdfPrefs {
    /**
     * Holds the editor of the latest write. Each put replaces it, and nothing in it is needed
     * between calls.
     */
    public SharedPreferences.Editor editor;

    public int getInt(Context context, String key) {
        return context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).getInt("PDF_STORE_LIB_" + key, 0);
    }

    public String getString(Context context, String key) {
        return context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).getString("PDF_STORE_LIB_" + key, "");
    }

    public void putInt(Context context, String key, int value) {
        editor = context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).edit();
        editor.putInt("PDF_STORE_LIB_" + key, value);
        // commit writes synchronously before returning, so a get that follows sees the new value.
        editor.commit();
    }

    public void putString(Context context, String key, String value) {
        editor = context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).edit();
        editor.putString("PDF_STORE_LIB_" + key, value);
        editor.commit();
    }
}
