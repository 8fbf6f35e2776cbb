/*
 * Click listener that dismisses its stored dialog on every click, ignoring the clicked view.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    /**
     * The dialog that each click closes.
     */
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
