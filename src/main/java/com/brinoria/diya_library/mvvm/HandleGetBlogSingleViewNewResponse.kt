/*
 * Stores a single-blog reply in the view model: responseCode first, then the body into
 * getBlogFullViewNew on an exact 200, else errorMessage.
 */
package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibBlogModeSingleViewNew
import logging.logMessage
import retrofit2.Response

fun handleGetBlogSingleViewNewResponse(
    viewModel: DiyaLibViewModel,
    response: Response<DiyaLibBlogModeSingleViewNew>
) {
    viewModel.responseCode.value = response.code()
    if (response.code() == 200 && response.isSuccessful) {
        logMessage("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getBlogFullViewNew.value = response.body()
    } else {
        // Every failure gets the same text whatever its code, so callers can tell failures apart
        // only through responseCode.
        viewModel.errorMessage.value = "Error"
        logMessage("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
