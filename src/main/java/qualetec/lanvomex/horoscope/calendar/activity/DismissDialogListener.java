/*
 * Click listener holding one dialog and dismissing it on any click; the clicked view is never
 * inspected.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements android.view.View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
