package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding for a pager screen with its banner ad box (adsLay inside adsLayLayout) beside a ViewPager2.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
    public final LinearLayout adsLay;

    public final LinearLayout adsLayLayout;

    public final RelativeLayout root;

    public final ViewPager2 viewPager;

    /**
     * Arguments map in order to root, adsLay, adsLayLayout and viewPager. The two LinearLayouts
     * can be swapped without a compile error.
     */
    public ViewPagerBinding(Object obj, View view, RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.root = relativeLayout;
        this.adsLay = linearLayout;
        this.adsLayLayout = linearLayout2;
        this.viewPager = viewPager2;
    }
}
