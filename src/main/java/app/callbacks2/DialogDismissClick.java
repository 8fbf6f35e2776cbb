/*
 * Click listener that dismisses the one dialog it was built with; the clicked view is ignored.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClick implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
