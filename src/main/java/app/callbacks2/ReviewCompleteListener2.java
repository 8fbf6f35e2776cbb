package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

public final class ReviewCompleteListener2 implements u9.a_2<Void> {

    public final ReviewRequestListener reviewFlow;

    public ReviewCompleteListener2(ReviewRequestListener reviewFlow) {
        this.reviewFlow = reviewFlow;
    }

    @Override
    public final void c(u9.n_2 task) {
        // Stores review_complete whatever the task's result, because the task is never inspected.
        MainActivityOld2.prefs.putString(reviewFlow.reviewActivity, "review_complete", "review_completed");
    }
}
