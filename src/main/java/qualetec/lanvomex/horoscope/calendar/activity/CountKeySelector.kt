/*
 * Supplies a TitledCount's count as the primary key for ranking suggestions.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.model.TitledCount

object CountKeySelector : (TitledCount) -> Int {
    override fun invoke(it: TitledCount): Int = it.count
}
