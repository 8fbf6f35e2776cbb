package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One booking of the customer account list.
 */
public final class Homam_Get_Customermodel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("post_id")
    @Expose
    private String postId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("service_id")
    @Expose
    private String serviceId;

    @SerializedName("pay_id")
    @Expose
    private String payId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("wa_mobile")
    @Expose
    private String waMobile;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("lang_title")
    @Expose
    private String langTitle;

    @SerializedName("language_name")
    @Expose
    private String languageName;

    @SerializedName("event_date")
    @Expose
    private String eventDate;

    @SerializedName("end_date_homam")
    @Expose
    private String endDateHomam;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("s_amt")
    @Expose
    private String sAmt;

    @SerializedName("txn_status")
    @Expose
    private String txnStatus;

    @SerializedName("callback_url")
    @Expose
    private String callbackUrl;

    @SerializedName("invoice_pdf")
    @Expose
    private String invoicePdf;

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

    public final String getPostId() {
        return this.postId;
    }

    public final void setPostId(String postId) {
        this.postId = postId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    public final void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public final String getPayId() {
        return this.payId;
    }

    public final void setPayId(String payId) {
        this.payId = payId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getWaMobile() {
        return this.waMobile;
    }

    public final void setWaMobile(String waMobile) {
        this.waMobile = waMobile;
    }

    public final String getLang() {
        return this.lang;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final String getLangTitle() {
        return this.langTitle;
    }

    public final void setLangTitle(String langTitle) {
        this.langTitle = langTitle;
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public final String getEndDateHomam() {
        return this.endDateHomam;
    }

    public final void setEndDateHomam(String endDateHomam) {
        this.endDateHomam = endDateHomam;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final String getSAmt() {
        return this.sAmt;
    }

    public final void setSAmt(String sAmt) {
        this.sAmt = sAmt;
    }

    public final String getTxnStatus() {
        return this.txnStatus;
    }

    public final void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public final String getCallbackUrl() {
        return this.callbackUrl;
    }

    public final void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public final String getInvoicePdf() {
        return this.invoicePdf;
    }

    public final void setInvoicePdf(String invoicePdf) {
        this.invoicePdf = invoicePdf;
    }
}
