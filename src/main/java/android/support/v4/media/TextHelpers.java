/*
 * Static helpers that measure text fields, build bundles and strings, run a regex replacement,
 * fill views and start an activity, plus tables that turn small int ids into constant names. The
 * methods share no state. The builder helpers append to the StringBuilder they are given and
 * return its full contents, so earlier text stays in the result.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import android.app.Activity;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Pattern;

import conversion.ConversionEngine;

import kotlin.collections.CollectionsKt;

import com.brinoria.diya_library.support.DiyaLibSharedPreference;

import kotlin.jvm.internal.Intrinsics;

public final class TextHelpers {
    /**
     * Counts the characters currently in the field; appCompatTextLength does the same for an
     * AppCompatEditText.
     */
    public static int textLength(EditText text) {
        return text.getText().toString().length();
    }

    public static int appCompatTextLength(AppCompatEditText text) {
        return text.getText().toString().length();
    }

    /**
     * Returns a new bundle with a single string entry.
     */
    public static Bundle bundleOfOne(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Works like SharedHelpers.reportQuotient but returns the buffer instead of reporting it. The result includes
     * whatever builder held before, and a zero divisor gives Infinity or NaN.
     */
    public static String appendFormattedQuotient(double value, double divisor, ConversionEngine engine, int digits, StringBuilder builder) {
        builder.append(engine.format(value / divisor, digits));
        return builder.toString();
    }

    /**
     * The message is printed even though the returned concatenation does not use it.
     */
    public static String printAndConcat(PrintStream stream, String message, String first, String second) {
        stream.println((Object) message);
        return first + second;
    }

    /**
     * For "a", 1, "b" and 2 the result is "a1b2".
     */
    public static String concatPairs(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Compiles regex and replaces every match in target, not in input; input and the pattern and
     * result are only passed to i_2 with their messages. For example, regex "\\s+" with
     * replacement "-" turns "a b  c" into "a-b-c". The replacement is read by Matcher, so $ and
     * backslashes in it are special.
     */
    public static String replaceAllRegex(String regex, String patternMessage, String input, String inputMessage, String target,
            String replacement, String resultMessage) {
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, patternMessage);
        Intrinsics.checkNotNullParameter(input, inputMessage);
        String result = pattern.matcher(target).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(result, resultMessage);
        return result;
    }

    /**
     * Appends both parts in order and returns the entire buffer, prior text included; appendFour
     * does the same with four parts.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * A missing key makes map.get return null, which StringBuilder.append writes as the text
     * "null".
     */
    public static String appendMapValue(HashMap map, String key, StringBuilder builder) {
        builder.append(map.get(key));
        return builder.toString();
    }

    public static String appendPreferenceString(DiyaLibSharedPreference preference, Context context, String key, StringBuilder builder) {
        builder.append(preference.getString(context, key));
        return builder.toString();
    }

    /**
     * Hands view to i_2.c before starting a fresh builder that holds text.
     */
    public static StringBuilder builderOfCheckingView(TextView view, String text) {
        Intrinsics.checkNotNull(view);
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderOfTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Stores the old builder's text plus text under key, then returns a new builder that begins
     * with next; the old builder keeps its contents.
     */
    public static StringBuilder putAppendedThenBuilderOf(StringBuilder builder, String text, HashMap map, String key, String next) {
        builder.append(text);
        map.put(key, builder.toString());
        return new StringBuilder().append(next);
    }

    /**
     * Passes list and the iterator's next index plus offset to l_2.Z; the iterator itself is not
     * advanced.
     */
    public static List takeToIteratorIndex(ListIterator iterator, int offset, List list) {
        return CollectionsKt.take(list, iterator.nextIndex() + offset);
    }

    public static void startActivity(Activity tools, Class target) {
        tools.startActivity(new Intent(tools, target));
    }

    /**
     * Shows first and second joined with no separator.
     */
    public static void setJoinedText(String first, String second, TextView view) {
        view.setText(first + second);
    }

    /**
     * int arithmetic wraps, so a large hash times factor can come out negative; "a" (hash 97),
     * offset 3 and factor 2 give 200.
     */
    public static int hashPlusOffsetTimes(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    /**
     * Maps 1 to 10 onto token names from BEGIN_ARRAY through END_DOCUMENT, and any other id to the
     * text "null".
     */
    public static String jsonTokenName(int i) {
        if (i == 1) {
            return "BEGIN_ARRAY";
        }
        if (i == 2) {
            return "END_ARRAY";
        }
        if (i == 3) {
            return "BEGIN_OBJECT";
        }
        if (i == 4) {
            return "END_OBJECT";
        }
        if (i == 5) {
            return "NAME";
        }
        if (i == 6) {
            return "STRING";
        }
        if (i == 7) {
            return "NUMBER";
        }
        if (i == 8) {
            return "BOOLEAN";
        }
        if (i == 9) {
            return "NULL";
        }
        if (i == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Maps 1 and 2 to the two policy names, and any other id to "null".
     */
    public static String outOfQuotaPolicyName(int i) {
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (i == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }

    /**
     * Maps 1 to 4 onto ascending levels from LOW to IMMEDIATE, and any other id to "null".
     */
    public static String priorityName(int i) {
        if (i == 1) {
            return "LOW";
        }
        if (i == 2) {
            return "NORMAL";
        }
        if (i == 3) {
            return "HIGH";
        }
        if (i == 4) {
            return "IMMEDIATE";
        }
        return "null";
    }
}
