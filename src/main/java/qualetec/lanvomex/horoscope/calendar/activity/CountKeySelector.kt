package qualetec.lanvomex.horoscope.calendar.activity

import app.items.HindiNamedItem

/**
 * Primary key for the search sort: the item's code, compared highest first after reversal.
 */
object CountKeySelector : (HindiNamedItem) -> Int {
    override fun invoke(it: HindiNamedItem): Int = it.code
}
