package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

/**
 * Submit handler for MainActivityOld's rating dialog. Zero stars asks for a rating, exactly five
 * opens a store page by URL, and any other value opens the feedback dialog.
 */
public final class OldRatingClickListener implements View.OnClickListener {
    public final MainActivityOld activity;
    public final RatingBar ratingBar;
    public final Dialog dialog;

    public OldRatingClickListener(MainActivityOld mainActivityOld, RatingBar ratingBar, Dialog dialog) {
        this.activity = mainActivityOld;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.ratingBar.getRating() == 0.0f) {
            // Duration 1 is Toast.LENGTH_LONG; the rating dialog stays open.
            Toast.makeText(this.activity, "Please Give Us Rating", 1).show();
        } else if (this.ratingBar.getRating() == 5.0f) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar")));
                // Dismissed only after startActivity succeeds.
                this.dialog.dismiss();
            } catch (Exception e) {
                // A failed launch prints an empty line and shows the user nothing, so the rating
                // dialog stays up.
                System.out.println();
            }
        } else {
            MainActivityOld mainActivityOld = this.activity;
            // Passes the rating truncated to an int as text, e.g. 4.5 stars becomes "4", then
            // closes the rating dialog.
            mainActivityOld.showFeedbackDialog("", android.support.v4.media.TextHelpers.builderOf("").append((int) this.ratingBar.getRating()).toString());
            this.dialog.dismiss();
        }
    }
}
