/*
 * Exception handler for the new blog-list coroutine that writes a timeout or no-connection message
 * into the view model and logs the exception.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A separate instance is meant to sit in the coroutine context of each blog-list call; it holds no
 * state of its own beyond the model it writes to.
 */
class GetBlogListNewExceptionHandler(
    coroutineExceptionHandler: CoroutineExceptionHandler.Key,
    private val model: DiyaLibViewModel,
) : AbstractCoroutineContextElement(coroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            model.noInternetMessage.value = "timeout"
        } else {
            model.noInternetMessage.value = "No Internet Connection"
        }
        Log.d(model.TAG, "$exception handled !")
    }
}
