/*
 * Sends a click to a Homam_Home_screen static handler picked by the type fixed at construction,
 * passing the screen and the clicked view.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class HomeScreenAltClickListener2 implements android.view.View.OnClickListener {
    public final int type;
    public final Homam_Home_screen homeScreen;

    public HomeScreenAltClickListener2(Homam_Home_screen homam_Home_screen, int type) {
        this.type = type;
        this.homeScreen = homam_Home_screen;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens the language chooser; every other value opens favourites.
        switch (this.type) {
            case 0: {
                Homam_Home_screen.openLanguageChooser(this.homeScreen, view);
                return;
            }
            default: {
                Homam_Home_screen.openFavourites(this.homeScreen, view);
                return;
            }
        }
    }
}
