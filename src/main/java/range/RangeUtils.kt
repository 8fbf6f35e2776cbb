/*
 * Companion helpers give an IntRange a new positive step in its own direction and build
 * end-exclusive ranges.
 */
package range

import app.payment.helper.PaymentHelper

open class RangeUtils : PaymentHelper() {
    companion object {
        @JvmStatic
        fun step(receiver: IntRange, step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            return IntProgression.fromClosedRange(receiver.first, receiver.last, if (receiver.step > 0) step else -step)
        }
        @JvmStatic
        fun until(from: Int, to: Int): IntRange {
            // The guard keeps to - 1 from overflowing; for example, until(2, 5) gives 2..4.
            return if (to <= Int.MIN_VALUE) IntRange.EMPTY else from..(to - 1)
        }
    }
}
