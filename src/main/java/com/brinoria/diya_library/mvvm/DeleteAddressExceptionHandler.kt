/*
 * Catches uncaught failures of the delete-address coroutine and reports them on the shared view
 * model, with a timeout told apart from every other error.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DeleteAddressExceptionHandler(
    context: CoroutineExceptionHandler.Key,
    private val model: DiyaLibViewModel
) :
    AbstractCoroutineContextElement(context),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only a socket timeout gets its own text; any other throwable falls through to the
        // no-connection message, including errors unrelated to the network.
        if (exception is SocketTimeoutException) {
            model.noInternetMessage.value = "timeout"
        } else {
            model.noInternetMessage.value = "No Internet Connection"
        }
        Log.d(model.TAG, "$exception handled !")
    }
}
