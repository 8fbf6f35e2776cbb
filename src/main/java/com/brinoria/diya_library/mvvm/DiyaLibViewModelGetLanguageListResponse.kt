/*
 * Handles the Retrofit reply for the language list: ResponseCodePoster gets the status code, then
 * a 200 body is logged as JSON and posted to getlanguagelist, while any other code posts "Error"
 * to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import logging.OutputLogger

import livedata.ResponseCodePoster

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibLanguageListModel

import retrofit2.Response

internal fun handleGetLanguageListResponse(viewModel: DiyaLibViewModel, response: Response<DiyaLibLanguageListModel>) {
    ResponseCodePoster.post(response.code(), viewModel.responseCode)
    // Exactly 200 is required; isSuccessful alone would also accept the rest of 2xx.
    if (response.code() == 200 && response.isSuccessful) {
        OutputLogger.log("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getlanguagelist.postValue(response.body())
    } else {
        // Nothing is posted to getlanguagelist here, so it keeps its last value.
        viewModel.errorMessage.postValue("Error")
        OutputLogger.log("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
