/*
 * Page-change callback for the ImageMonthViewActivity pager. On each selected page it shows or
 * hides bottomImage by comparing the page with activity.currentPage. It also enables and dims the
 * two navigation buttons, topImage and icon, so neither can point past the first or last page.
 */
package app.callbacks2;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.HomeBaseBinding;
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity;

public final class ImageMonthPageListener extends ViewPager2.OnPageChangeCallback {
    public final ImageMonthViewActivity activity;
    public final HomeBaseBinding binding;

    public ImageMonthPageListener(ImageMonthViewActivity imageMonthViewActivity, HomeBaseBinding homeBaseBinding) {
        this.activity = imageMonthViewActivity;
        this.binding = homeBaseBinding;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        if (this.activity.currentPage == position) {
            // 4 is View.INVISIBLE, which hides the image but keeps its space; 0 is View.VISIBLE,
            // so the image shows on any page other than currentPage.
            this.binding.bottomImage.setVisibility(4);
        } else {
            this.binding.bottomImage.setVisibility(0);
        }
        // First and last pages disable the button pointing out of range
        if (position == 0) {
            this.binding.topImage.setEnabled(false);
            this.binding.icon.setEnabled(true);
            // An alpha of 50 out of 255 makes the disabled button look faint, about a fifth
            // opaque.
            this.binding.topImage.setImageAlpha(50);
            this.binding.icon.setImageAlpha(255);
        } else if (position == 23) {
            this.binding.icon.setEnabled(false);
            this.binding.topImage.setEnabled(true);
            this.binding.topImage.setImageAlpha(255);
            this.binding.icon.setImageAlpha(50);
        } else {
            // Every middle page re-enables both buttons at full alpha, undoing the state left by
            // an end page.
            this.binding.topImage.setEnabled(true);
            this.binding.icon.setEnabled(true);
            this.binding.topImage.setImageAlpha(255);
            this.binding.icon.setImageAlpha(255);
        }
    }

    /**
     * Scroll state and scroll offset are not used; only the settled selection matters.
     */
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
