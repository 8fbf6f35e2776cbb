/*
 * Catches any exception that escapes a coroutine using this handler, publishes a message on the
 * view model's noInternetMessage and logs it.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException

class GetMyOrderDetailsExceptionHandler(private val viewModel: DiyaLibViewModel) :
    CoroutineExceptionHandler by CoroutineExceptionHandler({ _, exception ->
        if (exception is SocketTimeoutException)
            viewModel.noInternetMessage.value = "timeout"
        else
            viewModel.noInternetMessage.value = "No Internet Connection"
        Log.d(viewModel.TAG, "$exception handled !")
    })
