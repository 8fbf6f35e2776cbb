/*
 * Wraps a place-order screen as an (Int, String) function that forwards both arguments to
 * couponSelection.
 */
package com.brinoria.diya_library.activity

class CouponSelectionFunction(private val placeOrder: DiyaLibPlaceOrder) : (Int, String) -> Unit {
    override fun invoke(position: Int, checkResponseStatus: String) {
        placeOrder.couponSelection(position, checkResponseStatus)
    }
}
