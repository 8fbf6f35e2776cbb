/*
 * Maps a status reply with a message, an "is_rem" string, cart id fields and a "rem_product" list
 * of items that carry only an id.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibGetStatus {
    @SerializedName("status")
    @Expose
    var status: String? = ""

    @SerializedName("msg")
    @Expose
    var msg: String? = ""

    /**
     * Private, so callers read it through is_rem() and write it through set_rem(); Gson still
     * fills it by reflection.
     */
    @SerializedName("is_rem")
    @Expose
    private var is_rem: String? = ""

    fun is_rem(): String? {
        return is_rem
    }

    fun set_rem(is_rem: String?) {
        this.is_rem = is_rem
    }

    @SerializedName("cart_id_exists")
    @Expose
    var cart_id_exists: String? = ""

    /**
     * Read from "last_id", not "cart_id".
     */
    @SerializedName("last_id")
    @Expose
    var cart_id: String? = ""


    @SerializedName("rem_product")
    @Expose
    var cart_items: List<CartItem> = ArrayList()

    inner class CartItem {
        @SerializedName("id")
        @Expose
        var id: String? = ""

    }
}
