package utils

/** Prints one line of the shop's request log: the prefix and the value. */
object EditTextUtil {
    @JvmStatic
    fun log(prefix: String, value: String?, tag: String) {
        println("$tag $prefix$value")
    }
}
