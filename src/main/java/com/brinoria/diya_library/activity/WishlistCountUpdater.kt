/*
 * Copies the wishlist count, then the cart count, into the shared DiyaLibCountValues. A null count
 * throws, and a null cart count leaves the wishlist count already set.
 */
package com.brinoria.diya_library.activity

import com.brinoria.diya_library.model.DiyaLibCartWishlist
import com.brinoria.diya_library.objects.DiyaLibCountValues

internal object WishlistCountUpdater : (DiyaLibCartWishlist) -> Unit {
    override fun invoke(it: DiyaLibCartWishlist) {
        DiyaLibCountValues.wishlistCount = it.wishlistCount!!
        DiyaLibCountValues.cartCount = it.cartCount!!
    }
}
