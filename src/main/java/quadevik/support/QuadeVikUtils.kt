/*
 * Collects unrelated helpers in one class: each instance implements four interfaces through small
 * adapter methods, and the companion holds shared constants, counters and static routines. The
 * static routines form groups: comparing bundles, checking a frame header read from a byte reader,
 * blending colors through a linear-light transfer curve, and building codec setup data and a
 * packet duration from header bytes. Another routine creates a lifecycle coroutine scope on first
 * use and reuses it afterwards. checkFrameHeader depends on getFrameSize, and blendColors depends
 * on srgbToLinear and linearToSrgb. The only mutable shared state is pendingCount and the two
 * volatile lazy fields.
 */
package quadevik.support

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.o0
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.j_2

import quadevik.support.d_2

import app.payment.PdfPrefs
import app.payment.R

import b7.ng1
import b7.p_2
import b7.ra1
import b7.s_2
import app.coroutines.a1_2
import app.coroutines.i0_2
import app.coroutines.j1_2
import j7.t9_2
import lh.l_2
import lh.t_2
import q6.k_2
import q7.y1_2

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Implements four interfaces with small adapters; instance and sharedInstance are two separate
 * objects, so code that compares by identity must not mix them.
 */
class QuadeVikUtils : z1.b_2.c_2, n2.e_2, n3.d0_2, y1_2 {
    override fun a(): Any? {
        return t9_2.m.a().g()
    }

    /**
     * Copies the five fields of the configuration into a new d_2, keeping their order a through e.
     */
    override fun b(configuration: z1.b_2.b_3): z1.b_2 =
        d_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e)

    @Throws(o3.a_2::class)
    override fun q(reader: o3.b_2, scale: Float): Any {
        // The token read here picks the branch: tokens 1 and 3 hand the reader to n3.n_2.b, token
        // 7 reads the values inline, and any other token throws.
        val token = reader.t()
        val point: PointF
        if (token == 1) {
            point = n3.n_2.b(reader, scale)
        } else if (token == 3) {
            point = n3.n_2.b(reader, scale)
        } else {
            if (token != 7) {
                throw IllegalArgumentException(
                    android.support.v4.media.TextHelpers.builderOf("Cannot convert json to point. Next token is ")
                        .append(android.support.v4.media.TextHelpers.jsonTokenName(token)).toString()
                )
            }
            // The two reader.j() calls run left to right, so the first value read becomes x and
            // the second becomes y, and scale multiplies both.
            point = PointF(reader.j().toFloat() * scale, reader.j().toFloat() * scale)
            // Skip whatever follows the two coordinates
            while (reader.f()) {
                reader.A()
            }
        }
        return point
    }

    /**
     * Always throws and never returns a converter.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface = throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")

    /**
     * Returns the one shared empty array rather than allocating a new one on each call.
     */
    override fun j(): Array<String> = EMPTY_STRING_ARRAY

    companion object {

        @JvmField
        var pendingCount: Int = 0

        @JvmField
        @Volatile
        var lazyHolder: m3.f_2? = null

        @JvmField
        @Volatile
        var lazyStore: m3.e_2? = null

        @JvmField
        val COMPLETING_ALREADY: t_2 = t_2("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN: t_2 = t_2("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY: t_2 = t_2("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL: t_2 = t_2("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED: t_2 = t_2("SEALED")

        @JvmField
        val FALSE: i0_2 = i0_2(false)

        @JvmField
        val TRUE: i0_2 = i0_2(true)

        /**
         * Compares only the paging extras of two option bundles; a missing bundle counts
         * as one without paging extras.
         */
        @JvmStatic
        fun hasSamePagingOptions(options: Bundle?, other: Bundle?): Boolean {
            if (options === other) {
                return true
            }
            if (options == null) {
                // Reached only when options is null and other is not, because the identity check
                // above already returned for two nulls. A bundle with neither paging key counts as
                // equal to a missing bundle.
                return other!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                        other.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
            }
            if (other == null) {
                return options.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                        options.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
            }
            // A key that is absent reads as -1, so bundles that both lack PAGE but have the same
            // PAGE_SIZE compare equal. Extras other than these two keys are ignored.
            return options.getInt("android.media.browse.extra.PAGE", -1) ==
                    other.getInt("android.media.browse.extra.PAGE", -1) &&
                    options.getInt("android.media.browse.extra.PAGE_SIZE", -1) ==
                    other.getInt("android.media.browse.extra.PAGE_SIZE", -1)
        }

        @JvmStatic
        fun decrementPendingCount() {
            val count = pendingCount
            // Keeps the counter at zero or above: a call made while it is zero does nothing.
            if (count > 0) {
                pendingCount = count - 1
            }
        }

        @JvmStatic
        fun getFrameSize(code: Int, reader: ra1): Int {
            // Example: code 3 gives 576 shl 1 = 1152, and code 10 gives 256 shl 2 = 1024. Codes 6
            // and 7 read the size from the reader itself (reader.l() or reader.o(), plus one),
            // which moves the reader forward. Code 0 and codes above 15 return -1, which callers
            // treat as invalid.
            return when (code) {
                1 -> 192
                in 2..5 -> 576 shl code - 2
                6 -> reader.l() + 1
                7 -> reader.o() + 1
                in 8..15 -> 256 shl code - 8
                else -> -1
            }
        }

        /** Deep comparison of two bundles, including nested bundles and arrays. */
        @JvmStatic
        fun areBundlesEqual(bundle: Bundle?, other: Bundle?): Boolean {
            if (bundle != null && other != null) {
                // Equal sizes plus every key of bundle being found in other means both bundles
                // have exactly the same key set.
                if (bundle.size() != other.size()) {
                    return false
                }
                for (key in bundle.keySet()) {
                    if (!other.containsKey(key)) {
                        return false
                    }
                    val value = bundle.get(key)
                    val otherValue = other.get(key)
                    if (value != null && otherValue != null) {
                        if (value is Bundle) {
                            // Nested bundles are compared by recursing into this method, so
                            // equality holds at every depth.
                            if (otherValue is Bundle && areBundlesEqual(value, otherValue)) {
                                continue
                            }
                            return false
                        }
                        if (value.javaClass.isArray) {
                            val length = java.lang.reflect.Array.getLength(value)
                            // Arrays must have the same length, and each pair of elements is
                            // passed to k_2.a in index order. The first pair it rejects ends the
                            // comparison.
                            if (otherValue.javaClass.isArray && length == java.lang.reflect.Array.getLength(otherValue)) {
                                for (i in 0 until length) {
                                    if (!k_2.a(java.lang.reflect.Array.get(value, i), java.lang.reflect.Array.get(otherValue, i))) {
                                        return false
                                    }
                                }
                                continue
                            }
                            return false
                        }
                        // Any other value is compared with equals. A non-array value whose partner
                        // is an array ends up here.
                        if (value != otherValue) {
                            return false
                        }
                        continue
                    }
                    // A key whose value is null on both sides counts as equal. A null on only one
                    // side falls through to false.
                    if (value == null && otherValue == null) {
                        continue
                    }
                    return false
                }
                return true
            }
            return bundle == null && other == null
        }

        /**
         * Reads a frame header and checks it against the stream description; the sample
         * number is written to [sampleNumberHolder]. Returns true only if the header's CRC matches.
         */
        @JvmStatic
        fun checkFrameHeader(reader: ra1, streamInfo: s_2, syncCode: Int, sampleNumberHolder: p_2): Boolean {
            // The start offset is saved before the header is read, because the checksum loop below
            // walks reader.a from this offset.
            var position = reader.b
            val header = reader.s()
            val syncBits = header ushr 16
            // The header is rejected right away unless its top bits match syncCode exactly.
            if (syncBits != syncCode.toLong()) {
                return false
            }
            // The lowest bit of the matched sync value selects how the number below is scaled.
            val isVariableBlockSize = (syncBits and 1L) == 1L
            val blockSizeBits = header shr 12
            val sampleRateBits = header shr 8
            val sampleSizeBits = header shr 1
            val reservedBit = header and 1L
            val channelKey = ((header shr 4) and 0xfL).toInt()
            // Channel keys 0 to 7 must equal streamInfo.g minus one. Keys 8 to 10 are accepted
            // only when streamInfo.g is 2, and keys 11 to 15 are rejected.
            val channelsMatch = if (channelKey <= 7) {
                channelKey == streamInfo.g - 1
            } else {
                channelKey <= 10 && streamInfo.g == 2
            }
            if (channelsMatch) {
                val sampleSizeKey = (sampleSizeBits and 7L).toInt()
                // A size key of 0 accepts any size; otherwise it must equal streamInfo.i. The
                // reserved bit must be clear.
                if ((sampleSizeKey == 0 || sampleSizeKey == streamInfo.i) && reservedBit != 1L) {
                    val number: Long? = try {
                        // A NumberFormatException from reader.u() becomes null, so a malformed
                        // number rejects the header instead of throwing.
                        reader.u()
                    } catch (e: NumberFormatException) {
                        null
                    }
                    var sampleNumberRead = false
                    if (number != null) {
                        // The holder is written before the checks that follow, so it may already
                        // hold a value when the method returns false. Example: with the variable
                        // bit clear, number 10 and streamInfo.b = 4096 store 40960.
                        sampleNumberHolder.a = if (!isVariableBlockSize) number * streamInfo.b else number
                        sampleNumberRead = true
                    }
                    if (sampleNumberRead) {
                        val blockSize = getFrameSize((blockSizeBits and 0xfL).toInt(), reader)
                        // The size from getFrameSize must be valid and no larger than
                        // streamInfo.b. The optional bytes it reads must come before the rate
                        // bytes below, because all reads share one reader position.
                        if (blockSize != -1 && blockSize <= streamInfo.b) {
                            val sampleRate = streamInfo.e
                            val sampleRateKey = (sampleRateBits and 0xfL).toInt()
                            // Rate key 0 skips the rate check. Keys 1 to 11 must equal
                            // streamInfo.f. Key 12 reads a value and multiplies it by 1000; keys
                            // 13 and 14 read a value with reader.o(), and key 14 multiplies it by
                            // ten. Key 15 rejects the header. Example: key 14 with 4410 read
                            // matches only when streamInfo.e is 44100.
                            if (sampleRateKey != 0) {
                                if (sampleRateKey <= 11) {
                                    if (sampleRateKey != streamInfo.f) {
                                        return false
                                    }
                                } else if (sampleRateKey == 12) {
                                    if (reader.l() * 1000 != sampleRate) {
                                        return false
                                    }
                                } else {
                                    if (sampleRateKey > 14) {
                                        return false
                                    }
                                    val rate = reader.o()
                                    if ((if (sampleRateKey == 14) rate * 10 else rate) != sampleRate) {
                                        return false
                                    }
                                }
                            }
                            val expectedCrc = reader.l()
                            val end = reader.b - 1
                            val bytes = reader.a
                            // CRC-8 over the header bytes, excluding the CRC byte itself
                            var crc = 0
                            while (position < end) {
                                // Each step indexes the ng1.l table with the running value xor the
                                // next unsigned byte.
                                crc = ng1.l[crc xor (bytes[position].toInt() and 0xff)]
                                position++
                            }
                            if (expectedCrc == crc) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        @JvmField
        val EMPTY_STRING_ARRAY: Array<String> = arrayOf()

        @JvmField
        val instance: QuadeVikUtils = QuadeVikUtils()

        @JvmField
        val sharedInstance: QuadeVikUtils = QuadeVikUtils()

        /** Interpolates two ARGB colors in linear light. */
        @JvmStatic
        fun blendColors(color1: Int, ratio: Float, color2: Int): Int {
            // Returns early when both colors are equal, which also avoids the rounding loss of a
            // round trip through the curves.
            if (color1 == color2) return color1
            // Alpha is scaled to 0..1 but left out of the transfer curve; only the red, green and
            // blue channels are converted to linear light.
            val startA = (color1 shr 24 and 0xff) / 255f
            val startR = srgbToLinear((color1 shr 16 and 0xff) / 255f)
            val startG = srgbToLinear((color1 shr 8 and 0xff) / 255f)
            val startB = srgbToLinear((color1 and 0xff) / 255f)
            val endR = srgbToLinear((color2 shr 16 and 0xff) / 255f)
            val endG = srgbToLinear((color2 shr 8 and 0xff) / 255f)
            val endB = srgbToLinear((color2 and 0xff) / 255f)
            // Each channel passes end, start, ratio and start to a5.g_2.d. The result is then
            // converted back with linearToSrgb and rounded into its byte.
            val a = a5.g_2.d((color2 shr 24 and 0xff) / 255f, startA, ratio, startA)
            val r = a5.g_2.d(endR, startR, ratio, startR)
            val g = a5.g_2.d(endG, startG, ratio, startG)
            val b = a5.g_2.d(endB, startB, ratio, startB)
            val r2 = linearToSrgb(r) * 255f
            val g2 = linearToSrgb(g) * 255f
            val b2 = linearToSrgb(b) * 255f
            return (Math.round(a * 255f) shl 24) or (Math.round(r2) shl 16) or
                    (Math.round(g2) shl 8) or Math.round(b2)
        }

        @JvmStatic
        fun LifecycleOwner.getLifecycleScope(): LifecycleCoroutineScopeImpl {
            while (true) {
                // Reuses a scope already stored on the lifecycle, so repeated calls return the
                // same object.
                val existing = lifecycle.mInternalScopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) return existing
                val job: a1_2 = j1_2(null)
                val newScope = LifecycleCoroutineScopeImpl(
                    lifecycle,
                    job.i(l_2.a.f())
                )
                // compareAndSet installs the new scope only if the slot is still empty. If another
                // thread stored one first, the loop runs again and returns that scope, and the one
                // just built is dropped before w6.a_2.r is called for it.
                if (lifecycle.mInternalScopeRef.compareAndSet(null, newScope)) {
                    w6.a_2.r(newScope, l_2.a.f(), j_2(newScope, null), 2)
                    return newScope
                }
            }
        }

        @JvmStatic
        fun srgbToLinear(c: Float): Float {
            // Piecewise curve: values up to 0.04045 are divided linearly by 12.92, larger ones use
            // the power 2.4. Example: 0.5 becomes (0.555 / 1.055)^2.4, about 0.214.
            return if (c <= 0.04045f) c / 12.92f else Math.pow(
                ((c + 0.055f) / 1.055f).toDouble(),
                2.4000000953674316
            ).toFloat()
        }

        @JvmStatic
        fun linearToSrgb(c: Float): Float {
            // Inverse of srgbToLinear: the exponent is 1/2.4, and values up to 0.0031308 are
            // multiplied by 12.92.
            return if (c <= 0.0031308f) c * 12.92f else (1.055f * Math.pow(
                c.toDouble(),
                0.4166666567325592
            ) - 0.055f).toFloat()
        }

        @JvmStatic
        fun buildCodecInitData(streamInfo: ByteArray): ArrayList<ByteArray> {
            // Bytes 10 and 11 form a little-endian unsigned 16-bit count, so the array needs at
            // least 12 bytes. Example: 0x38 at index 10 and 0x01 at index 11 give 312, so the
            // delay is 1e9 * 312 / 48000 = 6,500,000 ns.
            val scale = (streamInfo[11].toInt() and 0xFF shl 8) or (streamInfo[10].toInt() and 0xFF)
            val codecDelayNs = 1_000_000_000L * scale / 48000L
            val seekPreRollNs = 80_000_000L
            val buffer = ArrayList<ByteArray>(3)
            // The input array itself is stored as the first entry, followed by the delay and then
            // the fixed 80 ms value. Both are 8-byte longs in the platform's native byte order.
            buffer.add(streamInfo)
            buffer.add(
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(codecDelayNs).array()
            )
            buffer.add(
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(seekPreRollNs).array()
            )
            return buffer
        }

        /** Duration of a packet in microseconds, from its first two bytes. */
        @JvmStatic
        fun getPacketDurationUs(firstByte: Byte, secondByte: Byte): Long {
            val toc = firstByte.toInt() and 0xff
            val frameCountCode = toc and 3
            var frameCount = 2
            // The low two bits of the first byte give the frame count: 0 means one frame, 1 or 2
            // mean two frames, and 3 takes the count from the low six bits of the second byte.
            if (frameCountCode != 0) {
                if (frameCountCode != 1 && frameCountCode != 2) {
                    frameCount = secondByte.toInt() and 0x3f
                }
            } else {
                frameCount = 1
            }
            val config = toc shr 3
            val sizeBits = config and 3
            // The top five bits pick the per-frame duration: 16 and above give 2500 shl n, 12 to
            // 15 give 10000 or 20000, and below 12 give 10000, 20000, 40000 or 60000. Example:
            // 0xFC gives config 31 and n 3, so one frame of 20000 µs.
            return frameCount.toLong() * (if (config >= 16) {
                2500 shl sizeBits
            } else if (config >= 12) {
                10000 shl (sizeBits and 1)
            } else if (sizeBits == 3) {
                60000
            } else {
                10000 shl sizeBits
            })
        }

        @JvmStatic
        fun getTintedDrawable(context: Context, resId: Int): Drawable? {
            // Looks up the drawable through the shared object returned by o0.c(), passing the
            // context and resource id unchanged.
            return o0.c().e(context, resId)
        }
    }
}
