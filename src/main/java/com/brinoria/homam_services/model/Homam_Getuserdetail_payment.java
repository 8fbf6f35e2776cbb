/*
 * Holds the parsed body of a response that pairs user records with payment records: Gson fills one
 * top-level object holding two lists, one of UserDetail entries and one of PaymentDetail entries,
 * matching JSON keys through @SerializedName. The nested classes are plain holders with no logic,
 * so every field is null until Gson or a setter assigns it, and a key missing from the JSON simply
 * leaves its field null. Homam_RetrofitApiInterFace.getuserdetails expects an array of these
 * objects, so each array element carries its own pair of lists.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no constructor of its own, so Gson uses the implicit no-argument one and sets fields by
 * reflection without calling the setters.
 */
public final class Homam_Getuserdetail_payment {

    /**
     * The JSON key contains a space, so it must read "user details" exactly; a response using an
     * underscore or any other spelling leaves this list null rather than failing the parse.
     */
    @SerializedName("user details")
    @Expose
    private List<UserDetail> userDetails;
    /**
     * Also keyed with a space; an absent or differently spelled key leaves the list null, so
     * callers must check before iterating.
     */
    @SerializedName("payment details")
    @Expose
    private List<PaymentDetail> paymentDetails;

    /**
     * Returns the stored list itself, not a copy, so edits made by one caller change what every
     * other holder of this object sees.
     */
    public final List<UserDetail> getUserDetails() {
        return userDetails;
    }

    public final void setUserDetails(List<UserDetail> value) {
        this.userDetails = value;
    }

    public final List<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public final void setPaymentDetails(List<PaymentDetail> value) {
        this.paymentDetails = value;
    }


    /**
     * One entry of the user details list; every field is a String, so numeric-looking values such
     * as user_id or pincode arrive as text, and a JSON number such as 500032 is read by Gson as
     * the string "500032".
     */
    public final static class UserDetail {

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
        @SerializedName("lang")
        @Expose
        private String lang;
        @SerializedName("door_no")
        @Expose
        private String doorNo;
        @SerializedName("family_name")
        @Expose
        private String familyName;
        @SerializedName("gothram")
        @Expose
        private String gothram;
        @SerializedName("raasi")
        @Expose
        private String raasi;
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

        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("service_id")
        @Expose
        private String serviceId;
        @SerializedName("state")
        @Expose
        private String state;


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

        public final String getLang() {
            return lang;
        }

        public final void setLang(String value) {
            this.lang = value;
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

        public final String getRaasi() {
            return raasi;
        }

        public final void setRaasi(String value) {
            this.raasi = value;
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

        public final String getServiceId() {
            return serviceId;
        }

        public final void setServiceId(String value) {
            this.serviceId = value;
        }

        public final String getState() {
            return state;
        }

        public final void setState(String value) {
            this.state = value;
        }

    }

    /**
     * One entry of the payment details list; apart from paymentId every field is a String, so
     * amount stays text and callers must parse it before doing any arithmetic.
     */
    public final static class PaymentDetail {

        @SerializedName("a_id")
        @Expose
        private String aId;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Unlike the other keys here this one is upper case, and Gson matches keys
         * case-sensitively, so a key spelled callback_url would leave this field null.
         */
        @SerializedName("CALLBACK_URL")
        @Expose
        private String callbackUrl;
        @SerializedName("service")
        @Expose
        private String service;
        /**
         * Declared as Object because the value's JSON type is not fixed; Gson's default handling
         * turns a JSON string into a String, a number into a Double (12345 becomes 12345.0), an
         * object into a map and JSON null into null. The key also contains a space and must match
         * exactly.
         */
        @SerializedName("payment id")
        @Expose
        private Object paymentId;

        public final String getAId() {
            return aId;
        }

        public final void setAId(String value) {
            this.aId = value;
        }

        public final String getAmount() {
            return amount;
        }


        public final void setAmount(String value) {
            this.amount = value;
        }

        public final String getDescription() {
            return description;
        }

        public final void setDescription(String value) {
            this.description = value;
        }

        public final String getCallbackUrl() {
            return callbackUrl;
        }

        public final void setCallbackUrl(String value) {
            this.callbackUrl = value;
        }

        public final String getService() {
            return service;
        }

        public final void setService(String value) {
            this.service = value;
        }

        /**
         * Callers must check the runtime type before casting, since a cast to String throws
         * ClassCastException when the server sent a number.
         */
        public final Object getPaymentId() {
            return paymentId;
        }

        public final void setPaymentId(Object value) {
            this.paymentId = value;
        }

    }
}
