/*
 * Click listener that dismisses the Dialog given at construction; the notification list attaches
 * it to the info dialog's button.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.view.View;

public final class InfoDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public InfoDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
