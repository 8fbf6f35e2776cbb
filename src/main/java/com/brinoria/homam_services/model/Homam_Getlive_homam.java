package com.brinoria.homam_services.model;

import java.util.ArrayList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tab of my_booking (live, upcoming or completed) with its bookings.
 */
public final class Homam_Getlive_homam {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("list")
    @Expose
    private ArrayList<LiveHomam> list;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final ArrayList<LiveHomam> getList() {
        return this.list;
    }

    public final void setList(ArrayList<LiveHomam> list) {
        this.list = list;
    }

    /**
     * One booking of a tab.
     */
    public static final class LiveHomam {

        @SerializedName("post_id")
        @Expose
        private String postId;

        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("service_id")
        @Expose
        private String serviceId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("lang_title")
        @Expose
        private String langTitle;

        @SerializedName("language_name")
        @Expose
        private String languageName;

        @SerializedName("end_date")
        @Expose
        private String endDate;

        @SerializedName("video_url")
        @Expose
        private String videoUrl;

        @SerializedName("invoice_pdf")
        @Expose
        private String invoicePdf;

        @SerializedName("wa_mobile")
        @Expose
        private String waMobile;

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

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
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

        public final String getEndDate() {
            return this.endDate;
        }

        public final void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public final String getVideoUrl() {
            return this.videoUrl;
        }

        public final void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public final String getInvoicePdf() {
            return this.invoicePdf;
        }

        public final void setInvoicePdf(String invoicePdf) {
            this.invoicePdf = invoicePdf;
        }

        public final String getWaMobile() {
            return this.waMobile;
        }

        public final void setWaMobile(String waMobile) {
            this.waMobile = waMobile;
        }
    }
}
