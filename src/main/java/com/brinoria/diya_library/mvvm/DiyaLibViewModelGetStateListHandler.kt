/*
 * Publishes a single DiyaLibGetAddress state-list response to the view model: the status code
 * always goes to responseCode, then the body goes to getStateList on an exact 200, otherwise
 * "Error" goes to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import util.EditTextUtil
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetAddress
import retrofit2.Response

internal class DiyaLibViewModelGetStateListHandler(
    private val model: DiyaLibViewModel,
    private val response: Response<DiyaLibGetAddress>
) {

    fun invokeSuspend() {
        model.responseCode.postValue(response.code())
        if (response.code() == 200 && response.isSuccessful) {
            EditTextUtil.log("-- retrofit output : ", Gson().toJson(response.body()), model.TAG)
            model.getStateList.postValue(response.body())
        } else {
            model.errorMessage.postValue("Error")
            // Only the HTTP reason phrase is logged here; the error body is never read.
            EditTextUtil.log("-- retrofit error : ", "${response.message()}", model.TAG)
        }
    }
}
