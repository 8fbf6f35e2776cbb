package qualetec.lanvomex.horoscope.calendar.supports;

import x3.a_2;

/**
 * Declares no members; all behavior comes from the superclass.
 */
public final class MyAppGlideModule extends a_2 {
}
