/*
 * Exposes DiyaLibCategoryProductListNew.addToCart as a two-String function object by delegating to
 * the bound reference.
 */
package com.brinoria.diya_library.activity

internal class AddToCartFunction(
    receiver: DiyaLibCategoryProductListNew,
) : Function2<String, String, Unit> by receiver::addToCart
