/*
 * Handles a place-order Retrofit response: after the code and responseCode go to LiveDataUpdater,
 * a 200 body is posted to placeorderDetails, otherwise "Error" is posted to errorMessage and the
 * HTTP message is logged.
 */
package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibPlaceOrder
import liveupdate.LiveDataUpdater
import taglog.TagLog
import retrofit2.Response

internal suspend fun DiyaLibViewModel.handlePlaceOrderDetailsResponse(
    response: Response<DiyaLibPlaceOrder>
) {
    LiveDataUpdater.updateWith(response.code(), responseCode)

    // For example, a 204 passes isSuccessful but not the 200 check, so it lands in the else
    // branch.
    if (response.code() == 200 && response.isSuccessful) {
        TagLog.print("-- retrofit output : ", Gson().toJson(response.body()), TAG)
        placeorderDetails.postValue(response.body())
    } else {
        errorMessage.postValue("Error")
        TagLog.print("-- retrofit error : ", response.message(), TAG)
    }
}
