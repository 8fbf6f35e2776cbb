/*
 * Converts exceptions a coroutine leaves uncaught into a noInternetMessage update, posting
 * "timeout" for SocketTimeoutException and a no-connection message for every other Throwable, then
 * writing a debug log line.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineExceptionHandler

class DiyaLibViewModelGetMergeProductFullViewExceptionHandler(private val viewModel: DiyaLibViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Returns without rethrowing, so after the message is posted the failure goes no further.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            // Errors that have nothing to do with connectivity are reported with this same
            // wording.
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(viewModel.TAG, exception.toString() + " handled !")
    }
}
