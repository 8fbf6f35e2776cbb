/*
 * Long-click listener that swallows the event so nothing else reacts to it.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.view.View;

public final class ConsumeLongClick implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return true;   // consume the long click
    }
}
