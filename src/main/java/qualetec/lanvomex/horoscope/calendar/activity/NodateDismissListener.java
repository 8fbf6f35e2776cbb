/*
 * Click listener that dismisses the Dialog given at construction; it serves as the cancel button
 * of the delete or save confirmation dialog.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.view.View;

public final class NodateDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public NodateDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
