/*
 * Click listener that dismisses the Dialog passed to its constructor; the activity uses it for the
 * Close button of its register dialog.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
