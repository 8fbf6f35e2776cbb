package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** The image month view's binding (ProfileBinding implements it). */
public abstract class BaseProfileBinding extends ViewDataBinding {
    public final RelativeLayout adParent;
    public final LinearLayout adLayout;
    public final RelativeLayout mainLayout;
    public final RelativeLayout mRoot;
    public final ImageView backButton;
    public final ViewPager2 viewPager;
    public final ImageView nextArrow;
    public final ImageView previousArrow;
    public final ImageView todayButton;

    protected BaseProfileBinding(Object bindingComponent, View root, RelativeLayout adParent, LinearLayout adLayout,
            RelativeLayout mainLayout, RelativeLayout mRoot, ImageView backButton, ViewPager2 viewPager,
            ImageView nextArrow, ImageView previousArrow, ImageView todayButton) {
        super(bindingComponent, root, 0);
        this.adParent = adParent;
        this.adLayout = adLayout;
        this.mainLayout = mainLayout;
        this.mRoot = mRoot;
        this.backButton = backButton;
        this.viewPager = viewPager;
        this.nextArrow = nextArrow;
        this.previousArrow = previousArrow;
        this.todayButton = todayButton;
    }
}
