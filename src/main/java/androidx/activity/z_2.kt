/*
 * Collects unrelated helpers behind one stateless class: small interface implementations (config
 * lookup, review-service binding, buffer sizing, reflective dex-element creation, JSON value
 * scaling) plus static utilities in the companion. Most of the companion forms a payment flow:
 * buildCardRequest and buildAuthParams assemble request data, filterPaymentApps ranks installed
 * apps that can handle a payment intent, and launchTransaction sends each PaymentRequestModel
 * subtype to its TransactionProcessor or PaymentFlowController path. Version and install checks
 * (getPaytmVersion, isPaytmInstalled, compareVersions) decide which UPI push path
 * launchTransaction takes. checkPermission and checkOpPermission combine a runtime-permission
 * check with an app-op check. The rest are standalone helpers for bytes, bits, ranges, dates and
 * Room triggers.
 */
package androidx.activity

import quadevik.support.SupportDb
import ai.Strings
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Process
import android.text.TextUtils
import android.util.Log
import b7.TextSupplier
import bi.TransactionProcessor
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.Gson
import di.BalanceDialogListener
import di.PaymentComparator
import g0.AppOpsApi23
import g0.AppOpsApi29
import gf.BufferFactory
import app.coroutines.FailedState
import gi.PaymentOption
import updates.SharedUtils
import hf.BoundedBuffer
import ii.PaymentParams
import j7.ConfigRegistry
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import ki.TransactionRequest
import lh.StateSymbol
import mg.ValuePair
import n3.JsonPointConverter
import n3.JsonPointParser
import n9.BinderAdapter
import n9.ReviewService
import n9.ReviewServiceProxy
import n9.ReviewServiceStub
import n9.ServiceHost
import net.calnero.paytm.nativesdk.base.DependencyProvider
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
import o2.SharedCursorHost
import o3.JsonException
import o3.JsonReader
import q7.ConfigList
import q7.QuadeVikHost
import qh.MerchantHasher
import sa.ComponentCreator
import sa.ComponentSource
import sj.ByteCursorHost
import t0.PackageChecker
import u1.RoomDb
import app.payment.ui.PaymentFlowController
import app.riskinfo.ModelData
import z1.DbQuery

class z_2 : BinderAdapter, QuadeVikHost, BufferFactory, JsonPointConverter, SharedCursorHost, ServiceHost, ComponentCreator {

	/**
	 * Returns the current value held by the ConfigRegistry singleton, after making sure ConfigList
	 * has been initialised.
	 */
	override fun getSessionData(): Any? {
		// read for its class initialisation
		ConfigList.DEFAULTS
		return ConfigRegistry.INSTANCE.get().value()
	}


	/**
	 * A null binder gives null. A binder that returns a local ReviewService for the in-app review
	 * descriptor is used directly, which happens when the service is in the same process. Any
	 * other binder is wrapped in a ReviewServiceProxy that makes calls across the process
	 * boundary.
	 */
	override fun asReviewService(binder: IBinder?): Any? {
		// read for its class initialisation
		ReviewServiceStub.initMarker
		return if (binder == null) null else binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService")
			?.let { it as? ReviewService } ?: ReviewServiceProxy(binder)
	}

	/**
	 * Clamps the requested size to the range [4096, 1048576]: 100 becomes 4096, 2,000,000 becomes
	 * 1048576, and 8192 is kept as it is.
	 */
	override fun createBuffer(i: Int): BoundedBuffer =
		BoundedBuffer(ByteCursorHost(), Math.min(1048576, Math.max(4096, i)))


	override fun logDebug(tag: String, message: String) {
		Log.d(tag, message)
	}


	/**
	 * Reflectively calls a method named makeDexElements on the given loader object, with the
	 * parameter types (ArrayList, File, ArrayList), and casts the result to an element array. Any
	 * failure comes from SharedUtils.invokeMethodWithArrays.
	 */
	override fun makeDexElements(
		loader: Any?, arrayList: ArrayList<Any?>?,
		file: File?, arrayList2: ArrayList<Any?>?
	): Array<Any?>? {
		return SharedUtils.invokeMethodWithArrays(
			loader, "makeDexElements",
			ArrayList::class.java, arrayList,
			File::class.java, file,
			ArrayList::class.java, arrayList2
		) as Array<Any?>?
	}

	/**
	 * Hands component registration to the Firebase analytics registrar's generated lambda for the
	 * given container.
	 */
	override fun registerComponents(container: ComponentSource): Any? =
		AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)


	/**
	 * Reads one float and multiplies it by scale, rounding to the nearest Int. For example, 1.5
	 * read with scale 2.0 gives 3, and 0.26 with scale 10 gives 3.
	 */
	@Throws(JsonException::class)
	override fun scaleValue(reader: JsonReader, scale: Float): Any =
		Math.round(JsonPointParser.readFloat(reader) * scale)


	companion object {

		// Sentinel symbol labelled CONDITION_FALSE, shared as one instance so that it can be
		// compared by identity.
		@JvmField
		val CONDITION_FALSE_TOKEN = StateSymbol("CONDITION_FALSE")

		// The class declares no fields, so these five instances behave the same. They differ only
		// in identity, which lets each call site hold its own instance.
		@JvmField
		val DEFAULT_INSTANCE = z_2()
		@JvmField
		val ALT_INSTANCE = z_2()
		@JvmField
		val WRAPPER_INSTANCE = z_2()
		@JvmField
		val STREAM_INSTANCE = z_2()
		@JvmField
		val DATA_INSTANCE = z_2()


		// XORs every remaining byte behind the cursor with the repeating key
		@JvmStatic
		fun xorBuffer(cursor: ByteCursorHost.ByteCursor, key: ByteArray) {
			// An empty key makes index % keySize throw ArithmeticException as soon as any byte is
			// present.
			val keySize = key.size
			// The key index carries across segments, so the key pattern continues where the
			// previous segment stopped. With a 4-byte key and a 6-byte first segment, the second
			// segment starts at key[2].
			var index = 0
			do {
				cursor.data?.let { buffer ->
					var bufferEnd = cursor.start
					val endLimit = cursor.end
					while (bufferEnd < endLimit) {
						val currentIndex = index % keySize
						buffer[bufferEnd] = (buffer[bufferEnd].toInt() xor key[currentIndex].toInt()).toByte()
						bufferEnd++
						index = currentIndex + 1
					}
				}
				// Throws IllegalStateException when the cursor offset already equals the buffer
				// size.
				check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
				// The next seek goes to offset plus the length of the segment just processed, or
				// to 0 when the offset is -1 (not yet positioned). The loop ends when seek returns
				// -1.
				val cursorPos = cursor.offset
			} while (cursor.seek(if (cursorPos == -1L) 0L else cursorPos + (cursor.end - cursor.start)) != -1)
		}


		@JvmStatic
		fun compareVersions(version1: String, version2: String): Int {
			if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
				return 1
			}
			val parts1 = version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
			val parts2 = version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

			var i = 0
			while (i < parts1.size && i < parts2.size && parts1[i].equals(parts2[i], true)) {
				i++
			}
			return Integer.signum(if (i < parts1.size && i < parts2.size) {
				Integer.valueOf(parts1[i]).compareTo(Integer.valueOf(parts2[i]))
			} else {
				parts1.size - parts2.size
			})
		}

		// Adds the supplier's text only when it is neither null nor empty.
		@JvmStatic
		fun addIfNotEmpty(nameChunks: ArrayList<String>, supplier: TextSupplier) {
			val value = supplier.get() as String?
			if (!TextUtils.isEmpty(value)) {
				nameChunks.add(value as String)
			}
		}


		// Checks the permission for this process and its own package, so both the runtime grant
		// and the linked app-op must allow it.
		@JvmStatic
		fun checkPermission(context: Context, permission: String): Int {
			return checkOpPermission(
				context, permission, Process.myPid(),
				Process.myUid(), context.packageName
			)
		}

		@JvmStatic
		fun codeMessage(i: Int): String? {
			return if (i in 1000..4999) {
				if (i in 1004..1006 || i in 1015..2999) {
					n_2.h("Code ", i, " is reserved and may not be used.")
				} else null
			} else {
				android.support.v4.media.SharedHelpers.concat("Code must be in range [1000,5000): ", i)
			}
		}

		@JvmStatic
		fun dropFtsTriggers(db: SupportDb) {
			// All trigger names are read and the cursor is closed before any DROP runs, so the
			// schema is not changed while it is being read. Only triggers whose names start with
			// room_fts_content_sync_ are dropped.
			val ftsTables = buildList {
				db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
					while (cursor.moveToNext()) {
						add(cursor.getString(0))
					}
				}
			}

			for (table in ftsTables) {
				if (table.startsWith("room_fts_content_sync_", false))
					db.execSQL("DROP TRIGGER IF EXISTS $table")
			}
		}

		// An OTP mode sets authType to CC for CREDIT_CARD and to DC for any other payment mode. A
		// PIN mode sets ATM. Any other auth mode, and an empty OTP or token, leaves the matching
		// field unset.
		@JvmStatic
		fun buildAuthParams(
			otpValue: String?,
			authMode: String,
			selectedPaymentMode: String,
			txnToken: String?
		): PaymentParams {
			val params = PaymentParams()
			if (!TextUtils.isEmpty(otpValue)) {
				params.otp = otpValue
			}
			if (!TextUtils.isEmpty(authMode)) {
				if (authMode.equals("otp", true)) {
					params.authType = if ("CREDIT_CARD" == selectedPaymentMode) "CC" else "DC"
				} else if (authMode.equals("pin", true)) {
					params.authType = "ATM"
				}
			}
			if (!TextUtils.isEmpty(txnToken)) {
				params.txnToken = txnToken
			}
			return params
		}


		@JvmStatic
		fun buildCardRequest(
			paymentRequestModel: CardRequestModel,
			paymentMode: String, isSavedCard: Boolean, payMethodType: String
		): TransactionRequest {
			var cardInfo: String
			// The default "20" survives only for MAESTRO and BAJAJ channel codes on new cards.
			// MAESTRO is matched case-sensitively and BAJAJ case-insensitively.
			var expiryYear = "20"
			val cvv = paymentRequestModel.cardCvv ?: ""
			val cardExpiry = if (isSavedCard) "" else paymentRequestModel.cardExpiry
			if (!isSavedCard) {
				// An expiry of "05/27" splits into "05" and "27" and becomes "052027", with "20"
				// inserted between the month and the two-digit year.
				val computedYear = if (!paymentRequestModel.channelCode.equals("MAESTRO", false)
					&& !"BAJAJ".equals(paymentRequestModel.channelCode, true)) {
					val expiryParts = cardExpiry?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
					"${expiryParts?.get(0)}20${expiryParts?.get(1)}"
				} else ""
				if (!TextUtils.isEmpty(computedYear)) {
					expiryYear = computedYear
				}
			} else {
				expiryYear = ""
			}

			// A saved card gives "cardId||cvv|", with the CVV trimmed. A new card gives
			// "|number|cvv|expiry", for example "|1234|123|052027". Dashes are removed from the
			// card number or ID in both cases.
			cardInfo = if (isSavedCard) {
				"${paymentRequestModel.cardId?.replace("-", "")}||${cvv.trim()}|"
			} else {
				"${'|'}${paymentRequestModel.newCardNumber?.replace("-", "")}|$cvv|$expiryYear"
			}

			val isCreditCard = "CREDIT_CARD" == paymentMode
			// Saved cards always send "1"; new cards send "1" only when the user asked to save the
			// card.
			val saveCard = if (isSavedCard || paymentRequestModel.shouldSaveCard) "1" else "0"
			val tokenMap = PayUtility.d(
				paymentRequestModel.paymentFlow, paymentRequestModel.authMode, paymentMode,
				cardInfo,
				saveCard,
				paymentRequestModel.emiPlanId
			)
			// The EMI key name depends on the native JSON flag: emiType when it is supported,
			// EMI_TYPE otherwise.
			tokenMap.put(
				if (DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported()) "emiType"
				else "EMI_TYPE",
				payMethodType
			)

			val hashedVal: String = MerchantHasher.compute(
				DependencyProvider.getMerchantHelper().getMid(),
				DependencyProvider.getMerchantHelper().getOrderId()
			)
			DependencyProvider.getMerchantHelper().getMid()
			DependencyProvider.getMerchantHelper().getOrderId()
			val requestModel = TransactionRequest(
				hashedVal,
				tokenMap
			)

			if (!TextUtils.isEmpty(paymentRequestModel.bankCode)) {
				paymentRequestModel.bankCode
			}
			if (!TextUtils.isEmpty(paymentRequestModel.authMode)
				&& !paymentRequestModel.authMode.equals("otp", true)
			) {
				paymentRequestModel.authMode.equals("pin", true)
			}
			if (!TextUtils.isEmpty(paymentRequestModel.channelCode)) {
				paymentRequestModel.channelCode
			}
			// A CREDIT_CARD mode wins. Otherwise the mode is DEBIT_CARD only when payMethodType is
			// exactly DEBIT_CARD, and COD in every other case.
			if (isCreditCard) {
				requestModel.paymentMode = "CREDIT_CARD"
			} else {
				requestModel.paymentMode = if ("DEBIT_CARD" != payMethodType) "COD" else "DEBIT_CARD"
			}
			requestModel.cardType = if (isSavedCard) "saved" else "new"
			requestModel.requestSource =
				if (DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported()) "Native_plus" else "Native"
			return requestModel
		}

		@JvmStatic
		fun currentMonthRange(): ValuePair<Long, Long> {
			val startDateCal = Calendar.getInstance()
			startDateCal.time = Date()
			startDateCal[Calendar.DATE] = startDateCal.getActualMinimum(Calendar.DATE)
			startDateCal[Calendar.HOUR_OF_DAY] = 0
			startDateCal[Calendar.MINUTE] = 0
			startDateCal[Calendar.SECOND] = 0
			startDateCal[Calendar.MILLISECOND] = 0

			// set end date
			val endDateCal = Calendar.getInstance()
			endDateCal.time = Date()
			endDateCal[Calendar.DATE] = endDateCal.getActualMaximum(Calendar.DATE)
			endDateCal[Calendar.HOUR_OF_DAY] = 23
			endDateCal[Calendar.MINUTE] = 59
			endDateCal[Calendar.SECOND] = 59
			endDateCal[Calendar.MILLISECOND] = 999

			// format start and end date
			val sdf = SimpleDateFormat("dd-MM-yyyy")
			Log.i(
				"shadow_clone",
				" start date : " + sdf.format(startDateCal.time) + " and end date : " + sdf.format(
					endDateCal.time
				)
			)

			// return timestamp of start and end day
			return ValuePair(startDateCal.timeInMillis, endDateCal.timeInMillis)
		}

		@JvmStatic
		fun hybridPlatformParams(): HashMap<String, String>? {
			val hybridParams = HashMap<String, String>()
			val bridge = DependencyProvider.getPaytmHelper().getCallingBridge()
			if (bridge != null && bridge.length > 0) {
				hybridParams["hybridPlatform"] = bridge
			}
			return if (hybridParams.isEmpty()) null else hybridParams
		}

		@JvmStatic
		fun coerceStep(value: Int, stop: Int, step: Int): Int {
			if (step > 0) {
				if (value < stop) {
					val rem = stop % step
					// The raw % can be negative for negative operands, so adding step maps the
					// remainder into [0, step).
					val stepRem = if (rem >= 0) rem else rem + step
					val valRem = value % step
					val diffRem = (stepRem - if (valRem >= 0) valRem else valRem + step) % step
					return stop - if (diffRem >= 0) diffRem else diffRem + step
				}
			} else if (step < 0) {
				if (value > stop) {
					val negStep = -step
					val rem = value % negStep
					val valRem = if (rem >= 0) rem else rem + negStep
					val stopRem = stop % negStep
					val diffRem = (valRem - if (stopRem >= 0) stopRem else stopRem + negStep) % negStep
					return stop + if (diffRem >= 0) diffRem else diffRem + negStep
				}
			} else {
				throw IllegalArgumentException("Step is zero.")
			}
			return stop
		}

		@JvmStatic
		fun filterPaymentApps(
			context: Context,
			resolveInfos: List<ResolveInfo>, pm: PackageManager, boolean: Boolean
		): ArrayList<PaymentOption> {
			val paymentOptions = ArrayList<PaymentOption>()
			// A failure to look up ApplicationInfo is ignored and leaves it null, so buildAppInfo
			// falls back to the label and icon from the ResolveInfo.
			for (resolveInfo in resolveInfos) {
				var info: PaymentOption
				val packageName = resolveInfo.activityInfo.packageName
				var appInfo: ApplicationInfo? = null
				try {
					appInfo = pm.getApplicationInfo(packageName, 0)
				} catch (ignored: Exception) {
				}

				if (!TextUtils.isEmpty(packageName)) {
					packageName?.let {
						val lowerCasePackageName = packageName.lowercase(Locale.getDefault())
						// Packages containing either of these two substrings are never offered.
						if (!lowerCasePackageName.contains("com.olacabs")
							&& !lowerCasePackageName.contains("com.dreamplug")
						) {
							// The wallet package itself is listed only when VPAs are known or the
							// host is not that app. Otherwise return@let skips it, so it is never
							// added to the list.
							if ("net.calnero.paytm".equals(packageName, true)) {
								if (DependencyProvider.getPaytmHelper().getAllVpas() != null
									|| !DependencyProvider.getPaytmHelper().isPaytmApp(context)
								) {
									info = buildAppInfo(appInfo, resolveInfo, pm, boolean)
									// Known package substrings get priorities 6 down to 1, checked
									// in this order, so the first match wins. Unmatched packages
									// keep PaymentOption's default priority. The final order comes
									// from PaymentComparator.
									info.priority = 6
								} else {
									return@let
								}
							} else if (lowerCasePackageName.contains("com.phonepe.app")) {
								info = buildAppInfo(appInfo, resolveInfo, pm, boolean)
								info.priority = 5
							} else if (lowerCasePackageName.contains("google")) {
								info = buildAppInfo(appInfo, resolveInfo, pm, boolean)
								info.priority = 4
							} else if (lowerCasePackageName.contains("in.org.npci")) {
								info = buildAppInfo(appInfo, resolveInfo, pm, boolean)
								info.priority = 3
							} else if (lowerCasePackageName.contains("icici")) {
								info = buildAppInfo(appInfo, resolveInfo, pm, boolean)
								info.priority = 2
							} else {
								info = if (lowerCasePackageName.contains("com.myairtelapp")) {
									val info2 = buildAppInfo(appInfo, resolveInfo, pm, boolean)
									info2.priority = 1
									info2
								} else {
									buildAppInfo(appInfo, resolveInfo, pm, boolean)
								}
							}
							paymentOptions.add(info)
						}
					}
				}
			}
			val comparator = PaymentComparator()
			if (paymentOptions.size > 1) {
				Collections.sort(paymentOptions, comparator)
			}
			return paymentOptions
		}

		@JvmStatic
		fun buildAppInfo(
			applicationInfo: ApplicationInfo?,
			resolveInfo: ResolveInfo,
			pm: PackageManager,
			boolean: Boolean
		): PaymentOption {
			var icon: Drawable? = null
			// When the flag is true, no icon is loaded and the option carries a null icon.
			// Otherwise the application icon is tried first and ResolveInfo's icon is the
			// fallback.
			if (!boolean) {
				var isIconRetrieved = false
				if (applicationInfo != null) {
					try {
						icon = pm.getApplicationIcon(resolveInfo.activityInfo.packageName)
						isIconRetrieved = true
					} catch (ignored: Exception) {
					}
				}
				if (!isIconRetrieved) {
					icon = resolveInfo.loadIcon(pm)
				}
			}

			return PaymentOption(
				resolveInfo,
				(if (applicationInfo != null) pm.getApplicationLabel(applicationInfo) else resolveInfo.loadLabel(pm))
					.toString(),
				icon
			)
		}

		@JvmStatic
		fun unwrapValue(v: Any?): Any? {
			return if (v is FailedState) SharedUtils.wrapFailure(v.cause) else v
		}


		@JvmStatic
		fun launchTransaction(context: Context, paymentRequestModel: PaymentRequestModel) {
			val CC = "CREDIT_CARD"
			val DC = "DEBIT_CARD"
			val EMI = "EMI"
			if (paymentRequestModel is CardRequestModel) {
				val model = paymentRequestModel
				// A non-empty EMI plan replaces the model's mode with EMI. Only a DEBIT_CARD mode
				// (case-insensitive) is sent as debit, and everything else is sent as credit.
				var emiType = model.paymentMode
				if (!TextUtils.isEmpty(model.emiPlanId)) {
					emiType = EMI
				}
				var paymentMode = CC
				if (DC.equals(model.paymentMode, true)) {
					paymentMode = DC
				}
				// A saved card ID takes precedence over a new card number. A request with neither
				// throws.
				if (!TextUtils.isEmpty(model.cardId)) {
					TransactionProcessor.doSavedCardTransaction(context, model, emiType, paymentMode)
				} else if (model.newCardNumber != null) {
					TransactionProcessor.doNewCardTransaction(context, model, emiType, paymentMode)
				} else {
					throw Exception("Card Number is null")
				}
			} else if (paymentRequestModel is TokenizedCardRequestModel) {
				val model: TokenizedCardRequestModel = paymentRequestModel
				var emiType = model.paymentMode
				if (!TextUtils.isEmpty(model.emiPlanId)) {
					emiType = EMI
				}
				var paymentMode = CC
				if (DC.equals(model.paymentMode, true)) {
					paymentMode = DC
				}
				TransactionProcessor.doTokenizedCardTransaction(context, model, emiType, paymentMode)
			} else if (paymentRequestModel is NetBankingRequestModel) {
				TransactionProcessor.doNBTransaction(
					context,
					paymentRequestModel.paymentFlow,
					paymentRequestModel.bankCode
				)
			} else if (paymentRequestModel is WalletRequestModel) {
				TransactionProcessor.doPaytmWalletTransaction(context)
			} else if (paymentRequestModel is MGVRequestModel) {
				TransactionProcessor.doMGVTransaction(
					context,
					"GIFT_VOUCHER",
					paymentRequestModel.templateId,
					paymentRequestModel.paymentFlow
				)
			} else if (paymentRequestModel is PaytmDigitalRequestModel) {
				TransactionProcessor.doPostPaidTransaction(
					context,
					"PAYTM_DIGITAL_CREDIT",
					paymentRequestModel.pin,
					paymentRequestModel.paymentFlow
				)
			} else if (paymentRequestModel is PaytmPaymentsBankModel) {
				TransactionProcessor.doPaymentsBankTransaction(
					context,
					"PPBL",
					paymentRequestModel.pin,
					paymentRequestModel.paymentFlow
				)
			} else if (paymentRequestModel is UpiPushRequestModel) {
				val upiPushRequestModel: UpiPushRequestModel = paymentRequestModel
				val eventProperties = HashMap<String, String>()
				eventProperties["savedBankAccounts"] =
					if (!TextUtils.isEmpty(upiPushRequestModel.bankAccountJson)) "Yes" else "No"

				// The logger is initialised with the order and merchant IDs before the start
				// event, so that the event carries them.
				DependencyProvider.getEventLogger()?.let {
					it.init(
						DependencyProvider.getMerchantHelper().getOrderId(),
						DependencyProvider.getMerchantHelper().getMid()
					)
				}
				DependencyProvider.getEventLogger()
					?.let { it.sendLogs("CUI_SDK_PG", "upi_push_start", null) }

				val paytmInstalled = isPaytmInstalled(context)
				var paytmVersion: String? = null
				if (paytmInstalled) {
					paytmVersion = getPaytmVersion(context)
					eventProperties["paytmAppVersion"] = paytmVersion ?: "N/A"
				}

				// Only an installed wallet app at version 8.10.8 or later gets the direct intent.
				// Older versions, or a missing app, fall back to a UPI collect request.
				if (paytmInstalled && compareVersions(paytmVersion!!, "8.10.8") >= 0) {
					eventProperties["collectFlow"] = "NO"
					val model = Gson().fromJson(
						upiPushRequestModel.merchantDetailsJson,
						ModelData::class.java
					)

					// The explicit component targets the wallet app's payment activity. The
					// context must be an Activity, because the launch below casts it, and the
					// result comes back to that Activity with request code 188.
					val intent = Intent()
					intent.component = ComponentName(
						"net.calnero.paytm",
						"net.calnero.paytm.AJRRechargePaymentActivity"
					)
					intent.putExtra(
						"nativeSdkForMerchantAmount",
						DependencyProvider.getMerchantHelper().getAmount().toDouble()
					)
					intent.putExtra("amount", DependencyProvider.getMerchantHelper().getAmount())
					intent.putExtra("price", DependencyProvider.getMerchantHelper().getAmount())
					intent.putExtra("orderid", DependencyProvider.getMerchantHelper().getOrderId())
					intent.putExtra("txnToken", DependencyProvider.getMerchantHelper().getToken())
					intent.putExtra("mid", DependencyProvider.getMerchantHelper().getMid())
					intent.putExtra(
						"custSdkVersion",
						DependencyProvider.getMerchantHelper().getCustSDKVersion()
					)
					intent.putExtra("paymentmode", 2)
					intent.putExtra("nativeSdkEnabled", true)
					intent.putExtra(
						"native_plus_enabled",
						DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported()
					)
					intent.putExtra("paytm_invoke", true)
					// fails when the merchant details could not be parsed
					model.javaClass
					intent.putExtra("payee_name", null as String?)
					intent.putExtra("payee_vpa", null as String?)
					intent.putExtra("payer_vpa", upiPushRequestModel.upiId)
					intent.putExtra("merchant_code", null as String?)
					intent.putExtra(
						"upi_bankAccount_details_json",
						upiPushRequestModel.bankAccountJson
					)
					intent.putExtra("upi_push_native_token", true)
					val hybridPlatformParams = hybridPlatformParams()
					if (hybridPlatformParams != null) {
						intent.putExtra("extraParams", hybridPlatformParams)
					}
					(context as Activity).startActivityForResult(intent, 188)
				} else {
					eventProperties["collectFlow"] = "YES"
					// Custom polling attaches a CollectPollingListener only when the model has a
					// collect interceptor. Without one, the controller polls but no listener is
					// set.
					if (upiPushRequestModel.enableCollectCustomPolling) {
						val upiCollectRequestModel = UpiCollectRequestModel(
							upiPushRequestModel.paymentFlow,
							upiPushRequestModel.upiId, true
						)
						val harvester = PaymentFlowController(
							context,
							"UPI_COLLECT",
							TransactionProcessor.buildUpiCollectRequest(
								upiCollectRequestModel.upiId,
								upiCollectRequestModel.paymentFlow,
								upiCollectRequestModel.saveVPA
							)
						)
						harvester.customPolling = true
						upiCollectRequestModel.collectInterceptor?.let {
							harvester.collectListener = TransactionProcessor.CollectPollingListener(
								it,
								upiCollectRequestModel.autoTransactionStatus,
								context,
								upiCollectRequestModel.maxPollingTime_2,
								upiCollectRequestModel.intervalTime_2
							)
						}
						harvester.execute()
					} else {
						PaymentFlowController(
							context,
							"UPI_COLLECT",
							TransactionProcessor.buildUpiCollectRequest(
								upiPushRequestModel.upiId, upiPushRequestModel.paymentFlow, true
							)
						).execute()
					}
				}
				// The summary event records whether saved bank accounts were present, the app
				// version, and whether the collect flow was used.
				DependencyProvider.getEventLogger()
					?.let { it.sendLogs("CUI_SDK_PG", "upi_push_flow", eventProperties) }
			} else if (paymentRequestModel is UpiCollectRequestModel) {
				DependencyProvider.getEventLogger()
					?.let { it.sendLogs("CUI_SDK_PG", "upi_collect_flow", null) }
				val model: UpiCollectRequestModel = paymentRequestModel
				// This mirrors the custom-polling branch of the UPI push flow, but here the
				// model's own saveVPA is used instead of always true.
				if (model.customBankPage) {
					val collectCustomRequestController = PaymentFlowController(
						context,
						"UPI_COLLECT",
						TransactionProcessor.buildUpiCollectRequest(
							model.upiId, paymentRequestModel.paymentFlow,
							model.saveVPA
						)
					)
					collectCustomRequestController.customPolling = true
					model.collectInterceptor?.let {
						collectCustomRequestController.collectListener = TransactionProcessor.CollectPollingListener(
							it,
							model.autoTransactionStatus, context,
							model.maxPollingTime_2, model.intervalTime_2
						)
					}
					collectCustomRequestController.execute()
				} else {
					PaymentFlowController(
						context,
						"UPI_COLLECT",
						TransactionProcessor.buildUpiCollectRequest(
							model.upiId, paymentRequestModel.paymentFlow, model.saveVPA
						)
					).execute()
				}
			} else if (paymentRequestModel is UpiIntentRequestModel) {
				val upiModel: UpiIntentRequestModel = paymentRequestModel
				TransactionProcessor.doUpiIntentTransaction(
					context,
					upiModel.selectedAppName,
					upiModel.activityInfo
				)
			} else {
				throw IllegalArgumentException("Invalid PaymentRequestMode")
			}
		}

		@JvmStatic
		fun startWebPayment(context: Context) {
			val orderDetailMap = PayUtility.getOrderParams(
				DependencyProvider.getMerchantHelper().getOrderId(),
				DependencyProvider.getMerchantHelper().getAmount(),
				DependencyProvider.getMerchantHelper().getMid(),
				DependencyProvider.getMerchantHelper().getToken(),
				DependencyProvider.getMerchantHelper().getCallBackUrl()
			)
			if (DependencyProvider.getWebRedirectionProvider() != null) {
				val paymentService = DependencyProvider.getWebRedirectionProvider()!!.getPaymentService()
				paymentService.initialize(orderDetailMap)
				paymentService.setAssistEnabled(DependencyProvider.getMerchantHelper().isPaytmAssistEnabled)
				paymentService.startPaymentTransaction(context)
			}
		}


		@JvmStatic
		fun requirePositive(i: Int, str: String) {
			require(i > 0) { "$str > 0 required but it was $i" }
		}


		@JvmStatic
		fun nextIndex(index: Int): Int = when (index) {
			0 -> 1
			1 -> 2
			2 -> 3
			3 -> 4
			4 -> 5
			5 -> 6
			6 -> 7
			else -> 0
		}


		@JvmStatic
		fun requireNonNull(any: Any?, type: String) {
			if (any == null) {
				throw NullPointerException(type)
			}
		}

		@JvmStatic
		fun equalsSafe(o: Any?, other: String?): Boolean {
			// Returns true for the same reference or for values that are equal, and false when
			// only o is null.
			return if (o === other) true else if (o == null) false else o == other
		}

		@JvmStatic
		fun isBitSet(bits: IntArray, index: Int): Boolean {
			// Bits are packed 32 per Int: index 37 reads word 1 (37 shr 5) at bit 5 (37 and 31).
			// An index beyond the array throws ArrayIndexOutOfBoundsException.
			return (bits[index shr 5] and (1 shl (index and 0x1f))) != 0
		}


		@JvmStatic
		fun queryCursor(db: RoomDb, query: DbQuery): Cursor = db.query(query, null)

		@JvmStatic
		fun getPaytmVersion(context: Context): String? {
			val packageManager = context.packageManager
			try {
				val info = packageManager.getPackageInfo("net.calnero.paytm", 0)
				return info.versionName
			} catch (ex: PackageManager.NameNotFoundException) {
				DependencyProvider.getEventLogger()?.let { eventLogger ->
					eventLogger.sendCrashLogs(
						"net.calnero.paytm.nativesdk.data", "getPaytmVersion", ex
					)
					return null
				}
			} catch (ex: RuntimeException) {
				DependencyProvider.getEventLogger()?.let { eventLogger ->
					eventLogger.sendCrashLogs(
						"net.calnero.paytm.nativesdk.data", "getPaytmVersion", ex
					)
					return null
				}
			}
			return null
		}

		@JvmStatic
		fun isPaytmInstalled(context: Context): Boolean {
			val packageManager = context.packageManager
			try {
				packageManager.getPackageInfo("net.calnero.paytm", 0)
				return true
			} catch (ex: PackageManager.NameNotFoundException) {
				DependencyProvider.getEventLogger()?.let { eventLogger ->
					eventLogger.sendCrashLogs(
						"net.calnero.paytm.nativesdk.data", "isPaytmAppInstalled", ex
					)
				}
			} catch (ex: RuntimeException) {
				DependencyProvider.getEventLogger()?.let { eventLogger ->
					eventLogger.sendCrashLogs(
						"net.calnero.paytm.nativesdk.data", "isPaytmAppInstalled", ex
					)
				}
			}
			return false
		}


		@JvmStatic
		fun showInsufficientBalance(activity: Activity) {
			if (DependencyProvider.getWebRedirectionProvider() != null) {
				startWebPayment(activity)
			} else {
				DependencyProvider.getUtilitiesHelper().showDialog(
					activity, activity.getString(Strings.insufficient_balance_msg),
					BalanceDialogListener(activity)
				)
			}
		}

		@JvmStatic
		fun checkOpPermission(
			context: Context,
			permission: String,
			pid: Int,
			uid: Int,
			packageName: String?
		): Int {
			// Results are PERMISSION_GRANTED, PERMISSION_DENIED or PERMISSION_DENIED_APP_OP. A
			// runtime denial short-circuits before any app-op check.
			if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
				return PackageManager.PERMISSION_DENIED
			}
			val op = AppOpsApi23.permissionToOp(permission)
			if (op == null) {
				// Permission not associated with appop.
				return PackageManager.PERMISSION_GRANTED
			}
			var callerPackageName: String? = packageName
			if (callerPackageName == null) {
				// Without a package name, the first package registered for the uid is used. A uid
				// with no packages is denied.
				val packageNames = context.getPackageManager().getPackagesForUid(uid)
				if (packageNames == null || packageNames.size <= 0) {
					return PackageManager.PERMISSION_DENIED
				}
				callerPackageName = packageNames[0]
			}

			// When checking this app's own uid and package on Android Q and above, the op is
			// checked against the calling uid and then against this app's op package, and both
			// must allow it. Other cases note the op as a proxy for the caller package.
			val mode =
				if (Process.myUid() == uid && PackageChecker.areEqual(context.packageName, callerPackageName)) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						// Check the calling uid first, then this app's own op package
						val mgr = AppOpsApi29.getSystemService(context)
						var localMode = AppOpsApi29.checkOpNoThrow(
							mgr, op,
							Binder.getCallingUid(), callerPackageName
						)
						if (localMode == AppOpsManager.MODE_ALLOWED) {
							localMode = AppOpsApi29.checkOpNoThrow(
								mgr, op, uid,
								AppOpsApi29.getOpPackageName(context)
							)
						}
						localMode
					} else {
						val appOpsManager = AppOpsApi23.getSystemService(context, AppOpsManager::class.java)
						AppOpsApi23.noteProxyOpNoThrow(appOpsManager, op, callerPackageName)
					}
				} else {
					val appOpsManager = AppOpsApi23.getSystemService(context, AppOpsManager::class.java)
					AppOpsApi23.noteProxyOpNoThrow(appOpsManager, op, callerPackageName)
				}
			return if (mode == AppOpsManager.MODE_ALLOWED) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED_APP_OP
		}
	}
}
