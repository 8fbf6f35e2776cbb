/*
 * Routes the Retrofit reply for the new category list to DiyaLibViewModel: the status code always
 * goes to ResponseCodePoster, then a 200 body is logged and posted to getCategoryListNew, and
 * anything else posts "Error" to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import logging.OutputLogger

import livedata.ResponseCodePoster

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibCategoryModelNew

import retrofit2.Response

internal fun handleGetCategoryListNewResponse(viewModel: DiyaLibViewModel, response: Response<DiyaLibCategoryModelNew>) {
    ResponseCodePoster.post(response.code(), viewModel.responseCode)
    // Only a code of exactly 200 passes, since isSuccessful already covers 200 to 299.
    if (response.code() == 200 && response.isSuccessful) {
        OutputLogger.log("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getCategoryListNew.postValue(response.body())
    } else {
        viewModel.errorMessage.postValue("Error")
        OutputLogger.log("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
