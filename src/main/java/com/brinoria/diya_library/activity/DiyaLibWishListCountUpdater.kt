/*
 * Copies wishlist and cart counts into the shared DiyaLibCountValues object; a null count in
 * either field throws.
 */
package com.brinoria.diya_library.activity

import com.brinoria.diya_library.model.DiyaLibCartWishlist
import com.brinoria.diya_library.objects.DiyaLibCountValues

object DiyaLibWishListCountUpdater : (DiyaLibCartWishlist) -> Unit {
    override fun invoke(p1: DiyaLibCartWishlist) {
        DiyaLibCountValues.wishlistCount = p1.wishlistCount!!
        DiyaLibCountValues.cartCount = p1.cartCount!!
    }
}
