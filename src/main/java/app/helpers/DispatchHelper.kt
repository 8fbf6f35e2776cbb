package app.helpers

import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.TextView
import app.prefs.SharedPrefs
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import java.util.Arrays
import kotlin.math.abs

class DispatchHelper (val kind: Int):
    x4.e_2.a_2,
    OnFailureListener,
    d3.m_2.b_2,
    o4.a_2.a_3,
    N3.d_2,
    T2.i_2.a_2 {
    companion object {
        fun concatThree(s: String, s1: String, s2: String) =
            StringBuilder(s).append(s1).append(s2).toString()

        fun mapCode(value: Int) = when (value) {
            1 -> 3
            2 -> 1
            3 -> 2
            else -> {throw NullPointerException()}
        }

        fun mapFlags(value: Int) = when (value) {
            1 -> 96
            2 -> 384
            3 -> -1
            else -> {throw NullPointerException()}
        }

        fun mapDuration(value: Int) = when (value) {
            1 -> 0L
            2 -> 1L
            3 -> 2L
            4 -> 3L
            5 -> 4L
            else -> {throw NullPointerException()}
        }

        fun mapSize(value: Int) = when (value) {
            1 -> 96
            2 -> 512
            3 -> -1
            else -> {throw NullPointerException()}
        }

        fun parseFloatText(view: android.widget.EditText) =
            view.text.toString().toFloat()

        fun computeOffset(i: Int, width: Int, gridCols: Int, padding: Int) =
            (i - width) * gridCols + padding

        fun substringLength(start: Int, count: Int, oldCount: Int, s: String) =
            s.subSequence(oldCount, start + count).toString().length

        // Trims the same characters as java.lang.String.trim()
        fun trimmedLength(view: android.widget.EditText) =
            view.text.toString().trim { it <= ' ' }.length

        fun setColumnText(cursor: android.database.Cursor, view: TextView, columnName: String) =
            cursor.getString(cursor.getColumnIndexOrThrow(columnName))

        fun concatMixed(prefix: String, indent: Int, suffix: String, extra: Int, tail: String) =
            StringBuilder(prefix).append(indent).append(suffix).append(extra).append(tail).toString()

        fun concatTwo(prefix: String, value: String?) =
            StringBuilder(prefix).append(value).toString()

        fun translateAndConcat(
            accountId: String,
            suffix: String?,
            prefs: SharedPrefs,
            ctx: Main_Reg2
        ): String? {
            val key = StringBuilder(accountId).append(suffix).toString()
            return prefs.getString(ctx, key)
        }

        fun joinThree(a: String, b: String, c: String) = a + b + c

        fun concatFive(s: String, s1: String, s2: String, s3: String, s4: String) =
            StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()

        fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        fun appendTwo(builder: StringBuilder, a: String, b: String): String {
            builder.append(a)
            builder.append(b)
            return builder.toString()
        }

        fun newBuilderWith(a: String, b: String) =
            StringBuilder().append(a).append(b)

        fun checkNotNull(value: Int, message: String) {
            if (value == 0) {
                throw NullPointerException(message)
            }
        }

        fun readColumnIntoView(cursor: android.database.Cursor, view: TextView, columnName: String) {
            val value = cursor.getString(cursor.getColumnIndexOrThrow(columnName))
            view.text = value
        }

        fun applyViewTransform(
            view: android.view.View,
            alpha: Float,
            pivotX: Float,
            rotationY: Float,
            degreeRange: Float
        ) {
            view.alpha = alpha
            view.pivotX = pivotX
            view.rotationY = degreeRange * abs(rotationY)
        }

        fun appendFormatted(
            args: Array<Any?>,
            argCount: Int,
            pattern: String,
            builder: StringBuilder,
            suffix: String
        ) {
            val copiedArray = Arrays.copyOf(args, argCount)
            val value = String.format(pattern, *copiedArray)
            builder.append(value)
            builder.append(suffix)
        }
    }
    override fun a(task: d3.d_2): d3.d_2 {
        return when (task) {
            is d3.a_2 -> d3.c_2(task.a)
            else -> task
        }
    }

    override fun onFailure(ex: Exception) {
        println(concatTwo("---Error : " , ex.message))
    }

    override fun b(ctx: Context): String {
        return when (kind) {
            8 -> {
                val applicationInfo: ApplicationInfo? = ctx.applicationInfo
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            else -> {
                when {

                    ctx.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    ctx.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    ctx.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    ctx.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> "" }
            }
        }
    }

    override fun d(event: o4.b_2) {
    }

    override fun g(container: N3.v_2): Any? {
        when (kind) {
            21 -> return ExecutorsRegistrar.c.get()
            22 -> return O3.m_2.INSTANCE
            25 -> return TransportRegistrar.b(container)
            else -> return FirebaseDynamicLinkRegistrar.a(container)
        }
    }

    override fun c(animation: ValueAnimator, view: View) {
        view.translationX = animation.animatedValue as Float
    }
}
