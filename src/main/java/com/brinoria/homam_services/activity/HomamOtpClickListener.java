package com.brinoria.homam_services.activity;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * Click listener on a text view of the OTP screen; passes its captured values to the activity.
 */
public final class HomamOtpClickListener implements View.OnClickListener {
    public final Homam_Otp_activity activity;
    public final TextView textView;
    public final Ref.IntRef state;

    /**
     * The text view and state are fixed here. Every click passes these same values, plus the
     * clicked view, to Homam_Otp_activity.resendOtpClick.
     */
    public HomamOtpClickListener(TextView textView, Ref.IntRef state, Homam_Otp_activity activity) {
        this.activity = activity;
        this.textView = textView;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        Homam_Otp_activity.resendOtpClick(activity, textView, state, view);
    }
}
