/*
 * One class implements many single-method interfaces from RxJava and Apache Commons Lang, so one
 * instance can be passed wherever any of them is expected. The constructor's mode is its only
 * state, and it is read only by run and accept(Any?) to pick which log line to write. The
 * primitive and two-argument overrides forward to each interface's nop() instance, test negates a
 * Boolean, and apply(Any) turns a list into an observable. The companion object holds static
 * string, printing, regex and config helpers that Java can call directly through @JvmStatic.
 */
package com.brinoria.diya_library.activity

import android.widget.TextView
import io.reactivex.internal.functions.ObjectHelper
import config.AppConfig
import config.AppConfigBuilder
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.observable.ObservableFromIterable
import com.google.firebase.inappmessaging.internal.Logging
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
) : Function<Any?, Any?>,
    Action,
    Predicate<Any?>,
    Consumer<Any?>,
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

    /**
     * This override and the ten that follow, through applyAsLong, each forward to the matching
     * interface's no-op nop() instance from Commons Lang, so their results never depend on mode.
     */
    override fun accept(target: Any?, value: Double) {
        FailableObjDoubleConsumer.nop<Any?, Throwable>().accept(target, value)
    }

    override fun apply(value: Double): Any? =
        FailableDoubleFunction.nop<Any?, Throwable>().apply(value)

    override fun applyAsDouble(value: Int): Double =
        FailableIntToDoubleFunction.nop<Throwable>().applyAsDouble(value)

    override fun applyAsInt(value: Double): Int =
        FailableDoubleToIntFunction.nop<Throwable>().applyAsInt(value)

    override fun accept(target: Any?, value: Long) {
        FailableObjLongConsumer.nop<Any?, Throwable>().accept(target, value)
    }

    override fun apply(value: Int): Any? =
        FailableIntFunction.nop<Any?, Throwable>().apply(value)

    override fun applyAsDouble(value: Long): Double =
        FailableLongToDoubleFunction.nop<Throwable>().applyAsDouble(value)

    override fun applyAsInt(first: Any?, second: Any?): Int =
        FailableToIntBiFunction.nop<Any?, Any?, Throwable>().applyAsInt(first, second)

    override fun apply(value: Long): Any? =
        FailableLongFunction.nop<Any?, Throwable>().apply(value)

    override fun applyAsDouble(first: Any?, second: Any?): Double =
        FailableToDoubleBiFunction.nop<Any?, Any?, Throwable>().applyAsDouble(first, second)

    override fun applyAsLong(first: Any?, second: Any?): Long =
        FailableToLongBiFunction.nop<Any?, Any?, Throwable>().applyAsLong(first, second)

    /**
     * Returns the negation of the input. A non-Boolean input throws.
     */
    override fun test(it: Any): Boolean =
        !(it as Boolean)

    /**
     * The input is cast to a List and wrapped in ObservableFromIterable, which emits the list's
     * elements in iteration order; an input that is not a List fails the cast first.
     */
    override fun apply(it: Any): Any? {
        val list = it as List<*>?
        ObjectHelper.requireNonNull(list, "source is null")
        return ObservableFromIterable(list!!)
    }

    override fun run() {
        // Mode 23 logs the impression-store message, and every other mode, including 27 and 28
        // used by accept, logs the rate-limiter one.
        if (mode == 23) {
            Logging.logd("Impression store write success")
        } else {
            Logging.logd("Rate limiter client write success")
        }
    }

    /**
     * A null or non-Throwable argument fails this cast before anything is logged.
     */
    override fun accept(it: Any?) {
        val error = it as Throwable
        // Mode 23 has no branch of its own here, so it reaches else; an error with message "x"
        // then logs "Impression store read fail: x".
        when (mode) {
            27 -> Logging.logw("Service fetch error: ${error.message}")
            28 -> Logging.logw("Cache write error: ${error.message}")
            else -> Logging.logw("Impression store read fail: ${error.message}")
        }
    }

    companion object {
        /**
         * Each call builds a fresh AppConfig from a builder with no settings applied.
         */
        @JvmStatic
        fun defaultConfig(): AppConfig =
            AppConfigBuilder().build()

        /** Returns the element at [i], failing if it is null. */
        @JvmStatic
        fun getNonNullItem(i: Int, list: ArrayList<Any?>): Any =
            list[i]!!

        /**
         * The text is printed before the body is read, so a null body still prints the line and
         * then throws NullPointerException.
         */
        @JvmStatic
        fun printAndGetBody(stream: PrintStream, text: String?, response: Response<*>): Any {
            stream.println(text)
            return response.body()!!
        }

        /**
         * The end index is i + j; for example i=2, j=3, start=1 on "abcdefg" gives subSequence(1,
         * 5), which is "bcde". If start is greater than i + j, or i + j is greater than the
         * length, an IndexOutOfBoundsException is thrown.
         */
        @JvmStatic
        fun sliceText(i: Int, j: Int, start: Int, text: String): String {
            return text.subSequence(start, i + j).toString()
        }

        /**
         * Each TextPart is added through its toString, and nulls appear as the text "null"; for
         * example "a", null, "b", null gives "anullbnull".
         */
        @JvmStatic
        fun concatenateParts(part1: String, value1: TextPart?, part2: String?, value2: TextPart?): String {
            return part1 + value1 + part2 + value2
        }

        /**
         * A null value yields the four-character string "null" rather than null.
         */
        @JvmStatic
        fun stringify(value: String?): String {
            return "" + value
        }

        /** [expression] is accepted for callers but not used. */
        @JvmStatic
        fun compileMatcher(index: Int, regex: String, expression: String?, input: String): Matcher {
            // The regex is compiled before StringUtils2.checkRadix runs, so an invalid pattern
            // throws PatternSyntaxException whatever index is.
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
            // The pattern is compiled anew on each call, and the matcher comes back unstarted, so
            // callers must call find or matches.
            val compiled = Pattern.compile(regex)
            return compiled.matcher(input)
        }
        /**
         * A null part2 shows as "null" in the view; for example "Total: " with null shows "Total:
         * null".
         */
        @JvmStatic
        fun setConcatenatedText(part1: String, part2: String?, textView: TextView) {
            textView.text = part1 + part2
        }
        @JvmStatic
        fun printConcatenated(part1: String, part2: String?, stream: PrintStream) {
            // Concatenation follows the same rule as the view setter, so a null part2 prints as
            // "null".
            stream.println(part1 + part2)
        }

        @JvmStatic
        fun equalsLowerCase(text: String, locale: Locale, expression: String?, expected: String?): Boolean {
            // Only text is lowercased, using the given locale, so an expected value containing
            // uppercase letters never matches, and a null expected gives false.
            return text.lowercase(locale) == expected
        }
    }

}
