/*
 * Handles the submit button of a rating dialog on MainActivity by branching on the RatingBar
 * value. Zero shows a long toast asking for a rating and keeps the dialog open. Exactly five opens
 * the app's store page and finishes the activity. Any other value goes to showFeedbackDialog with
 * the rating as text.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public final class MainRatingClick implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final RatingBar ratingBar;

    public MainRatingClick(MainActivity mainActivity, RatingBar ratingBar, Dialog dialog) {
        this.activity = mainActivity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Exact float comparison: only 0.0 and 5.0 match, so a value such as 4.5 falls through to
        // the feedback branch.
        if (this.ratingBar.getRating() == 0.0f) {
            Toast.makeText(this.activity, "Please Give Us Rating", Toast.LENGTH_LONG).show();
        } else if (this.ratingBar.getRating() == 5.0f) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar")));
                // Dismiss and finish run only if startActivity did not throw; on an exception the
                // dialog stays open and the activity keeps running.
                this.dialog.dismiss();
                this.activity.finish();
            } catch (Exception e) {
                System.out.println();
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            // The cast truncates, so a rating of 3.5 is passed as "3" in the second argument, with
            // an empty string as the first.
            this.activity.showFeedbackDialog("", sb.append((int) this.ratingBar.getRating()).toString());
            this.dialog.dismiss();
        }
    }
}
