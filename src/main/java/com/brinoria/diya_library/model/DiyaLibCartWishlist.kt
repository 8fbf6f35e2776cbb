/*
 * Gson target for cart and wishlist counts plus an account status string; the counts default to 0
 * and the status to an empty string.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibCartWishlist {
    @SerializedName("cart_count")
    @Expose
    var cartCount: Int = 0

    @SerializedName("wishlist_count")
    @Expose
    var wishlistCount: Int = 0

    @SerializedName("account_status")
    @Expose
    var account_status: String = ""


}
