/*
 * Forwards a dialog's dismiss event to one of two static handlers chosen by kind. Kind 0 casts
 * holder to a Dialog for Homam_EditDetails.onDialogDismiss. Any other kind casts it to
 * Homam_Otp_activity for onOtpDialogDismiss.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissListener implements android.content.DialogInterface.OnDismissListener {
    // 0: edit details dialog, otherwise: OTP screen.
    public final int kind;
    public final Object holder;

    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        switch (kind) {
            case 0:
                Homam_EditDetails.onDialogDismiss((Dialog) holder, dialog);
                return;
            default:
                Homam_Otp_activity.onOtpDialogDismiss((Homam_Otp_activity) holder, dialog);
        }
    }

    /**
     * holder must match kind, or the cast in onDismiss throws ClassCastException.
     */
    public DismissListener(Object onDismissListener, int kind) {
        this.kind = kind;
        this.holder = onDismissListener;
    }
}
