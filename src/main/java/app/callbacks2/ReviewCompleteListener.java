/*
 * Marks the in-app review as done by storing "review_completed" under "review_complete", using the
 * outer listener's activity. The task's outcome is not checked, so a failed flow is recorded too.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    public final ReviewInfoListener outer;

    public ReviewCompleteListener(ReviewInfoListener outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete(Task<Void> task) {
        MainActivity.sharedPrefs.setString(this.outer.activity, "review_complete", "review_completed");
    }
}
