package com.brinoria.homam_services.model;

import java.util.ArrayList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of dynamic_field: the booking form's user, family and address fields and the member count limit.
 */
public final class Homam_Get_dynamicfield_list {

    @SerializedName("user_details")
    @Expose
    private ArrayList<Homam_User_dynamicfield> userDetails;

    @SerializedName("family_details")
    @Expose
    private ArrayList<Homam_User_dynamicfield> family_details;

    @SerializedName("address_detail")
    @Expose
    private ArrayList<Homam_AddressDetail> addressDetail;

    @SerializedName("count")
    @Expose
    private ArrayList<Count> count;

    public final ArrayList<Homam_User_dynamicfield> getUserDetails() {
        return this.userDetails;
    }

    public final void setUserDetails(ArrayList<Homam_User_dynamicfield> userDetails) {
        this.userDetails = userDetails;
    }

    public final ArrayList<Homam_User_dynamicfield> getFamily_details() {
        return this.family_details;
    }

    public final void setFamily_details(ArrayList<Homam_User_dynamicfield> family_details) {
        this.family_details = family_details;
    }

    public final ArrayList<Homam_AddressDetail> getAddressDetail() {
        return this.addressDetail;
    }

    public final void setAddressDetail(ArrayList<Homam_AddressDetail> addressDetail) {
        this.addressDetail = addressDetail;
    }

    public final ArrayList<Count> getCount() {
        return this.count;
    }

    public final void setCount(ArrayList<Count> count) {
        this.count = count;
    }

    /**
     * The most family members a booking may list.
     */
    public static final class Count {

        @SerializedName("max")
        @Expose
        private String max;

        public final String getMax() {
            return this.max;
        }

        public final void setMax(String max) {
            this.max = max;
        }
    }
}
