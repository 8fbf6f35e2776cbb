/*
 * Mirrors one product entry of a JSON reply, with every value kept as the String Gson read,
 * including amounts, quantity, weight and the cart and wishlist markers. Callers must parse the
 * numeric strings themselves. For example, a pro_amt of "250" needs Double.parseDouble before
 * arithmetic, which throws on a non-numeric or null value.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class implements Serializable without declaring a serialVersionUID, so the JVM derives one
 * from the class shape. Adding, removing or retyping a field changes that value and stops older
 * serialized copies from being read back.
 */
public class DiyaProduct implements Serializable {

/**
 * The JSON key is cart_id, while the field and its accessors use card_id. Renaming the Java field
 * leaves the wire name unchanged, but editing the annotation changes what Gson reads and writes.
 */
@SerializedName("cart_id")
@Expose
private String card_id;
@SerializedName("cart_list_in")
@Expose
private String cart_list_in;
/**
 * Discount values arrive as text, so replies holding "10" and "10.00" keep those exact strings.
 * Compare them after parsing, not with equals.
 */
@SerializedName("discount_amt")
@Expose
private String discountAmt;
@SerializedName("discount_percentage")
@Expose
private String discountPercentage;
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
/**
 * Quantity is a String, so changing it means parsing, computing and storing the new text through
 * setQty; the object keeps no numeric form.
 */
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
@SerializedName("subtags")
@Expose
private String subtags;
@SerializedName("title")
@Expose
private String title;
@SerializedName("total_amt")
@Expose
private String totalAmt;
@SerializedName("weight")
@Expose
private String weight;
@SerializedName("wishlist_in")
@Expose
private String wishlist_in;

public String getCard_id() {
return card_id;
}

public String getCart_list_in() {
return cart_list_in;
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

public String getSubtags() {
return subtags;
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

    public String getWishlist_in() {
        return wishlist_in;
    }

    public void setCard_id(String card_id) {
this.card_id = card_id;
}

public void setCart_list_in(String cart_list_in) {
this.cart_list_in = cart_list_in;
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

public void setSubtags(String subtags) {
this.subtags = subtags;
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

    public void setWishlist_in(String wishlist_in) {
        this.wishlist_in = wishlist_in;
    }
}
