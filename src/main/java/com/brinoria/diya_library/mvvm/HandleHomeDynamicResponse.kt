/*
 * Publishes the home page section list response: the status code always, then the list into
 * getHomeDynamicData on a 200, or "Error" otherwise.
 */
package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import retrofit2.Response
import util.EditTextUtil

internal fun DiyaLibViewModel.handleHomeDynamicResponse(response: Response<ArrayList<DiyaLibHomePageDynamic>>){
    responseCode.value = response.code()
    // On failure getHomeDynamicData keeps its previous value; observers learn of the error only
    // through errorMessage and responseCode.
    if (response.code() == 200 && response.isSuccessful){
        EditTextUtil.log("-- retrofit output : ", Gson().toJson(response.body()),TAG)
        getHomeDynamicData.value = response.body()
    } else {
        errorMessage.value = "Error"
        EditTextUtil.log("-- retrofit error : ", response.message(),TAG)
    }
}
