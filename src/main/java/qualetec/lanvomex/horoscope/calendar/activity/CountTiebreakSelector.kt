package qualetec.lanvomex.horoscope.calendar.activity

import app.items.HindiNamedItem

/**
 * Tiebreak key for the search sort. It returns the same code, so it never reorders.
 */
object CountTiebreakSelector : (HindiNamedItem) -> Int {
    override fun invoke(it: HindiNamedItem): Int = it.code
}
