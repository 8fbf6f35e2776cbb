package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of get_pay_id: the payment id to retry a booking's payment with.
 */
public final class Homam_Getretry_id {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("payment_id")
    @Expose
    private String paymentId;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
