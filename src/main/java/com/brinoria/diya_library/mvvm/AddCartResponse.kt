package com.brinoria.diya_library.mvvm

import logging.RetrofitLog
import responsecode.ResponseCodeHelper
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus
import retrofit2.Response

internal fun handleAddCartResponse(model: DiyaLibViewModel, response: Response<DiyaLibGetStatus>) {
    val responseCode = model.responseCode
    // The code is recorded before the success check, so the model's response code also reflects
    // failed calls.
    ResponseCodeHelper.setResponseCode(response.code(), responseCode)
    // A 204 or other 2xx still lands in the error branch.
    if (response.code() == 200 && response.isSuccessful) {
        RetrofitLog.log("-- retrofit output : ", Gson().toJson(response.body()), model.TAG)
        model.getAddCartStatus.value = response.body()
    } else {
        model.errorMessage.value = "Error"
        RetrofitLog.log("-- retrofit error : ", response.message(), model.TAG)
    }
}
