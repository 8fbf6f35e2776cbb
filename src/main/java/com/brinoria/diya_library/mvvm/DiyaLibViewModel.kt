/*
 * Connects a UI layer to DiyaLibRepository. Each public request method logs its parameter map,
 * launches a coroutine on a new IO scope and awaits one repository call. It then switches to the
 * main thread and writes either the response body into that method's own MutableLiveData or the
 * response message into the shared errorMessage. Exceptions thrown during the request skip both
 * branches; a per-call CoroutineExceptionHandler posts them to errorMessage instead. Every
 * launched Job passes through the job setter, which records it in activeJobs until it completes,
 * and onCleared cancels whatever is still recorded. Nothing orders or deduplicates overlapping
 * calls, so for any one LiveData the response processed last on the main thread wins.
 */
package com.brinoria.diya_library.mvvm

import logging.Logger

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brinoria.diya_library.model.DiyaLibAccountDelet
import com.brinoria.diya_library.model.DiyaLibBlogModeNew
import com.brinoria.diya_library.model.DiyaLibBlogModeSingleViewNew
import com.brinoria.diya_library.model.DiyaLibCartWishlist
import com.brinoria.diya_library.model.DiyaLibCategoryModelNew
import com.brinoria.diya_library.model.DiyaLibExploreModel
import com.brinoria.diya_library.model.DiyaLibGetAddress
import com.brinoria.diya_library.model.DiyaLibGetMergeProductFullView
import com.brinoria.diya_library.model.DiyaLibGetProductFullView
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.model.DiyaLibGetWishListStatus
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.model.DiyaLibLanguageListModel
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.model.DiyaLibPlaceOrder

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Each request runs on the IO dispatcher; its result is published on the main thread.
class DiyaLibViewModel(private val repository: DiyaLibRepository) : ViewModel(){
    /**
     * Guarded by its own monitor because the setter runs on the caller's thread, while the
     * completion handlers that remove entries run on whichever thread finishes the Job. Entries
     * are removed on completion, so the set holds at most the requests still in flight.
     */
    private val activeJobs = HashSet<Job>()
    /**
     * Holds the Job of the most recent request. Every request method reassigns it before the
     * request finishes; the setter also keeps each unfinished Job for onCleared.
     */
    var job: Job? = null
        set(value) {
            // Overwriting field drops the reference to the previous Job without cancelling it.
            // That Job stays reachable through activeJobs until it completes. Assigning null
            // clears field and registers nothing.
            field = value
            // The add has to come before the invokeOnCompletion registration. If the Job has
            // already completed, invokeOnCompletion runs the handler at once. A remove that ran
            // before the add would therefore leave a finished Job in the set. For example, a
            // request that fails instantly is added and then removed again within this same
            // assignment, leaving activeJobs unchanged.
            value?.let { started ->
                synchronized(activeJobs) { activeJobs.add(started) }
                started.invokeOnCompletion { synchronized(activeJobs) { activeJobs.remove(started) } }
            }
        }
    /**
     * Passed as the tag argument of Logger.log by every request method below.
     */
    var TAG = "DiyaLibViewModel"
    val getHomeDynamicData: MutableLiveData<ArrayList<DiyaLibHomePageDynamic>> = MutableLiveData<ArrayList<DiyaLibHomePageDynamic>>()
    val getCategoryListNew: MutableLiveData<DiyaLibCategoryModelNew> = MutableLiveData<DiyaLibCategoryModelNew>()
    val getBlogListNew: MutableLiveData<DiyaLibBlogModeNew> = MutableLiveData<DiyaLibBlogModeNew>()
    val getBlogFullViewNew: MutableLiveData<DiyaLibBlogModeSingleViewNew> = MutableLiveData<DiyaLibBlogModeSingleViewNew>()
    val getProductList: MutableLiveData<ArrayList<DiyaLibGetProductList>> = MutableLiveData<ArrayList<DiyaLibGetProductList>>()
    val getProductFullView: MutableLiveData<DiyaLibGetProductFullView> = MutableLiveData<DiyaLibGetProductFullView>()
    val getMergeProductFullView: MutableLiveData<DiyaLibGetMergeProductFullView> = MutableLiveData<DiyaLibGetMergeProductFullView>()
    /**
     * Written only by removeCart, despite the general name; addCart publishes to getAddCartStatus
     * instead.
     */
    val getStatus: MutableLiveData<DiyaLibGetStatus> = MutableLiveData<DiyaLibGetStatus>()
    /**
     * Shares its name with the getCartCount method; inside that method, getCartCount.value
     * resolves to this property.
     */
    val getCartCount: MutableLiveData<DiyaLibCartWishlist> = MutableLiveData<DiyaLibCartWishlist>()
    val responseCode: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Written by every request method and by every CoroutineExceptionHandler. An observer
     * therefore sees the latest failure of any request without knowing which request produced it.
     * It receives null when a thrown exception has no localized message.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData<String>()
    val noInternetMessage: MutableLiveData<String> = MutableLiveData<String>()
    val getWishListStatus: MutableLiveData<DiyaLibGetWishListStatus> = MutableLiveData<DiyaLibGetWishListStatus>()
    val getAddCartStatus: MutableLiveData<DiyaLibGetStatus> = MutableLiveData<DiyaLibGetStatus>()
    /**
     * Has the same model type as getAddressList but is a separate LiveData, so state-list and
     * address-list results never overwrite each other.
     */
    val getStateList: MutableLiveData<DiyaLibGetAddress> = MutableLiveData<DiyaLibGetAddress>()
    val getAddressList: MutableLiveData<DiyaLibGetAddress> = MutableLiveData<DiyaLibGetAddress>()
    /**
     * Holds a list of the nested GetUserAddress type, unlike getAddressList, which holds the whole
     * DiyaLibGetAddress body.
     */
    val getSingleAddress: MutableLiveData<ArrayList<DiyaLibGetAddress.GetUserAddress>> = MutableLiveData<ArrayList<DiyaLibGetAddress.GetUserAddress>>()
    val getAddressStatus: MutableLiveData<DiyaLibGetStatus> = MutableLiveData<DiyaLibGetStatus>()
    /**
     * Receives a list of status objects for one deletion request, whereas addAddress publishes a
     * single DiyaLibGetStatus to getAddressStatus.
     */
    val getAddressDeleteStatus: MutableLiveData<ArrayList<DiyaLibGetStatus>> = MutableLiveData<ArrayList<DiyaLibGetStatus>>()
    val getlanguagelist: MutableLiveData<DiyaLibLanguageListModel> = MutableLiveData<DiyaLibLanguageListModel>()
    val getaccoutdelet: MutableLiveData<DiyaLibAccountDelet> = MutableLiveData<DiyaLibAccountDelet>()
    val getExploreData : MutableLiveData<ArrayList<DiyaLibExploreModel>> = MutableLiveData<ArrayList<DiyaLibExploreModel>>()
    val placeorderDetails : MutableLiveData<DiyaLibPlaceOrder> = MutableLiveData()
    val myOrderDetails : MutableLiveData<List<DiyaLibOrderList>> = MutableLiveData()
    /**
     * Sends map through repository.getMyorder and publishes the order list to myOrderDetails. The
     * default HashMap() is a fresh empty map on each call, so a call without map logs and sends an
     * empty parameter set.
     */
    fun getMyOrderDetails(context: Context,map:Map<String,String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        // Uses postValue because the handler runs on the thread where the exception surfaced,
        // usually an IO worker, and setValue is not allowed there. The handler sees only failures
        // that escape the launched coroutine, such as an exception from the repository;
        // cancellation does not reach it.
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        // A new scope is built on every call; onCleared cancels it through the Job kept by job.
        // Overlapping requests therefore run in parallel, each on its own scope.
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        // Assigning through the job setter is what registers this Job in activeJobs. A launch not
        // stored in job would be out of onCleared's reach.
        job = coroutineScope.launch {
            val response = repository.getMyorder(context,map)
            // The setValue calls below need the main thread, which this switch provides. If the
            // Job is already cancelled when this point is reached, withContext throws
            // CancellationException instead of running the block, so nothing is published.
            withContext(Dispatchers.Main) {
                // Only the success flag picks the branch. On failure the body is ignored and
                // message() is reported. On success, body() is assigned as it comes, with no null
                // check.
                if (response.isSuccessful) {
                    myOrderDetails.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Follows the same steps as getMyOrderDetails, through repository.addAddress; the returned
     * status goes to getAddressStatus.
     */
    fun addAddress(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.addAddress(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getAddressStatus.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Publishes to getAddCartStatus, which is kept apart from getStatus so that add and remove
     * results can be observed separately.
     */
    fun addCart(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.addCart(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getAddCartStatus.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * The body here is a list of statuses, published whole to getAddressDeleteStatus.
     */
    fun deleteAddress(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.deleteAddress(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getAddressDeleteStatus.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * The method and the LiveData share the name getAddressList; inside, getAddressList.value
     * refers to the property.
     */
    fun getAddressList(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getAddressList(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getAddressList.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * endurl is forwarded to repository.getBlogListNew together with map, but it is not given to
     * Logger.log, so the log line shows only map.
     */
    fun getBlogListNew(context: Context, map: Map<String, String> = HashMap(), endurl: String) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getBlogListNew(context, map,endurl)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getBlogListNew.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Publishes to getBlogFullViewNew, whose name does not match this method's.
     */
    fun getBlogSingleViewNew(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getBlogSingleViewNew(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getBlogFullViewNew.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Calls repository.cartCount, and the body lands in getCartCount. Its model type
     * DiyaLibCartWishlist is used by no other LiveData in this class.
     */
    fun getCartCount(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.cartCount(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getCartCount.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }

    /**
     * Publishes a single DiyaLibCategoryModelNew to getCategoryListNew, not a list.
     */
    fun getCategoryListNew(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getCategoryListNew(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getCategoryListNew.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * The new list replaces whatever getExploreData held before; earlier results are not merged.
     */
    fun getExploreData(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getExploreData(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getExploreData.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }

    /**
     * Writes getHomeDynamicData, not a property named after the method.
     */
    fun getHomeDynamic(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getHomeDynamic(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getHomeDynamicData.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Calls repository.languageList and publishes to getlanguagelist, whose spelling differs from
     * the method name.
     */
    fun getLanguageList(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.languageList(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getlanguagelist.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Publishes to getMergeProductFullView, which is separate from the plain getProductFullView
     * result.
     */
    fun getMergeProductFullView(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getMergeProductFullView(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getMergeProductFullView.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Despite the get prefix, sends map to repository.getPlaceOrder and publishes the returned
     * DiyaLibPlaceOrder to placeorderDetails.
     */
    fun getPlaceOrderDetails(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getPlaceOrder(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    placeorderDetails.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Two overlapping calls both write getProductFullView, and the response handled last on the
     * main thread is what observers keep.
     */
    fun getProductFullView(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getProductFullView(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getProductFullView.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Publishes the whole product list to getProductList, replacing any earlier list.
     */
    fun getProductList(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getProductList(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getProductList.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * The body is a list of GetUserAddress entries, published as is to getSingleAddress.
     */
    fun getSingleAddress(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getSingleAddress(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getSingleAddress.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Calls repository.getStateList; the result never touches getAddressList, even though both
     * hold DiyaLibGetAddress.
     */
    fun getStateList(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getStateList(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getStateList.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    /**
     * Publishes to getWishListStatus, the only LiveData here with the DiyaLibGetWishListStatus
     * type.
     */
    fun getWishListStatus(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.getWishListStatus(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getWishListStatus.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }

    /**
     * Calls repository.accountDelete and publishes to getaccoutdelet. The method name and the
     * LiveData name are spelled differently, so search for both when tracing this request.
     */
    fun getaccountdelete(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.accountDelete(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getaccoutdelet.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }
    override fun onCleared() {
        // The set is copied under the lock and the Jobs are cancelled outside it. Cancelling can
        // run completion handlers that remove entries from activeJobs, and those removals must not
        // happen while a loop is iterating over the set itself.
        super.onCleared()
        // Cancels every request that is still running, not only the one held in job.
        // If no request has run, nothing happens.
        synchronized(activeJobs) { activeJobs.toList() }.forEach { it.cancel() }
    }
    /**
     * Publishes to getStatus; no other method in this class writes it.
     */
    fun removeCart(context: Context, map: Map<String, String> = HashMap()) {
        Logger.log("-- retrofit input : ", map, TAG)
        val errorHandler = CoroutineExceptionHandler { _, throwable -> errorMessage.postValue(throwable.localizedMessage) }
        val coroutineScope = CoroutineScope(Dispatchers.IO + errorHandler)
        job = coroutineScope.launch {
            val response = repository.removeCart(context, map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getStatus.value = response.body()
                } else {
                    errorMessage.value = response.message()
                }
            }
        }
    }

}
