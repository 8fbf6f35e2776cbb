package strings

/** Radix check of the shop's text helpers (CacheEventHandler.compileMatcher). */
object StringUtils2 {
    /** Returns [radix] when it lies in 2..36, else throws. */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
}
