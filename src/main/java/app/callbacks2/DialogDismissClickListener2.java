/*
 * Click listener that dismisses the dialog passed in at construction on any click.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    /**
     * The dialog that each click closes.
     */
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
