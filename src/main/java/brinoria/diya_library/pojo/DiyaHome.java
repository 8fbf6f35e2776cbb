package brinoria.diya_library.pojo;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of "home": slides, categories, the user, cart and wishlist counts and the contact details.
 */
public final class DiyaHome {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("slidar")
    @Expose
    private List<Slidar> slidar;

    @SerializedName("category")
    @Expose
    private List<Category> category;

    @SerializedName("user_details")
    @Expose
    private List<UserDetail> userDetails;

    @SerializedName("cart_wishlist")
    @Expose
    private List<CartWishlist> cartWishlist;

    @SerializedName("other_details")
    @Expose
    private List<OtherDetail> otherDetails;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final List<Slidar> getSlidar() {
        return this.slidar;
    }

    public final void setSlidar(List<Slidar> slidar) {
        this.slidar = slidar;
    }

    public final List<Category> getCategory() {
        return this.category;
    }

    public final void setCategory(List<Category> category) {
        this.category = category;
    }

    public final List<UserDetail> getUserDetails() {
        return this.userDetails;
    }

    public final void setUserDetails(List<UserDetail> userDetails) {
        this.userDetails = userDetails;
    }

    public final List<CartWishlist> getCartWishlist() {
        return this.cartWishlist;
    }

    public final void setCartWishlist(List<CartWishlist> cartWishlist) {
        this.cartWishlist = cartWishlist;
    }

    public final List<OtherDetail> getOtherDetails() {
        return this.otherDetails;
    }

    public final void setOtherDetails(List<OtherDetail> otherDetails) {
        this.otherDetails = otherDetails;
    }

    /**
     * One slide of the main page.
     */
    public static final class Slidar {

        @SerializedName("image_url")
        @Expose
        private String imageUrl;

        @SerializedName("link")
        @Expose
        private String link;

        @SerializedName("status")
        @Expose
        private String status;

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public final String getLink() {
            return this.link;
        }

        public final void setLink(String link) {
            this.link = link;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One product category (a tab of the main page).
     */
    public static final class Category {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("category")
        @Expose
        private String category;

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getCategory() {
            return this.category;
        }

        public final void setCategory(String category) {
            this.category = category;
        }
    }

    /**
     * The user the main page is shown to; user_status is "New User" until registered.
     */
    public static final class UserDetail {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        @SerializedName("login_mobile")
        @Expose
        private String loginMobile;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("user_status")
        @Expose
        private String userStatus;

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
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

        public final String getEmail() {
            return this.email;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final String getUserStatus() {
            return this.userStatus;
        }

        public final void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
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

    /**
     * The shop's contact for queries.
     */
    public static final class OtherDetail {

        @SerializedName("contact")
        @Expose
        private String contact;

        public final String getContact() {
            return this.contact;
        }

        public final void setContact(String contact) {
            this.contact = contact;
        }
    }
}
