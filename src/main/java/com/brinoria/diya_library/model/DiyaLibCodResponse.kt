/*
 * Maps a reply with two status strings, a message, an optional encid, order id and amount, a
 * redirect URL, and an "osid" list of id and qty pairs.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibCodResponse {
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("statuscod")
    @Expose
    var statuscod: String = ""

    @SerializedName("message")
    @Expose
    var msg: String = ""

    /**
     * encid, orderId and amount default to null, unlike the other scalars, which default to empty
     * strings.
     */
    @SerializedName("encid")
    @Expose
    var encid: String? = null

    @SerializedName("orderid")
    @Expose
    var orderId: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Int? = null

    @SerializedName("redirect_url")
    @Expose
    var redirectUrl: String = ""

    /**
     * Read from "osid"; each entry keeps its id and qty as strings, and the list stays empty when
     * the key is absent.
     */
    @SerializedName("osid")
    @Expose
    var outOfstockid: ArrayList<outid> = ArrayList()

    class outid {
        @SerializedName("id")
        @Expose
        var id: String = ""

        @SerializedName("qty")
        @Expose
        var qty: String = ""
    }
}
