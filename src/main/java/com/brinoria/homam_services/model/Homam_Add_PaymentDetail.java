/*
 * Carries payment values as Gson-mapped strings: service, a_id, amount, description and an
 * upper-case CALLBACK_URL key, each with a plain getter and setter.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Homam_Add_PaymentDetail {

    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("a_id")
    @Expose
    private String aId;
    /**
     * Amount is kept as text, so this class does no numeric check or rounding.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("CALLBACK_URL")
    @Expose
    private String callbackUrl;

    public final String getAId() {
        return this.aId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCallbackUrl() {
        return this.callbackUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getService() {
        return this.service;
    }

    public final void setAId(String aId) {
        this.aId = aId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setService(String service) {
        this.service = service;
    }

}
