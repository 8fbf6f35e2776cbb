package app.callbacks

/**
 * What a day page hands the screen that holds it, beside [FragmentCallbacks]: its back action
 * (onItemClick) and its menu and share choices, each as a text and the chosen item's id.
 */
interface ItemClickListener : listeners.ItemClickListener {
    fun customItemClick(text: String?, id: Int)
}
