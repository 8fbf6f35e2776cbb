/*
 * Publishes a single-blog response to getBlogFullViewNew when the status is exactly 200 and
 * successful, and otherwise sets errorMessage. The status code is recorded in both cases.
 */
package com.brinoria.diya_library.mvvm

import logging.RetrofitLog
import responsecode.ResponseCodeHelper
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibBlogModeSingleViewNew
import retrofit2.Response

internal fun handleBlogSingleViewResponse(model: DiyaLibViewModel, response: Response<DiyaLibBlogModeSingleViewNew>) {
    val responseCode = model.responseCode
    ResponseCodeHelper.setResponseCode(response.code(), responseCode)
    if (response.code() == 200 && response.isSuccessful) {
        // The body is turned into JSON only for the log line; observers of getBlogFullViewNew
        // receive the same body object.
        RetrofitLog.log("-- retrofit output : ", Gson().toJson(response.body()), model.TAG)
        model.getBlogFullViewNew.value = response.body()
    } else {
        model.errorMessage.value = "Error"
        RetrofitLog.log("-- retrofit error : ", response.message(), model.TAG)
    }
}
