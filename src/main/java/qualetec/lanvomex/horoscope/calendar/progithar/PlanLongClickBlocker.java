package qualetec.lanvomex.horoscope.calendar.progithar;

import android.view.View;

/**
 * Consumes the long-click event on the plan WebView.
 */
public final class PlanLongClickBlocker implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        // Returning true marks the long click as handled, so the plan page shows no selection or
        // context menu.
        return true;
    }
}
