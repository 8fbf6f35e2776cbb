/*
 * Consumes every long press by returning true, so no default long-press handling runs.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
