/*
 * Zero-argument callback that calls the receiver's onrefreshwishlist.
 */
package com.brinoria.diya_library.activity

class RefreshWishListAction(private val receiver: DiyaLibWishList) : () -> Unit {
    override fun invoke() { receiver.onrefreshwishlist() }
}
