/*
 * Forwards a product id and count string to the receiver's addToCart.
 */
package com.brinoria.diya_library.activity

class AddToCartAction(private val receiver: DiyaLibWishList) : (String, String) -> Unit {
    override fun invoke(productId: String, count: String) { receiver.addToCart(productId, count) }
}
