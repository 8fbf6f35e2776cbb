/*
 * A function object that forwards its four string arguments, in the same order, to the activity's
 * changeCartListFromCart.
 */
package com.brinoria.diya_library.activity

internal class CartChangeHandler(
    private val activity: DiyaLibCategoryProductListNew
) : (String, String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String, p4: String) {
        activity.changeCartListFromCart(p1, p2, p3, p4)
    }
}
