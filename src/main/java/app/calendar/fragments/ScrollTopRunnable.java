/*
 * Scrolls the given ScrollView back to its top-left corner; FestivalListFragment posts it after
 * filling its list.
 */
package app.calendar.fragments;

import android.widget.ScrollView;

public final class ScrollTopRunnable implements Runnable {
    /**
     * Held by reference; run() acts on whatever state this view has when the posted task executes.
     */
    public final ScrollView scrollView;

    public ScrollTopRunnable(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(0, 0);
    }
}
