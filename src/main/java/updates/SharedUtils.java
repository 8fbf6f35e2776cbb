/*
 * Collects static helpers used across the app. They cover a lazily built UpdateComponent behind
 * getUpdateManager, reflective method and field lookup and invocation, system-property parsing
 * with range checks, OkHttp response checks, reflective view property setters, a 64-bit hash over
 * byte arrays, and small value utilities. The hash is built from readLong, readInt, weakHash and
 * hashCombine, all of which read little-endian values. Instances also serve as a PdfStoreHost that
 * returns the current config snapshot.
 */
package updates;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import common.ReflectionRuntimeException;
import common.Registry;

import config.ConfigRegistry;

import constraint.ViewAttribute;

import core.Result;

import debug.ViewNames;

import functions.Function1;

import http.StrippedBody;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import platform.SystemProps;

import okhttp3.Response;

import pdf.ConfigList;
import pdf.PdfStoreHost;

import ranges.IntProgression;
import ranges.IntRange;

import settings.Settings;
import settings.SettingsHolder;

import stdlib.Intrinsics;

import kotlin.text.CharsKt;

import values.HashUtils;

public class SharedUtils implements PdfStoreHost {

    public static boolean ready;
    /**
     * Built on the first getUpdateManager call and reused after that. It is read and written only
     * under the SharedUtils class lock.
     */
    public static UpdateComponent instance;

    /**
     * Returns the current ConfigRegistry snapshot; nothing is stored on this instance.
     */
    @Override
    public Object getConfig() {
        // reading the field makes sure ConfigList is initialized
        List entries = ConfigList.entries;
        return ConfigRegistry.instance.current().snapshot();
    }

    /**
     * The message comes first. Throws IllegalArgumentException with that message when condition is
     * false, and does nothing otherwise.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Limits value to 0..255, so 300 gives 255 and -5 gives 0. Used when packing color channels.
     */
    public static int clampByte(int value) {
        return (value > 255) ? 255 : (value < 0) ? 0 : value;
    }

    /**
     * Reads four bytes starting at offset as a little-endian int, so {1, 0, 0, 0} gives 1 and {0,
     * 1, 0, 0} gives 256. offset + 3 must be inside the array.
     */
    public static int readInt(byte[] buffer, int offset) {
        return (buffer[offset] & 255) | ((buffer[offset + 1] & 255) << 8) | ((buffer[offset + 2] & 255) << 16) | ((buffer[offset + 3] & 255) << 24);
    }

    /**
     * Returns start..until-1, so rangeUntil(0, 5) is 0..4. An until of Integer.MIN_VALUE has no
     * value below it, so it yields the empty range instead of wrapping around.
     */
    public static final IntRange rangeUntil(int start, int until) {
        return until <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(start, until - 1);
    }

    public static final SharedUtils reflectionHelper = new SharedUtils();
    public static final Registry registry = new Registry();
    public static final SharedUtils quadeVikHost = new SharedUtils();
    public static final SharedUtils sharedInstance = new SharedUtils();

    /**
     * Calls the static isDexOptNeeded(String), found on clazz or a superclass, with a null
     * receiver and casts the result to Boolean. Any failure, including a wrong result type, is
     * wrapped in a ReflectionRuntimeException that names the method and the type.
     */
    public static Object invokeDexOptCheck(Class<?> clazz, String pkg) {
        Method method = findMethod(clazz, "isDexOptNeeded", String.class);
        try {
            return Boolean.class.cast(method.invoke((Object) null, pkg));
        } catch (Exception e2) {
            throw new ReflectionRuntimeException(
                    String.format("Failed to invoke static method %s on type %s", "isDexOptNeeded", clazz),
                    (Throwable) e2);
        }
    }

    /**
     * Rejects a null exception and wraps it in Result.Failure; throwIfFailure unwraps it again.
     */
    public static final Result.Failure wrapFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Reads a system property as a decimal long. When the property is absent, or reading it is
     * denied with SecurityException, defaultValue comes back unchecked. A present value must parse
     * fully and lie in minValue..maxValue; otherwise an IllegalStateException names the key and
     * the value.
     */
    public static final long getLongProperty(long defaultValue, long minValue, long maxValue, String key) {
        int ignored = SystemProps.processorCount;
        String str = null;
        try {
            str = System.getProperty(key);
        } catch (SecurityException ex) {}
        if (str != null) {
            CharsKt.checkRadix(10);
            int length = str.length();
            Long parsed = null;
            // An empty string, a lone sign, or a first character that is neither a digit nor a
            // sign all leave parsed null and end in the unrecognized-value error.
            parse:
            if (length != 0) {
                char charAt = str.charAt(0);
                int compared = Intrinsics.compare(charAt, 48);
                // The bound for non-negative numbers is -Long.MAX_VALUE; a leading '-' widens it
                // to Long.MIN_VALUE.
                long limit = -9223372036854775807L;
                int i;
                boolean negative;
                if (compared < 0) {
                    if (length == 1) {
                        break parse;
                    }
                    if (charAt == '-') {
                        negative = true;
                        limit = Long.MIN_VALUE;
                        i = 1;
                    } else if (charAt == '+') {
                        negative = false;
                        i = 1;
                    } else {
                        break parse;
                    }
                } else {
                    negative = false;
                    i = 0;
                }
                // digits are accumulated as a negative number so that Long.MIN_VALUE fits
                long result = 0L;
                // This guards the multiplication. The starting value is a first threshold, and
                // only when result drops below it is the exact limit / 10 computed and checked.
                // Falling below that recomputed bound stops parsing.
                long limitBeforeMul = -256204778801521550L;
                while (true) {
                    if (i >= length) {
                        // Trace for "-42": result goes 0, -4, -42 and is kept as -42. For "42" the
                        // same digits give -42, which is negated to 42.
                        parsed = negative ? result : -result;
                        break;
                    }
                    int digit = Character.digit((int) str.charAt(i), 10);
                    // A non-digit anywhere after the sign stops the loop with parsed still null,
                    // so "12a" is rejected rather than read as 12.
                    if (digit < 0) {
                        break;
                    }
                    if (result < limitBeforeMul) {
                        if (limitBeforeMul != -256204778801521550L) {
                            break;
                        }
                        limitBeforeMul = limit / 10;
                        if (result < limitBeforeMul) {
                            break;
                        }
                    }
                    long shifted = result * 10;
                    long digitValue = digit;
                    // Subtracting the digit must not go past limit. Otherwise the value overflows,
                    // and parsing stops with parsed null.
                    if (shifted < limit + digitValue) {
                        break;
                    }
                    result = shifted - digitValue;
                    i++;
                }
            }

            if (parsed == null) {
                throw new IllegalStateException(("System property '" + key + "' has unrecognized value '" + str + "'")
                        .toString());
            }
            defaultValue = parsed;
            // Both bounds are inclusive: with 0..10, "10" passes and "11" throws.
            boolean inRange = minValue <= defaultValue && defaultValue <= maxValue;
            if (!inRange) {
                throw new IllegalStateException(("System property '" + key + "' should be in range " + minValue + ".."
                        + maxValue + ", but is '" + defaultValue + "'").toString());
            }
        }
        return defaultValue;
    }

    /**
     * Returns normally for any value that is not a Failure. For a Failure, its stored exception is
     * thrown as is, even a checked one.
     */
    public static final void throwIfFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw rethrowUnchecked(((Result.Failure) result).exception);
        }
    }

    /**
     * Finds a one-parameter method named name on the object's class or a superclass, invokes it
     * with param2, and casts the result to returnType. A failed lookup, a failed invocation and a
     * wrong result type all surface as ReflectionRuntimeException.
     */
    public static Object invokeMethod(Object obj, String name, Class<?> returnType, Class<?> param1, Serializable param2) {
        Method method = findMethod(obj.getClass(), name, param1);
        try {
            return returnType.cast(method.invoke(obj, param2));
        } catch (Exception e2) {
            throw new ReflectionRuntimeException(String.format("Failed to invoke method %s on an object of type %s", name, obj.getClass()), (Throwable)e2);
        }
    }

    /**
     * Works like invokeMethod, for a three-parameter method whose result must be an Object[].
     */
    public static Object invokeArrayMethod(Object obj, String name, Class<?> firstType, ArrayList firstArg,
            Class<?> secondType, File secondArg, Class<?> thirdType, ArrayList thirdArg) {
        Method method = findMethod(obj.getClass(), name, firstType, secondType, thirdType);
        try {
            return Object[].class.cast(method.invoke(obj, firstArg, secondArg, thirdArg));
        } catch (Exception e2) {
            throw new ReflectionRuntimeException(String.format("Failed to invoke method %s on an object of type %s", name, obj.getClass()), (Throwable)e2);
        }
    }

    /**
     * A null response passes. A non-null one must have no network, cache or prior response; the
     * first one found raises IllegalArgumentException, with name prefixed to the message.
     */
    public static final void checkResponseChain(String name, Response response) {
        if (response != null) {
            boolean cond = true;
            if ((response.networkResponse() == null) != true) {
                throw new IllegalArgumentException(android.support.v4.media.TextHelpers.concat(name, ".networkResponse != null").toString());
            }
            if ((response.cacheResponse() == null) != true) {
                throw new IllegalArgumentException(android.support.v4.media.TextHelpers.concat(name, ".cacheResponse != null").toString());
            }
            if ((response.priorResponse() != null ? false : cond) != true) {
                throw new IllegalArgumentException(android.support.v4.media.TextHelpers.concat(name, ".priorResponse != null").toString());
            }
        }
    }

    /**
     * Appends the object's simple class name, then '{' and its identity hash in hex; for null it
     * appends "null".
     */
    public static void appendObjectSummary(final StringBuilder cachedValue, final androidx.lifecycle.n_2 thisObj) {
        if (thisObj == null) {
            cachedValue.append("null");
        } else {
            String className = thisObj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // dot; a.b.Outer$1 becomes Outer$1.
            if (className.length() <= 0) {
                className = thisObj.getClass().getName();
                final int lastIndex = className.lastIndexOf('.');
                if (lastIndex > 0) {
                    className = className.substring(lastIndex + 1);
                }
            }
            cachedValue.append(className);
            cachedValue.append('{');
            cachedValue.append(Integer.toHexString(System.identityHashCode(thisObj)));
        }
    }

    /**
     * Prepares the holder's settings before marking them ready, and returns the same holder for
     * chaining.
     */
    public static final SettingsHolder markReady(SettingsHolder coroutine) {
        Settings settings = coroutine.settings;
        settings.prepare();
        settings.ready = true;
        return coroutine;
    }

    /**
     * Returns the update manager from a process-wide UpdateComponent. The component is created
     * under the class lock, so concurrent first calls build only one. The manager itself is
     * fetched from its provider outside the lock.
     */
    public static UpdateManager getUpdateManager(final Context context) {
        UpdateComponent component;
        synchronized (SharedUtils.class) {
            if (SharedUtils.instance == null) {
                final Context applicationContext = context.getApplicationContext();
                // The application context is preferred; the passed context is used only when
                // getApplicationContext returns null.
                SharedUtils.instance = new UpdateComponent(new ProfileFragment((applicationContext != null) ? applicationContext : context, 0));
            }
            component = SharedUtils.instance;
        }
        return (UpdateManager) component.managerProvider.get();
    }

    /**
     * Sets a view property through its public set<name> method. The parameter type comes from
     * HashUtils.indexOf(attr.type), and the values are read from array. A missing or inaccessible
     * setter is logged and its stack trace printed; an exception thrown by the setter only has its
     * stack trace printed.
     */
    public static void applyPropertyValue(final ViewAttribute attr, final View view, final float[] array) {
        final Class<? extends View> clazz = view.getClass();
        final StringBuilder builder = android.support.v4.media.TextHelpers.builderOf("set");
        builder.append(attr.name);
        final String string = builder.toString();
        try {
            // An index outside 0..6 matches no case, and nothing is set.
            switch (HashUtils.indexOf(attr.type)) {
                case 0: {
                    // The float is truncated toward zero, so 2.9 sets 2.
                    clazz.getMethod(string, Integer.TYPE).invoke(view, (int)array[0]);
                    break;
                }
                case 1: {
                    clazz.getMethod(string, Float.TYPE).invoke(view, array[0]);
                    break;
                }
                case 2: {
                    final Method method = clazz.getMethod(string, Integer.TYPE);
                    // linear components are gamma-encoded back into an ARGB color
                    final int red = clampByte((int)((float)Math.pow(array[0], 0.45454545454545453) * 255.0f));
                    final int green = clampByte((int)((float)Math.pow(array[1], 0.45454545454545453) * 255.0f));
                    final int blue = clampByte((int)((float)Math.pow(array[2], 0.45454545454545453) * 255.0f));
                    // Red, green and blue are each raised to the power 1/2.2 and scaled to 0..255,
                    // while alpha in array[3] is scaled linearly; the bytes are then packed as
                    // ARGB. For example, {1, 0, 0, 1} gives 0xFFFF0000, and a linear red of 0.5
                    // becomes 186.
                    method.invoke(view, red << 16 | clampByte((int)(array[3] * 255.0f)) << 24 | green << 8 | blue);
                    break;
                }
                case 3: {
                    final Method method = clazz.getMethod(string, Drawable.class);
                    final int red = clampByte((int)((float)Math.pow(array[0], 0.45454545454545453) * 255.0f));
                    final int green = clampByte((int)((float)Math.pow(array[1], 0.45454545454545453) * 255.0f));
                    final int blue = clampByte((int)((float)Math.pow(array[2], 0.45454545454545453) * 255.0f));
                    final int color = red << 16 | clampByte((int)(array[3] * 255.0f)) << 24 | green << 8 | blue;
                    // Uses the same color as case 2, passed to the setter wrapped in a
                    // ColorDrawable.
                    final ColorDrawable colorDrawable = new ColorDrawable();
                    colorDrawable.setColor(color);
                    method.invoke(view, colorDrawable);
                    break;
                }
                case 4: {
                    throw new RuntimeException("unable to interpolate strings " + attr.name);
                }
                case 5: {
                    // Booleans arrive as floats; only values above 0.5 mean true.
                    clazz.getMethod(string, Boolean.TYPE).invoke(view, array[0] > 0.5f);
                    break;
                }
                case 6: {
                    clazz.getMethod(string, Float.TYPE).invoke(view, array[0]);
                    break;
                }
            }
        }
        catch (NoSuchMethodException ex) {
            Log.e("CustomSupport", "no method " + string + " on View \"" + ViewNames.nameOf(view) + "\"");
            ex.printStackTrace();
        }
        catch (IllegalAccessException ex2) {
            Log.e("CustomSupport", "cannot access method " + string + " on View \"" + ViewNames.nameOf(view) + "\"");
            ex2.printStackTrace();
        }
        catch (InvocationTargetException ex3) {
            ex3.printStackTrace();
        }
    }

    /**
     * Searches clazz, then each superclass, for a declared method with exactly these parameter
     * types, including non-public ones, and makes it accessible. Interfaces are not searched. When
     * no class has the method, a ReflectionRuntimeException lists the name, the parameters and the
     * starting type.
     */
    public static Method findMethod(Class<?> clazz, String name, Class<?>... params) {
        Class<?> current = clazz;
        while (current != null) {
            try {
                final Method declaredMethod = current.getDeclaredMethod(name, params);
                if (!declaredMethod.isAccessible()) {
                    declaredMethod.setAccessible(true);
                }
                return declaredMethod;
            }
            catch (NoSuchMethodException ex2) {
                current = current.getSuperclass();
            }
        }
        throw new ReflectionRuntimeException(String.format("Could not find a method named %s with parameters %s in type %s", name, Arrays.asList(params), clazz));
    }

    /**
     * Formats the amount with the currency format for English in India, after widening the float
     * to double.
     */
    public static String formatCurrency(float Amount) {
        final String format = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format((double)Amount);
        Intrinsics.checkNotNullExpressionValue((Object)format, "formatter.format(Amount.toDouble())");
        return format;
    }

    /**
     * Keeps the range's first and last, and gives the new step the sign of the range's current
     * step; for 0..10 with step 3 the result runs from 0 to 10 with step 3. A step of zero or
     * below throws IllegalArgumentException.
     */
    public static final IntProgression toStepped(final IntRange range, final int step) {
        Intrinsics.checkNotNullParameter((Object)range, "<this>");
        Intrinsics.checkNotNullParameter((Object)step, "step");
        if (step > 0) {
            return new IntProgression(range.first, range.last, (range.step > 0) ? step : (-step));
        }
        throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
    }

    /**
     * Returns a copy of the response whose body is replaced by a StrippedBody that carries only
     * the original content type and length. response.body() must be non-null.
     */
    public static final Response stripBody(final Response response) {
        return response.newBuilder().body(new StrippedBody(response.body().contentType(), response.body().contentLength())).build();
    }

    /**
     * A given function decides the text. Otherwise null is appended as "null", a CharSequence or a
     * Character is appended directly, and anything else goes through String.valueOf.
     */
    public static final void appendTo(final StringBuilder sb, final Object obj, final Function1 function1) throws IOException {
        if (function1 != null) {
            sb.append((CharSequence)function1.invoke(obj));
        }
        else if (obj == null || obj instanceof CharSequence) {
            sb.append((CharSequence)obj);
        }
        else if (obj instanceof Character) {
            sb.append(((Character)obj).charValue());
        }
        else {
            sb.append((CharSequence)String.valueOf(obj));
        }
    }

    /**
     * The field counterpart of findMethod. It walks the class chain from the object's runtime
     * class, returns the first declared field with that name made accessible, and throws
     * ReflectionRuntimeException if none is found.
     */
    public static Field findField(final Object o, final String name) {
        for (Class<?> clazz = o.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                final Field declaredField = clazz.getDeclaredField(name);
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                return declaredField;
            }
            catch (NoSuchFieldException ex) {}
        }
        throw new ReflectionRuntimeException(String.format("Failed to find a field named %s on an object of instance %s", name, o.getClass().getName()));
    }

    /**
     * Produces a 64-bit hash of the whole array, with separate mixing paths for lengths 0, 1-3,
     * 4-7, 8-16, 17-32, 33-64 and above 64. Each path reads from both the start and the end of the
     * array, so every byte takes part without any read going past the end. The same bytes always
     * give the same value.
     */
    public static long hashBytes(byte[] array) {
        int length = array.length;
        if (length < 0 || length > array.length) {
            throw new IndexOutOfBoundsException(androidx.fragment.app.o_2.r(67,
                    "Out of bound index with offput: 0 and length: ", length));
        }
        if (length <= 32) {
            if (length <= 16) {
                // For 8 to 16 bytes, the first and last eight bytes are read, and they overlap
                // when length is below 16; length 10 reads bytes 0-7 and 2-9.
                if (length >= 8) {
                    final long mul = (length << 1) + -7286425919675154353L;
                    final long a = readLong(array, 0) + -7286425919675154353L;
                    final long b = readLong(array, length - 8);
                    return hashCombine(Long.rotateRight(b, 37) * mul + a, (Long.rotateRight(a, 25) + b) * mul, mul);
                }
                // For 4 to 7 bytes, the first and last four bytes are read as unsigned ints; with
                // 5 bytes they overlap in bytes 1-3.
                if (length >= 4) {
                    return hashCombine(length + ((readInt(array, 0) & 0xFFFFFFFFL) << 3),
                            readInt(array, length - 4) & 0xFFFFFFFFL, (length << 1) + -7286425919675154353L);
                }
                // For 1 to 3 bytes, the first, middle (length >> 1) and last bytes are mixed; with
                // one byte, all three are byte 0.
                if (length > 0) {
                    final long mixed = ((array[0] & 0xFF) + ((array[length >> 1] & 0xFF) << 8)) * -7286425919675154353L
                            ^ (length + ((array[length - 1] & 0xFF) << 2)) * -4348849565147123417L;
                    return (mixed ^ mixed >>> 47) * -7286425919675154353L;
                }
                // An empty array hashes to this fixed constant.
                return -7286425919675154353L;
            }
            // For 17 to 32 bytes, two eight-byte words are read from each end. Every byte is
            // covered because the two 16-byte windows overlap or meet.
            final long mul = (length << 1) + -7286425919675154353L;
            final long a = readLong(array, 0) * -5435081209227447693L;
            final long b = readLong(array, 8);
            final long c = readLong(array, length - 8) * mul;
            final long d = readLong(array, length - 16) * -7286425919675154353L;
            final long rotated = Long.rotateRight(a + b, 43);
            return hashCombine(d + (Long.rotateRight(c, 30) + rotated),
                    Long.rotateRight(b + -7286425919675154353L, 18) + a + c, mul);
        }
        // For 33 to 64 bytes, the 17-32 mixing of the outer words is repeated for the words at
        // offsets 16, 24, length-32 and length-24, and the two results are combined.
        if (length <= 64) {
            final long mul = (length << 1) + -7286425919675154353L;
            final long a = readLong(array, 0) * -7286425919675154353L;
            final long b = readLong(array, 8);
            final long c = readLong(array, length - 8) * mul;
            final long d = readLong(array, length - 16) * -7286425919675154353L;
            final long rotated = Long.rotateRight(a + b, 43);
            final long y = Long.rotateRight(c, 30) + rotated + d;
            final long z = hashCombine(y, Long.rotateRight(b + -7286425919675154353L, 18) + a + c, mul);
            final long e = readLong(array, 16) * mul;
            final long f = readLong(array, 24);
            final long g = (readLong(array, length - 32) + y) * mul;
            final long h = (readLong(array, length - 24) + z) * mul;
            final long rotated2 = Long.rotateRight(e + f, 43);
            return hashCombine(Long.rotateRight(g, 30) + rotated2 + h, Long.rotateRight(f + a, 18) + e + g, mul);
        }
        long y = 2480279821605975764L;
        long z = 1390051526045402406L;
        final long[] v = new long[2];
        final long[] w = new long[2];
        long x = readLong(array, 0) + 95310865018149119L;
        // After the decrement, end is the largest multiple of 64 not above length - 1, and
        // lastStart equals the original length minus 64, so the final block is always the last 64
        // bytes. For example, 100 bytes give end 64 and lastStart 36: one full block at 0, then a
        // final block at 36-99 that overlaps it.
        length--;
        final int end = length / 64 << 6;
        final int tail = length & 0x3f;
        final int lastStart = end + tail - 63;
        int offset = 0;
        // processes 64-byte blocks; the last block is mixed in with its own multiplier
        while (true) {
            final long sumX = x + y + v[0];
            final long newX = Long.rotateRight(readLong(array, offset + 8) + sumX, 37) * -5435081209227447693L;
            final long sumY = y + v[1];
            final long newY = Long.rotateRight(readLong(array, offset + 48) + sumY, 42) * -5435081209227447693L;
            final long mixedX = newX ^ w[1];
            final long firstV = v[0];
            y = readLong(array, offset + 40) + firstV + newY;
            x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
            weakHash(array, offset, v[1] * -5435081209227447693L, mixedX + w[0], v);
            weakHash(array, offset + 32, w[1] + x, readLong(array, offset + 16) + y, w);
            offset += 64;
            // Because length exceeds 64, end is at least 64, so the loop always runs at least once
            // before this exit.
            if (offset == end) {
                // The final round uses a multiplier derived from the last mixed x, and it adds the
                // tail count into w[0] before the last block is mixed.
                final long mul = ((mixedX & 0xFFL) << 1) + -5435081209227447693L;
                final long firstW = w[0] += (long) tail;
                final long updatedV = v[0] += firstW;
                w[0] += updatedV;
                final long lastSumX = x + y + v[0];
                final long lastX = Long.rotateRight(readLong(array, lastStart + 8) + lastSumX, 37) * mul;
                final long lastSumY = y + v[1];
                final long lastY = Long.rotateRight(readLong(array, lastStart + 48) + lastSumY, 42) * mul;
                final long lastMixedX = lastX ^ w[1] * 9L;
                final long scaledV = v[0] * 9L;
                final long finalY = readLong(array, lastStart + 40) + scaledV + lastY;
                final long finalZ = Long.rotateRight(mixedX + w[0], 33) * mul;
                weakHash(array, lastStart, v[1] * mul, lastMixedX + w[0], v);
                weakHash(array, lastStart + 32, w[1] + finalZ, readLong(array, lastStart + 16) + finalY, w);
                return hashCombine((finalY >>> 47 ^ finalY) * -4348849565147123417L + hashCombine(v[0], w[0], mul) + lastMixedX,
                        hashCombine(v[1], w[1], mul) + finalZ, mul);
            }
            // z carries this round's mixed x into the next block.
            z = mixedX;
        }
    }

    /**
     * Reads four little-endian longs from offset through offset + 31 and mixes them with a and b
     * into output[0] and output[1]. Callers pass v or w as output to update that state in place.
     */
    public static void weakHash(byte[] bts, int offset, long a, long b, long[] output) {
        long w = readLong(bts, offset);
        long x = readLong(bts, offset + 8);
        long y = readLong(bts, offset + 16);
        long z = readLong(bts, offset + 24);

        a += w;
        b = Long.rotateRight(b + a + z, 21);
        long c = a;
        a += x;
        a += y;
        b += Long.rotateRight(a, 44);

        output[0] = a + z;
        output[1] = b + c;
    }
    /**
     * The unchecked generic cast lets a checked exception be thrown without a throws clause. The
     * method never returns; its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T)t;
    }
    /**
     * Mixes a and b into one value, using start as the multiplier, with two xor-shift-by-47 steps
     * that spread the high bits down.
     */
    public static long hashCombine(long a, long b,long start) {
        long kMul = start;
        long c = (a ^ b) * kMul;
        c ^= (c >>> 47);
        c = (c ^ b) * kMul;
        c ^= (c >>> 47);
        c = (c * kMul);
        return c;
    }
    /**
     * Reads eight bytes from i as a little-endian long. ByteBuffer.wrap throws
     * IndexOutOfBoundsException when fewer than eight bytes remain.
     */
    public static long readLong(byte[] array, int i) {

        ByteBuffer lowByte=ByteBuffer.wrap(array, i, 8);
        lowByte.order(ByteOrder.LITTLE_ENDIAN);
        long res=lowByte.getLong();
        return res;
    }

    /**
     * Two nulls, or the same reference, are equal. A null first argument with a non-null second is
     * not. Otherwise obj1.equals decides.
     */
    public static boolean equalsSafe(Object obj1, Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    /**
     * Throws a NullPointerException if the specified object reference is null.
     */
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Delegates to getLongProperty and narrows the result to int. Flag bit 4 raises the lower
     * bound to 1, and flag bit 8 lifts the upper bound to Integer.MAX_VALUE; flags 4 with bounds
     * 0..10 accepts 1..10.
     */
    public static int getIntProperty(String key, int defaultValue, int lowerBound, int upperBound,int flags) {
        return (int) getLongProperty(defaultValue, ((flags & 4) != 0) ? 1 : lowerBound, ((flags & 8) != 0) ? Integer.MAX_VALUE : upperBound, key);
    }
}
