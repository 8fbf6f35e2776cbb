package app.callbacks2;

import com.google.android.play.core.review.ReviewInfo;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

/**
 * If task.c() holds, casts task.b() to ReviewInfo, starts the flow through reviewManager and
 * attaches ReviewCompleteListener2. Otherwise nothing happens.
 */
public final class ReviewRequestListener implements u9.a_2<ReviewInfo> {

    public final MainActivityOld2 reviewActivity;
    public final f4.b_2 reviewManager;

    public ReviewRequestListener(MainActivityOld2 reviewActivity, f4.b_2 reviewManager) {
        this.reviewActivity = reviewActivity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void c(u9.n_2 task) {
        ReviewInfo reviewInfo;

        if (task.c()) {
            reviewInfo = (ReviewInfo) task.b();

            u9.n_2 flow = reviewManager.f(reviewActivity, reviewInfo);
            flow.a(new ReviewCompleteListener2(this));

        }
    }
}
