/*
 * Supplies the same count as the tiebreak key, so ties stay unbroken.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.model.TitledCount

object CountTiebreakSelector : (TitledCount) -> Int {
    override fun invoke(it: TitledCount): Int = it.count
}
