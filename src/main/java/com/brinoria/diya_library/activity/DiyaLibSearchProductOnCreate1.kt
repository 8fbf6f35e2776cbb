/*
 * A two-argument callback forwarding product and wishlist ids to the search screen's
 * changeWishlist.
 */
package com.brinoria.diya_library.activity

private class DiyaLibSearchProductOnCreate1(private val product: DiyaLibSearchProduct) :
    Function2<String, String, Unit> {
    override fun invoke(productId: String, wishListId: String) {
        product.changeWishlist(productId, wishListId)
    }
}
