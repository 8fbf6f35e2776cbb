/*
 * Reports any uncaught exception from a coroutine using this handler by setting the view model's
 * noInternetMessage, then logging the exception.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException

class GetCategoryListNewExceptionHandler(private val viewModel: DiyaLibViewModel) :
    CoroutineExceptionHandler by CoroutineExceptionHandler({ _, exception ->
        if (exception is SocketTimeoutException)
            viewModel.noInternetMessage.value = "timeout"
        else
            viewModel.noInternetMessage.value = "No Internet Connection"
        Log.d(viewModel.TAG, "$exception handled !")
    })
