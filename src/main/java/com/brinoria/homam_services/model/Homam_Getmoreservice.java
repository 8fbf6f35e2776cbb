package com.brinoria.homam_services.model;

import java.util.ArrayList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of view_more: one service with its description tabs and price plans.
 */
public final class Homam_Getmoreservice {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("check")
    @Expose
    private String check;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("service")
    @Expose
    private ArrayList<Service> service;

    @SerializedName("heading")
    @Expose
    private ArrayList<Heading> heading;

    @SerializedName("amount")
    @Expose
    private ArrayList<Amount> amount;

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

    public final String getCheck() {
        return this.check;
    }

    public final void setCheck(String check) {
        this.check = check;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final ArrayList<Service> getService() {
        return this.service;
    }

    public final void setService(ArrayList<Service> service) {
        this.service = service;
    }

    public final ArrayList<Heading> getHeading() {
        return this.heading;
    }

    public final void setHeading(ArrayList<Heading> heading) {
        this.heading = heading;
    }

    public final ArrayList<Amount> getAmount() {
        return this.amount;
    }

    public final void setAmount(ArrayList<Amount> amount) {
        this.amount = amount;
    }

    /**
     * The service shown on the detail screen.
     */
    public static final class Service {

        @SerializedName("service_id")
        @Expose
        private String serviceId;

        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("lang_title")
        @Expose
        private String langTitle;

        @SerializedName("banner_image")
        @Expose
        private String bannerImage;

        @SerializedName("event_date")
        @Expose
        private String eventDate;

        @SerializedName("place")
        @Expose
        private String place;

        @SerializedName("location_url")
        @Expose
        private String locationUrl;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        @SerializedName("check")
        @Expose
        private String check;

        public final String getServiceId() {
            return this.serviceId;
        }

        public final void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final String getLangTitle() {
            return this.langTitle;
        }

        public final void setLangTitle(String langTitle) {
            this.langTitle = langTitle;
        }

        public final String getBannerImage() {
            return this.bannerImage;
        }

        public final void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public final String getEventDate() {
            return this.eventDate;
        }

        public final void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public final String getPlace() {
            return this.place;
        }

        public final void setPlace(String place) {
            this.place = place;
        }

        public final String getLocationUrl() {
            return this.locationUrl;
        }

        public final void setLocationUrl(String locationUrl) {
            this.locationUrl = locationUrl;
        }

        public final String getMobile() {
            return this.mobile;
        }

        public final void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public final String getCheck() {
            return this.check;
        }

        public final void setCheck(String check) {
            this.check = check;
        }
    }

    /**
     * One description tab.
     */
    public static final class Heading {

        @SerializedName("description_heading")
        @Expose
        private String descriptionHeading;

        @SerializedName("description")
        @Expose
        private String description;

        public final String getDescriptionHeading() {
            return this.descriptionHeading;
        }

        public final void setDescriptionHeading(String descriptionHeading) {
            this.descriptionHeading = descriptionHeading;
        }

        public final String getDescription() {
            return this.description;
        }

        public final void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * One price plan.
     */
    public static final class Amount {

        @SerializedName("a_id")
        @Expose
        private String aId;

        @SerializedName("description_plan")
        @Expose
        private String descriptionPlan;

        @SerializedName("amount")
        @Expose
        private String amount;

        public final String getAId() {
            return this.aId;
        }

        public final void setAId(String aId) {
            this.aId = aId;
        }

        public final String getDescriptionPlan() {
            return this.descriptionPlan;
        }

        public final void setDescriptionPlan(String descriptionPlan) {
            this.descriptionPlan = descriptionPlan;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
