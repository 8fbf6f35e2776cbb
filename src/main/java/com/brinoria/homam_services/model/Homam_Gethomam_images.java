package com.brinoria.homam_services.model;

import java.util.ArrayList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the photo gallery: the services to filter by and the photos.
 */
public final class Homam_Gethomam_images {

    @SerializedName("service_spinner")
    @Expose
    private ArrayList<ImageServiceSpinner> serviceSpinner;

    @SerializedName("images")
    @Expose
    private ArrayList<Image> images;

    public final ArrayList<ImageServiceSpinner> getServiceSpinner() {
        return this.serviceSpinner;
    }

    public final void setServiceSpinner(ArrayList<ImageServiceSpinner> serviceSpinner) {
        this.serviceSpinner = serviceSpinner;
    }

    public final ArrayList<Image> getImages() {
        return this.images;
    }

    public final void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    /**
     * One service of the filter spinner.
     */
    public static final class ImageServiceSpinner {

        @SerializedName("service")
        @Expose
        private String service;

        @SerializedName("service_name")
        @Expose
        private String serviceName;

        @SerializedName("status")
        @Expose
        private String status;

        public final String getService() {
            return this.service;
        }

        public final void setService(String service) {
            this.service = service;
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
     * One photo of a service.
     */
    public static final class Image {

        @SerializedName("service")
        @Expose
        private String service;

        @SerializedName("image_url")
        @Expose
        private String imageUrl;

        @SerializedName("status")
        @Expose
        private String status;

        public final String getService() {
            return this.service;
        }

        public final void setService(String service) {
            this.service = service;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setStatus(String status) {
            this.status = status;
        }
    }
}
