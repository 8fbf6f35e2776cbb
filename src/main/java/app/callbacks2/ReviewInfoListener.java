package app.callbacks2;

import com.google.android.play.core.review.ReviewInfo;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public final class ReviewInfoListener implements u9.a_2<ReviewInfo> {
    public final MainActivity activity;
    public final f4.b_2 manager;

    @Override
    public void c(u9.n_2 task) {
        // The review flow starts only when task.c() holds, and ReviewCompleteListener is attached
        // to its result.
        if (task.c()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.b();
            manager.f(activity, reviewInfo).a(new ReviewCompleteListener(this));
        }
    }

    public ReviewInfoListener(MainActivity activity, f4.b_2 manager) {
        this.activity = activity;
        this.manager = manager;
    }
}
