/*
 * Shared click listener for the main page whose action code picks one of the page's two static
 * click handlers.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class MainPageClickListener implements View.OnClickListener {

    public final DiyaMainPage page;
    public final int action;

    public MainPageClickListener(DiyaMainPage page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DiyaMainPage.onPrimaryClick(page, view);
                break;
            // Any action other than 0, not just 1, goes to the secondary handler.
            default:
                DiyaMainPage.onSecondaryClick(page, view);
                break;
        }
    }
}
