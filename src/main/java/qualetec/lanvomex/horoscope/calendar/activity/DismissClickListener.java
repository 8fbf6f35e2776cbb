/*
 * Click listener that dismisses the dialog it was built with, for use as a close or cancel button.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
