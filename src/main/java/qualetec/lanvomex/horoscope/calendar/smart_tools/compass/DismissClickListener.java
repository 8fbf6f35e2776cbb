package qualetec.lanvomex.horoscope.calendar.smart_tools.compass;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog when the clicked view is pressed.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
