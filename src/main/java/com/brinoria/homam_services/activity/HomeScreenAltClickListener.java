package com.brinoria.homam_services.activity;

/**
 * Routes a click on the home screen to the handler selected by {@code kind}.
 */
public final class HomeScreenAltClickListener
        implements android.view.View.OnClickListener {

    public final Homam_Home_screen screen;
    public final int kind;

    public HomeScreenAltClickListener(Homam_Home_screen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        // Kind 0 opens the payment list. Any other value opens search.
        switch (kind) {
            case 0: Homam_Home_screen.openPaymentList(screen, v); break;
            default: Homam_Home_screen.openSearch(screen, v); break;
        }
    }
}
