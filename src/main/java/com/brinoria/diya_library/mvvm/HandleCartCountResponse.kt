/*
 * Publishes a cart and wishlist count response: the status code always, the body on success, and
 * on failure an "Error" message plus a count object with both counts set to zero.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibCartWishlist
import retrofit2.Response
import util.EditTextUtil

internal fun DiyaLibViewModel.handleCartCountResponse(response: Response<DiyaLibCartWishlist>){
    // Set before the branch, so observers see the code for failures as well as successes.
    responseCode.value = response.code()
    // Only exactly 200 counts as success; a 201 or 204 passes isSuccessful but still takes the
    // zero-count path.
    if (response.code() == 200 && response.isSuccessful){
        EditTextUtil.log("-- retrofit output : ", Gson().toJson(response.body()),TAG)
        getCartCount.value = response.body()
    } else {
        errorMessage.value = "Error"
        Log.e(TAG, "-- retrofit error : ${response.message()}")
        // On failure publish zero counts so the badges reset
        val data = DiyaLibCartWishlist().apply {
            cartCount = 0
            wishlistCount = 0
        }
        getCartCount.value = data
    }
}
