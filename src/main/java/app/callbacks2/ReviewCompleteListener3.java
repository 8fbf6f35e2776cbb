package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;
import u9.a_2;
import u9.n_2;

public final class ReviewCompleteListener3 implements a_2<Void> {
    public final ReviewRequestListener2 reviewListener;

    public ReviewCompleteListener3(ReviewRequestListener2 reviewRequestListener) {
        this.reviewListener = reviewRequestListener;
    }

    @Override
    public final void c(n_2 reviewTask) {
        MainActivityOld.prefs.putString(this.reviewListener.activity, "review_complete", "review_completed");
    }
}
