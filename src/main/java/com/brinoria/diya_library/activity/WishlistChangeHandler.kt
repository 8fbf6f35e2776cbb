/*
 * A function object that forwards both string arguments unchanged to the activity's
 * changeWishlist.
 */
package com.brinoria.diya_library.activity

internal class WishlistChangeHandler(
    private val activity: DiyaLibCategoryProductListNew
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        activity.changeWishlist(p1, p2)
    }
}
