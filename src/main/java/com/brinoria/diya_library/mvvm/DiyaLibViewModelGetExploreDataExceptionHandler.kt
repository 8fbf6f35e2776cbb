/*
 * Catches exceptions left uncaught by the coroutine it is attached to and turns them into a
 * noInternetMessage update, separating socket timeouts from all other failures.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineExceptionHandler

class DiyaLibViewModelGetExploreDataExceptionHandler(private val viewModel: DiyaLibViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Returns normally after posting and logging, so the exception goes no further than this
     * handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(viewModel.TAG, exception.toString() + " handled !")
    }
}
