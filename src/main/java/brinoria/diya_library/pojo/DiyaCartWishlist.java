/*
 * Gson-mapped result carrying three text values, each read from one JSON key and left null when
 * that key is absent.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiyaCartWishlist {

    @SerializedName("cart_item")
    @Expose
    private String cartItem;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Bound to the key "wislist_item" exactly as spelled; a differently spelled key leaves this
     * field null.
     */
    @SerializedName("wislist_item")
    @Expose
    private String wislistItem;

    public String getCartItem() {
        return cartItem;
    }

    public String getStatus() {
        return status;
    }

    public String getWislistItem() {
        return wislistItem;
    }

    public void setCartItem(String cartItem) {
        this.cartItem = cartItem;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWislistItem(String wislistItem) {
        this.wislistItem = wislistItem;
    }

}
