/*
 * Gives each thread its own java.util.Random, created on that thread's first get.
 */
package random

import java.util.Random

class RandomProvider {
    class RandomLocal : ThreadLocal<Random>() {
        public override fun initialValue(): Random? {
            return Random()
        }
    }
}
