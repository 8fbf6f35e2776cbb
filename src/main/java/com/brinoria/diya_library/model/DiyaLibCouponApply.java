/*
 * Holds a coupon-apply response parsed by Gson, mapping the JSON keys c_amount, code, c_id,
 * coupon_type, msg and status to fields with plain getters and setters.
 */
package com.brinoria.diya_library.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class DiyaLibCouponApply {
    public DiyaLibCouponApply() {
    }

    /**
     * None of these fields has an initializer, so any key absent from the JSON leaves its field
     * null and the getter returns null.
     */
    @SerializedName("c_amount")
    @Expose
    private String c_amount;

    /**
     * The JSON key is code, while the field and its accessors use the name c_code.
     */
    @SerializedName("code")
    @Expose
    private String c_code;

    @SerializedName("c_id")
    @Expose
    private String c_id;

    /**
     * A boxed Integer, so a missing coupon_type stays null rather than 0, and unboxing it without
     * a check throws NullPointerException.
     */
    @SerializedName("coupon_type")
    @Expose
    private Integer coupon_type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("status")
    @Expose
    private String status;

    public final String getC_amount() {
        return this.c_amount;
    }

    public final String getC_code() {
        return this.c_code;
    }

    public final String getC_id() {
        return this.c_id;
    }

    public final Integer getCoupon_type() {
        return this.coupon_type;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setC_amount(String str) {
        this.c_amount = str;
    }

    public final void setC_code(String str) {
        this.c_code = str;
    }

    public final void setC_id(String str) {
        this.c_id = str;
    }

    public final void setCoupon_type(Integer num) {
        this.coupon_type = num;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }
}
