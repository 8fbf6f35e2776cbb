package app.calendar.feedback;

import android.app.Dialog;
import android.view.View;

/**
 * OnClickListener that dismisses the provided dialog when
 * the associated view (usually a button) is clicked.
 *
 */
public final class DialogCloseClickListener implements View.OnClickListener {

    /**
     * Dismissed by any click on the view this listener is attached to.
     */
    public final Dialog dialog;

    /**
     * Constructor to initialize the listener with the dialog to be dismissed.
     *
     * @param dialog The dialog to be closed upon clicking the associated view.
     */
    public DialogCloseClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Handles the click event and dismisses the dialog.
     *
     * @param view The view that triggered the click event.
     */
    @Override
    public final void onClick(final View view) {
        // Dismissing also runs any OnDismissListener set on the dialog.
        dialog.dismiss();
    }
}
