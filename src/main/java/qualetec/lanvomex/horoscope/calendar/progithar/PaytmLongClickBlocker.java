package qualetec.lanvomex.horoscope.calendar.progithar;

import android.view.View;

/**
 * Consumes the long-click event on the payment WebView.
 */
public final class PaytmLongClickBlocker implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        // Returning true marks the long click as handled, so the WebView shows no selection or
        // context menu.
        return true;
    }
}
