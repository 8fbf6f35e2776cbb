package com.brinoria.diya_library.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class DiyaLibGetPaymentStatus {

    public DiyaLibGetPaymentStatus() {
    }

    /**
     * Neither field has a default, so status and type stay null when the response omits them;
     * check for null before comparing.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Returns the status of the payment.
     *
     * @return The payment status as a String.
     */
    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns the type of the payment.
     *
     * @return The payment type as a String.
     */
    public final String getType() {
        return this.type;
    }

    /**
     * Sets the status of the payment.
     *
     * @param status The payment status to set.
     */
    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Sets the type of the payment.
     *
     * @param type The payment type to set.
     */
    public final void setType(String type) {
        this.type = type;
    }
}
