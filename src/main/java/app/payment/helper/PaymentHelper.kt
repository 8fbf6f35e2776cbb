/*
 * Collects static helpers for a payment SDK and also implements several loader and registry
 * interfaces on the instance. Payments enter through startPaymentTransaction, which picks a
 * TransactionHandler call by the runtime type of the request model. For UPI push it may instead
 * launch an installed app's activity, depending on compareVersions and getPaytmAppVersion. Card
 * requests are turned into post parameters by buildCardRequest and buildAuthParams, and the UPI
 * app chooser list comes from buildUpiAppList with createUpiAppInfo. Other helpers cover view
 * shadows and hints, coroutine start-up, JSON bodies and precondition checks, and many of them
 * read shared state through DependencyProvider.
 */
package app.payment.helper

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R
import auth.CardAuthParams
import blocks.BlockContinuation
import blocks.RestrictedBlockContinuation
import buffers.SegmentedBytes
import com.google.gson.Gson
import components.CornerStyle
import components.ListenerRegistry
import components.StartListener
import continuations.BaseContinuation
import continuations.InterceptableContinuation
import elevation.OverlayProvider
import errors.ReflectionException
import gtm.GtmStore
import install.InstallHandler
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.sign
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import listeners.BalanceDialogListener
import listeners.UpiAppComparator
import models.MerchantDetails
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.base.GTMLoader
import net.calnero.paytm.nativesdk.base.WebRedirectionProvider
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants
import net.calnero.paytm.nativesdk.dataSource.models.CardRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.MGVRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.NetBankingRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.PaymentRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.PaytmDigitalRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.PaytmPaymentsBankModel
import net.calnero.paytm.nativesdk.dataSource.models.TokenizedCardRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.UpiCollectRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.UpiPushRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.WalletRequestModel
import net.calnero.paytm.nativesdk.transcation.PayUtility
import org.json.JSONException
import org.json.JSONObject
import reflection.ReflectionHelper
import request.PaymentPostParams
import resources.StringRes
import shape.CutCorner
import shape.ElevationDrawable
import shape.RoundedCorner
import splitloader.DexHandler
import splitloader.DexPathInjector
import splitloader.LibraryHandler
import splitloader.PathElementFactory
import transaction.TransactionHandler
import upi.UpiAppInfo
import urls.UrlProvider

/**
 * Instance methods answer the InstallHandler, ListenerRegistry, GTMLoader, DexHandler and
 * LibraryHandler contracts by delegating to reflection helpers or the GTM cache; everything else
 * lives in the companion object as JVM statics.
 */
class PaymentHelper : InstallHandler, ListenerRegistry, GTMLoader, DexHandler, LibraryHandler {

    // A dex file counts as optimized when DexFile reports that no dexopt is needed for its path.
    override fun isDexOptimized(source: Any?, file: File, otherFile: File): Boolean {
        // Both are assigned inside the try so the ClassNotFoundException branch can return before
        // either is used.
        val dexFileClass: Class<*>
        val method: Method
        try {
            dexFileClass = Class.forName("dalvik.system.DexFile")
            method = ReflectionHelper.findMethod(dexFileClass, "isDexOptNeeded", String::class.java)
        } catch (e: ClassNotFoundException) {
            // A missing DexFile class is logged and reported as "not optimized" instead of being
            // thrown to the caller.
            Log.e("SplitCompat", "Unexpected missing dalvik.system.DexFile.")
            return false
        }
        val needed: Boolean = try {
            // isDexOptNeeded is static, so the receiver is null; only file.path is passed and
            // otherFile is not consulted at all.
            Boolean::class.javaObjectType.cast(method.invoke(null, file.path))
        } catch (e: Exception) {
            // Any failure during the reflective call, including an exception thrown by the target,
            // is rethrown wrapped in ReflectionException with the original as its cause.
            throw ReflectionException("Failed to invoke static method isDexOptNeeded on type $dexFileClass", e)
        }
        // The result is inverted: "dexopt needed" true means "optimized" false.
        return !needed
    }

    /**
     * Nothing is stored by register, so there is nothing to remove here.
     */
    override fun unregister(listener: StartListener) {
    }

    /**
     * The listener is started immediately and not kept, so registering twice calls onStart twice.
     */
    override fun register(listener: StartListener) {
        listener.onStart()
    }

    override fun loadDex(loader: ClassLoader, file: File, otherFile: File, flag: Boolean): Boolean {
        // The same factory type is passed twice with "path" between them, so the injector receives
        // two separate PathElementFactory instances; the boolean it returns is passed through
        // unchanged.
        return DexPathInjector.inject(loader, file, otherFile, flag, PathElementFactory(), "path", PathElementFactory())
    }

    override fun loadLibraries(loader: ClassLoader, set: HashSet<*>) {
        // Installs the native library set on the loader through the reflection helper, using a
        // fresh PathElementFactory each call.
        ReflectionHelper.installLibraries(loader, set, PathElementFactory())
    }

    override fun getInt(key: String): Int? {
        // The cache value is cast to a HashMap; an unset cache gives a null map and therefore a
        // null result.
        val map = GtmStore.cache.value as HashMap<*, *>?
        return map?.get(key) as Int?
    }

    companion object {
        /**
         * Process-wide SharedState slot, null until something assigns it; JvmField exposes it to
         * Java as a plain static field with no getter or setter.
         */
        @JvmField
        var sharedState: SharedState? = null

        /**
         * Logs a verbose message.
         *
         * @param message the message to log
         */
        @JvmStatic
        fun logVerbose(message: String?) {
            // The null check on message only runs when verbose logging is enabled for the tag, so
            // a null message throws only in that case.
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) Log.v(
                "InstallReferrerClient",
                message!!
            )
        }

        /**
         * Logs a warning message.
         *
         * @param message the message to log
         */
        @JvmStatic
        fun logWarning(message: String?) {
            // As with logVerbose, a null message throws only when WARN is loggable for the tag.
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) Log.w(
                "InstallReferrerClient",
                message!!
            )
        }

        /**
         * Fills EditorInfo.hintText from the nearest ancestor implementing WithHint, so an input
         * view inside a hint-bearing container exposes that hint to the input method.
         */
        @JvmStatic
        fun setHintTextFromParent(connection: InputConnection?, info: EditorInfo, view: View) {
            // Only fill in a hint when info.hintText is not set yet.
            if (connection != null && info.hintText == null) {
                // Starts from the view's parent, not the view itself, so a view that is itself a
                // WithHint does not supply its own hint here.
                var parent = view.getParent()
                // The walk stops at the first parent that is not a View, which is where the
                // hierarchy reaches its root.
                while (parent is View) {
                    if (parent is WithHint) {
                        info.hintText = parent.hint
                        // The nearest WithHint ancestor wins; farther ones are never consulted.
                        break
                    }
                    parent = (parent as View).parent
                }
            }
        }

        /**
         * Maps a byte offset to a segment index by binary searching directory for i + 1 over the
         * first segments.size entries, which assumes those entries are sorted ascending.
         */
        @JvmStatic
        fun findLineForOffset(f: SegmentedBytes, i: Int): Int {
            // Example with directory [3, 7, 10]: i = 6 searches 7, found at index 1; i = 5
            // searches 6, not found, and the search returns -2.
            val index = f.directory.binarySearch(i + 1, 0, f.segments.size)
            return if (index < 0) {
                // A miss returns the inverted insertion point, so inv() recovers it: -2 becomes 1,
                // the first entry greater than i + 1.
                index.inv()
            } else {
                index
            }
        }

        @JvmStatic
        fun setViewTreeLifecycleOwner(view: View, owner: LifecycleOwner?) {
            // Stores the owner as a view tag under the lifecycle library's id; passing null clears
            // the owner for this view.
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        /**
         * Applies an elevation value to the background only when it is an ElevationDrawable; any
         * other background is left untouched.
         */
        @JvmStatic
        fun setBackgroundShadowOffset(view: View, offset: Float) {
            val shadowHelper = view.background
            // The type check also smart-casts the drawable so setElevation can be called on it.
            if (shadowHelper is ElevationDrawable) {
                shadowHelper.setElevation(offset)
            }
        }

        /**
         * Entry point when only the view is known; does nothing unless the background is an
         * ElevationDrawable.
         */
        @JvmStatic
        fun updateBackgroundShadow(view: View) {
            val shadowHelper = view.background
            if (shadowHelper is ElevationDrawable) {
                updateShadowOffset(view, shadowHelper)
            }
        }

        /**
         * Recomputes the drawable's parentElevation as the sum of every ancestor's elevation, but
         * only when the state has an overlay provider and it is enabled.
         */
        @JvmStatic
        fun updateShadowOffset(view: View, materialShapeDrawable: ElevationDrawable) {
            val shadowCompatibilityMode: OverlayProvider? = materialShapeDrawable.state.overlayProvider
            if (shadowCompatibilityMode != null) {
                if (shadowCompatibilityMode.enabled) {
                    // The sum starts at zero and excludes the view's own elevation, since the loop
                    // begins at view.parent.
                    var prevShapeElevation = 0f
                    var parentView: Any?
                    parentView = view.parent
                    // Example: ancestors with elevations 2f and 4f give 6f; the loop ends at the
                    // first parent that is not a View.
                    while (parentView is View) {
                        val parentAsView = parentView
                        prevShapeElevation += ViewCompat.getElevation(parentAsView)
                        parentView = (parentView as View).parent
                    }
                    materialShapeDrawable.state.let {
                        // The drawable is refreshed only when the computed total differs from the
                        // stored one, so repeated calls with an unchanged hierarchy cost no
                        // redraw.
                        if (it.parentElevation != prevShapeElevation) {
                            it.parentElevation = prevShapeElevation
                            materialShapeDrawable.refreshElevation()
                        }
                    }
                }
            }
        }

        /**
         * Starts block as a coroutine with value as its argument, reporting the outcome to
         * completion.
         */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun startCoroutine(
            p: Function2<Any?, Continuation<Any?>, Any?>,
            value: AbstractCoroutine<Any?>,
            completion: AbstractCoroutine<Any?>
        ) {
            // Order matters: the continuation is created unintercepted, then wrapped by its
            // dispatcher through getIntercepted, then resumed with Unit so the block actually
            // begins running.
            try {
                getIntercepted(createCoroutineUnintercepted(completion, p, value))
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (err: Throwable) {
                // If creation or the first resume throws, the completion still receives the
                // failure so it is not left waiting, and the error is then rethrown to the caller.
                completion.resumeWith(Result.failure(err))
                throw err
            }
        }

        /**
         * Dispatches a payment by the runtime type of the request model; the checks run in order
         * and the first matching branch handles the request.
         */
        @JvmStatic
        fun startPaymentTransaction(context: Context, paymentRequestModel: PaymentRequestModel) {
            // One shared handler instance serves every branch.
            val transactionHandler = TransactionHandler.instance
            if (paymentRequestModel is CardRequestModel) {
                val paymentRequestModel2: CardRequestModel = paymentRequestModel
                // The flow is "EMI" when an EMI plan id is present; otherwise it falls back to the
                // card's paymentMode.
                var paymentFlow2 = "EMI"
                if (TextUtils.isEmpty(paymentRequestModel2.emiPlanId)) {
                    paymentFlow2 = paymentRequestModel2.paymentMode
                }
                val payMethodType2: String
                // Case-insensitive match: "debit_card" yields DEBIT_CARD, while any other mode,
                // including null, yields CREDIT_CARD.
                if ("DEBIT_CARD".equals(
                        paymentRequestModel2.paymentMode,
                        true
                    )
                ) {
                    payMethodType2 = "DEBIT_CARD"
                } else {
                    payMethodType2 = "CREDIT_CARD"
                }
                // A non-empty cardId takes priority over a new card number, so a model carrying
                // both is charged as a saved card.
                if (!TextUtils.isEmpty(paymentRequestModel2.cardId)) {
                    transactionHandler.doSavedCardTransaction(
                        context,
                        paymentRequestModel2,
                        paymentFlow2,
                        payMethodType2
                    )
                } else if (paymentRequestModel2.newCardNumber != null) {
                    transactionHandler.doNewCardTransaction(
                        context,
                        paymentRequestModel2,
                        paymentFlow2,
                        payMethodType2
                    )
                } else {
                    // Neither a saved card id nor a new number leaves nothing to charge, so the
                    // call fails instead of sending an empty request.
                    throw Exception("Card Number is null")
                }
            } else if (paymentRequestModel is TokenizedCardRequestModel) {
                val model: TokenizedCardRequestModel = paymentRequestModel
                // Tokenized cards use the same EMI and debit/credit rules as the card branch but
                // have no saved-versus-new split.
                var paymentFlow = "EMI"
                if (TextUtils.isEmpty(model.emiPlanId)) {
                    paymentFlow = model.paymentMode
                }
                val payMethodType: String
                if ("DEBIT_CARD".equals(
                        model.paymentMode,
                        true
                    )
                ) {
                    payMethodType = "DEBIT_CARD"
                } else {
                    payMethodType = "CREDIT_CARD"
                }
                transactionHandler.doTokenizedCardTransaction(
                    context,
                    model,
                    paymentFlow,
                    payMethodType
                )
            } else if (paymentRequestModel is NetBankingRequestModel) {
                // Net banking needs only the flow and bank code from the model.
                transactionHandler.doNBTransaction(
                    context,
                    paymentRequestModel.paymentFlow,
                    paymentRequestModel.bankCode
                )
            } else if (paymentRequestModel is WalletRequestModel) {
                // The wallet branch passes only the context; no field of the model is read.
                transactionHandler.doPaytmWalletTransaction(context)
            } else if (paymentRequestModel is MGVRequestModel) {
                // Voucher and the two PIN-based branches below each pass a fixed pay-mode string
                // along with the model's fields.
                transactionHandler.doMGVTransaction(
                    context,
                    "GIFT_VOUCHER",
                    paymentRequestModel.templateId,
                    paymentRequestModel.paymentFlow
                )
            } else if (paymentRequestModel is PaytmDigitalRequestModel) {
                transactionHandler.doPostPaidTransaction(
                    context,
                    "PAYTM_DIGITAL_CREDIT",
                    paymentRequestModel.pin,
                    paymentRequestModel.paymentFlow
                )
            } else if (paymentRequestModel is PaytmPaymentsBankModel) {
                transactionHandler.doPaymentsBankTransaction(
                    context,
                    "PPBL",
                    paymentRequestModel.pin,
                    paymentRequestModel.paymentFlow
                )
            } else if (paymentRequestModel is UpiPushRequestModel) {
                // Collects event attributes that are sent with the upi_push_flow log at the end of
                // whichever path is taken.
                val arrayMap = HashMap<String, String>()
                val upiPushRequestModel: UpiPushRequestModel = paymentRequestModel
                // The savedBankAccounts attribute is "Yes" only when the bank account JSON is
                // non-empty.
                arrayMap["savedBankAccounts"] =
                    if (!TextUtils.isEmpty(upiPushRequestModel.bankAccountJson)) "Yes" else "No"
                // The logger is initialised with the current order and merchant ids before the
                // start event, so upi_push_start is tagged with this order.
                DependencyProvider.getEventLogger()?.init(
                    DependencyProvider.getMerchantHelper().orderId,
                    DependencyProvider.getMerchantHelper().mid
                )
                DependencyProvider.getEventLogger()?.sendLogs(
                    "CUI_SDK_PG",
                    "upi_push_start",
                    null
                )

                // The app path is tried only when the target package is installed and its version
                // is at least 8.10.8; otherwise control falls through to the collect flow below.
                if (isPaytmAppInstalled(context)) {
                    val paytmAppVersion: String? = getPaytmAppVersion(context)
                    arrayMap["paytmAppVersion"] = paytmAppVersion ?: "N/A"

                    // Example: installed version "8.11.0" compares as 1 and launches the app;
                    // "8.9.2" compares as -1 and falls back to collect.
                    if (paytmAppVersion != null && compareVersions(paytmAppVersion, "8.10.8") >= 0) {
                        arrayMap["collectFlow"] = "NO"
                        // Payee name, VPA and merchant code for the intent come from this parsed
                        // JSON.
                        val merchantDetailsModel: MerchantDetails =
                            Gson().fromJson(
                                upiPushRequestModel.merchantDetailsJson,
                                MerchantDetails::class.java
                            )

                        // An explicit component names the activity to start, so the intent never
                        // goes through chooser resolution.
                        val intent = Intent()
                        intent.setComponent(
                            ComponentName(
                                "net.calnero.paytm",
                                "net.calnero.paytm.AJRRechargePaymentActivity"
                            )
                        )
                        intent.putExtra(
                            "nativeSdkForMerchantAmount",
                            DependencyProvider.getMerchantHelper().amount.toDouble()
                        )
                        // A non-empty subscriptionMaxAmount replaces the order amount in "amount",
                        // while "price" below always carries the order amount.
                        intent.putExtra(
                            "amount",
                            if (TextUtils.isEmpty(upiPushRequestModel.subscriptionMaxAmount)) DependencyProvider.getMerchantHelper().amount else upiPushRequestModel.subscriptionMaxAmount
                        )
                        intent.putExtra("price", DependencyProvider.getMerchantHelper().amount)
                        intent.putExtra("orderid", DependencyProvider.getMerchantHelper().orderId)
                        intent.putExtra("txnToken", DependencyProvider.getMerchantHelper().token)
                        intent.putExtra(
                            "mid",
                            DependencyProvider.getMerchantHelper().mid
                        )
                        intent.putExtra("custSdkVersion", DependencyProvider.getMerchantHelper().custSDKVersion)
                        intent.putExtra("paymentmode", 2)
                        intent.putExtra("nativeSdkEnabled", true)
                        intent.putExtra(
                            "native_plus_enabled",
                            DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported
                        )
                        intent.putExtra("paytm_invoke", true)
                        intent.putExtra("checkout_product", "cui")
                        intent.putExtra(
                            "cui_sdk_version",
                            DependencyProvider.getMerchantHelper().custSDKVersion
                        )
                        intent.putExtra("payee_name", merchantDetailsModel.getPayeeName())
                        intent.putExtra("payee_vpa", merchantDetailsModel.getPayeeVpa())
                        intent.putExtra("payer_vpa", upiPushRequestModel.upiId)
                        intent.putExtra("merchant_code", merchantDetailsModel.getMerchantCode())
                        intent.putExtra(
                            "upi_bankAccount_details_json",
                            upiPushRequestModel.bankAccountJson
                        )
                        intent.putExtra("upi_push_native_token", true)
                        // Automatic payments are flagged with a distinct upi_flow value; every
                        // other push uses P2M_PAYMENTS.
                        intent.putExtra(
                            "upi_flow",
                            if (upiPushRequestModel.isAutomaticPayment) "AUTOMATIC_PAYMENT" else "P2M_PAYMENTS"
                        )
                        val extraParams =
                            getHybridPlatformParams()
                        // extraParams is attached only when a hybrid bridge name exists, since
                        // getHybridPlatformParams returns null otherwise.
                        if (extraParams != null) {
                            intent.putExtra("extraParams", extraParams)
                        }
                        (context as Activity).startActivityForResult(intent, 188)
                        // The context is cast to Activity to launch for a result, so a
                        // non-Activity context throws ClassCastException before this log is sent.
                        DependencyProvider.getEventLogger()?.sendLogs(
                            "CUI_SDK_PG",
                            "upi_push_flow",
                            arrayMap
                        )
                        // Returning here skips the collect fallback and its "YES" attribute.
                        return
                    }
                }

                // Reached when the app path was not taken, either because the package is missing
                // or too old or because its version could not be read.
                arrayMap["collectFlow"] = "YES"
                if (upiPushRequestModel.enableCollectCustomPolling) {
                    // A collect model is built from the push model's flow and VPA, so the polling
                    // time, interval, auto-status flag and interceptor passed below come from this
                    // new object, not from the push model.
                    val upiPushRequestModel2 = UpiCollectRequestModel(
                        upiPushRequestModel.paymentFlow,
                        upiPushRequestModel.upiId,
                        true
                    )
                    transactionHandler.doUpiCollectTransaction(
                        context,
                        upiPushRequestModel2.upiId,
                        upiPushRequestModel2.paymentFlow,
                        upiPushRequestModel2.saveVPA,
                        upiPushRequestModel2.autoTransactionStatus,
                        upiPushRequestModel2.getMaxPollingTime_2(),
                        upiPushRequestModel2.getIntervalTime_2(),
                        upiPushRequestModel2.collectInterceptor
                    )
                } else {
                    // Without custom polling the short overload is used with saveVPA fixed to
                    // true.
                    transactionHandler.doUpiCollectTransaction(
                        context,
                        upiPushRequestModel.upiId,
                        upiPushRequestModel.paymentFlow,
                        true
                    )
                }
                // The collect fallback logs the same upi_push_flow event, now with collectFlow set
                // to "YES".
                DependencyProvider.getEventLogger()?.sendLogs(
                    "CUI_SDK_PG",
                    "upi_push_flow",
                    arrayMap
                )
            } else if (paymentRequestModel is UpiCollectRequestModel) {
                DependencyProvider.getEventLogger()?.sendLogs(
                    "CUI_SDK_PG",
                    "upi_collect_flow",
                    null
                )
                val upiCollectRequestModel: UpiCollectRequestModel = paymentRequestModel
                // customBankPage selects the overload that also passes polling time, interval,
                // auto-status and interceptor; otherwise only the VPA, flow and save flag go
                // through.
                if (upiCollectRequestModel.customBankPage) {
                    transactionHandler.doUpiCollectTransaction(
                        context,
                        upiCollectRequestModel.upiId,
                        paymentRequestModel.paymentFlow,
                        upiCollectRequestModel.saveVPA,
                        upiCollectRequestModel.autoTransactionStatus,
                        upiCollectRequestModel.getMaxPollingTime_2(),
                        upiCollectRequestModel.getIntervalTime_2(),
                        upiCollectRequestModel.collectInterceptor
                    )
                } else {
                    transactionHandler.doUpiCollectTransaction(
                        context,
                        upiCollectRequestModel.upiId,
                        paymentRequestModel.paymentFlow,
                        upiCollectRequestModel.saveVPA
                    )
                }
            } else if (paymentRequestModel !is UpiIntentRequestModel) {
                // Anything that is not one of the recognised model types, nor a UPI intent model,
                // is rejected here.
                throw IllegalArgumentException("Invalid PaymentRequestMode")
            } else {
                val upiIntentRequestModel: UpiIntentRequestModel = paymentRequestModel
                // UPI intent hands the chosen app name and its activity info to the handler.
                transactionHandler.doUpiIntentTransaction(
                    context,
                    upiIntentRequestModel.selectedAppName,
                    upiIntentRequestModel.activityInfo
                )
            }
        }

        /**
         * Despite the name, a configured web redirection provider takes precedence and the balance
         * dialog is shown only when no provider exists.
         */
        @JvmStatic
        fun showInsufficientBalanceDialog(activity: Activity) {
            if (DependencyProvider.getWebRedirectionProvider() != null) {
                startWebRedirectionPayment(activity)
            } else {
                // BalanceDialogListener receives the activity so it can act on the user's choice.
                DependencyProvider.getUtilitiesHelper().showDialog(
                    activity,
                    activity.getString(StringRes.insufficient_balance_msg),
                    BalanceDialogListener(activity)
                )
            }
        }

        @JvmStatic
        fun startWebRedirectionPayment(context: Context) {
            // Order parameters are built from the merchant helper before the provider check, so
            // they are computed even when no provider is set.
            val orderParams: HashMap<String, String> =
                PayUtility.getOrderParams(
                    DependencyProvider.getMerchantHelper().orderId,
                    DependencyProvider.getMerchantHelper().amount,
                    DependencyProvider.getMerchantHelper().mid,
                    DependencyProvider.getMerchantHelper().token,
                    DependencyProvider.getMerchantHelper().callBackUrl
                )
            // The provider is looked up again here, so this method is also safe to call directly
            // when none is configured; it then does nothing.
            if (DependencyProvider.getWebRedirectionProvider() != null) {
                val paymentService: WebRedirectionProvider.WebPgService =
                    DependencyProvider.getWebRedirectionProvider()!!.paymentService
                // The service is initialised with the order parameters and the assist flag before
                // the transaction is started.
                paymentService.initialize(orderParams)
                paymentService.setAssistEnabled(DependencyProvider.getMerchantHelper().isPaytmAssistEnabled)
                paymentService.startPaymentTransaction(context)
            }
        }

        /**
         * Compares dot-separated versions and returns -1, 0 or 1 as str1 is lower, equal or
         * higher.
         */
        @JvmStatic
        fun compareVersions(str1: String, str2: String): Int {
            return when {
                // An empty string on either side returns 1, so an empty str1 counts as newer than
                // any str2.
                TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2) -> 1
                else -> {
                    val vals1: Array<String> =
                        str1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val vals2: Array<String> = str2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var i = 0
                    // Skips leading parts that are equal as strings, ignoring case.
                    while (i < vals1.size && i < vals2.size && vals1[i].equals(
                            vals2[i],
                            true
                        )
                    ) {
                        i++
                    }
                    return when {
                        // When one list runs out first, the longer one is newer: "8.10" against
                        // "8.10.0" gives sign(2 - 3) = -1.
                        i >= vals1.size || i >= vals2.size -> sign(
                            (vals1.size - vals2.size)
                                .toDouble()
                        ).toInt()
                        else -> sign(
                            vals1[i].toInt()
                                .toDouble() - vals2[i].toInt()
                        ).toInt()
                    }
                }
            }
        }

        /**
         * Creates a string containing the simpleName of the class followed by a representation
         * of the hash.
         */
        @JvmStatic
        fun appendSimpleNameAndHash(viewModel: LifecycleOwner?, builder: StringBuilder) {
            // A null owner is written as the literal text "null".
            if (viewModel == null) {
                builder.append("null")
            } else {
                var tag = viewModel::class.java.simpleName
                // Anonymous classes have an empty simple name, so the text after the last dot of
                // the full name is used instead, e.g. "a.b.Outer$1" becomes "Outer$1".
                if (tag.isEmpty()) {
                    tag = viewModel::class.java.name
                    val separator = tag.lastIndexOf('.')
                    if (separator > 0) {
                        tag = tag.substring(separator + 1)
                    }
                }
                // The hex identity hash follows an opening brace; no closing brace is appended
                // here.
                builder.append(tag).append('{')
                    .append(Integer.toHexString(System.identityHashCode(viewModel)))
            }
        }

        /**
         * Throws {@link IllegalArgumentException} with the provided message and
         * condition.
         *
         * @param message the detail message to be used in the event that an {@link
         * IllegalArgumentException} is thrown.
         * @param condition the condition to check for the precondition
         */
        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNull(o: Any?) {
            // Delegates with a fixed message, throwing NullPointerException rather than
            // IllegalArgumentException.
            checkNotNullWithMessage(o, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNullWithMessage(o: Any?, message: String) {
            if (o == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun readAllText(isr: InputStreamReader): String {
            // Every line, including the last, is followed by "\n", so non-empty input always ends
            // with a newline whatever its original ending.
            val result = StringBuilder()
            try {
                // use closes the BufferedReader, and with it the wrapped reader, even when reading
                // fails.
                BufferedReader(isr).use { ir ->
                    var inputLine: String?
                    while (ir.readLine().also { inputLine = it } != null) { // Read till end
                        result.append(inputLine).append("\n")
                    }
                }
            } catch (e: IOException) {
                // On an IOException whatever was read so far is still returned, after the failure
                // is logged and reported.
                DependencyProvider.getEventLogger()?.sendCrashLogs(
                    "net.calnero.paytm.base",
                    "convertString",
                    e
                )
                Log.e("VolleyUtils", e.message)
            }
            return result.toString()
        }

        @JvmStatic
        fun createStrategyForMode(mode: Int): CornerStyle {
            // Mode 1 selects cut corners; 0 and every other value select rounded corners.
            return when (mode) {
                0 -> RoundedCorner()
                1 -> CutCorner()
                else -> RoundedCorner()
            }
        }

        // Blocks that are already continuations create themselves; other functions get wrapped.
        @JvmStatic
        fun createCoroutineUnintercepted(
            completion: Continuation<Any?>,
            block: Function2<Any?, Continuation<Any?>, Any?>,
            value: Any?
        ): Continuation<Any?> {
            // A block that is already a BaseContinuation creates its own continuation bound to
            // value and completion.
            return if (block is BaseContinuation) {
                block.create(value, completion)
            } else {
                val context: CoroutineContext = completion.context
                // An empty context gets the restricted wrapper and any other context the general
                // one, so the block runs with the completion's context.
                if (context === EmptyCoroutineContext) {
                    RestrictedBlockContinuation(completion, block, value)
                } else {
                    BlockContinuation(completion, context, block, value)
                }
            }
        }

        @JvmStatic
        fun getIntercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            // Continuations that cannot be intercepted, or whose intercepted() yields null, are
            // returned unchanged.
            val impl = continuation as? InterceptableContinuation
            return impl?.intercepted() ?: continuation
        }

        /**
         * Builds the consent record; a JSONException stops filling but the object built so far is
         * still returned.
         */
        @JvmStatic
        fun buildConsentJson(context: Context?, userConsent: Boolean): JSONObject {
            val params = JSONObject()
            try {
                // Consent is stored as 1 or 0 rather than a JSON boolean.
                params.put("userConsent", if (userConsent) 1 else 0)
                // The timestamp is epoch milliseconds written as a string.
                params.put("createdAt", System.currentTimeMillis().toString() + "")
                params.put("locale", DependencyProvider.getUtilitiesHelper().locale)
                params.put("platform", "APP")
                params.put("os", "Android")
                params.put("appVersion", DependencyProvider.getUtilitiesHelper().appVersion)
                params.put("language", Locale.getDefault().language)
                params.put("deviceId", DependencyProvider.getUtilitiesHelper().getDeviceId(context))
                // deviceName holds Build.MANUFACTURER, not the device model.
                params.put("deviceName", Build.MANUFACTURER)
            } catch (ignored: JSONException) {
            }

            return params
        }

        /**
         * Returns the request body as a string with head and body objects stored under the
         * SDKConstants.HEAD and BODY keys.
         */
        @JvmStatic
        fun createEmiDetailsJson(
            channelCode: String?,
            emiType: String?
        ): String {
            val headers: MutableMap<String, String> = HashMap()
            headers["Content-Type"] = "application/json"

            val jsonObject = JSONObject()
            val head = JSONObject()
            val body = JSONObject()
            try {
                // A null channelCode or emiType is passed to put as null, and JSONObject.put
                // removes the key instead of storing a value.
                body.put("channelCode", channelCode)
                body.put("emiType", emiType)

                // The head carries the transaction token, a millisecond timestamp, version "1.0"
                // and channel "WAP".
                head.put("txnToken", DependencyProvider.getMerchantHelper().token)
                head.put("requestTimestamp", System.currentTimeMillis().toString() + "")
                head.put(SDKConstants.VERSION, "1.0")
                head.put("channelId", "WAP")

                jsonObject.put(SDKConstants.HEAD, head)
                jsonObject.put(SDKConstants.BODY, body)
            } catch (e: JSONException) {
                // A JSON failure is reported and the possibly partial object is serialised anyway.
                DependencyProvider.getEventLogger()?.sendCrashLogs(
                    "net.calnero.paytm.nativesdk.data",
                    "createJsonForEmiDetailsAPI",
                    e
                )
            }
            return jsonObject.toString()
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            // Uses the system display metrics, not a particular context's, and truncates toward
            // zero: at density 2.75, 10 dp gives 27.5 and then 27.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }

        @JvmStatic
        fun objectEquals(a: Any?, b: Any?): Boolean {
            // Null-safe equality: two nulls are equal, and a null against a non-null is false
            // without calling equals.
            return a === b || (a != null && a == b)
        }

        @JvmStatic
        fun buildAuthParams(
            otp: String?,
            authMode: String,
            selectedPaymentMode: String,
            encryptedCVV: String?
        ): CardAuthParams {
            val cardAuthParams = CardAuthParams()
            // Each field is set only when its input is non-empty, so missing values stay at
            // CardAuthParams defaults.
            if (!TextUtils.isEmpty(otp)) {
                cardAuthParams.otp = otp
            }
            if (!TextUtils.isEmpty(authMode)) {
                // OTP maps to "CC" only for CREDIT_CARD, compared case-sensitively, and to "DC"
                // otherwise; "pin" maps to "ATM", and any other mode leaves authType unset.
                if (authMode.equals("otp", true)) {
                    if (selectedPaymentMode == "CREDIT_CARD") {
                        cardAuthParams.authType = "CC"
                    } else {
                        cardAuthParams.authType = "DC"
                    }
                } else if (authMode.equals("pin", true)) {
                    cardAuthParams.authType = "ATM"
                }
            }
            if (!TextUtils.isEmpty(encryptedCVV)) {
                cardAuthParams.encryptedCvv = encryptedCVV
            }
            return cardAuthParams
        }

        @JvmStatic
        fun buildCardRequest(
            paymentRequestModel: CardRequestModel,
            paymentMode: String,
            isSavedCard: Boolean,
            payMethodType: String
        ): PaymentPostParams {
            // Turns a card model into PaymentPostParams whose card field is packed as
            // pipe-separated number, CVV and expiry.
            val cardNumber: String? = null
            val cvv: String = paymentRequestModel.cardCvv ?: ""
            // Saved cards send no expiry; new cards start from the model's "MM/YY" text.
            val expiryDate: String? = if (isSavedCard) "" else paymentRequestModel.cardExpiry

            var expiryDate2: String
            if (!isSavedCard) {
                expiryDate2 = "20"
                val expiryDateWithDay: String
                // MAESTRO is matched case-sensitively and BAJAJ case-insensitively; only other
                // channels rebuild the expiry.
                if (!paymentRequestModel.channelCode.equals("MAESTRO", false)
                    && !"BAJAJ".equals(paymentRequestModel.channelCode, true)
                ) {
                    val expiryDateArray: Array<String>? =
                        expiryDate?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                    // Inserts "20" between month and year: "05/25" splits to ["05", "25"] and
                    // becomes "052025".
                    expiryDateWithDay = java.lang.StringBuilder()
                        .append(expiryDateArray?.get(0))
                        .append("20").append(expiryDateArray?.get(1)).toString()
                } else {
                    expiryDateWithDay = ""
                }
                if (!TextUtils.isEmpty(expiryDateWithDay)) {
                    expiryDate2 = expiryDateWithDay
                }
            } else {
                expiryDate2 = ""
            }

            // Saved card example: cardId "ab-cd" and CVV " 123 " give "abcd||123|", using the
            // dash-stripped id and the trimmed CVV.
            val expiryDateCVVArray = if (isSavedCard) {
                java.lang.StringBuilder()
                    .append(paymentRequestModel.cardId?.replace("-", "") ?: cardNumber)
                    .append("||")
                    .append(cvv.trim())
                    .append('|')
                    .toString()
            } else {
                // New card example: number "4111-1111", CVV "123", expiry "052025" give
                // "|41111111|123|052025", with the CVV not trimmed.
                java.lang.StringBuilder("|")
                    .append(paymentRequestModel.newCardNumber?.replace("-", "") ?: cardNumber)
                    .append('|').append(cvv).append('|')
                    .append(expiryDate2).toString()
            }

            val isCc = "CREDIT_CARD" == paymentMode
            // Saved cards always report save flag "1"; new cards follow shouldSaveCard.
            val isSaveCard = if (isSavedCard) true else paymentRequestModel.shouldSaveCard
            val paramMap = PayUtility.d(
                paymentRequestModel.paymentFlow, paymentRequestModel.authMode,
                paymentMode, expiryDateCVVArray,
                if (isSaveCard) "1" else "0",
                paymentRequestModel.emiPlanId
            )
            // The EMI type key depends on the request format: camelCase for native JSON requests,
            // upper case otherwise.
            if (DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported) {
                paramMap["emiType"] = payMethodType
            } else {
                paramMap["EMI_TYPE"] = payMethodType
            }
            val subwalletRequest = UrlProvider.transactionUrl(
                DependencyProvider.getMerchantHelper().mid,
                DependencyProvider.getMerchantHelper().orderId
            )
            val cust_id = DependencyProvider.getMerchantHelper().mid
            val order_id = DependencyProvider.getMerchantHelper().orderId
            val postParams = PaymentPostParams(subwalletRequest, paramMap)
            val bank = if (TextUtils.isEmpty(paymentRequestModel.bankCode)) "" else paymentRequestModel.bankCode
            val authMode =
                if (!TextUtils.isEmpty(paymentRequestModel.authMode) && !paymentRequestModel.authMode.equals(
                        "otp",
                        true
                    )
                ) {
                    if (paymentRequestModel.authMode.equals("pin", true)) "PIN" else ""
                } else {
                    "OTP"
                }
            val channelCode =
                if (TextUtils.isEmpty(paymentRequestModel.channelCode)) "" else paymentRequestModel.channelCode
            // CREDIT_CARD mode wins; otherwise a DEBIT_CARD pay method type gives DEBIT_CARD and
            // anything else gives "COD".
            if (isCc) {
                postParams.paymentType = "CREDIT_CARD"
            } else {
                postParams.paymentType =
                    if ("DEBIT_CARD" == payMethodType) "DEBIT_CARD" else "COD"
            }
            postParams.cardType = if (isSavedCard) "saved" else "new"
            // The request format mirrors the key choice made for the EMI type above.
            postParams.requestFormat =
                if (DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported) "Native_plus" else "Native"
            return postParams
        }

        /**
         * Reads the platform's emoji consistency set reflectively so the code still runs where the
         * class does not exist.
         */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<Any?>? {
            return try {
                val isEmojiConsistent = Class.forName("android.text.EmojiConsistency")
                val getEmojiConsistencySet = isEmojiConsistent.getMethod("getEmojiConsistencySet")
                // A null result from the call gives an empty set.
                val result = getEmojiConsistencySet.invoke(null) ?: return emptySet()
                val emojiSet = result as Set<*>
                for (emoji in emojiSet) {
                    // If any element is not an IntArray the whole set is discarded and an empty
                    // set is returned.
                    if (emoji !is IntArray) {
                        return emptySet()
                    }
                }
                emojiSet
            } catch (ignored: Throwable) {
                // Every failure, including a missing class or method, also gives an empty set, so
                // null is never returned.
                emptySet()
            }
        }

        @JvmStatic
        fun getHybridPlatformParams(): HashMap<String, String>? {
            val data = HashMap<String, String>()
            val callingBridge: String? = DependencyProvider.getPaytmHelper().callingBridge
            // Only a non-null, non-empty bridge name is recorded.
            if (callingBridge != null && callingBridge.isNotEmpty()) {
                data["hybridPlatform"] = callingBridge
            }
            // An empty map is turned into null so callers can skip the extra entirely.
            return if (data.isEmpty()) null else data
        }

        @JvmStatic
        fun getPaytmAppVersion(context: Context): String? {
            val pm = context.packageManager
            try {
                // Flags 0 ask only for basic package info; the versionName itself may be null.
                val packageInfo = pm.getPackageInfo("net.calnero.paytm", 0)
                return packageInfo.versionName
            } catch (exception: PackageManager.NameNotFoundException) {
                // A missing package and other runtime failures are both reported and give null.
                DependencyProvider.getEventLogger()?.sendCrashLogs(
                    "net.calnero.paytm.nativesdk.data",
                    "getPaytmVersion",
                    exception
                )
            } catch (exception: RuntimeException) {
                DependencyProvider.getEventLogger()?.sendCrashLogs(
                    "net.calnero.paytm.nativesdk.data",
                    "getPaytmVersion",
                    exception
                )
            }
            return null
        }

        @JvmStatic
        fun buildUpiAppList(
            context: Context?,
            resInfos: List<ResolveInfo>,
            pm: PackageManager,
            fetchPaytmIcon: Boolean
        ): ArrayList<UpiAppInfo> {
            // Builds the list of UPI apps from resolved activities, dropping some packages and
            // ranking others by a numeric priority.
            val upiAppList = ArrayList<UpiAppInfo>()
            for (resolveInfo in resInfos) {
                val packageName: String = resolveInfo.activityInfo.packageName
                var applicationInfo: ApplicationInfo? = null
                try {
                    // A lookup failure leaves applicationInfo null, and createUpiAppInfo then
                    // takes label and icon from the ResolveInfo.
                    applicationInfo = pm.getApplicationInfo(packageName, 0)
                } catch (exception: Exception) {
                    // Exception. Not treating it as FATAL
                }
                // Entries with an empty package name are skipped without being added.
                if (!TextUtils.isEmpty(packageName)) {
                    // Filtering out Olacabs and Dreamplug apps
                    if (packageName.lowercase(Locale.getDefault()).contains("com.olacabs")) {
                        continue
                    }
                    if (packageName.lowercase(Locale.getDefault()).contains("com.dreamplug")) {
                        continue
                    }
                    val upiAppInfo: UpiAppInfo
                    // The exact package name is compared ignoring case; when no VPAs are known and
                    // isPaytmApp reports true for this context, the entry is dropped.
                    if ("net.calnero.paytm".equals(packageName, true)) {
                        if (DependencyProvider.getPaytmHelper().allVpas == null) {
                            if (DependencyProvider.getPaytmHelper().isPaytmApp(context)) {
                                continue
                            }
                        }
                        upiAppInfo = createUpiAppInfo(applicationInfo, resolveInfo, pm, fetchPaytmIcon)
                        upiAppInfo.priority = 6
                    } else if (packageName.lowercase(Locale.getDefault()).contains("com.phonepe.app")) {
                        upiAppInfo = createUpiAppInfo(applicationInfo, resolveInfo, pm, fetchPaytmIcon)
                        upiAppInfo.priority = 5
                    } else if (packageName.lowercase(Locale.getDefault()).contains("google")) {
                        upiAppInfo = createUpiAppInfo(applicationInfo, resolveInfo, pm, fetchPaytmIcon)
                        upiAppInfo.priority = 4
                    } else if (packageName.lowercase(Locale.getDefault()).contains("in.org.npci")) {
                        upiAppInfo = createUpiAppInfo(applicationInfo, resolveInfo, pm, fetchPaytmIcon)
                        upiAppInfo.priority = 3
                    } else if (packageName.lowercase(Locale.getDefault()).contains("icici")) {
                        upiAppInfo = createUpiAppInfo(applicationInfo, resolveInfo, pm, fetchPaytmIcon)
                        upiAppInfo.priority = 2
                    } else {
                        // Unmatched packages keep UpiAppInfo's default priority unless their name
                        // contains the last substring, which gets priority 1.
                        val isAirtel = packageName.lowercase(Locale.getDefault()).contains("com.myairtelapp")
                        upiAppInfo = createUpiAppInfo(applicationInfo, resolveInfo, pm, fetchPaytmIcon)
                        if (isAirtel) {
                            upiAppInfo.priority = 1
                        }
                    }
                    upiAppList.add(upiAppInfo)
                }
            }
            // sort the upi app list
            val upiAppComp = UpiAppComparator(0)
            // Sorting happens only for two or more entries; the ordering itself is defined by
            // UpiAppComparator(0).
            if (upiAppList.size > 1) {
                upiAppList.sortWith(upiAppComp)
            }
            return upiAppList
        }

        @JvmStatic
        fun createUpiAppInfo(
            applicationInfo: ApplicationInfo?,
            resolveInfo: ResolveInfo,
            pm: PackageManager,
            fetchPaytmIcon: Boolean
        ): UpiAppInfo {
            val upiAppInfo: UpiAppInfo
            var appIcon: Drawable? = null
            var isLoaded = false
            // When fetchPaytmIcon is true no icon is loaded and icon stays null.
            if (!fetchPaytmIcon) {
                if (applicationInfo != null) {
                    try {
                        // The application icon is tried first, and only when applicationInfo was
                        // found.
                        appIcon = pm.getApplicationIcon(resolveInfo.activityInfo.packageName)
                        isLoaded = true
                    } catch (ignore: Exception) {
                        // Not adding icon for invalid package.. FALLBACK
                    }
                }
                if (!isLoaded) {
                    // Falls back to the ResolveInfo icon when the application icon could not be
                    // read.
                    appIcon = resolveInfo.loadIcon(pm)
                }
            }
            // The label comes from the application when known, otherwise from the resolve info.
            val appName =
                (if (applicationInfo != null) pm.getApplicationLabel(applicationInfo) else resolveInfo.loadLabel(
                    pm
                )).toString()
            upiAppInfo = UpiAppInfo()
            upiAppInfo.appName = appName
            upiAppInfo.icon = appIcon
            upiAppInfo.resolveInfo = resolveInfo
            return upiAppInfo
        }

        @JvmStatic
        fun isPaytmAppInstalled(context: Context): Boolean {
            // Installed means getPackageInfo succeeds; a missing package or any runtime failure is
            // reported and gives false.
            val pm = context.packageManager
            try {
                pm.getPackageInfo("net.calnero.paytm", 0)
                return true
            } catch (exception: PackageManager.NameNotFoundException) {
                DependencyProvider.getEventLogger()?.sendCrashLogs(
                    "net.calnero.paytm.nativesdk.data",
                    "isPaytmAppInstalled",
                    exception
                )
            } catch (exception: RuntimeException) {
                DependencyProvider.getEventLogger()?.sendCrashLogs(
                    "net.calnero.paytm.nativesdk.data",
                    "isPaytmAppInstalled",
                    exception
                )
            }
            return false
        }
    }
}
