/*
 * Implements two callback interfaces on one class that keeps three untyped slots, first, second
 * and third. Each constructor fills the slots with different objects, often in a different order.
 * Each method casts the slots back to what its matching constructor stored, so a method called on
 * an instance built by another constructor fails with ClassCastException.
 */
package otp

import android.app.Activity
import android.content.Context
import android.view.View
import classscan.ClassCache
import classscan.ClassScanner
import classscan.ZipCollector
import com.google.gson.Gson
import configfetch.ConfigFetcher
import configsource.ConfigSource
import holder.ActivityHolder
import model.ItemModel
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.base.VisaListener
import net.calnero.paytm.nativesdk.directpages.`NativeOtpHelper$smsReceiver$1`
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity
import net.calnero.paytm.nativesdk.directpages.OtpEditText
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.TxnInfo
import net.calnero.paytm.nativesdk.transcation.PayUtility
import pay.flow.PaymentFlowHandler
import reflection.ReflectionException
import app.resources.ResIds
import strings.StringRes
import txn.RequestState
import viewitems.ViewItem
import zipscan.AddReasonSheetBinding
import java.lang.reflect.Field
import java.util.concurrent.ScheduledExecutorService
import java.util.regex.Pattern
import java.util.zip.ZipFile

class OtpRequestListener : ZipCollector, VisaListener {
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(mActivity: Activity, activityHolder: ActivityHolder?) {
        first = mActivity
        second = activityHolder
        third = `NativeOtpHelper$smsReceiver$1`(this)
    }

    /**
     * This form backs getFieldValue and setFieldValue: the target object, a
     * java.lang.reflect.Field, and the Class the value must be cast to.
     */
    constructor(target: Any?, field: Any?, type: Any?) {
        first = target
        second = field
        third = type
    }

    /**
     * The order is not positional: scanner goes to third, the result set to first and the cache to
     * second, which is what collectFromZip reads.
     */
    constructor(scanner: ClassScanner?, classes: HashSet<*>?, cache: ClassCache?) {
        third = scanner
        first = classes
        second = cache
    }

    /**
     * second stays null, so the payment callbacks pass a null View to hideLoading and
     * submitTransaction.
     */
    constructor(handler: PaymentFlowHandler?, key: String?) {
        third = handler
        first = key
        second = null
    }

    /**
     * Builds two lists aligned by index with the input. For three ViewItems, both lists have size
     * 3 and entry i comes from items[i]. Any element that is not a ViewItem throws
     * ClassCastException.
     */
    constructor(items: List<*>) {
        third = items
        val itemModels = ArrayList<Any?>(items.size)
        val values = ArrayList<Any?>(items.size)
        first = itemModels
        second = values
        for (i in items.indices) {
            val data = (items[i] as ViewItem).first
            itemModels.add(ItemModel<Any?>(data.items as List<Any?>))
            val config = (items[i] as ViewItem).second
            values.add(config.build())
        }
    }

    constructor(
        app: G3.e_2?,
        configFetcher: ConfigFetcher?,
        configClient: com.google.firebase.remoteconfig.internal.c_2?,
        configSource: ConfigSource?,
        context: Context?,
        configStore: com.google.firebase.remoteconfig.internal.d_2?,
        service: ScheduledExecutorService?
    ) {
        // The same LinkedHashSet is stored in first and handed to e_2, so both share one listener
        // set. The set keeps insertion order and ignores duplicates.
        val listeners = LinkedHashSet<Any?>()
        first = listeners
        second = com.google.firebase.remoteconfig.internal.e_2(
            app, configFetcher, configClient, configSource, context, listeners, configStore, service
        )
        third = configFetcher
    }

    override fun collectFromZip(zip: ZipFile, allowedPrefixes: HashSet<String?>) {
        // Matches go into a fresh set and are merged into first only after scan returns, so a scan
        // that throws adds nothing.
        val matchingClasses = HashSet<Any?>()
        val cache = second as ClassCache?
        val callback = AddReasonSheetBinding(
            matchingClasses,
            cache,
            zip
        )
        (third as ClassScanner).scan(cache, allowedPrefixes, callback)
        (first as MutableSet<Any?>).addAll(matchingClasses)
    }

    fun autoFillOtp(message: String) {
        // The pattern has no word boundaries, so a longer run of digits still matches on its first
        // six. For example, "code 4829175" yields "482917".
        val p = Pattern.compile("\\d{6}")
        val m = p.matcher(message)
        if (m.find()) {
            val otpPattern = Pattern.compile("\\d{6}")
            // Re-matching the same pattern on the six digits just found always succeeds and
            // returns the same string.
            val matcher = otpPattern.matcher(m.group(0))
            if (matcher.find()) {
                val otp = matcher.group(0)

                val activityHolder = second as ActivityHolder?
                if (activityHolder != null) {
                    val activity = activityHolder.activity as NativePlusPayActivity
                    val text = (activity.G(ResIds.otpEditText) as OtpEditText).getText()
                    // The code fills the box only when it is empty, so it never replaces digits
                    // the user has typed. A null text throws at the !!.
                    if (text!!.length == 0) {
                        (activity.G(ResIds.otpEditText) as OtpEditText).setText(otp)
                        activity.A = true
                        // The auto_fill event is sent only after the box has been filled.
                        DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("direct_otp_input", "auto_fill", ""))
                    }
                }
            }
        }
    }

    fun getFieldValue(): Any? {
        val target = first
        val field = second as Field
        val type = third as Class<*>
        try {
            // Field.get reads the value, and type.cast throws ClassCastException when the value is
            // not of that type. Either failure is wrapped in ReflectionException with the cause
            // kept.
            return type.cast(field[target])
        } catch (e: Exception) {
            throw ReflectionException(
                "Failed to get value of field " + field.name + " of type "
                        + target!!::class.java.name
                        + " on object of type " + type.name, e
            )
        }
    }

    fun setFieldValue(value: Any?) {
        val field = second as Field
        try {
            // The value is not checked against third, which appears only in the error message.
            field[first] = value
        } catch (e: Exception) {
            throw ReflectionException(
                "Failed to set value of field " + field.name + " of type "
                        + first!!::class.java.name
                        + " on object of type " + (third as Class<*>).name, e
            )
        }
    }

    override fun onRequestError(errorCode: String?, requestType: String?, message: String?) {
        val handler = third as PaymentFlowHandler
        if (handler.isNativeTxn) {
            handler.hideLoading(second as View?)
            // For native transactions, the failure is reported as a TxnInfo serialized to JSON
            // with Gson. Otherwise the error does not stop the flow, and the transaction is
            // submitted with a null response.
            val txnInfo = TxnInfo(
                "TXN_FAILURE", "GOOGLE_SAFTEYNET_ERROR",
                handler.context.getString(StringRes.paytm_one_click_error)
            )
            PayUtility.c(
                handler.context as Activity?, Gson().toJson(txnInfo), null, "TXN_FAILURE",
                "GOOGLE_SAFTEYNET_ERROR"
            )
        } else {
            handler.submitTransaction(first as String?, second as View?, null)
        }
    }

    override fun onRequestStart() {
    }

    override fun onRequestEnd(success: Boolean, response: String?) {
        val handler = third as PaymentFlowHandler
        // success is ignored. Card info and the response are copied into paymentInfo before
        // submitTransaction, so the submit sees them.
        val cardInfo1: RequestState = handler.paymentInfo
        cardInfo1.cardInfo = handler.cardInfo
        cardInfo1.response = response
        handler.submitTransaction(first as String?, second as View?, response)
    }
}
