/*
 * Coroutine context element that catches uncaught failures of the add-to-cart work. It reports
 * each one through the view model's noInternetMessage and then logs it under the model's TAG.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key argument becomes this element's context key, so callers must pass
 * CoroutineExceptionHandler.Key for coroutines to find the handler.
 */
class AddCartExceptionHandler(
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
