package com.brinoria.homam_services.activity;

/**
 * Routes a click on the home screen to the handler selected by {@code kind}.
 */
public final class HomeScreenFifthClickListener
        implements android.view.View.OnClickListener {

    public final Homam_Home_screen screen;
    public final int kind;

    public HomeScreenFifthClickListener(Homam_Home_screen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: Homam_Home_screen.openPrivacyPolicy(screen, v); break;
            default: Homam_Home_screen.showContactDialog(screen, v); break;
        }
    }
}
