/*
 * Models a cart response for Gson: the top level holds three JSON arrays, each bound to a list of
 * one nested holder class, and each nested field is bound to one JSON key through @SerializedName.
 * When Gson parses a response, it fills the fields by reflection, and the getters and setters only
 * read or replace what it stored. A list or field stays null when its key is missing from the
 * JSON, so callers must check before iterating or reading.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiyaCartList {

    /**
     * Bound to the "cart_details" array; with the explicit null initializer an absent key leaves
     * this null, while an empty JSON array gives an empty list, so callers must handle both cases.
     */
    @SerializedName("cart_details")
    @Expose
    private List<CartListDetail> cartDetails = null;
    @SerializedName("item_details")
    @Expose
    private List<ItemDetail> itemDetails = null;
    /**
     * Public, so it can be read directly as well as through getPaymentDetails; both paths see the
     * same reference.
     */
    @SerializedName("payment_details")
    @Expose
    public List<PaymentDetail> paymentDetails = null;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<CartListDetail> getCartDetails() {
        return cartDetails;
    }

    public List<ItemDetail> getItemDetails() {
        return itemDetails;
    }

    public List<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public void setCartDetails(List<CartListDetail> cartDetails) {
        this.cartDetails = cartDetails;
    }

    public void setItemDetails(List<ItemDetail> itemDetails) {
        this.itemDetails = itemDetails;
    }

    /**
     * Stores the passed reference as given, so later changes to that list are visible here.
     */
    public void setPaymentDetails(List<PaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing DiyaCartList instance,
     * for example cart.new CartListDetail(). All values, amounts and counts included, are kept as
     * text; arithmetic needs parsing first, and a null or non-numeric value makes that parsing
     * fail.
     */
    public class CartListDetail {

        @SerializedName("cart_id")
        @Expose
        private String cartId;
        /**
         * Gson matches only the quoted key, so the Java name is_cod and its accessors could be
         * renamed without changing parsing, while changing the key would leave the field null.
         */
        @SerializedName("is_cod")
        @Expose
        private String is_cod;
        @SerializedName("discount_amt")
        @Expose
        private String discountAmt;
        @SerializedName("discount_percentage")
        @Expose
        private String discountPercentage;
        /**
         * The key "discription" is matched exactly as spelled; a payload that sends the value
         * under another spelling leaves this field null.
         */
        @SerializedName("discription")
        @Expose
        private String discription;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("pro_amt")
        @Expose
        private String proAmt;
        @SerializedName("qty")
        @Expose
        private String qty;
        @SerializedName("shipping_amt")
        @Expose
        private String shippingAmt;
        @SerializedName("shipping_charges")
        @Expose
        private String shippingCharges;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("total_amt")
        @Expose
        private String totalAmt;
        @SerializedName("weight")
        @Expose
        private String weight;

        /**
         * Getters return exactly what Gson stored, including null for a key absent from that
         * entry.
         */
        public String getCartId() {
            return cartId;
        }

        public String getDiscountAmt() {
            return discountAmt;
        }

        public String getDiscountPercentage() {
            return discountPercentage;
        }

        public String getDiscription() {
            return discription;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIs_cod() {
            return is_cod;
        }

        public String getProAmt() {
            return proAmt;
        }

        public String getQty() {
            return qty;
        }

        public String getShippingAmt() {
            return shippingAmt;
        }

        public String getShippingCharges() {
            return shippingCharges;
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

        public String getWeight() {
            return weight;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setDiscountAmt(String discountAmt) {
            this.discountAmt = discountAmt;
        }

        public void setDiscountPercentage(String discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public void setDiscription(String discription) {
            this.discription = discription;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_cod(String is_cod) {
            this.is_cod = is_cod;
        }

        public void setProAmt(String proAmt) {
            this.proAmt = proAmt;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setShippingAmt(String shippingAmt) {
            this.shippingAmt = shippingAmt;
        }

        public void setShippingCharges(String shippingCharges) {
            this.shippingCharges = shippingCharges;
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

        public void setWeight(String weight) {
            this.weight = weight;
        }

    }

    /**
     * Holds one entry of the "item_details" array; the same inner-class rule as for CartListDetail
     * applies.
     */
    public class ItemDetail {

        @SerializedName("pro_amt")
        @Expose
        private String proAmt;
        @SerializedName("cod_shipping_amt")
        @Expose
        private String cod_shipping_amt;
        /**
         * Read from "shipping_chages", a different key from the "shipping_charges" and
         * "shipping_amt" used by CartListDetail, so each class sees only its own key.
         */
        @SerializedName("shipping_chages")
        @Expose
        private String shippingChages;
        @SerializedName("total_amt")
        @Expose
        private String totalAmt;
        @SerializedName("total_cart")
        @Expose
        private String totalCart;
        @SerializedName("total_qty")
        @Expose
        private String totalQty;

        /**
         * The accessor keeps the JSON-style field name, so it is getCod_shipping_amt rather than
         * camel case.
         */
        public String getCod_shipping_amt() {
            return cod_shipping_amt;
        }

        public String getProAmt() {
            return proAmt;
        }

        public String getShippingChages() {
            return shippingChages;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public String getTotalCart() {
            return totalCart;
        }

        public String getTotalQty() {
            return totalQty;
        }

        public void setCod_shipping_amt(String cod_shipping_amt) {
            this.cod_shipping_amt = cod_shipping_amt;
        }

        public void setProAmt(String proAmt) {
            this.proAmt = proAmt;
        }

        public void setShippingChages(String shippingChages) {
            this.shippingChages = shippingChages;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public void setTotalCart(String totalCart) {
            this.totalCart = totalCart;
        }

        public void setTotalQty(String totalQty) {
            this.totalQty = totalQty;
        }

    }

    /**
     * Shares its simple name with DiyaOrderDetails.PaymentDetail but maps other keys and holds
     * text, so the two are separate types and not interchangeable. It has no accessors; its three
     * public fields are read and written directly.
     */
    public class PaymentDetail {

        @SerializedName("shipping_charge")
        @Expose
        public String shippingCharge;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("des")
        @Expose
        public String des;
    }

}
