package app.calendar.feedback;

import android.app.Dialog;
import android.view.View;

/**
 * OnClickListener that simply dismisses the provided dialog.
 *
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Closed by any click on the view this listener is attached to.
     */
    public final Dialog dialog;

    /**
     * Constructor that accepts the dialog instance to be dismissed.
     *
     * @param dialog The dialog to be dismissed when the view is clicked.
     */
    public DialogDismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the associated dialog when the view is clicked.
     *
     * @param view The view that was clicked (usually a button).
     */
    @Override
    public final void onClick(final View view) {
        // Dismissal also runs any OnDismissListener set on the dialog.
        dialog.dismiss();
    }
}
