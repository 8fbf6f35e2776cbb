/*
 * Moves the ViewPager held by Main_panchag one page back, by subtracting one from its current item
 * on each click.
 */
package app.calendar.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag;

public final class PreviousDayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ViewPager pager = Main_panchag.Companion.getViewPager();
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }
}
