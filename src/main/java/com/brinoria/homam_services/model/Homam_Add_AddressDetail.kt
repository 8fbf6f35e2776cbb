/*
 * Gson model for one entry of a field list: each property is filled from the JSON key named in its
 * SerializedName, and stays null when that key is absent.
 */
package com.brinoria.homam_services.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Homam_Add_AddressDetail {

    @SerializedName("field_name")
    @Expose
    var fieldName: String? = null

    @SerializedName("field_type")
    @Expose
    var fieldType: String? = null

    @SerializedName("send_name")
    @Expose
    var sendName: String? = null

    @SerializedName("input_value")
    @Expose
    var inputValue: String? = null

    @SerializedName("name_value")
    @Expose
    var nameValue: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("field_id")
    @Expose
    var fieldId: String? = null

    @SerializedName("is_required")
    @Expose
    var isRequired: String? = null

    @SerializedName("max")
    @Expose
    var max: String? = null

    @SerializedName("min")
    @Expose
    var min: String? = null

    @SerializedName("input_number")
    @Expose
    var inputNumber: String? = null

    @SerializedName("input_length")
    @Expose
    var inputLength: String? = null

    @SerializedName("sid")
    @Expose
    var sid: String? = null

    /**
     * position is the only numeric property; max, min, isRequired and the other flags arrive as
     * strings and need parsing before use.
     */
    @SerializedName("position")
    @Expose
    var position: Int? = null

    @SerializedName("user_change")
    @Expose
    var userChange: String? = null
    /**
     * Carries no SerializedName or Expose, so a Gson configured to require Expose skips it in both
     * directions; it starts as an empty string.
     */
    var input: String = ""

}
