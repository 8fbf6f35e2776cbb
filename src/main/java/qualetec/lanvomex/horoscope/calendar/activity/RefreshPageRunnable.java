/*
 * Tells Temp_month_1's pager adapter that its data changed, then asks the page at the stored
 * position to show its native ad. It does nothing when the adapter is null, and any exception is
 * printed rather than thrown.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import app.callbacks.AdLoadCallback;

public final class RefreshPageRunnable implements Runnable {
    public RefreshPageRunnable(Temp_month_1 activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        try {
            if (this.activity.pagerAdapter != null) {
                this.activity.pagerAdapter.notifyDataSetChanged();
                // instantiateItem on the static pager returns the page object at this position. If
                // that page does not implement AdLoadCallback, the cast below throws
                // ClassCastException, which the catch prints.
                Object page = this.activity.pagerAdapter.instantiateItem(Temp_month_1.pager, this.position);
                ((AdLoadCallback) page).showNativeAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Temp_month_1 activity;

    public final int position;
}
