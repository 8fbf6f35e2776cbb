/*
 * Packs three components from 0 to 255 into one int that drives ordering, equality and hashing,
 * and rejects out-of-range parts at construction.
 */
package app.result

/**
 * 自定义版本号
 * major:主版本号
 * minor:次版本号
 * patch:修订版本号
 * code:版本号转数字，用以比较版本
 */
class Version(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<Version> {
    val code: Int

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) { "Version components are out of range: $major.$minor.$patch" }
        // Example: 1.9.20 gives 65536 + 2304 + 20 = 67860.
        code = (major shl 16) + (minor shl 8) + patch
    }

    override operator fun compareTo(other: Version): Int {
        // Subtraction cannot overflow, since codes stay within 0 to 16777215.
        return code - other.code
    }

    override fun equals(other: Any?): Boolean {
        // Non-Version arguments, including null, compare unequal.
        val otherVer = other as? Version ?: return false
        return code == otherVer.code
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object {
        @JvmField
        val CURRENT = Version(1, 9, 20)
    }
}
