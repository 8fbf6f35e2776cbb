/*
 * Bundles payment-related values mapped by Gson: mid, aid, userid, token, payurls, response_url,
 * ORDER_ID, amount, payment_sdk, last_id, service_id and lang. It is a flat holder with one getter
 * and one setter per field and no logic of its own.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Homam_GetUpiModel {

    @SerializedName("mid")
    @Expose
    private String mid;
    @SerializedName("aid")
    @Expose
    private String aid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Held as a single String; this class does no splitting or URL checking.
     */
    @SerializedName("payurls")
    @Expose
    private String payurls;
    @SerializedName("response_url")
    @Expose
    private String responseUrl;
    /**
     * The JSON uses the upper-case key ORDER_ID, while the Java side uses getOrderId.
     */
    @SerializedName("ORDER_ID")
    @Expose
    private String orderId;
    /**
     * amount and lastId are boxed Integers, so they are null when their keys are missing, and
     * unboxing a null into an int throws NullPointerException.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    /**
     * This class does not interpret payment_sdk; it only stores the string.
     */
    @SerializedName("payment_sdk")
    @Expose
    private String paymentSdk;
    @SerializedName("last_id")
    @Expose
    private Integer lastId;
    @SerializedName("service_id")
    @Expose
    private String serviceId;
    @SerializedName("lang")
    @Expose
    private String lang;

    public final String getAid() {
        return this.aid;
    }

    public final Integer getAmount() {
        return this.amount;
    }

    public final String getLang() {
        return this.lang;
    }

    public final Integer getLastId() {
        return this.lastId;
    }

    public final String getMid() {
        return this.mid;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPaymentSdk() {
        return this.paymentSdk;
    }

    public final String getPayurls() {
        return this.payurls;
    }

    public final String getResponseUrl() {
        return this.responseUrl;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setAid(String aid) {
        this.aid = aid;
    }

    public final void setAmount(Integer amount) {
        this.amount = amount;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setLastId(Integer lastId) {
        this.lastId = lastId;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPaymentSdk(String paymentSdk) {
        this.paymentSdk = paymentSdk;
    }

    public final void setPayurls(String payurls) {
        this.payurls = payurls;
    }

    public final void setResponseUrl(String responseUrl) {
        this.responseUrl = responseUrl;
    }

    public final void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

}
