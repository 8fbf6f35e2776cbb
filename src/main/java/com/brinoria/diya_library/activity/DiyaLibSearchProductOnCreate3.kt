/*
 * One-string callback that hands a product id to the screen's addToWishList.
 */
package com.brinoria.diya_library.activity

private class DiyaLibSearchProductOnCreate3(private val product: DiyaLibSearchProduct) : Function1<String, Unit> {
    override fun invoke(productId: String) {
        product.addToWishList(productId)
    }
}
