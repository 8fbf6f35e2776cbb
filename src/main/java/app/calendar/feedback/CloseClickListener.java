/*
 * Dismisses its stored dialog on any click; the DND info dialog wires it to its OK button.
 */
package app.calendar.feedback;

import android.app.Dialog;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public CloseClickListener(Dialog dialog) {this.dialog = dialog;}
    @Override
    public void onClick(View view) {dialog.dismiss();}
}
