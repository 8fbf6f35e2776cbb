/*
 * Turns the Retrofit reply for the cart and wishlist counts into LiveData updates: the status code
 * is handed to ResponseCodePoster first, then getCartCount receives either the body or a
 * zero-filled DiyaLibCartWishlist.
 */
package com.brinoria.diya_library.mvvm

import logging.OutputLogger

import livedata.ResponseCodePoster

import android.util.Log

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibCartWishlist

import retrofit2.Response

internal fun handleGetCartCountResponse(viewModel: DiyaLibViewModel, response: Response<DiyaLibCartWishlist>) {
    ResponseCodePoster.post(response.code(), viewModel.responseCode)
    // isSuccessful is true for 200 to 299, so with the equality test only exactly 200 takes this
    // branch; a 204, for example, goes to the zero-count path.
    if (response.code() == 200 && response.isSuccessful) {
        OutputLogger.log("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getCartCount.postValue(response.body())
    } else {
        viewModel.errorMessage.postValue("Error")
        Log.e(viewModel.TAG, "-- retrofit error : " + response.message())
        // Publish zero counts so observers still get a value on failure
        val item = DiyaLibCartWishlist()
        item.cartCount = 0
        item.wishlistCount = 0
        viewModel.getCartCount.postValue(item)
    }
}
