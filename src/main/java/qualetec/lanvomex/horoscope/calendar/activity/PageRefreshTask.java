/*
 * Runs after a delay posted by Main_panchag. It refreshes the static pager adapter, then asks the
 * fragment at the stored position to show its native ad.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import app.callbacks.AdLoadCallback;

public final class PageRefreshTask implements Runnable {
    public final int position;

    public PageRefreshTask(int i) {
        this.position = i;
    }

    @Override
    public void run() {
        try {
            // A null adapter means Main_panchag has not built one yet. Any exception, such as a
            // fragment that is not an AdLoadCallback, is only printed.
            if (Main_panchag.pagerAdapter != null) {
                Main_panchag.pagerAdapter.notifyDataSetChanged();

                AdLoadCallback currentFragment = (AdLoadCallback) Main_panchag.pagerAdapter.instantiateItem(Main_panchag.viewPager, position);
                currentFragment.showNativeAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
