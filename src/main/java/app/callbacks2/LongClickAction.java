package app.callbacks2;

import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.Webview_Activity1;

import brinoria.diya_library.activity.DiyaActivityPayment;
import brinoria.diya_library.activity.DiyaMyAccount;

/** Long-click handlers, picked by type. */
public final class LongClickAction implements View.OnLongClickListener {
    public final int type;

    public LongClickAction(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Each type returns whether the long click is consumed. Type 0 and unknown types always
        // consume it. Types 1 and 2 leave that to the Diya screens.
        switch (this.type) {
            case 0: {
                int state = Webview_Activity1.initialState;
                return true;
            }
            case 1: {
                return DiyaActivityPayment.consumeLongClick(view);
            }
            case 2: {
                return DiyaMyAccount.onCallDialogLongClick(view);
            }
            default: {
                return true;
            }
        }
    }
}
