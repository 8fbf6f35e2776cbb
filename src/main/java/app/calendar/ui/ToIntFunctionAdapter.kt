/*
 * Exposes a CountTiebreakSelector as a ToIntFunction by casting each input to TitledCount, so an
 * input of any other type throws ClassCastException.
 */
package app.calendar.ui

import app.model.TitledCount
import qualetec.lanvomex.horoscope.calendar.activity.CountTiebreakSelector
import java.util.function.ToIntFunction

class ToIntFunctionAdapter(val selector: CountTiebreakSelector) : ToIntFunction<Any?> {
    override fun applyAsInt(o: Any?): Int = selector.invoke(o as TitledCount)
}
