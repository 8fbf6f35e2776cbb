/*
 * Completion listener for a Play review request on MainActivityOld2. It launches the review flow
 * and chains ReviewCompleteListener2 to record completion.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

/**
 * If the task succeeded, takes its ReviewInfo, starts the flow through reviewManager and
 * attaches ReviewCompleteListener2. Otherwise nothing happens.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {

    public final MainActivityOld2 reviewActivity;
    public final ReviewManager reviewManager;

    public ReviewRequestListener(MainActivityOld2 reviewActivity, ReviewManager reviewManager) {
        this.reviewActivity = reviewActivity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        ReviewInfo reviewInfo;

        // getResult() throws on a failed task, so it is only called inside this check. A failed
        // request ends the chain without recording completion.
        if (task.isSuccessful()) {
            reviewInfo = task.getResult();

            Task<Void> flow = reviewManager.launchReviewFlow(reviewActivity, reviewInfo);
            // Passing this gives the completion listener access to reviewActivity.
            flow.addOnCompleteListener(new ReviewCompleteListener2(this));

        }
    }
}
