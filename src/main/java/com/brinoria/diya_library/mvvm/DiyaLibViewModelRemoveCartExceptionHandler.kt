/*
 * Maps an uncaught coroutine exception to a text on the view model's noInternetMessage and logs it
 * with the model's TAG.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import java.net.SocketTimeoutException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class DiyaLibViewModelRemoveCartExceptionHandler(private val model: DiyaLibViewModel): AbstractCoroutineContextElement(
    CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A timeout posts "timeout"; any other exception, even one unrelated to the network, posts
        // the no-connection text.
        if (exception is SocketTimeoutException) {
            model.noInternetMessage.postValue("timeout")
        }
        else {
            model.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(model.TAG, "$exception handled !")
    }

}
