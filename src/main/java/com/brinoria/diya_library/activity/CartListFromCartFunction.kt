/*
 * Exposes DiyaLibCategoryProductListNew.changeCartListFromCart as a five-String function object by
 * delegating to the bound reference.
 */
package com.brinoria.diya_library.activity

internal class CartListFromCartFunction(
    receiver: DiyaLibCategoryProductListNew,
) : Function5<String, String, String, String, String, Unit> by receiver::changeCartListFromCart
