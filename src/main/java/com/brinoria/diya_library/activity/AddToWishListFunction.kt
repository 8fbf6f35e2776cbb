/*
 * Exposes DiyaLibCategoryProductListNew.addToWishList as a one-String function object by
 * delegating to the bound reference.
 */
package com.brinoria.diya_library.activity

internal class AddToWishListFunction(
    receiver: DiyaLibCategoryProductListNew,
) : Function1<String, Unit> by receiver::addToWishList
