package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of otp_generate: the OTP sent to the mobile number.
 */
public final class Homam_Get_otp {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("otp")
    @Expose
    private Integer otp;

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

    public final Integer getOtp() {
        return this.otp;
    }

    public final void setOtp(Integer otp) {
        this.otp = otp;
    }
}
