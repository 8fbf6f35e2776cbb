/*
 * Wraps changeUI on the given screen as a one-Int function object that forwards its argument.
 */
package com.brinoria.diya_library.activity

internal class DiyaLibMergeProductFullViewNewChangeUi(receiver: DiyaLibMergeProductFullViewNew) : Function1<Int, Unit> {
    private val receiver = receiver

    override fun invoke(p1: Int) {
        receiver.changeUI(p1)
    }
}
