/*
 * Sends a category list response to the view model: the status code first, then the body into
 * getCategoryListNew on a 200, or the "Error" message otherwise.
 */
package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibCategoryModelNew
import retrofit2.Response
import util.EditTextUtil

internal fun DiyaLibViewModel.handleCategoryListNewResponse(response: Response<DiyaLibCategoryModelNew>){
    responseCode.value = response.code()
    // Any code other than 200, even another 2xx, goes to the error branch and leaves
    // getCategoryListNew unchanged.
    if (response.code() == 200 && response.isSuccessful){
        EditTextUtil.log("-- retrofit output : ", Gson().toJson(response.body()),TAG)
        getCategoryListNew.value = response.body()
    } else {
        errorMessage.value = "Error"
        EditTextUtil.log("-- retrofit error : ", response.message(),TAG)
    }
}
