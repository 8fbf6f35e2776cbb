/*
 * Dispatches a home screen click to one of three static Homam_Home_screen handlers chosen by kind.
 * Kind 0 opens the photo gallery, kind 1 runs closeMenuIfOpen, and every other value falls through
 * to requestStoragePermission.
 */
package com.brinoria.homam_services.activity;

/**
 * Routes a click on the home screen to the handler selected by {@code kind}.
 */
public final class HomeScreenThirdClickListener
        implements android.view.View.OnClickListener {

    public final Homam_Home_screen screen;
    public final int kind;

    public HomeScreenThirdClickListener(Homam_Home_screen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: Homam_Home_screen.openPhotoGallery(screen, v); break;
            case 1: Homam_Home_screen.closeMenuIfOpen(screen, v); break;
            default: Homam_Home_screen.requestStoragePermission(screen, v); break;
        }
    }
}
