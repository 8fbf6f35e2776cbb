package com.brinoria.homam_services.activity;

/**
 * Routes a click on the home screen to the handler selected by {@code kind}.
 */
public final class HomeScreenFourthClickListener
        implements android.view.View.OnClickListener {

    public final Homam_Home_screen screen;
    public final int kind;

    public HomeScreenFourthClickListener(Homam_Home_screen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        // Kind 0 opens the video gallery. Any other value closes the menu.
        switch (kind) {
            case 0: Homam_Home_screen.openVideoGallery(screen, v); break;
            default: Homam_Home_screen.closeDrawer(screen, v); break;
        }
    }
}
