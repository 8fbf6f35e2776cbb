package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The year-spinner, tabs and pager screens' binding (MainActivityBinding implements it); the fields carry the names
 * the screens read: the header bar behind the toolbar, the second ad box (extraLayout).
 */
public abstract class MoogurthamBinding extends ViewDataBinding {
    public final LinearLayout adsLay;
    public final RelativeLayout adsLayLayout;
    public final LinearLayout extraLayout;
    public final Toolbar toolbar;
    public final AppBarLayout headerLayout;
    public final AppCompatSpinner spinner;
    public final TabLayout tabs;
    public final ViewPager2 viewpager;

    protected MoogurthamBinding(Object bindingComponent, View root, LinearLayout adsLay, RelativeLayout adsLayLayout,
            LinearLayout adsLayRect, Toolbar toolbar, AppBarLayout appBar, AppCompatSpinner spinner, TabLayout tabs,
            ViewPager2 viewpager) {
        super(bindingComponent, root, 0);
        this.adsLay = adsLay;
        this.adsLayLayout = adsLayLayout;
        this.extraLayout = adsLayRect;
        this.toolbar = toolbar;
        this.headerLayout = appBar;
        this.spinner = spinner;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }
}
