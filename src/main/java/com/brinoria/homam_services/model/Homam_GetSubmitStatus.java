/*
 * Reads a submit result through Gson: a status string, a post_id, and a list of payment entries
 * that each hold only a callback URL.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Homam_GetSubmitStatus {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("payment details")
    @Expose
    private ArrayList<GetPaymentDetail> paymentDetails;

    public final ArrayList<GetPaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setPaymentDetails(ArrayList<GetPaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public final void setPostId(String postId) {
        this.postId = postId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static so that Gson can create instances without an enclosing Homam_GetSubmitStatus. Only
     * CALLBACK_URL is mapped, and other keys in each entry are ignored.
     */
    public final static class GetPaymentDetail {

        @SerializedName("CALLBACK_URL")
        @Expose
        private String callbackUrl;

        public final String getCallbackUrl() {
            return callbackUrl;
        }

        public final void setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
        }

    }

}
