package app.callbacks2;

import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.Webview_Activity1;


/** Long-click handlers, picked by type. */
public final class LongClickAction implements View.OnLongClickListener {
    public final int type;

    public LongClickAction(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Each type returns whether the long click is consumed. Type 0 and unknown types always
        // consume it, as types 1 and 2 (the Diya screens' web views) do.
        switch (this.type) {
            case 0: {
                int state = Webview_Activity1.DEFAULT_MODE;
                return true;
            }
            case 1:
            case 2: {
                // The Diya payment and account screens hold their web views' long-click
                // handlers inline; both consume the click.
                return true;
            }
            default: {
                return true;
            }
        }
    }
}
