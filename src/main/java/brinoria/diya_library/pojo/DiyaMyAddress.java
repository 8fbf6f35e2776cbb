package brinoria.diya_library.pojo;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of "my_account": the user's addresses and the cart and wishlist counts.
 */
public final class DiyaMyAddress {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("address_details")
    @Expose
    private List<AddressDetail> addressDetails;

    @SerializedName("cart_wishlist")
    @Expose
    private List<CartWishlist> cartWishlist;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final List<AddressDetail> getAddressDetails() {
        return this.addressDetails;
    }

    public final void setAddressDetails(List<AddressDetail> addressDetails) {
        this.addressDetails = addressDetails;
    }

    public final List<CartWishlist> getCartWishlist() {
        return this.cartWishlist;
    }

    public final void setCartWishlist(List<CartWishlist> cartWishlist) {
        this.cartWishlist = cartWishlist;
    }

    /**
     * One delivery address; is_primary is "1" for the one orders go to.
     */
    public static final class AddressDetail {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        @SerializedName("login_mobile")
        @Expose
        private String loginMobile;

        @SerializedName("address")
        @Expose
        private String address;

        @SerializedName("pincode")
        @Expose
        private String pincode;

        @SerializedName("state_id")
        @Expose
        private String stateId;

        @SerializedName("state_name")
        @Expose
        private String stateName;

        @SerializedName("is_primary")
        @Expose
        private String isPrimary;

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getEmail() {
            return this.email;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final String getMobile() {
            return this.mobile;
        }

        public final void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public final String getLoginMobile() {
            return this.loginMobile;
        }

        public final void setLoginMobile(String loginMobile) {
            this.loginMobile = loginMobile;
        }

        public final String getAddress() {
            return this.address;
        }

        public final void setAddress(String address) {
            this.address = address;
        }

        public final String getPincode() {
            return this.pincode;
        }

        public final void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public final String getStateId() {
            return this.stateId;
        }

        public final void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public final String getStateName() {
            return this.stateName;
        }

        public final void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public final String getIsPrimary() {
            return this.isPrimary;
        }

        public final void setIsPrimary(String isPrimary) {
            this.isPrimary = isPrimary;
        }
    }

    /**
     * How many items the cart and the wishlist hold.
     */
    public static final class CartWishlist {

        @SerializedName("cart_item")
        @Expose
        private String cartItem;

        @SerializedName("wishlist_item")
        @Expose
        private String wishlistItem;

        public final String getCartItem() {
            return this.cartItem;
        }

        public final void setCartItem(String cartItem) {
            this.cartItem = cartItem;
        }

        public final String getWishlistItem() {
            return this.wishlistItem;
        }

        public final void setWishlistItem(String wishlistItem) {
            this.wishlistItem = wishlistItem;
        }
    }
}
