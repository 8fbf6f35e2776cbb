/*
 * Applies a Retrofit address-list response to the view model. It records the status code first,
 * then either publishes the body to getAddressList or sets errorMessage and logs the server's
 * message.
 */
package com.brinoria.diya_library.mvvm

import logging.RetrofitLog
import responsecode.ResponseCodeHelper
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetAddress
import retrofit2.Response

internal fun handleAddressListResponse(model: DiyaLibViewModel, response: Response<DiyaLibGetAddress>) {
    val responseCode = model.responseCode
    ResponseCodeHelper.setResponseCode(response.code(), responseCode)
    // Both checks must hold, so a 201 or 204 takes the error branch even though isSuccessful is
    // true for it.
    if (response.code() == 200 && response.isSuccessful) {
        RetrofitLog.log("-- retrofit output : ", Gson().toJson(response.body()), model.TAG)
        model.getAddressList.value = response.body()
    } else {
        model.errorMessage.value = "Error"
        RetrofitLog.log("-- retrofit error : ", response.message(), model.TAG)
    }
}
