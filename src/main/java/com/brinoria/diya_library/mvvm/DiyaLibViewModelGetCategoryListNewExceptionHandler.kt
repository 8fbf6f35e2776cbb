/*
 * Reports an uncaught coroutine failure as a message on noInternetMessage, with "timeout" for
 * socket timeouts and a no-connection text for everything else.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Extending AbstractCoroutineContextElement under CoroutineExceptionHandler.Key lets an instance
 * be added to a coroutine context, where it gets the exceptions that coroutine leaves uncaught.
 */
class DiyaLibViewModelGetCategoryListNewExceptionHandler(private val viewModel: DiyaLibViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(viewModel.TAG, exception.toString() + " handled !")
    }
}
