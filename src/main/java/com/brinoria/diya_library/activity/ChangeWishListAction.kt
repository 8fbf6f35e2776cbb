/*
 * Forwards a product id and count string to the receiver's changeWishList.
 */
package com.brinoria.diya_library.activity

class ChangeWishListAction(private val receiver: DiyaLibWishList) : (String, String) -> Unit {
    override fun invoke(productId: String, count: String) { receiver.changeWishList(productId, count) }
}
