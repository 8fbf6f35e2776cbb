/*
 * Gathers small static helpers that build strings, measure substrings, do int arithmetic, fill
 * views from cursors or fields, and start activities with explicit intents. It also maps ViewTypes
 * ids to names and back: viewTypeName and viewTypeToString turn ids into names, and viewTypeValueOf
 * turns names into ids. The instance methods each implement one of the many single-method
 * interfaces the class declares, and each performs one fixed action, such as logging, reading a
 * cursor row or setting view alpha. The class has no fields, so no call depends on an earlier one.
 * Builder helpers change the StringBuilder they are handed.
 */
package android.support.v4.media;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.converter.ResultListener;

import android.app.Activity;

import java.io.PrintStream;

import conversion.ConversionEngine;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.function.ToBooleanBiFunction;

import prefs.PrefUtils;

import com.google.android.gms.dynamic.IObjectWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class SharedHelpers implements ToBooleanBiFunction {
    /**
     * Takes the characters from start up to base + offset, exclusive, and returns their count,
     * which is base + offset - start when both indices are in range. For example, base 3, offset 2
     * and start 1 give 4. An index outside the text makes subSequence throw an
     * IndexOutOfBoundsException.
     */
    public static int rangeLength(int base, int offset, String text, int start) {
        return text.subSequence(start, base + offset).toString().length();
    }

    /**
     * String.valueOf turns a null text into the four-character "null", so a null text with extra 2
     * yields 6 instead of throwing.
     */
    public static int lengthPlus(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    /**
     * Hands text and message to Intrinsics.checkNotNullExpressionValue before measuring, then
     * subtracts count from the length; "hello" with count 2 gives 3.
     */
    public static int checkedLengthMinus(String text, String message, int count) {
        Intrinsics.checkNotNullExpressionValue(text, message);
        return text.length() - count;
    }

    /**
     * Passes message and cause to Log.e, then returns a new RemoteException that carries neither
     * of them; the caller chooses whether to throw it.
     */
    public static RemoteException logAdsError(String message, Throwable cause) {
        Log.e("Ads", message, cause);
        return new RemoteException();
    }

    /**
     * Same range as rangeLength, from start to base + offset exclusive, but returns the characters
     * instead of their count.
     */
    public static String rangeText(int base, int offset, String text, int start) {
        return text.subSequence(start, base + offset).toString();
    }

    /**
     * Concatenation renders value in decimal, so "id" and 7 give "id7".
     */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Returns a fresh builder that holds only c, for the caller to keep appending to.
     */
    public static StringBuilder builderOf(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * The binder is read before recycle, because a recycled parcel must not be read again; the
     * caller must not touch the parcel after this call.
     */
    public static IObjectWrapper readWrapperAndRecycle(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The quotient is formatted by engine with digits and appended after whatever builder already
     * holds, and listener receives the whole buffer. A zero divisor gives Infinity or NaN under
     * double division rather than an exception.
     */
    public static void reportQuotient(double value, double divisor, ConversionEngine engine, int digits,
            StringBuilder builder, ResultListener listener) {
        builder.append(engine.format(value / divisor, digits));
        listener.onResult(builder.toString());
    }

    /**
     * The cursor must already sit on a row; getColumnIndexOrThrow throws IllegalArgumentException
     * when the column name is absent.
     */
    public static void setColumnText(Cursor cursor, String column, TextView view) {
        view.setText(cursor.getString(cursor.getColumnIndexOrThrow(column)));
    }

    public static void appendText(AppCompatEditText text, StringBuilder builder) {
        builder.append(text.getText().toString());
    }

    /**
     * Starts target through an explicit intent that uses activity as its context.
     */
    public static void startActivity(Activity activity, Class target) {
        activity.startActivity(new Intent(activity, target));
    }

    /**
     * Both preference pairs are written before the activity starts, so target can read them. palan
     * and secondPalan serve as the preference contexts, and launcher is the context of the intent.
     */
    public static void putStringsAndStart(Activity palan, String firstKey, String firstValue, Activity secondPalan,
            String secondKey, String secondValue, Activity launcher, Class target) {
        PrefUtils.putString(palan, firstKey, firstValue);
        PrefUtils.putString(secondPalan, secondKey, secondValue);
        palan.startActivity(new Intent(launcher, target));
    }

    /**
     * Prints the whole builder, including text appended before this call, not just text.
     */
    public static void appendAndPrint(StringBuilder builder, String text, PrintStream stream) {
        builder.append(text);
        stream.println(builder.toString());
    }

    /**
     * For 2, 3, 4 and 1 the result is (2 + 3) * 4 + 1 = 21; int overflow wraps silently.
     */
    public static int sumTimesPlus(int first, int second, int factor, int addend) {
        return (first + second) * factor + addend;
    }

    // Name of the ViewTypes constant for the given id; fails on an unknown id.
    public static String viewTypeName(int i) {
        if (i == 1) {
            return "OtherMoogurthamItemOne";
        }
        if (i == 2) {
            return "MainListItem";
        }
        if (i == 3) {
            return "OtherMugoorthamItem";
        }
        if (i == 4) {
            return "ImportantEventsItem1";
        }
        if (i == 5) {
            return "ImportantEventsItem2";
        }
        if (i == 6) {
            return "ImportantEventsItem3";
        }
        if (i == 7) {
            return "PanchangamItem";
        }
        if (i == 8) {
            return "PalliPalangalItem";
        }
        if (i == 9) {
            return "DreamPalangalItem1";
        }
        if (i == 10) {
            return "DreamPalangalItem2";
        }
        if (i == 11) {
            return "QuotesItem1";
        }
        if (i == 12) {
            return "QuotesItem2";
        }
        if (i == 13) {
            return "StoryItem";
        }
        if (i == 14) {
            return "NativeBannerItem";
        }
        if (i == 15) {
            return "SubStoryItem";
        }
        if (i == 16) {
            return "LoadingItem";
        }
        if (i == 17) {
            return "PalanItem";
        }
        if (i == 18) {
            return "PalanItemOne";
        }
        if (i == 19) {
            return "PalanItemTwo";
        }
        if (i == 20) {
            return "SpirtualityListItem";
        }
        // Any id other than 21 that reaches this point, such as 0 or 22, throws a
        // NullPointerException through throw null.
        if (i != 21) {
            throw null;
        }
        return "PoojaPaathListItem";
    }

    // Name of the ViewTypes constant for the given id, or "null" for an unknown id.
    public static String viewTypeToString(int i) {
        if (i == 1) {
            return "OtherMoogurthamItemOne";
        }
        if (i == 2) {
            return "MainListItem";
        }
        if (i == 3) {
            return "OtherMugoorthamItem";
        }
        if (i == 4) {
            return "ImportantEventsItem1";
        }
        if (i == 5) {
            return "ImportantEventsItem2";
        }
        if (i == 6) {
            return "ImportantEventsItem3";
        }
        if (i == 7) {
            return "PanchangamItem";
        }
        if (i == 8) {
            return "PalliPalangalItem";
        }
        if (i == 9) {
            return "DreamPalangalItem1";
        }
        if (i == 10) {
            return "DreamPalangalItem2";
        }
        if (i == 11) {
            return "QuotesItem1";
        }
        if (i == 12) {
            return "QuotesItem2";
        }
        if (i == 13) {
            return "StoryItem";
        }
        if (i == 14) {
            return "NativeBannerItem";
        }
        if (i == 15) {
            return "SubStoryItem";
        }
        if (i == 16) {
            return "LoadingItem";
        }
        if (i == 17) {
            return "PalanItem";
        }
        if (i == 18) {
            return "PalanItemOne";
        }
        if (i == 19) {
            return "PalanItemTwo";
        }
        if (i == 20) {
            return "SpirtualityListItem";
        }
        if (i == 21) {
            return "PoojaPaathListItem";
        }
        // This is the literal four-letter text, not a null reference, so callers can print or
        // concatenate it without a check.
        return "null";
    }

    /**
     * Maps 1 to INBOUND and 2 to OUTBOUND; every other id gives the text "null".
     */
    public static String directionToString(int i) {
        if (i == 1) {
            return "INBOUND";
        }
        if (i == 2) {
            return "OUTBOUND";
        }
        return "null";
    }

    // Id of the ViewTypes constant with the given name.
    public static int viewTypeValueOf(String name) {
        // Each name maps back to the id that viewTypeName and viewTypeToString return for it; for
        // example, "StoryItem" gives 13.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("OtherMoogurthamItemOne")) {
            return 1;
        }
        if (name.equals("MainListItem")) {
            return 2;
        }
        if (name.equals("OtherMugoorthamItem")) {
            return 3;
        }
        if (name.equals("ImportantEventsItem1")) {
            return 4;
        }
        if (name.equals("ImportantEventsItem2")) {
            return 5;
        }
        if (name.equals("ImportantEventsItem3")) {
            return 6;
        }
        if (name.equals("PanchangamItem")) {
            return 7;
        }
        if (name.equals("PalliPalangalItem")) {
            return 8;
        }
        if (name.equals("DreamPalangalItem1")) {
            return 9;
        }
        if (name.equals("DreamPalangalItem2")) {
            return 10;
        }
        if (name.equals("QuotesItem1")) {
            return 11;
        }
        if (name.equals("QuotesItem2")) {
            return 12;
        }
        if (name.equals("StoryItem")) {
            return 13;
        }
        if (name.equals("NativeBannerItem")) {
            return 14;
        }
        if (name.equals("SubStoryItem")) {
            return 15;
        }
        if (name.equals("LoadingItem")) {
            return 16;
        }
        if (name.equals("PalanItem")) {
            return 17;
        }
        if (name.equals("PalanItemOne")) {
            return 18;
        }
        if (name.equals("PalanItemTwo")) {
            return 19;
        }
        if (name.equals("SpirtualityListItem")) {
            return 20;
        }
        // Matching is exact and case-sensitive, and an unknown name throws
        // IllegalArgumentException with the full ViewTypes enum path.
        if (!name.equals("PoojaPaathListItem")) {
            throw new IllegalArgumentException("No enum constant qualetec.lanvomex.horoscope.calendar.supports.ViewTypes."
                    .concat(name));
        }
        return 21;
    }

    /**
     * True when o contains other, ignoring case; StringUtils returns false when either one is
     * null. A non-CharSequence argument throws ClassCastException.
     */
    @Override
    public boolean applyAsBoolean(Object o, Object other) {
        return StringUtils.containsIgnoreCase((CharSequence) o, (CharSequence) other);
    }

    /**
     * The animator must produce Float values, because any other animated type makes the cast throw
     * ClassCastException.
     */
    public void setAlphaFromAnimator(ValueAnimator animator, View view) {
        view.setAlpha((Float) animator.getAnimatedValue());
    }
}
