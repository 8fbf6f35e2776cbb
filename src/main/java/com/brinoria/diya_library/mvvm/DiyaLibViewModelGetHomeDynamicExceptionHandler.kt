/*
 * Converts an exception left uncaught in a coroutine into a noInternetMessage value, with
 * SocketTimeoutException reported as "timeout" and every other failure as a missing connection.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineExceptionHandler

class DiyaLibViewModelGetHomeDynamicExceptionHandler(private val viewModel: DiyaLibViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Called with the coroutine's context and the uncaught exception; the context is not read.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        // The log line is written after the message is posted, at debug level.
        Log.d(viewModel.TAG, exception.toString() + " handled !")
    }
}
