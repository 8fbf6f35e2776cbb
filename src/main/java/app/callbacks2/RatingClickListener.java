/*
 * Handles the submit button of a rating dialog. Zero stars shows a prompt and keeps the dialog
 * open, and five stars opens the app's store listing. Any other rating hands the truncated star
 * count to the activity's feedback dialog.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

public final class RatingClickListener implements View.OnClickListener {
    public final MainActivityOld2 activity;
    public final RatingBar ratingBar;
    public final Dialog dialog;

    public RatingClickListener(MainActivityOld2 activity, RatingBar ratingBar, Dialog dialog) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (ratingBar.getRating() == 0.0f) {
            Toast.makeText(activity, "Please Give Us Rating", Toast.LENGTH_LONG).show();
            return;
        }
        if (ratingBar.getRating() == 5.0f) {
            try {
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar"));
                // If starting the activity throws, the exception is swallowed and the dialog stays
                // open, because dismiss comes after startActivity.
                activity.startActivity(browserIntent);
                dialog.dismiss();
            } catch (Exception e) {
                System.out.println();
            }
            return;
        }
        // The float rating is cast to int before becoming text, so 3.5 stars becomes "3".
        activity.showFeedbackDialog("", (int) ratingBar.getRating() + "");
        dialog.dismiss();
    }
}
