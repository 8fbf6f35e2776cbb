/*
 * Completion callback for the in-app review flow. It records "review_completed" under
 * "review_complete" using the MainActivityOld held by the ReviewRequestListener2 that created it.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

public final class ReviewCompleteListener3 implements OnCompleteListener<Void> {
    public final ReviewRequestListener2 reviewListener;

    public ReviewCompleteListener3(ReviewRequestListener2 reviewRequestListener) {
        this.reviewListener = reviewRequestListener;
    }

    @Override
    public final void onComplete(Task<Void> reviewTask) {
        // onComplete runs on success or failure of the task, so the flag is set either way.
        MainActivityOld.prefs.setString(this.reviewListener.activity, "review_complete", "review_completed");
    }
}
