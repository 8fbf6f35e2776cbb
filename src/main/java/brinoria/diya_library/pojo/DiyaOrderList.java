/*
 * Models one entry of an order listing for Gson: flat text values for order, tracking, print and
 * price data plus a "product_details" array bound to a list of a nested holder. When Gson parses a
 * response, it fills the fields by reflection, and the accessors only read or replace them; a
 * missing key leaves its field null. Every value, amounts and counts included, is text, so callers
 * parse before doing arithmetic.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiyaOrderList {

    /**
     * Text from "cdate", a key separate from "order_date" and "order_time", which fill their own
     * fields.
     */
    @SerializedName("cdate")
    @Expose
    private String cdate;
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
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("track_id")
    @Expose
    private String trackId;
    @SerializedName("track_url")
    @Expose
    private String trackUrl;
    /**
     * The values from "is_dispatch" and "is_print" are strings, not booleans, so callers compare
     * text; their exact values come from the payload.
     */
    @SerializedName("is_dispatch")
    @Expose
    private String isDispatch;
    @SerializedName("is_print")
    @Expose
    private String isPrint;
    /**
     * Price fields are independent text values; nothing here checks that, say, a discount_amt of
     * "50" and a pro_amt of "500" agree with a total_amt of "450", so any such check belongs to
     * the caller.
     */
    @SerializedName("discount_amt")
    @Expose
    private String discountAmt;
    @SerializedName("discount_percentage")
    @Expose
    private String discountPercentage;
    @SerializedName("pro_amt")
    @Expose
    private String proAmt;
    @SerializedName("total_amt")
    @Expose
    private String totalAmt;
    /**
     * Starts null and stays null when "product_details" is absent; an empty JSON array gives an
     * empty list instead, so callers must handle both.
     */
    @SerializedName("product_details")
    @Expose
    private List<ProductDetail> productDetails = null;
    @SerializedName("qty")
    @Expose
    private String qty;

    public String getCdate() {
        return cdate;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public String getImage() {
        return image;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getIsDispatch() {
        return isDispatch;
    }

    public String getIsPrint() {
        return isPrint;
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

    public String getProAmt() {
        return proAmt;
    }

    public String getProId() {
        return proId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getQty() {
        return qty;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setIsDispatch(String isDispatch) {
        this.isDispatch = isDispatch;
    }

    public void setIsPrint(String isPrint) {
        this.isPrint = isPrint;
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

    public void setProAmt(String proAmt) {
        this.proAmt = proAmt;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    /**
     * Keeps the passed list reference as given, without copying it.
     */
    public void setProductDetails(List<ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing DiyaOrderList instance,
     * for example order.new ProductDetail(). It has the same keys as
     * DiyaOrderDetails.ProductDetail but is a separate type, so the two are not interchangeable.
     */
    public class ProductDetail {

        @SerializedName("pro_id")
        @Expose
        private String proId;
        /**
         * Amount and quantity are text; "2" and "150" must be parsed before computing a total of
         * 300.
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

}
