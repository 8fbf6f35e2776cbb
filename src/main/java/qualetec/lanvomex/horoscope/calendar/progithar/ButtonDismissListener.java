/*
 * Click listener that closes the dialog passed to its constructor whenever the view it is attached
 * to is clicked.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.app.Dialog;
import android.view.View;

/**
 * Calls dialog.dismiss() on click.
 */
public final class ButtonDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public ButtonDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
