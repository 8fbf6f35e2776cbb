/*
 * Second step of the in-app review. It takes the ReviewInfo from a finished request and starts the
 * review flow on the activity with it. A failed request ends here, so no completion flag is
 * written.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public final class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;
    public final ReviewManager manager;

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // The review flow starts only when the task succeeded, and ReviewCompleteListener is attached
        // to its result.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            // Passing this lets ReviewCompleteListener reach the same activity for its preference
            // write.
            manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new ReviewCompleteListener(this));
        }
    }

    public ReviewInfoListener(MainActivity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }
}
