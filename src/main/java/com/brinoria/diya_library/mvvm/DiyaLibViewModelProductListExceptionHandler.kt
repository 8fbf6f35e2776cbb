/*
 * Uncaught exceptions from the product-list coroutine are turned into a noInternetMessage on the
 * given model, then logged at debug level with the model's TAG.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException

class DiyaLibViewModelProductListExceptionHandler(
    private val model: DiyaLibViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A timeout is the only case told apart; all other exceptions share the "No Internet
        // Connection" message.
        if (exception is SocketTimeoutException) {
            model.noInternetMessage.postValue("timeout")
        } else {
            model.noInternetMessage.postValue("No Internet Connection")
        }

        Log.d(model.TAG, "$exception handled !")
    }
}
