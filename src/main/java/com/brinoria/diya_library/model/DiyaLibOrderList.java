/*
 * Holds one order from a JSON response, filled by Gson from the key in each @SerializedName:
 * order, payment, tracking and review values, the delivery address in parts, and a list of
 * ProductDetail items. No String field has an initializer, so each is null when its key is absent;
 * the int fields fall back to 0, except isreviewstart, which starts at 1. The order and its item
 * class both implement Serializable, so Java serialization can write an order together with its
 * items.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class DiyaLibOrderList implements Serializable {
    /**
     * order_id through dispatch_date are all text, so dates and the transaction amount reach
     * callers unparsed.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    /**
     * Gson matches "TXN_AMOUNT" case-sensitively, so a response using another case for this key
     * leaves txnAmount null.
     */
    @SerializedName("TXN_AMOUNT")
    @Expose
    private String txnAmount;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("invoice")
    @Expose
    private String invoice;
    @SerializedName("track_id")
    @Expose
    private String trackId;
    @SerializedName("track_url")
    @Expose
    private String trackUrl;
    @SerializedName("dispatch_date")
    @Expose
    private String dispatchDate;
    /**
     * reviewdone, is_dispatch and isreviewstart are primitives: a missing key keeps the initial
     * value (0, 0 and 1), and so does a JSON null, since Gson does not write null into a
     * primitive.
     */
    @SerializedName("reviewdone")
    @Expose
    private int reviewdone;

    @SerializedName("is_dispatch")
    @Expose
    private int is_dispatch;

    /**
     * Starts at 1 rather than 0, so an order whose JSON omits "isreviewstart" reads as 1 from
     * getIsreviewstart().
     */
    @SerializedName("isreviewstart")
    @Expose
    private int isreviewstart = 1;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("statename")
    @Expose
    private String statename;
    @SerializedName("address_id")
    @Expose
    private String addressId;
    /**
     * login_mobile and delivery_mobile_number come from separate keys and may hold different
     * numbers.
     */
    @SerializedName("login_mobile")
    @Expose
    private String login_mobile;
    @SerializedName("cod_cancel")
    @Expose
    private String cod_cancel;
    @SerializedName("delivery_mobile_number")
    @Expose
    private String delivery_mobile_number;

    /**
     * The JSON key "address" fills the field named landmark, so getLandmark and setLandmark carry
     * whatever the server sends as "address"; door_no, street, city, pincode and district hold the
     * other parts.
     */
    @SerializedName("address")
    @Expose
    private String landmark;
    @SerializedName("door_no")
    @Expose
    private String door_no;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("district")
    @Expose
    private String district;
    /**
     * The key is spelled "shiping_amnt" exactly; the amount stays text for the caller to parse.
     */
    @SerializedName("shiping_amnt")
    @Expose
    private String shipingAmnt;
    /**
     * Gson builds this from the JSON array "imgarray", one ProductDetail per element; it stays
     * null, not empty, when the key is absent.
     */
    @SerializedName("imgarray")
    @Expose
    private List<ProductDetail> productDetails = null;

    public final int getReviewdone() {
        return reviewdone;
    }

    public final void setReviewdone(int reviewdone) {
        this.reviewdone = reviewdone;
    }

    public final String getDispatchDate() {
        return dispatchDate;
    }

    public final void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public final String getTrackUrl() {
        return trackUrl;
    }

    public final void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    /**
     * Returns the stored int as it is, not a boolean; any value the server sends passes through
     * unchanged.
     */
    public final int is_dispatch() {
        return is_dispatch;
    }

    public final void set_dispatch(int is_dispatch) {
        this.is_dispatch = is_dispatch;
    }

    public final String getTrackId() {
        return trackId;
    }

    public final void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getStatename() {
        return statename;
    }

    public final void setStatename(String statename) {
        this.statename = statename;
    }

    public final int getIsreviewstart() {
        return isreviewstart;
    }

    public final void setIsreviewstart(int isreviewstart) {
        this.isreviewstart = isreviewstart;
    }

    public final String getCod_cancel() {
        return cod_cancel;
    }

    public final void setCod_cancel(String cod_cancel) {
        this.cod_cancel = cod_cancel;
    }

    public final String getDelivery_mobile_number() {
        return delivery_mobile_number;
    }

    public final void setDelivery_mobile_number(String delivery_mobile_number) {
        this.delivery_mobile_number = delivery_mobile_number;
    }

    public final String getDoor_no() {
        return door_no;
    }

    public final void setDoor_no(String door_no) {
        this.door_no = door_no;
    }

    public final String getLogin_mobile() {
        return login_mobile;
    }

    public final void setLogin_mobile(String login_mobile) {
        this.login_mobile = login_mobile;
    }

    public final String getAddressId() {
        return addressId;
    }

    public final void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final String getOrderDate() {
        return orderDate;
    }

    public final void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public final String getTxnAmount() {
        return txnAmount;
    }

    public final void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public final String getOrderStatus() {
        return orderStatus;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public final String getInvoice() {
        return invoice;
    }

    public final void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public final String getLandmark() {
        return landmark;
    }

    public final void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public final String getStreet() {
        return street;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getPincode() {
        return pincode;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final String getShipingAmnt() {
        return shipingAmnt;
    }

    public final void setShipingAmnt(String shipingAmnt) {
        this.shipingAmnt = shipingAmnt;
    }

    /**
     * Returns the list itself, so changes a caller makes through it alter this order.
     */
    public final List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    public final void setProductDetails(List<ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }


    /**
     * A non-static inner class, so each instance keeps a hidden reference to an enclosing
     * DiyaLibOrderList, and Java serialization of an item also writes that enclosing order.
     */
    public final class ProductDetail implements Serializable {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String productName;
        @SerializedName("amount")
        @Expose
        private String productAmt;
        @SerializedName("qty")
        @Expose
        private String productQty;
        @SerializedName("image")
        @Expose
        private String productImage;
        /**
         * Boxed Double, so getStarrating() is null when "rating" is absent and must be checked
         * before unboxing; the other item values, amount and qty included, stay text.
         */
        @SerializedName("rating")
        @Expose
        private Double starrating;
        @SerializedName("product_url")
        @Expose
        private String producturl;
        @SerializedName("comments")
        @Expose
        private String comments;

        public final String getComments() {
            return comments;
        }

        public final void setComments(String comments) {
            this.comments = comments;
        }

        public final String getId() {
            return id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getProductName() {
            return productName;
        }

        public final void setProductName(String productName) {
            this.productName = productName;
        }

        public final String getProductAmt() {
            return productAmt;
        }

        public final void setProductAmt(String productAmt) {
            this.productAmt = productAmt;
        }

        public final String getProductQty() {
            return productQty;
        }

        public final void setProductQty(String productQty) {
            this.productQty = productQty;
        }

        public final String getProductImage() {
            return productImage;
        }

        public final void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public final Double getStarrating() {
            return starrating;
        }

        public final void setStarrating(Double starrating) {
            this.starrating = starrating;
        }

        public final String getProducturl() {
            return producturl;
        }

        public final void setProducturl(String producturl) {
            this.producturl = producturl;
        }
    }
}
