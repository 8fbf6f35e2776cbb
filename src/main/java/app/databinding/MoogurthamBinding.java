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

import qualetec.lanvomex.horoscope.calendar.R;

/** The year-spinner, tabs and pager screens' binding (MainActivityBinding implements it). */
public abstract class MoogurthamBinding extends ViewDataBinding {
    public final LinearLayout adsLay;
    public final RelativeLayout adsLayLayout;
    public final LinearLayout extraLayout;
    public final Toolbar toolbar;
    public final AppBarLayout headerLayout;
    public final AppCompatSpinner spinner;
    public final TabLayout tabs;
    public final ViewPager2 viewpager;
    /** The Kotlin screens' header and extra rows (header_layout, top_layout, ...), found in the layout by their ids. */
    public final LinearLayout headerLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout secondaryLayout;
    public final View extraView;
    public final LinearLayout extraLayout;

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
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.topLayout = root.findViewById(R.id.top_layout);
        this.secondaryLayout = root.findViewById(R.id.secondary_layout);
        this.extraView = root.findViewById(R.id.extra_view);
        this.extraLayout = root.findViewById(R.id.extra_layout);
    }
}
