/*
 * Converts any uncaught exception from a coroutine using this handler into a user-facing message
 * on the view model, followed by a debug log.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException

class GetLanguageListExceptionHandler(private val viewModel: DiyaLibViewModel) :
    CoroutineExceptionHandler by CoroutineExceptionHandler({ _, exception ->
        if (exception is SocketTimeoutException)
            viewModel.noInternetMessage.value = "timeout"
        else
            viewModel.noInternetMessage.value = "No Internet Connection"
        Log.d(viewModel.TAG, "$exception handled !")
    })
