/*
 * Drives the code verification screen from its buttons: kind 0 calls checkOTP and any other kind
 * calls resend; neither call receives the clicked view.
 */
package com.brinoria.diya_library.activity.user_reg;

import android.view.View;

public final class OtpVerificationClickHandler implements View.OnClickListener {
    public final int kind;
    public final DiyaLibOtpVerification verification;

    public OtpVerificationClickHandler(DiyaLibOtpVerification diyaLibOtpVerification, int kind) {
        this.kind = kind;
        this.verification = diyaLibOtpVerification;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.verification.checkOTP();
                break;
            default:
                this.verification.resend();
                break;
        }
    }
}
