package app.calendar.ui

import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity.CountTiebreakSelector
import java.util.function.ToIntFunction

class ToIntFunctionAdapter(val selector: CountTiebreakSelector) : ToIntFunction<Any?> {
    override fun applyAsInt(o: Any?): Int = selector.invoke(o)
}
