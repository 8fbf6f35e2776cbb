/*
 * Forwards a click on the home screen to one of two static handlers, chosen by the type fixed at
 * construction, with the screen and the clicked view as arguments.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class HomeScreenClickListener2 implements android.view.View.OnClickListener {
    public final int type;
    public final Homam_Home_screen homeScreen;

    public HomeScreenClickListener2(Homam_Home_screen homam_Home_screen, int type) {
        this.type = type;
        this.homeScreen = homam_Home_screen;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 opens the booking list; any other value shows the payment dialog.
        switch (this.type) {
            case 0: {
                Homam_Home_screen.openMyBooking(this.homeScreen, view);
                return;
            }
            default: {
                Homam_Home_screen.showPaymentDialog(this.homeScreen, view);
                return;
            }
        }
    }
}
