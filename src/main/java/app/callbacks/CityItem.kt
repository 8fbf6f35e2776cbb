package app.callbacks

import app.search.base.ListItemChoice

/**
 * A district or city from the server's location lists: its id, its name (the title the search
 * dialog shows) and the data that came with it (a district's JSON list of cities).
 */
class CityItem(val id: String, val name: String, val data: String) : ListItemChoice {
    override fun getTitle(): String = name
}
