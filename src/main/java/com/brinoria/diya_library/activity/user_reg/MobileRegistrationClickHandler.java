/*
 * Forwards clicks on the mobile registration screen to instance methods of that screen: kind 0
 * runs the terms handler, and any other kind sends the one-time password, each receiving the
 * clicked view.
 */
package com.brinoria.diya_library.activity.user_reg;

import android.view.View;

public final class MobileRegistrationClickHandler implements View.OnClickListener {
    public final int kind;
    public final DiyaLibMobileNumbereRegistration registration;

    public MobileRegistrationClickHandler(DiyaLibMobileNumbereRegistration diyaLibMobileNumbereRegistration, int kind) {
        this.kind = kind;
        this.registration = diyaLibMobileNumbereRegistration;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.registration.onTermsClick(view);
                break;
            default:
                this.registration.onSendOtpClick(view);
                break;
        }
    }
}
