/*
 * Completion callback for the in-app review info request. When the request succeeds it launches
 * the review flow on the activity and chains a ReviewCompleteListener3. That listener records the
 * review once the flow ends.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

public final class ReviewRequestListener2 implements OnCompleteListener<ReviewInfo> {
    public final MainActivityOld activity;
    public final ReviewManager manager;

    public ReviewRequestListener2(MainActivityOld mainActivityOld, ReviewManager reviewManager) {
        this.activity = mainActivityOld;
        this.manager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> reviewTask) {
        // A failed request launches no flow, so the completion flag is never written on that path.
        if (reviewTask.isSuccessful()) {
            ReviewInfo reviewInfo = reviewTask.getResult();
            // The new listener receives this object, which gives it access to activity.
            this.manager.launchReviewFlow(this.activity, reviewInfo).addOnCompleteListener(new ReviewCompleteListener3(this));
        }
    }
}
