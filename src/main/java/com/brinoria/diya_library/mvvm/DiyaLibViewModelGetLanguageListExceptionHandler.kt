/*
 * Turns a failure escaping a coroutine into a noInternetMessage post, giving timeouts their own
 * "timeout" value and reporting all other exceptions as a lost connection.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registering under CoroutineExceptionHandler.Key makes this element act as the handler of any
 * coroutine context it is added to.
 */
class DiyaLibViewModelGetLanguageListExceptionHandler(private val viewModel: DiyaLibViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            // Reached for every Throwable that is not a SocketTimeoutException, whatever its
            // cause.
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(viewModel.TAG, exception.toString() + " handled !")
    }
}
