/*
 * Dismisses the dialog it was built with on any click; the contact dialog uses it for its cancel
 * button.
 */
package app.calendar.feedback;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public CancelClickListener(Dialog dialog) {this.dialog = dialog;}
    @Override
    public void onClick(View view) {dialog.dismiss();}
}
