/*
 * Exception handler for the address-list coroutine that posts a timeout or no-connection message
 * to the shared view model and logs the exception.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GetAddressListExceptionHandler(
    coroutineExceptionHandler: CoroutineExceptionHandler.Key, private val model: DiyaLibViewModel,
) : AbstractCoroutineContextElement(coroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * kotlinx.coroutines calls this only for exceptions left uncaught in a launched coroutine.
     * Nothing is rethrown, so the failure ends here once the message is set and logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            model.noInternetMessage.value = "timeout"
        } else {
            model.noInternetMessage.value = "No Internet Connection"
        }
        Log.d(model.TAG, "$exception handled !")
    }
}
