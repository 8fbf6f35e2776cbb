/*
 * Exposes DiyaLibCategoryProductListNew.changeWishlist as a two-String function object by
 * delegating to the bound reference.
 */
package com.brinoria.diya_library.activity

internal class ChangeWishlistFunction(
    receiver: DiyaLibCategoryProductListNew,
) : Function2<String, String, Unit> by receiver::changeWishlist
