/*
 * Refreshes each page as it becomes selected by fetching its object from the shared adapter and
 * calling refreshPage; the scroll callbacks do nothing.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import androidx.viewpager.widget.ViewPager;

import interfaces.YearRangeProvider;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageSelected(int position) {
        // instantiateItem returns the adapter's page for this position, which must implement
        // YearRangeProvider.
        Object object = Main_panchag.pagerAdapter.instantiateItem(Main_panchag.viewPager, position);
        ((YearRangeProvider) object).refreshPage();
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

}
