/*
 * Forwards the Retrofit reply for the merged product full view to DiyaLibViewModel, posting the
 * status code via ResponseCodePoster and then either the body to getMergeProductFullView or
 * "Error" to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import logging.OutputLogger

import livedata.ResponseCodePoster

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetMergeProductFullView

import retrofit2.Response

internal fun handleGetMergeProductFullViewResponse(
    viewModel: DiyaLibViewModel,
    response: Response<DiyaLibGetMergeProductFullView>
) {
    ResponseCodePoster.post(response.code(), viewModel.responseCode)
    // The body is used only when the code is exactly 200; for instance, 204 goes to the error
    // branch.
    if (response.code() == 200 && response.isSuccessful) {
        OutputLogger.log("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getMergeProductFullView.postValue(response.body())
    } else {
        // getMergeProductFullView is not posted to on failure, so observers keep their previous
        // value.
        viewModel.errorMessage.postValue("Error")
        OutputLogger.log("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
