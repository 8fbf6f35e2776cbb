package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibPlaceOrder
import retrofit2.Response
import util.EditTextUtil

internal fun DiyaLibViewModel.handlePlaceOrderDetailsResponse(response: Response<DiyaLibPlaceOrder>){
    // The code is published before the check, covering failures too.
    responseCode.value = response.code()
    if (response.code() == 200 && response.isSuccessful){
        EditTextUtil.log("-- retrofit output : ", Gson().toJson(response.body()),TAG)
        placeorderDetails.value = response.body()
    } else {
        errorMessage.value = "Error"
        EditTextUtil.log("-- retrofit error : ", response.message(),TAG)
    }
}
