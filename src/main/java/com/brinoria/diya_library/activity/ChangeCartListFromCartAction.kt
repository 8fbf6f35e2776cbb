/*
 * Forwards product id, source, cart id and count, in that order, to the receiver's
 * changeCartListFromCart.
 */
package com.brinoria.diya_library.activity

class ChangeCartListFromCartAction(private val receiver: DiyaLibWishList) : (String, String, String, String) -> Unit {
    override fun invoke(pid: String, source: String, cartId: String, count: String) {
        receiver.changeCartListFromCart(pid, source, cartId, count)
    }
}
