package app.calendar.feedback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.progithar.num_reg;
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main;

/**
 * A flexible OnClickListener that supports two modes of behavior:
 *
 * <ul>
 *   <li><strong>Mode 0:</strong> Navigates to a registration activity
 *       based on the currently selected progithar type and dismisses the dialog.</li>
 *   <li><strong>Mode 1:</strong> Opens the email client to send feedback and dismisses the dialog.</li></ul>
 *
 */
public final class RegisterOrFeedbackClickListener implements View.OnClickListener {
    /**
     * The activity context to support for launching intents or accessing resources.
     */
    public final progithar_main activity;
    /**
     * The dialog instance that will be dismissed when the view is clicked.
     */
    public final Dialog dialog;
    /**
     * An integer representing the mode of behavior:
     * <ul>
     *   <li>0 - Register for the selected type.</li>
     *   <li>1 - Open an email client for feedback.</li>
     * </ul>
     */
    public final int mode;

    /**
     * Constructs a new listener for mode 0 (i.e., register mode).
     *
     * @param activity The activity launching the registration Intent.
     * @param dialog   The dialog to be dismissed.
     */
    public RegisterOrFeedbackClickListener(final progithar_main activity,
                                    final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        // This constructor always selects register mode.
        this.mode = 0;
    }

    /**
     * Handles the click action:
     * <ul>
     *   <li>Dismisses the dialog.</li>
     *   <li>If in mode 0, saves preferences and navigates to the registration activity.</li>
     *   <li>If in mode 1, opens an email client pre-filled with feedback info.</li>
     * </ul>
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        // Dismissed first in both modes, before anything is launched.
        dialog.dismiss();

        if (mode == 0) {
            // Save mode and launch register activity
            activity.getPrefs().setString(
                    activity,
                    "prigi_modes" + activity.getPrefs().getString(activity, "progithar_type"),
                    "register"
            );
            // Started only after the preference write above has been made.
            final Intent intent = new Intent(activity, num_reg.class);
            activity.startActivity(intent);
        } else {
            // Prepare an email intent for feedback
            final Intent email = new Intent(Intent.ACTION_SEND);
            // message/rfc822 narrows the chooser to apps that handle email messages.
            email.setType("message/rfc822");

            // Set recipient and subject
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@calendar-app.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, "Hindi Calendar 2020 feedback");
            email.putExtra(Intent.EXTRA_TEXT, "");

            // Caught so that a device with no matching app does not crash.
            try {
                // Launch chooser for sending email
                activity.startActivity(Intent.createChooser(email, "Send mail..."));
            } catch (ActivityNotFoundException ignored) {
                // Ignore exception when no email app is available
            }
        }
    }
}
