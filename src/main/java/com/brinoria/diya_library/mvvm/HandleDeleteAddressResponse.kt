/*
 * Stores a delete-address reply, a list of statuses, in the view model: code first, then
 * getAddressDeleteStatus on success or errorMessage otherwise.
 */
package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus
import logging.logMessage
import retrofit2.Response
import java.util.ArrayList

fun handleDeleteAddressResponse(
    viewModel: DiyaLibViewModel,
    response: Response<ArrayList<DiyaLibGetStatus>>
) {
    viewModel.responseCode.value = response.code()
    if (response.code() == 200 && response.isSuccessful) {
        logMessage("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getAddressDeleteStatus.value = response.body()
    } else {
        viewModel.errorMessage.value = "Error"
        // The log gets the HTTP reason phrase, while the view model gets only the generic text.
        logMessage("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
