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
     * Selector 0 needs Homam_Otp_activity, or the cast in onCheckedChanged throws
     * ClassCastException; any other selector does nothing.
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
        }
    }
}
