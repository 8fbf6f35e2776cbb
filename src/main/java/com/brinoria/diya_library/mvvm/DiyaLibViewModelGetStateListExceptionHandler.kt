/*
 * Converts an uncaught coroutine exception into a noInternetMessage post, choosing "timeout" for
 * SocketTimeoutException and the connection text otherwise, then logs it; the
 * AbstractCoroutineContextElement base keys it so coroutine builders find it.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DiyaLibViewModelGetStateListExceptionHandler(
    private val model: DiyaLibViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException){
            model.noInternetMessage.postValue("timeout")
        }else{
            model.noInternetMessage.postValue("No Internet Connection")
        }

        Log.d(model.TAG, "$exception handled !")
    }
}
