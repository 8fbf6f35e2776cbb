/*
 * Dismisses the stored dialog on every click. The clicked view is ignored, so one instance can
 * serve several buttons.
 */
package app.callbacks2;

public final class DismissDialogOnClickListener implements android.view.View.OnClickListener {

    public final android.app.Dialog dialog;

    public DismissDialogOnClickListener(android.app.Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        dialog.dismiss();
    }
}
