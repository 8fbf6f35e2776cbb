package com.brinoria.homam_services.model;

import java.util.ArrayList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of get_details: a stored booking's user, family and address fields with their values, for editing.
 */
public final class Homam_Get_AddDetails {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("user_details")
    @Expose
    private ArrayList<Homam_Add_UserDetail> userDetails;

    @SerializedName("family_details")
    @Expose
    private ArrayList<Homam_Add_FamilyDetail> familyDetails;

    @SerializedName("address_detail")
    @Expose
    private ArrayList<Homam_Add_AddressDetail> addressDetail;

    @SerializedName("count")
    @Expose
    private ArrayList<Add_Count> count;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final ArrayList<Homam_Add_UserDetail> getUserDetails() {
        return this.userDetails;
    }

    public final void setUserDetails(ArrayList<Homam_Add_UserDetail> userDetails) {
        this.userDetails = userDetails;
    }

    public final ArrayList<Homam_Add_FamilyDetail> getFamilyDetails() {
        return this.familyDetails;
    }

    public final void setFamilyDetails(ArrayList<Homam_Add_FamilyDetail> familyDetails) {
        this.familyDetails = familyDetails;
    }

    public final ArrayList<Homam_Add_AddressDetail> getAddressDetail() {
        return this.addressDetail;
    }

    public final void setAddressDetail(ArrayList<Homam_Add_AddressDetail> addressDetail) {
        this.addressDetail = addressDetail;
    }

    public final ArrayList<Add_Count> getCount() {
        return this.count;
    }

    public final void setCount(ArrayList<Add_Count> count) {
        this.count = count;
    }

    /**
     * The most family members a booking may list.
     */
    public static final class Add_Count {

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
