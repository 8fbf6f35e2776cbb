/*
 * Mirrors the JSON for a single product: the pricing, discount and shipping text that DiyaProduct
 * also has, plus deep_link, video_url and a second description key. Gson fills the fields by their
 * @SerializedName keys. Java names such as cartListIn or deep_link can change freely, while the
 * annotation strings fix the wire format. Every value is a String, and any key missing from the
 * reply leaves its field null.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike DiyaProduct, this class does not implement Serializable, so ObjectOutputStream rejects
 * it. It also has no cart_id or qty fields.
 */
public class DiyaSingleProduct {
    @SerializedName("cart_list_in")
    @Expose
    private String cartListIn;
    /**
     * The link is held as plain text. A caller that needs a URI must parse it and handle null when
     * the key is absent.
     */
    @SerializedName("deep_link")
    @Expose
    private String deep_link;
    @SerializedName("discount_amt")
    @Expose
    private String discountAmt;
    @SerializedName("discount_percentage")
    @Expose
    private String discountPercentage;
    /**
     * discription and discriptions are separate JSON keys held in separate fields. Setting one
     * never changes the other, so callers must pick the one the reply fills.
     */
    @SerializedName("discription")
    @Expose
    private String discription;
    @SerializedName("discriptions")
    @Expose
    private String discriptions;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Like the other amounts, pro_amt and total_amt are text. A value such as "99.50" must go
     * through Double.parseDouble or BigDecimal before any sum, and comparing two amounts without
     * parsing compares strings.
     */
    @SerializedName("pro_amt")
    @Expose
    private String proAmt;

    @SerializedName("shipping_amt")
    @Expose
    private String shippingAmt;
    @SerializedName("shipping_charges")
    @Expose
    private String shippingCharges;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("subtags")
    @Expose
    private String subtags;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("total_amt")
    @Expose
    private String totalAmt;
    @SerializedName("video_url")
    @Expose
    private String video_url;
    @SerializedName("weight")
    @Expose
    private String weight;

    /**
     * Field names mix camel case and underscores, and only the annotation string decides the JSON
     * key, so wishlistIn reads "wishlist_in".
     */
    @SerializedName("wishlist_in")
    @Expose
    private String wishlistIn;

    public String getCartListIn() {
        return cartListIn;
    }

    public String getDeep_link() {
        return deep_link;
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

    public String getDiscriptions() {
        return discriptions;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getProAmt() {
        return proAmt;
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

    public String getSubtags() {
        return subtags;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWeight() {
        return weight;
    }

    public String getWishlistIn() {
        return wishlistIn;
    }

    public void setCartListIn(String cartListIn) {
        this.cartListIn = cartListIn;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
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

    public void setDiscriptions(String discriptions) {
        this.discriptions = discriptions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProAmt(String proAmt) {
        this.proAmt = proAmt;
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

    public void setSubtags(String subtags) {
        this.subtags = subtags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWishlistIn(String wishlistIn) {
        this.wishlistIn = wishlistIn;
    }

}
