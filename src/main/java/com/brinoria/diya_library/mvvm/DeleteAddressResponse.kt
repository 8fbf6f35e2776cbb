package com.brinoria.diya_library.mvvm

import logging.RetrofitLog
import responsecode.ResponseCodeHelper
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus
import retrofit2.Response

internal fun handleDeleteAddressResponse(model: DiyaLibViewModel, response: Response<ArrayList<DiyaLibGetStatus>>) {
    val responseCode = model.responseCode
    ResponseCodeHelper.setResponseCode(response.code(), responseCode)
    // Only 200 is accepted, so other successful codes still set "Error".
    if (response.code() == 200 && response.isSuccessful) {
        RetrofitLog.log("-- retrofit output : ", Gson().toJson(response.body()), model.TAG)
        // The whole list is posted, with no check on whether the body is null.
        model.getAddressDeleteStatus.value = response.body()
    } else {
        model.errorMessage.value = "Error"
        RetrofitLog.log("-- retrofit error : ", response.message(), model.TAG)
    }
}
