/*
 * Reports a failure that escapes a coroutine as a noInternetMessage value: "timeout" when the
 * cause is a SocketTimeoutException, and a no-connection message for all other exceptions.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * As a context element under CoroutineExceptionHandler.Key, an instance added to a coroutine's
 * context receives that coroutine's uncaught exceptions.
 */
class DiyaLibViewModelGetMyOrderDetailsExceptionHandler(private val viewModel: DiyaLibViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        // Logged at debug level once the message has been posted; the exception is not rethrown.
        Log.d(viewModel.TAG, exception.toString() + " handled !")
    }
}
