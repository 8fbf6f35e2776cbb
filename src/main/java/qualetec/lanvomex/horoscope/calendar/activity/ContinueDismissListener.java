/*
 * Click listener that dismisses the Dialog given at construction; the notification list uses it on
 * the saved dialog's stay-on-list button.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.view.View;

public final class ContinueDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ContinueDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
