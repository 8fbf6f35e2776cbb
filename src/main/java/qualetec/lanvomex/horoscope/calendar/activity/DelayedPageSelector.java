/*
 * Runnable that refreshes the shared pager's page at a fixed position, and does nothing while no
 * adapter is set.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import interfaces.YearRangeProvider;

public final class DelayedPageSelector implements Runnable {
    public final int position;

    public DelayedPageSelector(int position) {
        this.position = position;
    }

    @Override
    public final void run() {
        try {
            if (Main_panchag.pagerAdapter != null) {
                Main_panchag.pagerAdapter.notifyDataSetChanged();
                // The page object is cast to YearRangeProvider, and any failure, including a
                // failed cast, is printed instead of thrown.
                Object object = Main_panchag.pagerAdapter.instantiateItem(Main_panchag.viewPager, position);
                ((YearRangeProvider) object).refreshPage();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
