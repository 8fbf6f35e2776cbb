/*
 * Maps an OTP verification reply: status and message, the user's id, name, email and mobile
 * number, and the "fav_rem_pro" and "cart_rem_pro" lists. Scalars default to null and lists to
 * empty.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibOTPVerify {
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * userid, username, useremail and usermobileno read the plain keys id, name, email and
     * mobileno.
     */
    @SerializedName("id")
    @Expose
    var userid: String? = null

    @SerializedName("name")
    @Expose
    var username: String? = null

    @SerializedName("email")
    @Expose
    var useremail: String? = null

    @SerializedName("mobileno")
    @Expose
    var usermobileno: String? = null

    @SerializedName("fav_rem_pro")
    @Expose
    var fav_rem_pro: List<String> = ArrayList()

    @SerializedName("cart_rem_pro")
    @Expose
    var cart_rem_pro: List<cartRemProduct> = ArrayList()

    /**
     * Each entry ties a cart id and a quantity to a product id, all kept as strings.
     */
    inner class cartRemProduct {

        @SerializedName("cart_id")
        @Expose
        var cartId: String? = null

        @SerializedName("cart_qty")
        @Expose
        var cartqty: String? = null

        @SerializedName("pro_id")
        @Expose
        var proId: String? = null
    }

}
