package app.callbacks

/**
 * What a day page asks of the screen that holds it: the first and last year its date picker may
 * offer, and the screen's back action for the page's own back button.
 */
interface FragmentCallbacks {
    fun minYear(): Int

    fun maxYear(): Int

    fun OnSwipe(kind: Int)
}
