package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public final class ReviewCompleteListener implements u9.a_2<Void> {
    public final ReviewInfoListener outer;

    public ReviewCompleteListener(ReviewInfoListener outer) {
        this.outer = outer;
    }

    /**
     * The task is not inspected, so the flag is stored whatever the outcome.
     */
    @Override
    public void c(u9.n_2 task) {
        MainActivity.prefs.putString(this.outer.activity, "review_complete", "review_completed");
    }
}
