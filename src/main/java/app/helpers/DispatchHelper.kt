/*
 * Provides static helpers for string concatenation, integer code lookups, parsing and measuring
 * EditText contents, cursor column reads and view transforms; the class instance itself serves as
 * a Play services failure listener. Each helper is independent and keeps no state between calls.
 * Most helpers build their result with StringBuilder appends, so a null String argument shows up
 * as the text "null". The lookup helpers throw NullPointerException for any input outside their
 * listed cases, so callers must pass only those values.
 */
package app.helpers

import android.content.Context
import android.view.View
import android.widget.TextView
import app.prefs.SharedPrefs
import com.google.android.gms.tasks.OnFailureListener
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import java.util.Arrays
import kotlin.math.abs

class DispatchHelper (val kind: Int):
    OnFailureListener {
    companion object {
        @JvmStatic
        fun concatThree(s: String, s1: String, s2: String) =
            StringBuilder(s).append(s1).append(s2).toString()

        @JvmStatic
        fun mapCode(value: Int) = when (value) {
            1 -> 3
            2 -> 1
            3 -> 2
            else -> {throw NullPointerException()}
        }

        @JvmStatic
        fun mapFlags(value: Int) = when (value) {
            1 -> 96
            2 -> 384
            3 -> -1
            else -> {throw NullPointerException()}
        }

        @JvmStatic
        fun mapDuration(value: Int) = when (value) {
            1 -> 0L
            2 -> 1L
            3 -> 2L
            4 -> 3L
            5 -> 4L
            else -> {throw NullPointerException()}
        }

        @JvmStatic
        fun mapSize(value: Int) = when (value) {
            1 -> 96
            2 -> 512
            3 -> -1
            else -> {throw NullPointerException()}
        }

        @JvmStatic
        fun parseFloatText(view: android.widget.EditText) =
            view.text.toString().toFloat()

        @JvmStatic
        fun computeOffset(i: Int, width: Int, gridCols: Int, padding: Int) =
            (i - width) * gridCols + padding

        @JvmStatic
        fun substringLength(start: Int, count: Int, oldCount: Int, s: String) =
            s.subSequence(oldCount, start + count).toString().length

        // Trims the same characters as java.lang.String.trim()
        @JvmStatic
        fun trimmedLength(view: android.widget.EditText) =
            view.text.toString().trim { it <= ' ' }.length

        @JvmStatic
        fun setColumnText(cursor: android.database.Cursor, view: TextView, columnName: String) =
            cursor.getString(cursor.getColumnIndexOrThrow(columnName))

        @JvmStatic
        fun concatMixed(prefix: String, indent: Int, suffix: String, extra: Int, tail: String) =
            StringBuilder(prefix).append(indent).append(suffix).append(extra).append(tail).toString()

        @JvmStatic
        fun concatTwo(prefix: String, value: String?) =
            StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun translateAndConcat(
            accountId: String,
            suffix: String?,
            prefs: SharedPrefs,
            ctx: Main_Reg2
        ): String? {
            // A null suffix becomes "null" in the key, so "42" and null look up "42null".
            val key = StringBuilder(accountId).append(suffix).toString()
            return prefs.getString(ctx, key)
        }

        @JvmStatic
        fun joinThree(a: String?, b: String, c: String) = a + b + c

        @JvmStatic
        fun concatFive(s: String, s1: String, s2: String, s3: String, s4: String) =
            StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()

        @JvmStatic
        fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwo(builder: StringBuilder, a: String, b: String): String {
            builder.append(a)
            builder.append(b)
            return builder.toString()
        }

        @JvmStatic
        fun newBuilderWith(a: String, b: String) =
            StringBuilder().append(a).append(b)

        @JvmStatic
        fun checkNotNull(value: Int, message: String) {
            // Despite its name, this rejects zero rather than null; any nonzero value passes.
            if (value == 0) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun readColumnIntoView(cursor: android.database.Cursor, view: TextView, columnName: String) {
            // The cursor must already sit on a row; the column lookup throws if the name is
            // absent.
            val value = cursor.getString(cursor.getColumnIndexOrThrow(columnName))
            view.text = value
        }

        @JvmStatic
        fun applyViewTransform(
            view: android.view.View,
            alpha: Float,
            pivotX: Float,
            rotationY: Float,
            degreeRange: Float
        ) {
            view.alpha = alpha
            view.pivotX = pivotX
            // The sign of rotationY is dropped, so rotationY=-0.5 with degreeRange=90 gives 45
            // degrees either way.
            view.rotationY = degreeRange * abs(rotationY)
        }

        @JvmStatic
        fun appendFormatted(
            args: Array<Any?>,
            argCount: Int,
            pattern: String,
            builder: StringBuilder,
            suffix: String
        ) {
            // Copying to argCount drops extra arguments or pads with nulls, e.g. args ["a", 1, x]
            // with argCount 2 and "%s-%d" gives "a-1".
            val copiedArray = Arrays.copyOf(args, argCount)
            val value = String.format(pattern, *copiedArray)
            builder.append(value)
            builder.append(suffix)
        }
    }
    override fun onFailure(ex: Exception) {
        // A failure with no message prints "---Error : null".
        println(concatTwo("---Error : " , ex.message))
    }
}
