package app.ads

import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.fragment.app.l
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.TextCallback
import app.format.FormatState
import app.listeners.AdCallbacks
import app.logging.Logging
import app.prefs.PrefsUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.internal.clearcut.zzbn
import com.google.android.gms.tasks.OnSuccessListener
import com.google.protobuf.j_2
import qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.MainPalan
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import java.io.File

class UiHelpers : NativeAd.OnNativeAdLoadedListener, AdCallbacks.AdEventListener, OnSuccessListener<Any?> {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The previous ad is destroyed before it is replaced, so only one native ad is held at a
        // time.
        val ad = Main_panchag.nativeAd
        ad?.destroy()
        Main_panchag.nativeAd = nativeAd
        try {
            val adapter = Main_panchag.adapter
            // A failure while refreshing the adapter is printed, not rethrown, so ad loading
            // continues.
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSuccess(result: Any?) {
        // A non-String result throws ClassCastException.
        Logging.info("Starting InAppMessaging runtime with Installation ID " + (result as String?))
    }

    companion object {
        @JvmStatic
        fun protobufSizeSum(value: Int, first: Int, second: Int, third: Int): Int {
            // The three ints are added to the result of j_2.M(value) without an overflow check.
            return j_2.M(value) + first + second + third
        }

        @JvmStatic
        fun clearcutSizeSum(value: Int, first: Int, second: Int, third: Int): Int {
            // The three ints are added to the result of zzbn.zzt(value) without an overflow check.
            return zzbn.zzt(value) + first + second + third
        }

        @JvmStatic
        fun valueLengthPlus(extra: Int, value: String?): Int {
            // A null value counts as "null", length 4. For example, null with extra 2 gives 6.
            return value.toString().length + extra
        }

        @JvmStatic
        fun saveIntAndCreateIntent(palan: MainPalan, key: String?, value: Int, context: MainPalan, target: Class<*>): Intent {
            // The value is saved before the Intent is returned; starting the Intent is left to the
            // caller.
            PrefsUtil.saveInt(palan, key, value)
            return Intent(context, target)
        }

        @JvmStatic
        fun twoStringBundle(firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(firstKey, firstValue)
            // If both keys are equal, the second value replaces the first.
            bundle.putString(secondKey, secondValue)
            return bundle
        }

        @JvmStatic
        fun appendFormatted(value: Double, precision: Int, builder: StringBuilder): String {
            builder.append(FormatState.format(precision, value))
            return builder.toString()
        }

        @JvmStatic
        fun intToString(value: Int): String {
            return "" + value
        }

        @JvmStatic
        fun joinThreeInts(first: Int, second: Int, third: Int, separator: String?, secondSeparator: String?): String {
            // For example, 1, 2, 3, "/", "/" gives "1/2/3". A null separator appears as "null".
            return "$first$separator$second$secondSeparator$third"
        }

        // The first argument is the builder's initial capacity, not part of the text.
        @JvmStatic
        fun appendIntWithCapacity(capacity: Int, value: Int, prefix: String?): String {
            return StringBuilder(capacity).append(prefix).append(value).toString()
        }

        @JvmStatic
        fun cursorString(cursor: Cursor, column: String, message: String): String {
            // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent.
            // message is not read.
            return cursor.getString(cursor.getColumnIndexOrThrow(column))
        }

        @JvmStatic
        fun appendUri(uri: Uri?, prefix: String): String {
            // A null uri is appended as "null".
            return StringBuilder(prefix).append(uri).toString()
        }

        @JvmStatic
        fun editTextString(text: EditText?): String {
            // Throws NullPointerException for a null view.
            return text!!.text.toString()
        }

        @JvmStatic
        fun appCompatEditTextString(text: AppCompatEditText?): String {
            // Throws NullPointerException for a null view.
            return text!!.text.toString()
        }

        @JvmStatic
        fun appendRecyclerValue(view: RecyclerView, builder: StringBuilder): String {
            builder.append(view.D())
            return builder.toString()
        }

        @JvmStatic
        fun fileWithSuffix(file: File?, suffix: String?): String {
            return "$file$suffix"
        }

        @JvmStatic
        fun joinWithFragment(prefix: String, fragment: l?, suffix: String?): String {
            // A null fragment or suffix is appended as "null".
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        @JvmStatic
        fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String?): String {
            // The builder is mutated, and its whole content, including earlier text, is returned.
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
            // The callback receives everything already in the builder, not only the formatted
            // value.
            callback.onText(builder.toString())
        }

        @JvmStatic
        fun reportWithInt(value: Int, prefix: String, tag: String?) {
            zzea.zzf(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun saveStringAndStart(editor: SharedPreferences.Editor, key: String?, value: String?, palan: MainPalan, target: Class<*>) {
            editor.putString(key, value)
            // commit() writes synchronously, so the value is stored before the next activity
            // starts.
            editor.commit()
            palan.startActivity(Intent(palan, target))
        }

        @JvmStatic
        fun setCardColor(view: CardView?, color: String?) {
            // parseColor throws IllegalArgumentException for an unrecognised color string, and a
            // null view throws NullPointerException.
            view!!.setCardBackgroundColor(Color.parseColor(color))
        }

        @JvmStatic
        fun startAndFinish(activity: DeeplinkActivity, target: Class<*>) {
            activity.startActivity(Intent(activity, target))
            // finish() follows startActivity, so this activity leaves the back stack once the
            // target opens.
            activity.finish()
        }

        @JvmStatic
        fun startFromMain(activity: MainActivity, target: Class<*>) {
            activity.startActivity(Intent(activity, target))
        }

        @JvmStatic
        fun startFromOld2(old: MainActivityOld2, target: Class<*>) {
            old.startActivity(Intent(old, target))
        }

        @JvmStatic
        fun startFromOld(old: MainActivityOld, target: Class<*>) {
            old.startActivity(Intent(old, target))
        }

        @JvmStatic
        fun throwNull(value: Any?, first: Int, second: Int, third: Int) {
            // Always throws NullPointerException; the arguments are never read.
            throw NullPointerException()
        }
    }
}
