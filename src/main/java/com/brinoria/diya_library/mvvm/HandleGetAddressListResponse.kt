/*
 * Stores an address-list reply in the view model: code into responseCode first, then the
 * DiyaLibGetAddress body into getAddressList or a fixed error text.
 */
package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetAddress
import logging.logMessage
import retrofit2.Response

fun handleGetAddressListResponse(
    viewModel: DiyaLibViewModel,
    response: Response<DiyaLibGetAddress>
) {
    viewModel.responseCode.value = response.code()
    // Gson turns a null body into the text null, so logging still works when there is no body.
    if (response.code() == 200 && response.isSuccessful) {
        logMessage("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getAddressList.value = response.body()
    } else {
        viewModel.errorMessage.value = "Error"
        logMessage("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
