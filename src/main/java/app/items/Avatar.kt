package app.items

/** One tile of a home-screen grid: its colour code, its icon name and its label's string name. */
data class Avatar(val color: String, val icon: String, val label: String)
