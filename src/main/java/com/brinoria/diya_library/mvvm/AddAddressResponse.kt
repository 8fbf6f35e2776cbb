package com.brinoria.diya_library.mvvm

import logging.RetrofitLog
import responsecode.ResponseCodeHelper
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus
import retrofit2.Response

/**
 * Only exactly 200 counts as success. Other 2xx codes set "Error", and the body is posted without
 * a null check.
 */
internal fun handleAddAddressResponse(model: DiyaLibViewModel, response: Response<DiyaLibGetStatus>) {
    val responseCode = model.responseCode
    ResponseCodeHelper.setResponseCode(response.code(), responseCode)
    if (response.code() == 200 && response.isSuccessful) {
        RetrofitLog.log("-- retrofit output : ", Gson().toJson(response.body()), model.TAG)
        model.getAddressStatus.value = response.body()
    } else {
        model.errorMessage.value = "Error"
        RetrofitLog.log("-- retrofit error : ", response.message(), model.TAG)
    }
}
