/*
 * Two-string callback passing a product id and quantity to the search screen's addToCart.
 */
package com.brinoria.diya_library.activity

private class DiyaLibSearchProductOnCreate4(private val product: DiyaLibSearchProduct) : Function2<String, String, Unit> {
    override fun invoke(productId: String, quentity: String) {
        product.addToCart(productId, quentity)
    }
}
