/*
 * Provides the payment SDK's helper callbacks plus a set of shared top-level utilities. The
 * SdkHelper overrides either return fixed answers, call a_2.d(), or hand work to BasePaytmSDK,
 * AuthUtils, fragment transactions and activity launches. The utilities cover lazy shared objects,
 * byte escaping, an undispatched coroutine runner, metadata-table parsing, tag-gated logging and
 * item measurement. Shared state lives in top-level variables and in ManagerFactory.component. The
 * manager component is created under a class lock, while the executor is created lazily on first
 * request.
 */
package paytm.helper

import activity.OnBackPressedDispatcherOwner
import activity.ViewTreeIds
import allocation.HeapAllocator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.A_2
import androidx.fragment.app.FragmentManager
import animation.OverflowMode
import auth.AuthUtils
import broadcast.LocalBroadcastManager
import com.google.protobuf.g_2
import coroutines.CompletedExceptionally
import coroutines.CoroutineLauncher
import feature.Feature
import feature.FeatureList
import feature.FeatureRegistry
import indicator.ItemOrientation
import indicator.ItemSpec
import injection.AppComponent
import injection.AppInjector
import java.lang.reflect.Method
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlin.math.min
import manager.Manager
import manager.ManagerComponent
import manager.ManagerFactory
import metadata.MetadataTable
import modules.ContextModule
import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.a_2
import net.calnero.paytm.nativesdk.base.FlowNavigator
import net.calnero.paytm.nativesdk.base.OneClickTransactionInfo
import net.calnero.paytm.nativesdk.base.PaytmHelper
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity
import net.calnero.paytm.nativesdk.transcation.PayActivityNew
import payment.PayFragment
import placement.PlaceableItem
import pool.BufferPool
import scope.ScopedCoroutine
import support.ContextBinding
import threading.ExecutorThreadFactory

/**
 * Lowered only by decrementActiveCount, which stops at zero rather than going negative.
 */
var activeCount: Int = 0

/**
 * Volatile, so a reference written by one thread is visible to reads on other threads without
 * extra locking.
 */
@Volatile
var injector: AppInjector? = null

@Volatile
var component: AppComponent? = null

var instance: SdkHelper? = null

/**
 * Implements FilterCheckListener, FlowNavigator and PaytmHelper for the SDK; it holds no fields of
 * its own, so every answer comes from constants or from the static helpers it calls.
 */
open class SdkHelper : FilterCheckListener , FlowNavigator , PaytmHelper {

    /**
     * Takes this object's monitor and releases it at once, so the call blocks until any other
     * thread holding that lock leaves, then returns.
     */
    fun sync() {
        synchronized(this) {
            return
        }
    }

    override fun isAppInvokeFlow(): Boolean {
        return false
    }

    override fun isToCreateOrderPaytmSdk(): Boolean {
        return false;
    }

    /**
     * Calls a_2.d() and discards the result before reporting that no one-click transaction info
     * exists.
     */
    override fun oneClickTranscationListener(): OneClickTransactionInfo? {
        a_2.d()
        return null
    }

    override fun isPaytmApp(context: Context): Boolean {
        return false
    }

    /**
     * Retargets the caller's intent at NativePlusPayActivity and starts it for a result under
     * PAYACTIVITY_REQUEST_CODE; context must be an Activity, otherwise the cast throws
     * ClassCastException.
     */
    override fun openNativePlus(intent: Intent, context: Context): Boolean {
        intent.setClass(context, NativePlusPayActivity::class.java)
        (context as Activity).startActivityForResult(
            intent,
            SDKConstants.PAYACTIVITY_REQUEST_CODE
        )
        return true
    }

    /**
     * Same launch path as openNativePlus but targets PayActivityNew and returns nothing, with the
     * same Activity requirement on context.
     */
    override fun openPayActivityNew(intent: Intent, context: Context) {
        intent.setClass(context, PayActivityNew::class.java)
        (context as Activity).startActivityForResult(
            intent,
            SDKConstants.PAYACTIVITY_REQUEST_CODE
        )
    }

    override fun isRecordingDisable(): Boolean {
        return false
    }

    /**
     * Sends a local "kill" broadcast with save_activity set to "none" to receivers registered for
     * that action; when no application context has been set, nothing is sent.
     */
    override fun killPaytmSDK() {
        if (BasePaytmSDK.getApplicationContext() != null) {
            val killSDKIntent = Intent("kill")
            killSDKIntent.putExtra("save_activity", "none")
            LocalBroadcastManager.getInstance(BasePaytmSDK.getApplicationContext())
                .sendBroadcast(killSDKIntent)
        }
    }

    override fun hideProgressBar(view: View?) {
    }

    override fun showPaymentProgressBar(view: View?) {
    }

    override fun startUpiPush(
        context: Context,
        list: Any?,
        flowType: String,
        txnAmount: String,
        paymentFlow: String
    ) {
    }

    override fun sendGaEvents(gaEvent: MutableMap<String, String>) {
    }

    override fun isWalletAmountSufficientToPay(): Boolean {
        return false;
    }

    override fun isHybridCase(): Boolean {
        return false;
    }

    /**
     * Builds a PayFragment whose arguments are the given bundle, which may be null. It passes the
     * fragment, the container id and the class's simple name as tag to a transaction created on
     * supportFragmentManager.
     */
    override fun addPayFragment(
        containt_id: Int,
        supportFragmentManager: FragmentManager,
        bundle: Bundle?
    ) {
        val payFragment: androidx.fragment.app.l = PayFragment()
        payFragment.arguments = bundle
        val ft: androidx.fragment.app.a_2 =
            androidx.fragment.app.a_2(supportFragmentManager)
        ft.d(
            containt_id,
            payFragment,
            PayFragment::class.java.simpleName,
            1
        )
        ft.f(true)
    }

    /**
     * The non-null cast fails if the model's field is null or not a String, so callers can see an
     * exception here rather than an empty id.
     */
    override fun getRequestId(): String {
        val cashierModel = a_2.d()
        return cashierModel.a as String
    }

    override fun getCorrelationId(paramString: String?): String {
        val correlationId: String = AuthUtils.getCorrelationId(paramString)
        return correlationId
    }

    override fun getAllVpas(): List<*>? {
        return null
    }

    override fun getEncryptedAuthCode(badAuthCode: String?): String {
        return AuthUtils.getEncryptedAuthCode(badAuthCode)
    }

    override fun isOpeningAuto(): Boolean {
        a_2.d()
        return true
    }

    override fun isNativeJsonRequestSupported(): Boolean {
        a_2.d()
        return true
    }

    /**
     * Unlike getRequestId, this nullable cast passes a null field through as null.
     */
    override fun getCallingBridge(): String? {
        return a_2.d().b as String?
    }

    override fun getExtraParamsPTC(): HashMap<String, Any>? {
        a_2.d()
        return null
    }

    override fun isPaytmWalletChecked(): Boolean {
        return false
    }

    override fun gtmStringValues(): HashMap<String, Any>? {
        a_2.d()
        return null
    }

    override fun getPaymentFlowAvailable(): String {
        a_2.d()
        return "NONE"
    }

    override fun getTransId(): String {
        return BasePaytmSDK.getTransId()
    }

    override fun setTransId(str: String?) {
        BasePaytmSDK.setTransId(str)
    }

    override fun getCashierRequestId(): String {
        return BasePaytmSDK.getCashierRequestId()
    }

    override fun setCashierRequestId(str: String?) {
        BasePaytmSDK.setCashierRequestId(str)
    }

    /**
     * Each of the three overloads ignores its arguments and returns a fresh, empty,
     * insertion-ordered map, so callers may fill it without affecting other calls.
     */
    override fun getGenericEventParams(
        verticalName: String,
        eventAction: String,
        eventLabel: String
    ): MutableMap<String, String> {
        return LinkedHashMap()
    }

    override fun getGenericEventParams(
        verticalName: String,
        eventAction: String,
        pageType: String?,
        st: String?
    ): MutableMap<String, String> {
        return LinkedHashMap()
    }

    override fun getGenericEventParams(
        verticalName: String,
        eventAction: String,
        pageType: String?,
        st: String?,
        subScreenName: String?,
        screen: String?
    ): MutableMap<String, String> {
        return LinkedHashMap()
    }

    override fun onActivity(activity: Activity?) {

    }

    override fun clearInstance() {

    }

    /**
     * Clamps the request into 4096..1048576 bytes. For example, 100 becomes 4096, 2,000,000
     * becomes 1048576, and 65536 stays as is. The pool then gets a new HeapAllocator.
     */
    fun createBufferPool(maxSizeBytes: Int): BufferPool {
        val MIN_POOL_SIZE_BYTES = 4096
        val MAX_POOL_SIZE_BYTES = 1024 * 1024 // 1MB
        val clampedMaxSize = min(MAX_POOL_SIZE_BYTES, max(MIN_POOL_SIZE_BYTES, maxSizeBytes))
        val allocator = HeapAllocator()
        return BufferPool(clampedMaxSize, allocator)
    }

    fun placeItem(item: PlaceableItem, x: Float, y: Float) {
        throw NullPointerException()
    }
}

/**
 * Uses the application context for the module and falls back to the activity itself only when that
 * is null.
 */
fun createInjector(activity: AppCompatActivity): AppInjector {
    val contextModule =
        ContextModule((activity.applicationContext ?: activity))
    return AppInjector(contextModule)
}

/**
 * Builds the shared ManagerComponent at most once, under a lock on ManagerFactory's class, so
 * concurrent first calls cannot each create one. Later calls reuse it whatever context they pass,
 * and every call returns whatever its provider yields, cast to Manager.
 */
fun createManager(context: Context): Manager {
    val managerComponent = synchronized(ManagerFactory::class.java) {
        if (ManagerFactory.component == null) {
            val binding = ContextBinding(context.applicationContext ?: context, 13)
            ManagerFactory.component = ManagerComponent(binding)
        }
        ManagerFactory.component
    }
    return managerComponent.provider.get() as Manager
}

/**
 * At zero or below the counter is left unchanged, so this call never drives it negative.
 */
fun decrementActiveCount() {
    var count = activeCount
    if (count > 0) {
        count--
        activeCount = count
    }
}

/**
 * Escapes each of the size() values from a(i) in C-literal style. Quotes, backslash and common
 * control codes get named escapes, 0x20..0x7E pass through, and anything else becomes a backslash
 * plus three octal digits. The masks make 200 and its sign-extended byte form -56 both give \310,
 * since 200 ushr 6 is 3, (200 ushr 3) and 7 is 1, and 200 and 7 is 0.
 */
fun g_2.escapeBytes(): String {
    val builder = StringBuilder(size())
    for (i in 0 until size()) {
        when (val value = (a(i).toInt())) {
            '\"'.code -> {
                builder.append("\\\"")
            }

            '\''.code -> {
                builder.append("\\'")
            }

            '\\'.code -> {
                builder.append("\\\\")
            }

            '\n'.code -> {
                builder.append("\\n")
            }

            '\r'.code -> {
                builder.append("\\r")
            }

            '\t'.code -> {
                builder.append("\\t")
            }

            0x0B -> {
                builder.append("\\v")
            }

            '\b'.code -> {
                builder.append("\\b")
            }

            0x0C -> {
                builder.append("\\f")
            }

            0x07 -> {
                builder.append("\\a")
            }

            else -> {
                // Printable ASCII, space through tilde, is copied as the character itself.
                if (value >= ' '.code && value <= '~'.code) {
                    builder.append(value.toChar())
                } else {
                    builder.append('\\')
                    // Octal 3 digit form
                    builder.append(('0'.code + (0x3 and (value.ushr(6)))).toChar())
                    builder.append(('0'.code + (0x7 and (value.ushr(3)))).toChar())
                    builder.append(('0'.code + (0x7 and value)).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Runs block on the current thread with receiver and coroutine instead of dispatching it, turning
 * anything it throws into CompletedExceptionally. The runner returns COROUTINE_SUSPENDED when the
 * block suspended or when makeCompletingOnce answers UNDECIDED. Otherwise it rethrows a failure's
 * cause or returns the unboxed completion state.
 */
fun runUndispatched(
    coroutine: ScopedCoroutine<Any?>,
    receiver: ScopedCoroutine<Any?>,
    block: Function2<ScopedCoroutine<Any?>, ScopedCoroutine<Any?>, Any?>
): Any? {
    val result: Any? = try {
        block.invoke(receiver, coroutine)

    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    if (state === CoroutineLauncher.UNDECIDED) return COROUTINE_SUSPENDED
    return if (state is CompletedExceptionally) {
        throw state.cause
    } else {
        CoroutineLauncher.unboxState(state)
    }
}

/**
 * Only VirtualMachineError, ThreadDeath and LinkageError are rethrown; every other throwable
 * returns normally so the caller can handle it.
 */
fun Throwable.rethrowIfFatal() {
    when {
        this is VirtualMachineError -> throw this
        this is ThreadDeath -> throw this
        this is LinkageError -> throw this
    }
}

private var executor: ThreadPoolExecutor? = null

/**
 * Creates the executor on first call: one thread, an unbounded queue so tasks run in submission
 * order, and core timeout enabled so the thread ends after 10 idle seconds and is recreated on
 * demand.
 */
fun getExecutor(): ThreadPoolExecutor {
    if (executor == null) {
        executor = ThreadPoolExecutor(
            1,
            1,
            10,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            ExecutorThreadFactory()
        )
        executor!!.allowCoreThreadTimeOut(true)
    }
    return executor!!
}

/**
 * Looks up addSuppressed by reflection and calls it. Any Exception, such as a missing method or a
 * rejected self-suppression wrapped in InvocationTargetException, is swallowed, so this call never
 * propagates an Exception.
 */
fun Throwable.addSuppressedSafely(throwable: Throwable) {
    try {
        // Try to define suppressed if available
        val method: Method
        val parameterTypes = arrayOf<Class<*>>(Throwable::class.java)
        method = Throwable::class.java.getDeclaredMethod("addSuppressed", *parameterTypes)
        method.invoke(this, throwable)
    } catch (e: java.lang.Exception) {
    }
}

/**
 * A given transform always wins. Otherwise CharSequence, which also matches null and then appends
 * "null", and Char are appended directly, and anything else goes through toString().
 */
fun StringBuilder.appendValue( value: Any?,
    transform: ((Any?) -> CharSequence)?,) {
    when {
        transform != null -> append(transform(value))
        value is CharSequence? -> append(value)
        value is Char -> append(value)
        else -> append(value.toString())
    }
}

/**
 * Throws NullPointerException with a fixed message when the receiver is null, and does nothing
 * otherwise.
 */
fun Any?.checkNotNullComponent() {
    if (this == null) {
        throw NullPointerException(
            "Cannot return null from a non-@Nullable component method"
        )
    }
}

fun Any?.checkNotNullProvides() {
    if (this == null) {
        throw NullPointerException(
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}

/**
 * Behaves exactly like checkNotNullProvides, including the message.
 */
fun Any?.checkNotNullProvider() {
    if (this == null) {
        throw NullPointerException(
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}

/**
 * Works on a duplicate so the caller's buffer position is not moved. It reads big-endian: a 4-byte
 * skip, an unsigned 16-bit record count with anything over 100 rejected, a 6-byte skip, then
 * 16-byte records of tag, skipped word, unsigned offset and skipped word, stopping at the first
 * matching tag.
 */
fun parseMetadata(buffer: MappedByteBuffer): MetadataTable {
    val buff = buffer.duplicate()
    buff.order(ByteOrder.BIG_ENDIAN)
    buff.position(buff.position() + 4)
    val tagCount = buff.short.toInt() and 0xffff
    if (tagCount > 100) {
        throw java.io.IOException("Cannot read metadata.")
    }
    buff.position(buff.position() + 6)
    var metaTableOffset: Long = -1
    for (i in 0 until tagCount) {
        val tag = buff.int
        buff.position(buff.position() + 4)
        val tableOffset: Long = buff.int.toLong() and 0xffffffffL
        buff.position(buff.position() + 4)
        // Tag 'meta'
        if (1835365473 == tag) {
            metaTableOffset = tableOffset
            break
        }
    }

    if (metaTableOffset != -1L) {
        // The relative move lands on metaTableOffset; from position 76 with offset 300 it advances
        // 224. The offset is narrowed to Int here.
        buff.position(buff.position() + (metaTableOffset - buff.position()).toInt()) // Skip to meta table offset
        buff.position(buff.position() + 12)
        // Masking keeps the unsigned 32-bit count and offsets non-negative when their top bit is
        // set.
        val dataCount = buff.int.toLong() and 0xffffffffL
        for (i in 0 until dataCount) {
            val scriptTag = buff.int
            val dataOffset: Long = buff.int.toLong() and 0xffffffffL
            buff.int
            // Tags 'Emji' and 'emji'
            if (1164798569 == scriptTag ||
                1701669481 == scriptTag
            ) {
                buff.position((metaTableOffset + dataOffset).toInt()) // Move to data offset
                val metadataTable = MetadataTable()
                buff.order(ByteOrder.LITTLE_ENDIAN)
                // The stored int is relative to where it sits. With position 500 holding 8, start
                // is 508, and if 508 holds 20, offset is 488 and count is the little-endian short
                // there.
                val dataIndex: Int = buff.getInt(buff.position()) + buff.position()
                metadataTable.buffer = buff
                metadataTable.start = dataIndex
                metadataTable.offset = metadataTable.start -
                        buff.getInt(dataIndex)
                metadataTable.count = buff.getShort(metadataTable.offset).toInt()
                return metadataTable
            }
        }
    }
    // Reached when no directory record matched or the meta table had no matching entry.
    throw java.io.IOException("Cannot read metadata.")
}

/**
 * Debug and info helpers log only when Log.isLoggable allows that level for the tag, while
 * logDisplayError and logHeadlessWarning always log.
 */
fun logDisplayDebug(message: String) {
    if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
        Log.d("FIAM.Display", message)
    }
}

fun logHeadlessDebug( message: String) {
    if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
        Log.d("FIAM.Headless", message)
    }
}

fun logDisplayFloat(message: String, value: Float) {
    logDisplayDebug(message + ": " + value)
}

fun logDisplayFloats(message: String, x: Float, y: Float) {
    logDisplayDebug(message + ": (" + x + ", " + y + ")")
}

fun logDisplayError(message: String) {
    Log.e("FIAM.Display", message)
}

fun logDisplayInfo(message: String) {
    if (Log.isLoggable("FIAM.Display", Log.INFO)) {
        Log.i("FIAM.Display", message)
    }
}

fun logHeadlessInfo(message: String) {
    if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
        Log.i("FIAM.Headless", message)
    }
}

fun logHeadlessWarning(message: String) {
    Log.w("FIAM.Headless", message)
}

fun getDrawable(
    context: Context,
    resId: Int
): Drawable? {
    return A_2.c().e(context, resId)
}

/**
 * require throws IllegalArgumentException naming the missing key when the bundle lacks it.
 */
fun Bundle.requireBundleKey(s: String) {
    require(this.containsKey(s)) { "Bundle must contain $s" }
}

/**
 * A null spec measures 0. Horizontal specs return computeOffset plus startPad, and all others
 * return computeOffset plus endPad.
 */
fun measureItemSize(spec: ItemSpec?, index: Int): Int {
    if (spec == null) {
        return 0
    }
    if (spec.orientation() == ItemOrientation.HORIZONTAL) {
        val size: Int = if (spec.orientation() == ItemOrientation.HORIZONTAL) {
            computeOffset(spec, index)
        } else if (spec.overflowMode() == OverflowMode.DROP) {
            spec.itemSize * 3
        } else {
            spec.itemSize
        }
        return size + spec.startPad
    }
    val size: Int = if (spec.orientation() == ItemOrientation.HORIZONTAL) {
        if (spec.overflowMode() == OverflowMode.DROP) spec.itemSize * 3 else spec.itemSize
    } else {
        computeOffset(spec, index)
    }
    return size + spec.endPad
}

/**
 * Each item takes half the spacing before it, its size, half the spacing after, the gap, and
 * another item size. With size 10, spacing 4 and gap 2, index 0 gives 12 and index 1 gives 38. An
 * index past the end gives 52 for two items, or 72 under DROP, which adds two item sizes.
 */
fun computeOffset(spec: ItemSpec, index: Int): Int {
    val count: Int = spec.itemCount
    val itemSizePx: Int = spec.itemSize
    val spacing: Int = spec.spacing
    val sideSpacing: Int = spec.gap
    var position = 0
    for (i in 0 until count) {
        position += spacing / 2
        val location = position + itemSizePx
        if (index == i) {
            return location
        }
        position = location + spacing / 2 + sideSpacing + itemSizePx
    }
    return if (spec.overflowMode() == OverflowMode.DROP) {
        position + itemSizePx * 2
    } else {
        position
    }
}

/**
 * Gathers every listed feature whose name equals ident, throws RuntimeException when none match,
 * and returns true if any match reports support.
 */
fun isFeatureSupported( ident: String): Boolean {
    val regi = FeatureRegistry.defaultSource
    val features = Collections.unmodifiableSet(FeatureList.features) as Collection<Feature>
    val filtered = HashSet<Feature>()
    for (f in features) {
        if (f.name() == ident) {
            filtered.add(f)
        }
    }
    if (filtered.isEmpty()) {
        throw RuntimeException("Unknown feature " + ident)
    } else {
        for (f in filtered) {
            if (f.isSupported()) {
                return true
            }
        }
        return false
    }
}

/**
 * Stores the owner as a view tag under ViewTreeIds' id, replacing any owner already tagged on that
 * view.
 */
fun setViewTreeOnBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    view.setTag(ViewTreeIds.view_tree_on_back_pressed_dispatcher_owner,onBackPressedDispatcherOwner)
}
