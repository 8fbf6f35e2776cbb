/*
 * Routes a blog-list response either to getBlogListNew or to errorMessage, after recording its
 * status code on the view model.
 */
package com.brinoria.diya_library.mvvm

import logging.RetrofitLog
import responsecode.ResponseCodeHelper
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibBlogModeNew
import retrofit2.Response

internal fun handleBlogListResponse(model: DiyaLibViewModel, response: Response<DiyaLibBlogModeNew>) {
    val responseCode = model.responseCode
    // The code is stored before the branch, so responseCode also reflects failures; for example, a
    // 404 sets it and then sets errorMessage to "Error".
    ResponseCodeHelper.setResponseCode(response.code(), responseCode)
    if (response.code() == 200 && response.isSuccessful) {
        RetrofitLog.log("-- retrofit output : ", Gson().toJson(response.body()), model.TAG)
        model.getBlogListNew.value = response.body()
    } else {
        model.errorMessage.value = "Error"
        RetrofitLog.log("-- retrofit error : ", response.message(), model.TAG)
    }
}
