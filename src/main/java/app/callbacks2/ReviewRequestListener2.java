package app.callbacks2;

import com.google.android.play.core.review.ReviewInfo;

import f4.b_2;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;
import u9.a_2;
import u9.n_2;

public final class ReviewRequestListener2 implements a_2<ReviewInfo> {
    public final MainActivityOld activity;
    public final b_2 manager;

    public ReviewRequestListener2(MainActivityOld mainActivityOld, b_2 reviewManager) {
        this.activity = mainActivityOld;
        this.manager = reviewManager;
    }

    @Override
    public final void c(n_2 reviewTask) {
        if (reviewTask.c()) {
            ReviewInfo reviewInfo = (ReviewInfo) reviewTask.b();
            this.manager.f(this.activity, reviewInfo).a(new ReviewCompleteListener3(this));
        }
    }
}
