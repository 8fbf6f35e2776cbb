/*
 * Forwards each onChanged report from an observed data set to the page indicator view it was built
 * with, by calling that view's onDataSetChanged.
 */
package app.indicator;

import android.database.DataSetObserver;

import qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider.IndicatorView.PageIndicatorView;

public final class PageIndicatorObserver extends DataSetObserver {
    public final PageIndicatorView view;

    public PageIndicatorObserver(PageIndicatorView pageIndicatorView) {
        this.view = pageIndicatorView;
    }

    @Override
    public final void onChanged() {
        PageIndicatorView pageIndicatorView = this.view;
        pageIndicatorView.onDataSetChanged();
    }
}
