package logging

/** Prints one line of the shop's request log: the prefix and the request's parameters. */
object Logger {
    @JvmStatic
    fun log(prefix: String, params: Map<String, String>, tag: String) {
        println("$tag $prefix$params")
    }
}
