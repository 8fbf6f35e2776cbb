package app.search.base

/**
 * Told which entry was picked in a search dialog; the dialog is passed so that the receiver can
 * dismiss it.
 */
abstract class ClickListener<T> {
    abstract fun onClick(dialog: SearchBaseDialog<*>, item: T)
}
