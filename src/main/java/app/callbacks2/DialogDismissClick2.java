package app.callbacks2;

import android.app.Dialog;
import android.view.View;

/** Dismisses the dialog when its captured button is clicked. */
public final class DialogDismissClick2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClick2(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The clicked view is ignored. Only the dialog captured at construction is dismissed.
     */
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
