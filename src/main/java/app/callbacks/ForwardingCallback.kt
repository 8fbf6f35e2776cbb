package app.callbacks

import android.database.Cursor
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.brinoria.homam_services.activity.Homam_EditDetails
import com.brinoria.homam_services.activity.Homam_Services_search
import com.brinoria.homam_services.activity.Homam_User_details
import com.brinoria.homam_services.model.Homam_Getstate
import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat
import com.brinoria.homam_services.search_dialog.core.SearchResultListener
import qualetec.lanvomex.horoscope.calendar.activity.MainPanchagam
import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ResultInfo
import net.calnero.paytm.nativesdk.transcation.PayUtility
import brinoria.diya_library.activity.DiyaActivityPaymentUpiNewPhonePe
import brinoria.diya_library.activity.DiyaMainPage
import brinoria.diya_library.autoimageslider.IndicatorView.draw.controller.DrawController
import brinoria.diya_library.fragment.DiyaFragmentProductList
import app.payment.LoadMoreCallback
import app.payment.LoadMoreListener
import app.payment.PdfListFragment
import app.payment.QuadeVikUtils
import eventstore.LocalStore
import eventlog.DroppedEvent
import listeners.ActionListener
import functions.ResultListener
import functions.ErrorListener
import viewcommands.ViewCommand
import tasks.TaskListener
import tasks.TaskCallback
import tasks.Task
import tasks.Tasks
import configtasks.TaskFunction
import configtasks.TaskCombiner
import campaigns.ScheduleEntry
import displaydata.DisplayDetails
import inappmessages.DateRangeFilter
import inappmessages.MessageMapper
import inappmessages.MessageHolder
import inappmessages.DisplayMessage
import inappmessages.MessageTransform
import messagemodel.MessageEvent
import reactive.FlowableStream
import reactive.MaybeStream
import maybeops.FilterSingleMaybe
import maybeops.MaybeMapOperator
import maybeops.MaybeToObservableOperator
import observableops.AnySingle
import observableops.EmptyObservable
import observableops.FlatMapObservable
import observableops.MapObservable
import observableops.ScalarMapObservable
import singleops.DoOnErrorSingle
import singleops.DoOnSuccessSingle
import singleops.JustSingle
import singleops.ResumeNextSingle
import functionhelpers.FunctionHelpers
import fusion.ObservableFusible
import fusion.ScalarSource
import selectors.SelectorFunction
import valuefunctions.ValueFunction
import listfunctions.ListFunction
import handlers.ErrorHandler
import logging.Logger
import okhttp3.Call
import okhttp3.EventListener
import org.json.JSONObject

/**
 * One callback object serving many listener interfaces. [target] is the object the
 * callback acts on; [kind] selects the behaviour where an interface has several uses.
 */
class ForwardingCallback(
    val target: Any,
    val kind: Int,
) : ActionListener<Any?>,
    LocalStore.StoreCallback<Any?, Any?>,
    ViewCommand,
    ResultListener<Any?, Any?>,
    ErrorListener<Any?>,
    TaskListener<Void>,
    TaskCallback<Void>,
    SearchResultListener<Any?>,
    ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy,
    Observer<Any?>,
    DrawController.ClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    LoadMoreListener,
    EventListener.Factory {
    override fun onComplete(task: Task<Void>) {
        val holder = target as com.google.firebase.messaging.c_2.a_2
        holder.b.d(null)
    }

    override fun accept(eventMessage: Any?) {
        when (kind) {
            0 -> {
                val messageSubscriber = target as MessageSubscriber
                val messageEvent = eventMessage as MessageEvent
                val display = messageSubscriber.display
                // With no display attached, the event is dropped without being shown.
                if (display != null) {
                    val messageData = messageEvent.data
                    val messageConfig = messageSubscriber.config
                    val messageId = messageEvent.id
                    display.displayMessage(
                        messageData,
                        DisplayMessage(
                            messageConfig.impressionStorage,
                            messageConfig.clock,
                            messageConfig.schedulers,
                            messageConfig.rateLimiter,
                            messageConfig.campaignCache,
                            messageConfig.rateLimit,
                            messageConfig.metricsLogger,
                            messageData,
                            messageId
                        )
                    )
                }
            }
            else -> (target as MessageHolder).displayDetails = eventMessage as DisplayDetails?
        }
    }

    override fun apply(t: Any?): Any? = when (kind) {
        1 -> {
            val localStore = target as LocalStore
            val cursor = t as Cursor
            // Each row holds a count and a source that are recorded as dropped after too many retries
            while (cursor.moveToNext()) {
                // Column 0 holds the event count and column 1 the source string.
                val eventCount = cursor.getInt(0)
                val string = cursor.getString(1)
                localStore.recordDroppedEvents(eventCount, DroppedEvent.Reason.MAX_RETRIES_REACHED, string)
            }
            null
        }
        else -> {
            val dateRangeFilter = target as DateRangeFilter
            val entry = t as ScheduleEntry
            // Immediate entries skip the stored-id lookup and are emitted unchanged.
            if (entry.isImmediate()) {
                MaybeStream.just(entry)
            } else {
                val messageSource = dateRangeFilter.messageSource
                // Type 1 entries are looked up by their primary id. Every other type uses the
                // secondary id.
                val id = if (entry.getType() == 1) {
                    entry.getPrimary().getId()
                } else {
                    entry.getSecondary().getId()
                }
                // Checks whether the entry's id is among the stored ids (false on error),
                // then filters on that result and maps it back
                val storedMessages = messageSource.fetchAll()
                val selected = MaybeMapOperator(storedMessages, SelectorFunction(2))
                val flatMapper = ValueFunction(4)
                // If the mapped Maybe can turn itself into an Observable directly, that is used;
                // otherwise it is wrapped in MaybeToObservableOperator.
                val observable = if ((selected as Any) is ObservableFusible) {
                    (selected as ObservableFusible).fuseToObservable()
                } else {
                    MaybeToObservableOperator(selected)
                }
                val bufferSize = FlowableStream.BUFFER_SIZE
                androidx.activity.z_2.C(Int.MAX_VALUE, "maxConcurrency")
                androidx.activity.z_2.C(bufferSize, "bufferSize")
                // A scalar source is read once, right here. A null value gives EmptyObservable, so
                // no inner stream is ever built. A non-null value is mapped directly, without
                // FlatMapObservable.
                val flattened = if (observable is ScalarSource) {
                    val value = observable.call()
                    if (value == null) {
                        EmptyObservable.INSTANCE
                    } else {
                        ScalarMapObservable(flatMapper, value)
                    }
                } else {
                    FlatMapObservable(observable, flatMapper, bufferSize)
                }
                val mapped = MapObservable(flattened, ListFunction(3))
                // The id is checked only after the pipeline above is built, but before
                // EqualityCheck captures it. A null id throws NullPointerException("element is
                // null") instead of returning a Maybe.
                if (id == null) {
                    throw NullPointerException("element is null")
                }
                val contains = AnySingle(mapped, FunctionHelpers.EqualityCheck(id))
                val withErrorHandling = DoOnErrorSingle(contains, MessageTransform(2))
                val fallbackValue: Boolean? = false
                if (fallbackValue == null) {
                    throw NullPointerException("value is null")
                }
                // Any error in the contains check resumes with false. An entry whose lookup fails
                // is therefore treated like one whose id is not stored; the error is not
                // propagated.
                val resumed = ResumeNextSingle(withErrorHandling, FunctionHelpers.ConstantFunction(JustSingle(fallbackValue)))
                val withSuccessHandling = DoOnSuccessSingle(resumed, MessageMapper(entry, 2))
                val filtered = FilterSingleMaybe(withSuccessHandling, ListFunction(5))
                MaybeMapOperator(filtered, ErrorHandler(entry, 3))
            }
        }
    }

    override fun onChanged(value: Any?) {
        val nativePlusPayActivity = target as NativePlusPayActivity
        val response = value as JSONObject
        val bodyKey = "body"
        // JSONObject.get throws JSONException when "body" is absent. The cast fails if "body" is
        // not an object.
        val body = response.get(bodyKey) as JSONObject
        val resultInfo = Gson().fromJson((body.get("resultInfo") as JSONObject).toString(), ResultInfo::class.java)
        // A missing resultInfo, or a retry flag that is false or null, takes the no-retry branch.
        if (resultInfo == null || resultInfo.getRetry() != true) {
            DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("", "direct_otp_action", "cancel_otp", "retry_false", "Native_plus", ""))
            nativePlusPayActivity.V()
        } else {
            DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("", "direct_otp_action", "cancel_otp", "retry_true", "Native_plus", ""))
            if (DependencyProvider.getUtilitiesHelper().isServerSDK()) {
                // Only the server SDK path reads txnInfo; get throws if the body lacks it.
                PayUtility.b(nativePlusPayActivity, (body.get("txnInfo") as JSONObject).toString(), resultInfo.getResultMsg())
            } else {
                nativePlusPayActivity.Y(resultInfo.getResultMsg())
            }
        }
    }

    override fun onConfigureTab(tabItem: TabLayout.Tab, titleId: Int) {
        when (kind) {
            10 -> {
                // The tab position indexes the titles list, so it must be within that list's
                // range.
                tabItem.c((target as MainPanchagam).titles.get(titleId))
            }
            else -> {
                tabItem.c((target as OtherMoogurthams).titles.get(titleId))
            }
        }
    }

    override fun combineTasks(task: Void?): Task<*> {
        val taskCombiner = target as TaskCombiner
        val remoteConfigTask = taskCombiner.fetchedConfigs.load()
        val remoteInAppMessageTask = taskCombiner.activatedConfigs.load()
        // The continuation runs on the combiner's executor once both loads have finished, whether
        // or not either of them failed. It receives both tasks so it can inspect each result
        // itself.
        return Tasks.whenAll(remoteConfigTask, remoteInAppMessageTask).continueWithTask(taskCombiner.executor, TaskFunction(taskCombiner, remoteConfigTask, remoteInAppMessageTask))
    }

    override fun onLoadMore() {
        val pdfListFragment = target as PdfListFragment
        val productList = pdfListFragment.productList!!
        // A null at the tail is the loading placeholder row. It is appended only if the last
        // element is not already null, so repeated calls never stack placeholders. The list must
        // be non-empty, since get(size - 1) throws on an empty one.
        if (productList.get(productList.size - 1) != null) {
            productList.add(null)
            val pdfAdapter = PdfListFragment.pdfAdapter!!
            pdfAdapter.notifyItemInserted(productList.size - 1)
        }
        if (QuadeVikUtils.isNetworkAvailable(pdfListFragment.activity)) {
            val categorySpinner = pdfListFragment.categorySpinner!!
            // The selected spinner position is used as the index into categoryList, so both must
            // stay aligned.
            val selectedItemPosition = categorySpinner.selectedItemPosition
            if (productList.size > 0) {
                val categoryBuilder = android.support.v4.media.b_2.o("")
                val categoryId = android.support.v4.media.b_2.l(pdfListFragment.categoryList.get(selectedItemPosition), "id", categoryBuilder)
                val params = androidx.activity.n_2.o("action", "get_product_list")
                val countBuilder = android.support.v4.media.b_2.o("")
                // The count leaves out the trailing placeholder. For example, 20 products plus the
                // placeholder give size 21 and send "20".
                params.put("count", countBuilder.append(productList.size - 1).toString())
                params.put("language", pdfListFragment.language)
                params.put("category", "" + categoryId)
                params.put("v_code", "1")
                pdfListFragment.apiService!!.request(params).enqueue(LoadMoreCallback(pdfListFragment))
            }
        }
    }

    override fun test(entry: Any?): Boolean {
        val eventName = target as String
        val scheduleEntry = entry as ScheduleEntry
        // ON_FOREGROUND matches an immediate entry without looking at its triggers. Otherwise a
        // trigger matches if its toString() or its event name equals the name. The debug line is
        // logged only for a trigger match, because the foreground shortcut skips the any() call.
        return (eventName == "ON_FOREGROUND" && scheduleEntry.isImmediate()) || scheduleEntry.getTriggers().any { it.getTrigger().toString() == eventName || it.getEvent().getName() == eventName }.also { if (it) Logger.debug(String.format("The event %s is contained in the list of triggers", eventName)) }
    }

    override fun onDragHandleTouch(view: View): Boolean {
        val bottomSheetDragHandleView = target as BottomSheetDragHandleView
        return bottomSheetDragHandleView.c()
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Kind 8 goes to the search screen. Any other kind goes to the payment screen.
            8 -> Homam_Services_search.onRestoreResult(target as Homam_Services_search, result)
            else -> DiyaActivityPaymentUpiNewPhonePe.handleActivityResult(target as DiyaActivityPaymentUpiNewPhonePe, result)
        }
    }

    override fun onRefresh() {
        DiyaFragmentProductList.onSwipeRefresh(target as DiyaFragmentProductList)
    }

    override fun create(call: Call): EventListener {
        // The same listener instance is returned for every call, so all calls share its state.
        val eventListener = target as EventListener
        return eventListener
    }

    override fun onIndicatorClicked(position: Int) {
        DiyaMainPage.onIndicatorSelected(target as DiyaMainPage, position)
    }

    override fun onSelected(
        searchDialogCompat: BaseSearchDialogCompat<*>,
        item: Any?,
        position: Int
    ) {
        // Kind 7 routes to the edit screen. Every other kind routes to the user details screen,
        // and the item must be a Homam_Getstate in both cases.
        when (kind) {
            7 -> Homam_EditDetails.onStateSelected(target as Homam_EditDetails, searchDialogCompat, item as Homam_Getstate, position)
            else -> Homam_User_details.onStateItemSelected(target as Homam_User_details, searchDialogCompat, item as Homam_Getstate, position)
        }
    }
}
