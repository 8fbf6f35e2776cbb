package app.calendar.feedback;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2;

/**
 * Moves focus to the form's first field (the name), then closes the dialog.
 */
public final class FocusClickListener implements View.OnClickListener {
    public final Main_Reg2 activity;
    public final Dialog dialog;

    public FocusClickListener(Main_Reg2 main_Reg2, Dialog dialog) {
        this.activity = main_Reg2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.nameInput.requestFocus();
        this.dialog.dismiss();
    }
}
