/*
 * Wraps changeCartValue on the given screen as a four-string function object, passing the
 * arguments through unchanged and in the same order.
 */
package com.brinoria.diya_library.activity

internal class DiyaLibMergeProductChangeCartValue(receiver: DiyaLibMergeProductFullViewNew) : Function4<String, String, String, String, Unit> {
    private val receiver = receiver

    override fun invoke(p1: String, p2: String, p3: String, p4: String) {
        receiver.changeCartValue(p1, p2, p3, p4)
    }
}
