/*
 * Consumes every long press on its view by returning true, so no further long-click handling runs.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.view.View;

class SharedLinkLongClickBlocker implements View.OnLongClickListener {
    SharedLinkLongClickBlocker() {
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
