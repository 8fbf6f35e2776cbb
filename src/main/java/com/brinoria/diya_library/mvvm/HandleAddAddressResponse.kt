/*
 * Stores an add-address reply in the view model: the code always goes to responseCode, then the
 * body goes to getAddressStatus or a fixed text goes to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus
import logging.logMessage
import retrofit2.Response

fun handleAddAddressResponse(viewModel: DiyaLibViewModel, response: Response<DiyaLibGetStatus>) {
    viewModel.responseCode.value = response.code()
    if (response.code() == 200 && response.isSuccessful) {
        logMessage("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getAddressStatus.value = response.body()
    } else {
        // getAddressStatus keeps its earlier value here.
        viewModel.errorMessage.value = "Error"
        logMessage("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
