/*
 * Holds one record of the verification response that Homam_RetrofitApiInterFace.get_verify returns
 * as an array. Gson matches each JSON key to a field through @SerializedName and sets fields
 * directly, so the setters only matter for code that builds or edits a record by hand. A key
 * absent from the response leaves its field null, and every value is kept as a String.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The key set largely repeats Homam_Getuserdetail_payment.UserDetail but lacks lang, raasi and
 * service_id and adds user, so the two classes cannot stand in for each other when parsing.
 */
public final class Homam_Getverify {

    /**
     * Stored as a String; a JSON number such as 42 is read into it as "42" by Gson's string
     * handling.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("wife_name")
    @Expose
    private String wifeName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("wa_mobile")
    @Expose
    private String waMobile;
    @SerializedName("door_no")
    @Expose
    private String doorNo;
    @SerializedName("family_name")
    @Expose
    private String familyName;
    @SerializedName("gothram")
    @Expose
    private String gothram;
    @SerializedName("nakshatra")
    @Expose
    private String nakshatra;
    @SerializedName("village")
    @Expose
    private String village;
    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("mandal")
    @Expose
    private String mandal;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * Nothing in this class checks or restricts the status text, so any meaning given to
     * particular values lives in the calling code.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * The user key has no counterpart in UserDetail; like the other fields it stays null when the
     * server omits it.
     */
    @SerializedName("user")
    @Expose
    private String user;

    /**
     * Getters return the raw field with no defaulting, so each may return null.
     */
    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String value) {
        this.userId = value;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final String getWifeName() {
        return wifeName;
    }

    public final void setWifeName(String value) {
        this.wifeName = value;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String value) {
        this.email = value;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String value) {
        this.phone = value;
    }

    public final String getWaMobile() {
        return waMobile;
    }

    public final void setWaMobile(String value) {
        this.waMobile = value;
    }

    public final String getDoorNo() {
        return doorNo;
    }

    public final void setDoorNo(String value) {
        this.doorNo = value;
    }

    public final String getFamilyName() {
        return familyName;
    }

    public final void setFamilyName(String value) {
        this.familyName = value;
    }

    public final String getGothram() {
        return gothram;
    }

    public final void setGothram(String value) {
        this.gothram = value;
    }

    public final String getNakshatra() {
        return nakshatra;
    }

    public final void setNakshatra(String value) {
        this.nakshatra = value;
    }

    public final String getVillage() {
        return village;
    }

    public final void setVillage(String value) {
        this.village = value;
    }

    public final String getPostId() {
        return postId;
    }

    public final void setPostId(String value) {
        this.postId = value;
    }

    public final String getMandal() {
        return mandal;
    }

    public final void setMandal(String value) {
        this.mandal = value;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setDistrict(String value) {
        this.district = value;
    }

    public final String getPincode() {
        return pincode;
    }

    public final void setPincode(String value) {
        this.pincode = value;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String value) {
        this.status = value;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String value) {
        this.state = value;
    }

    public final String getUser() {
        return user;
    }

    public final void setUser(String value) {
        this.user = value;
    }

}
