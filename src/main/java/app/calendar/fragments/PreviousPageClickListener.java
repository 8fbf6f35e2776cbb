/*
 * Moves the pager held in the static Temp_month_1.pager back one page; ViewPager clamps the index,
 * so page 0 stays put.
 */
package app.calendar.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1;

public final class PreviousPageClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        ViewPager pager = Temp_month_1.pager;
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }
}
