/*
 * Forwards a click from a home-screen dialog to one of two Homam_Home_screen handlers, passing
 * both the dialog and the screen.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

public final class HomeScreenDialogClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    public final Homam_Home_screen homeScreen;

    /**
     * Argument order alone picks the action: screen first builds type 0, which confirms exit.
     */
    public HomeScreenDialogClickListener(Homam_Home_screen homam_Home_screen, Dialog dialog) {
        this.type = 0;
        this.homeScreen = homam_Home_screen;
        this.dialog = dialog;
    }

    /**
     * Dialog first builds type 1, which goes to openAccountAfterRetry.
     */
    public HomeScreenDialogClickListener(Dialog dialog, Homam_Home_screen homam_Home_screen) {
        this.type = 1;
        this.dialog = dialog;
        this.homeScreen = homam_Home_screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Homam_Home_screen homam_Home_screen = this.homeScreen;
                Dialog dialog = this.dialog;
                // confirmExit takes the dialog before the screen, the reverse of the constructor
                // that chose this case.
                Homam_Home_screen.confirmExit(dialog, homam_Home_screen, view);
                return;
            }
            default: {
                Homam_Home_screen.openAccountAfterRetry(this.dialog, this.homeScreen, view);
                return;
            }
        }
    }
}
