/*
 * Publishes a language list response to the view model: the status code always, then the body into
 * getlanguagelist on a 200, or "Error" otherwise.
 */
package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibLanguageListModel
import retrofit2.Response
import util.EditTextUtil

internal fun DiyaLibViewModel.handleLanguageListResponse(response: Response<DiyaLibLanguageListModel>){
    responseCode.value = response.code()
    // Other 2xx codes are treated as errors, and getlanguagelist is not cleared, so it keeps
    // whatever list it held before.
    if (response.code() == 200 && response.isSuccessful){
        EditTextUtil.log("-- retrofit output : ", Gson().toJson(response.body()),TAG)
        getlanguagelist.value = response.body()
    } else {
        errorMessage.value = "Error"
        EditTextUtil.log("-- retrofit error : ", response.message(),TAG)
    }
}
