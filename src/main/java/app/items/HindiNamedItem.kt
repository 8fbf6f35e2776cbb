package app.items

/** A search result: the Hindi name and how often it was opened (the search list sorts on code). */
class HindiNamedItem(val nameHindi: String, val code: Int)
