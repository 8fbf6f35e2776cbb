package com.brinoria.homam_services.model;

import java.util.ArrayList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the video gallery: the services to filter by and the videos.
 */
public final class Homam_Gethomam_videogallery {

    @SerializedName("service_spinner")
    @Expose
    private ArrayList<ServiceSpinner> serviceSpinner;

    @SerializedName("video")
    @Expose
    private ArrayList<Video> video;

    public final ArrayList<ServiceSpinner> getServiceSpinner() {
        return this.serviceSpinner;
    }

    public final void setServiceSpinner(ArrayList<ServiceSpinner> serviceSpinner) {
        this.serviceSpinner = serviceSpinner;
    }

    public final ArrayList<Video> getVideo() {
        return this.video;
    }

    public final void setVideo(ArrayList<Video> video) {
        this.video = video;
    }

    /**
     * One service of the filter spinner.
     */
    public static final class ServiceSpinner {

        @SerializedName("services")
        @Expose
        private String services;

        @SerializedName("service_name")
        @Expose
        private String serviceName;

        @SerializedName("status")
        @Expose
        private String status;

        public final String getServices() {
            return this.services;
        }

        public final void setServices(String services) {
            this.services = services;
        }

        public final String getServiceName() {
            return this.serviceName;
        }

        public final void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One video of a service.
     */
    public static final class Video {

        @SerializedName("services")
        @Expose
        private String services;

        @SerializedName("lang_title")
        @Expose
        private String langTitle;

        @SerializedName("tumbnail_image")
        @Expose
        private String tumbnailImage;

        @SerializedName("video_url")
        @Expose
        private String videoUrl;

        @SerializedName("status")
        @Expose
        private String status;

        public final String getServices() {
            return this.services;
        }

        public final void setServices(String services) {
            this.services = services;
        }

        public final String getLangTitle() {
            return this.langTitle;
        }

        public final void setLangTitle(String langTitle) {
            this.langTitle = langTitle;
        }

        public final String getTumbnailImage() {
            return this.tumbnailImage;
        }

        public final void setTumbnailImage(String tumbnailImage) {
            this.tumbnailImage = tumbnailImage;
        }

        public final String getVideoUrl() {
            return this.videoUrl;
        }

        public final void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setStatus(String status) {
            this.status = status;
        }
    }
}
