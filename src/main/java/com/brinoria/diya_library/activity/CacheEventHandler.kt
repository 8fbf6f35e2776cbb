package com.brinoria.diya_library.activity

import android.widget.TextView
import checks.ObjectChecks
import com.google.android.material.textfield.TextInputLayout
import config.AppConfig
import config.AppConfigBuilder
import functions.ValueConsumer
import functions.ValueMapper
import functions.ValuePredicate
import functions.ValueTask
import paytm.helper.SdkHelper
import observable.ListObservable
import parts.TextPart
import strings.StringUtils2
import java.io.PrintStream
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.apache.commons.lang3.function.FailableDoubleFunction
import org.apache.commons.lang3.function.FailableDoubleToIntFunction
import org.apache.commons.lang3.function.FailableIntFunction
import org.apache.commons.lang3.function.FailableIntToDoubleFunction
import org.apache.commons.lang3.function.FailableLongFunction
import org.apache.commons.lang3.function.FailableLongToDoubleFunction
import org.apache.commons.lang3.function.FailableObjDoubleConsumer
import org.apache.commons.lang3.function.FailableObjLongConsumer
import org.apache.commons.lang3.function.FailableToDoubleBiFunction
import org.apache.commons.lang3.function.FailableToIntBiFunction
import org.apache.commons.lang3.function.FailableToLongBiFunction
import retrofit2.Response

/** [mode] selects which message [run] and [accept] log. */
class CacheEventHandler(
    val mode: Int,
) : TextInputLayout.e_2,
    ValueMapper<Any?, Any?>,
    ValueTask,
    ValuePredicate<Any?>,
    ValueConsumer<Any?>,
    FailableDoubleFunction<Any?, Throwable>,
    FailableDoubleToIntFunction<Throwable>,
    FailableIntFunction<Any?, Throwable>,
    FailableIntToDoubleFunction<Throwable>,
    FailableLongFunction<Any?, Throwable>,
    FailableLongToDoubleFunction<Throwable>,
    FailableObjDoubleConsumer<Any?, Throwable>,
    FailableObjLongConsumer<Any?, Throwable>,
    FailableToDoubleBiFunction<Any?, Any?, Throwable>,
    FailableToIntBiFunction<Any?, Any?, Throwable>,
    FailableToLongBiFunction<Any?, Any?, Throwable> {

    override fun accept(target: Any?, value: Double) {
        FailableObjDoubleConsumer.i(target, value)
    }

    override fun apply(value: Double): Any? =
        FailableDoubleFunction.e(value)

    override fun applyAsDouble(value: Int): Double =
        FailableIntToDoubleFunction.a(value)

    override fun applyAsInt(value: Double): Int =
        FailableDoubleToIntFunction.j(value)

    override fun accept(target: Any?, value: Long) {
        // The helper takes the value first and the target second.
        FailableObjLongConsumer.c(value, target)
    }

    override fun apply(value: Int): Any? =
        FailableIntFunction.f(value)

    override fun applyAsDouble(value: Long): Double =
        FailableLongToDoubleFunction.g(value)

    override fun applyAsInt(first: Any?, second: Any?): Int =
        FailableToIntBiFunction.h(first, second)

    override fun apply(value: Long): Any? =
        FailableLongFunction.k(value)

    override fun applyAsDouble(first: Any?, second: Any?): Double =
        FailableToDoubleBiFunction.b(first, second)

    override fun applyAsLong(first: Any?, second: Any?): Long =
        FailableToLongBiFunction.d(first, second)

    /**
     * Returns the negation of the input. A null or non-Boolean input throws.
     */
    override fun test(it: Any?): Boolean =
        !(it as Boolean)

    override fun apply(it: Any?): Any? {
        // The cast is to a nullable list so that a null input passes the cast and reaches the
        // "source is null" check, instead of failing at the cast.
        val list = it as List<*>?
        ObjectChecks.requireNonNull(list, "source is null")
        return ListObservable(list!!)
    }

    override fun run() {
        // Mode 23 logs the impression store message, and every other mode logs the rate limiter
        // one.
        if (mode == 23) {
            SdkHelper.logHeadlessDebug("Impression store write success")
        } else {
            SdkHelper.logHeadlessDebug("Rate limiter client write success")
        }
    }

    override fun accept(it: Any?) {
        val error = it as Throwable
        // Only 27 and 28 have their own messages. Every other mode, including 23, logs the
        // impression store read failure. The input must be a Throwable.
        when (mode) {
            27 -> SdkHelper.logHeadlessWarning("Service fetch error: ${error.message}")
            28 -> SdkHelper.logHeadlessWarning("Cache write error: ${error.message}")
            else -> SdkHelper.logHeadlessWarning("Impression store read fail: ${error.message}")
        }
    }

    companion object {
        @JvmStatic
        fun defaultConfig(): AppConfig =
            AppConfigBuilder().build()

        /** Returns the element at [i], failing if it is null. */
        @JvmStatic
        fun getNonNullItem(i: Int, list: ArrayList<Any?>): Any =
            list[i]!!

        @JvmStatic
        fun printAndGetBody(stream: PrintStream, text: String?, response: Response<*>): Any {
            stream.println(text)
            // The text is printed before the body is read, so it is still printed when a null body
            // makes this throw.
            return response.body()!!
        }

        @JvmStatic
        fun sliceText(i: Int, j: Int, start: Int, text: String): String {
            // The end index is i + j and is exclusive. For example, start 2, i 3, j 4 returns the
            // characters at indexes 2 to 6.
            return text.subSequence(start, i + j).toString()
        }

        @JvmStatic
        fun concatenateParts(part1: String, value1: TextPart?, part2: String?, value2: TextPart?): String {
            // Null parts appear as "null" in the result.
            return part1 + value1 + part2 + value2
        }

        @JvmStatic
        fun stringify(value: String?): String {
            // A null value gives "null".
            return "" + value
        }

        /** [expression] is accepted for callers but not used. */
        @JvmStatic
        fun compileMatcher(index: Int, regex: String, expression: String?, input: String): Matcher {
            // The regex is compiled before the radix check, so an invalid pattern throws
            // PatternSyntaxException even when the index is also bad.
            val compiled = Pattern.compile(regex)
            StringUtils2.checkRadix(index)
            return compiled.matcher(input)
        }

        /** Fails if [argument] is null; [expression] and [argumentName] are not used otherwise. */
        @JvmStatic
        fun compileMatcherChecked(
            regex: String,
            expression: String?,
            argument: String,
            argumentName: String?,
            input: String,
        ): Matcher {
            val compiled = Pattern.compile(regex)
            return compiled.matcher(input)
        }
        @JvmStatic
        fun setConcatenatedText(part1: String, part2: String?, textView: TextView) {
            textView.text = part1 + part2
        }
        @JvmStatic
        fun printConcatenated(part1: String, part2: String?, stream: PrintStream) {
            stream.println(part1 + part2)
        }

        @JvmStatic
        fun equalsLowerCase(text: String, locale: Locale, expression: String?, expected: String?): Boolean {
            // Only the text is lowered, with the given locale, so an expected value with uppercase
            // letters never matches. A null expected value always gives false.
            return text.lowercase(locale) == expected
        }
    }

}
