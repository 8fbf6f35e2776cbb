package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetProductFullView
import retrofit2.Response
import util.EditTextUtil

internal fun DiyaLibViewModel.handleProductFullViewResponse(response: Response<DiyaLibGetProductFullView>){
    // This is recorded before the branch, so a failed lookup still reports its HTTP code.
    responseCode.value = response.code()
    if (response.code() == 200 && response.isSuccessful){
        EditTextUtil.log("-- retrofit output : ", Gson().toJson(response.body()),TAG)
        getProductFullView.value = response.body()
    } else {
        errorMessage.value = "Error"
        EditTextUtil.log("-- retrofit error : ", response.message(),TAG)
    }
}
