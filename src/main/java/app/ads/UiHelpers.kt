/*
 * Connects ad and installation callbacks to app screens and supplies small static helpers for
 * text, bundles, preferences and activity starts. When a native ad arrives, it is stored in the
 * static Main_panchag.nativeAd field and the static Main_panchag.pagerAdapter is refreshed; those
 * two fields are the only state the file touches directly. The companion helpers are independent
 * of each other. Several of them write to a StringBuilder the caller passes in and return its
 * whole contents. Others save a preference value before they start or build an Intent, so the
 * target screen can read that value.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.callbacks.TextCallback
import app.format.FormatState
import android.util.Log
import app.db.AppUtils
import app.prefs.PrefsUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnSuccessListener
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import java.io.File
import kotlin.jvm.internal.Intrinsics

class UiHelpers : NativeAd.OnNativeAdLoadedListener, OnSuccessListener<Any?> {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val ad = Main_panchag.nativeAd
        // The previous ad is destroyed before the new one replaces it, so Main_panchag keeps a
        // reference to one native ad at a time; when no ad was stored yet, the destroy is skipped.
        ad?.destroy()
        Main_panchag.nativeAd = nativeAd
        // notifyDataSetChanged asks the pager to refresh; a null adapter skips it, and any
        // exception is printed rather than thrown, so the ad stored above stays in place either
        // way.
        try {
            val adapter = Main_panchag.pagerAdapter
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSuccess(result: Any?) {
        // result is cast to String?, so a non-string result throws ClassCastException, while a
        // null result is logged as the text "null".
        Log.i("FIAM.Headless", "Starting InAppMessaging runtime with Installation ID " + (result as String?))
    }

    companion object {
        @JvmStatic
        fun valueLengthPlus(extra: Int, value: String?): Int {
            // toString on a null String? yields "null", so null counts as four characters: (2,
            // null) returns 6 and (1, "abc") returns 4.
            return value.toString().length + extra
        }

        @JvmStatic
        fun saveIntAndCreateIntent(palan: Activity, key: String?, value: Int, context: Activity, target: Class<*>): Intent {
            // The int is saved through PrefsUtil before the Intent is built; the Intent is only
            // returned, so the caller must start it.
            PrefsUtil.setInt(palan, key, value)
            return Intent(context, target)
        }

        @JvmStatic
        fun bundleOfTwo(firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?): Bundle {
            val bundle = Bundle()
            // Bundle.putString overwrites, so if both keys are equal only secondValue remains.
            bundle.putString(firstKey, firstValue)
            bundle.putString(secondKey, secondValue)
            return bundle
        }

        @JvmStatic
        fun appendFormatted(value: Double, precision: Int, builder: StringBuilder): String {
            // The caller's builder is changed: the formatted number is added after whatever it
            // already holds, and the full contents are returned.
            builder.append(FormatState.format(precision, value))
            return builder.toString()
        }

        @JvmStatic
        fun intToString(value: Int): String {
            // Concatenating with the empty string gives the decimal form, e.g. -7 becomes "-7".
            return "" + value
        }

        @JvmStatic
        fun concatMixed(first: Int, second: Int, third: Int, separator: String?, secondSeparator: String?): String {
            // For 1, 2, 3 with "/" and ":" the result is "1/2:3"; a null separator shows up as
            // "null".
            return "$first$separator$second$secondSeparator$third"
        }

        // The first argument is the builder's initial capacity, not part of the text.
        @JvmStatic
        fun appendIntWithCapacity(capacity: Int, value: Int, prefix: String?): String {
            // The prefix comes before the value: (16, 5, "x") gives "x5", and a null prefix is
            // appended as "null".
            return StringBuilder(capacity).append(prefix).append(value).toString()
        }

        @JvmStatic
        fun getColumnString(cursor: Cursor, column: String, message: String): String {
            // getColumnIndexOrThrow throws IllegalArgumentException when the column does not
            // exist, and the cursor must already be positioned on a row.
            return cursor.getString(cursor.getColumnIndexOrThrow(column))
        }

        @JvmStatic
        fun appendUri(uri: Uri?, prefix: String): String {
            return StringBuilder(prefix).append(uri).toString()
        }

        @JvmStatic
        fun getEditTextString(text: EditText?): String {
            // The !! throws NullPointerException when no field is passed; getEditTextValue behaves
            // the same for AppCompatEditText.
            return text!!.text.toString()
        }

        @JvmStatic
        fun getEditTextValue(text: AppCompatEditText?): String {
            return text!!.text.toString()
        }

        @JvmStatic
        fun fileWithSuffix(file: File?, suffix: String?): String {
            // The file contributes its toString, which is its path, followed directly by the
            // suffix.
            return "$file$suffix"
        }

        @JvmStatic
        fun joinWithFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
            // The fragment is appended through its toString, not through any text it displays.
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        @JvmStatic
        fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String?): String {
            // This appends to the caller's builder, so repeated calls with the same builder
            // accumulate text.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendStrings(builder: StringBuilder, first: String?, second: String?, third: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        @JvmStatic
        fun appendFormattedAndDeliver(value: Double, precision: Int, builder: StringBuilder, callback: TextCallback) {
            builder.append(FormatState.format(precision, value))
            // The callback receives the builder's entire contents, not just the number appended
            // here; nothing is returned.
            callback.onText(builder.toString())
        }

        @JvmStatic
        fun saveStringAndStart(editor: SharedPreferences.Editor, key: String?, value: String?, palan: Activity, target: Class<*>) {
            editor.putString(key, value)
            // commit writes synchronously before the activity starts, so the target can already
            // read the new value.
            editor.commit()
            palan.startActivity(Intent(palan, target))
        }

        @JvmStatic
        fun setCardColor(view: CardView?, color: String?) {
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise.
            view!!.setCardBackgroundColor(Color.parseColor(color))
        }

        @JvmStatic
        fun startAndFinish(activity: Activity, target: Class<*>) {
            activity.startActivity(Intent(activity, target))
            // Finishing right after the start removes this activity, so pressing back in the
            // target does not return here.
            activity.finish()
        }

        @JvmStatic
        fun startMainActivity(activity: Activity, target: Class<*>) {
            // startMainActivity, startFromOld2 and startMainActivityOld all do the same thing:
            // they start target from the given activity and leave it running.
            activity.startActivity(Intent(activity, target))
        }

        @JvmStatic
        fun startFromOld2(old: Activity, target: Class<*>) {
            old.startActivity(Intent(old, target))
        }

        @JvmStatic
        fun startMainActivityOld(old: Activity, target: Class<*>) {
            old.startActivity(Intent(old, target))
        }

        /** Same as appendFormatted: the converters' other name for it. */
        @JvmStatic
        fun formatNumber(value: Double, precision: Int, builder: StringBuilder): String {
            return appendFormatted(value, precision, builder)
        }

        /** True when the view's tag, as text, equals value; a view without a tag throws. */
        @JvmStatic
        fun hasTag(view: View, value: String?): Boolean {
            return view.tag.toString() == value
        }

        @JvmStatic
        fun showToast(context: Context, message: String?) {
            // Prefixing with "" turns a null message into the text "null" instead of failing.
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun getThemeColor(context: Context): Int {
            // Delegates to app.db.AppUtils, which is a different class from the
            // app.params.AppUtils of the same name.
            return AppUtils.getThemeColor(context)
        }

        /** The editor of the named preferences file; the two messages name the calls for a null check. */
        @JvmStatic
        fun openPreferencesEditor(context: Context, name: String?, mode: Int, prefsMessage: String, editorMessage: String): SharedPreferences.Editor {
            val preferences = context.getSharedPreferences(name, mode)
            // Each checkNotNullExpressionValue throws with the supplied message if the platform
            // call returned null.
            Intrinsics.checkNotNullExpressionValue(preferences, prefsMessage)
            val editor = preferences.edit()
            Intrinsics.checkNotNullExpressionValue(editor, editorMessage)
            return editor
        }

        /** Saves value under key before target starts, so target can read it. */
        @JvmStatic
        fun logAndStartActivity(activity: Activity, key: String?, value: String?, context: Context, target: Class<*>) {
            // A null key or value is stored as "" so that PrefsUtil.setString receives non-null
            // arguments.
            PrefsUtil.setString(activity, key ?: "", value ?: "")
            // The Intent is built from context, but it is started on activity; callers may pass
            // two different objects.
            activity.startActivity(Intent(context, target))
        }

        @JvmStatic
        fun throwNull(value: Any?, first: Int, second: Int, third: Int) {
            throw NullPointerException()
        }
    }
}
