/*
 * Five-string callback passing product id, cart position, cart id, quantity and cart page, in that
 * order, to the search screen's changeCartListFromCart.
 */
package com.brinoria.diya_library.activity

private class DiyaLibSearchProductOnCreate2(private val product: DiyaLibSearchProduct) :
    Function5<String, String, String, String, String, Unit> {

    override fun invoke(
        productId: String, cartPosition: String, cartId: String,
        quentity: String, cartPage: String
    ) {
        product.changeCartListFromCart(productId, cartPosition, cartId, quentity, cartPage)
    }
}
