/*
 * Models one order's details for Gson: flat text values for the order itself plus four JSON
 * arrays, each bound to a list of a nested holder for products, user address, tracking and payment
 * totals. When Gson parses a response, it fills the fields by reflection, and the accessors only
 * read or replace the stored values. A missing key leaves its field or list null, so callers must
 * check before use. Unlike the other nested types, PaymentDetail holds numbers as Integer, so its
 * values need no parsing but must be null-checked before unboxing.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiyaOrderDetails {

    /**
     * Text value from "cod_cancel"; Gson matches the quoted key, so the Java name can change
     * without affecting parsing.
     */
    @SerializedName("cod_cancel")
    @Expose
    private String cod_cancel;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("invoice")
    @Expose
    private String invoice;
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("order_time")
    @Expose
    private String orderTime;
    @SerializedName("pro_id")
    @Expose
    private String proId;
    @SerializedName("product_status")
    @Expose
    private String productStatus;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Four list fields, one per JSON array; each starts null and stays null when its key is
     * absent, while an empty JSON array gives an empty list, so a missing section and an empty one
     * look different to callers.
     */
    @SerializedName("product_details")
    @Expose
    private List<ProductDetail> productDetails = null;
    @SerializedName("user_details")
    @Expose
    private List<UserDetail> userDetails = null;
    @SerializedName("track_details")
    @Expose
    private List<TrackDetail> trackDetails = null;
    @SerializedName("payment_details")
    @Expose
    private List<PaymentDetail> paymentDetails = null;

    /**
     * Returns the text exactly as Gson stored it, or null if the key was absent.
     */
    public String getCod_cancel() {
        return cod_cancel;
    }

    public String getImage() {
        return image;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public String getProId() {
        return proId;
    }

    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getStatus() {
        return status;
    }

    public List<TrackDetail> getTrackDetails() {
        return trackDetails;
    }

    public List<UserDetail> getUserDetails() {
        return userDetails;
    }

    public void setCod_cancel(String cod_cancel) {
        this.cod_cancel = cod_cancel;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Replaces the reference; the passed list is kept as given, so later changes to it are visible
     * here.
     */
    public void setPaymentDetails(List<PaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setProductDetails(List<ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrackDetails(List<TrackDetail> trackDetails) {
        this.trackDetails = trackDetails;
    }

    public void setUserDetails(List<UserDetail> userDetails) {
        this.userDetails = userDetails;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing DiyaOrderDetails
     * instance, for example details.new UserDetail(). Each address part is kept as a separate text
     * value; no combined address is built here.
     */
    public class UserDetail {

        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("district")
        @Expose
        private String district;
        /**
         * door_number and town_city keep their JSON-style Java names, so their accessors are
         * getDoor_number and getTown_city rather than camel case.
         */
        @SerializedName("door_number")
        @Expose
        private String door_number;
        @SerializedName("town_city")
        @Expose
        private String town_city;
        /**
         * "login_mobile" and "mobile" are separate keys that fill separate fields; nothing here
         * relates the two.
         */
        @SerializedName("login_mobile")
        @Expose
        private String loginMobile;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("pincode")
        @Expose
        private String pincode;
        @SerializedName("state_name")
        @Expose
        private String stateName;
        @SerializedName("street")
        @Expose
        private String street;

        public String getAddress() {
            return address;
        }

        public String getDistrict() {
            return district;
        }

        public String getDoor_number() {
            return door_number;
        }

        public String getLoginMobile() {
            return loginMobile;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getPincode() {
            return pincode;
        }

        public String getStateName() {
            return stateName;
        }

        public String getStreet() {
            return street;
        }

        public String getTown_city() {
            return town_city;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDoor_number(String door_number) {
            this.door_number = door_number;
        }

        public void setLoginMobile(String loginMobile) {
            this.loginMobile = loginMobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setTown_city(String town_city) {
            this.town_city = town_city;
        }

    }

    /**
     * One entry of the "track_details" array; all its values, including the dispatch flag and the
     * date-time, are text, so any check or comparison on them has to parse or compare strings.
     */
    public class TrackDetail {

        @SerializedName("is_dispatch")
        @Expose
        private String isDispatch;
        @SerializedName("order_date_time")
        @Expose
        private String orderDateTime;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * trackId and trackUrl are read independently, so either can be null while the other is
         * set.
         */
        @SerializedName("track_id")
        @Expose
        private String trackId;
        @SerializedName("track_url")
        @Expose
        private String trackUrl;

        public String getIsDispatch() {
            return isDispatch;
        }

        public String getOrderDateTime() {
            return orderDateTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTrackId() {
            return trackId;
        }

        public String getTrackUrl() {
            return trackUrl;
        }

        public void setIsDispatch(String isDispatch) {
            this.isDispatch = isDispatch;
        }

        public void setOrderDateTime(String orderDateTime) {
            this.orderDateTime = orderDateTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrackId(String trackId) {
            this.trackId = trackId;
        }

        public void setTrackUrl(String trackUrl) {
            this.trackUrl = trackUrl;
        }

    }

    /**
     * Has the same keys and text fields as DiyaOrderList.ProductDetail, yet it is a separate type,
     * so an instance of one cannot be passed where the other is expected.
     */
    public class ProductDetail {

        @SerializedName("pro_id")
        @Expose
        private String proId;
        /**
         * Amount and quantity are text; for example "2" and "150" must be parsed before computing
         * a line total of 300.
         */
        @SerializedName("product_amt")
        @Expose
        private String productAmt;
        @SerializedName("product_image")
        @Expose
        private String productImage;
        @SerializedName("product_name")
        @Expose
        private String productName;
        @SerializedName("product_qty")
        @Expose
        private String productQty;

        public String getProId() {
            return proId;
        }

        public String getProductAmt() {
            return productAmt;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductQty() {
            return productQty;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public void setProductAmt(String productAmt) {
            this.productAmt = productAmt;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductQty(String productQty) {
            this.productQty = productQty;
        }

    }

    /**
     * Unlike the text fields elsewhere, these totals are Integer: Gson reads JSON whole numbers,
     * and a quoted one like "150" also parses, but a fractional value such as 150.5 cannot be read
     * and makes parsing fail. A missing key leaves null, which throws NullPointerException if
     * unboxed into an int.
     */
    public class PaymentDetail {

        @SerializedName("pro_amt")
        @Expose
        private Integer proAmt;
        /**
         * The key "shipping_chages" is matched as spelled, the same key DiyaCartList.ItemDetail
         * reads; a differently spelled key leaves this null.
         */
        @SerializedName("shipping_chages")
        @Expose
        private Integer shippingChages;
        @SerializedName("total_amt")
        @Expose
        private Integer totalAmt;
        @SerializedName("total_cart")
        @Expose
        private Integer totalCart;
        @SerializedName("total_qty")
        @Expose
        private Integer totalQty;

        /**
         * Returns the boxed value; callers doing arithmetic must check for null first, since
         * auto-unboxing a null Integer throws.
         */
        public Integer getProAmt() {
            return proAmt;
        }

        public Integer getShippingChages() {
            return shippingChages;
        }

        public Integer getTotalAmt() {
            return totalAmt;
        }

        public Integer getTotalCart() {
            return totalCart;
        }

        public Integer getTotalQty() {
            return totalQty;
        }

        public void setProAmt(Integer proAmt) {
            this.proAmt = proAmt;
        }

        public void setShippingChages(Integer shippingChages) {
            this.shippingChages = shippingChages;
        }

        public void setTotalAmt(Integer totalAmt) {
            this.totalAmt = totalAmt;
        }

        public void setTotalCart(Integer totalCart) {
            this.totalCart = totalCart;
        }

        public void setTotalQty(Integer totalQty) {
            this.totalQty = totalQty;
        }

    }

}
