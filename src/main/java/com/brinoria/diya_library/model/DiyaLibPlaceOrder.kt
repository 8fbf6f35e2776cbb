/*
 * Holds the response of the order-placement call as Gson-mapped fields: lists of payment options,
 * postal entries and coupon codes, plus a weight amount, messages, a coupon flag and an id. Gson
 * fills each field from the JSON key named in its @SerializedName, so the Kotlin names need not
 * match the keys.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibPlaceOrder {

    /**
     * Nullable, and it stays null when the "payment" key is absent, so callers must null-check
     * before iterating.
     */
    @SerializedName("payment")
    @Expose
    val getpaymentoption: List<paymentoption>? = null

    /**
     * The JSON key is spelled PosatalMaster, and Gson matches it literally, so it must stay
     * identical to what the server sends.
     */
    @SerializedName("PosatalMaster")
    @Expose
    val getpostalmaster: List<postalmaster>? = null

    /**
     * Starts as an empty list, so a response without coupon_code leaves an empty list rather than
     * null.
     */
    @SerializedName("coupon_code")
    @Expose
    val getCouponCode: List<CouponCode> = ArrayList()

    /**
     * Nullable Int, so a missing key (null) can be told apart from a sent 0.
     */
    @SerializedName("weight_amount")
    @Expose
    val weight_amount: Int? = null

    @SerializedName("msg")
    @Expose
    val msg: String? = null

    /**
     * Defaults to 0 when is_coupon is absent, so a missing flag reads the same as a 0 from the
     * server.
     */
    @SerializedName("is_coupon")
    @Expose
    val iscoupon: Int = 0

    @SerializedName("ProId")
    @Expose
    val ProId: String? = null

    @SerializedName("cod_warning_msg")
    @Expose
    val cod_warning_msg: String? = null

    class paymentoption {
        @SerializedName("msg")
        @Expose
        val msg: String? = null

        @SerializedName("delivery")
        @Expose
        val delivery: String? = null

        @SerializedName("type")
        @Expose
        val type: String? = null

        @SerializedName("method")
        @Expose
        val method: String? = null

    }

    /**
     * Every field, ids and dates included, is read as a nullable String, so any numeric or date
     * parsing is left to callers.
     */
    class postalmaster {
        @SerializedName("id")
        @Expose
        val id: String? = null

        @SerializedName("postel_name")
        @Expose
        val postel_name: String? = null

        @SerializedName("position")
        @Expose
        val position: String? = null

        @SerializedName("created_at")
        @Expose
        val created_at: String? = null

        @SerializedName("updated_at")
        @Expose
        val updated_at: String? = null

        @SerializedName("cby")
        @Expose
        val cby: String? = null
        /**
         * Private, so it can only be read through the is_delete() function below, which returns it
         * unchanged.
         */
        @SerializedName("is_delete")
        @Expose
        private val is_delete: String? = null

        @SerializedName("cip")
        @Expose
        val cip: String? = null

        @SerializedName("cdate")
        @Expose
        val cdate: String? = null

        @SerializedName("link")
        @Expose
        val link: String? = null

        fun is_delete(): String? {
            return is_delete
        }
    }

    /**
     * String fields default to empty and Int fields to 0, so a missing key never leaves null in
     * these fields.
     */
    class CouponCode {
        @SerializedName("coupon_desc")
        @Expose
        var couponDescription = ""

        @SerializedName("coupon_title")
        @Expose
        var couponTitle = ""

        @SerializedName("c_id")
        @Expose
        var couponId = ""

        @SerializedName("code")
        @Expose
        var couponCode = ""

        @SerializedName("c_amount")
        @Expose
        var couponAmount: Int = 0

        @SerializedName("coupon_type")
        @Expose
        var couponType: Int = 0
    }
}
