/*
 * Wraps a DiyaLibProductFullViewNew receiver as a no-argument callable whose invoke runs that
 * view's getProduct.
 */
package com.brinoria.diya_library.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

internal class GetProductFunction(view: Any?) : FunctionReference(0, view, DiyaLibProductFullViewNew::class.java, "getProduct", "getProduct()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as DiyaLibProductFullViewNew).getProduct()
    }
}
