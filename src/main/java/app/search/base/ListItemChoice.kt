package app.search.base

/**
 * An entry that a search dialog lists and filters by its title.
 */
interface ListItemChoice {
    fun getTitle(): String
}
