/*
 * Maps the Retrofit reply for the dynamic home page sections onto DiyaLibViewModel: the status
 * code is posted through ResponseCodePoster, then a 200 list goes to getHomeDynamicData and any
 * other reply posts "Error" to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import logging.OutputLogger

import livedata.ResponseCodePoster

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic

import java.util.ArrayList

import retrofit2.Response

internal fun handleGetHomeDynamicResponse(
    viewModel: DiyaLibViewModel,
    response: Response<ArrayList<DiyaLibHomePageDynamic>>
) {
    ResponseCodePoster.post(response.code(), viewModel.responseCode)
    // Both checks must hold, which leaves only status 200; 201 through 299 fall to the else
    // branch.
    if (response.code() == 200 && response.isSuccessful) {
        OutputLogger.log("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getHomeDynamicData.postValue(response.body())
    } else {
        // getHomeDynamicData is left unchanged on failure, so its observers see no new value from
        // this call.
        viewModel.errorMessage.postValue("Error")
        OutputLogger.log("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
