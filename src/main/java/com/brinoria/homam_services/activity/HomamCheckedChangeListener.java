package com.brinoria.homam_services.activity;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Checked-change listener; {@code selector} picks the handler.
 */
public final class HomamCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AppCompatActivity activity;
    public final int selector;

    /**
     * The activity must match the selector: 0 needs Homam_Otp_activity and any other value
     * DiyaActivityMobileVerify. Otherwise the cast in onCheckedChanged throws ClassCastException.
     */
    public HomamCheckedChangeListener(AppCompatActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (selector) {
            case 0:
                Homam_Otp_activity.onCheckboxChanged((Homam_Otp_activity) activity, compoundButton, z);
                return;
            default:
                brinoria.diya_library.register.DiyaActivityMobileVerify.onPrivacyToggled((brinoria.diya_library.register.DiyaActivityMobileVerify) activity, compoundButton, z);
                return;
        }
    }
}
