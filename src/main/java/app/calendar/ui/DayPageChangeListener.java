/*
 * Keeps the month-navigation controls of ImageMonthViewActivity in step with the pager. On each
 * selected page it compares the page index with the activity's currentMonthPosition and sets the
 * arrow states for the two ends of the range.
 */
package app.calendar.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BaseProfileBinding;

import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity;

// Page change callback: hides the current-month button on the current month's
// page and disables/dims the previous and next buttons on the first and last
// pages. Scroll hooks are no-ops.
public final class DayPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ImageMonthViewActivity activity;
    public final BaseProfileBinding binding;

    public DayPageChangeListener(ImageMonthViewActivity activity, BaseProfileBinding binding) {
        this.activity     = activity;
        this.binding      = binding;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int i, float f, int i2) {}

    @Override
    public void onPageSelected(int page) {
        // currentMonthPosition is read from the activity on every selection, so the button follows
        // any later change to it.
        if (activity.currentMonthPosition == page) {
            // INVISIBLE keeps the button's space in the layout, so the views around it do not
            // shift.
            binding.todayButton.setVisibility(View.INVISIBLE);
        } else {
            binding.todayButton.setVisibility(View.VISIBLE);
        }

        // Pages 0 and 23 are the two ends of the range, and every page between them enables both
        // arrows.
        if (page == 0) {
            binding.previousArrow.setEnabled(false);
            binding.nextArrow.setEnabled(true);
            // Alpha 50 of 255 dims the disabled arrow to about 20% opacity, while 255 draws it
            // fully opaque.
            binding.previousArrow.setImageAlpha(50);
            binding.nextArrow.setImageAlpha(255);
        } else if (page == 23) {
            binding.nextArrow.setEnabled(false);
            binding.previousArrow.setEnabled(true);
            binding.previousArrow.setImageAlpha(255);
            binding.nextArrow.setImageAlpha(50);
        } else {
            binding.previousArrow.setEnabled(true);
            binding.nextArrow.setEnabled(true);
            binding.previousArrow.setImageAlpha(255);
            binding.nextArrow.setImageAlpha(255);
        }
    }

}
