package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding for a pager screen with left and right side layouts around a ViewPager2.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final RelativeLayout root;

    public final ViewPager2 viewPager;

    /**
     * Arguments map in order to root, leftLayout, rightLayout and viewPager. The two LinearLayouts
     * can be swapped without a compile error.
     */
    public ViewPagerBinding(Object obj, View view, RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.root = relativeLayout;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.viewPager = viewPager2;
    }
}
