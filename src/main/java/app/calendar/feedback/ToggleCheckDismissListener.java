/*
 * Flips the fragment's activeSwitch to the opposite state, then closes the dialog.
 */
package app.calendar.feedback;

import android.app.Dialog;
import android.view.View;

public final class ToggleCheckDismissListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final Dialog dialog;

    public ToggleCheckDismissListener(ProfileFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // setChecked calls any checked-change listener registered on the switch, just as a tap on
        // it would.
        if (this.fragment.activeSwitch.isChecked()) {
            this.fragment.activeSwitch.setChecked(false);

        } else {
            this.fragment.activeSwitch.setChecked(true);
        }
        this.dialog.dismiss();
    }
}
