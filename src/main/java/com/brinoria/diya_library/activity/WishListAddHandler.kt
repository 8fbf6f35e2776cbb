/*
 * A function object that hands its one string argument to the activity's addToWishList.
 */
package com.brinoria.diya_library.activity

internal class WishListAddHandler(
    private val activity: DiyaLibCategoryProductListNew
) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.addToWishList(p1)
    }
}
