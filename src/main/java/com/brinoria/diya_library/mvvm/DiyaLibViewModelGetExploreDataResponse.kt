/*
 * Passes the Retrofit reply carrying the list of DiyaLibExploreModel items to DiyaLibViewModel,
 * posting the code to ResponseCodePoster first and then either the list to getExploreData or
 * "Error" to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import logging.OutputLogger

import livedata.ResponseCodePoster

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibExploreModel

import java.util.ArrayList

import retrofit2.Response

internal fun handleGetExploreDataResponse(viewModel: DiyaLibViewModel, response: Response<ArrayList<DiyaLibExploreModel>>) {
    ResponseCodePoster.post(response.code(), viewModel.responseCode)
    // A 2xx code other than 200, such as 204, fails this test and is treated as an error.
    if (response.code() == 200 && response.isSuccessful) {
        OutputLogger.log("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        // The list is posted as received, so an empty list still reaches getExploreData.
        viewModel.getExploreData.postValue(response.body())
    } else {
        viewModel.errorMessage.postValue("Error")
        OutputLogger.log("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
