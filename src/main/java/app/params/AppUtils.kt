/*
 * Dismisses the payment progress dialog when a task fails, and provides static helpers for
 * edit-text parsing, string building, bundles, maps, Parcel reading and activity launches. The
 * failure path shares QuadeVikUtils.progressDialog with the payment code, so that dialog must
 * exist before a failure is reported. The string helpers append in argument order and render any
 * null value as "null". The launch helpers start a target screen and do not finish the caller.
 * saveAndStart stores its value first, so the target can read it.
 */
package app.params

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.format.FormatState
import app.payment.QuadeVikUtils
import app.prefs.SharedPrefs
import app.util.CalendarUtils
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainPalan
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools
import qualetec.lanvomex.horoscope.calendar.activity.SmartToolsSearch

class AppUtils(@JvmField val mode: Int) : OnFailureListener {

    override fun onFailure(e: Exception) {
        // The dialog is closed first; the printed line is "---Error : " followed by e.message,
        // which reads "null" when the exception carries no message.
        QuadeVikUtils.progressDialog.dismiss()
        val message = "---Error : " + e.message
        println(message)
    }

    companion object {
        @JvmStatic
        fun textToFloat(text: AppCompatEditText): Float {
            // !! throws when the Editable is null; toFloat parses "2.5" as 2.5f and throws
            // NumberFormatException for blank or non-numeric text.
            return text.text!!.toString().toFloat()
        }

        @JvmStatic
        fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
            // Integer arithmetic runs left to right: multiply, then truncating divide, then add.
            // For example, (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. A zero divisor throws
            // ArithmeticException.
            return value * multiplier / divisor + offset
        }

        @JvmStatic
        fun textLength(text: AppCompatEditText?): Int {
            // Length of the current text; a null field throws through !!.
            return text!!.text.toString().length
        }

        // The message parameters are the callers' null-check messages.
        @JvmStatic
        fun editPrefs(
            palan: MainPalan,
            name: String,
            prefsMode: Int,
            prefsMessage: String,
            editorMessage: String
        ): SharedPreferences.Editor {
            val sharedPreferences = palan.getSharedPreferences(name, prefsMode)
            // The returned editor is not committed, so callers must commit or apply their changes.
            return sharedPreferences.edit()
        }

        // The analytics instance and message only serve the callers' null check.
        @JvmStatic
        fun analyticsBundle(analytics: FirebaseAnalytics, message: String, key: String, value: String?): Bundle {
            val bundle = Bundle()
            // Only key and value go into the bundle; nothing is logged here.
            bundle.putString(key, value)
            return bundle
        }

        @JvmStatic
        fun singleStringBundle(key: String?, value: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(key, value)
            return bundle
        }

        @JvmStatic
        fun readObjectWrapper(parcel: Parcel): IObjectWrapper {
            // The binder is read before recycle, which hands the parcel back to the pool; the
            // caller must not use the parcel afterwards.
            val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            return wrapper
        }

        @JvmStatic
        fun convertInt(value: Int): String {
            // The Int is turned into its decimal string, then padded to two digits (5 gives "05").
            return CalendarUtils.padTwoDigits("" + value)
        }

        // The first argument is the builder's initial capacity, not part of the text.
        @JvmStatic
        fun joinWithCapacity(capacity: Int, first: Int, second: Int, prefix: String?, separator: String?): String {
            // For example, (20, 3, 4, "a", "-") gives "a3-4".
            return StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun appendInt(value: Int, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun appendLong(value: Long, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        // The FormatState instance is only checked for null.
        @JvmStatic
        fun appendFormatted(formatState: FormatState, value: Double, precision: Int, builder: StringBuilder): String {
            // The formatted number is appended to the caller's builder, and its whole contents are
            // returned.
            builder.append(FormatState.format(precision, value))
            return builder.toString()
        }

        @JvmStatic
        fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String {
            // String concatenation renders null as "null": (null, "a", "b", "c") gives "nullabc".
            return first + second + third + fourth
        }

        @JvmStatic
        fun concatFourAndInt(first: String?, second: String?, third: String?, fourth: String?, value: Int): String {
            // The Int goes last in decimal form: ("a", "b", "c", "d", 5) gives "abcd5".
            return first + second + third + fourth + value
        }

        @JvmStatic
        fun builderWithInt(value: Int, prefix: String, suffix: String?): StringBuilder {
            // This returns the builder rather than a String, so callers can keep appending;
            // builderWithTwoInts does the same.
            return StringBuilder(prefix).append(value).append(suffix)
        }

        @JvmStatic
        fun builderWithTwoInts(prefix: String, first: Int, separator: String?, second: Int, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
        }

        @JvmStatic
        fun singleEntryMap(key: String?, value: String?): HashMap<String?, String?> {
            // HashMap accepts a null key and a null value.
            val map = HashMap<String?, String?>()
            map[key] = value
            return map
        }

        @JvmStatic
        fun startFromSearch(activity: AppSearchActivity, target: Class<*>) {
            activity.startActivity(Intent(activity, target))
        }

        @JvmStatic
        fun saveAndStart(palan: MainPalan, key: String?, value: String?, context: MainPalan, target: Class<*>) {
            // The value is written through a new SharedPrefs instance before the start, so the
            // target can read it; the Intent is built from context.
            SharedPrefs().setString(palan, key, value)
            palan.startActivity(Intent(context, target))
        }

        @JvmStatic
        fun startFromSmartTools(tools: SmartTools, target: Class<*>) {
            tools.startActivity(Intent(tools, target))
        }

        @JvmStatic
        fun startFromSmartToolsSearch(search: SmartToolsSearch, target: Class<*>) {
            search.startActivity(Intent(search, target))
        }

        @JvmStatic
        fun throwNull(value: Any?) {
            throw NullPointerException()
        }

        @JvmStatic
        fun tagEquals(view: View, value: String?): Boolean {
            // The tag's text must match value exactly, including case.
            return view.tag.toString() == value
        }

        @JvmStatic
        fun textEquals(text: AppCompatEditText, value: String?): Boolean {
            // The comparison is exact and case-sensitive; a null Editable throws through !!.
            return text.text!!.toString() == value
        }

        /** The field's text as a Float (Float.parseFloat: a non-number throws NumberFormatException). */
        @JvmStatic
        fun readFloat(text: AppCompatEditText?): Float {
            return text!!.text.toString().toFloat()
        }
    }
}
