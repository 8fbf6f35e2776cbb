/*
 * Handles uncaught failures of the single-blog-view coroutine by setting noInternetMessage on the
 * view model and logging them.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GetBlogSingleViewNewExceptionHandler(
    context: CoroutineExceptionHandler.Key,
    private val model: DiyaLibViewModel,
) :
    AbstractCoroutineContextElement(context),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A SocketTimeoutException is the only case that posts "timeout"; everything else shows as
        // a lost connection.
        if (exception is SocketTimeoutException) {
            model.noInternetMessage.value = "timeout"
        } else {
            model.noInternetMessage.value = "No Internet Connection"
        }
        Log.d(model.TAG, "$exception handled !")
    }
}
