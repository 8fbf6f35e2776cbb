/*
 * Holds the cart and wishlist counts in static fields, so all callers share one pair of values
 * whether they go through INSTANCE's accessors or the fields directly. Both counts start at 0.
 */
package com.brinoria.diya_library.objects;

public final class DiyaLibCountValues {

    private DiyaLibCountValues(){

    }
    public static final DiyaLibCountValues INSTANCE = new DiyaLibCountValues();

    public static int cartCount;

    public static int wishlistCount;

    public final int getCartCount() {
        return cartCount;
    }

    public final void setCartCount(int cartCount) {
        DiyaLibCountValues.cartCount = cartCount;
    }

    public final int getWishlistCount() {
        return wishlistCount;
    }

    public final void setWishlistCount(int wishlistCount) {
        DiyaLibCountValues.wishlistCount = wishlistCount;
    }
}
