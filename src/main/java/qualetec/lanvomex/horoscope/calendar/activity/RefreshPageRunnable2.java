package qualetec.lanvomex.horoscope.calendar.activity;

import app.callbacks.AdLoadCallback;

/**
 * Refreshes the static Main_panchag pager and asks the page at the given position to show its
 * native ad. Nothing happens when the adapter is null. A page that is not an AdLoadCallback fails
 * the cast, and that exception is caught and printed.
 */
public final class RefreshPageRunnable2 implements Runnable {
    public final int position;

    public RefreshPageRunnable2(int position) {
        this.position = position;
    }

    @Override
    public final void run() {
        try {
            if (Main_panchag.pagerAdapter != null) {
                Main_panchag.pagerAdapter.notifyDataSetChanged();
                ((AdLoadCallback) Main_panchag.pagerAdapter.instantiateItem(Main_panchag.viewPager, position)).showNativeAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
