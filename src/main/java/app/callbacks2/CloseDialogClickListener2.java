/*
 * Click listener that dismisses the dialog it was constructed with, whatever view was clicked.
 */
package app.callbacks2;

public final class CloseDialogClickListener2 implements android.view.View.OnClickListener {

    public final android.app.Dialog dialog;

    public CloseDialogClickListener2(android.app.Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        dialog.dismiss();
    }
}
