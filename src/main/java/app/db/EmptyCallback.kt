/*
 * A reusable callback that does nothing and returns Unit; NO_OP is its shared instance.
 */
package app.db

class EmptyCallback : () -> Any {
    override fun invoke(): Any = Unit

    companion object {
        val NO_OP = EmptyCallback()
    }
}
