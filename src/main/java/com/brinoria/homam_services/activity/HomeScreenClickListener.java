package com.brinoria.homam_services.activity;

/**
 * Routes a click on the home screen to the handler selected by {@code kind}.
 */
public final class HomeScreenClickListener
        implements android.view.View.OnClickListener {

    /**
     * The screen whose static handler runs on click.
     */
    public final Homam_Home_screen screen;
    public final int kind;

    public HomeScreenClickListener(Homam_Home_screen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        // Kind 0 sends email and 1 retries the service load. Any other value opens the order
        // history.
        switch (kind) {
            case 0: Homam_Home_screen.sendEmail(screen, v); break;
            case 1: Homam_Home_screen.retryServiceLoad(screen, v); break;
            default: Homam_Home_screen.openHistory(screen, v); break;
        }
    }
}
