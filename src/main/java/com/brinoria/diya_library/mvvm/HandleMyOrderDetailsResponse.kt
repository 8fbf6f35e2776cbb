package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibOrderList
import retrofit2.Response
import util.EditTextUtil

internal fun DiyaLibViewModel.handleMyOrderDetailsResponse(response: Response<List<DiyaLibOrderList>>){
    // This is set first, so the HTTP code is available on both branches.
    responseCode.value = response.code()
    if (response.code() == 200 && response.isSuccessful){
        EditTextUtil.log("-- retrofit output : ", Gson().toJson(response.body()),TAG)
        myOrderDetails.value = response.body()
    } else {
        errorMessage.value = "Error"
        EditTextUtil.log("-- retrofit error : ", response.message(),TAG)
    }
}
