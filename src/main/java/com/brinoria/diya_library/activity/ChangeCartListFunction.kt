/*
 * Wraps DiyaLibSearchProduct as a four-string callback that passes its arguments, in the same
 * order, to changeCartListFromCart.
 */
package com.brinoria.diya_library.activity

class ChangeCartListFunction(private val DiyaLibSearchProduct:DiyaLibSearchProduct): Function4<String, String, String, String,Unit> {
    override fun invoke(p1: String, p2: String, p3: String, p4: String) {
        DiyaLibSearchProduct.changeCartListFromCart(p1, p2, p3, p4)
    }
}
