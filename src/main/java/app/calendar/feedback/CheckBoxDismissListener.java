package app.calendar.feedback;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatCheckBox;

import qualetec.lanvomex.horoscope.calendar.progithar.num_reg;

/**
 * A DialogInterface.OnDismissListener that synchronizes the state of the given
 * AppCompatCheckBox with the termsCheckBox of the num_reg activity.
 *
 * <p>When the dialog is dismissed, it updates the checked state of termsCheckBox
 * in the activity to match the current state of the provided AppCompatCheckBox.
 *
 */
public final class CheckBoxDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The Activity that holds the termsCheckBox whose state will be updated.
     */
    public final num_reg activity;

    /**
     * The AppCompatCheckBox whose state will be synchronized when the dialog is dismissed.
     */
    public final AppCompatCheckBox checkBox;

    /**
     * Constructs a CheckBoxDismissListener with the provided activity and checkbox.
     *
     * @param activity The num_reg activity that contains the termsCheckBox to be synchronized.
     * @param checkBox The AppCompatCheckBox whose state will be used to update the activity's termsCheckBox.
     */
    public CheckBoxDismissListener(final num_reg activity,
                            final AppCompatCheckBox checkBox) {
        // Initialize the activity and checkbox
        this.activity = activity;
        // The dialog checkbox is read only at dismissal, so any way of closing the dialog copies
        // its state. Toggling it while the dialog is open does not touch termsCheckBox. setChecked
        // fires the activity checkbox's listener only when the state actually changes.
        this.checkBox = checkBox;
    }

    /**
     * This method is called when the dialog is dismissed.
     * It updates the state of the termsCheckBox in the associated activity
     * to match the state of the provided AppCompatCheckBox.
     *
     * @param dialogInterface The DialogInterface of the dismissed dialog.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Update the activity's termsCheckBox to match the current state of the custom checkbox
        this.activity.termsCheckBox.setChecked(this.checkBox.isChecked());
    }
}
