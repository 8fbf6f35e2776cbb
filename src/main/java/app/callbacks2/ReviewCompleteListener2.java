/*
 * Completion listener for a launched review flow. It records "review_complete" as
 * "review_completed" through MainActivityOld2's prefs, reaching the activity through the
 * ReviewRequestListener that created it.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

public final class ReviewCompleteListener2 implements OnCompleteListener<Void> {

    public final ReviewRequestListener reviewFlow;

    public ReviewCompleteListener2(ReviewRequestListener reviewFlow) {
        this.reviewFlow = reviewFlow;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // task.isSuccessful() is not consulted, so the flag is written whether the flow succeeded
        // or failed.
        MainActivityOld2.prefs.setString(reviewFlow.reviewActivity, "review_complete", "review_completed");
    }
}
