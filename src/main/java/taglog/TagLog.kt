package taglog

/** Prints one line of the shop's request log: the prefix and the value. */
object TagLog {
    @JvmStatic
    fun print(prefix: String, value: String?, tag: String) {
        println("$tag $prefix$value")
    }
}
