/*
 * Long-click listener that consumes the event, suppressing the view's default long-press
 * behaviour.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
