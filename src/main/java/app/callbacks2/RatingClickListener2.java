/*
 * Handles the submit button of a rating dialog by star value. No stars asks for a rating and keeps
 * the dialog open. Exactly five opens the store listing and closes both the dialog and the
 * activity. Any other value opens the feedback dialog.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

public final class RatingClickListener2 implements View.OnClickListener {
    public final MainActivityOld2 activity;
    public final RatingBar ratingBar;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        if (ratingBar.getRating() == 0) {
            Toast.makeText(activity, "Please Give Us Rating", Toast.LENGTH_LONG).show();
        } else if (ratingBar.getRating() == 5.0) {
            // If startActivity throws, dismiss() and finish() are skipped, so the dialog stays up.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar"));
                activity.startActivity(intent);
                dialog.dismiss();
                activity.finish();
            } catch (Exception e) {
                System.out.println();
            }
        } else {
            // The rating is truncated to an int, so 3.5 stars is passed as "3".
            activity.showFeedbackDialog("", "" + (int) ratingBar.getRating());
            dialog.dismiss();
        }
    }

    public RatingClickListener2(MainActivityOld2 activity, RatingBar ratingBar, Dialog dialog) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }
}
