/*
 * Dismisses its dialog on click when built with action 0; any other action value makes the click
 * do nothing, since the switch has no other case and no default.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.SmartToolsSearch;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogActionClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                Dialog dialog = this.dialog;
                int i = SmartToolsSearch.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
        }
    }
}
