/*
 * Turns an uncaught failure of the add-address coroutine into a message on the shared view model
 * and logs it. A socket timeout posts "timeout", and any other throwable posts the no-connection
 * text.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AddAddressExceptionHandler(context: CoroutineExceptionHandler.Key, private val model: DiyaLibViewModel) :
    AbstractCoroutineContextElement(context),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            model.noInternetMessage.value = "timeout"
        } else {
            model.noInternetMessage.value = "No Internet Connection"
        }
        Log.d(model.TAG, "$exception handled !")
    }
}
