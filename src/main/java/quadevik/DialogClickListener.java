package quadevik;

import android.app.Dialog;
import android.view.View;

/**
 * The buttons of the PDF store's info dialog (MainProductView.showInfoDialog): kind 1, its OK
 * button, and kind 2, its cancel button, both close the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
