/*
 * Wraps a product full view as a four-string function that forwards its arguments, in order, to
 * changeCartValue.
 */
package com.brinoria.diya_library.activity

class ChangeCartValueFunction(private val fullView: DiyaLibProductFullViewNew) : (String, String, String, String) -> Unit {
    override fun invoke(productId: String, renew: String, cartId: String, quantity: String) {
        fullView.changeCartValue(productId, renew, cartId, quantity)
    }
}
