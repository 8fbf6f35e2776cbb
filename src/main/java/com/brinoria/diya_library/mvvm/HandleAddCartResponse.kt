/*
 * Stores an add-to-cart reply in the view model, recording the code first and then filling either
 * getAddCartStatus or errorMessage.
 */
package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus
import logging.logMessage
import retrofit2.Response

fun handleAddCartResponse(viewModel: DiyaLibViewModel, response: Response<DiyaLibGetStatus>) {
    viewModel.responseCode.value = response.code()
    // Only exactly 200 passes; a 201 counts as successful in Retrofit yet is handled as an error
    // here.
    if (response.code() == 200 && response.isSuccessful) {
        logMessage("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getAddCartStatus.value = response.body()
    } else {
        viewModel.errorMessage.value = "Error"
        logMessage("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
