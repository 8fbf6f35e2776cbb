/*
 * View click listener that dismisses the dialog given at construction when any view it is attached
 * to is clicked.
 */
package app.callbacks2;

public final class DismissDialogClickListener implements android.view.View.OnClickListener {

    public final android.app.Dialog dialog;

    public DismissDialogClickListener(android.app.Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        this.dialog.dismiss();
    }
}
