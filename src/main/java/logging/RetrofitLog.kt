package logging

/** Prints one line of the shop's request log: the prefix and the value. */
object RetrofitLog {
    @JvmStatic
    fun log(prefix: String, value: String?, tag: String) {
        println("$tag $prefix$value")
    }
}
